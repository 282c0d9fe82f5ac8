package com.ralnotra.androidsdk.core.persistence.model;

import androidx.annotation.NonNull;

import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.Ignore;
import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;

import java.util.Date;

/**
 * Persistent string key/value row with creation time and expiry in epoch milliseconds.
 */
@RealmClass
public class KeyValueStore implements RootStorage {

    @Ignore
    public static final String PRIMARY_KEY = "key";
    @Ignore
    public static final String FIELD_NAME_VALUE = "value";

    @PrimaryKey
    public String key;
    public String value;
    public long _createdOn;
    public long _maxAge;

    public KeyValueStore() {
        this._createdOn = new Date().getTime();
        // -1 marks no expiry until setTtl or setMaxAge is called.
        this._maxAge = -1L;
    }

    public String getKey() {
        return key;
    }

    @Override
    public long getMaxAge() {
        return _maxAge;
    }

    public String getValue() {
        return value;
    }

    /**
     * Checks nulls at runtime too, since the annotations alone do not stop a null value.
     */
    public void set(@NonNull String key, @NonNull String value) {
        if (key == null || value == null) {
            throw new NullPointerException("Key or value is null");
        }

        this.key = key;
        this.value = value;
    }

    public void setCreatedOn(@NonNull Date date) {
        _createdOn = date.getTime();
    }

    public void setMaxAge(@NonNull Date date) {
        _maxAge = date.getTime();
    }

    /**
     * Expiry is computed from the stored creation time, so call setCreatedOn before setTtl if both
     * are changed.
     */
    public void setTtl(long ttl) {
        this._maxAge = computeMaxAge(this._createdOn, ttl);
    }

    @Override
    public long computeMaxAge(long createdOn, long ttl) {
        return RootStorage.super.computeMaxAge(createdOn, ttl);
    }

    @Override
    public boolean isSecure() {
        return RootStorage.super.isSecure();
    }
}
