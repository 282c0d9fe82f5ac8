/*
 * Stores one cached OfferDetail response list keyed by urlHash; OfferDetailRequest names this
 * class as its mapper. Public getters and setters go through realmGet$/realmSet$ pairs from the
 * Realm proxy interface, which a Realm proxy subclass can take over. Expiry, max age, pagination,
 * the secure flag and list defaulting are delegated to StorageDefaults or MapperDefaults, with
 * this entry passed as the first argument.
 */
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
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Cache entry for server response. Realm persists this entry to db.
 */
@RealmClass
public class OfferDetailCache implements RequestMapper<OfferDetail>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperOfferDetailRealmProxyInterface {

    /**
     * List of offer details returned by the server. It is unset until setCachedResponse runs.
     */
    public RealmList<OfferDetail> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * Starts at -1. getMaxAge gets its value from MapperDefaults rather than from this field.
     */
    @Exclude
    public long _maxAge;

    /**
     * Required by Realm but not set by the constructor, so a caller must call setTtl before the
     * entry can be persisted.
     */
    @Required
    public Date ttl;

    /**
     * Primary key: saving a second entry with the same hash targets the same row. Being required,
     * it must be set before saving.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor.
     */
    @Exclude
    public long _createdOn;

    public OfferDetailCache() {
        // Injects the proxy's object context first; the following realmSet$ calls then act on the
        // proxy's storage rather than only on these fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @NonNull
    @Override
    public RealmList<OfferDetail> getCachedResponse() {
        // Returns the stored list after withDefaultList, never the raw field.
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
        return realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<OfferDetail> offerDetails) {
        realmSet$cachedResponse(offerDetails);
    }

    /**
     * Not an interface method. It stores date.getTime(), so later changes to the Date object do
     * not reach this entry.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public void setTtl(@NonNull Date date) {
        realmSet$ttl(date);
    }

    @Override
    public void setUrlHash(@NonNull String hash) {
        realmSet$urlHash(hash);
    }

    @Override
    public long computeExpiry(long firstValue, long secondValue) {
        return StorageDefaults.computeExpiry(this, firstValue, secondValue);
    }

    /**
     * Works on a raw RealmList; getCachedResponse depends on it to return the stored list in typed
     * form.
     */
    @Override
    @NonNull
    public RealmList withDefaultList(RealmList list) {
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
        return StorageDefaults.isSecure(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    /**
     * Each realmGet$/realmSet$ pair here is the unmanaged implementation and simply reads or
     * writes the matching field.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public RealmList<OfferDetail> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<OfferDetail> value) {
        this.cachedResponse = value;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }
}
