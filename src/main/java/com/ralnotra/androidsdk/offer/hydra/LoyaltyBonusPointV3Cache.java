/*
 * Keeps one cached LoyaltyBonusPointV3 response in Realm, keyed by its urlHash and carrying an
 * expiry date and an optional eTag. Callers write the entry through the setters and read it back
 * through the getters. Both sides go through the realmGet$ and realmSet$ pairs, so a Realm proxy
 * subclass can redirect them to the database, while a plain instance just uses its fields. Expiry,
 * default lists, max age, pagination and the secure flag are not worked out here; they are handed
 * to MapperDefaults or StorageDefaults with this entry as the argument.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A wrapper for the Realm objects needed to store
 * the eTag and pagination related to the
 * {@link com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPointV3}
 * response
 */

@RealmClass
public class LoyaltyBonusPointV3Cache implements RequestMapper<LoyaltyBonusPointV3>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointV3RealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;

    @Required
    public Date ttl;

    @Nullable
    public String eTag;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public RealmList<LoyaltyBonusPointV3> cachedResponse;

    /**
     * When Realm instantiates a managed proxy subclass, its object context is injected first,
     * because the realmSet$ calls that follow dispatch to the proxy's overrides. A new entry then
     * starts with the current time as its creation stamp and a max age of -1. ttl, eTag, urlHash
     * and cachedResponse are left unset.
     */
    public LoyaltyBonusPointV3Cache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * @return stored RealmList<LoyaltyBonusPointV3>
     */
    @Override
    @NonNull
    public RealmList<LoyaltyBonusPointV3> getCachedResponse() {
        // On an unmanaged entry the field stays null until setCachedResponse runs, so the @NonNull
        // result depends on MapperDefaults.withDefaultList supplying the fallback.
        return withDefaultList(realmGet$cachedResponse());
    }

    /**
     * @return stored etag string
     */
    @Override
    @Nullable
    public String getETag() {
        return realmGet$eTag();
    }

    /**
     * @return stored ttl value
     */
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
    public void setCachedResponse(@NonNull RealmList<LoyaltyBonusPointV3> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    /**
     * Not part of RequestMapper. It converts the date to epoch milliseconds, so a null date throws
     * NullPointerException.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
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
    public long computeExpiry(long createdOn, long maxAge) {
        // Passes this entry along so StorageDefaults can work out its expiry; the result is
        // whatever that helper computes from createdOn and maxAge.
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    @Override
    @NonNull
    public RealmList withDefaultList(RealmList responseModels) {
        return MapperDefaults.withDefaultList(this, responseModels);
    }

    /**
     * @return stored max age value
     */
    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    @Override
    @Nullable
    public Pagination getPagination() {
        // The class declares no Pagination field, so reading and applying pagination are both left
        // entirely to MapperDefaults.
        return MapperDefaults.getPagination(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public boolean isSecure() {
        // The result comes from StorageDefaults.isSecure, not from a field of this entry.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public String realmGet$eTag() {
        return this.eTag;
    }

    @Override
    public Date realmGet$ttl() {
        return this.ttl;
    }

    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public void realmSet$_createdOn(long _createdOn) {
        this._createdOn = _createdOn;
    }

    @Override
    public void realmSet$_maxAge(long _maxAge) {
        this._maxAge = _maxAge;
    }

    @Override
    public void realmSet$cachedResponse(RealmList cachedResponse) {
        this.cachedResponse = cachedResponse;
    }

    @Override
    public void realmSet$eTag(String eTag) {
        this.eTag = eTag;
    }

    @Override
    public void realmSet$ttl(Date ttl) {
        this.ttl = ttl;
    }

    @Override
    public void realmSet$urlHash(String urlHash) {
        this.urlHash = urlHash;
    }
}
