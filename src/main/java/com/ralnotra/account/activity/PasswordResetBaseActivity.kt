/*
 * Runs a password reset screen. On create it binds the password fields and save button, attaches
 * password rules and an account authenticator, and records a page view; back presses open the
 * login/registration tabs. Each traced method builds an AspectJ join point from a static
 * descriptor made once in companion init and hands it to a companion around method. That around
 * method runs the real body and then logs to telemetry only if McDTelemetryManager returns a
 * manager. The bodies live in the companion and reach the activity's fields directly, so view
 * fields are lateinit and valid only after initViews has run.
 */
package com.ralnotra.account.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.LinearLayout
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.PasswordRulesManager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.view.AccountAuthenticationView
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

abstract class PasswordResetBaseActivity : SocialAuthenticationActivity(), View.OnClickListener {

    companion object {
        /**
         * All seven descriptors are lateinit and set by the companion init block on first use of
         * the companion, so every traced call below finds them ready.
         */
        lateinit var onCreatePoint: JoinPoint.StaticPart
        lateinit var initViewsPoint: JoinPoint.StaticPart
        lateinit var initListenersPoint: JoinPoint.StaticPart
        lateinit var onBackPressedPoint: JoinPoint.StaticPart
        lateinit var navigateToRegistrationLandingPagePoint: JoinPoint.StaticPart
        lateinit var setFocusChangeListenerOnPasswordPoint: JoinPoint.StaticPart
        lateinit var callShowErrorPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Builds the static join point descriptors reported to telemetry for each traced method.
        fun initJoinPoints() {
            val factory = Factory("PasswordResetBaseActivity.java", PasswordResetBaseActivity::class.java)
            onCreatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "onCreate", "com.ralnotra.account.activity.PasswordResetBaseActivity", "android.os.Bundle", "savedInstanceState", "", "void"), 44)

            initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initViews", "com.ralnotra.account.activity.PasswordResetBaseActivity", "", "", "", "void"), 65)

            initListenersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "initListeners", "com.ralnotra.account.activity.PasswordResetBaseActivity", "", "", "", "void"), 83)

            onBackPressedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onBackPressed", "com.ralnotra.account.activity.PasswordResetBaseActivity", "", "", "", "void"), 89)

            navigateToRegistrationLandingPagePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "navigateToRegistrationLandingPage", "com.ralnotra.account.activity.PasswordResetBaseActivity", "int:boolean", "flag:isGatedPage", "", "void"), 98)

            setFocusChangeListenerOnPasswordPoint = factory.makeSJP("method-execution", factory.makeMethodSig("4", "setFocusChangeListenerOnPassword", "com.ralnotra.account.activity.PasswordResetBaseActivity", "", "", "", "void"), 125)

            callShowErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.account.activity.PasswordResetBaseActivity", "com.ralnotra.account.activity.PasswordResetBaseActivity:com.ralnotra.mcduikit.widget.McDEditText:android.widget.LinearLayout:java.lang.String", "x0:x1:x2:x3", "", "void"), 31)
        }

        // Lets the focus listener show an error on this activity.
        @JvmStatic
        fun callShowError(activity: PasswordResetBaseActivity, text: McDEditText, layout: LinearLayout, message: String) {
            // There is no instance for this and target here, so both are null and the four values
            // travel only as join point arguments.
            val point = Factory.makeJP(callShowErrorPoint, null, null, arrayOf<Any?>(activity, text, layout, message))
            aroundCallShowError(activity, text, layout, message, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun aroundCallShowError(activity: PasswordResetBaseActivity, text: McDEditText, layout: LinearLayout, message: String, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            callShowErrorBody(activity, text, layout, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun callShowErrorBody(activity: PasswordResetBaseActivity, text: McDEditText, layout: LinearLayout, message: String, point: JoinPoint) {
            activity.showError(text, layout, message)
        }

        @JvmStatic
        fun aroundOnCreate(activity: PasswordResetBaseActivity, savedInstanceState: Bundle?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // performOnCreate is private to the activity, which its companion object may still
            // call.
            activity.performOnCreate(savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundInitViews(activity: PasswordResetBaseActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initViewsBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun initViewsBody(activity: PasswordResetBaseActivity, point: JoinPoint) {
            // Each id must exist in the activity's content view, since these fields are declared
            // non-null.
            activity.mConfirmPassword = activity.findViewById<McDEditText>(R.id.confirm_password)
            activity.errorConfirmPasswordLayout = activity.findViewById<LinearLayout>(R.id.error_confirm_password)
            activity.passwordLayout = activity.findViewById<LinearLayout>(R.id.password_layout)
            activity.passwordInputLayout = activity.findViewById<McDTextInputLayout>(R.id.password_input_layout)
            activity.confirmPasswordInputLayout = activity.findViewById<McDTextInputLayout>(R.id.confirm_password_input_layout)
            activity.mSave = activity.findViewById<McDTextView>(R.id.save)
            activity.email = activity.getEmail()
            // passwordRules must already be set, which is why performOnCreate creates it before
            // calling initViews; the layout receives the new-password hint string.
            activity.passwordRules!!.setPasswordLayout(ApplicationContext.getAppContext(), activity.passwordLayout, activity.getString(R.string.new_password_hint))
            // Appends the button-role text for screen readers: a button reading "Save" with an
            // acs_button string of "button" gets "Save button".
            activity.mSave.contentDescription = activity.mSave.text.toString() + " " + activity.getString(R.string.acs_button)
        }

        @JvmStatic
        fun aroundInitListeners(activity: PasswordResetBaseActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            initListenersBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun initListenersBody(activity: PasswordResetBaseActivity, point: JoinPoint) {
            // The activity itself handles save clicks, so a click on mSave reaches onClick below
            // unless a subclass overrides it.
            activity.mSave.setOnClickListener(activity)
            // The save button starts out disabled.
            AppCoreUtils.disableButton(activity.mSave)
        }

        @JvmStatic
        fun aroundOnBackPressed(activity: PasswordResetBaseActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onBackPressedBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun onBackPressedBody(activity: PasswordResetBaseActivity, point: JoinPoint) {
            // Passes CLEAR_TOP, so a tab screen already lower in the task can be brought forward
            // with the screens above it removed. It passes isGatedPage true, so the
            // gated-navigation flag is set.
            activity.navigateToRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
        }

        @JvmStatic
        fun aroundSetFocusChangeListenerOnPassword(activity: PasswordResetBaseActivity, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setFocusChangeListenerOnPasswordBody(activity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun setFocusChangeListenerOnPasswordBody(activity: PasswordResetBaseActivity, point: JoinPoint) {
            // A new listener is attached on each call.
            activity.mConfirmPassword.onFocusChangeListener = PasswordResetBaseActivityFocusChangeListener(activity)
        }

        @JvmStatic
        fun aroundNavigateToRegistrationLandingPage(activity: PasswordResetBaseActivity, flag: Int, isGatedPage: Boolean, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            navigateToRegistrationLandingPageBody(activity, flag, isGatedPage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }


        @JvmStatic
        fun navigateToRegistrationLandingPageBody(activity: PasswordResetBaseActivity, flag: Int, isGatedPage: Boolean, point: JoinPoint) {
            // Only sets the flag when gated; nothing here resets it to false, so when isGatedPage
            // is false it keeps whatever value it had.
            if (isGatedPage) {
                NavigationUtil.setIsNavigationFromGatedScreen(true)
            }

            // A fresh intent, so only the given flag and the two copied extras reach the tab
            // screen; any other extras of this activity's intent are dropped.
            val intent = Intent()
            intent.addFlags(flag)
            if (activity.intent != null) {
                val hostName = activity.intent.getStringExtra("HOSTNAME")
                // A missing deep-link extra defaults to false, and a missing host name is
                // forwarded as null.
                val isNavigationFromDeepLink = activity.intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
                intent.putExtra("HOSTNAME", hostName)
                intent.putExtra("NAVIGATION_FROM_DEEPLINK", isNavigationFromDeepLink)
            }
            // The launch goes through the account profile interactor with RESULT_OK and a slide-up
            // entry animation; that interactor decides how the result code is used.
            DataSourceHelper.getAccountProfileInteractor().launchActivity(activity, intent, Activity.RESULT_OK, LoginRegistrationTabActivity::class.java, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }

    /**
     * Bound in initViews; reading any of these lateinit view fields before then throws.
     */
    lateinit var mConfirmPassword: McDEditText
    lateinit var mSave: McDTextView
    /**
     * Exposed as a plain Java field; filled from getEmail during initViews and null until then.
     */
    @JvmField
    var email: String? = null
    lateinit var errorConfirmPasswordLayout: LinearLayout
    lateinit var passwordLayout: LinearLayout
    lateinit var passwordInputLayout: McDTextInputLayout
    lateinit var confirmPasswordInputLayout: McDTextInputLayout
    val editTexts: MutableList<McDEditText> = ArrayList()

    /** The toolbar's back button (the screens' own buttons are handled by the subclasses). */
    override fun onClick(view: View) {
        // Calls onBackPressed, so it ends in navigateToRegistrationLandingPage like a hardware
        // back press.
        onBackPressed()
    }

    /**
     * Open, so a subclass override replaces the whole traced path, and performOnCreate calls the
     * override.
     */
    open fun initViews() {
        val point = Factory.makeJP(initViewsPoint, this, this)
        aroundInitViews(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Must run after initViews, since the listener is attached to mConfirmPassword.
     */
    open fun setFocusChangeListenerOnPassword() {
        val point = Factory.makeJP(setFocusChangeListenerOnPasswordPoint, this, this)
        aroundSetFocusChangeListenerOnPassword(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun initListeners() {
        val point = Factory.makeJP(initListenersPoint, this, this)
        aroundInitListeners(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onBackPressed() {
        val point = Factory.makeJP(onBackPressedPoint, this, this)
        // Routes through telemetry into onBackPressedBody; the superclass back handling is never
        // called.
        aroundOnBackPressed(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onCreatePoint, this, this, savedInstanceState)
        aroundOnCreate(this, savedInstanceState, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun navigateToRegistrationLandingPage(flag: Int, isGatedPage: Boolean) {
        val point = Factory.makeJP(navigateToRegistrationLandingPagePoint, this, this, Conversions.intObject(flag), Conversions.booleanObject(isGatedPage))
        aroundNavigateToRegistrationLandingPage(this, flag, isGatedPage, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    private fun performOnCreate(savedInstanceState: Bundle?, point: JoinPoint) {
        // super.onCreate must come first; the order below matters because each step reads fields
        // that earlier steps set.
        super.onCreate(savedInstanceState)
        // Created before initViews, whose body dereferences passwordRules with !!.
        passwordRules = PasswordRulesManager()
        initViews()
        // Runs after initViews, since it uses mSave.
        initListeners()
        mToolBar.setHeaderVisible(true)
        // Needs both input layouts bound by initViews.
        showHideRevealPasswordIcon(confirmPasswordInputLayout, passwordInputLayout)
        hideCloseButton()
        authenticator = AccountAuthenticatorImplementation()
        // The view needs the authenticator, and init then receives both, so these three lines keep
        // this order.
        val authenticationView = AccountAuthenticationView(this, authenticator)
        authenticator.init(this, authenticationView, null)
        // Records the page view last; an exception in any earlier step skips it.
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Sign-In > Forgot Password > Reset", "Account > Password Reset", "Accounts > Login", "39")
    }
}
