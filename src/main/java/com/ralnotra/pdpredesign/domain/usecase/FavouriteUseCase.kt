/*
 * Wraps favourite calls to the repository so that each successful add or remove also updates the
 * repository's cache. The network call runs first, and the cache step is attached with
 * doOnSuccess. That step runs only when the returned Single is subscribed and succeeds, so an
 * error leaves the cache untouched.
 */
package com.ralnotra.pdpredesign.domain.usecase

import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.pdpredesign.domain.repository.FavoriteRepository
import io.reactivex.Single

class FavouriteUseCase(private val favoriteRepository: FavoriteRepository) {


    /**
     * The id emitted on success is passed on as the favourite id for the cache entry. The same
     * value then reaches the subscriber.
     */
    fun addToFavourite(cartProduct: CartProduct, nickName: String): Single<String> = favoriteRepository.addToFavorite(cartProduct, nickName).doOnSuccess { respnse -> addToFavouriteLambda(cartProduct, respnse) }

    fun addToFavouriteLambda(cartProduct: CartProduct, favId: String) {
        favoriteRepository.addFavoriteToCache(cartProduct, favId)
    }

    fun removeFromFavourite(cartProduct: CartProduct, favouriteId: String): Single<HashMapResponse> = favoriteRepository.removeFromFavorite(cartProduct, favouriteId).doOnSuccess { response -> removeFromFavouriteLambda(cartProduct, favouriteId, response) }

    /**
     * The response parameter is received but not read. Only the product and the id passed to the
     * remove call reach the cache.
     */
    fun removeFromFavouriteLambda(cartProduct: CartProduct, favouriteId: String, hashMapResponse: HashMapResponse) {
        favoriteRepository.removeFavoriteFromCache(cartProduct, favouriteId)
    }

    /**
     * Passes straight through to the repository with no cache side effect.
     */
    fun getCompleteCartProduct(partialCartProduct: CartProduct): Single<CartProduct> = favoriteRepository.getCompleteCartProduct(partialCartProduct)

}
