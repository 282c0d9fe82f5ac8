/*
 * Shows a privacy settings screen whose layout depends on two GDPR feature flags. With either flag
 * on, it inflates the newer layout and calls getCustomerProfile with this fragment as the
 * listener; the onResponse callback then fills and reveals a marketing switch from subscription
 * data. Clicks send the submit-request row to a configured web URL and the privacy and California
 * links to localized web pages. Switch changes update analytics, the row's spoken description and
 * the base class's subscriptionsChanged flag. The host activity is cached in onAttach and cleared
 * in onDetach, and clicks and navigation rely on it.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.graphics.Paint
import android.os.Bundle
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.CompoundButton
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.SwitchCompat
import androidx.core.content.ContextCompat

import com.ralnotra.account.R
import com.ralnotra.account.listener.AccountCommunicationPreferenceListener
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.interfaces.ScreenWithHeaderCallback
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.subscriptions.model.SubscriptionModel
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType

import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Acts as its own click, checked-change and account-preference listener, so every callback on this
 * screen lands in one of the overrides below.
 */
open class PrivacySettingsFragment : PrivacySettingsBaseFragment(), View.OnClickListener, ScreenWithHeaderCallback, CompoundButton.OnCheckedChangeListener, AccountCommunicationPreferenceListener {
    /**
     * Only assigned when the newer layout is inflated, so setSubscriptionData can only run after
     * that branch of onCreateView.
     */
    var profileMarketLayout: LinearLayout? = null
    /**
     * Stays false until setSubscriptionData copies it from the subscription model, so earlier
     * toggles report the inverted value.
     */
    var textAllowProfiling: Boolean = false

    /** True until the view and its listeners are set up (onCreateView clears it). */
    var isViewInitPending = true

    lateinit var mCaliforniaNoticePolicyLink: McDTextView
    lateinit var mPrivacySettingsLinkDescription: TextView
    var baseActivity: BaseActivity? = null

    /**
     * Makes the matched part of the privacy description a blue, underlined, tappable link to the
     * privacy policy; drawing needs lifecycleActivity, so the fragment must be attached.
     */
    var privacyLinkSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(view: View) {
            launchWebFragment("urls.privacy_policy")
        }

        override fun updateDrawState(paint: TextPaint) {
            super.updateDrawState(paint)
            paint.color = (ContextCompat.getColor(lifecycleActivity, R.color.mcd_color_text_blue))
            paint.isUnderlineText = true
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // Held as nullable, but later code uses it with !!, which assumes a click or view creation
        // only happens between onAttach and onDetach.
        baseActivity = lifecycleActivity as BaseActivity?
        errorScreenName = context.getString(R.string.profile_update_error)
        successScreenName = context.getString(R.string.msg_analytic_opt_in_out)
    }

    override fun onDetach() {
        if (baseActivity != null) {
            baseActivity = null
        }
        super.onDetach()
    }

    /**
     * Example: when the switch is turned on and textAllowProfiling is false, optInOut is false.
     * With textAllowProfiling true and the switch text non-null, optInOut is true.
     */
    override fun onCheckedChanged(buttonView: CompoundButton, isChecked: Boolean) {
        // The reported opt-in value is the inverse of the switch unless the copy allows profiling
        var optInOut = !isChecked
        if (buttonView.text != null && textAllowProfiling) {
            optInOut = isChecked
        }
        // Stores the raw switch state, not optInOut, so the two can differ.
        subscriptionsChanged = isChecked
        // The user.data context value is only set when GDPR is enabled, but the toggle event below
        // is tracked either way.
        if (DataSourceHelper.getAccountProfileInteractor().isGDPREnabled()) {
            AnalyticsHelper.getOrInitInstance().setContextData("user.data", AnalyticsUtils.getInstance().getBooleanValue(optInOut))
        }
        if (isChecked) {
            AnalyticsHelper.getOrInitInstance().
                trackPageEventWithId("Toggle On", "Accounts > Profile", "Account Settings", "339")
            // preferenceLayout is assigned in setSubscriptionData before this listener is
            // attached, so it is set whenever this runs from the switch.
            preferenceLayout!!.contentDescription = ("${getString(R.string.email)} ${getString(R.string.acs_toggle_switch_on)}")
        }
        else {
            AnalyticsHelper.getOrInitInstance().
                trackPageEventWithId("Toggle Off", "Accounts > Profile", "Account Settings", "339")
            preferenceLayout!!.contentDescription = ("${getString(R.string.email)} ${getString(R.string.acs_toggle_switch_off)}")
        }

    }

    /**
     * Ignores the view and just builds the switch from the now-loaded subscription data.
     */
    override fun onResponse(view: View) {
        setSubscriptionData()
    }

    override fun onClick(view: View) {
        // Routes three views by id; any other id does nothing.
        if (view.id == R.id.submit_request_ll) {
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("Account > Privacy Settings",
                "Account > Privacy Settings")
            AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Submit Request", "Accounts > Profile", "Account Settings", "298")
            val submitRequestWebURL = AppConfigurationManager.getConfiguration().getStringForKey("user_interface.gdprSubmitRequestUrl")
            // A null or empty configured URL shows a generic error banner instead of navigating.
            if (!AppCoreUtils.isEmpty(submitRequestWebURL)) {
                launchVisitRightsCenter(submitRequestWebURL!!)
            }
            else {
                baseActivity!!.showErrorNotification(R.string.error_generic, false, true, AlertType.ERROR)
            }
        }
        else if (view.id == R.id.privacy_settings_link_description) {
            // Without accessibility the whole view has no click listener, and taps reach the link
            // span instead.
            if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
                launchWebFragment("urls.privacy_policy")
            }
        }
        else if (view.id == R.id.california_notice_policy_link) {
            launchWebFragment("urls.california_notice_loyalty")
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view: View
        // The same flag check is repeated before getCustomerProfile and in setSubscriptionData, so
        // the three must stay in step.
        if (SubscriptionHelper.isGDPROptInFeatureEnabled() || SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
            view = inflater.inflate(R.layout.new_fragment_privacy_settings, container, false)
            profileMarketLayout = view.findViewById(R.id.profile_market_layout) as LinearLayout
            (lifecycleActivity as McDBaseActivity).setNonPopOverProperty(R.drawable.back_chevron, false, false, true)
        }
        else {
            view = inflater.inflate(R.layout.fragment_privacy_settings, container, false)
            (lifecycleActivity as McDBaseActivity).setPopOverProperty(R.drawable.back_chevron, false)
        }
        (lifecycleActivity as McDBaseActivity).showToolbarSeperator(false)
        // Needs onAttach to have set baseActivity.
        baseActivity!!.showToolBarBackBtn()
        mHeader = view.findViewById(R.id.header) as McDTextView
        setupHeaderView(mHeader)
        setupHeaderView(view.findViewById(R.id.privacy_sub_header) as View)
        // Focus is moved later rather than now, so the header is laid out first.
        setAccessibilityToHeader()
        mPrivacySettingsLinkDescription = view.findViewById<TextView>(R.id.privacy_settings_link_description)
        mCaliforniaNoticePolicyLink = view.findViewById(R.id.california_notice_policy_link)
        // When disabled, the link keeps its layout visibility and gets no click listener.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mCaliforniaNoticePolicyLink.visibility = View.VISIBLE
            mCaliforniaNoticePolicyLink.paintFlags = Paint.UNDERLINE_TEXT_FLAG
            mCaliforniaNoticePolicyLink.setOnClickListener(this)
            mCaliforniaNoticePolicyLink.contentDescription = "${getString(R.string.loyalty_opt_in_notice)} ${getString(R.string.accessibility_link_text)}"
        }
        val visitRightCenterTV = view.findViewById<TextView>(R.id.visit_right_center_tv) as McDTextView
        visitRightCenterTV.paintFlags = Paint.UNDERLINE_TEXT_FLAG
        visitRightCenterTV.contentDescription = visitRightCenterTV.text.toString() + " " + getString(R.string.liinks_open_new_window)
        val submitRequestLL = view.findViewById(R.id.submit_request_ll) as LinearLayout
        submitRequestLL.setOnClickListener(this)
        // Hiding is driven by a configuration flag; the click listener stays attached.
        if (shouldHideSubmitRequestButton()) {
            submitRequestLL.visibility = View.GONE
        }

        if (SubscriptionHelper.isGDPROptInFeatureEnabled() || SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) {
            getCustomerProfile(view, this)
        }

        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            mPrivacySettingsLinkDescription.setOnClickListener(this)
        }
        // Open, so a subclass can change how the link is built.
        handlePrivacyStatement(getString(R.string.gdpr_privacy_settings_link_description))
        // Cleared only after every listener and view above is set up.
        isViewInitPending = false
        return view
    }

    private fun accessibilityFocusLambda() {
        // Runs on the UI thread via post; if mHeader was null when scheduled, ?.post skipped this
        // call entirely.
        mHeader!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
    }

    fun setAccessibilityToHeader() {
        // Moves accessibility focus to the header after one second
        val accessibilityAnnouncementTimer = Executors.newSingleThreadScheduledExecutor()
        val accessibilityAnnouncement: Runnable = Runnable { mHeader?.post { accessibilityFocusLambda() } }
        // The runnable runs on the executor's own thread 1000 ms later and posts the focus work to
        // the header's UI thread. Each call creates a new executor, which ends after its task.
        accessibilityAnnouncementTimer.schedule(accessibilityAnnouncement, 1000, TimeUnit.MILLISECONDS)
        accessibilityAnnouncementTimer.shutdown()
    }

    fun setSubscriptionData() {
        // Requires the newer layout, since profileMarketLayout is only assigned there.
        preferenceLayout = profileMarketLayout!!.findViewById(R.id.parent_object_profile_marketing) as LinearLayout
        val marketOpt_multi = profileMarketLayout!!.findViewById(R.id.object_profile_marketing) as SwitchCompat
        val packageNameTxT: TextView = profileMarketLayout!!.findViewById(R.id.object_to_profile_title) as TextView
        val packageNameDescTxT: TextView = profileMarketLayout!!.findViewById(R.id.object_to_profile_desc) as TextView
        // Fails with an exception if the builder has no privacy subscription data.
        val subscriptionModel: SubscriptionModel = SubscriptionHelper.getSubscriptionViewModelBuilder().getPrivacySubscriptionData()!!
        packageNameTxT.text = subscriptionModel.title
        packageNameDescTxT.text = subscriptionModel.description
        textAllowProfiling = subscriptionModel.isTextAllowProfiling
        // Looks up the subscription with id "21" among the subscriptions held by the base class.
        val subscription = DataSourceHelper.getAccountProfileInteractor().getCustomerSubscriptionForId(subscriptions, "21")
        // The switch starts on only when a GDPR flag is on and the toggle status for that
        // subscription is true.
        var isEmailSubscribed = (SubscriptionHelper.isGDPROptInFeatureEnabled() || SubscriptionHelper.isGDPRLoyalty1836FeaturePilotModeOn()) && SubscriptionHelper.getSubscriptionViewModelBuilder().getSecondaryProcessingToggleStatus(subscription)
        subscriptionsChanged = isEmailSubscribed
        // Checked before the listener is attached on the next line, so setting the start state
        // does not trigger onCheckedChanged or its analytics.
        marketOpt_multi.isChecked = isEmailSubscribed
        marketOpt_multi.setOnCheckedChangeListener(this)
        profileMarketLayout!!.visibility = View.VISIBLE
        if (marketOpt_multi.isChecked()) {
            preferenceLayout!!.contentDescription = ("${getString(R.string.email)} ${getString(R.string.acs_toggle_switch_on)}")
        }
        else {
            preferenceLayout!!.contentDescription = ("${getString(R.string.email)} ${getString(R.string.acs_toggle_switch_off)}")
        }
        // Passes the described row and its switch to toggleSwitchOnKeyPress.
        toggleSwitchOnKeyPress(preferenceLayout!!, marketOpt_multi)
    }

    /**
     * Reads one boolean from app configuration; onCreateView hides the submit-request row when it
     * is true.
     */
    fun shouldHideSubmitRequestButton(): Boolean {
        return (AppConfigurationManager.getConfiguration()
            .getBooleanForKey("user_interface.shouldHideSubmitRequestButton"))
    }

    fun captureFMI() {
    }
    open fun handlePrivacyStatement(linePrivacyLink: String) {
        val spannableString = SpannableString(linePrivacyLink)
        val privacyLinkText = getString(R.string.gdpr_privacy_settings_link_text)
        // Matches case-insensitively. Example: "Read our Privacy Policy" with link text "privacy
        // policy" gives index 9, so the span covers characters 9 to 23. With no match the view
        // keeps its layout text and gets no movement method.
        if (AppCoreUtils.isNotEmpty(linePrivacyLink) && linePrivacyLink.lowercase().contains(privacyLinkText.lowercase())) {
            val mcdLink = linePrivacyLink.lowercase().indexOf(privacyLinkText.lowercase())
            // indexOf returns 0 when the description starts with the link text, and the span is
            // still set there.
            if (mcdLink >= 0) {
                spannableString.setSpan(privacyLinkSpan, mcdLink, mcdLink + privacyLinkText.length, Spannable.SPAN_EXCLUSIVE_EXCLUSIVE)
            }
            mPrivacySettingsLinkDescription.text = (spannableString)
            // A ClickableSpan only receives taps when the TextView has LinkMovementMethod.
            mPrivacySettingsLinkDescription.movementMethod = (LinkMovementMethod.getInstance())
            // Screen readers hear the full description followed by the link cue text.
            mPrivacySettingsLinkDescription.contentDescription = ("$linePrivacyLink ${getString(R.string.accessibility_link_text)}")
        }
    }

    fun launchVisitRightsCenter(submitRequestWebURL: String) {
        // Skips navigation when the activity is not alive.
        if(isActivityAlive()) {
            // Opens the configured URL in a web fragment through the core navigation helper,
            // tagged PRIVACY_FRAGMENT.
            val webPageFragment: McDWebFragment? = McDWebFragment.newInstance(submitRequestWebURL, true, false, true)
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, webPageFragment, "PRIVACY_FRAGMENT")
        }
    }

    open fun launchWebFragment(keyPrivacyUrl: String) {
        if(isActivityAlive()) {
            // Turns the config key into a localized URL and replaces the current fragment with
            // four slide animations, under the same PRIVACY_FRAGMENT tag used for the
            // rights-centre page.
            baseActivity!!.replaceFragment(McDWebFragmentHideHeaderFooter.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl(keyPrivacyUrl), true, true), "PRIVACY_FRAGMENT", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }
}
