package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-stored catalog label for a payment method; _createdOn and _maxAge hold epoch milliseconds
 * and are kept out of serialization.
 */
@RealmClass
public class PaymentMethodLabel implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("locale")
    public String locale;

    @SerializedName("name")
    public String name;

    @SerializedName("optionName")
    public String optionName;

    @SerializedName("paymentMethod")
    public PaymentMethod paymentMethod;

    public PaymentMethodLabel() {
        _createdOn = new Date().getTime();
        // -1 marks an expiry not yet computed; setTtl or setMaxAge replaces it.
        _maxAge = -1;
    }

    public String getLocale() {
        return locale;
    }

    public void setName(String name) {
        this.name = name;
    }

    public String getName() {
        return name;
    }

    public String getOptionName() {
        return optionName;
    }

    public void setOptionName(String optionName) {
        this.optionName = optionName;
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        this.paymentMethod = paymentMethod;
    }

    public PaymentMethod getPaymentMethod() {
        return paymentMethod;
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        _createdOn = createdOn.getTime();
    }

    /**
     * Expiry is derived from the current _createdOn, so call setCreatedOn first when both are set;
     * a later setCreatedOn does not recompute it.
     */
    public void setTtl(long ttl) {
        _maxAge = computeExpiry(_createdOn, ttl);
    }

    /**
     * Sets an absolute expiry directly, bypassing the ttl computation.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        _maxAge = maxAge.getTime();
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    public void setLocale(String locale) {
        this.locale = locale;
    }
}
