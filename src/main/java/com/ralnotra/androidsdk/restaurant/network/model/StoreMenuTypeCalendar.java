/*
 * Describes one calendar entry for a store menu type, made of a weekday and start and end times
 * kept as raw JSON strings, as a Realm-persisted object that Gson fills from the @SerializedName
 * keys. Getters and setters reach the data only through realmGet$/realmSet$ accessors, so a Realm
 * proxy can supply managed values. Construction stamps _createdOn with the current epoch
 * milliseconds and sets _maxAge to -1. setTtl then derives an expiry from that stamp through
 * StorageDefaults, while setMaxAge stores an absolute date instead.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class StoreMenuTypeCalendar implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_StoreMenuTypeCalendarRealmProxyInterface {

    /**
     * Times are stored exactly as received, with no parsing and no check that startTime comes
     * before endTime.
     */
    @SerializedName("endTime")
    public String endTime;

    @SerializedName("menuTypeID")
    public int menuTypeID;

    @SerializedName("startTime")
    public String startTime;

    /**
     * Stored as a raw int with no range check here, so its numbering is whatever the JSON
     * supplied.
     */
    @SerializedName("weekDay")
    public int weekDay;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public StoreMenuTypeCalendar() {
        // The Realm context is injected first so that a proxy's overridden realmSet$ calls below
        // have it available.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // Uses the stored creation time, not the current time; call setCreatedOn first to base the
        // expiry on a different moment.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date dateCreatedOn) {
        realmSet$_createdOn(dateCreatedOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Writes the Date's epoch milliseconds straight into _maxAge and replaces any value setTtl
        // computed.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public int getMenuTypeID() {
        return realmGet$menuTypeID();
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public int getWeekDay() {
        return realmGet$weekDay();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    public void setMenuTypeID(int menuTypeID) {
        realmSet$menuTypeID(menuTypeID);
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public void setWeekDay(int weekDay) {
        realmSet$weekDay(weekDay);
    }

    @Override
    public long computeExpiry(final long createdAt, final long expiryInSec) {
        // Passes this object and both arguments to StorageDefaults, which alone decides the
        // result.
        return StorageDefaults.computeExpiry(this, createdAt, expiryInSec);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Field accessors for the generated proxy interface; a managed proxy overrides them in place
     * of these field reads and writes.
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
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public int realmGet$menuTypeID() {
        return menuTypeID;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public int realmGet$weekDay() {
        return weekDay;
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
    public void realmSet$endTime(String endTime) {
        this.endTime = endTime;
    }

    @Override
    public void realmSet$menuTypeID(int menuTypeID) {
        this.menuTypeID = menuTypeID;
    }

    @Override
    public void realmSet$startTime(String startTime) {
        this.startTime = startTime;
    }

    @Override
    public void realmSet$weekDay(int weekDay) {
        this.weekDay = weekDay;
    }
}
