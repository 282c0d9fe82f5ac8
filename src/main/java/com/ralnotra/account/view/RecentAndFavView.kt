/*
 * Declares the calls its presenter makes on the screen: setup, hiding progress, opening location
 * sharing or restaurant search, and reporting a failed delivery load or launching pickup settings
 * on an error.
 */
package com.ralnotra.account.view

import com.ralnotra.androidsdk.core.McDException

/**
 * The recents and favourites screen as its presenter drives it.
 */
interface RecentAndFavView {
    fun initViews()

    fun hideAllProgressIndicators()

    fun hideDelayProgress()

    fun navigateToShareLocationActivity()

    fun launchRestaurantSearchActivity()

    fun isFromLocationActivity(): Boolean

    fun deliveryRecentAndFavApiFailure(e: McDException?)

    fun directLaunchPickupSettingOnError(storeAddress: String?, storeId: Int, isCurrentLocation: Boolean, fromRecentAndFav: Boolean, errorInfo: String?)
}
