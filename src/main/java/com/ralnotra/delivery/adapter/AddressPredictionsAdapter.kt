/*
 * Supplies McPlace predictions to an AdapterView using the view-holder pattern and bypasses
 * ArrayAdapter's own item storage. getCount and getItem read the public places list directly, so
 * it must be set before the adapter is queried. layoutResId must name a layout that has
 * primaryText and secondaryText views. The constructor is protected, so instances come only from
 * subclasses.
 */
package com.ralnotra.delivery.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.ralnotra.delivery.R
import com.ralnotra.delivery.model.McPlace

open class AddressPredictionsAdapter : ArrayAdapter<McPlace> {
    var places: List<McPlace>? = null
    /**
     * The default of 0 names no layout, so a real resource must be assigned before getView runs.
     */
    var layoutResId = 0

    /**
     * The super call passes resource 0, so getView inflates layoutResId on its own instead of
     * relying on ArrayAdapter's layout.
     */
    protected constructor(context: Context) : super(context, 0)

    override fun getCount(): Int {
        // Throws NullPointerException if places has not been assigned.
        return places!!.size
    }

    /**
     * Getter for Item
     * @param position
     * @return
     */
    override fun getItem(position: Int): McPlace {
        return places!![position]
    }

    /**
     * Get View method
     *
     * @param position
     * @param convertView
     * @param parent
     * @return
     */
    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        val mConvertView: View
        val viewHolder: ViewHolder
        // A new row is inflated and its two TextViews are looked up once, then the holder is
        // stored as the view's tag.
        if (convertView == null) {
            viewHolder = ViewHolder()
            mConvertView = LayoutInflater.from(parent.context)
                .inflate(
                    layoutResId, parent, false
                )
            viewHolder.mPrimaryText =
                mConvertView.findViewById(R.id.primaryText)
            viewHolder.mSecondaryText =
                mConvertView.findViewById(R.id.secondaryText)
            mConvertView.setTag(viewHolder)
        } else {
            // A recycled row reuses the holder from its tag, so findViewById is not repeated.
            viewHolder = convertView.tag as ViewHolder
            mConvertView = convertView
        }
        // Text comes from getItem, so it follows the current places list at this position.
        viewHolder.mPrimaryText!!.setText(getItem(position).primaryText)
        viewHolder.mSecondaryText!!.setText(getItem(position).secondaryText)
        return mConvertView
    }

    class ViewHolder {
        var mPrimaryText: TextView? = null
        var mSecondaryText: TextView? = null
    }
}
