package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.annotations.PrimaryKey;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface;
import io.realm.annotations.RealmClass;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * Stored in Realm and filled from JSON by Gson; fields marked Exclude hold cache timing and are
 * not read from the payload.
 */
@RealmClass
public class DefaultCategory implements RootStorage,
        com_ralnotra_androidsdk_nutrition_network_model_DefaultCategoryRealmProxyInterface {

    /**
     * Primary key, so saving a second category with the same id replaces the stored one.
     */
    @SerializedName("id")
    @PrimaryKey
    public int id;

    @SerializedName("name")
    public String name;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The creation time is stamped at construction in epoch milliseconds; a max age of -1 means no
     * expiry has been set yet.
     */
    public DefaultCategory() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    /**
     * Gets the id.
     *
     * @return the id
     */
    public int getId() {
        return realmGet$id();
    }

    /**
     * Gets the max age.
     *
     * @return the max age
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Gets the name.
     *
     * @return the name
     */
    public String getName() {
        return realmGet$name();
    }

    /**
     * Sets the created on.
     *
     * @param value the new created on
     */
    public void setCreatedOn(@NonNull Date value) {
        realmSet$_createdOn(value.getTime());
    }

    /**
     * Sets the id.
     *
     * @param value the new id
     */
    public void setId(int value) {
        realmSet$id(value);
    }

    /**
     * Sets the max age.
     *
     * @param value the new max age
     */
    public void setMaxAge(@NonNull Date value) {
        realmSet$_maxAge(value.getTime());
    }

    /**
     * Sets the name.
     *
     * @param value the new name
     */
    public void setName(final String value) {
        realmSet$name(value);
    }

    /**
     * Sets the ttl.
     *
     * @param value the new ttl
     */
    public void setTtl(long value) {
        // Expiry is derived from the stored creation time, so call setCreatedOn before setTtl when
        // both are changed.
        realmSet$_maxAge(computeExpiry(realmGet$_createdOn(), value));
    }

    @Override
    public int realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(int value) {
        id = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        name = value;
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
    public void realmSet$_createdOn(long value) {
        _createdOn = value;
    }

    @Override
    public void realmSet$_maxAge(long value) {
        _maxAge = value;
    }
}
