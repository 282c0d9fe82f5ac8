package com.ralnotra.androidsdk.favorite.network.factory;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.ralnotra.androidsdk.core.network.model.HashMapResponse;
import com.ralnotra.androidsdk.favorite.network.model.Favorite;
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct;
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct;
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant;

import io.reactivex.Single;

/**
 * The favourite calls of the SDK: list, add and delete the customer's favourite products,
 * restaurants and orders.
 */
public interface FavoriteRequest {

    /**
     * The customer's favourites of the given types ("product", "restaurant", "order"; null = all).
     */
    @NonNull
    Single<Favorite> getFavorites(@Nullable String[] types, @Nullable Boolean summary, @Nullable Integer limit,
                                  @Nullable Integer offset);

    /**
     * Adds the cart product (with its choices) as a favourite; emits the new favourite's id.
     */
    @NonNull
    Single<String> addFavorite(@NonNull CartProduct cartProduct, @Nullable String nickName);

    @NonNull
    Single<String> addFavorite(@NonNull Restaurant restaurant, @Nullable String nickName);

    @NonNull
    Single<HashMapResponse> deleteFavorite(@NonNull String favoriteId);

    @NonNull
    Single<Boolean> isFavoritedProduct(long productId);

    @NonNull
    Single<Boolean> isFavoritedRestaurant(long restaurantId);

    /**
     * The first favourite of the product (fails with -19001 if the product is no favourite).
     */
    @NonNull
    Single<FavoriteProduct> getFavoriteProduct(long productId);

    /**
     * Completes the favourite with what it points to: a product's cart product, a restaurant's store.
     */
    @NonNull
    <T extends FavoriteItem> Single<T> getItem(@NonNull T favorite);
}
