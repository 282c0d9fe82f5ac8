/*
 * Holds one basket tax entry (id, title, value, rate and base), filled from JSON through the Gson
 * names and kept as a Realm object with two bookkeeping fields: a creation time and a max age. The
 * constructor stamps the creation time with the current clock and sets the max age to -1. setTtl
 * later derives the max age from that creation time and a ttl through StorageDefaults, while
 * setMaxAge sets it directly. Every getter and setter goes through a realmGet$/realmSet$ accessor,
 * which a Realm-managed proxy subclass can override to reach stored data; the plain-field versions
 * here serve unmanaged instances.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CumulatedTaxInfo implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_CumulatedTaxInfoRealmProxyInterface {

    /**
     * The tax id is held as a double, not an integer type, matching the declared JSON number.
     */
    @SerializedName("taxId")
    public double taxId;

    @SerializedName("title")
    public String title;

    @SerializedName("taxValue")
    public double taxValue;

    @SerializedName("taxRate")
    public double taxRate;

    @SerializedName("taxBase")
    public double taxBase;

    /**
     * Starts at -1 from the constructor and holds it until setTtl or setMaxAge replaces it.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    @Override
    public boolean isSecure() {
        // Leaves the decision to StorageDefaults, passing this instance.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // setTtl stores whatever this returns as the new max age.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public long getMaxAge() {
        // Reads through the accessor rather than the field, so a managed proxy returns the stored
        // value.
        return realmGet$_maxAge();
    }

    public CumulatedTaxInfo() {
        // Proxy instances get their object context injected before the realmSet$ calls below run
        // on them.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Milliseconds since the epoch, taken at construction.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // Uses the current creation time, so call setCreatedOn first when it must differ; calling
        // setCreatedOn afterwards leaves the max age computed from the old time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date date) {
        // Stores the date's millisecond value as given, with no call to computeExpiry.
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Gets tax id
     *
     * @return taxId
     */
    public double getTaxId() {
        return realmGet$taxId();
    }

    /**
     * Sets tax id
     *
     * @param taxId taxId
     */
    public void setTaxId(double taxId) {
        realmSet$taxId(taxId);
    }

    /**
     * Gets title
     *
     * @return title
     */
    public String getTitle() {
        return realmGet$title();
    }

    /**
     * Sets title
     *
     * @param title title
     */
    public void setTitle(String title) {
        realmSet$title(title);
    }

    /**
     * Gets tax value
     *
     * @return taxValue
     */
    public double getTaxValue() {
        return realmGet$taxValue();
    }

    /**
     * Sets tax value
     *
     * @param taxValue taxValue
     */
    public void setTaxValue(double taxValue) {
        realmSet$taxValue(taxValue);
    }

    /**
     * Gets tax rate
     *
     * @return taxRate
     */
    public double getTaxRate() {
        return realmGet$taxRate();
    }

    /**
     * Sets tax rate
     *
     * @param taxRate taxRate
     */
    public void setTaxRate(double taxRate) {
        realmSet$taxRate(taxRate);
    }

    /**
     * Gets tax base
     *
     * @return taxBase
     */
    public double getTaxBase() {
        return realmGet$taxBase();
    }

    /**
     * Sets tax base
     *
     * @param taxBase taxBase
     */
    public void setTaxBase(double taxBase) {
        realmSet$taxBase(taxBase);
    }

    @Override
    public long realmGet$_createdOn() {
        // Direct field access, used when no proxy overrides the accessor.
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public double realmGet$taxBase() {
        return taxBase;
    }

    @Override
    public double realmGet$taxId() {
        return taxId;
    }

    @Override
    public double realmGet$taxRate() {
        return taxRate;
    }

    @Override
    public double realmGet$taxValue() {
        return taxValue;
    }

    @Override
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        // Setters assign without checks, so a null title or any double value is accepted.
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$taxBase(double taxBase) {
        this.taxBase = taxBase;
    }

    @Override
    public void realmSet$taxId(double taxId) {
        this.taxId = taxId;
    }

    @Override
    public void realmSet$taxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    @Override
    public void realmSet$taxValue(double taxValue) {
        this.taxValue = taxValue;
    }

    @Override
    public void realmSet$title(String title) {
        this.title = title;
    }
}
