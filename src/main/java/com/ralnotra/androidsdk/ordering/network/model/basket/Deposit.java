/*
 * Models one deposit line as both a Gson-decoded response object and a Realm-stored record. Each
 * construction stamps a creation time and an unset expiry. Every public getter and setter passes
 * through the realmGet$/realmSet$ pair, so a Realm-managed proxy, which overrides that pair, reads
 * and writes the stored row rather than the plain field. getMaxAge and isSecure answer the
 * RootStorage contract, the second by deferring to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A deposit line of a basket, such as a container deposit.
 */
@RealmClass
public class Deposit implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_DepositRealmProxyInterface {

    @SerializedName("title")
    public String title;

    @SerializedName("code")
    public String code;

    @SerializedName("value")
    public double value;

    @SerializedName("quantity")
    public int quantity;

    /**
     * Read back through getMaxAge; within this class only realmSet$_maxAge changes it.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Realm also runs this constructor when it builds a managed proxy, so the instanceof check
     * injects the proxy's object context before the realmSet$ calls below go to storage; on a
     * plain instance the check is false and the calls only set fields.
     */
    public Deposit() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Wall-clock time in epoch milliseconds, taken once per construction.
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

    public String getCode() {
        return realmGet$code();
    }

    public void setCode(String code) {
        realmSet$code(code);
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
    public String realmGet$code() {
        return code;
    }

    @Override
    public void realmSet$code(String value) {
        code = value;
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
