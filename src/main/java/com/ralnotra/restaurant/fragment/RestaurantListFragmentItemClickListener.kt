/*
 * Turns a row tap in the restaurant list into a call on the fragment's
 * RestaurantListFragmentCallBack. In the selection flow, the tap either selects the tapped
 * restaurant or goes back; otherwise it opens that restaurant's details.
 */
package com.ralnotra.restaurant.fragment

import android.view.View
import android.widget.AdapterView
import com.ralnotra.restaurant.model.RestaurantFilterModel

class RestaurantListFragmentItemClickListener(private val mFragment: RestaurantListFragment) : AdapterView.OnItemClickListener {

    /**
     * Handle on item click listener for List View
     */
    override fun onItemClick(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The adapter must hold RestaurantFilterModel items, or this cast fails.
        val model = parent.getAdapter().getItem(position) as RestaurantFilterModel
        if (mFragment.mRestaurantListFragmentCallBack.isSelectionFlow()) {
            if (mFragment.mRestaurantListFragmentCallBack.isSelectionAllowed()) {
                mFragment.mRestaurantListFragmentCallBack.onRestaurantSelected(model.restaurant, model.isMatched, model.restaurantFavoriteModel)
            } else {
                // When selection is not allowed, a tap leaves the screen instead of selecting
                // anything.
                mFragment.mRestaurantListFragmentCallBack.onBackPressed()
            }
        } else {
            mFragment.mRestaurantListFragmentCallBack.showRestaurantDetails(model.restaurant, model.restaurantFavoriteModel)
        }
    }
}
