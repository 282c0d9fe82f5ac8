/*
 * Stores one cached network response for deal stack details as a Realm object, keyed by urlHash
 * and carrying an expiry date, an optional ETag and the list of DealStackDetail items. Every
 * RequestMapper getter and setter goes through the realmGet$/realmSet$ accessors at the bottom
 * rather than the fields, so a Realm proxy subclass that overrides those accessors sees every read
 * and write. Max age, pagination, expiry and the secure flag are not worked out here but handed to
 * MapperDefaults or StorageDefaults with this object as the argument.
 */
package com.ralnotra.androidsdk.offer.hydra;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RequestMapper;
import com.ralnotra.androidsdk.core.network.model.Pagination;
import com.ralnotra.androidsdk.offer.network.model.DealStackDetail;

import app.network.defaults.MapperDefaults;
import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.annotations.Required;
import io.realm.com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DealStackDetailCache implements RequestMapper<DealStackDetail>,
        com_ralnotra_androidsdk_offer_network_mapper_RequestMapperDealStackDetailsRealmProxyInterface {

    @PrimaryKey
    @Required
    public String urlHash;
    @Required
    public Date ttl;
    @Nullable
    public String eTag;
    /**
     * Null on a fresh unmanaged instance until setCachedResponse runs; readers should go through
     * getCachedResponse, which passes the value through withDefaultList.
     */
    public RealmList<DealStackDetail> cachedResponse;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public DealStackDetailCache() {
        // Only a Realm-generated proxy subclass passes this check, and it gets its object context
        // injected before the realmSet$ calls below run, since a proxy may override those
        // accessors.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time in epoch milliseconds; setCreatedOn can replace it later, e.g.
        // a Date of 1,500 ms stores 1500.
        realmSet$_createdOn(new Date().getTime());
        // Starts at -1, and within this class only realmSet$_maxAge changes it afterwards.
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
    public void setCachedResponse(@NonNull RealmList<DealStackDetail> cachedResponse) {
        realmSet$cachedResponse(cachedResponse);
    }

    @Override
    public @NonNull RealmList<DealStackDetail> getCachedResponse() {
        // The @NonNull promise rests on MapperDefaults.withDefaultList, because the stored list
        // can still be null at this point.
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
        // Passes both times through unchanged; how the current time and the header max age combine
        // into an expiry is decided by StorageDefaults.computeExpiry.
        return StorageDefaults.computeExpiry(this, currentTimeMillis, headerMaxAge);
    }

    @Override
    public @NonNull RealmList withDefaultList(RealmList list) {
        return MapperDefaults.withDefaultList(this, list);
    }

    /**
     * Returns StorageDefaults.isSecure, so "secure" here follows that helper.
     */
    @Override
    public boolean isSecure() {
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
    public RealmList<DealStackDetail> realmGet$cachedResponse() {
        return this.cachedResponse;
    }

    @Override
    public void realmSet$cachedResponse(RealmList<DealStackDetail> value) {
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
