/*
 * Wraps a response carrying a correlation id, a list of Offer objects and a list of restaurant
 * strings, stored as a Realm object with creation and expiry timestamps. Reads and writes go
 * through realmGet$/realmSet$, so a managed proxy routes them to the database and a plain instance
 * to its fields. Both lists are RealmList, so one collection type serves the Gson-mapped object
 * and the stored one. When the JSON omits a key, that field stays null. setTtl turns the creation
 * stamp from the constructor into a max age through StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.annotations.RealmField;
import io.realm.com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class ParentOffer implements RootStorage, com_ralnotra_androidsdk_offer_network_model_ParentOfferRealmProxyInterface {

    @SerializedName("correlationID")
    @RealmField("correlationID")
    public String correlationID;

    /**
     * Each Offer is held as a linked Realm object, and the list is null rather than empty when the
     * key is absent.
     */
    @SerializedName("offers")
    public RealmList<Offer> offers;

    @SerializedName("restaurants")
    public RealmList<String> restaurants;

    /**
     * -1 until setTtl or setMaxAge assigns an expiry.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public ParentOffer() {
        // Context injection must come before the realmSet$ call below when this is a proxy.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * Reads _createdOn at call time, so setCreatedOn must run first to change the base.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public String getCorrelationID() {
        return realmGet$correlationID();
    }

    /**
     * May be null on a plain instance whose JSON lacked the offers key, so check before iterating.
     */
    public RealmList<Offer> getOffers() {
        return realmGet$offers();
    }

    /**
     * Like getOffers, this can be null when the restaurants key was missing.
     */
    public RealmList<String> getRestaurants() {
        return realmGet$restaurants();
    }

    public void setCorrelationID(String correlationID) {
        realmSet$correlationID(correlationID);
    }

    public void setOffers(RealmList<Offer> offers) {
        realmSet$offers(offers);
    }

    public void setRestaurants(RealmList<String> restaurants) {
        realmSet$restaurants(restaurants);
    }

    @Override
    public RealmList<Offer> realmGet$offers() {
        return offers;
    }

    @Override
    public void realmSet$offers(RealmList<Offer> value) {
        this.offers = value;
    }

    @Override
    public RealmList<String> realmGet$restaurants() {
        return restaurants;
    }

    @Override
    public void realmSet$restaurants(RealmList<String> value) {
        this.restaurants = value;
    }

    @Override
    public String realmGet$correlationID() {
        return correlationID;
    }

    @Override
    public void realmSet$correlationID(String value) {
        this.correlationID = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        this._maxAge = value;
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
    }
}
