package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm entity for a day and time window from the promotion JSON. The times are kept as the raw
 * strings received.
 */
@RealmClass
public class PromotionRestriction implements RootStorage {

    @SerializedName("DayOfWeekID")
    public String dayOfWeekID;

    @SerializedName("ToTime")
    public String toTime;

    @SerializedName("FromTime")
    public String fromTime;

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    /**
     * Creation time is stamped now, and an expiry of -1 marks it as not yet set.
     */
    public PromotionRestriction() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public String getDayOfWeekID() {
        return dayOfWeekID;
    }

    public void setDayOfWeekID(String dayOfWeekID) {
        this.dayOfWeekID = dayOfWeekID;
    }

    public String getToTime() {
        return toTime;
    }

    public void setToTime(String toTime) {
        this.toTime = toTime;
    }

    public String getFromTime() {
        return fromTime;
    }

    public void setFromTime(String fromTime) {
        this.fromTime = fromTime;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    @Override
    public long computeExpiry(long createdOn, long ttlInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, ttlInMillis);
    }

    /**
     * This depends on _createdOn, so call setCreatedOn first if the record's age should count from
     * a different time. setMaxAge overrides the result.
     */
    public void setTtl(long ttlInMillis) {
        this._maxAge = computeExpiry(_createdOn, ttlInMillis);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
