package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Response of the delivery order status request.
 */
public class OneAppDeliveryOrderStatus implements RootStorage {

    @SerializedName("oneAppOrderStatus")
    public OneAppOrderStatus oneAppOrderStatus;

    public OneAppOrderStatus getOneAppOrderStatus() {
        return oneAppOrderStatus;
    }

    public void setOneAppOrderStatus(OneAppOrderStatus oneAppOrderStatus) {
        this.oneAppOrderStatus = oneAppOrderStatus;
    }

    /** A status answer is not kept: it is out of date at once. */
    @Override
    public long getMaxAge() {
        return 0;
    }
}
