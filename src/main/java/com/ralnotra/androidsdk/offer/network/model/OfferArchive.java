/*
 * Stores one archive record, an id plus a message, as a Realm object with the same creation-time
 * and expiry bookkeeping as Offer. The constructor stamps _createdOn with the current time and
 * _maxAge with -1. setTtl then derives _maxAge from _createdOn through StorageDefaults. Getters
 * and setters pass through the realmGet$/realmSet$ accessors so that a managed proxy can serve
 * them from the database.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferArchive implements RootStorage, com_ralnotra_androidsdk_offer_network_model_OfferArchiveRealmProxyInterface {

    @Ignore
    public static final String PRIMARY_KEY  = "id";
    @Ignore
    public static final String PRIMARY_VAL  = "OFFER_ARCHIVE";

    @Exclude
    public long _createdOn ;
    @Exclude
    public long _maxAge;

    /**
     * Filled from the JSON key _id, with a leading underscore. Realm keeps only one record per id
     * value.
     */
    @PrimaryKey
    @SerializedName("_id")
    public String id;

    @SerializedName("message")
    public String message;

    /**
     * Injects the proxy context before the accessor writes, then sets the current time and an
     * expiry of -1.
     */
    public OfferArchive() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        setCreatedOn(new Date());
        realmSet$_maxAge(-1L);
    }

    public String getId(){
        return realmGet$id();
    }

    public String getMessage(){
        return realmGet$message();
    }

    public void setCreatedOn(@NonNull Date _createdOn) {
        realmSet$_createdOn(_createdOn.getTime());
    }

    public void setMaxAge(@NonNull Date _maxAge) {
        realmSet$_maxAge(_maxAge.getTime());
    }

    // Expiry is derived from the creation time and the given time-to-live.
    public void setTtl(long ttl){
        // Uses whatever _createdOn holds at the moment of the call, so setCreatedOn must run first
        // to measure from a different time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdAt, long ttl) {
        return StorageDefaults.computeExpiry(this, createdAt, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public void setId(String id){
        realmSet$id(id);
    }

    public void setMessage(String message){
        realmSet$message(message);
    }

    @Override
    public long realmGet$_createdOn() {
        return _createdOn;
    }

    @Override
    public void realmSet$_createdOn(long value) {
        this._createdOn = value;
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
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$message() {
        return message;
    }

    @Override
    public void realmSet$message(String value) {
        this.message = value;
    }
}
