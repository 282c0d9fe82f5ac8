/*
 * Implements DeliveryManager by turning each delivery operation into an RxJava Single: network
 * operations build a request object and return its getItem() result, while cached order statuses
 * are read or deleted through the storage manager from DeliveryManagerUE. Each operation checks
 * its arguments, starts a telemetry time profile under a fresh correlation id, hands that id to
 * the request object where one is built, and ends the profile in doFinally once the Single
 * succeeds, fails or is disposed. The order creation and placement methods also start a background
 * purge after success. getStorageManager depends on getConfigBuilder, which lazily fills the
 * configBuilder field.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.location.Location;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.persistence.PersistenceManager;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageConfiguration;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.core.util.McDHelper;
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
import com.ralnotra.androidsdk.delivery.ubereats.DeliveryManagerUE;
import com.ralnotra.androidsdk.delivery.ubereats.persistence.definition.RealmUberEatsModule;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;


import io.reactivex.Completable;
import io.reactivex.Single;
import io.reactivex.functions.Action;
import io.reactivex.functions.Consumer;
import io.reactivex.schedulers.Schedulers;
import io.realm.RealmList;
import io.realm.RealmQuery;
import io.realm.Sort;

import java.util.List;
import java.util.concurrent.atomic.AtomicReference;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class UberEatsDeliveryManager implements DeliveryManager {

    /**
     * Left null until the first getConfigBuilder call; a value assigned here beforehand is used as
     * is, because a builder is only created when the field is null.
     */
    public StorageConfiguration.Builder configBuilder;

    @Override
    @NonNull
    public Single<Boolean> validateOrderStatus(@NonNull DeliveryOrderStatus deliveryOrderStatus) {
        McDHelper.requireNonNull(deliveryOrderStatus, "DeliveryOrderStatus object should not be null");
        McDHelper.requireNonEmpty(deliveryOrderStatus.getOrderStatusUUID(), "OrderStatusUUID field should not be null");

        // The profile starts when this method is called, not on subscription, so any delay before
        // subscribing counts toward the measured time; the AtomicReference gives the lambdas below
        // access to the metric.
        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "deleteCachedDeliveryOrderStatus",
                traceId,
                "DeleteCachedDeliveryOrder"));

        return McDHelper.switchThreadOnDemand(Single
                .fromCallable(() -> {
                    // Runs only on subscription: finds the first writable DeliveryOrderStatus
                    // whose orderStatusUUID matches, deletes it and emits true.
                    StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
                    Storage storage = storageManager.getStorage();
                    DeliveryOrderStatus cachedStatus = storage
                            .getWritableQuery(DeliveryOrderStatus.class)
                            .equalTo("orderStatusUUID", deliveryOrderStatus.getOrderStatusUUID())
                            .findFirst();
                    // With no matching row both storage handles are closed before McDException
                    // with code -23010 is thrown, so the Single fails rather than emitting false.
                    if (cachedStatus == null) {
                        storage.close();
                        storageManager.close();
                        throw new McDException(-23010);
                    }
                    // The row is deleted before anything is closed, and in both branches storage
                    // is closed ahead of its manager.
                    storage.delete(cachedStatus);
                    storage.close();
                    storageManager.close();
                    return true;
                })
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    @Override
    @NonNull
    public Single<List<DeliveryOrderStatus>> getOrderStatusList(@Nullable String status) {
        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "getCachedDeliveryOrderStatuses",
                traceId,
                "GetCachedDeliveryOrders"));

        return McDHelper.switchThreadOnDemand(Single
                .fromCallable(() -> {
                    StorageManager storageManager = DeliveryManagerUE.getInstance().getStorageManager();
                    Storage storage = storageManager.getStorage();
                    // Rows come back newest first by _createdOn; for example entries created at
                    // 100 and 200 ms are returned as 200 then 100.
                    RealmQuery<DeliveryOrderStatus> query = storage
                            .getQuery(DeliveryOrderStatus.class)
                            .sort("_createdOn", Sort.DESCENDING);

                    // A null or empty status leaves the query unfiltered so all cached statuses
                    // are returned; otherwise only rows whose status field equals it exactly.
                    if (EmptyChecker.isNotEmpty(status)) {
                        query.equalTo("status", status);
                    }

                    // PersistenceUtil.getDetachedResultWithCloseQry receives the open storage and
                    // query and supplies the list; the manager is closed after it returns.
                    RealmList<DeliveryOrderStatus> result = PersistenceUtil.getDetachedResultWithCloseQry(storage, query);
                    storageManager.close();
                    // RealmList implements List, so this cast only changes the declared type to
                    // match the Single.
                    return (List<DeliveryOrderStatus>) result;
                })
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    @Override
    @NonNull
    public Single<DeliveryOptions> getDeliveryOptions(@NonNull DeliveryOptionData deliveryOptionData) {
        // deliveryOptionData itself is dereferenced here, so a null argument throws at the call
        // rather than arriving as an error in the Single.
        McDHelper.requireNonNull(deliveryOptionData.getPlaceId(), "Place Id cannot be null");
        McDHelper.requireNonNull(deliveryOptionData.getPlaceProvider(), "Place provider cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile("UberEatsAPIManager", "getDeliveryOptions", traceId, "GetDeliveryOptions"));

        // The request object is built and getItem() called right away at method call time,
        // carrying the same correlation id as the profile.
        return McDHelper.switchThreadOnDemand(new DeliveryOptionsRequest(deliveryOptionData, traceId)
                .getItem()
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    @NonNull
    public StorageConfiguration.Builder getConfigBuilder() {
        // No locking guards this check; the first caller that sees null stores the module's config
        // builder for later calls.
        if (configBuilder == null) {
            configBuilder = RealmUberEatsModule.getConfig();
        }
        return configBuilder;
    }


    @Override
    @NonNull
    public Single<DeliveryOrderStatus> updateOrderStatus(@NonNull String deliveryId, @NonNull DeliveryOrderStatus deliveryOrderStatus) {
        McDHelper.requireNonNull(deliveryOrderStatus, "DeliveryOrderStatus object should not be null");
        McDHelper.requireNonNull(deliveryId, "The vendorId string should not be null or empty");
        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile("UberEatsAPIManager", "getDeliveryOrderStatus", traceId, "GetDeliveryOrderStatus"));
        // Single.defer postpones the vendor id check to subscription, so the thrown McDException
        // reaches the subscriber as an error instead of escaping this method.
        return Single.defer(() -> {

            // Fails only when both the draft and the final vendor order id are empty; for example
            // a draft id "d1" with no vendor order id passes.
            if (EmptyChecker.isEmpty(deliveryOrderStatus.getVendorDraftOrderId()) && EmptyChecker.isEmpty(deliveryOrderStatus.getVendorOrderId())) {
                // The profile is ended by hand here because the doFinally below is never attached
                // on this path.
                TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                throw new McDException(-23011);
            }

            // passThrough maps each status to itself, so the subscriber receives the request's own
            // result.
            return McDHelper.switchThreadOnDemand(new UberEatsOrderStatusRequest(deliveryId, deliveryOrderStatus, traceId)
                    .getItem()
                    .doFinally(() -> {
                        TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                    })
                    .map(UberEatsDeliveryManager::passThrough));
        });
    }


    @Override
    @NonNull
    public Single<DeliveryEtaAndFee> getEtaAndFee(@NonNull String vendorId, @NonNull Location location) {
        McDHelper.requireNonEmpty(vendorId, "Vendor id cannot be null or empty");
        McDHelper.requireNonNull(location, "Location cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "getEtaAndFee",
                traceId,
                "GetEtaAndFee"));

        // The request is created eagerly with vendorId, location and the correlation id; the
        // validation above has already rejected an empty vendorId.
        return McDHelper.switchThreadOnDemand(new DeliveryEtaAndFeeRequest(vendorId, location, traceId)
                .getItem()
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    @NonNull
    @Override
    public Single<OneAppDeliveryOrderStatus> getOneAppOrderStatus(@NonNull String vendorId, @NonNull String deliveryId) {
        // vendorId is checked separately for null and for emptiness, while deliveryId is checked
        // only for null.
        McDHelper.requireNonNull(vendorId, "vendorId should not be null");
        McDHelper.requireNonEmpty(vendorId, "vendorId should not be empty");
        McDHelper.requireNonNull(deliveryId, "The deliveryId string should not be null or empty");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "getDeliveryOrderStatus",
                traceId,
                "GetOneAppDeliveryOrderStatus"));
        // Deferring means a new OneAppOrderStatusRequest is built on each subscription instead of
        // once at call time.
        return Single.defer(() -> {
            return McDHelper.switchThreadOnDemand(new OneAppOrderStatusRequest(vendorId, deliveryId, traceId)
                    .getItem()
                    .doFinally(() -> {
                        TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                    }));
        });
    }

    @Override
    public StorageManager getStorageManager() {
        // Looked up under the name "deliveryubereats" with the builder from getConfigBuilder, so
        // replacing configBuilder beforehand changes the configuration passed.
        return PersistenceManager.getStorageManager("deliveryubereats", getConfigBuilder());
    }


    @Override
    @NonNull
    public Single<DeliveryOrder> createDeliveryOrder(@NonNull String vendorId, @NonNull DeliveryAddress deliveryAddress) {
        McDHelper.requireNonEmpty(vendorId, "Vendor Id cannot be null or empty.");
        McDHelper.requireNonNull(deliveryAddress, "Address cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "placeOrder",
                traceId,
                "PlaceDeliveryOrder"));

        // The purge is not waited for: the order is emitted whatever the purge does, and a failed
        // order starts no purge at all.
        return McDHelper
                .switchThreadOnDemand(new CreateDeliveryOrderRequest(vendorId, deliveryAddress, traceId)
                        .getItem()
                        .doOnSuccess((Consumer<DeliveryOrder>) (deliveryOrder) -> {
                            // Cleanup runs in the background once the order is placed
                            Completable.fromAction((Action) CreateDeliveryOrderRequest::purgeCompletedCarts)
                                    .subscribeOn(Schedulers.io())
                                    .subscribe();
                        })
                        .doFinally(() -> {
                            TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                        }));
    }

    @Override
    @NonNull
    public Single<OneAppDeliveryEtaAndFee> getOneAppEtaAndFee(@NonNull String vendorId, @NonNull OneAppDeliveryEtaAndFeeData deliveryEtaAndFeeData) {
        McDHelper.requireNonEmpty(vendorId, "Vendor id cannot be null or empty");
        // deliveryEtaAndFeeData is dereferenced before any Single exists, so a null argument
        // throws here instead of as an error from the Single.
        McDHelper.requireNonNull(deliveryEtaAndFeeData.getPlaceId(), "Place Id cannot be null");
        McDHelper.requireNonNull(deliveryEtaAndFeeData.getPlaceProvider(), "Place provider cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "getOneAppEtaAndFee",
                traceId,
                "GetOneAppEtaAndFee"));

        return McDHelper.switchThreadOnDemand(new OneAppDeliveryEtaAndFeeRequest(vendorId, deliveryEtaAndFeeData, traceId)
                .getItem()
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }


    @NonNull
    @Override
    public Single<Order> placeOrder(@NonNull OrderRequestInfo orderRequestInfo, int mcdSDKChannelID) {
        McDLog.debug("UberEatsAPIManager", "Place Order");
        McDHelper.requireNonNull(orderRequestInfo, "OrderRequestInfo cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "placeOrder",
                traceId,
                "PlaceDeliveryOrderOneApp"));

        // The channel id and correlation id go into CreateVendorOrderRequest unchanged; only
        // orderRequestInfo is checked beforehand.
        return McDHelper.switchThreadOnDemand(new CreateVendorOrderRequest(orderRequestInfo, mcdSDKChannelID, traceId)
                .getItem()
                .doOnSuccess((Consumer<Order>) (deliveryOrder) -> {
                    // After a successful order, CreateVendorOrderRequest::purgeCompleted starts on
                    // the io scheduler as a separate subscription that the returned Single does
                    // not wait for.
                    Completable.fromAction((Action) CreateVendorOrderRequest::purgeCompleted)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                })
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    @NonNull
    @Override
    public Single<Order> placeOrderWithReference(@NonNull OrderRequestInfo orderRequestInfo, int mcdSDKChannelID, String referenceId) {
        McDLog.debug("UberEatsAPIManager", "Place Order");
        McDHelper.requireNonNull(orderRequestInfo, "OrderRequestInfo cannot be null");

        AtomicReference<TimeProfileMetric> mSampleTiming = new AtomicReference<>();
        String traceId = TelemetryManager.getInstance().createCorrelationId();
        mSampleTiming.set(TelemetryManager.getInstance().startTimeProfile(
                "UberEatsAPIManager",
                "placeOrder",
                traceId,
                "PlaceDeliveryOrderOneApp"));

        // referenceId is passed to CreateOrderRequest as given, with no check of its own.
        return McDHelper.switchThreadOnDemand(new CreateOrderRequest(orderRequestInfo, mcdSDKChannelID, referenceId, traceId)
                .getItem()
                .doOnSuccess((Consumer<Order>) (deliveryOrder) -> {
                    // Success starts the same background CreateVendorOrderRequest::purgeCompleted
                    // as placeOrder, again not waited for.
                    Completable.fromAction((Action) CreateVendorOrderRequest::purgeCompleted)
                            .subscribeOn(Schedulers.io())
                            .subscribe();
                })
                .doFinally(() -> {
                    TelemetryManager.getInstance().endTimeProfile(mSampleTiming.get());
                }));
    }

    // Returns the given status unchanged
    public static DeliveryOrderStatus passThrough(DeliveryOrderStatus status) throws Exception {
        // Identity function whose throws Exception signature lets it serve as the RxJava mapping
        // function in updateOrderStatus.
        return status;
    }

}
