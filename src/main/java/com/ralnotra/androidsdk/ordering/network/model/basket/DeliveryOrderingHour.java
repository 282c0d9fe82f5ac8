/*
 * Realm-storable, Gson-mapped ordering window held in the deliveryOrderingHours and
 * advancedDeliveryOrderingHours lists of DeliveryDetails: a week day number plus start and end
 * times. Getters and setters reach the fields through realmGet$/realmSet$ accessors so a Realm
 * proxy can serve them. The constructor stamps the creation time and a -1 max age for RootStorage.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One ordering window of a delivery store for a week day.
 */
@RealmClass
public class DeliveryOrderingHour implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryOrderingHourRealmProxyInterface {

    /**
     * Integer as sent; no range is enforced, so any int is stored.
     */
    @SerializedName("weekDay")
    public int weekDay;

    /**
     * Start and end are kept as raw strings and never parsed. Nothing checks that end follows
     * start, so any pair of strings, even one whose end sorts before its start, is stored
     * unchanged.
     */
    @SerializedName("startTime")
    public String startTime;

    @SerializedName("endTime")
    public String endTime;

    /**
     * -1 after construction, and returned by getMaxAge.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Injects the proxy context before the realmSet$ calls, then records the creation time in
     * epoch milliseconds from new Date().
     */
    public DeliveryOrderingHour() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public int getWeekDay() {
        return realmGet$weekDay();
    }

    public void setWeekDay(int weekDay) {
        realmSet$weekDay(weekDay);
    }

    public String getStartTime() {
        return realmGet$startTime();
    }

    public void setStartTime(String startTime) {
        realmSet$startTime(startTime);
    }

    public String getEndTime() {
        return realmGet$endTime();
    }

    public void setEndTime(String endTime) {
        realmSet$endTime(endTime);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Left to StorageDefaults.isSecure for this window.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public int realmGet$weekDay() {
        return weekDay;
    }

    @Override
    public void realmSet$weekDay(int value) {
        weekDay = value;
    }

    @Override
    public String realmGet$startTime() {
        return startTime;
    }

    @Override
    public void realmSet$startTime(String value) {
        startTime = value;
    }

    @Override
    public String realmGet$endTime() {
        return endTime;
    }

    @Override
    public void realmSet$endTime(String value) {
        endTime = value;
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
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
