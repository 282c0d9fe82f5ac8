package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantCatalog implements RootStorage {
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    @SerializedName(value = "Products", alternate = "products")
    public RealmList<Product> products;

    @SerializedName("ProductPrice")
    public RealmList<ProductPrice> productPrices;


    public RestaurantCatalog() {
        // Every new record is stamped with the current time, so setTtl works even if setCreatedOn
        // is never called.
        setCreatedOn(new Date());
        // -1 means no expiry has been set yet
        this._maxAge = -1L;
    }

    @Override
    public long computeExpiry(long createdDate, long ttlDuration) {
        return StorageDefaults.computeExpiry(this, createdDate, ttlDuration);
    }

    @Override
    public boolean isSecure() {
        // Security here is tied to the read-only check in StorageDefaults, not to a separate flag.
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public List<ProductPrice> getProductPrices() {
        // Returns the live RealmList, so changes through this list reach the stored record.
        return productPrices;
    }

    public List<Product> getProducts() {
        return products;
    }

    /**
     * Set the creation date of this record.
     *
     * @param date Date created.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    /**
     * Set the maximum age of this record.
     *
     * @param date Date this record expires.
     */
    public void setMaxAge(@NonNull Date date) {
        // Stores an absolute epoch-millisecond instant, the same unit setTtl produces, not a
        // duration.
        this._maxAge = date.getTime();
    }

    public void setProductPrices(RealmList<ProductPrice> productPrices) {
        this.productPrices = productPrices;
    }

    public void setProducts(RealmList<Product> products) {
        this.products = products;
    }

    /**
     * Set the TTL of this record.
     *
     * @param ttlDuration amount of time in which the record will expire.
     */
    public void setTtl(long ttlDuration) {
        // _maxAge becomes an absolute expiry computed from _createdOn, so calling setCreatedOn
        // afterwards does not move it; set the creation date first.
        this._maxAge = this.computeExpiry(_createdOn, ttlDuration);
    }
}
