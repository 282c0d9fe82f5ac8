/*
 * Receives the PayPal setup result and caches the public key. It then builds a Braintree fragment
 * on the hosting activity and gives it to the presenter before signalling that Braintree is ready.
 */
package com.ralnotra.order.presenter

import android.app.Activity
import androidx.fragment.app.FragmentActivity
import com.braintreepayments.api.BraintreeFragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.payment.interfaces.PayPalCallback
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class PayPalResultCallback(
    private val presenter: OrderSummaryPresenter,
    private val activity: Activity
) : PayPalCallback {

    override fun onResult(isAvailable: Boolean, payPalPublicKey: String?) {
        // The key is cached before the try block, so it is stored even if fragment creation fails.
        LocalCacheManager.getInstance().putString("payPalPublicKey", payPalPublicKey)
        try {
            // The activity must be a FragmentActivity. Otherwise the cast throws and the catch
            // block below handles it.
            presenter.setBraintreeFragment(
                BraintreeFragment.newInstance(activity as FragmentActivity, payPalPublicKey)
            )
            // This is reached only if creating and setting the fragment did not throw.
            presenter.onBraintreeReady()
        } catch (exception: Exception) {
            McDLog.debug("OrderSummaryPresenter", "Handle default Error if any")
            PerfAnalyticsInteractor.getInstance().reportException(exception, null)
        }
    }
}
