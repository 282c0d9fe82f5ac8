/*
 * Holds the eligibility conditions of an offer as Gson maps them from JSON and Realm stores them:
 * day-of-week and pod strings, plus nested date and sale-amount condition objects. Every public
 * getter and setter goes through a realmGet$/realmSet$ pair. On a plain object that pair just
 * reads or writes the field, so a managed Realm proxy that overrides the pair is used in place of
 * the raw fields. The bookkeeping longs _createdOn and _maxAge are stamped in the constructor, and
 * setTtl recomputes _maxAge through StorageDefaults, which also answers isSecure.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

/**
 * Marks a Realm model; implementing the proxy interface gives it the realmGet$/realmSet$ methods
 * that a managed Realm proxy overrides to reach stored data.
 */
@RealmClass
public class OfferCondition implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferConditionRealmProxyInterface {

    /**
     * Each RealmList field stays null until Gson or a setter fills it, since nothing in this class
     * creates an empty list.
     */
    @SerializedName("dayOfWeekConditions")
    public RealmList<String> dayOfWeekConditions;

    @SerializedName("podConditions")
    public RealmList<String> podConditions;

    @SerializedName("dateConditions")
    public RealmList<OfferDateCondition> dateConditions;

    @SerializedName("saleAmountConditions")
    public RealmList<OfferSaleAmountCondition> saleAmountConditions;

    @Exclude
    public long _createdOn;

    /**
     * Expiry value in epoch milliseconds, -1 after construction until setTtl or setMaxAge replaces
     * it.
     */
    @Exclude
    public long _maxAge;

    public OfferCondition() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamping the creation time here gives setTtl a base even when no other time is set
        // later.
        setCreatedOn(new Date());
        // new Date(-1).getTime() is -1, so _maxAge starts at -1.
        setMaxAge(new Date(-1));
    }

    /**
     * Returns the live RealmList typed as a List, so edits made through it change this object's
     * list.
     */
    public List<OfferDateCondition> getDateConditions() {
        return realmGet$dateConditions();
    }

    public List<String> getDayOfWeekConditions() {
        return realmGet$dayOfWeekConditions();
    }

    public @Override long getMaxAge() {
        return realmGet$_maxAge();
    }

    public List<String> getPodConditions() {
        return realmGet$podConditions();
    }

    public List<OfferSaleAmountCondition> getSaleAmountConditions() {
        return realmGet$saleAmountConditions();
    }

    /**
     * A null date throws NullPointerException at getTime(); calling this after setTtl leaves
     * _maxAge as it was.
     */
    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    public void setDateConditions(final RealmList<OfferDateCondition> dateConditions) {
        realmSet$dateConditions(dateConditions);
    }

    public void setDayOfWeekConditions(final RealmList<String> dayOfWeekConditions) {
        realmSet$dayOfWeekConditions(dayOfWeekConditions);
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setPodConditions(final RealmList<String> podConditions) {
        realmSet$podConditions(podConditions);
    }

    public void setSaleAmountConditions(final RealmList<OfferSaleAmountCondition> saleAmountConditions) {
        realmSet$saleAmountConditions(saleAmountConditions);
    }

    /**
     * Reads _createdOn, so any setCreatedOn call must come first; the result overwrites a value
     * set by setMaxAge.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        // The expiry rule is delegated to StorageDefaults together with this object, the same call
        // the other offer models make.
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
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
    public RealmList realmGet$dateConditions() {
        return dateConditions;
    }

    @Override
    public RealmList realmGet$dayOfWeekConditions() {
        return dayOfWeekConditions;
    }

    @Override
    public RealmList realmGet$podConditions() {
        return podConditions;
    }

    @Override
    public RealmList realmGet$saleAmountConditions() {
        return saleAmountConditions;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        _createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        _maxAge = maxAge;
    }

    @Override
    public void realmSet$dateConditions(RealmList dateConditions) {
        this.dateConditions = dateConditions;
    }

    @Override
    public void realmSet$dayOfWeekConditions(RealmList dayOfWeekConditions) {
        this.dayOfWeekConditions = dayOfWeekConditions;
    }

    @Override
    public void realmSet$podConditions(RealmList podConditions) {
        this.podConditions = podConditions;
    }

    @Override
    public void realmSet$saleAmountConditions(RealmList saleAmountConditions) {
        this.saleAmountConditions = saleAmountConditions;
    }
}
