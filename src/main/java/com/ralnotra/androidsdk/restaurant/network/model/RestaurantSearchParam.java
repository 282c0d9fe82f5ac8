package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

@RealmClass
public class RestaurantSearchParam implements RootStorage {
    /**
     * Primary key left null by the constructor. It must be set through setUrlHash before two
     * entries can be told apart in storage.
     */
    @PrimaryKey
    @Exclude
    public String urlHash;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public String type;

    public String zipCode;

    public String distance;

    public String pageSize;

    public String storeUniqueId;

    public String storeUniqueIdType;

    public String dayPart;

    /**
     * A plain double, so "not given" cannot be told apart from a real 0.0 coordinate.
     */
    public double latitude;

    public double longitude;

    /**
     * The creation time is fixed now and the expiry starts at -1, meaning none set.
     */
    public RestaurantSearchParam() {
        setCreatedOn(new Date());
        this._maxAge = -1L;

        // The text fields start as empty strings so they are never null after construction unless
        // a setter passes null. latitude and longitude keep the default 0.0.
        setType("");
        setZipCode("");
        setDistance("");
        setPageSize("");
        setStoreUniqueId("");
        setStoreUniqueIdType("");
        setDayPart("");
    }

    public String getDayPart() {
        return dayPart;
    }

    public String getDistance() {
        return distance;
    }

    public double getLatitude() {
        return latitude;
    }

    public double getLongitude() {
        return longitude;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getPageSize() {
        return pageSize;
    }

    public String getStoreUniqueId() {
        return storeUniqueId;
    }

    public String getStoreUniqueIdType() {
        return storeUniqueIdType;
    }

    public String getType() {
        return type;
    }

    public String getZipCode() {
        return zipCode;
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setDayPart(final String dayPart) {
        this.dayPart = dayPart;
    }

    public void setDistance(final String distance) {
        this.distance = distance;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    /**
     * An absolute expiry in epoch milliseconds that replaces whatever setTtl computed.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setPageSize(final String pageSize) {
        this.pageSize = pageSize;
    }

    public void setStoreUniqueId(final String storeUniqueId) {
        this.storeUniqueId = storeUniqueId;
    }

    public void setStoreUniqueIdType(final String storeUniqueIdType) {
        this.storeUniqueIdType = storeUniqueIdType;
    }

    /**
     * Uses the stored _createdOn. Call setCreatedOn before this if the creation time should differ
     * from construction time.
     */
    public void setTtl(long ttl) {
        this._maxAge = computeMaxAge(this._createdOn, ttl);
    }

    public void setType(final String type) {
        this.type = type;
    }

    public void setUrlHash(final String urlHash) {
        this.urlHash = urlHash;
    }

    public void setZipCode(final String zipCode) {
        this.zipCode = zipCode;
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
