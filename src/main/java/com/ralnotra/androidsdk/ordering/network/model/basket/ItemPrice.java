/*
 * Holds the tax and price data of one basket item as an object that Gson maps from JSON and Realm
 * persists. It has the same ten serialized fields and the same _createdOn/_maxAge bookkeeping as
 * ItemValue. Public getters and setters forward to realmGet$/realmSet$ accessors, so a managed
 * Realm proxy can override the storage while a detached instance uses its own fields. The
 * constructor records the current time and a -1 expiry; setTtl derives _maxAge from _createdOn
 * through StorageDefaults.computeExpiry, and setMaxAge overwrites it with an absolute time.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Price and tax information of a single item: tax rule, tax ids and unit pricing.
 */
@RealmClass
public class ItemPrice implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_ItemPriceRealmProxyInterface {
    /**
     * Creation time in epoch milliseconds; setTtl uses it as the base of the expiry.
     */
    @Exclude
    public long _createdOn;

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
     * price, unitPrice and unitPriceInCent are three independent doubles filled from their own
     * keys; none is derived from another in this class.
     */
    @SerializedName("price")
    public double price;

    @SerializedName("productViewIndex")
    public int productViewIndex;

    @SerializedName("unitPrice")
    public double unitPrice;

    /**
     * Although named in cents, it is a double like unitPrice, and setting unitPrice does not
     * update it, so both have to be written when a price changes.
     */
    @SerializedName("unitPriceInCent")
    public double unitPriceInCent;

    /**
     * An int, so fractional quantities cannot be held here.
     */
    @SerializedName("realQuantity")
    public int realQuantity;

    @SerializedName("recipeTypeID")
    public int recipeTypeID;

    public ItemPrice() {
        // A Realm proxy subclass needs its object context injected before the realmSet$ calls that
        // follow write through it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The current time in epoch milliseconds becomes the creation stamp.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks that no expiry has been set yet by setTtl or setMaxAge.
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
        // Uses _createdOn as it is at call time: with _createdOn 5000 and ttl 100, computeExpiry
        // receives (5000, 100), and a later setCreatedOn does not redo the computation.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Set the created-on time or update it
     *
     * @param createdOn newCreatedOn
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        // Leaves _maxAge untouched; a null Date throws NullPointerException at getTime().
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Set the max access time of object and update it
     *
     * @param maxAge {@link Date} object
     */
    public void setMaxAge(@NonNull Date maxAge) {
        // An absolute expiry is stored as given, without going through computeExpiry.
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
     * Writes only unitPrice; unitPriceInCent keeps its old value.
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
        // Hands this object, createdOn and ttl to StorageDefaults, which alone decides the
        // resulting expiry.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Returns whatever StorageDefaults.isSecure reports for this object.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        // A detached instance returns the field itself; a managed Realm proxy overrides this
        // accessor, so callers should use the getters rather than the public fields.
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
        // Every realmSet$ here is a bare assignment with no checks, so zero, negative and
        // duplicate values are stored as given.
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
        recipeTypeID = value;
    }
}
