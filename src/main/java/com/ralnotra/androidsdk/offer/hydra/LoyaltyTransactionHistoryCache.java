/*
 * Realm-persisted cache entry for a server response that holds a list of LoyaltyTransactionHistory
 * records, keyed by urlHash. The public getters and setters all pass through realmGet$/realmSet$
 * pairs from the Realm proxy interface, and a Realm proxy subclass can take over those accessors.
 * Expiry, the secure flag, max age, pagination and list defaulting are handed to StorageDefaults
 * or MapperDefaults, which receive this entry as their first argument.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class LoyaltyTransactionHistoryCache implements RequestMapper<LoyaltyTransactionHistory>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperLoyaltyTransactionHistoryRealmProxyInterface {

    /**
     * Stored response list. The constructor does not assign it, so a fresh instance has no list
     * until setCachedResponse runs.
     */
    public RealmList<LoyaltyTransactionHistory> cachedResponse;

    @Nullable
    public String eTag;

    /**
     * The constructor starts it at -1. getMaxAge does not return this field directly; it asks
     * MapperDefaults, passing this entry.
     */
    @Exclude
    public long _maxAge;

    @Required
    public Date ttl;

    /**
     * As the primary key, two entries with the same hash are the same Realm row. It is also
     * required, so setUrlHash must run before saving.
     */
    @PrimaryKey
    @Required
    public String urlHash;

    /**
     * The constructor sets this to the current time in milliseconds since the epoch. setCreatedOn
     * overwrites it.
     */
    @Exclude
    public long _createdOn;

    public LoyaltyTransactionHistoryCache() {
        // The proxy's object context must be injected before the realmSet$ calls below, because on
        // a proxy those calls go through the proxy's accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1);
    }

    @Override
    @NonNull
    public RealmList<LoyaltyTransactionHistory> getCachedResponse() {
        // The stored list is passed through withDefaultList rather than returned as is.
        return withDefaultList(realmGet$cachedResponse());
    }

    @Nullable
    @Override
    public String getETag() {
        return realmGet$eTag();
    }

    @Override
    @NonNull
    public Date getTtl() {
        return realmGet$ttl();
    }

    @NonNull
    @Override
    public String getUrlHash() {
        return realmGet$urlHash();
    }

    @Override
    public void setCachedResponse(@NonNull RealmList<LoyaltyTransactionHistory> transactionHistoryList) {
        realmSet$cachedResponse(transactionHistoryList);
    }

    /**
     * Not an interface override. It keeps only the millisecond value from the Date, not the Date
     * object.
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
     * Takes and returns a raw RealmList, so the element type is not checked here.
     * getCachedResponse relies on this method to hand back its typed list.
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
     * The public getters and setters above reach the fields only through these realmGet$/realmSet$
     * pairs.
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
    public RealmList<LoyaltyTransactionHistory> realmGet$cachedResponse() {
        return cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<LoyaltyTransactionHistory> value) {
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
