/*
 * Collects the registration details the host activity's intent lacks and hands them back as the
 * activity result. onCreateView registers a back-stack listener, and onViewCreated then binds the
 * views, shows one input for each empty FIRST_NAME, LAST_NAME or email extra, and asks the GDPR
 * presenter for communication preferences. showGDPRPreferences adds one checkbox row per JSON
 * entry, in array order, and updateGDPRSubscriptions later relies on that order when it reads the
 * rows back. doEnablingCheck keeps the register button enabled only while the required checkboxes
 * are ticked and every shown input has text; it runs on resume, on each edit and on checkbox
 * clicks. register validates the inputs, puts the values and subscription flags into an intent,
 * sets RESULT_OK and finishes the activity.
 */
package com.ralnotra.account.fragment

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Html
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.fragment.app.FragmentManager
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import org.json.JSONArray
import org.json.JSONException
import org.json.JSONObject
import java.util.Locale

/**
 * Acts as its own click, checked-change and GDPRView listener, so all view events and the
 * presenter callback come back into this class.
 */
class SocialRegDetailsFragment : McDBaseFragment(), View.OnClickListener, GDPRView, CompoundButton.OnCheckedChangeListener {
    private lateinit var communicationPrefsLayout: LinearLayout
    private lateinit var mEmail: McDEditText
    private lateinit var mFirstName: McDEditText
    private lateinit var mLastName: McDEditText
    private lateinit var mRegister: McDTextView
    private lateinit var mTermsConditionsLink: McDTextView
    private lateinit var mPrivacyPolicyLink: McDTextView
    private lateinit var mAllFields: McDTextView
    private lateinit var mHeaderCompleteRegistration: McDTextView
    private lateinit var termsCheckBox: CheckBox
    private lateinit var driveConditionsCheckBox: CheckBox
    private lateinit var firstNameInputLayout: McDTextInputLayout
    private lateinit var lastNameInputLayout: McDTextInputLayout
    private lateinit var emailInputLayout: McDTextInputLayout
    private lateinit var privacyLayout:LinearLayout
    private lateinit var mAnd: McDTextView

    /**
     * Set only by showGDPRPreferences; entry i describes the row at child index i of
     * communicationPrefsLayout.
     */
    private var gdprPreferences: JSONArray? = null
    /**
     * Filled only in updateViews with the inputs whose intent extra was empty; doEnablingCheck
     * requires non-blank text in each of them.
     */
    private val requiredFields = ArrayList<McDEditText>()
    private val textChangedWatcher = TextChangedListener()
    private val privacyLinkSpan = PrivacyLinkSpan()

    /**
     * Built with this fragment as its view, so the presenter's results arrive in
     * showGDPRPreferences.
     */
    private val gdprPresenter: GDPRPresenter = GDPRPresenterImpl(this)
    private val backStackListener = BackStackListener()
    /**
     * Runs the delayed tooltip accessibility steps on the main thread; onDestroyView clears its
     * queue so none of them runs after the view is gone.
     */
    private val tooltipHandler = Handler(Looper.getMainLooper())

    /**
     * Adds the back-stack listener before inflating and uses lifecycleActivity!!, so the fragment
     * must be attached here; onDestroyView removes the listener again.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        setToolbarViewOnBackStack()
        return inflater.inflate(R.layout.fragment_social_reg_details, container, false)
    }

    /**
     * The order matters: initViews assigns the lateinit views that initListeners and updateViews
     * use, and the presenter is called last so showGDPRPreferences finds communicationPrefsLayout
     * assigned.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        initListeners()
        updateViews()
        gdprPresenter.showGDPRCommunicationPreferences()
    }

    /**
     * Every listener here routes to onClick; the tooltip icons in the preference rows get the same
     * listener later, in handleGdprPreferenceRow.
     */
    private fun initListeners() {
        mRegister.setOnClickListener(this)
        termsCheckBox.setOnClickListener(this)
        mTermsConditionsLink.setOnClickListener(this)
        mPrivacyPolicyLink.setOnClickListener(this)
        privacyLayout.setOnClickListener(this)
        driveConditionsCheckBox.setOnClickListener(this)
    }

    private fun initViews(view: View) {
        communicationPrefsLayout = view.findViewById(R.id.communication_preferences_ll)
        mRegister = view.findViewById(R.id.register)
        termsCheckBox = view.findViewById(R.id.terms_conditions)
        driveConditionsCheckBox = view.findViewById(R.id.drive_conditions)
        mTermsConditionsLink = view.findViewById(R.id.terms_conditions_link)
        privacyLayout = view.findViewById(R.id.terms_privacy_layout)
        mPrivacyPolicyLink = view.findViewById(R.id.privacy_policy_link)
        mAnd = view.findViewById(R.id.and)

        val termsAndPrivacyTextView: TextView = view.findViewById<McDTextView>(R.id.terms_conditions_checkbox_text)
        if (AppCoreUtils.isNewEmailRegistrationForDeEnabled()) {
            termsAndPrivacyTextView.gravity = Gravity.START
            mTermsConditionsLink.setText(R.string.terms_and_conditions)
        }

        mFirstName = view.findViewById(R.id.first_name)
        mLastName = view.findViewById(R.id.last_name)
        mEmail = view.findViewById(R.id.email)
        firstNameInputLayout = view.findViewById(R.id.first_name_input)
        lastNameInputLayout = view.findViewById(R.id.last_name_input)
        emailInputLayout = view.findViewById(R.id.email_input)
        mAllFields = view.findViewById(R.id.all)
        mHeaderCompleteRegistration = view.findViewById(R.id.header_complete_registration)
        termsCheckBox.setOnCheckedChangeListener(this)
        // isTermsConditionsChecked reads the same flag, so the drive-conditions box is required
        // only when it is shown.
        if (DataSourceHelper.getHomeHelper().showDriveConditions()) {
            driveConditionsCheckBox.visibility = View.VISIBLE
        } else {
            driveConditionsCheckBox.visibility = View.GONE
        }
        // Appends the link hint so a screen reader announces the terms text as a link.
        mTermsConditionsLink.contentDescription = mTermsConditionsLink.text.toString() + " " + getString(R.string.accessibility_link_text)
        setPrivacyString(mPrivacyPolicyLink, getString(R.string.registration_privacy_policy))
        if(AppCoreUtils.isLegalAgeInRegistrationEnabled()) {
            termsAndPrivacyTextView.text = getString(R.string.registration_confirm_age)
            mTermsConditionsLink.paintFlags = mTermsConditionsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            mPrivacyPolicyLink.text = getString(R.string.privacy_policy_link)
            mPrivacyPolicyLink.paintFlags = mPrivacyPolicyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
            mAnd.text = getString(R.string.ampersand)
            // The cast requires privacyLayout's parent to be a LinearLayout; all four margins
            // become zero.
            val layoutParams = privacyLayout.layoutParams as LinearLayout.LayoutParams
            layoutParams.setMargins(AppCoreUtilsExtended.dPToPixels(0.0f), AppCoreUtilsExtended.dPToPixels(0.0f), AppCoreUtilsExtended.dPToPixels(0.0f), AppCoreUtilsExtended.dPToPixels(0.0f))
            privacyLayout.layoutParams = layoutParams
        }

        setAccessabilityForPrivacyLayoutContentDescription()
    }

    /**
     * Builds one spoken label for the whole terms row: checked state, checkbox description, terms
     * text, "&", privacy text, the class name "CheckBox" and the toggle hint. It runs once from
     * initViews and again on every terms toggle through onTermsCheckedChanged.
     */
    private fun setAccessabilityForPrivacyLayoutContentDescription() {
        privacyLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        val privacyPolicy: CharSequence? = mPrivacyPolicyLink.text

        val contentDescription: StringBuilder = StringBuilder(if (termsCheckBox.isChecked) requireContext().getString(R.string.acs_checked) else requireContext().getString(R.string.acs_not_checked)).append(termsCheckBox.contentDescription)
            .append(" ").append(mTermsConditionsLink.text).append(" ").append("&").append(" ")
            .append(privacyPolicy).append(" ").append(CheckBox::class.java.simpleName).append(" ")
            .append(requireContext().getString(R.string.acs_toggle_msg))
        privacyLayout.contentDescription = contentDescription
        // A view keeps one checked-change listener, so this replaces the fragment listener set in
        // initViews. From here on, terms toggles go to onCheckedChanged and then to
        // onTermsCheckedChanged, which rebuilds this description with the new state.
        termsCheckBox.setOnCheckedChangeListener { buttonView, isChecked -> onCheckedChanged(buttonView, isChecked); onTermsCheckedChanged(buttonView, isChecked)  }

    }

    /**
     * For each empty extra, the input is shown, added to requiredFields, given the shared text
     * watcher, and the all-fields note is shown. register reads an input only while it is visible,
     * so the visibility set here decides which values are returned.
     */
    private fun updateViews() {
        val lifecycleActivity = lifecycleActivity
        // The !! throws if the fragment is detached; it is reached only from onViewCreated.
        val intent = lifecycleActivity!!.intent
        val firstName = intent.getStringExtra("FIRST_NAME")
        val lastName = intent.getStringExtra("LAST_NAME")
        val mail = intent.getStringExtra("email")

        if (AppCoreUtils.isEmpty(firstName)) {
            mFirstName.visibility = View.VISIBLE
            requiredFields.add(mFirstName)
            mFirstName.addTextChangedListener(textChangedWatcher)
            firstNameInputLayout.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }

        if (AppCoreUtils.isEmpty(lastName)) {
            mLastName.visibility = View.VISIBLE
            requiredFields.add(mLastName)
            mLastName.addTextChangedListener(textChangedWatcher)
            lastNameInputLayout.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }

        if (AppCoreUtils.isEmpty(mail)) {
            mEmail.visibility = View.VISIBLE
            requiredFields.add(mEmail)
            mEmail.addTextChangedListener(textChangedWatcher)
            emailInputLayout.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }
    }

    /**
     * Dispatches on view id. promotions_tooltip ids come from the preference rows, whose icon tags
     * hold that row's JSON object.
     */
    override fun onClick(view: View) {
        when (view.id) {
            R.id.privacy_policy_link -> launchPrivacyPolicy()
            R.id.terms_conditions -> agreeTermsNConditions()
            R.id.drive_conditions -> {
                agreeTermsNConditions()
                val checked = driveConditionsCheckBox.isChecked
                // The label gets " > Checked" or " > Unchecked" from the state after the click.
                captureAnalyticsCheckBoxClick("No Use While Driving" + if (checked) " > Checked" else " > Unchecked" , "1158")
            }
            R.id.terms_conditions_link -> {
                launchTermsAndConditions()
                captureAnalyticsOnClickEvent("Terms & Conditions", "Sign Up", "1159")
            }
            R.id.register -> register()
            R.id.promotions_tooltip -> showTooltip(view)
            R.id.terms_privacy_layout -> {
                if(AccessibilityUtil.isAccessibilityEnabled()) {
                    // With accessibility on, tapping the row toggles the checkbox. That fires the
                    // checked-change lambda (analytics and a rebuilt description), and
                    // doEnablingCheck then refreshes the button.
                    termsCheckBox.isChecked = !termsCheckBox.isChecked
                    doEnablingCheck()
                }
            }
        }
    }

    /**
     * The terms checkbox passes -1, so its given label stays. Any other sender is a preference
     * row, whose tag is the Int id set in handleGdprPreferenceRow; ids 1 and 2 get their own
     * labels and others log with an empty label.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        if (buttonView.id == R.id.terms_conditions) {
            handleSocialPreferenceChangeAnalytics(-1, isChecked, "Terms & Conditions")

        } else {
            handleSocialPreferenceChangeAnalytics(buttonView.tag as Int, isChecked, "")
        }
    }

    /**
     * Refreshes the row's spoken label first, then announces the new state with the value 50
     * passed to the announce call.
     */
    private fun onTermsCheckedChanged(buttonView: CompoundButton?, isChecked: Boolean) {
        setAccessabilityForPrivacyLayoutContentDescription()
        if(isChecked)
            AccessibilityUtil.announceAccessibilityText(requireContext().getString(R.string.acs_checked), 50);
        else
            AccessibilityUtil.announceAccessibilityText(requireContext().getString(R.string.acs_not_checked), 50);

    }

    /**
     * Undoes what the view setup registered: the terms listener, pending tooltip callbacks and the
     * back-stack listener, all before the superclass tears the view down.
     */
    override fun onDestroyView() {
        termsCheckBox.setOnCheckedChangeListener(null)
        tooltipHandler.removeCallbacksAndMessages(null)
        lifecycleActivity?.supportFragmentManager?.removeOnBackStackChangedListener(backStackListener)
        super.onDestroyView()
    }

    /**
     * Re-checks the button on each resume because the checkbox and input state may have changed
     * while another fragment was on top. The casts require the host to be a BaseActivity.
     */
    override fun onResume() {
        super.onResume()
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeaderCompleteRegistration, null)
        (lifecycleActivity as BaseActivity).showHideArchusIcon(false)
        (lifecycleActivity as BaseActivity).showToolbarSeperator(false)
        doEnablingCheck()
    }

    private fun setToolbarViewOnBackStack() {
        val fm = lifecycleActivity!!.supportFragmentManager
        fm.addOnBackStackChangedListener(backStackListener)
    }

    /**
     * Always sets the page name and type; only ids 1 and 2 also send a "More Info" action and page
     * alias.
     */
    private fun handleMoreInfoClick(id: Int) {
        val mAnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        mAnalyticsHelper.trackView("Social Registration > " + mAnalyticsHelper.emailValue, null, null, null)
        mAnalyticsHelper.setValue("page.pageName", ("Register > Social > Complete Your Registration > " + mAnalyticsHelper.emailValue) as Any)
        mAnalyticsHelper.setValue("page.pageType", "Register > Social > Complete Your Registration" as Any)
        if (id == 1) {
            mAnalyticsHelper.trackLegacyAction("Email Marketing > More Info", "Register")
            mAnalyticsHelper.trackPageAlias("Register > More Info > Email Marketing", "Register > More Info")
        } else if (id == 2) {
            mAnalyticsHelper.trackLegacyAction("Personalized Offers > More Info", "Register")
            mAnalyticsHelper.trackPageAlias("Register > More Info > Personalized Offers", "Register > More Info")
        }
    }

    /**
     * Ids 1 and 2 override the label: id 2 checked logs "Personalized Offers > Checked", while id
     * -1 keeps the passed label, for example "Terms & Conditions > Unchecked".
     */
    private fun handleSocialPreferenceChangeAnalytics(id: Int, isChecked: Boolean, label: String) {
        var label = label
        if (id == 1) {
            label = "Email Marketing"
        } else if (id == 2) {
            label = "Personalized Offers"
        }
        val mAnalyticsHelper = AnalyticsHelper.getOrInitInstance()
        mAnalyticsHelper.trackView("Social Registration > " + mAnalyticsHelper.emailValue, null, null, null)
        mAnalyticsHelper.setValue("page.pageName", ("Register > Social > Complete Your Registration > " + mAnalyticsHelper.emailValue) as Any)
        mAnalyticsHelper.setValue("page.pageType", "Register > Social > Complete Your Registration" as Any)
        mAnalyticsHelper.trackView("Social Registration > " + mAnalyticsHelper.emailValue, null, null, null)
        mAnalyticsHelper.trackLegacyAction(label + if (isChecked) " > Checked" else " > Unchecked", "Register")
    }

    /**
     * Returns -1 when "id" is missing or not an int, after reporting the exception. -1 matches
     * neither special label in the analytics helpers.
     */
    private fun getGDPRPreferenceId(jsonObject: JSONObject): Int {
        var pref = -1
        try {
            pref = jsonObject.getInt("id")
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

        return pref
    }

    /**
     * Pairs entry i with row i, so it depends on showGDPRPreferences having added exactly one row
     * per entry in order. Only the two known opt-in names set extras, and a JSONException stops
     * the loop, keeping only the extras already put.
     */
    private fun updateGDPRSubscriptions(returnIntent: Intent) {
        if (gdprPreferences != null && gdprPresenter.isGDPREnabled()) {
            try {
                for (i in 0 until gdprPreferences!!.length()) {
                    val optinName = gdprPreferences!!.getJSONObject(i).getString("optin_name")
                    val view = communicationPrefsLayout.getChildAt(i)
                    val checkBox = view.findViewById<CheckBox>(R.id.promotions_text)
                    if ("OPT_IN_GENERAL_MARKETING" == optinName) {
                        returnIntent.putExtra("SUBSCRIBE_ME", checkBox.isChecked)
                    } else if ("OPT_IN_PERSONAL_MARKETING" == optinName) {
                        returnIntent.putExtra("SUBSCRIBE_ME_OFFERS", checkBox.isChecked)
                    }
                }
            } catch (e: JSONException) {
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

        }
    }

    /**
     * Email is checked first: an invalid address shows the error and returns before the terms
     * check. Then the terms are checked and the trimmed names, subscription flags and RESULT_OK
     * are set. Example: email hidden, terms ticked, first name " Ann " visible gives FIRST_NAME
     * "Ann" and no email extra.
     */
    private fun register() {
        val returnIntent = Intent()

        if (mEmail.visibility == View.VISIBLE) {
            val accountMail = mEmail.text.toString()
            if (!AccountHelper.isEmailValid(accountMail)) {
                resetErrorLayout(listOf(mEmail))
                showError(mEmail, R.string.error_registration_invalid_email_ios)
                return
            }
            returnIntent.putExtra("email", accountMail)
        }

        // When the required boxes are not ticked, no result is set and the activity stays open.
        if (!isTermsConditionsChecked) {
            disableRegister()
            return
        }

        if (mFirstName.visibility == View.VISIBLE) {
            returnIntent.putExtra("FIRST_NAME", AppCoreUtils.getTrimmedText(mFirstName))
        }
        if (mLastName.visibility == View.VISIBLE) {
            returnIntent.putExtra("LAST_NAME", AppCoreUtils.getTrimmedText(mLastName))
        }

        updateGDPRSubscriptions(returnIntent)
        lifecycleActivity!!.setResult(Activity.RESULT_OK, returnIntent)
        lifecycleActivity!!.finish()
    }

    /**
     * Example: with drive conditions shown, terms ticked and drive unticked, this is false.
     */
    val isTermsConditionsChecked: Boolean
        get() = if (DataSourceHelper.getHomeHelper().showDriveConditions()) {
            termsCheckBox.isChecked && driveConditionsCheckBox!!.isChecked
        } else {
            termsCheckBox.isChecked
        }

    /**
     * The suffix lets a screen reader say the button is enabled; disableRegister uses the disabled
     * wording.
     */
    private fun enableRegister() {
        mRegister!!.contentDescription = mRegister!!.text.toString() + " " + getString(R.string.acs_button)
        AppCoreUtils.enableButton(mRegister)
    }

    private fun disableRegister() {
        mRegister!!.contentDescription = mRegister!!.text.toString() + " " + getString(R.string.acs_button_disabled)
        AppCoreUtils.disableButton(mRegister)
    }

    /**
     * Ticked boxes come first; then each required input needs at least one non-space character.
     * Email format is not needed to enable the button, only to clear its error. Example:
     * requiredFields [first name, email] with first name "  " gives trimmed length 0, so the
     * button is disabled.
     */
    private fun doEnablingCheck() {
        if (!isTermsConditionsChecked) {
            disableRegister()
            return
        }
        var enabled = true

        for (editText in requiredFields) {
            // Clears an error left by register once the typed address becomes valid.
            if (editText.id == R.id.email && AccountHelper.isEmailValid(mEmail.text.toString())) {
                resetErrorLayout(listOf(mEmail))
            }
            if (AppCoreUtils.getTrimmedText(editText).length < 1) {
                enabled = false
                break
            }
        }
        if (enabled) {
            enableRegister()
        } else {
            disableRegister()
        }
    }

    /**
     * Reads the row's JSON from the icon tag, logs the more-info analytics and shows a bottom
     * sheet with that entry's name and description. After 800 ms onTooltipShown labels and focuses
     * the sheet, and 800 ms later the title gets its description.
     */
    private fun showTooltip(view: View) {
        AppCoreUtilsExtended.hideKeyboard(lifecycleActivity)
        try {
            val gdprPreference = view.tag as JSONObject
            handleMoreInfoClick(getGDPRPreferenceId(gdprPreference))

            val gdprTitle = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), gdprPreference, "name")
            val gdprDescription = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), gdprPreference, "description")

            val anonymousCardDialog = BottomSheetDialog(lifecycleActivity!!, com.ralnotra.order.R.style.Theme_McD_Transparent_Change_Menu)
            // This local view shadows the parameter; from here on, view means the sheet's layout.
            val view = layoutInflater.inflate(R.layout.view_registration_tooltip, null)

            view.findViewById<View>(R.id.btnGotIt).setOnClickListener { anonymousCardDialog.dismiss() }
            view.findViewById<View>(R.id.imvCross).setOnClickListener { anonymousCardDialog.dismiss() }

            (view.findViewById<View>(R.id.tvTitle) as TextView).text = gdprTitle
            (view.findViewById<View>(R.id.tvDescription) as TextView).text = gdprDescription
            view.findViewById<View>(R.id.tvDescription).contentDescription = gdprDescription
            anonymousCardDialog.setContentView(view)
            anonymousCardDialog.setCanceledOnTouchOutside(true)
            anonymousCardDialog.show()
            val handler = tooltipHandler
            // Posting through tooltipHandler lets onDestroyView cancel both delayed steps.
            handler.postDelayed({ onTooltipShown(view, gdprTitle, handler) }, 800)

        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    /**
     * Runs on the main looper once the sheet has been shown; it labels the close icon, requests
     * focus on the title and schedules the title description.
     */
    private fun onTooltipShown(view: View, gdprTitle: String, handler: Handler) {
        view.findViewById<View>(R.id.imvCross).contentDescription = getString(R.string.close)
        AccessibilityUtil.setImportantForAccessibilityYes(view.findViewById(R.id.imvCross))
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(view.findViewById(R.id.tvTitle), null)
        handler.postDelayed({ setTitleContentDescription(view, gdprTitle)  }, 800)
    }

    private fun setTitleContentDescription(view: View, gdprTitle: String) {
        view.findViewById<View>(R.id.tvTitle).contentDescription = gdprTitle
    }


    /**
     * On every back-stack change, for example when leaving a web page opened by launchWebPage, it
     * restores the toolbar back button and hides the separator; the cast requires a BaseActivity
     * host.
     */
    private inner class BackStackListener : FragmentManager.OnBackStackChangedListener {
        override fun onBackStackChanged() {
            (lifecycleActivity as BaseActivity).showToolBarBackBtn()
            (lifecycleActivity as BaseActivity).showToolbarSeperator(false)

        }
    }

    override fun showGDPRPreferences(gdprArray: JSONArray) {
        gdprPreferences = gdprArray
        communicationPrefsLayout.removeAllViews()
        if (gdprPresenter.isLoyaltyGDPREnabled() && !gdprPresenter.isLoyaltyPilotModeOn()) {
            mTermsConditionsLink.visibility = View.GONE
            mAnd.visibility = View.GONE
            mPrivacyPolicyLink.visibility = View.GONE
            view?.let { view ->
                val acknowledgementsTextView = view.findViewById<McDTextView>(R.id.terms_conditions_checkbox_text)
                acknowledgementsTextView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
                handleGDPRTnCAcknowledgements(getString(R.string.i_agree), getString(R.string.terms_conditions), acknowledgementsTextView)
                if(AppCoreUtils.isLegalAgeInRegistrationEnabled()) {
                    acknowledgementsTextView.setText(R.string.i_agree)
                    mTermsConditionsLink.visibility = View.VISIBLE
                    mPrivacyPolicyLink.visibility = View.VISIBLE
                    mAnd.visibility = View.VISIBLE
                    mAnd.text = getString(R.string.ampersand)
                    mPrivacyPolicyLink.text = getString(R.string.privacy_policy_link)
                    mPrivacyPolicyLink.paintFlags = mTermsConditionsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                    mTermsConditionsLink.paintFlags = mTermsConditionsLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
                }
            }
        }
        for (i in 0 until gdprArray.length()) {
            // Inflates against the fragment root for layout params without attaching there, then
            // adds the row to communicationPrefsLayout so child indexes follow the array.
            val communicationPrefsView = LayoutInflater.from(lifecycleActivity).inflate(R.layout.view_communication_preferences_social, this.view as ViewGroup?, false)
            communicationPrefsLayout.addView(communicationPrefsView)
            handleGdprPreferenceRow(i, communicationPrefsView)
        }
    }

    /**
     * Fills a row from entry index. The checkbox shows "name" and is tagged with the numeric id
     * for onCheckedChanged; the icon is tagged with the whole JSON object for showTooltip, and its
     * description joins name, description and hint with no separator. A JSONException leaves the
     * row partly set up.
     */
    private fun handleGdprPreferenceRow(index: Int, communicationPrefsView: View) {
        val checkbox = communicationPrefsView.findViewById<CheckBox>(R.id.promotions_text)
        val imageView = communicationPrefsView.findViewById<ImageView>(R.id.promotions_tooltip)
        try {
            val gdprTitle = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), gdprPreferences!!.getJSONObject(index), "name")
            val gdprDescription = AppCoreUtils.getResourceString(ApplicationContext.getAppContext(), gdprPreferences!!.getJSONObject(index), "description")
            checkbox.text = gdprTitle
            imageView.contentDescription = gdprTitle + gdprDescription + getString(R.string.gdpr_tooltip_accessibility)
            imageView.tag = gdprPreferences!!.getJSONObject(index)
            imageView.setOnClickListener(this)
            checkbox.tag = getGDPRPreferenceId(gdprPreferences!!.getJSONObject(index))
            checkbox.setOnCheckedChangeListener(this)
        } catch (e: JSONException) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    /**
     * Reached only when the acknowledgement view was made clickable in
     * handleAccessibilityForTermsAndPrivacy.
     */
    private fun handleTncOrPrivacyClicks(v: View) {
        when (v.id) {
            R.id.terms_conditions_checkbox_text -> {
                // Keep the checkbox state unchanged when the text itself is tapped
                val checked = termsCheckBox.isChecked
                // Posting defers the reset until the current click handling has finished.
                termsCheckBox.post { setTermsConditionsChecked(checked) }
                launchTermsAndConditions()
                captureAnalyticsOnClickEvent("Terms & Conditions", "Sign Up", "1165")
            }
        }
    }
    /**
     * Underlines through an HTML u tag with the string inserted as is, so markup inside it would
     * be parsed; the description uses the resulting plain text.
     */
    private fun setPrivacyString(mPrivacyPolicyLink: McDTextView, privacyPolicyString: String) {
        mPrivacyPolicyLink.text = Html.fromHtml("<u>$privacyPolicyString</u>")
        mPrivacyPolicyLink.setContentDescription(mPrivacyPolicyLink.text.toString() + " " + getString(R.string.accessibility_link_text))
    }
    private fun handleGDPRTnCAcknowledgements(acknowledgement: String, termsOrPrivacyStatement: String, termsAndPrivacyTextView: McDTextView) {
        val agreeAcknowledgementStatement = "$acknowledgement $termsOrPrivacyStatement"
        val spannableStringAgreeStatement = SpannableString(agreeAcknowledgementStatement)
        val mStartIndex = agreeAcknowledgementStatement.lowercase(Locale.getDefault()).indexOf(termsOrPrivacyStatement.lowercase(Locale.getDefault()))
        spannableStringAgreeStatement.setSpan(privacyLinkSpan, mStartIndex, mStartIndex + termsOrPrivacyStatement.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
        termsAndPrivacyTextView.movementMethod = LinkMovementMethod.getInstance()
        termsAndPrivacyTextView.text = spannableStringAgreeStatement
        termsAndPrivacyTextView.highlightColor = resources.getColor(android.R.color.transparent)
        handleAccessibilityForTermsAndPrivacy(termsAndPrivacyTextView)
    }

    /**
     * Despite its name, clicking this span opens the terms and conditions page; it is drawn in the
     * link color with an underline.
     */
    private inner class PrivacyLinkSpan : ClickableSpan() {

        override fun onClick(view: View) {
            launchTermsAndConditions()
        }

        override fun updateDrawState(ds: TextPaint) {
            super.updateDrawState(ds)
            // The !! requires the fragment to be attached whenever the span is drawn.
            ds.color = ContextCompat.getColor(lifecycleActivity!!, R.color.privacy_statement_text_link_color)
            ds.isUnderlineText = true
        }

    }

    /**
     * Only with accessibility settings on, the whole text view becomes one click target that
     * routes to handleTncOrPrivacyClicks.
     */
    private fun handleAccessibilityForTermsAndPrivacy(mTermsAndPrivacyTextView: McDTextView) {
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mTermsAndPrivacyTextView.isClickable = true
            mTermsAndPrivacyTextView.setOnClickListener { v -> handleTncOrPrivacyClicks(v) }
        }
    }

    /**
     * One instance is shared by every required input. Each edit re-checks the button and logs a
     * form-interaction action.
     */
    private inner class TextChangedListener : AccountHelperExtended.OnTextChangedListener("SocialRegDetailsFragment") {
        override fun onTextChanged(charSequence: CharSequence?, start: Int, before: Int, count: Int) {
            doEnablingCheck()
            val instance = AnalyticsHelper.getOrInitInstance()
            instance.trackLegacyAction("Form Interaction", null)
        }

    }

    private fun setTermsConditionsChecked(checked: Boolean) {
        termsCheckBox.isChecked = checked
    }

    /**
     * Public entry point that only re-evaluates the register button.
     */
    fun agreeTermsNConditions() { doEnablingCheck() }

    /**
     * The key is resolved to a localized address by ServerConfig in launchWebPage;
     * launchPrivacyPolicy works the same way.
     */
    private fun launchTermsAndConditions() {
        launchWebPage("urls.terms_and_conditions", "TERMS_FRAGMENT")
    }

    private fun launchPrivacyPolicy() {
        launchWebPage("urls.privacy_policy", "PRIVACY_FRAGMENT")
    }

    // Opens the localized page over the form, as the other social details form does.
    private fun launchWebPage(urlKey: String, tag: String) {
        // Skips the page when the activity is not alive. Otherwise the web fragment replaces the
        // form under the given tag, with enter, exit, pop-enter and pop-exit slide animations.
        if (isActivityAlive()) {
            val webFragment = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl(urlKey), true, true)
            (activity as BaseActivity).replaceFragment(webFragment, tag,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        }
    }

    /**
     * Sets the social form page values and tracks two views before sending the checkbox event with
     * its beacon id.
     */
    private fun captureAnalyticsCheckBoxClick(action: String, beaconId: String) {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.trackView("Social Registration", null, null, null)
        analyticsHelper.setValue("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Social Registration Form" as Any)
        analyticsHelper.setValue("page.pageType", "Register > Form" as Any)
        analyticsHelper.trackView("Register > Log In or Sign Up > Start With Your Email > Social Registration Form", null)
        analyticsHelper.trackEvent(action, "Sign Up", "Accounts > Registration", beaconId)
    }

    /**
     * Sends the click event under the email registration form name and page, without tracking a
     * view first.
     */
    private fun captureAnalyticsOnClickEvent(action: String, extraInfo: String, beaconId: String) {
        val analyticsHelper = AnalyticsHelper.getOrInitInstance()
        analyticsHelper.setValue("content.formName", "Email Registration" as Any)
        analyticsHelper.setValue("page.pageName", "Register > Log In or Sign Up > Start With Your Email > Registration Form" as Any)
        analyticsHelper.setValue("page.pageType", "Register > Form" as Any)
        analyticsHelper.trackEvent(action, extraInfo, "Accounts > Registration", beaconId)
    }

}
