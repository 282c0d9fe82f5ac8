package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored punch progress for an offer, with current and total counts.
 */
@RealmClass
public class OfferPunchInfo implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("totalPunch")
    public int totalPunch;

    @SerializedName("currentPunch")
    public int currentPunch;

    /**
     * Punch counts start at -1, unlike the zero default for int, so a missing count can be told
     * apart from a real zero.
     */
    public OfferPunchInfo() {
        _createdOn = new Date().getTime();
        // Starts at -1 until setTtl or setMaxAge assigns a real expiry.
        _maxAge = -1L;
        totalPunch = -1;
        currentPunch = -1;
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * returns total punch
     *
     * @return total punch
     */
    public int getTotalPunch() {
        return totalPunch;
    }

    /**
     * returns current punch
     *
     * @return the current punch
     */
    public int getCurrentPunch() {
        return currentPunch;
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        _createdOn = createdDate.getTime();
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        _maxAge = maxAgeDate.getTime();
    }

    public void setTotalPunch(final int totalPunch) {
        this.totalPunch = totalPunch;
    }

    public void setCurrentPunch(final int currentPunch) {
        this.currentPunch = currentPunch;
    }

    /**
     * Expiry is based on _createdOn as it is now; set the creation date first if it needs
     * changing.
     */
    public void setTtl(final long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    @Override
    public long computeExpiry(final long createdDate, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
