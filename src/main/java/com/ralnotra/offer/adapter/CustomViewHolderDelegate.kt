/*
 * Holds the item view of a deals list row for subclass code: either setter stores the view before
 * calling onViewHolderCreated, and subclasses fill the row from a CustomDealsItem in onBind.
 */
package com.ralnotra.offer.adapter

import android.view.View

import androidx.recyclerview.widget.RecyclerView

abstract class CustomViewHolderDelegate {

    @JvmField
    var itemView: View? = null

    @JvmField
    var delegate: DealsViewAdapter.DealsCustomViewHolder? = null

    fun getViewHolder(): RecyclerView.ViewHolder? {
        return delegate
    }

    abstract fun onBind(item: CustomDealsItem)

    abstract fun onViewHolderCreated(viewHolder: RecyclerView.ViewHolder)

    /**
     * Unlike setViewHolder, this leaves delegate untouched, so getViewHolder stays null unless
     * setViewHolder ran.
     */
    fun setItemView(holder: RecyclerView.ViewHolder) {
        itemView = holder.itemView
        onViewHolderCreated(holder)
    }

    fun setViewHolder(viewHolder: DealsViewAdapter.DealsCustomViewHolder) {
        delegate = viewHolder
        itemView = viewHolder.itemView
        onViewHolderCreated(viewHolder)
    }
}
