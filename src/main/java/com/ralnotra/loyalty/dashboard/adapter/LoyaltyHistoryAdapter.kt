/*
 * Shows the points history from a list the adapter shares with its caller. getItems and setList
 * hand over the list itself, so rows added outside, such as a null loading row, appear after a
 * notify. View type 1 is the progress row for a null item and 0 is a filled row. Only filled rows
 * are bound, and each one gets the view model's disclaimer settings first.
 */
package com.ralnotra.loyalty.dashboard.adapter

import android.view.LayoutInflater
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBinding
import com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBinding
import com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowProgressViewHolder
import com.ralnotra.loyalty.dashboard.viewholder.LoyaltyHistoryRowViewHolder
import com.ralnotra.loyalty.dashboard.viewmodel.LoyaltyHistoryViewModel
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.loyalty.viewholders.BaseViewholder

/**
 * The points history rows. A null item is the loading row at the end of the list while the next
 * page loads. Binding the last row tells the view model, so the screen can ask for more pages
 * while the list is shorter than the screen.
 */
class LoyaltyHistoryAdapter(private val viewModel: LoyaltyHistoryViewModel?) :
    RecyclerView.Adapter<BaseViewholder<HistoryListModel>>() {

    private var items: MutableList<HistoryListModel?> = ArrayList()

    fun getItems(): MutableList<HistoryListModel?> = items

    @Suppress("UNCHECKED_CAST")
    fun setList(list: MutableList<*>) {
        // The cast is unchecked, and the list is kept by reference, not copied.
        items = list as MutableList<HistoryListModel?>
    }

    override fun getItemCount(): Int = items.size

    override fun getItemViewType(position: Int): Int = if (items[position] == null) 1 else 0

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): BaseViewholder<HistoryListModel> {
        val inflater = LayoutInflater.from(parent.context)
        return if (viewType == 1) {
            LoyaltyHistoryRowProgressViewHolder(RowLoyaltyHistoryProgressBarBinding.inflate(inflater, parent, false))
        } else {
            LoyaltyHistoryRowViewHolder(RowHistoryListBinding.inflate(inflater, parent, false))
        }
    }

    override fun onBindViewHolder(holder: BaseViewholder<HistoryListModel>, position: Int) {
        val item = items[position]
        if (holder is LoyaltyHistoryRowViewHolder && item != null) {
            // With a null view model the disclaimer is off and its text is null.
            holder.setPointsDisclaimerData(viewModel?.getShowPointsDisclaimer()?.value == true,
                viewModel?.getPointsDisclaimerText())
            holder.bind(item)
            holder.removeDividerFromFirstPos(position)
            // Only a filled row can raise this flag. With [a, b, null] while a page loads, b sits
            // at position 1, not 2, so nothing is set until the loading row is removed. This runs
            // on the main thread, as LiveData.setValue requires.
            if (position == items.size - 1) {
                viewModel?.getHistoryListLastItemBind()?.value = true
            }
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewholder<HistoryListModel>) {
        super.onViewDetachedFromWindow(holder)
        // Each holder is unbound when its view leaves the window, after the base call.
        holder.unbind()
    }
}
