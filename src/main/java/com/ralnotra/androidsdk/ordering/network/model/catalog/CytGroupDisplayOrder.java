/*
 * Holds one display-order entry named by a single Group string, which Gson fills from JSON and
 * Realm stores. Every access goes through realmGet$/realmSet$, so a Realm proxy can redirect it to
 * its managed row. Creation time and max age support RootStorage, and StorageDefaults does the
 * expiry calculation.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CytGroupDisplayOrder implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_CytGroupDisplayOrderRealmProxyInterface {

    /**
     * Gson fills this from the JSON key Group; if the key is missing it stays null, and getGroup
     * returns that null.
     */
    @SerializedName("Group")
    public String Group;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public CytGroupDisplayOrder() {
        // The context is injected only for a Realm proxy; a plain instance keeps its values in the
        // fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 is the starting max age until setTtl or setMaxAge stores a value.
        realmSet$_maxAge(-1L);
    }

    /***
     * Gets <code>Group</code> value.
     * @return
     */
    public String getGroup() {
        return realmGet$Group();
    }
    /***
     * Sets <code>Group</code> value.
     */
    public void setGroup(String group) {
        realmSet$Group(group);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setTtl(long ttl) {
        // This reads the stored _createdOn, so call setCreatedOn before setTtl; the other order
        // leaves an expiry based on the construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this,createdOn,ttl);
    }

    @Override
    public boolean isSecure() {
        // Whether the record counts as secure is decided by StorageDefaults.isSecure for this
        // object, not by any field here.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public String realmGet$Group() {
        return Group;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$Group(String group) {
        Group = group;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }
}
