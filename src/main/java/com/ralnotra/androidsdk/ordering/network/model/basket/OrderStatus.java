/*
 * Holds an order's status reply, made of a display order number, a status string and a nested
 * BaseCart, as a Realm-storable object that Gson fills by the @SerializedName keys. Each public
 * getter and setter goes through the matching realmGet$/realmSet$ method rather than the field, so
 * a Realm proxy subclass that overrides those methods is used when the object is managed. The
 * constructor stamps the creation time and a -1 expiry; setTtl later turns that creation time into
 * an expiry through computeExpiry, which getMaxAge then reports.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.ordering.internal.BaseCart;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OrderStatus implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_OrderStatusRealmProxyInterface {

    /**
     * Holds -1 from construction until setTtl or setMaxAge replaces it.
     */
    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    @SerializedName("displayOrderNumber")
    public String displayOrderNumber;
    @SerializedName("orderStatus")
    public String status;
    @SerializedName("orderView")
    public BaseCart orderView;

    /**
     * Injecting the object context comes first, and only for a proxy subclass, so the setter calls
     * below reach a proxy that already has its context; a plain instance skips it and writes its
     * own fields.
     */
    public OrderStatus() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Creation time in epoch milliseconds; when Gson builds the object through this no-arg
        // constructor it is the time of parsing.
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public String getDisplayOrderNumber() {
        return realmGet$displayOrderNumber();
    }

    public void setDisplayOrderNumber(String displayOrderNumber) {
        realmSet$displayOrderNumber(displayOrderNumber);
    }

    public String getStatus() {
        return realmGet$status();
    }

    public void setStatus(String status) {
        realmSet$status(status);
    }

    public BaseCart getOrderView() {
        return realmGet$orderView();
    }

    public void setOrderView(BaseCart orderView) {
        realmSet$orderView(orderView);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The expiry is derived from the stored creation time, not the current time, so setCreatedOn
     * must come first if that time should change; a later setCreatedOn leaves the stored expiry as
     * it was.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * Stores an absolute time, not a duration, and skips computeExpiry: a Date 5,000 ms after the
     * epoch is stored as 5000.
     */
    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    @Override
    public long computeExpiry(long _createdOn, long _ttl) {
        return StorageDefaults.computeExpiry(this, _createdOn, _ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long __maxAge) {
        _maxAge = __maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long __createdOn) {
        _createdOn = __createdOn;
    }

    @Override
    public String realmGet$displayOrderNumber() {
        return displayOrderNumber;
    }

    @Override
    public void realmSet$displayOrderNumber(String displayOrderNumber) {
        this.displayOrderNumber = displayOrderNumber;
    }

    @Override
    public String realmGet$status() {
        return status;
    }

    @Override
    public void realmSet$status(String status) {
        this.status = status;
    }

    @Override
    public BaseCart realmGet$orderView() {
        return orderView;
    }

    @Override
    public void realmSet$orderView(BaseCart orderView) {
        this.orderView = orderView;
    }
}
