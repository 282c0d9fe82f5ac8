/*
 * Describes one delivery option from the options response: its fee entries, store, estimate id,
 * dspId and estimated minutes, with createdAt and expiresAt kept as the raw strings from JSON.
 * Each Expose-marked field is filled from the JSON key named in its SerializedName. Like the other
 * option models, it stamps its own creation time, starts _maxAge at -1 and derives a TTL expiry
 * from that creation time through StorageDefaults.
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

public class DeliveryOptionsList implements RootStorage {

    @SerializedName("fees")
    @Expose
    public RealmList<DeliveryOptionsRestaurantFee> fees;

    /**
     * This is the unparsed string from JSON and is unrelated to _createdOn, which records when
     * this object was built locally.
     */
    @SerializedName("createdAt")
    @Expose
    public String createdAt;

    /**
     * Boxed Integer, so a missing estimate is null rather than 0 minutes.
     */
    @SerializedName("estimatedDeliveryTimeMinutes")
    @Expose
    public Integer estimatedDeliveryTimeMinutes;

    @SerializedName("dspId")
    @Expose
    public String dspId;

    /**
     * This is also an unparsed string; the local expiry in _maxAge is never derived from it.
     */
    @SerializedName("expiresAt")
    @Expose
    public String expiresAt;

    @SerializedName("store")
    @Expose
    public DeliveryOptionsStore store;

    @SerializedName("estimateId")
    @Expose
    public String estimateId;

    /**
     * Local creation time in epoch milliseconds, assigned when the object is constructed.
     */
    @Exclude
    public long _createdOn = new Date().getTime();

    /**
     * Stays -1 until setMaxAge or setTtl assigns it.
     */
    @Exclude
    public long _maxAge = -1;

    public String getCreatedAt() {
        return createdAt;
    }

    public String getDspId() {
        return dspId;
    }

    public String getEstimateId() {
        return estimateId;
    }

    public Integer getEstimatedDeliveryTimeMinutes() {
        return estimatedDeliveryTimeMinutes;
    }

    public String getExpiresAt() {
        return expiresAt;
    }

    public RealmList<DeliveryOptionsRestaurantFee> getFees() {
        return fees;
    }

    public DeliveryOptionsStore getStore() {
        return store;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    public void setDspId(String dspId) {
        this.dspId = dspId;
    }

    public void setEstimateId(String estimateId) {
        this.estimateId = estimateId;
    }

    public void setEstimatedDeliveryTimeMinutes(Integer estimatedDeliveryTimeMinutes) {
        this.estimatedDeliveryTimeMinutes = estimatedDeliveryTimeMinutes;
    }

    public void setExpiresAt(String expiresAt) {
        this.expiresAt = expiresAt;
    }

    public void setFees(RealmList<DeliveryOptionsRestaurantFee> fees) {
        this.fees = fees;
    }

    public void setStore(DeliveryOptionsStore store) {
        this.store = store;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * For example, an object built at 1000 ms followed by setTtl(300) passes (this, 1000, 300) to
     * StorageDefaults.computeExpiry and stores whatever that returns.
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
