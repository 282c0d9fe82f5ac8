package com.ralnotra.androidsdk.ordering.persistence.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.McDHelper;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;
import java.util.Objects;

/**
 * Per-restaurant catalog bookkeeping. lastAccessed, named by SORT_ORDER, is the intended sort key,
 * and equality uses only restaurantId.
 */
@RealmClass
public class RestaurantCatalogInfo implements RootStorage {

    @Ignore
    public static final String PRIMARY_KEY = "restaurantId";

    @Ignore
    public static final String IS_DEFAULT = "isDefault";

    @Ignore
    public static final String SORT_ORDER = "lastAccessed";

    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    @PrimaryKey
    public long restaurantId;

    @SerializedName("outageProductCodes")
    public String outageProductCodes;

    /**
     * Whether this restaurant is the default restaurant
     */
    public boolean isDefault;
    /**
     * Whether this restaurant is linked to another restaurant's catalog data
     */
    public boolean isLinked;

    /**
     * Copied by the copy constructor and otherwise only set through its setter.
     */
    public String subscriptionArn;

    @SerializedName("accessCount")
    public int accessCount;

    /**
     * Required by Realm, so it must be non-null before saving. The no-arg constructor leaves it
     * null.
     */
    @SerializedName("lastAccessed")
    @Required
    public Date lastAccessed;

    /**
     * Required as well; only the id constructor fills it.
     */
    @SerializedName("lastUpdated")
    @Required
    public Date lastUpdated;

    @SerializedName("updatedCount")
    public int updatedCount;

    @SerializedName("serverHitCount")
    public int serverHitCount;

    /**
     * Default Constructor that sets the createdOn and maxAge
     */
    public RestaurantCatalogInfo() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1;
    }

    /**
     * The Restaurant Id Constructor
     *
     * @param restaurantId The Restaurant Id
     */
    public RestaurantCatalogInfo(final long restaurantId) {
        this._createdOn = new Date().getTime();
        this._maxAge = -1;
        this.restaurantId = restaurantId;
        // Both dates are set so that a record built this way satisfies the @Required fields.
        this.setLastAccessed(new Date());
        this.setLastUpdated(new Date());
    }

    /**
     * Copy Constructor
     *
     * @param info The Catalog
     */
    public RestaurantCatalogInfo(@NonNull final RestaurantCatalogInfo info) {
        // These defaults are overwritten below once info is known to be non-null.
        this._createdOn = new Date().getTime();
        this._maxAge = -1;
        McDHelper.requireNonNull(info, "RestaurantCatalogInfo cannot be null");
        // The copy keeps the source's timestamps rather than the new construction time. Date
        // fields share the same Date instances.
        _createdOn = info._createdOn;
        _maxAge = info._maxAge;
        restaurantId = info.restaurantId;
        isDefault = info.isDefault;
        lastAccessed = info.lastAccessed;
        lastUpdated = info.lastUpdated;
        updatedCount = info.updatedCount;
        serverHitCount = info.serverHitCount;
        accessCount = info.accessCount;
        isLinked = info.isLinked;
        outageProductCodes = info.outageProductCodes;
        subscriptionArn = info.subscriptionArn;
    }

    public long getRestaurantId() {
        return restaurantId;
    }

    public Date getLastUpdated() {
        return lastUpdated;
    }

    public void setLastUpdated(final Date lastUpdated) {
        this.lastUpdated = lastUpdated;
    }

    public int getUpdatedCount() {
        return updatedCount;
    }

    /**
     * The counters increment without bounds and wrap past Integer.MAX_VALUE.
     */
    public void incrementUpdatedCount() {
        this.updatedCount = this.updatedCount + 1;
    }

    public int getServerHitCount() {
        return serverHitCount;
    }

    public void incrementServerHitCount() {
        this.serverHitCount = this.serverHitCount + 1;
    }

    public String getOutageProductCodes() {
        return outageProductCodes;
    }

    public void setOutageProductCodes(String outageProductCodes) {
        this.outageProductCodes = outageProductCodes;
    }

    public Date getLastAccessed() {
        return lastAccessed;
    }

    public void setLastAccessed(final Date lastAccessed) {
        this.lastAccessed = lastAccessed;
    }

    public boolean isDefault() {
        return isDefault;
    }

    public void setDefault(boolean aDefault) {
        isDefault = aDefault;
    }

    public int getAccessCount() {
        return accessCount;
    }

    public void incrementAccessCount() {
        this.accessCount = this.accessCount + 1;
    }

    public boolean isLinked() {
        return isLinked;
    }

    public void setLinked(boolean linked) {
        isLinked = linked;
    }

    public String getSubscriptionArn() {
        return subscriptionArn;
    }

    public void setSubscriptionArn(String subscriptionArn) {
        this.subscriptionArn = subscriptionArn;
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
        // The result depends on _createdOn, as with the cart record.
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

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        if (!(o instanceof RestaurantCatalogInfo))
            return false;

        RestaurantCatalogInfo that = (RestaurantCatalogInfo) o;
        // Matches on restaurantId alone, so two records with different counters or flags compare
        // equal. hashCode follows the same rule.
        return this.getRestaurantId() == that.getRestaurantId();
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        return Objects.hash(getRestaurantId());
    }
}
