/*
 * Stores one date window of an offer condition as the raw "from" and "to" strings from JSON,
 * persisted by Realm and held in OfferCondition's dateConditions list. The strings are kept as
 * text and never turned into dates here. Getters and setters route through realmGet$/realmSet$ so
 * a managed proxy can supply its own storage. _createdOn and _maxAge follow the same lifecycle as
 * in the other offer models: both are stamped at construction, and setTtl derives _maxAge through
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferDateCondition implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferDateConditionRealmProxyInterface {

    /**
     * JSON key "from" fills fromDate; its setter is named setFrom, not setFromDate.
     */
    @SerializedName("from")
    public String fromDate;

    /**
     * Kept as text; this class never parses either bound, so format checking falls to whoever
     * reads getFromDate and getToDate.
     */
    @SerializedName("to")
    public String toDate;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public OfferDateCondition() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        // Starts the expiry at -1, since new Date(-1).getTime() is -1.
        setMaxAge(new Date(-1));
    }

    public String getFromDate() {
        return realmGet$fromDate();
    }

    public @Override long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getToDate() {
        return realmGet$toDate();
    }

    public void setCreatedOn(@NonNull Date createdOn) {
        realmSet$_createdOn(createdOn.getTime());
    }

    /**
     * Stores the string unchanged; null is accepted and later returned by getFromDate.
     */
    public void setFrom(final String from) {
        realmSet$fromDate(from);
    }

    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setToDate(final String to) {
        realmSet$toDate(to);
    }

    /**
     * Measures from _createdOn, which is the construction time unless setCreatedOn ran first.
     */
    public void setTtl(final long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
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
    public String realmGet$fromDate() {
        return fromDate;
    }

    @Override
    public String realmGet$toDate() {
        return toDate;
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
    public void realmSet$fromDate(String fromDate) {
        this.fromDate = fromDate;
    }

    @Override
    public void realmSet$toDate(String toDate) {
        this.toDate = toDate;
    }
}
