/*
 * A Realm-stored cache entry holding a list of recent orders under a URL hash, with a ttl date, an
 * optional eTag, a creation time and a max age. Its public accessors route through realmGet$ and
 * realmSet$ methods that a Realm proxy can override. Expiry, pagination, max age, the default list
 * and the secure flag are delegated to MapperDefaults and StorageDefaults with this entry passed
 * in.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RecentOrderCacheEntry implements RequestMapper<RecentOrder>,
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperRecentOrderRealmProxyInterface {

    /**
     * When built as a Realm proxy the object context is injected first; each new entry then takes
     * the current time in milliseconds as its creation time and a max age of -1.
     */
    public RecentOrderCacheEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }


    /**
     * Primary key: one entry per URL hash.
     */
    @PrimaryKey
    @Required
    public String urlHash;
    /**
     * Null on a new entry until set; getCachedResponse passes it through withDefaultList.
     */
    public RealmList<RecentOrder> cachedResponse;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    @Override
    public long computeExpiry(long requestDuration, long maxAge) {
        return StorageDefaults.computeExpiry(this, requestDuration, maxAge);
    }

    /**
     * Keeps the date as epoch milliseconds; passing null throws on getTime.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    /**
     * Like ProductCacheEntry, the stored list is returned through the default-list wrapper.
     */
    @NonNull
    @Override
    public RealmList<RecentOrder> getCachedResponse() {
        return withDefaultList(realmGet$cachedResponse());
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<RecentOrder> cachedResponses) {
        realmSet$cachedResponse(cachedResponses);
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @Override
    public void setETag(@Nullable String etag) {
        realmSet$eTag(etag);
    }

    @NonNull
    @Override
    public RealmList withDefaultList(RealmList cachedResponse) {
        return MapperDefaults.withDefaultList(this, cachedResponse);
    }

    /**
     * Pagination has no field here; it is applied and read back only through MapperDefaults.
     */
    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    /**
     * Asks MapperDefaults for the max age instead of returning _maxAge directly.
     */
    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    /**
     * Reports the secure flag from StorageDefaults.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * These realmGet$ and realmSet$ methods touch the plain fields; a Realm proxy overrides them,
     * so the public getters and setters reach the stored row through them.
     */
    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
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
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public void realmSet$cachedResponse(RealmList value) {
        this.cachedResponse = value;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
