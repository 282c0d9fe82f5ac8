/*
 * Persists a single store type code in Realm, mapped by Gson from the JSON key storeTypeCode.
 * Access goes through realmGet$/realmSet$ so a Realm proxy can replace field reads. The two
 * @Exclude fields record when the object was made and when it expires: the constructor sets them
 * to now and -1, and setTtl recomputes the expiry from the creation stamp through StorageDefaults.
 */
package com.ralnotra.androidsdk.restaurant.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class StoreType implements RootStorage,
        com_ralnotra_androidsdk_restaurant_network_model_StoreTypeRealmProxyInterface {

    @SerializedName("storeTypeCode")
    public String storeTypeCode;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    public StoreType() {
        // The context must be injected before the realmSet$ calls, since a proxy's overrides of
        // them use it.
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public void setTtl(long ttl) {
        // For example, if setCreatedOn set 5,000 ms, setTtl(30) stores whatever
        // computeExpiry(5000, 30) returns.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    public void setCreatedOn(@NonNull Date dateCreatedOn) {
        realmSet$_createdOn(dateCreatedOn.getTime());
    }

    public void setMaxAge(@NonNull Date maxAge) {
        // Replaces any setTtl result with the Date's epoch milliseconds.
        realmSet$_maxAge(maxAge.getTime());
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getStoreTypeCode() {
        return realmGet$storeTypeCode();
    }

    public void setStoreTypeCode(String storeTypeCode) {
        realmSet$storeTypeCode(storeTypeCode);
    }

    @Override
    public long computeExpiry(final long createdAt, final long expiryInSec) {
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
    public String realmGet$storeTypeCode() {
        return storeTypeCode;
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
    public void realmSet$storeTypeCode(String storeTypeCode) {
        this.storeTypeCode = storeTypeCode;
    }
}
