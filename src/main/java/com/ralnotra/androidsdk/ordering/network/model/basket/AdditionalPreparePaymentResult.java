/*
 * A payment step that is stored with Realm and mapped from JSON with Gson. Every public getter and
 * setter goes through the realmGet$/realmSet$ interface methods, which in this class read and
 * write the public fields. The constructor stamps each new instance with its creation time and a
 * max age of -1. getMaxAge and isSecure answer RootStorage's storage queries.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Extra payment step returned when an order is prepared for payment.
 */
@RealmClass
public class AdditionalPreparePaymentResult implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_AdditionalPreparePaymentResultRealmProxyInterface {

    /**
     * JSON key requireCVV. The getters isRequireCVV and getRequireCVV both return this flag.
     */
    @SerializedName("requireCVV")
    public boolean requireCVV;

    /**
     * Note the lowercase c in the JSON key cVVLength. It is read through getCVVLength.
     */
    @SerializedName("cVVLength")
    public int cVVLength;

    @SerializedName("requiresPassword")
    public boolean requiresPassword;

    @SerializedName("paymentUrl")
    public String paymentUrl;

    /**
     * A numeric id that comes with the payment URL. 0 means the JSON omitted it.
     */
    @SerializedName("paymentDataId")
    public int paymentDataId;

    /**
     * Storage bookkeeping. It is not mapped by SerializedName, and getMaxAge returns it.
     */
    @Exclude
    public long _maxAge;

    /**
     * The creation time in milliseconds since the epoch. The constructor sets it.
     */
    @Exclude
    public long _createdOn;

    public AdditionalPreparePaymentResult() {
        // When Realm builds a proxy subclass, its object context is injected first, so the setter
        // calls below go through the proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Every new instance, whether built by Gson or by code, gets the current time.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the same value as getRequireCVV; both accessor styles are provided.
     */
    public boolean isRequireCVV() {
        return realmGet$requireCVV();
    }

    public boolean getRequireCVV() {
        return realmGet$requireCVV();
    }

    public void setRequireCVV(boolean requireCVV) {
        realmSet$requireCVV(requireCVV);
    }

    public int getCVVLength() {
        return realmGet$cVVLength();
    }

    public void setCVVLength(int cVVLength) {
        realmSet$cVVLength(cVVLength);
    }

    /**
     * Returns the same value as getRequiresPassword.
     */
    public boolean isRequiresPassword() {
        return realmGet$requiresPassword();
    }

    public boolean getRequiresPassword() {
        return realmGet$requiresPassword();
    }

    public void setRequiresPassword(boolean requiresPassword) {
        realmSet$requiresPassword(requiresPassword);
    }

    public String getPaymentUrl() {
        return realmGet$paymentUrl();
    }

    public void setPaymentUrl(String paymentUrl) {
        realmSet$paymentUrl(paymentUrl);
    }

    public int getPaymentDataId() {
        return realmGet$paymentDataId();
    }

    public void setPaymentDataId(int paymentDataId) {
        realmSet$paymentDataId(paymentDataId);
    }

    /**
     * Stays -1, as the constructor set it, until realmSet$_maxAge changes it.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        // The decision is left to StorageDefaults for this object.
        return StorageDefaults.isSecure(this);
    }

    @Override
    public boolean realmGet$requireCVV() {
        return requireCVV;
    }

    @Override
    public void realmSet$requireCVV(boolean value) {
        requireCVV = value;
    }

    @Override
    public int realmGet$cVVLength() {
        return cVVLength;
    }

    @Override
    public void realmSet$cVVLength(int value) {
        cVVLength = value;
    }

    @Override
    public boolean realmGet$requiresPassword() {
        return requiresPassword;
    }

    @Override
    public void realmSet$requiresPassword(boolean value) {
        requiresPassword = value;
    }

    @Override
    public String realmGet$paymentUrl() {
        return paymentUrl;
    }

    @Override
    public void realmSet$paymentUrl(String value) {
        paymentUrl = value;
    }

    @Override
    public int realmGet$paymentDataId() {
        return paymentDataId;
    }

    @Override
    public void realmSet$paymentDataId(int value) {
        paymentDataId = value;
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
