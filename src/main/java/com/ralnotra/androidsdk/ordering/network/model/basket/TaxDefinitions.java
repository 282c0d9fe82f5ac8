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
 * Tax definitions of a basket, stored in Realm.
 */
@RealmClass
public class TaxDefinitions implements RootStorage {

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    @SerializedName("key")
    public Key key;

    @SerializedName("taxTypes")
    public RealmList<TaxType> taxTypes;

    @SerializedName("taxChains")
    public RealmList<TaxChain> taxChains;

    /**
     * _createdOn starts at the current time and _maxAge starts at -1 until a TTL or max age is
     * set.
     */
    public TaxDefinitions() {
        this._createdOn = new Date().getTime();
        this._maxAge = -1L;
    }

    public Key getKey() {
        return key;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }


    /**
     * Returns the live RealmList of chains and may be null if the payload did not include it.
     */
    public List<TaxChain> getTaxChains() {
        return taxChains;
    }


    public List<TaxType> getTaxTypes() {
        return taxTypes;
    }


    /**
     * The Date must not be null. Set it before setTtl, because setTtl reads _createdOn.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        this._createdOn = createdOn.getTime();
    }


    public void setKey(Key key) {
        this.key = key;
    }


    /**
     * Sets the expiry directly in epoch milliseconds, unlike setTtl, which derives it from
     * _createdOn.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        this._maxAge = maxAge.getTime();
    }


    public void setTaxChains(RealmList<TaxChain> taxChains) {
        this.taxChains = taxChains;
    }


    public void setTaxTypes(RealmList<TaxType> taxTypes) {
        this.taxTypes = taxTypes;
    }


    /**
     * Computes the expiry from the current _createdOn through StorageDefaults.computeExpiry and
     * overwrites any earlier max age.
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
