package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-persisted record of an external app id linked to the customer, with local-only expiry and
 * secure flag.
 */
@RealmClass
public class CustomerExternalId implements RootStorage {

    @SerializedName(value = "appId")
    public String appId;

    @SerializedName(value = "appName")
    public String appName;

    @SerializedName(value = "activeInd")
    public String activeInd;

    @SerializedName(value = "createdBy")
    public String createdBy;

    /**
     * Server-supplied text, separate from the local _createdOn millis used for expiry.
     */
    @SerializedName(value = "createdAt")
    public String createdAt;

    /**
     * Construction time in epoch millis; the base for setTtl, so call setCreatedOn before setTtl
     * to change it.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 until an expiry is assigned.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerExternalId() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * The ttl is turned into an expiry via StorageDefaults relative to _createdOn; it is not
     * stored as given.
     */
    public void setTtl(long maxAge) {
        _maxAge = computeMaxAge(_createdOn, maxAge);
    }

    public String getAppId() {
        return appId;
    }

    public void setAppId(final String appId) {
        this.appId = appId;
    }

    public String getAppName() {
        return appName;
    }

    public void setAppName(final String appName) {
        this.appName = appName;
    }

    public String getActiveInd() {
        return activeInd;
    }

    public void setActiveInd(final String activeInd) {
        this.activeInd = activeInd;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Absolute expiry; skips the ttl calculation.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        _maxAge = dateTime.getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        _createdOn = dateTime.getTime();
    }

    @Override
    public boolean isSecure() {
        return _isSecure;
    }

    public void setSecure(final boolean isSecure) {
        _isSecure = isSecure;
    }
}
