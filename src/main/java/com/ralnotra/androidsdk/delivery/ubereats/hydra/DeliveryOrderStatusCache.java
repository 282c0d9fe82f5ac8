/*
 * Stores one cached DeliveryOrderStatus response in Realm under a urlHash key, with its expiry
 * date and an optional ETag, and exposes them through the RequestMapper getters and setters. Every
 * getter and setter goes through a realmGet$/realmSet$ accessor instead of the field, which lets a
 * Realm proxy intercept the access. Max age, pagination, secure storage, expiry and list defaults
 * are answered by MapperDefaults or StorageDefaults with this instance as argument, and new
 * instances carry the current time as creation time and -1 as max age.
 */
package com.ralnotra.androidsdk.delivery.ubereats.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.delivery.network.model.DeliveryOrderStatus;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DeliveryOrderStatusCache implements RequestMapper<DeliveryOrderStatus>,
        com_ralnotra_androidsdk_delivery_ubereats_network_mapper_RequestMapperDeliveryOrderStatusRealmProxyInterface {

    /**
     * Epoch milliseconds taken at construction, unless setCreatedOn overwrites it.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 on every new instance; inside this class only realmSet$_maxAge writes it.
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
    public RealmList<DeliveryOrderStatus> cachedResponse;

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

    public DeliveryOrderStatusCache() {
        // Injecting the proxy's context before the two setters lets a proxy instance route them
        // through its own accessors; a plain instance just assigns the fields.
        if(this instanceof RealmObjectProxy){
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @NonNull
    @Override
    public RealmList<DeliveryOrderStatus> getCachedResponse() {
        // Like the ETA cache, the stored list is passed through withDefaultList so it is never null.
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
        // Returns null on an instance whose setTtl was never called, even though the method is
        // marked @NonNull.
        return realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        // As the @PrimaryKey, this hash identifies the row, so two entries with the same value
        // cannot both be stored as separate rows.
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<DeliveryOrderStatus> realmList) {
        realmSet$cachedResponse(realmList);
    }

    public void setCreatedOn(@NonNull Date createdDate) {
        // Converted to epoch milliseconds; for example a Date of 5000 ms sets _createdOn to 5000.
        realmSet$_createdOn(createdDate.getTime());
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
        // MapperDefaults.getMaxAge decides the value from this entry; the getter itself never
        // reads _maxAge.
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
        // Both arguments pass unchanged, with this entry, to StorageDefaults.computeExpiry.
        return StorageDefaults.computeExpiry(this, creationDate, maxAge);
    }

    @NonNull
    @Override
    public RealmList withDefaultList(RealmList fromServer) {
        // Called by getCachedResponse with the stored list, which may be null before
        // setCachedResponse has run.
        return MapperDefaults.withDefaultList(this, fromServer);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        // Nothing is stored on this object directly; MapperDefaults.applyPagination receives the
        // pagination with this entry.
        MapperDefaults.applyPagination(this, pagination);
    }

    /**
     * Each accessor in this group reads or writes its same-named public field on a plain instance.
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
