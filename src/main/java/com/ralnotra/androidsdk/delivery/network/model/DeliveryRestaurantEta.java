/*
 * Realm-stored delivery time range of a restaurant, as the min and max numbers read from JSON,
 * with read-only getters that go through the realmGet$ accessors so a Realm proxy subclass can
 * serve stored values. The constructor stamps the creation time and an unset maximum age for the
 * cache; both are left out of JSON.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Delivery time range of a restaurant, in minutes.
 */
@RealmClass
public class DeliveryRestaurantEta implements RootStorage, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantEtaRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Nothing here checks that min is at most max; a missing JSON field leaves the int at 0.
     */
    @SerializedName("min")
    public int min;

    @SerializedName("max")
    public int max;

    public DeliveryRestaurantEta() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Current time in milliseconds since the epoch.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public int getMin() {
        return realmGet$min();
    }

    public int getMax() {
        return realmGet$max();
    }

    /**
     * Returns _maxAge as stored, which stays -1 after construction until realmSet$_maxAge changes
     * it.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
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
    public int realmGet$min() {
        return min;
    }

    @Override
    public void realmSet$min(int value) {
        min = value;
    }

    @Override
    public int realmGet$max() {
        return max;
    }

    @Override
    public void realmSet$max(int value) {
        max = value;
    }
}
