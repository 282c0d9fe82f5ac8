/*
 * Holds a zip code and country, read by Gson from the JSON names and stored by Realm, with no
 * primary key. Each public accessor goes through its field's realmGet$/realmSet$ pair, which here
 * touches the plain field, so a Realm proxy overriding the pair redirects both.
 */
package com.ralnotra.androidsdk.account.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class AddressLineDetails implements RootStorage,
        com_ralnotra_androidsdk_account_network_model_AddressLineDetailsRealmProxyInterface {

    @SerializedName("zipCode")
    public String zipCode;

    @SerializedName("country")
    public String country;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * Determines whether or not the stored object is to be treated as secure
     */
    @Exclude
    public boolean _isSecure;

    /**
     * The Realm context is injected before the realmSet$ calls, so a managed proxy writes to its
     * row; _maxAge stays -1 until an expiry is set.
     */
    public AddressLineDetails() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Construction time in epoch milliseconds, the base that setTtl measures an expiry from.
        realmSet$_createdOn(new Date().getTime());
        // -1 stands for no expiry set, the value CardResult's getMaxAge reports.
        realmSet$_maxAge(-1L);
    }

    public String getZipCode() {
        return realmGet$zipCode();
    }

    public void setZipCode(final String zipCode) {
        realmSet$zipCode(zipCode);
    }

    public String getCountry() {
        return realmGet$country();
    }

    public void setCountry(final String country) {
        realmSet$country(country);
    }

    /**
     * Overrides RootStorage; this is false until setSecure(true), since a new boolean field starts
     * false and the constructor leaves it alone.
     */
    @Override
    public boolean isSecure() {
        return realmGet$_isSecure();
    }

    @Override
    public void setSecure(boolean isSecure) {
        realmSet$_isSecure(isSecure);
    }

    /**
     * Moves the base that setTtl measures from, but leaves an expiry already in _maxAge unchanged.
     */
    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Sets an absolute expiry in epoch milliseconds, unrelated to _createdOn; whichever of
     * setMaxAge and setTtl runs last decides _maxAge.
     */
    public void setMaxAge(@NonNull Date maxAge) {
        realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * The expiry is measured from the stored creation time, so call setCreatedOn first when it
     * should not be construction time.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    /**
     * This is -1 unless setMaxAge or setTtl has run.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * From here on each accessor reads or writes its field directly; isSecure, getZipCode and the
     * other public methods return whatever these return.
     */
    @Override
    public String realmGet$zipCode() {
        return zipCode;
    }

    @Override
    public void realmSet$zipCode(String value) {
        this.zipCode = value;
    }

    @Override
    public String realmGet$country() {
        return country;
    }

    @Override
    public void realmSet$country(String value) {
        this.country = value;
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
