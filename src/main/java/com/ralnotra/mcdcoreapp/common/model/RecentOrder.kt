/*
 * Holds one recent order for display: the network-layer order, a default product name, its cart
 * products, an image string and seven availability flags. Each property is a public JVM field with
 * a matching getter and setter that only reads or writes it, so callers may use either path and
 * see the same state. No method checks or derives anything. References start null and flags start
 * false until a caller sets them, and nothing keeps the flags consistent with each other or with
 * the cart products.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import java.io.Serializable

// The accessors are woven at build time by AspectLogging, which reports each call to telemetry.
open class RecentOrder : Serializable {
    @JvmField
    var mRecentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder? = null
    @JvmField
    var mDefaultProductName: String? = null
    @JvmField
    var mCartProducts: List<CartProduct>? = null
    @JvmField
    var mOrderImage: String? = null
    /**
     * Every flag defaults to false, so an order reads as fully available until a caller sets
     * otherwise.
     */
    @JvmField
    var mItemsUnavailable: Boolean = false
    @JvmField
    var mDaypartUnavailable: Boolean = false
    @JvmField
    var mIsItemsInOutage: Boolean = false
    @JvmField
    var mIsAllItemsInOutage: Boolean = false
    @JvmField
    var mIsFavoritesCompared: Boolean = false
    @JvmField
    var mIsAllItemsUnavailable: Boolean = false
    @JvmField
    var mProductNotAvailableForOrdering: Boolean = false

    /**
     * The fully qualified type is needed because the simple name RecentOrder already means this
     * class; as a val it compiles to getRecentOrder() with no setter, hence the explicit
     * setRecentOrder.
     */
    val recentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?
        get() = mRecentOrder

    /**
     * Assigns the reference as given, null included, with no copy; setCartProducts below likewise
     * keeps the caller's own list.
     */
    fun setRecentOrder(recentOrder: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?) {
        mRecentOrder = recentOrder
    }

    fun getDefaultProductName(): String? {
        return mDefaultProductName
    }

    fun setDefaultProductName(defaultProductName: String?) {
        mDefaultProductName = defaultProductName
    }

    fun getCartProducts(): List<CartProduct>? {
        return mCartProducts
    }

    fun setCartProducts(cartProducts: List<CartProduct>?) {
        mCartProducts = cartProducts
    }

    fun getOrderImage(): String? {
        return mOrderImage
    }

    fun setOrderImage(orderImage: String?) {
        mOrderImage = orderImage
    }

    fun isItemsUnavailable(): Boolean {
        return mItemsUnavailable
    }

    fun setItemsUnavailable(itemsUnavailable: Boolean) {
        mItemsUnavailable = itemsUnavailable
    }

    fun isDaypartUnavailable(): Boolean {
        return mDaypartUnavailable
    }

    fun setDaypartUnavailable(daypartUnavailable: Boolean) {
        mDaypartUnavailable = daypartUnavailable
    }

    fun isItemsInOutage(): Boolean {
        return mIsItemsInOutage
    }

    fun setItemsInOutage(itemsInOutage: Boolean) {
        mIsItemsInOutage = itemsInOutage
    }

    fun isAllItemsInOutage(): Boolean {
        return mIsAllItemsInOutage
    }

    fun setAllItemsInOutage(allItemsInOutage: Boolean) {
        mIsAllItemsInOutage = allItemsInOutage
    }

    /**
     * The doubled Is follows the field name, and renaming it changes the method name that callers
     * bind to.
     */
    fun isIsFavoritesCompared(): Boolean {
        return mIsFavoritesCompared
    }

    fun setIsFavoritesCompared(isFavoritesCompared: Boolean) {
        mIsFavoritesCompared = isFavoritesCompared
    }

    fun isIsAllItemsUnavailable(): Boolean {
        return mIsAllItemsUnavailable
    }

    fun setIsAllItemsUnavailable(isAllItemsUnavailable: Boolean) {
        mIsAllItemsUnavailable = isAllItemsUnavailable
    }

    fun isProductNotAvailableForOrdering(): Boolean {
        return mProductNotAvailableForOrdering
    }

    fun setProductNotAvailableForOrdering(productNotAvailableForOrdering: Boolean) {
        mProductNotAvailableForOrdering = productNotAvailableForOrdering
    }
}
