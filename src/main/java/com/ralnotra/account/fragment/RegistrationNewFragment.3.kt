package com.ralnotra.account.fragment

import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.Instrumented
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Registration layout
 */
@Instrumented
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView, CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss, TermsAndConditionsHelper.OnSpanClickListener {

    var mHeaderSignUp: McDTextView? = null

    var mFirstName: McDEditText? = null

    var mLastName: McDEditText? = null

    var mPhone: McDEditText? = null

    var mZipCode: McDEditText? = null

    var mTermsConditionsLink: McDTextView? = null

    var mPrivacyPolicyLink: McDTextView? = null

    var mRegister: McDTextView? = null

    var mCommunicationPreferences: McDTextView? = null

    var mTermsConditionsText: McDTextView? = null

    var mPrefAndTerms: McDTextView? = null

    var mCaliforniaPrivacyNoticeLink: McDTextView? = null

    var firstNameLayout: McDTextInputLayout? = null

    var lastNameLayout: McDTextInputLayout? = null

    var phoneLayout: McDTextInputLayout? = null

    var zipCodeLayout: McDTextInputLayout? = null

    var firstNameContainer: LinearLayout? = null

    var emailContainer: LinearLayout? = null

    var passwordContainer: LinearLayout? = null

    var confirmContainer: LinearLayout? = null

    var optInLayout: LinearLayout? = null

    var communicationPreferencesLayout: LinearLayout? = null

    var loyaltyCheckBox: CheckBox? = null

    var driveConditionsCheckBox: CheckBox? = null

    var mAllFields: McDEditText? = null

    /**
     * lateinit: any use before the view is bound throws.
     */
    lateinit var termsCheckBox: CheckBox

    var textWatcher: TextWatcher? = null

    var loginActivity: LoginRegistrationActivity? = null

    lateinit var listener: LoginRegistrationListener

    lateinit var rootLayout: RelativeLayout

    lateinit var gdprPresenter: GDPRPresenter

    /**
     * Set only by a tap on the terms link span.
     */
    var isTermsLinkClicked: Boolean = false

    /**
     * Passed to applyOptIn on resume and when register is tapped.
     */
    var isEnabledFlag: Boolean = true

    override fun onStop() {
        // Every public method here follows one pattern: build a join point for its static part,
        // then pass it to the matching around method, which runs the body.
        val point = Factory.makeJP(onStopPoint, this, this)
        onStopAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onThirdSpanClicked(s: String) {
        val point = Factory.makeJP(onThirdSpanClickedPoint, this, this, s)
        onThirdSpanClickedAround(this, s, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        val point = Factory.makeJP(onViewCreatedPoint, this, this, view, savedInstanceState)
        onViewCreatedAround(this, view, savedInstanceState, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun toggleMarketingOptIn() {
        val point = Factory.makeJP(toggleMarketingOptInPoint, this, this)
        toggleMarketingOptInAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setFocus() {
        val point = Factory.makeJP(setFocusPoint, this, this)
        setFocusAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun dismissKeyboard() {
        val point = Factory.makeJP(dismissKeyboardPoint, this, this)
        dismissKeyboardAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onRegistrationError(exception: McDException) {
        val point = Factory.makeJP(onRegistrationErrorPoint, this, this, exception)
        onRegistrationErrorAround(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearListeners() {
        val point = Factory.makeJP(clearListenersPoint, this, this)
        clearListenersAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateCheckboxes() {
        val point = Factory.makeJP(updateCheckboxesPoint, this, this)
        updateCheckboxesAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun submitRegistration() {
        val point = Factory.makeJP(submitRegistrationPoint, this, this)
        submitRegistrationAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun countRequiredFields(): Int {
        val point = Factory.makeJP(countRequiredFieldsPoint, this, this)
        // The around call returns a boxed value, and it is unboxed to Int here. It must be a
        // non-null Integer.
        return Conversions.intValue(countRequiredFieldsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun countErrors(): Int {
        val point = Factory.makeJP(countErrorsPoint, this, this)
        return Conversions.intValue(countErrorsAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun restoreFocus() {
        val point = Factory.makeJP(restoreFocusPoint, this, this)
        restoreFocusAround(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onBottomSheetViewClick(bottomSheetView: View, dialog: BottomSheetDialog, clickedView: View) {
        // Three or more arguments are passed to makeJP as one array, not as separate parameters.
        val point = Factory.makeJP(onBottomSheetViewClickPoint, this, this, arrayOf<Any?>(bottomSheetView, dialog, clickedView))
        onBottomSheetViewClickAround(this, bottomSheetView, dialog, clickedView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun logSpanClick(elementName: String, screenName: String, eventId: String) {
        val point = Factory.makeJP(logSpanClickPoint, this, this, arrayOf<Any?>(elementName, screenName, eventId))
        logSpanClickAround(this, elementName, screenName, eventId, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun validateField(editText: McDEditText) {
        val point = Factory.makeJP(validateFieldPoint, this, this, editText)
        validateFieldAround(this, editText, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showAlert(title: String, message: String) {
        val point = Factory.makeJP(showAlertPoint, this, this, title, message)
        showAlertAround(this, title, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun registerUser(registrationInfo: RegistrationInfo) {
        val point = Factory.makeJP(registerUserPoint, this, this, registrationInfo)
        registerUserAround(this, registrationInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onTermsAndConditionsClick(view: View) {
        val point = Factory.makeJP(onTermsAndConditionsClickPoint, this, this, view)
        onTermsAndConditionsClickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onTextViewClick(view: View) {
        val point = Factory.makeJP(onTextViewClickPoint, this, this, view)
        onTextViewClickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Each static part must be set before its method is first called; calling the method earlier
     * throws because the property is lateinit.
     */
    companion object {

        lateinit var onViewCreatedPoint: JoinPoint.StaticPart

        lateinit var setFocusPoint: JoinPoint.StaticPart

        lateinit var logSpanClickPoint: JoinPoint.StaticPart

        lateinit var onTextViewClickPoint: JoinPoint.StaticPart

        lateinit var onTermsAndConditionsClickPoint: JoinPoint.StaticPart

        lateinit var registerUserPoint: JoinPoint.StaticPart

        lateinit var restoreFocusPoint: JoinPoint.StaticPart

        lateinit var showAlertPoint: JoinPoint.StaticPart

        lateinit var onThirdSpanClickedPoint: JoinPoint.StaticPart

        lateinit var countRequiredFieldsPoint: JoinPoint.StaticPart

        lateinit var countErrorsPoint: JoinPoint.StaticPart

        lateinit var submitRegistrationPoint: JoinPoint.StaticPart

        lateinit var onBottomSheetViewClickPoint: JoinPoint.StaticPart

        lateinit var onRegistrationErrorPoint: JoinPoint.StaticPart

        lateinit var validateFieldPoint: JoinPoint.StaticPart

        lateinit var toggleMarketingOptInPoint: JoinPoint.StaticPart

        lateinit var accessApplyOptInPoint: JoinPoint.StaticPart

        lateinit var onStopPoint: JoinPoint.StaticPart

        lateinit var updateCheckboxesPoint: JoinPoint.StaticPart

        lateinit var clearListenersPoint: JoinPoint.StaticPart

        lateinit var onViewClickedPoint: JoinPoint.StaticPart

        lateinit var dismissKeyboardPoint: JoinPoint.StaticPart

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
        fun hideSectionsAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first and telemetry is reported after it. If the body throws, nothing
            // is reported.
            hideSectionsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                // Both timing arguments are passed as 0, so only the fact that the method ran is
                // recorded, not how long it took.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearErrorsAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearErrorsBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun reloadStateAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            reloadStateBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onStopAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onStopBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dismissListenerUiAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissListenerUiBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideAllMessagesAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            hideAllMessagesBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isFormCompleteAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed once, and the same object is both passed to telemetry and
            // returned to the caller.
            val result = Conversions.booleanObject(isFormCompleteBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun accessApplyOptIn(fragment: RegistrationNewFragment, enabled: Boolean): Boolean {
            // Static entry point. The join point has no this or target; the fragment and the flag
            // are its arguments.
            val point = Factory.makeJP(accessApplyOptInPoint, null, null, fragment, Conversions.booleanObject(enabled))
            // Unboxes the result of the around call. It must be a non-null Boolean.
            return Conversions.booleanValue(accessApplyOptInAround(fragment, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun toggleMarketingOptInAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            toggleMarketingOptInBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setFocusAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setFocusBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun dismissKeyboardAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissKeyboardBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearListenersAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearListenersBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCheckboxesAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateCheckboxesBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isOptInAllowedAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isOptInAllowedBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun announceBackBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            fragment.listener.setBackButtonContentDescription(fragment.getString(R.string.acs_back))
        }

        @JvmStatic
        fun logUnusedMethodBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Only writes a debug log line.
            McDLog.debug("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Listeners are removed while the views still exist, before the superclass tears the
            // view down.
            fragment.clearListeners()
            // Drops the zip code watcher and the activity link so neither is held past the view's
            // lifetime.
            fragment.textWatcher = null
            fragment.loginActivity = null
            // The superclass call comes last, after this fragment's own references are released.
            fragment.superOnDestroyView()
        }

        @JvmStatic
        fun onTermsSpanClickedBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Records that the terms link was tapped, so other handlers can tell a link tap apart
            // from a direct checkbox toggle.
            fragment.isTermsLinkClicked = true
            // Captures the checked state before the tap's own toggle is processed, so the posted
            // runnable below can put it back.
            val checked = fragment.termsCheckBox.isChecked
            // Restore the checkbox state after the span click has toggled it.
            fragment.termsCheckBox.post { fragment.termsCheckBox.isChecked = checked }
            // Opens the terms screen only after the restore is queued; the restore runs on a later
            // pass of the UI queue.
            fragment.listener.showTermsAndConditions()
            fragment.logSpanClick("Terms & Conditions", "Sign Up", "1159")
        }

        @JvmStatic
        fun updateRegisterButtonBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            fragment.updateButtonState(fragment.mRegister)
        }

        @JvmStatic
        fun onResumeBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // The superclass resume must run first, before any of the views below are touched.
            fragment.superOnResume()
            // Makes the header focusable so the accessibility focus request on the next line can
            // land on it.
            fragment.mHeaderSignUp!!.isFocusableInTouchMode = true
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null)
            fragment.clearPassword()
            // Applies the opt-in state on every resume, so a return to this screen shows the
            // current flag.
            fragment.applyOptIn(fragment.isEnabledFlag)
            // Set before setFocus() so that focus handling can see that this fragment has already
            // resumed once.
            fragment.hasResumed = true
            fragment.setFocus()
        }

        @JvmStatic
        fun checkRegistrationLimitBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // The terms links are set up only when the registration-count check lets registration
            // go ahead.
            if (AccountHelper.processRegistrationBasedOnLimitCount(fragment.lifecycleActivity, true, fragment, fragment.rootLayout)) {
                fragment.setupTermsLinks()
            }
        }

        @JvmStatic
        fun onRegisterClickBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Checks run left to right and stop at the first failure: validity is checked only for
            // a filled form, and terms only for a valid one.
            if (fragment.isFormFilled() && fragment.isFormValid() && fragment.isTermsAccepted()) {
                fragment.submitRegistration()
            } else if (!fragment.applyOptIn(fragment.isEnabledFlag)) {
                fragment.clearText(fragment.mAllFields)
            }
        }

        @JvmStatic
        fun removeZipCodeWatcherBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Removes the watcher held in textWatcher. If that is null or a different instance,
            // the listener added earlier is not removed.
            fragment.mZipCode!!.removeTextChangedListener(fragment.textWatcher)
        }

        @JvmStatic
        fun setCheckboxDescriptionBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Makes the whole opt-in row one accessibility node, so its combined description is
            // read as a single item.
            fragment.optInLayout!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            val privacyPolicyText = fragment.mPrivacyPolicyLink!!.text
            // Builds the spoken text in this order: check state, checkbox description, terms link
            // text "&" privacy link text, the widget class name, then the toggle hint.
            val description = StringBuilder()
                    .append(if (fragment.termsCheckBox.isChecked) fragment.resourceContext.getString(R.string.acs_checked) else fragment.resourceContext.getString(R.string.acs_not_checked))
                    .append(fragment.termsCheckBox.contentDescription)
                    .append(" ").append(fragment.mTermsConditionsLink!!.text).append(" ").append("&").append(" ")
                    .append(privacyPolicyText)
                    .append(" ").append(CheckBox::class.java.simpleName).append(" ")
                    .append(fragment.resourceContext.getString(R.string.acs_toggle_msg))
                    .toString()
            fragment.optInLayout!!.contentDescription = description
            // The listener is set again after the description is built, so later check changes go
            // through onCheckedChanged.
            fragment.termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> fragment.onCheckedChanged(buttonView, isChecked) }
        }

        @JvmStatic
        fun announceBackDelayedBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            fragment.listener.setBackButtonContentDescription(fragment.getString(R.string.acs_back))
            // Moves accessibility focus to the header one second after the back button's
            // description is set. The runnable runs on a background scheduler thread.
            val runnable = Runnable { AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null) }
            Executors.newSingleThreadScheduledExecutor().schedule(runnable, 1L, TimeUnit.SECONDS)
        }

        @JvmStatic
        fun postFocusDelayedBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // Requests header focus 800 ms later. The delay lets the screen settle before the
            // focus request is made.
            Handler().postDelayed({ AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null) }, 800L)
        }

        @JvmStatic
        fun setClickListenersBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // The fragment handles clicks for the button, links and opt-in row, and check changes
            // for the two opt-in boxes. The terms box is wired for clicks, not check changes.
            fragment.mRegister!!.setOnClickListener(fragment)
            fragment.termsCheckBox.setOnClickListener(fragment)
            fragment.driveConditionsCheckBox!!.setOnCheckedChangeListener(fragment)
            fragment.loyaltyCheckBox!!.setOnCheckedChangeListener(fragment)
            fragment.mTermsConditionsLink!!.setOnClickListener(fragment)
            fragment.mPrivacyPolicyLink!!.setOnClickListener(fragment)
            fragment.optInLayout!!.setOnClickListener(fragment)
            // Every view here is force-unwrapped, so this must run only after all of them have
            // been bound.
            fragment.mCaliforniaPrivacyNoticeLink!!.setOnClickListener(fragment)
        }

        @JvmStatic
        fun initFieldValidationBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            fragment.showFieldChecked(fragment.mFirstName, fragment.firstNameContainer, fragment.firstNameLayout)
            // Each field is paired with its container and input layout in this order. The last
            // name goes with emailContainer, the phone with passwordContainer, and the zip code
            // with confirmContainer.
            fragment.showFieldChecked(fragment.mLastName, fragment.emailContainer, fragment.lastNameLayout)
            fragment.showFieldChecked(fragment.mPhone, fragment.passwordContainer, fragment.phoneLayout)
            fragment.showFieldChecked(fragment.mZipCode, fragment.confirmContainer, fragment.zipCodeLayout)
        }

        @JvmStatic
        fun addZipCodeWatcherBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // All three callbacks are empty. The watcher is kept in textWatcher so the exact same
            // instance can be removed later.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            // Stored before it is attached, so removeZipCodeWatcherBody and onDestroyViewBody can
            // find this instance.
            fragment.textWatcher = watcher
            fragment.mZipCode!!.addTextChangedListener(watcher)
        }

        @JvmStatic
        fun updateRegisterButtonTextBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            // A pending required opt-in wins over all other cases. It shows the opt-in layout and
            // labels the button "continue".
            if (fragment.gdprPresenter.isOptInRequired() && !fragment.gdprPresenter.isOptInCompleted()) {
                fragment.showOptInLayout()
                fragment.mRegister!!.setText(fragment.getString(R.string.common_continue))
            } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
                fragment.mRegister!!.setText(fragment.getString(R.string.common_continue))
            } else {
                fragment.mRegister!!.setText(fragment.getString(R.string.registration_finish_signup))
                // Plain preferences are shown only when both the GDPR opt-in feature and the
                // loyalty pilot mode are off; if either is on, the GDPR opt-in is set up instead.
                if (!SubscriptionHelper.isGDPROptInFeatureEnabled() && !SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
                    fragment.setupPreferences()
                } else {
                    fragment.setupGdprOptIn()
                }
            }
            // Set after the text in every branch, so the spoken label always matches the button
            // text plus the word for "button".
            fragment.mRegister!!.contentDescription = "${fragment.mRegister!!.text} ${fragment.getString(R.string.acs_button)}"
        }

        @JvmStatic
        fun showCommunicationPreferencesBody(fragment: RegistrationNewFragment, point: JoinPoint) {
            fragment.mCommunicationPreferences!!.visibility = View.VISIBLE
            fragment.communicationPreferencesLayout!!.visibility = View.VISIBLE
            fragment.mTermsConditionsText!!.visibility = View.VISIBLE
            // The combined preferences-and-terms text is hidden while the separate preference and
            // terms views are shown.
            fragment.mPrefAndTerms!!.visibility = View.GONE
        }

        @JvmStatic
        fun onViewClicked(fragment: RegistrationNewFragment, view: View) {
            // Like accessApplyOptIn, the join point carries no this or target, only the fragment
            // and the clicked view.
            val point = Factory.makeJP(onViewClickedPoint, null, null, fragment, view)
            onViewClickedAround(fragment, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun findFirstEmptyFieldAround(fragment: RegistrationNewFragment, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's result is non-null, so telemetry and the caller always get a field.
            val editText: McDEditText = findFirstEmptyFieldBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, editText)
            }
            return editText
        }
    }
}
