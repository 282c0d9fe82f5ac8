/*
 * Stores one tender type of the market configuration with Realm, keyed by its integer id and read
 * from JSON through the serialized name. The constructor stamps the creation time and sets the
 * expiry to unset. All field access runs through the realmGet$ and realmSet$ pairs, so a
 * Realm-managed proxy can override them.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A tender type of the market configuration, keyed by its id.
 */
@RealmClass
public class TenderType implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_TenderTypeRealmProxyInterface {

    /**
     * Creation time in milliseconds since the epoch, set by the constructor.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * As the Realm primary key, id allows one stored tender type per value, so a record saved with
     * an id already present replaces the old one instead of adding a second.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    public TenderType() {
        // The context must be injected before the setters below run, because a proxy's overriding
        // setters write to its storage.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // The choice is made by StorageDefaults from this record.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }
}
