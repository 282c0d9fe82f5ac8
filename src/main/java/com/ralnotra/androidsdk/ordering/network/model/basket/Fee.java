/*
 * Models one fee line as a Gson-decoded, Realm-stored record with a title, int code, plu, amounts,
 * quantity and threshold. Construction stamps _createdOn with the current time and sets the unset
 * expiry marker. Every public accessor routes through the realmGet$/realmSet$ pair so that a
 * Realm-managed proxy reads and writes its stored row instead of the field. getMaxAge and isSecure
 * fulfil RootStorage, the latter by delegating to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A fee line of a basket, such as a bag or service charge.
 */
@RealmClass
public class Fee implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_FeeRealmProxyInterface {

    @SerializedName("title")
    public String title;

    /**
     * Unlike Deposit.code, which is a String, this code is an int, so a JSON value that cannot be
     * read as a whole number makes Gson decoding fail.
     */
    @SerializedName("code")
    public int code;

    @SerializedName("plu")
    public int plu;

    /**
     * originalValue, percentage and value are each stored as sent; this class derives none of them
     * from the others.
     */
    @SerializedName("originalValue")
    public double originalValue;

    @SerializedName("percentage")
    public double percentage;

    @SerializedName("value")
    public double value;

    @SerializedName("quantity")
    public int quantity;

    @SerializedName("threshold")
    public double threshold;

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * When Realm instantiates its managed subclass, the instanceof branch injects the object
     * context first so the two realmSet$ calls that follow write through the proxy; for a plain
     * new Fee() they just assign the fields.
     */
    public Fee() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Epoch milliseconds from the system clock at construction, e.g. an instance built when
        // the clock reads 1000 ms holds 1000.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getTitle() {
        return realmGet$title();
    }

    public void setTitle(String title) {
        realmSet$title(title);
    }

    public int getCode() {
        return realmGet$code();
    }

    public void setCode(int code) {
        realmSet$code(code);
    }

    public int getPlu() {
        return realmGet$plu();
    }

    public void setPlu(int plu) {
        realmSet$plu(plu);
    }

    public double getOriginalValue() {
        return realmGet$originalValue();
    }

    public void setOriginalValue(double originalValue) {
        realmSet$originalValue(originalValue);
    }

    public double getPercentage() {
        return realmGet$percentage();
    }

    public void setPercentage(double percentage) {
        realmSet$percentage(percentage);
    }

    public double getValue() {
        return realmGet$value();
    }

    public void setValue(double value) {
        realmSet$value(value);
    }

    public int getQuantity() {
        return realmGet$quantity();
    }

    public void setQuantity(int quantity) {
        realmSet$quantity(quantity);
    }

    public double getThreshold() {
        return realmGet$threshold();
    }

    public void setThreshold(double threshold) {
        realmSet$threshold(threshold);
    }

    /**
     * Returns the raw stored value, so callers see -1 until realmSet$_maxAge is given something
     * else.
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
    public String realmGet$title() {
        return title;
    }

    @Override
    public void realmSet$title(String value) {
        title = value;
    }

    @Override
    public int realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(int value) {
        code = value;
    }

    @Override
    public int realmGet$plu() {
        return plu;
    }

    @Override
    public void realmSet$plu(int value) {
        plu = value;
    }

    @Override
    public double realmGet$originalValue() {
        return originalValue;
    }

    @Override
    public void realmSet$originalValue(double value) {
        originalValue = value;
    }

    @Override
    public double realmGet$percentage() {
        return percentage;
    }

    @Override
    public void realmSet$percentage(double value) {
        percentage = value;
    }

    @Override
    public double realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(double value) {
        this.value = value;
    }

    @Override
    public int realmGet$quantity() {
        return quantity;
    }

    @Override
    public void realmSet$quantity(int value) {
        quantity = value;
    }

    @Override
    public double realmGet$threshold() {
        return threshold;
    }

    @Override
    public void realmSet$threshold(double value) {
        threshold = value;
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
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }
}
