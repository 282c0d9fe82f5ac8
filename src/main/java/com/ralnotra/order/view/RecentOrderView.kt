package com.ralnotra.order.view

import android.app.Activity
import android.widget.ImageView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.RecentOrder

/** The recent orders list screen (RecentOrderListFragment) as its presenter and its rows see it. */
interface RecentOrderView {

    fun setRecentOrderData(recentOrders: List<RecentOrder>)

    fun setLastOrderData(recentOrder: RecentOrder)

    /** Orders present: the list shows. */
    fun hideRecentOrdersLayout()

    /** No orders: the empty state shows. */
    fun showRecentOrdersLayout()

    fun hideRecentOrdersLayoutForExceptions()

    fun handleRecentOrdersWithAPIError()

    fun handleRecentOrderException(e: McDException)

    fun onException()

    fun refreshRecentOrderData(position: Int)

    fun notifyRecentOrderListItem(position: Int)

    fun scrollTo(position: Int)

    fun showAddToOrderConfirmationNotification()

    fun popBackStack()

    fun getToolBarRightIcon(): ImageView

    fun setToolBarPosition(location: IntArray)

    fun getActivityInstance(): Activity?
}
