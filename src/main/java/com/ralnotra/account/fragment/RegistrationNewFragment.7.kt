package com.ralnotra.account.fragment

import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.TextPaint
import android.text.TextUtils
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
import android.widget.ScrollView
import android.widget.TextView
import app.feature.helper.screen.ScreenNameHelper
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.model.RegistrationConfig
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountAuthenticatorImplementation
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelperExtended
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import java.lang.ref.WeakReference
import java.util.Locale
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject

// This file shows one section of the RegistrationNewFragment class: screen setup, communication
// preference binding, field validation and focus handling, and registration analytics.
// Members used here that the rest of the class declares:
// fun isPasswordValid(): Boolean
// fun displayText(message: String)
// fun applyFormValues()
// fun updateEmailLayout()
// fun applyRegistrationInfo(info: RegistrationInfo)
// fun applyOptIn(enabled: Boolean)
// fun selectOption(position: Int)
// fun scrollToEnd()
// fun onButtonTapped(view: View)
// fun requestInitialFocus()
// fun onToggleVisibility(view: View)
// fun onCheckboxTapped(view: View)
// fun saveRegistrationInfo(info: RegistrationInfo)
// fun routeRegistrationInfo(info: RegistrationInfo)
// fun checkFieldsMatch(first: McDEditText, second: McDEditText)
// fun showError(text: McDEditText, layout: LinearLayout, message: String, flag: Boolean)
// fun validateInput(text: McDEditText, layout: LinearLayout)
// fun isValidInput(field: McDEditText, value: Int): Boolean
// fun getErrorView(): View
// var isSubscriptionEnabled: Boolean
// val mContext
open class RegistrationNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView, CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss, TermsAndConditionsHelper.OnSpanClickListener {
    override fun getScreenName(): String {
        return ScreenNameHelper.getScreenName(this)
    }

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

    /**
     * Indicates if the phone number field is shown.
     */
    var isRegistering = false

    /**
     * Phone nr. max length
     */
    var phoneMaxLength = 0

    /**
     * Zip code max length
     */
    var errorCount = 0

    /**
     * Allow zip code characters
     */
    var allowZipCharacters = false

    /**
     * Indicates if the zip code field is shown.
     */
    var zipCodeEnabled = false

    /**
     * Zip code validation rule
     */
    var selectedCountry: String? = null

    /**
     * LoginRegistrationActivity
     */
    var loginActivity: LoginRegistrationActivity? = null

    /**
     * Container of the communication preference rows
     */
    var communicationPreferencesLayout: LinearLayout? = null

    /**
     * JSONArray Communication Preferences
     */
    var communicationPreferences: JSONArray? = null

    var gdprPresenter: GDPRPresenter? = null

    var primarySubscriptionOptIn = false

    var secondarySubscriptionOptIn = false

    var mAllFields: McDEditText? = null
    var mAnd: McDTextView? = null
    var mCommunicationPreferences: McDTextView? = null
    var mFirstName: McDEditText? = null
    var mLastName: McDEditText? = null
    var mPhone: McDEditText? = null
    var mPrivacyPolicyLink: McDTextView? = null
    var mRegister: McDTextView? = null
    var mTermsConditionsLink: McDTextView? = null
    var mTermsConditionsText: McDTextView? = null
    var mZipCode: McDEditText? = null

    var mListener: LoginRegistrationListener? = null

    var scrollView: ScrollView? = null

    var isEnabledFlag = true

    var termsSpan: ClickableSpan = LinkClickSpan(this)

    /**
     * {@inheritDoc}
     *
     * @param savedInstanceState will provide state.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // This flag is read from configuration on every view creation, overriding any earlier
        // value.
        isSubscriptionEnabled = AppConfigurationManager.getConfiguration().getBoolean("user_interface.limitRegistrationEnabled")
        AccountHelper.handleDeeplinkAction()
        onCheckboxTapped(view)
        requestInitialFocus()
        // The listener is told the screen is ready only after focus has been requested.
        mListener!!.onScreenReady()

        loginActivity!!.showHideArchusIcon(false)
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
        // The fragment must be hosted in a LoginRegistrationActivity; any other host fails this
        // cast.
        loginActivity = lifecycleActivity as LoginRegistrationActivity?
        mListener!!.setToolbarIcon(R.drawable.back_chevron)
        // The registration block of the configuration arrives as a Gson LinkedTreeMap and is
        // turned back into RegistrationConfig by serializing it to a string and parsing that.
        var jsonString = AppConfigurationManager.getConfiguration()["user_interface_build.registration"] as LinkedTreeMap<*, *>
        val configuration = Gson().fromJson<RegistrationConfig?>(jsonString.toString(), RegistrationConfig::class.java)
        for (registrationField in configuration!!.fields!!) {
            // A shown phone field sets isRegistering and its max length, then skips the zip check
            // for this entry.
            if (registrationField.name == "phoneNumber") {
                if (registrationField.show) {
                    isRegistering = true
                    phoneMaxLength = registrationField.maxLength
                    continue
                }
            }
            // Only a shown zip field records its settings; its max length is kept in errorCount,
            // which validation reads as the zip limit.
            if (registrationField.name == "zipCode") {
                if (registrationField.show) {
                    zipCodeEnabled = true
                    errorCount = registrationField.maxLength
                    allowZipCharacters = registrationField.allowCharacters
                    selectedCountry = registrationField.validationRule
                }
            }
        }
        // The presenter is created before the view exists, so it is ready when preferences are
        // displayed.
        gdprPresenter = GDPRPresenterImpl(this)
        return mCurrentActivity.inflate(R.layout.fragment_registration_new, container, false)
    }

    private class LinkClickSpan(listener: TermsAndConditionsHelper.OnSpanClickListener?) : ClickableSpan() {
        /**
         * The span holds the fragment only weakly, so a span kept alive by a text view does not
         * keep the fragment alive; a tap after the fragment is gone dereferences null and throws.
         */
        private var mListener = WeakReference<TermsAndConditionsHelper.OnSpanClickListener?>(listener)

        override fun onClick(widget: View) {
            mListener.get()!!.onSpanClicked(true)
        }

        override fun updateDrawState(ds: TextPaint) {
            // Underlining marks the span as a link, since the highlight color is made transparent.
            ds.isUnderlineText = true
        }
    }

    private var accountAuthenticator: AccountAuthenticatorImplementation? = null

    public override fun onCreate(state: Bundle?) {
        super.onCreate(state)
        // The authenticator is initialized here with the hosting activity and no further
        // arguments, before any view work.
        accountAuthenticator = AccountAuthenticatorImplementation()
        accountAuthenticator!!.init(lifecycleActivity, null, null)
    }

    /**
     * Logs a registration error.
     */
    protected fun logRegistrationError(message: String?) {
        McDLog.info("RegistrationNewFragment")
    }

    /**
     * Logs a subscription error.
     */
    fun logSubscriptionError(message: String?) {
        McDLog.info("RegistrationNewFragment")
    }

    /**
     * Handles a click on a view, identified by its id, while accessibility is on.
     */
    fun onViewClicked(viewId: Int) {
        // Both branches act only while accessibility is enabled; otherwise the click is ignored
        // here.
        if (viewId == R.id.zip_code_holder && AccessibilityUtil.isAccessibilityEnabled()) {
            AppCoreUtilsExtended.showFocusWithKeyboardNoAccessibilityCheck(lifecycleActivity, mZipCode)
            val zipCode = mZipCode!!
            // The cursor is placed after the last character, e.g. at 5 for a five-character zip.
            zipCode.setSelection(zipCode.text.length)
        } else if (viewId == R.id.terms_privacy_layout_new && AccessibilityUtil.isAccessibilityEnabled()) {
            val termsCheckBox = mTermCheckBox!!
            // Flipping the box directly lets an accessibility tap on the whole row toggle it.
            termsCheckBox.isChecked = !termsCheckBox.isChecked
            applyOptIn(isEnabledFlag)
        }
    }

    override fun onCheckedChanged(compoundButton: CompoundButton?, isChecked: Boolean) {
        // Form values are applied before the state is announced, for either new state.
        applyFormValues()
        if (isChecked) {
            AccessibilityUtil.announceAccessibilityText(mContext!!.getString(R.string.acs_checked), 50)
        } else {
            AccessibilityUtil.announceAccessibilityText(mContext!!.getString(R.string.acs_not_checked), 50)
        }
    }

    /**
     * Shows the register button and optionally scrolls to it.
     */
    fun showRegisterButton(scroll: Boolean) {
        mRegister!!.visibility = View.VISIBLE
        if (scroll) {
            // Posting defers the scroll until after layout, when the newly visible button has a
            // size.
            scrollView!!.post { scrollToEnd() }
        }
    }

    fun handleRegistrationInfo(info: RegistrationInfo) {
        saveRegistrationInfo(info)
        routeRegistrationInfo(info)
    }

    fun submitRegistrationInfo(info: RegistrationInfo) {
        applyRegistrationInfo(info)
        SubscriptionHelper.updateCustomerSubscriptions(info, primarySubscriptionOptIn, secondarySubscriptionOptIn)
    }

    fun trackRegistrationEvent(eventName: String?, action: String?, eventCode: String?) {
        val helper: AnalyticsHelper = AnalyticsHelper.getInstance()
        helper.putData("content.formName", "Email Registration")
        helper.putData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        helper.putData("page.pageType", "Register > Form")
        helper.trackEvent(eventName, action, "Accounts > Registration", eventCode)
    }

    fun trackSignUpEvent(eventName: String?, eventCode: String?) {
        AnalyticsHelper.getInstance().setFormData("Email Registration", null, null, null)
        AnalyticsHelper.getInstance()
            .putData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        AnalyticsHelper.getInstance().putData("page.pageType", "Register > Form")
        AnalyticsHelper.getInstance().trackEvent(eventName, "Sign Up", "Accounts > Registration", eventCode)
    }

    fun trackInlineError(message: String?) {
        val extended: AnalyticsHelperExtended = AnalyticsHelper.getInstance()
        extended.putData("content.formName", "Email Registration")
        extended.putData("content.type", "Error")
        extended.putData("error.message", message)
        extended.putData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form")
        extended.putData("page.pageType", "Register > Form")
        AnalyticsHelper.getInstance().trackEvent("Inline Error", "Sign Up", "Accounts > Registration", "1162")
    }

    /**
     * Shows the text underlined and announces it as a link.
     */
    fun setUnderlinedLinkText(view: McDTextView, text: String?) {
        view.text = Html.fromHtml("<u>$text</u>")
        view.contentDescription = "${view.text} ${getString(R.string.accessibility_link_text)}"
    }

    /**
     * Removes the error view and resets the field background and focus.
     */
    fun clearText(text: McDEditText) {
        val errorView = getErrorView()
        val parent = errorView.parent as ViewGroup?
        parent?.removeView(errorView)
        (text.parent as ViewGroup).setBackgroundResource(R.drawable.input_bg_login)
        text.clearFocus()
    }

    /**
     * Shows the communication preferences returned for the customer.
     */
    fun displayCommunicationPreferences(preferences: JSONArray) {
        try {
            // The single opt-in box is replaced by the list of preference rows.
            optInCheckBox!!.visibility = View.GONE
            mCommunicationPreferences!!.visibility = View.VISIBLE
            communicationPreferencesLayout!!.visibility = View.VISIBLE
            mTermsConditionsText!!.visibility = View.VISIBLE
            // When consent is enabled but terms links are hidden, the separate links are removed
            // and the checkbox text itself carries a link to the terms.
            if (gdprPresenter!!.isConsentEnabled() && !gdprPresenter!!.showsTermsLinks()) {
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
            // Old rows are cleared so repeated calls do not stack duplicate rows.
            communicationPreferencesLayout!!.removeAllViews()
            for (i in 0..<communicationPreferences!!.length()) {
                val itemView = LayoutInflater.from(lifecycleActivity)
                    .inflate(R.layout.view_communication_preferences_new, view as ViewGroup?, false)
                communicationPreferencesLayout!!.addView(itemView)
                // A preference without a numeric id is tagged -1.
                updateItemView(i, itemView, parseIntFromJson(communicationPreferences!!.getJSONObject(i)))
                // With more than one preference and neither GDPR mode on, every row is
                // pre-selected.
                if (communicationPreferences!!.length() > 1 && !SubscriptionHelper.isGDPROptInFeatureEnabled()
                    && !SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
                    selectOption(i)
                }
            }
        } catch (e: JSONException) {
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
        // The link is found case-insensitively so a differently cased second text still gets the
        // span. If the second text also occurs inside the first, the earlier occurrence is linked;
        // the span always covers secondText.length characters from that index.
        val idx = text.lowercase(Locale.getDefault()).indexOf(secondText.lowercase(Locale.getDefault()))
        // SPAN_EXCLUSIVE_EXCLUSIVE keeps the link from growing when text is inserted at either
        // edge of the span.
        spannableString.setSpan(termsSpan, idx, idx + secondText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // Without LinkMovementMethod the ClickableSpan draws but never receives taps.
        view.setMovementMethod(LinkMovementMethod.getInstance())
        view.text = spannableString
        // A transparent highlight stops the tapped link from flashing the default selection color.
        view.highlightColor = resources.getColor(android.R.color.transparent)
        styleTermsLink(view)
    }

    fun styleTermsLink(mTermsAndCondition: McDTextView) {
        // With accessibility settings on, the whole text view is made clickable and routed to
        // onButtonTapped, so the terms action is reachable even when the span alone cannot be
        // targeted.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mTermsAndCondition.isClickable = true
            mTermsAndCondition.setOnClickListener { view: View? -> this.onButtonTapped(view) }
        }
    }

    /**
     * Update Item View
     */
    @Throws(JSONException::class)
    fun updateItemView(index: Int, view: View, value: Int) {
        // This and optInCommunication look up the same view id, so both refer to the same
        // checkbox.
        val optionRequired: CheckBox? = view.findViewById<CheckBox?>(R.id.promotions_text)
        /*On Click Listener for description*/
        val description: ImageView? = view.findViewById<ImageView?>(R.id.promotions_tooltip)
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
        val optInCommunication: CheckBox? = view.findViewById<CheckBox?>(R.id.promotions_text)
        // The checkbox tag holds the preference id, for reading when it is checked.
        optInCommunication!!.setTag(value)
        optInCommunication.setOnCheckedChangeListener(this)
    }

    fun setPromotionCheckListener(index: Int, position: Int) {
        (communicationPreferencesLayout!!.getChildAt(index).findViewById<View>(R.id.promotions_text) as CheckBox)
            .setOnCheckedChangeListener { button, checked -> onPromotionChecked(position, button, checked) }
    }

    fun onPromotionChecked(position: Int, button: CompoundButton?, checked: Boolean) {
        if (checked) {
            adjustLayout(position, R.id.promotions_text, true, 1.0f)
            adjustLayout(position, R.id.promotions_tooltip, true, 1.0f)
        } else {
            // Unchecking dims the row to half opacity, disables it and forces the box unchecked.
            adjustLayout(position, R.id.promotions_text, false, 0.5f)
            adjustLayout(position, R.id.promotions_tooltip, false, 0.5f)
            (communicationPreferencesLayout!!.getChildAt(position).findViewById<View>(R.id.promotions_text) as CheckBox).isChecked = false
        }
    }

    fun parseIntFromJson(item: JSONObject): Int {
        // -1 is returned when "id" is missing or not an integer.
        var value = -1
        try {
            value = item.getInt("id")
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
        return value
    }

    fun adjustLayout(index: Int, id: Int, enable: Boolean, alpha: Float) {
        communicationPreferencesLayout!!.getChildAt(index).findViewById<View?>(id).setEnabled(enable)
        communicationPreferencesLayout!!.getChildAt(index).findViewById<View?>(id).setAlpha(alpha)
    }

    @Throws(JSONException::class)
    open fun findOptionIndex(items: JSONArray, position: Int): Int {
        var index = 0
        // The last matching entry wins; if no id matches, index 0 is returned, so a missing id
        // cannot be told apart from the first entry.
        for (i in 0..<items.length()) {
            if (position == items.getJSONObject(i).getInt("id")) {
                index = i
            }
        }
        return index
    }

    fun onZipCodeEditorAction(view: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        // Returning false lets the IME continue its default handling of the action.
        return isFieldRequired(actionId)
    }

    fun showFieldError(text: McDEditText, layout: LinearLayout, message: String) {
        showError(text, layout, message, true)
    }

    /**
     * Validates the phone, last name and first name fields affected by the given field.
     *
     * @param text editText on which user actions being performed
     */
    fun validateFields(text: McDEditText) {
        // A field is checked when it is the one passed in or when mAllFields is passed, which
        // checks all three.
        if (textsMatch(text, mPhone!!) && isRegistering && !isPasswordValid()) {
            showError(mPhone!!, phoneErrorLayout!!,
                String.format(getString(R.string.invalid_phone), phoneMaxLength.toString()), true)
            checkFieldsMatch(mPhone!!, text)
        }
        if (textsMatch(text, mLastName!!) && !isValidInput(mLastName!!, 1)) {
            showError(mLastName!!, lastNameErrorLayout!!,
                getString(R.string.error_registration_invalid_last_name), true)
            displayText(getString(R.string.error_registration_invalid_last_name))
            checkFieldsMatch(mLastName!!, text)
        }
        if (textsMatch(text, mFirstName!!) && !isValidInput(mFirstName!!, 1)) {
            showError(mFirstName!!, firstNameErrorLayout!!,
                getString(R.string.error_registration_invalid_first_name), true)
            displayText(getString(R.string.error_registration_invalid_first_name))
            checkFieldsMatch(mFirstName!!, text)
        }
    }

    fun onConsentContinueClicked(view: View, dialog: BottomSheetDialog, clickedView: View?) {
        // A non-breaking space keeps the toolbar title visually empty without collapsing it.
        mListener!!.setToolbarTitle("\u00a0")
        onToggleVisibility(view)
        dialog.dismiss()
        updateEmailLayout()
    }

    fun setFieldFocusListener(text: McDEditText, layout1: LinearLayout?, layout2: McDTextInputLayout) {
        text.setOnFocusChangeListener { view, hasFocus -> onFieldFocusChanged(text, layout1, layout2, view, hasFocus) }
    }

    fun onFieldFocusChanged(text: McDEditText, layout1: LinearLayout?, layout2: McDTextInputLayout, view: View?, hasFocus: Boolean) {
        if (!hasFocus) {
            // Focus loss on a filled field validates it, rewrites the spoken description and
            // clears error styling; an empty field only gets the plain background.
            if (!TextUtils.isEmpty(text.text.toString())) {
                if (layout1 != null) {
                    validateInput(text, layout1)
                }
                text.contentDescription = "${layout2.hint} ${text.text} ${getString(R.string.edit_box_acs)} ${getString(R.string.acs_textfield_hint)}"
                clearText(text)
                // The opt-in is applied with the inverse of isEnabledFlag here, while the other
                // call sites pass the flag itself.
                applyOptIn(!isEnabledFlag)
            } else {
                (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_layout_background)
            }
        } else {
            (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_layout_focused_background)
        }
    }

    fun highlightField(text: McDEditText, layout1: LinearLayout?) {
        (text.parent.parent as ViewGroup).setBackgroundResource(R.drawable.input_layout_focused_background)
        if (layout1 != null) {
            layout1.visibility = View.GONE
        }
    }

    fun textsMatch(first: McDEditText, second: McDEditText): Boolean {
        // Identity comparison is used, so only the exact same widget matches.
        return first === second || first === mAllFields
    }

    /**
     * Validates the zip code when the keyboard's done action is pressed.
     */
    fun isFieldRequired(id: Int): Boolean {
        // Only the done action validates the zip; other actions pass through untouched.
        if (id == EditorInfo.IME_ACTION_DONE) {
            validateInput(mZipCode!!, zipCodeErrorLayout!!)
            clearText(mZipCode!!)
            applyOptIn(isEnabledFlag)
        }
        return false
    }

    companion object {
        @JvmStatic
        fun requestAccessibilityFocus(view: View?) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, null)
        }
    }
}
