/*
 * Realm-stored cache record for a request that returns nutrition categories, keyed by urlHash and
 * holding the expiry date, an optional ETag and the cached category list. Its accessors read and
 * write the fields directly to satisfy the RequestMapper contract, and the constructor stamps the
 * creation time.
 */
package com.ralnotra.androidsdk.nutrition.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.nutrition.network.model.NutritionCategory;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

@RealmClass
public class RequestMapperNutritionCategory implements RequestMapper<NutritionCategory> {

    /**
     * Primary key, so Realm keeps one record per distinct urlHash.
     */
    @PrimaryKey
    @Required
    private String urlHash;

    @Required
    private Date ttl;

    @Nullable
    private String eTag;

    @Exclude
    private long   _createdOn;

    @Exclude
    private long   _maxAge;

    /**
     * The nutrition category list.
     */
    private RealmList<NutritionCategory> cachedResponse;

    /**
     * Instantiates a new request mapper.
     */
    public RequestMapperNutritionCategory() {
        // Creation time defaults to construction time in epoch milliseconds; setCreatedOn can
        // replace it with another date. _maxAge starts at -1.
        this._createdOn = new Date().getTime();
        this._maxAge    = -1;
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return this.urlHash;
    }

    @Override
    public void setUrlHash(@NonNull final String urlHash) {
        this.urlHash = urlHash;
    }

    @Override
    @NonNull
    public RealmList<NutritionCategory> getCachedResponse() {
        // The stored list is passed through withDefaultList from RequestMapper rather than
        // returned as is.
        return withDefaultList(this.cachedResponse);
    }

    @Override
    public void setCachedResponse(@NonNull final RealmList<NutritionCategory> cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Nullable
    @Override
    public String getETag() {
        return this.eTag;
    }

    @Override
    public void setETag(@Nullable final String eTag) {
        this.eTag = eTag;
    }

    @Override
    @NonNull
    public Date getTtl() {
        return this.ttl;
    }

    @Override
    public void setTtl(@NonNull final Date ttl) {
        this.ttl = ttl;
    }
}
