/*
 * Realm-stored status of a delivery order at the delivery vendor, keyed by its order status UUID
 * and read from JSON through the SerializedName fields. Getters and setters route through the
 * realmGet$/realmSet$ accessors, so a Realm proxy subclass overriding them reads and writes the
 * stored row instead of the plain fields. The creation time and maximum age are cache bookkeeping
 * that never appear in JSON.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Status of a delivery order at the delivery vendor.
 */
@RealmClass
public class DeliveryOrderStatus implements RootStorage, com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderStatusRealmProxyInterface {

    /**
     * Milliseconds since the epoch at construction; skipped by the Exclude strategy in McDUtils in
     * both directions.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Realm primary key, so no two stored statuses can share one UUID.
     */
    @SerializedName("orderStatusUUID")
    @PrimaryKey
    public String orderStatusUUID;

    @SerializedName("vendorStoreId")
    public String vendorStoreId;

    /**
     * Read from JSON but, unlike the vendor order id, given no public setter; only
     * realmSet$vendorDraftOrderId writes it.
     */
    @SerializedName("vendorDraftOrderId")
    public String vendorDraftOrderId;

    @SerializedName("vendorOrderId")
    public String vendorOrderId;

    /**
     * Free text as sent by the service; the class checks no set of values and has no setter for
     * it.
     */
    @SerializedName("status")
    public String status;

    public DeliveryOrderStatus() {
        // True only for a Realm proxy subclass, which must attach its Realm context before the
        // setters below run, so their writes reach the proxy's store.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getOrderStatusUUID() {
        return realmGet$orderStatusUUID();
    }

    public void setOrderStatusUUID(String orderStatusUUID) {
        realmSet$orderStatusUUID(orderStatusUUID);
    }

    public String getVendorStoreId() {
        return realmGet$vendorStoreId();
    }

    public void setVendorStoreId(String vendorStoreId) {
        realmSet$vendorStoreId(vendorStoreId);
    }

    public String getVendorDraftOrderId() {
        return realmGet$vendorDraftOrderId();
    }

    public String getVendorOrderId() {
        return realmGet$vendorOrderId();
    }

    public void setVendorOrderId(String vendorOrderId) {
        realmSet$vendorOrderId(vendorOrderId);
    }

    public String getStatus() {
        return realmGet$status();
    }

    /**
     * Returns the stored value as is, so -1 until something calls realmSet$_maxAge.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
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
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public String realmGet$orderStatusUUID() {
        return orderStatusUUID;
    }

    @Override
    public void realmSet$orderStatusUUID(String value) {
        orderStatusUUID = value;
    }

    @Override
    public String realmGet$vendorStoreId() {
        return vendorStoreId;
    }

    @Override
    public void realmSet$vendorStoreId(String value) {
        vendorStoreId = value;
    }

    @Override
    public String realmGet$vendorDraftOrderId() {
        return vendorDraftOrderId;
    }

    @Override
    public void realmSet$vendorDraftOrderId(String value) {
        vendorDraftOrderId = value;
    }

    @Override
    public String realmGet$vendorOrderId() {
        return vendorOrderId;
    }

    @Override
    public void realmSet$vendorOrderId(String value) {
        vendorOrderId = value;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String value) {
        status = value;
    }
}
