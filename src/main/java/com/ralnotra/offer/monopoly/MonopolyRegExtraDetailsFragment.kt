/*
 * A registration step that shows an age-verification checkbox, a terms checkbox, two policy links
 * and a proceed button, and enables proceed only while every checkbox marked mandatory is ticked.
 * Each public entry point builds an AspectJ join point and passes it to a static advice in the
 * companion object. That advice runs the matching body function and then reports the call to the
 * telemetry manager. On view creation the views are bound, a presenter is created, checkbox
 * defaults and mandatory flags are read from app configuration, the button state is evaluated, and
 * only then are listeners attached. Later, checkbox clicks and onResume run the same check again.
 */
package com.ralnotra.offer.monopoly

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import app.view.telemetry.ViewTelemetryAspect
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import java.util.ArrayList
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements View.OnClickListener so that one handler, onClick, serves both checkboxes, both links
 * and the proceed button, told apart by view id. The MonopolyTnCView overrides are the methods the
 * presenter can reach, because the presenter is built with this fragment as its argument.
 */
open class MonopolyRegExtraDetailsFragment : McDBaseFragment(), View.OnClickListener, MonopolyTnCView {
    /**
     * Stays false unless a configuration entry with checkbox id 2 sets mandatory to true. While it
     * is false, the age box's checked state has no effect on the proceed button.
     */
    @JvmField
    var ageVerificationMandatory = false
    /**
     * Set from every configuration entry whose id is not 2. If several such entries exist, the
     * last one processed decides the value.
     */
    @JvmField
    var termsConditionsMandatory = false
    /**
     * Created in onViewCreated before listeners are attached, so the proceed branch of onClick can
     * dereference it with !!.
     */
    @JvmField
    var tnCPresenter: MonopolyTnCPresenterImpl? = null
    /**
     * Assigned only in onAttach, and only when the host context implements MonopolyActivityView.
     * Otherwise it stays null and every call routed through it is skipped by the safe call.
     */
    @JvmField
    var activityView: MonopolyActivityView? = null
    /**
     * These views are bound by initViews from the inflated layout and are null before
     * onViewCreated. The bodies dereference most of them with !!, so none may be touched earlier.
     */
    @JvmField
    var mPrivacyPolicyLink: McDTextView? = null
    /**
     * Enabled and disabled only through enableRegister and disableRegister, which pass it to
     * AppCoreUtils.
     */
    @JvmField
    var mProceed: McDTextView? = null
    @JvmField
    var mTermsConditionsLink: McDTextView? = null
    /**
     * Its checked state is read by doEnablingCheck only while ageVerificationMandatory is true.
     */
    @JvmField
    var ageVerificationCheckBox: CheckBox? = null
    @JvmField
    var termsConditionsCheckBox: CheckBox? = null

    /**
     * Takes one Gson-parsed configuration entry. The body reads checkbox_id, default_state and
     * mandatory from it and forwards them to setCheckboxData.
     */
    fun getCheckBoxState(map: LinkedTreeMap<*, *>) {
        // Every wrapper has this shape: makeJP pairs the method's static part with this as both
        // caller and target, plus the arguments. The static advice then runs the body and logs.
        val point = Factory.makeJP(getCheckBoxStateStaticPart, this, this, map)
        getCheckBoxStateAdvice(this, map, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Must run before getCheckBoxState, doEnablingCheck and initListeners, because all three
     * dereference the views it binds.
     */
    fun initViews(view: View) {
        val point = Factory.makeJP(initViewsStaticPart, this, this, view)
        initViewsAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Shows an indicator on the host activity. Both launchCouponRedeemFragment and
     * showNotification stop all indicators before doing their own work.
     */
    override fun startActivityIndicator() {
        val point = Factory.makeJP(startActivityIndicatorStaticPart, this, this)
        startActivityIndicatorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Stops any running indicator first, then asks the host activity, if one was captured in
     * onAttach, to show the coupon redeem screen.
     */
    override fun launchCouponRedeemFragment() {
        val point = Factory.makeJP(launchCouponRedeemFragmentStaticPart, this, this)
        launchCouponRedeemFragmentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initListeners() {
        val point = Factory.makeJP(initListenersStaticPart, this, this)
        initListenersAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Reached from clicks on either checkbox. By the time the click listener fires, a
     * CompoundButton has already toggled its own checked state, so re-running doEnablingCheck sees
     * the new value.
     */
    open fun agreeTermsNConditions() {
        val point = Factory.makeJP(agreeTermsNConditionsStaticPart, this, this)
        agreeTermsNConditionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Captures the host as activityView when it implements MonopolyActivityView, after the
     * superclass attach has run.
     */
    override fun onAttach(context: Context) {
        val point = Factory.makeJP(onAttachStaticPart, this, this, context)
        onAttachAdvice(this, context, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Clicks are logged through logClickEvent rather than logMethodExecution.
     */
    override fun onClick(view: View) {
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * This is the only wrapper that returns a value: the advice's result cast to View?, which is
     * the inflated layout.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // Three or more arguments are packed into an array. The two-argument wrappers, such as
        // onViewCreated, pass them directly.
        val point = Factory.makeJP(onCreateViewStaticPart, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return onCreateViewAdvice(this, inflater, container, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as View?
    }

    /**
     * Re-evaluates the proceed button each time the fragment resumes, after the superclass
     * onResume.
     */
    override fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        onResumeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedStaticPart, this, this, view, savedInstanceState)
        onViewCreatedAdvice(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Disables the proceed button. Called from doEnablingCheck whenever a mandatory box is
     * unticked.
     */
    fun disableRegister() {
        val point = Factory.makeJP(disableRegisterStaticPart, this, this)
        disableRegisterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Decides between enableRegister and disableRegister from the mandatory flags and the current
     * checkbox states.
     */
    fun doEnablingCheck() {
        val point = Factory.makeJP(doEnablingCheckStaticPart, this, this)
        doEnablingCheckAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun enableRegister() {
        val point = Factory.makeJP(enableRegisterStaticPart, this, this)
        enableRegisterAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Applies one checkbox's default state and mandatory flag. Callers must run initViews first,
     * because the body writes into the bound checkboxes.
     */
    fun setCheckboxData(checkboxId: Int, isChecked: Boolean, isMandatory: Boolean) {
        // Primitive arguments are boxed with Conversions so they fit the join point's Object
        // argument array.
        val point = Factory.makeJP(setCheckboxDataStaticPart, this, this, arrayOf<Any?>(Conversions.intObject(checkboxId), Conversions.booleanObject(isChecked), Conversions.booleanObject(isMandatory)))
        setCheckboxDataAdvice(this, checkboxId, isChecked, isMandatory, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Part of MonopolyTnCView. It stops indicators and then forwards all four arguments unchanged
     * to activityView.
     */
    override fun showNotification(message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType?) {
        val point = Factory.makeJP(showNotificationStaticPart, this, this, arrayOf<Any?>(message, Conversions.booleanObject(rightArrowVisible), Conversions.booleanObject(errorIconVisible), alertType))
        showNotificationAdvice(this, message, rightArrowVisible, errorIconVisible, alertType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The screen name comes from ViewTelemetryAspect rather than a fixed string.
     */
    override fun getScreenName(): String {
        return ViewTelemetryAspect.getViewName(this)
    }

    /**
     * The companion's static bodies cannot use super on a fragment instance, so these private
     * helpers give them a way to call the superclass lifecycle implementations.
     */
    private fun `super$onResume`() {
        super.onResume()
    }

    private fun `super$onAttach`(context: Context) {
        super.onAttach(context)
    }

    private fun `super$onCreate`(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
    }

    private fun `super$onViewCreated`(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
    }

    /**
     * Holds one static part per wrapped method, filled once when the companion is initialized,
     * together with the advice and body functions that each wrapper delegates to.
     */
    companion object {
        // Join point static parts used by the logging aspect
        @JvmField
        var onAttachStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onViewCreatedStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onResumeStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getCheckBoxStateStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setCheckboxDataStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var initViewsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var initListenersStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var agreeTermsNConditionsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var doEnablingCheckStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var enableRegisterStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var disableRegisterStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var launchCouponRedeemFragmentStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var startActivityIndicatorStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var showNotificationStaticPart: JoinPoint.StaticPart? = null

        /**
         * Fills every static part before any wrapper can build a join point. Without it, makeJP
         * would receive null static parts.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory attaches the given source file name and declaring class to every
            // signature it builds.
            val factory = Factory("MonopolyRegExtraDetailsFragment.java", MonopolyRegExtraDetailsFragment::class.java)
            // Each makeMethodSig call lists the modifiers, name, declaring type, parameter types,
            // parameter names, exception types and return type. Multiple parameters are
            // colon-separated.
            onAttachStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "android.content.Context", "context", "", "void"), 45)
            onViewCreatedStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 53)
            doEnablingCheckStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doEnablingCheck", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 167)
            enableRegisterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "enableRegister", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 179)
            disableRegisterStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "disableRegister", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 186)
            launchCouponRedeemFragmentStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchCouponRedeemFragment", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 191)
            startActivityIndicatorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIndicator", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 199)
            showNotificationStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showNotification", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "java.lang.String:boolean:boolean:com.ralnotra.mcduikit.widget.util.AlertType", "message:rightArrowVisible:errorIconVisible:alertType", "", "void"), 204)
            onResumeStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 72)
            // The parameter name recorded here is res, not map, and that is the name the logged
            // join point carries.
            getCheckBoxStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCheckBoxState", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "com.google.gson.internal.LinkedTreeMap", "res", "", "void"), 82)
            setCheckboxDataStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setCheckboxData", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "int:boolean:boolean", "checkboxId:isChecked:isMandatory", "", "void"), 96)
            // This is the only signature with a non-void return type, matching the View that
            // onCreateView returns.
            onCreateViewStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 109)
            initViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "android.view.View", "view", "", "void"), 118)
            initListenersStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initListeners", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 129)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "android.view.View", "view", "", "void"), 138)
            agreeTermsNConditionsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "agreeTermsNConditions", "com.ralnotra.offer.monopoly.MonopolyRegExtraDetailsFragment", "", "", "", "void"), 160)
        }

        /**
         * Runs the body first and logs afterwards. If getTelemetryManager returns null, the body
         * has still run and only logging is skipped. Both time arguments are zero and the result
         * is null.
         */
        @JvmStatic
        fun disableRegisterAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            disableRegisterBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun doEnablingCheckAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            doEnablingCheckBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun enableRegisterAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            enableRegisterBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun initListenersAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initListenersBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun launchCouponRedeemFragmentAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            launchCouponRedeemFragmentBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun startActivityIndicatorAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            startActivityIndicatorBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResumeAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onResumeBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * This is the only advice that reports through logClickEvent. The click body has already
         * finished by the time the event is logged.
         */
        @JvmStatic
        fun onClickAdvice(fragment: MonopolyRegExtraDetailsFragment, view: View, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logClickEvent(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Checks age first, then terms, and enables only if neither mandatory box is unticked.
         * Example: age mandatory and ticked, terms not mandatory and unticked gives
         * enableRegister. Age mandatory and unticked gives disableRegister, whatever the terms box
         * shows.
         */
        @JvmStatic
        fun doEnablingCheckBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            // Each !! is reached only when its mandatory flag is true. That requires
            // setCheckboxData to have run, which in turn needs the box to be bound already.
            if (fragment.ageVerificationMandatory && !fragment.ageVerificationCheckBox!!.isChecked) {
                fragment.disableRegister()
            } else if (fragment.termsConditionsMandatory && !fragment.termsConditionsCheckBox!!.isChecked) {
                fragment.disableRegister()
            } else {
                fragment.enableRegister()
            }
        }

        /**
         * Enabling goes through AppCoreUtils instead of setting the view state directly, which
         * keeps it symmetric with disableRegisterBody.
         */
        @JvmStatic
        fun enableRegisterBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            AppCoreUtils.enableButton(fragment.mProceed)
        }

        /**
         * All five views share the fragment as their listener. Called after initViews, because
         * each view is dereferenced with !!.
         */
        @JvmStatic
        fun initListenersBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            fragment.mProceed!!.setOnClickListener(fragment)
            fragment.termsConditionsCheckBox!!.setOnClickListener(fragment)
            fragment.ageVerificationCheckBox!!.setOnClickListener(fragment)
            fragment.mTermsConditionsLink!!.setOnClickListener(fragment)
            fragment.mPrivacyPolicyLink!!.setOnClickListener(fragment)
        }

        /**
         * Indicators are stopped even when activityView is null, before any navigation is
         * attempted.
         */
        @JvmStatic
        fun launchCouponRedeemFragmentBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            fragment.activityView?.launchCouponRedeemFragment()
        }

        /**
         * The indicator is attached to the fragment's lifecycleActivity.
         */
        @JvmStatic
        fun startActivityIndicatorBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            AppDialogUtilsExtended.startActivityIndicator(fragment.lifecycleActivity, "")
        }

        @JvmStatic
        fun agreeTermsNConditionsAdvice(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            agreeTermsNConditionsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The superclass onResume runs first, then the check, so the button matches the checkbox
         * states each time the fragment returns to the foreground.
         */
        @JvmStatic
        fun onResumeBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            fragment.`super$onResume`()
            fragment.doEnablingCheck()
        }

        /**
         * Dispatches on view id. Either checkbox re-runs the enabling check, the two links open
         * their pages, and proceed accepts the terms. Example: tapping proceed while offline shows
         * the no-connectivity error with the error icon, no right arrow and AlertType.ERROR, and
         * the presenter is not called.
         */
        @JvmStatic
        fun onClickBody(fragment: MonopolyRegExtraDetailsFragment, view: View, point: JoinPoint?) {
            val id = view.id
            // Checkbox ids fall to the else branch. An id matching none of the five views does
            // nothing.
            if (id != R.id.terms_conditions && id != R.id.age_verification) {
                if (id == R.id.terms_conditions_link) {
                    fragment.showTermsAndConditions()
                } else if (id == R.id.privacy_policy_link) {
                    fragment.showPrivacyPolicy()
                } else if (id == R.id.proceed) {
                    // Network availability is checked before the presenter is involved, so no
                    // acceptance is attempted while offline.
                    if (AppCoreUtils.isNetworkAvailable()) {
                        fragment.tnCPresenter!!.acceptTermsAndConditions()
                    } else {
                        // Goes straight to activityView instead of through this fragment's
                        // showNotification, so indicators are not stopped on this path.
                        fragment.activityView?.showNotification(
                            ApplicationContext.getContext().getString(R.string.error_no_network_connectivity),
                            false, true, AlertType.ERROR
                        )
                    }
                }
            } else {
                fragment.agreeTermsNConditions()
            }
        }

        @JvmStatic
        fun getCheckBoxStateAdvice(fragment: MonopolyRegExtraDetailsFragment, map: LinkedTreeMap<*, *>, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            getCheckBoxStateBody(fragment, map, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun initViewsAdvice(fragment: MonopolyRegExtraDetailsFragment, view: View, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initViewsBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onAttachAdvice(fragment: MonopolyRegExtraDetailsFragment, context: Context, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onAttachBody(fragment, context, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * The inflated view is both handed to the logger as the result and returned to the caller.
         */
        @JvmStatic
        fun onCreateViewAdvice(fragment: MonopolyRegExtraDetailsFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val view = onCreateViewBody(fragment, inflater, container, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, view)
            return view
        }

        @JvmStatic
        fun onViewCreatedAdvice(fragment: MonopolyRegExtraDetailsFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onViewCreatedBody(fragment, view, savedInstanceState, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setCheckboxDataAdvice(fragment: MonopolyRegExtraDetailsFragment, checkboxId: Int, isChecked: Boolean, isMandatory: Boolean, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setCheckboxDataBody(fragment, checkboxId, isChecked, isMandatory, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showNotificationAdvice(fragment: MonopolyRegExtraDetailsFragment, message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showNotificationBody(fragment, message, rightArrowVisible, errorIconVisible, alertType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Disables the proceed button through AppCoreUtils.
         */
        @JvmStatic
        fun disableRegisterBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            AppCoreUtils.disableButton(fragment.mProceed)
        }

        /**
         * Calls the superclass attach before the type check, so base-class setup runs whether or
         * not the host implements MonopolyActivityView.
         */
        @JvmStatic
        fun onAttachBody(fragment: MonopolyRegExtraDetailsFragment, context: Context, point: JoinPoint?) {
            fragment.`super$onAttach`(context)
            // The smart cast lets the context be stored as the interface type directly.
            if (context is MonopolyActivityView) {
                fragment.activityView = context
            }
        }

        /**
         * Order matters: views are bound, a presenter is created, the host's close button is
         * hidden, configuration is applied, and then the check and listeners run. Hiding the
         * button casts lifecycleActivity to BaseActivity, which throws if the host is any other
         * activity.
         */
        @JvmStatic
        fun onViewCreatedBody(fragment: MonopolyRegExtraDetailsFragment, view: View, savedInstanceState: Bundle?, point: JoinPoint?) {
            fragment.`super$onViewCreated`(view, savedInstanceState)
            fragment.initViews(view)
            // A new presenter is created every time the view is created, replacing any earlier
            // instance.
            fragment.tnCPresenter = MonopolyTnCPresenterImpl(fragment)
            (fragment.lifecycleActivity as BaseActivity).hideCloseButton()
            // The as ArrayList<*>? cast turns a missing value into null instead of throwing, while
            // a value of any other type still throws.
            val list = AppConfigurationManager.getConfiguration()
                .getValueForKey("user_interface_build.monopoly.terms_condition_checkbox") as ArrayList<*>?
            if (AppCoreUtils.isNotEmpty(list)) {
                // Entries are applied in list order, so when two entries target the same box, the
                // later one's default state and mandatory flag win. Each element must be a
                // LinkedTreeMap, or the cast throws.
                for (i in 0 until list!!.size) {
                    fragment.getCheckBoxState(list[i] as LinkedTreeMap<*, *>)
                }
            }
            // Runs after every entry has set the flags. With no configuration entries, both flags
            // stay false and proceed is enabled.
            fragment.doEnablingCheck()
            // Listeners are attached last, so no click can reach onClick before the presenter
            // exists and the initial button state is set.
            fragment.initListeners()
        }

        /**
         * Gson stores JSON numbers as Double in a LinkedTreeMap, hence the cast and toInt.
         * Example: checkbox_id 2, default_state false, mandatory true gives 2.0, then 2, so the
         * age box is unticked and mandatory, and the later check disables proceed. toInt
         * truncates, so 2.7 also becomes 2.
         */
        @JvmStatic
        fun getCheckBoxStateBody(fragment: MonopolyRegExtraDetailsFragment, map: LinkedTreeMap<*, *>, point: JoinPoint?) {
            val checkboxId = (map["checkbox_id"] as Double).toInt()
            // A missing or non-boolean mandatory or default_state value makes its cast throw,
            // which aborts onViewCreated.
            val mandatory = map["mandatory"] as Boolean
            fragment.setCheckboxData(checkboxId, map["default_state"] as Boolean, mandatory)
        }

        /**
         * Setting isChecked in code does not fire the click listener, and the listeners are not
         * attached yet at this point in any case. That is why onViewCreated calls doEnablingCheck
         * separately afterwards.
         */
        @JvmStatic
        fun setCheckboxDataBody(fragment: MonopolyRegExtraDetailsFragment, checkboxId: Int, isChecked: Boolean, isMandatory: Boolean, point: JoinPoint?) {
            // Checkbox id 2 is the age verification checkbox, any other id the terms and conditions one
            if (checkboxId == 2) {
                fragment.ageVerificationCheckBox!!.isChecked = isChecked
                fragment.ageVerificationMandatory = isMandatory
            } else {
                fragment.termsConditionsCheckBox!!.isChecked = isChecked
                fragment.termsConditionsMandatory = isMandatory
            }
        }

        /**
         * attachToRoot is false because the fragment manager adds the returned view to the
         * container itself.
         */
        @JvmStatic
        fun onCreateViewBody(fragment: MonopolyRegExtraDetailsFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, point: JoinPoint?): View {
            return inflater.inflate(R.layout.fragment_redeem_monopoly_extra_details, container, false)
        }

        /**
         * findViewById returns null for an id absent from the layout, and the later !! uses would
         * then throw.
         */
        @JvmStatic
        fun initViewsBody(fragment: MonopolyRegExtraDetailsFragment, view: View, point: JoinPoint?) {
            fragment.ageVerificationCheckBox = view.findViewById(R.id.age_verification)
            fragment.termsConditionsCheckBox = view.findViewById(R.id.terms_conditions)
            fragment.mTermsConditionsLink = view.findViewById(R.id.terms_conditions_link)
            fragment.mProceed = view.findViewById(R.id.proceed)
            fragment.mPrivacyPolicyLink = view.findViewById(R.id.privacy_policy_link)
        }

        /**
         * Needs no other work, because the clicked checkbox has already updated its own checked
         * state.
         */
        @JvmStatic
        fun agreeTermsNConditionsBody(fragment: MonopolyRegExtraDetailsFragment, point: JoinPoint?) {
            fragment.doEnablingCheck()
        }

        /**
         * Stops indicators before showing the message, so a spinner from startActivityIndicator
         * does not stay over the notification. The message is not shown if activityView is null.
         */
        @JvmStatic
        fun showNotificationBody(fragment: MonopolyRegExtraDetailsFragment, message: String?, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType?, point: JoinPoint?) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            fragment.activityView?.showNotification(message, rightArrowVisible, errorIconVisible, alertType)
        }
    }
}
