/*
 * Caches card-registration responses as a Realm object, keyed by a URL hash and carrying an expiry
 * date, an optional ETag and the cached list. The constructor stamps the creation time and sets
 * the max age to -1. Pagination, max age, expiry, security and empty-list handling are all
 * delegated to MapperDefaults and StorageDefaults, which receive this entry.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

@RealmClass
public class CardRegistrationCacheEntry implements RequestMapper<CardRegistration> {

    /**
     * Realm primary key and required, so it cannot be null and a second entry with the same hash
     * collides with the first.
     */
    @Required
    @PrimaryKey
    public String urlHash;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Required by Realm, so setTtl must receive a non-null Date before the entry is stored.
     */
    @Required
    public Date ttl;
    /**
     * May be null until setCachedResponse runs; the getter passes it through withDefaultList
     * rather than returning it raw.
     */
    public RealmList<CardRegistration> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * _createdOn holds epoch milliseconds of construction; for example, a Date whose getTime() is
     * 1000 stores 1000.
     */
    public CardRegistrationCacheEntry() {
        setCreatedOn(new Date());
        _maxAge = -1;
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    @NonNull
    public Date getTtl() {
        return ttl;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<CardRegistration> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    @NonNull
    public RealmList<CardRegistration> getCachedResponse() {
        return withDefaultList(cachedResponse);
    }

    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public long computeExpiry(long created, long maxAge) {
        // The created and maxAge arguments are passed on unchanged, with this entry, to
        // StorageDefaults.
        return StorageDefaults.computeExpiry(this, created, maxAge);
    }

    @Override
    @NonNull
    public RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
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
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

}
