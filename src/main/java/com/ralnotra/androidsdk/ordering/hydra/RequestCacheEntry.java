/*
 * Persists one cached network response as a Realm object keyed by a URL hash. Each entry holds a
 * list of OrderStatus entries, a TTL date, an optional ETag, and creation and max-age timestamps.
 * The public getters and setters go through the realmGet$/realmSet$ accessors, which read and
 * write this object's fields directly.
 */
package com.ralnotra.androidsdk.ordering.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RequestCacheEntry implements RequestMapper<OrderStatus>,
        com_ralnotra_androidsdk_ordering_network_mapper_RequestMapperOrderStatusRealmProxyInterface {

    /**
     * Attaches the Realm object context only when the instance is a RealmObjectProxy; a plain
     * instance skips this step.
     */
    public RequestCacheEntry() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
    }

    /**
     * Primary key, marked required, so a stored entry cannot have a null hash.
     */
    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    public RealmList<OrderStatus> cachedResponse;
    /**
     * Set to the current epoch milliseconds when the object is constructed; setCreatedOn
     * overwrites it.
     */
    @Exclude
    public long _createdOn = new Date().getTime();
    /**
     * Holds -1 until a value is written through realmSet$_maxAge.
     */
    @Exclude
    public long _maxAge = -1L;
    @Nullable
    public String eTag;

    @Override
    @NonNull
    public RealmList<OrderStatus> getCachedResponse() {
        // The raw field can be null before a response is set; withDefaultList is applied to back
        // the @NonNull return.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    @Nullable
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    @NonNull
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OrderStatus> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    public void setCreatedOn(@NonNull Date date) {
        // Stores only the epoch milliseconds of the date in the long field.
        realmSet$_createdOn(date.getTime());
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        eTag = value;
    }

    @Override
    public RealmList<OrderStatus> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<OrderStatus> value) {
        cachedResponse = value;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        urlHash = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        ttl = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
