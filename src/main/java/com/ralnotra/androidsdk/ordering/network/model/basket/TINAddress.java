/*
 * Holds one address element, an integer type code plus a list of AddressAlias values. It is
 * persisted by Realm and filled by Gson from the keys addressElementTypeCode and value. Accessors
 * route through the realmGet$/realmSet$ pair, and getValue returns the RealmList typed as a List.
 * Construction stamps _createdOn and sets _maxAge to -1. setMaxAge stores a Date's milliseconds,
 * and setTtl derives _maxAge from _createdOn through StorageDefaults.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class TINAddress implements RootStorage,
        com_ralnotra_androidsdk_ordering_network_model_basket_TINAddressRealmProxyInterface {

    @Exclude
    public long _maxAge;

    @Exclude
    public long _createdOn;

    /**
     * Primitive, so a missing key leaves it at 0.
     */
    @SerializedName("addressElementTypeCode")
    public int addressElementTypeCode;

    /**
     * A RealmList, so Realm can persist the AddressAlias items as a to-many relation. It is null
     * until parsed or set.
     */
    @SerializedName("value")
    public RealmList<AddressAlias> value;

    public TINAddress() {
        // Managed Realm proxies need their object context before any field access
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Written through the accessor so that a proxy subclass records the construction time in
        // its own storage.
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    public int getAddressElementTypeCode() {
        return realmGet$addressElementTypeCode();
    }

    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Returns the stored list reference typed as List, or null when value was never assigned.
     */
    public List<AddressAlias> getValue() {
        return realmGet$value();
    }

    public void setAddressElementTypeCode(final int addressElementTypeCode) {
        this.realmSet$addressElementTypeCode(addressElementTypeCode);
    }

    public void setCreatedOn(@NonNull final Date createdOn) {
        this.realmSet$_createdOn(createdOn.getTime());
    }

    public void setMaxAge(@NonNull final Date maxAge) {
        this.realmSet$_maxAge(maxAge.getTime());
    }

    /**
     * Uses whatever _createdOn holds at that moment. With _createdOn at 3000, setTtl(400) stores
     * computeExpiry(3000, 400).
     */
    public void setTtl(long ttl) {
        this.realmSet$_maxAge(this.computeExpiry(this.realmGet$_createdOn(), ttl));
    }

    public void setValue(final RealmList<AddressAlias> value) {
        this.realmSet$value(value);
    }

    @Override
    public long computeExpiry (final long createdOn, final long ttl) {
        return StorageDefaults.computeExpiry(this, createdOn, ttl);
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
    public int realmGet$addressElementTypeCode() {
        return addressElementTypeCode;
    }

    @Override
    public RealmList<AddressAlias> realmGet$value() {
        return value;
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
    public void realmSet$addressElementTypeCode(final int addressElementTypeCode) {
        this.addressElementTypeCode = addressElementTypeCode;
    }

    @Override
    public void realmSet$value(final RealmList<AddressAlias> value) {
        this.value = value;
    }
}
