/*
 * Handles a button press on the reorder unavailable dialog by dismissing it and choosing the next
 * step for the recent order. The checks run in a fixed order. An unavailable daypart shows the
 * daypart dialog first. Items in outage come next and show the outage dialog. Only when neither
 * holds does the presenter perform the reorder. Each dialog branch also logs a breadcrumb.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.enums.ProductAvailableState

class ReorderUnavailableDialogListener(private val holder: OrderViewHolder, private val recentOrder: RecentOrder, private val listener: McDListener<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // Because the daypart check comes first, an order that is both outside its daypart and in
        // outage gets the daypart dialog.
        if (recentOrder.isDaypartUnavailable()) {
            holder.showDialogForReorderItemUnavailableCurrentDayPart(recentOrder, listener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.PARTIAL_DAY_PART_ITEM_AVAILABLE)
        } else if (recentOrder.isItemsInOutage()) {
            holder.showDialogForReorderItemOutage(recentOrder, holder.presenter.getItemsInOutage(recentOrder), listener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.ITEM_IN_OUTAGE)
        } else {
            holder.presenter.performReorder(recentOrder, listener)
        }
    }
}
