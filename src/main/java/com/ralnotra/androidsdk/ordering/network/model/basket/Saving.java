/*
 * Holds two savings amounts as a Realm-persisted object that Gson fills from the same-named JSON
 * keys. Public getters and setters go through the realmGet$/realmSet$ accessor pair for each
 * field. Expiry data follows the shared pattern: _createdOn is stamped at construction, _maxAge
 * starts at -1, and setTtl turns _createdOn plus a ttl into _maxAge via StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Saving implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_SavingRealmProxyInterface {

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Both amounts are primitives, so either one stays at 0.0 when absent from the JSON.
     */
    @SerializedName("otherSavings")
    public double otherSavings;

    @SerializedName("valueMealSavings")
    public double valueMealSavings;

    public Saving() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Epoch milliseconds at construction. setCreatedOn can replace this value before setTtl
        // reads it.
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }
    public void setCreatedOn (@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public double getOtherSavings() {
        return realmGet$otherSavings();
    }

    public double getValueMealSavings() {
        return realmGet$valueMealSavings();
    }

    /**
     * Writes the Date's millisecond value straight into _maxAge, skipping computeExpiry.
     */
    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    public void setOtherSavings(double otherSavings) {
        this.realmSet$otherSavings(otherSavings);
    }

    public void setValueMealSavings(double valueMealSavings) {
        this.realmSet$valueMealSavings(valueMealSavings);
    }

    /**
     * Example: setCreatedOn(new Date(4000)) followed by setTtl(250) stores computeExpiry(4000,
     * 250) as _maxAge.
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry (final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    /**
     * The result comes entirely from StorageDefaults.isSecure applied to this object.
     */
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
    public double realmGet$otherSavings() {
        return otherSavings;
    }

    @Override
    public double realmGet$valueMealSavings() {
        return valueMealSavings;
    }

    @Override
    public void realmSet$_createdOn(final long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(final long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$otherSavings(final double otherSavings) {
        this.otherSavings = otherSavings;
    }

    @Override
    public void realmSet$valueMealSavings(final double valueMealSavings) {
        this.valueMealSavings = valueMealSavings;
    }
}
