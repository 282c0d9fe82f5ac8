/*
 * Holds one relation of a nutrition item: a type string and a list of related items, read from
 * JSON by Gson and stored by Realm. It uses the same creation-time and expiry bookkeeping as
 * NutritionItem. Public accessors go through the realmGet$/realmSet$ methods so a Realm proxy can
 * serve them from the database. The constructor records the current time and a -1 max age, and
 * setTtl derives the expiry from that stored time.
 */
package com.ralnotra.androidsdk.nutrition.network.model;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import app.network.defaults.StorageDefaults;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;
import java.util.List;

@RealmClass
public class Relation implements RootStorage, com_ralnotra_androidsdk_nutrition_network_model_RelationRealmProxyInterface {

    @SerializedName("items")
    public RealmList<RelationItem> items;

    @SerializedName("type")
    public String type;

    @Exclude
    public long _createdOn;

    @Exclude
    public long _maxAge;

    /**
     * The proxy context is injected before the realmSet$ calls so that, for a Realm proxy
     * subclass, they reach its overrides rather than the plain fields.
     */
    public Relation() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        this.realmSet$_createdOn(new Date().getTime());
        this.realmSet$_maxAge(-1L);
    }

    /**
     * Returns the items list typed as List. It is null if the JSON had no items key and setItems
     * was never called.
     */
    public List<RelationItem> getItems() {
        return this.realmGet$items();
    }

    @Override
    public long getMaxAge() {
        return this.realmGet$_maxAge();
    }

	public String getType() {
        return this.realmGet$type();
    }

    public void setCreatedOn(@NonNull Date date) {
        this.realmSet$_createdOn(date.getTime());
    }

	public void setItems(RealmList<RelationItem> items) {
        this.realmSet$items(items);
    }

    public void setMaxAge(@NonNull Date date) {
        this.realmSet$_maxAge(date.getTime());
    }

    /**
     * Reads _createdOn, so setCreatedOn must come first to change the base. The result of
     * computeExpiry replaces any earlier max age, including one set by setMaxAge.
     */
    public void setTtl(long time) {
        long createTime = this.realmGet$_createdOn();
        this.realmSet$_maxAge(this.computeExpiry(createTime, time));
    }

	public void setType(String type) {
        this.realmSet$type(type);
    }

    @Override
    public long computeExpiry(long createdTime, long timeToLive) {
        return StorageDefaults.computeExpiry(this, createdTime, timeToLive);
    }

    @Override
    public boolean isSecure() {
        return StorageDefaults.isSecure(this);
    }

    @Override
    public long realmGet$_createdOn() {
        return this._createdOn;
    }

    @Override
    public long realmGet$_maxAge() {
        return this._maxAge;
    }

    /**
     * Raw RealmList to match the proxy interface; getItems narrows it to List<RelationItem> by
     * unchecked conversion.
     */
    @Override
    public RealmList realmGet$items() {
        return this.items;
    }

    @Override
    public String realmGet$type() {
        return this.type;
    }

    @Override
    public void realmSet$_createdOn(long createdOn) {
        this._createdOn = createdOn;
    }

    @Override
    public void realmSet$_maxAge(long maxAge) {
        this._maxAge = maxAge;
    }

    @Override
    public void realmSet$items(RealmList items) {
        this.items = items;
    }

    @Override
    public void realmSet$type(String type) {
        this.type = type;
    }
}
