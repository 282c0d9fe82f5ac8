package com.ralnotra.sdk.modules.models;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.sdk.modules.AppModel;

import java.util.Date;

/**
 * The state of one delivery order: its number, its status code (4 = delivered) and when that
 * status was reached.
 */
public class DeliveryStatusResponse extends AppModel {
    @SerializedName("orderNumber")
    public String mOrderNumber;
    @SerializedName("status")
    public int mStatus;
    @SerializedName("timestamp")
    public Date mTimestamp;

    public String getOrderNumber() {
        return mOrderNumber;
    }

    public int getStatus() {
        return mStatus;
    }

    public Date getTimestamp() {
        return mTimestamp;
    }
}
