/*
 * Shows a list of strings in a RecyclerView, one text row each, with an optional progress row at
 * the end. addItems appends a batch and removes duplicates while keeping order. add appends one
 * entry and notifies the view. The progress row is a null entry at the end of the list, and the
 * loadingFooterAdded flag marks it. getItemViewType reads that flag, so addLoadingFooter and
 * removeLoadingFooter must be called as a pair.
 */
package com.ralnotra.offer.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ProgressBar
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.R

open class EligibleItemsAdapter : RecyclerView.Adapter<RecyclerView.ViewHolder>() {
    private var loadingFooterAdded = false
    private var items: MutableList<String?>? = mutableListOf()

    fun addItems(newItems: List<String>?) {
        if (!AppCoreUtils.isEmpty(newItems)) setEligibleItemList(newItems)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        val inflater = LayoutInflater.from(parent.context)
        return when (viewType) {
            VIEW_TYPE_ITEM -> EligibleItemsViewHolder(inflater.inflate(R.layout.eligible_item_list_item, parent, false))
            else -> LoadingVH(inflater.inflate(R.layout.item_progress, parent, false))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // For the progress row this reads null; the value is only used when the row is an item.
        val item = items!![position]

        if (getItemViewType(position) == VIEW_TYPE_ITEM) {
            (holder as EligibleItemsViewHolder).itemName.text = item
        } else (holder as LoadingVH).progressBar.visibility = View.VISIBLE
    }

    override fun getItemViewType(position: Int): Int {
        // With 5 entries and the footer added, position 4 is the loading row and positions 0 to 3
        // are items.
        return if (position == items!!.size - 1 && loadingFooterAdded) {
            VIEW_TYPE_LOADING
        } else {
            VIEW_TYPE_ITEM
        }
    }

    override fun getItemCount(): Int {
        return items!!.size
    }

    /**
     * Appends the given items, dropping duplicates while keeping their order.
     *
     * @param eligibleItemList The items to append
     */
    private fun setEligibleItemList(eligibleItemList: List<String>?) {
        items?.let {
            it.addAll(eligibleItemList as Collection<String>)
            // LinkedHashSet keeps the first copy of each string in insertion order, so [a, b] plus
            // [b, c] becomes [a, b, c]; the list is then refilled from it.
            val listWithoutDuplicates = LinkedHashSet(it)
            it.clear()
            it.addAll(listWithoutDuplicates)
        }
    }

    fun add(productItem: String?) {
        items!!.add(productItem)
        // Reports the insert at the new last index, so only that row is added in the view.
        notifyItemInserted(items!!.size - 1)
    }

    /**
     * Assign loading footer as true and
     * add a null item as the last element.
     */
    fun addLoadingFooter() {
        loadingFooterAdded = true
        add(null)
    }

    fun getItem(position: Int): String? {
        return items!![position]
    }

    /**
     * remove loading footer if it is already exist
     */
    fun removeLoadingFooter() {
        loadingFooterAdded = false
        val position = items!!.size - 1
        // The last entry is removed only if it is null, so without a footer only the flag changes.
        if (getItem(position) == null) {
            items!!.removeAt(position)
            notifyItemRemoved(position)
        }
    }

    class EligibleItemsViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        var itemName: McDTextView = view.findViewById(R.id.eligible_item_name)
    }

    class LoadingVH(itemView: View) : RecyclerView.ViewHolder(itemView) {
        val progressBar: ProgressBar = itemView.findViewById(R.id.loadmore_progress)
    }

    /**
     * onCreateViewHolder builds a LoadingVH for any type other than VIEW_TYPE_ITEM.
     */
    private companion object {
        const val VIEW_TYPE_ITEM = 0

        const val VIEW_TYPE_LOADING = 1
    }
}
