/*
 * Shows the recent-order list in a RecyclerView. Each row inflates item_recent_order, and binding
 * gives every holder the shared orders list, the fragment view and presenter, and its position.
 * All rows use one view type.
 */
package com.ralnotra.account.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.account.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.RecentOrder
import com.ralnotra.order.adapter.recentorders.OrderViewHolder
import com.ralnotra.order.presenter.RecentOrderListPresenter
import com.ralnotra.order.view.RecentOrderView

// Method executions are reported to telemetry by the AspectLogging aspect woven in at build time.
class RecentOrdersAdapter(
    var orders: List<RecentOrder>?,
    var view: RecentOrderView?,
    var presenter: RecentOrderListPresenter?,
    var enabled: Boolean
) : RecyclerView.Adapter<OrderViewHolder>() {
    interface OnItemClickListener

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): OrderViewHolder {
        val layoutInflater = LayoutInflater.from(ApplicationContext.getAppContext())
        val view =
            layoutInflater.inflate(R.layout.item_recent_order, parent, false)
        // The holder gets the adapter's view field, not the inflated row. The enabled flag is read
        // only here, so changing it later reaches only newly created holders.
        return OrderViewHolder(view, this.view, false, enabled)
    }

    override fun onBindViewHolder(holder: OrderViewHolder, position: Int) {
        holder.setRecentOrders(orders)
        holder.setFragmentView(view)
        holder.setFragmentPresenter(presenter)
        holder.setRecentOrderView(position)
    }

    override fun getItemCount(): Int {
        // A null list counts as zero rows.
        return if (orders == null) 0 else orders!!.size
    }

    /**
     * Ids equal positions, so an id tracks a slot rather than an order.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getItemViewType(position: Int): Int {
        return 0
    }
}
