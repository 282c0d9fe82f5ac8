/*
 * Receives the menu type list fetched after a product fetch, then hands the products and calendar
 * captured at construction to the view model's processProducts.
 */
package com.ralnotra.offer.detail

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.offer.idcod.component.FileLogger

class MenuTypeListObserver
    (private val model: OfferRewardBonusDetailBaseViewModel, private val products: List<Product>,
     private val calendar: StoreMenuTypeCalendar) : McDObserver<List<MenuType>>() {
    override fun onResponse(menuTypes: List<MenuType>) {
        FileLogger.getInstance().appendLog("On Fetch Menu types, response: "
                + menuTypes.size)
        // The menu types are only logged by count; processing uses the stored products and
        // calendar.
        model.processProducts(products, calendar)
    }

    override fun onError(ex: McDException) {
        // Loading is turned off here, and the products are then never processed.
        model.getLoadingLiveData().value = false
        McDLog.errorException(ex)
    }
}
