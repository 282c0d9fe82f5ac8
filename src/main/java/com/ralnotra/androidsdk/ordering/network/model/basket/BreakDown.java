/*
 * A stored tax break-down entry that has no data fields of its own, only the creation time and max
 * age used for the RootStorage queries. The constructor stamps both, and the accessors read and
 * write the fields directly.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A break-down entry of a tax type.
 */
@RealmClass
public class BreakDown implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_BreakDownRealmProxyInterface {

    /**
     * The creation time in milliseconds since the epoch. The constructor sets it.
     */
    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * On a Realm proxy the context is injected first, so the timestamp setters go through the
     * proxy.
     */
    public BreakDown() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    /**
     * Returns the stored max age, which is -1 unless it has been changed.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * The decision is left to StorageDefaults for this object.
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
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public long realmGet$_maxAge() {
        return _maxAge;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
