/*
 * Runs the 3DS card-registration step of a payment inside a WebView and reports the outcome back
 * to the hosting activity. Each overridden method builds a join point from a static part prepared
 * once in the companion. It then passes the join point to a matching around-method, which runs the
 * real body and afterwards logs the execution and its result to the telemetry manager, if one is
 * available. The presenter is created in onCreateView, used when a request is intercepted, and
 * cleaned up in onDetach. So the view must be created before any request reaches handle3DSFlow.
 * Bodies reach the parent's behaviour through private super-delegates.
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
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.PaymentHelper
import com.ralnotra.payments.aop.AspectLogging
import com.ralnotra.payments.ui.presenter.ThreeDSAddCardPresenter
import com.ralnotra.payments.ui.presenter.ThreeDSAddCardPresenterImpl
import com.ralnotra.payments.ui.view.ThreeDSPaymentWebView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Extends the general payment WebView fragment and adds the ThreeDSPaymentWebView contract, whose
 * returnToCallingActivity and onRegistrationRequest it overrides.
 */
class ThreeDSPaymentWebViewFragment : PaymentWebViewFragment(), ThreeDSPaymentWebView {

    /**
     * Holds one static part per logged method, plus the static bodies and around-methods that the
     * instance overrides forward to.
     */
    companion object {

        /**
         * Each lateinit part is read by Factory.makeJP on every call, so reading one before
         * initStaticParts has run would throw UninitializedPropertyAccessException.
         */
        @JvmStatic
        lateinit var onDetachStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var onCreateViewStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var loadPaymentsPageStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var overrideURLLoadingRequestStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var overrideURLLoadingUrlStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var handle3DSFlowStaticPart: JoinPoint.StaticPart
        @JvmStatic
        lateinit var returnToCallingActivityStaticPart: JoinPoint.StaticPart

        /**
         * Companion members compile to statics of the outer class, so this runs once when the
         * class is initialised, before any instance method can build a join point.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // Each static part records the method's name, declaring class, colon-joined parameter
            // types and names, and return type, so the telemetry log can tell which method ran.
            val factory = Factory("ThreeDSPaymentWebViewFragment.java", ThreeDSPaymentWebViewFragment::class.java)
            onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 39)
            loadPaymentsPageStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadPaymentsPage", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "", "", "", "void"), 45)
            overrideURLLoadingRequestStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "overrideURLLoading", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "android.webkit.WebView:android.webkit.WebResourceRequest", "view:request", "", "boolean"), 60)
            // The two overrideURLLoading overloads get separate parts, told apart by their
            // parameter lists, so their log entries stay distinct.
            overrideURLLoadingUrlStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("0", "overrideURLLoading", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "android.webkit.WebView:java.lang.String", "webview:url", "", "boolean"), 66)
            handle3DSFlowStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handle3DSFlow", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "android.webkit.WebResourceRequest:java.lang.String", "request:sessionId", "", "boolean"), 70)
            // the showError part is built but not kept
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "showError", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "java.lang.String", "errorMessage", "", "void"), 76)
            returnToCallingActivityStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "returnToCallingActivity", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "boolean:java.lang.String", "isAddCardSuccessful:errorMessage", "", "void"), 92)
            onDetachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDetach", "com.ralnotra.payments.ui.fragment.ThreeDSPaymentWebViewFragment", "", "", "", "void"), 109)
        }

        /**
         * Assigns the presenter before handing off to the parent, so it exists once the view is
         * returned; each view creation replaces the presenter with a new one.
         */
        @JvmStatic
        fun onCreateViewBody(fragment: ThreeDSPaymentWebViewFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint): View? {
            //create the presenter handling the 3DS specific flow
            fragment.presenter = ThreeDSAddCardPresenterImpl(fragment)

            //calls 'onCreateView' method in PaymentWebViewFragment
            return fragment.superOnCreateView(inflater, container, savedInstanceState)
        }

        /**
         * Chooses how the WebView fetches the payment page from the request's method type.
         */
        @JvmStatic
        fun loadPaymentsPageBody(fragment: ThreeDSPaymentWebViewFragment, thisJoinPoint: JoinPoint) {
            //load the payment page with the request's method
            when(fragment.paymentRequest.methodType) {
                // Any method type other than GET or POST falls into the empty branch, and nothing
                // is loaded.
                PaymentHelper.PaymentMethodType.GET -> {
                    // Null headers become an empty map, so a GET with no headers still loads.
                    fragment.webView.loadUrl(fragment.paymentRequest.url, fragment.paymentRequest.headers ?: emptyMap())
                }
                // A null body becomes an empty string, so the POST is sent with a zero-length byte
                // array; Kotlin's toByteArray encodes as UTF-8.
                PaymentHelper.PaymentMethodType.POST -> {
                    //POST sends the request body ('postBody') along with the url
                    fragment.webView.postUrl(fragment.paymentRequest.url, fragment.paymentRequest.responseBody.orEmpty().toByteArray())
                }
                else -> {
                }
            }

        }

        @JvmStatic
        fun overrideURLLoadingRequestBody(fragment: ThreeDSPaymentWebViewFragment, view: WebView?, request: WebResourceRequest?, thisJoinPoint: JoinPoint): Boolean {
            // The session id comes from the query of the URL the page was first loaded with, not
            // from the intercepted request. For example, a URL ending in "?sessionId=abc" gives
            // "abc", and a URL without that parameter gives null. The result is whatever
            // handle3DSFlow returns, which is always true.
            return fragment.handle3DSFlow(request, Uri.parse(fragment.paymentRequest.url).getQueryParameter("sessionId"))
        }

        @JvmStatic
        fun overrideURLLoadingUrlBody(fragment: ThreeDSPaymentWebViewFragment, view: WebView?, url: String?, thisJoinPoint: JoinPoint): Boolean {
            // Keeps the parent's handling for the URL-string overload; only telemetry is added.
            return fragment.superOverrideURLLoading(view, url)
        }

        /**
         * Requires onCreateView to have run, since the presenter is asserted non-null, and
         * requires a non-null request; either being null throws NullPointerException. A null
         * session id is passed on as an empty string.
         */
        @JvmStatic
        fun handle3DSFlowBody(fragment: ThreeDSPaymentWebViewFragment, request: WebResourceRequest?, sessionId: String?, thisJoinPoint: JoinPoint): Boolean {
            //Call 3DS related method in 'presenter'
            fragment.presenter!!.checkIfThreeDSForCardRegistration(request!!, sessionId.orEmpty())
            return true
        }

        /**
         * Finishes the hosting activity with a result describing whether the card was added.
         */
        @JvmStatic
        fun returnToCallingActivityBody(fragment: ThreeDSPaymentWebViewFragment, isAddCardSuccessful: Boolean, errorMessage: String?, thisJoinPoint: JoinPoint) {
            // When the view is not attached, nothing happens: no result is set and the activity
            // stays open.
            if (!fragment.isViewAttached()) {
                return
            }

            val returnIntent = Intent()
            // The success flag is always present, while the error message is added only on
            // failure, so a successful result carries no message key.
            returnIntent.putExtra("EXTRAS_IS_PAYMENT_SUCCESS", isAddCardSuccessful)
            if (!isAddCardSuccessful) {
                returnIntent.putExtra("EXTRAS_PAYMENT_ERROR_MESSAGE", errorMessage)
            }
            // Success maps to RESULT_OK and failure to RESULT_CANCELED, with the same intent in
            // both cases.
            fragment.lifecycleActivity.setResult(if (isAddCardSuccessful) Activity.RESULT_OK else Activity.RESULT_CANCELED, returnIntent)
            // Activity indicators are stopped before finish so none outlive the closing screen.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            // The host must be a McDBaseActivity; any other activity type makes the cast below
            // throw ClassCastException.
            fragment.lifecycleActivity.finish()
            (fragment.lifecycleActivity as McDBaseActivity).dismissActivityWithPopOverAnimation()

        }

        /**
         * Cleans up the presenter before the parent detaches; a null presenter is skipped, and the
         * field keeps its reference after cleanup.
         */
        @JvmStatic
        fun detachFragment(fragment: ThreeDSPaymentWebViewFragment, thisJoinPoint: JoinPoint) {
            //clean up presenter instance
            fragment.presenter?.cleanup()

            //calls 'onDetach' method in PaymentWebViewFragment
            fragment.superOnDetach()
        }

        /**
         * Every around-method follows one pattern. It runs the body first, then logs the join
         * point with zero start and end times and the result. If the body throws, nothing is
         * logged, and if no telemetry manager exists, logging is skipped.
         */
        @JvmStatic
        fun aroundOnCreateView(fragment: ThreeDSPaymentWebViewFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = onCreateViewBody(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun aroundLoadPaymentsPage(fragment: ThreeDSPaymentWebViewFragment, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Unit-returning bodies log and return null as their result.
            loadPaymentsPageBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOverrideURLLoadingRequest(fragment: ThreeDSPaymentWebViewFragment, view: WebView?, request: WebResourceRequest?, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed into an Object for the generic logger, and the caller unboxes
            // it with Conversions.booleanValue.
            val returnValue = Conversions.booleanObject(overrideURLLoadingRequestBody(fragment, view, request, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun aroundOverrideURLLoadingUrl(fragment: ThreeDSPaymentWebViewFragment, view: WebView?, url: String?, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(overrideURLLoadingUrlBody(fragment, view, url, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun aroundHandle3DSFlow(fragment: ThreeDSPaymentWebViewFragment, request: WebResourceRequest?, sessionId: String?, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val returnValue = Conversions.booleanObject(handle3DSFlowBody(fragment, request, sessionId, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, returnValue)
            return returnValue
        }

        @JvmStatic
        fun aroundReturnToCallingActivity(fragment: ThreeDSPaymentWebViewFragment, isAddCardSuccessful: Boolean, errorMessage: String?, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            returnToCallingActivityBody(fragment, isAddCardSuccessful, errorMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundOnDetach(fragment: ThreeDSPaymentWebViewFragment, thisJoinPoint: JoinPoint, mobileCheckoutSpanBean: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            detachFragment(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

    @JvmField
    var presenter: ThreeDSAddCardPresenter? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment is passed as both the executing object and the target, with the arguments
        // packed in an array. The same join point is cast to ProceedingJoinPoint because AspectJ's
        // join point implementation implements that interface.
        val makeJP = Factory.makeJP(onCreateViewStaticPart, this, this, arrayOf(inflater, container, savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as View?
    }

    override fun onDetach() {
        val makeJP = Factory.makeJP(onDetachStaticPart, this, this)
        aroundOnDetach(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun loadPaymentsPage() {
        val makeJP = Factory.makeJP(loadPaymentsPageStaticPart, this, this)
        aroundLoadPaymentsPage(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun overrideURLLoading(view: WebView?, request: WebResourceRequest?): Boolean {
        // The two-argument makeJP overload stores view and request as the join point's arguments
        // without an explicit array.
        val makeJP = Factory.makeJP(overrideURLLoadingRequestStaticPart, this, this, view, request)
        return Conversions.booleanValue(aroundOverrideURLLoadingRequest(this, view, request, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    override fun overrideURLLoading(view: WebView?, url: String?): Boolean {
        val makeJP = Factory.makeJP(overrideURLLoadingUrlStaticPart, this, this, view, url)
        return Conversions.booleanValue(aroundOverrideURLLoadingUrl(this, view, url, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    /**
     * Hands the request to the presenter for 3DS handling
     *
     * @param request   WebView update request that may contain 3DS flow
     * @param sessionId session id from the URL used to load the webView, which is used for 3DS handling
     * @return always true
     */
    fun handle3DSFlow(request: WebResourceRequest?, sessionId: String?): Boolean {
        // Public and logged in its own right; overrideURLLoadingRequestBody calls it with the
        // session id taken from the page URL.
        val makeJP = Factory.makeJP(handle3DSFlowStaticPart, this, this, request, sessionId)
        return Conversions.booleanValue(aroundHandle3DSFlow(this, request, sessionId, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }

    /**
     * Returns to hosting activity with an intent that contains payment status and error message if any.
     */
    override fun returnToCallingActivity(isAddCardSuccessful: Boolean, errorMessage: String?) {
        // The Boolean flag is boxed so it can be stored among the join point's Object arguments.
        val makeJP = Factory.makeJP(returnToCallingActivityStaticPart, this, this, Conversions.booleanObject(isAddCardSuccessful), errorMessage)
        aroundReturnToCallingActivity(this, isAddCardSuccessful, errorMessage, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    /**
     * The page has handed its answer back: it stops loading while the presenter reads the answer.
     */
    override fun onRegistrationRequest() {
        // Only the WebView's current load is stopped; neither the presenter nor the activity
        // result is touched here.
        webView.stopLoading()
    }

    /**
     * Kotlin allows super only inside the class's own members, so these private delegates let the
     * companion's static bodies reach the parent implementations.
     */
    private fun superOnDetach() {
        super.onDetach()
    }

    private fun superOnCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return super.onCreateView(inflater, container, savedInstanceState)
    }

    /**
     * Used only by overrideURLLoadingUrlBody, which keeps the parent's handling of string URLs.
     */
    private fun superOverrideURLLoading(view: WebView?, url: String?): Boolean {
        return super.overrideURLLoading(view, url)
    }
}
