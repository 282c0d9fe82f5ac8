/*
 * Receives PayPal availability and a public key, and caches the key. It then builds a
 * BraintreeFragment for the activity, stores it on the presenter and tells the presenter that
 * Braintree is ready. Any exception during that setup is logged and reported, not rethrown.
 */
package com.ralnotra.readyonarrival.view.presenter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

public class OrderSummaryPayPalCallback : PayPalCallback {

    private final var activity : Activity

    private final var presenter : ROAOrderSummaryPresenter



    constructor(presenter : ROAOrderSummaryPresenter, activity : Activity) {
        this.presenter = presenter
        this.activity = activity
    }

    public override fun onResult(isAvailable : Boolean, payPalPublicKey : String?) = handleResult(isAvailable, payPalPublicKey)

    private fun handleResult(isAvailable : Boolean, payPalPublicKey : String?) {
        // The key is cached before the fragment is built, even when it is null.
        LocalCacheManager.getSharedInstance().putString("payPalPublicKey", payPalPublicKey)
        try {
            // The cast throws if the activity is not a FragmentActivity, and that lands in the
            // catch below, so onBraintreeReady is skipped.
            ROAOrderSummaryPresenter.setBraintreeFragment(this.presenter, BraintreeFragment.newInstance(this.activity as FragmentActivity, payPalPublicKey))
            ROAOrderSummaryPresenter.onBraintreeReady(this.presenter)
        } catch (e : Exception) {
            McDLog.debug("ArchPassUtil", "Handle default Error if any")
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

}
