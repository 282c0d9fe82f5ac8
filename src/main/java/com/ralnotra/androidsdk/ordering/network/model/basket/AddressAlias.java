/*
 * One alias of an address value, stored with Realm and mapped from JSON with Gson. The public
 * accessors go through the realmGet$/realmSet$ interface methods, which here read and write the
 * fields. The constructor stamps the creation time and a max age of -1 for the RootStorage
 * queries.
 */
package com.ralnotra.androidsdk.ordering.network.model.basket;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * One written form (alias) of a tax-invoice address value.
 */
@RealmClass
public class AddressAlias implements RootStorage, com_ralnotra_androidsdk_ordering_network_model_basket_AddressAliasRealmProxyInterface {

    /**
     * The creation time in milliseconds since the epoch. The constructor sets it.
     */
    @Exclude
    public long _createdOn;

    /**
     * Storage bookkeeping. getMaxAge returns it, and it is not mapped by SerializedName.
     */
    @Exclude
    public long _maxAge;

    @SerializedName("alias")
    public String alias;

    /**
     * A numeric alias type from the JSON. 0 means the key was missing.
     */
    @SerializedName("aliasTypeCode")
    public int aliasTypeCode;

    /**
     * On a Realm proxy the object context is injected before the two setter calls, so they go
     * through the proxy.
     */
    public AddressAlias() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        // -1 marks an expiry not yet computed.
        realmSet$_maxAge(-1L);
    }

    public String getAlias() {
        return realmGet$alias();
    }

    public void setAlias(String alias) {
        realmSet$alias(alias);
    }

    public int getAliasTypeCode() {
        return realmGet$aliasTypeCode();
    }

    public void setAliasTypeCode(int aliasTypeCode) {
        realmSet$aliasTypeCode(aliasTypeCode);
    }

    /**
     * Stays -1 until realmSet$_maxAge is called.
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

    @Override
    public String realmGet$alias() {
        return alias;
    }

    @Override
    public void realmSet$alias(String value) {
        alias = value;
    }

    @Override
    public int realmGet$aliasTypeCode() {
        return aliasTypeCode;
    }

    @Override
    public void realmSet$aliasTypeCode(int value) {
        aliasTypeCode = value;
    }
}
