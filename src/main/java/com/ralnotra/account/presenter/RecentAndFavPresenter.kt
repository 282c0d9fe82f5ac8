package com.ralnotra.account.presenter

/**
 * Loads the restaurant data of the recents and favourites screen.
 */
interface RecentAndFavPresenter {
    fun setCurrentRestaurantDataForRecentAndFavs()

    fun detachPresenter()

    fun switchToPickup()
}
