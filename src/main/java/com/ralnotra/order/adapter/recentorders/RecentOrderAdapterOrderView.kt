package com.ralnotra.order.adapter.recentorders

import androidx.annotation.StringRes
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener

/**
 * A recent order row (OrderViewHolder) as its presenter sees it: its texts and the alerts shown
 * before a reorder; each alert answers the listener with false when the customer declines.
 */
interface RecentOrderAdapterOrderView {

    fun getString(@StringRes resId: Int): String

    fun showItemsUnavailableAlert(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>)

    fun showDaypartUnavailableAlert(recentOrder: RecentOrder, asyncListener: McDListener<Boolean>)

    fun showItemsInOutageAlert(recentOrder: RecentOrder, alertTitle: String?, asyncListener: McDListener<Boolean>)
}
