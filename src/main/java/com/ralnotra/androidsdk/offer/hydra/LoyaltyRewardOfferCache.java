/*
 * Holds one cached response of LoyaltyRewardOffer items in Realm, keyed by urlHash and stamped
 * with an expiry date, an optional eTag, a creation time and a max age. Getters and setters are
 * thin wrappers over the realmGet$ and realmSet$ pairs. A Realm proxy can override that pair to
 * reach the database, while an unmanaged object keeps the values in its own fields. Anything with
 * a rule behind it, such as the default list, expiry, max age, pagination and the secure flag, is
 * delegated to MapperDefaults or StorageDefaults with this entry passed in.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A wrapper for the Realm objects needed to store
 * the eTag and pagination related to the
 * {@link com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer}
 * response
 */
@RealmClass
public class LoyaltyRewardOfferCache implements
        RequestMapper<LoyaltyRewardOffer>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyRewardStoreOfferRealmProxyInterface {

    /**
     * Required primary key: one row per URL hash, never null.
     */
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

    public RealmList<LoyaltyRewardOffer> cachedResponse;

    /**
     * Injects the Realm object context only when this is a managed proxy, and does so before the
     * realmSet$ calls, which dispatch to the proxy. Afterwards _createdOn holds the current time
     * and _maxAge is -1, while ttl, eTag, urlHash and cachedResponse stay unset.
     */
    public LoyaltyRewardOfferCache() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * @return stored RealmList<LoyaltyRewardOffer>
     */
    @Override
    @NonNull
    public RealmList<LoyaltyRewardOffer> getCachedResponse() {
        // The @NonNull promise rests on MapperDefaults rather than on the field, which is null
        // until setCachedResponse runs on an unmanaged entry.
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
    public void setCachedResponse(@NonNull RealmList<LoyaltyRewardOffer> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    /**
     * Extra setter outside RequestMapper. It stores createdOn.getTime(), so a null date raises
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
        // Delegates the expiry arithmetic to StorageDefaults, passing this entry along with
        // createdOn and maxAge.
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
        // There is no Pagination field here; getPagination and setPagination both defer to
        // MapperDefaults.
        return MapperDefaults.getPagination(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public boolean isSecure() {
        // Returns whatever StorageDefaults.isSecure decides.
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
