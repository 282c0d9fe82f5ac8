package com.ralnotra.order.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

/**
 * This is where we handle the response from the call to get the status for
 * TNC.  All we care about here is to know if there are any TNCs to display
 */
class FulFillmentSelectionTermsCallback(private val model: FulFillmentSelectionViewModel,
                                        private val selectFirst: Boolean, private val flag: Boolean)
    : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {

    /**
     * The selectFirst flag passed at construction picks which view model handler receives the
     * result; flag is passed through unchanged.
     */
    override fun areTermsAndConditionsAvailable(areNewTncAvailable: Boolean) {
        if (selectFirst) {
            FulFillmentSelectionViewModel.handleTermsAvailable(model, areNewTncAvailable, flag)
        } else {
            FulFillmentSelectionViewModel.handleTermsAvailableAlt(model, areNewTncAvailable, flag)
        }
    }

    /**
     * Failure is handled like a "no new terms" answer so the selection flow still continues, and
     * the exception is reported to performance analytics afterwards.
     */
    override fun onError(ex: McDException) {
        // On error, no new terms and conditions are assumed
        if (selectFirst) {
            FulFillmentSelectionViewModel.handleTermsAvailable(model, false, flag)
        } else {
            FulFillmentSelectionViewModel.handleTermsAvailableAlt(model, false, flag)
        }
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }
}
