package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class SaleType implements RootStorage {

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
     * Each instance records its own creation time. Until setTtl or setMaxAge runs, the expiry
     * stays at -1.
     */
    public SaleType() {
        setCreatedOn(new Date());
        this._maxAge = -1L;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getSaleType() {
        return saleType;
    }

    public String getStartTime() {
        return startTime;
    }

    /**
     * Converted to epoch milliseconds; passing null throws.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setSaleType(String saleType) {
        this.saleType = saleType;
    }


    /**
     * The absolute expiry overrides any earlier ttl-based value.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * Depends on _createdOn as it stands at the moment of the call.
     */
    public void setTtl(long ttl) {
        this._maxAge = computeMaxAge(this._createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

}
