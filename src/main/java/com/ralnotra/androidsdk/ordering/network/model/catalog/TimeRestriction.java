/*
 * Holds a from and a to time string as a catalog model that Realm can store and that Gson fills
 * from either capitalized or camelCase JSON keys. Every public getter and setter goes through the
 * realmGet$/realmSet$ accessors. On a plain instance those accessors touch the public fields, and
 * a Realm proxy overrides them. Besides the two strings, it keeps a creation timestamp set at
 * construction and a max age that setTtl derives through StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class TimeRestriction implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_TimeRestrictionRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Gson writes this under FromTime and reads either FromTime or fromTime; the value is kept as
     * the raw string, with no parsing.
     */
    @SerializedName(alternate = {"fromTime"}, value = "FromTime")
    public String fromTime;

    @SerializedName(alternate = {"toTime"}, value = "ToTime")
    public String toTime;

    public TimeRestriction() {
        // When the instance is a Realm proxy, its object context is injected first so that the
        // realmSet$ calls below go through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // The -1 stays until setTtl or setMaxAge replaces it.
        realmSet$_maxAge(-1L);
    }

    public String getFromTime() {
        return realmGet$fromTime();
    }


    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getToTime() {
        return realmGet$toTime();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setFromTime(String fromTime) {
        realmSet$fromTime(fromTime);
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setToTime(String toTime) {
        realmSet$toTime(toTime);
    }

    /**
     * The expiry comes from the creation time stored at the moment of the call, so a later
     * setCreatedOn does not move it; call setCreatedOn first when both are needed.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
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
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$fromTime() {
        return fromTime;
    }

    @Override
    public String realmGet$toTime() {
        return toTime;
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
    public void realmSet$fromTime(String value) {
        fromTime = value;
    }

    @Override
    public void realmSet$toTime(String value) {
        toTime = value;
    }
}
