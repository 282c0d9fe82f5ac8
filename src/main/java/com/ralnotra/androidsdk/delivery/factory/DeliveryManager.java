package com.ralnotra.androidsdk.delivery.factory;

import android.location.Location;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptionData;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOptions;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrder;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFee;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryEtaAndFeeData;
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus;
import com.ralnotra.androidsdk.delivery.network.model.request.DeliveryAddress;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;

import io.reactivex.Single;

import java.util.List;

/**
 * Delivery services offered by this module.
 */

public interface DeliveryManager {

    /**
     * Fetches the available delivery options for the given address or place id.
     *
     * @param data The requestData containing either the latitude, longitude or placeId
     */
    Single<DeliveryOptions> getDeliveryOptions(@NonNull DeliveryOptionData data);

    /**
     * Creates a order in the delivery vendor's system.
     *
     * @param storeId      Store id
     * @param deliveryAddress Delivery address details
     */
    @NonNull
    Single<DeliveryOrder> createDeliveryOrder(@NonNull String storeId,
                                            @NonNull DeliveryAddress deliveryAddress);

    /**
     * Returns the eta and/or fee for the given address
     *
     * @param vendorStoreId             vendorStoreId
     * @param deliveryEtaAndFeeRequest contains the address details
     */
    @NonNull
    Single<OneAppDeliveryEtaAndFee> getOneAppEtaAndFee(@NonNull String vendorStoreId,
                                                       @NonNull OneAppDeliveryEtaAndFeeData deliveryEtaAndFeeRequest);

    /**
     * Returns the Storage manager of this module
     */
    StorageManager getStorageManager();

    /**
     * Returns the status of an order.
     *
     * @param orderId an order identifier
     * @return Status object of the order
     */
    @NonNull
    Single<OneAppDeliveryOrderStatus> getOneAppOrderStatus(@NonNull String orderId, @NonNull String deliveryChannel);

    /**
     * Returns the restaurant eta and or fees for a delivery location.
     */
    @NonNull
    Single<DeliveryEtaAndFee> getEtaAndFee(@NonNull String vendorStoreId,
                                           @NonNull Location location);

    /**
     * Returns the list of order status for an order
     */
    @CheckResult
    @NonNull
    Single<List<DeliveryOrderStatus>> getOrderStatusList(@Nullable final String deliveryOrderId);

    /**
     * places an order
     */
    @NonNull
    Single<Order> placeOrder(@NonNull OrderRequestInfo orderRequest, int deliveryAddressId);

    /**
     * places order with delivery pickup reference
     */
    @NonNull
    Single<Order> placeOrderWithReference(@NonNull OrderRequestInfo orderRequest, int deliveryAddressId, String deliveryPickupReference);

    /**
     * Emits whether the given delivery order status passes validation.
     */
    @CheckResult
    @NonNull
    Single<Boolean> validateOrderStatus(@NonNull final DeliveryOrderStatus deliveryOrderStatus);

    /**
     * Sends a new status for the order identified by the external id and emits the resulting
     * status.
     */
    @NonNull
    Single<DeliveryOrderStatus> updateOrderStatus(@NonNull String externalOrderId, @NonNull DeliveryOrderStatus status);
    
}
