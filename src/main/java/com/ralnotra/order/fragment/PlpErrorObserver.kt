/*
 * Relays a product-list fetch to the fragment: a successful list goes straight to
 * populateProducts. A failure only logs and reports, so the fragment keeps whatever it already
 * shows.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.model.McdProduct

class PlpErrorObserver(val fragment: OrderProductListFragment) : McDObserver<List<McdProduct>>() {

    override fun onResponse(mcdProducts: List<McdProduct>) {
        deliverProducts(mcdProducts)
    }

    private fun deliverProducts(mcdProducts: List<McdProduct>) {
        fragment.populateProducts(mcdProducts)
    }

    override fun onError(e: McDException) {
        logError(e)
    }

    /**
     * Logs at info level under the fragment's class name, then reports the exception as handled to
     * performance analytics with a null second argument.
     */
    private fun logError(e: McDException) {
        McDLog.info(OrderProductListFragment.className, e.message, e)
        PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
    }

}
