/*
 * Handles a button press on the reorder outage dialog. If the recent order still has items in
 * outage, it has the view holder show the item-outage dialog, fed by the presenter's outage list,
 * and logs that state. Otherwise it starts the reorder through the holder's presenter and passes
 * the same listener on.
 */
package com.ralnotra.order.adapter.recentorders

import android.content.DialogInterface
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.enums.ProductAvailableState

class ReorderOutageDialogListener(private val holder: OrderViewHolder, private val recentOrder: RecentOrder, private val listener: McDListener<Boolean>) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (recentOrder.isItemsInOutage()) {
            holder.showDialogForReorderItemOutage(recentOrder, holder.presenter.getItemsInOutage(recentOrder), listener)
            BreadcrumbUtils.trackRecentOrderAvailabilityStatus(ProductAvailableState.ITEM_IN_OUTAGE)
        } else {
            holder.presenter.performReorder(recentOrder, listener)
        }
    }
}
