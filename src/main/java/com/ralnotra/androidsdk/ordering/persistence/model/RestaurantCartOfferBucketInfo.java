package com.ralnotra.androidsdk.ordering.persistence.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOfferBucket;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Cache record holding the offer buckets for one restaurant, keyed by restaurantId, so a save
 * replaces that restaurant's earlier row.
 */
@RealmClass
public class RestaurantCartOfferBucketInfo implements RootStorage {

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
        this._createdOn = new Date().getTime();
        this._maxAge = -1;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public void setRestaurantId(long restaurantId) {
        this.restaurantId = restaurantId;
    }

    /**
     * Returns the live Realm list, not a copy.
     */
    public List<CartOfferBucket> getCartOfferBucket() {
        return cartOfferBucketList;
    }

    public void setCartOfferBucket(RealmList<CartOfferBucket> cartOfferBucketList) {
        this.cartOfferBucketList = cartOfferBucketList;
    }

    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    /**
     * Sets the date on which the data was stored
     *
     * @param date A non-null date.
     */
    public void setCreatedOn(@NonNull final Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Sets the maximum age for which the data should be used
     *
     * @param date A non-null date.
     */
    public void setMaxAge(@NonNull final Date date) {
        this._maxAge = date.getTime();
    }

    /**
     * Sets the max age from a time to live in milliseconds, this usually helps when you don't have a date.
     *
     * @param ttl in milliseconds
     */
    public void setTtl(long ttl) {
        // Depends on _createdOn, so call setCreatedOn first if it should not be construction time.
        this._maxAge = computeExpiry(this._createdOn, ttl);
    }

    /**
     * Get the max age of this storage
     *
     * @return the max age of this storage
     */
    @Override
    public long getMaxAge() {
        return _maxAge;
    }
}
