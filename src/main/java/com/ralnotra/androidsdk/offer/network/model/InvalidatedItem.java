/*
 * Records one invalidated item with an offer id, an offer proposition id, a text reason and a
 * numeric reason code, each read by Gson from the JSON key in its @SerializedName. DealStackDetail
 * keeps these in its invalidatedItems list. The class is a Realm model: every field is reached
 * through a realmGet$/realmSet$ pair that a managed proxy overrides. The constructor records the
 * creation time and a _maxAge of -1, which setTtl or setMaxAge later replace.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class InvalidatedItem implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_InvalidatedItemRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * This is an Integer, while DealStack stores offerId as a Long. Values from the two classes
     * need conversion before comparing, since Integer.equals(Long) is false.
     */
    @SerializedName("offerId")
    public Integer offerId;

    @SerializedName("offerPropositionId")
    public String offerPropositionId;

    @SerializedName("reason")
    public String reason;

    /**
     * Boxed, so it stays null when the reasonCode key is missing; reason and reasonCode are stored
     * independently, with no check that they agree.
     */
    @SerializedName("reasonCode")
    public Integer reasonCode;

    public InvalidatedItem() {
        // Injection happens before the realmSet$ calls because those calls are overridden on a
        // managed proxy.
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

    public Integer getOfferId() {
        return realmGet$offerId();
    }

    public String getOfferPropositionId() {
        return realmGet$offerPropositionId();
    }

    public String getReason() {
        return realmGet$reason();
    }

    public Integer getReasonCode() {
        return realmGet$reasonCode();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Writes the timestamp straight into _maxAge without going through computeExpiry; a null date
     * fails at getTime with a NullPointerException.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public void setOfferId(Integer offerId) {
        realmSet$offerId(offerId);
    }

    public void setOfferPropositionId(String offerPropositionId) {
        realmSet$offerPropositionId(offerPropositionId);
    }

    public void setReason(String reason) {
        realmSet$reason(reason);
    }

    public void setReasonCode(Integer reasonCode) {
        realmSet$reasonCode(reasonCode);
    }

    /**
     * Reads _createdOn at call time. With _createdOn at 3000 and ttl 90, computeExpiry(3000, 90)
     * becomes the new _maxAge.
     */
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
    public Integer realmGet$offerId() {
        return offerId;
    }

    @Override
    public String realmGet$offerPropositionId() {
        return offerPropositionId;
    }

    @Override
    public String realmGet$reason() {
        return reason;
    }

    @Override
    public Integer realmGet$reasonCode() {
        return reasonCode;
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
    public void realmSet$offerId(Integer offerId) {
        this.offerId = offerId;
    }

    @Override
    public void realmSet$offerPropositionId(String offerPropositionId) {
        this.offerPropositionId = offerPropositionId;
    }

    @Override
    public void realmSet$reason(String reason) {
        this.reason = reason;
    }

    @Override
    public void realmSet$reasonCode(Integer reasonCode) {
        this.reasonCode = reasonCode;
    }
}
