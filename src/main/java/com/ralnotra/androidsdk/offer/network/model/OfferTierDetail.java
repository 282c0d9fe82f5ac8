/*
 * Keeps an offer's tier details (an image name, a reward point cap and the tiers as one raw
 * string) as a Gson-mapped Realm object with creation and expiry timestamps. Public getters and
 * setters pass through the realmGet$/realmSet$ pairs, so a managed proxy reads and writes the
 * database while a plain instance uses its fields. The creation stamp is set on construction and
 * feeds setTtl, which stores the expiry computed by StorageDefaults as the max age.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferTierDetail implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferTierDetailRealmProxyInterface {

    @SerializedName("imageName")
    public String imageName;

    /**
     * Stays 0 when the JSON omits the key.
     */
    @SerializedName("maxRewardPointLimit")
    public int maxRewardPointLimit;

    /**
     * Kept as one String, not a list, so any structure inside it is left for callers to parse.
     */
    @SerializedName("offerTiers")
    public String offerTiers;

    /**
     * -1 marks an expiry that neither setTtl nor setMaxAge has assigned yet.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public OfferTierDetail() {
        // Injects the Realm object context first so that the realmSet$ call below works on a
        // proxy.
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
     * Uses the current _createdOn, so any setCreatedOn call must come first to affect the result.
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

    /**
     * Takes the date's epoch milliseconds as the max age directly, without computeExpiry.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public String getImageName() {
        return realmGet$imageName();
    }

    public int getMaxRewardPointLimit() {
        return realmGet$maxRewardPointLimit();
    }

    public String getOfferTiers() {
        return realmGet$offerTiers();
    }

    public void setImageName(String imageName) {
        realmSet$imageName(imageName);
    }

    public void setMaxRewardPointLimit(int maxRewardPointLimit) {
        realmSet$maxRewardPointLimit(maxRewardPointLimit);
    }

    public void setOfferTiers(String offerTiers) {
        realmSet$offerTiers(offerTiers);
    }

    /**
     * Field-backed accessors that a managed Realm proxy overrides; keep each field and its pair in
     * step when adding members.
     */
    @Override
    public int realmGet$maxRewardPointLimit() {
        return maxRewardPointLimit;
    }

    @Override
    public void realmSet$maxRewardPointLimit(int value) {
        this.maxRewardPointLimit = value;
    }

    @Override
    public String realmGet$imageName() {
        return imageName;
    }

    @Override
    public void realmSet$imageName(String value) {
        this.imageName = value;
    }

    @Override
    public String realmGet$offerTiers() {
        return offerTiers;
    }

    @Override
    public void realmSet$offerTiers(String value) {
        this.offerTiers = value;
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
