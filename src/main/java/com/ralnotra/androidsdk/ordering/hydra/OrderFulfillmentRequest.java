/*
 * Sends an order fulfilment request and turns the server's Order response into the stored order.
 * getFetchRequest builds the request body from the order and fulfilment info and registers
 * transformResponse as the server evaluator. When the response has a base cart, it sets the
 * status, copies offer info back from the request order, persists the order, and rewrites cart
 * products, offers and promotions. Order and cart status numbers link the persist and clean-up
 * steps: persistOrder marks older attempts as status 4 and their carts as 6, and
 * cleanUpCachedOrders later deletes those rows and trims the cached orders.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import android.annotation.SuppressLint;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RestrictTo;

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
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilment;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Iterator;
import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class OrderFulfillmentRequest extends DataRequest<Order, Order> {

    /**
     * The order that was sent; applyOfferInfo matches the response's offers against this order's
     * cart offers.
     */
    public Order order;
    public OrderFulfilmentInfo fulfilmentInfo;
    /**
     * Context string handed to telemetry profiles, the fetch request and the cart product
     * transformer; it may be null.
     */
    public String orderContext;

    public OrderFulfillmentRequest(@NonNull final Order order,
                                   @NonNull final OrderFulfilmentInfo fulfilmentInfo,
                                   @Nullable final String orderContext) {
        this.order = order;
        this.fulfilmentInfo = fulfilmentInfo;
        this.orderContext = orderContext;
    }


    /**
     * A response without a base cart is returned as received, with no status change and nothing
     * persisted.
     */
    private Order transformResponse(final Order item) {
        McDLog.debug("OrderFulfiller", "Response received");
        if (EmptyChecker.isNull(item.getBaseCart())) {
            return item;
        }

        updateOrderStatus(item);

        final BaseCart baseCart = item.getBaseCart();
        baseCart.setPriceType(this.order.getBaseCart().getPriceType());
        baseCart.setResultCode(item.getResultCode());

        applyOfferInfo(item);
        item.setOrderNumber(baseCart.getOrderNumber());
        baseCart.setPriceType(fulfilmentInfo.getPriceType());

        // The order is persisted before its product list is replaced by the transformed list and
        // before offers and promotions are converted.
        persistOrder(item);
        baseCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(baseCart.getCartProducts(), orderContext)));
        PromotionSegregator.convertOfferProducts(baseCart.getCartOffers());
        PromotionSegregator.convertPromotionProducts(baseCart.getCartPromotions());
        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("OrderFulfiller", "getDataHandler", orderContext, "ResponseTransformer");
        TelemetryManager.getInstance().endTimeProfile(metric);

        return item;
    }

    // With an order number: order status 3 and cart status 4, otherwise order status 2 and cart status 3
    public static Order updateOrderStatus(final Order order) {
        // The order number is tested twice on purpose, once for each field. With number "A1" the
        // order gets 3 and the cart 4; with an empty number they get 2 and 3. A later persistOrder
        // treats status 2 as an attempt and marks it 4.
        order.setStatus(EmptyChecker.isNotEmpty(order.getBaseCart().getOrderNumber()) ? 3 : 2);
        order.getBaseCart().setCartStatus(EmptyChecker.isNotEmpty(order.getBaseCart().getOrderNumber()) ? 4 : 3);

        return order;
    }

    /**
     * Clean up order tables:
     * removes carts with status 6 and orders with status 4,
     * and trims the cached orders to the configured maximum.
     */
    @SuppressLint("CheckResult")
    public static void cleanUpCachedOrders() {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        //clear old carts
        RealmResults<BaseCart> oldCarts = storage.getQuery(BaseCart.class)
                .equalTo("cartStatus", 6)
                .findAll();
        storage.delete(oldCarts);

        // Sorted newest first, so the trimming below keeps the most recent orders and deletes the
        // oldest.
        RealmResults<Order> orderItems = storage.getQuery(Order.class)
                .sort("_createdOn", Sort.DESCENDING)
                .findAll();

        if (EmptyChecker.isNotEmpty(orderItems)) {

            RealmList<Order> cachedOrders = PersistenceUtil.getAsRealmList(orderItems);

            final Iterator<Order> iterator = cachedOrders.iterator();
            while (iterator.hasNext()) {
                final Order order = iterator.next();
                if (order.getStatus() == 4) {
                    storage.delete(order, true);
                    // Removing through the iterator keeps the list in step with the deletes, so
                    // the size used for trimming counts only surviving orders.
                    iterator.remove();
                }
            }

            int maxOrders = OrderingManager.getInstance().getOrderingConfiguration().getMaxCachedOrders();
            int currentOrders = cachedOrders.size();
            // With a maximum of 5 and 7 remaining orders, subList(5, 7) deletes the two oldest.
            // When the counts are equal, the sublist is empty and nothing is deleted.
            if (currentOrders >= maxOrders) {
                RealmList<Order> toBeDeleted = new RealmList<>();
                toBeDeleted.addAll(cachedOrders.subList(maxOrders, currentOrders));
                for (Order oldOrder : toBeDeleted) {
                    storage.delete(oldOrder, true);
                }
            }

        }

        // Storage is closed before its manager, the same order used in persistOrder.
        storage.close();

        storageManager.close();
    }

    /**
     * Persists the order and updates the status of earlier orders and carts.
     *
     * @param order - object to be persisted
     */
    public final void persistOrder(final Order order) {
        // Older attempts are retired first, then carts are marked when the order has a number, and
        // then the order is written. Each step commits on its own.
        StorageManager pipeLineManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = pipeLineManager.getStorage();

        try {
            // remove attempted orders
            RealmResults<Order> attemptedOrders = storage.getWritableQuery(Order.class)
                    .equalTo("status", 1).or()
                    .equalTo("status", 2).findAll();

            // Attempts end as status 4 with carts at 6, which is exactly what cleanUpCachedOrders
            // deletes.
            if (attemptedOrders != null) {
                for (Order toBeDeleted : attemptedOrders) {
                BaseCart baseCart = toBeDeleted.getBaseCart();
                if (baseCart != null) {
                    baseCart.setCartStatus(6);
                }

                toBeDeleted.setStatus(4);
                }
                storage.commit();
            }

            // Status 3 is set by updateOrderStatus only when the order has a number. Every stored
            // cart not already at status 4 is then marked 6 for clean-up.
            if (order.getStatus() == 3) {
                // mark every cart whose status is not 4 with status 6
                RealmResults<BaseCart> itemRealmResults = storage.getWritableQuery(BaseCart.class)
                        .notEqualTo("cartStatus", 4).findAll();
                if (itemRealmResults != null) {
                    for (BaseCart toBeCleared : itemRealmResults) {
                        toBeCleared.setCartStatus(6);
                    }
                    storage.commit();
                }
            }

            if (storage.insertOrUpdate(order)) {
                storage.commit();
            }
        } catch (Exception ex) {
            // Exceptions are logged and swallowed, so commits made before the failure remain and
            // the storage is still closed below.
            McDLog.error(ex);
        }

        storage.close();

        pipeLineManager.close();
    }

    /**
     * Promotions are applied first, and only when the list is not empty. Each response offer then
     * takes a cloned copy of the offer info from every request offer whose id equals its offer id
     * or its requested id. For example, a response offer with id 10 and requested id 7 matches a
     * request offer with id 7. If several request offers match, the last one's info is kept. An
     * exception stops the loop, and offers handled before it keep the info they were given.
     */
    public final void applyOfferInfo(final Order item) {

        List<CartPromotion> promotions = item.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(promotions)) {
            PromotionSegregator.applyPromotions(item.getBaseCart(), promotions);
        }

        try {
            for (CartOffer responseOffer : item.getBaseCart().getRealmCartOffers()) {
                final long offerId = responseOffer.getOfferId();
                for (CartOffer offer : this.order.getBaseCart().getRealmCartOffers()) {
                    if (offer.getOfferId() == offerId || offer.getOfferId() == responseOffer.getRequestedId()) {
                        offer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(offer.getOfferInfo(), true);
                        // The clone takes the response's cart offer UUID, so the info is tied to
                        // the server's offer entry and not to the request's.
                        offerInfo.setCartOfferUuid(responseOffer.getCartOfferUuid());

                        if (CartProductUtil.isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, responseOffer);
                        }

                        responseOffer.setOfferInfo(offerInfo);
                    }
                }

            }
        } catch (Exception ex) {
            McDLog.error(ex);
        }
    }

    @Override
    @NonNull
    public FetchRequest<Order, Order> getFetchRequest() {
        // The evaluator sends each server response through transformResponse, bound to this
        // request's order and fulfilment info.
        FetchRequest<Order, Order> fetchRequest = buildOrderFulfilmentRequest();
        fetchRequest.serverEvaluator(response -> processOrderResponse(this, response));
        return fetchRequest;
    }

    public final FetchRequest<Order, Order> buildOrderFulfilmentRequest() {
        McDLog.debug("OrderFulfiller", "Orderfulfilment request");
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request request = new OrderFulfilmentRequest<>();

        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile("OrderFulfiller", "createFrom", orderContext, "RequestTransformer");
        // The body is derived from the order and fulfilment info given at construction, and a
        // telemetry time profile wraps the conversion.
        OrderFulfilment orderFulfilment = OrderFulfilment.createFrom(order, fulfilmentInfo);
        TelemetryManager.getInstance().endTimeProfile(metric);

        request.setBody(orderFulfilment);
        return new FetchRequest<>(storageManager, request, orderContext);

    }

    /**
     * Static bridge used by the evaluator lambda to reach the private transformResponse.
     */
    public static Order processOrderResponse(OrderFulfillmentRequest request, Order response) {
        return request.transformResponse(response);
    }
}
