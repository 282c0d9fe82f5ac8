/*
 * Holds the price and tax values of one basket item as a Gson-mapped, Realm-persisted object, with
 * field for field the same serialized layout as ItemPrice. The constructor stamps the creation
 * time and a -1 expiry, and the expiry is later set either relative to that stamp through setTtl
 * and StorageDefaults.computeExpiry or absolutely through setMaxAge. All public accessors route
 * through the realmGet$/realmSet$ methods, so a managed Realm proxy can replace the storage while
 * a detached instance reads and writes its own fields.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Price and tax information of a single item, such as its price, unit price and unit price in cent.
 */
@RealmClass
public class ItemValue implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemValueRealmProxyInterface {
    /**
     * Epoch-millisecond creation stamp that setTtl reads as the starting point of the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Starts at -1 and changes only through setTtl or setMaxAge; getMaxAge returns it unchanged.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("originalID")
    public int originalID;

    @SerializedName("taxChainID")
    public int taxChainID;

    @SerializedName("taxRuleID")
    public int taxRuleID;

    @SerializedName("taxedID")
    public int taxedID;

    /**
     * price, unitPrice and unitPriceInCent each come from their own JSON key and are stored
     * separately; this class never converts one into another.
     */
    @SerializedName("price")
    public double price;

    @SerializedName("productViewIndex")
    public int productViewIndex;

    @SerializedName("unitPrice")
    public double unitPrice;

    /**
     * A double despite the cents name, kept independently of unitPrice.
     */
    @SerializedName("unitPriceInCent")
    public double unitPriceInCent;

    /**
     * Held as an int, so it takes whole quantities only.
     */
    @SerializedName("realQuantity")
    public int realQuantity;

    @SerializedName("recipeTypeID")
    public int recipeTypeID;

    public ItemValue() {
        // Injecting the Realm object context first lets a proxy's overridden setters, called just
        // below, reach the database.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time taken from the system clock in epoch milliseconds.
        realmSet$_createdOn(new Date().getTime());
        // -1 holds until an expiry is set explicitly.
        realmSet$_maxAge(-1L);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public int getProductViewIndex() {
        return realmGet$productViewIndex();
    }

    public int getOriginalID() {
        return realmGet$originalID();
    }

    public int getTaxChainID() {
        return realmGet$taxChainID();
    }

    public int getTaxRuleID() {
        return realmGet$taxRuleID();
    }

    public int getTaxedID() {
        return realmGet$taxedID();
    }

    public double getUnitPrice() {
        return realmGet$unitPrice();
    }

    public double getUnitPriceInCent() {
        return realmGet$unitPriceInCent();
    }

    public int getRealQuantity() {
        return realmGet$realQuantity();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getRecipeTypeID() {
        return realmGet$recipeTypeID();
    }

    /**
     * Set the max age of the object from its creation time and the given time to live.
     *
     * @param ttl Time to live
     */
    public void setTtl(long ttl) {
        // Computed once from the current stamp: with _createdOn 2000 and ttl 300, computeExpiry
        // gets (2000, 300); changing _createdOn afterwards does not update _maxAge.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Set the created-on time or update it
     *
     * @param createdOn newCreatedOn
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        // Does not recompute _maxAge, so set the creation time before calling setTtl; null throws
        // NullPointerException at getTime().
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Set the max access time of object and update it
     *
     * @param maxAge {@link Date} object
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the given expiry directly, bypassing computeExpiry.
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public void setProductViewIndex(int productViewIndex) {
        realmSet$productViewIndex(productViewIndex);
    }

    public void setOriginalID(int originalID) {
        realmSet$originalID(originalID);
    }

    public void setTaxChainID(int taxChainID) {
        realmSet$taxChainID(taxChainID);
    }

    public void setTaxRuleID(int taxRuleID) {
        realmSet$taxRuleID(taxRuleID);
    }

    public void setTaxedID(int taxedID) {
        realmSet$taxedID(taxedID);
    }

    /**
     * Does not touch unitPriceInCent, which keeps its previous value.
     */
    public void setUnitPrice(double unitPrice) {
        realmSet$unitPrice(unitPrice);
    }

    public void setUnitPriceInCent(double unitPriceInCent) {
        realmSet$unitPriceInCent(unitPriceInCent);
    }

    public void setRealQuantity(int realQuantity) {
        realmSet$realQuantity(realQuantity);
    }

    public void setRecipeTypeID(int recipeTypeID) {
        realmSet$recipeTypeID(recipeTypeID);
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // The rule for turning createdOn and ttl into an expiry lives entirely in StorageDefaults,
        // which also receives this instance.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Whether the object is secure is decided by StorageDefaults.isSecure.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        // A detached object returns its field directly; on a managed Realm proxy this accessor is
        // overridden, so the public fields may not reflect the stored values.
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$originalID() {
        return originalID;
    }

    @Override
    public int realmGet$taxChainID() {
        return taxChainID;
    }

    @Override
    public int realmGet$taxRuleID() {
        return taxRuleID;
    }

    @Override
    public int realmGet$taxedID() {
        return taxedID;
    }

    @Override
    public double realmGet$price() {
        return price;
    }

    @Override
    public int realmGet$productViewIndex() {
        return productViewIndex;
    }

    @Override
    public double realmGet$unitPrice() {
        return unitPrice;
    }

    @Override
    public double realmGet$unitPriceInCent() {
        return unitPriceInCent;
    }

    @Override
    public int realmGet$realQuantity() {
        return realQuantity;
    }

    @Override
    public int realmGet$recipeTypeID() {
        return recipeTypeID;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        // Plain assignment with no validation, as for every realmSet$ below; any value, including
        // zero or negative numbers, is kept.
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$originalID(int value) {
        originalID = value;
    }

    @Override
    public void realmSet$taxChainID(int value) {
        taxChainID = value;
    }

    @Override
    public void realmSet$taxRuleID(int value) {
        taxRuleID = value;
    }

    @Override
    public void realmSet$taxedID(int value) {
        taxedID = value;
    }

    @Override
    public void realmSet$price(double value) {
        price = value;
    }

    @Override
    public void realmSet$productViewIndex(int value) {
        productViewIndex = value;
    }

    @Override
    public void realmSet$unitPrice(double value) {
        unitPrice = value;
    }

    @Override
    public void realmSet$unitPriceInCent(double value) {
        unitPriceInCent = value;
    }

    @Override
    public void realmSet$realQuantity(int value) {
        realQuantity = value;
    }

    @Override
    public void realmSet$recipeTypeID(int value) {
        // Last accessor of the proxy interface; any new serialized field needs its own
        // realmGet$/realmSet$ pair in the same pattern.
        recipeTypeID = value;
    }
}
