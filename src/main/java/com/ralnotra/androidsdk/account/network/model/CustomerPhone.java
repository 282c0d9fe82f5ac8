package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-persisted customer phone record; the phone number comes from the JSON key "number". Expiry
 * and secure flag are local-only.
 */
@RealmClass
public class CustomerPhone implements RootStorage {

    @SerializedName(value = "number")
    public String phoneNumber;

    @SerializedName(value = "activeInd")
    public String activeStatus;

    @SerializedName(value = "verifiedInd")
    public String verifiedStatus;

    @SerializedName(value = "primaryInd")
    public String primaryStatus;

    @SerializedName(value = "type")
    public String type;

    /**
     * Construction time in epoch millis and the base for setTtl; any setCreatedOn call must come
     * before setTtl to affect it.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 until setTtl or setMaxAge runs.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerPhone() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * Stores the StorageDefaults-computed expiry from _createdOn and this ttl, not the ttl itself.
     */
    public void setTtl(long maxAge) {
        _maxAge = computeMaxAge(_createdOn, maxAge);
    }

    public String getPhoneNumber() {
        return phoneNumber;
    }

    public void setPhoneNumber(final String phoneNumber) {
        this.phoneNumber = phoneNumber;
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
     * Assigns an absolute expiry directly, without computeMaxAge.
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
