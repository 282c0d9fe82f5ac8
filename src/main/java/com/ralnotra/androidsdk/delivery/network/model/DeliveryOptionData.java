/*
 * Carries a delivery options request, with the location given either as latitude and longitude or
 * as a place id with its provider, under the Gson names shown. It implements RootStorage but keeps
 * no cache timing: setCreatedOn, setMaxAge and setTtl do nothing, and getMaxAge always returns 0.
 * Only the expiry computation and the secure flag are delegated to StorageDefaults.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;

public class DeliveryOptionData implements RootStorage {

    /**
     * Boxed Double, so an unset coordinate stays null instead of reading as 0.0, which keeps the
     * coordinate form distinct from the placeId form.
     */
    @SerializedName("latitude")
    public Double latitude;

    @SerializedName("longitude")
    public Double longitude;

    @SerializedName("placeId")
    public String placeId;

    @SerializedName("placeProvider")
    public String placeProvider;

    public Double getLatitude() {
        return latitude;
    }

    public Double getLongitude() {
        return longitude;
    }

    public String getPlaceId() {
        return placeId;
    }

    public String getPlaceProvider() {
        return placeProvider;
    }

    public void setLatitude(Double latitude) {
        this.latitude = latitude;
    }

    public void setPlaceProvider(String placeProvider) {
        this.placeProvider = placeProvider;
    }

    public void setLongitude(Double longitude) {
        this.longitude = longitude;
    }

    public void setPlaceId(String placeId) {
        this.placeId = placeId;
    }

    /**
     * Intentionally empty, like setMaxAge and setTtl, so none of these calls changes what
     * getMaxAge returns.
     */
    public void setCreatedOn(@NonNull Date date) {
    }

    public void setMaxAge(@NonNull Date date) {
    }

    public void setTtl(long timeToLive) {
    }

    @Override
    public long getMaxAge() {
        return 0;
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }
}
