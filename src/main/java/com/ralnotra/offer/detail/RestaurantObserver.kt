/*
 * Receives the details of the store whose id was given, then either passes the restaurant to the
 * view model or marks the view model ready.
 */
package com.ralnotra.offer.detail

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.offer.idcod.component.FileLogger

class RestaurantObserver
    (private val model: OfferRewardBonusDetailBaseViewModel, private val storeId: Long,
     private val updateCurrent: Boolean) : McDObserver<Restaurant>() {

    override fun onResponse(restaurant: Restaurant) {
        FileLogger.getInstance().appendLog("On FetchStore details Success, Store ID: "
                + storeId + "  ,Store Name: " + restaurant.name)
        // With updateCurrent false, the fetched restaurant is only logged, and ready is set
        // without processing it.
        if (updateCurrent) {
            model.processRestaurant(restaurant)
        } else {
            model.getReadyLiveData().value = true
        }
    }

    override fun onError(e: McDException) {
        model.getLoadingLiveData().value = false
    }
}
