/*
 * Holds one cached DeliveryEtaAndFee response as a Realm object keyed by urlHash, together with
 * its expiry date and an optional ETag, so the request layer can store and reuse the result
 * through the RequestMapper contract (DeliveryFeeEtaRequest names this class as its mapper). The
 * public getters and setters never touch fields directly but go through the realmGet$/realmSet$
 * accessor pairs at the bottom, so a Realm proxy that overrides those accessors sees every read
 * and write. Max age, pagination, the secure flag, expiry and list defaults are delegated to
 * MapperDefaults and StorageDefaults, each receiving this instance.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryEtaAndFee;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DeliveryEtaAndFeeCache implements RequestMapper<DeliveryEtaAndFee>,
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryEtaAndFeeRealmProxyInterface {

    /**
     * Creation time in milliseconds since the epoch, set by the constructor and replaceable
     * through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 from the constructor; within this class only realmSet$_maxAge writes it.
     */
    @Exclude
    public long _maxAge;

    /**
     * Primary key of the cached entry.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Cached response.
     */
    public RealmList<DeliveryEtaAndFee> cachedResponse;

    /**
     * TTL for the entry.
     */
    @Required
    public Date ttl;

    /**
     * Etag of the response.
     */
    @Nullable
    public String eTag;


    /**
     * A new entry has _createdOn set to the current clock time and _maxAge set to -1, while
     * urlHash, ttl, cachedResponse and eTag stay null until their setters run.
     */
    public DeliveryEtaAndFeeCache() {
        // On a Realm proxy the object context is injected first, so the two setter calls below
        // reach the proxy's accessors with that context in place; a plain instance skips this and
        // the setters only assign fields.
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @NonNull
    @Override
    public RealmList<DeliveryEtaAndFee> getCachedResponse() {
        // The raw field is null until setCachedResponse runs; callers get whatever
        // MapperDefaults.withDefaultList makes of it rather than the field itself.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @NonNull
    @Override
    public Date getTtl() {
        // Despite the @NonNull mark this returns null on a fresh instance until setTtl is called;
        // ttl is @Required, so Realm does not accept a null value for it once stored.
        return realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        // urlHash is the @PrimaryKey, so Realm keeps at most one cache row per hash and a second
        // entry with the same hash collides with the existing row.
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<DeliveryEtaAndFee> realmList) {
        realmSet$cachedResponse(realmList);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        // Only the millisecond count is kept, for example new Date(1000) stores 1000 in _createdOn
        // and replaces the constructor's timestamp.
        realmSet$_createdOn(createdOn.getTime());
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
    public long getMaxAge() {
        // The value comes from MapperDefaults.getMaxAge given this entry; the _maxAge field is not
        // read here directly.
        return MapperDefaults.getMaxAge(this);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public boolean isSecure() {
        // Reports the secure flag from StorageDefaults.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long creationDate, long maxAge) {
        // creationDate and maxAge are handed unchanged, along with this entry, to
        // StorageDefaults.computeExpiry, which produces the result.
        return StorageDefaults.computeExpiry(this, creationDate, maxAge);
    }

    @NonNull
    @Override
    public RealmList withDefaultList(RealmList fromServer) {
        return MapperDefaults.withDefaultList(this, fromServer);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        // Pagination is not a field of this class; the value is passed with this entry to
        // MapperDefaults.applyPagination.
        MapperDefaults.applyPagination(this, pagination);
    }

    /**
     * On a plain instance each accessor in this group simply reads or writes its matching public
     * field.
     */
    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public void realmSet$_maxAge(long _maxAge) {
        this._maxAge = _maxAge;
    }

    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public void realmSet$urlHash(String urlHash) {
        this.urlHash = urlHash;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public Date realmGet$ttl() {
        return this.ttl;
    }

    @Override
    public void realmSet$ttl(Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public String realmGet$eTag() {
        return this.eTag;
    }

    @Override
    public void realmSet$eTag(String eTag) {
        this.eTag = eTag;
    }
}
