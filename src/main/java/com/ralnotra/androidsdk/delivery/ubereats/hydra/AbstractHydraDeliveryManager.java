/*
 * Implements the DeliveryManager interface by forwarding each request method to a delegate built
 * by newDelegate, returning that delegate's result unchanged and keeping no state of its own. It
 * also acts as an event listener: when the login status turns inactive, it wipes the delegate's
 * storage through StorageCleaner. A subclass only has to construct and register itself, since the
 * forwarding and the cleanup come from here.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.factory.McDEventListener;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.delivery.factory.DeliveryManager;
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
 * Delivery Manager for Uber Eats.
 */
public abstract class AbstractHydraDeliveryManager implements DeliveryManager, McDEventListener {

    /**
     * Builds a new delegate on every call, and each forwarding method below calls it once, so no
     * delegate object is reused between calls or kept by this class.
     */
    public static DeliveryManager newDelegate() {
        return new UberEatsDeliveryManager();
    }

    // ----------------------------------------------------------------
    // IMPL
    // ----------------------------------------------------------------

    @Override
    @NonNull
    public Single<List<DeliveryOrderStatus>> getOrderStatusList(@Nullable final String vendorId) {
        // A null vendorId is allowed here and is passed to the delegate unchanged.
        return newDelegate().getOrderStatusList(vendorId);
    }

    @Override
    @NonNull
    public Single<DeliveryOptions> getDeliveryOptions(@NonNull final DeliveryOptionData optionData) {
        return newDelegate().getDeliveryOptions(optionData);
    }

    @Override
    @NonNull
    public Single<DeliveryOrder> createDeliveryOrder(@NonNull final String vendorId, @NonNull final DeliveryAddress address) {
        return newDelegate().createDeliveryOrder(vendorId, address);
    }

    @NonNull @Override
    public Single<DeliveryEtaAndFee> getEtaAndFee(@NonNull final String vendorId, @NonNull final Location location) {
        return newDelegate().getEtaAndFee(vendorId, location);
    }

    @Override
    @NonNull
    public Single<OneAppDeliveryEtaAndFee> getOneAppEtaAndFee(@NonNull final String vendorId, @NonNull final OneAppDeliveryEtaAndFeeData data) {
        return newDelegate().getOneAppEtaAndFee(vendorId, data);
    }

    @Override
    @NonNull
    public Single<Order> placeOrder(@NonNull final OrderRequestInfo info, final int orderType) {
        return newDelegate().placeOrder(info, orderType);
    }

    @Override
    @NonNull
    public Single<Order> placeOrderWithReference(@NonNull final OrderRequestInfo info, final int orderType, final String referrer) {
        return newDelegate().placeOrderWithReference(info, orderType, referrer);
    }

    /**
     * clearStorage relies on this to find the storage it wipes, so it goes through a fresh
     * delegate like every other method.
     */
    @Override
    public StorageManager getStorageManager() {
        return newDelegate().getStorageManager();
    }

    @Override
    @NonNull
    public Single<DeliveryOrderStatus> updateOrderStatus(@NonNull String orderId, @NonNull DeliveryOrderStatus deliveryOrderStatus) {
        return newDelegate().updateOrderStatus(orderId, deliveryOrderStatus);
    }

    @Override
    @NonNull
    public Single<Boolean> validateOrderStatus(@NonNull final DeliveryOrderStatus orderStatus) {
        return newDelegate().validateOrderStatus(orderStatus);
    }

    /**
     * Only a change to inactive clears storage; becoming active does nothing here.
     */
    @Override
    public void onLoginStatusChanged(boolean active) {
        if (!active) {
            clearStorage();
        }
    }

    @Override
    @NonNull
    public Single<OneAppDeliveryOrderStatus> getOneAppOrderStatus(@NonNull String orderId, @NonNull String eOrderId) {
        return newDelegate().getOneAppOrderStatus(orderId, eOrderId);
    }

    /**
     * Any exception from building or running the cleaner is logged as a warning instead of thrown,
     * so a failed wipe never propagates to the caller of onLoginStatusChanged.
     */
    public final void clearStorage() {
        try {
            StorageCleaner cleaner = new StorageCleaner();
            cleaner.clearStorage(getStorageManager());
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }
}
