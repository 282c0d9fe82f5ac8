/*
 * Read by Gson from the JSON names and stored by Realm, with no primary key. The keys and method
 * list have no public setters, so apart from the public fields they change only through the
 * realmSet$ accessors, which here write the plain fields.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Client component of a payment provider: its keys and the payment methods it offers.
 */
@RealmClass
public class Component implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_ComponentRealmProxyInterface {

    @SerializedName("publicKey")
    public String publicKey;

    @SerializedName("paypalPublicKey")
    public String paypalPublicKey;

    @SerializedName("clientKey")
    public String clientKey;

    /**
     * Stays null when the JSON has no uiPaymentMethods, since nothing here gives the field a
     * default.
     */
    @SerializedName("uiPaymentMethods")
    public RealmList<PaymentDetail> uiPaymentMethods;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public Component() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Construction time in epoch milliseconds, the base that setTtl measures an expiry from.
        realmSet$_createdOn(new Date().getTime());
        // -1 stands for no expiry set, the value CardResult's getMaxAge reports.
        realmSet$_maxAge(-1L);
    }

    public String getPublicKey() {
        return realmGet$publicKey();
    }

    public String getPaypalPublicKey() {
        return realmGet$paypalPublicKey();
    }

    public String getClientKey() {
        return realmGet$clientKey();
    }

    /**
     * In this class it returns the field's own list, not a copy, so a caller's changes alter the
     * component.
     */
    public RealmList<PaymentDetail> getUiPaymentMethods() {
        return realmGet$uiPaymentMethods();
    }

    /**
     * Moves the base that setTtl measures from, but leaves an expiry already in _maxAge unchanged.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, unrelated to _createdOn; whichever of
     * setMaxAge and setTtl runs last decides _maxAge.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * From here on each accessor reads or writes its field directly; the three key getters above
     * return whatever these return, null for a key absent from the JSON.
     */
    @Override
    public String realmGet$publicKey() {
        return publicKey;
    }

    @Override
    public void realmSet$publicKey(String value) {
        this.publicKey = value;
    }

    @Override
    public String realmGet$paypalPublicKey() {
        return paypalPublicKey;
    }

    @Override
    public void realmSet$paypalPublicKey(String value) {
        this.paypalPublicKey = value;
    }

    @Override
    public String realmGet$clientKey() {
        return clientKey;
    }

    @Override
    public void realmSet$clientKey(String value) {
        this.clientKey = value;
    }

    @Override
    public RealmList<PaymentDetail> realmGet$uiPaymentMethods() {
        return uiPaymentMethods;
    }

    @Override
    public void realmSet$uiPaymentMethods(RealmList<PaymentDetail> value) {
        this.uiPaymentMethods = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }
}
