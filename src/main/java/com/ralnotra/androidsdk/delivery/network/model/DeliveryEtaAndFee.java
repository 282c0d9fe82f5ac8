/*
 * Holds one store's delivery eta and fee answer, filled from JSON by the Gson names and stored as
 * a Realm object keyed by vendorStoreId. Every public getter and setter goes through a realmGet$
 * or realmSet$ accessor; in this class those accessors read and write the plain fields, and
 * routing through them lets a Realm proxy subclass supply its own storage. Cache age is kept in
 * _createdOn and _maxAge: the constructor stamps the creation time and sets _maxAge to -1, and
 * setTtl later derives _maxAge from that creation time through StorageDefaults.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class DeliveryEtaAndFee implements RootStorage,
        com_ralnotra_androidsdk_delivery_network_model_DeliveryEtaAndFeeRealmProxyInterface {

    @SerializedName("name")
    public String name;

    @SerializedName("isOrderable")
    public boolean isOrderable;

    /**
     * The JSON key deliveryEta fills the field eta, so the wire name and the Java name differ.
     */
    @SerializedName("deliveryEta")
    public DeliveryRestaurantEta eta;

    @SerializedName("isDeliverable")
    public boolean isDeliverable;

    /**
     * Realm primary key, so each stored object needs a distinct vendorStoreId.
     */
    @SerializedName("vendorStoreId")
    @PrimaryKey
    public String vendorStoreId;

    /**
     * The JSON key externalStoreId is stored as restaurantId, which getRestaurantId returns.
     */
    @SerializedName("externalStoreId")
    public String restaurantId;

    @SerializedName("deliveryFee")
    public DeliveryRestaurantFee fee;

    /**
     * Creation time in milliseconds since the epoch, taken from Date.getTime(); it is set by the
     * constructor and setCreatedOn, and setTtl uses it as the base for the expiry.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry value returned by getMaxAge: -1 after construction, then either a Date's millisecond
     * value from setMaxAge or the computeExpiry result from setTtl.
     */
    @Exclude
    public long _maxAge;

    public DeliveryEtaAndFee() {
        super();
        // For a Realm proxy subclass, the object context is injected before the realmSet$ calls
        // below, so those writes reach an initialized proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the current time; setTtl measures from this value.
        setCreatedOn(new Date());
        // -1 is the starting max age until setMaxAge or setTtl replaces it.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns Eta for a restaurant
     *
     *
     * @return eta
     */
    public DeliveryRestaurantEta getEta() {
        return realmGet$eta();
    }

    /**
     * @return Fee for a restaurant
     */
    public DeliveryRestaurantFee getFee() {
        return realmGet$fee();
    }

    /**
     * This is the id associated with the restaurant
     */
    public String getRestaurantId() {
        return realmGet$restaurantId();
    }

    /**
     * Returns the vendor store id for the delivery partner.
     */
    public String getVendorStoreId() {
        return realmGet$vendorStoreId();
    }


    /**
     * Returns Name of the restaurant
     *
     *
     * @return name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * Returns true if the restaurant is orderable
     *
     * @return this property
     */
    public boolean isOrderable() {
        return realmGet$isOrderable();
    }

    /**
     * Returns true if the restaurant is deliverable
     *
     * @return isDeliverable
     */
    public boolean isDeliverable() {
        return realmGet$isDeliverable();
    }

    /**
     * Sets the restaurant Name
     */
    public void setName(final String name) {
        realmSet$name(name);
    }

    /**
     * Sets the restaurant orderable value
     */
    public void setOrderable(final boolean isOrderable) {
        realmSet$isOrderable(isOrderable);
    }

    /**
     * Sets the restaurant deliverable value
     */
    public void setDeliverable(final boolean isDeliverable) {
        realmSet$isDeliverable(isDeliverable);
    }

    /**
     * Sets the restaurant eta
     */
    public void setEta(final DeliveryRestaurantEta eta) {
        realmSet$eta(eta);
    }

    /**
     * Sets the restaurant fee info
     */
    public void setFee(final DeliveryRestaurantFee fee) {
        realmSet$fee(fee);
    }

    /**
     * Sets the restaurant id
     */
    public void setRestaurantId(final String id) {
        realmSet$restaurantId(id);
    }

    /**
     * Sets the vendor store id
     */
    public void setVendorStoreId(final String id) {
        realmSet$vendorStoreId(id);
    }

    /**
     * Changing the creation time does not update _maxAge; setTtl has to be called again for the
     * expiry to follow the new time.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Sets the expiry directly and replaces any value that setTtl derived; whichever of setMaxAge
     * and setTtl runs last decides the value.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Measures from the stored creation time, not from now. For example, with _createdOn 1000 and
     * timeToLive 500, StorageDefaults.computeExpiry receives (this, 1000, 500) and its result
     * becomes _maxAge.
     */
    public void setTtl(long timeToLive) {
        final long maxAge = computeExpiry(realmGet$_createdOn(), timeToLive);
        realmSet$_maxAge(maxAge);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Passes this object along with the times, so the StorageDefaults rule can take the object
     * into account.
     */
    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        // Reports the secure flag from StorageDefaults.
        return StorageDefaults.isSecure(this);
    }

    /**
     * These accessors read and write the fields directly; the public methods call them instead of
     * the fields so that a proxy can override them.
     */
    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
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
    public String realmGet$restaurantId() {
        return restaurantId;
    }

    @Override
    public void realmSet$restaurantId(String value) {
        restaurantId = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
    }

    @Override
    public boolean realmGet$isDeliverable() {
        return isDeliverable;
    }

    @Override
    public void realmSet$isDeliverable(boolean value) {
        isDeliverable = value;
    }

    @Override
    public boolean realmGet$isOrderable() {
        return isOrderable;
    }

    @Override
    public void realmSet$isOrderable(boolean value) {
        isOrderable = value;
    }

    @Override
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta realmGet$eta() {
        return eta;
    }

    @Override
    public void realmSet$eta(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantEta value) {
        eta = value;
    }

    @Override
    public com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee realmGet$fee() {
        return fee;
    }

    @Override
    public void realmSet$fee(com.ralnotra.androidsdk.delivery.network.model.DeliveryRestaurantFee value) {
        fee = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
