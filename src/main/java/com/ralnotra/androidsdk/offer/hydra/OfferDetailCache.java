package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.OfferDetail;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Cache entry for server response. Realm persists this entry to db.
 */
@RealmClass
public class OfferDetailCache implements RequestMapper<OfferDetail> {

    public RealmList<OfferDetail> cachedResponse;

    @Nullable
    public String eTag;

    @Exclude
    public long _maxAge;

    @Required
    public Date ttl;

    /**
     * Because the URL, and so its hash, includes the offer id, each offer gets its own entry.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Epoch milliseconds when the entry was created; setCreatedOn overrides this value.
     */
    @Exclude
    public long _createdOn;

    public OfferDetailCache() {
        _createdOn = new Date().getTime();
        // -1 marks the max age as unset.
        _maxAge = -1;
    }

    @NonNull
    @Override
    public RealmList<OfferDetail> getCachedResponse() {
        // Returns the stored list after prepareCachedResponse, never the raw field.
        return prepareCachedResponse(cachedResponse);
    }

    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OfferDetail> offerDetails) {
        cachedResponse = offerDetails;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void setTtl(@NonNull Date date) {
        ttl = date;
    }

    @Override
    public void setUrlHash(@NonNull String hash) {
        urlHash = hash;
    }

    @Override
    public long computeTime(long firstValue, long secondValue) {
        return StorageDefaults.computeExpiry(this, firstValue, secondValue);
    }

    @Override
    @NonNull
    public RealmList prepareCachedResponse(RealmList list) {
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
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }
}
