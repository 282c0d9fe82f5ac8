/*
 * Stores one cached card-registration response as a Realm object, keyed by urlHash, together with
 * its ttl date, optional ETag and creation time. The getters and setters implement RequestMapper,
 * so shared caching code can write and read the entry; the class itself holds values and makes no
 * decisions.
 */
package com.ralnotra.androidsdk.account.network.mapper;

import android.support.annotation.NonNull;
import android.support.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.model.CardRegistration;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;

import java.util.Date;

/**
 * Request mapper for card registration
 *
 */
@RealmClass
@SuppressWarnings({"initialization.fields.uninitialized", "PMD.BeanMembersShouldSerialize"})
public class RequestMapperCardRegistration implements RequestMapper<CardRegistration> {

    // As the Realm primary key, only one stored entry exists per urlHash; @Required makes Realm
    // refuse a null value.
    @PrimaryKey
    @Required
    private String urlHash;

    @Required
    private Date ttl;

    @Nullable
    private String eTag;

    @Exclude
    private long _createdOn;

    @Exclude
    private long _maxAge;

    private RealmList<CardRegistration> cachedResponse;

    /**
     * Constructor method
     */
    public RequestMapperCardRegistration() {
        // Creation time defaults to the moment of construction in epoch milliseconds; setCreatedOn
        // can replace it later.
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }

    @Override
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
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

    @NonNull
    @Override
    public RealmList<CardRegistration> getCachedResponse() {
        // The stored list is passed through the interface's getCachedResponse helper rather than
        // returned as is.
        return getCachedResponse(cachedResponse);
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<CardRegistration> cachedResponse) {
        this.cachedResponse = cachedResponse;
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

    @NonNull
    @Override
    public Date getTtl() {
        return ttl;
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        this.ttl = ttl;
    }
}
