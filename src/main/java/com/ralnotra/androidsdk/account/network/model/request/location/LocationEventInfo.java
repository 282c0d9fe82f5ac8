/*
 * Holds the location data the app reports as seven public string fields, each with a getter and
 * setter. LocationEvent.mapWith reads these fields directly, not through the getters, to start the
 * request body. Gson writes each field under the key shown.
 */
package com.ralnotra.androidsdk.account.network.model.request.location;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Location change reported by the app for the signed-in customer.
 */
public class LocationEventInfo implements RootStorage {

    /**
     * The keys match those of LocationEvent field for field, so a value copied by mapWith keeps
     * its key in the sent body.
     */
    @SerializedName("emailAddress")
    public String emailAddress;

    @SerializedName("deviceToken")
    public String deviceToken;

    @SerializedName("closestRestaurantId")
    public String closestRestaurantId;

    @SerializedName("country")
    public String country;

    @SerializedName("gblNumber")
    public String gblNumber;

    @SerializedName("province")
    public String province;

    /**
     * A field added here reaches the request only if LocationEvent gets the same field and mapWith
     * copies it.
     */
    @SerializedName("region")
    public String region;

    /**
     * The accessors do no checks, so null or empty values pass to mapWith as they are.
     */
    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getDeviceToken() {
        return deviceToken;
    }

    public void setDeviceToken(final String deviceToken) {
        this.deviceToken = deviceToken;
    }

    public String getClosestRestaurantId() {
        return closestRestaurantId;
    }

    public void setClosestRestaurantId(final String closestRestaurantId) {
        this.closestRestaurantId = closestRestaurantId;
    }

    public String getCountry() {
        return country;
    }

    public void setCountry(final String country) {
        this.country = country;
    }

    public String getGblNumber() {
        return gblNumber;
    }

    public void setGblNumber(final String gblNumber) {
        this.gblNumber = gblNumber;
    }

    public String getProvince() {
        return province;
    }

    public void setProvince(final String province) {
        this.province = province;
    }

    public String getRegion() {
        return region;
    }

    public void setRegion(final String region) {
        this.region = region;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
