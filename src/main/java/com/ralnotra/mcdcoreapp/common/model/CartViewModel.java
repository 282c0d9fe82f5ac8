/*
 * Holds the basket state in one process-wide instance that screens reach through getInstance,
 * which creates it on the first call. Screens store the cart summary, the edited carts, the
 * checked-out cart and order, and flags through plain setters. The size and price-type getters all
 * read cartInfo and fall back to 0 while it is unset. The checked-out order can also be read
 * asynchronously: getCheckedOutOrderAsync serves the held order if there is one and otherwise asks
 * the order module, while getRoaCheckedOutOrderAsync always asks; both store what comes back.
 * clear() returns every field to its starting value without replacing the instance.
 */
package com.ralnotra.mcdcoreapp.common.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo;
import com.ralnotra.mcdcoreapp.order.model.CartWrapper;

import java.util.ArrayList;
import java.util.List;

import io.reactivex.Single;
import io.reactivex.functions.Consumer;

/**
 * The basket as the screens share it: the current cart's summary, the cart being edited, the
 * checked-out order and its cart, and the offers just added.
 */
public final class CartViewModel {

    /**
     * Created on the first getInstance call and kept from then on; clear() empties its fields but
     * never drops the instance.
     */
    private static CartViewModel sInstance;

    private CartInfo cartInfo;
    private OrderInfo orderInfo;
    private Cart modifiedCart;
    private Cart roaNextDayPartModifiedCart;
    private Cart checkedOutCart;
    private Order checkedOutOrder;
    private CartWrapper cartWrapper;
    private boolean fromEditOrder;
    private boolean delivery;
    private boolean openStoreSelected;
    /**
     * These lists are final: clear() empties them in place, so a reference taken from
     * getSuggestiveItems stays the same list and sees it emptied.
     */
    private final List<CartOffer> cartOffers = new ArrayList<>();
    /**
     * Never null: the setter swaps null for an empty list, and clear() installs a new one, so a
     * reference taken earlier keeps the old contents.
     */
    private List<String> promotionContents = new ArrayList<>();
    private final List<CartProduct> suggestiveItems = new ArrayList<>();

    private CartViewModel() {
    }

    /**
     * Synchronized so that two first calls from different threads cannot create two instances.
     */
    public static synchronized CartViewModel getInstance() {
        if (sInstance == null) {
            sInstance = new CartViewModel();
        }
        return sInstance;
    }

    public CartInfo getCartInfo() {
        return cartInfo;
    }

    public void setCartInfo(CartInfo cartInfo) {
        this.cartInfo = cartInfo;
    }

    public OrderInfo getOrderInfo() {
        return orderInfo;
    }

    public void setOrderInfo(OrderInfo orderInfo) {
        this.orderInfo = orderInfo;
    }

    public Cart getModifiedCart() {
        return modifiedCart;
    }

    public void setModifiedCart(Cart modifiedCart) {
        this.modifiedCart = modifiedCart;
    }

    public Cart getRoaNextDayPartModifiedCart() {
        return roaNextDayPartModifiedCart;
    }

    public void setRoaNextDayPartModifiedCart(Cart cart) {
        this.roaNextDayPartModifiedCart = cart;
    }

    public Cart getCheckedOutCart() {
        return checkedOutCart;
    }

    public void setCheckedOutCart(Cart checkedOutCart) {
        this.checkedOutCart = checkedOutCart;
    }

    public void resetCheckedOutCart() {
        checkedOutCart = null;
    }

    public Order getCheckedOutOrder() {
        return checkedOutOrder;
    }

    public void setCheckedOutOrder(Order checkedOutOrder) {
        this.checkedOutOrder = checkedOutOrder;
    }

    /**
     * The checked-out order: the one held here, else the order module's (kept here once read).
     * A failure also goes to {@code errorConsumer}.
     */
    public Single<Order> getCheckedOutOrderAsync(Consumer<Throwable> errorConsumer) {
        // A held order is returned as it is, with no call to the order module.
        if (checkedOutOrder != null) {
            return Single.just(checkedOutOrder);
        }
        // The order that is read is stored through setCheckedOutOrder, so the next call returns it
        // without a fetch; on error nothing is stored, and errorConsumer receives the throwable
        // before the subscriber does.
        return DataSourceHelper.getOrderModuleInteractor().getCheckedOutOrder()
                .doOnSuccess(this::setCheckedOutOrder)
                .doOnError(errorConsumer);
    }

    /** The checked-out order for ready-on-arrival, read again if the held one has expired. */
    public Single<Order> getRoaCheckedOutOrderAsync() {
        // Unlike getCheckedOutOrderAsync, this does not check the held order first; the order
        // module decides whether to fetch, and its result replaces the held order.
        return DataSourceHelper.getOrderModuleInteractor().getCheckedOutOrderNewIfExpired()
                .doOnSuccess(this::setCheckedOutOrder);
    }

    public CartWrapper getCartWrapper() {
        return cartWrapper;
    }

    public void setCartWrapper(CartWrapper cartWrapper) {
        this.cartWrapper = cartWrapper;
    }

    public boolean isFromEditOrder() {
        return fromEditOrder;
    }

    public void setFromEditOrder(boolean fromEditOrder) {
        this.fromEditOrder = fromEditOrder;
    }

    public boolean isDelivery() {
        return delivery;
    }

    public void setIsDelivery(boolean delivery) {
        this.delivery = delivery;
    }

    public void setOpenStoreSelected(boolean openStoreSelected) {
        this.openStoreSelected = openStoreSelected;
    }

    public List<String> getPromotionContents() {
        return promotionContents;
    }

    public void setPromotionContents(List<String> promotionContents) {
        this.promotionContents = promotionContents != null ? promotionContents : new ArrayList<>();
    }

    public List<CartProduct> getSuggestiveItems() {
        return suggestiveItems;
    }

    public void addCartOffer(CartOffer offer) {
        // Null offers are dropped, so the list holds only real offers.
        if (offer != null) {
            cartOffers.add(offer);
        }
    }

    public int getPriceType() {
        // Returns 0 before any cart info is set and again after clear().
        return cartInfo != null ? cartInfo.getPriceType() : 0;
    }

    /** The number of products in the cart (offers on the whole order not counted). */
    public int getCartSizeWithoutOrderLevelOffers() {
        return cartInfo != null ? cartInfo.getItemCount() : 0;
    }

    /** The number of products and offers in the cart, as its cart info counts the bag. */
    public int getCartSize() {
        // Returns 0 while cartInfo is null, so isCartEmpty is true before the first cart is stored
        // and after clear().
        return cartInfo != null ? cartInfo.getTotalBagCount() : 0;
    }

    public boolean isCartEmpty() {
        return getCartSize() == 0;
    }

    /** Forgets the basket (sign-out, order done). */
    public void clear() {
        cartInfo = null;
        orderInfo = null;
        modifiedCart = null;
        roaNextDayPartModifiedCart = null;
        checkedOutCart = null;
        checkedOutOrder = null;
        cartWrapper = null;
        fromEditOrder = false;
        delivery = false;
        openStoreSelected = false;
        cartOffers.clear();
        // Makes a new list instead of calling clear(), because the setter may have stored a
        // caller's own list, which would otherwise be emptied.
        promotionContents = new ArrayList<>();
        suggestiveItems.clear();
    }
}
