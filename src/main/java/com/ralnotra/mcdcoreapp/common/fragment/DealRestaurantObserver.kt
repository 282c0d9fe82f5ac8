/*
 * Checks, once the restaurant has loaded, whether another deal may be added. When the restaurant
 * enables multiple offers, the count of cart offers already in the deal's offer bucket is compared
 * with the restaurant's maximum for that bucket. Below the maximum, the fragment fetches the
 * stored cart; otherwise an info notification reports the count. A null restaurant, a restaurant
 * without multiple offers, or an error falls back to handlePunchDealFlow.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class DealRestaurantObserver(private val fragment: DealBaseFragment,
                             private val info: OfferInfo?,
                             private val flag: Boolean,
                             private val restaurantId: Long?) : McDObserver<Restaurant>() {

    override fun onResponse(response: Restaurant?) {
        handleResponse(response)
    }

    override fun onError(ex: McDException?) {
        handleError(ex)
    }

    private fun handleResponse(response: Restaurant?) {
        if (response != null && response.offerConfigurations.isEnableMultipleOffers) {
            val bucket = info!!.offerBucket
            val maxOfferCount = AppCoreUtils.getMaxOfferBucketValue(response, bucket)
            val addedDealCount = AppCoreUtils.getCartOfferBucketCount(bucket)
            // The comparison is strict: with a maximum of 2 and 1 offer in the bucket the cart is
            // fetched, but with 2 already added the limit message is shown.
            if (addedDealCount < maxOfferCount) {
                fragment.getCartFromStorage(info, flag, true)
            } else {
                AppDialogUtilsExtended.stopActivityIndicator()
                // The message is formatted with addedDealCount, not maxOfferCount, and the
                // indicator is stopped only on this branch, because the getCartFromStorage path
                // continues.
                fragment.baseActivity.showErrorNotification(String.format(fragment.getString(R.string.max_deal_allowed_text), addedDealCount),
                        false, true, AlertType.INFO)
            }
        } else {
            fragment.handlePunchDealFlow(info)
        }
    }

    private fun handleError(ex: McDException?) {
        fragment.handlePunchDealFlow(info)
        // The breadcrumb records restaurantId and the error code after the fallback has already
        // started.
        BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, ex!!.errorCode)
    }
}
