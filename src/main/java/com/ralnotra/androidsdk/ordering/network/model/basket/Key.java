package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Order Sequence Key
 */
@RealmClass
public class Key implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_KeyRealmProxyInterface {

    /**
     * This is the only field mapped from JSON. A missing key leaves it null.
     */
    @SerializedName("sequenceNumber")
    public String sequenceNumber;

    /**
     * Creation time in epoch milliseconds, used as the base for setTtl. It is excluded from JSON.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry in epoch milliseconds, with -1 meaning it has not been set.
     */
    @Exclude
    public long _maxAge;

    /**
     * Injects the Realm context for proxies first, then stamps the creation time and the -1 expiry
     * marker.
     */
    public Key() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getSequenceNumber() {
        return realmGet$sequenceNumber();
    }

    /**
     * Returns -1 until setTtl or setMaxAge has stored an expiry.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setSequenceNumber(String sequenceNumber) {
        realmSet$sequenceNumber(sequenceNumber);
    }

    /**
     * Set the max age of the object from its creation time and the given time to live.
     *
     * @param ttl Time to live
     */
    public void setTtl(long ttl) {
        // Derived from the creation time stored at this moment. A later setCreatedOn does not
        // update it.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Set the created-on time or update it
     *
     * @param createdOn newCreatedOn
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Set the max access time of object and update it
     *
     * @param maxAge {@link Date} object
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // An absolute expiry is stored as given, without computeExpiry.
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry rule is delegated to StorageDefaults.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * The realmGet$/realmSet$ pairs below are the hooks a Realm proxy overrides, while the plain
     * fields back unmanaged instances.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$sequenceNumber() {
        return sequenceNumber;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$sequenceNumber(String value) {
        sequenceNumber = value;
    }
}
