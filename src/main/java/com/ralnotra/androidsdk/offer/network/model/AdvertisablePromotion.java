package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Stored promotion keyed by id, so saving another promotion with the same id replaces the stored
 * one.
 */
@RealmClass
public class AdvertisablePromotion implements RootStorage {
    /**
     * Uses the OfferCondition interface type from the factory package as a stored field.
     */
    @SerializedName("conditions")
    public OfferCondition conditions;
    @SerializedName("i18n")
    public String i18n;
    /**
     * Primary key: a duplicate id overwrites the existing row instead of adding one.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;
    @SerializedName("isAdvertisable")
    public boolean isAdvertisable;
    @SerializedName("longDescription")
    public String longDescription;
    @SerializedName("productSets")
    public RealmList<AdvertisableProduct> productSets;
    @SerializedName("shortDescription")
    public String shortDescription;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * A manual instance starts with createdOn set to now and maxAge set to -1 ms, until setTtl or
     * setMaxAge changes it.
     */
    public AdvertisablePromotion() {
        // When creating this object manually we set the created on date to the current
        this.setCreatedOn(new Date());
        // When creating this object manually we set the max age to -1
        this.setMaxAge(new Date(-1));
    }

    public OfferCondition getConditions() {
        return conditions;
    }

    public void setConditions(OfferCondition conditions) {
        this.conditions = conditions;
    }

    public String getI18n() {
        return i18n;
    }

    public void setI18n(String i18n) {
        this.i18n = i18n;
    }

    public int getId() {
        return id;
    }

    public void setId(int id) {
        this.id = id;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public boolean isAdvertisable() {
        return isAdvertisable;
    }

    /**
     * The field and the setter parameter differ only in prefix; this writes the field
     * isAdvertisable.
     */
    public void setAdvertisable(boolean advertisable) {
        isAdvertisable = advertisable;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public List<AdvertisableProduct> getProductSets() {
        return productSets;
    }

    public void setProductSets(final RealmList<AdvertisableProduct> productSets) {
        this.productSets = productSets;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    /**
     * Depends on _createdOn being set, so call setCreatedOn before setTtl.
     */
    public void setTtl(long ttl) {
        this._maxAge = this.calculateMaxAge(this._createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long calculateMaxAge(long createdDate, long ttl) {
        // Expiry comes from StorageDefaults using this object's creation time and ttl.
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
    }
}
