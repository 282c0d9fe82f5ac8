/*
 * Listens for the result of a favourites update as a (success, exception) pair. When the update
 * succeeded and a user is logged in, it asks the order module to refresh its favourite product
 * list; errors are only logged.
 */
package com.ralnotra.homedashboard.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

/**
 * Retrieve any notification on updating the favourites
 */
class HomeDashboardFavouritesObserver(private val activity: HomeDashboardActivity) : McDObserver<Pair<Boolean, McDException>>() {
    override fun onResponse(status: Pair<Boolean, McDException>) {
        updateFavouritesOnResponse(status)
    }

    override fun onError(ex: McDException) {
        logError(ex)
    }

    private fun updateFavouritesOnResponse(status: Pair<Boolean, McDException>) {
        // Only the Boolean half of the pair is read, and `!!` throws if it is null. The login
        // check is evaluated only after a successful update.
        if (status.first!! && DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn) {
            DataSourceHelper.getOrderModuleInteractor().updateFavouriteProductList()
        }
    }

    private fun logError(ex: McDException) {
        McDLog.errorException(ex)
    }
}
