/*
 * Holds a catalog record that pairs an integer product code with a restaurant number, which Gson
 * fills from the JSON keys named in @SerializedName and Realm stores. Every getter and setter goes
 * through the realmGet$/realmSet$ methods, so a Realm proxy subclass can redirect them to its
 * managed row while a plain instance uses the fields. Creation time and max age back the
 * RootStorage contract, and expiry math and the secure flag are handed to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * This class represents an CategoryProduct associates with a category.
 */
@RealmClass
public class CategoryProduct implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_CategoryProductRealmProxyInterface {

    @SerializedName("productCode")
    public int productCode;

    @SerializedName("restaurantNumber")
    public int restaurantNumber;

    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public CategoryProduct() {
        // Only a Realm proxy needs its object context injected; an instance built with new skips
        // this and keeps its values in its own fields.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // _createdOn starts at the current epoch milliseconds and _maxAge at -1 until setTtl or
        // setMaxAge replaces it.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Gets <code>productCode</code> value.
     *
     * @return
     */
    public int getProductCode() {
        return realmGet$productCode();
    }

    /**
     * Sets <code>productCode</code> value.
     */
    public void setProductCode(int productCode) {
        realmSet$productCode(productCode);
    }

    /**
     * Gets <code>restaurantNumber</code> value.
     *
     * @return
     */
    public int getRestaurantNumber() {
        return realmGet$restaurantNumber();
    }

    /**
     * Sets <code>restaurantNumber</code> value.
     */
    public void setRestaurantNumber(int restaurantNumber) {
        realmSet$restaurantNumber(restaurantNumber);
    }

    /**
     * Sets value of ttl
     *
     * @param ttl milliseconds
     */
    public void setTtl(long ttl) {
        // Expiry is computed from the _createdOn already stored, so order matters: an object
        // created at time T that gets setTtl(60000) and then setCreatedOn(T2) keeps the value
        // derived from T, so call setCreatedOn first.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Unlike setTtl, this stores the Date's epoch milliseconds as they are, with no
        // computation; a null Date throws NullPointerException at getTime.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public int realmGet$productCode() {
        return productCode;
    }

    @Override
    public int realmGet$restaurantNumber() {
        return restaurantNumber;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$productCode(int productCode) {
        this.productCode = productCode;
    }

    @Override
    public void realmSet$restaurantNumber(int restaurantNumber) {
        this.restaurantNumber = restaurantNumber;
    }
}
