/*
 * Holds one customer email record that Gson fills from JSON and Realm can store as a RealmClass.
 * Every public getter and setter goes through a realmGet$ or realmSet$ method rather than the
 * field itself, so a Realm-managed proxy can take over reads and writes. The constructor stamps
 * _createdOn with the current time and sets _maxAge to -1. setTtl later derives _maxAge from
 * _createdOn through StorageDefaults, while setMaxAge stores a date directly.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CustomerEmail implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerEmailRealmProxyInterface {

    /**
     * Gson reads the JSON key emailAddress here. The keys for the three status fields below end in
     * Ind, while their Java names end in Status.
     */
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
     * Creation time in epoch milliseconds, taken from the clock in the constructor and replaceable
     * through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Holds -1 until setTtl or setMaxAge writes a value, and getMaxAge returns whatever is stored
     * without checking it.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerEmail() {
        // For a Realm-managed proxy, the object context is injected before the realmSet$ calls
        // below, so those writes have it available.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Reads _createdOn at call time, so any setCreatedOn override must come first. A date set
     * afterwards leaves _maxAge derived from the construction time.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), maxAge));
    }

    public String getEmailAddress() {
        return realmGet$emailAddress();
    }

    public void setEmailAddress(final String emailAddress) {
        realmSet$emailAddress(emailAddress);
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
     * Stores the date's epoch milliseconds as they are, skipping computeExpiry, and overwrites any
     * value setTtl derived.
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
     * The realmGet$ and realmSet$ pairs from here down only read or assign the plain fields; the
     * public accessors above call these rather than the fields.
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
    public String realmGet$emailAddress() {
        return emailAddress;
    }

    @Override
    public void realmSet$emailAddress(String value) {
        this.emailAddress = value;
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
