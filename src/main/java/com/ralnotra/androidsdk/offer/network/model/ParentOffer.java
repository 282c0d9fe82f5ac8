package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;

import java.util.Date;

/**
 * RealmField pins the stored column name to correlationID, so renaming the Java field keeps
 * existing data readable.
 */
@RealmClass
public class ParentOffer implements RootStorage{

    @SerializedName("correlationID")
    @RealmField("correlationID")
    public String correlationID;

    /**
     * Gson leaves these lists null when the key is absent, so callers should not assume an empty
     * list.
     */
    @SerializedName("offers")
    public RealmList<Offer> offers;

    @SerializedName("restaurants")
    public RealmList<String> restaurants;

    /**
     * -1 until an expiry is assigned; both fields are excluded from serialization.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public ParentOffer() {
        this._createdOn = new Date().getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Expiry comes from the creation time held now; later setCreatedOn calls do not recompute it.
     */
    public void setTtl(long ttl) {
        _maxAge = computeMaxAge(_createdOn, ttl);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        this._createdOn = date.getTime();
    }

    /**
     * Replaces any TTL-derived expiry with this absolute time in milliseconds.
     */
    public void setMaxAge(@NonNull Date date) {
        this._maxAge = date.getTime();
    }

    public String getCorrelationID() {
        return correlationID;
    }

    public RealmList<Offer> getOffers() {
        return offers;
    }

    public RealmList<String> getRestaurants() {
        return restaurants;
    }

    public void setCorrelationID(String correlationID) {
        this.correlationID = correlationID;
    }

    public void setOffers(RealmList<Offer> offers) {
        this.offers = offers;
    }

    public void setRestaurants(RealmList<String> restaurants) {
        this.restaurants = restaurants;
    }
}
