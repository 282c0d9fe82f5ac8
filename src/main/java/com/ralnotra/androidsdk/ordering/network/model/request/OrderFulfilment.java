/*
 * Builds the JSON body of a placed order's check-in from two sources. The order gives its number
 * and, through its base cart, the check-in code, store and payment id. The OrderFulfilmentInfo
 * that the app fills gives the pod, price type, payments, client data, curbside spot, table
 * service and consent to order changes. createFrom is the only builder and copies references, not
 * contents.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart;
import com.ralnotra.androidsdk.ordering.network.model.basket.Order;
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService;
import com.ralnotra.androidsdk.security.network.model.request.ClientInfo;

import java.util.List;

/**
 * Body of the check-in of a placed order: which order, where it is collected and how it is paid.
 */
public class OrderFulfilment {

    @SerializedName("orderNumber")
    public String orderNumber;

    @SerializedName("checkInCode")
    public String checkInCode;

    @SerializedName("storeId")
    public String storeId;

    @SerializedName("orderPaymentId")
    public String orderPaymentId;

    @SerializedName("checkInData")
    public String checkInData;

    /**
     * An int here, while the release and move requests carry pod as a String.
     */
    @SerializedName("pod")
    public int pod;

    @SerializedName("priceType")
    public int priceType;

    @SerializedName("payments")
    public List<OrderPayment> payments;

    @SerializedName("clientInfo")
    public ClientInfo clientInfo;

    @SerializedName("curbSide")
    public CurbSide curbSide;

    @SerializedName("tableService")
    public TableService tableService;

    @SerializedName("orderChangesAccepted")
    public boolean orderChangesAccepted;

    @NonNull
    public static OrderFulfilment createFrom(@NonNull Order order, @NonNull OrderFulfilmentInfo info) {
        // Fields the sources leave unset keep Java defaults: null objects, 0 for pod and
        // priceType, and false for orderChangesAccepted.
        OrderFulfilment fulfilment = new OrderFulfilment();
        fulfilment.orderNumber = order.getOrderNumber();
        Cart cart = order.getBaseCart();
        // Without a base cart the check-in code, store and payment id stay null and are only
        // filled when the cart exists; the order number is always taken.
        if (cart != null) {
            fulfilment.checkInCode = cart.getCheckInCode();
            fulfilment.storeId = cart.getStoreId();
            fulfilment.orderPaymentId = cart.getOrderPaymentId();
        }
        fulfilment.checkInData = info.getCheckInData();
        fulfilment.pod = info.getPod();
        fulfilment.priceType = info.getPriceType();
        // The payment list is the info's own list, so later changes to it show up in this body
        // too.
        fulfilment.payments = info.getOrderPayments();
        fulfilment.clientInfo = info.getClientInfo();
        fulfilment.curbSide = info.getCurbSide();
        fulfilment.tableService = info.getTableService();
        fulfilment.orderChangesAccepted = info.isOrderChangesAccepted();
        return fulfilment;
    }
}
