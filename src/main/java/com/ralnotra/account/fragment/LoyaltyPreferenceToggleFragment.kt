/*
 * Shows a loyalty opt-in switch, builds its texts and tappable links in one of two layouts
 * depending on CCPAAccountHelper, and asks for confirmation in a bottom sheet before an opt-out
 * takes effect. Both view models come from the activity scope, so their live data and deal stack
 * state are shared with the host activity. The switch is seeded from
 * SubscriptionHelper.isToggleOpted() and updated from the account view model. Turning it off while
 * opted in opens one of two sheets: confirming reports the switch state to the activity's
 * LoyaltyPreferenceToggleListener, and cancelling resets the switch to the stored state. Leaving
 * with back also reports an unconfirmed change. Page views are tracked on back stack changes and
 * on return from the how-it-works screen, with one flag suppressing the view that follows a back
 * press.
 */
package com.ralnotra.account.fragment

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.text.style.ClickableSpan
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.annotation.NonNull
import androidx.annotation.Nullable
import androidx.appcompat.widget.SwitchCompat
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.ralnotra.account.R
import com.ralnotra.account.activity.AccountActivity
import com.ralnotra.account.listener.LoyaltyPreferenceToggleListener
import com.ralnotra.account.util.CCPAAccountHelper
import com.ralnotra.account.util.SubscriptionHelper
import com.ralnotra.account.viewmodels.AccountActivityViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.DealStackComponent
import com.ralnotra.offer.idcod.component.IDAtCODComponentViewModel
import com.ralnotra.offer.model.McdDealStack
import java.util.concurrent.Executors
import java.util.concurrent.TimeUnit

/**
 * Implements View.OnClickListener because the how-it-works text and the general sheet's close,
 * cancel and opt-out views all pass this instance as their click listener, which routes them into
 * onClick.
 */
class LoyaltyPreferenceToggleFragment : McDBaseFragment(), View.OnClickListener {
    /**
     * Set by launchHowItWorks and cleared in onResume, so the screen view is tracked exactly once
     * when the user returns from the launched activity.
     */
    var refreshOnResume = false
    /**
     * Assigned in onCreateView. It must exist before onViewCreated, because setObservers observes
     * it.
     */
    lateinit var accountViewModel: AccountActivityViewModel
    /**
     * Assigned in setClearDealStackObserver, which runs after setObservers. The opted-out observer
     * uses this field, but LiveData only delivers once the view lifecycle is started, and by then
     * this field is set.
     */
    lateinit var dealStackViewModel: IDAtCODComponentViewModel
    /**
     * Kept so that onDestroyView can remove this same instance from the activity's fragment
     * manager. If it stayed registered, it would keep calling trackScreenView after the view is
     * gone.
     */
    var backStackListener: FragmentManager.OnBackStackChangedListener? = null
    /**
     * Set by onBackPressed so that the back stack change caused by leaving does not track this
     * page again. trackScreenView clears it after skipping one call, and the general sheet's
     * dismiss listener also clears it.
     */
    var ignoreNextScreenView: Boolean = false
    /**
     * Shown only in the CCPA branch of initViews, where setCCPAWebLinks fills it with four links.
     */
    var mLoyaltyPreferenceSubTextCCPA: McDTextView? = null
    var mTextViewHeading: McDTextView? = null
    /**
     * Holds the user's unconfirmed choice. Cancel, close and the CCPA cancel listener all reset it
     * to SubscriptionHelper.isToggleOpted().
     */
    lateinit var loyaltyToggle: SwitchCompat
    /**
     * Assigned only by launchBottomSheetDialog. onClick's opt-out and cancel branches rely on it,
     * and the views that reach those branches exist only inside that sheet.
     */
    lateinit var bottomSheetDialog: BottomSheetDialog
    /**
     * Set in onAttach only when the activity implements the interface. Every profile update uses a
     * safe call, so without a listener the update is skipped.
     */
    var preferenceListener: LoyaltyPreferenceToggleListener? = null
    /**
     * Attached to the privacy phrase in both text layouts. It logs the privacy event first, then
     * opens the configured privacy URL in a web page without header and footer.
     */
    var privacyStatementSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            setAnalyticsForBeaconForPrivacyStatement()
            launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"), "PRIVACY_FRAGMENT", false, true, true)
        }
    }

    /**
     * In the clickable-strings layout this span sits on the terms phrase. It behaves the same as
     * rewardsTermsSpan: it logs the rewards terms event and opens the terms page.
     */
    var dataProtectionSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            setAnalyticsForBeaconForRewardsTAndC()
            openTermsNConditions()
        }
    }

    var rewardsTermsSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            setAnalyticsForBeaconForRewardsTAndC()
            openTermsNConditions()
        }
    }

    /**
     * Both this span and optInNoticeSpan only send an analytics event. Their click opens no page
     * here.
     */
    var financialIncentiveSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            setAnalyticsForBeaconForFinancialNotice()
        }
    }

    var optInNoticeSpan: ClickableSpan = object : ClickableSpan() {
        override fun onClick(widget: View) {
            setAnalyticsForBeaconForCaliforniaNotice()
        }
    }

    /**
     * Casts the lifecycle activity to AccountActivity and keeps it as the listener only if it also
     * implements LoyaltyPreferenceToggleListener.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)
        val activity = lifecycleActivity as AccountActivity?
        if (activity is LoyaltyPreferenceToggleListener) {
            preferenceListener = activity
        }
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        val view = inflater.inflate(R.layout.fragment_loyalty_preference, container, false)
        // Uses the activity scope, so this fragment sees the same view model instance as its host
        // activity.
        accountViewModel = ViewModelProviders.of(lifecycleActivity!!).get(AccountActivityViewModel::class.java)
        initViews(view)
        (lifecycleActivity as McDBaseActivity).setNonPopOverProperty(R.drawable.back, false, true, false)
        return view
    }

    override fun onViewCreated(@NonNull view: View, @Nullable savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers bound to viewLifecycleOwner stop with the view. The back stack listener
        // registered below is on the activity, so it must be removed by hand in onDestroyView.
        setObservers()
        setClearDealStackObserver()
        backStackListener = FragmentManager.OnBackStackChangedListener { trackScreenView() }
        lifecycleActivity!!.supportFragmentManager.addOnBackStackChangedListener(backStackListener!!)
    }

    /**
     * Sets the page name and page type, refreshes the loyalty status, then sends the page track
     * with fixed section values.
     */
    fun trackScreenView() {
        // Skips the single screen view that follows a back press
        if (ignoreNextScreenView) {
            ignoreNextScreenView = false
            return
        }
        AnalyticsHelper.getOrInitInstance().setValue("page.pageName", "Account > MyRestaurant")
        AnalyticsHelper.getOrInitInstance().setValue("page.pageType", "Account > MyRestaurant")
        // Reads the stored opt-in state, not the switch, so an unconfirmed switch change is not
        // reported. The same value is passed as both arguments.
        val toggleOpted = SubscriptionHelper.isToggleOpted()
        AnalyticsUtils.getInstance().updateLoyaltyStatus(toggleOpted, toggleOpted)
        AnalyticsHelper.getOrInitInstance().trackPageWithType("Account > MyRestaurant", "Account", "Account", "Accounts > Loyalty", "725")
    }

    /**
     * Whenever the shared deal stack live data emits, the singleton DealStackComponent clears its
     * stack. The emitted value itself is ignored.
     */
    fun setClearDealStackObserver() {
        dealStackViewModel = ViewModelProviders.of(lifecycleActivity!!).get(IDAtCODComponentViewModel::class.java)
        dealStackViewModel.getClearDealStack().observe(viewLifecycleOwner, Observer<McdDealStack> {
            DealStackComponent.getInstance().clearDealStack(dealStackViewModel)
        })
    }

    override fun onClick(view: View) {
        val id = view.id
        // This check stands apart from the chain below, so after it the id is still tested against
        // the chain's branches.
        if (id == R.id.loyalty_preference_opt_sub_text_description) {
            launchWebFragmentWithoutHeaderFooter(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"), "PRIVACY_FRAGMENT", false, true, true)
        }
        if (id == R.id.loyalty_see_how_it_works_text) {
            launchHowItWorks()
        } else if (id == R.id.btn_want_to_opt_out) {
            // The sheet opened because the switch was turned off, so the listener receives the
            // unchecked state.
            AnalyticsHelper.trackOptOutConfirm()
            updateProfileOnOptOut(bottomSheetDialog)
        } else if (id == R.id.btn_cancel || id == R.id.iv_preference_close) {
            AnalyticsHelper.trackOptOutCancel()
            loyaltyToggle.isChecked = SubscriptionHelper.isToggleOpted()
            bottomSheetDialog.dismiss()
        }
    }

    fun initViews(view: View) {
        val descriptionText = view.findViewById<McDTextView>(R.id.loyalty_preference_opt_sub_text_description)
        val subText = view.findViewById<McDTextView>(R.id.loyalty_preference_opt_sub_text)
        val howItWorksText = view.findViewById<McDTextView>(R.id.loyalty_see_how_it_works_text)
        val moreAboutText: TextView = view.findViewById<McDTextView>(R.id.loyalty_more_about_text)
        val personalizedDealsText: TextView = view.findViewById<McDTextView>(R.id.loyalty_rewards_personalized_deals_text)
        mLoyaltyPreferenceSubTextCCPA = view.findViewById<McDTextView>(R.id.loyalty_preference_opt_sub_text_description_ccpa)
        loyaltyToggle = view.findViewById(R.id.loyalty_opt_component_toggle)
        howItWorksText.setOnClickListener(this)
        mTextViewHeading = view.findViewById<McDTextView>(R.id.loyalty_preference_header_text)
        howItWorksText.movementMethod = LinkMovementMethod.getInstance()
        // Seeding happens before the checked-change listener is attached further down, so setting
        // the initial state never opens a sheet.
        onOptInStateChange(SubscriptionHelper.isToggleOpted())
        // The CCPA layout replaces the heading, sub text, description and how-it-works texts with
        // CCPA strings and matching content descriptions, shows the extra text view, and fills it
        // with links.
        if (CCPAAccountHelper.isCCPAEnabledAndFlag30Present()) {
            mTextViewHeading!!.text = getString(R.string.loyalty_my_mcdonald_rewards_ccpa)
            mTextViewHeading!!.contentDescription = getString(R.string.loyalty_my_mcdonald_rewards_ccpa)
            subText.text = getString(R.string.loyalty_optin_earn_and_redeem_rewards_ccpa)
            subText.contentDescription = getString(R.string.loyalty_optin_earn_and_redeem_rewards_ccpa)
            descriptionText.text = getString(R.string.loyalty_currently_enrolled_ccpa)
            descriptionText.contentDescription = getString(R.string.loyalty_currently_enrolled_ccpa)
            howItWorksText.text = getString(R.string.loyalty_find_out_how_it_works_ccpa)
            AppCoreUtils.setUnderlineForText(howItWorksText, getString(R.string.loyalty_find_out_how_it_works_ccpa))
            howItWorksText.contentDescription = getString(R.string.loyalty_find_out_how_it_works_ccpa)
            personalizedDealsText.text = getString(R.string.loyalty_enjoy_my_mcdonald_rewards_and_deals_ccpa)
            personalizedDealsText.contentDescription = getString(R.string.loyalty_enjoy_my_mcdonald_rewards_and_deals_ccpa)
            mLoyaltyPreferenceSubTextCCPA!!.visibility = View.VISIBLE
            setCCPAWebLinks(getString(R.string.loyalty_not_currently_enrolled_ccpa))
        } else {
            // The standard layout keeps the layout texts, sets the accessibility descriptions, and
            // links phrases inside the description.
            // AppCoreUtils.isLoyaltyStringsClickableEnabled() chooses between one and two links.
            mTextViewHeading!!.contentDescription = resources.getString(R.string.loyalty_acs_mymcdonals) + "," + getString(R.string.title_accessibility_heading)
            moreAboutText.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(resources.getString(R.string.loyalty_more_about_acs))
            if (AppCoreUtils.isLoyaltyStringsClickableEnabled()) {
                // The privacy span goes on the data protection phrase and the data protection span
                // goes on the terms phrase.
                handlePrivacyPolicyLinkForDe(privacyStatementSpan, dataProtectionSpan, getString(R.string.loaylty_registration_description),
                        getString(R.string.loyalty_data_protection_information), getString(R.string.terms_and_conditions), descriptionText)
            } else {
                handlePrivacyPolicyLink(privacyStatementSpan, getString(R.string.loaylty_registration_description),
                        getString(R.string.loyalty_privacy_statement), descriptionText)
            }
            // With accessibility on, a tap anywhere in the description runs the privacy span.
            handleAccessibilityForHowItWorks(descriptionText, privacyStatementSpan)
        }
        // This runs after both branches, so the switch's description always reads the sub text
        // that is finally shown, prefixed by a space.
        loyaltyToggle.contentDescription = " " + subText.text
        // setOnClickListener replaces the earlier `this` listener only when accessibility is on.
        // In either case a tap launches how-it-works.
        handleAccessibilityForHowItWorks(howItWorksText, object : ClickableSpan() {
            override fun onClick(widget: View) {
                launchHowItWorks()
            }
        })
        // Only turning the switch off while the stored state is opted in opens a sheet. Other
        // changes, such as turning it on, are reported only later, by checkAndUpdateProfile on
        // back.
        loyaltyToggle.setOnCheckedChangeListener { _, isChecked ->
            if (!isChecked && SubscriptionHelper.isToggleOpted()) {
                if (CCPAAccountHelper.isCCPAEnabledAndFlag30Present()) {
                    launchCCPABottomDialog()
                } else {
                    launchBottomSheetDialog()
                }
            }
        }
    }

    /**
     * Builds one SpannableString and, for each of four phrases, attaches its span and then the
     * CCPA color and underline through AppCoreUtils. LinkMovementMethod is needed for
     * ClickableSpan taps to be delivered.
     */
    fun setCCPAWebLinks(notEnrolledSubDescriptionCCPA: String) {
        val spannableString = SpannableString(notEnrolledSubDescriptionCCPA)
        AppCoreUtils.setClickableSpanForText(spannableString, rewardsTermsSpan, getString(R.string.rewards_terms_and_conditions), notEnrolledSubDescriptionCCPA)
        AppCoreUtils.setTextColorAndUnderlineForCCPA(spannableString, getString(R.string.rewards_terms_and_conditions), notEnrolledSubDescriptionCCPA, lifecycleActivity)
        AppCoreUtils.setClickableSpanForText(spannableString, financialIncentiveSpan, getString(R.string.notice_of_financial_incentive), notEnrolledSubDescriptionCCPA)
        AppCoreUtils.setTextColorAndUnderlineForCCPA(spannableString, getString(R.string.notice_of_financial_incentive), notEnrolledSubDescriptionCCPA, lifecycleActivity)
        AppCoreUtils.setClickableSpanForText(spannableString, privacyStatementSpan, getString(R.string.loyalty_privacy_statement), notEnrolledSubDescriptionCCPA)
        AppCoreUtils.setTextColorAndUnderlineForCCPA(spannableString, getString(R.string.loyalty_privacy_statement), notEnrolledSubDescriptionCCPA, lifecycleActivity)
        AppCoreUtils.setClickableSpanForText(spannableString, optInNoticeSpan, getString(R.string.loyalty_opt_in_notice), notEnrolledSubDescriptionCCPA)
        AppCoreUtils.setTextColorAndUnderlineForCCPA(spannableString, getString(R.string.loyalty_opt_in_notice), notEnrolledSubDescriptionCCPA, lifecycleActivity)
        mLoyaltyPreferenceSubTextCCPA!!.movementMethod = LinkMovementMethod.getInstance()
        mLoyaltyPreferenceSubTextCCPA!!.setText(spannableString, TextView.BufferType.SPANNABLE)
    }

    /**
     * When accessibility settings are off, nothing changes, so taps reach only the spans or any
     * listener set earlier.
     */
    fun handleAccessibilityForHowItWorks(textView: McDTextView, clickableSpan: ClickableSpan) {
        // With accessibility services on, the whole text view forwards its click to the span
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            textView.isClickable = true
            textView.setOnClickListener { clickableSpan.onClick(it) }
        }
    }

    /**
     * Called from setup and from the opt-in live data. After setup, a change made here also passes
     * through the checked-change listener, so setting false while SubscriptionHelper still reports
     * opted in opens an opt-out sheet.
     */
    fun onOptInStateChange(isOptedIn: Boolean) {
        loyaltyToggle.isChecked = isOptedIn
        (lifecycleActivity as BaseActivity).showHideArchusIcon(true)
    }

    /**
     * Reports any unconfirmed switch change first, then sets the flag so the back stack change
     * that follows skips trackScreenView.
     */
    override fun onBackPressed(): Boolean {
        checkAndUpdateProfile()
        ignoreNextScreenView = true
        return super.onBackPressed()
    }

    /**
     * Adds a web page with the localized terms URL on top of this fragment, using slide animations
     * and the tag "TERMS_FRAGMENT". When offline, it shows an error notification instead.
     */
    fun openTermsNConditions() {
        if (isNetworkAvailable()) {
            val termsFragment = McDWebFragment.newInstance(ServerConfig.getSharedInstance().getLocalizedUrl("urls.terms_and_conditions"), true, false, true)
            (lifecycleActivity as BaseActivity).addFragment(termsFragment, this, "TERMS_FRAGMENT", "TERMS_FRAGMENT",
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                    com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
        } else {
            (lifecycleActivity as BaseActivity).showErrorNotification(com.ralnotra.mcdcoreapp.R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
        }
    }

    /**
     * Any emission clears the deal stack data through the account view model, whatever its value.
     */
    private fun onLoyaltyOptedOutChange(isOptedOut: Boolean?) {
        accountViewModel.clearDealStackData(dealStackViewModel)
    }

    /**
     * The condition holds exactly when the switch differs from the stored state. For example,
     * stored true with the switch false reports false; stored true with the switch true reports
     * nothing.
     */
    fun checkAndUpdateProfile() {
        if (loyaltyToggle.isChecked == !SubscriptionHelper.isToggleOpted()) {
            preferenceListener?.onLoyaltyPreferenceProfileUpdate(loyaltyToggle.isChecked)
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
        // The listener is removed only while an activity is attached, but the field is cleared in
        // either case.
        if (lifecycleActivity != null) {
            backStackListener?.let { lifecycleActivity!!.supportFragmentManager.removeOnBackStackChangedListener(it) }
        }
        backStackListener = null
    }

    override fun onResume() {
        super.onResume()
        // Tracks the page once after returning from how-it-works. Header accessibility is
        // reapplied on every resume.
        if (refreshOnResume) {
            refreshOnResume = false
            trackScreenView()
        }
        setAccessibilityForHeader()
    }

    /**
     * Both searches are case-insensitive and find the first occurrence only. Each span runs from
     * the match index over the phrase's length: for "Read our Terms" and the phrase "terms", the
     * index is 9 and the span covers 9 to 14.
     */
    fun handlePrivacyPolicyLinkForDe(clickableSpan: ClickableSpan, termsClickableSpan: ClickableSpan, acknowledgment: String, termsOrPrivacyStatement: String, termsAndConditions: String, textView: McDTextView) {
        val spannableString = SpannableString(acknowledgment)
        val privacyIndex = acknowledgment.lowercase().indexOf(termsOrPrivacyStatement.lowercase())
        val termsIndex = acknowledgment.lowercase().indexOf(termsAndConditions.lowercase())
        // -1 means the phrase is absent and gets no link.
        if (termsIndex >= 0) {
            spannableString.setSpan(termsClickableSpan, termsIndex, termsAndConditions.length + termsIndex, 33)
        }
        if (privacyIndex >= 0) {
            spannableString.setSpan(clickableSpan, privacyIndex, termsOrPrivacyStatement.length + privacyIndex, 33)
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * This is the single-phrase form of handlePrivacyPolicyLinkForDe.
     */
    fun handlePrivacyPolicyLink(clickableSpan: ClickableSpan, acknowledgment: String, termsOrPrivacyStatement: String, textView: McDTextView) {
        val spannableString = SpannableString(acknowledgment)
        // Same lookup as in handlePrivacyPolicyLinkForDe: no match leaves the text without a link.
        val privacyIndex = acknowledgment.lowercase().indexOf(termsOrPrivacyStatement.lowercase())
        if (privacyIndex >= 0) {
            spannableString.setSpan(clickableSpan, privacyIndex, termsOrPrivacyStatement.length + privacyIndex, 33)
        }
        textView.text = spannableString
        textView.movementMethod = LinkMovementMethod.getInstance()
    }

    /**
     * When offline, nothing happens here; openTermsNConditions, by contrast, shows an error. The
     * URL is passed on as given, even if it is null.
     */
    fun launchWebFragmentWithoutHeaderFooter(urlConstant: String?, backStackTag: String, shouldHideCross: Boolean, shouldShowBackButton: Boolean, shouldHideBottomNavigation: Boolean) {
        if (isNetworkAvailable()) {
            val webFragment = McDWebFragmentHideHeaderFooter.newInstance(urlConstant, shouldHideCross, shouldShowBackButton, shouldHideBottomNavigation)
            AppCoreUtils.navigateToFragmentWithAnimation(lifecycleActivity, webFragment, backStackTag)
        }
    }

    /**
     * The flag is set before launching, so the following onResume tracks the page. The activity is
     * chosen by a screen key through the deal loyalty interactor, and the intent carries a single
     * extra.
     */
    fun launchHowItWorks() {
        refreshOnResume = true
        val activityIntent = Intent()
        activityIntent.putExtra("loyalty.resturant", "preference")
        val dealLoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
        // Passes -1 as the request code and the fragment's context.
        dealLoyaltyModuleInteractor.launch("PROGRAM_BENEFIT_ACTIVITY", activityIntent, context!!, -1, true)
    }

    /**
     * Both observers use the view lifecycle, so they never deliver to a destroyed view.
     */
    fun setObservers() {
        accountViewModel.getOptInStateChange().observe(viewLifecycleOwner, Observer<Boolean> { onOptInStateChange(it) })
        accountViewModel.getLoyaltyOptedOut().observe(viewLifecycleOwner, Observer<Boolean> { onLoyaltyOptedOutChange(it) })
    }

    /**
     * A new dialog is created on each call and stored in the field for onClick. Outside touches
     * and back cannot dismiss it, so close, cancel and opt-out are the only exits, and all three
     * go through onClick.
     */
    fun launchBottomSheetDialog() {
        AnalyticsHelper.trackOptOutHalfSheetView()
        bottomSheetDialog = BottomSheetDialog(context!!, R.style.Theme_McD_Transparent_bottomSheet)
        bottomSheetDialog.setCanceledOnTouchOutside(false)
        bottomSheetDialog.setCancelable(false)
        bottomSheetDialog.setOnDismissListener { ignoreNextScreenView = false }
        val contentView = layoutInflater.inflate(R.layout.loyalty_half_sheet_dialog_layout, null)
        bottomSheetDialog.setContentView(contentView)
        // The behavior comes from the content view's parent, the container created by
        // setContentView, and is forced to the expanded state.
        val parent = contentView.parent as View
        val behavior: BottomSheetBehavior<*> = BottomSheetBehavior.from(parent)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        val closeIcon = contentView.findViewById<ImageView>(R.id.iv_preference_close)
        val btnCancel = contentView.findViewById<View>(R.id.btn_cancel)
        val wantToOptOutBtn = contentView.findViewById<View>(R.id.btn_want_to_opt_out)
        val secondaryText = contentView.findViewById<TextView>(R.id.loyalty_opt_out_sec_text)
        // Each content description is built from the text already shown, through
        // AccessibilityUtil.
        secondaryText.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(secondaryText.text)
        val primaryText = contentView.findViewById<TextView>(R.id.loyalty_opt_out_primary_text)
        primaryText.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(primaryText.text)
        val areYouWantYouShare = contentView.findViewById<TextView>(R.id.are_you_share_you_want_text)
        areYouWantYouShare.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(areYouWantYouShare.text)
        closeIcon.setOnClickListener(this)
        btnCancel.setOnClickListener(this)
        wantToOptOutBtn.setOnClickListener(this)
        bottomSheetDialog.show()
    }

    /**
     * This dialog is local and is not stored in the bottomSheetDialog field. Close and cancel both
     * reset the switch and dismiss, but only cancel logs an event. Opt-out dismisses and then
     * reports the switch state.
     */
    fun launchCCPABottomDialog() {
        val ccpaBottomSheetDialog = BottomSheetDialog(requireContext())
        val ccpaBottomSheetView = layoutInflater.inflate(R.layout.loyalty_ccpa_half_sheet_dialog, null)
        ccpaBottomSheetView.findViewById<View>(R.id.img_ccpa_close).setOnClickListener {
            dismissBottomSheetDialog(ccpaBottomSheetDialog)
        }

        ccpaBottomSheetView.findViewById<View>(R.id.btn_ccpa_cancel).setOnClickListener {
            dismissBottomSheetDialog(ccpaBottomSheetDialog)
            AnalyticsHelper.trackOptOutCancel()
        }

        ccpaBottomSheetView.findViewById<View>(R.id.btn_ccpa_want_to_opt_out).setOnClickListener {
            updateProfileOnOptOut(ccpaBottomSheetDialog)
            AnalyticsHelper.trackOptOutConfirm()
        }

        ccpaBottomSheetDialog.setContentView(ccpaBottomSheetView)
        ccpaBottomSheetDialog.setCanceledOnTouchOutside(false)
        // Back still cancels this dialog, because only outside touches are disabled, and
        // cancelling resets the switch to the stored state.
        ccpaBottomSheetDialog.setOnCancelListener { loyaltyToggle.isChecked = SubscriptionHelper.isToggleOpted() }
        // A dialog built in this call has not been shown yet, so show() runs.
        if (ccpaBottomSheetDialog.isShowing.not()) {
            ccpaBottomSheetDialog.show()
        }
        AnalyticsHelper.trackOptOutHalfSheetView()
        AnalyticsHelper.configureCcpaAccessibility(ccpaBottomSheetView)
    }

    /**
     * Dismisses first, then reports the current switch state. For the general sheet, dismissing
     * also runs its listener, which clears ignoreNextScreenView.
     */
    fun updateProfileOnOptOut(bottomSheetDialog: BottomSheetDialog) {
        bottomSheetDialog.dismiss()
        preferenceListener?.onLoyaltyPreferenceProfileUpdate(loyaltyToggle.isChecked)
    }

    /**
     * Resets the switch to the stored state before dismissing. If that state is true, the
     * checked-change listener ignores it and no sheet reopens.
     */
    fun dismissBottomSheetDialog(bottomSheetDialog: BottomSheetDialog) {
        loyaltyToggle.isChecked = SubscriptionHelper.isToggleOpted()
        bottomSheetDialog.dismiss()
    }

    fun setAccessibilityForHeader() {
        // The check gates only the hiding of the toolbar. The focus event, the traversal order and
        // the delayed restore below run in every case.
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled((lifecycleActivity as McDBaseActivity).toolBarBackBtn)) {
            AccessibilityUtil.setImportantForAccessibilityNo((lifecycleActivity as McDBaseActivity).mcdToolBar)
        }
        mTextViewHeading!!.sendAccessibilityEvent(8)
        AccessibilityUtil.setAccessibilityTraversalBefore((lifecycleActivity as McDBaseActivity).mcdToolBar, mTextViewHeading!!)
        // The toolbar becomes reachable for accessibility again a second later
        val scheduleExecutor = Executors.newSingleThreadScheduledExecutor()
        // The delay runs on a background thread and the toolbar change is handed to the main
        // thread; the executor is shut down once the task is queued, so its thread ends after it.
        scheduleExecutor.schedule(Runnable {
            // If the fragment has been detached by then, lifecycleActivity is null and the task
            // returns without touching the toolbar.
            val activity = lifecycleActivity as McDBaseActivity? ?: return@Runnable
            activity.runOnUiThread {
                AccessibilityUtil.setImportantForAccessibilityYes(activity.mcdToolBar)
            }
        }, 1L, TimeUnit.SECONDS)
        scheduleExecutor.shutdown()
    }

    /**
     * Used by both terms spans. Like the other beacon methods, it sets the shared values and page
     * info before calling trackEvent. Here the content name is fixed text, not configuration.
     */
    fun setAnalyticsForBeaconForRewardsTAndC() {
        AnalyticsHelper.getOrInitInstance().setValue("beacon.id", "1475")
        AnalyticsHelper.getOrInitInstance().setValue("event.label", "Global > Navigation")
        AnalyticsHelper.getOrInitInstance().setValue("content.name", "https://www.restaurant.example/us/en-us/terms-and-conditions.html#rewards-terms")
        AnalyticsHelper.getOrInitInstance().setPageInfo("Account > MyRestaurant", null)
        AnalyticsHelper.getOrInitInstance().trackEvent("Rewards Terms & Conditions", "Loyalty Onboarding", "Account", null, "Account > MyRestaurant")
    }

    /**
     * The content name is read from configuration at click time.
     */
    fun setAnalyticsForBeaconForCaliforniaNotice() {
        AnalyticsHelper.getOrInitInstance().setValue("beacon.id", "1464")
        AnalyticsHelper.getOrInitInstance().setValue("event.label", "Global > Navigation")
        AnalyticsHelper.getOrInitInstance().setValue("content.name", AppConfigurationManager.getConfiguration().getStringForKey("urls.california_notice_loyalty"))
        AnalyticsHelper.getOrInitInstance().setPageInfo("Account > MyRestaurant", null)
        AnalyticsHelper.getOrInitInstance().trackEvent("California Privacy Notice", "External Link Click", "Account", null, "Account > MyRestaurant")
    }

    /**
     * Same sequence as the other beacon methods, with a fixed content name and the external-link
     * category.
     */
    fun setAnalyticsForBeaconForFinancialNotice() {
        AnalyticsHelper.getOrInitInstance().setValue("beacon.id", "1466")
        AnalyticsHelper.getOrInitInstance().setValue("event.label", "Global > Navigation")
        AnalyticsHelper.getOrInitInstance().setValue("content.name", "https://www.restaurant.example/us/en-us/privacy.html#financial-incentive")
        AnalyticsHelper.getOrInitInstance().setPageInfo("Account > MyRestaurant", null)
        AnalyticsHelper.getOrInitInstance().trackEvent("Notice of Financial Incentive", "External Link Click", "Account", null, "Account > MyRestaurant")
    }

    /**
     * The content name comes from the same configuration key that privacyStatementSpan then opens.
     */
    fun setAnalyticsForBeaconForPrivacyStatement() {
        AnalyticsHelper.getOrInitInstance().setValue("beacon.id", "1474")
        AnalyticsHelper.getOrInitInstance().setValue("event.label", "Global > Navigation")
        AnalyticsHelper.getOrInitInstance().setValue("content.name", AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"))
        AnalyticsHelper.getOrInitInstance().setPageInfo("Account > MyRestaurant", null)
        AnalyticsHelper.getOrInitInstance().trackEvent("Privacy Statement", "Loyalty Onboarding", "Account", null, "Account > MyRestaurant")
    }
}
