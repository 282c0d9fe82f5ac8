/*
 * Shows a feedback survey for the last cached order. Once the view exists, it sends the cached
 * order fields as a voice survey transaction. On a reply, it builds a survey URL and swaps in a
 * web fragment that loads it. Each overridden lifecycle method and each public action only builds
 * an AspectJ join point from a static part held in the companion and passes it to a private advice
 * function, which runs the real body and then logs the join point. Control runs from onViewCreated
 * to doVoiceSurveyTransaction, then to the observer's onResponse or onError, then to
 * openVoiceSurveyTransactionWebView.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.account.R
import com.ralnotra.account.activity.FeedbackSurveyWebViewActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.voicesurvey.ISCUrlGenerator
import com.ralnotra.account.voicesurvey.SMGUrlGenerator
import com.ralnotra.account.voicesurvey.WebViewURLGenerator
import com.ralnotra.androidsdk.account.network.model.request.VoiceSurveyTransactionInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class FeedbackSurveyWebViewFragment : McDBaseFragment() {

    /**
     * Set by onAttach and cleared by onDetach. requestVoiceSurveyTransaction dereferences it with
     * !!, so the request must start while the fragment is attached.
     */
    var feedbackSurveyActivity: FeedbackSurveyWebViewActivity? = null

    override fun onAttach(context: Context) {
        // The join point carries this fragment as both this and target, plus the context as its
        // single argument; the advice it is passed to does the real attach work.
        val point = Factory.makeJP(onAttachPart, this, this, context)
        onAttachAdvice(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Real body of onAttach. The cast throws ClassCastException if the fragment is attached to any
     * host other than FeedbackSurveyWebViewActivity.
     */
    private fun attachActivity(context: Context) {
        super.onAttach(context)
        feedbackSurveyActivity = context as FeedbackSurveyWebViewActivity
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // With three arguments, they are packed into an array, and the advice's Any? result is
        // cast back to View? for the framework.
        val point = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAdvice(
            this,
            inflater,
            container,
            savedInstanceState,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        ) as View?
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPart, this, this, view, savedInstanceState)
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onDetach() {
        val point = Factory.makeJP(onDetachPart, this, this)
        onDetachAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Real body of onDetach: the base detach runs first, then the host reference is dropped so
     * later callbacks cannot reach the activity through this field.
     */
    private fun detachAndClearActivity() {
        super.onDetach()
        feedbackSurveyActivity = null
    }

    /**
     * Real body of onViewCreated. The request starts each time the view is created, after the base
     * class has handled the new view.
     */
    private fun initializeView(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        doVoiceSurveyTransaction()
    }

    /**
     * The advice for this method calls requestVoiceSurveyTransaction with this fragment, then logs
     * the join point.
     */
    fun doVoiceSurveyTransaction() {
        val point = Factory.makeJP(doVoiceSurveyTransactionPart, this, this)
        doVoiceSurveyTransactionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Called from handleResponse with the generated URL. The advice shows the page only when the
     * network is available.
     */
    fun openVoiceSurveyTransactionWebView(webViewUrl: String) {
        val point = Factory.makeJP(openVoiceSurveyTransactionWebViewPart, this, this, webViewUrl)
        openVoiceSurveyTransactionWebViewAdvice(this, webViewUrl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Each static part describes one wrapped method. All of them are filled by initJoinPoints
         * from the companion's init block, so every wrapper finds its part already set.
         */
        lateinit var onAttachPart: JoinPoint.StaticPart
        lateinit var onCreateViewPart: JoinPoint.StaticPart
        lateinit var onViewCreatedPart: JoinPoint.StaticPart
        lateinit var onDetachPart: JoinPoint.StaticPart
        lateinit var doVoiceSurveyTransactionPart: JoinPoint.StaticPart
        lateinit var openVoiceSurveyTransactionWebViewPart: JoinPoint.StaticPart
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("FeedbackSurveyWebViewFragment.java", FeedbackSurveyWebViewFragment::class.java)
            // Each part pairs the kind method-execution with a signature built from the method
            // name, declaring type, parameter types and names, and return type.
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 47)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 52)
            onAttachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "android.content.Context", "context", "", "void"), 58)
            onDetachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "", "", "", "void"), 64)
            doVoiceSurveyTransactionPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "doVoiceSurveyTransaction", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "", "", "", "void"), 72)
            openVoiceSurveyTransactionWebViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "openVoiceSurveyTransactionWebView", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment", "java.lang.String", "webViewUrl", "", "void"), 153)
            val factory2 = Factory("FeedbackSurveyWebViewFragment.java", FeedbackSurveyWebViewFragment::class.java)
            // These two describe the callbacks of the anonymous observer created in
            // requestVoiceSurveyTransaction, which is why the declaring type carries the $1
            // suffix.
            onResponsePart = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment\$1", "com.ralnotra.androidsdk.core.network.model.VoiceSurveyTransactionResponse", "response", "", "void"), 75)
            onErrorPart = factory2.makeSJP("method-execution", factory2.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.FeedbackSurveyWebViewFragment\$1", "com.ralnotra.androidsdk.core.McDException", "mcDException", "", "void"), 101)
        }

        // Each advice runs the method body, then reports the join point to telemetry.
        private fun onAttachAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, context: Context, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            feedbackSurveyWebViewFragment.attachActivity(context)
            // Telemetry is skipped when getTelemetryManager returns null. If the body throws, this
            // line is never reached and nothing is logged.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        private fun onCreateViewAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val view = createView(inflater, container)
            // This is the only advice that passes a result to logJoinPoint; the others pass null
            // because their methods return nothing.
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, view)
            return view
        }

        private fun createView(inflater: LayoutInflater, container: ViewGroup?): View {
            // Inflating with attachToRoot false returns the new view itself, which the fragment
            // manager then adds to the container.
            return inflater.inflate(R.layout.fragment_feedback_survey_web_view, container, false)
        }

        private fun onViewCreatedAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            feedbackSurveyWebViewFragment.initializeView(view, savedInstanceState)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        private fun onDetachAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            feedbackSurveyWebViewFragment.detachAndClearActivity()
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        private fun doVoiceSurveyTransactionAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            requestVoiceSurveyTransaction(feedbackSurveyWebViewFragment)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Builds the request from the order fields cached under the
         * pref_feedback_survey_last_order keys. It subscribes an observer whose callbacks stop the
         * activity indicator and either open the survey page or report the error.
         */
        private fun requestVoiceSurveyTransaction(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment) {
            val observer = object : CoreObserver<VoiceSurveyTransactionResponse?>() {
                override fun onResponse(response: VoiceSurveyTransactionResponse?) {
                    // Wrapped like the fragment's own methods. The response is asserted non-null
                    // before the advice runs, so a null reply throws NullPointerException here.
                    val point = Factory.makeJP(onResponsePart, this, this, response)
                    onResponseAdvice(this, response!!, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }

                private fun onResponseAdvice(observer: CoreObserver<VoiceSurveyTransactionResponse?>, response: VoiceSurveyTransactionResponse, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                    // Indicators are stopped before handling, so the spinner started in
                    // requestVoiceSurveyTransaction ends even when handleResponse opens nothing.
                    AppDialogUtilsExtended.stopAllActivityIndicators()
                    handleResponse(feedbackSurveyWebViewFragment, response)
                    McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
                    return null
                }

                override fun onError(e: McDException) {
                    val point = Factory.makeJP(onErrorPart, this, this, e)
                    onErrorAdvice(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
                }

                private fun onErrorAdvice(observer: CoreObserver<VoiceSurveyTransactionResponse?>, mcDException: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                    // handleError also stops all indicators, so a failed request does not leave
                    // the spinner running.
                    handleError(mcDException)
                    McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
                    return null
                }
            }
            val lastOrderStoreId = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_store_id", "")
            val lastOrderOrderId = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_id", "")
            // The stored order time defaults to 0L when absent. AccountHelper turns it into the
            // date string that the check below requires.
            val lastOrderOrderDateTime = AccountHelper.getLastOrderDateTime(LocalCacheManager.getInstance().getLong("pref_feedback_survey_last_order_time", 0L))
            val lastOrderAmountSpent = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_amount_spent", "")
            val lastOrderDeliveryVendorName = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_delivery_vendor_name", "")
            val lastOrderFulfillmentChannel = LocalCacheManager.getInstance().getInt("pref_feedback_survey_last_order_fulfillment_channel", 0)
            val lastOrderMobileOrderId = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_mobile_order_id", "")

            // Store id, order id and formatted date are required. If AppCoreUtils.isEmpty reports
            // any of them empty, no indicator starts, no request is sent and no callback ever
            // runs.
            if (!AppCoreUtils.isEmpty(lastOrderStoreId) && !AppCoreUtils.isEmpty(lastOrderOrderId) && !AppCoreUtils.isEmpty(lastOrderOrderDateTime)) {

                val voiceSurveyTransactionInfo = VoiceSurveyTransactionInfo()
                voiceSurveyTransactionInfo.storeId = lastOrderStoreId
                voiceSurveyTransactionInfo.orderId = lastOrderOrderId
                voiceSurveyTransactionInfo.orderDateTime = lastOrderOrderDateTime
                // An unparsable amount is skipped instead of failing: "12.50" sets 12.5, while
                // "abc" gives null and leaves amountSpent untouched.
                lastOrderAmountSpent.toDoubleOrNull()?.let { voiceSurveyTransactionInfo.amountSpent = it }
                voiceSurveyTransactionInfo.deliveryVendorName = lastOrderDeliveryVendorName
                // The channel int is sent as text, so 2 becomes "2" and the absent-key default 0
                // becomes "0".
                voiceSurveyTransactionInfo.fulfillmentChannel = lastOrderFulfillmentChannel.toString()
                voiceSurveyTransactionInfo.mobileOrderId = lastOrderMobileOrderId

                // The indicator is shown on the host activity, so this line requires the fragment
                // to be attached. It is stopped in onResponseAdvice or in handleError.
                AppDialogUtilsExtended.startActivityIndicator(feedbackSurveyWebViewFragment.feedbackSurveyActivity!!, R.string.common_empty_text)
                // The consumer identifier, secret key and endpoint all come from AccountHelper.
                // observeOn delivers the callbacks on the main thread because they touch dialogs
                // and fragments.
                AccountDataSourceConnector.getInstance().voiceSurveyTransaction(voiceSurveyTransactionInfo, AccountHelper.getSurveyConsumerIdentifier(), AccountHelper.getSurveyConsumerSecretKey(), AccountHelper.getVoiceSurveyTransactionURL()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
            }
        }

        private fun openVoiceSurveyTransactionWebViewAdvice(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, webViewUrl: String, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Reached only through openVoiceSurveyTransactionWebView, so the telemetry entry is
            // logged even when no network means no page is shown.
            showSurveyWebView(feedbackSurveyWebViewFragment, webViewUrl)
            McDTelemetryManager.getTelemetryManager()?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        private fun showSurveyWebView(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, webViewUrl: String) {
            // With no network, the URL is dropped and the current fragment stays in place.
            if (AppCoreUtils.isNetworkAvailable()) {
                // Replaces this fragment with a web fragment built from the URL, under the tag
                // SURVEY_FEEDBACK_FRAGMENT.
                feedbackSurveyWebViewFragment.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(webViewUrl, false, false, false, false), "SURVEY_FEEDBACK_FRAGMENT", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }

        private fun handleResponse(feedbackSurveyWebViewFragment: FeedbackSurveyWebViewFragment, response: VoiceSurveyTransactionResponse) {
            // A reply whose value is null opens nothing, and the indicator has already been
            // stopped by then.
            if (response.value != null) {
                val voiceSurveyWebUrlGenerator: WebViewURLGenerator
                // The configured vendor chooses how the URL is built: "smg" uses SMGUrlGenerator,
                // "isc" uses ISCUrlGenerator, and a missing value falls back to the base URL
                // below.
                val surveyVendor = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.surveyVendor")
                if (surveyVendor != null) {
                    // An unknown vendor opens no survey page.
                    when (surveyVendor) {
                        "smg" -> {
                            voiceSurveyWebUrlGenerator = SMGUrlGenerator()
                            feedbackSurveyWebViewFragment.openVoiceSurveyTransactionWebView(voiceSurveyWebUrlGenerator.getWebViewUrl(response))
                        }
                        "isc" -> {
                            voiceSurveyWebUrlGenerator = ISCUrlGenerator()
                            feedbackSurveyWebViewFragment.openVoiceSurveyTransactionWebView(voiceSurveyWebUrlGenerator.getWebViewUrl(response))
                        }
                    }
                } else {
                    // Without a vendor, the value is appended to the base URL as is; for example,
                    // a value of abc123 gives the base URL followed directly by abc123.
                    feedbackSurveyWebViewFragment.openVoiceSurveyTransactionWebView(AccountHelper.getVoiceSurveyWebViewBaseURL() + response.value)
                }
            }
        }

        private fun handleError(mcDException: McDException) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // The failure is only reported as a handled exception; no message is shown and no
            // retry is made here.
            PerfAnalyticsInteractor.getInstance().reportHandledException(mcDException, null)
        }
    }
}
