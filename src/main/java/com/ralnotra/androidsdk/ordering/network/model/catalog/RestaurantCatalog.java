/*
 * Holds a restaurant catalog of products and product prices as a Realm-storable record that Gson
 * fills from JSON, along with a creation time and an expiry time, both in epoch milliseconds. The
 * constructor stamps the creation time. Expiry is then either set directly with setMaxAge or
 * derived by setTtl, which passes the stored creation time and a duration to StorageDefaults.
 * Every getter and setter goes through the realmGet$/realmSet$ accessors, which read and write the
 * public fields.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class RestaurantCatalog implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_RestaurantCatalogRealmProxyInterface {
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Gson accepts either "Products" or "products" as the JSON key for this list.
     */
    @SerializedName(value = "Products", alternate = "products")
    public RealmList<Product> products;

    @SerializedName("ProductPrice")
    public RealmList<ProductPrice> productPrices;


    public RestaurantCatalog() {
        // Realm's object context is injected before any setter below runs, so a proxy subclass's
        // accessors already have it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // The creation time defaults to construction time, and setTtl later measures from it.
        setCreatedOn(new Date());
        // -1 means no expiry has been set yet
        realmSet$_maxAge(-1L);
    }

    @Override
    public long computeExpiry(long createdDate, long ttlDuration) {
        // The expiry is derived by StorageDefaults from this record, its creation time and the
        // duration.
        return StorageDefaults.computeExpiry(this, createdDate, ttlDuration);
    }

    @Override
    public boolean isSecure() {
        // Security here is tied to the secure check in StorageDefaults, not to a separate flag.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Returns the stored RealmList itself as a List, so changes made through it affect this
     * record.
     */
    public List<ProductPrice> getProductPrices() {
        return realmGet$productPrices();
    }

    public List<Product> getProducts() {
        return realmGet$products();
    }

    /**
     * Set the creation date of this record.
     *
     * @param date Date created.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Set the maximum age of this record.
     *
     * @param date Date this record expires.
     */
    public void setMaxAge(@NonNull Date date) {
        // Stores an absolute expiry instant in milliseconds, not a duration.
        realmSet$_maxAge(date.getTime());
    }

    public void setProductPrices(RealmList<ProductPrice> productPrices) {
        realmSet$productPrices(productPrices);
    }

    public void setProducts(RealmList<Product> products) {
        realmSet$products(products);
    }

    /**
     * Set the TTL of this record.
     *
     * @param ttlDuration amount of time in which the record will expire.
     */
    public void setTtl(long ttlDuration) {
        // The expiry is based on whatever creation time is stored now, so call setCreatedOn before
        // this if the construction time is not wanted.
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), ttlDuration));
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
    public RealmList<ProductPrice> realmGet$productPrices() {
        return productPrices;
    }

    @Override
    public void realmSet$productPrices(RealmList<ProductPrice> value) {
        productPrices = value;
    }

    @Override
    public RealmList<Product> realmGet$products() {
        return products;
    }

    @Override
    public void realmSet$products(RealmList<Product> value) {
        products = value;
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
