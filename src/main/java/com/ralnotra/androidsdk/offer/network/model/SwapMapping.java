/*
 * Maps a regular value to its swap value, both strings from JSON, kept as a Realm object with
 * creation and expiry timestamps. The public accessors use the realmGet$/realmSet$ pairs, so a
 * managed proxy reads and writes the database and a plain instance uses its fields. The
 * constructor stamps the creation time, which setTtl hands to StorageDefaults to compute the
 * stored max age.
 */
package com.ralnotra.androidsdk.offer.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class SwapMapping implements RootStorage, com_ralnotra_androidsdk_offer_network_model_SwapMappingRealmProxyInterface {

    @SerializedName("regular")
    public String regular;

    @SerializedName("swap")
    public String swap;

    /**
     * -1 marks that no expiry has been assigned yet.
     */
    @Exclude
    public long _maxAge = -1;

    @Exclude
    public long _createdOn;

    public SwapMapping() {
        // Injects the Realm context before the accessor call below, which is needed only when this
        // is a proxy.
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
     * Uses the creation stamp at call time, so a later setCreatedOn does not move the stored max
     * age.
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

    /**
     * Stores the date's epoch milliseconds as they are; for example, new Date(60000L) gives 60000.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    public String getRegular() {
        return realmGet$regular();
    }

    public String getSwap() {
        return realmGet$swap();
    }

    public void setRegular(String regular) {
        realmSet$regular(regular);
    }

    public void setSwap(String swap) {
        realmSet$swap(swap);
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
    public String realmGet$regular() {
        return regular;
    }

    @Override
    public void realmSet$regular(String value) {
        this.regular = value;
    }

    @Override
    public String realmGet$swap() {
        return swap;
    }

    @Override
    public void realmSet$swap(String value) {
        this.swap = value;
    }
}
