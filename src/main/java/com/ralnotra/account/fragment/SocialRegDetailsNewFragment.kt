/*
 * Drives a bottom-sheet sign-up form that collects whatever a social login did not supply (first
 * name, last name, e-mail) and gathers consent and marketing choices before registration
 * continues. The fragment's arguments decide which inputs are shown, and every text or checkbox
 * change runs doEnablingCheck, which shows the register button only when the terms are accepted
 * and every shown field has text. GDPR, loyalty and CCPA flags choose the button label, the
 * consent layout and, in register, where the collected extras go: a loyalty opt-in fragment, a
 * CCPA opt-in fragment, or the activity's account authenticator. When GDPR opt-ins are on, the
 * presenter delivers a JSON list through showGDPRPreferences, and row i of
 * communicationPreferencesLayout always matches element i of that list. Several screen-reader
 * helpers move focus and hide or restore views around the close icon and the tooltip sheet, using
 * timed Handler posts.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.activity.LoginRegistrationActivity
import com.ralnotra.account.listener.LoginRegistrationListener
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.interfaces.IBottomSheetNotificationDismiss
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.ArrayList
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Acts as its own click, checked-change, span-click, GDPRView and notification-dismiss listener,
 * so each callback below dispatches on the view id or span kind.
 */
class SocialRegDetailsNewFragment : AccountBaseFragment(), View.OnClickListener, GDPRView, TermsAndConditionsHelper.OnSpanClickListener, CompoundButton.OnCheckedChangeListener, IBottomSheetNotificationDismiss {
    private var gdprPresenter: GDPRPresenter? = null
    /**
     * Opt-in list received in showGDPRPreferences; stays null when that callback never runs, so
     * the loops that index it are reached only after GDPR preferences were shown.
     */
    private var optInArray: JSONArray? = null
    private var activity: LoginRegistrationActivity? = null
    private var listener: LoginRegistrationListener? = null
    /**
     * Remaining attempts for setFocusToHeader; onResume resets it to 3.
     */
    private var focusRetryCount = 0
    private var parentLayout: RelativeLayout? = null
    /**
     * Set when a terms or privacy span is tapped; handlingCheckboxStateOfSpan clears it again
     * after two checked-change callbacks, counted in flagCount.
     */
    private var termsClicked = false
    /**
     * Only the inputs made visible by updateViews; doEnablingCheck tests just these.
     */
    private var inputFields = ArrayList<McDEditText>()
    private var flagCount = 0


    private var termsCheckBox: CheckBox? = null
    private var mCommunicationPreferences: McDTextView? = null
    private var mCaliforniaPrivacyNoticeLink: McDTextView? = null
    private var mPrivacyPolicyLink: McDTextView? = null
    private var mTermsConditionsLink: McDTextView? = null
    private var mRegister: McDTextView? = null
    private var mPrefAndTerms: McDTextView? = null
    private var mGDPRAcknowledgement: McDTextView? = null
    private var subscribeCheckBox: CheckBox? = null
    private var driveConditionsCheckBox: CheckBox? = null
    /**
     * Reassigned per row in updateGDPRSubscriptions, so it ends up holding the last row's
     * checkbox.
     */
    private var personalMarketingCheckBox: CheckBox? = null
    private var communicationPreferencesLayout: LinearLayout? = null
    /**
     * Reassigned for each opt-in row, so after a loop it refers to the last row built or visited.
     */
    private var promotionsCheckBox: CheckBox? = null
    private var mEmail: McDEditText? = null
    private var mFirstName: McDEditText? = null
    private var mLastName: McDEditText? = null
    private var firstNameInput: McDTextInputLayout? = null
    private var lastNameInput: McDTextInputLayout? = null
    private var emailInput: McDTextInputLayout? = null
    private var termsPrivacyLayout: LinearLayout? = null
    private var mSocialRegistrationHeader: McDTextView? = null
    private var mSocialRegistrationSubHeader: McDTextView? = null
    private var mSocialRegistrationHint: McDTextView? = null
    private var mTermsConditionsText: McDTextView? = null
    private var mAnd: McDTextView? = null

    // Re-validates the form whenever one of the visible input fields changes
    private val textChangedListener: AccountHelperExtended.OnTextChangedListener =
        object : AccountHelperExtended.OnTextChangedListener("SocialRegDetailsNewFragment") {
            override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
                doEnablingCheck()
            }
        }

    private var linkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            handleTncOrPrivacyClicks(widget)
        }
    }

    /**
     * The listener comes from the parent fragment, not the activity; a parent of the wrong type
     * turns into a ClassCastException with a message, while a missing parent leaves listener null
     * and the first listener!! call fails.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        listener = try {
            parentFragment as LoginRegistrationListener?
        } catch (e: ClassCastException) {
            throw ClassCastException("$context must implement BottomSheetListener")
        }
    }

    /**
     * The presenter must exist before onViewCreated, because initViews queries it for the loyalty
     * and GDPR switches.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, saved: Bundle?): View? {
        activity = lifecycleActivity as LoginRegistrationActivity?
        gdprPresenter = GDPRPresenterImpl(this)
        listener!!.backButtonVisibility(true)
        return inflater.inflate(R.layout.fragment_social_reg_details_new, container, false)
    }

    /**
     * Order matters: views must be bound before updateViews toggles them, and listeners are
     * attached last so the setup in initViews does not fire change callbacks.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        updateViews()
        initListeners()
        captureAnalyticsPageLoad()
    }

    /**
     * Shows an input only when the social login gave no value for it. For example, arguments with
     * FIRST_NAME "Ann" and email set but no LAST_NAME show only the last-name field, and
     * inputFields then holds just that field.
     */
    private fun updateViews() {
        val bundle = arguments
        val firstName = if (bundle != null) bundle.getString("FIRST_NAME") else null
        val lastName = bundle?.getString("LAST_NAME")
        val email = if (bundle != null) bundle.getString("email") else null
        // Clearing first keeps repeated calls from listing a field twice.
        inputFields.clear()
        if (AppCoreUtils.isEmpty(firstName)) {
            mFirstName!!.visibility = View.VISIBLE
            inputFields.add(mFirstName!!)
            mFirstName!!.addTextChangedListener(textChangedListener)
            firstNameInput!!.visibility = View.VISIBLE
        }
        if (AppCoreUtils.isEmpty(lastName)) {
            mLastName!!.visibility = View.VISIBLE
            inputFields.add(mLastName!!)
            mLastName!!.addTextChangedListener(textChangedListener)
            lastNameInput!!.visibility = View.VISIBLE
        }
        if (AppCoreUtils.isEmpty(email)) {
            mEmail!!.visibility = View.VISIBLE
            inputFields.add(mEmail!!)
            mEmail!!.addTextChangedListener(textChangedListener)
            emailInput!!.visibility = View.VISIBLE
        }
    }

    /**
     * Binds every view, then sets visibility, labels and accessibility text from the feature flags
     * and app configuration.
     */
    private fun initViews(view: View) {
        parentLayout = view.findViewById<View>(R.id.parent_layout) as RelativeLayout
        mSocialRegistrationHeader = view.findViewById<View>(R.id.social_registration_heading) as McDTextView
        val subHeader = view.findViewById<View>(R.id.social_registration_sub_heading) as McDTextView
        mSocialRegistrationSubHeader = subHeader
        subHeader.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(subHeader.text)
        mSocialRegistrationHint = view.findViewById<View>(R.id.social_registration_hint) as McDTextView
        mPrefAndTerms = view.findViewById<View>(R.id.prefAndTerms) as McDTextView
        mFirstName = view.findViewById<View>(R.id.first_name) as McDEditText
        mLastName = view.findViewById<View>(R.id.last_name) as McDEditText
        mEmail = view.findViewById<View>(R.id.email) as McDEditText
        firstNameInput = view.findViewById<View>(R.id.first_name_input) as McDTextInputLayout
        lastNameInput = view.findViewById<View>(R.id.last_name_input) as McDTextInputLayout
        emailInput = view.findViewById<View>(R.id.email_input) as McDTextInputLayout
        mCommunicationPreferences = view.findViewById<View>(R.id.communication_preferences_text) as McDTextView
        communicationPreferencesLayout = view.findViewById<View>(R.id.communication_preferences_ll) as LinearLayout
        subscribeCheckBox = view.findViewById<View>(R.id.subscribe) as CheckBox
        driveConditionsCheckBox = view.findViewById<View>(R.id.drive_conditions) as CheckBox
        termsCheckBox = view.findViewById<View>(R.id.terms_conditions) as CheckBox
        mRegister = view.findViewById<View>(R.id.register) as McDTextView
        termsPrivacyLayout = view.findViewById<View>(R.id.terms_privacy_layout) as LinearLayout
        mTermsConditionsText = view.findViewById<View>(R.id.terms_conditions_text) as McDTextView
        mTermsConditionsLink = view.findViewById<View>(R.id.terms_conditions_link) as McDTextView
        mPrivacyPolicyLink = view.findViewById<View>(R.id.privacy_policy_link) as McDTextView
        mCaliforniaPrivacyNoticeLink = view.findViewById<View>(R.id.california_privacy_notice_link) as McDTextView
        mAnd = view.findViewById<View>(R.id.and) as McDTextView
        mGDPRAcknowledgement = view.findViewById<View>(R.id.gdpr_acknowledgement) as McDTextView
        // The drive-conditions box is shown only when the home helper asks for it;
        // isTermsConditionsChecked then requires it as well.
        if (DataSourceHelper.getHomeHelper().showDriveConditions()) {
            driveConditionsCheckBox!!.visibility = View.VISIBLE
        } else {
            driveConditionsCheckBox!!.visibility = View.GONE
        }
        if (gdprPresenter!!.isLoyaltyGDPREnabled() && !gdprPresenter!!.isLoyaltyPilotModeOn()) {
            mTermsConditionsLink!!.visibility = View.GONE
            mAnd!!.visibility = View.GONE
            mPrivacyPolicyLink!!.visibility = View.GONE
            if (getView() != null) {
                val termsCheckboxText = getView()!!.findViewById<View>(R.id.terms_conditions_checkbox_text) as McDTextView
                handleGDPRTnCAcknowledgements(getString(R.string.i_agree), getString(R.string.terms_conditions), termsCheckboxText)
            }
            mRegister!!.text = getString(R.string.common_continue)
            mRegister!!.contentDescription = getString(R.string.common_continue) + getString(R.string.accessibility_button_text)
        } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
            mRegister!!.text = getString(R.string.common_continue)
            mRegister!!.contentDescription = getString(R.string.common_continue) + getString(R.string.accessibility_button_text)
        } else {
            mRegister!!.text = getString(R.string.registration_finish_signup)
            mRegister!!.contentDescription = getString(R.string.registration_finish_signup) + getString(R.string.accessibility_button_text)
        }
        // Without GDPR opt-in or its pilot, the links get plain link descriptions; otherwise the
        // presenter is asked for the communication preferences, which come back through
        // showGDPRPreferences.
        if (!SubscriptionHelper.isGDPROptInFeatureEnabled() && !SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
            mTermsConditionsLink!!.contentDescription = mTermsConditionsLink!!.text.toString() + " " + getString(R.string.accessibility_link_text)
            setPrivacyString(mPrivacyPolicyLink!!, getString(R.string.registration_privacy_policy))
        } else {
            gdprPresenter!!.showGDPRCommunicationPreferences()
        }
        // Formatting and re-parsing "MM/dd/yyyy" drops the time of day, so todayDate is midnight
        // of the current date and can be compared with a configured date that has no time part.
        val dateFormat = SimpleDateFormat("MM/dd/yyyy")
        val today = dateFormat.format(Calendar.getInstance().time)
        var optInDate: Date? = null
        var todayDate: Date?
        try {
            todayDate = dateFormat.parse(today)
        } catch (e: ParseException) {
            e.printStackTrace()
            todayDate = null
        }
        val todayTime = todayDate!!.time.toString()
        // The US e-mail opt-in text applies from the configured date onwards
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("appParams.isEmailOptIn")) {
            try {
                optInDate = dateFormat.parse(AppConfigurationManager.getConfiguration().getStringForKey("user_interface.isEmailOptText"))
            } catch (e: ParseException) {
                e.printStackTrace()
            }
            // Compares the two millisecond values as decimal strings; today on or after the
            // configured opt-in date picks the US wording of the e-mail checkbox.
            if (todayTime.compareTo(optInDate!!.time.toString()) >= 0) {
                subscribeCheckBox!!.text = getString(R.string.text_signupform_receivemails_us)
            } else {
                subscribeCheckBox!!.text = getString(R.string.text_signupform_receivemails)
            }
        }
        // Either configuration flag or GDPR forces the e-mail subscription to start unchecked.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.uncheckEmailSubscribe")
            || DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            subscribeCheckBox!!.isChecked = false
        }
        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            mSocialRegistrationSubHeader!!.text = getString(R.string.social_gdpr_subheading)
        } else {
            mSocialRegistrationSubHeader!!.text = getString(R.string.social_non_gdpr_subheading)
        }
        // Keeps the sheet at least as tall as the peek height given by AccountHelper for this
        // activity.
        parentLayout!!.minimumHeight = AccountHelper.getPeakLayoutHeight(activity)
        parentLayout!!.requestLayout()
        setAccessabilityForPrivacyLayoutContentDescription()
        // INVISIBLE keeps the space of the "and" text while the California notice link is shown.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mCaliforniaPrivacyNoticeLink!!.visibility = View.VISIBLE
            mAnd!!.visibility = View.INVISIBLE
            mCaliforniaPrivacyNoticeLink!!.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        }
        setAccessibility()
    }

    /**
     * Makes the link text clickable when accessibility settings are enabled.
     */
    private fun handleAccessibilityForTermsAndPrivacy(textView: McDTextView) {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            textView.isClickable = true
            textView.setOnClickListener { clickedView -> handleTncOrPrivacyClicks(clickedView) }
        }
    }

    private fun handleGDPRTnCAcknowledgements(acknowledgment: String, termsOrPrivacyStatement: String, textView: McDTextView) {
        val fullText = "$acknowledgment $termsOrPrivacyStatement"
        val spannableString = SpannableString(fullText)
        val start = fullText.lowercase(Locale.getDefault()).indexOf(termsOrPrivacyStatement.lowercase(Locale.getDefault()))
        spannableString.setSpan(linkSpan, start, termsOrPrivacyStatement.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.text = spannableString
        // A transparent highlight stops the link from showing a coloured block when pressed.
        textView.highlightColor = resources.getColor(android.R.color.transparent)
        handleAccessibilityForTermsAndPrivacy(textView)
    }

    /**
     * Binds one inflated opt-in row to element index of optInArray: the checkbox shows the
     * element's name and the tooltip icon gets a spoken name plus description.
     */
    private fun initializeViews(index: Int, child: View) {
        promotionsCheckBox = child.findViewById<View>(R.id.promotions_text) as CheckBox
        val tooltip = child.findViewById<View>(R.id.promotions_tooltip) as ImageView
        try {
            val name = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), optInArray!!.getJSONObject(index), "name")
            val description = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), optInArray!!.getJSONObject(index), "description")
            promotionsCheckBox!!.text = name
            tooltip.contentDescription = name + description + getString(R.string.gdpr_tooltip_accessibility)
            // showTooltip reads the title and description back from this JSON tag.
            tooltip.tag = optInArray!!.getJSONObject(index)
            tooltip.setOnClickListener(this)
            // The numeric "id" tag lets onCheckedChanged pick the analytics label; -1 marks an
            // element without a readable id.
            promotionsCheckBox!!.tag = getGDPRPreferenceId(optInArray!!.getJSONObject(index))
            promotionsCheckBox!!.setOnCheckedChangeListener(this)
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    /**
     * Init listeners.
     */
    private fun initListeners() {
        // The terms checkbox gets only a click listener here; its checked-change listener is set
        // in setAccessabilityForPrivacyLayoutContentDescription.
        mRegister!!.setOnClickListener(this)
        termsCheckBox!!.setOnClickListener(this)
        driveConditionsCheckBox!!.setOnCheckedChangeListener(this)
        subscribeCheckBox!!.setOnCheckedChangeListener(this)
        mTermsConditionsLink!!.setOnClickListener(this)
        mPrivacyPolicyLink!!.setOnClickListener(this)
        termsPrivacyLayout!!.setOnClickListener(this)
        mCaliforniaPrivacyNoticeLink!!.setOnClickListener(this)
    }

    /**
     * Makes the terms row readable as one toggle: the description joins the checked state, the
     * checkbox description, the terms and privacy link texts, the word "CheckBox" and a toggle
     * hint. For screen-reader users, onClick toggles the box when this row is tapped.
     */
    private fun setAccessabilityForPrivacyLayoutContentDescription() {
        termsPrivacyLayout!!.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        val privacyStr = mPrivacyPolicyLink!!.text
        var isTermsPrivacyAccessibilityStr: String = ""
        isTermsPrivacyAccessibilityStr = if (termsCheckBox!!.isChecked()) {
            ApplicationContext.getAppContext().getString(R.string.acs_checked)
        } else {
            ApplicationContext.getAppContext().getString(R.string.acs_not_checked)
        }
        isTermsPrivacyAccessibilityStr = "$isTermsPrivacyAccessibilityStr${termsCheckBox!!.contentDescription} ${mTermsConditionsLink!!.text} & $privacyStr ${CheckBox::class.java.getSimpleName()} ${ApplicationContext.getAppContext().getString(R.string.acs_toggle_msg)}"
        termsPrivacyLayout!!.setContentDescription(isTermsPrivacyAccessibilityStr)
        // Every change calls onAccessibilityCheckedChanged, which rebuilds this description so it
        // keeps up with the new state.
        termsCheckBox!!.setOnCheckedChangeListener({ buttonView: CompoundButton, isChecked: Boolean -> onAccessibilityCheckedChanged(buttonView, isChecked) })
    }

    /**
     * Wraps the text in <u> tags and renders it through Html.fromHtml, so the privacy link shows
     * underlined.
     */
    private fun setPrivacyString(textView: McDTextView, privacyPolicy: String) {
        textView.setText(Html.fromHtml("<u>" + privacyPolicy + "</u>"))
        textView.contentDescription = textView.text.toString() + " " + getString(R.string.accessibility_link_text)
    }

    /**
     * Branches are tried in order and the first id that matches wins; the layout branch applies
     * only while accessibility is enabled.
     */
    override fun onClick(view: View) {
        val id = view.id
        when {
            id == R.id.privacy_policy_link -> listener!!.openPrivacyStatementLink()
            id == R.id.terms_conditions -> {
                agreeTermsNConditions()
                val checked = termsCheckBox!!.isChecked
                captureAnalyticsCheckBoxClick("Terms & Conditions" + if (!checked) " > Unchecked" else " > Checked", "1164")
            }
            id == R.id.california_privacy_notice_link -> listener!!.openCaliforniaPolicyLink()
            id == R.id.drive_conditions -> {
                agreeTermsNConditions()
                val checked = driveConditionsCheckBox!!.isChecked
                captureAnalyticsCheckBoxClick("No Use While Driving" + if (!checked) " > Unchecked" else " > Checked", "1164")
            }
            id == R.id.terms_conditions_link -> {
                listener!!.openTermsNConditionsLink()
                captureAnalyticsOnClickEvent("Terms & Conditions", "Sign Up", "1165")
            }
            id == R.id.california_privacy_notice_link -> listener!!.openCaliforniaPolicyLink()
            id == R.id.register -> processRegistrationBasedOnLimit()
            id == R.id.promotions_tooltip -> showTooltip(view)
            // Screen-reader path: tapping the combined terms row flips the checkbox and re-runs
            // the button check right away.
            id == R.id.terms_privacy_layout && AccessibilityUtil.isAccessibilityEnabled() -> {
                termsCheckBox!!.isChecked = !termsCheckBox!!.isChecked
                doEnablingCheck()
            }
        }
    }

    /**
     * Opens the terms and keeps the checkbox state from before the tap: the value read now is
     * written back by a post that runs after the current touch event is handled.
     */
    override fun onFirstSpanClicked() {
        termsClicked = true
        captureAnalyticsCheckBoxClick("Terms & Conditions", "1165")
        val checked = termsCheckBox!!.isChecked
        termsCheckBox!!.post { termsCheckBox!!.isChecked = checked }
        listener!!.openTermsNConditionsLink()
    }

    override fun onFourthSpanClicked(string: String) {
        McDLog.info("SocialRegDetailsNewFragment")
    }

    override fun onDeliveryProgramTermsSpanClicked() {
        //Un-used Method
        McDLog.debug("SocialRegDetailsNewFragment", "Un-used Method")
    }

    override fun onMobileOrderAndPayTermsSpanClicked() {
        //Un-used Method
        McDLog.debug("SocialRegDetailsNewFragment", "Un-used Method")
    }

    /**
     * On check changed.
     *
     * @param buttonView the button view
     * @param isChecked  the is checked
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // Re-checks the register button first, then logs the change under a label chosen by view
        // id; opt-in rows are told apart by the integer tag from initializeViews, where 1 and 2
        // have labels and any other value logs nothing.
        doEnablingCheck()
        if (buttonView.id == R.id.terms_conditions && !termsClicked) {
            captureAnalyticsCheckBoxClick("Terms & Conditions" + if (!isChecked) " > Unchecked" else " > Checked", "1164")
        } else if (buttonView.id == R.id.subscribe) {
            captureAnalyticsCheckBoxClick("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "1164")
        } else if (buttonView.id == R.id.drive_conditions) {
            captureAnalyticsCheckBoxClick("No Use While Driving" + if (!isChecked) " > Unchecked" else " > Checked", "1164")
        } else if (buttonView.id == R.id.promotions_text && buttonView.tag != null && buttonView.tag is Int) {
            val intValue = buttonView.tag as Int
            if (1 == intValue) {
                captureAnalyticsCheckBoxClick("Email Marketing" + if (!isChecked) " > Unchecked" else " > Checked", "1164")
            } else if (2 == intValue) {
                captureAnalyticsCheckBoxClick("Personalized Offers" + if (!isChecked) " > Unchecked" else " > Checked", "1164")
            }
        }
        // Runs after the analytics so that termsClicked still holds the value the checks above
        // used.
        handlingCheckboxStateOfSpan()
    }

    /**
     * Same as onFirstSpanClicked, but opens the privacy statement and sends no analytics.
     */
    override fun onSecondSpanClicked() {
        termsClicked = true
        val checked = termsCheckBox!!.isChecked
        termsCheckBox!!.post { termsCheckBox!!.isChecked = checked }
        listener!!.openPrivacyStatementLink()
    }

    override fun onThirdSpanClicked(string: String) {
        McDLog.info("SocialRegDetailsNewFragment")
    }

    /**
     * Mutes the close icon for the screen reader, tries to focus the header, then re-enables the
     * icon after a delay; the button check also runs again because field and checkbox states may
     * have changed while paused.
     */
    override fun onResume() {
        super.onResume()
        listener!!.setAccessibilityNoForCloseIcon()
        listener!!.setAccessibilityAnnouncementForCloseIcon("\u00a0")
        focusRetryCount = 3
        setFocusToHeader()
        doEnablingCheck()
    }

    /**
     * Retries focus synchronously through recursion until the header has focus or the count runs
     * out; with a count of 3 and no focus it asks three times. Either way the else branch runs
     * exactly once per call from onResume and schedules the close-icon restore.
     */
    fun setFocusToHeader() {
        if (!mSocialRegistrationHeader!!.hasFocus() && focusRetryCount > 0) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mSocialRegistrationHeader, null)
            focusRetryCount--
            setFocusToHeader()
        } else {
            setCloseButtonAccessibilityYesAfterDelay()
        }
    }

    /**
     * Two chained 1200 ms posts: at about 1.2 s the close icon becomes accessible again and at
     * about 2.4 s its spoken label is set back to the close text.
     */
    fun setCloseButtonAccessibilityYesAfterDelay() {
        val acsClose = getString(R.string.acs_close)
        val handler = Handler()

        handler.postDelayed({
            listener!!.setAccessibilityYesForCloseIcon()
            handler.postDelayed({ listener!!.setAccessibilityAnnouncementForCloseIcon(acsClose) }, 1200)
        }, 1200)
    }

    /**
     * Closes any error notification still showing before the fragment stops.
     */
    override fun onStop() {
        if (activity!!.isBottomSheetNotificationAlive()) {
            listener!!.dismissBottomSheetErrorNotification(true)
        }
        super.onStop()
    }

    /**
     * Show bottomsheet error notifiation.
     *
     * @param message     the message
     * @param notifyLayout the relative layout
     */
    fun showBottomsheetErrorNotifiation(message: String, notifyLayout: RelativeLayout) {
        // Like onResume, mutes the close icon while the notification shows and restores it with
        // the same delayed sequence.
        activity!!.showBottomsheetErrorNotification(lifecycleActivity, notifyLayout, message)
        listener!!.setAccessibilityNoForCloseIcon()
        listener!!.setAccessibilityAnnouncementForCloseIcon("\u00a0")
        setCloseButtonAccessibilityYesAfterDelay()
    }

    /**
     * On notification dismiss.
     */
    override fun onNotificationDismiss() {
        // Sends screen-reader focus back to the register button once the notification goes away.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mRegister, null)
    }

    /**
     * Agree terms n conditions.
     */
    fun agreeTermsNConditions() {
        doEnablingCheck()
    }

    /**
     * Capture analytics.
     */
    private fun captureAnalyticsPageLoad() {
        // Page-view tracking for this form, run once per onViewCreated.
        AnalyticsHelper.getOrInitInstance().setContextData("content.formName", "Social Registration")
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Register > Log In or Sign Up > Start With Your Email > Social Registration Form", "Register > Form", "Accounts > Registration", "1163")
    }

    /**
     * Capture analytics on click event.
     *
     * @param eventName
     * @param eventType
     * @param id
     */
    private fun captureAnalyticsOnClickEvent(eventName: String, eventType: String, id: String) {
        // Sends the page name and type to the providers, then tracks the click event with the
        // given id under the registration section.
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.setContextData("content.formName", "Email Registration")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Social Registration Form")
        AnalyticsHelper.getOrInitInstance().sendToProviders("page.pageType", "Register > Form")
        AnalyticsHelper.getOrInitInstance().setContextData("content.formName", "Social Registration")
        analyticsHelper.trackPageEventWithId(eventName, eventType, "Accounts > Registration", id)
    }

    /**
     * Shows the register button only when the terms are accepted and every visible field is filled.
     */
    private fun doEnablingCheck() {
        // The terms check comes first, so an unaccepted box hides the button whatever the fields
        // hold. With the terms accepted and inputFields holding only a last name of "  ", the
        // trimmed text is empty and the button stays hidden.
        if (!isTermsConditionsChecked()) {
            disableRegister()
            return
        }
        var isAnyFieldEmpty = false
        for (text in inputFields) {
            // Under GDPR a valid e-mail also clears any earlier error on the e-mail input; the
            // emptiness test is the same in both branches.
            if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
                if (text.id == R.id.email && AccountHelper.isEmailValid(mEmail!!.text.toString())) {
                    emailInput!!.error = null
                }
                if (AppCoreUtils.getTrimmedText(text).length < 1) {
                    isAnyFieldEmpty = true
                    break
                }
            } else {
                if (AppCoreUtils.getTrimmedText(text).isEmpty()) {
                    isAnyFieldEmpty = true
                    break
                }
            }
        }
        if (isAnyFieldEmpty) {
            disableRegister()
        } else {
            enableRegister()
        }
    }

    /**
     * When drive conditions are shown, both boxes must be checked; otherwise only the terms box.
     */
    private fun isTermsConditionsChecked(): Boolean {
        return if (DataSourceHelper.getHomeHelper().showDriveConditions()) {
            termsCheckBox!!.isChecked && driveConditionsCheckBox!!.isChecked
        } else termsCheckBox!!.isChecked
    }

    /**
     * Hides the register button.
     */
    private fun disableRegister() {
        // INVISIBLE keeps the button's space in the layout so the sheet does not shift when it
        // appears.
        mRegister!!.visibility = View.INVISIBLE
    }

    /**
     * Shows the register button.
     */
    private fun enableRegister() {
        mRegister!!.visibility = View.VISIBLE
    }

    /**
     * Register.
     */
    private fun register() {
        // Validates, then packs the collected values as intent extras under the same keys
        // updateViews reads from the arguments, and hands the intent to the next step.
        val intent = Intent()
        var mdlEmail: String? = null
        // A visible e-mail field is validated first; an invalid address shows the error and stops
        // before any other check or extra.
        if (mEmail!!.visibility == View.VISIBLE) {
            mdlEmail = mEmail!!.text.toString()
            if (!AccountHelper.isEmailValid(mdlEmail)) {
                emailInput!!.error = null
                emailInput!!.error = getString(R.string.error_registration_invalid_email_ios)
                return
            } else {
                intent.putExtra("email", mdlEmail)
            }
        }
        // Repeats the terms check, because the button can be reached before doEnablingCheck has
        // hidden it.
        if (!isTermsConditionsChecked()) {
            disableRegister()
            return
        }
        if (mFirstName!!.visibility == View.VISIBLE) {
            intent.putExtra("FIRST_NAME", AppCoreUtils.getTrimmedText(mFirstName!!))
        }
        if (mLastName!!.visibility == View.VISIBLE) {
            intent.putExtra("LAST_NAME", AppCoreUtils.getTrimmedText(mLastName!!))
        }
        // GDPR takes the subscription values from the opt-in rows; otherwise the single subscribe
        // checkbox decides SUBSCRIBE_ME.
        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            updateGDPRSubscriptions(intent)
        } else {
            intent.putExtra("SUBSCRIBE_ME", subscribeCheckBox!!.isChecked)
        }
        // Routing matches the button label chosen in initViews: loyalty GDPR outside pilot, then
        // CCPA, then direct social registration.
        if (gdprPresenter!!.isLoyaltyGDPREnabled() && !gdprPresenter!!.isLoyaltyPilotModeOn()) {
            intent.putExtra("FROM_EMAIL_REGISTRATION", false)
            listener!!.launchMcDLoyaltyOptInFragment(null, intent)
        } else if (CCPAAccountHelper.isCCPARRLoyaltyEnabled()) {
            intent.putExtra("FROM_EMAIL_REGISTRATION", false)
            listener!!.launchMcDCcpaOptInFragment(null, intent)
        } else {
            activity!!.getAccountAuthenticator().handleSocialLoginRegistration(false, intent)
        }
    }

    private fun processRegistrationBasedOnLimit() {
        // Registration goes ahead only when the limit-count helper returns true.
        if (AccountHelper.processRegistrationBasedOnLimitCount(lifecycleActivity, true, null, null)) {
            register()
        }
    }

    /**
     * Maps opt-in rows to extras by optin_name: general marketing fills SUBSCRIBE_ME and personal
     * marketing fills SUBSCRIBE_ME_OFFERS. With no list or opt-in disabled, neither extra is
     * added, and a JSON error stops the loop at that element.
     */
    private fun updateGDPRSubscriptions(returnIntent: Intent) {
        if (optInArray != null && gdprPresenter!!.isGdprOptInEnabled()) {
            try {
                for (i in 0 until optInArray!!.length()) {
                    val optInName = optInArray!!.getJSONObject(i).getString("optin_name")
                    // Relies on showGDPRPreferences adding exactly one child per array element, in
                    // the same order.
                    personalMarketingCheckBox = communicationPreferencesLayout!!.getChildAt(i).findViewById<View>(R.id.promotions_text) as CheckBox
                    if ("OPT_IN_GENERAL_MARKETING" == optInName) {
                        returnIntent.putExtra("SUBSCRIBE_ME", personalMarketingCheckBox!!.isChecked)
                    } else if ("OPT_IN_PERSONAL_MARKETING" == optInName) {
                        returnIntent.putExtra("SUBSCRIBE_ME_OFFERS", personalMarketingCheckBox!!.isChecked)
                    }
                }
            } catch (e: JSONException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    /**
     * Returns the element's integer "id", or -1 after reporting the JSONException.
     */
    private fun getGDPRPreferenceId(preferenceChannelObject: JSONObject): Int {
        return try {
            preferenceChannelObject.getInt("id")
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            -1
        }
    }

    /**
     * Handles clicks on the terms checkbox text and on the GDPR acknowledgement.
     *
     * @param view the textView
     */
    private fun handleTncOrPrivacyClicks(view: View) {
        // Same state-keeping post as the span callbacks, so a tap on the caption link opens the
        // terms without toggling the checkbox.
        if (view.id == R.id.terms_conditions_checkbox_text) {
            val checked = termsCheckBox!!.isChecked
            termsCheckBox!!.post { termsCheckBox!!.isChecked = checked }
            listener!!.openTermsNConditionsLink()
            captureAnalyticsOnClickEvent("Terms & Conditions", "Sign Up", "1165")
            termsClicked = true
        } else if (view.id == R.id.gdpr_acknowledgement) {
            listener!!.openPrivacyStatementLink()
        }
    }

    /**
     * Shows the GDPR opt-in preferences.
     *
     * @param jsonArray the opt-in preferences
     */
    override fun showGDPRPreferences(jsonArray: JSONArray) {
        // Switches the form to GDPR mode: the single subscribe box and the plain terms text are
        // hidden, the preferences section and acknowledgement are shown, and one row is built per
        // opt-in element.
        subscribeCheckBox!!.visibility = View.GONE
        mCommunicationPreferences!!.visibility = View.VISIBLE
        communicationPreferencesLayout!!.visibility = View.VISIBLE
        mGDPRAcknowledgement!!.visibility = View.VISIBLE
        mTermsConditionsText!!.visibility = View.GONE
        mTermsConditionsLink!!.visibility = View.VISIBLE
        mAnd!!.visibility = View.VISIBLE
        mPrivacyPolicyLink!!.visibility = View.GONE
        optInArray = jsonArray
        // Removing old rows first keeps repeated callbacks from doubling the list and breaking the
        // row-to-element indexing.
        communicationPreferencesLayout!!.removeAllViews()
        for (i in 0 until optInArray!!.length()) {
            // The fragment view is passed only for layout parameters; attachToRoot is false and
            // the row is added to the preferences layout on the next line.
            val preferenceView = LayoutInflater.from(activity)
                .inflate(R.layout.view_communication_preferences_social_new, view as ViewGroup?, false)
            communicationPreferencesLayout!!.addView(preferenceView)
            initializeViews(i, preferenceView)
        }
        // Both texts need the fragment's view, which is null before onCreateView returns and after
        // the view is destroyed.
        if (view != null) {
            val termsCheckboxText = view!!.findViewById<View>(R.id.terms_conditions_checkbox_text) as McDTextView
            termsCheckboxText.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            handleGDPRTnCAcknowledgements(getString(R.string.i_agree), getString(R.string.terms_conditions), termsCheckboxText)
        }
        if (view != null) {
            setSpanAcknowledgementString(getString(R.string.gdpr_terms_conditions_subtitle),
                getString(R.string.gdpr_privacy_settings_link_text), mGDPRAcknowledgement!!)
        }
    }

    /**
     * Links stringToBeSpanned inside the acknowledgement, matched case-insensitively. The check
     * start > 0 leaves plain text when it is missing (-1) and also when it starts the string at
     * index 0; "Manage privacy settings" with "privacy settings" gives start 7 and a span from 7
     * to 23.
     */
    private fun setSpanAcknowledgementString(acknowledgment: String, stringToBeSpanned: String, textView: TextView) {
        val spannableString = SpannableString(acknowledgment)
        val start = acknowledgment.lowercase(Locale.getDefault()).indexOf(stringToBeSpanned.lowercase(Locale.getDefault()))
        if (start > 0) {
            spannableString.setSpan(linkSpan, start, stringToBeSpanned.length + start, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * Waits 500 ms, giving the dismissed sheet time to close, before focus goes back to the
     * tooltip icon.
     */
    private fun moveFocusToView(view: View) {
        Handler().postDelayed({ AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view, null) }, 500)
    }

    /**
     * Opens a bottom sheet with the title and description of the opt-in stored on the tapped
     * icon's tag. After 800 ms the title gets screen-reader focus and the close, description and
     * button are made accessible.
     */
    private fun showTooltip(view: View) {
        AppCoreUtilsExtended.hideKeyboard(activity)
        try {
            // The tag is the JSONObject set in initializeViews.
            val tag = view.tag as JSONObject?
            val title = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), tag, "name")
            val description = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), tag, "description")
            val mBottomSheetDialog = BottomSheetDialog(activity!!, com.ralnotra.order.R.style.Theme_McD_Transparent_Change_Menu)
            val sheetView: View = layoutInflater.inflate(R.layout.view_registration_tooltip, null)
            sheetView.findViewById<View>(R.id.btnGotIt).setOnClickListener { clickedView ->
                closeTooltipFromGotIt(view, mBottomSheetDialog, clickedView)
            }
            sheetView.findViewById<View>(R.id.imvCross).setOnClickListener { clickedView ->
                closeTooltipFromCross(view, mBottomSheetDialog, clickedView)
            }
            (sheetView.findViewById<View>(R.id.tvTitle) as TextView).text = title
            (sheetView.findViewById<View>(R.id.tvDescription) as TextView).text = description
            sheetView.findViewById<View>(R.id.tvDescription).contentDescription = description
            mBottomSheetDialog.setContentView(sheetView)
            mBottomSheetDialog.setCanceledOnTouchOutside(true)
            mBottomSheetDialog.show()
            val close = getString(R.string.close)
            Handler().postDelayed({
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(sheetView.findViewById<View>(R.id.tvTitle), null)
                sheetView.findViewById<View>(R.id.imvCross).contentDescription = close
                AccessibilityUtil.setImportantForAccessibilityYes(sheetView.findViewById<View>(R.id.imvCross))
                AccessibilityUtil.setImportantForAccessibilityYes(sheetView.findViewById<View>(R.id.tvDescription))
                AccessibilityUtil.setImportantForAccessibilityYes(sheetView.findViewById<View>(R.id.btnGotIt))
            }, 800)
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }
    }

    /**
     * Both close paths run the same sequence: mute the form, queue focus back to the icon,
     * dismiss, then restore the form after its delay.
     */
    private fun closeTooltipFromGotIt(view: View, mBottomSheetDialog: BottomSheetDialog, clickedView: View) {
        setAccessibilityNoForView()
        moveFocusToView(view)
        mBottomSheetDialog.dismiss()
        setAccessibilityYesForView()
    }

    private fun closeTooltipFromCross(view: View, mBottomSheetDialog: BottomSheetDialog, clickedView: View) {
        setAccessibilityNoForView()
        moveFocusToView(view)
        mBottomSheetDialog.dismiss()
        setAccessibilityYesForView()
    }

    /**
     * Remove focus and make it not important for accessibility for all views on this screen after showing bottom sheet
     */
    private fun setAccessibilityNoForView() {
        // Only reached from the tooltip, which exists only after showGDPRPreferences has set
        // optInArray.
        listener!!.setAccessibilityNoForCloseIcon()
        AccessibilityUtil.setImportantForAccessibilityNo(mSocialRegistrationHeader)
        AccessibilityUtil.setImportantForAccessibilityNo(mSocialRegistrationSubHeader)
        AccessibilityUtil.setImportantForAccessibilityNo(mSocialRegistrationHint)
        AccessibilityUtil.setImportantForAccessibilityNo(mPrefAndTerms)
        AccessibilityUtil.setImportantForAccessibilityNo(mCommunicationPreferences)

        // Walks the rows by index, which relies on one row per opt-in element.
        for (i in 0 until optInArray!!.length()) {
            promotionsCheckBox = communicationPreferencesLayout!!.getChildAt(i).findViewById<View>(R.id.promotions_text) as CheckBox
            AccessibilityUtil.setImportantForAccessibilityNo(promotionsCheckBox)
        }
        AccessibilityUtil.setImportantForAccessibilityNo(personalMarketingCheckBox)
        AccessibilityUtil.setImportantForAccessibilityNo(subscribeCheckBox)

    }

    /**
     * Makes the views on this screen important for accessibility again after a short delay
     */
    private fun setAccessibilityYesForView() {
        // The 800 ms delay lets the closing sheet leave before the form views come back for the
        // screen reader.
        Handler().postDelayed({
            listener!!.setAccessibilityYesForCloseIcon()
            AccessibilityUtil.setImportantForAccessibilityYes(mSocialRegistrationHeader)
            AccessibilityUtil.setImportantForAccessibilityYes(mSocialRegistrationSubHeader)
            AccessibilityUtil.setImportantForAccessibilityYes(mSocialRegistrationHint)
            AccessibilityUtil.setImportantForAccessibilityYes(mPrefAndTerms)
            AccessibilityUtil.setImportantForAccessibilityYes(mCommunicationPreferences)

            for (i in 0 until optInArray!!.length()) {
                promotionsCheckBox = communicationPreferencesLayout!!.getChildAt(i).findViewById<View>(R.id.promotions_text) as CheckBox
                AccessibilityUtil.setImportantForAccessibilityYes(promotionsCheckBox)
            }
            AccessibilityUtil.setImportantForAccessibilityYes(personalMarketingCheckBox)
            AccessibilityUtil.setImportantForAccessibilityYes(subscribeCheckBox)
        }, 800)
    }

    /**
     * Adds the link suffix to the content descriptions of the links
     */
    private fun setAccessibility() {
        // Builds each link description from its current text plus the "link" suffix, so it must
        // run after the texts are set.
        mTermsConditionsLink!!.contentDescription = mTermsConditionsLink!!.text.toString() + " " + getString(R.string.accessibility_link_text)
        mPrivacyPolicyLink!!.contentDescription = mPrivacyPolicyLink!!.text.toString() + " " + getString(R.string.accessibility_link_text)
        mCaliforniaPrivacyNoticeLink!!.contentDescription = mCaliforniaPrivacyNoticeLink!!.text.toString() + " " + getString(R.string.accessibility_link_text)
    }

    /**
     * Rebuilds the combined row description, which also re-registers this handler, then announces
     * the new state after 50 ms.
     */
    private fun onAccessibilityCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        setAccessabilityForPrivacyLayoutContentDescription()
        if (isChecked) {
            AccessibilityUtil.announceAccessibilityText(ApplicationContext.getAppContext().getString(R.string.acs_checked), 50)
        } else {
            AccessibilityUtil.announceAccessibilityText(ApplicationContext.getAppContext().getString(R.string.acs_not_checked), 50)
        }
    }

    /**
     * Records one checkbox event: sets the form and page context, tracks the page, then sends the
     * event with the given label and beacon id.
     */
    private fun captureAnalyticsCheckBoxClick(eventName: String, beaconId: String) {
        AnalyticsHelper.getOrInitInstance().setContextData("content.formName", "Social Registration")
        AnalyticsHelper.getOrInitInstance().setContextData("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Social Registration Form")
        AnalyticsHelper.getOrInitInstance().setContextData("page.pageType", "Register > Form")
        AnalyticsHelper.getOrInitInstance().trackPageOnly("Register > Log In or Sign Up > Start With Your Email > Social Registration Form")
        AnalyticsHelper.getOrInitInstance().trackPageEventWithId(eventName, "Sign Up", "Accounts > Registration", beaconId)
    }

    // Resets the span-click flag after the checkbox change it triggered has been handled
    private fun handlingCheckboxStateOfSpan() {
        // While termsClicked is set, the first call only raises flagCount to 1 and the second
        // resets both flagCount and termsClicked. Starting from a span tap, two later
        // onCheckedChanged calls therefore see termsClicked as true; without the flag nothing is
        // counted.
        if (termsClicked) {
            var count = flagCount
            if (count == 0) {
                count++
                flagCount = count
            } else {
                flagCount = 0
                termsClicked = false
            }
        } else {
            termsClicked = false
        }
    }
}
