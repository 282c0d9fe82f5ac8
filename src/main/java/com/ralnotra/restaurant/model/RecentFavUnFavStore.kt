/*
 * Pairs a restaurant model with a favourite flag; the getter and setter wrap the public
 * mRecentStore field, which starts null.
 */
package com.ralnotra.restaurant.model

class RecentFavUnFavStore{
    @JvmField var mRecentStore: RestaurantFilterModel? = null
    var isFavourite: Boolean = false

    fun getRecentStore(): RestaurantFilterModel? = mRecentStore

    fun setRecentStore(recentStore: RestaurantFilterModel?) {
        mRecentStore = recentStore
    }
}
