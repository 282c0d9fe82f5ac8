package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;

/**
 * Storage wrapper with no payload fields of its own; it carries only the creation and expiry
 * bookkeeping that RootStorage needs.
 */
public class LoyaltyCustomerEventResponse implements RootStorage {

    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * -1 means no expiry has been set.
     */
    @Exclude
    public long _maxAge = -1;

    /**
     * Returns the max age
     * @return max age.
     */
    @Override
    public long getMaxAge() {
        return this._maxAge;
    }

    /**
     * Sets the value of the date
     * @param date Date of creation.
     */
    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Sets the value of the date
     * @param date Date of value out of date.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    /**
     * Sets the max age from a time to live
     * @param timeToLiveInMillis Time to live in Millis
     */
    public void setTtl(long timeToLiveInMillis) {
        // Reads _createdOn as it stands, so setCreatedOn must come first to take effect.
        this._maxAge = computeExpiry(_createdOn, timeToLiveInMillis);
    }

    @Override
    public long computeExpiry(long createdOn, long timeToLiveInMillis) {
        // Expiry comes from the shared StorageDefaults rule.
        return StorageDefaults.computeExpiry(this, createdOn, timeToLiveInMillis);
    }

    /**
     * @return Is secure
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }
}
