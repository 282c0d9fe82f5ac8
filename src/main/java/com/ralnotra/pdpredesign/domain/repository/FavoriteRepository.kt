package com.ralnotra.pdpredesign.domain.repository

import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import io.reactivex.Single

/** Adds and removes favourites remotely and in the local favourite cache. */
interface FavoriteRepository {
    /** Answers the new favourite's id. */
    fun addToFavorite(cartProduct: CartProduct, nickName: String): Single<String>

    fun removeFromFavorite(cartProduct: CartProduct, favoriteId: String): Single<HashMapResponse>

    fun addFavoriteToCache(cartProduct: CartProduct, favoriteId: String)

    fun removeFavoriteFromCache(cartProduct: CartProduct, favoriteId: String)

    fun getCompleteCartProduct(cartProduct: CartProduct): Single<CartProduct>
}
