/*
 * Streaming observer for the product list fetch. Each emitted list is copied into a mutable list
 * and handed to the fragment's postFetching. Errors go to fetchPLPDataErrorHandling, so the
 * fragment decides the recovery. Completion only writes a debug log.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDFlowableObserver
import com.ralnotra.order.model.McdProduct

class PlpProductObserver(val fragment: OrderProductListFragment) : McDFlowableObserver<List<McdProduct>>() {

    override fun onResponse(mcdProducts: List<McdProduct>) {
        deliverProducts(mcdProducts)
    }

    /**
     * Each emission yields a fresh mutable copy, so the fragment can change it without touching
     * the emitted list.
     */
    private fun deliverProducts(mcdProducts: List<McdProduct>?) {
        fragment.postFetching(mcdProducts?.toMutableList(), null)
    }

    override fun onError(exception: McDException) {
        deliverError(exception)
    }

    private fun deliverError(exception: McDException) {
        fragment.fetchPLPDataErrorHandling(exception)
    }

    /**
     * Completion may follow one or more emissions; it triggers no fragment call.
     */
    override fun onComplete() {
        logUnusedCall()
    }

    private fun logUnusedCall() {
        McDLog.debug("Unused method")
    }

}
