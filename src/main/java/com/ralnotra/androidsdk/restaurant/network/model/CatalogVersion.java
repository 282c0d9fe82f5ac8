/*
 * Realm model pairing an integer type with a version string, both read by Gson, plus the
 * creation-time and max-age stamps shared with the other RootStorage models. Getters and setters
 * pass through realmGet$ and realmSet$, and expiry and security decisions go to StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class CatalogVersion implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_CatalogVersionRealmProxyInterface {

    @Exclude
    public long _maxAge;
    @Exclude
    public long _createdOn;

    /**
     * A plain int, so a JSON body without this key leaves the type at 0.
     */
    @SerializedName("type")
    public int type;
    @SerializedName("version")
    public String version;

    public CatalogVersion() {
        // The proxy context is injected before any realmSet$ call; each instance then starts with
        // the current epoch milliseconds as its creation time and -1 as its max age.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
    }

    public int getType() {
        return realmGet$type();
    }

    public String getVersion() {
        return realmGet$version();
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the Date's epoch milliseconds as the max age, skipping computeExpiry.
        realmSet$_maxAge(maxAge.getTime());
    }

    public void setTtl(long ttl) {
        // Example: after setCreatedOn(new Date(2000)), setTtl(60) stores computeExpiry(2000, 60);
        // calling setCreatedOn afterwards does not update it.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setType(int type) {
        realmSet$type(type);
    }

    public void setVersion(String version) {
        realmSet$version(version);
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
    public int realmGet$type() {
        return type;
    }

    @Override
    public String realmGet$version() {
        return version;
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
    public void realmSet$type(int type) {
        this.type = type;
    }

    @Override
    public void realmSet$version(String version) {
        this.version = version;
    }
}
