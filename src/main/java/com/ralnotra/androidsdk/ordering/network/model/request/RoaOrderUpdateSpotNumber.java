package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body of the request that tells the restaurant the parking spot of a ready-on-arrival order.
 */
public class RoaOrderUpdateSpotNumber {

    @SerializedName("spotNumber")
    public String spotNumber;

    public String getSpotNumber() {
        return spotNumber;
    }

    public void setSpotNumber(String spotNumber) {
        this.spotNumber = spotNumber;
    }
}
