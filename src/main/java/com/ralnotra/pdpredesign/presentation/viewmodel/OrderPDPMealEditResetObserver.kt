package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * Observer that resets the edit order state once the response arrives
 */
class OrderPDPMealEditResetObserver(private val model: OrderPDPMealViewModel) :
    McDObserver<Boolean?>() {
    /**
     * On success of the response
     * @param aBoolean result of the request
     */
    override fun onResponse(aBoolean: Boolean?) {
        // Edit order mode is cleared before the view model handler runs, so that handler already
        // sees the cart as not in edit mode.
        CartViewModel.getInstance().setFromEditOrder(false)
        OrderPDPMealViewModel.onEditOrderReset(model)
    }

    /**
     * On failure of the response
     *
     */
    override fun onError(error: McDException?) {
        // On failure the edit order flag is left as it was, but cartUpdateFinished is still set so
        // waiting observers are released.
        McDLog.errorException(error)
        model.cartUpdateFinished().setValue(true)
        PerfAnalyticsInteractor.getInstance()
            .reportException(error, "")
    }
}
