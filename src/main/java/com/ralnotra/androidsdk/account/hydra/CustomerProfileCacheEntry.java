/*
 * Persists a cached customer profile response as a Realm object identified by urlHash, together
 * with its ETag, ttl and the list of profiles. Public getters and setters go through the realmGet$
 * and realmSet$ methods instead of the fields, so a Realm proxy subclass overriding those methods
 * handles the reads and writes. Pagination, max age, expiry, list defaults and the security flag
 * are all delegated to MapperDefaults and StorageDefaults, with this entry passed in.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.model.CustomerProfile;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm cache entry holding cached customer profile responses, keyed by URL hash.
 */
@RealmClass
public class CustomerProfileCacheEntry implements RequestMapper<CustomerProfile>,
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperCustomerProfileRealmProxyInterface {

    @Nullable
    public String eTag;

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    /**
     * Cached customer profiles, always read back through withDefaultList.
     */
    public RealmList<CustomerProfile> cachedResponse;

    /**
     * Starts at -1 from the constructor, and nothing in this class changes it afterwards except
     * realmSet$_maxAge.
     */
    @Exclude
    public long _maxAge;

    /**
     * Creation time in epoch milliseconds, taken from the clock when the object is built and
     * replaceable through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    public CustomerProfileCacheEntry() {
        // The context is injected first, so the realmSet$ calls below run on a proxy whose context
        // is already in place.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @NonNull
    @Override
    public RealmList<CustomerProfile> getCachedResponse() {
        // Cached profiles are passed through withDefaultList before being returned, not handed
        // back raw.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<CustomerProfile> realmList) {
        realmSet$cachedResponse(realmList);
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
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    /**
     * Stores the Date as milliseconds, for example a Date one second after the epoch becomes 1000,
     * and overwrites the timestamp set by the constructor.
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    @Override
    public long computeExpiry(long maxAge, long fallbackMaxAge) {
        return StorageDefaults.computeExpiry(this, maxAge, fallbackMaxAge);
    }

    /**
     * Uses the raw RealmList type, so any list is accepted and returned, and getCachedResponse
     * uses this to hand back its typed profile list.
     */
    @NonNull
    @Override
    public RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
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
    public RealmList realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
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
    public void realmSet$cachedResponse(RealmList cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public void realmSet$eTag(String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void realmSet$ttl(Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void realmSet$urlHash(String urlHash) {
        this.urlHash = urlHash;
    }
}
