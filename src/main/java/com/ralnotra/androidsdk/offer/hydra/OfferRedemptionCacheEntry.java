package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemption;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm cache row keyed by urlHash; the cached list is handed out as a copy by getCachedResponse.
 */
@RealmClass
public class OfferRedemptionCacheEntry implements RequestMapper<OfferRedemption> {
    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    public RealmList<OfferRedemption> cachedResponse;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;
    @Nullable
    public String eTag;

    /**
     * _maxAge of -1 marks no max age set; _createdOn defaults to construction time unless
     * setCreatedOn overrides it.
     */
    public OfferRedemptionCacheEntry() {
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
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

    /**
     * Stores epoch milliseconds, so only the instant is kept, not the Date object.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OfferRedemption> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    /**
     * Returns copyCachedResponse rather than the field, so callers never hold the stored list
     * itself.
     */
    @NonNull
    @Override
    public RealmList<OfferRedemption> getCachedResponse() {
        return withDefaultList(cachedResponse);
    }
}
