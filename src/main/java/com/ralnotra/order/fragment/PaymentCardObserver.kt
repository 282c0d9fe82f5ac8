/*
 * Handles an asynchronous PaymentCard result for an OrderPODSelectionOptimizationFragment. Success
 * stores the card on the fragment's podSelectionImpl; failure is logged, reported to performance
 * analytics and handed to the activity's ECP error handling when the activity allows it.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class PaymentCardObserver(private val fragment: OrderPODSelectionOptimizationFragment) : McDObserver<PaymentCard>() {
    override fun onError(e: McDException) {
        McDLog.errorException(e)
        val mcDBaseActivity = fragment.getLifecycleActivity()
        // The type check keeps a null or other activity from reaching the cast and skips error
        // handling in that case.
        if(mcDBaseActivity is McDBaseActivity){
            (fragment.getLifecycleActivity() as McDBaseActivity).handleECPErrorCodes(e)
        }
        PerfAnalyticsInteractor.getInstance().reportException(e, e.message)

    }

    override fun onResponse(response: PaymentCard) {

        fragment.podSelectionImpl.setPaymentCard(response)
    }

}
