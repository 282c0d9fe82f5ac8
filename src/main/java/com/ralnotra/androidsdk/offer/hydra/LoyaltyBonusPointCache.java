/*
 * Caches one LoyaltyBonusPoint response in Realm under a urlHash primary key, along with an expiry
 * date, an optional ETag and the list of returned items. Reads and writes in the RequestMapper
 * methods pass through the realmGet$/realmSet$ accessors, so a Realm proxy that overrides them
 * intercepts all field access. The constructor seeds creation time and a max age of -1, and the
 * remaining behaviour (max age, pagination, expiry, list defaulting, secure flag) is delegated to
 * MapperDefaults or StorageDefaults with this entry as the argument.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyBonusPoint;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyBonusPointCache implements RequestMapper<LoyaltyBonusPoint>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyBonusPointRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    /**
     * Null until setCachedResponse assigns it on an unmanaged instance; use getCachedResponse to
     * read it.
     */
    public RealmList<LoyaltyBonusPoint> cachedResponse;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyBonusPointCache() {
        // True only for a Realm-generated proxy subclass, which needs its object context injected
        // before the realmSet$ calls that follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in epoch milliseconds, taken when the object is built and replaceable
        // through setCreatedOn.
        realmSet$_createdOn(new Date().getTime());
        // Begins at -1; only realmSet$_maxAge alters it within this class.
        realmSet$_maxAge(-1);
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Override
    public @NonNull String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @Override
    public @NonNull Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @Override
    public @Nullable String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<LoyaltyBonusPoint> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public @NonNull RealmList<LoyaltyBonusPoint> getCachedResponse() {
        // The non-null result depends on MapperDefaults.withDefaultList, as the stored list may
        // still be null.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public @Nullable Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public long computeExpiry(long currentTimeMillis, long headerMaxAge) {
        // Both arguments go to StorageDefaults.computeExpiry as given, so the expiry rule is set
        // there.
        return StorageDefaults.computeExpiry(this, currentTimeMillis, headerMaxAge);
    }

    @Override
    public @NonNull RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    @Override
    public boolean isSecure() {
        // Delegates to StorageDefaults.isSecure with this entry, so the answer is set by that
        // helper, not by code in this class.
        return StorageDefaults.isSecure(this);
    }

    /*START OF REALM PROXY METHODS*/
    @Override
    public String realmGet$urlHash() {
        return this.urlHash;
    }

    @Override
    public void realmSet$urlHash(String value) {
        this.urlHash = value;
    }

    @Override
    public Date realmGet$ttl() {
        return this.ttl;
    }

    @Override
    public void realmSet$ttl(Date value) {
        this.ttl = value;
    }

    @Override
    public String realmGet$eTag() {
        return this.eTag;
    }

    @Override
    public void realmSet$eTag(String value) {
        this.eTag = value;
    }

    @Override
    public RealmList<LoyaltyBonusPoint> realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<LoyaltyBonusPoint> value) {
        this.cachedResponse = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
