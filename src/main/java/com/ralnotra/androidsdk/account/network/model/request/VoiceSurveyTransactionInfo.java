/*
 * Describes one order for the voice survey as public fields that Gson writes under the keys shown,
 * with a plain getter and setter for each field.
 */
package com.ralnotra.androidsdk.account.network.model.request;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Last order details sent to open the voice survey.
 */
public class VoiceSurveyTransactionInfo implements RootStorage {

    /**
     * A double, so it defaults to 0.0 when never set and is written as a JSON number. Every other
     * field is a string that stays null when unset.
     */
    @SerializedName("amountSpent")
    public double amountSpent;

    @SerializedName("deliveryVendorName")
    public String deliveryVendorName;

    @SerializedName("fulfillmentChannel")
    public String fulfillmentChannel;

    /**
     * mobileOrderId and orderId are separate keys; setting one does not fill the other.
     */
    @SerializedName("mobileOrderId")
    public String mobileOrderId;

    /**
     * orderDateTime is stored exactly as given, with no parsing or formatting here, so the caller
     * decides its text form.
     */
    @SerializedName("orderDateTime")
    public String orderDateTime;

    @SerializedName("orderId")
    public String orderId;

    /**
     * storeId is a String, so Gson writes it as a JSON string, not a number.
     */
    @SerializedName("storeId")
    public String storeId;

    public double getAmountSpent() {
        return amountSpent;
    }

    public void setAmountSpent(final double amountSpent) {
        this.amountSpent = amountSpent;
    }

    public String getDeliveryVendorName() {
        return deliveryVendorName;
    }

    public void setDeliveryVendorName(final String deliveryVendorName) {
        this.deliveryVendorName = deliveryVendorName;
    }

    public String getFulfillmentChannel() {
        return fulfillmentChannel;
    }

    public void setFulfillmentChannel(final String fulfillmentChannel) {
        this.fulfillmentChannel = fulfillmentChannel;
    }

    public String getMobileOrderId() {
        return mobileOrderId;
    }

    public void setMobileOrderId(final String mobileOrderId) {
        this.mobileOrderId = mobileOrderId;
    }

    public String getOrderDateTime() {
        return orderDateTime;
    }

    public void setOrderDateTime(final String orderDateTime) {
        this.orderDateTime = orderDateTime;
    }

    public String getOrderId() {
        return orderId;
    }

    public void setOrderId(final String orderId) {
        this.orderId = orderId;
    }

    public String getStoreId() {
        return storeId;
    }

    public void setStoreId(final String storeId) {
        this.storeId = storeId;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
