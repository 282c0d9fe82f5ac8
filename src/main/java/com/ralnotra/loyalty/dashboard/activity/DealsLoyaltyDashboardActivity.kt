/*
 * Hosts the rewards and deals dashboard, deciding on each creation whether to show a full-screen
 * coachmark, the link-payment onboarding screen, a no-network screen or the dashboard fragment
 * itself. The dashboard mode (loyalty or non-loyalty) is computed from account and deal-flow flags
 * in onCreate and again in every onStart, and almost every method branches on it through
 * isLoyaltyDashBoardUIEnabled. View models feed it LiveData for point balances, celebratory
 * animations, unsupported-store and delivery errors, and API failures that may turn into the
 * no-network screen. A connectivity receiver is registered in onStart and unregistered in onStop,
 * and retries the dashboard when the full-screen layout is showing something other than a
 * coachmark. The flags isFragmentDisplayed and networkReady are shared by back handling, retry and
 * the receiver, so they must be kept in step with whatever layout is visible.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout

import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelProviders

import com.airbnb.lottie.LottieAnimationView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBinding
import com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashBoardMode
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.util.LoyaltyDeepLinkUtils
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.SplashInterrupterViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.NoWifiFragment
import com.ralnotra.mcdcoreapp.common.fragment.StageThreeRewardDealCoachmarkFragment
import com.ralnotra.mcdcoreapp.common.interfaces.LoyaltyCoachMarkListener
import com.ralnotra.mcdcoreapp.common.interfaces.IRetryListener
import com.ralnotra.mcdcoreapp.common.interfaces.OnRetryStatusListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.QrCodeToolbarClickListener
import com.ralnotra.mcdcoreapp.listeners.OrderBasketChangeListener
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.idcod.component.IDAtCoDUtil

open class DealsLoyaltyDashboardActivity : McDBaseActivity(), View.OnClickListener,
    QrCodeToolbarClickListener, OnRetryStatusListener, IRetryListener, LoyaltyCoachMarkListener {

    /**
     * Only initialized in loyalty mode by initViewModel; non-loyalty code paths never touch it.
     */
    private lateinit var pointModuleViewModel: PointModuleViewModel
    private lateinit var rewardModuleViewModel: RewardModuleViewModel
    /**
     * Both toolbar views are looked up in setupToolbar and stay null until it runs; hideQrBanner
     * uses safe calls on them.
     */
    private var separatorView: View? = null
    private var qrCodeArrowView: ImageView? = null
    private lateinit var binding: ActivityDealLoyaltyBinding
    private var networkReceiver: BroadcastReceiver? = null
    /**
     * True once checkForNetworkConnection found a network or usable cache; false after the
     * no-network screen is shown. It gates the celebratory animation, the bottom bag bar,
     * API-error handling and the back button.
     */
    private var networkReady: Boolean = false
    /**
     * True while a coachmark or the onboarding screen owns the screen; back presses then go to
     * coachMarkClicked, and the network receiver does not retry.
     */
    private var isFragmentDisplayed = false
    private lateinit var fragmentLayout: LinearLayout
    private lateinit var dashboardLayout: LinearLayout
    private lateinit var dealLoyaltyViewModel: DealLoyaltyViewModel
    /**
     * Holds whether the unsupported-store observer last held true when the activity restarted;
     * read through getPreviousStoreUnSupportedLoyalty.
     */
    private var isRewardsEnabled: Boolean = false
    /**
     * True only from the end of a completed onCreate until the next onRestart, so getFirstTime
     * reports the first start after creation.
     */
    private var isCreateComplete: Boolean = false
    /**
     * Stays null until setDashBoardType runs, which makes isLoyaltyDashBoardUIEnabled return false
     * until then.
     */
    private var dashBoardMode: LoyaltyDashBoardMode? = null
    private var isOnBoardingEligible: Boolean = false
    /**
     * Set once a delivery error replaces the unsupported-store text; it routes toast clicks to the
     * fulfillment screen and keeps the toast's close icon.
     */
    private var isDeliveryErrorShown: Boolean = false
    private var fromFulfillmentSelectionScreen: Boolean = false
    /**
     * Last loyalty tab state seen; onResume compares it with the stored value to decide whether
     * showSelector is told the state changed.
     */
    var loyaltyTabState: Int = 0

    /**
     * Setup order matters: the mode must be set before initViewModel, and the view model must
     * exist before the QR/store and points checks call into it. The early returns for the
     * coachmark and onboarding screens skip intent handling, the selector and isCreateComplete, so
     * getFirstTime stays false in those cases.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityDealLoyaltyBinding.bind(findViewById(R.id.root_view))!!
        isOnBoardingEligible = IDAtCoDUtil.isIDCODEnabled()
        fragmentLayout = binding.fullScreenFragmentLayout
        dashboardLayout = binding.dashboardLayout
        binding.setOnClickListener(this)
        // With delivery selected and the delivery feature off, the not-available screen is shown
        // and nothing else is initialized, so later lifecycle methods must tolerate an
        // uninitialized view model.
        if (shouldShowDealsAndDeliveryNotAvailable()) {
            DataSourceHelper.getDeliveryModuleInteractor()
                .showRewardsAndDealsNotAvailableScreen(this, intent.extras)
            return
        }
        setDashBoardType()
        initViewModel()
        initAnimListener()
        handleShowQRorStoreError()
        handlePointsExpiringCTA()
        initNetworkReciever()
        setupToolbar()
        // Swaps the coin animation for a different raw resource only when the new celebratory
        // animation is enabled; otherwise the layout's own animation is kept.
        if (AppCoreUtils.isShowNewLoyaltyCelebratoryAnimation()) {
            findViewById<LottieAnimationView>(R.id.coinExplosionView).setAnimation(R.raw.celebratory_us)
        }
        // Loyalty mode picks among coachmark, onboarding and dashboard in checkAndLaunchCoachmark;
        // non-loyalty mode runs the same choice inline, returning early when a full-screen screen
        // took over.
        if (isLoyaltyDashBoardUIEnabled()) {
            checkAndLaunchCoachmark()
        } else {
            if (handleNonLoyaltyPunchStage3Coachmark()) {
                return
            }
            if (checkLinkPaymentOnBoardingConditions()) {
                navigateToLinkPaymentOnBoardingScreen()
                return
            }
            handleNonLoyaltyDealsFlow()
            launchFragment()
        }
        showSelector(9, true)
        loyaltyTabState = AppCoreUtils.getLoyaltyTabState()
        handleIntent(intent)
        isCreateComplete = true
        // Keeps the accessibility service from reading the header view.
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            AccessibilityUtil.setImportantForAccessibilityNo(mArchusView)
        }
    }

    /**
     * Returns true when the stage-three coachmark was launched for a user subject to the punch
     * card sunset who has not yet interacted with it and the coachmark is enabled; the caller then
     * stops its setup.
     */
    fun handleNonLoyaltyPunchStage3Coachmark(): Boolean {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()
            && !AppCoreUtils.isLoyaltyStageThreeCoachMarkInteracted()
            && DataSourceHelper.getDealLoyaltyModuleInteractor().isStageThreeDealCoachMarkEnabled
        ) {
            navigateToCoachMarkScreen(StageThreeRewardDealCoachmarkFragment())
            return true
        }
        return false
    }

    /**
     * Tries in order: the coachmark when GDPR is off, the coachmark for punch card sunset users,
     * link-payment onboarding, and finally the dashboard; only the first matching case runs. The
     * coachmark is never shown once the user has interacted with it.
     */
    fun checkAndLaunchCoachmark() {
        val stageThreeDealCoachMarkEnabled =
            DataSourceHelper.getDealLoyaltyModuleInteractor().isStageThreeDealCoachMarkEnabled
        if (stageThreeDealCoachMarkEnabled && !AppCoreUtils.isLoyaltyStageThreeCoachMarkInteracted()
            && !DataSourceHelper.getAccountProfileInteractor().isGDPREnabled
        ) {
            navigateToCoachMarkScreen(StageThreeRewardDealCoachmarkFragment())
        } else if (stageThreeDealCoachMarkEnabled && !AppCoreUtils.isLoyaltyStageThreeCoachMarkInteracted()
            && DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()
        ) {
            navigateToCoachMarkScreen(StageThreeRewardDealCoachmarkFragment())
        } else if (checkLinkPaymentOnBoardingConditions()) {
            navigateToLinkPaymentOnBoardingScreen()
        } else {
            launchFragment()
        }
    }

    /**
     * Hides the toolbar and marks a full-screen fragment as displayed so back presses and the
     * network receiver treat it as a coachmark rather than the no-network screen.
     */
    fun navigateToCoachMarkScreen(fragment: Fragment) {
        hideToolBar()
        showFullScreenFragment(fragment)
        isFragmentDisplayed = true
    }

    /**
     * Onboarding is offered only when the ID feature read in onCreate is on, the onboarding
     * coachmark has not been seen, no check-in cart is pending and the user is not a non-loyalty
     * user in pilot mode.
     */
    fun checkLinkPaymentOnBoardingConditions(): Boolean {
        return isOnBoardingEligible && !AppCoreUtils.isOnBoardingCoachmarkSeen() && !isPendingCheckinAvailable()
                && !ArchPassUtil.isPilotModeOnAndNonLoyaltyUser()
    }

    /**
     * All three must hold: logged in, foundational check-in active and a cart waiting for
     * check-in.
     */
    fun isPendingCheckinAvailable(): Boolean {
        return DataSourceHelper.getAccountProfileInteractor().isLoggedIn
                && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn
                && DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable
    }

    /**
     * Setting isFragmentDisplayed before launching makes a back press on return, or the result for
     * request code 16, run coachMarkClicked.
     */
    fun navigateToLinkPaymentOnBoardingScreen() {
        val intent = Intent()
        isFragmentDisplayed = true
        // The result for request code 16 is handled in onActivityResult
        DataSourceHelper.getPaymentModuleInteractor()
            .launch("LINK_PAYMENT_ON_BOARDING_ACTIVITY", intent, this, 16, true)
    }

    /**
     * The dashboard fragment is shown only when checkForNetworkConnection returns true; otherwise
     * that method has already shown the no-network screen.
     */
    fun launchFragment() {
        if (checkForNetworkConnection()) {
            showLoyaltyDashboardFragment()
        }
    }

    /**
     * True only when delivery is the chosen fulfillment type and the delivery feature is disabled.
     */
    fun shouldShowDealsAndDeliveryNotAvailable(): Boolean {
        return !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
                && DataSourceHelper.getOrderModuleInteractor().isFulfillmentTypeDelivery
    }

    /**
     * Clears isCreateComplete so getFirstTime reports false after a restart. The guard covers the
     * early-return path of onCreate, where the view model was never created.
     */
    override fun onRestart() {
        super.onRestart()
        isCreateComplete = false
        if (!::dealLoyaltyViewModel.isInitialized) {
            return
        }
        // Comparing with true turns a null observer value into false.
        isRewardsEnabled = true == dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().value
        handleSwitchToPickUp()
        handleShowQRorStoreError()
        handlePointsExpiringCTA()
    }

    /**
     * The mode is recomputed on every start, so account or deal-flow changes made on other screens
     * take effect without recreating the activity.
     */
    override fun onStart() {
        super.onStart()
        setDashBoardType()
        registerForNetworkChange()
        setImmersiveToolbarView(HeaderType.LOYALTY_DASHBOARD)
        // Page tracking is skipped when offline or when another screen set
        // skipLoyaltyPageTracking; the flag is then reset, so the skip lasts for one start only.
        if (AppCoreUtils.isNetworkAvailable() && !AppCoreConstants.skipLoyaltyPageTracking) {
            AnalyticsHelper.getDataLayerInstance()
                .setContentVersion(ImmersiveCampaignHelper.getAnalyticsContentVersion())
            AnalyticsHelper.getDataLayerInstance()
                .trackView(
                    "MyCafe > Rewards & Deals Hub", "MyCafe > Rewards & Deals",
                    "Loyalty > Loyalty Interaction", "797"
                )
            AnalyticsHelper.getOrInitInstance().trackPageLoad("MyCafe > Rewards & Deals Hub", "MyCafe > Rewards & Deals")
        }
        AppCoreConstants.skipLoyaltyPageTracking = false
    }

    /**
     * The stored flag is cleared before the message is shown, so the error appears once; a
     * campaign ID in the intent selects the bonus warning, otherwise the reward error is shown.
     */
    fun showDeepLinkError() {
        if (AppCoreUtils.isDeeplinkErrorNotification()) {
            AppCoreUtils.setShowDeeplinkErrorNotification(false)
            if (intent.hasExtra("campaignID")) {
                showErrorNotification(R.string.bonus_not_available, false, true, AlertType.WARNING)
            } else {
                showErrorNotification(R.string.loyalty_reward_detail_error_msg, false, true, AlertType.ERROR)
            }
        }
    }

    /**
     * All view models are scoped to this activity. In loyalty mode the point, celebration,
     * unsupported-store and delivery observers are attached; otherwise, with the optional opt-in
     * flow and splash interrupter on, the activity closes itself when the splash view model asks.
     */
    fun initViewModel() {
        rewardModuleViewModel = ViewModelProviders.of(this).get(RewardModuleViewModel::class.java)
        dealLoyaltyViewModel = ViewModelProviders.of(this).get(DealLoyaltyViewModel::class.java)
        val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor = DataSourceHelper.getDealLoyaltyModuleInteractor()
        if (isLoyaltyDashBoardUIEnabled()) {
            pointModuleViewModel = ViewModelProviders.of(this).get(PointModuleViewModel::class.java)
            pointModuleViewModel.getPointModuleApiFetched()?.observe(this, Observer { apiFetched ->
                if (apiFetched != null) {
                    setUpLoyaltyPointBalance()
                    // When the point data arrives while the no-network screen is up, the loyalty
                    // icons just shown by the balance update are hidden again.
                    if (!networkReady) {
                        showLoyaltyIcons(false)
                    }
                }
            })
            pointModuleViewModel.getShouldShowCelebratoryAnimation()?.observe(this, Observer { startCelebratoryAnim() })
            dealLoyaltyViewModel.getLoyaltyUnsupportedStoreObserver().observe(this, Observer { toShowToastError ->
                handleUnsupportedStore(toShowToastError)
            })
            dealLoyaltyViewModel.getIsLoyaltyOneADUnsupported().observe(this, Observer { isLoyaltyOneADUnsupported ->
                handleLoyaltyOneADUnsupported(isLoyaltyOneADUnsupported)
            })
        } else if (dealLoyaltyModuleInteractor.isValidOptionalOptInFlow
            && dealLoyaltyModuleInteractor.isLoyaltySplashInterrupterEnabled
        ) {
            ViewModelProvider(this).get(SplashInterrupterViewModel::class.java).closeDashboard
                .observe(this, Observer { enabled ->
                    if (enabled) {
                        resumeHomeScreenActivityForSplash(AppCoreConstants.AnimationType.NONE)
                        finish()
                    }
                })
        }
        // API errors are only turned into the no-network screen while networkReady is true, so
        // repeated errors do not rebuild that screen.
        dealLoyaltyViewModel.getShowNoWiFi().observe(this, Observer { errorModel ->
            if (networkReady) {
                setNoWifiWhenApiError(errorModel)
            }
        })
    }

    /**
     * The arch pass state is updated only when no order is in progress, receiving the opposite of
     * the error flag. When the error is shown an error event is tracked, seeding the error code
     * with a default if the data layer has none.
     */
    fun handleUnsupportedStore(toShowToastError: Boolean) {
        if (!DataSourceHelper.getOrderModuleInteractor().isOrderInProgress) {
            ArchPassUtil.updateArchPassState(this, !toShowToastError, 9)
        }
        if (toShowToastError) {
            if (AnalyticsHelper.getOrInitInstance().getDataLayerValue("error.code").isEmpty()) {
                AnalyticsHelper.getOrInitInstance().setDataLayerValue("error.code", "none" as Any)
            }
            AnalyticsHelper.getOrInitInstance().trackError(getString(R.string.mymcd_unsupported_toast_text), "Back-End")
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageName", "MyCafe > Rewards & Deals Hub" as Any)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("page.pageType", "MyCafe > Rewards & Deals" as Any)
            AnalyticsHelper.getOrInitInstance().trackState("MyCafe > Rewards & Deals Hub", null)
        }
        val toastLayout: ViewGroup = binding.storeUnsupportedToast.toastLayout
        setupAlertRes(AccessibilityUtil.getMyMcdAccessibilityString(toastLayout.contentDescription), AlertType.WARNING)
        toastLayout.visibility = if (toShowToastError) View.VISIBLE else View.GONE
        // With store search disabled there is nowhere to send the user, so the toast loses its
        // close icon and click handling, unless the delivery error is shown, which still routes to
        // the fulfillment screen.
        if (rewardModuleViewModel.isStoreSearchDisabled && !isDeliveryErrorShown) {
            binding.storeUnsupportedToast.closeIcon.visibility = View.GONE
            binding.storeUnsupportedToast.setViewOnClickListener(null)
        }
        if (toShowToastError && LoyaltyDashboardHelper.isLoyaltyOneAppEnabled()) {
            handleLoyaltyUnSupportedErrorForAccessibility()
        }
    }

    /**
     * Builds a spoken message of the form "WARNING, <unsupported text>", adding the button hint
     * and a double-tap action only when the fulfillment type is not delivery; it overwrites the
     * content description set just before by setupAlertRes and then moves accessibility focus to
     * the toast.
     */
    fun handleLoyaltyUnSupportedErrorForAccessibility() {
        val builder = StringBuilder()
        builder.append("WARNING")
        builder.append(", ")
        builder.append(getString(R.string.mymcd_unsupported_toast_text))
        if (DataSourceHelper.getOrderModuleInteractor().isFulfillmentTypeDelivery) {
            AccessibilityUtil.removeDoubleTapToActivateForClickAction(binding.storeUnsupportedToast.toastLayout)
        } else {
            builder.append(getString(R.string.accessibility_button_text))
            AccessibilityUtil.addDoubleTapToActivateForClickAction(binding.storeUnsupportedToast.toastLayout)
        }
        binding.storeUnsupportedToast.toastLayout.contentDescription = builder.toString()
        AccessibilityUtil.requestFocusAndShowErrorMessage(binding.storeUnsupportedToast.toastLayout, null)
    }

    /**
     * Hides the coin animation view as soon as a run ends.
     */
    fun initAnimListener() {
        binding.coinExplosionView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                stopCelebratoryAnimation()
            }
        })
    }

    /**
     * The header icon is shown only for users not opted out of CCPA in non-loyalty mode, with a
     * single non-breaking space as its accessibility text; otherwise the toolbar and its back
     * button are hidden. The QR separator and arrow are cached afterwards for hideQrBanner.
     */
    fun setupToolbar() {
        showHideArchusView(true)
        if (!DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut && !isLoyaltyDashBoardUIEnabled()) {
            mToolBar.setHeaderIcon(AppCoreUtilsExtended.getHeaderIconBasedOnUser())
            setAccessibilityForHeaderIcon("\u00a0")
        } else {
            hideToolBar()
            hideToolBarBackBtn()
            disableAccessibilityForHeaderIcon()
        }
        setUpLoyaltyIcons("Deals & Rewards Hub")
        separatorView = mToolBar.findViewById(R.id.separator)
        qrCodeArrowView = mToolBar.findViewById(R.id.iv_qr_code_arrow)
    }

    /**
     * Does nothing when the intent carries no extras. The back button appears only in non-loyalty
     * mode with SHOW_BACK_NAVIGATION set; any ERROR_MESSAGE extra is shown as a warning before the
     * deep link is handled.
     */
    fun handleIntent(intent: Intent?) {
        if (intent != null && intent.extras != null) {
            if (!isLoyaltyDashBoardUIEnabled() && intent.getBooleanExtra("SHOW_BACK_NAVIGATION", false)) {
                showToolBarBackBtn()
            } else {
                hideToolBarBackBtn()
            }
            val stringExtra = intent.getStringExtra("ERROR_MESSAGE")
            if (AppCoreUtils.isNotEmpty(stringExtra)) {
                showErrorNotification(stringExtra, false, false, AlertType.WARNING)
            }
            // Records that the fulfillment selector opened this screen, read back through
            // isFromFulfillmentSelectionScreen.
            if (intent.extras!!.containsKey("FULFILLMENT_SELECTOR_CALLER") && intent.extras!!
                    .getString("FULFILLMENT_SELECTOR_CALLER") == "INTENT_EXTRA_FULFILLMENT_SELECTOR_CALLER_REWARD_DEALS"
            ) {
                setFromFulfillmentSelectionScreen(true)
            }
            LoyaltyDeepLinkUtils.handleDeepLinkIntent(intent, this)
        }
    }

    /**
     * Switches from the full-screen layout back to the dashboard and replaces the container with a
     * new fragment on every call, so each retry rebuilds the dashboard. The fragment learns its
     * mode from the NON_LOYALTY_DEALS_UI_ENABLED argument.
     */
    fun showLoyaltyDashboardFragment() {
        showHideBottomBagBar(networkReady)
        if (!isLoyaltyDashBoardUIEnabled()) {
            showLoyaltyIcons(true)
        } else {
            hideToolBar()
        }
        dashboardLayout.visibility = View.VISIBLE
        fragmentLayout.visibility = View.GONE
        showBottomNavigation(true)
        val bundle = Bundle()
        bundle.putBoolean("NON_LOYALTY_DEALS_UI_ENABLED", !isLoyaltyDashBoardUIEnabled())
        val fragment: Fragment = DealsLoyaltyDashbaordFragment()
        fragment.arguments = bundle
        supportFragmentManager.beginTransaction()
            .replace(getFragmentContainerId(), fragment, "DealsLoyaltyDashbaordFragment").commit()
    }

    override fun onResume() {
        super.onResume()
        // In loyalty mode the arch pass string is refreshed for the current store when an order is
        // in progress or the app was opened by an earn-code deep link; the observer rebuilds the
        // toolbar once it answers.
        if (isLoyaltyDashBoardUIEnabled()) {
            showSelector(9)
            val launchIntent = intent
            val isEarnCodeDeepLink = launchIntent != null
                    && launchIntent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
                    && launchIntent.getBooleanExtra("isLoyaltyEarncodeScreen", false)
            if (DataSourceHelper.getOrderModuleInteractor().isOrderInProgress || isEarnCodeDeepLink) {
                ArchPassUtil.updateArchPassStringBasedOnStore(getUpdateArchPassStringObserver())
            }
        } else {
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAIDCODEnable) {
                showSelector(9)
            } else {
                // Passes whether the stored loyalty tab state differs from the last one seen; for
                // example a remembered 0 and a stored 1 pass true, after which 1 is remembered.
                showSelector(2, AppCoreUtils.getLoyaltyTabState() != loyaltyTabState)
            }
            loyaltyTabState = AppCoreUtils.getLoyaltyTabState()
        }
        showHideBottomBagBar(networkReady)
        showDeepLinkError()
    }

    /**
     * Errors are ignored; the toolbar is rebuilt only on a successful response.
     */
    fun getUpdateArchPassStringObserver(): McDObserver<Boolean> {
        return object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                setupToolbar()
            }

            override fun onError(exception: McDException) {
            }
        }
    }

    /**
     * The bag bar is forced visible unless exactly one item is in the bag and store selection with
     * the new wall design is on. Closing the basket always shows the bar again.
     */
    override fun renderBasketBag() {
        if (shouldShowBasketBag()) {
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor().totalBagCount.toString()
            if (DataSourceHelper.getOrderModuleInteractor().totalBagCount != 1
                || !AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()
            ) {
                showHideBottomBagBar(true)
            }
            setLoyaltyPoints()
            loadBasket(object : OrderBasketChangeListener {
                override fun onBasketOpen() {}
                override fun onBasketClosed() = showHideBottomBagBar(true)
            })
        } else {
            // Without a basket to show, the right toolbar icon is hidden only when no basket is
            // open, and the price is cleared.
            if (!isBasketShown) {
                hideToolBarRightIcon()
            }
            updateBasketPrice("")
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_deal_loyalty
    }

    override fun getFragmentContainerId(): Int {
        return R.id.deal_loyalty_layout
    }

    override fun getNavigationActivity(): String {
        return "REWARDS_AND_DEALS"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    /**
     * In loyalty mode the header view is hidden whatever the caller asks.
     */
    override fun showHideArchusView(isVisible: Boolean) {
        if (isLoyaltyDashBoardUIEnabled()) {
            super.showHideArchusView(false)
        } else {
            super.showHideArchusView(isVisible)
        }
    }

    /**
     * Acts only while the QR arrow is visible, so repeated calls do nothing; the separator is
     * shown in place of the arrow.
     */
    fun hideQrBanner() {
        if (qrCodeArrowView?.visibility == View.VISIBLE) {
            binding.qrCodeBannerLayout.rootLayout.visibility = View.GONE
            qrCodeArrowView?.visibility = View.GONE
            separatorView?.visibility = View.VISIBLE
        }
    }

    /**
     * A QR banner click hides the banner and tracks it. An unsupported-store toast click opens the
     * fulfillment screen when the delivery error is shown, and restaurant search otherwise.
     */
    override fun onClick(v: View) {
        val id = v.id
        if (id == binding.qrCodeBannerLayout.rootLayout.id) {
            hideQrBanner()
            sendBannerClickEvent()
        } else if (id == binding.storeUnsupportedToast.rootLayout.id) {
            if (isDeliveryErrorShown) {
                LoyaltyDashboardHelper.launchFulfillmentScreen(this)
            } else {
                launchRestaurantSearchActivity()
            }
        }
    }

    /**
     * Restaurant search is launched with request code -1, so no result is delivered back here.
     */
    fun launchRestaurantSearchActivity() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_DEAL_LOYALTY", true)
        addActivityNewTask(intent)
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, this, -1, true)
    }

    fun sendBannerClickEvent() {
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("content.type", "Loyalty" as Any)
        AnalyticsHelper.getOrInitInstance().trackEvent("Tool Tip", "Dashboard", "Loyalty > Loyalty Interaction", "798")
    }

    /**
     * Stopping the animation and unregistering the receiver here pairs with the registration in
     * onStart.
     */
    override fun onStop() {
        super.onStop()
        stopCelebratoryAnimation()
        unRegisterForNetworkChange()
    }

    override fun onQrCodeToolbarClick() {
    }

    /**
     * Safe to call when no run is active; it is used from the animation end listener, onStop and
     * before any full-screen fragment.
     */
    fun stopCelebratoryAnimation() {
        if (binding.coinExplosionView.isAnimating) {
            binding.coinExplosionView.cancelAnimation()
        }
        binding.coinExplosionView.visibility = View.GONE
    }

    /**
     * The celebration is played only while the dashboard has a network or cache; otherwise the
     * request is dropped.
     */
    fun startCelebratoryAnim() {
        if (networkReady) {
            binding.coinExplosionView.visibility = View.VISIBLE
            binding.coinExplosionView.playAnimation()
        }
    }

    override fun onRetryStarted() {
    }

    /**
     * Called by the network receiver; it re-runs the checks and rebuilds the toolbar and dashboard
     * only once checkForNetworkConnection succeeds.
     */
    override fun onRetry() {
        if (checkForNetworkConnection()) {
            handleShowQRorStoreError()
            handlePointsExpiringCTA()
            setupToolbar()
            showLoyaltyDashboardFragment()
        }
    }

    /**
     * Only loyalty mode asks the view model for restaurant outages; its result reaches the
     * unsupported-store and delivery observers.
     */
    fun handleShowQRorStoreError() {
        if (isLoyaltyDashBoardUIEnabled()) {
            dealLoyaltyViewModel.getRestaurantForOutages()
        }
    }

    /**
     * The expiry check runs only for logged-in users who have not declined loyalty while loyalty
     * is enabled.
     */
    fun handlePointsExpiringCTA() {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled
            && DataSourceHelper.getAccountProfileInteractor().isLoggedIn
            && !DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted
        ) {
            dealLoyaltyViewModel.checkTotalPointsExpiring()
        }
    }

    /**
     * Check for Network Connection and register for Network Change Message
     */
    fun registerForNetworkChange() {
        // The receiver is created lazily so a start after onCreate's early return still has one to
        // register.
        if (networkReceiver == null) {
            initNetworkReciever()
        }
        // The network receiver is registered on every start; onStop unregisters it.
        registerReceiver(networkReceiver, IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"))
    }

    /**
     * Un-Register for Network Change
     */
    fun unRegisterForNetworkChange() {
        // The receiver object is kept after unregistering so the next onStart registers the same
        // instance.
        val receiver = networkReceiver
        if (receiver != null) {
            unregisterReceiver(receiver)
        }
    }

    /**
     * A connectivity change triggers a retry only while the full-screen layout is visible and
     * isFragmentDisplayed is false, which is the case for the no-network screen but not for
     * coachmarks.
     */
    fun initNetworkReciever() {
        networkReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (fragmentLayout.visibility == View.VISIBLE && !isFragmentDisplayed) {
                    onRetry()
                }
            }
        }
    }

    /**
     * Without network the cached dashboard data is used when it is available,
     * otherwise the no wifi screen is shown.
     */
    fun checkForNetworkConnection(): Boolean {
        // Offline with usable cache (the non-loyalty or loyalty cache, chosen by the deals flow)
        // and cache checks not ignored: networkReady becomes true and true is returned. Offline
        // without it: the no-network screen is shown and false is returned. Online: networkReady
        // is true and true is returned.
        val networkAvailable = AppCoreUtils.isNetworkAvailable()
        if (!networkAvailable) {
            if (!dealLoyaltyViewModel.isIgnoreCacheCheckInNoNetwork() && (if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow)
                    LoyaltyDashboardHelper.isCacheDataAvailableForNonLoyalty
                else
                    LoyaltyDashboardHelper.isCacheDataAvailable)
            ) {
                networkReady = true
                return true
            }
            showNoWifiFragment()
            networkReady = false
            dealLoyaltyViewModel.setNetworkAvailable(false)
        } else {
            networkReady = true
        }
        return networkAvailable
    }

    fun showNoWifiFragment() {
        showFullScreenFragment(NoWifiFragment())
    }

    /**
     * Hides the dashboard, icons, bottom navigation, QR banner and progress tracker, then shows
     * the fragment in the full-screen layout. The fragment receives the activity intent's extras
     * plus a logo flag, and the commit is allowed after state saving so calls from broadcasts or
     * results do not throw.
     */
    fun showFullScreenFragment(fragment: Fragment) {
        stopCelebratoryAnimation()
        dashboardLayout.visibility = View.GONE
        fragmentLayout.visibility = View.VISIBLE
        showLoyaltyIcons(false)
        showBottomNavigation(false)
        hideQrBanner()
        hideProgressTracker()
        if (!isLoyaltyDashBoardUIEnabled()) {
            showHideArchusView(true)
        }
        mToolBar.setMyMcDLogoIcon(0)
        val extras: Bundle
        if (intent.extras != null) {
            extras = intent.extras!!
        } else {
            extras = Bundle()
        }
        extras.putBoolean("SHOW_MY_MCDONALDS_LOGO", true)
        fragment.arguments = extras
        supportFragmentManager.beginTransaction().replace(fragmentLayout.id, fragment)
            .commitAllowingStateLoss()
    }

    /**
     * A coachmark or onboarding screen is dismissed through coachMarkClicked instead of leaving;
     * while the no-network screen is up back presses are ignored.
     */
    override fun onBackPressed() {
        if (isFragmentDisplayed) {
            coachMarkClicked()
            return
        }
        if (!networkReady) {
            return
        }
        if (isBasketShown && isLoyaltyDashBoardUIEnabled()) {
            hideToolBar()
        }
        super.onBackPressed()
    }

    /**
     * Clears the full-screen flag, then either moves on to onboarding, which sets the flag again,
     * or restores the toolbar, focuses it for accessibility and shows the dashboard.
     */
    override fun coachMarkClicked() {
        isFragmentDisplayed = false
        if (checkLinkPaymentOnBoardingConditions()) {
            navigateToLinkPaymentOnBoardingScreen()
        } else {
            showToolBar()
            requestAccessibiltiyFocus(getMcdToolBar())
            launchFragment()
        }
    }

    /**
     * Needs both an error classified as a network failure and a device without connectivity; an
     * API error while online leaves the dashboard as it is.
     */
    fun setNoWifiWhenApiError(errorModel: ErrorModel) {
        if ((errorModel.isNoNetwork()
                    || errorModel.exception != null && LoyaltyDashboardHelper.isNetworkError(errorModel.exception!!))
            && !AppCoreUtils.isNetworkAvailable()
        ) {
            showNoWifiFragment()
            networkReady = false
        }
    }

    /**
     * show/hide loyalty icons and set the title and toolbar related settings.
     */
    fun handleNonLoyaltyDealsFlow() {
        showLoyaltyIcons(false)
    }

    /**
     * Loyalty mode requires that the user is not opted out of CCPA and that the non-loyalty deals
     * flow is off; anything else is non-loyalty.
     */
    fun setDashBoardType() {
        if (!DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut
            && !DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow
        ) {
            dashBoardMode = LoyaltyDashBoardMode.LOYALTY_MODE
        } else {
            dashBoardMode = LoyaltyDashBoardMode.NON_LOYALTY_MODE
        }
    }

    fun isLoyaltyDashBoardUIEnabled(): Boolean {
        return dashBoardMode == LoyaltyDashBoardMode.LOYALTY_MODE
    }

    /**
     * Request code 16 comes from the onboarding screen and continues the same flow as dismissing a
     * coachmark, whatever its result; 5001 shows a success message only when the result is OK.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        if (requestCode == 16) {
            coachMarkClicked()
        } else if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            showErrorNotification(
                getString(R.string.text_birthday_successfully_changed), false,
                false, AlertType.SUCCESS
            )
        }
    }

    fun getFirstTime(): Boolean {
        return isCreateComplete
    }

    fun getPreviousStoreUnSupportedLoyalty(): Boolean {
        return isRewardsEnabled
    }

    /**
     * Null and false leave the toast untouched. True replaces the toast text with the delivery
     * error, marks isDeliveryErrorShown so clicks go to the fulfillment screen, and moves
     * accessibility focus to the toast.
     */
    fun handleLoyaltyOneADUnsupported(isLoyaltyOneADUnsupported: Boolean?) {
        if (isLoyaltyOneADUnsupported == true) {
            isDeliveryErrorShown = true
            binding.storeUnsupportedToast.toastLayout.visibility = View.VISIBLE
            binding.storeUnsupportedToast.myncdErrorTxt.text = getString(R.string.loyalty_delivery_error_notification)
            setupAlertRes(
                getString(R.string.loyalty_delivery_error_notification) + " "
                        + getString(R.string.accessibility_button_text), AlertType.WARNING
            )
            AccessibilityUtil.addDoubleTabToActivate(binding.storeUnsupportedToast.toastLayout)
            AccessibilityUtil.requestFocusAndShowErrorMessage(binding.storeUnsupportedToast.toastLayout, null)
        }
    }

    /**
     * Prefixes the content description with a word for the alert type and sets the matching
     * border, line and icon; any other type leaves the toast unchanged.
     */
    fun setupAlertRes(message: String, alertType: AlertType) {
        when (alertType) {
            AlertType.ERROR -> {
                binding.storeUnsupportedToast.toastLayout.contentDescription = "CRITICAL ERROR $message"
                binding.storeUnsupportedToast.toastLayout.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_error)
                binding.storeUnsupportedToast.overlay.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_line_error)
                binding.storeUnsupportedToast.toastIcon.setImageResource(com.ralnotra.mcdcoreapp.R.drawable.ic_alert_error)
            }
            AlertType.WARNING -> {
                binding.storeUnsupportedToast.toastLayout.contentDescription = "WARNING $message"
                binding.storeUnsupportedToast.toastLayout.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_warning)
                binding.storeUnsupportedToast.overlay.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_line_warning)
                binding.storeUnsupportedToast.toastIcon.setImageResource(com.ralnotra.mcdcoreapp.R.drawable.ic_alert_warning)
            }
            AlertType.INFO -> {
                binding.storeUnsupportedToast.toastLayout.contentDescription = "INFORMATION $message"
                binding.storeUnsupportedToast.toastLayout.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_info)
                binding.storeUnsupportedToast.overlay.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_line_info)
                binding.storeUnsupportedToast.toastIcon.setImageResource(com.ralnotra.mcdcoreapp.R.drawable.ic_alert_info)
            }
            AlertType.SUCCESS -> {
                binding.storeUnsupportedToast.toastLayout.contentDescription = "SUCCESS $message"
                binding.storeUnsupportedToast.toastLayout.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_success)
                binding.storeUnsupportedToast.overlay.setBackgroundResource(com.ralnotra.mcdcoreapp.R.drawable.border_alert_line_success)
                binding.storeUnsupportedToast.toastIcon.setImageResource(com.ralnotra.mcdcoreapp.R.drawable.ic_alert_success)
            }
            else -> {
            }
        }
    }

    /**
     * The pending flag is cleared before switching so the switch to pickup happens only once, and
     * only when the POD type equals 1.
     */
    fun handleSwitchToPickUp() {
        if (DataSourceHelper.getRestaurantModuleInteractor().isSwitchToPickUpPending
            && DataSourceHelper.getOrderModuleInteractor().currentPODType == 1
        ) {
            DataSourceHelper.getRestaurantModuleInteractor().isSwitchToPickUpPending = false
            DataSourceHelper.getOrderModuleInteractor().switchToPickUpFulfillment(this)
        }
    }

    fun isFromFulfillmentSelectionScreen(): Boolean {
        return fromFulfillmentSelectionScreen
    }

    fun setFromFulfillmentSelectionScreen(fromFulfillmentSelectionScreen: Boolean) {
        this.fromFulfillmentSelectionScreen = fromFulfillmentSelectionScreen
    }

    override fun getDataLayerPage(): String {
        return "MyCafe > Rewards & Deals Hub"
    }

    override fun getDataLayerPageType(): String {
        return "MyCafe > Rewards & Deals"
    }

    companion object {
        /**
         * Tag used for this activity's debug logging.
         */
        val TAG: String = DealsLoyaltyDashboardActivity::class.java.name
    }
}
