package com.ralnotra.account.fragment

import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import java.util.regex.Pattern
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.json.JSONObject

@Instrumented
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView,
    CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss,
    TermsAndConditionsHelper.OnSpanClickListener {
    @JvmField
    var firstNameLayout: McDTextInputLayout? = null
    @JvmField
    var lastNameLayout: McDTextInputLayout? = null
    @JvmField
    var phoneLayout: McDTextInputLayout? = null
    @JvmField
    var zipCodeLayout: McDTextInputLayout? = null
    @JvmField
    var firstNameContainer: LinearLayout? = null
    @JvmField
    var lastNameContainer: LinearLayout? = null
    @JvmField
    var zipCodeContainer: LinearLayout? = null
    @JvmField
    var optInLayout: LinearLayout? = null
    @JvmField
    var communicationPreferencesLayout: LinearLayout? = null
    @JvmField
    var loyaltyCheckBox: CheckBox? = null
    @JvmField
    var driveConditionsCheckBox: CheckBox? = null
    @JvmField
    var termsCheckBox: CheckBox? = null
    @JvmField
    var phoneMaxLength: Int = 0
    @JvmField
    var zipCodeEnabled: Boolean = false
    @JvmField
    var zipCodeRegex: String? = null
    @JvmField
    var loginActivity: LoginRegistrationActivity? = null
    @JvmField
    var gdprPresenter: GDPRPresenter? = null
    @JvmField
    var mAllFields: McDEditText? = null
    @JvmField
    var mCommunicationPreferences: McDTextView? = null
    @JvmField
    var mFirstName: McDEditText? = null
    @JvmField
    var mLastName: McDEditText? = null
    @JvmField
    var mPhone: McDEditText? = null
    @JvmField
    var mPrefAndTerms: McDTextView? = null
    @JvmField
    var mRegister: McDTextView? = null
    @JvmField
    var mTermsConditionsText: McDTextView? = null
    @JvmField
    var mZipCode: McDEditText? = null
    @JvmField
    var listener: LoginRegistrationListener? = null
    @JvmField
    var scrollView: ScrollView? = null
    @JvmField
    var rootLayout: RelativeLayout? = null
    @JvmField
    var isTermsLinkClicked: Boolean = false
    @JvmField
    var isEnabledFlag = true
    @JvmField
    var checkedChangeCount = 0

    fun updateSubscriptions(info: RegistrationInfo?) {
        // Each public method builds a join point and routes through its advice, so AspectLogging
        // and telemetry observe the call; the companion StaticPart fields must be initialised
        // before the first call.
        val point = Factory.makeJP(updateSubscriptionsStaticPart, this, this, info)
        updateSubscriptionsAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun refreshField(text: McDEditText?) {
        val point = Factory.makeJP(refreshFieldStaticPart, this, this, text)
        refreshFieldAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateLengths(first: Int, second: Int) {
        val point = Factory.makeJP(updateLengthsStaticPart, this, this, Conversions.intObject(first),
            Conversions.intObject(second))
        updateLengthsAdvice(this, first, second, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun registerUser(info: RegistrationInfo?) {
        val point = Factory.makeJP(registerUserStaticPart, this, this, info)
        registerUserAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setupTextView(view: McDTextView?) {
        val point = Factory.makeJP(setupTextViewStaticPart, this, this, view)
        setupTextViewAdvice(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun routeRegistrationInfo(info: RegistrationInfo?) {
        val point = Factory.makeJP(routeRegistrationInfoStaticPart, this, this, info)
        routeRegistrationInfoAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun applyTextError(text: McDEditText?, layout: LinearLayout?, message: String?) {
        val point = Factory.makeJP(applyTextErrorStaticPart, this, this, arrayOf<Any?>(text, layout, message))
        applyTextErrorAdvice(this, text, layout, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun readInt(json: JSONObject?): Int {
        val point = Factory.makeJP(readIntStaticPart, this, this, json)
        // The advice returns a boxed value, which is unboxed to Int here.
        return Conversions.intValue(readIntAdvice(this, json, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun linkFields(text: McDEditText?, text1: McDEditText?) {
        val point = Factory.makeJP(linkFieldsStaticPart, this, this, text, text1)
        linkFieldsAdvice(this, text, text1, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun submitSubscriptions(info: RegistrationInfo?) {
        val point = Factory.makeJP(submitSubscriptionsStaticPart, this, this, info)
        submitSubscriptionsAdvice(this, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var readIntStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var routeRegistrationInfoStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateLengthsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var applyTextErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var registerUserStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var submitSubscriptionsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateSubscriptionsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var setupTextViewStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var refreshFieldStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleErrorStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var linkFieldsStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs the accessor body and reports its result to telemetry.
         */
        @JvmStatic
        fun accessInputLayoutAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val layout: McDTextInputLayout? = accessInputLayoutBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, layout)
            }
            return layout
        }

        @JvmStatic
        fun accessListenerAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val listener: LoginRegistrationListener? = accessListenerBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        @JvmStatic
        fun onRegisterClickActionBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The same Bundle instance is edited in place and then handed to the consent screen,
            // so the values written here reach that screen through fragment.arguments.
            val arguments: Bundle? = fragment.arguments
            val ccparrLoyaltyEnabled = CCPAAccountHelper.isCCPARRLoyaltyEnabled()
            // CCPA takes precedence over GDPR: when both apply, only the CCPA consent screen is
            // shown and the GDPR check is never reached.
            if (ccparrLoyaltyEnabled) {
                if (arguments != null) {
                    arguments.putBoolean("FROM_EMAIL_REGISTRATION", true)
                    // The email is read and written back under the same key, which leaves its
                    // value unchanged; if the key was absent a null string is stored.
                    arguments.putString("email", arguments.getString("email"))
                    // These !! dereferences assume the views are still bound; calling this after
                    // clearViewReferencesBody throws a NullPointerException.
                    arguments.putString("FIRST_NAME", fragment.mFirstName!!.text.toString())
                    arguments.putString("LAST_NAME", fragment.mLastName!!.text.toString())
                    // Phone is optional; it is stored only when non-empty so that an empty string
                    // never reaches the consent screen.
                    if (AppCoreUtils.isNotEmpty(fragment.mPhone!!.text.toString())) {
                        arguments.putString("phone", fragment.mPhone!!.text.toString())
                    }
                    arguments.putBoolean("SUBSCRIBE_EMAIL", fragment.loyaltyCheckBox!!.isChecked)
                    // ZIP_CODE is written only when the zip field is enabled, so consumers must
                    // treat the key as optional.
                    if (fragment.zipCodeEnabled) {
                        arguments.putString("ZIP_CODE", fragment.mZipCode!!.text.toString())
                    }
                }
                fragment.listener!!.showCCPAConsent(fragment.arguments, null)
            } else if (fragment.gdprPresenter!!.isGDPREnabled() && !fragment.gdprPresenter!!.isGDPRConsentGiven()) {
                if (arguments != null) {
                    arguments.putBoolean("FROM_EMAIL_REGISTRATION", true)
                    arguments.putString("email", arguments.getString("email"))
                    arguments.putString("FIRST_NAME", fragment.mFirstName!!.text.toString())
                    arguments.putString("LAST_NAME", fragment.mLastName!!.text.toString())
                    if (AppCoreUtils.isNotEmpty(fragment.mPhone!!.text.toString())) {
                        arguments.putString("phone", fragment.mPhone!!.text.toString())
                    }
                    arguments.putBoolean("SUBSCRIBE_EMAIL", fragment.loyaltyCheckBox!!.isChecked)
                    if (fragment.zipCodeEnabled) {
                        arguments.putString("ZIP_CODE", fragment.mZipCode!!.text.toString())
                    }
                }
                fragment.listener!!.showGDPRConsent(fragment.arguments, null)
            } else {
                // The progress indicator starts before the request is built; the success and error
                // paths are responsible for stopping it.
                AppDialogUtilsExtended.startActivityIndicator(fragment.loginActivity, R.string.registering)
                val info = RegistrationInfo()
                if (arguments != null) {
                    // Without arguments the email stays unset on the request.
                    info.setEmail(arguments.getString("email"))
                }
                info.setFirstName(AppCoreUtils.getTrimmedText(fragment.mFirstName))
                info.setLastName(AppCoreUtils.getTrimmedText(fragment.mLastName))
                if (AppCoreUtils.isNotEmpty(fragment.mPhone!!.text.toString())) {
                    // Unlike the consent branches, the phone sent here is trimmed; the emptiness
                    // check itself uses the untrimmed text, so whitespace-only input passes it and
                    // sends an empty number.
                    info.setPhoneNumber(AppCoreUtils.getTrimmedText(fragment.mPhone))
                }
                // setSendMagicLink receives null when the password-less key is absent, which
                // leaves the value out of the request, and receives the configured boolean
                // otherwise.
                info.setSendMagicLink(if (AccountHelper.isPasswordLessRegistrationKeyAvailable())
                    AccountHelper.isPasswordLessRegistrationEnabled() else null)
                AccountHelperExtended.updatePrivacyPolicies(info)
                info.setOptInForMarketing(fragment.loyaltyCheckBox!!.isChecked)
                if (fragment.zipCodeEnabled) {
                    info.setZipCode(AppCoreUtils.getTrimmedText(fragment.mZipCode))
                    // Country is sent only together with a zip code.
                    info.setCountry(AppCoreUtils.getCountryCode())
                }
                // Customer preferences are updated first, and both subscription and observation
                // run on the main thread; the registration step continues from this callback and
                // observer with the prepared info.
                AccountHelperExtended.updateCustomerPreferences(fragment.loyaltyCheckBox!!.isChecked)
                    .a(AndroidSchedulers.mainThread())
                    .b(AndroidSchedulers.mainThread())
                    .a { fragment.onCustomerPreferencesUpdated(info) }
                    .a(PreferencesUpdateObserver(fragment, info))
            }
        }

        @JvmStatic
        fun getFirstNameMaxLengthBody(fragment: RegistrationNewFragment, point: JoinPoint?): Int {
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.firstNameMaxLength")
        }

        @JvmStatic
        fun getLastNameMaxLengthBody(fragment: RegistrationNewFragment, point: JoinPoint?): Int {
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.lastNameMaxLength")
        }

        /**
         * Counts the checked changes that follow a terms link click and clears the flag on the second one.
         */
        @JvmStatic
        fun consumeTermsCheckedChangeBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Only acts while a terms-link click is pending. The first checked change after the
            // click bumps checkedChangeCount from 0 to 1; the second resets the count to 0 and
            // clears isTermsLinkClicked, so exactly two changes are absorbed per click.
            if (fragment.isTermsLinkClicked) {
                var count = fragment.checkedChangeCount
                if (count == 0) {
                    count++
                    fragment.checkedChangeCount = count
                } else {
                    fragment.checkedChangeCount = 0
                    fragment.isTermsLinkClicked = false
                }
            } else {
                // With no pending link click the flag stays false and checkedChangeCount is left
                // untouched.
                fragment.isTermsLinkClicked = false
            }
        }

        @JvmStatic
        fun showPreferencesLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The preferences layout and the opt-in layout are alternatives: this hides the short
            // preferences link and terms text, while showOptInLayoutBody hides the preferences
            // layout.
            fragment.mCommunicationPreferences!!.visibility = View.GONE
            fragment.communicationPreferencesLayout!!.visibility = View.VISIBLE
            fragment.mTermsConditionsText!!.visibility = View.GONE
        }

        @JvmStatic
        fun initInputFieldsBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.initInputLayouts()
            fragment.initInputFilters()
            // The editor-action listener attached here is removed again in clearListenersBody.
            fragment.mZipCode!!.setOnEditorActionListener { view, actionId, event ->
                fragment.onZipCodeEditorAction(view, actionId, event)
            }
            val firstNameMaxLength = fragment.getFirstNameMaxLength()
            // The max length is read once from configuration and shared between the input filter
            // and the text watcher, so both enforce the same limit.
            AccountHelperExtended.setFilterForMaxLength(fragment.mFirstName, firstNameMaxLength, true) {
                fragment.onFirstNameMaxLengthReached()
            }
            val lastNameMaxLength = fragment.getLastNameMaxLength()
            AccountHelperExtended.setFilterForMaxLength(fragment.mLastName, lastNameMaxLength, true) {
                fragment.onLastNameMaxLengthReached()
            }
            fragment.mFirstName!!.addTextChangedListener(FirstNameTextWatcher(fragment, firstNameMaxLength))
            fragment.mLastName!!.addTextChangedListener(LastNameTextWatcher(fragment, lastNameMaxLength))
            // Focus listeners are attached last, after filters and watchers exist.
            fragment.initFocusListeners()
        }

        @JvmStatic
        fun areConsentsCheckedBody(fragment: RegistrationNewFragment, point: JoinPoint?) = when {
            DataSourceHelper.getHomeHelper().showDriveConditions() ->
                fragment.termsCheckBox!!.isChecked && fragment.driveConditionsCheckBox!!.isChecked
            AppCoreUtils.isCheckBoxEnabledForSubscribeToEmails() ->
                fragment.termsCheckBox!!.isChecked && fragment.loyaltyCheckBox!!.isChecked
            else -> fragment.termsCheckBox!!.isChecked
        }

        @JvmStatic
        fun isZipCodeValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // Returns false whenever zip codes are disabled, so callers must not require this
            // check in that mode. The regex is compiled on every call, and a null zipCodeRegex
            // throws when zip is enabled.
            return fragment.zipCodeEnabled &&
                    Pattern.compile(fragment.zipCodeRegex).matcher(AppCoreUtils.getTrimmedText(fragment.mZipCode)).matches()
        }

        @JvmStatic
        fun scrollToBottomBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.scrollView!!.fullScroll(View.FOCUS_DOWN)
        }

        @JvmStatic
        fun showFirstNameLengthErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.applyTextError(fragment.mFirstName, fragment.firstNameContainer,
                fragment.getString(com.ralnotra.mcdcoreapp.R.string.error_first_name_max_length))
        }

        @JvmStatic
        fun showLastNameLengthErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // This reuses the first-name max-length message for the last name.
            fragment.applyTextError(fragment.mLastName, fragment.lastNameContainer,
                fragment.getString(com.ralnotra.mcdcoreapp.R.string.error_first_name_max_length))
        }

        @JvmStatic
        fun onDismissCustomNotificationBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.listener!!.hideKeyboard()
        }

        @JvmStatic
        fun onDismissOptInNotificationBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            McDLog.debug("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun onTermsLinkClickedBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The flag is set before anything else so that checked changes triggered by the link
            // tap are recognised by consumeTermsCheckedChangeBody.
            fragment.isTermsLinkClicked = true
            // The checkbox state is captured now and restored on a later pass of the view's
            // message queue, after the tap on the link text has finished toggling the box.
            val checked = fragment.termsCheckBox!!.isChecked
            // Posting defers restoreTermsChecked until the current touch handling has completed; a
            // direct call would run before the toggle and be overwritten.
            fragment.termsCheckBox!!.post { fragment.restoreTermsChecked(checked) }
            fragment.listener!!.showTermsAndConditions()
        }

        @JvmStatic
        fun onStartBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The super call must run first to keep the Fragment lifecycle contract; analytics is
            // then tracked on every start, not only the first one.
            fragment.callSuperOnStart()
            AnalyticsHelper.getOrInitInstance().trackView("Email Registration", null, null, null)
        }

        @JvmStatic
        fun onStopBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The super call runs first; afterwards the keyboard is hidden and the back-button
            // description is reset.
            fragment.callSuperOnStop()
            fragment.listener!!.hideKeyboard()
            fragment.listener!!.setBackButtonContentDescription(fragment.getString(R.string.acs_back))
            // The bottom sheet is hidden only if one is currently alive, which avoids touching a
            // notification that does not exist.
            if (fragment.loginActivity!!.isBottomSheetNotificationAlive()) {
                fragment.listener!!.setBottomSheetNotificationVisible(false)
            }
        }

        @JvmStatic
        fun showOptInLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.loyaltyCheckBox!!.visibility = View.VISIBLE
            fragment.mPrefAndTerms!!.visibility = View.VISIBLE
            fragment.mCommunicationPreferences!!.visibility = View.GONE
            fragment.communicationPreferencesLayout!!.visibility = View.GONE
            fragment.mTermsConditionsText!!.visibility = View.GONE
        }

        @JvmStatic
        fun showLoyaltyOptInErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            val arguments: Bundle? = fragment.arguments
            // A warning appears only when the opt-in error key was put into the arguments; its
            // value may still be null.
            if (arguments != null && arguments.containsKey("ACCOUNT_LOYALTY_OPT_IN_ERROR")) {
                val errorMessage = arguments.getString("ACCOUNT_LOYALTY_OPT_IN_ERROR")
                fragment.loginActivity!!.showBottomsheetErrorNotifiation(
                    errorMessage,
                    fragment.getLifecycleActivity(),
                    fragment.rootLayout,
                    fragment,
                    AlertType.WARNING
                )
            }
        }

        @JvmStatic
        fun isFormValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // Names need at least one character (the 1 passed here); isFormComplete is evaluated
            // only if both names pass.
            return fragment.isFieldValid(fragment.mFirstName, 1) && fragment.isFieldValid(fragment.mLastName, 1) &&
                    fragment.isFormComplete()
        }

        @JvmStatic
        fun handleError(fragment: RegistrationNewFragment?, exception: McDException?) {
            // This is a static join point, so the this and target are null and the fragment
            // travels as an argument; it may be null.
            val point = Factory.makeJP(handleErrorStaticPart, null, null, fragment, exception)
            handleErrorAdvice(fragment, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun accessContainerAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val layout: LinearLayout? = accessContainerBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, layout)
            }
            return layout
        }

        @JvmStatic
        fun applyVisibilityStateBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The current isEnabledFlag, which starts out true, is re-applied.
            fragment.applyOptIn(fragment.isEnabledFlag)
        }

        @JvmStatic
        fun trackPageViewBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            val helper = AnalyticsHelper.getOrInitInstance()
            helper.putData("content.formName", "Email Registration" as Any)
            helper.trackPage("Register > Log In or Sign Up > Start With Your Email > Registration Form", "Register > Form",
                "Accounts > Registration", "1157")
        }

        @JvmStatic
        fun clearListenersBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.mRegister!!.setOnClickListener(null)
            fragment.termsCheckBox!!.setOnClickListener(null)
            fragment.driveConditionsCheckBox!!.setOnClickListener(null)
            fragment.loyaltyCheckBox!!.setOnClickListener(null)
            fragment.mFirstName!!.setOnFocusChangeListener(null)
            fragment.firstNameContainer!!.setOnFocusChangeListener(null)
            fragment.mLastName!!.setOnFocusChangeListener(null)
            fragment.lastNameContainer!!.setOnFocusChangeListener(null)
            fragment.mPhone!!.setOnFocusChangeListener(null)
            fragment.mZipCode!!.setOnFocusChangeListener(null)
            fragment.zipCodeContainer!!.setOnFocusChangeListener(null)
            fragment.mZipCode!!.setOnEditorActionListener(null)
        }

        @JvmStatic
        fun clearViewReferencesBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Listeners are detached before the view fields are nulled, since removing them
            // dereferences those fields with !!.
            fragment.removeViewListeners()
            fragment.resetViewState()
            // After this method, every !! access to these views throws until they are bound again.
            fragment.setScrollView(null as ScrollView?)
            fragment.mFirstName = null
            fragment.mLastName = null
            fragment.mPhone = null
            fragment.mZipCode = null
            fragment.mAllFields = null
            fragment.firstNameContainer = null
            fragment.lastNameContainer = null
            fragment.zipCodeContainer = null
            fragment.communicationPreferencesLayout = null
            fragment.loyaltyCheckBox = null
            fragment.termsCheckBox = null
            fragment.driveConditionsCheckBox = null
            fragment.optInLayout = null
            // driveConditionsCheckBox is cleared twice; mCommunicationPreferences,
            // mTermsConditionsText, scrollView and rootLayout are not cleared in this block.
            fragment.driveConditionsCheckBox = null
            fragment.mPrefAndTerms = null
            fragment.mRegister = null
            fragment.firstNameLayout = null
            fragment.lastNameLayout = null
            fragment.phoneLayout = null
            fragment.zipCodeLayout = null
        }

        @JvmStatic
        fun hideRegisterButtonBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.mRegister!!.visibility = View.GONE
        }

        @JvmStatic
        fun isPhoneValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // Both the length rule and digits-only must hold. TextUtils.isDigitsOnly returns true
            // for an empty string, so emptiness is left to isFieldValid.
            return fragment.isFieldValid(fragment.mPhone, fragment.phoneMaxLength) &&
                    TextUtils.isDigitsOnly(AppCoreUtils.getTrimmedText(fragment.mPhone))
        }

        @JvmStatic
        fun accessLayoutAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                               joinPoint: ProceedingJoinPoint): Any? {
            val layout: LinearLayout? = accessLayoutBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, layout)
            }
            return layout
        }

        @JvmStatic
        fun toggleAdvice(fragment: RegistrationNewFragment, enabled: Boolean, point: JoinPoint?, logging: AspectLogging?,
                         joinPoint: ProceedingJoinPoint): Any? {
            toggleBody(fragment, enabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            // Unit-returning bodies report null to telemetry and return null to the join-point
            // caller.
            return null
        }

        @JvmStatic
        fun handleViewAdvice(fragment: RegistrationNewFragment, view: View?, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            handleViewBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun accessListenerBody(fragment: RegistrationNewFragment, point: JoinPoint?): LoginRegistrationListener? {
            return fragment.listener
        }

        @JvmStatic
        fun accessEditTextAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val text: McDEditText? = accessEditTextBody(fragment, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, text)
            }
            return text
        }
    }
}
