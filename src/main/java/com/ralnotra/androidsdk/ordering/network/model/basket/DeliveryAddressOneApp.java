/*
 * Gson-mapped drop-off address of a delivery order, nested in CartDelivery as its address, with
 * each field bound to the JSON key in its @SerializedName. Getters and setters cover address
 * through businessName, while city, zipCode and country are reached only through their public
 * fields. Nothing is validated or normalised, so absent keys give null strings and a dropoffType
 * of 0.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;

/**
 * Drop-off address of a delivery order.
 */
public class DeliveryAddressOneApp {

    @SerializedName("address")
    public String address;

    @SerializedName("addressLine2")
    public String addressLine2;

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("placeProvider")
    public String placeProvider;

    /**
     * Integer code taken verbatim from JSON; no set of allowed values is enforced here.
     */
    @SerializedName("dropoffType")
    public int dropoffType;

    @SerializedName("aptOrSuite")
    public String aptOrSuite;

    @SerializedName("businessName")
    public String businessName;

    /**
     * Public field only; read or assign it directly, since no accessor exists for it, zipCode or
     * country.
     */
    @SerializedName("city")
    public String city;

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("country")
    public String country;

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getAddressLine2() {
        return addressLine2;
    }

    public void setAddressLine2(String addressLine2) {
        this.addressLine2 = addressLine2;
    }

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

    public int getDropoffType() {
        return dropoffType;
    }

    public void setDropoffType(int dropoffType) {
        this.dropoffType = dropoffType;
    }

    public String getAptOrSuite() {
        return aptOrSuite;
    }

    public void setAptOrSuite(String aptOrSuite) {
        this.aptOrSuite = aptOrSuite;
    }

    public String getBusinessName() {
        return businessName;
    }

    public void setBusinessName(String businessName) {
        this.businessName = businessName;
    }
}
