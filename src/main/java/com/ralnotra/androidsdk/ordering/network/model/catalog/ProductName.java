/*
 * Holds one localized name record for a product, stored in Realm and filled by Gson from JSON
 * whose keys may be capitalized or lowerCamel. Every public getter and setter goes through a
 * realmGet$ or realmSet$ method instead of the field, so a RealmObjectProxy subclass can supply
 * the values. The constructor stamps the creation time and sets _maxAge to -1. StorageDefaults
 * computes the expiry from _createdOn and _maxAge, so call setCreatedOn before setTtl if the TTL
 * should count from a moment other than construction.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ProductName implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductNameRealmProxyInterface {
    @SerializedName(value = "Name", alternate = {"name"})
    @Index
    public String name;

    @SerializedName(value = "LongName", alternate = {"longName"})
    public String longName;

    @SerializedName(value = "ShortName", alternate = {"shortName"})
    public String shortName;

    /**
     * The field is called locale but maps to the JSON key LanguageID, or language as an alternate.
     */
    @SerializedName(value = "LanguageID", alternate = {"language"})
    public String locale;

    @SerializedName("ProductCode")
    public long productCode;

    /**
     * Realm fills this backlink with each Product whose productNames list holds this object. It is
     * read-only here and stays null while the object is not managed by Realm.
     */
    @Exclude
    @LinkingObjects("productNames")
    @Nullable
    public RealmResults<Product> products;

    @SerializedName("IsValid")
    public boolean isValid;

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    public ProductName() {
        // Injection runs first so the proxy's context is in place before the realmSet$ calls that
        // follow.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.products = null;
        // The creation time comes from the device clock in epoch milliseconds, and _maxAge stays
        // at -1 until setMaxAge or setTtl replaces it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getLocale() {
        return realmGet$locale();
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public long getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    public boolean isValid() {
        return realmGet$isValid();
    }

    public void setValid(boolean valid) {
        realmSet$isValid(valid);
    }

    public String getShortName() {
        return realmGet$shortName();
    }

    public void setShortName(String shortName) {
        realmSet$shortName(shortName);
    }

    public String getLongName() {
        return realmGet$longName();
    }

    public void setLongName(String longName) {
        realmSet$longName(longName);
    }

    public @Nullable RealmResults<Product> getProducts() {
        return realmGet$products();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Stores the absolute time in epoch milliseconds; for example, new Date(5000L) stores 5000. A
     * null argument throws NullPointerException from getTime.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttlInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, ttlInMillis);
    }

    /**
     * Uses _createdOn as it is at call time, so a later setCreatedOn leaves _maxAge unchanged
     * unless setTtl is called again.
     */
    public void setTtl(long ttlInMillis) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttlInMillis));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * getMaxAge reads the expiry through this accessor rather than the field, so a proxy subclass
     * can return its stored value.
     */
    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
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
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String value) {
        locale = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public String realmGet$shortName() {
        return shortName;
    }

    @Override
    public void realmSet$shortName(String value) {
        shortName = value;
    }

    @Override
    public String realmGet$longName() {
        return longName;
    }

    @Override
    public void realmSet$longName(String value) {
        longName = value;
    }

    @Override
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long value) {
        productCode = value;
    }

    @Override
    public RealmResults<Product> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
