/*
 * Persists one string key in Realm, filled by Gson from the JSON key "key". The public getter and
 * setter route through realmGet$/realmSet$ so a Realm proxy can supply managed data. The @Exclude
 * fields hold a creation stamp, set to now on construction, and a max age, set to -1, which setTtl
 * or setMaxAge later replace.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class Technology implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_TechnologyRealmProxyInterface {

    @SerializedName("key")
    public String key;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public Technology() {
        // The context is injected before the realmSet$ calls below because a proxy's overrides of
        // them rely on it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // Measures from the stored _createdOn, so call setCreatedOn first if the expiry should
        // start from a different time.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date dateCreatedOn) {
        realmSet$_createdOn(dateCreatedOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Stores the Date's epoch milliseconds directly and replaces any setTtl result.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getKey() {
        return realmGet$key();
    }

    public void setKey(String key) {
        realmSet$key(key);
    }

    @Override
    public long computeExpiry(final long createdAt, final long expiryInSec) {
        // StorageDefaults computes the value from this object and both arguments.
        return StorageDefaults.computeExpiry(this, createdAt, expiryInSec);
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
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public String realmGet$key() {
        return key;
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
    public void realmSet$key(String key) {
        this.key = key;
    }
}
