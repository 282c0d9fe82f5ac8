package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.favorite.network.factory.FavoriteItem
import com.ralnotra.androidsdk.favorite.network.model.Favorite
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import io.reactivex.Single

interface AccountFavoriteInteractor {
    fun addFavoriteChangeListener(onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?,)
    fun removeFavoriteChangeListener(onFavoriteItemsChangedListener: OnFavoriteItemsChangedListener?,)
    fun notifyFavoriteChanges()
    fun addFavorite(cartProduct: CartProduct?, nickName: String?): Single<String>
    fun addFavorite(restaurant: Restaurant?, nickName: String?): Single<String>
    fun getFavorites(types: Array<String?>?, summary: Boolean?, limit: Int?, offset: Int?,): Single<Favorite>
    fun <T : FavoriteItem?> getItem(favorite: T): Single<T>
    fun deleteFavorite(favoriteId: String): Single<HashMapResponse>
    fun getLocalizedMessage(exception: McDException?): String
    fun isFavoritedRestaurant(restaurantId: Long): Single<Boolean>
    fun isFavoritedProduct(productId: Long): Single<Boolean>
    fun getFavoriteProduct(productId: Long): Single<FavoriteProduct>
}
