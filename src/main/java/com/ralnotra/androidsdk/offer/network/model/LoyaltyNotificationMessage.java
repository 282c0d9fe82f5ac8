/*
 * Holds a notification's text in a primary and a secondary language, read from JSON by Gson and
 * stored by Realm as the object behind LoyaltyNotification.message. Getters and setters go through
 * the overridable realmGet$/realmSet$ accessors, so a Realm proxy can serve the values. Creation
 * time and maximum age, in epoch milliseconds, are stamped at construction and later changed by
 * setCreatedOn, setMaxAge or setTtl. The expiry math itself lives in StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyNotificationMessage implements RootStorage, com_ralnotra_androidsdk_offer_network_model_LoyaltyNotificationMessageRealmProxyInterface {

    @SerializedName("secondaryLanguage")
    public String secondaryLanguage;

    @SerializedName("primaryLanguage")
    public String primaryLanguage;

    /**
     * Creation time in epoch milliseconds, which setTtl uses as its base.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * The proxy context is injected before the accessors are used. The maximum age then stays at
     * -1 until a setter replaces it.
     */
    public LoyaltyNotificationMessage() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public String getSecondaryLanguage() {
        return realmGet$secondaryLanguage();
    }

    public void setSecondaryLanguage(String secondaryLanguage) {
        realmSet$secondaryLanguage(secondaryLanguage);
    }

    public String getPrimaryLanguage() {
        return realmGet$primaryLanguage();
    }

    public void setPrimaryLanguage(String primaryLanguage) {
        realmSet$primaryLanguage(primaryLanguage);
    }

    /**
     * Does not touch the maximum age, so call it before setTtl if the expiry should count from
     * this date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Sets the maximum age to the date's epoch milliseconds and discards any earlier setTtl
     * result.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Combines the stored creation time with the ttl. For example, a creation time of 2000 and
        // a ttl of 300 reach computeExpiry as (2000, 300).
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // Passes this object along with both values, and setTtl stores the returned value
        // unchanged.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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
    public String realmGet$primaryLanguage() {
        return primaryLanguage;
    }

    @Override
    public void realmSet$primaryLanguage(String value) {
        this.primaryLanguage = value;
    }

    @Override
    public String realmGet$secondaryLanguage() {
        return secondaryLanguage;
    }

    @Override
    public void realmSet$secondaryLanguage(String value) {
        this.secondaryLanguage = value;
    }
}
