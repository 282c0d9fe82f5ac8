/*
 * Submits a fulfillment request for an order and post-processes the order the server returns.
 * subscribeActual first loads the cart being placed for the store and copies its offers.
 * getFetchRequest builds an UpdatePodRequest for the order id with the fulfillment body and
 * registers handleResponse as the server evaluator. handleResponse checks the cart, marks it
 * submitted, re-attaches saved offer details, copies the display order number, rewrites stored
 * order statuses, and converts cart products, offers and promotions. cartOffers is shared between
 * subscribeActual and applyOfferInfo and shrinks as matches are found.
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
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import io.reactivex.SingleObserver;
import io.realm.RealmList;
import io.realm.RealmResults;

import java.util.List;

@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public final class RoaOrderFulfillmentRequest extends DataRequest<Order, Order> {

    public static final String TAG = "com.ralnotra.androidsdk.ordering.hydra.c0";

    public final ROAFulfillmentOrderRequest fulfillmentRequest;
    public final String orderId;
    public final String storeId;

    /**
     * Copy of the placing cart's offers, set on each subscription and trimmed by applyOfferInfo as
     * matches are found; it is null when the cart had no offers.
     */
    public List<CartOffer> cartOffers;
    public BaseCart baseCart;


    public RoaOrderFulfillmentRequest(@NonNull ROAFulfillmentOrderRequest fulfillmentRequest,
                                    @NonNull String orderId, @Nullable String storeId) {
        this.fulfillmentRequest = fulfillmentRequest;
        this.orderId = orderId;
        this.storeId = storeId;
    }

    /**
     * A response with no cart is returned untouched, so no storage write happens and the handler
     * profile is never ended. A cart without a store id throws McDException -19030. The order is
     * stored in updateOrderStatus before cart products, offers and promotions are converted, so
     * those later conversions act on the returned object after the write.
     */
    private Order handleResponse(Order order) {
        McDLog.debug(TAG, "Response received");
        TimeProfileMetric handlerMetric = TelemetryManager.getInstance().startTimeProfile(TAG, "getDataHandler", storeId, "ResponseTransformer");

        BaseCart orderCart = order.getBaseCart();
        if (EmptyChecker.isNull(orderCart)
                ) {
            return order;
        }
        if (null == orderCart.getStoreId()) {
            McDLog.error(TAG, "Invalid response throwing exception.");
            throw new McDException(-19030);
        }

        // The order-level result code is copied onto the cart so the cart carries it too.
        orderCart.setResultCode(order.getResultCode());
        markSubmitted(order);

        applyOfferInfo(order);
        order.setOrderNumber(orderCart.getProductionResponse().getDisplayOrderNumber());
        updateOrderStatus(order);
        orderCart.setCartProducts(PersistenceUtil.getAsRealmList(CartResponseTransformer.transform(orderCart.getCartProducts(), storeId)));
        PromotionSegregator.convertOfferProducts(orderCart.getCartOffers());
        PromotionSegregator.convertPromotionProducts(orderCart.getCartPromotions());
        if (handlerMetric != null) {
            TelemetryManager.getInstance().endTimeProfile(handlerMetric);
        }

        return order;
    }

    /**
     * Works in one storage session and commits each phase separately. First, every stored order
     * with status 1 or 2 gets status 4 and its cart gets status 6. Second, if the incoming order
     * has status 3, every cart whose status is not 4 gets status 6. Finally, the incoming order is
     * inserted or updated. An exception in any phase is logged and skips the later phases, but the
     * close calls after the catch still run.
     */
    public final void updateOrderStatus(Order order) {
        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Storage orderStorage = storageManager.getStorage();
        try {
            RealmResults<Order> futureOrders = orderStorage.getWritableQuery(Order.class).equalTo("status", 1).or()
                    .equalTo("status", 2).findAll();
            if (futureOrders != null) {
                for (Order futureOrder : futureOrders) {
                BaseCart baseCart = futureOrder.getBaseCart();

                if (baseCart != null) {
                    baseCart.setCartStatus(6);
                }

                futureOrder.setStatus(4);
                }

                orderStorage.commit();
            }

            if (order.getStatus() == 3) {
                RealmResults<BaseCart> baseCartRealmResults = orderStorage.getWritableQuery(BaseCart.class).notEqualTo("cartStatus", 4).findAll();
                if (null != baseCartRealmResults) {
                    for (BaseCart bc : baseCartRealmResults) {
                        bc.setCartStatus(6);
                    }
                    orderStorage.commit();
                }
            }

            if (orderStorage.insertOrUpdate(order)) {
                orderStorage.commit();
            }
        } catch (Exception e) {
            McDLog.errorException(e);
        }
        orderStorage.close();
        storageManager.close();
    }

    /**
     * Sets order status 2 and cart status 3; the cart must be non-null, which handleResponse
     * checks before calling this.
     */
    public final void markSubmitted(Order order) {
        order.setStatus(2);
        order.getBaseCart().setCartStatus(3);
    }

    /**
     * Promotions are applied first when the cart has any. Each response offer then takes the first
     * saved offer whose id equals its offer id or its requested id. That saved info is cloned with
     * the response offer's UUID, adjusted when it is a loyalty reward, and attached to the
     * response offer. Removing the matched entry means two response offers with the same id take
     * two different saved entries, and the break stops iteration over the changed list. If
     * cartOffers is null, the loop throws, the catch logs it, and response offers keep their
     * existing info.
     */
    public final void applyOfferInfo(Order order) {
        List<CartPromotion> cartPromotions = order.getBaseCart().getPromotionListView();
        if (EmptyChecker.isNotEmpty(cartPromotions)) {
            PromotionSegregator.applyPromotions(order.getBaseCart(), cartPromotions);
        }
        try {
            RealmList<CartOffer> responseCartOffers = order.getBaseCart().getRealmCartOffers();
            for (CartOffer cartOffer : responseCartOffers) {
                long offerId = cartOffer.getOfferId();
                OfferInfo offerInfo;
                for (CartOffer retrievedOffer : cartOffers) {
                    if (retrievedOffer.getOfferId() == offerId ||
                            retrievedOffer.getOfferId() == cartOffer.getRequestedId()) {
                        retrievedOffer.resetUUID();
                        offerInfo = CloneUtil.CreateOfferInfoFrom(retrievedOffer.getOfferInfo(), true);
                        offerInfo.setCartOfferUuid(cartOffer.getCartOfferUuid());
                        if (CartProductUtil.isLoyaltyReward(offerInfo)) {
                            CloneUtil.updateOfferInfoForMultipleLoyaltyRewards(offerInfo, cartOffer);
                        }
                        cartOffer.setOfferInfo(offerInfo);
                        cartOffers.remove(retrievedOffer);
                        break;
                    }
                }
            }
        } catch (Exception e) {
            McDLog.errorException(e);
        }
    }

    @NonNull
    @Override
    public FetchRequest<Order, Order> getFetchRequest() {
        FetchRequest<Order, Order> fetcher = buildFetchRequest();
        fetcher.serverEvaluator(order -> handleResponse(order));
        return fetcher;
    }

    /**
     * The UpdatePodRequest is addressed by the order id and carries the fulfillment request as its
     * body. The FetchRequest is bound to the ordering storage manager and the store id.
     */
    public final FetchRequest<Order, Order> buildFetchRequest() {

        StorageManager storageManager = OrderingManager.getInstance().getStorageManager();
        Request request = new UpdatePodRequest<>(orderId);
        request.setBody(fulfillmentRequest);
        return new FetchRequest<>(storageManager, request, storeId);
    }

    @SuppressLint("WrongConstant")
    @Override
    public void subscribeActual(SingleObserver<? super List<Order>> observer) {
        this.baseCart = BasketApiHandler.getCartForPlaceOrder(OrderingManager.getInstance().getStorageManager().getStorage(), 3, storeId);
        if (EmptyChecker.isNotEmpty(baseCart.getCartOffers())) {
            cartOffers = CloneUtil.createCartOffersFrom(baseCart.getCartOffers());
        } else {
            cartOffers = null;
        }
        super.subscribeActual(observer);
    }

}
