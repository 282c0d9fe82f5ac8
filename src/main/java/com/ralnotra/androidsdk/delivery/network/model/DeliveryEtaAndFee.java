package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Cached ETA and fee for one vendor store. vendorStoreId is the primary key, so a later save for
 * the same store replaces the earlier one.
 */
@RealmClass
public class DeliveryEtaAndFee implements RootStorage {

    @SerializedName("name")
    public String name;

    @SerializedName("isOrderable")
    public boolean isOrderable;

    @SerializedName("deliveryEta")
    public DeliveryRestaurantEta eta;

    @SerializedName("isDeliverable")
    public boolean isDeliverable;

    @SerializedName("vendorStoreId")
    @PrimaryKey
    public String vendorStoreId;

    @SerializedName("externalStoreId")
    public String restaurantId;

    @SerializedName("deliveryFee")
    public DeliveryRestaurantFee fee;

    /**
     * Excluded from serialization. These are cache bookkeeping values, not server data.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public DeliveryEtaAndFee() {
        super();
        // Timestamp taken at construction, in epoch milliseconds.
        setCreatedOn(new Date());
        // -1 until setTtl or setMaxAge assigns a real expiry.
        _maxAge = -1L;
    }

    /**
     * Returns Eta for a restaurant
     *
     *
     * @return eta
     */
    public DeliveryRestaurantEta getEta() {
        return eta;
    }

    /**
     * @return Fee for a restaurant
     */
    public DeliveryRestaurantFee getFee() {
        return fee;
    }

    /**
     * This is the id associated with the restaurant
     */
    public String getRestaurantId() {
        return restaurantId;
    }

    /**
     * Returns the vendor store id for the delivery partner.
     */
    public String getVendorStoreId() {
        return vendorStoreId;
    }


    /**
     * Returns Name of the restaurant
     *
     *
     * @return name
     */
    public String getName() {
        return name;
    }

    /**
     * Returns true if the restaurant is orderable
     *
     * @return this property
     */
    public boolean isOrderable() {
        return isOrderable;
    }

    /**
     * Returns true if the restaurant is deliverable
     *
     * @return isDeliverable
     */
    public boolean isDeliverable() {
        return isDeliverable;
    }

    /**
     * Sets the restaurant Name
     */
    public void setName(final String name) {
        this.name = name;
    }

    /**
     * Sets the restaurant orderable value
     */
    public void setOrderable(final boolean isOrderable) {
        this.isOrderable = isOrderable;
    }

    /**
     * Sets the restaurant deliverable value
     */
    public void setDeliverable(final boolean isDeliverable) {
        this.isDeliverable = isDeliverable;
    }

    /**
     * Sets the restaurant eta
     */
    public void setEta(final DeliveryRestaurantEta eta) {
        this.eta = eta;
    }

    /**
     * Sets the restaurant fee info
     */
    public void setFee(final DeliveryRestaurantFee fee) {
        this.fee = fee;
    }

    /**
     * Sets the restaurant id
     */
    public void setRestaurantId(final String id) {
        this.restaurantId = id;
    }

    /**
     * Sets the vendor store id
     */
    public void setVendorStoreId(final String id) {
        this.vendorStoreId = id;
    }

    /**
     * Stores epoch milliseconds, so a date of 1 second after the epoch gives 1000.
     */
    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    /**
     * Sets an absolute expiry time. This overrides any value previously derived from a TTL.
     */
    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * Expiry is computed from the existing _createdOn. Call setCreatedOn first if the creation
     * time should differ from construction time.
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
        // Reports the read-only flag from StorageDefaults.
        return StorageDefaults.isReadOnly(this);
    }
}
