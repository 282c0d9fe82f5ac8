package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored request parameters for an offer query, keyed by urlHash so one row exists per
 * distinct request.
 */
@RealmClass
public class OfferParam implements RootStorage {

    /**
     * Primary key, so saving a second record with the same hash replaces the first rather than
     * adding a row.
     */
    @Exclude
    @PrimaryKey
    public String urlHash;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public String distance;
    public String storeIds;
    public String storeUniqueIdType;
    public String offerType;
    public String limit;
    public String optOuts;
    public String timezoneOffsetInMinutes;
    public String exclude;
    public double longitude;
    public double latitude;
    public String fulfillmentType;

    /**
     * String parameters start empty rather than null; longitude and latitude stay at 0.0 unless
     * set.
     */
    public OfferParam() {
        _createdOn = new Date().getTime();
        // Starts at -1 until setTtl or setMaxAge assigns a real expiry.
        _maxAge = -1L;
        distance = "";
        storeIds = "";
        storeUniqueIdType = "";
        offerType = "";
        limit = "";
        optOuts = "";
        timezoneOffsetInMinutes = "";
        exclude = "";
        fulfillmentType = "";
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getDistance() {
        return distance;
    }

    public String getStoreIds() {
        return storeIds;
    }

    public String getStoreUniqueIdType() {
        return storeUniqueIdType;
    }

    public String getOfferType() {
        return offerType;
    }

    public String getLimit() {
        return limit;
    }

    public String getOptOuts() {
        return optOuts;
    }

    public String getTimezoneOffsetInMinutes() {
        return timezoneOffsetInMinutes;
    }

    public String getExclude() {
        return exclude;
    }

    public double getLongitude() {
        return longitude;
    }

    public double getLatitude() {
        return latitude;
    }

    public String getFulfillmentType() {
        return fulfillmentType;
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        _createdOn = createdDate.getTime();
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        _maxAge = maxAgeDate.getTime();
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    public void setStoreIds(String storeIds) {
        this.storeIds = storeIds;
    }

    public void setStoreUniqueIdType(String storeUniqueIdType) {
        this.storeUniqueIdType = storeUniqueIdType;
    }

    public void setOfferType(String offerType) {
        this.offerType = offerType;
    }

    public void setLimit(String limit) {
        this.limit = limit;
    }

    public void setOptOuts(String optOuts) {
        this.optOuts = optOuts;
    }

    public void setTimezoneOffsetInMinutes(String timezoneOffsetInMinutes) {
        this.timezoneOffsetInMinutes = timezoneOffsetInMinutes;
    }

    public void setExclude(String exclude) {
        this.exclude = exclude;
    }

    public void setLongitude(double longitude) {
        this.longitude = longitude;
    }

    public void setLatitude(double latitude) {
        this.latitude = latitude;
    }

    public void setFulfillmentType(String fulfillmentType) {
        this.fulfillmentType = fulfillmentType;
    }

    /**
     * Reads _createdOn at call time; set the creation date first if it differs from construction
     * time.
     */
    public void setTtl(final long ttl) {
        _maxAge = calculateExpiry(_createdOn, ttl);
    }

    /**
     * No hash is set by the constructor, so this must be assigned before the record is stored
     * under its primary key.
     */
    public void setUrlHash(String urlHash) {
        this.urlHash = urlHash;
    }

    @Override
    public long calculateExpiry(final long createdDate, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
