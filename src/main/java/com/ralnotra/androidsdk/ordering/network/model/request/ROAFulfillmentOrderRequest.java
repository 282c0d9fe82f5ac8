package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that moves a ready-on-arrival order to another point of distribution.
 */
public class ROAFulfillmentOrderRequest {

    @SerializedName("pod")
    public String pod;

    @SerializedName("checkInData")
    public String checkInData;

    public String getPod() {
        return pod;
    }

    public void setPod(String pod) {
        this.pod = pod;
    }

    public String getCheckInData() {
        return checkInData;
    }

    public void setCheckInData(String checkInData) {
        this.checkInData = checkInData;
    }
}
