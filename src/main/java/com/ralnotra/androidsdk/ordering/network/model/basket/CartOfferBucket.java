/*
 * Holds an offer bucket name and its limit as a Realm record that Gson can fill from the JSON keys
 * offerBucket and limit. It also keeps two @Exclude cache-bookkeeping fields. The public getters
 * and setters route through the realmGet$/realmSet$ accessors, so a managed Realm proxy can take
 * over storage. The constructor stamps a creation time, and setTtl later turns that time into the
 * expiry kept in _maxAge.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CartOfferBucket implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_CartOfferBucketRealmProxyInterface {
    /**
     * Creation time in epoch milliseconds, set to the current time by the constructor and
     * replaceable through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry value reported by getMaxAge; it stays -1 until setTtl or setMaxAge stores one.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("offerBucket")
    public String offerBucket;
    @SerializedName("limit")
    public int limit;

    public CartOfferBucket() {
        // Only a Realm-generated proxy subclass passes this check, and it attaches its object
        // context before the accessor calls below run on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public String getOfferBucket() {
        return realmGet$offerBucket();
    }

    public void setOfferBucket(String offerBucket) {
        realmSet$offerBucket(offerBucket);
    }

    public int getLimit() {
        return realmGet$limit();
    }

    public void setLimit(int limit) {
        realmSet$limit(limit);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date cachedDate) {
        realmSet$_createdOn(cachedDate.getTime());
    }

    /**
     * Reads the creation time stored at this moment, so call setCreatedOn first if that time
     * should change; a later setCreatedOn leaves the computed _maxAge as it was.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores an absolute moment in epoch milliseconds without going through computeExpiry; for
     * example, a Date at 5000 ms stores 5000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$limit() {
        return limit;
    }

    @Override
    public String realmGet$offerBucket() {
        return offerBucket;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$limit(int value) {
        limit = value;
    }

    @Override
    public void realmSet$offerBucket(String value) {
        offerBucket = value;
    }
}
