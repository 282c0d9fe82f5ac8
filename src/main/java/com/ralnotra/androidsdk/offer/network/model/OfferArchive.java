package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm entity for the archive response message, keyed by the string id.
 */
@RealmClass
public class OfferArchive implements RootStorage {

    @Ignore
    public static final String PRIMARY_KEY  = "id";
    /**
     * Fixed id value for the archive record, paired with PRIMARY_KEY in lookups.
     */
    @Ignore
    public static final String PRIMARY_VAL  = "OFFER_ARCHIVE";

    @Exclude
    public long _createdOn ;
    @Exclude
    public long _maxAge;

    /**
     * Bound from the JSON key _id, not id.
     */
    @PrimaryKey
    @SerializedName("_id")
    public String id;

    @SerializedName("message")
    public String message;

    /**
     * The creation time is the moment of construction, and -1 means no expiry has been set yet.
     */
    public OfferArchive() {
        setCreatedOn(new Date());
        _maxAge = -1L;
    }

    public String getId(){
        return id;
    }

    public String getMessage(){
        return message;
    }

    public void setCreatedOn(@NonNull Date _createdOn) {
        this._createdOn = _createdOn.getTime();
    }

    public void setMaxAge(@NonNull Date _maxAge) {
        this._maxAge = _maxAge.getTime();
    }

    // Expiry is derived from the creation time and the given time-to-live.
    public void setTtl(long ttl){
        this._maxAge =  computeMaxAge(this._createdOn, ttl);
    }

    @Override
    public long computeMaxAge(long createdAt, long ttl) {
        return StorageDefaults.computeExpiry(this, createdAt, ttl);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isReadOnly(this);
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public void setId(String id){
        this.id = id;
    }

    public void setMessage(String message){
        this.message = message;
    }
}
