package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.core.McDException;
import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavouriteInteractor.OnFavoriteItemsChangedListener;
import io.reactivex.Single;

public interface AccountFavoriteInteractor {

    void addFavoriteChangeListener(OnFavoriteItemsChangedListener onFavoriteItemsChangedListener);
    void removeFavoriteChangeListener(OnFavoriteItemsChangedListener onFavoriteItemsChangedListener);
    void notifyFavoriteChanges();
    Single<String> addFavorite(CartProduct cartProduct, String nickName);
    Single<String> addFavorite(Restaurant restaurant, String nickName);
    Single<HashMapResponse> deleteFavorite(String favoriteId);
    String getLocalizedMessage(McDException exception);
    Single<Boolean> isFavoritedRestaurant(long restaurantId);
    Single<Boolean> isFavoritedProduct(long productId);
    /** The customer's favourites of the given types (e.g. "restaurant"); null arguments take the service's defaults. */
    Single<Favorite> getFavorites(String[] types, Boolean summary, Integer limit, Integer offset);
    /** The favourite with its item filled in (a product's cart product, a restaurant's restaurant). */
    <T extends FavoriteItem> Single<T> getItem(T favorite);
    /** Keeps the restaurant just chosen for ordering as the customer's most recent one, under the given name. */
    void saveRecentRestaurant(Restaurant restaurant, String name);
    /** The customer's favourite of the given product. */
    Single<FavoriteProduct> getFavoriteProduct(long productId);
}
