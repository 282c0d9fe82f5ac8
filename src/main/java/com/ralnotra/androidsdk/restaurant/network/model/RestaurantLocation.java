/*
 * Stores a restaurant's latitude and longitude as a Realm object that Gson fills, with the same
 * cache bookkeeping as Restaurant: the constructor stamps _createdOn with the current time and
 * _maxAge with -1, and setTtl derives _maxAge from the creation stamp through
 * StorageDefaults.computeExpiry.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RestaurantLocation implements RootStorage, com_ralnotra_androidsdk_restaurant_network_model_RestaurantLocationRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("latitude")
    public double latitude;

    @SerializedName("longitude")
    public double longitude;

    /**
     * The proxy check and context injection must come before the setters so a Realm-built subclass
     * handles their realmSet$ calls.
     */
    public RestaurantLocation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    @Override
    public long computeExpiry(long _createdOn, long _maxAge) {
        return StorageDefaults.computeExpiry(this, _createdOn, _maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Uses the current _createdOn, so a TTL set before setCreatedOn is not recomputed afterwards;
     * setMaxAge instead stores the given date's milliseconds unchanged, for example 5000 for a
     * Date whose getTime() is 5000.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Coordinates go through realmGet$/realmSet$, so a managed proxy reads the stored values
     * rather than these fields; a coordinate Gson never set stays 0.0.
     */
    public double getLatitude() {
        return realmGet$latitude();
    }

    public void setLatitude(double latitude) {
        realmSet$latitude(latitude);
    }

    public double getLongitude() {
        return realmGet$longitude();
    }

    public void setLongitude(double longitude) {
        realmSet$longitude(longitude);
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public double realmGet$latitude() {
        return latitude;
    }

    @Override
    public void realmSet$latitude(double latitude) {
        this.latitude = latitude;
    }

    @Override
    public double realmGet$longitude() {
        return longitude;
    }

    @Override
    public void realmSet$longitude(double longitude) {
        this.longitude = longitude;
    }
}
