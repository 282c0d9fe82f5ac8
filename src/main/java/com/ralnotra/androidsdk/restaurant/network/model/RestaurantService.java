package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.IntegerToBooleanSerializer;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantService implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("endTime")
    public String endTime;

    /**
     * The JSON "isOpen" value is converted by IntegerToBooleanSerializer rather than read as a
     * plain boolean.
     */
    @SerializedName("isOpen")
    @JsonAdapter(IntegerToBooleanSerializer.class)
    public boolean isOpen;

    @SerializedName("podType")
    public int podType;

    /**
     * May be null if the payload lacks it. getSaleTypes hands back this same list as a List.
     */
    @SerializedName("saleTypes")
    public RealmList<SaleType> saleTypes;

    @SerializedName("serviceName")
    public String serviceName;

    @SerializedName("startTime")
    public String startTime;

    /**
     * The creation time is taken at construction, and -1 means no expiry has been set yet.
     */
    public RestaurantService() {
        setCreatedOn(new Date());
        this._maxAge = -1L;
    }

    public String getEndTime() {
        return endTime;
    }

    @Override
    public long getMaxAge() {
        return this._maxAge;
    }

    public int getPodType() {
        return podType;
    }

    public List<SaleType> getSaleTypes() {
        return saleTypes;
    }

    public String getServiceName() {
        return serviceName;
    }

    public String getStartTime() {
        return startTime;
    }

    public boolean isOpen() {
        return isOpen;
    }

    /**
     * Kept as epoch milliseconds; a null date throws.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }


    /**
     * The given absolute expiry replaces any value derived from a ttl.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setOpen(boolean open) {
        isOpen = open;
    }

    public void setPodType(int podType) {
        this.podType = podType;
    }

    public void setSaleTypes(RealmList<SaleType> saleTypes) {
        this.saleTypes = saleTypes;
    }

    public void setServiceName(String serviceName) {
        this.serviceName = serviceName;
    }

    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * The expiry is computed from the stored creation time, so change that first if needed.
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
