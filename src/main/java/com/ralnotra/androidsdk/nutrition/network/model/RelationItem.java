/*
 * Holds one entry of a relation: a label, a display order, a default flag and a primary-key id,
 * read from JSON by Gson and stored by Realm. Like the other models, it stamps its creation time
 * and a -1 max age in the constructor. Each public accessor goes through the realmGet$/realmSet$
 * pair that a Realm proxy overrides. setTtl computes the expiry from the stored creation time via
 * StorageDefaults.
 */
package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

@RealmClass
public class RelationItem implements RootStorage, com_ralnotra_androidsdk_nutrition_network_model_RelationItemRealmProxyInterface {

    /**
     * Named _default because default is a reserved word in Java, and SerializedName maps it to the
     * JSON key default. It stays false if that key is absent.
     */
    @SerializedName("default")
    public boolean _default;

    @SerializedName("displayOrder")
    public int displayOrder;

    /**
     * Realm primary key, so stored RelationItem objects need distinct ids. An id missing from the
     * JSON stays 0, and two such entries would collide on that key.
     */
    @PrimaryKey
    @SerializedName("id")
    public int id;

    @SerializedName("label")
    public String label;

    @Exclude
    public long _createdOn;

    /**
     * Holds -1 from the constructor until setMaxAge or setTtl overwrites it; getMaxAge returns it
     * unchanged.
     */
    @Exclude
    public long _maxAge;

    public RelationItem() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    public int getDisplayOrder() {
        return this.realmGet$displayOrder();
    }

    public int getId() {
        return this.realmGet$id();
    }

    public String getLabel() {
        return this.realmGet$label();
    }

    @Override
    public long getMaxAge() {
        return this.realmGet$_maxAge();
    }

    /**
     * Reads through realmGet$_default so a managed proxy returns the stored flag rather than the
     * plain field.
     */
    public boolean isDefault() {
        return this.realmGet$_default();
    }

    public void setCreatedOn(@NonNull Date date) {
        this.realmSet$_createdOn(date.getTime());
    }

    public void setDefault(boolean aDefault) {
        this.realmSet$_default(aDefault);
    }

    public void setDisplayOrder(int displayOrder) {
        this.realmSet$displayOrder(displayOrder);
    }

    public void setId(int id) {
        realmSet$id(id);
    }

    public void setLabel(String label) {
        this.realmSet$label(label);
    }

    public void setMaxAge(@NonNull Date date) {
        this.realmSet$_maxAge(date.getTime());
    }

    /**
     * Uses the creation time already stored, not the current clock. For a RelationItem built at
     * time 2,000 that later gets setTtl(500), computeExpiry receives 2,000 and 500, and its result
     * becomes the max age.
     */
    public void setTtl(long time) {
        long createTime = this.realmGet$_createdOn();
        this.realmSet$_maxAge(this.computeExpiry(createTime, time));
    }

    @Override
    public long computeExpiry(long createdTime, long timeToLive) {
        return StorageDefaults.computeExpiry(this, createdTime, timeToLive);
    }

    /**
     * The secure flag is the one reported by StorageDefaults.
     */
    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    /**
     * These accessors touch the fields directly. A Realm proxy overrides all of them, which is why
     * the public methods above call them instead of reading the fields.
     */
    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public boolean realmGet$_default() {
        return this._default;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    @Override
    public int realmGet$displayOrder() {
        return this.displayOrder;
    }

    @Override
    public int realmGet$id() {
        return this.id;
    }

    @Override
    public String realmGet$label() {
        return this.label;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_default(boolean _default) {
        this._default = _default;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$displayOrder(int displayOrder) {
        this.displayOrder = displayOrder;
    }

    @Override
    public void realmSet$id(int id) {
        this.id = id;
    }

    @Override
    public void realmSet$label(String label) {
        this.label = label;
    }
}
