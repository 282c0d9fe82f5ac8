/*
 * Sends a spot number update for an order, then turns the server's order into local state. Call
 * order matters: subscribeActual first snapshots the current cart and clones its offers, then
 * starts the request built by getFetchRequest. processResponse runs as the server evaluator on the
 * returned order. It checks the store id, sets order and cart statuses from the display number,
 * and moves offer info from the cloned offers onto the returned offers. It then sets the order
 * number, persists the order, and converts products, offers and promotions. clonedCartOffers is
 * the state shared between the subscription step and the response step.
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
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.realm.RealmResults;

import java.util.List;

/**
 * Sends a spot number update for an order and persists the returned order.
 */
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public class OrderUpdateRequest extends DataRequest<Order, Order> {

    public static final String TAG = OrderUpdateRequest.class.getSimpleName();

    /**
     * Sent unchanged as the request body.
     */
    public final RoaOrderUpdateSpotNumber spotNumberUpdate;
    public final String requestPath;
    public final String operationName;
    public BaseCart cart;
    /**
     * Copies of the cart's offers, taken before the request is sent. It is null when the cart had
     * none. applyCartOffers removes each entry once it is matched.
     */
    public List<CartOffer> clonedCartOffers;

    public OrderUpdateRequest(@NonNull final RoaOrderUpdateSpotNumber spotNumberUpdate, @NonNull final String requestPath,
                              @Nullable final String operationName) {
        this.spotNumberUpdate = spotNumberUpdate;
        this.requestPath = requestPath;
        this.operationName = operationName;
    }

    /**
     * Every fetch made for this request passes its result through processResponse before it
     * reaches observers.
     */
    @Override
    @NonNull
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> fetchRequest = buildFetchRequest();
        fetchRequest.serverEvaluator(this::processResponse);
        return fetchRequest;
    }

    public final FetchRequest<Order, Order> buildFetchRequest() {
        StorageManager manager = OrderingManager.getInstance().getStorageManager();
        Request request = new UpdateSpotNumberRequest<>(requestPath);
        request.setBody(spotNumberUpdate);
        return new FetchRequest<>(manager, request, operationName);
    }

    @Override
    @SuppressLint("WrongConstant")
    public void subscribeActual(final SingleObserver<? super List<Order>> observer) {
        Storage storage = OrderingManager.getInstance().getStorageManager().getStorage();
        // The cart and offer clones must be taken before super.subscribeActual starts the request,
        // because processResponse reads them when the response comes back.
        cart = BasketApiHandler.getCartForPlaceOrder(storage, 3, operationName);
        if (EmptyChecker.isNotEmpty(cart.getCartOffers())) {
            clonedCartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
        } else {
            clonedCartOffers = null;
        }
        // Closed here, before the request starts. The snapshot is not reloaded afterwards.
        storage.close();
        super.subscribeActual(observer);
    }

    /**
     * An order without a base cart is returned unchanged. In that case the timing metric is never
     * ended.
     */
    private Order processResponse(Order order) {
        TimeProfileMetric timeMetric = TelemetryManager.getInstance().startTimeProfile(TAG, "getDataHandler", operationName, "ResponseTransformer");
        BaseCart baseCart = order.getBaseCart();
        if (!EmptyChecker.isNull(baseCart)) {
            // A returned cart without a store id is treated as an invalid response and fails with
            // -19030.
            if (baseCart.getStoreId() == null) {
                McDLog.error(TAG, "Invalid response throwing exception.");
                throw new McDException(-19030);
            }
            baseCart.setResultCode(order.getResultCode());
            // Statuses and offer info are set before persistOrder, so the stored order carries
            // them. Product transformation and offer and promotion conversion run after
            // persisting.
            updateOrderStatus(order);
            applyCartOffers(order);
            order.setOrderNumber(baseCart.getProductionResponse().getDisplayOrderNumber());

            persistOrder(order);

            baseCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(baseCart.getCartProducts(), operationName)));
            PromotionSegregator.convertOfferProducts(baseCart.getCartOffers());
            PromotionSegregator.convertPromotionProducts(baseCart.getCartPromotions());

            if (timeMetric != null) {
                TelemetryManager.getInstance().endTimeProfile(timeMetric);
            }
        }
        return order;
    }

    /**
     * Retires the first order still at status 1 or 2 by setting it to 4 and its cart to 6. When
     * the new order has status 3, every cart not at status 4 is also set to 6. Finally the new
     * order is inserted or updated. Any exception is only logged as a warning. The storage and
     * manager are closed after the try in either case.
     */
    public final void persistOrder(final Order order) {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage storage = storageManager.getStorage();
        try {
            Order existingOrder = storage.getWritableQuery(Order.class).equalTo("status", Integer.valueOf(1)).or().
                            equalTo("status", Integer.valueOf(2)).findFirst();
            if (existingOrder != null) {
                BaseCart persistedCart = existingOrder.getBaseCart();
                if (persistedCart != null) {
                    persistedCart.setCartStatus(6);
                }
                existingOrder.setStatus(4);
                storage.commit();
            }
            // Status 3 is the value updateOrderStatus sets when a display order number is present.
            if (order.getStatus() == 3) {
                RealmResults<BaseCart> carts = storage.getWritableQuery(BaseCart.class).notEqualTo("cartStatus",
                        Integer.valueOf(4)).findAll();
                if (carts != null) {
                    for (BaseCart persistedCart : carts) {
                        persistedCart.setCartStatus(6);
                    }
                    storage.commit();
                }
            }
            // As with the other writes, the commit depends on insertOrUpdate reporting success.
            if (storage.insertOrUpdate(order)) {
                storage.commit();
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }
        storage.close();
        storageManager.close();
    }

    /**
     * Chooses statuses by whether the production response has a display order number. With a
     * number, for example "42", the order gets 3 and the cart 4. With an empty or null number, the
     * order gets 2 and the cart 3.
     */
    public final void updateOrderStatus(Order order) {
        int status;
        int cartStatus;
        boolean displayNumber = EmptyChecker.isNotEmpty(order.getBaseCart().getProductionResponse().getDisplayOrderNumber());
        if (displayNumber) {
            status = 3;
            cartStatus = 4;
        } else {
            status = 2;
            cartStatus = 3;
        }
        order.setStatus(status);
        BaseCart baseCart = order.getBaseCart();
        baseCart.setCartStatus(cartStatus);
    }

    /**
     * Applies the cart's promotions, then gives each returned offer the info of the first cloned
     * offer whose id matches its offerId or its requested id. The returned offer's own UUID is
     * kept on that info. Any exception, including one from a null clone list, is logged and stops
     * further matching.
     */
    public final void applyCartOffers(final Order order) {
        List<CartPromotion> promoList = order.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(promoList)) {
            PromotionSegregator.applyPromotions(order.getBaseCart(), promoList);
        }
        try {
            for (CartOffer requestedOffer : order.getBaseCart().getRealmCartOffers()) {
                long offerId = requestedOffer.getOfferId();
                for (CartOffer clonedOffer : clonedCartOffers) {
                    // For example, a returned offer with offerId 9 and requestedId 5 matches a
                    // clone with id 9 or a clone with id 5.
                    if (clonedOffer.getOfferId() == offerId || clonedOffer.getOfferId() == requestedOffer.getRequestedId()) {
                        clonedOffer.resetUUID();
                        OfferInfo offerInfo = CloneUtil.CreateOfferInfoFrom(clonedOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(requestedOffer.getCartOfferUuid());
                        boolean isServerProcessedMultipleLoyaltyReward = CartProductUtil.isLoyaltyReward(offerInfo);
                        if (isServerProcessedMultipleLoyaltyReward) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, requestedOffer);
                        }
                        requestedOffer.setOfferInfo(offerInfo);
                        // Removing the matched clone means two returned offers with the same id
                        // pair with two different clones. The break right after the removal keeps
                        // the loop from going on over a list that has just changed.
                        clonedCartOffers.remove(clonedOffer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            McDLog.warnException(e);
        }
    }
}
