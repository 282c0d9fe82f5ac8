/*
 * Describes one tax type as parsed from JSON and cached in Realm: its rate and calculation
 * precision as doubles, four integer codes for basis, grouping, calculation base and rounding
 * method, a creation date string, a key and a list of BreakDown entries. TaxChain and
 * TaxDefinitions both hold lists of these. Each public getter and setter routes through the
 * matching realmGet$/realmSet$ accessor, so a Realm proxy subclass can back the values with the
 * database. Expiry bookkeeping in _createdOn and _maxAge follows the same scheme as the other
 * basket storage classes and delegates to StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Tax type of a basket, stored in Realm.
 */
@RealmClass

public class TaxType implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxTypeRealmProxyInterface {

    /**
     * These two carry no SerializedName, unlike the fields below. _createdOn is in epoch
     * milliseconds. _maxAge is -1, a computeExpiry result, or the milliseconds of an absolute
     * date.
     */
    @Exclude public long _createdOn;
    @Exclude public long _maxAge;

    @SerializedName("key") public Key key;
    @SerializedName("createdDate") public String createdDate;
    /**
     * Rate and precision are doubles, so JSON values such as 0.2 are held in binary floating point
     * and may not be exact.
     */
    @SerializedName("calculationPrecision") public double calculationPrecision;
    @SerializedName("taxRate") public double taxRate;
    /**
     * These four are integer codes that this class stores unchanged and never interprets; they
     * stay 0 when the JSON omits them.
     */
    @SerializedName("taxBasis") public int taxBasis;
    @SerializedName("taxGrouping") public int taxGrouping;
    @SerializedName("calculationBase") public int calculationBase;
    @SerializedName("roundingMethod") public int roundingMethod;
    @SerializedName("breakDown") public RealmList<BreakDown> breakDown;

    /**
     * Context injection comes before the setters because a managed proxy's setters need it. A new
     * object is stamped with the current time and an _maxAge of -1.
     */
    public TaxType() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the stored BreakDown list typed as List, or null on an unmanaged object where none
     * was set or parsed.
     */
    public List<BreakDown> getBreakDown() {
        return realmGet$breakDown();
    }

    public int getCalculationBase() {
        return realmGet$calculationBase();
    }

    public double getCalculationPrecision() {
        return realmGet$calculationPrecision();
    }

    public String getCreatedDate() {
        return realmGet$createdDate();
    }

    public Key getKey() {
        return realmGet$key();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public int getRoundingMethod() {
        return realmGet$roundingMethod();
    }

    public int getTaxBasis() {
        return realmGet$taxBasis();
    }

    public int getTaxGrouping() {
        return realmGet$taxGrouping();
    }

    public double getTaxRate() {
        return realmGet$taxRate();
    }

    public void setBreakDown(RealmList<BreakDown> breakDown) {
        realmSet$breakDown(breakDown);
    }

    public void setCalculationBase(int calculationBase) {
        realmSet$calculationBase(calculationBase);
    }

    public void setCalculationPrecision(double calculationPrecision) {
        realmSet$calculationPrecision(calculationPrecision);
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setKey(Key key) {
        realmSet$key(key);
    }

    /**
     * Writes the date's milliseconds straight into _maxAge without going through computeExpiry,
     * unlike setTtl. A null date throws NullPointerException.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setRoundingMethod(int roundingMethod) {
        realmSet$roundingMethod(roundingMethod);
    }

    public void setTaxBasis(int taxBasis) {
        realmSet$taxBasis(taxBasis);
    }

    public void setTaxGrouping(int taxGrouping) {
        realmSet$taxGrouping(taxGrouping);
    }

    public void setTaxRate(double taxRate) {
        realmSet$taxRate(taxRate);
    }

    /**
     * Uses the _createdOn value present at call time, so set a custom creation time with
     * setCreatedOn first. The stored result is whatever StorageDefaults.computeExpiry returns for
     * that pair.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), maxAge));
    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    /**
     * The secure flag is not stored on the object; StorageDefaults recomputes it on every call.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public Key realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(Key value) {
        key = value;
    }

    @Override
    public String realmGet$createdDate() {
        return createdDate;
    }

    @Override
    public void realmSet$createdDate(String value) {
        createdDate = value;
    }

    @Override
    public double realmGet$taxRate() {
        return taxRate;
    }

    @Override
    public void realmSet$taxRate(double value) {
        taxRate = value;
    }

    @Override
    public RealmList<BreakDown> realmGet$breakDown() {
        return breakDown;
    }

    @Override
    public void realmSet$breakDown(RealmList<BreakDown> value) {
        breakDown = value;
    }

    @Override
    public int realmGet$taxGrouping() {
        return taxGrouping;
    }

    @Override
    public void realmSet$taxGrouping(int value) {
        taxGrouping = value;
    }

    @Override
    public double realmGet$calculationPrecision() {
        return calculationPrecision;
    }

    @Override
    public void realmSet$calculationPrecision(double value) {
        calculationPrecision = value;
    }

    @Override
    public int realmGet$roundingMethod() {
        return roundingMethod;
    }

    @Override
    public void realmSet$roundingMethod(int value) {
        roundingMethod = value;
    }

    @Override
    public int realmGet$taxBasis() {
        return taxBasis;
    }

    @Override
    public void realmSet$taxBasis(int value) {
        taxBasis = value;
    }

    @Override
    public int realmGet$calculationBase() {
        return calculationBase;
    }

    @Override
    public void realmSet$calculationBase(int value) {
        calculationBase = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
