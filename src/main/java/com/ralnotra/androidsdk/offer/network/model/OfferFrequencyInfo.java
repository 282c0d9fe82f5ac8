package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored model for an offer's frequency data, with cache timestamps kept outside the
 * serialized payload.
 */
@RealmClass
public class OfferFrequencyInfo implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("totalPunch")
    public int totalPunch;

    public OfferFrequencyInfo() {
        _createdOn = new Date().getTime();
        // Starts at -1 until setTtl or setMaxAge assigns a real expiry.
        _maxAge = -1L;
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
     * @return frequency total punch
     */
    public int getTotalPunch() {
        return totalPunch;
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

    /**
     * Uses the current _createdOn, so call setCreatedOn first if the creation time is to be
     * backdated.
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
