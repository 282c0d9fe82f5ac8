package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Stored reply to a bonus campaign request; it holds only a message plus cache timestamps.
 */
@RealmClass
public class BonusCampaignOpted implements RootStorage {
    @SerializedName("message")
    public String message;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * A manual instance starts with createdOn set to now and maxAge set to -1 ms.
     */
    public BonusCampaignOpted() {
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getMessage() {
        return message;
    }

    public void setMessage(String message) {
        this.message = message;
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    /**
     * Recomputes _maxAge from the stored _createdOn, so set the creation time first.
     */
    public void setTtl(long ttl) {
        this._maxAge = this.computeExpiry(this._createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long computeExpiry(long createdDate, long ttl) {
        // Expiry comes from StorageDefaults using the creation time and ttl.
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }
}
