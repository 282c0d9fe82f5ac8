package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Tax chain of a basket, stored in Realm.
 */
@RealmClass
public class TaxChain implements RootStorage {

    @Exclude public long _createdOn;
    /**
     * Holds -1 until setTtl or setMaxAge assigns a value.
     */
    @Exclude public long _maxAge;

    @SerializedName("key") public Key key;

    @SerializedName("createdDate") public String createdDate;

    @SerializedName("taxTypes") public RealmList<TaxType> taxTypes;

    @SerializedName("taxCategoryId") public int taxCategoryId;


    /**
     * Stamps the creation time when the object is built, including when it is deserialized through
     * this constructor.
     */
    public TaxChain() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Key getKey() {
        return key;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public int getTaxCategoryId() {
        return taxCategoryId;
    }

    /**
     * Returns the stored RealmList itself, so changes made through the result change this object's
     * list.
     */
    public List<TaxType> getTaxTypes() {
        return taxTypes;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * The Date must not be null; only its epoch milliseconds are stored. Call this before setTtl
     * so the expiry is computed from this time.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();

    }

    public void setKey(Key key) {
        this.key = key;
    }

    /**
     * Stores the Date as an absolute epoch-millisecond value and bypasses computeExpiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();

    }

    public void setTaxCategoryId(int taxCategoryId) {
        this.taxCategoryId = taxCategoryId;
    }

    public void setTaxTypes(RealmList<TaxType> taxTypes) {
        this.taxTypes = taxTypes;
    }

    /**
     * The expiry is derived from _createdOn, so a later setCreatedOn call leaves it unchanged.
     */
    public void setTtl(long maxAge) {
        this._maxAge = this.computeExpiry(this._createdOn, maxAge);

    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
