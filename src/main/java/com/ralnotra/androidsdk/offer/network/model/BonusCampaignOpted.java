/*
 * Holds the message returned for a bonus campaign as a Realm-persisted object, with creation time
 * and max age kept as cache bookkeeping. The getter and setter for message go through the
 * realmGet$ and realmSet$ accessors, and setTtl turns the stored creation time and a ttl into a
 * max age through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class BonusCampaignOpted implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_BonusCampaignOptedRealmProxyInterface {
    @SerializedName("message")
    public String message;
    /**
     * Creation time in epoch milliseconds; setTtl reads it, so it must be set before setTtl for
     * the expiry to be based on it.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * Same start state as the other stored models: a proxy gets its Realm context first, then the
     * creation time is now and max age is -1.
     */
    public BonusCampaignOpted() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getMessage() {
        return realmGet$message();
    }

    public void setMessage(String message) {
        realmSet$message(message);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * If the creation time changes after this call, max age keeps the old derived value until
     * setTtl runs again.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdDate, long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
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
}
