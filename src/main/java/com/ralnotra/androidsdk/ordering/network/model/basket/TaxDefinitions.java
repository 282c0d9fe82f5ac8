/*
 * Holds a basket's tax definitions for JSON parsing and Realm storage: a key plus two lists, the
 * TaxType entries and the TaxChain entries, each of which carries its own TaxType list. Getters
 * and setters reach the fields only through realmGet$/realmSet$ accessors, so a Realm proxy
 * subclass can serve them from the database. StorageDefaults supplies the expiry and secure-flag
 * logic that RootStorage requires.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Tax definitions of a basket, stored in Realm.
 */
@RealmClass
public class TaxDefinitions implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_TaxDefinitionsRealmProxyInterface {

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
     * The proxy context is injected first so the two setters that follow can write through it on a
     * managed instance. The defaults are the current epoch milliseconds and -1.
     */
    public TaxDefinitions() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public Key getKey() {
        return realmGet$key();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }


    /**
     * Returns the stored RealmList typed as List; on an unmanaged instance this is the field
     * itself, so edits made through it change this object.
     */
    public List<TaxChain> getTaxChains() {
        return realmGet$taxChains();
    }


    public List<TaxType> getTaxTypes() {
        return realmGet$taxTypes();
    }


    /**
     * A null date throws NullPointerException. Set this before setTtl, which reads _createdOn.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }


    public void setKey(Key key) {
        realmSet$key(key);
    }


    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }


    public void setTaxChains(RealmList<TaxChain> taxChains) {
        realmSet$taxChains(taxChains);
    }


    public void setTaxTypes(RealmList<TaxType> taxTypes) {
        realmSet$taxTypes(taxTypes);
    }


    /**
     * Overwrites _maxAge with StorageDefaults.computeExpiry of the current _createdOn and the
     * given age, so a later setMaxAge call replaces it again.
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
    public RealmList<TaxType> realmGet$taxTypes() {
        return taxTypes;
    }

    @Override
    public void realmSet$taxTypes(RealmList<TaxType> value) {
        taxTypes = value;
    }

    @Override
    public RealmList<TaxChain> realmGet$taxChains() {
        return taxChains;
    }

    @Override
    public void realmSet$taxChains(RealmList<TaxChain> value) {
        taxChains = value;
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
