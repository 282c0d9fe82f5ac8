/*
 * Extends the parent more-page list with an AGB row: it raises the item count, maps one position
 * past the menu options to a view type for that row, and routes only that type to its own holder.
 * Every other position keeps the parent's view types, creation and binding. The AGB holder
 * forwards taps to the shared item click listener.
 */
package com.ralnotra.mcdcoreapp.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.MoreOption
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Adapter which extends the existing more items adapter and adds the AGB item after the menu options.
 */
open class MoreLandingPageWithAGBAdapter(context: Context, items: List<MoreOption>) : MoreLandingPageAdapter(context, items) {

    override fun getItemCount(): Int {
        // Three rows more than the options, or none while the options are null; for 4 options this
        // gives 7 rows.
        return menuOptions?.let {
            it.size + 3
        } ?: 0
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Rows are inflated from the application context, not from the context passed to the
        // constructor.
        val inflater = LayoutInflater.from(ApplicationContext.getAppContext())

        return when (viewType) {
            // view type 3 is the AGB row
            3 -> MoreAGBViewHolder(
                inflater.inflate(
                    R.layout.row_item_more_agb,
                    parent, false
                )
            )
            else -> super.onCreateViewHolder(parent, viewType)
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The AGB row has no per-item data, so the parent's binding is skipped for it.
        if (getItemViewType(position) != 3) {
            super.onBindViewHolder(holder, position)
        }
    }

    override fun getItemViewType(position: Int): Int {
        // With 4 options, position 5 is the AGB row (type 3) and position 6 is type 2; positions 0
        // to 4 use the parent's types.
        if (position == menuOptions!!.size + 1) {
            return 3
        } else if (position == menuOptions!!.size + 2) {
            return 2
        }

        return super.getItemViewType(position)
    }

    open inner class MoreAGBViewHolder(itemView: View) : RecyclerView.ViewHolder(itemView),
        View.OnClickListener {

        var textViewName: McDTextView = itemView.findViewById(R.id.tv_more_title)

        init {
            itemView.setOnClickListener(this)
        }

        override fun onClick(v: View) {
            // Taps are dropped when no listener is set or when the row sits at position 0.
            if (itemClickListener != null && layoutPosition != 0) {
                itemClickListener!!.onAGBItemClick()
            }
        }
    }
}
