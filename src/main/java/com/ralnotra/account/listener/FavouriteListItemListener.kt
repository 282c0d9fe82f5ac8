package com.ralnotra.account.listener

import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * The favourites list, told how adding to or removing from the favourites and adding to the order ended.
 */
interface FavouriteListItemListener {
    fun addToFavorite(cartProductWrapper: CartProductWrapper, isSuccessfullyAdded: Boolean)

    fun removeFromFavorite(cartProductWrapper: CartProductWrapper, isSuccessfullyRemoved: Boolean)

    fun addToOrderSuccess(isSuccessfullyAdded: Boolean, updateBasket: Boolean)

    fun setAnnounceForErrorNotification(isAnnounce: Boolean)
}
