/*
 * Holds a cached total punch count, read by Gson from the JSON key totalPunch, together with a
 * creation time and an expiry stamp for the storage layer. Every public getter and setter goes
 * through the realmGet$/realmSet$ pair from the Realm proxy interface, so a Realm proxy that
 * overrides that pair serves the stored value instead of the plain field. The expiry is set either
 * from an absolute Date or by setTtl, which feeds the current creation time into StorageDefaults.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class OfferFrequencyInfo implements RootStorage,
        com_ralnotra_androidsdk_offer_network_model_OfferFrequencyInfoRealmProxyInterface {

    /**
     * Creation time in epoch milliseconds, stamped with the current clock when the object is
     * built.
     */
    @Exclude
    public long _createdOn;

    /**
     * Expiry stamp in epoch milliseconds; it stays -1 until setMaxAge or setTtl stores a value.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("totalPunch")
    public int totalPunch;

    public OfferFrequencyInfo() {
        // Gives a Realm proxy instance its object context before the realmSet$ calls below run on
        // it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the max age
     *
     * @return Max Age
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * returns total punch
     *
     * @return frequency total punch
     */
    public int getTotalPunch() {
        return realmGet$totalPunch();
    }

    public void setCreatedOn(@NonNull final Date createdDate) {
        realmSet$_createdOn(createdDate.getTime());
    }

    public void setMaxAge(@NonNull final Date maxAgeDate) {
        realmSet$_maxAge(maxAgeDate.getTime());
    }

    public void setTotalPunch(final int totalPunch) {
        realmSet$totalPunch(totalPunch);
    }

    public void setTtl(final long ttl) {
        // Reads whatever creation time is stored now, so call setCreatedOn first when both are
        // needed; calling it afterwards leaves _maxAge based on the older time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(final long createdDate, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdDate, ttl);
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
    public int realmGet$totalPunch() {
        return totalPunch;
    }

    @Override
    public void realmSet$totalPunch(int value) {
        this.totalPunch = value;
    }
}
