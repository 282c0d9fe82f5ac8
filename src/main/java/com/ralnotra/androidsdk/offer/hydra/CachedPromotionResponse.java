package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.AdvertisablePromotion;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * A Realm cache row for promotion responses, keyed by the request URL hash.
 */
@RealmClass
public class CachedPromotionResponse implements RequestMapper<AdvertisablePromotion> {

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    /**
     * Creation time is stored as epoch milliseconds.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @Nullable
    public String eTag;

    public RealmList<AdvertisablePromotion> cachedResponse;

    public CachedPromotionResponse() {
        setCreatedOn(new Date());
        // -1 means no max age has been set.
        this._maxAge = -1L;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public RealmList<AdvertisablePromotion> getCachedResponse() {
        // Never returns null, even before any response has been stored.
        return withDefaultList(cachedResponse);
    }

    /**
     * {@inheritDoc}
     */
    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setCachedResponse(@NonNull RealmList<AdvertisablePromotion> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }
}
