/*
 * Observer for a product list whose result is ignored. Only failures matter: they are logged under
 * the OrderBasketFragment tag and reported to performance analytics.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketProductsObserver(fragment: OrderBasketFragment?) :
    McDObserver<List<AdvertisableProduct>>() {
    override fun onResponse(advertisableProducts: List<AdvertisableProduct>) {
        // The products are not used here
    }

    override fun onError(ex: McDException) {
        McDLog.error("OrderBasketFragment", ex.message, ex)
        // Unlike the other basket observers, this one reports through trackErrorWithAttributes and
        // passes null attributes.
        PerfAnalyticsInteractor.getInstance().trackErrorWithAttributes(ex, null)
    }
}
