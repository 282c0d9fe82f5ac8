/*
 * Receives products fetched by id and chains a menu type fetch, whose result goes to the observer
 * that the view model builds from these products and the calendar.
 */
package com.ralnotra.offer.detail

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.offer.idcod.component.FileLogger
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class ProductListObserver
    (private val model: OfferRewardBonusDetailBaseViewModel, private val calendar: StoreMenuTypeCalendar) : McDObserver<List<Product>>() {
    override fun onResponse(response: List<Product>) {
        FileLogger.getInstance().appendLog("On Fetch products by ides Success, response: "
                + response.size)
        // Load the menu types before the fetched products are processed
        DataSourceHelper.getStoreHelper().menuType
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(model.getMenuTypeObserver(response, calendar))
    }

    override fun onError(ex: McDException) {
        // Failure only flags the product error, and loading LiveData is left as it is.
        model.getProductErrorLiveData().value = true
    }
}
