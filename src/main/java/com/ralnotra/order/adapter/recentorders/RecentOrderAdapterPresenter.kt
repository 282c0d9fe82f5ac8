/*
 * Implemented by RecentOrderAdapterPresenterImpl, which OrderViewHolder builds with itself and the
 * screen's view. Orders are addressed by their index in the list last given to setRecentOrders,
 * and asynchronous results come back through the McDListener passed in.
 */
package com.ralnotra.order.adapter.recentorders

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper

/**
 * The presenter of a recent order row (OrderViewHolder): the row's texts, the order's products and
 * their favourites, and the checks that run before a reorder.
 */
interface RecentOrderAdapterPresenter {

    /**
     * OrderViewHolder passes a fresh copy each time, an empty one when its own list is null.
     */
    fun setRecentOrders(recentOrders: MutableList<RecentOrder>?)

    fun getRecentOrderTime(recentOrder: RecentOrder): String?

    fun createRecentOrderName(recentOrder: RecentOrder, isForAccessibility: Boolean): String?

    fun fetchOrderProductsFromRecentOrder(indexRecentOrder: Int, asyncListener: McDListener<List<CartProduct>>)

    /**
     * OrderViewHolder uses this to fill an expanded row, and fetchOrderProductsFromRecentOrder
     * before a reorder.
     */
    fun fetchOrderProductsListFromRecentOrder(indexRecentOrder: Int, asyncListener: McDListener<List<CartProduct>>)

    /**
     * OrderViewHolder calls this with each fetch's products before it uses them.
     */
    fun updateRecentOrderList(indexRecentOrder: Int, orderProducts: List<CartProduct>?)

    fun favoriteProduct(cartProductWrapper: CartProductWrapper, indexRecentOrder: Int)

    fun removeFavoritedItemInBackEnd(cwProduct: CartProductWrapper, indexRecentOrder: Int)

    /**
     * OrderViewHolder treats an answer of true as added to the basket; false or null changes
     * nothing.
     */
    fun checkForReOrderErrorsAndProceed(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>)

    fun getAlertTitleString(recentOrder: RecentOrder): String?

    fun performReorder(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>)

    fun getItemsInOutage(recentOrder: RecentOrder): List<String>
}
