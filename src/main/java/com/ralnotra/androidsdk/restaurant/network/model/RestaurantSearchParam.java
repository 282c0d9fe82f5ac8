/*
 * Records the parameters of a restaurant search as a Realm object keyed by a URL hash, with the
 * same creation and expiry bookkeeping as the other RootStorage models. The public getters and
 * setters forward to realmGet$/realmSet$ accessors that read or write the public fields. The
 * constructor stamps the creation time, sets the expiry to -1 and fills each text parameter except
 * the key with an empty string. setTtl derives the expiry from the creation stamp through
 * computeExpiry, which, like isSecure, goes to StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RestaurantSearchParam implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantSearchParamRealmProxyInterface {
    /**
     * Primary key of the stored row. The constructor leaves it null and no getter wraps it, so it
     * has to be supplied through setUrlHash or the public field; this class does not derive it
     * from the other parameters.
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
     * Latitude and longitude are not set by the constructor and start at 0.0, so an unset position
     * reads the same as the point at 0,0.
     */
    public double latitude;

    public double longitude;

    /**
     * Sets seven string parameters to empty strings, so getType, getZipCode and the other text
     * getters return an empty string rather than null on a new instance; urlHash is the one String
     * field left null.
     */
    public RestaurantSearchParam() {
        // For a Realm proxy subclass the object context is injected before the setter calls below
        // go through the overridden accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);

        setType("");
        setZipCode("");
        setDistance("");
        // Distance and page size are kept as text, so an empty string stands for an unset value
        // and no numeric check or parsing happens in this class.
        setPageSize("");
        setStoreUniqueId("");
        setStoreUniqueIdType("");
        setDayPart("");
    }

    public String getDayPart() {
        return realmGet$dayPart();
    }

    public String getDistance() {
        return realmGet$distance();
    }

    public double getLatitude() {
        return realmGet$latitude();
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getPageSize() {
        return realmGet$pageSize();
    }

    public String getStoreUniqueId() {
        return realmGet$storeUniqueId();
    }

    public String getStoreUniqueIdType() {
        return realmGet$storeUniqueIdType();
    }

    public String getType() {
        return realmGet$type();
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    /**
     * Stores the Date's epoch milliseconds as the base for setTtl; the Date must not be null since
     * getTime is called on it.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setDayPart(final String dayPart) {
        realmSet$dayPart(dayPart);
    }

    public void setDistance(final String distance) {
        realmSet$distance(distance);
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setPageSize(final String pageSize) {
        realmSet$pageSize(pageSize);
    }

    public void setStoreUniqueId(final String storeUniqueId) {
        realmSet$storeUniqueId(storeUniqueId);
    }

    public void setStoreUniqueIdType(final String storeUniqueIdType) {
        realmSet$storeUniqueIdType(storeUniqueIdType);
    }

    /**
     * Reads the creation stamp at call time and stores computeExpiry's result as the expiry, so a
     * later setCreatedOn leaves this value unchanged; a later setMaxAge overwrites it.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setType(final String type) {
        realmSet$type(type);
    }

    /**
     * Sets the primary key; this method does not check the value for null, emptiness or a clash
     * with another stored row.
     */
    public void setUrlHash(final String urlHash) {
        realmSet$urlHash(urlHash);
    }

    public void setZipCode(final String zipCode) {
        realmSet$zipCode(zipCode);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Required by RootStorage; the calculation is done by StorageDefaults, which receives this
     * object along with both values.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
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
    public String realmGet$distance() {
        return distance;
    }

    @Override
    public void realmSet$distance(String value) {
        this.distance = value;
    }

    @Override
    public String realmGet$pageSize() {
        return pageSize;
    }

    @Override
    public void realmSet$pageSize(String value) {
        this.pageSize = value;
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
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double value) {
        this.longitude = value;
    }

    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String value) {
        this.zipCode = value;
    }

    @Override
    public String realmGet$storeUniqueId() {
        return storeUniqueId;
    }

    @Override
    public void realmSet$storeUniqueId(String value) {
        this.storeUniqueId = value;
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
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$dayPart() {
        return dayPart;
    }

    @Override
    public void realmSet$dayPart(String value) {
        this.dayPart = value;
    }
}
