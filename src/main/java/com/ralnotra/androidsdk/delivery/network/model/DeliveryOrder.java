/*
 * Realm-stored response of a delivery order creation, holding a priced basket and a vendor order
 * status, each left null when absent from the JSON, plus a creation time and a maximum age for the
 * cache. Each getter goes through its realmGet$ accessor rather than the field, so a Realm proxy
 * subclass that overrides those accessors can serve the stored value; the RootStorage methods
 * expose the maximum age and the secure flag.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Response of a delivery order creation: the priced basket, or the order status at the vendor.
 */
@RealmClass
public class DeliveryOrder implements RootStorage, com_ralnotra_androidsdk_delivery_network_model_DeliveryOrderRealmProxyInterface {

    /**
     * Kept out of JSON both ways by the Exclude strategy in McDUtils; the constructor fills it
     * with the current time in milliseconds.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("baseCart")
    public BaseCart baseCart;

    @SerializedName("deliveryOrderStatus")
    public DeliveryOrderStatus deliveryOrderStatus;

    /**
     * Gson calls this no-arg constructor when it builds an instance, so a parsed response is
     * stamped with the time of parsing.
     */
    public DeliveryOrder() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public BaseCart getBaseCart() {
        return realmGet$baseCart();
    }

    public DeliveryOrderStatus getDeliveryOrderStatus() {
        return realmGet$deliveryOrderStatus();
    }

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
    public BaseCart realmGet$baseCart() {
        return baseCart;
    }

    @Override
    public void realmSet$baseCart(BaseCart value) {
        baseCart = value;
    }

    @Override
    public DeliveryOrderStatus realmGet$deliveryOrderStatus() {
        return deliveryOrderStatus;
    }

    @Override
    public void realmSet$deliveryOrderStatus(DeliveryOrderStatus value) {
        deliveryOrderStatus = value;
    }
}
