package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmResults;
import io.realm.annotations.Index;
import io.realm.annotations.LinkingObjects;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm entity for one product's name in one language. It is cached like the other catalog
 * records, with a creation time and an expiry.
 */
@RealmClass
public class ProductName implements RootStorage {
    /**
     * The JSON may send either "Name" or "name". Gson tries the primary name first, then the
     * alternates.
     */
    @SerializedName(value = "Name", alternate = {"name"})
    @Index
    public String name;

    @SerializedName(value = "LongName", alternate = {"longName"})
    public String longName;

    @SerializedName(value = "ShortName", alternate = {"shortName"})
    public String shortName;

    /**
     * Filled from "LanguageID" or "language". It is exposed as the locale.
     */
    @SerializedName(value = "LanguageID", alternate = {"language"})
    public String locale;

    @SerializedName("ProductCode")
    public long productCode;

    /**
     * Realm fills this backlink from every Product whose productNames list holds this row. It
     * stays null until the object is managed, and it is never serialised.
     */
    @Exclude
    @LinkingObjects("productNames")
    @Nullable
    public RealmResults<Product> products;

    @SerializedName("IsValid")
    public boolean isValid;

    /**
     * An expiry of -1 means no TTL has been set yet.
     */
    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    public ProductName() {
        products = null;
        // Creation time is stamped when the object is built, so setTtl counts from construction
        // unless setCreatedOn is called first.
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    public String getLocale() {
        return locale;
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public long getProductCode() {
        return productCode;
    }

    public void setProductCode(long productCode) {
        this.productCode = productCode;
    }

    public boolean isValid() {
        return isValid;
    }

    public void setValid(boolean valid) {
        isValid = valid;
    }

    public String getShortName() {
        return shortName;
    }

    public void setShortName(String shortName) {
        this.shortName = shortName;
    }

    public String getLongName() {
        return longName;
    }

    public void setLongName(String longName) {
        this.longName = longName;
    }

    public @Nullable RealmResults<Product> getProducts() {
        return products;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Stores an absolute expiry time and replaces any value from setTtl.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    @Override
    public long computeExpiry(long createdOn, long ttlInMillis) {
        return StorageDefaults.computeExpiry(this, createdOn, ttlInMillis);
    }

    /**
     * Call this after setCreatedOn. The expiry is computed from the current _createdOn and is not
     * recomputed if that changes later.
     */
    public void setTtl(long ttlInMillis) {
        this._maxAge = computeExpiry(_createdOn, ttlInMillis);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
