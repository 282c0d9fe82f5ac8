/*
 * Holds one sale-amount condition of an offer, read from JSON by Gson and kept as a Realm object,
 * with two timestamps that track how fresh it is. Every public getter and setter goes through a
 * realmGet$ or realmSet$ accessor rather than the field. On a Realm-managed proxy the value
 * therefore comes from or goes to the database, and on a plain instance it reads or writes the
 * field. The constructor stamps the creation time, and setTtl derives the expiry from that stamp
 * through StorageDefaults. So setCreatedOn must come before setTtl for a changed creation time to
 * count.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Implements RootStorage, which supplies the expiry and secure hooks, and the Realm proxy
 * interface, whose accessor pairs sit at the end of the class.
 */
@RealmClass
public class OfferSaleAmountCondition implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferSaleAmountConditionRealmProxyInterface {

    @SerializedName("includeEligible")
    public boolean includeEligible;

    /**
     * Held as one String, and null when the JSON has no excludeCodes key.
     */
    @SerializedName("excludeCodes")
    public String excludeCodes;

    @SerializedName("includeNonProduct")
    public boolean includeNonProduct;

    @SerializedName("includeGiftCoupons")
    public boolean includeGiftCoupons;

    /**
     * Stays 0 when the JSON omits the key, since Gson leaves the field at its default.
     */
    @SerializedName("minimum")
    public int minimum;

    @SerializedName("preTaxValidation")
    public boolean preTaxValidation;

    /**
     * Stays -1 until setTtl or setMaxAge assigns it, so getMaxAge returns -1 for an object whose
     * expiry was never set.
     */
    @Exclude
    public long _maxAge = -1;

    /**
     * Milliseconds since the epoch, set to the construction time unless setCreatedOn overrides it.
     */
    @Exclude
    public long _createdOn;

    public OfferSaleAmountCondition() {
        // A Realm proxy needs its object context injected before any accessor runs, so this check
        // comes before the realmSet$ call below; a plain instance skips it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Goes through the accessor rather than the field, so the stamp also lands on a managed
        // proxy.
        realmSet$_createdOn(new Date().getTime());
    }

    /**
     * Hands this object, the creation time and the ttl to StorageDefaults; setTtl stores the
     * result as the max age.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Reads the creation stamp at call time, so a later setCreatedOn leaves the stored max age
     * based on the old stamp.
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
     * Stores the date as an absolute millisecond value and skips computeExpiry; for example, new
     * Date(5000L) gives a max age of 5000.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public String getExcludeCodes() {
        return realmGet$excludeCodes();
    }

    public boolean getIncludeEligible() {
        return realmGet$includeEligible();
    }

    public boolean getIncludeGiftCoupons() {
        return realmGet$includeGiftCoupons();
    }

    public boolean getIncludeNonProduct() {
        return realmGet$includeNonProduct();
    }

    public int getMinimum() {
        return realmGet$minimum();
    }

    public boolean getPreTaxValidation() {
        return realmGet$preTaxValidation();
    }

    public void setExcludeCodes(String excludeCodes) {
        realmSet$excludeCodes(excludeCodes);
    }

    public void setIncludeEligible(boolean includeEligible) {
        realmSet$includeEligible(includeEligible);
    }

    public void setIncludeGiftCoupons(boolean includeGiftCoupons) {
        realmSet$includeGiftCoupons(includeGiftCoupons);
    }

    public void setIncludeNonProduct(boolean includeNonProduct) {
        realmSet$includeNonProduct(includeNonProduct);
    }

    public void setMinimum(int minimum) {
        realmSet$minimum(minimum);
    }

    public void setPreTaxValidation(boolean preTaxValidation) {
        realmSet$preTaxValidation(preTaxValidation);
    }

    /**
     * Plain field access that a managed Realm proxy overrides, and the public getters and setters
     * above rely on that routing; each new field needs its own matching pair.
     */
    @Override
    public boolean realmGet$preTaxValidation() {
        return preTaxValidation;
    }

    @Override
    public void realmSet$preTaxValidation(boolean value) {
        this.preTaxValidation = value;
    }

    @Override
    public boolean realmGet$includeNonProduct() {
        return includeNonProduct;
    }

    @Override
    public void realmSet$includeNonProduct(boolean value) {
        this.includeNonProduct = value;
    }

    @Override
    public boolean realmGet$includeGiftCoupons() {
        return includeGiftCoupons;
    }

    @Override
    public void realmSet$includeGiftCoupons(boolean value) {
        this.includeGiftCoupons = value;
    }

    @Override
    public boolean realmGet$includeEligible() {
        return includeEligible;
    }

    @Override
    public void realmSet$includeEligible(boolean value) {
        this.includeEligible = value;
    }

    @Override
    public String realmGet$excludeCodes() {
        return excludeCodes;
    }

    @Override
    public void realmSet$excludeCodes(String value) {
        this.excludeCodes = value;
    }

    @Override
    public int realmGet$minimum() {
        return minimum;
    }

    @Override
    public void realmSet$minimum(int value) {
        this.minimum = value;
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
