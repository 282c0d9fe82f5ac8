/*
 * Declares the cart and order operations behind one interface. Apart from clearCart and
 * validateCart, which return directly, every method returns an RxJava Single that delivers exactly
 * one value or one error to its subscriber. Several deprecated cart fetchers sit beside their
 * replacements, so callers choose among overlapping signatures. The annotations mark which
 * arguments may be null and which results lint expects to be used.
 */
package com.ralnotra.androidsdk.ordering.network.factory;

import androidx.annotation.CheckResult;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderFulfilmentInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo;
import com.ralnotra.androidsdk.ordering.network.model.request.ROAFulfillmentOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest;
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber;

import io.reactivex.Single;

import java.util.List;

/**
 * Provides abstract level definitions for Cart related calls.
 */
public interface BasketRequest {
    /**
     * Void and synchronous: whatever it does is finished before it returns, and a failure can
     * surface only as a thrown exception.
     */
    void clearCart();

    /**
     * Answers synchronously with a plain boolean rather than a Single; the cart argument must not
     * be null.
     */
    boolean validateCart(@NonNull BaseCart cart);

    /**
     * Deprecated, so the compiler warns at each use; unlike fetchCart it takes a phone number and
     * a promotion id, and no CartDelivery.
     */
    @Deprecated
    @NonNull
    Single<Cart> fetchCartForStore(@NonNull String phoneNumber, int orderType, int currentPromotionId,
                                   int storeId, @Nullable List<String> errorCodes);

    Single<Boolean> editOrder(@Nullable RootStorage cartStorage, int store_ID, int orderType,
                                      @Nullable List<Long> failedPromotionIds, boolean refreshMenu);

    /**
     * Takes the same parameters as refreshCart, with forceUpdateOnServer added as the last
     * argument.
     */
    @NonNull
    Single<Cart> fetchCartWithOptions(int quantity, int orderType, boolean needsRefresh, int storeId,
                                      @Nullable List<String> errorList, boolean forceUpdateOnServer);

    /**
     * Its parameter list matches fetchCartLegacy exactly, type for type and in order.
     */
    @NonNull
    Single<Cart> refreshCart(int quantity, int orderType, boolean needsRefresh, int storeId,
                             @Nullable List<String> errorList);

    @CheckResult
    @NonNull
    Single<CartProduct> updateProduct(@NonNull CartProduct product, boolean isWithDimension, int quantity);

    @Deprecated
    @CheckResult
    @NonNull
    Single<CartProduct> refreshProduct(@NonNull CartProduct product);

    @CheckResult
    @NonNull
    Single<CartProduct> addProductById(@NonNull String productIdentifier);

    /**
     * addProductById emits the resulting CartProduct, but this method emits only a Boolean.
     */
    @NonNull Single<Boolean> addProduct(@NonNull CartProduct product);

    /**
     * Emits whether the product was updated in the cart.
     */
    @NonNull Single<Boolean> updateProductInCart(@NonNull CartProduct product);

    @NonNull Single<Boolean> removeProduct(@NonNull CartProduct product);

    @Deprecated
    @NonNull Single<Boolean> removeCartEntry(@NonNull String phoneNumber, @NonNull String entryId);

    @NonNull Single<Boolean> addOffer(@NonNull CartOffer offer);

    @NonNull Single<Boolean> updateOfferInCart(@NonNull CartOffer offer);

    @NonNull Single<Boolean> removeOffer(@NonNull CartOffer offer);

    /**
     * The only offer method that emits a CartOffer instead of a Boolean.
     */
    @NonNull
    Single<CartOffer> applyOffer(@NonNull OfferInfo offerInfo);

    @NonNull
    Single<Boolean> reorder(RecentOrder recentOrder, boolean overrideCart, int orderType);

    @Deprecated
    @NonNull Single<Cart> fetchCartLegacy(int quantity,
                                          int orderType,
                                          boolean needsRefresh,
                                          int storeId,
                                          @Nullable List<String> errorList);

    /**
     * Takes frequency first and requires a non-null CartDelivery; errorCodes is the only argument
     * that may be null.
     */
    @NonNull Single<Cart> fetchCart(int frequency,
                                    int quantity,
                                    boolean needsRefresh,
                                    int orderType,
                                    @NonNull CartDelivery cartDelivery,
                                    @Nullable List<String> errorCodes);

    @CheckResult
    @NonNull
    Single<Cart> getCart();

    @NonNull Single<OrderInfo> getOrderInfo();

    @CheckResult
    @NonNull
    Single<Order> getOrder();

    /**
     * placeOrder and submitOrder share the same signature, so the compiler cannot catch a call
     * made to the wrong one.
     */
    @NonNull Single<Order> placeOrder(@NonNull OrderRequestInfo orderRequestInfo, int orderType);

    @NonNull Single<Order> submitOrder(@NonNull OrderRequestInfo orderRequestInfo, int orderType);

    @NonNull
    Single<List<Order>> getOrderHistory();

    @NonNull
    Single<Order> fulfilOrder(@NonNull OrderFulfilmentInfo orderFulfilmentInfo);

    @NonNull
    Single<List<RecentOrder>> getRecentOrders(int currentStoreId);

    /**
     * The pickup time is passed as a String; fulfilRoaOrder, releaseOrder and updateRoaSpotNumber
     * each take it as the last argument, and it must not be null.
     */
    @NonNull Single<Order> fulfilRoaOrder(@NonNull ROAFulfillmentOrderRequest orderFulfilmentRequest,
                                          @NonNull String orderPickupTime);

    @NonNull
    Single<Order> fetchCurrentOrder();

    @NonNull Single<Order> releaseOrder(@NonNull ReleaseOrderRequest releaseOrderRequest,
                                        @NonNull String orderPickupTime);

    @NonNull
    Single<Order> updateRoaSpotNumber(@NonNull RoaOrderUpdateSpotNumber roaOrder,
                                      @NonNull String orderPickupTime);

    @NonNull Single<OrderStatus> fetchOrderStatus(@NonNull String phoneNumber);

    @NonNull
    Single<OrderStatus> fetchOrderStatusByCode(@NonNull String orderStatusCode);

    /**
     * Marks the current order completed; the result must be used.
     */
    @CheckResult
    @NonNull
    Single<Boolean> completeCurrentOrder();

    Single<Boolean> deleteCurrentOrder();

    Single<Boolean> hasActiveOrder();

    @NonNull
    Single<Boolean> isProductAvailable(@NonNull CartProduct product);

    @NonNull
    Single<Boolean> isProductCustomizable(@NonNull CartProduct product);

    @NonNull
    Single<CartInfo> getCartInfo();

    /**
     * Deletes the current ready-on-arrival order; emits whether it was deleted.
     */
    Single<Boolean> deleteCurrentRoaOrder();
}
