/*
 * Realm model for an area entry with two Gson-mapped strings, its type and its capacity, plus the
 * same creation-time and max-age bookkeeping used by the other RootStorage models here. Accessors
 * route through the realmGet$ and realmSet$ methods, and expiry and security rules are delegated
 * to StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Areas implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_AreasRealmProxyInterface {

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    @SerializedName("areaType")
    public String areaType;
    /**
     * Capacity is held as a String, exactly as the JSON supplies it; no numeric parsing happens
     * here.
     */
    @SerializedName("capacity")
    public String capacity;

    public Areas() {
        // A proxy gets its context before the realmSet$ calls; each new instance then gets the
        // current time as its creation stamp and -1 as its max age.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public String getAreaType() {
        return realmGet$areaType();
    }

    public String getCapacity() {
        return realmGet$capacity();
    }

    public void setAreaType(String areaType) {
        realmSet$areaType(areaType);
    }

    public void setCapacity(String capacity) {
        realmSet$capacity(capacity);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the Date's epoch milliseconds unchanged; computeExpiry is not consulted.
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setTtl(long ttl) {
        // The expiry is based on whatever creation time is stored when this runs, so set the
        // creation time first if it must differ from the construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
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
    public String realmGet$areaType() {
        return areaType;
    }

    @Override
    public String realmGet$capacity() {
        return capacity;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$areaType(String areaType) {
        this.areaType = areaType;
    }

    @Override
    public void realmSet$capacity(String capacity) {
        this.capacity = capacity;
    }
}
