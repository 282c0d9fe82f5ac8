package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored device record; every server field, flags and timestamps included, is kept as a raw
 * string.
 */
@RealmClass
public class CustomerDevice implements RootStorage {

    /**
     * Server-supplied string, apart from _createdOn, which records local construction time in
     * milliseconds.
     */
    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("createdBy")
    public String createdBy;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("deviceIdType")
    public String deviceIdType;

    @SerializedName("id")
    public String id;

    /**
     * Kept as a string, not a boolean, so it must be compared as text.
     */
    @SerializedName("isActive")
    public String isActive;

    @SerializedName("os")
    public String os;

    @SerializedName("osVersion")
    public String osVersion;

    @SerializedName("pushNotificationId")
    public String pushNotificationId;

    /**
     * The field is named timeZone but maps to the JSON key "timezone" in lower case.
     */
    @SerializedName("timezone")
    public String timeZone;

    /**
     * Local creation time in milliseconds; -1 is the starting expiry.
     */
    public CustomerDevice() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public String getCreatedAt() {
        return this.createdAt;
    }

    public String getCreatedBy() {
        return this.createdBy;
    }

    public String getDeviceId() {
        return this.deviceId;
    }

    public String getDeviceIdType() {
        return this.deviceIdType;
    }

    public String getId() {
        return this.id;
    }

    public String getIsActive() {
        return this.isActive;
    }

    public String getOs() {
        return this.os;
    }

    public String getOsVersion() {
        return this.osVersion;
    }

    public String getPushNotificationId() {
        return this.pushNotificationId;
    }

    public String getTimeZone() {
        return this.timeZone;
    }

    public void setCreatedAt(final String createdAt) {
        this.createdAt = createdAt;
    }

    public void setCreatedBy(final String createdBy) {
        this.createdBy = createdBy;
    }

    public void setDeviceId(final String deviceId) {
        this.deviceId = deviceId;
    }

    public void setDeviceIdType(final String deviceIdType) {
        this.deviceIdType = deviceIdType;
    }

    public void setId(final String id) {
        this.id = id;
    }

    public void setIsActive(final String isActive) {
        this.isActive = isActive;
    }

    public void setOs(final String os) {
        this.os = os;
    }

    public void setOsVersion(final String osVersion) {
        this.osVersion = osVersion;
    }

    public void setPushNotificationId(final String pushNotificationId) {
        this.pushNotificationId = pushNotificationId;
    }

    public void setTimeZone(final String timeZone) {
        this.timeZone = timeZone;
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * False unless setSecure was called.
     */
    @Override
    public boolean isSecure() {
        return this._isSecure;
    }

    /**
     * Set whether the stored object is to be treated as secure
     * @param isSecure Whether the object is secure
     */
    public void setSecure(boolean isSecure) {
        this._isSecure = isSecure;
    }

    /**
     * Epoch milliseconds from the local clock; base for setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * Set the date time at which this object was created
     * @param date The date time at which the object was created
     */
    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Epoch milliseconds, or -1 from the constructor.
     */
    @Exclude
    public long _maxAge;

    /**
     * Get the time at which this object expires
     * @return The expiry time in milliseconds
     */
    @Override
    public long getMaxAge() {
        return this._maxAge;
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Measured from the current _createdOn, so call setCreatedOn first when overriding it.
        this._maxAge = computeExpiry(this._createdOn, timeToLive);
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Takes an absolute date and replaces any TTL-derived expiry.
        this._maxAge = maxAge.getTime();
    }
}
