package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Realm cache row for loyalty reward stores keyed by urlHash; reads return a copy of the cached
 * list.
 */
@RealmClass
public class RewardStoreCacheEntry implements RequestMapper<LoyaltyRewardStore> {

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    public RealmList<LoyaltyRewardStore> cachedResponse;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @Nullable
    public String eTag;

    /**
     * _maxAge of -1 marks no max age; _createdOn starts at construction time in epoch
     * milliseconds.
     */
    public RewardStoreCacheEntry() {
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
    public void setCachedResponse(@NonNull RealmList<LoyaltyRewardStore> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    /**
     * Returns copyCachedResponse so the stored Realm list is not exposed directly.
     */
    @NonNull
    @Override
    public RealmList<LoyaltyRewardStore> getCachedResponse() {
        return withDefaultList(cachedResponse);
    }
}
