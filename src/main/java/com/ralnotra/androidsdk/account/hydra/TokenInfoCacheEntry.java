/*
 * Persists a cached TokenInfo response as a Realm object keyed by urlHash, holding the ETag, ttl
 * and token list; AccessTokenRequest and RegistrationRequest name it as their mapper class.
 * Getters and setters reach the data only through the realmGet$ and realmSet$ methods, so a Realm
 * proxy subclass can supply the stored values. Pagination, max age, expiry, list defaulting and
 * the security flag come from MapperDefaults and StorageDefaults, each called with this entry.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.core.network.model.TokenInfo;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm cache entry holding cached token info responses, keyed by URL hash.
 */
@RealmClass
public class TokenInfoCacheEntry implements RequestMapper<TokenInfo>,
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperTokenInfoRealmProxyInterface {

    @Nullable
    public String eTag;

    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Left null by the constructor; setTtl must assign it before the entry is saved, since Realm
     * treats it as required.
     */
    @Required
    public Date ttl;

    /**
     * Raw stored token list; getCachedResponse returns it through withDefaultList rather than
     * exposing the field unchanged.
     */
    public RealmList<TokenInfo> cachedResponse;

    /**
     * Initialised to -1 in the constructor and otherwise written only by realmSet$_maxAge.
     */
    @Exclude
    public long _maxAge;

    /**
     * Epoch milliseconds taken from the clock at construction and overwritable through
     * setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    public TokenInfoCacheEntry() {
        // The context must be injected before the two realmSet$ calls below so they run on a proxy
        // that already has its context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setUrlHash(@NonNull String urlHash) {
        realmSet$urlHash(urlHash);
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    public void setETag(@Nullable String eTag) {
        realmSet$eTag(eTag);
    }

    @NonNull
    @Override
    public Date getTtl() {
        return realmGet$ttl();
    }

    @Override
    public void setTtl(@NonNull Date ttl) {
        realmSet$ttl(ttl);
    }

    @NonNull
    @Override
    public RealmList<TokenInfo> getCachedResponse() {
        // Stored token data is run through withDefaultList before being returned.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<TokenInfo> realmList) {
        realmSet$cachedResponse(realmList);
    }

    @Nullable
    @Override
    public Pagination getPagination() {
        return MapperDefaults.getPagination(this);
    }

    @Override
    public void setPagination(@NonNull Pagination pagination) {
        MapperDefaults.applyPagination(this, pagination);
    }

    @Override
    public long getMaxAge() {
        return MapperDefaults.getMaxAge(this);
    }

    /**
     * Keeps only the millisecond value of the Date, so a Date half a second after the epoch stores
     * 500, replacing the construction-time value.
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    @Override
    public long computeExpiry(long maxAge, long fallbackMaxAge) {
        return StorageDefaults.computeExpiry(this, maxAge, fallbackMaxAge);
    }

    /**
     * Takes and returns a raw RealmList, which getCachedResponse uses to return the typed token
     * list.
     */
    @NonNull
    @Override
    public RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public RealmList realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public String realmGet$eTag() {
        return eTag;
    }

    @Override
    public Date realmGet$ttl() {
        return ttl;
    }

    @Override
    public String realmGet$urlHash() {
        return urlHash;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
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
