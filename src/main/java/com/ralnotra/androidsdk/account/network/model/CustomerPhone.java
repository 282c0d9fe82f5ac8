/*
 * Holds one customer phone record that Gson fills from JSON and Realm can persist as a RealmClass.
 * All public getters and setters route through realmGet$ and realmSet$ methods instead of the
 * fields, which lets a Realm-managed proxy intercept them. The constructor sets _createdOn to the
 * current epoch milliseconds and _maxAge to -1. setTtl computes _maxAge from _createdOn through
 * StorageDefaults, and setMaxAge sets it from a date directly.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CustomerPhone implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerPhoneRealmProxyInterface {

    /**
     * Gson fills this from the JSON key number, so the Java name phoneNumber does not appear in
     * the payload.
     */
    @SerializedName(value = "number")
    public String phoneNumber;

    /**
     * The JSON keys activeInd, verifiedInd and primaryInd land in fields whose names end in
     * Status.
     */
    @SerializedName(value = "activeInd")
    public String activeStatus;

    @SerializedName(value = "verifiedInd")
    public String verifiedStatus;

    @SerializedName(value = "primaryInd")
    public String primaryStatus;

    @SerializedName(value = "type")
    public String type;

    /**
     * Epoch milliseconds at construction unless replaced with setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Left at -1 by the constructor until setTtl or setMaxAge assigns it.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerPhone() {
        // Context injection comes before the default writes so that a Realm proxy has its context
        // when realmSet$ runs.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * The ttl is combined with the current _createdOn, so the order matters: a setCreatedOn call
     * after this does not recompute _maxAge.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), maxAge));
    }

    public String getPhoneNumber() {
        return realmGet$phoneNumber();
    }

    public void setPhoneNumber(final String phoneNumber) {
        realmSet$phoneNumber(phoneNumber);
    }

    public String getActiveStatus() {
        return realmGet$activeStatus();
    }

    public void setActiveStatus(final String activeStatus) {
        realmSet$activeStatus(activeStatus);
    }

    public String getVerifiedStatus() {
        return realmGet$verifiedStatus();
    }

    public void setVerifiedStatus(final String verifiedStatus) {
        realmSet$verifiedStatus(verifiedStatus);
    }

    public String getPrimaryStatus() {
        return realmGet$primaryStatus();
    }

    public void setPrimaryStatus(final String primaryStatus) {
        realmSet$primaryStatus(primaryStatus);
    }

    public String getType() {
        return realmGet$type();
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Stores the epoch milliseconds of the given date unchanged, with no call to computeExpiry,
     * overwriting any setTtl result.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        realmSet$_maxAge(dateTime.getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        realmSet$_createdOn(dateTime.getTime());
    }

    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    public void setSecure(final boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * The realmGet$ and realmSet$ methods below each read or assign one plain field and hold no
     * other logic; the public accessors depend on them.
     */
    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$verifiedStatus() {
        return verifiedStatus;
    }

    @Override
    public void realmSet$verifiedStatus(String value) {
        this.verifiedStatus = value;
    }

    @Override
    public String realmGet$phoneNumber() {
        return phoneNumber;
    }

    @Override
    public void realmSet$phoneNumber(String value) {
        this.phoneNumber = value;
    }

    @Override
    public String realmGet$activeStatus() {
        return activeStatus;
    }

    @Override
    public void realmSet$activeStatus(String value) {
        this.activeStatus = value;
    }

    @Override
    public String realmGet$primaryStatus() {
        return primaryStatus;
    }

    @Override
    public void realmSet$primaryStatus(String value) {
        this.primaryStatus = value;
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
