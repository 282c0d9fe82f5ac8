package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm cache row for menu category responses, keyed by a hash of the request URL. Persisted
 * fields are reached through the realmGet$/realmSet$ accessors so a Realm proxy subclass can
 * redirect them to the database.
 */
@RealmClass
public class MenuCategoryCacheEntry implements RequestMapper<MenuCategory>,
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperMenuCategoryRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    @Nullable
    public String eTag;

    public RealmList<MenuCategory> cachedResponse;

    /**
     * Excluded from serialization; holds epoch milliseconds.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 means no max age was set for this entry.
     */
    @Exclude
    public long _maxAge;

    /**
     * Instantiates an instance of MenuCategoryCacheEntry, stamped with the current time and
     * no explicit max age.
     */
    public MenuCategoryCacheEntry() {
        // Proxy subclasses need their Realm context bound before the accessors below run, so this
        // comes first.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Uses the setter rather than the field so a managed proxy records the value.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Get the hash of the requested URL.
     *
     * @return The URL hash.
     */
    @Override
    @NonNull
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    /**
     * Set the hash of the requested URL.
     *
     * @param urlHash The URL hash.
     */
    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    /**
     * Get the time to live of this entry.
     *
     * @return The TTL date.
     */
    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    /**
     * Set the time to live of this entry.
     *
     * @param ttl The TTL date.
     */
    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    /**
     * Get the ETag of the response.
     *
     * @return The ETag of the response.
     */
    @Override
    @Nullable
    public String getETag() {
        return realmGet$eTag();
    }

    /**
     * Set the ETag of the response.
     *
     * @param eTag The ETag of the response.
     */
    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    /**
     * The date the response was created.
     *
     * @param createdOn The date.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        // Stored as epoch milliseconds, overwriting the construction-time stamp.
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Get the entry response.
     *
     * @return The entity-type cached response.
     */
    @NonNull
    @Override
    public RealmList<MenuCategory> getCachedResponse() {
        return withDefaultList(realmGet$cachedResponse());
    }

    /**
     * Set the entry response.
     *
     * @param cachedResponse The entity-type cached response.
     */
    @Override
    public void setCachedResponse(@NonNull RealmList<MenuCategory> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long now, long maxAge) {
        return StorageDefaults.computeExpiry(this, now, maxAge);
    }

    @NonNull
    @Override
    public RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public RealmList<MenuCategory> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<MenuCategory> value) {
        cachedResponse = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
