/*
 * Shows a half-sheet that asks the user to share their location, then sends them to a next screen
 * chosen by where they came from. onCreate builds the view through init, which reads the
 * launch-source flags from the intent's boolean extras and wires every button to this activity's
 * onClick. Clicks split into two paths. The share path opens location settings (request code 100)
 * or asks for fine-location permission (request code 5). The decline path moves on directly. Both
 * the settings result and the permission result end in navigateUserToNextScreen, and each exit
 * also updates the shared "half screen shown" flag in AppCoreUtils and records analytics.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.graphics.Paint
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.PrivacyLinkOnClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R

/**
 * The activity is itself the click listener for every view wired in init, and it implements
 * PrivacyLinkOnClickListener so that onPrivacyLinkClick can also be reached outside onClick.
 */
class ShareLocationActivity : McDBaseActivity(), View.OnClickListener,
    PrivacyLinkOnClickListener {
    /**
     * Assigned in init. Reading it before onCreate has run throws
     * UninitializedPropertyAccessException, as with the other lateinit views below.
     */
    lateinit var mHalfSheetTitle: McDTextView
    lateinit var mPrivacyPolicyLink: McDTextView
    lateinit var mCaliPrivacyNoticeLink: McDTextView
    lateinit var descriptionView: RelativeLayout
    /**
     * These are launch-source flags copied from intent extras in init. navigateUserToNextScreen
     * tests NotHere, then More, then RoaSummary, so if several are true the first one wins.
     * navigatedFromRecentAndFav matters only when none of those three is set and location is
     * enabled.
     */
    var navigatedFromNotHere = false
    var navigatedFromMore = false
    var navigatedFromRoaSummary = false
    var navigatedFromRecentAndFav = false
    /**
     * This is the area above the sheet. Tapping it counts the same as "maybe later".
     */
    lateinit var upperSpaceLayout: LinearLayout

    companion object {
        private val TAG = ShareLocationActivity::class.java.simpleName
    }

    /**
     * requestWindowFeature must come before content is added, so it precedes setContentView. init
     * must follow setContentView because its findViewById calls need the inflated layout.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_share_location)
        setOrientationToPortrait()
        init()
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_share_location
    }

    override fun getDataLayerPage(): String {
        return "Notification Primer > Share Your Location"
    }

    override fun getDataLayerPageType(): String {
        return "Push Notification"
    }

    /**
     * Zero is never a valid resource id, so this reports that the layout has no fragment
     * container.
     */
    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun getNavigationActivity(): String? {
        return "RESTAURANT_SEARCH"
    }

    fun getEventLabel(): String? {
        return "Ordering > Notifications"
    }

    fun getBeaconId(): String? {
        return "410"
    }

    /**
     * Finds the views, adapts the text and accessibility to the launch source and the
     * privacy-policy setting, and attaches click handling. It also marks the half screen as shown.
     */
    private fun init() {
        val shareMyLocationLayout = this.findViewById<View>(R.id.ll_share_location) as LinearLayout
        val maybeBtn = findViewById<View>(R.id.btn_maybe_later) as McDTextView
        mHalfSheetTitle =
            findViewById<View>(R.id.txt_halfsheet_title) as McDTextView
        val mHalfSheetDescription =
            findViewById<View>(R.id.txt_halfsheet_description) as McDTextView
        val btnShateLocation =
            findViewById<View>(R.id.btn_share_my_location) as McDTextView
        navigatedFromRoaSummary = intent.getBooleanExtra("NAVIGATION_FROM_ROA_SUMMARY_SCREEN", false)
        // accessibilityPaneTitle exists only from API 28 (P). It is skipped on the ROA path, which
        // handles focus itself in setAccessibilityForHalfScreen.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P && !navigatedFromRoaSummary) {
            shareMyLocationLayout.accessibilityPaneTitle =
                getString(R.string.share_location_prompt)
        }
        // Appending " button" makes screen readers announce the role along with the visible label.
        maybeBtn.contentDescription = maybeBtn.text.toString() + " " + "button"
        btnShateLocation.contentDescription =
            btnShateLocation.text.toString() + " " + "button"
        upperSpaceLayout = findViewById<View>(R.id.ll_view_upper_space) as LinearLayout
        val mCloseIcon = findViewById<View>(R.id.iv_close) as ImageView
        val mDescription = findViewById<View>(R.id.description) as McDTextView
        descriptionView = findViewById<View>(R.id.description_view) as RelativeLayout
        mPrivacyPolicyLink =
            findViewById<View>(R.id.privacy_policy_link) as McDTextView
        mCaliPrivacyNoticeLink =
            findViewById<View>(R.id.cali_privacy_notice_link) as McDTextView

        // When true, the single description text is hidden in favour of descriptionView, which
        // carries two separate underlined links. Otherwise mDescription itself becomes the privacy
        // link.
        if (AppCoreUtils.isCalforniaPolicyEnabled()) {
            mDescription.visibility = View.GONE
            descriptionView.visibility = View.VISIBLE
            mPrivacyPolicyLink.setOnClickListener(this)
            mCaliPrivacyNoticeLink.setOnClickListener(this)
            setAccessibility()
        } else {
            AppCoreUtils.setPrivacyStatementLink(
                mDescription, getString(R.string.share_location_half_sheet_description),
                getString(R.string.no_location_privacy_statement), ApplicationContext.getAppContext(),
                R.color.mcd_link_color, this, this)
        }


        AppCoreUtils.setPrivacyStatementLink(
            mDescription, getString(R.string.share_location_half_sheet_description),
            getString(R.string.no_location_privacy_statement), ApplicationContext.getAppContext(),
            R.color.mcd_link_color, this, this)

        navigatedFromRoaSummary = intent.getBooleanExtra("NAVIGATION_FROM_ROA_SUMMARY_SCREEN", false)

        // The ROA path replaces the default title and description text and records its own page
        // view.
        if (navigatedFromRoaSummary) {
            setAccessibilityForHalfScreen()
            mHalfSheetTitle.text = getString(R.string.roa_location_halfsheet_title)
            mHalfSheetDescription.text = getString(R.string.roa_location_halfsheet_description)
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Half Sheet", null, "Let's Get Precise")
            AnalyticsHelper.getOrInitInstance().trackView("Notification Primer > Let's Get Precise", "Notification Primer", "Global > Notifications", "1053")
        }

        navigatedFromNotHere = intent.getBooleanExtra("NAVIGATION_FROM_NOT_HERE", false)

        maybeBtn.setOnClickListener(this)
        btnShateLocation.setOnClickListener(this)
        upperSpaceLayout.setOnClickListener(this)
        mCloseIcon.setOnClickListener(this)

        navigatedFromNotHere = intent.getBooleanExtra("NAVIGATION_FROM_NOT_HERE", false)
        navigatedFromMore = intent.getBooleanExtra("NAVIGATION_FROM_MORE", false)
        navigatedFromRecentAndFav = intent.getBooleanExtra("NAVIGATION_FROM_RECENT_AND_FAV", false)

        // Every exit below overwrites this flag. The click handlers and
        // launchRestaurantSearchActivity set it to false, and both store-selection navigations set
        // it back to true.
        AppCoreUtils.setShareMyLocationHalfScreenShown(true)

        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Push Notification", null, "Share Your Location")
    }

    /**
     * Runs from the 3000 ms delayed callback to make upperSpaceLayout reachable by accessibility
     * again.
     */
    private fun markHeaderAccessible() {
        AccessibilityUtil.setImportantForAccessibilityYes(upperSpaceLayout)
    }

    /**
     * Passes NAVIGATION_FROM_MORE=true to the search screen and uses request code -1, so no result
     * comes back here. overridePendingTransition is called right after finish so that the
     * slide-down exit animation applies.
     */
    private fun launchRestaurantSearchActivity() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_MORE", true)
        addActivityNewTask(intent)
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, this, -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        AppCoreUtils.setShareMyLocationHalfScreenShown(false)
        finish()
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    /**
     * Marks the launch with IS_FROM_LOCATION_ACTIVITY. Unlike the search path, it leaves the
     * half-screen flag set to true.
     */
    private fun navigateToStoreSelectionViaOrderActivity() {
        val intent = Intent()
        intent.putExtra("IS_FROM_LOCATION_ACTIVITY", true)
        launchOrderActivityWithIntent(true, false, -1, false, intent, "",
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        AppCoreUtils.setShareMyLocationHalfScreenShown(true)
        finish()
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    /**
     * setResult(RESULT_OK) is set before finish so that a caller which started this activity for a
     * result receives OK. FLAG_ACTIVITY_CLEAR_TOP removes any activities above an existing
     * instance of the launched screen.
     */
    private fun navigateToStoreSelectionViaRecentActivity() {
        val intent = Intent()
        intent.putExtra("IS_FROM_LOCATION_ACTIVITY", true)
        setResult(RESULT_OK)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP
        intent.putExtra("SHOW_BACK_NAVIGATION", false)
        DataSourceHelper.getAccountProfileInteractor().launch("RECENTFAVES", intent, this, -1,
                AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
        AppCoreUtils.setShareMyLocationHalfScreenShown(true)
        finish()
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    /**
     * Combines the description, "and", and both link labels into one spoken description. OR-ing
     * UNDERLINE_TEXT_FLAG keeps the existing paint flags.
     */
    private fun setAccessibility() {
        descriptionView.contentDescription = (getString(R.string.share_location_half_sheet_california_description) + " " + getString(R.string.no_location_privacy_statement) + " " + getString(R.string.and) + " " + getString(R.string.no_location_privacy_notice))
        mPrivacyPolicyLink.setContentDescription(mPrivacyPolicyLink.getText().toString() + " " + getString(R.string.accessibility_link_text))
        mCaliPrivacyNoticeLink.setContentDescription(mCaliPrivacyNoticeLink.getText().toString() + " " + getString(R.string.accessibility_link_text))
        mPrivacyPolicyLink.setPaintFlags(mPrivacyPolicyLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
        mCaliPrivacyNoticeLink.setPaintFlags(mCaliPrivacyNoticeLink.getPaintFlags() or Paint.UNDERLINE_TEXT_FLAG)
    }

    /**
     * Example: launched with only NAVIGATION_FROM_RECENT_AND_FAV=true. If location is enabled, it
     * goes to the recent-activity store selection. If location is off, it falls through to
     * restaurant search. With NAVIGATION_FROM_NOT_HERE and location off, it launches the not-here
     * screen without finishing this one.
     */
    private fun navigateUserToNextScreen() {
        if (navigatedFromNotHere) {
            if (LocationUtil.isLocationEnabled()) {
                finish()
            } else {
                NavigationUtil.launchNotHereActivity(this)
            }
        } else if (navigatedFromMore) {
            launchRestaurantSearchActivity()
        } else if (navigatedFromRoaSummary) {
            finish()
        } else if (LocationUtil.isLocationEnabled()) {
            if (navigatedFromRecentAndFav) {
                navigateToStoreSelectionViaRecentActivity()
            } else {
                navigateToStoreSelectionViaOrderActivity()
            }
        } else {
            launchRestaurantSearchActivity()
        }
    }

    /**
     * Runtime permissions exist only from API 23 (M), and below that this does nothing. The dialog
     * is marked shown first, so a later share click goes to settings instead of asking again.
     */
    private fun promptLocationRequest() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            LocationUtil.setLocationDialogShown(true)
            requestPermissions(arrayOf("android.permission.ACCESS_FINE_LOCATION"), 5)
        }
    }

    /**
     * Reapplies the slide animation every time the sheet becomes visible again.
     */
    override fun onResume() {
        super.onResume()
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    /**
     * Hides upperSpaceLayout from accessibility so that focus lands on the title first. The
     * delayed callback restores it after three seconds.
     */
    private fun setAccessibilityForHalfScreen() {
        AccessibilityUtil.setImportantForAccessibilityNo(upperSpaceLayout)
        setHeaderAccAfterThreeSecsDelay()
        mHalfSheetTitle.requestFocus()
        mHalfSheetTitle.isFocusable = true
        AccessibilityUtil.setImportantForAccessibilityYes(mHalfSheetTitle)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHalfSheetTitle, null)
    }

    /**
     * Posting to the main looper makes the callback run on the UI thread, where view changes are
     * allowed.
     */
    private fun setHeaderAccAfterThreeSecsDelay() {
        Handler(Looper.getMainLooper()).postDelayed({
            markHeaderAccessible()
        }, 3000)
    }

    /**
     * Opens the loyalty terms-and-privacy screen with request code 7005. onActivityResult ignores
     * that code, so the sheet stays open on return. Analytics differ only by whether the ROA path
     * is active.
     */
    public override fun onPrivacyLinkClick(shouldShowCaliforniaNotice: Boolean) {
        val loyaltyOpts = Bundle()
        loyaltyOpts.putString("loyalty.tnc.privacy.event", "privacy")
        launchActivityWithAnimation(DataSourceHelper.getDealLoyaltyModuleInteractor().openLoyaltyTncPrivacyActivity(this, loyaltyOpts),
                7005, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        if (navigatedFromRoaSummary)  {
            AnalyticsHelper.getOrInitInstance().setPageInfo("Notification Primer > Let's Get Precise", "Notification Primer")
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Let's Get Precise")
            AnalyticsHelper.getOrInitInstance().trackEvent("Privacy Statement","Half Sheet","Global > Notifications","1056")
        } else  {
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Share Your Location")
            AnalyticsHelper.getOrInitInstance().trackEvent("Privacy Statement", "Push Notification", "Global > Notifications", "642")
        }
    }

    /**
     * The grant outcome is not read. Whether permission was granted or denied, the user moves on
     * through navigateUserToNextScreen.
     */
    override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
        if (requestCode == 5) {
            navigateUserToNextScreen()
        }
    }

    /**
     * super is not called, so the back key leaves the sheet open. The user must leave through a
     * button, the close icon or the upper space.
     */
    override fun onBackPressed() {
        McDLog.debug(TAG, "Backpress disabled")
    }

    /**
     * Routes by view id. The description and privacy-policy link share onPrivacyLinkClick. The
     * three dismiss targets share maybeButtonClicked. The notice link opens its own screen with an
     * empty extras bundle and request code 7005.
     */
    override fun onClick(view: View) {
        val viewId = view.id
        if (viewId == R.id.description || view.id == R.id.privacy_policy_link) {
            onPrivacyLinkClick(false)
        } else if (viewId == R.id.btn_share_my_location) {
            shareMyLocationClicked()
        } else if (viewId == R.id.btn_maybe_later || viewId == R.id.ll_view_upper_space || viewId == R.id.iv_close) {
            maybeButtonClicked(viewId)
        } else if (view.id == R.id.cali_privacy_notice_link){
            val loyaltyOpts = Bundle()
            val i = Intent(this, CaliforniaPrivacyActivity::class.java)
            i.putExtras(loyaltyOpts)
            launchActivityWithAnimation(i, 7005,
                AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }

    /**
     * If location is already enabled, or the permission dialog was already shown once, settings
     * open with code 100 and the result returns in onActivityResult. Otherwise the permission
     * prompt is shown and its result arrives in onRequestPermissionsResult.
     */
    fun shareMyLocationClicked() {
        if (navigatedFromRoaSummary) {
            AnalyticsHelper.getOrInitInstance().setPageInfo("Notification Primer > Let's Get Precise", "Notification Primer")
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Let's Get Precise")
            AnalyticsHelper.getOrInitInstance().trackEvent("Yes, Open Settings","Half Sheet","Global > Notifications","1055")
        } else {
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Share Your Location")
            AnalyticsHelper.getOrInitInstance().trackEvent("Yes, Open Settings", "Push Notification", "Ordering > Notifications", "412")
        }

        AppCoreUtils.setShareMyLocationHalfScreenShown(false)
        if (LocationUtil.isLocationEnabled()
            || LocationUtil.isLocationDialogShown()
        ) {
            startSettingsActivityForLocationServices(100)
        } else {
            promptLocationRequest()
        }
    }

    /**
     * The id is one of btn_maybe_later, ll_view_upper_space or iv_close. The Close event fires
     * only for the icon. The ROA analytics fire only for the maybe-later button, not for the upper
     * space or the icon.
     */
    fun maybeButtonClicked(id: Int) {
        if (id == R.id.iv_close) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Close",null,"Global > Navigation", "5")
        }
        if (navigatedFromRoaSummary && id == R.id.btn_maybe_later) {
            AnalyticsHelper.getOrInitInstance().setPageInfo("Notification Primer > Let's Get Precise", "Notification Primer")
            AnalyticsHelper.getOrInitInstance().trackContentForm(null, null, null, "Let's Get Precise")
            AnalyticsHelper.getOrInitInstance().trackEvent("Maybe Later","Half Sheet", "Global > Notifications","1054")
        }
        AppCoreUtils.setShareMyLocationHalfScreenShown(false)
        navigateUserToNextScreen()
    }

    /**
     * Only code 100, the return from location settings, moves the user on. Returns from the 7005
     * privacy screens leave the sheet in place.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == 100) {
            navigateUserToNextScreen()
        }
    }
}
