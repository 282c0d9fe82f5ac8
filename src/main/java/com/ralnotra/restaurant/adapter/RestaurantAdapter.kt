/*
 * Backs an AdapterView with a nullable list of filter models and uses the platform's two-line row
 * layout. getCount and getItem read the same list, so a null list gives a count of zero and the
 * list view asks for no rows. A row view handed back by the list view is reused; otherwise a new
 * one is inflated.
 */
package com.ralnotra.restaurant.adapter

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.BaseAdapter
import android.widget.TextView
import com.ralnotra.restaurant.model.RestaurantFilterModel

/** Rows of the search screen's restaurant lists: a favourite's name (else the street) over the town. */
class RestaurantAdapter(private val context: Context?, private val restaurants: List<RestaurantFilterModel>?, clicked: Int) : BaseAdapter() {

    override fun getCount(): Int = restaurants?.size ?: 0

    override fun getItem(position: Int): RestaurantFilterModel = restaurants!![position]

    override fun getItemId(position: Int): Long = position.toLong()

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // Both text views are overwritten below, so a reused row keeps none of the text from its
        // previous store.
        val view = convertView ?: LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false)
        val model = getItem(position)
        val address = model.restaurant?.address
        view.findViewById<TextView>(android.R.id.text1).text = model.restaurantFavoriteModel?.name ?: address?.addressLine1
        view.findViewById<TextView>(android.R.id.text2).text = address?.cityTown
        return view
    }
}
