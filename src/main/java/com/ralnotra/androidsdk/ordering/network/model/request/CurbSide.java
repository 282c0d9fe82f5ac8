package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Curbside parking spot given when an order is fulfilled.
 */
public class CurbSide {

    @SerializedName("locationNumber")
    public String locationNumber;

    public void setLocationNumber(String locationNumber) {
        this.locationNumber = locationNumber;
    }
}
