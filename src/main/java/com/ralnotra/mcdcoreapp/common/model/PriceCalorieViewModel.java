package com.ralnotra.mcdcoreapp.common.model;

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product;

/**
 * A product with the quantity its price and calories are shown for, and the basket line it comes
 * from when there is one (its choices and customizations change both).
 */
public class PriceCalorieViewModel {

    private Product product;
    private int quantity;
    private CartProduct cartProduct;
    private boolean shouldUseUnitPrice;
    private boolean fromPDP;

    public PriceCalorieViewModel() {
    }

    public PriceCalorieViewModel(Product product, int quantity) {
        this(product, quantity, null);
    }

    public PriceCalorieViewModel(Product product, int quantity, CartProduct cartProduct) {
        this.product = product;
        this.quantity = quantity;
        this.cartProduct = cartProduct;
    }

    public Product getProduct() {
        return product;
    }

    public void setProduct(Product product) {
        this.product = product;
    }

    public int getQuantity() {
        return quantity;
    }

    public void setQuantity(int quantity) {
        this.quantity = quantity;
    }

    public CartProduct getCartProduct() {
        return cartProduct;
    }

    public void setCartProduct(CartProduct cartProduct) {
        this.cartProduct = cartProduct;
    }

    /** Whether the cart product is priced inside its meal (false without a cart product). */
    public boolean isCostInclusive() {
        return cartProduct != null && cartProduct.isCostInclusive();
    }

    /** Whether the product is a meal. */
    public boolean isMeal() {
        return product != null && product.getProductType() == Product.Type.MEAL;
    }

    /** Whether the price is shown on the product detail screen. */
    public boolean isFromPDP() {
        return fromPDP;
    }

    public void setFromPDP(boolean fromPDP) {
        this.fromPDP = fromPDP;
    }

    /** Prices one unit instead of the whole quantity. */
    public void setShouldUseUnitPrice(boolean shouldUseUnitPrice) {
        this.shouldUseUnitPrice = shouldUseUnitPrice;
    }

    /**
     * The price of the basket line this model comes from: one unit (see setShouldUseUnitPrice) or
     * the unit price times the quantity; 0 without a basket line. The line's unit price is the
     * one the basket priced, offers and promotions included, so {@code isPromotionPrice} and
     * {@code isOfferSelected} do not change it here; {@code product} is the line's product.
     */
    public double getTotalPrice(boolean isPromotionPrice, Product product, boolean isOfferSelected) {
        if (cartProduct == null) {
            return 0;
        }
        return shouldUseUnitPrice ? cartProduct.getUnitPrice() : cartProduct.getUnitPrice() * quantity;
    }
}
