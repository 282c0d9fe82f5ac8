/*
 * Passes the terms-and-conditions check on to the fragment's basket flag: true when new terms are
 * available, and false when they aren't or when the check fails, which is also reported.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.TermsAndConditionsValidator
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketFragmentTncListener(val fragment: OrderBasketFragment) : TermsAndConditionsValidator.OnTermsAndConditionsAvailable {

    override fun areTermsAndConditionsAvailable(areNewTncAvailable: Boolean) {
        OrderBasketFragment.setBasketFlag(fragment, areNewTncAvailable)
    }

    override fun onError(ex: McDException) {
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        OrderBasketFragment.setBasketFlag(fragment, false)
    }
}
