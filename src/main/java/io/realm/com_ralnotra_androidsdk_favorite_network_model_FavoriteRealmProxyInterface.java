package io.realm;

import com.ralnotra.androidsdk.favorite.network.model.FavoriteOrder;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant;

/**
 * Declares the Realm accessor pairs for the Favorite model. It groups three RealmLists, one each
 * of FavoriteOrder, FavoriteRestaurant and FavoriteProduct, and the accessors for those element
 * types appear in their own interfaces here. Like every interface in this document, it also
 * carries the _createdOn and _maxAge long pair.
 */
public interface com_ralnotra_androidsdk_favorite_network_model_FavoriteRealmProxyInterface {
    public RealmList<FavoriteOrder> realmGet$favoriteOrders();
    public void realmSet$favoriteOrders(RealmList<FavoriteOrder> value);
    public RealmList<FavoriteRestaurant> realmGet$favoriteRestaurants();
    public void realmSet$favoriteRestaurants(RealmList<FavoriteRestaurant> value);
    public RealmList<FavoriteProduct> realmGet$favoriteProducts();
    public void realmSet$favoriteProducts(RealmList<FavoriteProduct> value);
    public long realmGet$_createdOn();
    public void realmSet$_createdOn(long value);
    public long realmGet$_maxAge();
    public void realmSet$_maxAge(long value);
}
