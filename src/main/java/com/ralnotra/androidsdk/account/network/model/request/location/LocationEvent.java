/*
 * Builds the body of the location event in two steps. First, mapWith copies the seven location
 * fields out of a LocationEventInfo into a new LocationEvent; then the caller fills time zone,
 * language, event type, platform and application through the setters. Gson writes all twelve
 * public fields under the keys shown. The class has setters but no getters.
 */
package com.ralnotra.androidsdk.account.network.model.request.location;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

/**
 * Body of the location event call: the app's location info plus time zone, language and platform.
 */
public class LocationEvent implements RootStorage {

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

    @SerializedName("region")
    public String region;

    /**
     * These five keys have no field in LocationEventInfo, so mapWith cannot fill them and only the
     * setters below set them.
     */
    @SerializedName("timeZone")
    public String timeZone;

    @SerializedName("languageName")
    public String languageName;

    @SerializedName("eventType")
    public String eventType;

    @SerializedName("platform")
    public String platform;

    @SerializedName("application")
    public String application;

    /**
     * Returns a LocationEvent carrying the values of the given LocationEventInfo, so the caller's object is left unchanged.
     */
    @NonNull
    public static LocationEvent mapWith(@NonNull final LocationEventInfo source) {
        final LocationEvent copy = new LocationEvent();
        copy.emailAddress = source.emailAddress;
        copy.deviceToken = source.deviceToken;
        copy.closestRestaurantId = source.closestRestaurantId;
        copy.country = source.country;
        copy.gblNumber = source.gblNumber;
        copy.province = source.province;
        copy.region = source.region;
        // The five remaining fields are still null here, and any of them not set afterwards stays
        // null in the body.
        return copy;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    public void setLanguageName(final String languageName) {
        this.languageName = languageName;
    }

    public void setEventType(final String eventType) {
        this.eventType = eventType;
    }

    public void setPlatform(final String platform) {
        this.platform = platform;
    }

    public void setApplication(final String application) {
        this.application = application;
    }

    /**
     * Never stored, so it has no expiry.
     */
    @Override
    public long getMaxAge() {
        return -1L;
    }
}
