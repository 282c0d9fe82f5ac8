package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored text and image naming for one offer, held in the offer's offerDetails list.
 */
@RealmClass
public class LoyaltyOfferDetail implements RootStorage {

    @SerializedName("name")
    public String name;

    @SerializedName("shortDescription")
    public String shortDescription;

    @SerializedName("longDescription")
    public String longDescription;

    @SerializedName("imageBaseLanguage")
    public String imageBaseLanguage;

    @SerializedName("imageBaseName")
    public String imageBaseName;

    /**
     * Excluded from JSON, so the server never supplies creation time or expiry.
     */
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    public LoyaltyOfferDetail() {
        // Creation time in epoch milliseconds at construction; -1 means no expiry set yet.
        _createdOn = new Date().getTime();
        _maxAge = -1;
    }


    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getShortDescription() {
        return shortDescription;
    }

    public void setShortDescription(String shortDescription) {
        this.shortDescription = shortDescription;
    }

    public String getLongDescription() {
        return longDescription;
    }

    public void setLongDescription(String longDescription) {
        this.longDescription = longDescription;
    }

    public String getImageBaseLanguage() {
        return imageBaseLanguage;
    }

    public void setImageBaseLanguage(String imageBaseLanguage) {
        this.imageBaseLanguage = imageBaseLanguage;
    }

    public String getImageBaseName() {
        return imageBaseName;
    }

    public void setImageBaseName(String imageBaseName) {
        this.imageBaseName = imageBaseName;
    }

    /**
     * Must be called before setTtl for the new creation time to take effect on the expiry.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, replacing any value from setTtl.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets the relative time to live of this object.
     *
     * @param ttl
     *      The relative time to live of this object.
     */
    public void setTtl(long ttl) {
        // Computed once from the current _createdOn; a later setCreatedOn leaves this value
        // unchanged.
        _maxAge = calculateMaxAge(_createdOn, ttl);
    }

    @Override
    public long calculateMaxAge(long createdOn, long ttl) {
        // The expiry rule lives in StorageDefaults, shared by every model in this package.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }


}
