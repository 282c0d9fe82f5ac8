package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.JsonAdapter;
import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.core.network.parser.JSONToStringConverter;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Realm-persisted customer preference keyed by preferenceId; saving another record with the same
 * id targets the same row.
 */
@RealmClass
public class CustomerPreference implements RootStorage {


    /**
     * Primary key; as an int it defaults to 0 when the JSON omits it.
     */
    @SerializedName(value = "preferenceId")
    @PrimaryKey
    public int id;


    /**
     * The nested "details" JSON is kept as a raw string through JSONToStringConverter, so callers
     * parse it themselves.
     */
    @JsonAdapter(JSONToStringConverter.class)
    @SerializedName(value = "details")
    public String details;

    /**
     * Construction time in epoch millis and the base for setTtl.
     */
    @Exclude
    public long _createdOn;

    /**
     * -1 until an expiry is assigned.
     */
    @Exclude
    public long _maxAge;

    @Exclude
    public boolean _isSecure;

    public CustomerPreference() {
        _createdOn = new Date().getTime();
        _maxAge = -1L;
    }

    /**
     * Expiry is derived by StorageDefaults from _createdOn and this ttl; call setCreatedOn first
     * if needed.
     */
    public void setTtl(long maxAge) {
        _maxAge = computeMaxAge(_createdOn, maxAge);
    }

    public int getId() {
        return id;
    }

    public void setId(final int id) {
        this.id = id;
    }

    public String getDetails() {
        return details;
    }

    public void setDetails(final String details) {
        this.details = details;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    /**
     * Sets an absolute expiry, skipping the ttl calculation.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        _maxAge = dateTime.getTime();
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        _createdOn = dateTime.getTime();
    }

    @Override
    public boolean isSecure() {
        return _isSecure;
    }

    public void setSecure(final boolean isSecure) {
        _isSecure = isSecure;
    }
}
