package com.ralnotra.androidsdk.delivery.util;

import com.google.gson.annotations.SerializedName;

/**
 * Constants of the delivery module.
 */
public final class DeliveryConstant {

    private DeliveryConstant() {
    }

    /**
     * Progress of a delivery order as the delivery vendor reports it. The serialized names are
     * the values the status endpoint sends; an unknown value reads as null.
     */
    public enum DeliveryStatus {
        @SerializedName("undefined")
        UNDEFINED,
        @SerializedName("created")
        CREATED,
        @SerializedName("en_route_to_restaurant")
        EN_ROUTE_RESTAURANT,
        @SerializedName("released")
        RELEASED,
        @SerializedName("at_restaurant")
        AT_RESTAURANT,
        @SerializedName("en_route_to_dropoff")
        EN_ROUTE_DROP_OFF,
        @SerializedName("at_dropoff")
        AT_DROP_OFF,
        @SerializedName("completed")
        COMPLETED,
        @SerializedName("failed")
        FAILED
    }
}
