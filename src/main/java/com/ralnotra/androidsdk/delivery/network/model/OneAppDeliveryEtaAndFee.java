/*
 * Realm-stored delivery estimate of one vendor store for one drop-off place: an estimate id, three
 * time values, the store and place ids, a second address line and a list of fees. It is keyed by
 * vendorStoreId, so at most one estimate per vendor store is stored at a time. Every getter and
 * setter routes through its realmGet$/realmSet$ accessor so a Realm proxy subclass overriding them
 * works on the stored row; the fees list holds OneAppDeliveryRestaurantFee Realm objects, each
 * with its own creation time and maximum age. The estimate's own creation time and maximum age are
 * cache bookkeeping that never appear in JSON.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Delivery estimate and fees of a store for an address.
 */
@RealmClass
public class OneAppDeliveryEtaAndFee implements RootStorage, com_ralnotra_androidsdk_delivery_network_model_OneAppDeliveryEtaAndFeeRealmProxyInterface {

    @SerializedName("estimateId")
    public String estimateId;

    /**
     * The class sets no unit or relation among estimatedAt, expiresAt and deliveryEta; they are
     * stored as the JSON numbers arrive, and 0 when a field is missing.
     */
    @SerializedName("estimatedAt")
    public long estimatedAt;

    @SerializedName("expiresAt")
    public long expiresAt;

    @SerializedName("deliveryEta")
    public long deliveryEta;

    @SerializedName("placeId")
    public String placeId;

    /**
     * Realm primary key, so no two stored estimates share a vendor store id.
     */
    @SerializedName("vendorStoreId")
    @PrimaryKey
    public String vendorStoreId;

    @SerializedName("storeId")
    public String storeId;

    /**
     * A RealmList, so each fee is itself a Realm object; a JSON response without fees leaves this
     * null rather than empty.
     */
    @SerializedName("fees")
    public RealmList<OneAppDeliveryRestaurantFee> fees;

    /**
     * Skipped both ways by the Exclude strategy in McDUtils, unlike the fields above it; filled
     * with the current time in milliseconds by the constructor.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("addressLine2")
    public String addressLine2;

    /**
     * Gson uses this no-arg constructor when parsing, so the creation time is the moment of
     * parsing, not the estimatedAt value from the server.
     */
    public OneAppDeliveryEtaAndFee() {
        // True only for a Realm proxy subclass, which attaches its Realm context first so the two
        // setter calls below reach its store.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getEstimateId() {
        return realmGet$estimateId();
    }

    public void setEstimateId(String estimateId) {
        realmSet$estimateId(estimateId);
    }

    public long getEstimatedAt() {
        return realmGet$estimatedAt();
    }

    public void setEstimatedAt(long estimatedAt) {
        realmSet$estimatedAt(estimatedAt);
    }

    public long getExpiresAt() {
        return realmGet$expiresAt();
    }

    public void setExpiresAt(long expiresAt) {
        realmSet$expiresAt(expiresAt);
    }

    public long getDeliveryEta() {
        return realmGet$deliveryEta();
    }

    public void setDeliveryEta(long deliveryEta) {
        realmSet$deliveryEta(deliveryEta);
    }

    public String getPlaceId() {
        return realmGet$placeId();
    }

    public void setPlaceId(String placeId) {
        realmSet$placeId(placeId);
    }

    public String getVendorStoreId() {
        return realmGet$vendorStoreId();
    }

    public void setVendorStoreId(String vendorStoreId) {
        realmSet$vendorStoreId(vendorStoreId);
    }

    public String getStoreId() {
        return realmGet$storeId();
    }

    public void setStoreId(String storeId) {
        realmSet$storeId(storeId);
    }

    public RealmList<OneAppDeliveryRestaurantFee> getFees() {
        return realmGet$fees();
    }

    /**
     * Replaces the whole list reference; the fees keep their own creation times and maximum ages.
     */
    public void setFees(RealmList<OneAppDeliveryRestaurantFee> fees) {
        realmSet$fees(fees);
    }

    public String getAddressLine2() {
        return realmGet$addressLine2();
    }

    public void setAddressLine2(String addressLine2) {
        realmSet$addressLine2(addressLine2);
    }

    /**
     * Returns the stored maximum age, which is -1 from construction until realmSet$_maxAge changes
     * it; expiresAt plays no part in it here.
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
    public String realmGet$estimateId() {
        return estimateId;
    }

    @Override
    public void realmSet$estimateId(String value) {
        estimateId = value;
    }

    @Override
    public long realmGet$estimatedAt() {
        return estimatedAt;
    }

    @Override
    public void realmSet$estimatedAt(long value) {
        estimatedAt = value;
    }

    @Override
    public long realmGet$expiresAt() {
        return expiresAt;
    }

    @Override
    public void realmSet$expiresAt(long value) {
        expiresAt = value;
    }

    @Override
    public long realmGet$deliveryEta() {
        return deliveryEta;
    }

    @Override
    public void realmSet$deliveryEta(long value) {
        deliveryEta = value;
    }

    @Override
    public String realmGet$placeId() {
        return placeId;
    }

    @Override
    public void realmSet$placeId(String value) {
        placeId = value;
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
    public String realmGet$storeId() {
        return storeId;
    }

    @Override
    public void realmSet$storeId(String value) {
        storeId = value;
    }

    @Override
    public RealmList<OneAppDeliveryRestaurantFee> realmGet$fees() {
        return fees;
    }

    @Override
    public void realmSet$fees(RealmList<OneAppDeliveryRestaurantFee> value) {
        fees = value;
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
    public String realmGet$addressLine2() {
        return addressLine2;
    }

    @Override
    public void realmSet$addressLine2(String value) {
        addressLine2 = value;
    }
}
