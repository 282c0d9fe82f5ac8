/*
 * Holds one payment method as Gson reads it from JSON and as Realm stores it, keyed by id. Gson
 * fills the fields from their @SerializedName keys. Each field also has a realmGet$/realmSet$ pair
 * that Realm's proxy subclass overrides, so the public getters and setters, which call that pair,
 * work on both detached and managed objects. Labels and tender types are held as lists of child
 * objects. The constructor records the creation time and leaves the max age at -1, which getMaxAge
 * reports, while isSecure defers to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.catalog;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A payment method of the market configuration.
 */
@RealmClass
public class PaymentMethod implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_catalog_PaymentMethodRealmProxyInterface {

    @Exclude
    public long _maxAge;

    /**
     * Creation time in epoch milliseconds, stamped by the constructor.
     */
    @Exclude
    public long _createdOn;

    /**
     * Realm primary key: at most one stored payment method per id.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("paymentMode")
    public int paymentMode;

    @SerializedName("paymentType")
    public int paymentType;

    @SerializedName("acceptsOneTimePayment")
    public boolean acceptsOneTimePayment;

    @SerializedName("requiresPwd")
    public boolean requiresPwd;

    /**
     * The amounts are doubles taken as they are from JSON; this class applies no rounding,
     * currency or range checks to them.
     */
    @SerializedName("thresholdAmount")
    public double thresholdAmount;

    @SerializedName("cvvThresholdAmount")
    public double cvvThresholdAmount;

    /**
     * False when the JSON omits the key, since that is the Java default for boolean.
     */
    @SerializedName("isEnabled")
    public boolean isEnabled;

    @SerializedName("minTransactionAmount")
    public double minTransactionAmount;

    @SerializedName("registrationType")
    public int registrationType;

    @SerializedName("registrationReturnUrl")
    public String registrationReturnUrl;

    @SerializedName("rank")
    public int rank;

    /**
     * Null when the JSON omits the key, since the constructor sets neither list.
     */
    @SerializedName("paymentLabels")
    public RealmList<PaymentMethodLabel> paymentLabels;

    @SerializedName("tenderTypes")
    public RealmList<TenderType> tenderTypes;

    public PaymentMethod() {
        // True only for Realm's proxy subclass; the context is injected before the accessor calls
        // below so they run on a ready proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the current time in milliseconds on every instance, including those Gson builds
        // through this constructor.
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public int getPaymentType() {
        return realmGet$paymentType();
    }

    public void setPaymentType(int paymentType) {
        realmSet$paymentType(paymentType);
    }

    /**
     * Returns the isEnabled flag through its Realm accessor, so a managed proxy reads it from the
     * database.
     */
    public boolean isEnabled() {
        return realmGet$isEnabled();
    }

    /**
     * Named setIsEnabled rather than setEnabled; it writes the same flag that isEnabled() reads.
     */
    public void setIsEnabled(boolean enabled) {
        realmSet$isEnabled(enabled);
    }

    public void setRegistrationType(int registrationType) {
        realmSet$registrationType(registrationType);
    }

    /**
     * The rank is a plain int from JSON; this class does no sorting by it.
     */
    public int getRank() {
        return realmGet$rank();
    }

    /**
     * Returns the list reference itself, so edits to it change this payment method's tender types;
     * on a managed object, Realm requires a write transaction for such edits.
     */
    public RealmList<TenderType> getTenderTypes() {
        return realmGet$tenderTypes();
    }

    /**
     * Stays -1 from the constructor until realmSet$_maxAge is called.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * Plain field access; on managed instances Realm's proxy subclass overrides these accessors to
     * use the database.
     */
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

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public int realmGet$paymentMode() {
        return paymentMode;
    }

    @Override
    public void realmSet$paymentMode(int value) {
        paymentMode = value;
    }

    @Override
    public int realmGet$paymentType() {
        return paymentType;
    }

    @Override
    public void realmSet$paymentType(int value) {
        paymentType = value;
    }

    @Override
    public boolean realmGet$acceptsOneTimePayment() {
        return acceptsOneTimePayment;
    }

    @Override
    public void realmSet$acceptsOneTimePayment(boolean value) {
        acceptsOneTimePayment = value;
    }

    @Override
    public boolean realmGet$requiresPwd() {
        return requiresPwd;
    }

    @Override
    public void realmSet$requiresPwd(boolean value) {
        requiresPwd = value;
    }

    @Override
    public double realmGet$thresholdAmount() {
        return thresholdAmount;
    }

    @Override
    public void realmSet$thresholdAmount(double value) {
        thresholdAmount = value;
    }

    @Override
    public double realmGet$cvvThresholdAmount() {
        return cvvThresholdAmount;
    }

    @Override
    public void realmSet$cvvThresholdAmount(double value) {
        cvvThresholdAmount = value;
    }

    @Override
    public boolean realmGet$isEnabled() {
        return isEnabled;
    }

    @Override
    public void realmSet$isEnabled(boolean value) {
        isEnabled = value;
    }

    @Override
    public double realmGet$minTransactionAmount() {
        return minTransactionAmount;
    }

    @Override
    public void realmSet$minTransactionAmount(double value) {
        minTransactionAmount = value;
    }

    @Override
    public int realmGet$registrationType() {
        return registrationType;
    }

    @Override
    public void realmSet$registrationType(int value) {
        registrationType = value;
    }

    @Override
    public String realmGet$registrationReturnUrl() {
        return registrationReturnUrl;
    }

    @Override
    public void realmSet$registrationReturnUrl(String value) {
        registrationReturnUrl = value;
    }

    @Override
    public int realmGet$rank() {
        return rank;
    }

    @Override
    public void realmSet$rank(int value) {
        rank = value;
    }

    @Override
    public RealmList<PaymentMethodLabel> realmGet$paymentLabels() {
        return paymentLabels;
    }

    @Override
    public void realmSet$paymentLabels(RealmList<PaymentMethodLabel> value) {
        paymentLabels = value;
    }

    @Override
    public RealmList<TenderType> realmGet$tenderTypes() {
        return tenderTypes;
    }

    @Override
    public void realmSet$tenderTypes(RealmList<TenderType> value) {
        tenderTypes = value;
    }
}
