package com.ralnotra.account.fragment

import android.graphics.Paint
import android.text.InputFilter
import android.text.InputType
import android.view.View
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.newrelic.agent.android.instrumentation.Instrumented
import io.reactivex.android.schedulers.AndroidSchedulers
import java.text.SimpleDateFormat
import java.util.Calendar
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.json.JSONArray
import org.json.JSONException

@Instrumented
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView,
    CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss,
    TermsAndConditionsHelper.OnSpanClickListener {
    @JvmField
    var rootLayout: RelativeLayout? = null

    @JvmField
    var scrollView: ScrollView? = null

    @JvmField
    var mHeaderSignUp: McDTextView? = null

    @JvmField
    var mFirstName: McDEditText? = null

    @JvmField
    var mLastName: McDEditText? = null

    @JvmField
    var mPhone: McDEditText? = null

    @JvmField
    var mZipCode: McDEditText? = null

    @JvmField
    var firstNameContainer: LinearLayout? = null

    @JvmField
    var emailContainer: LinearLayout? = null

    @JvmField
    var confirmContainer: LinearLayout? = null

    @JvmField
    var passwordContainer: LinearLayout? = null

    @JvmField
    var mCommunicationPreferences: McDTextView? = null

    @JvmField
    var communicationPreferencesLayout: LinearLayout? = null

    @JvmField
    var loyaltyCheckBox: CheckBox? = null

    @JvmField
    var driveConditionsCheckBox: CheckBox? = null

    @JvmField
    var optInLayout: LinearLayout? = null

    @JvmField
    var mTermsConditionsText: McDTextView? = null

    @JvmField
    var termsCheckBox: CheckBox? = null

    @JvmField
    var mTermsConditionsLink: McDTextView? = null

    @JvmField
    var mPrivacyPolicyLink: McDTextView? = null

    @JvmField
    var mCaliforniaPrivacyNoticeLink: McDTextView? = null

    @JvmField
    var mAnd: McDTextView? = null

    @JvmField
    var mPrefAndTerms: McDTextView? = null

    @JvmField
    var mRegister: McDTextView? = null

    @JvmField
    var phoneMaxLength: Int = 0
    @JvmField
    var isRegistering: Boolean = false
    @JvmField
    var zipCodeEnabled: Boolean = false
    @JvmField
    var allowZipCharacters: Boolean = false
    @JvmField
    var errorCount: Int = 0
    @JvmField
    var loginActivity: LoginRegistrationActivity? = null
    @JvmField
    var phoneLayout: McDTextInputLayout? = null
    @JvmField
    var lastNameLayout: McDTextInputLayout? = null
    @JvmField
    var zipCodeLayout: McDTextInputLayout? = null
    @JvmField
    var firstNameLayout: McDTextInputLayout? = null
    @JvmField
    var communicationPreferences: JSONArray? = null
    lateinit var gdprPresenter: GDPRPresenter
    @JvmField
    var hasPendingFocus: Boolean = false
    @JvmField
    var isLoading: Boolean = false
    @JvmField
    var mAllFields: McDEditText? = null

    /**
     * The call goes through the logging aspect. Arguments are boxed into the join point, and the
     * advice decides when the real layout code runs.
     */
    open fun adjustLayout(firstValue: Int, secondValue: Int, flag: Boolean, amount: Float) {
        val point = Factory.makeJP(adjustLayoutPart, this, this,
            arrayOf<Any?>(Conversions.intObject(firstValue), Conversions.intObject(secondValue),
                Conversions.booleanObject(flag), Conversions.floatObject(amount)))
        adjustLayoutAdvice(this, firstValue, secondValue, flag, amount, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    /**
     * Wrapped by the logging aspect. The error container and input layout passed in belong to the
     * same field.
     */
    fun showFieldError(text: McDEditText?, errorLayout: LinearLayout?, inputLayout: McDTextInputLayout?) {
        val point = Factory.makeJP(showFieldErrorPart, this, this, arrayOf<Any?>(text, errorLayout, inputLayout))
        showFieldErrorAdvice(this, text, errorLayout, inputLayout, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    fun setLinkText(view: McDTextView?, source: String?) {
        val point = Factory.makeJP(setLinkTextPart, this, this, view, source)
        setLinkTextAdvice(this, view, source, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Promotion opt-ins from the GDPR presenter arrive here. They are routed through the logging
     * aspect before the layout is filled.
     */
    override fun setOptInPromotions(optInObject: JSONArray?) {
        val point = Factory.makeJP(setOptInPromotionsPart, this, this, optInObject)
        setOptInPromotionsAdvice(this, optInObject, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var setOptInPromotionsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLinkTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var adjustLayoutPart: JoinPoint.StaticPart? = null

        @JvmField
        var showFieldErrorPart: JoinPoint.StaticPart? = null

        private const val TAG = "RegistrationNewFragment"

        private const val OPT_IN_GENERAL_MARKETING = "OPT_IN_GENERAL_MARKETING"

        private const val OPT_IN_PERSONAL_MARKETING = "OPT_IN_PERSONAL_MARKETING"

        @JvmStatic
        fun getFirstNameErrorLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?): LinearLayout? {
            return fragment.firstNameContainer
        }

        // Runs the woven body and reports the execution to telemetry.
        @JvmStatic
        fun trackInlineErrorAdvice(fragment: RegistrationNewFragment, message: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so telemetry records the call only if the body returns without
            // throwing.
            trackInlineErrorBody(fragment, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // No telemetry manager means the call goes unlogged. The body has already run either
            // way.
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun setupViewBody(fragment: RegistrationNewFragment, view: View, point: JoinPoint?) {
            fragment.rootLayout = view.findViewById<RelativeLayout>(R.id.parent_layout)
            fragment.scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
            fragment.mHeaderSignUp = view.findViewById<McDTextView>(R.id.registration_heading)
            val subHeading = view.findViewById<McDTextView>(R.id.registration_sub_heading)
            fragment.mFirstName = view.findViewById<McDEditText>(R.id.first_name)
            fragment.mLastName = view.findViewById<McDEditText>(R.id.last_name)
            fragment.mPhone = view.findViewById<McDEditText>(R.id.phone_number)
            fragment.mZipCode = view.findViewById<McDEditText>(R.id.zip_code)
            fragment.firstNameContainer = view.findViewById<LinearLayout>(R.id.error_first_name)
            // Field names do not match their views: emailContainer holds the last-name error,
            // confirmContainer holds the zip error, and passwordContainer holds the phone error.
            fragment.emailContainer = view.findViewById<LinearLayout>(R.id.error_last_name)
            fragment.confirmContainer = view.findViewById<LinearLayout>(R.id.error_zip_code)
            fragment.passwordContainer = view.findViewById<LinearLayout>(R.id.error_phone_number)
            fragment.mCommunicationPreferences = view.findViewById<McDTextView>(R.id.communication_preferences_text)
            fragment.communicationPreferencesLayout = view.findViewById<LinearLayout>(R.id.communication_preferences_ll)
            fragment.loyaltyCheckBox = view.findViewById<CheckBox>(R.id.subscribe)
            fragment.driveConditionsCheckBox = view.findViewById<CheckBox>(R.id.drive_conditions)
            fragment.optInLayout = view.findViewById<LinearLayout>(R.id.terms_privacy_layout_new)
            fragment.mTermsConditionsText = view.findViewById<McDTextView>(R.id.terms_conditions_text_new)
            fragment.termsCheckBox = view.findViewById<CheckBox>(R.id.terms_conditions_new)
            fragment.mTermsConditionsLink = view.findViewById<McDTextView>(R.id.terms_conditions_link_new)
            fragment.mPrivacyPolicyLink = view.findViewById<McDTextView>(R.id.privacy_policy_link_new)
            fragment.mCaliforniaPrivacyNoticeLink = view.findViewById<McDTextView>(R.id.california_privacy_notice_link)
            fragment.mAnd = view.findViewById<McDTextView>(R.id.and_separator)
            fragment.mPrefAndTerms = view.findViewById<McDTextView>(R.id.prefAndTerms)
            fragment.mRegister = view.findViewById<McDTextView>(R.id.register)

            fragment.firstNameLayout = view.findViewById<McDTextInputLayout>(R.id.input_filed_layout_first_name)
            // The wrapping layouts are made non-focusable so focus and taps go to the inner edit
            // text, not its container.
            fragment.firstNameLayout!!.setFocusable(false)
            fragment.firstNameLayout!!.isFocusableInTouchMode = false
            // The spoken label is the field hint, the edit-box text and the text-field hint,
            // joined with spaces.
            AccessibilityUtil.setAccessibilityDelegateForEditText(fragment.context, fragment.mFirstName,
                fragment.firstNameLayout!!.hint.toString() + " " + fragment.getString(R.string.edit_box_acs) + " "
                    + fragment.getString(R.string.acs_textfield_hint))

            fragment.lastNameLayout = view.findViewById<McDTextInputLayout>(R.id.input_filed_layout_last_name)
            fragment.lastNameLayout!!.setFocusable(false)
            fragment.lastNameLayout!!.isFocusableInTouchMode = false
            AccessibilityUtil.setAccessibilityDelegateForEditText(fragment.context, fragment.mLastName,
                fragment.lastNameLayout!!.hint.toString() + " " + fragment.getString(R.string.edit_box_acs) + " "
                    + fragment.getString(R.string.acs_textfield_hint))

            fragment.zipCodeLayout = view.findViewById<McDTextInputLayout>(R.id.zip_code_holder)
            fragment.zipCodeLayout!!.setFocusable(false)
            fragment.zipCodeLayout!!.isFocusableInTouchMode = false
            AccessibilityUtil.setAccessibilityDelegateForEditText(fragment.context, fragment.mZipCode,
                fragment.zipCodeLayout!!.hint.toString() + " " + fragment.getString(R.string.edit_box_acs) + " "
                    + fragment.getString(R.string.acs_textfield_hint))

            fragment.phoneLayout = view.findViewById<McDTextInputLayout>(R.id.phone_number_holder)
            fragment.phoneLayout!!.setFocusable(false)
            fragment.phoneLayout!!.isFocusableInTouchMode = false
            AccessibilityUtil.setAccessibilityDelegateForEditText(fragment.context, fragment.mPhone,
                fragment.phoneLayout!!.hint.toString() + " " + fragment.getString(R.string.edit_box_acs) + " "
                    + fragment.getString(R.string.acs_textfield_hint))
            // mAllFields is a detached edit text that is never added to the view hierarchy.
            fragment.mAllFields = McDEditText(fragment.context)

            // The phone length filter is applied only while registering. Otherwise the whole phone
            // holder is hidden.
            if (fragment.isRegistering) {
                fragment.mPhone!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.phoneMaxLength))
            } else {
                fragment.phoneLayout!!.visibility = View.GONE
            }
            // The date is formatted as MM/dd/yyyy and compared as a string with the configured
            // value. This ordering matches calendar order only within the same year. For example,
            // "01/05/2025" sorts before "12/31/2024".
            val currentDate = SimpleDateFormat("MM/dd/yyyy").format(Calendar.getInstance().time)

            // The label switch applies only when email opt-in is configured. Otherwise the
            // checkbox keeps its layout text.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isEmailOptIn")) {
                if (currentDate.compareTo(AppConfigurationManager.getConfiguration().getStringForKey("user_interface.isEmailOptText")) >= 0) {
                    fragment.loyaltyCheckBox!!.text = fragment.getString(R.string.text_signupform_receivemails_us)
                } else {
                    fragment.loyaltyCheckBox!!.text = fragment.getString(R.string.text_signupform_receivemails)
                }
            }

            if (fragment.zipCodeEnabled) {
                // The zip length limit comes from errorCount. The name blocked-characters filter
                // is added as well, so zip input is also filtered by that rule.
                fragment.mZipCode!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.errorCount),
                    AccountHelperExtended.nameBlockedCharactersFilter)
            } else {
                view.findViewById<View>(R.id.zip_code_holder).visibility = View.GONE
            }
            // Input type is set even when the zip field is hidden, so it is right if the field is
            // shown again.
            fragment.mZipCode!!.inputType = if (fragment.allowZipCharacters) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER

            val interactor = DataSourceHelper.getHomeHelper()
            if (interactor.showDriveConditions()) {
                fragment.driveConditionsCheckBox!!.visibility = View.VISIBLE
            } else {
                fragment.driveConditionsCheckBox!!.visibility = View.GONE
            }

            fragment.zipCodeLayout!!.setOnClickListener(fragment)
            // Opt-ins are requested before applyFormValues runs. The promotion boxes are filled
            // later through setOptInPromotions.
            fragment.gdprPresenter.loadOptIns()
            fragment.mTermsConditionsLink!!.contentDescription = fragment.mTermsConditionsLink!!.text.toString() + " " +
                fragment.getString(R.string.accessibility_link_text)
            fragment.setLinkText(fragment.mPrivacyPolicyLink, fragment.getString(R.string.registration_privacy_policy))
            fragment.showBirthdayLayout()

            // Either config flag or GDPR forces subscribe unchecked. This runs before
            // applyFormValues, so restored values may still override it.
            if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.uncheckEmailSubscribe")
                || DataSourceHelper.getAccountProfileInteractor().isGDPREnabled) {
                fragment.loyaltyCheckBox!!.isChecked = false
            }

            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled) {
                subHeading.text = fragment.getString(R.string.registration_subtitle_gdpr)
            } else {
                subHeading.text = fragment.getString(R.string.registration_subtitle_non_gdpr)
            }
            subHeading.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(subHeading.text)
            fragment.applyFormValues()

            // The minimum height matches the peak layout height of the host activity, so the sheet
            // does not shrink while content is short.
            fragment.rootLayout!!.minimumHeight = AccountHelper.getPeakLayoutHeight(fragment.loginActivity)
            fragment.rootLayout!!.requestLayout()
            // The continue button state is refreshed after form values are applied, so it reflects
            // restored input.
            fragment.updateContinueButton()

            if (AppCoreUtils.isCalforniaPolicyEnabled()) {
                fragment.mCaliforniaPrivacyNoticeLink!!.visibility = View.VISIBLE
                // INVISIBLE rather than GONE keeps the separator's space, so link positions do not
                // shift when the California link appears.
                fragment.mAnd!!.visibility = View.INVISIBLE
                // Setting paintFlags replaces any existing flags with underline only.
                fragment.mCaliforniaPrivacyNoticeLink!!.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                fragment.mCaliforniaPrivacyNoticeLink!!.contentDescription = fragment.mCaliforniaPrivacyNoticeLink!!.text.toString() +
                    " " + fragment.getString(R.string.accessibility_link_text)
            }
        }

        @JvmStatic
        fun setTermsCheckedBody(fragment: RegistrationNewFragment, checked: Boolean, point: JoinPoint?) {
            // Setting isChecked fires the checkbox's change listener if one is attached.
            fragment.termsCheckBox!!.isChecked = checked
        }

        @JvmStatic
        fun setupCoachMarkAccessibilityBody(fragment: RegistrationNewFragment, view: View, point: JoinPoint?) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view.findViewById<View>(R.id.tvTitle), null)
            view.findViewById<View>(R.id.imvCross).contentDescription = fragment.getString(R.string.close)
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.imvCross))
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.tvDescription))
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.btnGotIt))
        }

        @JvmStatic
        fun fetchRegistrationAdvice(fragment: RegistrationNewFragment, info: RegistrationInfo?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            fetchRegistrationBody(fragment, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isSubscribeEnabledAdvice(fragment: RegistrationNewFragment, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The Boolean is boxed so that telemetry and the aspect chain receive an Object
            // result.
            val result: Any? = Conversions.booleanObject(isSubscribeEnabledBody(fragment, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onTextViewFocusChangedAdvice(fragment: RegistrationNewFragment, view: McDTextView?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onTextViewFocusChangedBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleViewClickAdvice(fragment: RegistrationNewFragment, view: View?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleViewClickBody(fragment, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun focusTextIfNotAccessibilityAdvice(fragment: RegistrationNewFragment, editTextToFocus: McDEditText?,
                otherEditText: McDEditText?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            focusTextIfNotAccessibilityBody(fragment, editTextToFocus, otherEditText, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun isValidAdvice(fragment: RegistrationNewFragment, isOptIn: Boolean, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The validation result is boxed and logged before it is returned, so telemetry sees
            // the same value the caller gets.
            val result: Any? = Conversions.booleanObject(isValidBody(fragment, isOptIn, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onBottomSheetConfirmedAdvice(fragment: RegistrationNewFragment, view: View?, dialog: BottomSheetDialog?,
                dialogView: View?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onBottomSheetConfirmedBody(fragment, view, dialog, dialogView, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Bottom-sheet confirmation is logged as an interaction, not an execution like the
            // other advices.
            manager?.logInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun reportRegistrationErrorAdvice(fragment: RegistrationNewFragment, e: McDException?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            reportRegistrationErrorBody(fragment, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getFirstNameFieldBody(fragment: RegistrationNewFragment, point: JoinPoint?): McDEditText? {
            return fragment.mFirstName
        }

        @JvmStatic
        fun trackSignUpEventAdvice(fragment: RegistrationNewFragment, buttonText: String?, signUpMessage: String?,
                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackSignUpEventBody(fragment, buttonText, signUpMessage, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun fetchRegistrationBody(fragment: RegistrationNewFragment, info: RegistrationInfo?, point: JoinPoint?) {
            // The observer is added to disposables before subscribing, so clearing them cancels a
            // registration that is still in flight.
            val observer = RegistrationObserver(fragment, info)
            fragment.disposables.b(observer)
            // Results are delivered on the main thread, because the observer updates views.
            AccountDataSourceConnector.getInstance().register(info).a(AndroidSchedulers.mainThread()).a(observer)
        }

        @JvmStatic
        fun logRegistrationErrorAdvice(fragment: RegistrationNewFragment, message: String?, point: JoinPoint?,
                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            logRegistrationErrorBody(fragment, message, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Reads the marketing opt-in choices from the subscribe box and the GDPR promotion boxes.
        @JvmStatic
        fun collectOptInsBody(fragment: RegistrationNewFragment, info: RegistrationInfo?, point: JoinPoint?) {
            // Default for the marketing opt-in: true only when the subscribe box is both shown and
            // ticked. A hidden box counts as no consent even if its checked state is true.
            fragment.hasPendingFocus = fragment.loyaltyCheckBox!!.visibility == View.VISIBLE && fragment.loyaltyCheckBox!!.isChecked
            // Personal-marketing choice defaults to false. Only a GDPR promotion box keyed
            // OPT_IN_PERSONAL_MARKETING can set it.
            fragment.isLoading = false
            // The GDPR boxes override the defaults only when preferences were loaded and the
            // presenter says opt-ins are shown. Otherwise the values from the subscribe box stand.
            if (fragment.communicationPreferences != null && fragment.gdprPresenter.shouldShowOptIns()) {
                try {
                    // Assumes child i of communicationPreferencesLayout was built from entry i of
                    // communicationPreferences. If the layout has fewer children, getChildAt
                    // returns null and the lookup below throws.
                    for (i in 0 until fragment.communicationPreferences!!.length()) {
                        val key = fragment.communicationPreferences!!.getJSONObject(i).getString("optin_name")
                        val promotionsCheckBox = fragment.communicationPreferencesLayout!!.getChildAt(i)
                            .findViewById<CheckBox>(R.id.promotions_text)
                        // Only the general-marketing flag is written to info here. The personal
                        // flag is left in isLoading for the caller to read.
                        if (OPT_IN_GENERAL_MARKETING == key) {
                            fragment.hasPendingFocus = promotionsCheckBox.isChecked
                            // info must be non-null whenever a general-marketing entry is present,
                            // or this throws.
                            info!!.setOptInForMarketing(fragment.hasPendingFocus)
                        } else if (OPT_IN_PERSONAL_MARKETING == key) {
                            fragment.isLoading = promotionsCheckBox.isChecked
                        }
                    }
                } catch (e: JSONException) {
                    McDLog.error(TAG, e.localizedMessage, e)
                    PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
                }
            }
        }

        @JvmStatic
        fun trackRegistrationPageAdvice(fragment: RegistrationNewFragment, screenName: String?, linkDestination: String?,
                exitLink: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            trackRegistrationPageBody(fragment, screenName, linkDestination, exitLink, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun checkTermsBody(fragment: RegistrationNewFragment, checked: Boolean, point: JoinPoint?) {
            fragment.termsCheckBox!!.isChecked = checked
        }
    }
}
