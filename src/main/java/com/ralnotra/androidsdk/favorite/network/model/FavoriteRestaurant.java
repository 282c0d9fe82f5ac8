/*
 * Maps one favourite restaurant from the reply: the JSON keys favoriteId, type, nickName,
 * resourceId and details fill id, type, name, resourceId and details, and Realm can store it under
 * its id. It also carries a restaurant that Realm does not store, which stays null until
 * setRestaurant is called. FavoriteItem getters read through the realmGet$ accessors, and
 * getMaxAge exposes _maxAge for RootStorage.
 */
package com.ralnotra.androidsdk.favorite.network.model;

import androidx.annotation.Nullable;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.realm.annotations.Ignore;

import io.realm.annotations.PrimaryKey;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * A favourite restaurant: resourceId is the store's id; getItem fills restaurant with the store's details.
 */
@RealmClass
public class FavoriteRestaurant implements FavoriteItem, RootStorage,
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRestaurantRealmProxyInterface {

    /**
     * Primary key: Realm keeps at most one favourite restaurant per favoriteId.
     */
    @PrimaryKey
    @SerializedName("favoriteId")
    public String id;
    @SerializedName("type")
    public String type;
    @SerializedName("nickName")
    public String name;
    /**
     * Boxed, so a reply without resourceId leaves it null; getResourceId passes that null on, and
     * there is then no store id to look up.
     */
    @SerializedName("resourceId")
    public Long resourceId;
    /**
     * The raw details string from the reply, kept as is; nothing here reads it.
     */
    @SerializedName("details")
    public String details;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    @Ignore
    public transient Restaurant restaurant;

    /**
     * A proxy's object context is injected before the realmSet$ calls below, because a proxy
     * overrides those accessors. New instances start with the current epoch milliseconds and a
     * _maxAge of -1.
     */
    public FavoriteRestaurant() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    @Override
    public String getId() {
        return realmGet$id();
    }

    public void setId(String id) {
        realmSet$id(id);
    }

    @Override
    public String getType() {
        return realmGet$type();
    }

    @Override
    public String getName() {
        return realmGet$name();
    }

    public void setName(String name) {
        realmSet$name(name);
    }

    @Nullable
    @Override
    public Long getResourceId() {
        return realmGet$resourceId();
    }

    @Override
    public String getDetails() {
        return realmGet$details();
    }

    /**
     * The store of resourceId (set by the favourite request's getItem).
     */
    public Restaurant getRestaurant() {
        // Returns the plain field, not an accessor, because Realm does not manage it.
        return restaurant;
    }

    public void setRestaurant(Restaurant restaurant) {
        this.restaurant = restaurant;
    }

    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Plain field access for an unmanaged favourite; a managed proxy overrides these to read and
     * write the Realm.
     */
    @Override
    public String realmGet$id() {
        return id;
    }

    @Override
    public void realmSet$id(String value) {
        this.id = value;
    }

    @Override
    public String realmGet$type() {
        return type;
    }

    @Override
    public void realmSet$type(String value) {
        this.type = value;
    }

    @Override
    public String realmGet$name() {
        return name;
    }

    @Override
    public void realmSet$name(String value) {
        this.name = value;
    }

    @Override
    public Long realmGet$resourceId() {
        return resourceId;
    }

    @Override
    public void realmSet$resourceId(Long value) {
        this.resourceId = value;
    }

    @Override
    public String realmGet$details() {
        return details;
    }

    @Override
    public void realmSet$details(String value) {
        this.details = value;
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
