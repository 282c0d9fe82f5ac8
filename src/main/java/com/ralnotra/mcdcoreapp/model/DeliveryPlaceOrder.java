package com.ralnotra.mcdcoreapp.model;

import com.ralnotra.androidsdk.ordering.internal.BaseCart;

/**
 * The result of creating a delivery order with the delivery partner: either the partner's cart
 * or, when it sends none, the id of the draft order it keeps.
 */
public class DeliveryPlaceOrder {

    private BaseCart cart;
    private String vendorDraftOrderID;

    public BaseCart getCart() {
        return cart;
    }

    public void setCart(BaseCart cart) {
        this.cart = cart;
    }

    public String getVendorDraftOrderID() {
        return vendorDraftOrderID;
    }

    public void setVendorDraftOrderID(String vendorDraftOrderID) {
        this.vendorDraftOrderID = vendorDraftOrderID;
    }
}
