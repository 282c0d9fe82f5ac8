/*
 * Runs the deals screens. onCreate reads the launch extras, builds a presenter and passes it the
 * push-notification data. The presenter then calls back through DealsActivityView, and this
 * activity swaps the list, detail, enable-location and deal-control fragments into one container,
 * or hands off to the rewards view-all, non-loyalty deals or link-payment onboarding screens. Two
 * adapters are shared state: dealsAdapter feeds the list and detailAdapter holds the single deal
 * on the detail screen. initVars must create the presenter before any other presenter call, and
 * onDestroy clears it.
 */
package com.ralnotra.offer.activity

import android.Manifest
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Intent
import android.content.IntentFilter
import android.content.pm.PackageManager
import android.os.Bundle
import android.os.SystemClock
import android.text.TextUtils
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.interfaces.IRetryListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.PermissionUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R
import com.ralnotra.offer.adapter.CustomDealsItem
import com.ralnotra.offer.adapter.DealsViewAdapter
import com.ralnotra.offer.adapter.DealsViewServiceAdapter
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import com.ralnotra.offer.fragment.DealControlFragment
import com.ralnotra.offer.fragment.DealsDetailDeliveryFragment
import com.ralnotra.offer.fragment.DealsEnableLocationFragment
import com.ralnotra.offer.fragment.DealsFragment
import com.ralnotra.offer.fragment.GuestPunchCardDetailsFragment
import com.ralnotra.offer.fragment.NewDealsDetailFragment
import com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.presenter.DealsActivityPresenter
import com.ralnotra.offer.presenter.DealsActivityPresenterImpl
import com.ralnotra.offer.util.DealControlHelper
import com.ralnotra.offer.util.DealHelper
import com.ralnotra.offer.util.DealHelperExtended

class DealsActivity : McDBaseActivity(), DealsActivityView, IRetryListener {
    /**
     * List adapter. setServiceTypesDisplaySupported replaces it with a service or plain adapter,
     * setAdapter fills it, and onDestroy cleans it up.
     */
    var dealsAdapter: DealsViewAdapter? = null
    /**
     * Set by showErrorMessage, falling back to the deals_no_offer string when the message is null.
     * It is forwarded as ERROR_MESSAGE when this activity hands off to another deals screen, so it
     * only carries a value if showErrorMessage ran before showDeals.
     */
    var noDealErrorMessage: String? = null
    /**
     * One-shot flag. While true, the next call to showProgress or showDealsLoading clears it and
     * starts no indicator, so a pull-to-refresh keeps only its swipe spinner. The call after that
     * shows the indicator again.
     */
    var isPullToRefresh = false
    /**
     * Holds the one deal on the detail screen. launchDealDetail creates a new adapter, while
     * openDealDetail only replaces its data, so openDealDetail needs it set beforehand.
     */
    var detailAdapter: DealsViewAdapter? = null
    /**
     * String read of the offerPropID extra. When it is non-empty and location is on,
     * handleLoginStatusChange reopens this offer instead of refreshing the list.
     */
    var offerPropId: String? = null
    var isHomeQrButtonClicked = false
    /**
     * Set when a detail is launched. While it is non-empty, loadDealFragment adds no new list
     * fragment.
     */
    var selectedOfferId: String? = null
    var isGuestBrowseFlowComplete = false
    /**
     * Read from the extra offerPropId, a different key from offerPropID by letter case. It is -1
     * when the extra is missing and null only when there is no intent. loadDealFragment uses it
     * once the guest browse flow is complete.
     */
    var offerPropIdValue: Int? = null
    var rewardDealList: MutableList<Deal>? = null
    var customDealProvider: CustomDealsItem.CustomDealProvider? = null
    /**
     * Picks the selector in onResume. The default empty string picks the same one as any
     * unrecognised value.
     */
    var fragmentLoadedFor: String? = ""
    /**
     * Created in initVars and set to null in onDestroy. Every other use dereferences it with !!,
     * so those calls must fall between the two.
     */
    var presenter: DealsActivityPresenter? = null
    var locationEnabled = false
    /**
     * Elapsed-realtime time of the last accepted deal click, used to drop rapid repeat clicks.
     */
    var lastClickTime: Long = 0
    var hostName: String? = null
    /**
     * Read from the is_from_id_cod extra. It changes how the loading indicator starts and makes
     * back cancel and finish at once.
     */
    var isFromIdCod = false
    /**
     * Registered on the application context in onPresenterResume and unregistered in
     * onPresenterPause.
     */
    var locationReceiver: BroadcastReceiver = `DealsActivity$1`(this)

    /**
     * Extra items that mergeCustomDeals adds to the list when the bonus book is active. It stays
     * empty unless set from outside.
     */
    var customDeals: List<CustomDealsItem> = ArrayList()

    /**
     * Intent extra keys and values used to launch this activity and to choose its first screen.
     */
    object DealsActivityConfig {
        const val DEALS_PARENT_HOME = "FROM_HOME"
        const val DEALS_PARENT_LOYALTY = "FROM_LOYALTY"
        const val DEALS_CONFIG_FRAGMENT_KEY = "FRAGMENT_LOADED_FOR_KEY"
        const val DEALS_OFFER_ID_KEY = "offerPropID"
        const val NAVIGATION_FROM_HOME = "NAVIGATION_FROM_HOME"
        const val NAVIGATION_FROM_HOME_DEALS = "NAVIGATION_FROM_HOME_DEALS"
        const val NAVIGATION_FROM_ORDER_WALL = "NAVIGATION_FROM_ORDER_WALL"
        const val NAVIGATION_FROM_RESTAURANT_DETAILS = "NAVIGATION_FROM_RESTAURANT_DETAILS"
        const val NAVIGATION_FROM_HOME_ITEM_DEALS = "NAVIGATION_FROM_HOME_ITEM_DEALS"
        const val LOYALTY_OFFERS_LAUNCH_KEY = "VIEWALL_DEALS"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        for (fragment in supportFragmentManager.fragments) {
            // Every visible fragment gets the mode except one for which checkFragmentType answers
            // true for 1 and false for 3. Null or hidden fragments are skipped.
            if (fragment != null && fragment.isVisible && !(DataSourceHelper.getOrderModuleInteractor()
                    .checkFragmentType(
                        fragment,
                        1
                    ) && !DataSourceHelper.getOrderModuleInteractor().checkFragmentType(
                    fragment,
                    3
                ))
            ) {
                fragment.view?.importantForAccessibility = importantForAccessibility
            }
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_deals
    }

    /**
     * onBackPressed looks up the fragment currently in this container to tell whether a detail is
     * on top.
     */
    override fun getFragmentContainerId(): Int {
        return R.id.dealsFragment
    }

    override fun getNavigationActivity(): String {
        return "DEALS"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // initVars runs first because it creates the presenter that the last lines of onCreate
        // call.
        initVars()
        val mIntent = intent

        // Find the intent that called the Activity
        this.hostName = mIntent?.getStringExtra("HOSTNAME")

        var offerId: Int? = null
        // The same key is read as both an Int and a String. Android returns the default for the
        // read whose type does not match the stored extra. So a String "123" leaves offerId at -1
        // and offerPropId at "123", while an Int 123 gives offerId 123 and offerPropId null.
        if (mIntent != null && mIntent.hasExtra(DealsActivityConfig.DEALS_OFFER_ID_KEY)) {
            hostName = mIntent.getStringExtra("HOSTNAME")
            offerId = mIntent.getIntExtra(DealsActivityConfig.DEALS_OFFER_ID_KEY, -1)
            offerPropId = mIntent.getStringExtra(DealsActivityConfig.DEALS_OFFER_ID_KEY)
        }

        // Find the intent with loading loyalty offers key
        if (mIntent != null && mIntent.hasExtra(DealsActivityConfig.DEALS_CONFIG_FRAGMENT_KEY)) {
            fragmentLoadedFor = mIntent.getStringExtra(DealsActivityConfig.DEALS_CONFIG_FRAGMENT_KEY)
        }

        // Find the intent that called the Activity from Deal Notification
        val deal: Deal? = mIntent?.getParcelableExtra("DEAL_NOTIFICATION")
        isHomeQrButtonClicked = mIntent != null && mIntent.getBooleanExtra("HOME_QR_BUTTON_CLICKED", false)
        isFromIdCod =
            mIntent != null && mIntent.getBooleanExtra("is_from_id_cod", false)
        rewardDealList = mIntent?.getParcelableArrayListExtra<Deal>(
            "REWARD_DEAL_LIST"
        )

        // Guest browse flow state
        isGuestBrowseFlowComplete = DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
            "guestBrowseFlowComplete", false
        )

        // Offer property ID of deal
        offerPropIdValue =
            if (mIntent != null) mIntent.getIntExtra("offerPropId", -1) else null
        // All the gathered launch data goes to the presenter in one call, and the presenter
        // decides whether a deal detail or the list comes up.
        presenter!!.handlePushNotifiaction(offerId, offerPropId, deal, rewardDealList)
        showHideArchusView(true)
    }

    override fun onStart() {
        setApplyImmersiveHeader(true)
        super.onStart()
    }

    override fun onResume() {
        super.onResume()
        presenter!!.onResume()
        // FROM_HOME selects 1 and FROM_LOYALTY selects 9. Anything else, including the default
        // empty string or a null extra, selects 2.
        if (DealsActivityConfig.DEALS_PARENT_HOME == fragmentLoadedFor) {
            showSelector(1)
        } else if (DealsActivityConfig.DEALS_PARENT_LOYALTY == fragmentLoadedFor) {
            showSelector(9)
        } else {
            showSelector(2)
        }
    }

    override fun onPause() {
        super.onPause()
        presenter!!.onPause()
        PerfAnalyticsInteractor.getInstance().stopScreenTrace("Deals Screen")
    }

    override fun onDestroy() {
        // presenter.onDestroy runs before both adapters are cleaned up and before presenter is
        // cleared. super.onDestroy runs last.
        presenter!!.onDestroy()
        removeAdapter(detailAdapter)
        removeAdapter(dealsAdapter)
        presenter = null
        super.onDestroy()
    }

    override fun onBackPressed() {
        // an open basket closes onto the page under it
        if (!closeBasketIfOpened()) return
        // When launched from the ID-at-CoD flow, back returns RESULT_CANCELED to the caller and
        // finishes. Child fragments and the presenter are not asked.
        if (isFromIdCod) {
            setResult(Activity.RESULT_CANCELED)
            finish()
            setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
        } else {
            val isFromArchusDetail: Boolean =
                supportFragmentManager.findFragmentById(getFragmentContainerId()) is OfferRewardBonusDetailFragment
            if (!isFromArchusDetail) {
                showHideArchusView(true)
            } else {
                // the detail hid the top bar when it opened; the list under it shows it again
                setToolbarVisibility(true)
            }

            // Only when no visible child fragment consumes back does the activity call super,
            // notify the presenter and pick an exit animation.
            if (!isChildFragmentHandledBack()) {
                super.onBackPressed()
                presenter!!.onBackBtnPressed()
                val isCameFromHomeDealsScreen =
                    intent != null && intent.getBooleanExtra(DealsActivityConfig.NAVIGATION_FROM_HOME_DEALS, false)
                val isCameFromHomeItemDealsScreen =
                    intent != null && intent.getBooleanExtra(DealsActivityConfig.NAVIGATION_FROM_HOME_ITEM_DEALS, false)
                // Without NAVIGATION_FROM_HOME_DEALS there is no animation. With it but without
                // NAVIGATION_FROM_HOME_ITEM_DEALS, the screen slides out right. With both, it
                // fades and slides down.
                if (!isCameFromHomeDealsScreen) {
                    setPendingAnimation(AppCoreConstants.AnimationType.NONE)
                } else if (!isCameFromHomeItemDealsScreen) {
                    setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_IN_LEFT_EXIT_SLIDE_OUT_RIGHT)
                } else {
                    setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
                }
            }
        }
    }

    override fun onActivityResult(
        requestCode: Int, resultCode: Int, data: Intent?
    ) {
        super.onActivityResult(requestCode, resultCode, data)
        when (requestCode) {
            // 16 is the request code that navigateToLinkPaymentOnBoardingScreen uses. For 15 or 16
            // the location state is read again before handleLoginStatusChange reloads. Any other
            // code goes to the child fragments so they receive their own results.
            15, 16 -> {
                locationEnabled = isLocationEnabled()
                handleLoginStatusChange()
            }
            else -> AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        }
    }

    override fun isChildFragmentHandledBack(): Boolean {
        // Asks visible base fragments in the manager's order and stops at the first one that
        // consumes back. Fragments of other types are never asked.
        for (nestedFragment in supportFragmentManager.fragments) {
            if (nestedFragment != null && nestedFragment.isVisible && nestedFragment is McDBaseFragment) {
                if (nestedFragment.onBackPressed()) return true
            }
        }
        return false
    }

    override fun onRetry() {
        // Without a network the retry does nothing and the current fragment stays.
        if (AppCoreUtils.isNetworkAvailable()) {
            supportFragmentManager.popBackStack()
        }
    }

    override fun onRequestPermissionsResult(
        requestCode: Int, permissions: Array<out String>, grantResults: IntArray
    ) {
        when (requestCode) {
            // 5 is the location permission request code handled here. Empty result arrays count as
            // denied, and a denial brings back the enable-location screen through its
            // non-deep-link branch.
            5 -> {

                // If the permission request is cancelled, the result arrays are empty.
                if (grantResults.isNotEmpty() && grantResults[0] == PackageManager.PERMISSION_GRANTED
                ) {
                    presenter!!.fetchOffers()
                } else {
                    requestLocationPermission(false)
                }
            }
            else -> super.onRequestPermissionsResult(requestCode, permissions, grantResults)
        }
    }

    /**
     * Handle the login status when there is a change in login status.
     */
    fun handleLoginStatusChange() {
        // With an offer id and location on, only the offer id goes to the presenter, so that offer
        // reopens. Otherwise the offers refresh with false, whereas refreshDeals passes true.
        if (!TextUtils.isEmpty(offerPropId) && locationEnabled) {
            presenter!!.handlePushNotifiaction(null, offerPropId, null, null)
        } else {
            presenter!!.refreshOffers(false)
        }
    }

    /**
     * set loading deals loader
     */
    override fun showProgress() {
        // Shares the one-shot pull-to-refresh flag with showDealsLoading, and whichever runs first
        // consumes it.
        if (isPullToRefresh) {
            isPullToRefresh = false
            return
        }
        // The ID-at-CoD path passes the resolved string with a false flag, while the other path
        // passes the resource id.
        if (isFromIdCod) {
            AppDialogUtilsExtended.startActivityIndicator(this,
                this.getString(R.string.loading_deals),
                false)
        } else {
            AppDialogUtilsExtended.startActivityIndicator(this, R.string.loading_deals)
        }
    }

    override fun hideProgress() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    /**
     * check location is enables or not
     */
    fun isLocationEnabled(): Boolean {
        return LocationUtil.isLocationEnabled()
    }

    /** With location services on, a missing fix still lets the deals load (without a location). */
    override fun canFetchWithoutLocation(): Boolean = isLocationEnabled()

    /** The presenter's name for the toolbar's back button, shown for the screens it is opened from. */
    override fun closeScreen() {
        showBackBtn()
    }

    /**
     * Check location permission granted.
     */
    override fun isLocationPermissionGranted(): Boolean {
        // Only fine location counts, checked against the application context.
        return PermissionUtil.isPermissionGranted(
            applicationContext, Manifest.permission.ACCESS_FINE_LOCATION
        )
    }

    /**
     * Show toolbar back button.
     */
    fun showBackBtn() {
        showToolBarBackBtn()
    }

    /**
     * Hide notification
     *
     */
    override fun onDealItemClicked() {
        removeNotification()
    }

    /**
     * Show an alert that the deals could not be loaded.
     */
    override fun showDealNotAvailable() {
        AppDialogUtils.showAlert(this, R.string.error_offers_not_able_to_load, `DealsActivity$2`(this))
    }

    /**
     * Show the loading deals loader after a delay.
     */
    override fun showDealsLoading() {
        if (isPullToRefresh) {
            isPullToRefresh = false
            return
        }
        // Unlike showProgress, this indicator starts after a delay. showDeals ends by calling
        // stopAllDelayComponents.
        AppDialogUtilsExtended.delayStartActivityIndicator(this, R.string.loading_deals)
    }

    override fun showNoNetworkError() {
        showErrorNotification(
            R.string.error_no_network_connectivity,
            false,
            true,
            AlertType.WARNING)
    }

    override fun isNetworkAvailable(): Boolean {
        return AppCoreUtils.isNetworkAvailable()
    }

    override fun showLoyaltyErrorMessage(errorMessage: String) {
        // Opens the rewards view-all screen with the given message and request code -1. It then
        // finishes this activity, so back does not return here.
        val viewAll = Intent()
        viewAll.putExtra(
            "NAVIGATION_FROM_VIEWALL_TYPE",
            DealsActivityConfig.LOYALTY_OFFERS_LAUNCH_KEY
        )
        viewAll.putExtra("ERROR_MESSAGE", errorMessage)
        DataSourceHelper.getDealLoyaltyModuleInteractor().launch(
            "REWARDS_DEALS_VIEW_ALL_ACTIVITY",
            viewAll,
            this,
            -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT
        )
        finish()
    }

    /**
     * If no deals found show error toast to user.
     * @param errorMessage
     */
    override fun showErrorMessage(errorMessage: String?) {
        if (null == errorMessage) {
            noDealErrorMessage = getString(R.string.deals_no_offer)
        } else {
            noDealErrorMessage = errorMessage
        }

        // With the no-deal error switch on, the notification always shows and the loyalty checks
        // below are not reached.
        if (AppCoreUtils.isShowNoDealAvailableErrorEnabled()) {
            showErrorNotification(
                noDealErrorMessage, false, false, AlertType.INFO)
            return
        }

        // Skip the error for opted-in loyalty users and for the non-loyalty deals flow.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
            && (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()
                    || DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow() && intent != null)
        ) {
            return
        }
        showErrorNotification(
            noDealErrorMessage, false, false, AlertType.INFO)
    }

    override fun showDealsError(exception: McDException) {
        // The exception is reported with the same localized text the user sees. Indicators stop
        // after the notification, so a failed load leaves no loader on screen.
        val errorDescription = DealHelper.getLocalizedMessage(exception)
        PerfAnalyticsInteractor.getInstance().reportException(exception,
            errorDescription)
        showErrorNotification(
            errorDescription, false, true, AlertType.ERROR)
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }

    /**
     * Show enable location fragment.
     *
     * @param isDealDetailFlow handle deal detail deeplink
     */
    override fun requestLocationPermission(isDealDetailFlow: Boolean) {
        // Any running loader stops before the enable-location screen replaces the content.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val enableLocationFragment = DealsEnableLocationFragment()
        // The deep-link case marks the fragment with IS_DEAL_DETAIL_DEEPLINK and opens it with the
        // pop-over animation. Otherwise it replaces the container untagged, with all animations
        // set to 0.
        if (isDealDetailFlow) {
            val bundle = Bundle()
            bundle.putBoolean("IS_DEAL_DETAIL_DEEPLINK", true)
            enableLocationFragment.arguments = bundle
            AppCoreUtils.navigateToFragmentWithPopOverAnimation(
                this, enableLocationFragment, null)
        } else {
            replaceFragment(enableLocationFragment, null, 0, 0, 0, 0)
        }
    }

    /**
     * Show deal detail view.
     *
     * @param dealsItem deal to show on details view
     */
    override fun launchDealDetail(dealsItem: Deal,
                                           pushNotification: Boolean,
                                           rewardDealList: List<Deal>?) {
        // The experiment variable is recorded before either branch runs.
        updateOptimizely()
        // When the presenter reports deals unavailable, the delivery module shows its screen for
        // this deal and no detail fragment is made.
        if (presenter!!.shouldShowDealsNotAvailable()) {
            DataSourceHelper.getDeliveryModuleInteractor()
                .showDealsNotAvailableScreen(
                    this, dealsItem)
        } else {
            val fragment: Fragment
            selectedOfferId = dealsItem.offerId.toString()
            // A new single-item detail adapter is created here. openDealDetail later reuses it
            // through setData.
            val dealList: MutableList<Deal> = arrayListOf(dealsItem)
            (DealsViewAdapter(this, dealList).also { detailAdapter = it })
            val args = Bundle()
            args.putBoolean("ENABLE_VIEW_ALL_DEAL", pushNotification)
            // Order of choice: guest-browse punch cards get the guest punch card screen; then the
            // new detail screen if isNewDealDetailScreenNeedToBeShown agrees; then delivery-only
            // deals. Everything else gets the configured detail fragment, which hides the toolbar
            // and bottom navigation and is marked TYPE_DEAL. onBackPressed shows the toolbar again
            // when that fragment is on top.
            fragment = if (DealHelper.isGuestBrowseDealsFlow() && dealsItem.isPunchCard) {
                GuestPunchCardDetailsFragment()
            } else {
                if (isNewDealDetailScreenNeedToBeShown(dealsItem)) {
                    NewDealsDetailFragment()
                } else if (DealHelperExtended.isDeliveryOnlyDeal(dealsItem)) {
                    DealsDetailDeliveryFragment()
                } else {
                    // The !! means getDealDetailFragmentForConfig must return a fragment whenever
                    // this branch is reached.
                    DealHelperExtended.getDealDetailFragmentForConfig()!!.also {
                        setToolbarVisibility(false)
                        args.putSerializable(
                            "DEAL_DETAIL_TYPE",
                            OfferRewardBonusViewModelType.TYPE_DEAL
                        )
                    }
                }
            }
            args.putParcelable("offer_key", dealsItem)
            // hostName comes from the HOSTNAME extra. "dealsToBag" in any letter case adds
            // DEAL_2_BAG.
            if ("dealsToBag".equals(hostName, ignoreCase = true)) {
                args.putBoolean("DEAL_2_BAG", true)
            }
            args.putBoolean("HOME_QR_BUTTON_CLICKED", isHomeQrButtonClicked)
            args.putParcelableArrayList("REWARD_DEAL_LIST", rewardDealList as ArrayList<Deal>?)
            args.putBoolean("SHOW_BACK_NAVIGATION", !isGuestBrowseFlowComplete)
            fragment.arguments = args
            // The detail is tagged DEALS_DETAIL_FRAGMENT only once the guest browse flow is
            // complete, and SHOW_BACK_NAVIGATION is set to the opposite. So a completed guest flow
            // gets a tagged detail without back navigation.
            replaceFragment(fragment, if (isGuestBrowseFlowComplete) "DEALS_DETAIL_FRAGMENT" else null,
                R.anim.slide_up_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_down_bottom)
            showBackBtn()
        }
    }

    /**
     * Show the detail screen for a deal.
     *
     * @param dealsItem deal to show
     */
    override fun openDealDetail(dealsItem: Deal?) {
        updateOptimizely()
        val bundle = Bundle()
        // dealsItem!! here is only evaluated in the guest browse flow, but the call below requires
        // a non-null deal on every path.
        val fragment: Fragment = if (DealHelper.isGuestBrowseDealsFlow() && dealsItem!!.isPunchCard) {
            GuestPunchCardDetailsFragment()
        } else {
            (if (isNewDealDetailScreenNeedToBeShown(dealsItem)) {
                NewDealsDetailFragment()
            } else if (DealHelperExtended.isDeliveryOnlyDeal(dealsItem)) {
                DealsDetailDeliveryFragment()
            } else {
                DealHelperExtended.getDealDetailFragmentForConfig()!!.also {
                    setToolbarVisibility(false)
                    bundle.putSerializable(
                        "DEAL_DETAIL_TYPE",
                        OfferRewardBonusViewModelType.TYPE_DEAL
                    )
                }
            })
        }

        bundle.putParcelable("offer_key", dealsItem)
        bundle.putBoolean("SHOW_BACK_NAVIGATION", !isGuestBrowseFlowComplete)
        // The reward list is passed only when it is non-empty, whereas launchDealDetail always
        // puts it.
        if (!AppCoreUtils.isEmpty(rewardDealList)) {
            bundle.putParcelableArrayList(
                "REWARD_DEAL_LIST", rewardDealList as ArrayList<Deal>?)
        }
        fragment.arguments = bundle
        val list = mutableListOf(dealsItem!!)
        // Needs detailAdapter already set by setServiceTypesDisplaySupported or launchDealDetail.
        detailAdapter!!.setData(list)

        // The detail replaces the container only while a list fragment exists under its class-name
        // tag. Otherwise the arguments and adapter data are set but nothing new is shown.
        if ((supportFragmentManager.findFragmentByTag(DealsFragment::class.java.simpleName) as DealsFragment?) != null) {
            LocationHelper.getDlaLocation()
            replaceFragment(
                fragment, "DEALS_DETAIL_FRAGMENT", R.anim.slide_up_bottom,
                R.anim.fade_out,
                R.anim.fade_in,
                R.anim.slide_down_bottom)
            showBackBtn()
        }
    }

    fun getAdapter(): DealsViewAdapter? {
        return dealsAdapter
    }

    fun isNewDealDetailScreenNeedToBeShown(dealsItem: Deal?): Boolean {
        // Returns the config value only when new punch cards are on, the deal is a punch or reward
        // deal, and isLoyaltyEnabledForUser is false. For example, a punch deal for a user with no
        // opted-in subscription yields the config flag, while the same deal for an opted-in user
        // yields false.
        if (DataSourceHelper.getDealModuleInteractor().isNewPunchCardEnabled()) {
            return if (dealsItem != null && DataSourceHelper.getDealModuleInteractor()
                    .isPunchOrRewardDeal(dealsItem)
            ) {
                if (!isLoyaltyEnabledForUser()) {
                    AppConfigurationManager.getConfiguration()
                        .getBooleanForKey("user_interface.deals.isNewDealDetailScreenNeedToBeShown")
                } else {
                    false
                }
            } else {
                false
            }
        } else {
            return false
        }
    }

    /**
     * Show deals list view.
     *
     * @param deals       deals to show
     * @param shouldShowBackButton true if back navigation should be shown
     */
    override fun showDeals(deals: List<Deal>?, shouldShowBackButton: Boolean) {
        // If the activity is not ready just return.
        if (!isActivityInForeground()) {
            return
        }
        // Unavailable deals go to the delivery module screen with no deal attached.
        if (presenter!!.shouldShowDealsNotAvailable()) {
            DataSourceHelper.getDeliveryModuleInteractor()
                .showDealsNotAvailableScreen(this, null)
        } else {
            val intent = intent
            val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
            // With loyalty enabled and subscriptions present, the non-loyalty flow leaves for the
            // non-loyalty deals screen when an intent exists, and otherwise the loyalty flow
            // decides. Without loyalty, the list is shown here.
            if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()
                && accountProfileInteractor.isLoyaltySubscriptionsPresent()
            ) {
                if (DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()
                    && intent != null
                ) {
                    handleNonLoyaltyDealFlow(intent)
                } else {
                    handleLoyaltyDealFlow(deals, shouldShowBackButton)
                }
            } else {
                setAdapter(deals)
                loadDealFragment(shouldShowBackButton)
            }
        }
        // Runs on every path after the foreground check, including when this activity has just
        // finished to hand off.
        AppDialogUtilsExtended.stopAllDelayComponents()
    }

    /**
     * Handle a click on a deal item.
     */
    fun onDealItemClickAction(position: Int, sortedDeals: List<Deal>?) {
        val currentTime = SystemClock.elapsedRealtime()
        // A click too close to lastClickTime is ignored without updating it, so the window is
        // measured from the last accepted click.
        if (AppCoreUtilsExtended.isRecentlyClicked(currentTime, lastClickTime)) return
        lastClickTime = currentTime
        // The deal control dialog shows only when its config is on, deals are disabled and this
        // deal may not proceed. sortedDeals must be non-null and position in range, since both
        // branches index or pass it with !!.
        if (DealControlHelper.isDealControlConfigEnabled()
            && (!DealControlHelper.getSharedInstance()!!.checkAreDealsEnabled()
                    && !DealControlHelper.getSharedInstance()!!
                    .shouldProceedInDealFlow(sortedDeals!![position]))
        ) {
            showDealControlFragment()
        } else {
            presenter!!.dealItemClicked(position, sortedDeals!!)
        }
        // After either branch, the list's force-fetch flag is cleared.
        setDealListingToForceFetch(false)
    }

    override fun setServiceTypesDisplaySupported(isServiceTypeSupported: Boolean) {
        // Only the list adapter's type depends on service support, and the detail adapter is
        // always plain. Both are new and empty, so any earlier data is dropped.
        if (isServiceTypeSupported) {
            dealsAdapter = DealsViewServiceAdapter(this, ArrayList())
        } else {
            dealsAdapter = DealsViewAdapter(this, ArrayList())
        }
        detailAdapter = DealsViewAdapter(this, ArrayList())
    }

    fun loadDealFragment(shouldShowBackButton: Boolean) {
        val dealsFragment =
            supportFragmentManager.findFragmentByTag(DealsFragment::class.java.simpleName) as DealsFragment?
        if (dealsFragment != null) {
            dealsFragment.stopSwipeRefreshIndicator()
        } else if (TextUtils.isEmpty(
                selectedOfferId
            )
        ) {
            val fragment = DealsFragment()
            val bundle = Bundle()
            bundle.putBoolean(
                "SHOW_BACK_NAVIGATION", shouldShowBackButton && !isGuestBrowseFlowComplete
            )
            fragment.arguments = bundle
            replaceFragment(fragment, null, DealsFragment::class.java.simpleName, 0, 0, 0, 0)
            // After a completed guest flow, the push handling runs again with offerPropIdValue,
            // which is -1 when that extra was missing.
            if (isGuestBrowseFlowComplete) {
                presenter!!.handlePushNotifiaction(offerPropIdValue, null, null, null)
            }
        }
    }

    fun setAdapter(sortedDeals: List<Deal>?) {
        // Requires non-null deals and a list adapter, and copies the deals into a mutable list.
        // Custom items are merged before notifyDataSetChanged, so one refresh covers both.
        dealsAdapter!!.setData(sortedDeals!!.toMutableList())
        if (AppCoreUtils.isBonusBookActive()) {
            mergeCustomDeals()
        }
        dealsAdapter!!.notifyDataSetChanged()
        // The click listener is attached again on every call.
        dealsAdapter!!.setOnItemClickListener(`DealsActivity$3`(this))
    }

    fun handleNonLoyaltyDealFlow(intent: Intent) {
        // finish is called before the launch. The intent that started this activity is reused, its
        // HOSTNAME and NAVIGATION_FROM_DEEPLINK are rewritten with their own values (deep link
        // defaults to false), and ERROR_MESSAGE comes from showErrorMessage.
        AppDialogUtilsExtended.startActivityIndicator(this, "")
        finish()
        val hostNameExtra = intent.getStringExtra("HOSTNAME")
        val fromDeeplink = intent.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
        intent.putExtra("HOSTNAME", hostNameExtra)
        intent.putExtra("ERROR_MESSAGE", noDealErrorMessage)
        intent.putExtra("NAVIGATION_FROM_DEEPLINK", fromDeeplink)
        // FLAG_ACTIVITY_NEW_TASK | FLAG_ACTIVITY_CLEAR_TOP
        intent.addFlags(335544320)
        DataSourceHelper.getDealModuleInteractor().launchNonLoyaltyDealsActivity(intent, this)
    }

    fun handleLoyaltyDealFlow(deals: List<Deal>?,
                              shouldShowBackButton: Boolean) {
        // Logged-in users who meet the onboarding conditions go to link-payment onboarding first.
        // Otherwise opted-in users go to rewards view-all and this activity finishes, and everyone
        // else sees the list here.
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && checkLinkPaymentOnBoardingConditions()) {
            navigateToLinkPaymentOnBoardingScreen()
        } else if (!DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {
            finish()
            val viewAll = Intent()
            viewAll.putExtra("ERROR_MESSAGE", noDealErrorMessage)
            viewAll.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", DealsActivityConfig.LOYALTY_OFFERS_LAUNCH_KEY)
            DataSourceHelper.getDealLoyaltyModuleInteractor().launch(
                "REWARDS_DEALS_VIEW_ALL_ACTIVITY",
                viewAll,
                this,
                -1,
                AppCoreConstants.AnimationType.NONE
            )
        } else {
            setAdapter(deals)
            loadDealFragment(shouldShowBackButton)
        }
    }

    fun removeAdapter(adapter: DealsViewAdapter?) {
        // Null adapters are skipped, since setServiceTypesDisplaySupported may never have run.
        if (null != adapter) {
            adapter.cleanUp()
        }
    }

    fun setPullToRefreshDeals(pullToRefreshDeals: Boolean) {
        this.isPullToRefresh = pullToRefreshDeals
    }

    fun setDealListingToForceFetch(isForceFetch: Boolean) {
        val dealsFragment = supportFragmentManager.findFragmentByTag(DealsFragment::class.java.simpleName)

        if (dealsFragment is DealsFragment) {
            dealsFragment.setDealListingToForceFetch(isForceFetch)
        }
    }

    fun refreshDeals() {
        presenter!!.refreshOffers(true)
    }

    fun setToolbarVisibility(isVisible: Boolean) {
        // Hiding also hides bottom navigation, but showing does not bring it back.
        if (isVisible) {
            showToolBar()
            showToolBarBackBtn()
            showHideArchusIcon(true)
        } else {
            hideToolBar()
            showBottomNavigation(false)
        }
    }

    fun initVars() {
        val intent = intent
        presenter = DealsActivityPresenterImpl(this)
        // The four navigation flags go to the presenter in this order: home, home deals,
        // restaurant details, order wall. Each is false when missing.
        presenter?.initVariables(
            intent
                .getBooleanExtra(DealsActivityConfig.NAVIGATION_FROM_HOME, false),
            intent
                .getBooleanExtra(DealsActivityConfig.NAVIGATION_FROM_HOME_DEALS, false),
            intent
                .getBooleanExtra(DealsActivityConfig.NAVIGATION_FROM_RESTAURANT_DETAILS, false),
            intent
                .getBooleanExtra(
                    DealsActivityConfig.NAVIGATION_FROM_ORDER_WALL, false
                )
        )
    }

    fun isActivityInForeground(): Boolean {
        // False once finishing, so showDeals does not touch fragments during teardown.
        return !isFinishing && isActivityForeground()
    }

    /**
     * Check if user is opted for loyalty program.
     *
     * @return returns true if user is opted in.
     */
    fun isLoyaltyEnabledForUser(): Boolean {
        val customerProfile = DataSourceHelper.getAccountProfileInteractor().profile
        if (null != customerProfile) {
            // Returns true at the first subscription with id "24" or "25" and optInStatus "Y". A
            // null profile or no match returns false.
            for (subscription in customerProfile.subscriptions) {
                if ((subscription.subscriptionId == "24" || "25" == subscription.subscriptionId) && "Y" == subscription.optInStatus) {
                    return true
                }
            }
        }
        return false
    }

    override fun onPresenterResume() {
        // Listens for the location providers changed broadcast. Unregistering a receiver that is
        // not registered throws IllegalArgumentException, so onPresenterPause must follow a
        // matching onPresenterResume.
        val locationFilterIntent = IntentFilter("android.location.PROVIDERS_CHANGED")
        applicationContext.registerReceiver(
            locationReceiver, locationFilterIntent)
    }

    override fun onPresenterPause() {
        applicationContext.unregisterReceiver(locationReceiver)
    }

    fun isPendingCheckinAvailable(): Boolean {
        // All three checks must hold: logged in, foundational check-in, and a cart pending
        // check-in.
        return (DataSourceHelper.getAccountProfileInteractor().isLoggedIn
                && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn
                && DataSourceHelper.getOrderModuleInteractor().isCartPendingForCheckInAvailable)
    }

    fun mergeCustomDeals() {
        dealsAdapter!!.mergeCustomItems(customDealProvider, customDeals)
    }

    /**
     * Checks the case for the enabling of IDAtCoD component
     *
     * @return flag based on given conditions
     */
    fun checkLinkPaymentOnBoardingConditions(): Boolean {
        // True only when ID-at-CoD is enabled, the onboarding coachmark is unseen, no check-in
        // cart is pending, and the user is not a pilot-mode non-loyalty user.
        return IDAtCoDUtil.isIDCODEnabled() && !AppCoreUtils.isOnBoardingCoachmarkSeen() && !isPendingCheckinAvailable() && !ArchPassUtil.isPilotModeOnAndNonLoyaltyUser()
    }

    fun navigateToLinkPaymentOnBoardingScreen() {
        val linkPayment = Intent()
        // Request code 16 brings the result back to onActivityResult, which reads location again
        // and reloads.
        DataSourceHelper.getPaymentModuleInteractor()
            .launch("LINK_PAYMENT_ON_BOARDING_ACTIVITY",
                linkPayment,
                this,
                16,
                true)
    }

    fun showDealControlFragment() {
        // Shown as a dialog over the current content, tagged with its class name.
        val dealControlDialog = DealControlFragment()
        dealControlDialog.show(
            supportFragmentManager,
            DealControlFragment::class.java.simpleName)
    }

    fun updateOptimizely() {
        val optimizelyFeatureKey =
            OPtimizelyHelper.getInstance().getFeatureKey("optimizedShowHideDealDetailBottomNavFeatureKey")
        // Falls back to "Deals_detail_Page" when no feature key is configured. Tracking always
        // uses "Deals_detail_Page" as the name, whichever key the "bottom_nav" variable was read
        // from.
        val screenName = if (AppCoreUtils.isEmpty(optimizelyFeatureKey)) "Deals_detail_Page" else optimizelyFeatureKey
        val optimizelyVariableKey = OPtimizelyHelper.getInstance().getFeatureVariableString(screenName, "bottom_nav")
        AnalyticsHelper.getOrInitInstance().trackOptimizelyFeature("Deals_detail_Page", "none", optimizelyVariableKey)
    }
}
