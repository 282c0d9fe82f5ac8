package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.delivery.util.DeliveryConstant.DeliveryStatus;

/**
 * Status of a delivery order at the delivery vendor.
 */
public class OneAppOrderStatus {

    @SerializedName("status")
    public DeliveryStatus status;

    @SerializedName("externalOrderId")
    public String externalOrderId;

    /** Estimated time of delivery, as the vendor sends it. */
    @SerializedName("etd")
    public String etd;

    public DeliveryStatus getStatus() {
        return status;
    }

    public void setStatus(DeliveryStatus status) {
        this.status = status;
    }

    public String getExternalOrderId() {
        return externalOrderId;
    }

    public void setExternalOrderId(String externalOrderId) {
        this.externalOrderId = externalOrderId;
    }
}
