/*
 * Loads the provider's card-registration page, either as a GET with the given headers or as a POST
 * of the stored body. It then watches every navigation the page makes. A navigation to a path
 * containing "registerReturn" is stopped. Its resultCode decides isPaymentSuccessful, and the
 * presenter is asked to refresh the wallet. The presenter answers through showPaymentCards or
 * onError, and both close the host activity with a result built from that stored flag.
 */
package com.ralnotra.payments.ui.fragment

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.R
import com.ralnotra.payments.WebviewRequestMetadata
import com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenter
import com.ralnotra.payments.ui.presenter.PaymentsWebViewPresenterImpl
import com.ralnotra.payments.ui.view.PaymentWebView

/**
 * Shows the payment provider's card registration page (PaymentsWebviewActivity hands it the request
 * under "EXTRAS_PAYMENT_WEB_METADATA"). When the page sends the customer back to the app's
 * register-return address, the wallet is read again and the screen closes with the result.
 */
open class PaymentWebViewFragment : McDBaseFragment(), PaymentWebView {

    /**
     * Read from the arguments in onCreateView; the !! throws if the metadata extra is missing.
     */
    lateinit var paymentRequest: WebviewRequestMetadata
    lateinit var webView: WebView
    private var webViewPresenter: PaymentsWebViewPresenter? = null
    /**
     * Set in overrideURLLoading before the presenter is called, and read when the presenter
     * answers in showPaymentCards.
     */
    private var isPaymentSuccessful = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_payment_webview, container, false)
        paymentRequest = requireArguments().getParcelable("EXTRAS_PAYMENT_WEB_METADATA")!!
        webViewPresenter = PaymentsWebViewPresenterImpl(this)
        webView = view.findViewById(R.id.payment_webview)
        webView.settings.javaScriptEnabled = true
        webView.webViewClient = object : WebViewClient() {
            // Both overloads funnel into the same string check, so old and new WebView versions
            // intercept the same addresses.
            override fun shouldOverrideUrlLoading(view: WebView?, request: WebResourceRequest?): Boolean =
                    overrideURLLoading(view, request)

            @Deprecated("The older form; some WebView versions still call it")
            override fun shouldOverrideUrlLoading(view: WebView?, url: String?): Boolean =
                    overrideURLLoading(view, url)
        }
        loadPaymentsPage()
        return view
    }

    open fun loadPaymentsPage() {
        if (paymentRequest.methodType == PaymentHelper.PaymentMethodType.GET) {
            // Only GET sends headers. POST sends the body encoded as UTF-8 bytes, or an empty body
            // when there is none.
            webView.loadUrl(paymentRequest.url, paymentRequest.headers ?: emptyMap())
        } else {
            webView.postUrl(paymentRequest.url, paymentRequest.responseBody.orEmpty().toByteArray())
        }
    }

    open fun overrideURLLoading(view: WebView?, request: WebResourceRequest?): Boolean =
            overrideURLLoading(view, request?.url?.toString())

    /**
     * The register-return address carries the registration's resultCode (200 = the card was added);
     * every other address loads in the page.
     */
    open fun overrideURLLoading(view: WebView?, url: String?): Boolean {
        // A null url parses to an empty Uri whose path is null, so the check below returns false
        // and the page loads normally.
        val uri = Uri.parse(url.orEmpty())
        // Matches any path that contains the text. For example,
        // ".../registerReturn?resultCode=200" is intercepted and counts as success.
        if (uri.path?.contains("registerReturn") != true) {
            return false
        }
        // A missing or non-numeric resultCode becomes 0. Only exactly 200 counts as success, so
        // 500 and 0 both fail.
        val resultCode = uri.getQueryParameter("resultCode")?.toIntOrNull() ?: 0
        isPaymentSuccessful = resultCode == 200
        // Stopped by stopAllActivityIndicators in returnToCallingActivity.
        AppDialogUtilsExtended.startActivityIndicator(lifecycleActivity, "")
        webViewPresenter?.invalidatePaymentCache(resultCode, isPaymentSuccessful)
        // Returning true stops the WebView from loading the return address itself.
        return true
    }

    fun isViewAttached(): Boolean = isAdded && isActivityAlive

    override fun showPaymentCards(paymentCards: List<PaymentCard>?) {
        // The cards passed in are not used. Only the flag set when the return address was caught
        // decides the result.
        returnToCallingActivity(isPaymentSuccessful, if (isPaymentSuccessful) null else getString(R.string.payment_card_not_saved))
    }

    override fun onError() {
        returnToCallingActivity(false, getString(R.string.generic_error_message))
    }

    /**
     * Closes the page with the result the payment screens read: "EXTRAS_IS_PAYMENT_SUCCESS" and,
     * on failure, "EXTRAS_PAYMENT_ERROR_MESSAGE".
     */
    open fun returnToCallingActivity(isAddCardSuccessful: Boolean, errorMessage: String?) {
        // When the fragment is detached or its activity is gone, no result is set and nothing is
        // finished.
        if (!isViewAttached()) {
            return
        }
        val returnIntent = Intent()
        returnIntent.putExtra("EXTRAS_IS_PAYMENT_SUCCESS", isAddCardSuccessful)
        if (!isAddCardSuccessful) {
            returnIntent.putExtra("EXTRAS_PAYMENT_ERROR_MESSAGE", errorMessage)
        }
        // A failure closes with RESULT_CANCELED, carrying its message in the intent.
        lifecycleActivity.setResult(if (isAddCardSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED, returnIntent)
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The host must be a McDBaseActivity, or this cast throws.
        lifecycleActivity.finish()
        (lifecycleActivity as McDBaseActivity).dismissActivityWithPopOverAnimation()
    }
}
