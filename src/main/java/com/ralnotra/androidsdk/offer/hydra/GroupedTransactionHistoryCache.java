/*
 * Keeps a cached response made of GroupedTransactionHistory items in Realm, one row per urlHash,
 * together with its expiry date and optional ETag. Its RequestMapper methods never touch fields
 * directly; they call the realmGet$/realmSet$ accessors, which on a plain instance read and write
 * the public fields and on a Realm proxy can be overridden. Creation time and max age are set in
 * the constructor, while max age lookup, pagination, expiry and the secure check are delegated to
 * the MapperDefaults and StorageDefaults helpers, each given this instance.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class GroupedTransactionHistoryCache implements RequestMapper<GroupedTransactionHistory>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperCustomerTransactionHistoryRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    /**
     * Left null by the constructor; getCachedResponse is the accessor meant for readers, as it
     * runs the value through withDefaultList.
     */
    public RealmList<GroupedTransactionHistory> cachedResponse;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public GroupedTransactionHistoryCache() {
        // A managed Realm proxy is a subclass of this class, so this branch runs only for one,
        // injecting its object context before any accessor below is called.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Records when the object was built, as milliseconds since the epoch; setCreatedOn
        // overwrites it with a caller-chosen Date.
        realmSet$_createdOn(new Date().getTime());
        // Initial max age of -1; nothing in this class changes it except realmSet$_maxAge.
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
    public void setCachedResponse(@NonNull RealmList<GroupedTransactionHistory> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public @NonNull RealmList<GroupedTransactionHistory> getCachedResponse() {
        // Marked @NonNull even though the field may be unset, so callers depend on
        // MapperDefaults.withDefaultList for a usable list.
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
        // Forwards the current time and the header max age untouched; the expiry rule itself lives
        // in StorageDefaults.computeExpiry.
        return StorageDefaults.computeExpiry(this, currentTimeMillis, headerMaxAge);
    }

    @Override
    public @NonNull RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    /**
     * Answers from StorageDefaults.isSecure, so the result follows that rule rather than any
     * field of this class.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }


    /*START OF REALM PROXY METHODS*/
    @Override
    public String realmGet$urlHash() {
        // On an unmanaged instance this reads the public field directly; every getter above ends
        // up here.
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
    public RealmList<GroupedTransactionHistory> realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<GroupedTransactionHistory> value) {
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
