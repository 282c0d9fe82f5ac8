package com.ralnotra.account.presenter

import com.ralnotra.account.listener.FavouriteListItemListener
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * What the favourites list's rows ask of the favourites tab: open, add to the basket, favourite and
 * un-favourite a product, and the outage and favourite state shown on a row.
 */
interface FavoriteListPresenter {
    fun attachView(listener: FavouriteListItemListener)

    fun refreshFavorites()

    fun openProduct(cartProductWrapper: CartProductWrapper)

    fun addToBasket(cartProductWrapper: CartProductWrapper, isCustomizationOutage: Boolean, isChoiceOutage: Boolean)

    fun onQuantityLimitReached()

    fun addFavorite(cartProductWrapper: CartProductWrapper)

    fun removeFavorite(cartProductWrapper: CartProductWrapper)

    fun isProductOutage(cartProduct: CartProduct?): Boolean

    fun hasOutageCustomizations(customizations: List<CartProduct>?): Boolean

    fun getFavoriteStatusText(cartProduct: CartProduct?, showUnfavorited: Boolean, showFavorited: Boolean): String?
}
