/*
 * Describes one registered device of a customer, covering its identifiers, operating system, push
 * notification id, time zone and server-side audit strings, as read from JSON through Gson and
 * stored through Realm. Each public getter and setter routes through a realmGet$/realmSet$ pair,
 * so a Realm proxy can override the pair while a plain instance uses its own fields. The
 * constructor records a local creation time and sets the expiry to -1. Expiry can then be set as
 * an absolute date, or as a time-to-live counted from the local creation time, so the creation
 * time must be settled before the time-to-live is applied.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The Realm annotation makes Realm generate a proxy implementing the imported interface; that
 * interface is what the realmGet$/realmSet$ overrides below satisfy.
 */
@RealmClass
public class CustomerDevice implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerDeviceRealmProxyInterface {

    /**
     * createdAt is kept as the raw JSON string and is independent of the local _createdOn
     * millisecond stamp that expiry is based on.
     */
    @SerializedName("createdAt")
    public String createdAt;

    @SerializedName("createdBy")
    public String createdBy;

    @SerializedName("deviceId")
    public String deviceId;

    @SerializedName("deviceIdType")
    public String deviceIdType;

    /**
     * The device record's id from JSON, held as a string and kept separate from deviceId.
     */
    @SerializedName("id")
    public String id;

    /**
     * Kept as a string exactly as received; nothing here parses it into a boolean.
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
     * The JSON key is the all-lowercase "timezone", while the Java field and its accessors use
     * timeZone, so renaming must keep the annotation value.
     */
    @SerializedName("timezone")
    public String timeZone;

    public CustomerDevice() {
        // Only a Realm proxy instance gets its object context injected; a device built with new
        // stays unmanaged.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Local creation time in milliseconds since the epoch, taken at construction and used as
        // the base for setTtl.
        realmSet$_createdOn(new Date().getTime());
        // Default expiry of -1, kept until setTtl or setMaxAge changes it.
        realmSet$_maxAge(-1L);
    }

    /**
     * Each getter reads through realmGet$ so a managed proxy returns the stored value rather than
     * the plain field.
     */
    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public String getDeviceId() {
        return realmGet$deviceId();
    }

    public String getDeviceIdType() {
        return realmGet$deviceIdType();
    }

    public String getId() {
        return realmGet$id();
    }

    public String getIsActive() {
        return realmGet$isActive();
    }

    public String getOs() {
        return realmGet$os();
    }

    public String getOsVersion() {
        return realmGet$osVersion();
    }

    public String getPushNotificationId() {
        return realmGet$pushNotificationId();
    }

    public String getTimeZone() {
        return realmGet$timeZone();
    }

    /**
     * Each setter writes through realmSet$. On a managed Realm object the proxy's override runs
     * instead, and Realm requires that inside a write transaction.
     */
    public void setCreatedAt(final String createdAt) {
        realmSet$createdAt(createdAt);
    }

    public void setCreatedBy(final String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public void setDeviceId(final String deviceId) {
        realmSet$deviceId(deviceId);
    }

    public void setDeviceIdType(final String deviceIdType) {
        realmSet$deviceIdType(deviceIdType);
    }

    public void setId(final String id) {
        realmSet$id(id);
    }

    public void setIsActive(final String isActive) {
        realmSet$isActive(isActive);
    }

    public void setOs(final String os) {
        realmSet$os(os);
    }

    public void setOsVersion(final String osVersion) {
        realmSet$osVersion(osVersion);
    }

    public void setPushNotificationId(final String pushNotificationId) {
        realmSet$pushNotificationId(pushNotificationId);
    }

    public void setTimeZone(final String timeZone) {
        realmSet$timeZone(timeZone);
    }

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    @Override
    public boolean isSecure() {
        // Returns the _isSecure flag, false unless setSecure set it.
        return realmGet$_isSecure();
    }

    /**
     * Set whether the stored object is to be treated as secure
     * @param isSecure Whether the object is secure
     */
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    @Exclude
    public long _createdOn;

    /**
     * Set the date time at which this object was created
     * @param date The date time at which the object was created
     */
    public void setCreatedOn(@NonNull Date date) {
        // Changes only the creation stamp. An expiry already derived by setTtl is not recomputed.
        realmSet$_createdOn(date.getTime());
    }

    @Exclude
    public long _maxAge;

    /**
     * Get the time at which this object expires
     * @return The expiry time in milliseconds
     */
    @Override
    public long getMaxAge() {
        // Returns either -1, an absolute time from setMaxAge, or the value setTtl derived,
        // whichever was stored last.
        return realmGet$_maxAge();
    }

    /**
     * Set the expiry time from the creation time and the given time to live
     * @param timeToLive The time to live
     */
    public void setTtl(long timeToLive) {
        // Uses the current _createdOn, so calling setCreatedOn after setTtl leaves the expiry
        // based on the earlier creation time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), timeToLive));
    }

    /**
     * Set the date at which this object expires
     * @param maxAge The date at which this object should expire
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the date's millisecond value as is, ignoring _createdOn.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Unmanaged instances use these pairs as plain field access; a Realm proxy overrides them to
     * reach the stored row.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$pushNotificationId() {
        return pushNotificationId;
    }

    @Override
    public void realmSet$pushNotificationId(String value) {
        this.pushNotificationId = value;
    }

    @Override
    public String realmGet$createdBy() {
        return createdBy;
    }

    @Override
    public void realmSet$createdBy(String value) {
        this.createdBy = value;
    }

    @Override
    public String realmGet$deviceId() {
        return deviceId;
    }

    @Override
    public void realmSet$deviceId(String value) {
        this.deviceId = value;
    }

    @Override
    public String realmGet$isActive() {
        return isActive;
    }

    @Override
    public void realmSet$isActive(String value) {
        this.isActive = value;
    }

    @Override
    public String realmGet$createdAt() {
        return createdAt;
    }

    @Override
    public void realmSet$createdAt(String value) {
        this.createdAt = value;
    }

    @Override
    public String realmGet$os() {
        return os;
    }

    @Override
    public void realmSet$os(String value) {
        this.os = value;
    }

    @Override
    public String realmGet$timeZone() {
        return timeZone;
    }

    @Override
    public void realmSet$timeZone(String value) {
        this.timeZone = value;
    }

    @Override
    public String realmGet$deviceIdType() {
        return deviceIdType;
    }

    @Override
    public void realmSet$deviceIdType(String value) {
        this.deviceIdType = value;
    }

    @Override
    public String realmGet$osVersion() {
        return osVersion;
    }

    @Override
    public void realmSet$osVersion(String value) {
        this.osVersion = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        this._isSecure = value;
    }
}
