/*
 * Identifies the store behind a delivery option with two ids, filled from the mcdStoreId and
 * dspStoreId keys, plus a nullable isTransitionWindowActive flag. It keeps the same local timing
 * as the other option models: a creation time stamped at construction, a starting expiry of -1,
 * and a TTL expiry computed from the creation time through StorageDefaults.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;

public class DeliveryOptionsStore implements RootStorage {

    @SerializedName("mcdStoreId")
    @Expose
    public String mcdStoreId;

    @SerializedName("dspStoreId")
    @Expose
    public String dspStoreId;

    /**
     * Boxed Boolean, so it is null when the key is absent, and unboxing it straight into a boolean
     * would then throw a NullPointerException.
     */
    @SerializedName("isTransitionWindowActive")
    @Expose
    public Boolean isTransitionWindowActive;

    @Exclude
    public long _createdOn = new Date().getTime();

    @Exclude
    public long _maxAge = -1;

    public String getDspStoreId() {
        return dspStoreId;
    }

    /**
     * Returns the stored Boolean as it is, which may be null.
     */
    public Boolean getIsTransitionWindowActive() {
        return isTransitionWindowActive;
    }

    public String getMcdStoreId() {
        return mcdStoreId;
    }

    public void setDspStoreId(String dspStoreId) {
        this.dspStoreId = dspStoreId;
    }

    public void setIsTransitionWindowActive(Boolean isTransitionWindowActive) {
        this.isTransitionWindowActive = isTransitionWindowActive;
    }

    public void setMcdStoreId(String mcdStoreId) {
        this.mcdStoreId = mcdStoreId;
    }

    /**
     * Only the creation time changes; _maxAge keeps its current value until setTtl or setMaxAge
     * runs.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * For example, after setCreatedOn(new Date(5000)) and setTtl(60), computeExpiry receives
     * createdOn 5000 and ttl 60, and its result replaces _maxAge.
     */
    public void setTtl(long timeToLive) {
        final long maxAge = computeExpiry(_createdOn, timeToLive);
        _maxAge = maxAge;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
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
