/*
 * A single payment line of an order, written to JSON through the serialized names. It names the
 * payment method and the stored customer method, and can carry one-time data such as an
 * instrument, a token or a card security code. OrderRequest sends one of these objects, and
 * OrderFulfilment sends a list of them.
 */
package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * A payment of an order: method, stored payment method, and the data of a one-time or wallet payment.
 */
public class OrderPayment {

    /**
     * The int ids default to 0 when unset, and 0 is sent as is, since nothing here tells 0 apart
     * from a missing value.
     */
    @SerializedName("paymentMethodId")
    public int paymentMethodId;

    @SerializedName("customerPaymentMethodId")
    public int customerPaymentMethodId;

    @SerializedName("paymentDataId")
    public int paymentDataId;

    @SerializedName("instrument")
    public String instrument;

    @SerializedName("paymentToken")
    public String paymentToken;

    /**
     * The pod of the payment, an int like the pod of OrderFulfilment.
     */
    @SerializedName("pod")
    public int pod;

    /**
     * A String here, matching the orderPaymentId that OrderFulfilment takes from the cart.
     */
    @SerializedName("orderPaymentId")
    public String orderPaymentId;

    @SerializedName("cvv")
    public String cvv;

    /**
     * Only a setter exists; the value is read only when the object is serialized.
     */
    @SerializedName("deviceFingerprintID")
    public String deviceFingerprintID;

    public int getPaymentMethodId() {
        return paymentMethodId;
    }

    public void setPaymentMethodId(int paymentMethodId) {
        this.paymentMethodId = paymentMethodId;
    }

    public int getCustomerPaymentMethodId() {
        return customerPaymentMethodId;
    }

    public void setCustomerPaymentMethodId(int customerPaymentMethodId) {
        this.customerPaymentMethodId = customerPaymentMethodId;
    }

    public int getPaymentDataId() {
        return paymentDataId;
    }

    public void setPaymentDataId(int paymentDataId) {
        this.paymentDataId = paymentDataId;
    }

    public String getInstrument() {
        return instrument;
    }

    public void setInstrument(String instrument) {
        this.instrument = instrument;
    }

    public String getPaymentToken() {
        return paymentToken;
    }

    public void setPaymentToken(String paymentToken) {
        this.paymentToken = paymentToken;
    }

    public int getPod() {
        return pod;
    }

    public void setPod(int pod) {
        this.pod = pod;
    }

    public String getOrderPaymentId() {
        return orderPaymentId;
    }

    public void setOrderPaymentId(String orderPaymentId) {
        this.orderPaymentId = orderPaymentId;
    }

    public String getCvv() {
        return cvv;
    }

    public void setCvv(String cvv) {
        this.cvv = cvv;
    }

    /**
     * No getter matches this setter, so code that needs the value must read the public field.
     */
    public void setDeviceFingerprintID(String deviceFingerprintID) {
        this.deviceFingerprintID = deviceFingerprintID;
    }
}
