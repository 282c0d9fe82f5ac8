/*
 * Shows the screen for an expired activation link and lets the user ask for a new activation email
 * or a magic-link sign-in. Each lifecycle or action method builds an AspectJ join point from a
 * static part prepared once in the companion. It then calls the matching around function, which
 * runs the real body in an Impl function and reports the join point to McDTelemetryManager when
 * one is available. Two instance fields carry state between calls: onAttach sets loginTabActivity,
 * and initViews sets mResendEmail, so these calls must come before the ones that dereference these
 * fields with !!. A resend click goes through handleAcceptButtonClick to a new
 * DCSResendEmailPresenterImpl, and the result comes back through onResendEmailSuccess or
 * onResendMailError.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.dcs.DCSActivationResendEmailView
import com.ralnotra.account.dcs.DCSResendEmailPresenterImpl
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Is open, serves as its own click listener, and is the DCSActivationResendEmailView handed to
 * DCSResendEmailPresenterImpl, whose callbacks are onResendEmailSuccess and onResendMailError.
 */
open class DCSActivationExpireFragment : McDBaseFragment(), View.OnClickListener, DCSActivationResendEmailView {
    // Join point setup and the woven bodies of the logged methods
    companion object {
        /**
         * None of these static parts has a value until initJoinPoints runs from the companion's
         * init block; reading one before that throws UninitializedPropertyAccessException.
         */
        lateinit var onAttachPart: JoinPoint.StaticPart
        lateinit var onCreateViewPart: JoinPoint.StaticPart
        lateinit var onViewCreatedPart: JoinPoint.StaticPart
        lateinit var onResumePart: JoinPoint.StaticPart
        lateinit var onDestroyViewPart: JoinPoint.StaticPart
        lateinit var onClickPart: JoinPoint.StaticPart
        lateinit var onBackPressedPart: JoinPoint.StaticPart
        lateinit var onResendEmailSuccessPart: JoinPoint.StaticPart
        lateinit var onResendMailErrorPart: JoinPoint.StaticPart
        lateinit var initViewsPart: JoinPoint.StaticPart
        lateinit var initListenersPart: JoinPoint.StaticPart
        lateinit var handleAcceptButtonClickPart: JoinPoint.StaticPart

        /**
         * Each signature lists parameter types and parameter names as colon-separated strings in
         * the same order as the method's parameters, with the return type last, so they must be
         * kept in step with the real method signatures.
         */
        fun initJoinPoints() {
            val factory = Factory("DCSActivationExpireFragment.java", DCSActivationExpireFragment::class.java)
            onAttachPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "android.content.Context", "context", "", "void"), 33)
            onCreateViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 40)
            onResendMailErrorPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendMailError", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "java.lang.String:com.ralnotra.androidsdk.core.McDException", "errorMsg:exception", "", "void"), 134)
            onDestroyViewPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroyView", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "void"), 139)
            onViewCreatedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 45)
            initListenersPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initListeners", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "void"), 59)
            onBackPressedPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "boolean"), 64)
            initViewsPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "android.view.View", "view", "", "void"), 73)
            onResumePart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "void"), 79)
            onClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "android.view.View", "v", "", "void"), 88)
            handleAcceptButtonClickPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "handleAcceptButtonClick", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "void"), 105)
            onResendEmailSuccessPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResendEmailSuccess", "com.ralnotra.account.fragment.DCSActivationExpireFragment", "", "", "", "void"), 127)
        }

        /**
         * Calls the superclass onAttach before casting. If the host context is not a
         * McDBaseActivity, the cast throws ClassCastException and loginTabActivity stays null.
         */
        fun onAttachImpl(fragment: DCSActivationExpireFragment, context: Context, point: JoinPoint) {
            fragment.superOnAttach(context)
            fragment.loginTabActivity = context as McDBaseActivity
        }

        /**
         * All the around functions share this shape: run the Impl body, then report to the
         * telemetry manager only if getTelemetryManager returns non-null. If the body throws,
         * nothing is reported.
         */
        fun aroundOnAttach(fragment: DCSActivationExpireFragment, context: Context, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onAttachImpl(fragment,context,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Passing attachToRoot as false returns the inflated layout without adding it to
         * container, because the fragment framework attaches the view itself.
         */
        fun onCreateViewImpl(fragment: DCSActivationExpireFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint): View {
            return inflater
                    .inflate(R.layout.dcs_activation_error, container, false)
        }

        /**
         * The inflated view is passed to telemetry as the result and is also returned;
         * onCreateView casts it back to View?.
         */
        fun aroundOnCreateView(fragment: DCSActivationExpireFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val rval: View = kotlin.run  {
                onCreateViewImpl(fragment,inflater,container,savedInstanceState,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, rval)
            }
            return rval
        }

        /**
         * Records the page view each time a view is created, including when the view is recreated.
         * initViews must run before initListeners, since initListeners dereferences mResendEmail
         * with !!.
         */
        fun onViewCreatedImpl(fragment: DCSActivationExpireFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint) {
            fragment.superOnViewCreated(view, savedInstanceState)
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Register Form > Activation Link Expired", "Register > Register Form", "Accounts > Registration", "519")
            fragment.initViews(view)
            fragment.initListeners()
        }

        fun aroundOnViewCreated(fragment: DCSActivationExpireFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onViewCreatedImpl(fragment,view,savedInstanceState,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Needs loginTabActivity from onAttach; the !! calls throw if it is null. The close
         * button, the hidden view and the title are applied on every resume, so they are restored
         * after another screen changes them.
         */
        fun onResumeImpl(fragment: DCSActivationExpireFragment, point: JoinPoint) {
            fragment.superOnResume()
            fragment.loginTabActivity!!.showCloseButton()
            fragment.loginTabActivity!!.showHideArchusView(false)
            fragment.loginTabActivity!!.setToolBarTitle(fragment.getString(R.string.activation_link_title))
            // Only the tab screen turns its close button into back; the sign-in sheet (LoginRegistrationActivity,
            // which shows this screen for an expired link) keeps its own.
            (fragment.loginTabActivity as? LoginRegistrationTabActivity)?.backPressedOnClose()
        }

        fun aroundOnResume(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onResumeImpl(fragment, joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Reverses what onResumeImpl set on the activity: it hides the close button, shows the
         * view again and clears the title. Unlike onResume, it uses a null-safe let, so it does
         * nothing on the activity when loginTabActivity is null.
         */
        fun onDestroyViewImpl(fragment: DCSActivationExpireFragment, point: JoinPoint) {
            fragment.superOnDestroyView()
            fragment.loginTabActivity?.let {
                it.hideCloseButton()
                it.showHideArchusView(true)
                it.setToolBarTitle("")
            }
            AccessibilityUtil.setImportantForAccessibilityNo(fragment.view)
        }

        fun aroundOnDestroyView(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onDestroyViewImpl(fragment, joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Acts only on the resend_email view; a click from any other view id is ignored, with no
         * analytics and no request. Page name and page type are set as context data before the
         * Send Email event is tracked and the request starts.
         */
        fun onClickImpl(fragment: DCSActivationExpireFragment, view: View, point: JoinPoint) {
            when (view.id) {
                R.id.resend_email -> {
                    AnalyticsHelper.getOrInitInstance().setContextData("page.pageName", "Register > Register Form > Activation Link Expired" as Any)
                    AnalyticsHelper.getOrInitInstance().setContextData("page.pageType", "Register > Register Form" as Any)
                    AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Send Email", "Accounts > Registration", "Register", "520")
                    fragment.handleAcceptButtonClick()
                }
                else -> {
                }
            }
        }

        /**
         * Reports through logClick rather than trackMethodExecution, unlike the other around
         * functions.
         */
        fun aroundOnClick(fragment: DCSActivationExpireFragment, view: View, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onClickImpl(fragment,view,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.logClick(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Returns true in every case, whatever the state of the screen or the request.
         */
        fun onBackPressedImpl(fragment: DCSActivationExpireFragment, point: JoinPoint): Boolean {
            return true
        }

        /**
         * The Boolean is boxed with Conversions.booleanObject so it can travel through the Any?
         * return and into telemetry; onBackPressed unboxes it with Conversions.booleanValue.
         */
        fun aroundOnBackPressed(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val proceed = Conversions.booleanObject(onBackPressedImpl(fragment, joinPoint))
            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, proceed)
            }
            return proceed
        }

        /**
         * Shows the INFO notification on the activity first and then pops this fragment, so the
         * message stays on the activity after the screen is gone.
         */
        fun onResendEmailSuccessImpl(fragment: DCSActivationExpireFragment, point: JoinPoint) {
            fragment.loginTabActivity!!.showErrorNotification(fragment.getString(R.string.activation_link_alert),
                    false, false, AlertType.INFO)
            fragment.closeScreen()
        }

        fun aroundOnResendEmailSuccess(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onResendEmailSuccessImpl(fragment,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Passes the message and the exception, which may be null, to the activity as a WARNING
         * notification. The screen stays open, so the user can tap resend again.
         */
        fun onResendMailErrorImpl(fragment: DCSActivationExpireFragment, errorMsg: String, exception: McDException?, point: JoinPoint) {
            fragment.loginTabActivity!!.showErrorNotification(
                    errorMsg, false, true, exception, AlertType.WARNING)
        }

        fun aroundOnResendMailError(fragment: DCSActivationExpireFragment, errorMsg: String, exception: McDException?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                onResendMailErrorImpl(fragment,errorMsg,exception,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * If the layout has no resend_email view, findViewById returns null and mResendEmail is
         * set to null; initListenersImpl then throws on its !!.
         */
        fun initViewsImpl(fragment: DCSActivationExpireFragment, view: View, point: JoinPoint) {
            fragment.mResendEmail = view.findViewById<View>(R.id.resend_email) as McDTextView?
            AccessibilityUtil.setImportantForAccessibilityYes(fragment.view)
        }

        fun aroundInitViews(fragment: DCSActivationExpireFragment, view: View, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                initViewsImpl(fragment,view,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Registers the fragment itself as the listener, so taps arrive in onClick and are routed
         * through onClickImpl.
         */
        fun initListenersImpl(fragment: DCSActivationExpireFragment, point: JoinPoint) {
            fragment.mResendEmail!!.setOnClickListener(fragment)
        }

        fun aroundInitListeners(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                initListenersImpl(fragment,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Does nothing when the fragment has no arguments. With magic links enabled and
         * "email_resend_link" present, it sends that value as the first argument and null for the
         * rest. With the key absent, it sends null first and the "magicLinkJWT" value second.
         */
        fun handleAcceptButtonClickImpl(fragment: DCSActivationExpireFragment, point: JoinPoint) {
            if (fragment.getArguments() != null) {
                val bundle = fragment.getArguments()!!
                // With magic links disabled, a request is sent only when "email_resend_link" is
                // present; otherwise no loading indicator appears and nothing is sent.
                if (AccountHelper.canUseMagicLinkForRegistration()) {
                    if (bundle.getString("email_resend_link") != null) {
                        // The loading indicator starts before every presenter call, so each of the
                        // three request paths shows it.
                        AppDialogUtilsExtended.startActivityIndicator(fragment.loginTabActivity!!, R.string.loading)
                        // Each click creates a new presenter that holds this fragment as its view,
                        // so two quick taps start two separate requests.
                        DCSResendEmailPresenterImpl(fragment).resendActivationAndSignIn(bundle.getString("email_resend_link"), null, null)
                    } else {
                        AppDialogUtilsExtended.startActivityIndicator(fragment.loginTabActivity!!, R.string.loading)
                        DCSResendEmailPresenterImpl(fragment).resendActivationAndSignIn(null, bundle.getString("magicLinkJWT"), null)
                    }
                } else {
                    if (bundle.getString("email_resend_link") != null) {
                        AppDialogUtilsExtended.startActivityIndicator(fragment.loginTabActivity!!, R.string.loading)
                        DCSResendEmailPresenterImpl(fragment).resendActivationEmail(bundle.getString("email_resend_link"))
                    }
                }
            }
        }

        fun aroundHandleAcceptButtonClick(fragment: DCSActivationExpireFragment, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            kotlin.run  {
                handleAcceptButtonClickImpl(fragment,joinPoint)
            }

            McDTelemetryManager.getTelemetryManager()?.let {
                it.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs once, when the companion is initialized, so the static parts are assigned before
         * any instance method builds a join point.
         */
        init {
            initJoinPoints()
        }
    }

    /**
     * Set by initViews from the inflated layout; stays null until onViewCreated has run.
     */
    var mResendEmail: McDTextView? = null
    /**
     * Set in onAttach from the host context; every Impl body that shows notifications or changes
     * the toolbar reads it.
     */
    var loginTabActivity: McDBaseActivity? = null

    /**
     * Every override below follows this pattern: it builds a join point whose this and target are
     * the fragment, with the method's arguments attached, then passes it to the matching around
     * function as both JoinPoint and ProceedingJoinPoint.
     */
    override fun onResendEmailSuccess() {
        val jointPoint = Factory.makeJP(onResendEmailSuccessPart, this, this)
        aroundOnResendEmailSuccess(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onBackPressed(): Boolean {
        val jointPoint = Factory.makeJP(onBackPressedPart, this, this)
        return Conversions.booleanValue(aroundOnBackPressed(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint))
    }

    override fun onResendMailError(errorMsg: String, exception: McDException?) {
        val jointPoint = Factory.makeJP(onResendMailErrorPart, this, this,
                errorMsg, exception)
        aroundOnResendMailError(this, errorMsg, exception, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    fun initViews(view: View) {
        val jointPoint = Factory.makeJP(initViewsPart, this, this,
                view)
        aroundInitViews(this, view, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    fun initListeners() {
        val jointPoint = Factory.makeJP(initListenersPart, this, this)
        aroundInitListeners(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    fun handleAcceptButtonClick() {
        val jointPoint = Factory.makeJP(handleAcceptButtonClickPart, this, this)
        aroundHandleAcceptButtonClick(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onAttach(context: Context) {
        val jointPoint = Factory.makeJP(onAttachPart, this, this,
                context)
        aroundOnAttach(this, context, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onClick(view: View) {
        val jointPoint = Factory.makeJP(onClickPart, this, this, view)
        aroundOnClick(this, view, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                              savedInstanceState: Bundle?): View? {
        // Three arguments go in as an array because the makeJP overloads that take separate values
        // accept at most two.
        val jointPoint = Factory.makeJP(onCreateViewPart, this, this, arrayOf<Any?>(inflater,
                container,
                savedInstanceState))
        return aroundOnCreateView(this, inflater, container, savedInstanceState, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint) as View?
    }

    override fun onDestroyView() {
        val jointPoint = Factory.makeJP(onDestroyViewPart, this, this)
        aroundOnDestroyView(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onResume() {
        val jointPoint = Factory.makeJP(onResumePart, this, this)
        aroundOnResume(this, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val jointPoint = Factory.makeJP(onViewCreatedPart, this, this,
                view, savedInstanceState)
        aroundOnViewCreated(this, view, savedInstanceState, jointPoint, AspectLogging.aspectOf(), jointPoint as ProceedingJoinPoint)
    }

    /** The expired-link screen closes: back to the screen under it. */
    fun closeScreen() {
        parentFragmentManager.popBackStack()
    }

    /**
     * These private helpers exist because a super call can only be made inside the class, while
     * the Impl bodies run in the companion and must reach the base fragment's lifecycle code
     * through them.
     */
    private fun superOnDestroyView() {
        super.onDestroyView()
    }

    private fun superOnResume() {
        super.onResume()
    }

    private fun superOnAttach(context: Context) {
        super.onAttach(context)
    }

    private fun superOnViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }
}
