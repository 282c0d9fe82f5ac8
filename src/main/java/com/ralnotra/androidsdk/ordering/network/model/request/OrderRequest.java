/*
 * Builds the JSON body that places an order, out of two parts. The BaseCart gives the content:
 * cart id, store, market, price type, products converted by CartRequestTransformer, offers from
 * CloneUtil and a copy of the promotion list. The OrderRequestInfo gives payment, check-in, table
 * service, kitchen options, vendor, delivery, client data and 3-D Secure data. The request id both
 * tags the product conversion and is sent as its own field.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;
import com.ralnotra.androidsdk.ordering.internal.CartRequestTransformer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartDelivery;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartPromotion;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.ordering.util.CloneUtil;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;
import com.ralnotra.androidsdk.security.network.model.request.ThreeDsInfo;

import java.util.ArrayList;
import java.util.List;

/**
 * Body of an order placement: the basket's content in the backend's product format together with
 * the payment, check-in and delivery data of the order request info.
 */
public class OrderRequest {

    @SerializedName("cartUUID")
    public String cartUUID;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("marketId")
    public String marketId;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("products")
    public List<CartProduct> products;

    @SerializedName("cartOffers")
    public List<CartOffer> cartOffers;

    @SerializedName("cartPromotions")
    public List<CartPromotion> cartPromotions;

    @SerializedName("payment")
    public OrderPayment payment;

    @SerializedName("checkInData")
    public String checkInData;

    @SerializedName("tableService")
    public TableService tableService;

    /**
     * Copied from OrderRequestInfo; false unless the app set it.
     */
    @SerializedName("foodInKitchenForCounter")
    public boolean foodInKitchenForCounter;

    /**
     * Uses the values described at OrderRequestInfo.prepareFood; 0 is sent when the app never set
     * it.
     */
    @SerializedName("prepareFood")
    public int prepareFood;

    @SerializedName("vendorId")
    public String vendorId;

    @SerializedName("delivery")
    public CartDelivery delivery;

    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    @SerializedName("threeDs")
    public ThreeDsInfo threeDs;

    /**
     * The same id given to CartRequestTransformer, and null when the caller passes none.
     */
    @SerializedName("requestId")
    public String requestId;

    @NonNull
    public static OrderRequest createFrom(@NonNull BaseCart cart, @NonNull OrderRequestInfo info,
                                          @Nullable String requestId) {
        OrderRequest request = new OrderRequest();
        request.cartUUID = cart.getCartUUID();
        request.storeId = cart.getStoreId();
        request.marketId = cart.getMarketId();
        request.priceType = cart.getPriceType();
        // The request id goes to the transformer as well, so the converted products carry the same
        // tag as the body.
        request.products = CartRequestTransformer.transform(cart.getCartProducts(), requestId);
        request.cartOffers = CloneUtil.createCartOffersFrom(cart.getCartOffers());
        // The ArrayList copy constructor makes a new list of the same promotion objects, so later
        // changes to the cart's list do not reach this body; it throws if the cart returns null.
        request.cartPromotions = new ArrayList<>(cart.getCartPromotions());
        // From here on values are taken by reference from the info, so changing the info's objects
        // before serialization changes what is sent.
        request.payment = info.getPayment();
        request.checkInData = info.getCheckInData();
        request.tableService = info.getTableService();
        request.foodInKitchenForCounter = info.isFoodInKitchenForCounter();
        request.prepareFood = info.getPrepareFood();
        request.vendorId = info.getVendorId();
        request.delivery = info.getDelivery();
        request.clientInfo = info.getClientInfo();
        request.threeDs = info.getThreeDs();
        request.requestId = requestId;
        return request;
    }
}
