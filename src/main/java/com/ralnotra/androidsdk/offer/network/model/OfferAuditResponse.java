/*
 * Carries only cache bookkeeping, a creation time and an expiry, and has no Realm annotations.
 * Field initializers set _createdOn to the construction time and _maxAge to -1. setTtl derives
 * _maxAge from _createdOn through StorageDefaults, while setMaxAge stores an absolute time.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;

public class OfferAuditResponse implements RootStorage {

    @Exclude
    public long _createdOn = new Date().getTime();
    @Exclude
    public long _maxAge = -1L;


    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public void setCreatedOn(@NonNull Date _createdOn) {
        this._createdOn = _createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date _maxAge) {
        this._maxAge = _maxAge.getTime();
    }

    // Expiry is derived from the creation time and the given time-to-live.
    public void setTtl(long ttl){
        // Reads _createdOn at the moment of the call, so setCreatedOn must come first to change
        // the base.
        this._maxAge =  computeExpiry(this._createdOn, ttl);
    }

    @Override
    public long computeExpiry(long createdAt, long ttl) {
        return StorageDefaults.computeExpiry(this, createdAt, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }



}
