/*
 * Realm-stored cache record for a configuration request. It is keyed by a hash of the request URL
 * and holds an expiry date, an optional ETag and the cached list of Configuration objects.
 * Creation time and max age are kept in millisecond fields marked @Exclude.
 */
package com.ralnotra.androidsdk.configuration.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.configuration.persistence.model.Configuration;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

@RealmClass
public class RequestMapperConfiguration implements RequestMapper<Configuration> {

    /**
     * Primary key and required, so a stored record always has a hash and each hash has at most one
     * record.
     */
    @PrimaryKey
    @Required
    private String urlHash;
    @Required
    private Date ttl;
    @Nullable
    private String eTag;
    private RealmList<Configuration> cachedResponse;
    @Exclude
    private long _maxAge;
    @Exclude
    private long _createdOn;

    /**
     * Stamps creation with the current epoch milliseconds and sets max age to -1.
     */
    public RequestMapperConfiguration() {
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    /**
     * Keeps only the epoch milliseconds of the given date.
     */
    @Override
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return urlHash;
    }

    @Override
    public void setUrlHash(@NonNull String hashCode) {
        urlHash = hashCode;
    }

    /**
     * Passes the stored list to the one-argument getCachedResponse overload rather than returning
     * the field directly.
     */
    @Override
    @NonNull
    public RealmList<Configuration> getCachedResponse() {
        return getCachedResponse(cachedResponse);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<Configuration> fromJSONObject) {
        cachedResponse = fromJSONObject;
    }

    @Override
    @Nullable
    public String getETag() {
        return eTag;
    }

    @Override
    public void setETag(@Nullable String value) {
        eTag = value;
    }

    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    @Override
    public void setTtl(@NonNull Date date) {
        ttl = date;
    }
}
