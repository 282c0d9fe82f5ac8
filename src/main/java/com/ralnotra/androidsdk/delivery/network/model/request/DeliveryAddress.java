/*
 * Gson-mapped drop-off address for a new delivery order, holding a place id, its provider and an
 * optional secondary unit. Only the place id has a getter; the other two fields can only be set.
 */
package com.ralnotra.androidsdk.delivery.network.model.request;

import com.google.gson.annotations.SerializedName;

/**
 * Address given when a delivery order is created.
 */
public class DeliveryAddress {

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("placeProvider")
    public String placeProvider;

    @SerializedName("secondaryAddressUnit")
    public String secondaryAddressUnit;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public void setPlaceProvider(String placeProvider) {
        this.placeProvider = placeProvider;
    }

    public void setSecondaryAddressUnit(String secondaryAddressUnit) {
        this.secondaryAddressUnit = secondaryAddressUnit;
    }
}
