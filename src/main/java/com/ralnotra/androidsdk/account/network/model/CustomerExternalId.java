/*
 * Holds one external application id linked to a customer, filled by Gson from JSON and storable by
 * Realm as a RealmClass. Public accessors delegate to realmGet$ and realmSet$ methods, so a
 * managed Realm proxy can redirect field access. Construction records the current time in
 * _createdOn and -1 in _maxAge. setTtl turns a ttl into _maxAge by way of StorageDefaults and the
 * stored creation time, and setMaxAge writes an absolute date instead.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CustomerExternalId implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerExternalIdRealmProxyInterface {

    @SerializedName(value = "appId")
    public String appId;

    @SerializedName(value = "appName")
    public String appName;

    /**
     * Unlike the email and phone records, this keeps the JSON name activeInd as its Java name.
     */
    @SerializedName(value = "activeInd")
    public String activeInd;

    /**
     * createdBy and createdAt are strings taken from the JSON payload. They are separate from
     * _createdOn, which is a local epoch-millisecond stamp set on construction.
     */
    @SerializedName(value = "createdBy")
    public String createdBy;

    @SerializedName(value = "createdAt")
    public String createdAt;

    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 and only changes through setTtl or setMaxAge.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerExternalId() {
        // The context injection runs first, so that on a Realm proxy the default writes that
        // follow go through a ready object.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Uses whatever _createdOn holds at the moment of the call, so call setCreatedOn before this
     * when the creation time must differ from construction time.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), maxAge));
    }

    public String getAppId() {
        return realmGet$appId();
    }

    public void setAppId(final String appId) {
        realmSet$appId(appId);
    }

    public String getAppName() {
        return realmGet$appName();
    }

    public void setAppName(final String appName) {
        realmSet$appName(appName);
    }

    public String getActiveInd() {
        return realmGet$activeInd();
    }

    public void setActiveInd(final String activeInd) {
        realmSet$activeInd(activeInd);
    }

    public String getCreatedBy() {
        return realmGet$createdBy();
    }

    public void setCreatedBy(final String createdBy) {
        realmSet$createdBy(createdBy);
    }

    public String getCreatedAt() {
        return realmGet$createdAt();
    }

    public void setCreatedAt(final String createdAt) {
        realmSet$createdAt(createdAt);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Writes the date's epoch milliseconds straight into _maxAge, bypassing computeExpiry and
     * replacing anything setTtl stored.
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
     * Each realmGet$ or realmSet$ method from here on touches only its backing field, and the
     * public accessors above reach the fields only through these methods.
     */
    @Override
    public String realmGet$appName() {
        return appName;
    }

    @Override
    public void realmSet$appName(String value) {
        this.appName = value;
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
    public String realmGet$appId() {
        return appId;
    }

    @Override
    public void realmSet$appId(String value) {
        this.appId = value;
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
    public String realmGet$activeInd() {
        return activeInd;
    }

    @Override
    public void realmSet$activeInd(String value) {
        this.activeInd = value;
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
