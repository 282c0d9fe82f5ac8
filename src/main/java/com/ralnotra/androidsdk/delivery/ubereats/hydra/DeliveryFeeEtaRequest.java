/*
 * Describes the delivery fee and ETA call: it names the API "deliveryFeeEta", expects a
 * DeliveryEtaAndFee response, formats a single path argument into its URL, and ties caching to
 * DeliveryEtaAndFeeCache.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.request.DeliveryBaseRequest;

import java.lang.reflect.Type;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class DeliveryFeeEtaRequest<T> extends DeliveryBaseRequest<T> {

    public final String pathArgument;

    public DeliveryFeeEtaRequest(@NonNull String pathArgument) {
        super();
        this.pathArgument = pathArgument;
    }

    @Override
    public String getApiName() {
        return "deliveryFeeEta";
    }

    @Override
    public @NonNull Type getResponseType() {
        return DeliveryEtaAndFee.class;
    }


    @Override
    public @NonNull String getUrl() {
        // The built URL must hold one format specifier for pathArgument, e.g. a built URL ending
        // "/stores/%s/eta" with "42" becomes "/stores/42/eta"; with no specifier String.format
        // leaves the URL as is and pathArgument is dropped.
        return String.format(buildUrl(getEndPointSetting().getPath()), this.pathArgument);
    }

    @Override
    public Class<? extends RequestMapper> getRequestMapperClass() {
        return DeliveryEtaAndFeeCache.class;
    }

}
