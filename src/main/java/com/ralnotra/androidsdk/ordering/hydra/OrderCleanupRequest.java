/*
 * Sends releaseRequest to the release-order endpoint for orderNumber and reconciles the returned
 * Order with local Realm storage, while cleanupCachedOrders separately prunes stored orders and
 * carts. subscribeActual loads the cart used for placing the order and snapshots its offers into
 * cartOffers, then starts the fetch built by getFetchRequest, whose server evaluator routes the
 * response through processResponse. processResponse sets statuses, copies offer details from the
 * snapshot onto the response's offers, persists the order through updateOrderStatuses, then
 * rewrites products, offers and promotions on the returned cart. The snapshot must exist before
 * the response arrives, so it is taken in subscribeActual.
 */
package com.ralnotra.androidsdk.ordering.hydra;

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
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Iterator;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderCleanupRequest extends DataRequest<Order, Order> {

    public static final String LOG_TAG = "com.ralnotra.androidsdk.ordering.hydra.e0";

    /**
     * Body of the release call; its isFoodInKitchenForCounter flag also decides the statuses
     * chosen in updateOrderStatus.
     */
    public final ReleaseOrderRequest releaseRequest;

    public final String orderNumber;
    public final String storeId;

    /**
     * Snapshot of the cart's offers taken at subscription, or null when the cart had none;
     * applyOfferChanges removes each entry once matched, so a snapshot offer is attached to at
     * most one response offer.
     */
    public List<CartOffer> cartOffers;

    // The cart that was used to create order
    public BaseCart cart;

    public OrderCleanupRequest(@NonNull ReleaseOrderRequest request, @NonNull String orderNumber, @Nullable String storeId) {
        this.releaseRequest = request;
        this.orderNumber = orderNumber;
        this.storeId = storeId;
    }

    /**
     * handleResponse is registered as the server evaluator, which is how the server's Order
     * reaches processResponse.
     */
    @NonNull
    @Override
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> request = createRequest();
        request.serverEvaluator(this::handleResponse);
        return request;
    }

    public final FetchRequest<Order, Order> createRequest() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request<Order> request = new ReleaseOrderEndpointRequest<>(orderNumber);
        request.setBody(releaseRequest);
        return new FetchRequest<>(storageManager, request, storeId);
    }

    /**
     * Runs before the network call so cartOffers reflects the cart at the moment of placing the
     * order; it is rebuilt on every subscription, replacing any earlier snapshot.
     */
    @SuppressLint("WrongConstant")
    @Override
    public void subscribeActual(SingleObserver<? super List<Order>> observer) {
        cart = BasketApiHandler.getCartForPlaceOrder(OrderingManager.getInstance().getStorageManager().getStorage(), 3, storeId);
        if (EmptyChecker.isNotEmpty(cart.getCartOffers())) {
            cartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
        } else {
            cartOffers = null;
        }
        super.subscribeActual(observer);
    }

    public Order handleResponse(Order order) {
        return processResponse(order);
    }

    /**
     * A response without a cart is returned untouched with nothing persisted, and a cart without a
     * store id aborts with McDException -19030. Statuses, offer details and the display order
     * number are set before updateOrderStatuses writes the order; product transformation and offer
     * and promotion conversion run after that write, on the returned object.
     */
    private Order processResponse(Order response) {

        McDLog.debug(LOG_TAG, "Response received");

        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile(LOG_TAG, "getDataHandler", storeId, "ResponseTransformer");
        BaseCart placedCart = response.getBaseCart();

        if (EmptyChecker.isNull(placedCart)) {
            return response;
        }

        if (placedCart.getStoreId() == null) {
            McDLog.error(LOG_TAG, "Invalid response throwing exception.");
            throw new McDException(-19030);
        }

        placedCart.setResultCode(response.getResultCode());

        updateOrderStatus(response);
        applyOfferChanges(response);
        placedCart.setOrderNumber(response.getBaseCart().getProductionResponse().getDisplayOrderNumber());
        updateOrderStatuses(response);
        placedCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(placedCart.getCartProducts(), storeId)));

        PromotionSegregator.convertOfferProducts(placedCart.getCartOffers());
        PromotionSegregator.convertPromotionProducts(placedCart.getCartPromotions());

        if (metric != null) {
            TelemetryManager.getInstance().endTimeProfile(metric);
        }
        return response;
    }

    /**
     * Deletes every cart with cartStatus 6, then walks all orders newest first by _createdOn.
     * Orders with status 4 are deleted and dropped from the list, and of the rest only the first
     * maxCachedOrders survive: with a limit of 5 and 8 remaining orders, subList(5, 8) deletes the
     * 3 oldest; with exactly 5, the sublist is empty and nothing more goes.
     */
    @SuppressLint("CheckResult")
    public static void cleanupCachedOrders() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();

        RealmResults<BaseCart> carts = storage.getQuery(BaseCart.class)
                .equalTo("cartStatus", 6)
                .findAll();
        storage.delete(carts);

        RealmResults<Order> allResuls = storage.getQuery(Order.class).sort("_createdOn", Sort.DESCENDING).findAll();
        if (EmptyChecker.isNotEmpty(allResuls)) {
            RealmList<Order> orders = PersistenceUtil.getAsRealmList(allResuls);
            // Removing through the iterator keeps the list in step with the deletions, so the trim
            // below counts only surviving orders.
            for (Iterator<Order> iterator = orders.iterator(); iterator.hasNext();) {
                Order order = iterator.next();
                if (4 == order.getStatus()) {
                    storage.delete(order, true);
                    iterator.remove();
                }
            }

            // Remove old orders based on the configuration
            int maxOrders = OrderingManager.getInstance().getOrderingConfiguration().getMaxCachedOrders();
            int orderCount = orders.size();
            if (orderCount >= maxOrders) {
                List<Order> mapResult = orders.subList(maxOrders, orderCount);
                // The orders to delete are copied out of the subList view before any delete runs.
                RealmList<Order> toRemove = new RealmList<>();
                toRemove.addAll(mapResult);
                for (Order order : toRemove) {
                    storage.delete(order, true);
                }
            }
        }
        storage.close();
        storageManager.close();
    }

    /**
     * Works in one storage session in three separately committed steps. First, the first stored
     * order with status 1 or 2 moves to status 4 and its cart to cartStatus 6; this runs before
     * the response is written, so it sees only previously stored state. Second, when the response
     * has status 3, every stored cart whose cartStatus is not 4 becomes 6. Last, the response is
     * inserted or updated. Exceptions are logged and swallowed; storage and manager are closed
     * afterwards.
     */
    public final void updateOrderStatuses(Order response) {
        StorageManager manager =  OrderingManager.getInstance().getStorageManager();
        Storage storage = manager.getStorage();
        try {
            // Retire a previous order whose status is still 1 or 2.
            Order pendingOrder = storage.getWritableQuery(Order.class)
                    .equalTo("status", 1)
                    .or()
                    .equalTo("status", 2)
                    .findFirst();
            if (pendingOrder != null) {
                BaseCart baseCart = pendingOrder.getBaseCart();
                if (baseCart != null) {
                    baseCart.setCartStatus(6);
                }
                pendingOrder.setStatus(4);
                storage.commit();
            }

            if (response.getStatus() == 3) {
                RealmResults<BaseCart> carts = storage.getWritableQuery(BaseCart.class)
                        .notEqualTo("cartStatus", 4)
                        .findAll();
                if (carts != null) {
                    for (BaseCart pls : carts) {
                        pls.setCartStatus(6);
                    }
                    storage.commit();
                }
            }
            if (storage.insertOrUpdate(response)) {
                // Persist order data.
                storage.commit();
            }
        } catch (Exception ex) {
            McDLog.warnException(ex);
        }
        storage.close();
        manager.close();
    }

    // Sets the order and cart status depending on whether the order can go straight to the kitchen.
    public final void updateOrderStatus(Order response) {
        int orderState, cartState;

        // Order 3 with cart 4 only when the production response has a display order number, no
        // spot number is required and the request is not flagged food-in-kitchen-for-counter; if
        // any of the three fails, order 2 with cart 3.
        if (EmptyChecker.isNotEmpty(response.getBaseCart().getProductionResponse().getDisplayOrderNumber())
                && !response.getBaseCart().isSpotNumberRequired()
                && !releaseRequest.isFoodInKitchenForCounter()) {

            orderState = 3;
            cartState = 4;
        } else {
            orderState = 2;
            cartState = 3;
        }

        response.setStatus(orderState);
        response.getBaseCart().setCartStatus(cartState);
    }

    // Keep a track of the offers.
    public final void applyOfferChanges(Order response) {
        // Promotions on the returned cart are applied to it first, and only when there are any.
        List<CartPromotion> cartPromotions = response.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(cartPromotions)) {
            PromotionSegregator.applyPromotions(response.getBaseCart(), cartPromotions);
        }

        try {
            RealmList<CartOffer> responseOffers = response.getBaseCart().getRealmCartOffers();
            // Each response offer takes the first snapshot offer whose id equals its offerId or
            // its requestedId; for offerId 10 and requestedId 7, a snapshot offer with id 7
            // matches. That snapshot offer's UUID is reset, a clone of its OfferInfo carrying the
            // response offer's UUID is attached to the response offer, and the snapshot offer is
            // removed; the break then stops iterating the list just changed.
            for (CartOffer responseOffer : responseOffers) {
                long currentOfferId = responseOffer.getOfferId();
                for (CartOffer cartOffer : cartOffers) {
                    if (cartOffer.getOfferId() == currentOfferId || cartOffer.getOfferId() == responseOffer.getRequestedId()) {
                        cartOffer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(cartOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(responseOffer.getCartOfferUuid());
                        // For loyalty rewards the cloned info is further adjusted from the
                        // response offer.
                        if (CartProductUtil.isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, responseOffer);
                        }
                        responseOffer.setOfferInfo(offerInfo);
                        cartOffers.remove(cartOffer);
                        break;
                    }
                }
            }
        }
        catch (Exception ex) {
            // A failure is logged and leaves the remaining response offers without attached info;
            // processResponse carries on.
            McDLog.warnException(ex);
        }
    }
}
