package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Pairs a regular value with its swap value, both kept as plain strings.
 */
@RealmClass
public class SwapMapping implements RootStorage {

    @SerializedName("regular")
    public String regular;

    @SerializedName("swap")
    public String swap;

    /**
     * -1 until an expiry is set; Exclude keeps this and _createdOn out of the JSON.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public SwapMapping() {
        this._createdOn = new Date().getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Computed from _createdOn at call time; a later setCreatedOn leaves this expiry unchanged.
     */
    public void setTtl(long ttl) {
        _maxAge = computeMaxAge(_createdOn, ttl);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, replacing the TTL-derived one.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public String getRegular() {
        return regular;
    }

    public String getSwap() {
        return swap;
    }

    public void setRegular(String regular) {
        this.regular = regular;
    }

    public void setSwap(String swap) {
        this.swap = swap;
    }
}
