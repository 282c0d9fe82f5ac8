package com.ralnotra.androidsdk.ordering.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Body naming the restaurant whose order view is asked for.
 */
public class RestaurantInfo {

    @SerializedName("posStoreNumber")
    public String posStoreNumber;

    public void setPosStoreNumber(String posStoreNumber) {
        this.posStoreNumber = posStoreNumber;
    }
}
