/*
 * Shows one of two account screens, picked by the 'preferences' argument: e-mail offer switches,
 * or steps for turning on push notifications in the system settings. onCreateView inflates the
 * matching layout and hands itself to initializeView, which calls onResponse back with the view so
 * the chosen screen can be set up. Toggling a switch records the change in emailOptIn or in
 * initialPreferences. onPause then writes any pending changes onto the cached customer profile and
 * sends an update, and its outcome comes back through the handleUpdateProfile callbacks, which
 * post a message. Links in the e-mail footer HTML open in an in-app web fragment with the user's
 * encoded e-mail appended.
 */
package com.ralnotra.account.fragment

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.provider.Settings
import android.text.Html
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.Spanned
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.text.style.URLSpan
import android.util.Base64
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.app.NotificationManagerCompat
import androidx.core.view.ViewCompat

import com.ralnotra.account.R
import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.account.foodpreferences.PreferencesPresenterImpl
import com.ralnotra.account.listener.AccountCommunicationPreferenceListener
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.CustomerEmail
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.CustomTypefaceSpan
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.TypefaceCache

import org.json.JSONException
import org.json.JSONObject

/**
 * The fragment is its own listener in three roles: checked-change listener for the e-mail
 * switches, click listener for the change-settings link, and the preference callback passed to
 * initializeView.
 */
class CommunicationPreferencesFragment : CommunicationPreferencesBaseFragment(),
        CompoundButton.OnCheckedChangeListener, View.OnClickListener, AccountCommunicationPreferenceListener {

    //region variables
    /** Which channel the screen shows (the 'preferences' argument): e-mail or push notifications. */
    private var isEmailPreferences = false
    private var isNotificationPreferences = false
    /**
     * The three e-mail rows and their switches are null until initEmailPreferences runs from
     * onResponse, and they are only assigned on the e-mail screen.
     */
    private var limitedOffersLayout: LinearLayout? = null
    private var punchCardOffersLayout: LinearLayout? = null
    private var everydayOffersLayout: LinearLayout? = null
    private var limitedOffersSwitch: SwitchCompat? = null
    private var punchCardOffersSwitch: SwitchCompat? = null
    private var everydayOffersSwitch: SwitchCompat? = null

    //endregion

    override fun getAnalyticTitle(): String {
        // Both branches compare the 'preferences' argument exactly, so any other value uses the
        // base class title.
        return if (arguments != null && arguments!!["preferences"]!! == "email") {
            "Account > Email Preferences"
        } else if (arguments != null && arguments!!["preferences"]!! == "notifications") {
            "Account > Push Notifications Option"
        } else {
            super.getAnalyticTitle()
        }
    }

    override fun getEventLabel(): String {
        return "Accounts > Profile"
    }

    /**
     * Same argument check as the analytics title; any other value falls through to the final
     * return.
     */
    override fun getBeaconId(): String {
        if (arguments != null) {
            if (arguments!!["preferences"]!! == "email") {
                return "166"
            } else if (arguments!!["preferences"]!! == "notifications") {
                return "163"
            }
        }
        return ""
    }

    init {
        // The presenter is created with the fragment, so it is in place before onPause uses it to
        // merge switch changes into the profile.
        this.preferencesPresenter = PreferencesPresenterImpl()
    }

    /**
     * {@inheritDoc}
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        // Only the exact value "email" picks the e-mail layout; every other value, "notifications"
        // included, inflates the notification layout.
        if (arguments != null && arguments!!["preferences"]!! == "email") {
            this.isEmailPreferences = true
            // The e-mail section is shown: its views are set up once the profile has arrived.
            this.emailSubscriptionVisible = true
            view = inflater.inflate(R.layout.fragment_email_preferences, container, false)
        } else {
            this.isNotificationPreferences = true
            view = inflater.inflate(R.layout.fragment_notification_preferences, container, false)
        }
        setToolbarViews()
        (this.lifecycleActivity as BaseActivity).showBottomNavigation(false)

        // Starts the screen's performance event here; onStart adds its display attribute and
        // captureFMI adds the interaction attribute later.
        PerfAnalyticsInteractor.trackTaggedEventAlias("Notification Communication Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")

        // Loads the preferences and reports back through onResponse
        initializeView(view, this)
        (this.lifecycleActivity as McDBaseActivity).setNonPopOverProperty(R.drawable.back_chevron, false, false, false)
        return view
    }

    /**
     * {@inheritDoc}
     */
    override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("Notification Communication Screen",
                "firstMeaningfulDisplay")
    }

    /**
     * {@inheritDoc}
     */
    override fun onPause() {
        // Pending changes are sent whenever the screen is left. The presenter merges
        // initialPreferences into the cached profile, and then the screen's subscriptions replace
        // the profile's list.
        if (isUpdateRequired()) {
            val profile = AccountDataSourceConnector.getInstance().getCachedCustomerProfile()!!
            preferencesPresenter!!.updatePreferences(profile, initialPreferences)
            profile.setSubscriptions(PersistenceUtil.getAsRealmList(subscriptions!!))
            // The saved-successfully text goes along as the message to show once the update
            // succeeds.
            updateCustomerProfile(profile, getString(R.string.preferences_saved_successful), null, false)
        }
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Notification Communication Screen")
    }

    private fun setToolbarViews() {
        (this.lifecycleActivity as BaseActivity).showToolBarBackBtn()
        (this.lifecycleActivity as BaseActivity).showToolbarSeperator(false)
        (this.lifecycleActivity as McDBaseActivity).showHideArchusView(false)
    }

    /**
     * The flag set in onCreateView decides which setup runs, so onCreateView must have run before
     * this callback arrives.
     */
    override fun onResponse(view: View) {
        if (isEmailPreferences) {
            initEmailPreferences(view)
        } else {
            initPushNotificationPreferences(view)
        }
    }

    /**
     * Only the change-my-settings link is registered with this listener, and it opens the system
     * app details page for this package.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.change_my_settings) {
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Change My Settings", "", "Accounts > Profile", "164")
            val intent = Intent()
            intent.action = Settings.ACTION_APPLICATION_DETAILS_SETTINGS
            val uri = Uri.fromParts("package", this.lifecycleActivity!!.packageName, null)
            intent.data = uri
            startActivityForResult(intent, 1000)
        }
    }

    /**
     * Gives each row a spoken label and state with no toggle hint. When mobile ordering is not
     * supported, the punch card and everyday rows are hidden, and this overrides the visibility
     * that initEmailPreferences gave them earlier.
     */
    private fun setMailContentDesc(limitedTimeOffers: SwitchCompat, punchCardOffers: SwitchCompat, everydayOffers: SwitchCompat) {
        limitedOffersLayout!!.contentDescription = limitedTimeOffers.text.toString() + " " + (if (limitedTimeOffers.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off))
        punchCardOffersLayout!!.contentDescription = punchCardOffers.text.toString() + " " + (if (punchCardOffers.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off))
        everydayOffersLayout!!.contentDescription = everydayOffers.text.toString() + " " + (if (everydayOffers.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off))
        if (!AppCoreUtils.isMobileOrderingSupported()) {
            punchCardOffersLayout!!.visibility = View.GONE
            everydayOffersLayout!!.visibility = View.GONE
        }
    }

    /**
     * isPreferenceEnabled This is used to verify the preference is enabled or not based on preference id
     *
     * @param preferenceId  This is preference id to verify its current state
     * @return  true if no preference is saved for the id or if both "email" and "mobileApp" are "Y",
     * false otherwise or if the saved preference cannot be parsed.
     */
    private fun isPreferenceEnabled(preferenceId: Int): Boolean {
        //if the preferences load successfully then we will update the switch state for punchcard and every day offers
        val enabledPreference = this.savedPreferences!![preferenceId]
        // With nothing saved for the id, the switch defaults to on.
        if (!EmptyChecker.isEmpty(enabledPreference)) {
            try {
                return this.getPreferencesEnabled(enabledPreference)
            } catch (e: JSONException) {
                // JSON that does not parse, or lacks either key, counts as disabled rather than
                // failing the screen.
                McDLog.error("CommunicationPreference", e.localizedMessage, e)
                return false
            }

        }
        return true
    }

    @Throws(JSONException::class)
    private fun getPreferencesEnabled(preferenceDetails: String): Boolean {
        // Both "email" and "mobileApp" must be present. If either is missing, getString throws,
        // and the caller turns that into false.
        val customerId = JSONObject(preferenceDetails)
        val emailValue = customerId.getString("email")
        val mobileAppValue = customerId.getString("mobileApp")
        // For example, {"email":"Y","mobileApp":"N"} gives false, and only "Y" for both gives
        // true. The comparison is case-sensitive, so "y" counts as off.
        return "Y" == emailValue && "Y" == mobileAppValue
    }

    override fun handleUpdateProfileSuccessResponse(profile: CustomerProfile, message: String?) {
        AnalyticsHelper.getOrInitInstance().trackProfileSignIn(profile, "Signed-In")
        postNotification(message)
    }

    /**
     * Posts the localized error and reports it to performance analytics, then passes the exception
     * on to the base class handling.
     */
    override fun handleUpdateProfileFailureResponse(exception: McDException) {
        val errorMessage = AccountDataSourceConnector.getInstance().getLocalizedMessage(exception)
        PerfAnalyticsInteractor.getInstance().reportException(exception, errorMessage)
        postNotification(errorMessage)
        super.handleUpdateProfileFailureResponse(exception)
    }

    private fun initPushNotificationPreferences(view: View) {
        val pushNotificationHeadline = view.findViewById<McDTextView>(R.id.push_notification_headline)
        // Despite the name, this only marks the headline as an accessibility heading.
        this.setSubscriptionFooter(pushNotificationHeadline)
        // Moves accessibility focus to the headline so a screen reader starts from the top of the
        // screen.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(pushNotificationHeadline, null)
        AccessibilityUtil.sendFocusChangeEvent(pushNotificationHeadline)
        val updateNotficationSettings = view.findViewById<TextView>(R.id.change_my_settings)
        updateNotficationSettings.setOnClickListener(this)
        val notificationStepOne = view.findViewById<McDTextView>(R.id.push_notification_step_one)
        val notificationStepTwo = view.findViewById<McDTextView>(R.id.push_notification_step_two)
        val notificationScreenSubHeader = view.findViewById<McDTextView>(R.id.push_notification_sub_headline)
        setNotificationStepsText(notificationStepOne, notificationStepTwo)
        // The sub-headline is read out with the same text it shows.
        notificationScreenSubHeader.contentDescription = notificationScreenSubHeader.text
    }

    private fun setNotificationStepsText(notificationStepOne: McDTextView, notificationStepTwo: McDTextView) {
        val stepOne = this.getString(R.string.Notification_Step1)
        val arrayString = this.getString(R.string.Highlighted_Settings_Text)
        val steOneSectionString = this.getString(R.string.Highlighted_McDonalds_Text)

        val stepTwo = this.getString(R.string.Preference_Highlighted_Allow_Notification_Text)
        val arrayStringLevelTwo = this.getString(R.string.Preference_Highlighted_Notification_Text)

        val notificationStepFirst = this.getString(R.string.notification_step2_part1)
        // Each step's text is only rewritten when all three of its strings are non-empty;
        // otherwise the text from the layout stays in place.
        if (AppCoreUtils.isNotEmpty(stepOne) && AppCoreUtils.isNotEmpty(arrayString) && AppCoreUtils.isNotEmpty(steOneSectionString)) {
            notificationStepOne.text = this.getModifiedNotificationStepTxt(stepOne, arrayString, steOneSectionString)
        }

        if (AppCoreUtils.isNotEmpty(notificationStepFirst) && AppCoreUtils.isNotEmpty(stepTwo) && AppCoreUtils.isNotEmpty(arrayStringLevelTwo)) {
            notificationStepTwo.text = this.getModifiedNotificationStepTxt(notificationStepFirst, stepTwo, arrayStringLevelTwo)
        }
    }

    // Applies the regular font to both highlighted parts of the step text
    private fun getModifiedNotificationStepTxt(notificationText: String, textOne: String, textTwo: String): SpannableString {
        // One typeface is loaded per call and shared by both spans. The context must be attached
        // when this runs.
        val typeface = TypefaceCache.getInstance().getTypeface(context!!.assets,
                context!!.getString(R.string.mcd_font_speedee_regular))
        val modifiedTxt = SpannableString(notificationText)
        // Only the first occurrence of each part is styled. For example, if the text is "Open
        // Settings now" and textOne is "Settings", the span covers index 5 up to, but not
        // including, 13.
        if (notificationText.contains(textOne)) {
            val subStrStartPos = notificationText.indexOf(textOne)
            val subStrEndPos = subStrStartPos + textOne.length
            val textFontStyle = CustomTypefaceSpan("", typeface)
            // With SPAN_INCLUSIVE_INCLUSIVE, text inserted at either edge of the range would take
            // the font too.
            modifiedTxt.setSpan(textFontStyle, subStrStartPos, subStrEndPos,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        // A part that is missing from the text is skipped without error, and if both parts
        // overlap, the two spans both apply.
        if (notificationText.contains(textTwo)) {
            val subStrStartPos = notificationText.indexOf(textTwo)
            val subStrEndPos = subStrStartPos + textTwo.length
            val textFontStyle = CustomTypefaceSpan("", typeface)
            modifiedTxt.setSpan(textFontStyle, subStrStartPos, subStrEndPos,
                    Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        }
        return modifiedTxt
    }


    /**
     * Fires only for switches whose listener has been set, and that happens after their initial
     * state is applied.
     */
    override fun onCheckedChanged(compoundButton: CompoundButton, isChecked: Boolean) {
        this.setEmailPreferences(compoundButton, isChecked)
    }

    private fun initEmailPreferences(view: View) {

        // The row layouts are stored in fields because setEmailPreferences later rewrites their
        // content descriptions on every toggle.
        limitedOffersLayout = view.findViewById(R.id.parent_limited_offers)
        punchCardOffersLayout = view.findViewById(R.id.parent_punch_card_offers)
        everydayOffersLayout = view.findViewById(R.id.everyday_offers_layout)

        val emailPreferencesHeading = view.findViewById<McDTextView>(R.id.email_heading)
        this.setSubscriptionFooter(emailPreferencesHeading)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(emailPreferencesHeading, null)
        AccessibilityUtil.sendFocusChangeEvent(emailPreferencesHeading)
        val everydayOffersLineSeparator = view.findViewById<View>(R.id.everyday_offers_line_separator)
        val limitedOffersLineSeparator = view.findViewById<View>(R.id.parent_limited_offers_line_separator)
        val punchcardOffersLineSeparator = view.findViewById<View>(R.id.parent_punch_card_offers_line_separator)

        //apply on off of limitedoffers/ punchcard/ place order everyday according to config
        limitedOffersSwitch = view.findViewById(R.id.limited_offers)
        punchCardOffersSwitch = view.findViewById(R.id.punch_card_offers)
        everydayOffersSwitch = view.findViewById(R.id.everyday_offers)

        // If the punch card row is hidden, its switch keeps its layout default state and gets no
        // listener, so it can never change preference 8.
        if (AccountHelper.hidePunchCardOffersToggle()) {
            punchCardOffersLayout!!.visibility = View.GONE
        } else {
            punchCardOffersLayout!!.visibility = View.VISIBLE
            punchcardOffersLineSeparator.visibility = View.VISIBLE
            // The checked state is set before the listener is attached. This keeps loading the
            // saved state from firing onCheckedChanged and rewriting initialPreferences.
            punchCardOffersSwitch!!.isChecked = this.isPreferenceEnabled(8)
            punchCardOffersSwitch!!.setOnCheckedChangeListener(this)
            this.setEmailPreferencesSwitchDesc(punchCardOffersLayout!!, punchCardOffersSwitch!!)
        }

        if (AccountHelper.hideEverydayOffersToggle()) {
            everydayOffersLayout!!.visibility = View.GONE
        } else {
            everydayOffersLayout!!.visibility = View.VISIBLE
            everydayOffersLineSeparator.visibility = View.VISIBLE
            everydayOffersSwitch!!.isChecked = this.isPreferenceEnabled(9)
            everydayOffersSwitch!!.setOnCheckedChangeListener(this)
            this.setEmailPreferencesSwitchDesc(everydayOffersLayout!!, everydayOffersSwitch!!)
        }
        // This config flag controls the limited offers row. Its separator turns INVISIBLE, so it
        // still takes up space, while the row itself is GONE.
        if (AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.isHideEmailOptInToggle")) {
            limitedOffersLayout!!.visibility = View.GONE
            limitedOffersLineSeparator.visibility = View.INVISIBLE
        } else {
            limitedOffersLayout!!.visibility = View.VISIBLE
            limitedOffersLineSeparator.visibility = View.VISIBLE
        }

        // The limited offers switch follows subscription "10" rather than the saved preferences. A
        // missing subscription, or any status other than "Y", leaves it off.
        val customerSubscription = DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(this.subscriptions, "10")
        this.emailOptIn = "Y" == (customerSubscription?.optInStatus)
        limitedOffersSwitch!!.isChecked = this.emailOptIn
        limitedOffersSwitch!!.setOnCheckedChangeListener(this)

        // This runs after the per-row descriptions above and replaces them with label and state
        // only. The limited offers row gets its hint back on the next line, but the other two rows
        // do not.
        this.setMailContentDesc(limitedOffersSwitch!!, punchCardOffersSwitch!!, everydayOffersSwitch!!)
        this.setEmailPreferencesSwitchDesc(limitedOffersLayout!!, limitedOffersSwitch!!)
        // The footer links are only built when the footer is enabled. Otherwise the footer view
        // keeps whatever the layout gives it.
        if (AppCoreUtils.showEmailPreferencesFooter()) {
            this.setEmailPreferencesFooterContent(view)
        }
        val emailInfoTextView = view.findViewById<TextView>(R.id.email_info_text)
        // The info text is only ever made visible here and is never hidden, so its default
        // visibility comes from the layout.
        if (AppCoreUtils.isEmailInfoTextEnabled()) {
            emailInfoTextView.visibility = View.VISIBLE
        }
    }

    /**
     * Each branch re-announces the row with its new state and hint.
     */
    private fun setEmailPreferences(compoundButton: CompoundButton, onChecked: Boolean) {
        if (compoundButton.id == R.id.everyday_offers) {
            everydayOffersLayout!!.contentDescription = everydayOffersSwitch!!.text.toString() + " " + (if (everydayOffersSwitch!!.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off)) + " " + this.getString(R.string.toggle_settings_hint)
            // For everyday offers, the toggled value is written into initialPreferences at index
            // 9, and onPause later merges it into the profile.
            initialPreferences!![9] = this.getUpdatedPreference(9,
                    onChecked)
        } else if (compoundButton.id == R.id.limited_offers) {
            limitedOffersLayout!!.contentDescription = limitedOffersSwitch!!.text.toString() + " " + (if (limitedOffersSwitch!!.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off)) + " " + this.getString(R.string.toggle_settings_hint)
            // The limited offers switch does not touch initialPreferences; only emailOptIn
            // changes, and an analytics event records On or Off.
            this.emailOptIn = onChecked
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Marketing Email Toggle " + if (limitedOffersSwitch!!.isChecked) "On" else "Off", null, "Accounts > Profile", "167")
        } else if (compoundButton.id == R.id.punch_card_offers) {
            punchCardOffersLayout!!.contentDescription = punchCardOffersSwitch!!.text.toString() + " " + (if (punchCardOffersSwitch!!.isChecked) this.getString(R.string.acs_toggle_switch_on) else this.getString(R.string.acs_toggle_switch_off)) + " " + this.getString(R.string.toggle_settings_hint)
            // The punch card switch works like everyday offers but writes index 8.
            initialPreferences!![8] = this.getUpdatedPreference(8,
                    onChecked)
        }
    }

    private fun setEmailPreferencesFooterContent(view: View) {
        val memberTermsAndConditionLinkEmail = view.findViewById<McDTextView>(R.id.email_communication_preferences_footer_content)
        // The footer HTML comes from the app configuration. Its links are turned into in-app links
        // by setTextViewHTML.
        val emailPreferencesText = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.account.email_preferences.emailunsubscribe")
        this.setTextViewHTML(memberTermsAndConditionLinkEmail, emailPreferencesText!!)
    }

    /**
     * Public so that callers outside the fragment can record the first meaningful interaction on
     * the same performance event that onCreateView started.
     */
    fun captureFMI() {
        PerfAnalyticsInteractor.getInstance().addAttribute("Notification Communication Screen", "firstMeaningfulInteraction")
    }

    /**
     * Swaps a URLSpan for a ClickableSpan over the same range, so tapping opens the link inside
     * the app instead of handing the URL to another app.
     */
    private fun makeLinkClickable(strBuilder: SpannableStringBuilder, span: URLSpan) {
        val start = strBuilder.getSpanStart(span)
        val end = strBuilder.getSpanEnd(span)
        val flags = strBuilder.getSpanFlags(span)
        // The profile is read when the link is built, not when it is tapped, so the click uses the
        // e-mail as it was at that time.
        val profile = DataSourceHelper.getAccountProfileInteractor().getProfile()
        val clickable = object : ClickableSpan() {
            override fun onClick(view: View) {
                // Base64.NO_WRAP keeps the output on one line, and Uri.encode escapes it before the
                // value is appended to a URL. Only the first email on the profile is used, and an
                // empty email list fails here at click time.
                val encodedEmail = Uri.encode(Base64.encodeToString((profile.email[0] as CustomerEmail).emailAddress.toByteArray(), Base64.NO_WRAP).trim { it <= ' ' })
                var encodedUrl: String
                encodedUrl = span.url
                // The "%@" placeholder is removed wherever it appears, and the encoded e-mail is
                // always added at the end. For example, a URL ending "id=%@" becomes one ending
                // "id=" plus the e-mail.
                if (encodedUrl.contains("%@")) {
                    encodedUrl = encodedUrl.replace("%@", "")
                    encodedUrl += encodedEmail
                } else {
                    encodedUrl += encodedEmail
                }
                // The web page replaces this fragment under this class's simple name, with slide
                // animations for entering and leaving.
                val mcDWebFragment = McDWebFragment.newInstance(encodedUrl)
                (lifecycleActivity as McDBaseActivity).replaceFragment(mcDWebFragment,
                        CommunicationPreferencesFragment::class.java.simpleName,
                        R.anim.slide_in_right,
                        R.anim.slide_out_left,
                        R.anim.slide_in_left,
                        R.anim.slide_out_right)
            }
        }
        // The new span takes the old span's flags, and removing the old one stops
        // LinkMovementMethod from also acting on the raw URL.
        strBuilder.setSpan(clickable, start, end, flags)
        strBuilder.removeSpan(span)
    }

    /** The screen's heading: screen readers announce it as one. */
    private fun setSubscriptionFooter(header: View) {
        ViewCompat.setAccessibilityHeading(header, true)
    }

    /** A switch row is read as its label, its state and the toggle hint. */
    private fun setEmailPreferencesSwitchDesc(layout: LinearLayout, switch: SwitchCompat) {
        layout.contentDescription = switch.text.toString() + " " + getString(if (switch.isChecked) R.string.acs_toggle_switch_on else R.string.acs_toggle_switch_off) + " " + getString(R.string.toggle_settings_hint)
    }

    private fun setTextViewHTML(text: TextView, html: String) {
        // Html.fromHtml turns each anchor into a URLSpan; these are gathered over the whole text
        // and converted one by one.
        val sequence = Html.fromHtml(html)
        val strBuilder = SpannableStringBuilder(sequence)
        val urls = strBuilder.getSpans(0, sequence.length, URLSpan::class.java)
        for (span in urls) {
            makeLinkClickable(strBuilder, span)
        }
        text.text = strBuilder
        // Without LinkMovementMethod, taps on the ClickableSpans would never reach their onClick.
        text.movementMethod = LinkMovementMethod.getInstance()
    }
}
