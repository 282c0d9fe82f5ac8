/*
 * Models one paged response of loyalty offers and stores it as a Realm object, with Gson filling
 * the offer list and the skip, take and totalRows counters from JSON keys. Each public getter and
 * setter goes through a realmGet$ or realmSet$ accessor instead of the field, so a
 * RealmObjectProxy subclass can redirect reads and writes. Record age lives in _createdOn and
 * _maxAge: the constructor stamps the first with the current time, and setTtl derives the second
 * from it through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * This class holds all response object for rewards
 * in loyalty module
 *
 */
@RealmClass
public class LoyaltyRewardOffer implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_LoyaltyRewardOfferRealmProxyInterface {

    /**
     * Epochtime when object is created for tracking record expiry
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry value reported by getMaxAge; the constructor sets it to -1, and only setMaxAge or
     * setTtl change it afterwards.
     */
    @Exclude
    public long _maxAge;

    /**
     * SerializedName as 'offers' representing offers
     */
    @SerializedName("offers")
    public RealmList<LoyaltyOffer> loyaltyOffers;

    /**
     * SerializedName as 'skip' representing skip
     */
    @SerializedName("skip")
    public int skip;

    /**
     * SerializedName as 'take' representing take
     */
    @SerializedName("take")
    public int take;

    /**
     * SerializedName as 'totalRows' representing totalRows
     */
    @SerializedName("totalRows")
    public int totalRows;

    /**
     * Returns the stored RealmList typed as a List; on an unmanaged instance this is the field
     * itself rather than a copy, and it stays null when the JSON had no "offers" key.
     */
    public List<LoyaltyOffer> getLoyaltyOffers() {
        return realmGet$loyaltyOffers();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getSkip() {
        return realmGet$skip();
    }

    public int getTake() {
        return realmGet$take();
    }

    public int getTotalRows() {
        return realmGet$totalRows();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setLoyaltyOffers(RealmList<LoyaltyOffer> loyaltyOffers) {
        realmSet$loyaltyOffers(loyaltyOffers);
    }

    /**
     * Stores the Date as epoch milliseconds, so a Date one second after the epoch gives a _maxAge
     * of 1000.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setSkip(int skip) {
        realmSet$skip(skip);
    }

    public void setTake(int take) {
        realmSet$take(take);
    }

    public void setTotalRows(int totalRows) {
        realmSet$totalRows(totalRows);
    }

    /**
     * Reads _createdOn at call time, so a later setCreatedOn leaves the expiry unchanged; call
     * setCreatedOn first when both are used.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Gson uses a no-argument constructor when one exists, so parsed responses also start with the
     * current time and -1 before JSON values are applied.
     */
    public LoyaltyRewardOffer() {
        // Context is injected before the realmSet$ calls below so that a proxy's accessors can act
        // on its Realm state.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public boolean isSecure() {
       return StorageDefaults.isSecure(this);
    }

    /**
     * Passes this object to StorageDefaults, the same call every model in this package makes.
     */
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
    public RealmList realmGet$loyaltyOffers() {
        return loyaltyOffers;
    }

    @Override
    public int realmGet$skip() {
        return skip;
    }

    @Override
    public int realmGet$take() {
        return take;
    }

    @Override
    public int realmGet$totalRows() {
        return totalRows;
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
    public void realmSet$loyaltyOffers(RealmList loyaltyOffers) {
        this.loyaltyOffers = loyaltyOffers;
    }

    @Override
    public void realmSet$skip(int skip) {
        this.skip = skip;
    }

    @Override
    public void realmSet$take(int take) {
        this.take = take;
    }

    @Override
    public void realmSet$totalRows(int totalRows) {
        this.totalRows = totalRows;
    }
}
