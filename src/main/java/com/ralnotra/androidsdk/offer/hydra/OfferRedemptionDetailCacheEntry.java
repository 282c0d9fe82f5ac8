package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.OfferRedemptionDetail;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm cache row for redemption details, keyed by urlHash; the cached list is read back as a
 * copy.
 */
@RealmClass
public class OfferRedemptionDetailCacheEntry implements RequestMapper<OfferRedemptionDetail> {

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    public RealmList<OfferRedemptionDetail> cachedResponse;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @Nullable
    public String eTag;

    /**
     * -1 marks no max age; _createdOn is the construction time in epoch milliseconds until
     * setCreatedOn replaces it.
     */
    public OfferRedemptionDetailCacheEntry() {
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @NonNull
    @Override
    public Date getTtl() {
        return this.ttl;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return this.urlHash;
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        this.urlHash = urlHash;
    }

    @Nullable
    @Override
    public String getETag() {
        return this.eTag;
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OfferRedemptionDetail> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    /**
     * Hands out copyCachedResponse of the stored list rather than the Realm-backed field.
     */
    @NonNull
    @Override
    public RealmList<OfferRedemptionDetail> getCachedResponse() {
        return withDefaultList(cachedResponse);
    }
}
