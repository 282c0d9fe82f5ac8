/*
 * Holds one sale type with its start and end times as strings, read from JSON by Gson field names
 * and stored as a Realm object; RestaurantService keeps a list of these. Its expiry handling
 * matches the other models: a creation stamp and a -1 expiry set at construction, with setTtl
 * computing the expiry through StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class SaleType implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_SaleTypeRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds; setTtl reads it as the base for computeExpiry.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("endTime")
    public String endTime;

    @SerializedName("saleType")
    public String saleType;

    @SerializedName("startTime")
    public String startTime;

    /**
     * Stamps the current time and sets the expiry to -1; saleType, startTime and endTime stay null
     * until JSON or a setter fills them.
     */
    public SaleType() {
        // A Realm proxy subclass gets its object context injected before the setters below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getSaleType() {
        return realmGet$saleType();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public void setSaleType(String saleType) {
        realmSet$saleType(saleType);
    }


    /**
     * Stores an absolute expiry from the Date's epoch milliseconds; whichever of setMaxAge and
     * setTtl runs last sets the stored expiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    /**
     * Stores computeExpiry(_createdOn, ttl), for example computeExpiry(_createdOn, 60000) for
     * setTtl(60000), using the creation stamp as it stands at call time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Each realmGet$/realmSet$ pair below reads or writes one public field; the public accessors
     * above route through them.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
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
    public String realmGet$saleType() {
        return saleType;
    }

    @Override
    public void realmSet$saleType(String value) {
        this.saleType = value;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String value) {
        this.startTime = value;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String value) {
        this.endTime = value;
    }
}
