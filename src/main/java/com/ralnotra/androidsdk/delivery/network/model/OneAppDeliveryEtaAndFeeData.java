/*
 * Plain request body of a delivery estimate, not a Realm object: a place id with its provider, a
 * latitude and longitude, and an address line, each set through simple setters and sent under its
 * SerializedName key.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;

/**
 * Body of a delivery estimate request: the drop-off place and its position.
 */
public class OneAppDeliveryEtaAndFeeData {

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("placeProvider")
    public String placeProvider;

    /**
     * Doubles default to 0.0, so an unset position is sent as 0.0 rather than left out; with a
     * Gson built as in McDUtils, which doesn't call serializeNulls, unset strings are left out
     * instead.
     */
    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    @SerializedName("addressLine")
    public String addressLine;

    public String getPlaceId() {
        return placeId;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    public String getPlaceProvider() {
        return placeProvider;
    }

    public void setPlaceProvider(String placeProvider) {
        this.placeProvider = placeProvider;
    }

    public double getLatitude() {
        return latitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public String getAddressLine() {
        return addressLine;
    }

    public void setAddressLine(String addressLine) {
        this.addressLine = addressLine;
    }
}
