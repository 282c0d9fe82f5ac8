/*
 * Shows one tab row per entry of a list, but only the list's size is used, because each row
 * receives the shared PLPViewModel and its own index rather than the entry itself. A tap on a row
 * redraws every row and then publishes the tapped index through the view model's progress value.
 */
package com.ralnotra.plpredesign.adapters

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.databinding.DataBindingUtil
import androidx.databinding.ObservableArrayList
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.order.R
import com.ralnotra.order.databinding.PlpSubcategoryExpandedTabItemBinding
import com.ralnotra.plpredesign.viewmodels.PLPViewModel

/**
 * Sub category expanded RecyclerView ViewAdapter
 *
 */
class SubCategoryExpandedAdapter(private val viewModel: PLPViewModel, items: ObservableArrayList<Any>?) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * A null list becomes an empty one, so getItemCount returns zero rather than failing.
     */
    private var items: ObservableArrayList<Any> = items ?: ObservableArrayList()
    override fun getItemCount(): Int {
        return items.size
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        if (holder is SubCategoryExpandedTabViewHolder) {
            holder.bind(viewModel, position)
            // Position is captured at bind time, so tapping the third row publishes 2.
            holder.setOnItemCLickListener(View.OnClickListener {
                notifyDataSetChanged()
                // getProgress must return non-null here, or the !! throws when a row is tapped.
                viewModel.getProgress()!!.value = position
            })
        }
    }

    override fun onCreateViewHolder(viewGroup: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val binding = DataBindingUtil.inflate<PlpSubcategoryExpandedTabItemBinding>(LayoutInflater.from(viewGroup.context),
                R.layout.plp_subcategory_expanded_tab_item, viewGroup, false)
        return SubCategoryExpandedTabViewHolder(binding)
    }
}
