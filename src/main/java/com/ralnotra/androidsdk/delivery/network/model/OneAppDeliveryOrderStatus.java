package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Response of the delivery order status request.
 */
public class OneAppDeliveryOrderStatus {

    @SerializedName("oneAppOrderStatus")
    public OneAppOrderStatus oneAppOrderStatus;

    public OneAppOrderStatus getOneAppOrderStatus() {
        return oneAppOrderStatus;
    }

    public void setOneAppOrderStatus(OneAppOrderStatus oneAppOrderStatus) {
        this.oneAppOrderStatus = oneAppOrderStatus;
    }
}
