package com.ralnotra.order.view

import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.order.model.HelpCenterViewModel

/** The order help centre screen: the help data for the current restaurant, or an error. */
interface HelpCenterView {
    fun showProgress(message: String)

    fun hideProgress()

    fun showError(message: String?)

    fun showHelpCenterData(viewModel: HelpCenterViewModel, restaurant: Restaurant?)

    fun showRestaurantClosed()
}
