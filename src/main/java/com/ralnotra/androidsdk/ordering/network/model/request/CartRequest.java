package com.ralnotra.androidsdk.ordering.network.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of a basket validation: the stored basket's content, in the backend's product format, for
 * the store, price type and mode of the basket being validated.
 */
public class CartRequest {

    @SerializedName("cartUUID")
    public String cartUUID;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("marketId")
    public String marketId;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("isTpOrder")
    public boolean isTpOrder;

    @SerializedName("validationType")
    public int validationType;

    @SerializedName("products")
    public List<CartProduct> products;

    @SerializedName("cartOffers")
    public List<CartOffer> cartOffers;

    @SerializedName("cartPromotions")
    public List<CartPromotion> cartPromotions;

    /**
     * @param storedCart  the basket as stored on the device, which gives the content
     * @param cart        the basket asked for, which gives the store, price type and mode
     * @param processType the telemetry tag of the request
     */
    @NonNull
    public static CartRequest createFrom(@NonNull BaseCart storedCart, @NonNull BaseCart cart,
                                         @Nullable String processType) {
        CartRequest request = new CartRequest();
        request.cartUUID = storedCart.getCartUUID();
        request.storeId = cart.getStoreId();
        request.marketId = cart.getMarketId();
        request.priceType = cart.getPriceType();
        request.isTpOrder = cart.isTpOrder();
        request.validationType = storedCart.getValidationType();
        request.products = CartRequestTransformer.transform(storedCart.getCartProducts(), processType);
        request.cartOffers = CloneUtil.createCartOffersFrom(storedCart.getCartOffers());
        request.cartPromotions = new ArrayList<>(storedCart.getCartPromotions());
        return request;
    }
}
