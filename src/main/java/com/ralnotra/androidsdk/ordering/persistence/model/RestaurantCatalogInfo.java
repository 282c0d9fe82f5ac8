/*
 * Holds per-restaurant catalog bookkeeping as a Realm object keyed by restaurantId: flags for
 * default and linked restaurants, outage product codes, a subscription value, access, update and
 * server-hit counters, and last-accessed and last-updated dates. Every public getter and setter
 * goes through the matching realmGet$/realmSet$ accessor pair, so a managed proxy can take over
 * field access. Each constructor stamps _createdOn with the current time and _maxAge with -1
 * before applying its own values. Expiry is delegated to StorageDefaults, and equals and hashCode
 * rest on restaurantId alone.
 */
package com.ralnotra.androidsdk.ordering.persistence.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.McDHelper;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.Ignore;
import io.realm.com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.Objects;

@RealmClass
public class RestaurantCatalogInfo implements RootStorage,
        com_ralnotra_androidsdk_ordering_persistence_model_RestaurantCatalogInfoRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY = "restaurantId";

    /**
     * Field name of the isDefault flag, for use in queries.
     */
    @Ignore
    public static final String IS_DEFAULT = "isDefault";

    /**
     * Names the lastAccessed field; the constant's name marks it as the field to sort by.
     */
    @Ignore
    public static final String SORT_ORDER = "lastAccessed";

    /**
     * Creation time in epoch milliseconds, the base that setTtl passes to computeExpiry.
     */
    @Exclude
    public long _createdOn;
    /**
     * Holds -1 from construction until setMaxAge or setTtl replaces it; getMaxAge returns it
     * unchanged.
     */
    @Exclude
    public long _maxAge;

    /**
     * Realm primary key, and the only field that equals and hashCode compare.
     */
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

    public String subscriptionArn;

    @SerializedName("accessCount")
    public int accessCount;

    @SerializedName("lastAccessed")
    @Required
    public Date lastAccessed;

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
        // A managed proxy needs its object context injected before the realmSet$ calls below run
        // through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    /**
     * The Restaurant Id Constructor
     *
     * @param restaurantId The Restaurant Id
     */
    public RestaurantCatalogInfo(final long restaurantId) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
        realmSet$restaurantId(restaurantId);
        // Both required dates get their own Date instance taken at construction time, so neither
        // is left null.
        this.setLastAccessed(new Date());
        this.setLastUpdated(new Date());
    }

    /**
     * Copy Constructor
     *
     * @param info The Catalog
     */
    public RestaurantCatalogInfo(@NonNull final RestaurantCatalogInfo info) {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
        McDHelper.requireNonNull(info, "RestaurantCatalogInfo cannot be null");
        // These overwrite the defaults written just above, so the copy keeps the source's creation
        // time and max age instead of the current time.
        realmSet$_createdOn(info._createdOn);
        realmSet$_maxAge(info._maxAge);
        realmSet$restaurantId(info.restaurantId);
        realmSet$isDefault(info.isDefault);
        realmSet$lastAccessed(info.lastAccessed);
        realmSet$lastUpdated(info.lastUpdated);
        realmSet$updatedCount(info.updatedCount);
        realmSet$serverHitCount(info.serverHitCount);
        realmSet$accessCount(info.accessCount);
        realmSet$isLinked(info.isLinked);
        realmSet$outageProductCodes(info.outageProductCodes);
        realmSet$subscriptionArn(info.subscriptionArn);
    }

    public long getRestaurantId() {
        return realmGet$restaurantId();
    }

    public Date getLastUpdated() {
        return realmGet$lastUpdated();
    }

    public void setLastUpdated(final Date lastUpdated) {
        realmSet$lastUpdated(lastUpdated);
    }

    public int getUpdatedCount() {
        return realmGet$updatedCount();
    }

    /**
     * Reads, adds one and writes back, so a count of 4 becomes 5; past Integer.MAX_VALUE the int
     * wraps to a negative value.
     */
    public void incrementUpdatedCount() {
        realmSet$updatedCount(realmGet$updatedCount() + 1);
    }

    public int getServerHitCount() {
        return realmGet$serverHitCount();
    }

    /**
     * Same read, add one, write back pattern as incrementUpdatedCount.
     */
    public void incrementServerHitCount() {
        realmSet$serverHitCount(realmGet$serverHitCount() + 1);
    }

    public String getOutageProductCodes() {
        return realmGet$outageProductCodes();
    }

    public void setOutageProductCodes(String outageProductCodes) {
        realmSet$outageProductCodes(outageProductCodes);
    }

    public Date getLastAccessed() {
        return realmGet$lastAccessed();
    }

    public void setLastAccessed(final Date lastAccessed) {
        realmSet$lastAccessed(lastAccessed);
    }

    public boolean isDefault() {
        return realmGet$isDefault();
    }

    public void setDefault(boolean aDefault) {
        realmSet$isDefault(aDefault);
    }

    public int getAccessCount() {
        return realmGet$accessCount();
    }

    /**
     * Same read, add one, write back pattern as incrementUpdatedCount.
     */
    public void incrementAccessCount() {
        realmSet$accessCount(realmGet$accessCount() + 1);
    }

    public boolean isLinked() {
        return realmGet$isLinked();
    }

    public void setLinked(boolean linked) {
        realmSet$isLinked(linked);
    }

    public String getSubscriptionArn() {
        return realmGet$subscriptionArn();
    }

    public void setSubscriptionArn(String subscriptionArn) {
        realmSet$subscriptionArn(subscriptionArn);
    }

    @Override
    public long computeExpiry(final long createdOn, final long ttl) {
        // Delegates to StorageDefaults, passing this object with the creation time and time to
        // live.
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
        // Stores the date as epoch milliseconds.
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
        // Expiry is derived from the stored _createdOn, so setCreatedOn must run first if the
        // creation time is to change; calling it afterwards leaves _maxAge as it was.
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

    /**
     * @see Object#equals(Object)
     */
    @Override
    public boolean equals(Object o) {
        if (this == o)
            return true;

        // instanceof rather than an exact class check lets a Realm proxy subclass equal an
        // unmanaged instance that has the same id.
        if (!(o instanceof RestaurantCatalogInfo))
            return false;

        RestaurantCatalogInfo that = (RestaurantCatalogInfo) o;
        // Getters are compared instead of fields so that a managed proxy reports its stored id.
        return this.getRestaurantId() == that.getRestaurantId();
    }

    /**
     * @see Object#hashCode()
     */
    @Override
    public int hashCode() {
        // Hashes only restaurantId, matching equals so that equal objects share a hash.
        return Objects.hash(getRestaurantId());
    }

    /**
     * Accessor pairs required by the Realm proxy interface; the public getters, setters and
     * increment methods above all route through them.
     */
    @Override
    public long realmGet$restaurantId() {
        return restaurantId;
    }

    @Override
    public void realmSet$restaurantId(long value) {
        restaurantId = value;
    }

    @Override
    public int realmGet$accessCount() {
        return accessCount;
    }

    @Override
    public Date realmGet$lastAccessed() {
        return lastAccessed;
    }

    @Override
    public void realmSet$lastAccessed(Date value) {
        lastAccessed = value;
    }

    @Override
    public Date realmGet$lastUpdated() {
        return lastUpdated;
    }

    @Override
    public void realmSet$lastUpdated(Date value) {
        lastUpdated = value;
    }

    @Override
    public int realmGet$updatedCount() {
        return updatedCount;
    }

    @Override
    public int realmGet$serverHitCount() {
        return serverHitCount;
    }

    @Override
    public String realmGet$subscriptionArn() {
        return subscriptionArn;
    }

    @Override
    public void realmSet$subscriptionArn(String value) {
        subscriptionArn = value;
    }

    @Override
    public boolean realmGet$isLinked() {
        return isLinked;
    }

    @Override
    public void realmSet$isLinked(boolean value) {
        isLinked = value;
    }

    @Override
    public String realmGet$outageProductCodes() {
        return outageProductCodes;
    }

    @Override
    public void realmSet$outageProductCodes(String value) {
        outageProductCodes = value;
    }

    @Override
    public boolean realmGet$isDefault() {
        return isDefault;
    }

    @Override
    public void realmSet$isDefault(boolean value) {
        isDefault = value;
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
    public void realmSet$accessCount(int value) {
        accessCount = value;
    }

    @Override
    public void realmSet$updatedCount(int value) {
        updatedCount = value;
    }

    @Override
    public void realmSet$serverHitCount(int value) {
        serverHitCount = value;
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
