package com.ralnotra.order.view

import android.app.Activity
import android.widget.ImageView
import androidx.annotation.StringRes
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener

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

    fun showProgress()

    fun showActivityIndicatorWithMessage(@StringRes messageId: Int)

    fun hideProgress()

    /** The row that shows its products, or -1. */
    fun getExpandedPosition(): Int

    fun setExpandedPosition(position: Int)

    /** Puts the order's available products into the basket; the listener hears whether it worked. */
    fun doReorder(asyncListener: McDListener<Boolean>, reOrderData: com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder?)
}
