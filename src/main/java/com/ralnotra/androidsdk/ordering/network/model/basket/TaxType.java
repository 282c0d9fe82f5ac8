package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;

import java.util.Date;
import java.util.List;

/**
 * Tax type of a basket, stored in Realm.
 */
@RealmClass

public class TaxType implements RootStorage {

    @Exclude public long _createdOn;
    @Exclude public long _maxAge;

    @SerializedName("key") public Key key;
    @SerializedName("createdDate") public String createdDate;
    /**
     * These numeric fields are stored exactly as received; this class does no tax arithmetic and
     * does not validate ranges.
     */
    @SerializedName("calculationPrecision") public double calculationPrecision;
    @SerializedName("taxRate") public double taxRate;
    /**
     * Basis, grouping, calculation base and rounding method are integer codes whose meaning is
     * defined by the data source.
     */
    @SerializedName("taxBasis") public int taxBasis;
    @SerializedName("taxGrouping") public int taxGrouping;
    @SerializedName("calculationBase") public int calculationBase;
    @SerializedName("roundingMethod") public int roundingMethod;
    /**
     * Left null when the payload has no breakDown array; getBreakDown then returns null.
     */
    @SerializedName("breakDown") public RealmList<BreakDown> breakDown;

    /**
     * _createdOn starts at the current time in milliseconds, and _maxAge starts at -1 until it is
     * set.
     */
    public TaxType() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    /**
     * Exposes the stored RealmList directly, so any edits made through the result apply to this
     * object.
     */
    public List<BreakDown> getBreakDown() {
        return breakDown;
    }

    public int getCalculationBase() {
        return calculationBase;
    }

    public double getCalculationPrecision() {
        return calculationPrecision;
    }

    public String getCreatedDate() {
        return createdDate;
    }

    public Key getKey() {
        return key;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public int getRoundingMethod() {
        return roundingMethod;
    }

    public int getTaxBasis() {
        return taxBasis;
    }

    public int getTaxGrouping() {
        return taxGrouping;
    }

    public double getTaxRate() {
        return taxRate;
    }

    public void setBreakDown(RealmList<BreakDown> breakDown) {
        this.breakDown = breakDown;
    }

    public void setCalculationBase(int calculationBase) {
        this.calculationBase = calculationBase;
    }

    public void setCalculationPrecision(double calculationPrecision) {
        this.calculationPrecision = calculationPrecision;
    }

    public void setCreatedDate(String createdDate) {
        this.createdDate = createdDate;
    }

    /**
     * The Date must not be null. Change it before setTtl, since setTtl uses it as the base.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }

    public void setKey(Key key) {
        this.key = key;
    }

    /**
     * Takes an absolute expiry time and stores its epoch milliseconds without passing through
     * computeExpiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }

    public void setRoundingMethod(int roundingMethod) {
        this.roundingMethod = roundingMethod;
    }

    public void setTaxBasis(int taxBasis) {
        this.taxBasis = taxBasis;
    }

    public void setTaxGrouping(int taxGrouping) {
        this.taxGrouping = taxGrouping;
    }

    public void setTaxRate(double taxRate) {
        this.taxRate = taxRate;
    }

    /**
     * The expiry is computed once from _createdOn; changing _createdOn afterwards does not
     * recompute it.
     */
    public void setTtl(long maxAge) {
        this._maxAge = this.computeExpiry(this._createdOn, maxAge);
    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }
}
