/*
 * Holds one tax chain as parsed from JSON and kept in Realm: a key, a creation date string, a tax
 * category id and a list of TaxType entries. Gson maps the JSON names onto the public fields.
 * Every getter and setter goes through a realmGet$/realmSet$ accessor, so a Realm-generated proxy
 * subclass can redirect reads and writes to the database. Two local values, _createdOn and
 * _maxAge, track when the object was built and when it expires, and StorageDefaults supplies the
 * expiry arithmetic and the secure flag that RootStorage requires.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Tax chain of a basket, stored in Realm.
 */
@RealmClass
public class TaxChain implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxChainRealmProxyInterface {

    @Exclude public long _createdOn;
    @Exclude public long _maxAge;

    @SerializedName("key") public Key key;

    @SerializedName("createdDate") public String createdDate;

    @SerializedName("taxTypes") public RealmList<TaxType> taxTypes;

    @SerializedName("taxCategoryId") public int taxCategoryId;


    /**
     * The object context must be injected before the setters below run, because a managed proxy
     * writes through that context. _createdOn starts as the current epoch time in milliseconds and
     * _maxAge as -1, which stays until setTtl or setMaxAge replaces it.
     */
    public TaxChain() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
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

    public int getTaxCategoryId() {
        return realmGet$taxCategoryId();
    }

    public List<TaxType> getTaxTypes() {
        return realmGet$taxTypes();
    }

    public void setCreatedDate(String createdDate) {
        realmSet$createdDate(createdDate);
    }

    /**
     * A null date throws NullPointerException. Call this before setTtl, since setTtl reads
     * _createdOn when it computes the expiry.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());

    }

    public void setKey(Key key) {
        realmSet$key(key);
    }

    /**
     * Stores the date's epoch milliseconds as they are, so here _maxAge becomes an absolute time
     * rather than a result of computeExpiry.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());

    }

    public void setTaxCategoryId(int taxCategoryId) {
        realmSet$taxCategoryId(taxCategoryId);
    }

    public void setTaxTypes(RealmList<TaxType> taxTypes) {
        realmSet$taxTypes(taxTypes);
    }

    /**
     * Takes a relative age and stores the value StorageDefaults derives from it and the current
     * _createdOn; changing _createdOn afterwards leaves _maxAge as it was.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(this.computeExpiry(realmGet$_createdOn(), maxAge));

    }

    @Override
    public long computeExpiry(long createdOn, long maxAge) {
        return StorageDefaults.computeExpiry(this, createdOn, maxAge);
    }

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
    public RealmList<TaxType> realmGet$taxTypes() {
        return taxTypes;
    }

    @Override
    public void realmSet$taxTypes(RealmList<TaxType> value) {
        taxTypes = value;
    }

    @Override
    public int realmGet$taxCategoryId() {
        return taxCategoryId;
    }

    @Override
    public void realmSet$taxCategoryId(int value) {
        taxCategoryId = value;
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
