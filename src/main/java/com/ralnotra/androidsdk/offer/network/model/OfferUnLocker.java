/*
 * Records one offer id, marked as the primary key, with the same creation and expiry timestamps as
 * the other offer models, but it reads and writes its fields directly rather than through Realm
 * accessor pairs.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;

import java.util.Date;

public class OfferUnLocker implements RootStorage {

    @PrimaryKey
    @SerializedName("offerId")
    public long offerId;

    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public OfferUnLocker() {
        // Stamps the creation time in epoch milliseconds, and setTtl later derives the max age
        // from this value.
        this._createdOn = new Date().getTime();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setTtl(long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        // Replaces any max age that setTtl set with the date's raw milliseconds.
        this._maxAge = date.getTime();
    }

    public long getOfferId() {
        return offerId;
    }

    public void setOfferId(long offerId) {
        this.offerId = offerId;
    }
}
