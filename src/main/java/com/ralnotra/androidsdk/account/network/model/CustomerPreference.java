/*
 * Holds one customer preference keyed by preferenceId, with its details kept as a string, for Gson
 * to fill and Realm to store. Accessors pass through realmGet$ and realmSet$ methods so a Realm
 * proxy can intercept them. The constructor sets _createdOn to now and _maxAge to -1. setTtl
 * derives _maxAge via StorageDefaults from the stored creation time, and setMaxAge writes a date
 * directly.
 */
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
import io.realm.com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CustomerPreference implements RootStorage, com_ralnotra_androidsdk_account_network_model_CustomerPreferenceRealmProxyInterface {


    /**
     * Serves as the Realm primary key, so two records with the same preferenceId refer to one
     * stored row. Being an int, it is 0 when the JSON omits the key.
     */
    @SerializedName(value = "preferenceId")
    @PrimaryKey
    public int id;


    /**
     * Gson reads details through JSONToStringConverter, a JsonAdapter, instead of its default
     * string handling.
     */
    @JsonAdapter(JSONToStringConverter.class)
    @SerializedName(value = "details")
    public String details;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Unlike CustomerPolicy, this class stores its secure flag and exposes setSecure.
     */
    @Exclude
    public boolean _isSecure;

    public CustomerPreference() {
        // Runs the proxy context injection before the default writes that use realmSet$.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Reads _createdOn when called, so a later setCreatedOn does not change the _maxAge computed
     * here.
     */
    public void setTtl(long maxAge) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), maxAge));
    }

    public int getId() {
        return realmGet$id();
    }

    public void setId(final int id) {
        realmSet$id(id);
    }

    public String getDetails() {
        return realmGet$details();
    }

    public void setDetails(final String details) {
        realmSet$details(details);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Sets _maxAge from the date's epoch milliseconds without computeExpiry, replacing any value
     * from setTtl.
     */
    public void setMaxAge(@NonNull final Date dateTime) {
        realmSet$_maxAge(dateTime.getTime());
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public void setCreatedOn(@NonNull final Date dateTime) {
        realmSet$_createdOn(dateTime.getTime());
    }

    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    public void setSecure(final boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * Each realmGet$ or realmSet$ method below only reads or assigns its plain field.
     */
    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(String value) {
        this.details = value;
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        this.id = value;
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
    public boolean realmGet$_isSecure() {
        return _isSecure;
    }

    @Override
    public void realmSet$_isSecure(boolean value) {
        this._isSecure = value;
    }
}
