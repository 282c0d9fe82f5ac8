/*
 * Builds the JSON body that creates a delivery order. createFrom copies the cart's UUID, store and
 * price type, converts its products through CartRequestTransformer, copies its offers and
 * promotions into new lists, and attaches the given address.
 */
package com.ralnotra.androidsdk.delivery.network.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a delivery order creation: the pending basket in the backend's product format and the
 * drop-off address.
 */
public class DeliveryRequest {

    @SerializedName("cartUUID")
    public String cartUUID;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("products")
    public List<CartProduct> products;

    @SerializedName("cartOffers")
    public List<CartOffer> cartOffers;

    @SerializedName("cartPromotions")
    public List<CartPromotion> cartPromotions;

    @SerializedName("address")
    public DeliveryAddress address;

    @NonNull
    public static DeliveryRequest createFrom(@NonNull BaseCart cart, @NonNull DeliveryAddress address,
                                             @Nullable String processType) {
        DeliveryRequest request = new DeliveryRequest();
        request.cartUUID = cart.getCartUUID();
        request.storeId = cart.getStoreId();
        request.priceType = cart.getPriceType();
        // The process type goes straight to the transformer and may be null;
        // CreateDeliveryOrderRequest passes its cache key here.
        request.products = CartRequestTransformer.transform(cart.getCartProducts(), processType);
        // Offers and promotions are copied into new ArrayLists, so the body holds its own lists
        // rather than the cart's collections; a null collection from the cart would throw here.
        request.cartOffers = new ArrayList<>(cart.getCartOffers());
        request.cartPromotions = new ArrayList<>(cart.getCartPromotions());
        // The address is kept by reference, so later changes to that object show up in the body.
        request.address = address;
        return request;
    }
}
