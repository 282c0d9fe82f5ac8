/*
 * Receives the CartOffer built for a deal and passes it to the fragment's addOfferToCart, together
 * with the info and flag given at construction and false as the last argument. On failure it logs
 * the exception, stops the activity indicator, shows an error notification and records an
 * ordering-deal breadcrumb.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class DealCartOfferObserver(private val fragment: DealBaseFragment,
                            private val info: OfferInfo?,
                            private val flag: Boolean) : McDObserver<CartOffer>() {

    override fun onResponse(response: CartOffer?) {
        handleResponse(response)
    }

    override fun onError(ex: McDException?) {
        handleError(ex)
    }

    private fun handleResponse(response: CartOffer?) {
        // The response is passed on as received, possibly null, and no progress UI is touched
        // here; what happens next is decided by addOfferToCart.
        fragment.addOfferToCart(response, info, flag, false)
    }

    private fun handleError(ex: McDException?) {
        McDLog.errorException(ex!!)
        AppDialogUtilsExtended.stopActivityIndicator()
        fragment.baseActivity.showErrorNotification(fragment.getString(R.string.error_add_to_basket),
                false, true, AlertType.ERROR)
        // The breadcrumb uses the same error_add_to_basket text as the notification, which differs
        // from the error_add_offer_to_basket text used by DealCartInfoObserver.
        BreadcrumbUtils.trackOrderingDealError(info!!.propositionId.toLong(),
                fragment.getString(R.string.error_add_to_basket), BreadcrumbUtils.getFulfillmentType(info.fulfillmentTypes))
    }
}
