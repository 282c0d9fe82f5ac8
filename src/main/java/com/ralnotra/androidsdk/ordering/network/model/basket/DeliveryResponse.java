/*
 * Holds the delivery id, web-view URL and vendor id that Gson fills from a delivery order reply,
 * exposing read-only getters while the public fields stay writable.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Delivery details returned with a placed delivery order.
 */
public class DeliveryResponse {

    @SerializedName("deliveryId")
    public String deliveryId;

    @SerializedName("webViewURL")
    public String webViewURL;

    @SerializedName("vendorId")
    public String vendorId;

    public String getDeliveryId() {
        return deliveryId;
    }

    public String getWebViewURL() {
        return webViewURL;
    }

    public String getVendorId() {
        return vendorId;
    }
}
