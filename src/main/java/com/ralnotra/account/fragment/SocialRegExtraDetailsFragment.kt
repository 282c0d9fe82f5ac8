/*
 * Collects the details a social sign-in still lacks and returns them to the calling activity.
 * updateViews reads first name, last name and email from the activity intent. It shows an input
 * only for each value that is empty and adds that input to mRequiredFields. Text and checkbox
 * listeners then run doEnablingCheck, which enables Register only when the terms box is checked
 * and every required input holds trimmed text. register checks the shown email, puts the entered
 * values and the loyalty and subscribe choices into a result intent, sets RESULT_OK and finishes
 * the activity, while terms and privacy links open localized web pages through
 * BaseActivity.replaceFragment.
 */
package com.ralnotra.account.fragment

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CheckBox
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView
import com.ralnotra.account.R
import com.ralnotra.account.subscriptions.GDPRPresenter
import com.ralnotra.account.subscriptions.GDPRPresenterImpl
import com.ralnotra.account.subscriptions.GDPRView
import com.ralnotra.account.ui.McDToggleLoyaltyOptInView
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.account.util.TermsAndConditionsHelper
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextInputLayout
import com.ralnotra.mcduikit.widget.McDTextView
import org.json.JSONArray

/**
 * Acts as its own click listener, GDPR view and span-click listener, so taps from views, spans and
 * the terms helper all come back into the methods below.
 */
open class SocialRegExtraDetailsFragment : AbstractGDPRFragment(), View.OnClickListener, GDPRView, TermsAndConditionsHelper.OnSpanClickListener {

    lateinit var mCompleteRegistration: McDTextView
    lateinit var mFirstName: McDEditText
    lateinit var mLastName: McDEditText
    lateinit var mEmail: McDEditText
    lateinit var mFirstNameInput: McDTextInputLayout
    lateinit var mLastNameInput: McDTextInputLayout
    lateinit var mEmailInput: McDTextInputLayout
    lateinit var mSubscribe: CheckBox
    lateinit var mTermsConditions: CheckBox
    lateinit var mTermsConditionsLayout: LinearLayout
    lateinit var mLoyaltyOptInView: McDToggleLoyaltyOptInView
    lateinit var mRegister: McDTextView
    lateinit var mAllFields: McDTextView
    lateinit var mTermsConditionsLink: McDTextView
    lateinit var mPrivacyPolicyLink: McDTextView
    lateinit var mTermsConditionsCheckkboxText: McDTextView
    lateinit var mGDPRPresenter: GDPRPresenter
    /**
     * Set to true whenever a terms link is tapped, before the terms page opens.
     */
    var isTermsAgreed = false
    /**
     * Lets setToolbarViewOnBackStack register its back-stack listener at most once for this
     * fragment instance, even if the view is created again.
     */
    private var mBackStackListenerAdded = false
    // Fields shown on screen that must be filled before registering
    var mRequiredFields: MutableList<McDEditText> = ArrayList()
    /**
     * One instance is shared by every required input, and each text change runs doEnablingCheck
     * again so Register follows the current contents.
     */
    var mTextChangedListener: AccountHelperExtended.OnTextChangedListener = object : AccountHelperExtended.OnTextChangedListener("RegistrationExtra") {

        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            doEnablingCheck()
        }
    }

    /**
     * Tapping the privacy span in the loyalty opt-in view opens the privacy policy page.
     */
    var mPrivacySpan: ClickableSpan = object : ClickableSpan() {

        override fun onClick(widget: View) {
            launchPrivacyPolicyWebFragment()
        }
    }

    /**
     * Used both by the loyalty opt-in view and by the terms sentences built below; it marks the
     * terms as agreed and opens the terms page.
     */
    var mTermsSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            isTermsAgreed = true
            openTermsNConditions()
        }
    }

    lateinit var mAnd: McDTextView

    /**
     * Order matters: initViews assigns every view field before initListeners and updateViews touch
     * them, and updateViews fills mRequiredFields before any enabling check reads it.
     */
    public override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews(view)
        (activity as BaseActivity).hideCloseButton()
        initListeners()
        updateViews()
        if (AppCoreUtils.isNewEmailRegistrationForDeEnabled()) {
            // In the new email registration mode the checkbox text becomes a space, the agree
            // text, a space and the terms words, with only the terms words as a link.
            handleGDPRTnCAcknowledgements2(getString(R.string.i_agree), getString(R.string.terms_and_conditions), mTermsConditionsCheckkboxText)
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {

        // Created before inflation because initViews and updateViews ask it for the loyalty GDPR
        // flags.
        mGDPRPresenter = GDPRPresenterImpl(this)
        // The fragment is attached at this point, so activity is available for the back-stack
        // listener.
        setToolbarViewOnBackStack()
        return inflater.inflate(R.layout.fragment_social_reg_extra_details, container, false)
    }

    override fun onClick(v: View) {
        val id = v.id
        val screen = "Social Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue()
        // Branches are tested top to bottom and only the first match runs; the privacy branch also
        // accepts any view the loyalty opt-in component reports as its privacy view.
        when {

            id == R.id.terms_conditions -> agreeTermsNConditions()

            id == R.id.terms_conditions_link -> openTermsNConditions()
            id == R.id.privacy_policy_link || mLoyaltyOptInView.isPrivacyView(v) -> launchPrivacyPolicyWebFragment()
            id == R.id.register -> registerToSignup()
            // The whole terms row toggles the box only when accessibility is on; flipping
            // isChecked fires the checked-change listener, which already runs doEnablingCheck, and
            // agreeTermsNConditions then runs it once more.
            id == R.id.terms_conditions_layout && AccessibilityUtil.isAccessibilityEnabled() -> {
                mTermsConditions.isChecked = !mTermsConditions.isChecked
                agreeTermsNConditions()
            }
        }
    }

    override fun onDestroyView() {
        // Removing the checked listeners stops later state changes from calling doEnablingCheck on
        // views this fragment no longer shows.
        mSubscribe.setOnCheckedChangeListener(null)
        mTermsConditions.setOnCheckedChangeListener(null)
        super.onDestroyView()
    }

    override fun onResume() {
        super.onResume()
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mCompleteRegistration, null)
        (activity as BaseActivity).showHideArchusIcon(false)
        (activity as BaseActivity).showToolbarSeperator(false)
        // Checks Register again on return, for example after the terms or privacy page is popped.
        doEnablingCheck()
    }

    override fun onStart() {
        super.onStart()
        (activity as BaseActivity).showToolBarBackBtn()
    }

    /**
     * First helper span counts as agreeing and opens the terms page.
     */
    override fun onFirstSpanClicked() {
        isTermsAgreed = true
        openTermsNConditions()
    }

    /**
     * The second span also marks the terms as agreed but opens the privacy page, and only while
     * the activity is alive.
     */
    override fun onSecondSpanClicked() {
        isTermsAgreed = true
        if (isActivityAlive()) {
            launchPrivacyPolicyWebFragment()
        }
    }

    /**
     * The third and fourth spans only log; no page opens for them.
     */
    override fun onThirdSpanClicked(s: String) {
        McDLog.error("RegistrationExtra")
    }

    override fun openPrivacyStatement() {
        launchPrivacyPolicyWebFragment()
    }

    override fun onFourthSpanClicked(s: String) {
        McDLog.error("RegistrationExtra")
    }

    override fun onDeliveryProgramTermsSpanClicked() {
        McDLog.debug("RegistrationExtra", "Un-used Method")
    }

    override fun onMobileOrderAndPayTermsSpanClicked() {
        McDLog.debug("RegistrationExtra", "Un-used Method")
    }

    /**
     * Opens the localized terms URL in a web fragment tagged TERMS_FRAGMENT, with slide animations
     * for enter, exit, pop enter and pop exit; nothing happens when the activity is not alive.
     */
    override fun openTermsNConditions() {
        if (isActivityAlive()) {
            val webFragment = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"), true, true)
            (activity as BaseActivity).replaceFragment(webFragment, "TERMS_FRAGMENT",
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        }
    }

    override fun showGDPRPreferences(jsonArray: JSONArray) {
        McDLog.error("RegistrationExtra", "Un-used Method")
    }

    /**
     * Open so subclasses can change the binding; every view field declared above is assigned here,
     * so an override that skips super must assign them all itself.
     */
    open fun initViews(view: View) {
        mCompleteRegistration = view.findViewById(R.id.header_complete_registration) as McDTextView
        mFirstName = view.findViewById(R.id.first_name) as McDEditText
        mLastName = view.findViewById(R.id.last_name) as McDEditText
        mEmail = view.findViewById(R.id.email) as McDEditText
        mFirstNameInput = view.findViewById(R.id.first_name_input) as McDTextInputLayout
        mLastNameInput = view.findViewById(R.id.last_name_input) as McDTextInputLayout
        mEmailInput = view.findViewById(R.id.email_input) as McDTextInputLayout
        mSubscribe = view.findViewById(R.id.subscribe) as CheckBox
        mLoyaltyOptInView = view.findViewById(R.id.loyalty_gdpr_opt_in_component) as McDToggleLoyaltyOptInView
        mTermsConditionsLayout = view.findViewById(R.id.terms_conditions_layout) as LinearLayout
        mTermsConditions = view.findViewById(R.id.terms_conditions) as CheckBox
        mAllFields = view.findViewById(R.id.all) as McDTextView

        mTermsConditionsLink = view.findViewById(R.id.terms_conditions_link) as McDTextView
        mGDPRAcknowledgement = view.findViewById(R.id.gdpr_acknowledgement) as McDTextView
        mTermsConditionsCheckkboxText = view.findViewById(R.id.terms_conditions_checkbox_text) as McDTextView
        mRegister = view.findViewById(R.id.register) as McDTextView
        mAnd = view.findViewById(R.id.and) as McDTextView
        mPrivacyPolicyLink = view.findViewById(R.id.privacy_policy_link) as McDTextView


        // The config flag can only force the subscribe box off; when it is false the checked state
        // from the layout stays.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.uncheckEmailSubscribe")) {
            mSubscribe.isChecked = false
        }

        // Mode-specific labels and padding; of these views only mGDPRAcknowledgement gets the new
        // padding.
        if (AppCoreUtils.isNewEmailRegistrationForDeEnabled()) {
            mTermsConditionsLink.setText(R.string.terms_and_conditions)
            mPrivacyPolicyLink.setText(R.string.loyalty_data_protection_information)
            val topPadding = resources.getDimensionPixelOffset(R.dimen.common_layout_dimen_10)
            val leftRightPadding = resources.getDimensionPixelOffset(R.dimen.mcd_default_margin)
            val bottomPadding = resources.getDimensionPixelOffset(R.dimen.common_layout_dimen_10)
            val paddingTopCheckbox = resources.getDimensionPixelOffset(R.dimen.dim_60)
            mGDPRAcknowledgement.setPadding(leftRightPadding, topPadding, leftRightPadding, bottomPadding)
        }
        // Same condition as in updateViews: loyalty GDPR must be on and pilot mode off for the
        // opt-in component to show.
        if (mGDPRPresenter.isLoyaltyGDPREnabled() && !mGDPRPresenter.isLoyaltyPilotModeOn()) {
            showLoyaltyGdprFields()
        } else {
            hideLoyaltyGdprFields()
        }
        // Runs after the labels above are set, since the content descriptions copy the current
        // text.
        setAccessibility()
        // Runs after the mode branch above, so its underlined text is what the privacy link
        // finally shows, and it rewrites that link's content description.
        setPrivacyString(mPrivacyPolicyLink, getString(R.string.registration_privacy_policy))
        setAccessabilityForTnCLayoutContentDescription()
    }

    fun setAccessibility() {
        // Descriptions copy the text at call time; later Register label changes are picked up when
        // enableRegister or disableRegister rebuilds its description.
        mRegister.contentDescription = mRegister.text.toString() + " " + getString(R.string.accessibility_button_text)
        mTermsConditionsLink.contentDescription = mTermsConditionsLink.text.toString() + " " + getString(R.string.accessibility_link_text)
        mPrivacyPolicyLink.contentDescription = mPrivacyPolicyLink.text.toString() + " " + getString(R.string.accessibility_link_text)
    }

    fun updateViews() {
        // The keys match the ones register writes back, and AppCoreUtils.isEmpty decides which
        // inputs show.
        val intent = activity!!.intent
        val firstName = intent.getStringExtra("FIRST_NAME")
        val lastName = intent.getStringExtra("LAST_NAME")
        val emailString = intent.getStringExtra("email")

        // Clearing first keeps a field from being listed twice if this runs again.
        mRequiredFields.clear()
        // Example: with first name and email present and last name empty, only the last name input
        // shows, mRequiredFields holds just mLastName, and the all-fields note becomes visible.
        if (AppCoreUtils.isEmpty(firstName)) {
            mFirstName.visibility = View.VISIBLE
            mRequiredFields.add(mFirstName)
            mFirstName.addTextChangedListener(mTextChangedListener)
            mFirstNameInput.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }

        if (AppCoreUtils.isEmpty(lastName)) {
            mLastName.visibility = View.VISIBLE
            mRequiredFields.add(mLastName)
            mLastName.addTextChangedListener(mTextChangedListener)
            mLastNameInput.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }

        if (AppCoreUtils.isEmpty(emailString)) {
            mEmail.visibility = View.VISIBLE
            mRequiredFields.add(mEmail)
            mEmail.addTextChangedListener(mTextChangedListener)
            mEmailInput.visibility = View.VISIBLE
            mAllFields.visibility = View.VISIBLE
        }

        // With loyalty GDPR the separate terms and privacy links are hidden and the checkbox text
        // carries the terms link instead.
        if (mGDPRPresenter.isLoyaltyGDPREnabled() && !mGDPRPresenter.isLoyaltyPilotModeOn()) {
            mTermsConditionsLink.visibility = View.GONE
            mAnd.visibility = View.GONE
            mPrivacyPolicyLink.visibility = View.GONE
            setTermsAndConditionText()
        }
    }

    /**
     * Restores the plain registration look: no opt-in component, privacy link and the word between
     * the links shown, standard Register label.
     */
    fun hideLoyaltyGdprFields() {
        mLoyaltyOptInView.visibility = View.GONE
        mPrivacyPolicyLink.visibility = View.VISIBLE
        mAnd.visibility = View.VISIBLE
        mRegister.setText(R.string.register)
    }

    fun initListeners() {
        mRegister.setOnClickListener(this)
        mTermsConditionsLink.setOnClickListener(this)
        mPrivacyPolicyLink.setOnClickListener(this)
        mTermsConditionsLayout.setOnClickListener(this)
        mTermsConditions.setOnClickListener(this)
        setOnCheckedChangeListener(mSubscribe, "Email Marketing")
        // A CheckBox keeps one checked-change listener, so the plain one set here is replaced by
        // the next call, which installs the listener that also updates the accessibility text;
        // swapping these two calls would lose that update.
        setOnCheckedChangeListener(mTermsConditions, "Terms & Conditions")
        setAccessabilityForTnCLayoutContentDescription()
    }

    /**
     * Open hook run when the terms box is tapped; this version only checks Register again.
     */
    open fun agreeTermsNConditions() {
        doEnablingCheck()
    }

    // Register is enabled only when terms are accepted and every required field has text
    fun doEnablingCheck() {
        // An unchecked terms box disables Register at once, without looking at the fields.
        if (!mTermsConditions.isChecked) {
            disableRegister()
            return
        }
        // Example: terms checked, and mRequiredFields holds a first name of only spaces plus a
        // filled email; the trimmed first name has length 0, the loop stops and Register is
        // disabled. With an empty list Register is enabled as soon as the box is checked.
        var allFilled = true
        for (editText in mRequiredFields) {
            if (AppCoreUtils.getTrimmedText(editText).length <= 0) {
                allFilled = false
                break
            }
        }

        if (allFilled) {
            enableRegister()
        } else {
            disableRegister()
        }

    }

    fun enableRegister() {
        // Appends the enabled state string to the current label for screen readers, then enables
        // the button.
        mRegister.contentDescription = mRegister.text.toString() + " " + getString(R.string.acs_button)
        AppCoreUtils.enableButton(mRegister)
    }

    /**
     * Mirror of enableRegister with the disabled state string.
     */
    fun disableRegister() {
        mRegister.contentDescription = mRegister.text.toString() + " " + getString(R.string.acs_button_disabled)
        AppCoreUtils.disableButton(mRegister)
    }

    fun launchPrivacyPolicyWebFragment() {
        // Opens the localized privacy policy URL in a web fragment tagged PRIVACY_FRAGMENT, with
        // the same slide animations as the terms page.
        val webFragment = McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl("urls.privacy_policy"), true, true)
        (activity as BaseActivity).replaceFragment(webFragment, "PRIVACY_FRAGMENT",
                com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left, com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    fun registerToSignup() {
        // The Register click comes through here to the open register method, so subclasses
        // override register instead.
        register()
    }

    open fun register() {
        val intent = Intent()
        // The email is checked only when its input was shown; an email that came in the intent is
        // not put back into the result.
        if (mEmail.visibility == View.VISIBLE) {
            val email = mEmail.getText().toString()
            // An invalid email shows an error on the field and returns before the terms check,
            // leaving the activity open.
            if (!AccountHelper.isEmailValid(email)) {
                showError(mEmail, R.string.error_registration_invalid_email_ios)
                return
            }
            intent.putExtra("email", email)
        }
        // A tap that arrives while terms are unchecked only disables Register again; no result is
        // set.
        if (!mTermsConditions.isChecked) {
            disableRegister()
            return
        }
        // Names are trimmed before being returned, while the email is sent as typed.
        if (mFirstName.visibility == View.VISIBLE) {
            intent.putExtra("FIRST_NAME", AppCoreUtils.getTrimmedText(mFirstName))
        }
        if (mLastName.visibility == View.VISIBLE) {
            intent.putExtra("LAST_NAME", AppCoreUtils.getTrimmedText(mLastName))
        }
        // Loyalty opt-in and subscribe choices are always included, even when the opt-in component
        // is hidden.
        intent.putExtra("TOGGLE_LOYALTY_OPTED_IN", mLoyaltyOptInView.isLoyaltyOptedIn)
        intent.putExtra("SUBSCRIBE_ME", mSubscribe.isChecked)
        // The caller gets these extras as its activity result, and finishing closes this screen.
        activity!!.setResult(Activity.RESULT_OK, intent)
        activity!!.finish()
    }

    /**
     * Called from initViews, initListeners and every terms check change, so the row description
     * follows the current state.
     */
    fun setAccessabilityForTnCLayoutContentDescription() {
        mTermsConditionsLayout.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // The checked or unchecked string is joined straight onto the checkbox description,
        // followed by a space, the CheckBox class name, a space and the toggle hint.
        val accesabilityMsg = (if (mTermsConditions.isChecked) requireContext().getString(R.string.acs_checked) else requireContext().getString(R.string.acs_not_checked)) + mTermsConditions.contentDescription + " " + CheckBox::class.java.simpleName + " " + requireContext().getString(R.string.acs_toggle_msg)
        mTermsConditionsLayout.contentDescription = accesabilityMsg
        // Setting the listener here replaces any earlier one; setting it again from inside
        // onTermsCheckedChange does not fire it.
        mTermsConditions.setOnCheckedChangeListener { buttonView, isChecked -> doEnablingCheck(); onTermsCheckedChange(buttonView, isChecked) }
    }

    fun setTermsAndConditionText() {
        // Skips all work when the fragment has no view.
        if (view != null) {

            val termsAndConditionsText = getString(R.string.new_terms_conditions)
            val mainString = getString(R.string.gdpr_tnc_acknowledgement)

            val spannable = SpannableString(mainString)
            val termsIndex = mainString.lowercase().indexOf(termsAndConditionsText.lowercase())
            // The test accepts index 0, so a phrase at the start of the text also gets a link.
            // When the phrase is missing, indexOf returns -1 and the text is shown with no span.
            if (termsIndex >= 0) {
                spannable.setSpan(mTermsSpan, termsIndex,
                        termsIndex + termsAndConditionsText.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mTermsConditionsCheckkboxText.text = spannable
            // LinkMovementMethod makes the span respond to taps.
            mTermsConditionsCheckkboxText.movementMethod = LinkMovementMethod.getInstance()
        }
    }

    fun setToolbarViewOnBackStack() {
        // A listener is added once for this fragment, so the toolbar back button comes back
        // whenever the back stack changes, for example after leaving a web page.
        if (!mBackStackListenerAdded) {
            // The flag is set before the listener is added; the as? cast turns the call into
            // nothing when activity is null or not a BaseActivity.
            mBackStackListenerAdded = true
            activity!!.supportFragmentManager.addOnBackStackChangedListener { (activity as? BaseActivity)?.showToolBarBackBtn() }
        }
    }

    fun showLoyaltyGdprFields() {
        // Shows the opt-in component, gives it both spans for its privacy and terms links, and
        // hides the separate links.
        mLoyaltyOptInView.visibility = View.VISIBLE
        mLoyaltyOptInView.setSpannablePrivacyStatementLink(mPrivacySpan, mTermsSpan)
        mPrivacyPolicyLink.visibility = View.GONE
        mAnd.visibility = View.GONE
        mRegister.setText(R.string.loyalty_create_account)
        // The extra acknowledgement text shows only when the privacy link flag is on.
        if (AppCoreUtils.isGdprPrivacyLinkEnabled()) {
            mGDPRAcknowledgement.setVisibility(View.VISIBLE);
            handleGDPRAcknowledgement(getString(R.string.gdpr_terms_conditions_subtitle), getString(R.string.gdpr_privacy_settings_link_text), mGDPRAcknowledgement);
        }
    }

    fun setOnCheckedChangeListener(checkBox: CheckBox, formName: String) {
        // Any change of the box runs doEnablingCheck; for mTermsConditions this listener is
        // replaced later, as noted in initListeners.
        checkBox.setOnCheckedChangeListener { _, _ ->
            doEnablingCheck()
        }
    }

    fun setPrivacyString(textView: McDTextView, privacyPolicy: String) {
        // Wrapping the text in u tags and parsing it with Html.fromHtml gives underlined text, so
        // the label looks like a link.
        val sb = StringBuilder("<u>").append(privacyPolicy).append("</u>")

        val spannableString = Html.fromHtml(sb.toString())
        textView.text = spannableString
        // The description reads the text after parsing, so it holds no tags.
        textView.contentDescription = textView.text.toString() + " " + getString(R.string.accessibility_link_text)
    }

    private fun handleGDPRTnCAcknowledgements2(acknowledgment: String,
                                               termsOrPrivacyStatement: String, textView: McDTextView) {
        val finalSpanString = SpannableStringBuilder(" ")
        finalSpanString.append(acknowledgment).append(" ").append(termsOrPrivacyStatement)

        finalSpanString.setSpan(mTermsSpan, finalSpanString.length - termsOrPrivacyStatement.length, finalSpanString.length, 0)

        textView.movementMethod = LinkMovementMethod.getInstance()
        textView.setText(finalSpanString, TextView.BufferType.SPANNABLE)
        // A transparent highlight keeps the tapped link from showing a colored background.
        textView.highlightColor = this.resources.getColor(android.R.color.transparent)
        handleAccessibilityForTermsAndPrivacy2(textView)
    }

    private fun handleAccessibilityForTermsAndPrivacy2(textView: McDTextView) {
        //For accessibility if talkback in enabled
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            textView.isClickable = true
            // With accessibility settings on, a tap anywhere on the text view opens the terms
            // page, not only a tap on the span.
            textView.setOnClickListener {
                openTermsNConditions()
            }
        }
    }

    private fun onTermsCheckedChange(buttonView: CompoundButton, isChecked: Boolean) {
        // Refreshes the row description and sets this listener again, then announces the new
        // checked state through AccessibilityUtil.
        setAccessabilityForTnCLayoutContentDescription()
        if (isChecked) {
            AccessibilityUtil.announceAccessibilityText(requireContext().getString(R.string.acs_checked), 50)
        } else {
            AccessibilityUtil.announceAccessibilityText(requireContext().getString(R.string.acs_not_checked), 50)
        }
    }
}
