package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Realm entity holding the price list for one product code, cached with an expiry like the other
 * catalog records.
 */
@RealmClass
public class ProductPrice implements RootStorage {
    @Ignore
    public static final String PRIMARY_KEY = "productCode";

    /**
     * This is the primary key, so saving a second record with the same code updates the existing
     * row.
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

    /**
     * Creation time is stamped now, and an expiry of -1 marks it as not yet set.
     */
    public ProductPrice() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public long getProductCode() {
        return productCode;
    }

    public void setProductCode(long productCode) {
        this.productCode = productCode;
    }

    public List<Price> getPrices() {
        return prices;
    }

    public void setPrices(RealmList<Price> prices) {
        this.prices = prices;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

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
     * This depends on _createdOn, so call setCreatedOn first if the record's age should count from
     * a different time.
     */
    public void setTtl(long ttlInMillis) {
        this._maxAge = computeExpiry(_createdOn, ttlInMillis);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
