/*
 * Models a loyalty transaction history response as a Realm object keyed by a random dataHash, with
 * Gson reading the "count" value and the "historyDetails" list of detail records. Accessors go
 * through realmGet$ and realmSet$ methods so a RealmObjectProxy subclass can intercept field
 * access. Record age is kept in _createdOn and _maxAge; setTtl computes _maxAge from _createdOn
 * through StorageDefaults, so the creation stamp must be final before it is called.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;
import java.util.UUID;

@RealmClass
public class LoyaltyTransactionHistory implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_LoyaltyTransactionHistoryRealmProxyInterface {

    /**
     * Epochtime when object is created for tracking records expiry
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Primary key for Realm; each constructed instance gets a fresh random UUID string, and no
     * public setter changes it.
     */
    @Exclude
    @PrimaryKey
    public String dataHash;

    /**
     * Value from the JSON "count" key; nothing here checks it against the size of
     * transactionHistoryDetails.
     */
    @SerializedName("count")
    public int count;

    @SerializedName("historyDetails")
    public RealmList<LoyaltyTransactionHistoryDetail> transactionHistoryDetails;

    public int getCount() {
        return realmGet$count();
    }

    /**
     * May return null, because the constructor clears the list and only Gson or
     * setTransactionHistoryDetails fills it.
     */
    public List<LoyaltyTransactionHistoryDetail> getTransactionHistoryDetails() {
        return realmGet$transactionHistoryDetails();
    }

    public void setCount(int count) {
        realmSet$count(count);
    }

    public void setTransactionHistoryDetails(RealmList<LoyaltyTransactionHistoryDetail> transactionHistoryDetails) {
        realmSet$transactionHistoryDetails(transactionHistoryDetails);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Reads the creation stamp at call time, so calling setCreatedOn afterwards leaves _maxAge
     * based on the old stamp.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Each call, including Gson's, yields a new UUID key, the current time, an expiry of -1 and no
     * detail list.
     */
    public LoyaltyTransactionHistory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$dataHash(UUID.randomUUID().toString());
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
        // Detail list starts explicitly as null rather than an empty RealmList.
        realmSet$transactionHistoryDetails(null);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public int realmGet$count() {
        return count;
    }

    /**
     * Backs the primary key; Realm identifies stored history rows by this value.
     */
    @Override
    public String realmGet$dataHash() {
        return dataHash;
    }

    @Override
    public RealmList realmGet$transactionHistoryDetails() {
        return transactionHistoryDetails;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$count(int count) {
        this.count = count;
    }

    @Override
    public void realmSet$dataHash(String dataHash) {
        this.dataHash = dataHash;
    }

    @Override
    public void realmSet$transactionHistoryDetails(RealmList transactionHistoryDetails) {
        this.transactionHistoryDetails = transactionHistoryDetails;
    }
}
