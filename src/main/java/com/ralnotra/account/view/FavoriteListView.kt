package com.ralnotra.account.view

import androidx.fragment.app.FragmentActivity
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * The favourites tab of the recents and favourites screen, as its presenter and the presenter's
 * observers drive it.
 */
interface FavoriteListView {
    fun isViewAttached(): Boolean

    fun getActivity(): FragmentActivity?

    fun hideLoading()

    fun showFavourites(favourites: List<CartProductWrapper>?)

    fun showErrorState()

    /** The text of the alert shown before a favourite with unavailable parts is added: customisations when showAlert, else choices. */
    fun getCartProductFor(showAlert: Boolean): String
}
