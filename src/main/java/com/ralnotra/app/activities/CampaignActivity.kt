/*
 * Hosts campaign screens as fragments in one container and implements CampaignNavigator to move
 * between pages, identifier views, error pages, web pages, other campaigns and the AR screen. Most
 * navigation methods build CampaignFragment arguments by starting from the launching intent's
 * extras, adding call-specific keys and then the caller's bundle, and push the result with slide
 * animations. pageName holds the page most recently navigated to, and trackBackClick uses it as
 * the fragment tag to look up. A back stack listener registered in onCreate stores the entry count
 * so that a shrinking stack makes the new top fragment refresh. AR results return under request
 * code 77 and may lead into navigateToDeepLink.
 */
package com.ralnotra.app.activities

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.ralnotra.app.R
import com.ralnotra.app.campaigns.CampaignAnalytics
import com.ralnotra.app.campaigns.CampaignDeepLink
import com.ralnotra.app.campaigns.CampaignNavigator
import com.ralnotra.app.campaigns.DynamicMenuInterfaceImpl
import com.ralnotra.app.campaigns.ErrorCampaignBuilder
import com.ralnotra.app.campaigns.ResumableFragment
import com.ralnotra.app.campaigns.ar.McdARActivity
import com.ralnotra.app.campaigns.data.CampaignData
import com.ralnotra.app.campaigns.data.CampaignOverlay
import com.ralnotra.app.campaigns.data.CampaignPage
import com.ralnotra.app.fragments.CampaignFragment
import com.ralnotra.app.fragments.CampaignOverLayFragment
import com.ralnotra.app.fragments.OverlayManager
import com.ralnotra.app.util.DeepLinkUtil
import com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltySplashInterrupterListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LoyaltyTabState
import com.ralnotra.mcduikit.widget.util.AlertType
import java.util.HashMap

class CampaignActivity : McDBaseActivity(), CampaignNavigator, LoyaltySplashInterrupterListener {

    /**
     * Starts as the shared empty instance; initOverlayManager compares against it by identity, so
     * only the first initialisation replaces it.
     */
    private var overlayManager: OverlayManager = OverlayManager.EMPTY_INSTANCE
    /**
     * Last back stack entry count seen by onBackStackChanged; a later count below it marks a pop.
     */
    private var backStackCount: Int = 0
    /**
     * Page most recently navigated to. trackBackClick uses it both as the analytics page name and
     * as the tag of the current fragment.
     */
    private var pageName: String? = ""
    /**
     * Each read starts from the launching intent's extras and removes "pageName" and
     * "#identifier", so every navigation sets those keys itself; with no extras it returns an
     * empty Bundle.
     */
    private val extras: Bundle
        get() {
            var bundle = intent.extras
            if (bundle == null) {
                bundle = Bundle()
            } else {
                bundle.remove("pageName")
                bundle.remove("#identifier")
            }
            return bundle
        }
    /**
     * Campaign the activity was started for; empty string when there are no extras or no such key.
     */
    private val campaignName: String
        get() {
            val extras = intent.extras
            return if (extras != null) extras.getString("campaignName", "") else ""
        }
    fun getPageName(): String? = pageName
    fun getOverlayManager(): OverlayManager = overlayManager
    /**
     * Each access creates a new listener that forwards to onBackStackChanged; onCreate reads it
     * once to register it.
     */
    private val fragmentResumeListener: FragmentManager.OnBackStackChangedListener
        get() = FragmentManager.OnBackStackChangedListener { onBackStackChanged() }

    /**
     * All fragment transactions in this class target the container id returned below.
     */
    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_campaign
    }

    override fun getFragmentContainerId(): Int {
        return R.id.campaign_parent_layout
    }

    override fun getNavigationActivity(): String {
        return logTag
    }

    /**
     * Handling of back button.
     */
    override fun goBack() {
        // Calls the superclass onBackPressed directly.
        super.onBackPressed()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showToolBarBackBtn()
        showHideArchusView(true)
        launchFragment()
        showAccurateLogo()
        // Registered after the first fragment is placed; from here on every back stack change
        // reaches onBackStackChanged.
        supportFragmentManager.addOnBackStackChangedListener(fragmentResumeListener)

    }

    override fun onResume() {
        super.onResume()
        // Runs on every resume, not only on creation.
        showSelectorIfNecessary()
    }
    /**
     * Starts a new instance of this activity rather than swapping fragments. The caller's bundle
     * is merged after campaignName, so a "campaignName" key in it wins.
     */
    override fun navigateToCampaign(campaignName: String, bundle: Bundle?) {
        val campaignIntent = Intent(this, CampaignActivity::class.java)
        campaignIntent.putExtra("campaignName", campaignName)
        if (bundle != null) {
            campaignIntent.putExtras(bundle)
        }
        startActivity(campaignIntent)
    }

    /**
     * Arguments are layered: intent extras without page keys, then pageName and campaignName, then
     * the caller's bundle, whose keys override both.
     */
    override fun navigateToPage(campaignName: String, pageName: String, bundle: Bundle?) {
        val campaignFragment = CampaignFragment()
        val fragmentArguments = extras
        fragmentArguments.putString("pageName", pageName)
        setPageName(pageName)
        fragmentArguments.putString("campaignName", campaignName)
        if (bundle != null) {
            fragmentArguments.putAll(bundle)
        }
        campaignFragment.arguments = fragmentArguments
        // With POP_CURRENT_SCREEN set and at least one fragment present, the top entry is popped
        // before the new page goes in.
        if (bundle!= null && bundle.getBoolean("POP_CURRENT_SCREEN") && supportFragmentManager.fragments.size > 0) {
            supportFragmentManager.popBackStack()
        }
        // A fragment already tagged with this page name means the page was shown before; the stack
        // is popped down to and including the entry named after the campaign, and the page is put
        // in with replaceFragment instead of being added again.
        if(supportFragmentManager.findFragmentByTag(pageName)!=null){
            supportFragmentManager.popBackStack(campaignName, FragmentManager.POP_BACK_STACK_INCLUSIVE)
            replaceFragment(campaignFragment,
                campaignName, pageName, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }else {
            addNewFragment(campaignFragment,
                campaignName, pageName, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
        }
    }

    /**
     * Turns the failure into an error campaign and shows it as a CampaignFragment under the
     * "#error" identifier. replaceOldPage swaps it in without animation; otherwise it is added
     * with tag "#error", using the name the fragment itself reports as its campaign name.
     */
    override fun navigateToErrorPage(
        campaignName: String,
        pageName: String,
        errorMessage: String,
        errorDetails: Throwable?,
        replaceOldPage: Boolean
    ) {
        val errorCampaign = ErrorCampaignBuilder(this).buildErrorCampaign(campaignName, pageName, errorMessage, errorDetails)
        setPageName(pageName)
        val campaignFragment = CampaignFragment()
        val bundle = extras
        bundle.putString("#identifier", "#error")
        bundle.putString("campaignName", campaignName)
        bundle.putSerializable("campaignData", errorCampaign)
        campaignFragment.arguments = bundle
        if (replaceOldPage) {
            replaceFragmentWithoutAnimation(campaignFragment, null)
        } else {
            addNewFragment(campaignFragment,
                campaignFragment.campaignName, "#error", R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
            )
        }

    }

    /**
     * Shorthand with no extra bundle and no additional arguments.
     */
    override fun navigateToIdentifier(campaignName: String, data: CampaignData, identifierName: String, replaceOldPage: Boolean) {
        this.navigateToIdentifier(campaignName, data, identifierName, replaceOldPage, null, null)
    }

    override fun navigateToIdentifier(
        campaignName: String,
        data: CampaignData,
        identifierName: String,
        replaceOldPage: Boolean,
        bundle: Bundle?,
        additionalArgs: HashMap<String, String?>?
    ) {
        val campaignFragment = getCampaignFragment(campaignName, data, identifierName, bundle, additionalArgs)
        if (replaceOldPage) {
            replaceFragmentWithoutAnimation(campaignFragment, null)
        } else {
            // Same pop rule as navigateToPage, applied only on the adding path; the replace path
            // ignores POP_CURRENT_SCREEN.
            if (bundle!= null && bundle.getBoolean("POP_CURRENT_SCREEN") && supportFragmentManager.fragments.size > 0) {
                supportFragmentManager.popBackStack()
            }
            addNewFragment(campaignFragment,
                campaignFragment.campaignName, identifierName, R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right
            )
        }
    }

    /**
     * Shared argument builder for identifier views. The caller's bundle is applied last, so its
     * keys override the identifier, campaign name and data set here; additionalArgs may be null
     * and is stored as given.
     */
    private fun getCampaignFragment(
        campaignName: String,
        data: CampaignData,
        identifierName: String,
        bundle: Bundle?,
        additionalArgs: HashMap<String, String?>?
    ): CampaignFragment {
        val campaignFragment = CampaignFragment()
        val fragmentArguments = extras
        fragmentArguments.putString("#identifier", identifierName)
        fragmentArguments.putSerializable("#additionalArgs", additionalArgs)
        fragmentArguments.putString("campaignName", campaignName)
        fragmentArguments.putSerializable("campaignData", data)
        if (bundle != null) {
            fragmentArguments.putAll(bundle)
        }
        campaignFragment.arguments = fragmentArguments
        return campaignFragment
    }

    /**
     * Unlike the other paths, this replaces the container's content directly and adds an unnamed
     * back stack entry; commitAllowingStateLoss lets the commit go through even after the
     * activity's state has been saved.
     */
    override fun navigateWithResumableBackStack(campaignName: String, data: CampaignData, identifierName: String, bundle: Bundle?) {
        val campaignFragment = getCampaignFragment(campaignName, data, identifierName, bundle, null)
        supportFragmentManager.beginTransaction().setCustomAnimations(
            R.anim.slide_in_right,
            R.anim.slide_out_left,
            R.anim.slide_in_left,
            R.anim.slide_out_right)
            .replace(getFragmentContainerId(), campaignFragment, null)
            .addToBackStack(null)
            .commitAllowingStateLoss()
    }

    override fun navigateToWebView(url: String) {
        // Without a network connection the call does nothing. The URL doubles as the fragment tag.
        if (AppCoreUtils.isNetworkAvailable()) {
            /* navigate to McDWebFragment */
            addNewFragment(
                McDWebFragment.newInstance(url, true, true, true),
                campaignName,
                url,
                R.anim.slide_in_right,
                R.anim.slide_out_left,
                R.anim.slide_in_left,
                R.anim.slide_out_right
            )
        }
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Only request code 77, the one navigateToARScreen uses, is handled here; other codes and
        // non-OK results go to the superclass.
        if (requestCode == 77) {
            if (resultCode == Activity.RESULT_OK) {
                val intent = data
                // Results with no data or no extras are passed to the superclass.
                if (intent?.extras == null) {
                    super.onActivityResult(requestCode, resultCode, data)
                    return
                }
                // A reported error takes precedence: it shows a warning and skips any deep link in
                // the same result.
                if (!AppCoreUtils.isEmpty(intent.getStringExtra("ERROR_OCCURRED"))) {
                    showErrorNotification(intent.getStringExtra("ERROR_OCCURRED"), false, false, AlertType.WARNING)
                    return
                }

                // Campaign data, campaign name and replaceOldPage all come from the same result
                // extras; replaceOldPage defaults to false.
                if (!AppCoreUtils.isEmpty(intent.getStringExtra("DEEP_LINK_URL"))) {
                    navigateToDeepLink(
                        intent.getStringExtra("DEEP_LINK_URL"),
                        intent.extras!!.getSerializable("campaignData") as CampaignData?,
                        intent.extras!!.getString("campaignName"),
                        intent.extras,
                        intent.extras!!.getBoolean("replaceOldPage", false)
                    )
                }
            } else {
                super.onActivityResult(requestCode, resultCode, data)
            }
        } else {
            super.onActivityResult(requestCode, resultCode, data)
        }

    }

    fun navigateToDeepLink(
        url: String?,
        campaign: CampaignData?,
        campaignName: String?,
        bundle: Bundle?,
        replaceOldPage: Boolean
    ) {
        if (url == null || AppCoreUtils.isEmpty(url)) {
            return
        }
        /* internal deeplink identifier */
        if (url.startsWith("identifier://")) {
            val identifierName = url.split("://")[1]
            campaign?.let { navigateToIdentifier((campaignName ?: this.campaignName), it, identifierName, replaceOldPage, bundle, null) }
        } else if (url.startsWith("mcdmobileapp://campaign/")) {
            /* internal deeplink campaign page name */
            val campaignDeepLink = CampaignDeepLink.ofUrl(url)
            val pageName = campaignDeepLink.pageName
            // Set even when the link carries no page, which clears the previous value.
            setPageName(pageName)
            val campaignName_ = campaignDeepLink.campaignName
            // A page name stays inside this activity, a campaign name alone starts a new instance,
            // and a link with neither goes to DeepLinkUtil.
            if (pageName != null) {
                navigateToPage(campaignName_!!, pageName, bundle)
            } else if (campaignName_ != null) {
                navigateToCampaign(campaignName_, bundle)
            } else {
                DeepLinkUtil.routeMeTo(this, url)
            }
        } else {
            /* external deeplink */
            DeepLinkUtil.routeMeTo(this, url)
        }
    }

    override fun onOpenTnCLink() {

    }

    override fun onOpenTermsAndConditionLink() {

    }

    override fun onOpenPrivacyLink() {

    }

    override fun onOpenRewardsTermsLink() {

    }

    override fun onOpenClickHereLink() {

    }

    override fun onOpenCaliforniaNoticeLink() {

    }

    /**
     * Marks the splash as interacted with and shows the toolbar. The loyalty state is chosen only
     * if the user opted in here and the profile is not flagged as not opted; for example, opting
     * in while isLoyaltyNotOpted is true gives NON_LOYALTY, and the activity just finishes. finish
     * is called before launchLoyalty.
     */
    override fun interrupterClosedAndProceed(isOpted: Boolean, isOptOutToDealsEnabled: Boolean) {
        AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
        showToolBar()
        var tabState: LoyaltyTabState
        // Set the tab state as per the interrupter listener values
        tabState = if (isOpted && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted)
            LoyaltyTabState.LOYALTY
        else
            LoyaltyTabState.NON_LOYALTY
        AppCoreUtils.setLoyaltyTabState(tabState)
        finish()
        if(tabState == LoyaltyTabState.LOYALTY)
            launchLoyalty()

    }

    /**
     * Reports a "Back" click for the current campaign and page, an empty page when none is set,
     * plus the overlay name when the fragment tagged with the page name is an overlay fragment.
     * The user's sign-in state is set as context data before the click is tracked.
     */
    override fun trackBackClick() {
        val currentCampaign = campaignName
        val currentCampaignPage = getPageName()
        val currentFragment =
            supportFragmentManager.findFragmentByTag(getPageName())
        val currentOverlayFragment: CampaignOverLayFragment? = if (currentFragment is CampaignOverLayFragment) currentFragment else null
        var currentOverlay: String? = null
        if (currentOverlayFragment != null) {
            val bundle = currentOverlayFragment.arguments
            if (bundle != null) {
                currentOverlay = bundle.getString("overlay_name")
            }
        }
        val campaignAnalytics = CampaignAnalytics(currentCampaign, currentCampaignPage ?: "", currentOverlay)
        AnalyticsHelper.getOrInitInstance().setContextData("user.authStatus", if(DataSourceHelper.getAccountProfileInteractor().isLoggedIn) "Signed-In" else "Anonymous")
        campaignAnalytics.trackClick("Back", "Global > Navigation")
    }

    fun launchLoyalty() {
        val myOfferIntent = Intent()
        // NEW_TASK with CLEAR_TASK starts the dashboard in a fresh task, with any existing
        // activities in that task cleared.
        myOfferIntent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        myOfferIntent.setClass(activityContext, DealsLoyaltyDashboardActivity::class.java)
        startActivity(myOfferIntent)
    }

    private fun showAccurateLogo() {
        // Only the campaign named "loyalty" changes the header icon; other campaigns keep the
        // default.
        if ("loyalty" == intent.extras!!.getString("campaignName")) {
            mToolBar.setHeaderIcon(R.drawable.my_mcdonalds_logo)
        }
    }

    private fun showSelectorIfNecessary() {
        val campaignName = campaignName
        val menuItem = DynamicMenuInterfaceImpl.dynamicTabBar
        if (menuItem != null) {
            // Shows the selector only when a dynamic tab bar item exists and is linked to this
            // campaign.
            if (campaignName == menuItem.linkedCampaignName) {
                showSelector(12)
            }
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {

    }

    fun setPageName(pageName: String?) {
        this.pageName = pageName
    }

    fun initOverlayManager(overlays: HashMap<String, CampaignOverlay>) {
        // Later calls keep the existing manager, even when they pass different overlays.
        if (overlayManager === OverlayManager.EMPTY_INSTANCE) {
            overlayManager = OverlayManager.with(overlays)
        }
    }

    override fun navigateToARScreen(
        activity: FragmentActivity,
        page: CampaignPage,
        arguments: Bundle?
    ) {
        // Counted before the AR screen starts; more than one fragment means the top one is popped,
        // otherwise the given activity is finished.
        val stack = activity.supportFragmentManager.fragments.size

        // navigate to McdARActivity
        val intent = Intent(activity, McdARActivity::class.java)
        // CLEAR_TOP reuses an AR activity already in the task and clears anything above it.
        intent.addFlags(Intent.FLAG_ACTIVITY_CLEAR_TOP)
        val arBundle = Bundle()
        if(arguments!=null){
            arBundle.putAll(arguments)
        }
        // Caller arguments are copied first, so the page's AR options replace any "AR_OPTIONS" key
        // they carry.
        arBundle.putSerializable("AR_OPTIONS", page.arOptions)
        intent.putExtras(arBundle)
        setPageName(page.pageName)
        startActivityForResult(intent, 77)
        if (stack > 1) {
            activity.supportFragmentManager.popBackStack() // remove the top fragment when navigating to the AR screen
        } else {
            activity.finish()
        }
    }

    /**
     * Refreshes the top fragment and the toolbar when the back stack shrinks
     */
    private fun onBackStackChanged() {
        val manager = supportFragmentManager
        if (manager != null) {
            val backStackEntryCount = manager.backStackEntryCount
            // Only a decrease counts; for example, with 3 stored, a pop to 2 triggers a refresh,
            // while a push to 4 only updates the stored count.
            val shouldUpdateUI = backStackEntryCount < backStackCount
            backStackCount = backStackEntryCount
            if (shouldUpdateUI) {
                // Let the fragment now on top refresh its UI
                val size = manager.fragments.size
                if (size > 0) {
                    // The last entry in the fragment list is taken as the fragment now on top.
                    val fragment = manager.fragments[size - 1] as Fragment
                    if (fragment is ResumableFragment) {
                        (fragment as ResumableFragment).refreshUiAfterResume()
                    }
                    // Runs after every pop that leaves a fragment, whether or not that fragment is
                    // resumable.
                    showToolBarBackBtn()
                }
            }
        }
    }

    private fun launchFragment() {
        // Show the loyalty splash interrupter when requested by the intent
        if (intent.extras!!.getBoolean("showLoyalty", false)) {
            val fragment: Fragment = LoyaltySplashInterrupterFragment()
            val bundle = if (intent.extras != null)
                intent.extras
            else
                Bundle()
            fragment.arguments = bundle
            replaceFragment(fragment,
                null, 0, 0, 0, 0)

        } else {
            val fragment : Fragment = CampaignFragment()
            fragment.arguments = intent.extras
            replaceFragment(fragment,
                null, 0, 0, 0, 0)
        }
    }

    companion object {

        /**
         * Returned by getNavigationActivity.
         */
        val logTag = CampaignActivity::class.java.simpleName

    }


}
