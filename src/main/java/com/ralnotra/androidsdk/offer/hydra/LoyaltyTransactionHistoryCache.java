package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm cache entry for loyalty transaction history responses, keyed by the hash of the request
 * URL.
 */
@RealmClass
public class LoyaltyTransactionHistoryCache implements RequestMapper<LoyaltyTransactionHistory> {

    public RealmList<LoyaltyTransactionHistory> cachedResponse;

    @Nullable
    public String eTag;

    @Exclude
    public long _maxAge;

    @Required
    public Date ttl;

    /**
     * The URL hash is the primary key, so saving an entry for the same URL replaces the earlier
     * one instead of adding a duplicate.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Set at construction from the wall clock; setCreatedOn can overwrite it, for example when an
     * entry is restored with its original time.
     */
    @Exclude
    public long _createdOn;

    public LoyaltyTransactionHistoryCache() {
        _createdOn = new Date().getTime();
        // A max age of -1 marks the value as not yet set.
        _maxAge = -1;
    }

    @Override
    @NonNull
    public RealmList<LoyaltyTransactionHistory> getCachedResponse() {
        // The stored list is passed through prepareCachedResponse rather than returned as is.
        return prepareCachedResponse(cachedResponse);
    }

    @Nullable
    @Override
    public String getETag() {
        return eTag;
    }

    @Override
    @NonNull
    public Date getTtl() {
        return ttl;
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<LoyaltyTransactionHistory> transactionHistoryList) {
        cachedResponse = transactionHistoryList;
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
