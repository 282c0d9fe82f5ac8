/*
 * Holds one restriction entry: a day-of-week ID plus from and to times, kept as the raw strings
 * Gson reads from DayOfWeekID, FromTime and ToTime. No primary key is declared, so Realm stores
 * identical entries as separate objects. The constructor sets the creation time and a -1 maxAge.
 * setTtl derives maxAge from the creation time as it stands when called.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class PromotionRestriction implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_PromotionRestrictionRealmProxyInterface {

    /**
     * Kept as a string that nothing here parses or checks, so any value from the JSON is stored
     * as-is.
     */
    @SerializedName("DayOfWeekID")
    public String dayOfWeekID;

    /**
     * fromTime and toTime are never compared here, so an entry whose from time is after its to
     * time is stored unchanged.
     */
    @SerializedName("ToTime")
    public String toTime;

    @SerializedName("FromTime")
    public String fromTime;

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    /**
     * Proxy context injection comes first so the two realmSet$ calls below run against an
     * initialized object.
     */
    public PromotionRestriction() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getDayOfWeekID() {
        return realmGet$dayOfWeekID();
    }

    public void setDayOfWeekID(String dayOfWeekID) {
        realmSet$dayOfWeekID(dayOfWeekID);
    }

    public String getToTime() {
        return realmGet$toTime();
    }

    public void setToTime(String toTime) {
        realmSet$toTime(toTime);
    }

    public String getFromTime() {
        return realmGet$fromTime();
    }

    public void setFromTime(String fromTime) {
        realmSet$fromTime(fromTime);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Stores epoch milliseconds directly and bypasses computeExpiry; a later setTtl overwrites
     * this value.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttlInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, ttlInMillis);
    }

    /**
     * Reads _createdOn at call time, so call setCreatedOn first when the creation moment differs
     * from construction time.
     */
    public void setTtl(long ttlInMillis) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttlInMillis));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public String realmGet$dayOfWeekID() {
        return dayOfWeekID;
    }

    @Override
    public void realmSet$dayOfWeekID(String value) {
        dayOfWeekID = value;
    }

    @Override
    public String realmGet$fromTime() {
        return fromTime;
    }

    @Override
    public void realmSet$fromTime(String value) {
        fromTime = value;
    }

    @Override
    public String realmGet$toTime() {
        return toTime;
    }

    @Override
    public void realmSet$toTime(String value) {
        toTime = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
