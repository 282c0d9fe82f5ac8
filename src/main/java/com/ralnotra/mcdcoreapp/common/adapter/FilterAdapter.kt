package com.ralnotra.mcdcoreapp.common.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import androidx.appcompat.widget.AppCompatCheckBox
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Adapter for the list of filter categories.
 */
class FilterAdapter(context: Context?, filters: List<FilterCategory>) : BaseAdapter() {
    private lateinit var context: Context
    private lateinit var filters: List<FilterCategory>
    private var iconsHidden: Boolean = false

    private val itemCount : Int

    /**
     * The Filter adapter constructor.
     * @param context the context
     * @param filters the list of filter categories
     */
    init {

        // The context is needed later to get the layout inflater in getView, so a null one is
        // rejected at construction with a NullPointerException.
        if (context == null) {
            throw NullPointerException("Context cannot be null")
        }
        this.context = context
        this.filters = filters
        // The count is taken once here. getView indexes filters by position up to this count.
        itemCount = filters.size
    }

    /** Binds the list to the filters it was built with (the order screen calls it after building the adapter). */
    fun initialize() {
        notifyDataSetChanged()
    }

    /**
     * Hides the filter type items' icons
     */
    open fun hideIconForItems() {
        // The list is asked to refresh so that visible rows are bound again without icons.
        iconsHidden = true
        notifyDataSetChanged()
    }

    /**
     * Gets count.
     * @return the count
     */
    override fun getCount(): Int {
        return itemCount
    }

    /**
     * Returns the position itself, not the FilterCategory at that position.
     */
    override fun getItem(position: Int): Any? {
        return position
    }

    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    /**
     * The View holder class for holding views.
     */
    internal class ViewHolder {
        /**
         * The Title.
         */
        lateinit var title: McDTextView
        /**
         * The Check box.
         */
        lateinit var checkBox: AppCompatCheckBox
    }

    /**
     * Gets view.
     * @param position    the position
     * @param convertView the convert view
     * @param parent      the parent
     * @return the view
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup?): View? {
        var view = convertView
        val holder: ViewHolder

        if (view == null) {
            holder = ViewHolder()
            val inflater = context
                    .getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            // Passing the parent gives the row its layout params, and false leaves attaching the
            // row to the list.
            view = inflater.inflate(R.layout.list_item_filter, parent, false)
            holder.apply {
                title = view!!.findViewById(R.id.list_item_filter_type)
                checkBox = view.findViewById(R.id.list_item_filter_state)
            }
            // The holder is stored on the view so recycled rows skip the findViewById lookups.
            view!!.tag = holder
        } else {
            holder = view.tag as FilterAdapter.ViewHolder
        }

        holder.title.setText(filters[position].title)
        // The drawable goes on the start side only, and only while icons are not hidden.
        if (!iconsHidden) {
            holder.title
                    .setCompoundDrawablesWithIntrinsicBounds(filters[position].drawable, 0, 0, 0)
        } else {
            holder.title.setCompoundDrawablesWithIntrinsicBounds(0, 0, 0, 0)
        }
        holder.checkBox.isChecked = filters[position].isChecked()
        return view
    }

}
