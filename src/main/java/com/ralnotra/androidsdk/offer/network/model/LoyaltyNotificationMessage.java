package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored message text of a notification, in a primary and a secondary language.
 */
@RealmClass
public class LoyaltyNotificationMessage implements RootStorage {

    @SerializedName("secondaryLanguage")
    public String secondaryLanguage;

    @SerializedName("primaryLanguage")
    public String primaryLanguage;

    /**
     * Excluded from JSON; creation time and expiry are kept only on the device.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyNotificationMessage() {
        // Creation time in epoch milliseconds, with -1 meaning no expiry set yet.
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    public String getSecondaryLanguage() {
        return secondaryLanguage;
    }

    public void setSecondaryLanguage(String secondaryLanguage) {
        this.secondaryLanguage = secondaryLanguage;
    }

    public String getPrimaryLanguage() {
        return primaryLanguage;
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        this.primaryLanguage = primaryLanguage;
    }

    /**
     * Must run before setTtl for the time to live to count from this date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    /**
     * Absolute expiry in epoch milliseconds; overwrites any value from setTtl.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Expiry is derived from _createdOn at the moment of the call, for example created at 1000
        // with ttl 500 gives whatever computeExpiry returns for those two values.
        _maxAge = calculateMaxAge(_createdOn, ttl);
    }

    @Override
    public long calculateMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

}
