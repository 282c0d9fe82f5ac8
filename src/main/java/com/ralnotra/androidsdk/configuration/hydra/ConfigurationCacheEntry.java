package com.ralnotra.androidsdk.configuration.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm cache row for a configuration response, keyed by the hash of the request URL.
 */
@RealmClass
public class ConfigurationCacheEntry implements RequestMapper<Configuration> {

    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;
    public RealmList<Configuration> cachedResponse;

    /**
     * _maxAge of -1 marks no maximum age set on this entry; _createdOn defaults to creation time.
     */
    public ConfigurationCacheEntry() {
        _createdOn = new Date().getTime();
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
    @Nullable
    public String getETag() {
        return eTag;
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return RequestMapper.super.getPagination();
    }

    @Override
    @NonNull
    public RealmList<Configuration> getCachedResponse() {
        return withDefaultList(cachedResponse);
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        RequestMapper.super.setPagination(pagination);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Configuration> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public long getMaxAge() {
        return RequestMapper.super.getMaxAge();
    }

    @Override
    public long computeExpiry(long ttl, long createdOn) {
        return RequestMapper.super.computeExpiry(ttl, createdOn);
    }

    @Override
    public boolean isSecure() {
        return RequestMapper.super.isSecure();
    }

    /**
     * Stored as epoch milliseconds to match the constructor default.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }
}
