/*
 * A Realm-stored, Gson-mapped record that pairs a locale with display names for a PaymentMethod,
 * and that carries a creation time and max age for RootStorage caching. Public getters and setters
 * go through the realmGet$ and realmSet$ accessors, which here read and write the public fields
 * directly, so a Realm proxy subclass can override them to reach stored data. computeExpiry and
 * isSecure defer to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class PaymentMethodLabel implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodLabelRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds, set by the constructor or by setCreatedOn.
     */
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

    /**
     * Nested catalog object, mapped from the "paymentMethod" JSON key and kept as a Realm link.
     */
    @SerializedName("paymentMethod")
    public PaymentMethod paymentMethod;

    public PaymentMethodLabel() {
        // Only a Realm proxy instance takes this branch, and it must set up its object context
        // before the setter calls below run.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps creation at construction, so setTtl counts from this moment unless setCreatedOn
        // replaces it first.
        realmSet$_createdOn(new Date().getTime());
        // -1 stays the max age until setTtl or setMaxAge writes another value.
        realmSet$_maxAge(-1);
    }

    public String getLocale() {
        return realmGet$locale();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    public String getName() {
        return realmGet$name();
    }

    public String getOptionName() {
        return realmGet$optionName();
    }

    public void setOptionName(String optionName) {
        realmSet$optionName(optionName);
    }

    public void setPaymentMethod(PaymentMethod paymentMethod) {
        realmSet$paymentMethod(paymentMethod);
    }

    public PaymentMethod getPaymentMethod() {
        return realmGet$paymentMethod();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setTtl(long ttl) {
        // Reads _createdOn at call time, so call setCreatedOn before setTtl; a later setCreatedOn
        // leaves this stored max age unchanged.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the date's epoch milliseconds as given, replacing any value setTtl derived.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    public void setLocale(String locale) {
        realmSet$locale(locale);
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public PaymentMethod realmGet$paymentMethod() {
        return paymentMethod;
    }

    @Override
    public void realmSet$paymentMethod(PaymentMethod value) {
        paymentMethod = value;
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
    public String realmGet$optionName() {
        return optionName;
    }

    @Override
    public void realmSet$optionName(String value) {
        optionName = value;
    }

    @Override
    public String realmGet$locale() {
        return locale;
    }

    @Override
    public void realmSet$locale(String value) {
        locale = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
