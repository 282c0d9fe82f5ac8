/*
 * A Realm-stored, Gson-mapped price entry that holds an amount, a price type given by name or by
 * numeric id, and a validity flag, plus the creation-time and max-age fields used for RootStorage
 * caching. Products whose prices list references this entry are reached through the products
 * backlink. getPriceTypeId turns a non-empty type name into an id through CatalogUtil and writes
 * that id back before returning it. Expiry and security checks defer to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.util.EmptyChecker;
import com.ralnotra.androidsdk.ordering.util.CatalogUtil;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Price implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_PriceRealmProxyInterface {

    /**
     * Realm fills this backlink from Product's prices field only on a managed object, so an
     * instance made with new has none.
     */
    @Exclude
    @LinkingObjects("prices")
    @Nullable
    public RealmResults<Product> products;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Gson reads the amount from either a "Price" or a "price" key and writes it under "Price".
     */
    @SerializedName(value = "Price", alternate = "price")
    public double productPrice;

    @SerializedName("priceType")
    public String priceType;

    /**
     * Holds the id given directly or through "PriceTypeID"; getPriceTypeId may overwrite it from
     * priceType.
     */
    @SerializedName("PriceTypeID")
    public int priceTypeId;

    /**
     * Mapped from "IsValid"; it stays false when the JSON has no such key.
     */
    @SerializedName("IsValid")
    public boolean isValid;

    public Price() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.products = null;
        realmSet$_createdOn(new Date().getTime());
        // -1 remains the max age until setTtl or setMaxAge writes another value.
        realmSet$_maxAge(-1);
    }

    public double getProductPrice() {
        return realmGet$productPrice();
    }

    public void setProductPrice(double productPrice) {
        realmSet$productPrice(productPrice);
    }

    public boolean isValid() {
        return realmGet$isValid();
    }

    public void setValid(boolean valid) {
        realmSet$isValid(valid);
    }

    public int getPriceTypeId() {
        // A named price type, when present, overrides the stored id
        if (EmptyChecker.isNotEmpty(realmGet$priceType())) {
            // Writes the looked-up id back to the field, so while priceType is non-empty,
            // setPriceTypeId(5) followed by getPriceTypeId returns the mapped id, not 5.
            realmSet$priceTypeId(CatalogUtil.getPriceIdForType(realmGet$priceType()));
        }

        // When EmptyChecker reports priceType empty, the stored id is returned unchanged.
        return realmGet$priceTypeId();
    }

    public void setPriceTypeId(int priceTypeId) {
        realmSet$priceTypeId(priceTypeId);
    }

    @Nullable
    public RealmResults<Product> getProducts() {
        // Null for an unmanaged price; otherwise, the Products that link to this entry.
        return realmGet$products();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setTtl(long ttl) {
        // Uses whatever _createdOn holds now, so call setCreatedOn first; changing the creation
        // time afterwards does not recompute this value.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the date's epoch milliseconds as given, overriding a value derived by setTtl.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public boolean realmGet$isValid() {
        return isValid;
    }

    @Override
    public void realmSet$isValid(boolean value) {
        isValid = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public double realmGet$productPrice() {
        return productPrice;
    }

    @Override
    public void realmSet$productPrice(double value) {
        productPrice = value;
    }

    @Override
    public String realmGet$priceType() {
        return priceType;
    }

    @Override
    public void realmSet$priceType(String value) {
        priceType = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }

    @Override
    public int realmGet$priceTypeId() {
        return priceTypeId;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$priceTypeId(int value) {
        priceTypeId = value;
    }
}
