/*
 * Holds the favourites list reply as three Realm lists, one per favourite type, read from the JSON
 * keys favoriteOrders, favoriteRestaurants and favoriteProducts. Each getter reads through its
 * realmGet$ accessor, which a managed proxy overrides to serve the stored value. getMaxAge exposes
 * _maxAge for RootStorage.
 */
package com.ralnotra.androidsdk.favorite.network.model;

import com.google.gson.annotations.SerializedName;
import com.ralnotra.androidsdk.core.annotation.Exclude;
import com.ralnotra.androidsdk.core.network.factory.RootStorage;

import io.realm.RealmList;
import io.realm.annotations.RealmClass;
import io.realm.com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface;
import io.realm.internal.RealmObjectProxy;

import java.util.Date;

/**
 * The customer's favourites, grouped by type.
 */
@RealmClass
public class Favorite implements RootStorage,
        com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface {

    /**
     * No list is assigned by default, so each of the three stays null on an unmanaged instance
     * whose JSON lacks its key.
     */
    @SerializedName("favoriteOrders")
    public RealmList<FavoriteOrder> favoriteOrders;
    @SerializedName("favoriteRestaurants")
    public RealmList<FavoriteRestaurant> favoriteRestaurants;
    @SerializedName("favoriteProducts")
    public RealmList<FavoriteProduct> favoriteProducts;
    @Exclude
    public long _createdOn;
    @Exclude
    public long _maxAge;

    /**
     * Injects a proxy's object context before the realmSet$ calls below, since a proxy overrides
     * those accessors.
     */
    public Favorite() {
        if (this instanceof RealmObjectProxy) {
            ((RealmObjectProxy) this).realm$injectObjectContext();
        }
        // Stamps the creation time in epoch milliseconds; _maxAge begins at -1.
        realmSet$_createdOn(new Date().getTime());
        realmSet$_maxAge(-1L);
    }

    public RealmList<FavoriteOrder> getFavoriteOrders() {
        return realmGet$favoriteOrders();
    }

    public RealmList<FavoriteRestaurant> getFavoriteRestaurants() {
        return realmGet$favoriteRestaurants();
    }

    public RealmList<FavoriteProduct> getFavoriteProducts() {
        return realmGet$favoriteProducts();
    }

    /**
     * Returns _maxAge through its accessor, so a managed instance gives the stored value rather
     * than the plain field.
     */
    @Override
    public long getMaxAge() {
        return realmGet$_maxAge();
    }

    /**
     * Plain field accessors for an unmanaged instance; a Realm proxy replaces them with database
     * reads and writes.
     */
    @Override
    public RealmList<FavoriteOrder> realmGet$favoriteOrders() {
        return favoriteOrders;
    }

    @Override
    public void realmSet$favoriteOrders(RealmList<FavoriteOrder> value) {
        this.favoriteOrders = value;
    }

    @Override
    public RealmList<FavoriteRestaurant> realmGet$favoriteRestaurants() {
        return favoriteRestaurants;
    }

    @Override
    public void realmSet$favoriteRestaurants(RealmList<FavoriteRestaurant> value) {
        this.favoriteRestaurants = value;
    }

    @Override
    public RealmList<FavoriteProduct> realmGet$favoriteProducts() {
        return favoriteProducts;
    }

    @Override
    public void realmSet$favoriteProducts(RealmList<FavoriteProduct> value) {
        this.favoriteProducts = value;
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
