/*
 * Gson-mapped delivery block of a basket. Each field is read from and written to the JSON key
 * named in its @SerializedName, and the drop-off address and the estimate are nested as their own
 * objects. The getters and setters pass values through unchecked, so a missing key leaves a String
 * or object null and tip at 0.0.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery part of a basket: vendor, tip, contact, notes, address and estimate.
 */
public class CartDelivery {

    @SerializedName("vendorId")
    public String vendorId;

    /**
     * Kept as a double: a JSON tip of 2.5 becomes 2.5, and an absent tip stays 0.0, so zero cannot
     * tell "no tip" from "not sent".
     */
    @SerializedName("tip")
    public double tip;

    @SerializedName("phone")
    public String phone;

    @SerializedName("deliveryNotes")
    public String deliveryNotes;

    @SerializedName("address")
    public DeliveryAddressOneApp address;

    @SerializedName("estimate")
    public Estimate estimate;

    public String getVendorId() {
        return vendorId;
    }

    public void setVendorId(String vendorId) {
        this.vendorId = vendorId;
    }

    public double getTip() {
        return tip;
    }

    public void setTip(double tip) {
        this.tip = tip;
    }

    public String getPhone() {
        return phone;
    }

    public void setPhone(String phone) {
        this.phone = phone;
    }

    public String getDeliveryNotes() {
        return deliveryNotes;
    }

    public void setDeliveryNotes(String deliveryNotes) {
        this.deliveryNotes = deliveryNotes;
    }

    public DeliveryAddressOneApp getAddress() {
        return address;
    }

    public void setAddress(DeliveryAddressOneApp address) {
        this.address = address;
    }

    public Estimate getEstimate() {
        return estimate;
    }

    public void setEstimate(Estimate estimate) {
        this.estimate = estimate;
    }
}
