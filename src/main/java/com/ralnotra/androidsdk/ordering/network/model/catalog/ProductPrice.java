/*
 * Stores the price list for one product code in Realm, with Gson mapping ProductCode and Prices
 * from JSON. Because the product code is the primary key, Realm keeps at most one ProductPrice per
 * code. Accessors go through realmGet$/realmSet$ so a proxy subclass can answer them. Creation
 * time and maxAge follow the same rule as ProductName: setCreatedOn first, then setTtl.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class ProductPrice implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_ProductPriceRealmProxyInterface {
    @Ignore
    public static final String PRIMARY_KEY = "productCode";

    /**
     * Realm rejects a second object with the same code on a plain insert, while an
     * insert-or-update replaces the existing one.
     */
    @SerializedName("ProductCode")
    @PrimaryKey
    public long productCode;

    @SerializedName("Prices")
    public RealmList<Price> prices;

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    public ProductPrice() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public long getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(long productCode) {
        realmSet$productCode(productCode);
    }

    /**
     * Returns the stored RealmList itself, typed as List, so it is null when Prices was absent
     * from the JSON and nothing has set it.
     */
    public List<Price> getPrices() {
        return realmGet$prices();
    }

    public void setPrices(RealmList<Price> prices) {
        realmSet$prices(prices);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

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
     * Passes the stored _createdOn to computeExpiry; for example, after setCreatedOn(new
     * Date(1000L)) the createdOn argument is 1000.
     */
    public void setTtl(long ttlInMillis) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttlInMillis));
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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
    public long realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(long value) {
        productCode = value;
    }

    @Override
    public RealmList<Price> realmGet$prices() {
        return prices;
    }

    @Override
    public void realmSet$prices(RealmList<Price> value) {
        prices = value;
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
