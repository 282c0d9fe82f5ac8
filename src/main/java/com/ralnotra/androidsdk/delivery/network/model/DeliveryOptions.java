/*
 * Wraps the list of delivery options from a response, filled from the JSON key options, and tracks
 * its own cache timing. _createdOn is stamped with the current time at construction and _maxAge
 * starts at -1. setTtl replaces _maxAge with the result of StorageDefaults.computeExpiry applied
 * to the creation time.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;

import java.util.Date;

public class DeliveryOptions implements RootStorage {

    /**
     * Null when the response has no options key, since Gson leaves fields without a matching key
     * at their default.
     */
    @SerializedName("options")
    @Expose
    public RealmList<DeliveryOptionsList> deliveryData;

    @Exclude
    public long _createdOn = new Date().getTime();

    @Exclude
    public long _maxAge = -1;

    public RealmList<DeliveryOptionsList> getDeliveryData() {
        return deliveryData;
    }

    public void setDeliveryData(RealmList<DeliveryOptionsList> deliveryOptions) {
        deliveryData = deliveryOptions;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * Uses the stored _createdOn, so a TTL applied later is still measured from construction
     * unless setCreatedOn changed it.
     */
    public void setTtl(long timeToLive) {
        final long maxAge = computeExpiry(_createdOn, timeToLive);
        _maxAge = maxAge;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }
}
