/*
 * Pairs a store id with one OfferTierDetail, kept as a Gson-mapped Realm object with creation and
 * expiry timestamps. The JSON key offerTierDetails is plural, but the field holds a single object.
 * Getters and setters pass through the realmGet$/realmSet$ pairs, so a managed proxy reaches the
 * database. setTtl derives the max age from the creation stamp set in the constructor.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RewardStore implements RootStorage, com_ralnotra_androidsdk_offer_network_model_RewardStoreRealmProxyInterface {

    @SerializedName("offerTierDetails")
    public OfferTierDetail mOfferTierDetail;

    @SerializedName("storeId")
    public String storeId;

    /**
     * -1 until setTtl or setMaxAge sets it.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public RewardStore() {
        // The context must be injected before the realmSet$ call below when this is a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Derives the max age from the current creation stamp, so set that stamp first.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    /**
     * Null when the JSON had no offerTierDetails entry.
     */
    public OfferTierDetail getOfferTierDetail() {
        return realmGet$mOfferTierDetail();
    }

    public void setOfferTierDetail(OfferTierDetail mOfferTierDetail) {
        realmSet$mOfferTierDetail(mOfferTierDetail);
    }

    @Override
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String value) {
        this.storeId = value;
    }

    @Override
    public OfferTierDetail realmGet$mOfferTierDetail() {
        return mOfferTierDetail;
    }

    @Override
    public void realmSet$mOfferTierDetail(OfferTierDetail value) {
        this.mOfferTierDetail = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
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
