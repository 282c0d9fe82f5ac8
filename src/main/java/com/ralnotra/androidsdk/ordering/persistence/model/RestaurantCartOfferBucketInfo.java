package com.ralnotra.androidsdk.ordering.persistence.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Cache record holding the offer buckets for one restaurant, keyed by restaurantId, so a save
 * replaces that restaurant's earlier row.
 */
@RealmClass
public class RestaurantCartOfferBucketInfo implements RootStorage,
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCartOfferBucketInfoRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "restaurantId";

    /**
     * Excluded from JSON. Epoch milliseconds of when the record was created or stored.
     */
    @Exclude
    public long _createdOn;
    /**
     * -1 means no expiry has been set yet. Otherwise it is an epoch-millisecond time from
     * setMaxAge or setTtl.
     */
    @Exclude
    public long _maxAge;

    @PrimaryKey
    public long restaurantId;

    @SerializedName("offerBuckets")
    public RealmList<CartOfferBucket> cartOfferBucketList;

    /**
     * Default Constructor that sets the createdOn and maxAge
     */
    public RestaurantCartOfferBucketInfo() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    public long getRestaurantId() {
        return realmGet$restaurantId();
    }

    public void setRestaurantId(long restaurantId) {
        realmSet$restaurantId(restaurantId);
    }

    /**
     * Returns the live Realm list, not a copy.
     */
    public List<CartOfferBucket> getCartOfferBucket() {
        return realmGet$cartOfferBucketList();
    }

    public void setCartOfferBucket(RealmList<CartOfferBucket> cartOfferBucketList) {
        realmSet$cartOfferBucketList(cartOfferBucketList);
    }

    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Sets the date on which the data was stored
     *
     * @param date A non-null date.
     */
    public void setCreatedOn(@NonNull final Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Sets the maximum age for which the data should be used
     *
     * @param date A non-null date.
     */
    public void setMaxAge(@NonNull final Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Sets the max age from a time to live in milliseconds, this usually helps when you don't have a date.
     *
     * @param ttl in milliseconds
     */
    public void setTtl(long ttl) {
        // Depends on _createdOn, so call setCreatedOn first if it should not be construction time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Get the max age of this storage
     *
     * @return the max age of this storage
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long realmGet$restaurantId() {
        return restaurantId;
    }

    @Override
    public void realmSet$restaurantId(long value) {
        restaurantId = value;
    }

    @Override
    public RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket> realmGet$cartOfferBucketList() {
        return cartOfferBucketList;
    }

    @Override
    public void realmSet$cartOfferBucketList(RealmList<com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket> value) {
        cartOfferBucketList = value;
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
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
