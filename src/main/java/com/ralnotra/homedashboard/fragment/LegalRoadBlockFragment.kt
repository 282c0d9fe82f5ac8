/*
 * Shows a legal screen that the user passes by tapping continue. The fragment inflates its layout,
 * binds the continue button and three legal links to one click handler, and sets spoken labels for
 * them. Continue records that the screen was shown, finishes the hosting activity and may open the
 * coachmark screen. Each link adds a web fragment for a localized URL on top of this screen,
 * tagged "PRIVACY_FRAGMENT", and shows the toolbar with its back button. Views are bound in
 * onViewCreated, and later methods such as onResume depend on that binding.
 */
package com.ralnotra.homedashboard.fragment

import androidx.core.view.ViewCompat
import android.content.Intent
import android.graphics.Paint
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.RelativeLayout
import android.widget.TextView
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.CoachmarkActivity
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragmentHideHeaderFooter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.McDTextView

open class LegalRoadBlockFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * These lateinit views are assigned only in initializeViews, so reading any of them before
     * onViewCreated throws UninitializedPropertyAccessException.
     */
    lateinit var mContinueButton: TextView
    lateinit var mPrivacyPolicyLink: McDTextView
    lateinit var mTermsConditionsLink: McDTextView
    lateinit var termsAndConditionsLayout: RelativeLayout
    lateinit var mLegalRoadBlockHeaderText: TextView
    lateinit var mPrivacyNoticeLink: TextView

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_legal_road_block, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeViews(view)
    }

    /**
     * Binds every view field and registers this fragment as the click listener for the button and
     * all three links, so onClick must tell them apart by id.
     */
    fun initializeViews(view: View) {
        mContinueButton = view.findViewById<TextView>(R.id.continue_button)
        mContinueButton.setOnClickListener(this)
        mLegalRoadBlockHeaderText = view.findViewById<TextView>(R.id.legal_road_block_header_textview)
        mTermsConditionsLink = view.findViewById<McDTextView>(R.id.terms_conditions_link)
        mPrivacyPolicyLink = view.findViewById<McDTextView>(R.id.privacy_policy_link)
        termsAndConditionsLayout = view.findViewById<RelativeLayout>(R.id.rlayout_terms_and_conditions)
        mPrivacyNoticeLink = view.findViewById<TextView>(R.id.privacy_notice_link)
        mTermsConditionsLink.setOnClickListener(this)
        mPrivacyPolicyLink.setOnClickListener(this)
        mPrivacyNoticeLink.setOnClickListener(this)
        // The bitwise or adds the underline flag and keeps any paint flags already set on the
        // link.
        mPrivacyPolicyLink.paintFlags = mPrivacyPolicyLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        mPrivacyNoticeLink.paintFlags = mPrivacyNoticeLink.paintFlags or Paint.UNDERLINE_TEXT_FLAG
        // The privacy notice link is made visible only when the California policy is enabled;
        // otherwise it keeps the visibility set in the layout.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mPrivacyNoticeLink.visibility = View.VISIBLE
        }
        // Runs after all fields are bound, because setAccessibility reads the header, the layout
        // and each link.
        setAccessibility()
    }

    /**
     * Chooses the action by view id; a view with any other id does nothing.
     */
    override fun onClick(view: View) {
        if (view.id == R.id.continue_button) {
            // The flag is saved before the activity closes, so the setting is recorded even though
            // this screen goes away at once.
            AppCoreUtils.setLegalRoadBlockScreenShown(true)
            // finish() only asks the activity to close, so it can still serve below as the context
            // for launching the coachmark screen.
            lifecycleActivity!!.finish()
            // Coachmarks are shown only to remembered users who have not seen them yet
            if (DataSourceHelper.getRememberMeInteractor().isRememberMeEnabled &&
                    !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("coachMarkSeen", false)) {
                navigateToCoachmarkActivity()
            }
        } else if (view.id == R.id.privacy_policy_link) {
            showPrivacyPolicy()
            showToolBar(true)
            setFocusToHeaderForAccessibility()
        } else if (view.id == R.id.terms_conditions_link) {
            showToolBar(true)
            showTermsAndConditions()
            setFocusToHeaderForAccessibility()
        } else if (view.id == R.id.privacy_notice_link) {
            showToolBar(true)
            // Unlike the other two links, this branch does not move focus to the header.
            onPrivacyNoticeClick()
        }
    }

    fun navigateToCoachmarkActivity() {
        // Uses the host activity's launch helper, which takes an animation type: here the new
        // screen slides up from the bottom while the old one fades out.
        val intent = Intent(lifecycleActivity, CoachmarkActivity::class.java)
        (lifecycleActivity as McDBaseActivity).launchActivityWithAnimation(intent,
                7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
    }

    fun showPrivacyPolicy() {
        showLegalPage("urls.privacy_policy")
    }

    fun showTermsAndConditions() {
        showLegalPage("urls.terms_and_conditions")
    }

    /** The page of the configured url over this screen, as the privacy notice opens. */
    private fun showLegalPage(urlKey: String) {
        (lifecycleActivity as BaseActivity).addFragment(McDWebFragmentHideHeaderFooter.newInstance(
                ServerConfig.getSharedInstance().getLocalizedUrl(urlKey), true, true), this,
                "PRIVACY_FRAGMENT", null, com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    /**
     * This method is open, so a subclass may change what the privacy notice link opens; the
     * default shows the California notice URL under the same tag as the other legal pages.
     */
    open fun onPrivacyNoticeClick() {
        val privacyNoticeFragment = McDWebFragmentHideHeaderFooter.newInstance(
                ServerConfig.getSharedInstance().getLocalizedUrl("urls.california_notice_loyalty"), true, true
        )
        (lifecycleActivity as BaseActivity).addFragment(privacyNoticeFragment, this,
                "PRIVACY_FRAGMENT", null, com.ralnotra.mcdcoreapp.R.anim.slide_in_right, com.ralnotra.mcdcoreapp.R.anim.slide_out_left,
                com.ralnotra.mcdcoreapp.R.anim.slide_in_left, com.ralnotra.mcdcoreapp.R.anim.slide_out_right)
    }

    override fun onResume() {
        super.onResume()
        // The header is focused again on each resume, so screen readers start at the heading.
        setFocusToHeaderForAccessibility()
    }

    /**
     * First sends a focused event from the header, then asks AccessibilityUtil to give it focus,
     * passing null as the second argument.
     */
    fun setFocusToHeaderForAccessibility() {
        mLegalRoadBlockHeaderText.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mLegalRoadBlockHeaderText, null)
    }

    /**
     * Marks the header as a heading and builds content descriptions from string resources joined
     * by single spaces.
     */
    fun setAccessibility() {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mLegalRoadBlockHeaderText, null)
        ViewCompat.setAccessibilityHeading(mLegalRoadBlockHeaderText, true)
        // Reads the wrapper as one sentence: the continuing text, the terms link name, the "and"
        // text and the privacy link name.
        termsAndConditionsLayout.contentDescription = getString(R.string.legal_road_block_by_continuing_text) + " " + getString(R.string.terms_conditions_link) + " " + getString(R.string.and) + " " + getString(R.string.privacy_policy_link)
        // Each link is read as its visible text followed by the link suffix, so it is announced as
        // a link.
        mTermsConditionsLink.contentDescription = mTermsConditionsLink.text.toString() + " " + getString(R.string.accessibility_link_text)
        mPrivacyPolicyLink.contentDescription = mPrivacyPolicyLink.text.toString() + " " + getString(R.string.accessibility_link_text)
        mPrivacyNoticeLink.contentDescription = mPrivacyNoticeLink.text.toString() + " " + getString(R.string.accessibility_link_text)
        mContinueButton.contentDescription = getString(R.string.continue_to_app) + " " + getString(R.string.accessibility_button_text)
    }

    /**
     * true shows the toolbar and its back button; false hides the toolbar. Every call in this
     * class passes true.
     */
    fun showToolBar(isShowToolBar: Boolean) {
        if (isShowToolBar) {
            (lifecycleActivity as McDBaseActivity).showToolBar()
            (lifecycleActivity as McDBaseActivity).showToolBarBackBtn()
        } else {
            (lifecycleActivity as McDBaseActivity).hideToolBar()
        }
    }
}
