/*
 * Handles the boolean result of a catalog fetch for one restaurant, updating the view model's
 * loading, catalog-loaded and ready LiveData.
 */
package com.ralnotra.offer.detail

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.offer.idcod.component.FileLogger

class BooleanObserver
    (private val model: OfferRewardBonusDetailBaseViewModel, private val restaurant: Restaurant) :
    McDObserver<Boolean>() {
    override fun onResponse(response: Boolean) {
        model.getLoadingLiveData().value = false
        FileLogger.getInstance().appendLog("On Fetch Catalog Success, response: "
                + java.lang.Boolean.toString(response))
        // The restaurant given at construction becomes the store helper's current restaurant on
        // every success, whatever the boolean's value.
        DataSourceHelper.getStoreHelper().setCurrentRestaurant(restaurant)
        // Catalog-loaded is set to true only while it is still unset, so a false left by an
        // earlier onError stays false after a later success.
        if (model.getCatalogLoadedLiveData().value == null) {
            model.getCatalogLoadedLiveData().value = true
        }
        model.getReadyLiveData().value = true
    }

    override fun onError(ex: McDException) {
        model.getLoadingLiveData().value = false
        model.getCatalogLoadedLiveData().value = false
        McDLog.errorException(ex)
    }
}
