/*
 * Holds one day's opening hours parsed from JSON and cached in Realm: a day id, an all-day flag,
 * start and end times kept as strings, and the RestaurantService entries for that day, plus a
 * creation time and an expiry. The public methods reach the data only through realmGet$/realmSet$
 * accessors, so they work on both a plain instance and a Realm-managed proxy that overrides them.
 * Start and end times are stored exactly as given, with no parsing or check that start precedes
 * end. setTtl bases the expiry on the creation time stored when it is called.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class WeekOpeningHour implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_WeekOpeningHourRealmProxyInterface {

    @SerializedName("dayOfWeekId")
    public int dayOfWeekId;

    /**
     * A primitive boolean, so an instance built without this key reads false.
     */
    @SerializedName("is24HoursOpen")
    public boolean is24HoursOpen;

    @SerializedName("openHourEndTime")
    public String openHourEndTime;

    @SerializedName("openHourStartTime")
    public String openHourStartTime;

    /**
     * Null on a fresh unmanaged instance until parsing or realmSet$services fills it, so
     * getServices can return null.
     */
    @SerializedName("services")
    public RealmList<RestaurantService> services;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public WeekOpeningHour() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setOpenHourEndTime(final String openHourEndTime) {
        realmSet$openHourEndTime(openHourEndTime);
    }

    public void setOpenHourStartTime(final String openHourStartTime) {
        realmSet$openHourStartTime(openHourStartTime);
    }

    public RealmList<RestaurantService> getServices() {
        // Hands back the list the accessor returns rather than a copy, so edits made to it reach
        // this object.
        return realmGet$services();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        // A later setCreatedOn does not recompute the expiry stored here.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        // Returns the stored value; no comparison with the current time is made.
        return realmGet$_maxAge();
    }

    @Override
    public int realmGet$dayOfWeekId() {
        return dayOfWeekId;
    }

    @Override
    public void realmSet$dayOfWeekId(int value) {
        this.dayOfWeekId = value;
    }

    @Override
    public boolean realmGet$is24HoursOpen() {
        return is24HoursOpen;
    }

    @Override
    public void realmSet$is24HoursOpen(boolean value) {
        this.is24HoursOpen = value;
    }

    @Override
    public String realmGet$openHourEndTime() {
        // No public getter for the times exists, so they are read through these accessors.
        return openHourEndTime;
    }

    @Override
    public void realmSet$openHourEndTime(String value) {
        this.openHourEndTime = value;
    }

    @Override
    public String realmGet$openHourStartTime() {
        return openHourStartTime;
    }

    @Override
    public void realmSet$openHourStartTime(String value) {
        this.openHourStartTime = value;
    }

    @Override
    public RealmList<RestaurantService> realmGet$services() {
        return services;
    }

    @Override
    public void realmSet$services(RealmList<RestaurantService> value) {
        this.services = value;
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
