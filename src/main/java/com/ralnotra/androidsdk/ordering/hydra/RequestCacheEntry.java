package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * A Realm-stored cache of order-status responses, keyed by the hash of the request URL.
 */
@RealmClass
public class RequestCacheEntry implements RequestMapper<OrderStatus> {
    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    public RealmList<OrderStatus> cachedResponse;
    /**
     * _createdOn and _maxAge are excluded from mapping. _createdOn defaults to the time the object
     * was built, and _maxAge starts at -1.
     */
    @Exclude
    public long _createdOn = new Date().getTime();
    @Exclude
    public long _maxAge = -1L;
    @Nullable
    public String eTag;

    @Override
    @NonNull
    public RealmList<OrderStatus> getCachedResponse() {
        return cachedResponse;
    }

    @Override
    @Nullable
    public String getETag() {
        return eTag;
    }

    @Override
    @NonNull
    public Date getTtl() {
        return ttl;
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OrderStatus> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    /**
     * Only the millisecond value of the date is kept.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }
}
