/*
 * Runs a sign-up form: first and last name, a phone number and a zip code switched on by the
 * "user_interface_build.registration" configuration, the address and password when no arguments
 * were passed, consent checkboxes and GDPR preference rows. onCreateView turns the configuration
 * into flags, and onViewCreated binds the views, listeners and filters. Checkbox changes and focus
 * loss re-run applyFormValues, which enables the register button once the form is filled and the
 * consents are checked. A register tap validates the fields, then either hands the values to an
 * opt-in screen or updates customer preferences and registers, with RegistrationResultObserver
 * handling the outcome. Companion functions take the fragment and hold most of the logic; the
 * instance methods build a join point and delegate to them.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Editable
import android.text.Html
import android.text.InputFilter
import android.text.InputType
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
import android.text.TextWatcher
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.ScrollView
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.newrelic.agent.android.instrumentation.Instrumented
import com.ralnotra.account.R
import android.app.AlertDialog
import com.ralnotra.account.activity.LoginRegistrationTabActivity
import com.ralnotra.account.activity.RegistrationActivity
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.model.RegistrationConfig
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelperExtended
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.android.schedulers.AndroidSchedulers
import java.lang.ref.WeakReference
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.TimeUnit
import java.util.regex.Pattern
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.core.observer.McDObserver

/**
 * The fragment is its own click, checked-change, GDPR view, bottom-sheet dismiss and span-click
 * listener. It is therefore registered directly on the register button, the checkboxes, the link
 * text views, the tooltip icons and the preference row checkboxes, and onClick and
 * onCheckedChanged route every one of those events.
 */
@Instrumented
open class RegistrationNewFragment() : AccountBaseFragment(), View.OnClickListener, GDPRView, CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss, TermsAndConditionsHelper.OnSpanClickListener {

    @JvmField var mFirstName: McDEditText? = null

    @JvmField var mLastName: McDEditText? = null

    @JvmField var mRegister: McDTextView? = null

    /**
     * Phone field. It is shown only when the configuration's "phoneNumber" entry has show set,
     * which also sets isRegistering; otherwise setupViewBody hides its row.
     */
    @JvmField var mPhone: McDEditText? = null

    /**
     * Zip code field. It is shown only when the configuration's "zipCode" entry has show set, and
     * it is then limited by errorCount and checked against zipCodeRegex.
     */
    @JvmField var mZipCode: McDEditText? = null

    @JvmField var mHeaderSignUp: McDTextView? = null

    @JvmField var mTermsConditionsLink: McDTextView? = null

    @JvmField var mTermsConditionsText: McDTextView? = null

    @JvmField var mAnd: McDTextView? = null

    @JvmField var mPrivacyPolicyLink: McDTextView? = null

    @JvmField var mCommunicationPreferences: McDTextView? = null

    /**
     * Created in setupViewBody as a detached edit text and never placed in the layout. Passing it
     * to validateField makes textsMatch true for every field, so one call runs every check and
     * shows every error.
     */
    @JvmField var mAllFields: McDEditText? = null

    /**
     * Shown by showOptInLayoutBody and hidden by showCommunicationPreferencesBody, so which of the
     * two layouts is visible depends on the branch updateRegisterButtonTextBody takes.
     */
    @JvmField var mPrefAndTerms: McDTextView? = null

    @JvmField var mCaliforniaPrivacyNoticeLink: McDTextView? = null

    /** The address and password the form asks for where no earlier step gave the address (no arguments). */
    @JvmField var mEmail: McDEditText? = null

    @JvmField var mPassword: McDEditText? = null

    /**
     * Error row for the address field; validateFields shows or clears it only when the form asks
     * for the address itself (no arguments).
     */
    @JvmField var emailErrorContainer: LinearLayout? = null

    @JvmField var rootLayout: RelativeLayout? = null

    @JvmField var scrollView: ScrollView? = null

    @JvmField var optInLayout: LinearLayout? = null

    @JvmField var communicationPreferencesLayout: LinearLayout? = null

    @JvmField var firstNameContainer: LinearLayout? = null

    /**
     * Bound to the error_last_name view and paired with mLastName by every caller, not with the
     * address field.
     */
    @JvmField var emailContainer: LinearLayout? = null

    /**
     * Bound to the error_phone_number view; validateFields and resetViewState pair it with mPhone.
     */
    @JvmField var passwordContainer: LinearLayout? = null

    /**
     * Bound to the error_zip_code view; validateZipCode and resetViewState pair it with mZipCode.
     */
    @JvmField var confirmContainer: LinearLayout? = null

    @JvmField var firstNameLayout: McDTextInputLayout? = null

    @JvmField var lastNameLayout: McDTextInputLayout? = null

    @JvmField var phoneLayout: McDTextInputLayout? = null

    @JvmField var zipCodeLayout: McDTextInputLayout? = null

    /**
     * Span whose tap calls onFirstSpanClicked on this fragment through a weak reference.
     */
    @JvmField var mTermsConditionsSpan: ClickableSpan? = LinkClickSpan(this)

    /**
     * Created in onCreate; RegistrationResultObserver uses its successfulNewRegistrationFlow on a
     * successful response outside RegistrationActivity.
     */
    @JvmField var accountAuthenticator: AccountAuthenticatorImplementation? = null

    /**
     * Created in onCreateView, before onViewCreated runs setupViewBody, which asks it to show the
     * communication preferences; the rows arrive through showGDPRPreferences.
     */
    @JvmField var gdprPresenter: GDPRPresenter? = null

    /**
     * Holds the zip code entry's configured maxLength; setupViewBody applies it as the zip field's
     * LengthFilter.
     */
    @JvmField var errorCount = 0

    /**
     * Checked in every branch of areConsentsCheckedBody, so the register button stays disabled
     * while it is unchecked.
     */
    @JvmField var termsCheckBox: CheckBox? = null

    /**
     * The "subscribe" box. It is a required consent only when the emails checkbox option is on,
     * and collectOptInsBody reads it as the marketing opt-in while it is visible.
     */
    @JvmField var loyaltyCheckBox: CheckBox? = null

    /**
     * Shown by setupViewBody, and required by areConsentsCheckedBody, when the home helper's
     * showDriveConditions is true.
     */
    @JvmField var driveConditionsCheckBox: CheckBox? = null

    /**
     * Set by collectOptInsBody to the state of the OPT_IN_PERSONAL_MARKETING row's checkbox, and
     * false when there is no such row.
     */
    @JvmField var isLoading = false

    /**
     * The host activity, cast in onCreateView; the loading indicator and finish() use it, and
     * onDestroyViewBody clears it.
     */
    @JvmField var loginActivity: BaseActivity? = null

    /**
     * Set to true by handleClick when the terms text row is tapped; from then on
     * onCompoundCheckedChanged no longer logs terms checkbox changes. No code here sets it back to
     * false.
     */
    @JvmField var isChecked = false

    /**
     * The watcher that addZipCodeWatcherBody installs; the same instance is needed to remove it,
     * and onDestroyViewBody drops it.
     */
    @JvmField var textWatcher: TextWatcher? = null

    /**
     * Resolved in onAttach from the parent fragment or the context; most calls use !!, so they
     * need the fragment to be attached.
     */
    @JvmField var listener: LoginRegistrationListener? = null

    /**
     * True when the configuration shows the zip code; it gates the zip filter, the row's
     * visibility, isFormFilled, the zip validation and the zip values sent on.
     */
    @JvmField var zipCodeEnabled = false

    @JvmField var isEnabled = true

    /**
     * True when the configuration shows the phone number; it gates the phone length filter, the
     * phone row's visibility and the phone error in validateFields.
     */
    @JvmField var isRegistering = false

    /**
     * Chooses the zip keyboard: text when the configuration allows characters, numbers otherwise.
     */
    @JvmField var allowZipCharacters = false

    /**
     * Holds the marketing opt-in computed by collectOptInsBody; it is sent as optInForMarketing
     * and passed to updateCustomerPreferences.
     */
    @JvmField var hasPendingFocus = false

    @JvmField var retryCount = 0

    @JvmField var selectedCountry: String? = null

    /**
     * The phone entry's configured maxLength. It is used both as the input cap and as the minimum
     * in isPhoneValidBody, so only a number of exactly this many digits is valid.
     */
    @JvmField var phoneMaxLength = 0

    /**
     * Preference rows from the GDPR presenter; the JSON object at index i belongs to child i of
     * communicationPreferencesLayout, which the opt-in loop and updateNextPromotion rely on.
     */
    @JvmField var communicationPreferences: JSONArray? = null

    fun dismissKeyboard() {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
    }

    fun isPasswordValid(): Boolean {
        // The phone number sits in the form's old password slot (see setupViewBody).
        val point = Factory.makeJP(isPasswordValidStaticPart, this, this)
        // Valid when the trimmed phone holds at least phoneMaxLength characters and only digits;
        // with a maxLength of 10, "123456789" (9 digits) fails and "12345678x0" fails on the
        // letter.
        return isPhoneValidBody(this, point)
    }

    fun isFormComplete(): Boolean {
        // The optional fields: a typed phone number must be valid, and so must a shown zip code.
        return (AppCoreUtils.getTrimmedText(mPhone).isEmpty() || isPasswordValid()) &&
                (!zipCodeEnabled || isZipCodeValidBody(this, null))
    }

    fun displayText(text: String?) {
        // Screen readers hear the message (the field errors pass it here).
        AccessibilityUtil.announceAccessibilityText(text, 50)
    }

    fun setupListenersAction() {
        val point = Factory.makeJP(setupListenersActionStaticPart, this, this)
        setClickListenersBody(this, point)
    }

    fun isFieldRequired(index: Int): Boolean {
        // The zip field's keyboard action: "done" checks every field and closes the keyboard;
        // any other action is left to the keyboard.
        if (index != EditorInfo.IME_ACTION_DONE) {
            return false
        }
        // mAllFields makes validateField run the checks for every field at once.
        validateField(mAllFields!!)
        dismissKeyboard()
        return true
    }

    /**
     * Ticks the promotion checkbox of the row at position; that row must already be inflated into
     * communicationPreferencesLayout.
     */
    @Throws(JSONException::class)
    open fun selectOption(position: Int) {
        (communicationPreferencesLayout!!.getChildAt(position).findViewById<View>(R.id.promotions_text) as CheckBox).isChecked = true
    }

    open fun announceBackAction() {
        val point = Factory.makeJP(announceBackActionStaticPart, this, this)
        announceBackBody(this, point)
    }

    /**
     * Called by checkRegistrationLimitBody when the registration limit check passes.
     */
    open fun setupTermsLinks() {
        setUnderlinedLinkText(mTermsConditionsLink!!, getString(R.string.terms_conditions))
    }

    /**
     * Re-evaluates whether the register button is enabled; checkbox changes, field focus loss,
     * resume and setupViewBody all call it.
     */
    fun applyFormValues() {
        val point = Factory.makeJP(applyFormValuesStaticPart, this, this)
        updateRegisterButtonBody(this, point)
    }

    fun clearPassword() {
        // No password on this form: the errors left on the fields go.
        resetViewState()
    }

    fun showBirthdayLayout() {
        // No birthday on this form: the optional rows follow the configuration.
        if (!zipCodeEnabled) {
            zipCodeLayout!!.visibility = View.GONE
        }
    }

    /**
     * Runs the hand-off or the registration request without validating again; onRegisterClickBody
     * validates before calling this.
     */
    fun submitRegistration() {
        val point = Factory.makeJP(submitRegistrationStaticPart, this, this)
        onRegisterClickActionBody(this, point)
    }

    fun applyOptIn(isChecked: Boolean): Boolean {
        // Refreshes the register button; answers whether the form can be sent.
        applyFormValues()
        // The result is true when the form is filled and the consent result equals the flag. Most
        // callers pass isEnabledFlag (true), asking "filled and consents checked";
        // onFieldFocusChanged passes false, giving true only when the form is filled and the
        // consents are not checked.
        return isFormFilled() && canSubmitForm() == isChecked
    }

    fun updateContinueButton() {
        val point = Factory.makeJP(updateContinueButtonStaticPart, this, this)
        // Picks the register button's text and which opt-in layout shows; setupViewBody calls it
        // after the views are bound.
        updateRegisterButtonTextBody(this, point)
    }

    fun setSubscriptionChecked(isChecked: Boolean) {
        loyaltyCheckBox!!.isChecked = isChecked
    }

    fun canSubmitForm(): Boolean {
        val point = Factory.makeJP(canSubmitFormStaticPart, this, this)
        // The consent rule in areConsentsCheckedBody: the terms box always, plus the
        // drive-conditions or subscribe box depending on configuration.
        return areConsentsCheckedBody(this, point)
    }

    override fun onNotificationDismiss() {
        val point = Factory.makeJP(onNotificationDismissedStaticPart, this, this)
        // When the bottom-sheet notification closes, the keyboard is hidden.
        onDismissCustomNotificationBody(this, point)
    }

    fun onToggleVisibility(view: View?) {
        // A null view is ignored; VISIBLE becomes GONE, and any other state, INVISIBLE included,
        // becomes VISIBLE.
        view?.visibility = if (view?.visibility == View.VISIBLE) View.GONE else View.VISIBLE
    }

    fun onInfoIconClicked(view: View?) {
        // The tooltip of a preference row: its name and description (the row's JSON is the tag).
        val item = view!!.tag as JSONObject
        // A missing name or description is shown as an empty string.
        showAlert(AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), item, "name") ?: "",
                AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), item, "description") ?: "")
    }

    fun requestInitialFocus() {
        // Moves accessibility focus to the header after 800 ms, once the view has been laid out.
        postFocusDelayedBody(this, null)
    }

    override fun onAttach(context: Context) {
        val point = Factory.makeJP(onAttachStaticPart, this, this, context)
        // Calls super.onAttach, then resolves the listener; a context that is not a
        // LoginRegistrationListener fails attachment.
        attachListener(this, context, point)
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Refreshes the register button before announcing the new state, so the button matches the
        // box by the time a screen reader speaks.
        applyFormValues()
        if (isChecked) {
            AccessibilityUtil.announceAccessibilityText(mContext!!.getString(R.string.acs_checked), 50)
        } else {
            AccessibilityUtil.announceAccessibilityText(mContext!!.getString(R.string.acs_not_checked), 50)
        }
    }

    /**
     * Routes taps by view id. The terms checkbox itself only refreshes the button, since the
     * CheckBox toggles its own state. Other ids, such as the zip holder, the opt-in layout or the
     * terms text row, go to handleClick and then onViewClicked.
     */
    override fun onClick(view: View?) {
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        when (view!!.id) {
            R.id.register -> onRegisterClickBody(this, point)
            R.id.terms_conditions_new -> applyFormValues()
            R.id.terms_conditions_link_new -> onTermsLinkClickedBody(this, point)
            R.id.privacy_policy_link_new -> listener!!.openPrivacyStatementLink()
            R.id.california_privacy_notice_link -> listener!!.openCaliforniaPolicyLink()
            R.id.promotions_tooltip -> onInfoIconClicked(view)
            else -> {
                handleClick(this, view, point)
                onViewClicked(view.id)
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Created here so it exists before any registration response can arrive.
        accountAuthenticator = AccountAuthenticatorImplementation()
    }

    /**
     * {@inheritDoc}
     *
     * @param mCurrentActivity layout inflater
     * @param container parent view
     * @param savedInstanceState will provide state.
     * @return fragment view
     */
    public override fun onCreateView(mCurrentActivity: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        // The fragment is hosted in LoginRegistrationActivity (under LoginRegistrationMainFragment),
        // LoginRegistrationTabActivity or RegistrationActivity; all are BaseActivity.
        loginActivity = lifecycleActivity as BaseActivity?
        listener?.setBackCloseIcon(R.drawable.back_chevron)
        // The registration block of the configuration arrives as a Gson LinkedTreeMap and is
        // turned back into RegistrationConfig by serializing it to JSON and parsing that.
        var jsonString = AppConfigurationManager.getConfiguration().getValueForKey<Any?>("user_interface_build.registration") as LinkedTreeMap<*, *>
        val configuration = Gson().fromJson<RegistrationConfig?>(Gson().toJson(jsonString), RegistrationConfig::class.java)
        // Both the configuration's fields list and the parsed configuration must be non-null. A
        // shown phoneNumber entry sets isRegistering and phoneMaxLength, and `continue` skips the
        // zip check for that entry. A shown zipCode entry sets the zip flags, the length, the
        // keyboard type and the regex. Entries with show false leave the defaults, so their rows
        // are hidden later.
        for (registrationField in configuration!!.fields!!) {
            if (registrationField.name == "phoneNumber") {
                if (registrationField.show) {
                    isRegistering = true
                    phoneMaxLength = registrationField.maxLength
                    continue
                }
            }
            if (registrationField.name == "zipCode") {
                if (registrationField.show) {
                    zipCodeEnabled = true
                    errorCount = registrationField.maxLength
                    allowZipCharacters = registrationField.allowCharacters
                    zipCodeRegex = registrationField.validationRule
                }
            }
        }
        // Must exist before onViewCreated, which calls it from setupViewBody and from
        // updateRegisterButtonTextBody.
        gdprPresenter = GDPRPresenterImpl(this)
        // Inflated with attachToRoot false; the fragment manager attaches the view.
        return mCurrentActivity.inflate(R.layout.fragment_registration_new, container, false)
    }

    override fun onDeliveryProgramTermsSpanClicked() {
        // Only writes a debug log line.
        logUnusedMethodBody(this, Factory.makeJP(onDeliveryProgramTermsSpanClickedStaticPart, this, this))
    }

    override fun onDestroyView() {
        val point = Factory.makeJP(onDestroyViewStaticPart, this, this)
        // Listeners are cleared before super.onDestroyView while the view fields are still bound;
        // clearListenersBody dereferences each of them with !!.
        onDestroyViewBody(this, point)
    }

    override fun onFirstSpanClicked() {
        val point = Factory.makeJP(onFirstSpanClickedStaticPart, this, this)
        // The terms span inside the checkbox text; the body keeps the checkbox state, opens the
        // terms page and logs the tap.
        onTermsSpanClickedBody(this, point)
    }

    override fun onFourthSpanClicked(url: String) {
        // Only writes a debug log line.
        logUnusedMethodBody(this, Factory.makeJP(onFourthSpanClickedStaticPart, this, this, url))
    }

    override fun onMobileOrderAndPayTermsSpanClicked() {
        // Only writes a debug log line.
        logUnusedMethodBody(this, Factory.makeJP(onMobileOrderAndPayTermsSpanClickedStaticPart, this, this))
    }

    override fun onResume() {
        val point = Factory.makeJP(onResumeStaticPart, this, this)
        // Resume refreshes focus, field errors and the button; see onResumeBody.
        onResumeBody(this, point)
    }

    override fun onSecondSpanClicked() {
        // As with the terms span: the tap must not toggle the box, then the privacy page opens.
        val checked = termsCheckBox!!.isChecked
        termsCheckBox!!.post { termsCheckBox!!.isChecked = checked }
        listener!!.openPrivacyStatementLink()
    }

    override fun onStart() {
        val point = Factory.makeJP(onStartStaticPart, this, this)
        // Calls super.onStart and records the "Email Registration" page view.
        onStartBody(this, point)
    }
    /**
     * Holds the static join-point descriptors and most of the fragment's logic. The bodies take
     * the fragment as a parameter and read and write its view fields, so they run on the main
     * thread while the view is bound.
     */
    companion object {

        // Static parts of the join points built by the woven methods.
        @JvmField
        var onCreateStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCreateViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var resetFieldLayoutsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hideOptionalFieldsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onResumeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isFieldRequiredStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onStartStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateEmailLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var selectOptionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var clearPasswordStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showBirthdayLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var applyFormValuesStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var enableSubmitButtonStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var submitRegistrationStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCheckedChangedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var dismissKeyboardStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var toggleMarketingOptInStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFirstSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onSecondSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onFourthSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onDeliveryProgramTermsSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onMobileOrderAndPayTermsSpanClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var requestInitialFocusStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateContinueButtonStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onNotificationDismissedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTermsCheckboxActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setTermsCheckedActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showPhoneLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onTermsCheckedActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setupTermsLinksStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setupListenersActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var hasValidEmailStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCoachMarkClickActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var showTermsActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var displayTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var clearFormActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setFieldVisibilityStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var scrollToTopActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onInfoIconClickedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var announceBackActionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onToggleVisibilityStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getEmailEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getEmailContainerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getPasswordEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var applyOptInStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getPasswordContainerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onAttachStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setSubscriptionCheckedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getConfirmEditTextStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getConfirmInputLayoutStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onDestroyViewStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var canSubmitFormStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getRegistrationListenerStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var initSpansStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isFormCompleteStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isPasswordValidStaticPart: JoinPoint.StaticPart? = null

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

        @JvmStatic
        fun announceBackBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Sets the back icon's accessibility announcement to the "back" string.
            fragment.listener!!.setAccessibilityAnnouncementForBackIcon(fragment.getString(R.string.acs_back))
        }

        @JvmStatic
        fun logUnusedMethodBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Does nothing else; the span callbacks that this form does not show call it.
            McDLog.debug("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun onDestroyViewBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Order matters: listeners go first, while the views are still bound, and
            // super.onDestroyView runs last.
            fragment.clearListeners()
            fragment.textWatcher = null
            fragment.loginActivity = null
            fragment.superOnDestroyView()
        }

        @JvmStatic
        fun onTermsSpanClickedBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Marks the link tap so consumeTermsCheckedChangeBody can pair it with the checked
            // changes that follow.
            fragment.isTermsLinkClicked = true
            val checked = fragment.termsCheckBox!!.isChecked
            // Restore the checkbox state after the span click has toggled it.
            fragment.termsCheckBox!!.post { fragment.termsCheckBox!!.isChecked = checked }
            fragment.listener!!.openTermsNConditionsLink()
            // Records the terms tap with the "1159" event id through trackRegistrationEvent.
            fragment.logSpanClick("Terms & Conditions", "Sign Up", "1159")
        }

        @JvmStatic
        fun updateRegisterButtonBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Enables the register button only when isFormFilled and canSubmitForm both hold.
            fragment.updateButtonState(fragment.mRegister)
        }

        @JvmStatic
        fun onResumeBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Runs in order: super, header made focusable and given accessibility focus, field
            // errors cleared, button refreshed, hasResumed set, and finally first-name focus when
            // no screen reader is on and the field is empty.
            fragment.superOnResume()
            fragment.mHeaderSignUp!!.isFocusableInTouchMode = true
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null)
            fragment.clearPassword()
            fragment.applyOptIn(fragment.isEnabledFlag)
            fragment.hasResumed = true
            fragment.setFocus()
        }

        @JvmStatic
        fun checkRegistrationLimitBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the terms link only when the registration limit check returns true for this
            // activity.
            if (AccountHelper.processRegistrationBasedOnLimitCount(fragment.lifecycleActivity, true, null, null)) {
                fragment.setupTermsLinks()
            }
        }

        @JvmStatic
        fun onRegisterClickBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // All three checks must pass: every required field filled, the names and optional
            // fields valid, and the consents checked. Example: an empty last name fails
            // isFormFilled, so validateField(mAllFields) shows the last-name error and the request
            // is not sent.
            if (fragment.isFormFilled() && isFormValidBody(fragment, point) && areConsentsCheckedBody(fragment, point)) {
                fragment.submitRegistration()
            } else {
                fragment.applyOptIn(fragment.isEnabledFlag)
                // mAllFields stands for every field: each one shows its error.
                fragment.validateField(fragment.mAllFields!!)
            }
        }

        @JvmStatic
        fun removeZipCodeWatcherBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Removes the same watcher instance that addZipCodeWatcherBody stored.
            fragment.mZipCode!!.removeTextChangedListener(fragment.textWatcher)
        }

        @JvmStatic
        fun setCheckboxDescriptionBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Makes the terms row one accessible element. Its description reads as the checked
            // state, the checkbox description, the terms text, "&", the privacy text, "CheckBox"
            // and the toggle hint.
            fragment.optInLayout!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            val privacyPolicyText = fragment.mPrivacyPolicyLink!!.text
            val description = StringBuilder()
                    .append(if (fragment.termsCheckBox!!.isChecked) fragment.mContext.getString(R.string.acs_checked) else fragment.mContext.getString(R.string.acs_not_checked))
                    .append(fragment.termsCheckBox!!.contentDescription)
                    .append(" ").append(fragment.mTermsConditionsLink!!.text).append(" ").append("&").append(" ")
                    .append(privacyPolicyText)
                    .append(" ").append(CheckBox::class.java.simpleName).append(" ")
                    .append(fragment.mContext.getString(R.string.acs_toggle_msg))
                    .toString()
            fragment.optInLayout!!.contentDescription = description
            // Routes the terms box's checked changes to onCheckedChanged, which refreshes the
            // button and announces the state.
            fragment.termsCheckBox!!.setOnCheckedChangeListener { buttonView, isChecked -> fragment.onCheckedChanged(buttonView, isChecked) }
        }

        @JvmStatic
        fun announceBackDelayedBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.listener!!.setAccessibilityAnnouncementForBackIcon(fragment.getString(R.string.acs_back))
            // Moves accessibility focus to the header one second after the back button's
            // description is set. The runnable runs on the main thread.
            val runnable = Runnable { AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null) }
            // The Handler is created on the calling thread's looper, so this needs to be called
            // from a thread with a looper, such as the main thread.
            Handler().postDelayed(runnable, TimeUnit.SECONDS.toMillis(1L))
        }

        @JvmStatic
        fun postFocusDelayedBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Waits 800 ms before moving accessibility focus to the header, and only does so when
            // accessibility is on.
            Handler().postDelayed({ AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.mHeaderSignUp, null) }, 800L)
        }

        @JvmStatic
        fun setClickListenersBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The register button, the terms box, the links and the opt-in layout go to onClick,
            // while the drive-conditions and subscribe boxes go to onCheckedChanged. That is why a
            // terms tap refreshes the button through onClick rather than onCheckedChanged.
            fragment.mRegister!!.setOnClickListener(fragment)
            fragment.termsCheckBox!!.setOnClickListener(fragment)
            fragment.driveConditionsCheckBox!!.setOnCheckedChangeListener(fragment)
            fragment.loyaltyCheckBox!!.setOnCheckedChangeListener(fragment)
            fragment.mTermsConditionsLink!!.setOnClickListener(fragment)
            fragment.mPrivacyPolicyLink!!.setOnClickListener(fragment)
            fragment.optInLayout!!.setOnClickListener(fragment)
            fragment.mCaliforniaPrivacyNoticeLink!!.setOnClickListener(fragment)
        }

        @JvmStatic
        fun initFieldValidationBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Pairs each field with its error row and input layout; losing focus with text in it
            // then validates that field. The layout for the address field is looked up by id from
            // the fragment's view.
            fragment.setFieldFocusListener(fragment.mFirstName!!, fragment.firstNameContainer, fragment.firstNameLayout!!)
            fragment.setFieldFocusListener(fragment.mLastName!!, fragment.emailContainer, fragment.lastNameLayout!!)
            fragment.setFieldFocusListener(fragment.mPhone!!, fragment.passwordContainer, fragment.phoneLayout!!)
            fragment.setFieldFocusListener(fragment.mZipCode!!, fragment.confirmContainer, fragment.zipCodeLayout!!)
            fragment.setFieldFocusListener(fragment.mEmail!!, fragment.emailErrorContainer,
                fragment.requireView().findViewById(R.id.email_input_layout_registration))
        }

        @JvmStatic
        fun addZipCodeWatcherBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The instance is kept in textWatcher so removeZipCodeWatcherBody can detach the same
            // object.
            val watcher = object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
                }

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                }

                override fun afterTextChanged(s: Editable?) {
                }
            }
            fragment.textWatcher = watcher
            fragment.mZipCode!!.addTextChangedListener(watcher)
        }

        @JvmStatic
        fun updateRegisterButtonTextBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Branch order: GDPR subscription on but not opted in shows the opt-in layout with
            // "continue". Otherwise CCPA loyalty shows "continue". Otherwise the button says
            // "finish sign up" and shows the preferences layout when both GDPR opt-in flags are
            // off, or the communication preferences layout when either is on.
            if (fragment.gdprPresenter!!.isGdprSubscriptionEnabled() && !fragment.gdprPresenter!!.isUserDataOptedIn()) {
                showOptInLayoutBody(fragment, point)
                fragment.mRegister!!.setText(fragment.getString(R.string.common_continue))
            } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
                fragment.mRegister!!.setText(fragment.getString(R.string.common_continue))
            } else {
                fragment.mRegister!!.setText(fragment.getString(R.string.registration_finish_signup))
                if (!SubscriptionHelper.isGDPROptInFeatureEnabled() && !SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
                    showPreferencesLayoutBody(fragment, point)
                } else {
                    showCommunicationPreferencesBody(fragment, point)
                }
            }
            // The description repeats the chosen text followed by the "button" string, so it has
            // to be set after the text.
            fragment.mRegister!!.contentDescription = "${fragment.mRegister!!.text} ${fragment.getString(R.string.acs_button)}"
        }

        @JvmStatic
        fun showCommunicationPreferencesBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the preferences heading, the rows and the terms text, and hides the combined
            // preference-and-terms text.
            fragment.mCommunicationPreferences!!.visibility = View.VISIBLE
            fragment.communicationPreferencesLayout!!.visibility = View.VISIBLE
            fragment.mTermsConditionsText!!.visibility = View.VISIBLE
            fragment.mPrefAndTerms!!.visibility = View.GONE
        }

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

        @JvmStatic
        fun onRegisterClickActionBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Three outcomes. CCPA loyalty or an un-opted-in GDPR customer leads to an opt-in
            // screen, with the entered values put into the arguments bundle. Otherwise the
            // registration request is built and sent.
            val arguments: Bundle? = fragment.arguments
            val ccparrLoyaltyEnabled = CCPAAccountHelper.isCCPARRLoyaltyEnabled()
            if (ccparrLoyaltyEnabled) {
                if (arguments != null) {
                    // The arguments are updated in place; phone and zip are added only when typed
                    // or shown, so the next screen sees those keys only in that case.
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
                // Passes the updated arguments (possibly null) with the values entered on this
                // form.
                fragment.listener!!.launchMcDCcpaOptInFragment(fragment.arguments, null)
            } else if (fragment.gdprPresenter!!.isGDPREnabled() && !fragment.gdprPresenter!!.isUserDataOptedIn()) {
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
                fragment.listener!!.launchMcDLoyaltyOptInFragment(fragment.arguments, null)
            } else {
                // The indicator is stopped by RegistrationResultObserver.onErrorBody on failure.
                AppDialogUtilsExtended.startActivityIndicator(fragment.loginActivity!!, R.string.registering)
                val info = RegistrationInfo()
                if (arguments != null) {
                    // With arguments, the address comes from the bundle's "email" entry and no
                    // password is set here.
                    info.setEmail(arguments.getString("email"))
                } else {
                    // Without arguments the form's own address and password are sent.
                    info.setEmail(AppCoreUtils.getTrimmedText(fragment.mEmail))
                    info.setPassword(fragment.mPassword!!.text.toString())
                }
                info.setFirstName(AppCoreUtils.getTrimmedText(fragment.mFirstName))
                info.setLastName(AppCoreUtils.getTrimmedText(fragment.mLastName))
                // The phone is sent only when non-empty, so a blank optional field is left unset.
                if (AppCoreUtils.isNotEmpty(fragment.mPhone!!.text.toString())) {
                    info.setPhoneNumber(AppCoreUtils.getTrimmedText(fragment.mPhone))
                }
                if (AccountHelper.isPasswordLessRegistrationKeyAvailable()) {
                    // The magic-link flag is set only when the configuration has the key, taking
                    // its enabled value.
                    info.setSendMagicLink(AccountHelper.isPasswordLessRegistrationEnabled())
                }
                AccountHelperExtended.updatePrivacyPolicies(info)
                // collectOptInsBody sets hasPendingFocus, and that final value is what goes out as
                // the marketing opt-in.
                collectOptInsBody(fragment, info, point)
                info.setOptInForMarketing(fragment.hasPendingFocus)
                // Zip and country are sent only when the zip field is shown.
                if (fragment.zipCodeEnabled) {
                    info.setZipCode(AppCoreUtils.getTrimmedText(fragment.mZipCode))
                    info.setCountry(AppCoreUtils.getCountryCode())
                }
                // Customer preferences are updated first. doFinally starts the registration once
                // that stream ends, with a result or an error, so a failed preference update does
                // not stop registration; a result first reaches PreferenceInfoObserver, which
                // stores it on info.
                AccountHelperExtended.updateCustomerPreferences(fragment.hasPendingFocus)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(AndroidSchedulers.mainThread())
                    .doFinally { fetchRegistrationBody(fragment, info, point) }
                    .subscribe(PreferenceInfoObserver(fragment, info))
            }
        }

        @JvmStatic
        fun getFirstNameMaxLengthBody(fragment: RegistrationNewFragment, point: JoinPoint?): Int {
            // The first-name cap comes from "user_interface.firstNameMaxLength" and is read on
            // each call.
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.firstNameMaxLength")
        }

        @JvmStatic
        fun getLastNameMaxLengthBody(fragment: RegistrationNewFragment, point: JoinPoint?): Int {
            // The last-name cap comes from "user_interface.lastNameMaxLength" and is read on each
            // call.
            return AppConfigurationManager.getConfiguration().getIntForKey("user_interface.lastNameMaxLength")
        }

        /**
         * Counts the checked changes that follow a terms link click and clears the flag on the second one.
         */
        @JvmStatic
        fun consumeTermsCheckedChangeBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // After a link tap the first checked change moves the count from 0 to 1, and the
            // second resets the count to 0 and clears the flag. Without a link tap the flag stays
            // false and the count is untouched.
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
                fragment.isTermsLinkClicked = false
            }
        }

        @JvmStatic
        fun showPreferencesLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the preference rows without their heading and hides the terms text.
            fragment.mCommunicationPreferences!!.visibility = View.GONE
            fragment.communicationPreferencesLayout!!.visibility = View.VISIBLE
            fragment.mTermsConditionsText!!.visibility = View.GONE
        }

        @JvmStatic
        fun initInputFieldsBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // The zip keyboard's "done" action runs every check and closes the keyboard through
            // isFieldRequired.
            fragment.mZipCode!!.setOnEditorActionListener { view, actionId, event ->
                fragment.onZipCodeEditorAction(view, actionId, event)
            }
            val firstNameMaxLength = getFirstNameMaxLengthBody(fragment, point)
            // Caps each name at its configured length and hands over a callback that shows that
            // name's length error.
            AccountHelperExtended.setFilterForMaxLength(fragment.mFirstName!!, firstNameMaxLength, true) {
                showFirstNameLengthErrorBody(fragment, point)
            }
            val lastNameMaxLength = getLastNameMaxLengthBody(fragment, point)
            AccountHelperExtended.setFilterForMaxLength(fragment.mLastName!!, lastNameMaxLength, true) {
                showLastNameLengthErrorBody(fragment, point)
            }
            // Focus listeners come after the filters, once every field and error row is bound.
            initFieldValidationBody(fragment, point)
        }

        @JvmStatic
        fun areConsentsCheckedBody(fragment: RegistrationNewFragment, point: JoinPoint?) = when {
            // The first matching rule wins: with drive conditions shown, terms plus drive
            // conditions; else, with the emails checkbox option on, terms plus subscribe; else
            // terms alone. With both options on, the subscribe box is not required.
            DataSourceHelper.getHomeHelper().showDriveConditions() ->
                fragment.termsCheckBox!!.isChecked && fragment.driveConditionsCheckBox!!.isChecked
            AppCoreUtils.isCheckBoxEnabledForSubscribeToEmails() ->
                fragment.termsCheckBox!!.isChecked && fragment.loyaltyCheckBox!!.isChecked
            else -> fragment.termsCheckBox!!.isChecked
        }

        @JvmStatic
        fun isZipCodeValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // False when the zip code is off; otherwise the whole trimmed text must match the
            // configured rule, so with a rule of five digits, "1234" fails and "12345" passes.
            return fragment.zipCodeEnabled &&
                    Pattern.compile(fragment.zipCodeRegex).matcher(AppCoreUtils.getTrimmedText(fragment.mZipCode)).matches()
        }

        @JvmStatic
        fun scrollToBottomBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Scrolls the form to its bottom edge.
            fragment.scrollView!!.fullScroll(View.FOCUS_DOWN)
        }

        @JvmStatic
        fun showFirstNameLengthErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the length error under the first-name field through showErrorOnField.
            fragment.applyTextError(fragment.mFirstName, fragment.firstNameContainer,
                fragment.getString(com.ralnotra.mcdcoreapp.R.string.error_first_name_max_length))
        }

        @JvmStatic
        fun showLastNameLengthErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the length error under the last-name field, using the error row paired with
            // mLastName.
            fragment.applyTextError(fragment.mLastName, fragment.emailContainer,
                fragment.getString(com.ralnotra.mcdcoreapp.R.string.error_first_name_max_length))
        }

        @JvmStatic
        fun onDismissCustomNotificationBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Hides the keyboard when the notification is dismissed.
            fragment.dismissKeyboard()
        }

        @JvmStatic
        fun onDismissOptInNotificationBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Only writes a debug log line.
            McDLog.debug("RegistrationNewFragment", "Un-used Method")
        }

        @JvmStatic
        fun onTermsLinkClickedBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // A tap on the separate link text view. The box's state is captured and put back in a
            // posted call after the tap's own handling, then the terms page opens.
            fragment.isTermsLinkClicked = true
            val checked = fragment.termsCheckBox!!.isChecked
            fragment.termsCheckBox!!.post { setTermsCheckedBody(fragment, checked, point) }
            fragment.listener!!.openTermsNConditionsLink()
        }

        @JvmStatic
        fun onStartBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            fragment.callSuperOnStart()
            // Records the "Email Registration" page view with no other labels.
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Email Registration", null, null, null)
        }

        @JvmStatic
        fun onStopBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Hides the keyboard, resets the back icon announcement and closes any error bottom
            // sheet without further action.
            fragment.callSuperOnStop()
            fragment.dismissKeyboard()
            fragment.listener!!.setAccessibilityAnnouncementForBackIcon(fragment.getString(R.string.acs_back))
            fragment.listener!!.dismissBottomSheetErrorNotification(false)
        }

        @JvmStatic
        fun showOptInLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Shows the subscribe box and the combined preference-and-terms text, and hides the
            // preference rows and the terms text.
            fragment.loyaltyCheckBox!!.visibility = View.VISIBLE
            fragment.mPrefAndTerms!!.visibility = View.VISIBLE
            fragment.mCommunicationPreferences!!.visibility = View.GONE
            fragment.communicationPreferencesLayout!!.visibility = View.GONE
            fragment.mTermsConditionsText!!.visibility = View.GONE
        }

        @JvmStatic
        fun showLoyaltyOptInErrorBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            val arguments: Bundle? = fragment.arguments
            // An opt-in error passed in the arguments under "ACCOUNT_LOYALTY_OPT_IN_ERROR" is
            // shown in a bottom sheet.
            if (arguments != null && arguments.containsKey("ACCOUNT_LOYALTY_OPT_IN_ERROR")) {
                val errorMessage = arguments.getString("ACCOUNT_LOYALTY_OPT_IN_ERROR")
                fragment.listener!!.showBottomsheetErrorNotifiation(errorMessage, fragment.getLifecycleActivity(), fragment)
            }
        }

        @JvmStatic
        fun isFormValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // The names need at least one character after trimming, then the optional fields must
            // pass isFormComplete.
            return fragment.isFieldValid(fragment.mFirstName, 1) && fragment.isFieldValid(fragment.mLastName, 1) &&
                    fragment.isFormComplete()
        }

        @JvmStatic
        fun applyVisibilityStateBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Refreshes the register button.
            fragment.applyOptIn(fragment.isEnabledFlag)
        }

        @JvmStatic
        fun trackPageViewBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            val helper = AnalyticsHelper.getOrInitInstance()
            // Sets the form name before tracking, so the page view carries it.
            helper.setContextData("content.formName", "Email Registration" as Any)
            helper.trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Registration Form", "Register > Form",
                "Accounts > Registration", "1157")
        }

        @JvmStatic
        fun clearListenersBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Every view field here is dereferenced with !!, so this must run before
            // clearViewReferencesBody nulls them.
            fragment.mRegister!!.setOnClickListener(null)
            fragment.termsCheckBox!!.setOnClickListener(null)
            fragment.driveConditionsCheckBox!!.setOnClickListener(null)
            fragment.loyaltyCheckBox!!.setOnClickListener(null)
            fragment.mFirstName!!.setOnFocusChangeListener(null)
            fragment.firstNameContainer!!.setOnFocusChangeListener(null)
            fragment.mLastName!!.setOnFocusChangeListener(null)
            fragment.emailContainer!!.setOnFocusChangeListener(null)
            fragment.mPhone!!.setOnFocusChangeListener(null)
            fragment.mZipCode!!.setOnFocusChangeListener(null)
            fragment.confirmContainer!!.setOnFocusChangeListener(null)
            fragment.mZipCode!!.setOnEditorActionListener(null)
        }

        @JvmStatic
        fun clearViewReferencesBody(fragment: RegistrationNewFragment, point: JoinPoint?) {
            // Listeners and errors are cleared first, while the fields are still set, then the
            // references are dropped.
            fragment.clearListeners()
            fragment.resetViewState()
            fragment.scrollView = null
            fragment.mFirstName = null
            fragment.mLastName = null
            fragment.mPhone = null
            fragment.mZipCode = null
            fragment.mAllFields = null
            fragment.firstNameContainer = null
            fragment.emailContainer = null
            fragment.confirmContainer = null
            fragment.communicationPreferencesLayout = null
            fragment.loyaltyCheckBox = null
            fragment.termsCheckBox = null
            fragment.driveConditionsCheckBox = null
            fragment.optInLayout = null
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
            // Removes the register button from the layout.
            fragment.mRegister!!.visibility = View.GONE
        }

        @JvmStatic
        fun isPhoneValidBody(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // Same check as isPasswordValid: length reaches phoneMaxLength and every character is
            // a digit.
            return fragment.isFieldValid(fragment.mPhone, fragment.phoneMaxLength) &&
                    TextUtils.isDigitsOnly(AppCoreUtils.getTrimmedText(fragment.mPhone))
        }

        @JvmStatic
        fun accessListenerBody(fragment: RegistrationNewFragment, point: JoinPoint?): LoginRegistrationListener? {
            // Returns the listener resolved in onAttach, or null before attachment.
            return fragment.listener
        }

        @JvmField
        var setOptInPromotionsPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLinkTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var adjustLayoutPart: JoinPoint.StaticPart? = null

        @JvmField
        var showFieldErrorPart: JoinPoint.StaticPart? = null

        private const val TAG = "RegistrationNewFragment"

        /**
         * Matched against each row's "optin_name" in collectOptInsBody.
         */
        private const val OPT_IN_GENERAL_MARKETING = "OPT_IN_GENERAL_MARKETING"

        private const val OPT_IN_PERSONAL_MARKETING = "OPT_IN_PERSONAL_MARKETING"

        @JvmStatic
        fun getFirstNameErrorLayoutBody(fragment: RegistrationNewFragment, point: JoinPoint?): LinearLayout? {
            // Returns the first-name error row.
            return fragment.firstNameContainer
        }

        @JvmStatic
        fun setupViewBody(fragment: RegistrationNewFragment, view: View, point: JoinPoint?) {
            // Each view is looked up once here; later code reads these fields, so setupViewBody
            // must run before the listeners are attached.
            fragment.rootLayout = view.findViewById<RelativeLayout>(R.id.parent_layout)
            fragment.scrollView = view.findViewById<ScrollView>(R.id.scroll_view)
            fragment.mHeaderSignUp = view.findViewById<McDTextView>(R.id.registration_heading)
            val subHeading = view.findViewById<McDTextView>(R.id.registration_sub_heading)
            fragment.mFirstName = view.findViewById<McDEditText>(R.id.first_name)
            fragment.mLastName = view.findViewById<McDEditText>(R.id.last_name)
            fragment.mPhone = view.findViewById<McDEditText>(R.id.phone_number)
            fragment.mZipCode = view.findViewById<McDEditText>(R.id.zip_code)
            fragment.mEmail = view.findViewById<McDEditText>(R.id.email_input)
            fragment.mPassword = view.findViewById<McDEditText>(R.id.registration_password)
            fragment.emailErrorContainer = view.findViewById<LinearLayout>(R.id.error_email)
            // Opened without arguments (the sign-up tab's e-mail row), the form asks for the address
            // and password itself.
            if (fragment.arguments == null) {
                // Without arguments, the address and password block is shown; isFormFilled and
                // validateFields check these fields only in that case.
                view.findViewById<View>(R.id.registration_credentials).visibility = View.VISIBLE
            }
            fragment.firstNameContainer = view.findViewById<LinearLayout>(R.id.error_first_name)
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
            // The input layouts are not focusable, so focus goes to the edit text. Each field's
            // accessibility text is its hint followed by the edit-box and hint strings.
            fragment.firstNameLayout!!.setFocusable(false)
            fragment.firstNameLayout!!.isFocusableInTouchMode = false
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
            // A detached field used only as the "every field" marker in textsMatch.
            fragment.mAllFields = McDEditText(fragment.context)

            if (fragment.isRegistering) {
                // Caps the phone at its configured length; when the phone is not configured, the
                // row is hidden instead.
                fragment.mPhone!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.phoneMaxLength))
            } else {
                fragment.phoneLayout!!.visibility = View.GONE
            }
            // Today's date is compared as a date with the configured MM/dd/yyyy value.
            val currentDate = Calendar.getInstance().time

            if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isEmailOptIn")) {
                // On or after the date in "user_interface.isEmailOptText", read as MM/dd/yyyy, the
                // subscribe box uses the _us text, and before it the other text; this applies only
                // with "appParams.isEmailOptIn" on.
                if (!currentDate.before(SimpleDateFormat("MM/dd/yyyy").parse(AppConfigurationManager.getConfiguration().getStringForKey("user_interface.isEmailOptText")!!))) {
                    fragment.loyaltyCheckBox!!.text = fragment.getString(R.string.text_signupform_receivemails_us)
                } else {
                    fragment.loyaltyCheckBox!!.text = fragment.getString(R.string.text_signupform_receivemails)
                }
            }

            if (fragment.zipCodeEnabled) {
                // The zip field gets its configured length cap plus the blocked-characters filter;
                // when the zip code is off, its row is hidden.
                fragment.mZipCode!!.filters = arrayOf<InputFilter>(InputFilter.LengthFilter(fragment.errorCount),
                    AccountHelperExtended.nameBlockedCharactersFilter)
            } else {
                view.findViewById<View>(R.id.zip_code_holder).visibility = View.GONE
            }
            fragment.mZipCode!!.inputType = if (fragment.allowZipCharacters) InputType.TYPE_CLASS_TEXT else InputType.TYPE_CLASS_NUMBER

            val interactor = DataSourceHelper.getHomeHelper()
            // The drive-conditions box is shown only when it is also required by
            // areConsentsCheckedBody.
            if (interactor.showDriveConditions()) {
                fragment.driveConditionsCheckBox!!.visibility = View.VISIBLE
            } else {
                fragment.driveConditionsCheckBox!!.visibility = View.GONE
            }

            // A tap on the zip holder reaches onViewClicked, which opens the keyboard on the field
            // when accessibility is on.
            fragment.zipCodeLayout!!.setOnClickListener(fragment)
            // May fill the preference rows through showGDPRPreferences, so
            // communicationPreferencesLayout must already be bound.
            fragment.gdprPresenter!!.showGDPRCommunicationPreferences()
            fragment.mTermsConditionsLink!!.contentDescription = fragment.mTermsConditionsLink!!.text.toString() + " " +
                fragment.getString(R.string.accessibility_link_text)
            fragment.setUnderlinedLinkText(fragment.mPrivacyPolicyLink!!, fragment.getString(R.string.registration_privacy_policy))
            fragment.showBirthdayLayout()

            // The subscribe box starts unchecked when the configuration asks for it or GDPR is on.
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
            // Needs the fields and checkboxes above to be bound, since isFormFilled and
            // canSubmitForm read them.
            fragment.applyFormValues()

            // The root is kept at least as tall as the value AccountHelper gives for the host
            // activity.
            fragment.rootLayout!!.minimumHeight = AccountHelper.getPeakLayoutHeight(fragment.loginActivity)
            fragment.rootLayout!!.requestLayout()
            fragment.updateContinueButton()

            if (AppCoreUtils.isCalforniaPolicyEnabled()) {
                fragment.mCaliforniaPrivacyNoticeLink!!.visibility = View.VISIBLE
                // With the California notice shown, the "and" text stays in the layout but is not
                // drawn.
                fragment.mAnd!!.visibility = View.INVISIBLE
                fragment.mCaliforniaPrivacyNoticeLink!!.paintFlags = Paint.UNDERLINE_TEXT_FLAG
                fragment.mCaliforniaPrivacyNoticeLink!!.contentDescription = fragment.mCaliforniaPrivacyNoticeLink!!.text.toString() +
                    " " + fragment.getString(R.string.accessibility_link_text)
            }
        }

        @JvmStatic
        fun setTermsCheckedBody(fragment: RegistrationNewFragment, checked: Boolean, point: JoinPoint?) {
            // Sets the terms box to the given state.
            fragment.termsCheckBox!!.isChecked = checked
        }

        @JvmStatic
        fun setupCoachMarkAccessibilityBody(fragment: RegistrationNewFragment, view: View, point: JoinPoint?) {
            // Accessibility focus goes to the coach mark title, and the close, description and
            // "got it" views are made important for accessibility.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view.findViewById<View>(R.id.tvTitle), null)
            view.findViewById<View>(R.id.imvCross).contentDescription = fragment.getString(R.string.close)
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.imvCross))
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.tvDescription))
            AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById<View>(R.id.btnGotIt))
        }

        @JvmStatic
        fun getFirstNameFieldBody(fragment: RegistrationNewFragment, point: JoinPoint?): McDEditText? {
            // Returns the first-name field, or null once the view references are cleared.
            return fragment.mFirstName
        }

        @JvmStatic
        fun fetchRegistrationBody(fragment: RegistrationNewFragment, info: RegistrationInfo?, point: JoinPoint?) {
            // info must be non-null. The observer is added to the fragment's disposables, and the
            // result is delivered on the main thread.
            val observer = RegistrationResultObserver(fragment, info!!)
            fragment.disposables.add(observer)
            AccountDataSourceConnector.getInstance().register(info).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        // Reads the marketing opt-in choices from the subscribe box and the GDPR promotion boxes.
        @JvmStatic
        fun collectOptInsBody(fragment: RegistrationNewFragment, info: RegistrationInfo?, point: JoinPoint?) {
            // The default comes from the subscribe box, and counts only while the box is visible.
            fragment.hasPendingFocus = fragment.loyaltyCheckBox!!.visibility == View.VISIBLE && fragment.loyaltyCheckBox!!.isChecked
            fragment.isLoading = false
            // With GDPR opt-in on, rows override the default. Row i's JSON names child i's
            // checkbox; for example, rows [general checked, personal unchecked] give a marketing
            // opt-in of true and isLoading false. A JSON error stops the loop but keeps the values
            // already set.
            if (fragment.communicationPreferences != null && fragment.gdprPresenter!!.isGdprOptInEnabled()) {
                try {
                    for (i in 0 until fragment.communicationPreferences!!.length()) {
                        val key = fragment.communicationPreferences!!.getJSONObject(i).getString("optin_name")
                        val promotionsCheckBox = fragment.communicationPreferencesLayout!!.getChildAt(i)
                            .findViewById<CheckBox>(R.id.promotions_text)
                        if (OPT_IN_GENERAL_MARKETING == key) {
                            fragment.hasPendingFocus = promotionsCheckBox.isChecked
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
        fun checkTermsBody(fragment: RegistrationNewFragment, checked: Boolean, point: JoinPoint?) {
            // Sets the terms box to the given state.
            fragment.termsCheckBox!!.isChecked = checked
        }

        @JvmStatic
        fun handleRegistrationError(fragment: RegistrationNewFragment, value: McDException, point: JoinPoint? = null) {
            // The message is localized before branching, and every branch except the 41523 one
            // shows it.
            val message = AccountDataSourceConnector.getInstance().getLocalizedMessage(value)
            val errorCode = value.errorCode
            // For code 41411, fallback flags are set, LoginRegistrationTabActivity is launched
            // with an empty intent, and the host activity is finished.
            if (errorCode == 41411) {
                AccountHelper.setRegistrationRedesignFallBackError(true)
                AccountHelper.setIsFallBackEnabled(true)
                DataSourceHelper.getAccountProfileInteractor().launchActivity(fragment.getLifecycleActivity(),
                                    Intent(), -1,
                                    LoginRegistrationTabActivity::class.java,
                                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                fragment.loginActivity!!.finish()
            }
            else if (errorCode == 41490) {
                // For code 41490, the listener's login error handling takes the localized message.
                fragment.listener!!.handleLoginErrorResponse(message)
            }
            else if (errorCode == 41523) {
                // For code 41523, a fixed string resource replaces the server message in the
                // registration bottom sheet.
                val generateMessage = fragment.getLifecycleActivity().getString(R.string.registration_failure_error_41523)
                fragment.listener!!.showBottomsheetRegistartionErrorNotifiation(generateMessage, fragment.getLifecycleActivity(), fragment)
            }
            else {
                fragment.listener!!.showBottomsheetErrorNotifiation(message, fragment.getLifecycleActivity(), fragment)
            }
        }

        @JvmStatic
        fun setTermsCheckBoxChecked(fragment: RegistrationNewFragment, value: Boolean, point: JoinPoint?) {
            // Sets the terms box to the given value.
            fragment.termsCheckBox!!.isChecked = value
        }

        @JvmStatic
        fun onTextViewFocused(fragment: RegistrationNewFragment, view: McDTextView, point: JoinPoint?) {
            // Sends the accessibility focus event, then clears the field errors.
            AccessibilityUtil.sendFocusChangeEvent(view)
            fragment.clearPassword()
        }

        @JvmStatic
        fun validateZipCode(fragment: RegistrationNewFragment, editText: McDEditText, point: JoinPoint?) {
            // The error is shown only when checking the zip field or every field, the zip code is
            // shown, and it fails the rule; the field's description then carries the hint, the
            // invalid and error strings, and the message.
            if (fragment.textsMatch(editText, fragment.mZipCode!!) && fragment.zipCodeEnabled && !isZipCodeValidBody(fragment, point)) {
                fragment.showErrorOnField(fragment.mZipCode!!, fragment.confirmContainer,
                    fragment.getString(R.string.registration_error_zipcode), true)
                focusNextField(fragment, fragment.mZipCode!!, editText, point)
                fragment.displayText(fragment.getString(R.string.registration_error_zipcode))
                // The description starts from the zip field's own hint, followed by the invalid,
                // error, and message strings.
                fragment.mZipCode!!.contentDescription = fragment.zipCodeLayout!!.hint.toString() + " " +
                    fragment.getString(R.string.accessibility_invalid) + " " +
                    fragment.getString(R.string.accessibility_error) + " " +
                    fragment.getString(R.string.registration_error_zipcode)
            }
            // Runs for any field being checked: a valid zip code's description becomes its hint
            // plus its text.
            if (isZipCodeValidBody(fragment, point)) {
                fragment.mZipCode!!.contentDescription = fragment.zipCodeLayout!!.hint.toString() + " " +
                    fragment.mZipCode!!.text.toString() + fragment.getString(R.string.acs_textfield_hint)
            }
            // For mAllFields the parent is null, so no background changes.
            fragment.highlightField(editText, null)
        }

        @JvmStatic
        fun focusNextField(
            fragment: RegistrationNewFragment,
            editText: McDEditText,
            current: McDEditText,
            point: JoinPoint?,
        ) {
            // Focus moves only when every field is being checked and no screen reader is on. The
            // last failing field checked keeps it: with both names empty and a valid zip code, the
            // last name requests focus first and the first name ends with it.
            if (current === fragment.mAllFields && !AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                editText.requestFocus()
            }
        }

        @JvmStatic
        fun handleClick(fragment: RegistrationNewFragment, view: View, point: JoinPoint?) {
            // Tapping the terms text row flips the box in a posted call, logs the tap and sets
            // isChecked.
            if (view.id == R.id.terms_conditions_checkbox_text_new) {
                val checked = fragment.termsCheckBox!!.isChecked
                fragment.termsCheckBox!!.post { setTermsCheckedBody(fragment, !checked, point) }
                fragment.logSpanClick("Terms & Conditions", "Sign Up", "1159")
                fragment.isChecked = true
            }
        }

        @JvmStatic
        fun updateNextPromotion(fragment: RegistrationNewFragment, index: Int, point: JoinPoint?) {
            // An enable_next_id of 0 dims the row's checkbox and tooltip and disables them.
            if (fragment.communicationPreferences!!.getJSONObject(index).getInt("enable_next_id") == 0) {
                fragment.adjustLayout(index, R.id.promotions_text, false, 0.5f)
                fragment.adjustLayout(index, R.id.promotions_tooltip, false, 0.5f)
            }
            val preferences = fragment.communicationPreferences!!
            // findOptionIndex returns 0 both for no match and for a match on the first row, so a
            // dependent row at index 0 is never linked. Example: ids [1, 2] with row 0's
            // enable_next_id at 2 give index 1, and row 0's box then controls row 1.
            val nextIndex = fragment.findOptionIndex(preferences, preferences.getJSONObject(index).getInt("enable_next_id"))
            if (nextIndex != 0) {
                fragment.setPromotionCheckListener(index, nextIndex)
            }
        }

        @JvmStatic
        fun isSubscribeEnabled(fragment: RegistrationNewFragment, point: JoinPoint?): Boolean {
            // Returns the flag that callers pass to applyOptIn.
            return fragment.isEnabledFlag
        }

        @JvmStatic
        fun onCompoundCheckedChanged(
            fragment: RegistrationNewFragment,
            buttonView: CompoundButton,
            isChecked: Boolean,
            point: JoinPoint?,
        ) {
            // Refreshes the button before logging, then consumeTermsCheckedChangeBody updates the
            // link-tap count.
            fragment.applyOptIn(fragment.isEnabledFlag)

            // Terms changes are logged only until the terms text row has been tapped once.
            if (buttonView.id == R.id.terms_conditions_new && !fragment.isChecked) {
                fragment.logSpanClick("Terms & Conditions" + if (!isChecked) " > Unchecked" else " > Checked", "Sign Up", "1158")
            } else if (buttonView.id == R.id.subscribe) {
                fragment.logSpanClick("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "Sign Up", "1158")
            } else if (buttonView.id == R.id.drive_conditions) {
                fragment.logSpanClick("No Use While Driving" + if (!isChecked) " > Unchecked" else " > Checked", "Sign Up", "1158")
            } else if (buttonView.id == R.id.promotions_text && buttonView.tag != null && buttonView.tag is Int) {
                val tagValue = buttonView.tag as Int

                if (1 == tagValue) {
                    fragment.logSpanClick("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "Sign Up", "1158")
                } else if (2 == tagValue) {
                    fragment.logSpanClick("Personalized Offers" + if (!isChecked) " > Unchecked" else " > Checked", "Sign Up", "1158")
                }
            }

            fragment.updateCheckboxes()
        }

        @JvmStatic
        fun forwardOptIn(fragment: RegistrationNewFragment, value: Boolean, point: JoinPoint?): Boolean {
            // Returns applyOptIn's result for the given flag.
            return fragment.applyOptIn(value)
        }

        @JvmStatic
        fun forwardRegistrationError(fragment: RegistrationNewFragment, value: McDException, point: JoinPoint?) {
            // Sends the error to handleRegistrationError.
            fragment.onRegistrationError(value)
        }

        @JvmStatic
        fun attachListener(fragment: RegistrationNewFragment, value: Context, point: JoinPoint?) {
            // super.onAttach runs before the listener is resolved.
            fragment.superOnAttach(value)

            try {
                // The listener is the parent fragment (the sign-in sheet) or, without one, the host
                // activity (RegistrationActivity).
                fragment.listener = (fragment.parentFragment ?: value) as LoginRegistrationListener?
            } catch (e: ClassCastException) {
                // The cast failure is rethrown with the context in the message, so a host without
                // the interface cannot attach this fragment.
                throw ClassCastException(value.toString() + " must implement BottomSheetListener")
            }
        }

        @JvmStatic
        fun requestAccessibilityFocus(view: View?) {
            // Moves accessibility focus to the view only when accessibility is on.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, null)
        }
    }

    /**
     * Set by link and span taps; consumeTermsCheckedChangeBody clears it after the second checked
     * change that follows.
     */
    var isTermsLinkClicked: Boolean = false

    /**
     * Passed to applyOptIn by most callers; onFieldFocusChanged passes its negation.
     */
    var isEnabledFlag: Boolean = true

    override fun onStop() {
        // onStopPoint is never initialised in this file, so the body is called without a join point.
        onStopBody(this, null)
    }

    override fun onThirdSpanClicked(s: String) {
        // Only writes a debug log line.
        logUnusedMethodBody(this, null)
    }

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState will provide state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isSubscriptionEnabled = AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.limitRegistrationEnabled")
        AccountHelper.handleDeeplinkAction()
        // Binds the views, then the click, input and focus listeners.
        setupViewBody(this, view, null)
        // The listeners need the views from setupViewBody, so the order of these calls matters.
        setupListenersAction()
        initInputFieldsBody(this, null)
        // Header focus is posted after setup, once the layout exists.
        requestInitialFocus()
        listener?.setAccessibilityYesForBackIcon()

        // The header icon belongs to the McDBaseActivity hosts (RegistrationActivity sets its own).
        (loginActivity as? McDBaseActivityExtended)?.showHideArchusView(false)
    }

    fun setFocus() {
        // With no screen reader on, an empty first-name field takes the focus.
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled() && !isFilled(mFirstName!!)) {
            mFirstName!!.requestFocus()
        }
    }

    fun onRegistrationError(exception: McDException) {
        // point takes its default of null.
        handleRegistrationError(this, exception)
    }

    fun clearListeners() {
        // clearListenersPoint is never initialised in this file: the body runs without a join point.
        clearListenersBody(this, null)
    }

    fun updateCheckboxes() {
        // Counts the checked changes that follow a link tap.
        consumeTermsCheckedChangeBody(this, null)
    }

    fun logSpanClick(elementName: String, screenName: String, eventId: String) {
        // Adds the registration form's page context to the event.
        trackRegistrationEvent(elementName, screenName, eventId)
    }

    fun validateField(editText: McDEditText) {
        // The name, phone and address checks run first, then the zip check, so the zip field ends
        // with focus when it fails.
        validateFields(editText)
        validateZipCode(this, editText, null)
    }

    fun showAlert(title: String, message: String) {
        // A plain dialog with an OK button that only closes it.
        AlertDialog.Builder(lifecycleActivity).setTitle(title).setMessage(message)
                .setPositiveButton(android.R.string.ok, null).show()
    }

    /**
     * The configured validationRule, compiled on each isZipCodeValidBody call.
     */
    @JvmField
    var zipCodeRegex: String? = null

    /**
     * Only 0 or 1: 1 after the first checked change that follows a link tap.
     */
    @JvmField
    var checkedChangeCount = 0

    /** The registration limit flag ("user_interface.limitRegistrationEnabled"), read when the view is built. */
    var isSubscriptionEnabled = false

    /** Set once the screen has resumed. */
    var hasResumed = false

    fun applyTextError(text: McDEditText?, layout: LinearLayout?, message: String?) {
        // text must be non-null.
        showErrorOnField(text!!, layout, message)
    }

    /** Enables or dims one view (viewId) of the preference row at index. */
    open fun adjustLayout(firstValue: Int, secondValue: Int, flag: Boolean, amount: Float) {
        // firstValue is the row index and secondValue a view id inside that row; callers pass
        // alpha 1.0 with enabled true, or 0.5 with false.
        val view = communicationPreferencesLayout!!.getChildAt(firstValue).findViewById<View>(secondValue)
        view.isEnabled = flag
        view.alpha = amount
    }

    /** The GDPR presenter's communication preferences fill the preference rows. */
    override fun showGDPRPreferences(preferenceArray: JSONArray) {
        // Fills the rows through displayCommunicationPreferences.
        displayCommunicationPreferences(preferenceArray)
    }

    /** The names are valid once they hold at least minLength characters. */
    fun isFieldValid(field: McDEditText?, minLength: Int): Boolean = AppCoreUtils.getTrimmedText(field).length >= minLength

    /** Both names are typed (and the zip code, where the form shows it; a valid address and a password, where it asks for them). */
    fun isFormFilled(): Boolean = isFilled(mFirstName!!) && isFilled(mLastName!!) && (!zipCodeEnabled || isFilled(mZipCode!!)) &&
            (arguments != null || AccountHelper.isEmailValid(AppCoreUtils.getTrimmedText(mEmail)) && isFilled(mPassword!!))

    /** The register button is enabled once the form is filled and the consents are checked. */
    fun updateButtonState(button: View?) {
        // Example: both names typed, zip code off, arguments present and only the terms box
        // required and checked give an enabled button; unchecking terms disables it.
        if (isFormFilled() && canSubmitForm()) AppCoreUtils.enableButton(button) else AppCoreUtils.disableButton(button)
    }

    /** The field errors go (the screen resumes). */
    fun resetViewState() {
        // Clears the errors on the name, phone and zip fields only; the address field's error is
        // not touched here.
        clearFieldError(mFirstName!!, firstNameContainer)
        clearFieldError(mLastName!!, emailContainer)
        clearFieldError(mPhone!!, passwordContainer)
        clearFieldError(mZipCode!!, confirmContainer)
    }

    // The fragment's own super calls, for the companion's bodies.
    fun superOnAttach(context: Context) = super.onAttach(context)

    fun superOnResume() = super.onResume()

    fun superOnDestroyView() = super.onDestroyView()

    fun callSuperOnStart() = super.onStart()

    fun callSuperOnStop() = super.onStop()

    var textInputLayout: McDTextInputLayout? = null

    /**
     * Error layout of the first name field
     */
    var firstNameErrorLayout: LinearLayout? = null

    /**
     * Error layout of the last name field
     */
    var lastNameErrorLayout: LinearLayout? = null

    /**
     * Error layout of the phone field
     */
    var phoneErrorLayout: LinearLayout? = null

    /**
     * Error layout of the zip code field
     */
    var zipCodeErrorLayout: LinearLayout? = null

    var optInCheckBox: CheckBox? = null

    var mTermCheckBox: CheckBox? = null

    var primarySubscriptionOptIn = false

    var secondarySubscriptionOptIn = false

    var mListener: LoginRegistrationListener? = null

    /**
     * Attached by addLinkSpan to the terms words in the checkbox text.
     */
    var termsSpan: ClickableSpan = LinkClickSpan(this)

    /**
     * Holds its listener through a WeakReference, so the span does not keep the fragment
     * reachable; the listener must still exist when the span is tapped.
     */
    private class LinkClickSpan(listener: TermsAndConditionsHelper.OnSpanClickListener?) : ClickableSpan() {
        private var mListener = WeakReference<TermsAndConditionsHelper.OnSpanClickListener?>(listener)

        override fun onClick(widget: View) {
            mListener.get()!!.onFirstSpanClicked()
        }

        override fun updateDrawState(ds: TextPaint) {
            // The span is drawn underlined with the text's normal colour.
            ds.isUnderlineText = true
        }
    }

    /**
     * Logs a registration error.
     */
    protected fun logRegistrationError(message: String?) {
        // Only the tag is logged.
        McDLog.info("RegistrationNewFragment")
    }

    /**
     * Logs a subscription error.
     */
    fun logSubscriptionError(message: String?) {
        // Only the tag is logged.
        McDLog.info("RegistrationNewFragment")
    }

    /**
     * Handles a click on a view, identified by its id, while accessibility is on.
     */
    fun onViewClicked(viewId: Int) {
        // When accessibility is on, a tap on the zip holder opens the keyboard on the field and
        // puts the cursor after the last character.
        if (viewId == R.id.zip_code_holder && AccessibilityUtil.isAccessibilityEnabled()) {
            AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(lifecycleActivity, mZipCode)
            val zipCode = mZipCode!!
            zipCode.setSelection(zipCode.text!!.length)
        } else if (viewId == R.id.terms_privacy_layout_new && AccessibilityUtil.isAccessibilityEnabled()) {
            val termsCheckBox = this.termsCheckBox!!
            termsCheckBox!!.isChecked = !termsCheckBox!!.isChecked
            applyOptIn(isEnabledFlag)
        }
    }

    fun trackRegistrationEvent(eventName: String?, action: String?, eventCode: String?) {
        val helper: AnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        // Sets the form, page name and page type before tracking the event, so every event carries
        // the same page context.
        helper.setContextData("content.formName", "Email Registration")
        helper.setContextData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        helper.setContextData("page.pageType", "Register > Form")
        helper.trackPageEventWithId(eventName, action, "Accounts > Registration", eventCode)
    }

    /**
     * Shows the text underlined and announces it as a link.
     */
    fun setUnderlinedLinkText(view: McDTextView, text: String?) {
        // The text is placed inside HTML underline tags, so any markup in it is interpreted too.
        view.text = Html.fromHtml("<u>$text</u>")
        view.contentDescription = "${view.text} ${getString(R.string.accessibility_link_text)}"
    }

    /**
     * Removes the error view and resets the field background and focus.
     */
    fun clearText(text: McDEditText) {
        (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_bg_login)
        // Resets the background on the field's grandparent layout and removes focus from the
        // field.
        text.clearFocus()
    }

    /**
     * Shows the communication preferences returned for the customer.
     */
    fun displayCommunicationPreferences(preferences: JSONArray) {
        try {
            // Hides the subscribe box; the GDPR rows carry the opt-ins instead.
            loyaltyCheckBox!!.visibility = View.GONE
            mCommunicationPreferences!!.visibility = View.VISIBLE
            communicationPreferencesLayout!!.visibility = View.VISIBLE
            mTermsConditionsText!!.visibility = View.VISIBLE
            // With GDPR subscription on, the separate terms and privacy links are hidden, and the
            // terms words in the checkbox text become a tappable span.
            if (gdprPresenter!!.isGdprSubscriptionEnabled()) {
                mTermsConditionsLink!!.visibility = View.GONE
                mAnd!!.visibility = View.GONE
                mPrivacyPolicyLink!!.visibility = View.GONE
                if (view != null) {
                    val termsText = view!!.findViewById<View>(R.id.terms_conditions_checkbox_text_new) as McDTextView
                    termsText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                    addLinkSpan(getString(R.string.i_agree), getString(R.string.terms_conditions), termsText)
                }
            }
            communicationPreferences = preferences
            // Removes the old rows first, so a second call replaces them instead of adding more.
            communicationPreferencesLayout!!.removeAllViews()
            for (i in 0..<communicationPreferences!!.length()) {
                val itemView = LayoutInflater.from(lifecycleActivity)
                    .inflate(R.layout.view_communication_preferences_new, view as ViewGroup?, false)
                communicationPreferencesLayout!!.addView(itemView)
                // Each row's JSON "id" becomes its checkbox tag, or -1 when it has no id.
                updateItemView(i, itemView, parseIntFromJson(communicationPreferences!!.getJSONObject(i)))
                // With more than one row and both GDPR opt-in flags off, every row starts checked.
                if (communicationPreferences!!.length() > 1 && !SubscriptionHelper.isGDPROptInFeatureEnabled()
                    && !SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
                    selectOption(i)
                }
            }
        } catch (e: JSONException) {
            // A JSON error stops building rows; the rows already added stay.
            McDLog.error("RegistrationNewFragment", e.localizedMessage, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    /**
     * Makes the second text a clickable link placed after the first one.
     */
    fun addLinkSpan(firstText: String, secondText: String, view: McDTextView) {
        val text = "$firstText $secondText"
        val spannableString = SpannableString(text)
        val idx = text.lowercase(Locale.getDefault()).indexOf(secondText.lowercase(Locale.getDefault()))
        spannableString.setSpan(termsSpan, idx, idx + secondText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        view.setMovementMethod(LinkMovementMethod.getInstance())
        view.text = spannableString
        // A transparent highlight keeps the tapped span from showing a coloured background.
        view.highlightColor = resources.getColor(android.R.color.transparent)
        styleTermsLink(view)
    }

    fun styleTermsLink(mTermsAndCondition: McDTextView) {
        // With accessibility settings on, a tap anywhere on the text view opens the terms page.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mTermsAndCondition.isClickable = true
            mTermsAndCondition.setOnClickListener { listener!!.openTermsNConditionsLink() }
        }
    }

    /**
     * Update Item View
     */
    @Throws(JSONException::class)
    fun updateItemView(index: Int, view: View, value: Int) {
        val optionRequired: CheckBox? = view.findViewById<CheckBox?>(R.id.promotions_text)
        /*On Click Listener for description*/
        val description: ImageView? = view.findViewById<ImageView?>(R.id.promotions_tooltip)
        // Name and description come from the row's JSON. The tooltip's tag is that JSON, which
        // onInfoIconClicked reads, and its description joins name, description and the tooltip
        // hint.
        val name: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(),
            communicationPreferences!!.getJSONObject(index), "name")
        val desc: String? = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(),
            communicationPreferences!!.getJSONObject(index), "description")
        optionRequired!!.setText(name)
        description!!.setContentDescription(name + desc + this.getString(R.string.gdpr_tooltip_accessibility))
        description.tag = communicationPreferences!!.getJSONObject(index)
        description.setOnClickListener(this)
        if (SubscriptionHelper.isGDPROptInFeatureEnabled() || SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
            description.setBackgroundResource(R.drawable.tooltip_icon)
        }
        // The same checkbox as optionRequired. Its tag is the row id, and its checked listener is
        // the fragment, so each change refreshes the button and is logged.
        val optInCommunication: CheckBox? = view.findViewById<CheckBox?>(R.id.promotions_text)
        optInCommunication!!.setTag(value)
        optInCommunication.setOnCheckedChangeListener(this)
    }

    fun setPromotionCheckListener(index: Int, position: Int) {
        (communicationPreferencesLayout!!.getChildAt(index).findViewById<View>(R.id.promotions_text) as CheckBox)
            .setOnCheckedChangeListener { button, checked -> onPromotionChecked(position, button, checked) }
    }

    fun onPromotionChecked(position: Int, button: CompoundButton?, checked: Boolean) {
        // Checking enables the dependent row. Unchecking dims and disables it and clears its box,
        // so a dependent row cannot stay checked while the row it depends on is unchecked.
        if (checked) {
            adjustLayout(position, R.id.promotions_text, true, 1.0f)
            adjustLayout(position, R.id.promotions_tooltip, true, 1.0f)
        } else {
            adjustLayout(position, R.id.promotions_text, false, 0.5f)
            adjustLayout(position, R.id.promotions_tooltip, false, 0.5f)
            (communicationPreferencesLayout!!.getChildAt(position).findViewById<View>(R.id.promotions_text) as CheckBox).isChecked = false
        }
    }

    fun parseIntFromJson(item: JSONObject): Int {
        var value = -1
        try {
            // Returns -1 when the row has no integer "id"; the error is reported and not thrown.
            value = item.getInt("id")
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return value
    }

    @Throws(JSONException::class)
    open fun findOptionIndex(items: JSONArray, position: Int): Int {
        // Returns the last row whose id matches, or 0 when none does; ids [4, 7, 7] with position
        // 7 give 2.
        var index = 0
        for (i in 0..<items.length()) {
            if (position == items.getJSONObject(i).getInt("id")) {
                index = i
            }
        }
        return index
    }

    fun onZipCodeEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returns true, handling the action, only for the "done" action.
        return isFieldRequired(actionId)
    }

    fun showFieldError(text: McDEditText, layout: LinearLayout, message: String) {
        // Shows the message under the field with the final flag set to true.
        showErrorOnField(text, layout, message, true)
    }

    /**
     * Validates the phone, last name and first name fields affected by the given field.
     *
     * @param text editText on which user actions being performed
     */
    fun validateFields(text: McDEditText) {
        // The phone error appears only when the phone is shown, has text and is invalid; its
        // message is formatted with phoneMaxLength.
        if (textsMatch(text, mPhone!!) && isRegistering && AppCoreUtils.getTrimmedText(mPhone).isNotEmpty() && !isPasswordValid()) {
            showErrorOnField(mPhone!!, passwordContainer,
                String.format(getString(R.string.invalid_phone), phoneMaxLength.toString()), true)
            focusNextField(this, mPhone!!, text, null)
        }
        if (textsMatch(text, mLastName!!) && !isFieldValid(mLastName!!, 1)) {
            showErrorOnField(mLastName!!, emailContainer,
                getString(R.string.error_registration_invalid_last_name), true)
            displayText(getString(R.string.error_registration_invalid_last_name))
            focusNextField(this, mLastName!!, text, null)
        }
        // Address checks run only when the form asks for it: an invalid address shows the error,
        // and a valid one clears it.
        if (arguments == null && textsMatch(text, mEmail!!) && !AccountHelper.isEmailValid(AppCoreUtils.getTrimmedText(mEmail))) {
            showErrorOnField(mEmail!!, emailErrorContainer, getString(R.string.error_registration_invalid_email_ios), true)
        } else if (arguments == null && textsMatch(text, mEmail!!)) {
            clearFieldError(mEmail!!, emailErrorContainer)
        }
        // The first name is checked last among these fields, so when it fails it ends with focus.
        if (textsMatch(text, mFirstName!!) && !isFieldValid(mFirstName!!, 1)) {
            showErrorOnField(mFirstName!!, firstNameContainer,
                getString(R.string.error_registration_invalid_first_name), true)
            displayText(getString(R.string.error_registration_invalid_first_name))
            focusNextField(this, mFirstName!!, text, null)
        }
    }

    fun setFieldFocusListener(text: McDEditText, container: LinearLayout?, inputLayout: McDTextInputLayout) {
        // The listener keeps the field, error row and input layout, so later focus changes know
        // which field's layout to update.
        text.setOnFocusChangeListener { view, hasFocus -> onFieldFocusChanged(text, container, inputLayout, view, hasFocus) }
    }

    fun onFieldFocusChanged(text: McDEditText, container: LinearLayout?, inputLayout: McDTextInputLayout, view: View?, hasFocus: Boolean) {
        // Losing focus with text validates the field (when it has an error row), updates its
        // description, resets the background, drops focus and refreshes the button. An empty field
        // gets the plain background, and a focused field the highlighted one.
        if (!hasFocus) {
            if (!TextUtils.isEmpty(text.text.toString())) {
                if (container != null) {
                    validateField(text)
                }
                text.contentDescription = "${inputLayout.hint} ${text.text} ${getString(R.string.edit_box_acs)} ${getString(R.string.acs_textfield_hint)}"
                clearText(text)
                applyOptIn(!isEnabledFlag)
            } else {
                (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_layout_background)
            }
        } else {
            (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_layout_focused_background)
        }
    }

    fun highlightField(text: McDEditText, container: LinearLayout?) {
        (text.parent?.parent as? ViewGroup)?.setBackgroundResource(R.drawable.input_layout_focused_background)
        // A null container leaves any error row as it is.
        if (container != null) {
            container.visibility = View.GONE
        }
    }

    fun textsMatch(first: McDEditText, second: McDEditText): Boolean {
        // True for the same field, or for mAllFields against any field: textsMatch(mAllFields,
        // mPhone) is true, and textsMatch(mLastName, mPhone) is false.
        return first === second || first === mAllFields
    }

    /* compiled from: RegistrationNewFragment */
    class RegistrationResultObserver(
        @JvmField val fragment: RegistrationNewFragment,
        @JvmField val info: RegistrationInfo
    ) : CoreObserver<TokenInfo?>() {

        override fun onError(e: McDException) {
            // The callback runs through onErrorAround, which calls the body and then reports to
            // telemetry.
            val point = Factory.makeJP(onErrorPoint, this, this, e)
            onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(tokenInfo: TokenInfo?) {
            val point = Factory.makeJP(onResponsePoint, this, this, tokenInfo)
            // The callback runs through onResponseAround, which calls the body and then reports to
            // telemetry.
            onResponseAround(this, tokenInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            val onResponsePoint: JoinPoint.StaticPart

            @JvmField
            val onErrorPoint: JoinPoint.StaticPart

            // Join points reported to telemetry around each callback
            init {
                // The static parts are built once, when the class is first used.
                val factory = Factory("RegistrationNewFragment.java", RegistrationResultObserver::class.java)
                onResponsePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.RegistrationNewFragment$5", "com.ralnotra.androidsdk.core.network.model.TokenInfo", "tokenInfo", "", "void"), 965)
                onErrorPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.RegistrationNewFragment$5", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 978)
            }

            @JvmStatic
            fun onErrorAround(
                observer: RegistrationResultObserver, e: McDException,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
            ): Any? {
                // The body runs first, then telemetry records the execution with zero timings; the
                // return value is always null.
                onErrorBody(observer, e, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onResponseAround(
                observer: RegistrationResultObserver, tokenInfo: TokenInfo?,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
            ): Any? {
                // The body runs first, then telemetry records the execution with zero timings; the
                // return value is always null.
                onResponseBody(observer, tokenInfo, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: RegistrationResultObserver, tokenInfo: TokenInfo?, point: JoinPoint?) {
                // A result arriving after the fragment is inactive is dropped.
                if (!observer.fragment.isFragmentActive()) {
                    return
                }
                // In the sign-in sheet, success needs both a non-null token and a true result from
                // successfulNewRegistrationFlow. If either fails, this method does nothing and reports
                // no error.
                if (tokenInfo != null && observer.fragment.lifecycleActivity is RegistrationActivity) {
                    // The registration screen signs the new customer in (or asks to verify the address).
                    (observer.fragment.lifecycleActivity as RegistrationActivity).successfulRegistration(observer.info)
                } else if (tokenInfo != null && observer.fragment.accountAuthenticator!!.successfulNewRegistrationFlow(observer.info)) {
                    // On success the fallback error flag is cleared before opening the
                    // verification screen with the fragment's arguments.
                    AccountHelper.setRegistrationRedesignFallBackError(false)
                    observer.fragment.listener!!.launchRegistrationEmailVerificationFragment(observer.fragment.arguments)
                }
            }

            @JvmStatic
            fun onErrorBody(observer: RegistrationResultObserver, exception: McDException, point: JoinPoint?) {
                // The loading indicators stop before the error is shown, then the failure goes to
                // breadcrumbs with 0.
                AppDialogUtilsExtended.stopAllActivityIndicators()
                RegistrationNewFragment.handleRegistrationError(observer.fragment, exception)
                BreadcrumbUtils.trackRegistration(observer.info, 0)
            }
        }
    }

    /* compiled from: RegistrationNewFragment */
    class PreferenceInfoObserver(
        fragment: RegistrationNewFragment,
        @JvmField val info: RegistrationInfo
    ) : McDObserver<List<PreferenceInfo>>() {

        override fun onError(e: McDException) {
            // The callback runs through onErrorAround, which calls the body and then reports to
            // telemetry.
            val point = Factory.makeJP(onErrorPoint, this, this, e)
            onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(list: List<PreferenceInfo>) {
            val point = Factory.makeJP(onResponsePoint, this, this, list)
            // The callback runs through onResponseAround, which calls the body and then reports to
            // telemetry.
            onResponseAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            val onResponsePoint: JoinPoint.StaticPart

            @JvmField
            val onErrorPoint: JoinPoint.StaticPart

            // Join points reported to telemetry around each callback
            init {
                // The static parts are built once, when the class is first used.
                val factory = Factory("RegistrationNewFragment.java", PreferenceInfoObserver::class.java)
                onResponsePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.RegistrationNewFragment$4", "java.util.List", "preferenceInfos", "", "void"), 919)
                onErrorPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.RegistrationNewFragment$4", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 924)
            }

            @JvmStatic
            fun onErrorAround(
                observer: PreferenceInfoObserver, e: McDException,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
            ): Any? {
                // The body runs first, then telemetry records the execution; the return value is
                // always null.
                onErrorBody(observer, e, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onResponseAround(
                observer: PreferenceInfoObserver, list: List<PreferenceInfo>,
                point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
            ): Any? {
                // The body runs first, then telemetry records the execution; the return value is
                // always null.
                onResponseBody(observer, list, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                manager?.trackExecution(joinPoint, 0L, 0L, null)
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: PreferenceInfoObserver, list: List<PreferenceInfo>, point: JoinPoint?) {
                // Stores the preferences on the request; doFinally then starts the registration
                // with them attached.
                observer.info.setPreferenceInfo(list)
            }

            @JvmStatic
            fun onErrorBody(observer: PreferenceInfoObserver, e: McDException, point: JoinPoint?) {
                // The error is only reported and logged; registration still starts from doFinally.
                PerfAnalyticsInteractor.getInstance().reportException(e, "")
                McDLog.debug("RegistrationNewFragment", e.localizedMessage)
            }
        }
    }
}
