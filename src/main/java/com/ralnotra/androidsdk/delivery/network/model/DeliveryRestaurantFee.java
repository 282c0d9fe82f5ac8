/*
 * Realm-stored delivery fee of a restaurant: a numeric fee, its currency code and a
 * ready-formatted price string, all read from JSON by their SerializedName keys. Getters are
 * read-only and call the realmGet$ accessors, so a Realm proxy subclass overriding them serves the
 * stored values; creation time and maximum age are cache bookkeeping kept out of JSON.
 */
package com.ralnotra.androidsdk.delivery.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Delivery fee of a restaurant.
 */
@RealmClass
public class DeliveryRestaurantFee implements RootStorage, com_ralnotra_androidsdk_delivery_network_model_DeliveryRestaurantFeeRealmProxyInterface {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * A double, so the amount is binary floating point; formattedPrice carries the display text
     * and the class doesn't derive one from the other.
     */
    @SerializedName("adjustedFee")
    public double adjustedFee;

    @SerializedName("currencyCode")
    public String currencyCode;

    @SerializedName("formattedPrice")
    public String formattedPrice;

    /**
     * Gson uses this no-arg constructor when parsing, so every parsed fee gets the parse time as
     * its creation time and -1 as its maximum age.
     */
    public DeliveryRestaurantFee() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public double getAdjustedFee() {
        return realmGet$adjustedFee();
    }

    public String getCurrencyCode() {
        return realmGet$currencyCode();
    }

    public String getFormattedPrice() {
        return realmGet$formattedPrice();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Delegates to StorageDefaults with this object; nothing in the class itself decides it.
     */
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
    public double realmGet$adjustedFee() {
        return adjustedFee;
    }

    @Override
    public void realmSet$adjustedFee(double value) {
        adjustedFee = value;
    }

    @Override
    public String realmGet$currencyCode() {
        return currencyCode;
    }

    @Override
    public void realmSet$currencyCode(String value) {
        currencyCode = value;
    }

    @Override
    public String realmGet$formattedPrice() {
        return formattedPrice;
    }

    @Override
    public void realmSet$formattedPrice(String value) {
        formattedPrice = value;
    }
}
