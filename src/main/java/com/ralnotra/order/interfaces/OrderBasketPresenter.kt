/*
 * Declares the basket presenter's operations: reading and saving the cart, validity and readiness
 * checks, offers, prices, menu and location refreshes, and row clicks. Only signatures are given.
 */
package com.ralnotra.order.interfaces

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import androidx.core.util.Pair
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import android.view.View

/**
 * Presenter of the basket screen: the cart, its validation and totals, offers and the menu it depends on.
 */
interface OrderBasketPresenter {

    fun updateCart(cart: Cart?)

    fun getCartListener(): McDListener<Cart>?

    fun isBasketEmpty(): Boolean

    fun refreshBasketView()

    fun isDeliveryAvailable(): Boolean

    fun isCartValid(): Boolean

    fun requestLocation()

    fun isMenuLoaded(): Boolean

    fun refreshMenu()

    fun applyOffers(offers: List<CartOfferWrapper>?)

    fun fetchPrices(products: List<Long>?)

    fun validateCart(cart: Cart?): Boolean

    /**
     * Unlike validateCart, this takes a non-null Cart.
     */
    fun isCartReady(cart: Cart): Boolean

    fun containsItems(products: List<Long>?): Boolean

    fun saveCart(cart: Cart?)

    /**
     * The call itself returns nothing, so the result is typed to reach the observer as a Cart and
     * CartInfo pair.
     */
    fun refreshCart(cart: Cart, cartProducts: MutableList<CartProduct>, observer: McDObserver<Pair<Cart, CartInfo>>)

    fun setBasketLoading(loading: Boolean)

    /**
     * view and item may be null, and item is untyped.
     */
    fun handleBasketItemClicked(view: View?, item: Any?, position: Int)
}
