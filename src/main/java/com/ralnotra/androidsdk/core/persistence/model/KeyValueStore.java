/*
 * Realm model for one string entry under a primary key, with its creation time and an expiry value
 * in epoch milliseconds. Getters and setters go through the realmGet$ and realmSet$ accessors,
 * which managed Realm proxies override to read and write the database, so access through the
 * fields directly would bypass them.
 */
package com.ralnotra.androidsdk.core.persistence.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class KeyValueStore implements RootStorage, com_ralnotra_androidsdk_core_persistence_model_KeyValueStoreRealmProxyInterface {

    /**
     * Ignore keeps these constants out of the schema; they name the key and value fields for
     * queries.
     */
    @Ignore
    public static final String PRIMARY_KEY = "key";
    @Ignore
    public static final String FIELD_NAME_VALUE = "value";

    @PrimaryKey
    public String key;
    public String value;
    public long _createdOn;
    public long _maxAge;

    /**
     * A new object takes the current time as _createdOn, and _maxAge stays -1 until setMaxAge or
     * setTtl replaces it.
     */
    public KeyValueStore() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public String getKey() {
        return realmGet$key();
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    public String getValue() {
        return realmGet$value();
    }

    /**
     * Throws explicitly because the NonNull annotations are not enforced at runtime.
     */
    public void set(@NonNull String key, @NonNull String value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value is null");
        }

        realmSet$key(key);
        realmSet$value(value);
    }

    public void setCreatedOn(@NonNull Date date) {
        realmSet$_createdOn(date.getTime());
    }

    /**
     * Stores the date directly as an absolute time in milliseconds, unlike setTtl, which derives
     * the value from the creation time.
     */
    public void setMaxAge(@NonNull Date date) {
        realmSet$_maxAge(date.getTime());
    }

    /**
     * Reads the current _createdOn, so call setCreatedOn first when the entry should count from
     * another time; RootStorage.computeExpiry turns the two values into the stored expiry.
     */
    public void setTtl(long ttl) {
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), ttl));
    }

    @Override
    public long computeExpiry(long createdOn, long ttl) {
        return RootStorage.super.computeExpiry(createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return RootStorage.super.isSecure();
    }

    @Override
    public String realmGet$key() {
        return key;
    }

    @Override
    public void realmSet$key(String value) {
        this.key = value;
    }

    @Override
    public String realmGet$value() {
        return value;
    }

    @Override
    public void realmSet$value(String value) {
        this.value = value;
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
}
