/*
 * Places an order for the current cart and stores the result locally. subscribeActual opens the
 * shared storage, loads the cart chosen by requestType and clones its offers before handing over
 * to DataRequest. getFetchRequest builds a CreateOrderFetchRequest whose body comes from the cart,
 * and it closes that storage. It also registers transformResponse to run on the server's Order.
 * That step validates the returned cart, restores offer details from the cloned offers, retires
 * older carts and orders, and saves the new order. The cart, storage and cartOffers fields link
 * these steps, so subscribeActual must run before composeRequest.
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
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.realm.RealmResults;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class CreateOrderRequest extends DataRequest<Order, Order> {

    public OrderRequestInfo orderRequestInfo;
    public final int requestType;
    public Storage storage;
    public StorageManager storageManager;
    /**
     * Clones of the cart's offers taken in subscribeActual; syncCartOffers removes each one as it
     * is matched.
     */
    public List<CartOffer> cartOffers;
    /**
     * Copied from the cart in composeRequest and applied to the returned cart in
     * transformResponse.
     */
    public int priceType;
    public BaseCart cart;
    public String requestId;

    public CreateOrderRequest(@NonNull final OrderRequestInfo orderRequestInfo,
                              final int requestType,
                              @Nullable final String requestId) {
        this.orderRequestInfo = orderRequestInfo;
        this.requestType = requestType;
        this.requestId = requestId;
    }

    /**
     * Sets every cart whose status is not 4 to status 6, and every order whose status is not 3 to
     * status 4. Each group is committed only when it had results.
     */
    public static void expireOpenCarts(Storage mStorage) {
        RealmResults results = mStorage.getWritableQuery(BaseCart.class).notEqualTo("cartStatus", 4).findAll();
        int size = 0;
        if (results != null && (size = results.size()) > 0) {
            for (int i = 0; i < size; i++) {
                BaseCart cart = (BaseCart) results.get(i);
                cart.setCartStatus(6);
            }
            mStorage.commit();
        }

        results = mStorage.getWritableQuery(Order.class).notEqualTo("status", 3).findAll();
        if (results == null || (size = results.size()) <= 0) {
            return;
        }
        for (int i = 0; i < size; i++) {
            Order order = (Order) results.get(i);
            order.setStatus(4);
        }
        mStorage.commit();
    }

    private Order transformResponse(final Order order) {
        McDLog.debug("CreateOrder", "Response received");
        final TimeProfileMetric getDataHandlerMetric = TelemetryManager.getInstance().startTimeProfile("CreateOrder", "getDataHandler",
                requestId, "ResponseTransformer");
        final BaseCart baseCart = order.getBaseCart();
        // An order without a cart is returned untouched.
        if (!EmptyChecker.isNull(baseCart)) {
            // If we are here, we have the new order and we can finally update our basket table
            if (baseCart.getStoreId() == null) { // If undefined we are in a bad situation
                // Bad response scenario
                McDLog.debug("CreateOrder", "Invalid response throwing exception.");
                // A returned cart without a store id fails the whole request with -19030.
                throw new McDException(-19030);
            }

            baseCart.setCartStatus(3);
            baseCart.setPriceType(priceType);
            baseCart.setResultCode(order.getResultCode());
            baseCart.setLastValidatedTime(System.currentTimeMillis());

            order.setStatus(1);
            // Offers are synced before saveOrder so that the stored order already carries the
            // cloned offer info.
            syncCartOffers(order);
            saveOrder(order);

            /* Make sure for promotions and offers, all the products have proper metadata */

            baseCart.setCartProducts(PersistenceUtil.getAsRealmList(
                    CartResponseTransformer.transform(baseCart.getCartProducts(), requestId)));
            PromotionSegregator.convertOfferProducts(baseCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(baseCart.getCartPromotions());
            TelemetryManager.getInstance().endTimeProfile(getDataHandlerMetric);
        }
        return order;
    }

    /**
     * For each offer in the response cart, finds the first cloned offer whose id equals its
     * offerId or requestedId. It gives the response offer a fresh copy of that clone's OfferInfo,
     * linked by cartOfferUuid, and removes the clone so it cannot match twice. Any exception is
     * logged and not rethrown, so offers matched before it keep their info.
     */
    public final void syncCartOffers(final Order order) {
        //Add promotion offers to the cart of the order
        List<CartPromotion> promotionOffers = order.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(promotionOffers)) {
            PromotionSegregator.applyPromotions(order.getBaseCart(), promotionOffers);
        }

        try {
            for (CartOffer cartOffer : order.getBaseCart().getRealmCartOffers()) {
                long offerId = cartOffer.getOfferId();
                for (CartOffer rawCartOffer : cartOffers) {
                    if (rawCartOffer.getOfferId() == offerId || rawCartOffer.getOfferId() == cartOffer.getRequestedId()) {
                        rawCartOffer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(rawCartOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(cartOffer.getCartOfferUuid());
                        if (CartProductUtil.isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, cartOffer);
                        }
                        cartOffer.setOfferInfo(offerInfo);
                        // Removing during the for-each is only possible because the break below
                        // leaves the inner loop at once.
                        cartOffers.remove(rawCartOffer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }

    }

    public final void saveOrder(final Order order) {
        final OrderingManager orderingManager = OrderingManager.getInstance();
        final StorageManager storageManager = orderingManager.getStorageManager();
        final Storage storage = storageManager.getStorage();
        final BaseCart baseCart;
        // A requestType of 0 looks for the cart with status 2; any other type looks for the cart
        // with status 3.
        if (requestType == 0) {
            baseCart = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus", 2)
                    .findFirst();
        } else {
            baseCart = storage.getWritableQuery(BaseCart.class).equalTo("cartStatus", 3)
                    .findFirst();
        }

        if (baseCart != null) {
            // The previous cart is set to status 6 and its first order to status 4, both committed
            // before the new order is inserted.
            baseCart.setCartStatus(6);
            RealmResults<Order> orderViews = baseCart.getOrders();
            if (EmptyChecker.isNotEmpty(orderViews)) {
                orderViews.get(0).setStatus(4);
            }
            storage.commit();
        }
        if (requestType == 0) {
            // Only requestType 0 expires all remaining open carts and orders as well.
            expireOpenCarts(storage);
        }

        final TimeProfileMetric insertOrderMetric = TelemetryManager.getInstance().startTimeProfile("CreateOrder",
                "discardAndInsertOrder",
                requestId,
                "InsertOrder");
        try {
            insertOrder(storage, order);
            TelemetryManager.getInstance().endTimeProfile(insertOrderMetric);
        } finally {
            // The storage opened here is closed even when insertOrder throws.
            storage.close();
            storageManager.close();
        }
    }

    /**
     * Inserts {@link Order} into realm instance
     * @param storage Realm Instance
     * @param order Order Response
     */
    public final void insertOrder(final Storage storage, final Order order) {
        // Commits only when insertOrUpdate reports success; a failure is logged and rethrown as
        // IllegalStateException.
        try {
            if (storage.insertOrUpdate(order)) {
                storage.commit();
            }
        } catch (Exception ex) {
            McDLog.warnException(ex);
            throw new IllegalStateException(ex);
        }
    }

    @SuppressLint("CheckResult")
    public static void reactivateAll() {
        final OrderingManager orderingManager = OrderingManager.getInstance();
        final StorageManager storageManager = orderingManager.getStorageManager();
        final Storage storage = storageManager.getStorage();
        reactivateCarts(storage);
        storage.close();
        storageManager.close();
    }

    /**
     * Deletes carts with status 6 and orders with status 4, the states set by saveOrder and
     * expireOpenCarts, committing after each group.
     */
    public static void reactivateCarts(Storage storage) {
        RealmResults<BaseCart> results = (RealmResults) storage.getQuery(BaseCart.class).equalTo("cartStatus", 6).findAll();
        if (results != null) {
            storage.delete(results);
            storage.commit();
        }

        RealmResults<Order> orderResults = (RealmResults) storage.getQuery(Order.class).equalTo("status", 4).findAll();
        if (orderResults != null) {
            storage.delete(orderResults);
            storage.commit();
        }
    }

    @Override
    public void subscribeActual(final SingleObserver<? super List<Order>> observer) {
        final TimeProfileMetric getCartFetchRequestMetric =
                TelemetryManager.getInstance().startTimeProfile("CreateOrder",
                        "subscribeActual", requestId, "RealmStorageFetch");
        // Kept in fields because composeRequest reads the cart and closes this storage after
        // building the body.
        storageManager = OrderingManager.getInstance().getStorageManager();
        storage = storageManager.getStorage();
        cart = BasketApiHandler.getCartForPlaceOrder(storage, requestType, requestId);
        // When the cart has no offers, cartOffers is null.
        if (EmptyChecker.isNotEmpty(cart.getCartOffers())) {
            cartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
        } else {
            cartOffers = null;
        }
        TelemetryManager.getInstance().endTimeProfile(getCartFetchRequestMetric);
        // cart, cartOffers and storage must all be set before this call, because composeRequest
        // depends on them.
        super.subscribeActual(observer);
    }

    @Override
    @NonNull
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> mFetchRequest = composeRequest();
        // Post-process the received order before it is delivered
        mFetchRequest.serverEvaluator(order -> {
            transformResponse(order);
            return order;
        });
        return mFetchRequest;
    }

    public final FetchRequest<Order, Order> composeRequest() {
        McDLog.debug("CreateOrder", "composing request.");

        final OrderingManager orderingManager = OrderingManager.getInstance();
        // This local shadows the field: the field's manager is closed below, while this one is
        // passed to FetchRequest.
        final StorageManager storageManager = orderingManager.getStorageManager();
        Request request = null;
        try {
            request = new CreateOrderFetchRequest();
            final OrderRequest orderRequest =
                    OrderRequest.createFrom(cart, orderRequestInfo, requestId);
            // Recorded here so that transformResponse can stamp it on the cart returned by the
            // server.
            priceType = cart.getPriceType();
            request.setBody(orderRequest);
        } finally {
            // The storage opened in subscribeActual is closed once the body is built, even if
            // building it fails.
            storage.close();
            this.storageManager.close();
        }
        return new FetchRequest<>(storageManager, request, requestId);
    }
}
