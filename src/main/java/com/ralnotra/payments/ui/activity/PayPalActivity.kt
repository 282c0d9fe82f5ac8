/*
 * Runs a PayPal billing-agreement flow through Braintree and hands the outcome back to the calling
 * activity as a result code plus an intent extra. onCreate builds the presenter, configures the
 * toolbar, reads the public key from the intent and creates a BraintreeFragment that requests the
 * agreement. Braintree callbacks route a nonce to the presenter, a cancel into the back-press path
 * and an error into the exception path. Each finishing path hides the indicator, stores its
 * payload with DataPassUtils, sets a result and finishes. Every wrapped method builds an AspectJ
 * JoinPoint from a static part prepared in the companion, runs its body, then reports to
 * telemetry.
 */
package com.ralnotra.payments.ui.activity

import android.content.Intent
import android.os.Bundle
import com.braintreepayments.api.BraintreeFragment
import com.braintreepayments.api.PayPal
import com.braintreepayments.api.interfaces.BraintreeCancelListener
import com.braintreepayments.api.interfaces.BraintreeErrorListener
import com.braintreepayments.api.interfaces.PaymentMethodNonceCreatedListener
import com.braintreepayments.api.models.PayPalRequest
import com.braintreepayments.api.models.PaymentMethodNonce
import com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.R
import com.ralnotra.payments.ui.presenter.PayPalActivityPresenter
import com.ralnotra.payments.ui.presenter.PayPalActivityPresenterImpl
import com.ralnotra.payments.ui.view.PayPalActivityView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements the view contract used by the presenter and the three Braintree listener interfaces
 * through which the nonce, cancel and error callbacks reach this activity.
 */
class PayPalActivity : McDBaseActivity(), PayPalActivityView, PaymentMethodNonceCreatedListener, BraintreeCancelListener, BraintreeErrorListener {

    /**
     * Assigned in initialize right after super.onCreate; handleNonce and handleDestroy read it, so
     * either running before onCreate would throw UninitializedPropertyAccessException.
     */
    private lateinit var presenter: PayPalActivityPresenter
    /**
     * Used only as the log tag in logUnusedMethod.
     */
    private val className = PayPalActivity::class.java.simpleName
    /**
     * Stays null when the intent has no extras or lacks the "paypal_public_key" entry, and is
     * passed unchecked to BraintreeFragment.newInstance.
     */
    private var paypalPublicKey: String? = null
    /**
     * Null until setUpBraintree succeeds; requestPayPal passes it to
     * PayPal.requestBillingAgreement.
     */
    private var braintreeFragment: BraintreeFragment? = null

    /**
     * Holds one static part per instrumented method, built once in the init block below, so every
     * wrapper can hand its own part to Factory.makeJP without rebuilding signatures per call.
     */
    companion object {
        @JvmStatic
        private lateinit var onCreatePoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var onPausePoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var getNavigationActivityPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var setAccessibilityModePoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var nonceCreatedPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var cancelPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var errorPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var addPayPalSuccessPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var sendPayPalErrorMcDPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var sendPayPalErrorPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var startIndicatorPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var stopIndicatorPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var onResumePoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var onBackPressedPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var onDestroyPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var setUpViewsPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var getIntentDataPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var initializePayPalPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var startBillingAgreementPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var getContentPageLayoutIdPoint: JoinPoint.StaticPart
        @JvmStatic
        private lateinit var getFragmentContainerIdPoint: JoinPoint.StaticPart

        init {
            // The factory ties every static part to this class and the given file name string.
            val factory = Factory("PayPalActivity.java", PayPalActivity::class.java)

            // Each part is a "method-execution" join point whose signature is built from
            // modifiers, method name, declaring type, parameter types, parameter names, exceptions
            // and return type.
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.payments.ui.activity.PayPalActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 42)
            onPausePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onPause", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 51)
            getNavigationActivityPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getNavigationActivity", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "java.lang.String"), 123)
            setAccessibilityModePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setAccessibilityModeForFragments", "com.ralnotra.payments.ui.activity.PayPalActivity", "int", "importantForAccessibility", "", "void"), 128)
            nonceCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onPaymentMethodNonceCreated", "com.ralnotra.payments.ui.activity.PayPalActivity", "com.braintreepayments.api.models.PaymentMethodNonce", "paymentMethodNonce", "", "void"), 133)
            cancelPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCancel", "com.ralnotra.payments.ui.activity.PayPalActivity", "int", "i", "", "void"), 139)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.payments.ui.activity.PayPalActivity", "java.lang.Exception", "exception", "", "void"), 144)
            // Telemetry sees the names recorded here, not the Kotlin wrapper names; for example
            // handleRedirectResult is reported as sendAddPayPalSuccess and handleException as
            // sendPayPalError.
            addPayPalSuccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendAddPayPalSuccess", "com.ralnotra.payments.ui.activity.PayPalActivity", "com.ralnotra.androidsdk.account.network.model.PayPalRedirectResult", "payPalRedirectResult", "", "void"), 149)
            sendPayPalErrorMcDPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendPayPalError", "com.ralnotra.payments.ui.activity.PayPalActivity", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 159)
            // Two parts share the name sendPayPalError and differ only by parameter type: the app
            // exception part is used by handleAddPayPalError, the java.lang.Exception part by
            // handleException.
            sendPayPalErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "sendPayPalError", "com.ralnotra.payments.ui.activity.PayPalActivity", "java.lang.Exception", "exception", "", "void"), 175)
            startIndicatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startIndicator", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 187)
            stopIndicatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "stopIndicator", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 195)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onResume", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 57)
            onBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 200)
            onDestroyPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onDestroy", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 63)
            setUpViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setUpViews", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 71)
            getIntentDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getIntentData", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 81)
            initializePayPalPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initializePayPal", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 92)
            startBillingAgreementPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "startBillingAgreement", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "void"), 104)
            getContentPageLayoutIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getContentPageLayoutId", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "int"), 113)
            getFragmentContainerIdPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "getFragmentContainerId", "com.ralnotra.payments.ui.activity.PayPalActivity", "", "", "", "int"), 118)
        }
    }

    // Reports a finished method execution to the global telemetry manager, if one is available
    private fun reportExecution(joinPoint: JoinPoint, result: Any?) {
        // When no telemetry manager is available nothing is reported and the wrapped method's
        // outcome is unaffected; both long arguments are fixed at zero.
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.trackMethodExecution(joinPoint as ProceedingJoinPoint, 0L, 0L, result)
        }
    }

    /**
     * Success callback from the view contract; the join point carries the redirect result as its
     * argument so telemetry records it, and reporting runs after finish has been requested.
     */
    override fun handleRedirectResult(payPalRedirectResult: PayPalRedirectResult) {
        val joinPoint = Factory.makeJP(addPayPalSuccessPoint, this, this, payPalRedirectResult)
        sendRedirectResult(payPalRedirectResult, joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * The indicator is hidden first, then only the reference returned by DataPassUtils goes into
     * the "paypalRedirectResult" extra, so the caller must look the object up through
     * DataPassUtils rather than read it from the intent; result code 8001 is set before finish so
     * the caller receives it.
     */
    private fun sendRedirectResult(payPalRedirectResult: PayPalRedirectResult, joinPoint: JoinPoint) {
        stopIndicator()
        val ref = DataPassUtils.getInstance().putData(payPalRedirectResult)
        val addPayPalIntent = Intent()
        addPayPalIntent.putExtra("paypalRedirectResult", ref)
        setResult(8001, addPayPalIntent)
        finish()
    }

    /**
     * Error callback from the view contract; it ends the activity with result code 7001.
     */
    override fun handleAddPayPalError(mcDException: McDException) {
        val joinPoint = Factory.makeJP(sendPayPalErrorMcDPoint, this, this, mcDException)
        sendErrorResult(mcDException, joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Unlike the other exit paths this one also reports the exception and its message to
     * PerfAnalyticsInteractor before storing it.
     */
    private fun sendErrorResult(mcDException: McDException, joinPoint: JoinPoint) {
        stopIndicator()
        PerfAnalyticsInteractor.getInstance().reportException(mcDException, mcDException.message)
        val ref = DataPassUtils.getInstance().putData(mcDException)
        val addPayPalIntent = Intent()
        addPayPalIntent.putExtra("addPayPalError", ref)
        setResult(7001, addPayPalIntent)
        finish()
    }

    /**
     * Shared exit for Braintree errors and setup failures; it uses the same "addPayPalError" extra
     * key as the 7001 path, so a caller can tell them apart only by result code 5001 and the
     * stored object's type.
     */
    private fun handleException(e: Exception) {
        val joinPoint = Factory.makeJP(sendPayPalErrorPoint, this, this, e)
        sendPayPalError(e, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun sendPayPalError(e: Exception, joinPoint: JoinPoint) {
        stopIndicator()
        val ref = DataPassUtils.getInstance().putData(e)
        val addPayPalIntent = Intent()
        addPayPalIntent.putExtra("addPayPalError", ref)
        setResult(5001, addPayPalIntent)
        finish()
    }

    /**
     * Called from handleResume, setUpBraintree and handleNonce, so the indicator can be started
     * more than once before a single stopIndicator call.
     */
    private fun startIndicator() {
        val joinPoint = Factory.makeJP(startIndicatorPoint, this, this)
        showIndicator(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Called from handlePause and from every path that sets a result.
     */
    private fun stopIndicator() {
        val joinPoint = Factory.makeJP(stopIndicatorPoint, this, this)
        hideIndicator(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Returns a fixed tag and passes the same string to telemetry as the method's result.
     */
    override fun getNavigationActivity(): String {
        val joinPoint = Factory.makeJP(getNavigationActivityPoint, this, this)
        val navigationActivity = getNavigationActivity(joinPoint)
        reportExecution(joinPoint, navigationActivity)
        return navigationActivity
    }

    private fun getNavigationActivity(joinPoint: JoinPoint): String {
        return "PAYPAL_ACCOUNT_HANDLER"
    }

    /**
     * Also reached from onCancel through handleCancelled, so a Braintree cancel ends with the same
     * result code 6001 as the user pressing back.
     */
    override fun onBackPressed() {
        val joinPoint = Factory.makeJP(onBackPressedPoint, this, this)
        cancelAndFinish(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * setResult must run before super.onBackPressed, because the default back handling finishes
     * the activity and a result set later would not reach the caller; no intent data is attached.
     */
    private fun cancelAndFinish(joinPoint: JoinPoint) {
        stopIndicator()
        setResult(6001, null)
        super.onBackPressed()
        finish()
    }

    /**
     * The superclass onCreate is called inside initialize, not here, so telemetry reporting runs
     * only after the whole setup sequence, including any early finish from a setup failure.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        initialize(savedInstanceState, joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Order matters: the presenter must exist before Braintree can deliver a nonce, and
     * getIntentData must run before initializePayPal so the public key is set when the fragment is
     * created.
     */
    private fun initialize(savedInstanceState: Bundle?, joinPoint: JoinPoint) {
        super.onCreate(savedInstanceState)
        presenter = PayPalActivityPresenterImpl(this)
        setUpViews()
        getIntentData()
        initializePayPal()
    }

    override fun onResume() {
        val joinPoint = Factory.makeJP(onResumePoint, this, this)
        handleResume(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * The indicator is started on every resume, so returning from the PayPal screen shows it again
     * until pause or a finishing path stops it.
     */
    private fun handleResume(joinPoint: JoinPoint) {
        super.onResume()
        startIndicator()
    }

    override fun onPause() {
        val joinPoint = Factory.makeJP(onPausePoint, this, this)
        handlePause(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Hiding here keeps the indicator from staying up while another screen is in front.
     */
    private fun handlePause(joinPoint: JoinPoint) {
        super.onPause()
        stopIndicator()
    }

    private fun setUpViews() {
        val joinPoint = Factory.makeJP(setUpViewsPoint, this, this)
        configureToolbar(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Sets the close icon on the toolbar, hides the bottom navigation and bag bar, and shows the
     * archus view.
     */
    private fun configureToolbar(joinPoint: JoinPoint) {
        setToolBarLeftIcon(R.drawable.close)
        showBottomNavigation(false)
        showHideArchusView(true)
        showHideBottomBagBar(false)
    }

    private fun getIntentData() {
        val joinPoint = Factory.makeJP(getIntentDataPoint, this, this)
        readIntentExtras(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * When the intent has no extras the key keeps its previous value, which is null on first
     * creation.
     */
    private fun readIntentExtras(joinPoint: JoinPoint) {
        val bundle = intent.extras
        if (bundle != null) {
            paypalPublicKey = bundle.getString("paypal_public_key")
        }
    }

    private fun initializePayPal() {
        val joinPoint = Factory.makeJP(initializePayPalPoint, this, this)
        setUpBraintree(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * The try covers the indicator start, fragment creation and the billing request, so any
     * Exception thrown there sets result code 5001 and finishes the activity while onCreate
     * continues normally.
     */
    private fun setUpBraintree(joinPoint: JoinPoint) {
        try {
            startIndicator()
            braintreeFragment = BraintreeFragment.newInstance(this, paypalPublicKey)
            startBillingAgreement()
        } catch (e: Exception) {
            handleException(e)
        }
    }

    private fun startBillingAgreement() {
        val joinPoint = Factory.makeJP(startBillingAgreementPoint, this, this)
        requestPayPal(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * The locale comes from the app configuration key "payment.payPal.localeCode";
     * requestBillingAgreement only starts the flow, and its outcome arrives later through the
     * listener callbacks below.
     */
    private fun requestPayPal(joinPoint: JoinPoint) {
        val payPalRequest = PayPalRequest()
            .localeCode(AppConfigurationManager.getConfiguration().getStringForKey("payment.payPal.localeCode"))
        PayPal.requestBillingAgreement(braintreeFragment, payPalRequest)
    }

    /**
     * Conversions.intObject boxes the layout id so telemetry receives an object result, and
     * intValue unboxes the same value for the return.
     */
    override fun getContentPageLayoutId(): Int {
        val joinPoint = Factory.makeJP(getContentPageLayoutIdPoint, this, this)
        val layoutId = Conversions.intObject(getContentPageLayout(joinPoint))
        reportExecution(joinPoint, layoutId)
        return Conversions.intValue(layoutId)
    }

    private fun getContentPageLayout(joinPoint: JoinPoint): Int {
        return R.layout.activity_pay_pal
    }

    /**
     * Uses the same box-report-unbox pattern as getContentPageLayoutId, returning the container
     * view id.
     */
    override fun getFragmentContainerId(): Int {
        val joinPoint = Factory.makeJP(getFragmentContainerIdPoint, this, this)
        val containerId = Conversions.intObject(getFragmentContainer(joinPoint))
        reportExecution(joinPoint, containerId)
        return Conversions.intValue(containerId)
    }

    private fun getFragmentContainer(joinPoint: JoinPoint): Int {
        return R.id.paypal_container
    }

    /**
     * Changes no accessibility settings; the call only logs an error entry under this class's tag.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val joinPoint = Factory.makeJP(setAccessibilityModePoint, this, this, Conversions.intObject(importantForAccessibility))
        logUnusedMethod(importantForAccessibility, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun logUnusedMethod(importantForAccessibility: Int, joinPoint: JoinPoint) {
        McDLog.error(className, "Un-used Method")
    }

    /**
     * Shows the indicator and hands the nonce to the presenter; nothing here sets a result, so the
     * activity stays open until another path calls setResult and finish.
     */
    override fun onPaymentMethodNonceCreated(paymentMethodNonce: PaymentMethodNonce) {
        val joinPoint = Factory.makeJP(nonceCreatedPoint, this, this, paymentMethodNonce)
        handleNonce(paymentMethodNonce, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun handleNonce(nonce: PaymentMethodNonce, joinPoint: JoinPoint) {
        startIndicator()
        presenter.sendNonceToServer(nonce)
    }

    /**
     * The request code is passed to telemetry but otherwise ignored; cancelling goes through
     * onBackPressed, giving result code 6001.
     */
    override fun onCancel(requestCode: Int) {
        val joinPoint = Factory.makeJP(cancelPoint, this, this, Conversions.intObject(requestCode))
        handleCancelled(requestCode, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun handleCancelled(requestCode: Int, joinPoint: JoinPoint) {
        onBackPressed()
    }

    /**
     * Every Braintree error, of any exception type, takes the 5001 path through handleException.
     */
    override fun onError(exception: Exception) {
        val joinPoint = Factory.makeJP(errorPoint, this, this, exception)
        handleError(exception, joinPoint)
        reportExecution(joinPoint, null)
    }

    private fun handleError(exception: Exception, joinPoint: JoinPoint) {
        handleException(exception)
    }

    override fun onDestroy() {
        val joinPoint = Factory.makeJP(onDestroyPoint, this, this)
        handleDestroy(joinPoint)
        reportExecution(joinPoint, null)
    }

    /**
     * Calls presenter.clearCompositeDisposable after super.onDestroy; because presenter is
     * lateinit, this relies on onCreate having run first.
     */
    private fun handleDestroy(joinPoint: JoinPoint) {
        super.onDestroy()
        presenter.clearCompositeDisposable()
    }

    /**
     * The final argument passed to startActivityIndicator is fixed at true on every call.
     */
    private fun showIndicator(joinPoint: JoinPoint) {
        AppDialogUtilsExtended.startActivityIndicator(this, "", true)
    }

    private fun hideIndicator(joinPoint: JoinPoint) {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }
}
