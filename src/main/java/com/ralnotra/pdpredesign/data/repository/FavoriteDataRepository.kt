/*
 * Bridges the favorite repository interface to two interactors. Remote favorite creation and
 * deletion go through the account interactor. The local favorite cache and cart product completion
 * go through the order module interactor. The class keeps no state, and each method makes a single
 * forwarding call.
 */
package com.ralnotra.pdpredesign.data.repository

import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountFavoriteInteractor
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.pdpredesign.domain.repository.FavoriteRepository
import io.reactivex.Single

open class FavoriteDataRepository(
    val accountFavoriteInteractor: AccountFavoriteInteractor,
    val orderModuleInteractor: OrderModuleInteractor
) : FavoriteRepository {

    override fun addToFavorite(cartProduct: CartProduct, nickName: String): Single<String> = accountFavoriteInteractor.addFavorite(cartProduct, nickName)

    /**
     * The remote delete is keyed by favoriteId alone, and its HashMapResponse is returned as is.
     */
    override fun removeFromFavorite(cartProduct: CartProduct, favoriteId: String): Single<HashMapResponse> = accountFavoriteInteractor.deleteFavorite(favoriteId)

    override fun addFavoriteToCache(cartProduct: CartProduct, favoriteId: String) {
        orderModuleInteractor.addProductToLocalFavorite(cartProduct, favoriteId)
    }

    override fun removeFavoriteFromCache(cartProduct: CartProduct, favoriteId: String) {
        // The order module takes favoriteId first here, the reverse of the add call above, so keep
        // this argument order when editing.
        orderModuleInteractor.removeProductFromLocalFavorite(favoriteId, cartProduct)
    }

    override fun getCompleteCartProduct(cartProduct: CartProduct): Single<CartProduct> = orderModuleInteractor.getCompleteCartProduct(cartProduct)
}
