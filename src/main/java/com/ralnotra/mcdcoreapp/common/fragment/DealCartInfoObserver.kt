/*
 * Handles the result of adding a deal offer to the cart for a DealBaseFragment. On success it
 * stores the returned cart info and the offer in the shared CartViewModel singleton and stops the
 * activity indicator. It then marks a pending check-in order as modified and, depending on flag,
 * either opens the order screen or closes the host activity with RESULT_OK. On failure it logs the
 * exception, stops the indicator, shows an error notification and records a breadcrumb keyed by
 * the offer's proposition id.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.app.Activity

import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType

class DealCartInfoObserver(private val fragment: DealBaseFragment,
                           private val offer: CartOffer,
                           private val flag: Boolean,
                           private val info: OfferInfo,
                           private val orderFlag: Boolean) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(response: Pair<Boolean, CartInfo>?) {
        handleResponse(response)
    }

    override fun onError(ex: McDException?) {
        handleError(ex)
    }

    private fun handleResponse(response: Pair<Boolean, CartInfo>?) {
        // The Boolean half of the pair is ignored and only the CartInfo is stored; it is set
        // before the offer is added, so the view model holds both before any navigation below.
        CartViewModel.getInstance().setCartInfo(response!!.second)

        CartViewModel.getInstance().addCartOffer(offer)

        AppDialogUtilsExtended.stopActivityIndicator()

        // The pending order is flagged as modified only when a cart is pending for check-in;
        // otherwise the interactor is left untouched.
        if (DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable) {
            DataSourceHelper.getOrderModuleInteractor().setIsPendingOrderModified(true)
        }

        // The activity indicator is already stopped on both branches, so neither the order screen
        // nor the returning caller sees it.
        if (flag) {
            fragment.launchOrderActivity(info, true, true, orderFlag)
        } else {
            // The result is set before finish so the calling activity receives RESULT_OK.
            fragment.getLifecycleActivity().setResult(Activity.RESULT_OK)
            fragment.getLifecycleActivity().finish()
        }
    }

    private fun handleError(ex: McDException?) {
        McDLog.errorException(ex!!)
        AppDialogUtilsExtended.stopActivityIndicator()
        fragment.baseActivity.showErrorNotification(fragment.getString(R.string.error_add_offer_to_basket),
                false, true, AlertType.ERROR)
        // propositionId is converted to Long, and the breadcrumb carries the same message text as
        // the notification shown above.
        BreadcrumbUtils.trackOrderingDealError(info.propositionId.toLong(),
                fragment.getString(R.string.error_add_offer_to_basket), BreadcrumbUtils.getFulfillmentType(info.fulfillmentTypes))
    }
}
