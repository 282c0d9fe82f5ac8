/*
 * Places an order from a locally stored cart and records the outcome in storage. subscribeActual
 * loads the cart for the request type, copies its offers and then hands off to the base request.
 * isCancellable builds the createOrderV2 call from that cart and closes the storage opened in
 * subscribeActual, so subscribeActual must run first. When the response arrives, transformOrder
 * validates it, merges the copied offer details into the response offers, sets order and cart
 * statuses, retires the previous cart and stores the new order. The static helpers change cart and
 * order statuses in bulk or prune cached orders.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import static androidx.annotation.RestrictTo.Scope.LIBRARY;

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

import ordering.hydra.evaluators.OrderHydraEvaluator;

import io.reactivex.SingleObserver;
import io.realm.RealmList;
import io.realm.RealmResults;
import io.realm.Sort;

import java.util.Iterator;
import java.util.List;

/**
 * This request potentially stores the {@link Order}s and the {@link BaseCart}s.
 * This class creates an order request and stores the result to the DB.
 */
@RestrictTo(LIBRARY)
public class CreateRoaOrderRequest extends DataRequest<Order, Order> {

    private static final String TAG = "CreateRoaOrder";
    /**
     * Chooses the cart to order from and, in saveOrder, which earlier cart is retired. Only type 0
     * also expires every other open cart and order.
     */
    public final int requestType;
    public BaseCart cart;
    /**
     * Offers copied from the cart before sending. syncCartOffers matches against this list and
     * removes from it. The list is null when the cart had no offers.
     */
    public List<CartOffer> cartOffers;
    /**
     * Taken from the cart in isCancellable and written onto the response cart in
     * transformResponse.
     */
    public int priceType;
    public String requestId;
    /**
     * Set in subscribeActual and closed in isCancellable once the request body is built.
     */
    public StorageManager storageManager;
    public Storage storage;
    public OrderRequestInfo orderRequestInfo;

    public CreateRoaOrderRequest(@NonNull OrderRequestInfo options, int type,  @Nullable String requestId) {
        this.orderRequestInfo = options;
        this.requestType = type;
        this.requestId = requestId;
    }

    @Override
    public void subscribeActual(SingleObserver<? super List<Order>> observer) {
        // The profile times only the storage reads below, not the work started by super.
        TimeProfileMetric profileMetric = TelemetryManager.getInstance().startTimeProfile(TAG,"subscribeActual", requestId, "RealmStorageFetch");
        storageManager = OrderingManager.getInstance().getStorageManager();
        storage = storageManager.getStorage();
        cart = BasketApiHandler.getCartForPlaceOrder(storage, requestType,requestId);
        if (EmptyChecker.isNotEmpty(cart.getCartOffers())) {
            cartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
        } else {
            cartOffers = null;
        }
        TelemetryManager.getInstance().endTimeProfile(profileMetric);
        super.subscribeActual(observer);
    }

    /**
     * Sets every cart whose status is not 4 to 6, and every order whose status is not 3 to 4, with
     * one commit per group. A group with no matches is not committed.
     */
    public static void expireOpenCarts(@NonNull Storage storage) {
        RealmResults<BaseCart> results = storage
                .getWritableQuery(BaseCart.class)
                .notEqualTo("cartStatus", 4)
                .findAll();
        if (results != null && results.size() > 0) {
            for (BaseCart cart : results) {
                cart.setCartStatus(6);
            }
            storage.commit();
        }

        RealmResults<Order> orderRealmResults = storage
                .getWritableQuery(Order.class)
                .notEqualTo("status", 3)
                .findAll();

        if (orderRealmResults != null && orderRealmResults.size() > 0) {
            for (Order order : orderRealmResults) {
                order.setStatus(4);
            }
            storage.commit();
        }
    }

    /**
     * Moves every cart in status 3 back to status 1. It commits whenever the query returns
     * results, even an empty set.
     */
    public static void reactivateCarts(@NonNull Storage storage) {
        RealmResults<BaseCart> results = storage
                .getWritableQuery(BaseCart.class)
                .equalTo("cartStatus", 3)
                .findAll();
        if (results != null) {
            for (BaseCart cart : results) {
                cart.setCartStatus(1);
            }
            storage.commit();
        }
    }

    /**
     * A response without a base cart is returned untouched. One whose cart has no store id throws
     * code -19030 before anything is written. Statuses and offer details are set before saveOrder,
     * so the inserted order carries them. Product and promotion conversion run afterwards on the
     * returned object.
     */
    private Order transformResponse(Order order) {
        McDLog.debug(TAG, "Response received");
        TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile(TAG,"getDataHandler",requestId,"ResponseTransformer");
        BaseCart baseCart = order.getBaseCart();
        if (!EmptyChecker.isNull(baseCart)) {
            if (baseCart.getStoreId() == null) {
                McDLog.debug(TAG, "Invalid response throwing exception.");
                throw new McDException(-19030);
            }

            baseCart.setPriceType(priceType);
            baseCart.setResultCode(order.getResultCode());
            // Validation time, in milliseconds since the epoch.
            baseCart.setLastValidatedTime(System.currentTimeMillis());
            syncCartOffers(order);
            updateOrderStatus(order);
            saveOrder(order);
            baseCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(baseCart.getCartProducts(), requestId)));
            PromotionSegregator.convertOfferProducts(baseCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(baseCart.getCartPromotions());
            TelemetryManager.getInstance().endTimeProfile(metric);
        }

        return order;
    }

    /**
     * Applies promotions first. Then, for each offer in the response, it takes the first copied
     * offer whose id equals the response offer's id or its requested id. Example: a response offer
     * with id 10 and requested id 7, checked against copies 7 and 12, matches 7. That copy gets a
     * fresh UUID, its info is cloned with the response offer's UUID and set on the response offer,
     * and the copy is dropped so it cannot match a second response offer.
     */
    public final void syncCartOffers(Order order) {
        final List<CartPromotion> cartPromotions = order.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(cartPromotions)) {
            PromotionSegregator.applyPromotions(order.getBaseCart(), cartPromotions);
        }
        try {
            for (CartOffer cartOffer : order.getBaseCart().getRealmCartOffers()) {
                long offerId = cartOffer.getOfferId();
                for (CartOffer cOffer : cartOffers) {
                    if (cOffer.getOfferId() == offerId ||
                            cOffer.getOfferId() == cartOffer.getRequestedId()) {
                        cOffer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(cOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(cartOffer.getCartOfferUuid());
                        // For loyalty rewards, the cloned info is first adjusted against the
                        // response offer, then attached.
                        if (CartProductUtil.isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, cartOffer);
                        }
                        cartOffer.setOfferInfo(offerInfo);
                        // Breaking right after the removal stops the inner loop from stepping
                        // through the list it just changed.
                        cartOffers.remove(cOffer);
                        break;
                    }
                }
            }
        }
        catch (Exception e) {
            McDLog.warnException(e);
        }
    }

    /**
     * Deletes every cart in status 6, then every order in status 4, then the oldest orders beyond
     * the configured maximum. It opens and closes its own storage and manager.
     */
    @SuppressLint("CheckResult")
    public static void isMultipart() {
        final StorageManager manager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = manager.getStorage();
        final RealmResults<BaseCart> realmResults = storage.getQuery(BaseCart.class).equalTo("cartStatus", 6)
                .findAll();
        storage.delete(realmResults);

        final RealmResults<Order> results = storage.getQuery(Order.class)
                .sort("_createdOn", Sort.DESCENDING).findAll();
        if (EmptyChecker.isNotEmpty(results)) {
            RealmList<Order> orderList = PersistenceUtil.getAsRealmList(results);
            Iterator<Order> iter = orderList.iterator();
            while (iter.hasNext()) {
                Order order = iter.next();
                if (order.getStatus() == 4) {
                    storage.delete(order, true);
                    // Dropping deleted orders from the list keeps them out of the count compared
                    // with the limit.
                    iter.remove();
                }
            }
            final int maxCachedOrders = OrderingManager.getInstance().getOrderingConfiguration().getMaxCachedOrders();

            final int listSize =  orderList.size();
            // Example: a limit of 5 with 7 orders left deletes indexes 5 and 6, the two oldest.
            // Exactly 5 orders gives an empty sublist, so nothing is deleted.
            if (listSize >= maxCachedOrders) {
                final RealmList<Order> list = new RealmList<>();
                list.addAll(orderList.subList(maxCachedOrders, listSize));
                for (Order order : list) {
                    storage.delete(order, true);
                }
            }
        }
        storage.close();
        manager.close();
    }

    /**
     * Sets order status 2 and cart status 3 when the response has no display order number, a spot
     * number is required, or the options ask for food in the kitchen for the counter. Otherwise it
     * sets order 3 and cart 4. The production response is read without a check, so it must be
     * present.
     */
    public final void updateOrderStatus(Order order) {
        int status;
        final int cartStatus;
        if (!EmptyChecker.isNotEmpty(order.getBaseCart().getProductionResponse().getDisplayOrderNumber()) || order.getBaseCart().isSpotNumberRequired() || orderRequestInfo.isFoodInKitchenForCounter()) {
            status = 2;
            cartStatus = 3;
        } else {
            status = 3;
            cartStatus = 4;
        }
        order.setStatus(status);
        order.getBaseCart().setCartStatus(cartStatus);
    }

    /**
     * Retires the previous cart (status 2 when requestType is 0, else 3) by setting it to 6 and
     * its first order to 4. For type 0 it then expires every other open cart and order. Only after
     * that does it insert the new order, which keeps the new order out of the bulk expiry.
     */
    public final void saveOrder(Order order) {
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        final Storage storage = storageManager.getStorage();
        final BaseCart oldCart = requestType == 0
                ? storage.getWritableQuery(BaseCart.class)
                .equalTo("cartStatus", 2).findFirst()
                : storage.getWritableQuery(BaseCart.class)
                .equalTo("cartStatus", 3).findFirst();

        if (oldCart != null) {
            oldCart.setCartStatus(6);
            final RealmResults<Order> orderRealmResults = oldCart.getOrders();
            if (EmptyChecker.isNotEmpty(orderRealmResults)) {
                orderRealmResults.get(0).setStatus(4);
            }
            storage.commit();
        }
        if (requestType == 0) {
            expireOpenCarts(storage);
        }

        final TimeProfileMetric metric = TelemetryManager.getInstance().startTimeProfile(TAG,"discardAndInsertOrder", requestId, "InsertOrder");
        insertOrder(storage, order);
        TelemetryManager.getInstance().endTimeProfile(metric);
        storage.close();
        storageManager.close();
    }

    /**
     * Commits only when insert reports success. A false result skips the commit, and an exception
     * is logged rather than thrown, so the response still reaches the caller.
     */
    public final void insertOrder(@NonNull Storage storage, @NonNull Order order) {
        try {
            if (!storage.insert(order)) {
                return;
            }
            storage.commit();
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }

    @NonNull
    @Override
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> fetchRequest = isCancellable();
        // The evaluator is built around this request instance.
        fetchRequest.serverEvaluator(new OrderHydraEvaluator(this));
        return fetchRequest;
    }

    /**
     * Builds the createOrderV2 call with a body made from the cart, the options and the request
     * id. It also records the cart's price type for transformResponse.
     */
    public final FetchRequest<Order, Order> isCancellable() {
        McDLog.debug(TAG, "composing request.");
        final StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request serviceRequest;
        try {
            serviceRequest = new CreateOrderV2Request<>();
            final OrderRequest orderRequest = OrderRequest.createFrom(cart, orderRequestInfo, requestId);
            priceType = cart.getPriceType();
            serviceRequest.setBody(orderRequest);
        } finally {
            storage.close();
            this.storageManager.close();
        }
        // The FetchRequest gets the storage manager fetched at the top of this method, not the
        // field that was just closed.
        return new FetchRequest<>(storageManager, serviceRequest, requestId);
    }

    // Entry point used by the data handler to transform the response.
    public static Order transformOrder(CreateRoaOrderRequest request, Order order) {
        // The response is changed in place, and the same instance is returned.
        request.transformResponse(order);
        return order;
    }
}
