/*
 * Places an order from the locally stored cart in the same way as CreateOrderRequest, but targets
 * the vendor id taken from the OrderRequestInfo instead of a separate store id. subscribeActual
 * opens storage, loads the cart matching orderType and copies its offers. composeRequest builds
 * the body from that cart and closes the storage. processResponse, attached by getFetchRequest,
 * checks the returned cart, merges the saved offers, updates older carts and orders, and stores
 * the new order. It also adds static helpers that delete carts with cartStatus 6 and orders with
 * status 4.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.internal.FetchRequest;
import com.ralnotra.androidsdk.core.logger.McDLog;
import com.ralnotra.androidsdk.core.network.factory.DataRequest;
import com.ralnotra.androidsdk.core.network.factory.Request;
import com.ralnotra.androidsdk.core.persistence.factory.Storage;
import com.ralnotra.androidsdk.core.persistence.factory.StorageManager;
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil;
import com.ralnotra.androidsdk.core.telemetry.TelemetryManager;
import com.ralnotra.androidsdk.core.telemetry.model.TimeProfileMetric;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.OrderingManager;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartResponseTransformer;
import com.ralnotra.androidsdk.ordering.network.internal.PromotionSegregator;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.reactivex.internal.disposables.EmptyDisposable;
import io.realm.RealmQuery;
import io.realm.RealmResults;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CreateVendorOrderRequest extends DataRequest<Order, Order> {

    public final OrderRequestInfo info;
    public final int orderType;
    public final String requestKey;
    /**
     * Loaded in subscribeActual and read by composeRequest for both the request body and
     * priceType.
     */
    public BaseCart cart;
    /**
     * Offers taken from the stored cart before the call, so syncCartOffers can restore their
     * details onto the server's offers; null unless the cart had offers.
     */
    public List<CartOffer> cartOffers;
    /**
     * Opened in subscribeActual and closed either in composeRequest after the body is built or in
     * subscribeActual's failure path.
     */
    public Storage storage;
    /**
     * Copied from the cart in composeRequest and put back on the returned cart in processResponse.
     */
    public int priceType;
    public StorageManager storageManager;

    public CreateVendorOrderRequest(@NonNull OrderRequestInfo info,
                                    final int orderType,
                                    @Nullable final String requestKey) {
        this.info = info;
        this.orderType = orderType;
        this.requestKey = requestKey;
    }

    /**
     * Used for orderType 0 after an order is inserted. Carts whose cartStatus is not 4 become 6,
     * and orders whose status is not 3 become 4. Each group is committed only when its query
     * returned at least one row.
     */
    public static void discardStaleCarts(@NonNull final Storage storage) {
        final RealmResults<BaseCart> staleCarts = storage.getWritableQuery(BaseCart.class).notEqualTo("cartStatus", 4).findAll();
        if (staleCarts != null && staleCarts.size() > 0) {
            for (final BaseCart m : staleCarts) {
                m.setCartStatus(6);
            }
            storage.commit();
        }
        final RealmResults<Order> stalePreviousOrders = storage.getWritableQuery(Order.class).notEqualTo("status", 3).findAll();
        if (stalePreviousOrders != null && stalePreviousOrders.size() > 0) {
            for (Order m : stalePreviousOrders) {
                m.setStatus(4);
            }
            storage.commit();
        }
    }

    /**
     * Opens its own manager and storage, runs clearCompletedCarts, then closes both; it needs no
     * request instance.
     */
    @SuppressLint("CheckResult")
    public static void purgeCompleted() {
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        clearCompletedCarts(storage);
        storage.close();
        storageManager.close();
    }

    /**
     * Serves as the server evaluator. A response without a cart is returned as is, and a cart
     * lacking a store id fails the request with McDException -19030 before anything is written.
     */
    private Order processResponse(Order responseModel) {
        McDLog.debug("CreateOrder", "Response received");

        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("CreateOrder", "getDataHandler",
                this.requestKey, "ResponseTransformer");
        if (!EmptyChecker.isNull(responseModel.getBaseCart())) {
            BaseCart baseCart = responseModel.getBaseCart();
            if (baseCart.getStoreId() == null) {
                McDLog.debug("CreateOrder", "Invalid response throwing exception.");
                throw new McDException(-19030);
            }
            // Set before discardAndInsertOrder writes responseModel; the product and promotion
            // conversions below happen only after that write.
            baseCart.setCartStatus(1);
            baseCart.setPriceType(priceType);
            baseCart.setResultCode(responseModel.getResultCode());
            baseCart.setLastValidatedTime(System.currentTimeMillis());
            responseModel.setStatus(1);

            // Must come before the write below so the merged offer details are on the order when
            // it is stored.
            syncCartOffers(responseModel);

            discardAndInsertOrder(responseModel);

            baseCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(
                    baseCart.getCartProducts(), requestKey)));
            PromotionSegregator.convertOfferProducts(baseCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(baseCart.getCartPromotions());
            TelemetryManager.getInstance().endTimeProfile(metric);
        }
        return responseModel;
    }

    @Override
    @NonNull
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> request = composeRequest();
        // Hooks processResponse in as the evaluator for the server's Order.
        request.serverEvaluator(this::processResponse);
        return request;
    }

    /**
     * Depends on cart, storage and storageManager from subscribeActual. The finally block closes
     * them even if building the body throws, and the FetchRequest gets its own manager fetched at
     * the top of this method.
     */
    public final FetchRequest<Order, Order> composeRequest() {
        McDLog.debug("CreateOrder", "composing request.");
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request request;

        try {
            // The vendor id from info is the target of the request.
            request = new OneAppOrderRequest<>(info.getVendorId());
            OrderRequest orderRequest = OrderRequest.createFrom(cart, info, requestKey);
            priceType = cart.getPriceType();
            request.setBody(orderRequest);
        } finally {
            storage.close();
            this.storageManager.close();
        }

        return new FetchRequest<>(storageManager, request, requestKey);
    }

    /**
     * Deletes every cart with cartStatus 6 and every order with status 4, which are the values
     * discardAndInsertOrder and discardStaleCarts assign. Each delete is committed whenever its
     * query result is non-null, even if it holds no rows.
     */
    public static void clearCompletedCarts(@NonNull final Storage storage) {
        RealmResults<BaseCart> deliveredCarts = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus", 6).findAll();
        if (deliveredCarts != null) {
            storage.delete(deliveredCarts);
            storage.commit();
        }
        RealmResults<Order> previousDeliveredOrders = storage.getWritableQuery(Order.class).equalTo("status", 4).findAll();
        if (previousDeliveredOrders != null) {
            storage.delete(previousDeliveredOrders);
            storage.commit();
        }
    }

    /**
     * True only for a non-null offer whose bucket is "LoyaltyReward" and whose offerId is below
     * zero.
     */
    public final boolean isLoyaltyReward(OfferInfo offerInfo) {
        return (offerInfo != null
                && "LoyaltyReward".equals(offerInfo.getOfferBucket())
                && offerInfo.getOfferId() < 0);
    }

    @Override
    public void subscribeActual(final SingleObserver<? super List<Order>> observer) {
        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("CreateOrder", "subscribeActual",
                requestKey, "RealmStorageFetch");
        storageManager = OrderingManager.getInstance().getStorageManager();
        storage = storageManager.getStorage();
        // When no cart has the status that matches orderType, the storage is closed and the
        // error is delivered to the observer.
        try {
            // On success, storage and storageManager stay open for composeRequest to close.
            cart = findCurrentCart(storage, orderType);
            if (cart == null) {
                throw new IllegalStateException("No current cart for order type " + orderType);
            }
            // With no offers on the cart, cartOffers keeps its earlier value.
            if (EmptyChecker.isNotEmpty(cart.getCartOffers())) {
                cartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
            }
        } catch (RuntimeException e) {
            storage.close();
            storageManager.close();
            EmptyDisposable.error(e, observer);
            return;
        }
        TelemetryManager.getInstance().endTimeProfile(metric);
        super.subscribeActual(observer);
    }

    /**
     * Uses a storage of its own rather than the subscribe-time one. The first cart with cartStatus
     * 2 (orderType 0) or 3 (otherwise) is set to 6, and its first order, if present, to status 4.
     * orderType 0 then also runs discardStaleCarts, and the new order is inserted before the
     * storage is closed.
     */
    public final void discardAndInsertOrder(@NonNull Order order) {
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();

        BaseCart activeCart;
        if (orderType == 0) {
            activeCart = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus",
                    2).findFirst();
        } else {
            activeCart = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus",
                    3).findFirst();
        }
        if (activeCart != null) {
            activeCart.setCartStatus(6);
            final RealmResults<Order> orders = activeCart.getOrders();
            if (EmptyChecker.isNotEmpty(orders)) {
                orders.get(0).setStatus(4);
            }
            storage.commit();
        }

        if (orderType == 0) {
            discardStaleCarts(storage);
        }

        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("CreateOrder", "discardAndInsertOrder",
                requestKey, "InsertOrder");
        insertOrder(storage, order);
        TelemetryManager.getInstance().endTimeProfile(metric);
        storage.close();
        storageManager.close();
    }

    /**
     * Applies the response's promotions, then for each returned offer copies details from every
     * saved offer whose offerId equals it or is negative. For example, saved ids 5 and -2 against
     * returned id 5 apply twice, with the later one from -2 winning, while a returned id of 8 gets
     * only the copy from -2. Each copy keeps the returned offer's cartOfferUuid, and an exception
     * is logged and stops the merge.
     */
    public final void syncCartOffers(final Order order) {
        List<CartPromotion> responsePromotionList = order.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(responsePromotionList)) {
            PromotionSegregator.applyPromotions(order.getBaseCart(), responsePromotionList);
        }
        try {
            List<CartOffer> responseCartOffers = order.getBaseCart().getRealmCartOffers();
            for (CartOffer latestCartOffer : responseCartOffers) {
                long latestOfferId = latestCartOffer.getOfferId();
                for (CartOffer restoredOffer : cartOffers) {
                    if (restoredOffer.getOfferId() < 0 || restoredOffer.getOfferId() == latestOfferId) {
                        restoredOffer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(restoredOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(latestCartOffer.getCartOfferUuid());
                        if (isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, latestCartOffer);
                        }
                        latestCartOffer.setOfferInfo(offerInfo);
                    }
                }
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }

    /**
     * Commits only if insertOrUpdate returns true; exceptions are logged and not rethrown, so
     * processResponse continues.
     */
    public final void insertOrder(Storage storage, Order order) {
        try {
            boolean isPersisted = storage.insertOrUpdate(order);
            if (isPersisted) {
                storage.commit();
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }

    /**
     * orderType 0 maps to the first cart with cartStatus 2, and any other orderType to the first
     * with cartStatus 3; gives null when none exists.
     */
    public final BaseCart findCurrentCart(@NonNull final Storage storage, final int orderType) {
        final RealmQuery realmQuery = storage.getQuery(BaseCart.class);

        return orderType == 0 ?
                (BaseCart) realmQuery.equalTo("cartStatus", 2).findFirst()
                : (BaseCart) realmQuery.equalTo("cartStatus", 3).findFirst();
    }
}
