/*
 * Holds the query values for an offer lookup, stored in Realm under the urlHash primary key along
 * with a creation time and an expiry stamp. Most values are kept as strings, including
 * numeric-looking ones such as distance, limit and the timezone offset; only longitude and
 * latitude are doubles. Each public getter and setter passes through its realmGet$/realmSet$
 * accessor, the path a Realm proxy overrides to reach the stored row. The creation time has to be
 * in place before setTtl is called, because setTtl derives the expiry from it through
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferParam implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferParamRealmProxyInterface {

    /**
     * Realm primary key; the constructor leaves it null until setUrlHash assigns one, and Realm
     * keeps at most one object per key value.
     */
    @Exclude
    @PrimaryKey
    public String urlHash;

    /**
     * Creation time in epoch milliseconds, set to the current clock by the constructor.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry stamp in epoch milliseconds; -1 until setMaxAge or setTtl replaces it.
     */
    @Exclude
    public long _maxAge;

    /**
     * Every String query value here is set to the empty string by the constructor, so a fresh
     * object's getters return "" rather than null; only a setter given null brings null back.
     */
    public String distance;
    public String storeIds;
    public String storeUniqueIdType;
    public String offerType;
    public String limit;
    public String optOuts;
    public String timezoneOffsetInMinutes;
    public String exclude;
    /**
     * The coordinates get no explicit default and start at 0.0.
     */
    public double longitude;
    public double latitude;
    public String fulfillmentType;

    public OfferParam() {
        // Gives a Realm proxy instance its object context before the realmSet$ calls below run on
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
        // Each string query value starts empty.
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
        return realmGet$_maxAge();
    }

    /**
     * Returned as the stored text; no numeric parsing happens here.
     */
    public String getDistance() {
        return realmGet$distance();
    }

    public String getStoreIds() {
        return realmGet$storeIds();
    }

    public String getStoreUniqueIdType() {
        return realmGet$storeUniqueIdType();
    }

    public String getOfferType() {
        return realmGet$offerType();
    }

    public String getLimit() {
        return realmGet$limit();
    }

    public String getOptOuts() {
        return realmGet$optOuts();
    }

    public String getTimezoneOffsetInMinutes() {
        return realmGet$timezoneOffsetInMinutes();
    }

    public String getExclude() {
        return realmGet$exclude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public String getFulfillmentType() {
        return realmGet$fulfillmentType();
    }

    /**
     * Converts the Date with getTime, so a null argument throws NullPointerException.
     */
    public void setCreatedOn(@NonNull final Date createdDate) {
        realmSet$_createdOn(createdDate.getTime());
    }

    /**
     * Stores an absolute expiry instead of computing one, e.g. a Date 5000 ms past the epoch sets
     * _maxAge to 5000 without going through computeExpiry.
     */
    public void setMaxAge(@NonNull final Date maxAgeDate) {
        realmSet$_maxAge(maxAgeDate.getTime());
    }

    public void setDistance(String distance) {
        realmSet$distance(distance);
    }

    public void setStoreIds(String storeIds) {
        realmSet$storeIds(storeIds);
    }

    public void setStoreUniqueIdType(String storeUniqueIdType) {
        realmSet$storeUniqueIdType(storeUniqueIdType);
    }

    public void setOfferType(String offerType) {
        realmSet$offerType(offerType);
    }

    public void setLimit(String limit) {
        realmSet$limit(limit);
    }

    public void setOptOuts(String optOuts) {
        realmSet$optOuts(optOuts);
    }

    public void setTimezoneOffsetInMinutes(String timezoneOffsetInMinutes) {
        realmSet$timezoneOffsetInMinutes(timezoneOffsetInMinutes);
    }

    public void setExclude(String exclude) {
        realmSet$exclude(exclude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setFulfillmentType(String fulfillmentType) {
        realmSet$fulfillmentType(fulfillmentType);
    }

    /**
     * Uses the creation time stored at the moment of the call; a later setCreatedOn does not
     * update the expiry, so set the creation time first.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Sets the primary key that identifies this parameter set in Realm.
     */
    public void setUrlHash(String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public long computeExpiry(final long createdDate, final long ttl) {
        // Hands the calculation to StorageDefaults along with this object; setTtl is the caller in
        // this class.
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }

    @Override
    public boolean isSecure() {
        // The decision is left to StorageDefaults, which receives this object.
        return StorageDefaults.isSecure(this);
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

    @Override
    public String realmGet$storeIds() {
        return storeIds;
    }

    @Override
    public void realmSet$storeIds(String value) {
        this.storeIds = value;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double value) {
        this.latitude = value;
    }

    @Override
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(String value) {
        this.distance = value;
    }

    @Override
    public String realmGet$limit() {
        return limit;
    }

    @Override
    public void realmSet$limit(String value) {
        this.limit = value;
    }

    @Override
    public String realmGet$optOuts() {
        return optOuts;
    }

    @Override
    public void realmSet$optOuts(String value) {
        this.optOuts = value;
    }

    @Override
    public String realmGet$timezoneOffsetInMinutes() {
        return timezoneOffsetInMinutes;
    }

    @Override
    public void realmSet$timezoneOffsetInMinutes(String value) {
        this.timezoneOffsetInMinutes = value;
    }

    @Override
    public String realmGet$offerType() {
        return offerType;
    }

    @Override
    public void realmSet$offerType(String value) {
        this.offerType = value;
    }

    @Override
    public String realmGet$storeUniqueIdType() {
        return storeUniqueIdType;
    }

    @Override
    public void realmSet$storeUniqueIdType(String value) {
        this.storeUniqueIdType = value;
    }

    @Override
    public String realmGet$fulfillmentType() {
        return fulfillmentType;
    }

    @Override
    public void realmSet$fulfillmentType(String value) {
        this.fulfillmentType = value;
    }

    @Override
    public String realmGet$exclude() {
        return exclude;
    }

    @Override
    public void realmSet$exclude(String value) {
        this.exclude = value;
    }
}
