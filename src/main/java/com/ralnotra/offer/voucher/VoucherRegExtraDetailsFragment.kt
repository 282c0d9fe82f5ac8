/*
 * Shows a voucher registration step with an age verification checkbox, a terms checkbox, links to
 * the terms and privacy pages and a proceed button. Most public methods only build an AspectJ join
 * point and hand it to a static around helper in the companion, which runs the real body and then
 * reports the call to the telemetry manager. On view creation, a configuration list sets each
 * checkbox's initial state and mandatory flag, and proceed is enabled only while no mandatory
 * checkbox is unchecked. Proceed hands off to the terms presenter when the network is up. A host
 * activity that implements VoucherActivityView receives notifications and the switch to coupon
 * redemption.
 */
package com.ralnotra.offer.voucher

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
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implements VoucherTnCView so the presenter built in setupView can take this fragment as its
 * view, and View.OnClickListener so one handleClick serves all five clickable views.
 */
open class VoucherRegExtraDetailsFragment : McDBaseFragment(), View.OnClickListener, VoucherTnCView {
    /**
     * These lateinit views are assigned by bindViews, and reading any of them before initViews has
     * run throws, so nothing that touches them may run before onViewCreated.
     */
    lateinit var termsConditionsCheckBox: CheckBox
    lateinit var ageVerificationCheckBox: CheckBox
    lateinit var mPrivacyPolicyLink: McDTextView
    lateinit var mTermsConditionsLink: McDTextView
    lateinit var mProceed: McDTextView
    /**
     * Built in setupView with this fragment as its view; only the proceed branch of handleClick
     * uses it.
     */
    lateinit var termsPresenter: VoucherTnCPresenterImpl
    /**
     * Set in attachActivity only when the host context implements VoucherActivityView; while it is
     * null, notifications and the hand-off to coupon redemption are skipped without error.
     */
    var activityView: VoucherActivityView? = null
    /**
     * Both flags start false, so with no checkbox configuration neither box is required and
     * updateRegisterState enables proceed even with both boxes unchecked; applyCheckboxState
     * overwrites them per configuration entry.
     */
    var ageVerificationMandatory: Boolean = false
    var termsConditionsMandatory: Boolean = false
    /**
     * Receives one configuration entry; the around helper parses it in applyCheckboxConfig and
     * then records telemetry.
     */
    fun getCheckBoxState(res: LinkedTreeMap<String, Any>) {
        // Every wrapper has this shape: the companion's static part plus this instance and the
        // arguments form one join point, which is passed both as JoinPoint and, cast, as the
        // ProceedingJoinPoint that the body and telemetry receive.
        val joinPoint = Factory.makeJP(getCheckBoxStatePoint, this, this, res)
        aroundApplyCheckboxConfig(this, res, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Must run before anything reads the checkbox, link or proceed fields, which is why setupView
     * calls it first.
     */
    fun initViews(view: View) {
        val joinPoint = Factory.makeJP(initViewsPoint, this, this, view)
        aroundBindViews(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * This, launchCouponRedeemFragment and showNotification are the VoucherTnCView overrides.
     */
    override fun startActivityIndicator() {
        val joinPoint = Factory.makeJP(startActivityIndicatorPoint, this, this)
        aroundShowActivityIndicator(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Stops all activity indicators before asking the host to launch coupon redemption; without a
     * VoucherActivityView host only the indicators are stopped.
     */
    override fun launchCouponRedeemFragment() {
        val joinPoint = Factory.makeJP(launchCouponRedeemFragmentPoint, this, this)
        aroundStopIndicators(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Registers this fragment as click listener on the proceed button, both checkboxes and both
     * links; setupView calls it last, after the initial enable check.
     */
    fun initListeners() {
        val joinPoint = Factory.makeJP(initListenersPoint, this, this)
        aroundRegisterListeners(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Listener triggered on the agreement of terms
     */
    open fun agreeTermsNConditions() {
        // Reached from a click on either checkbox; its body only reruns the enable check against
        // the new checked states.
        val joinPoint = Factory.makeJP(agreeTermsNConditionsPoint, this, this)
        aroundOnAgreeTerms(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The superclass onAttach runs before the host is captured; see attachActivity.
     */
    override fun onAttach(context: Context) {
        val joinPoint = Factory.makeJP(onAttachPoint, this, this, context)
        aroundAttachActivity(this, context, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Unlike the other wrappers, its helper reports to telemetry as a click event rather than a
     * method execution.
     */
    override fun onClick(v: View) {
        val joinPoint = Factory.makeJP(onClickPoint, this, this, v)
        aroundHandleClick(this, v, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The three arguments are packed into an array for the join point; the helper returns Any?,
     * which is cast back to View here.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val joinPoint = Factory.makeJP(onCreateViewPoint, this, this, arrayOf<Any?>(inflater, container, savedInstanceState))
        return aroundInflateView(this, inflater, container, savedInstanceState, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as View?
    }

    /**
     * Reruns the enable check each time the fragment resumes, so the proceed button is recomputed
     * from the current checkbox states and flags.
     */
    override fun onResume() {
        val joinPoint = Factory.makeJP(onResumePoint, this, this)
        aroundResumeFragment(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Nearly all setup happens here: binding, presenter, configuration, enable check and
     * listeners, in that order; see setupView.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val joinPoint = Factory.makeJP(onViewCreatedPoint, this, this, view, savedInstanceState)
        aroundSetupView(this, view, savedInstanceState, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Looks up the localized url for this configuration key and adds a web page over this fragment
     * with slide animations; the privacy page takes the same path and the same PRIVACY_FRAGMENT
     * tag.
     */
    fun showTermsAndConditions() {
        showLegalPage("urls.terms_and_conditions")
    }

    fun showPrivacyPolicy() {
        showLegalPage("urls.privacy_policy")
    }

    /** The page of the configured url over this screen, as the legal road block opens it. */
    private fun showLegalPage(urlKey: String) {
        (lifecycleActivity as BaseActivity).addFragment(McDWebFragmentHideHeaderFooter.newInstance(
                ServerConfig.getSharedInstance().getLocalizedUrl(urlKey), true, true), this,
                "PRIVACY_FRAGMENT", null, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
    }

    /**
     * updateRegisterState calls this when a mandatory checkbox is unchecked.
     */
    fun disableRegister() {
        val joinPoint = Factory.makeJP(disableRegisterPoint, this, this)
        aroundDisableRegisterButton(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Chooses between enableRegister and disableRegister; called from setupView, resumeFragment
     * and every checkbox click.
     */
    fun doEnablingCheck() {
        val joinPoint = Factory.makeJP(doEnablingCheckPoint, this, this)
        aroundUpdateRegisterState(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    fun enableRegister() {
        val joinPoint = Factory.makeJP(enableRegisterPoint, this, this)
        aroundEnableRegisterButton(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Sets one checkbox's checked state and its mandatory flag together, so the next enable check
     * sees both; the int and booleans are boxed through Conversions for the join point.
     */
    fun setCheckboxData(checkboxId: Int, isChecked: Boolean, isMandatory: Boolean) {
        val joinPoint = Factory.makeJP(setCheckboxDataPoint, this, this, arrayOf<Any?>(Conversions.intObject(checkboxId), Conversions.booleanObject(isChecked), Conversions.booleanObject(isMandatory)))
        aroundApplyCheckboxState(this, checkboxId, isChecked, isMandatory, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Stops all activity indicators before passing the message on, so any running indicator ends
     * even when no host is attached to show the message.
     */
    override fun showNotification(message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType) {
        val joinPoint = Factory.makeJP(showNotificationPoint, this, this, arrayOf<Any?>(message, Conversions.booleanObject(rightArrowVisible), Conversions.booleanObject(errorIconVisible), alertType))
        aroundDisplayNotification(this, message, rightArrowVisible, errorIconVisible, alertType, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /** No payment is made on this screen. */
    override fun getDeviceDataViaBrainTree(): String? = null

    /**
     * Takes the screen name from ViewTelemetryAspect for this fragment rather than from a fixed
     * string.
     */
    override fun getScreenName(): String? {
        return ViewTelemetryAspect.getViewName(this)
    }

    /**
     * The three super helpers exist because the companion's static helpers cannot use super on the
     * fragment; they let attachActivity, resumeFragment and setupView run the superclass lifecycle
     * methods.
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

    /**
     * Holds one static join point part per wrapped method, plus the around helpers and the bodies
     * they run.
     */
    companion object {
        /**
         * All sixteen parts are lateinit and read by the wrappers; a wrapper reading one that was
         * never assigned would throw.
         */
        lateinit var onAttachPoint: JoinPoint.StaticPart
        lateinit var onViewCreatedPoint: JoinPoint.StaticPart
        lateinit var onResumePoint: JoinPoint.StaticPart
        lateinit var getCheckBoxStatePoint: JoinPoint.StaticPart
        lateinit var setCheckboxDataPoint: JoinPoint.StaticPart
        lateinit var onCreateViewPoint: JoinPoint.StaticPart
        lateinit var initViewsPoint: JoinPoint.StaticPart
        lateinit var initListenersPoint: JoinPoint.StaticPart
        lateinit var onClickPoint: JoinPoint.StaticPart
        lateinit var agreeTermsNConditionsPoint: JoinPoint.StaticPart
        lateinit var doEnablingCheckPoint: JoinPoint.StaticPart
        lateinit var enableRegisterPoint: JoinPoint.StaticPart
        lateinit var disableRegisterPoint: JoinPoint.StaticPart
        lateinit var launchCouponRedeemFragmentPoint: JoinPoint.StaticPart
        lateinit var startActivityIndicatorPoint: JoinPoint.StaticPart
        lateinit var showNotificationPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is initialised, which fills every static part before any wrapper
         * can read one.
         */
        init {
            preClinit()
        }

        /**
         * Each part pairs the join point kind with a method signature for one wrapped method, and
         * the join points handed to telemetry carry these parts.
         */
        @JvmName("ajc\$preClinit")
        @JvmStatic
        fun preClinit() {
            // One factory builds all sixteen parts; each signature string lists parameter types
            // and parameter names separated by colons, in the order of the wrapper's arguments.
            val factory = Factory("VoucherRegExtraDetailsFragment.java", VoucherRegExtraDetailsFragment::class.java)
            onAttachPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAttach", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "android.content.Context", "context", "", "void"), 46)
            onViewCreatedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onViewCreated", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "android.view.View:android.os.Bundle", "view:savedInstanceState", "", "void"), 54)
            doEnablingCheckPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "doEnablingCheck", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 167)
            enableRegisterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "enableRegister", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 179)
            disableRegisterPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "disableRegister", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 186)
            launchCouponRedeemFragmentPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "launchCouponRedeemFragment", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 191)
            startActivityIndicatorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "startActivityIndicator", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 199)
            showNotificationPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "showNotification", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "java.lang.String:boolean:boolean:com.ralnotra.mcduikit.widget.util.AlertType", "message:rightArrowVisible:errorIconVisible:alertType", "", "void"), 204)
            onResumePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResume", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 73)
            getCheckBoxStatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getCheckBoxState", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "com.google.gson.internal.LinkedTreeMap", "res", "", "void"), 83)
            setCheckboxDataPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "setCheckboxData", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "int:boolean:boolean", "checkboxId:isChecked:isMandatory", "", "void"), 97)
            onCreateViewPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onCreateView", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "android.view.LayoutInflater:android.view.ViewGroup:android.os.Bundle", "inflater:container:savedInstanceState", "", "android.view.View"), 110)
            initViewsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initViews", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "android.view.View", "view", "", "void"), 119)
            initListenersPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "initListeners", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 130)
            onClickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "android.view.View", "view", "", "void"), 139)
            agreeTermsNConditionsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "agreeTermsNConditions", "com.ralnotra.offer.voucher.VoucherRegExtraDetailsFragment", "", "", "", "void"), 160)
        }

        /**
         * Every around helper has this shape: run the body with the proceeding join point, then
         * record the call if a telemetry manager exists. If the body throws, nothing is recorded.
         * Helpers for void methods return null, which their wrappers ignore.
         */
        @JvmStatic
        fun aroundDisplayNotification(fragment: VoucherRegExtraDetailsFragment, message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            displayNotification(fragment, message, rightArrowVisible, errorIconVisible, alertType, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundApplyCheckboxState(fragment: VoucherRegExtraDetailsFragment, checkboxId: Int, isChecked: Boolean, isMandatory: Boolean, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyCheckboxState(fragment, checkboxId, isChecked, isMandatory, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundSetupView(fragment: VoucherRegExtraDetailsFragment, view: View, bundle: Bundle?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setupView(fragment, view, bundle, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * The only helper that returns a value: the inflated view is passed to telemetry as the
         * result and also returned to onCreateView.
         */
        @JvmStatic
        fun aroundInflateView(fragment: VoucherRegExtraDetailsFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val view = inflateView(fragment, inflater, container, savedInstanceState, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, view)
            return view
        }

        @JvmStatic
        fun aroundAttachActivity(fragment: VoucherRegExtraDetailsFragment, context: Context, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            attachActivity(fragment, context, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundBindViews(fragment: VoucherRegExtraDetailsFragment, view: View, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            bindViews(fragment, view, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundApplyCheckboxConfig(fragment: VoucherRegExtraDetailsFragment, res: LinkedTreeMap<String, Any>, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyCheckboxConfig(fragment, res, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundOnAgreeTerms(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onAgreeTerms(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Records through trackClickEvent rather than trackMethodExecution, so clicks are tracked
         * separately from other calls.
         */
        @JvmStatic
        fun aroundHandleClick(fragment: VoucherRegExtraDetailsFragment, view: View, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleClick(fragment, view, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackClickEvent(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundShowActivityIndicator(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showActivityIndicator(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundStopIndicators(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            stopIndicators(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundRegisterListeners(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            registerListeners(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundEnableRegisterButton(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            enableRegisterButton(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateRegisterState(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            updateRegisterState(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundDisableRegisterButton(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            disableRegisterButton(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aroundResumeFragment(fragment: VoucherRegExtraDetailsFragment, joinPoint: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            resumeFragment(fragment, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Indicators stop even when activityView is null, so a running indicator is ended whether
         * or not a host can show the message.
         */
        @JvmStatic
        fun displayNotification(fragment: VoucherRegExtraDetailsFragment, message: String, rightArrowVisible: Boolean, errorIconVisible: Boolean, alertType: AlertType, JoinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            fragment.activityView?.showNotification(message, rightArrowVisible, errorIconVisible, alertType)
        }

        /**
         * Duplicate entries for one checkbox overwrite each other, so the last one wins; for
         * example, entries with ids 1 and 3 both land on the terms checkbox, and the second
         * replaces the first.
         */
        @JvmStatic
        fun applyCheckboxState(fragment: VoucherRegExtraDetailsFragment, checkboxId: Int, isChecked: Boolean, isMandatory: Boolean, JoinPoint: JoinPoint) {
            // Checkbox id 2 belongs to the age verification checkbox, any other id to the terms checkbox
            if (checkboxId == 2) {
                fragment.ageVerificationCheckBox.isChecked = isChecked
                fragment.ageVerificationMandatory = isMandatory
            } else {
                fragment.termsConditionsCheckBox.isChecked = isChecked
                fragment.termsConditionsMandatory = isMandatory
            }
        }

        @JvmStatic
        fun applyCheckboxConfig(fragment: VoucherRegExtraDetailsFragment, res: LinkedTreeMap<String, Any>, JoinPoint: JoinPoint) {
            // The id is cast to Double before toInt, as Gson yields Double for numbers in untyped
            // maps; a checkbox_id of 2.0 becomes 2. A missing key or a value of another type makes
            // these casts throw, and setupView does not catch it.
            val checkBoxId = (res["checkbox_id"] as Double).toInt()
            val defaultState: Boolean = res["default_state"] as Boolean
            val mandatoryFlag: Boolean = res["mandatory"] as Boolean
            // Goes through the public wrapper rather than applyCheckboxState, so each entry is
            // tracked as its own setCheckboxData call.
            fragment.setCheckboxData(checkBoxId, defaultState, mandatoryFlag)
        }

        /**
         * Binds the five views this fragment uses; their ids must exist in the layout that
         * inflateView inflates.
         */
        @JvmStatic
        fun bindViews(fragment: VoucherRegExtraDetailsFragment, view: View, JoinPoint: JoinPoint) {
            fragment.ageVerificationCheckBox = view.findViewById(R.id.age_verification)
            fragment.termsConditionsCheckBox = view.findViewById(R.id.terms_conditions)
            fragment.mTermsConditionsLink = view.findViewById(R.id.terms_conditions_link)
            fragment.mProceed = view.findViewById(R.id.proceed)
            fragment.mPrivacyPolicyLink = view.findViewById(R.id.privacy_policy_link)
        }

        /**
         * attachToRoot is false, so the fragment framework adds the returned view to the container
         * itself.
         */
        @JvmStatic
        fun inflateView(fragment: VoucherRegExtraDetailsFragment, inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?, JoinPoint: JoinPoint): View {
            return inflater.inflate(R.layout.fragment_redeem_monopoly_extra_details, container, false)
        }

        /**
         * A host that does not implement VoucherActivityView leaves activityView as it was, so
         * later notifications and the redemption hand-off are skipped.
         */
        @JvmStatic
        fun attachActivity(fragment: VoucherRegExtraDetailsFragment, context: Context, JoinPoint: JoinPoint) {
            fragment.`super$onAttach`(context)
            if (context is VoucherActivityView) {
                fragment.activityView = context
            }
        }

        @JvmStatic
        fun disableRegisterButton(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            AppCoreUtils.disableButton(fragment.mProceed)
        }

        /**
         * && binds tighter than ||, so proceed is disabled when either box is mandatory and
         * unchecked. For example, mandatory and unchecked age verification disables proceed
         * whatever the terms box shows, while checked mandatory age verification with an optional,
         * unchecked terms box enables it.
         */
        @JvmStatic
        fun updateRegisterState(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            if (fragment.ageVerificationMandatory && !fragment.ageVerificationCheckBox.isChecked || fragment.termsConditionsMandatory && !fragment.termsConditionsCheckBox.isChecked) {
                fragment.disableRegister()
            } else {
                fragment.enableRegister()
            }
        }

        @JvmStatic
        fun enableRegisterButton(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            AppCoreUtils.enableButton(fragment.mProceed)
        }

        /**
         * These are click listeners, not change listeners, so setting isChecked in code triggers
         * no handling; only user taps rerun the enable check.
         */
        @JvmStatic
        fun registerListeners(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            fragment.mProceed.setOnClickListener(fragment)
            fragment.termsConditionsCheckBox.setOnClickListener(fragment)
            fragment.ageVerificationCheckBox.setOnClickListener(fragment)
            fragment.mTermsConditionsLink.setOnClickListener(fragment)
            fragment.mPrivacyPolicyLink.setOnClickListener(fragment)
        }

        /**
         * Indicators are stopped first, so none are left running when the host is asked to launch
         * coupon redemption.
         */
        @JvmStatic
        fun stopIndicators(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
            fragment.activityView?.launchCouponRedeemFragment()
        }

        /**
         * Shows the indicator on the hosting activity; displayNotification and stopIndicators each
         * stop all indicators.
         */
        @JvmStatic
        fun showActivityIndicator(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            AppDialogUtilsExtended.startActivityIndicator(fragment.getLifecycleActivity(), "")
        }

        @JvmStatic
        fun onAgreeTerms(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            fragment.doEnablingCheck()
        }

        /**
         * Clicks from any other view id are ignored. Proceed checks connectivity first: when
         * online it asks the presenter to update the profile with the opt-ins, and when offline it
         * shows the no-network message as an ERROR alert with the error icon and no arrow, through
         * the host if one is attached.
         */
        @JvmStatic
        fun handleClick(fragment: VoucherRegExtraDetailsFragment, view: View, JoinPoint: JoinPoint) {
            when (view.id) {
                R.id.age_verification, R.id.terms_conditions -> fragment.agreeTermsNConditions()
                R.id.terms_conditions_link -> fragment.showTermsAndConditions()
                R.id.privacy_policy_link -> fragment.showPrivacyPolicy()
                R.id.proceed -> {
                    if (AppCoreUtils.isNetworkAvailable()) {
                        fragment.termsPresenter.updateProfileWithOptIns()
                    } else {
                        fragment.activityView?.showNotification(ApplicationContext.getAppContext().getString(R.string.error_no_network_connectivity), false, true, AlertType.ERROR)
                    }
                }
            }
        }

        /**
         * The superclass onResume runs before the check, so the superclass's resume work always
         * comes first.
         */
        @JvmStatic
        fun resumeFragment(fragment: VoucherRegExtraDetailsFragment, JoinPoint: JoinPoint) {
            fragment.`super$onResume`()
            fragment.doEnablingCheck()
        }

        /**
         * Order matters here: views are bound before the presenter and configuration touch them,
         * configuration entries set checked states and mandatory flags before doEnablingCheck
         * reads them, and listeners come last.
         */
        @JvmStatic
        fun setupView(fragment: VoucherRegExtraDetailsFragment, view: View, savedInstanceState: Bundle?, JoinPoint: JoinPoint) {
            fragment.`super$onCreate`(savedInstanceState)
            fragment.initViews(view)
            // 1.1 Initial the VoucherTnCPresenterImpl
            fragment.termsPresenter = VoucherTnCPresenterImpl(fragment)
            (fragment.getLifecycleActivity() as BaseActivity).hideCloseButton()
            // 1.2 Call ConfigManager and read key = "terms_condition_checkbox" <checkbox_id, default_state, mandatory>
            val checkboxConfig: ArrayList<LinkedTreeMap<String, Any>>? = AppConfigurationManager.getConfiguration().getValueForKey("user_interface_build.monopoly.terms_condition_checkbox") as ArrayList<LinkedTreeMap<String, Any>>?
            if (AppCoreUtils.isNotEmpty(checkboxConfig)) {
                for (i in checkboxConfig!!.indices) {
                    fragment.getCheckBoxState(checkboxConfig[i])
                }
            }
            // 1.3 Check the flow of TnC
            fragment.doEnablingCheck()
            // Listeners are attached only after the presenter and initial state are set, so no
            // click reaches handleClick before termsPresenter exists.
            fragment.initListeners()
        }
    }
}
