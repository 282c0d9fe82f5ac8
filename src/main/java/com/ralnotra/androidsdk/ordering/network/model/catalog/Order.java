/*
 * Plain model for an order: a list of products, an id and a finalized flag, deserialized by Gson.
 * Unlike the Realm catalog classes, it writes its fields directly, yet it tracks _createdOn and
 * _maxAge for StorageDefaults the same way.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import java.util.Date;
import java.util.List;

public class Order implements RootStorage {

    @SerializedName("products")
    public List<Product> products;

    /**
     * Boxed Long, so an order that arrives without an id stays null, and unboxing it into a long
     * then throws.
     */
    @SerializedName("orderID")
    public Long orderID;

    @SerializedName("isFinalized")
    public boolean isFinalized;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public Order() {
        setCreatedOn(new Date());
        _maxAge = -1L;
    }

    public List<Product> getProducts() {
        return products;
    }

    public Long getOrderID() {
        return orderID;
    }

    public boolean isFinalized() {
        return isFinalized;
    }

    public void setProducts(List<Product> products) {
        this.products = products;
    }

    public void setOrderID(Long orderID) {
        this.orderID = orderID;
    }

    public void setFinalized(boolean finalized) {
        isFinalized = finalized;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date timeStamp) {
        _maxAge = timeStamp.getTime();
    }

    /**
     * Reads _createdOn directly, so setCreatedOn must run before this if the creation time should
     * differ from construction time.
     */
    public void setTtl(long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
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
