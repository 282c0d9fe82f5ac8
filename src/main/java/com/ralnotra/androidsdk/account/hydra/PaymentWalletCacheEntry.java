/*
 * Persists a cached payment wallet response as a Realm object keyed by urlHash, storing the ETag,
 * ttl and wallet list alongside it. Each public accessor reaches the data through the matching
 * realmGet$ or realmSet$ method rather than the field, so a Realm proxy subclass can supply the
 * stored values. Pagination, max age, expiry computation, list defaulting and the security flag
 * are delegated to MapperDefaults or StorageDefaults with this entry as the argument.
 */
package com.ralnotra.androidsdk.account.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.account.network.model.PaymentWallet;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Realm cache entry holding cached payment wallet responses, keyed by URL hash.
 */
@RealmClass
public class PaymentWalletCacheEntry implements RequestMapper<PaymentWallet>,
        com_ralnotra_androidsdk_account_network_mapper_RequestMapperPaymentWalletRealmProxyInterface {

    @Nullable
    public String eTag;

    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * Not set by the constructor, so it stays null until setTtl is called, and it must be filled
     * in before Realm will persist the entry.
     */
    @Required
    public Date ttl;

    /**
     * The wallets as stored. Readers go through getCachedResponse, which passes this list through
     * withDefaultList instead of returning the field directly.
     */
    public RealmList<PaymentWallet> cachedResponse;

    /**
     * Set to -1 by the constructor; realmSet$_maxAge is the only method here that writes it.
     */
    @Exclude
    public long _maxAge;

    /**
     * Holds epoch milliseconds taken at construction; setCreatedOn can replace the value later.
     */
    @Exclude
    public long _createdOn;

    public PaymentWalletCacheEntry() {
        // The proxy context has to be injected before the realmSet$ calls that follow, because a
        // proxy handles those calls.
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
    public RealmList<PaymentWallet> getCachedResponse() {
        // Returns the stored list through withDefaultList.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<PaymentWallet> realmList) {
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
     * Converts the Date to milliseconds, so a Date two seconds after the epoch stores 2000,
     * replacing the construction-time value.
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    @Override
    public long computeExpiry(long maxAge, long fallbackMaxAge) {
        return StorageDefaults.computeExpiry(this, maxAge, fallbackMaxAge);
    }

    /**
     * Raw RealmList in and out; getCachedResponse uses it to return the typed wallet list.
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
