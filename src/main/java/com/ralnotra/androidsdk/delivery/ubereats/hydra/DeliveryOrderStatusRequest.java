package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;
import java.util.Locale;

/**
 * Retrieves the order status for a given store id and order id.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeliveryOrderStatusRequest<T> extends DeliveryBaseRequest<T> {

    public final String storeId;
    public final String orderId;


    /**
     * Main DeliveryOrderStatusRequest constructor
     *
     * @param storeId Current store id
     *
     * @param orderId Order id
     */
    public DeliveryOrderStatusRequest(@NonNull final String storeId,
                    @NonNull final String orderId) {

        this.storeId = storeId;
        this.orderId = orderId;
    }


    /**
     * Provides Type for which data needs to be adapted
     *
     * @return An instance of object Type
     */
    @NonNull
    @Override
    public Type getResponseType() {
        return DeliveryOrderStatus.class;
    }

    /**
     * Provides Api url for its own unique service.
     *
     * @return Api Url
     */
    @NonNull
    @Override
    public String getUrl() {
        // Store id fills the first placeholder and order id the second; English locale keeps any
        // number formatting stable across devices.
        return buildUrl(String.format(Locale.ENGLISH,
            getEndPointSetting().getPath(), storeId, orderId));
    }


    /**
     * Provides request mapper
     *
     * @return A class extending RequestMapper
     */
    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        // Responses for this request are cached through DeliveryOrderStatusCache rather than the
        // default mapper.
        return DeliveryOrderStatusCache.class;
    }

    /**
     * Provides the module name of this request
     *
     * @return constant string
     */
    @Override
    public String getModuleName() {
        return "delivery";
    }

    /**
     * Provides the API name of this request
     *
     * @return constant string
     */
    @Override
    public String getApiName() {
        return "orderStatus";
    }

}
