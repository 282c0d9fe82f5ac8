/*
 * Holds one deal entry, an offer id and an offer proposition id, which Gson fills from JSON keys
 * of the same names, plus two cache bookkeeping fields. It is a Realm model, and every field read
 * or write goes through a realmGet$/realmSet$ pair so a Realm-managed proxy can override those
 * pairs and serve its stored row. The constructor stamps the creation time and a starting _maxAge
 * of -1. setTtl later derives _maxAge from that creation time through StorageDefaults, so
 * setCreatedOn must run before setTtl for the ttl to count from the intended time.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DealStack implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_DealStackRealmProxyInterface {

    /**
     * Creation timestamp in milliseconds since the epoch, taken from the clock in the constructor
     * and replaceable through setCreatedOn.
     */
    @Exclude
    public long _createdOn;

    /**
     * Holds -1 from the constructor until setMaxAge stores a timestamp or setTtl stores the result
     * of computeExpiry; getMaxAge reports this value.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("offerId")
    public Long offerId;

    @SerializedName("offerPropositionId")
    public String offerPropositionId;

    public DealStack() {
        // For a managed proxy, the object context is injected before the realmSet$ calls below,
        // since the proxy overrides those setters and they depend on that context.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public Long getOfferId() {
        return realmGet$offerId();
    }

    public String getOfferPropositionId() {
        return realmGet$offerPropositionId();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setOfferId(Long offerId) {
        realmSet$offerId(offerId);
    }

    public void setOfferPropositionId(String offerPropositionId) {
        realmSet$offerPropositionId(offerPropositionId);
    }

    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOnDate, long maxCacheAgeInSec) {
        return StorageDefaults.computeExpiry(this, createdOnDate, maxCacheAgeInSec);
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
    public Long realmGet$offerId() {
        return offerId;
    }

    @Override
    public String realmGet$offerPropositionId() {
        return offerPropositionId;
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
    public void realmSet$offerId(Long offerId) {
        this.offerId = offerId;
    }

    @Override
    public void realmSet$offerPropositionId(String offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }
}
