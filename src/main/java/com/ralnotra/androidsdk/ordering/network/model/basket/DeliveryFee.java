/*
 * Realm-storable, Gson-mapped delivery charge: a price, the product code it is billed under, and
 * its tax. Each is read and written through realmGet$/realmSet$ accessors so a Realm proxy can
 * serve it. The constructor injects the proxy context first, then records the current time in
 * epoch milliseconds and a max age of -1 for the RootStorage contract.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The delivery charge of a basket, sold as a product code.
 */
@RealmClass
public class DeliveryFee implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_DeliveryFeeRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Price and tax are separate doubles and nothing here adds them. A fee sent as price 3.0 and
     * tax 0.24 is held as exactly those two values, and callers combine them if they need a total.
     */
    @SerializedName("price")
    public double price;

    /**
     * Integer code from JSON; an absent key leaves 0.
     */
    @SerializedName("productCode")
    public int productCode;

    @SerializedName("tax")
    public double tax;

    public DeliveryFee() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public double getPrice() {
        return realmGet$price();
    }

    public void setPrice(double price) {
        realmSet$price(price);
    }

    public int getProductCode() {
        return realmGet$productCode();
    }

    public void setProductCode(int productCode) {
        realmSet$productCode(productCode);
    }

    public double getTax() {
        return realmGet$tax();
    }

    public void setTax(double tax) {
        realmSet$tax(tax);
    }

    @Override
    public long getMaxAge() {
        // Returns -1 for a new fee until _maxAge is set elsewhere.
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // Decided by StorageDefaults.isSecure for this object, not by price or tax.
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
    public double realmGet$price() {
        return price;
    }

    @Override
    public void realmSet$price(double value) {
        price = value;
    }

    @Override
    public int realmGet$productCode() {
        return productCode;
    }

    @Override
    public void realmSet$productCode(int value) {
        productCode = value;
    }

    @Override
    public double realmGet$tax() {
        return tax;
    }

    @Override
    public void realmSet$tax(double value) {
        tax = value;
    }
}
