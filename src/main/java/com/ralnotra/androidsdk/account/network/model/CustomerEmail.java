package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-persisted copy of one customer email record; its storage expiry and secure flag are kept
 * locally and never sent over the wire.
 */
@RealmClass
public class CustomerEmail implements RootStorage {

    @SerializedName(value = "emailAddress")
    public String emailAddress;

    @SerializedName(value = "activeInd")
    public String activeStatus;

    @SerializedName(value = "verifiedInd")
    public String verifiedStatus;

    @SerializedName(value = "primaryInd")
    public String primaryStatus;

    @SerializedName(value = "type")
    public String type;

    /**
     * Creation time in epoch millis, set at construction; setTtl computes expiry from it, so call
     * setCreatedOn first if you override it.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 until setTtl or setMaxAge assigns an expiry.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerEmail() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * Stores an expiry derived by StorageDefaults from _createdOn and the given ttl, not the raw
     * ttl itself.
     */
    public void setTtl(long maxAge) {
        _maxAge = computeMaxAge(_createdOn, maxAge);
    }

    public String getEmailAddress() {
        return emailAddress;
    }

    public void setEmailAddress(final String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public String getActiveStatus() {
        return activeStatus;
    }

    public void setActiveStatus(final String activeStatus) {
        this.activeStatus = activeStatus;
    }

    public String getVerifiedStatus() {
        return verifiedStatus;
    }

    public void setVerifiedStatus(final String verifiedStatus) {
        this.verifiedStatus = verifiedStatus;
    }

    public String getPrimaryStatus() {
        return primaryStatus;
    }

    public void setPrimaryStatus(final String primaryStatus) {
        this.primaryStatus = primaryStatus;
    }

    public String getType() {
        return type;
    }

    public void setType(final String type) {
        this.type = type;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the expiry as an absolute time, bypassing computeMaxAge.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        _maxAge = dateTime.getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        // Expiry rules live in StorageDefaults so every stored model shares them.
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
