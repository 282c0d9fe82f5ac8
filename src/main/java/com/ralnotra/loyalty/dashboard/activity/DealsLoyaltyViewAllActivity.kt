/*
 * Shows one vertical list of loyalty rewards, bonus points and deals, split into sections with a
 * horizontal tab strip that follows the list. onCreate seeds each section with a header and a
 * shimmer row, wires the view model's LiveData observers and starts the load. As each section's
 * data arrives, updateData replaces that section's rows, merges every section, refreshes the list
 * and restores a scroll position. The activity is also the view-all contract, so the view model's
 * list calls back into it for item clicks, locked-reward toggles and section retries, which open
 * detail screens and send analytics. Fields carry scroll state across pause and resume, decide
 * when the store observer reloads, and track the device location setting.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.animation.LayoutTransition
import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.os.Parcelable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.databinding.ObservableList
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.DefaultItemAnimator
import androidx.recyclerview.widget.LinearLayoutManager
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.adapter.McdRibbonTabAdapter
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBinding
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RewardAvailability
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.AnalyticsUtils
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.fragment.NoWifiFragment
import com.ralnotra.mcdcoreapp.common.interfaces.IRetryListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.immersivecampaign.HeaderType
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.MapUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.LoyaltyModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.ObservableMcdListChangeListener
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.detail.OfferRewardBonusViewModelType
import java.util.ArrayList
import java.util.LinkedHashMap

/**
 * Loyalty View All implementation
 */

class DealsLoyaltyViewAllActivity : McDBaseActivity(), View.OnClickListener, IRetryListener,
    DealLoyaltyViewAllContract {

    /**
     * Bound in onCreate; every later method dereferences it with !!, so none of them may run
     * before onCreate.
     */
    private var binding: ActivityLoyaltyViewAllBinding? = null
    private var viewModel: DealsLoyaltyViewAllViewModel? = null
    /**
     * Layout manager state saved in onPause and consumed once in onResume, which sets it back to
     * null.
     */
    private var listState: Parcelable? = null
    /**
     * A value of -1 means there is no row to hold. onResume sets it from the first completely
     * visible row when a tab other than 0 is selected. updateData scrolls here whenever its
     * computed position is at or before it: with 7 here and a computed 4, the list stays at 7.
     */
    private var visiblePosition: Int = -1
    /**
     * Tab key from the launching intent; the tab list callback turns it into the initial tab index
     * with getTabIndex.
     */
    private var navigationType: String? = null
    /**
     * Read only in setObservers, so refreshPointBalance is observed only when the intent carried
     * this flag as true.
     */
    private var fromDeeplink: Boolean = false
    /**
     * Created and registered in onResume and unregistered in onDestroy; null means no receiver is
     * registered.
     */
    private var locationReceiver: BroadcastReceiver? = null
    /**
     * Last location setting seen. The receiver reloads only when the current setting differs from
     * this value, so repeated broadcasts with no change do nothing.
     */
    private var locationEnabled: Boolean = false
    /**
     * Store-unsupported flag captured in onRestart; a null observer value counts as false. The
     * store observer reloads for the store when the new value differs from this one.
     */
    private var wasOptedIn: Boolean = false
    /**
     * Set in onCreate and onRestart; the store and error observers need it to call
     * loadDataForStore.
     */
    private var restarted: Boolean = false
    /**
     * handleSectionTabSelection skips its navigation event while this is true and resets it to
     * false on every call.
     */
    private var skipTabAnalytics: Boolean = false
    /**
     * Defaults to 0 when the intent has no STORE_ID; passed to loadDataForStore.
     */
    private var storeId: Long = 0

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // findViewById must find the root view here, so the content layout has to be in place once
        // super.onCreate returns.
        binding = ActivityLoyaltyViewAllBinding.bind(findViewById(R.id.view_all_loyalty_root_view))
        binding!!.dealsRecyclerView.layoutManager = LinearLayoutManager(this)
        viewModel = ViewModelProvider(this).get(DealsLoyaltyViewAllViewModel::class.java)
        intent?.run {
            // Extras are read only when the view-all type is present. Otherwise navigationType
            // stays null, fromDeeplink false and storeId 0.
            if (extras != null && hasExtra("NAVIGATION_FROM_VIEWALL_TYPE")) {
                navigationType = extras!!.getString("NAVIGATION_FROM_VIEWALL_TYPE")
                val optedInErrorMsg = extras!!.getString("ERROR_MESSAGE")
                if (!AppCoreUtils.isNullOrEmpty(optedInErrorMsg)) {
                    // An error passed in by the caller appears as a warning banner as soon as the
                    // screen opens.
                    showErrorNotification(optedInErrorMsg, false, false, AlertType.WARNING)
                }
                fromDeeplink = getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
                storeId = getLongExtra("STORE_ID", 0L)
            }
        }
        // The contract is set before observers and loads start, so list callbacks always find this
        // activity.
        viewModel!!.setViewAllContract(this)

        setupToolbar()
        setToolBarLeftIcon(R.drawable.back_chevron)
        showToolBarBackBtn()
        // Titles are localized before prepareViewAllList and the tab adapter read the sections.
        updateMarketListwithLocalisedString()
        // Placeholder rows exist before the adapter and observers attach, so headers and shimmers
        // show while data loads.
        prepareViewAllList()

        // The tab list callback is registered before updateSectionTabs. The first range change
        // then builds the tabs and selects the navigationType tab.
        initTabAdapters(binding!!)
        setObservers()
        setBindingData(binding!!)
        viewModel!!.updateSectionTabs(viewModel!!.sections)
        // Setting this before the first load lets the store observer's first value trigger
        // loadDataForStore.
        restarted = true
        viewModel!!.loadData()
        // Snapshot the receiver compares against; it is taken before the receiver exists, so
        // changes made earlier are not treated as toggles.
        locationEnabled = LocationUtil.isLocationEnabled()
        viewModel!!.sectionClickEvent.observe(this) { section ->
            viewModel!!.onSectionClicked(section)
        }
        // CHANGING animates size changes inside the top area, such as the tab layout being hidden
        // or shown.
        binding!!.topConstraintLayout.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
    }

    /**
     * The header icon appears only in the non-loyalty deals flow. Otherwise it is hidden and
     * disabled, so it can be neither seen nor tapped.
     */
    private fun setupToolbar() {
        showHideArchusView(true)
        if (shouldShowDealsAndDeliveryNotAvailable()) {
            mToolBar.setHeaderIcon(R.drawable.archus)
        } else {
            mToolBar.headerIcon.visibility = View.GONE
            mToolBar.headerIcon.isEnabled = false
        }
        setAccessibilityForHeaderIcon("\u00a0")
        setUpLoyaltyIcons("Deals & Rewards Hub")
    }

    /**
     * Each LiveData feeds one handler. The rewards, deals and bonus streams all end in updateData
     * for their own section.
     */
    private fun setObservers() {
        viewModel!!.rewardsData.observe(this) {
            onRewardsChange(it)
        }
        viewModel!!.dealsData.observe(this) {
            onDealschange(it)
        }
        viewModel!!.bonusPointsData.observe(this) {
            onBonusPointChange(it)
        }
        viewModel!!.showNoWifi.observe(this) {
            onWiFiChange(it)
        }
        viewModel!!.selectedSectionPosition.observe(this) {
            handleSectionTabSelection(it)
        }
        // Reloads for the store after creation or restart, or when the unsupported flag differs
        // from wasOptedIn (false before, true now). Otherwise, if nothing has loaded yet and a
        // loyalty restaurant is selected, it falls back to reloadData.
        viewModel!!.getLoyaltyUnsupportedStoreObserver().observe(this) { isStoreUnsupportedLoyalty ->
            if (restarted || wasOptedIn != isStoreUnsupportedLoyalty) {
                viewModel!!.loadDataForStore(storeId)
            } else if (!viewModel!!.isDataLoaded() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected) {
                viewModel!!.reloadData()
            }
        }
        // An empty error after creation or restart, while the store observer still has no value,
        // starts the store load.
        viewModel!!.errorMessage.observe(this) { error ->
            if (restarted && AppCoreUtils.isEmpty(error) && viewModel!!.getLoyaltyUnsupportedStoreObserver().value == null) {
                viewModel!!.loadDataForStore(storeId)
            }
        }
        viewModel!!.tabLayoutHidden.observe(this) {
            hideTabLayout(it)
        }
        // The bottom divider shows only while the shimmer flag is TRUE; null hides it like false.
        viewModel!!.showShimmer.observe(this) { showShimmer ->
            if (java.lang.Boolean.TRUE == showShimmer) {
                binding!!.bottomDividerView.visibility = View.VISIBLE
            } else {
                binding!!.bottomDividerView.visibility = View.GONE
            }
        }
        // Registered only for deeplink launches, so a balance refresh request is ignored
        // otherwise.
        if (fromDeeplink) {
            viewModel!!.refreshPointBalance.observe(this) { value ->
                if (java.lang.Boolean.TRUE == value) {
                    setUpLoyaltyPointBalance()
                }
            }
        }
    }

    /**
     * Builds the receiver only; onResume registers it for provider change broadcasts.
     */
    private fun initializeGPSChangeListener() {
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (LocationUtil.isLocationEnabled() != locationEnabled) {
                    // Flipping rather than re-reading keeps the stored value equal to the setting
                    // just compared.
                    locationEnabled = !locationEnabled
                    viewModel!!.loadData()
                }
            }
        }
    }

    private fun updateMarketListwithLocalisedString() {
        for (section in viewModel!!.sections) {
            // Section titles start as string resource names and are replaced by their localized
            // text. A title that is not a resource name, such as text already localized on an
            // earlier pass, gives identifier 0 and is kept as it is.
            val titleId = resources.getIdentifier(section.getTitle(), "string", packageName)
            if (titleId != 0) {
                section.setTitle(getString(titleId))
            }
        }
    }

    /**
     * Every section type gets a header row followed by a shimmer row, so three section types give
     * six rows after the merge.
     */
    private fun prepareViewAllList() {
        viewModel!!.apply {
            for (sectionType in sectionTypes) {
                val dealsLoyaltyViewAllHeader = DealsLoyaltyViewAllData()
                dealsLoyaltyViewAllHeader.sectionType = sectionType
                dealsLoyaltyViewAllHeader.contentType = DealsLoyaltyViewAllContentType.HEADER
                val dealsLoyaltyViewAllShimmer = DealsLoyaltyViewAllData()
                dealsLoyaltyViewAllShimmer.sectionType = sectionType
                dealsLoyaltyViewAllShimmer.contentType = DealsLoyaltyViewAllContentType.SHIMMER
                val dataList: MutableList<Any> = ArrayList()
                dataList.add(dealsLoyaltyViewAllHeader)
                dataList.add(dealsLoyaltyViewAllShimmer)
                setSectionData(sectionType, dataList)
            }
        }
        // Same order as updateData: merge all sections, then refresh the adapter.
        viewModel!!.mergeSectionData()
        viewModel!!.refreshList()
    }

    private fun setBindingData(binding: ActivityLoyaltyViewAllBinding) {
        binding.setViewAllViewModel(viewModel)
        val layoutManager = LinearLayoutManager(this)
        layoutManager.orientation = LinearLayoutManager.VERTICAL
        binding.setLayoutManager(layoutManager)
        binding.dealsRecyclerView.setViewModel(viewModel)
        val itemAnimator = DefaultItemAnimator()
        // 250 ms add and remove animations apply when locked rewards are inserted or removed.
        // showHideAccessibilityPoint waits the same 250 ms.
        itemAnimator.addDuration = 250
        itemAnimator.removeDuration = 250
        binding.dealsRecyclerView.itemAnimator = itemAnimator
        binding.customiseTabLayout.setViewModel(viewModel)
        // List scroll state is forwarded to the tab layout so tab selection can follow scrolling.
        viewModel!!.listScrollState.observe(this) {
            binding.customiseTabLayout.handleScrollStateChange(it)
        }
        val mLayoutManager = LinearLayoutManager(this)
        mLayoutManager.orientation = LinearLayoutManager.VERTICAL
    }

    private fun initTabAdapters(binding: ActivityLoyaltyViewAllBinding) {
        // The divider stays hidden until hideTabLayout(false) shows it with the tabs.
        binding.dividerView.visibility = View.GONE
        val adapter = McdRibbonTabAdapter(viewModel!!.sections, binding)
        // On every range change of the tab list, the horizontal tabs are rebuilt and the
        // navigationType tab is reselected. The reselection only takes effect when that index
        // differs from the current tab.
        viewModel!!.sectionTabList.addOnListChangedCallback(object : ObservableMcdListChangeListener() {
            override fun handleRangeChange(sender: ObservableList<*>?, positionStart: Int, itemCount: Int) {
                adapter.prepareHorizontalTabList()
                handleSectionTabSelection(viewModel!!.getTabIndex(navigationType))
            }
        })
    }

    override fun onClick(view: View) {
        // Only the slide-back view is handled. It goes through onBackPressed so visible child
        // fragments get the back press first.
        if (view.id == R.id.slide_back) {
            AnalyticsHelper.getOrInitInstance().trackEvent("Back", null, "Global > Navigation", "4")
            onBackPressed()
        }
    }

    override fun onStart() {
        super.onStart()
        setImmersiveToolbarView(HeaderType.LOYALTY_DASHBOARD)
        // Offer counts come from the local cache on every start; a missing value reads as 0, 0 and
        // false.
        AnalyticsUtils.getInstance().trackOfferCounts(
            DataSourceHelper.getLocalCacheManagerDataSource().getInt(
                "nonsegmented_offer_count",
                0
            ),
            DataSourceHelper.getLocalCacheManagerDataSource().getInt("segmented_offer_count", 0),
            java.lang.Boolean.valueOf(
                DataSourceHelper.getLocalCacheManagerDataSource().getBoolean(
                    "segmented_user",
                    false
                )
            )
        )
        // skipLoyaltyPageTracking suppresses the page view for one start only, because it is reset
        // right after.
        if (!AppCoreConstants.skipLoyaltyPageTracking) {
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(
                "MyMcDonald's > Rewards & Deals > View All List",
                "MyMcDonald's > Rewards & Deals",
                "Loyalty > Loyalty Interaction",
                "823"
            )
        }
        AppCoreConstants.skipLoyaltyPageTracking = false
    }

    override fun onResume() {
        super.onResume()
        showHideBottomBagBar(true)
        if (shouldShowDealsAndDeliveryNotAvailable()) {
            // The selector index depends only on the deals flow check.
            showSelector(2)
        } else {
            showSelector(9)
        }
        // The receiver is created and registered once. Later resumes skip this because the field
        // stays non-null until onDestroy.
        if (locationReceiver == null) {
            initializeGPSChangeListener()
            registerReceiver(locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
        }
        // Restores the scroll saved in onPause. visiblePosition is captured only when a tab other
        // than the first is selected and is -1 otherwise, so updateData does not hold the list on
        // an old row.
        if (listState != null && binding!!.layoutManager != null) {
            binding!!.layoutManager!!.onRestoreInstanceState(listState)
            if (viewModel!!.selectedTabPosition != 0) {
                visiblePosition = binding!!.layoutManager!!.findFirstCompletelyVisibleItemPosition()
            } else {
                visiblePosition = -1
            }
            // Cleared so the same saved state is applied only once per pause.
            listState = null
        }
    }

    override fun onPause() {
        super.onPause()
        if (binding!!.layoutManager != null)
            listState = binding!!.layoutManager!!.onSaveInstanceState()
    }

    override fun onRestart() {
        super.onRestart()
        restarted = true
        // Only an explicit TRUE counts as opted in; a null value is stored as false.
        wasOptedIn = java.lang.Boolean.TRUE == viewModel!!.getLoyaltyUnsupportedStoreObserver().value
        viewModel!!.loadData()
    }

    override fun onDestroy() {
        // The view model is released before the receiver is unregistered. The field is nulled so
        // the receiver is never unregistered twice.
        viewModel!!.release()
        if (locationReceiver != null) {
            unregisterReceiver(locationReceiver)
            locationReceiver = null
        }
        super.onDestroy()
    }

    override fun onBasketExited() {
        super.onBasketExited()
        // showNoWifi starts as false, so the cast holds. The loyalty header is rebuilt only when
        // the no-wifi screen is not shown.
        if (viewModel!!.showNoWifi != null && !(viewModel!!.showNoWifi.value as Boolean)) {
            setupToolbar()
            setUpLoyaltyPointBalance()
            viewModel!!.refreshLoyaltyPoints()
        }
    }


    override fun onBackPressed() {
        if (!isChildFragmentHandledBack())
            super.onBackPressed()
    }

    override fun isChildFragmentHandledBack(): Boolean {
        // Fragments are checked in the manager's order; the first visible base fragment that
        // consumes the back press stops the search.
        for (fragment in supportFragmentManager.fragments) {
            if (fragment != null && fragment.isVisible && fragment is McDBaseFragment && fragment.onBackPressed())
                return true
        }
        return false
    }


    override fun renderBasketBag() {
        super.renderBasketBag()
        // Each basket bag render also refreshes the loyalty points shown.
        setLoyaltyPoints()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // 5001 is the request code launchFlowBasedOnBonus uses for the change-birthday screen. The
        // success banner appears only on RESULT_OK.
        if (requestCode == 5001 && resultCode == Activity.RESULT_OK) {
            showErrorNotification(
                getString(R.string.text_birthday_successfully_changed),
                false,
                false,
                AlertType.SUCCESS
            )
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_loyalty_view_all
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "REWARDS_DEALS_VIEW_ALL_ACTIVITY"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(dashboardActivityName, "Un-used Method")
    }


    override fun onRetry() {
        // Does nothing while offline. Online, the error state is cleared before the reload.
        if (AppCoreUtils.isNetworkAvailable()) {
            viewModel!!.setErrorState(false)
            viewModel!!.loadData()
        }
    }

    override fun rewardItemClicked(reward: LoyaltyReward, position: Int) {
        // Offline shows a banner and opens nothing. A punch reward opens its deal through
        // punchItemClicked, which checks the network again. Any other reward opens the reward
        // detail with the reward and its offer type.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(
                R.string.loyalty_no_wifi,
                false,
                true,
                AlertType.ERROR
            )
        } else {
            if (reward.isPunchRewardDeal) {
                punchItemClicked(reward.getDeal(), position)
            } else {
                val dealLoyaltyModuleInteractor: LoyaltyModuleInteractor =
                    DataSourceHelper.getDealLoyaltyModuleInteractor()
                val dealBundle = Bundle()
                dealBundle.putParcelable("key_loyalty_offer_detail", reward)
                dealBundle.putInt("key_reward_offer_id", reward.offerType)
                dealLoyaltyModuleInteractor.showARewardDetailActivity(this, dealBundle)
            }

        }
        // Analytics are sent even when the offline banner was shown.
        sendAnalyticsData(reward, position)
    }

    /**
     * Nothing is tracked in the non-loyalty deals flow. The list position passes through
     * getAnalyticsPosition before it is sent as text.
     */
    private fun sendAnalyticsData(reward: LoyaltyReward, position: Int) {
        val extraParameters = LinkedHashMap<String, Any>()
        MapUtils.put(
            extraParameters,
            "event.position",
            viewModel!!.getAnalyticsPosition(position).toString()
        )
        if (!shouldShowDealsAndDeliveryNotAvailable()) {
            MapUtils.put(
                extraParameters,
                "product.points",
                reward.points.toString()
            )
            // A reward that is neither active nor a punch deal counts as a plain reward. Its
            // version is Outage when not available in the daypart or during an outage, otherwise
            // Available. Active and punch rewards are tracked as ready to redeem under the deal
            // interaction event.
            if (!reward.isActiveRewards && !reward.isPunchRewardDeal) {
                MapUtils.put(extraParameters, "content.type", "Rewards")
                if (reward.getRewardAvailability() == RewardAvailability.NOT_AVAILABLE_IN_DAYPART || reward.getRewardAvailability() == RewardAvailability.OUTAGE) {
                    MapUtils.put(
                        extraParameters,
                        "content.version",
                        "Outage"
                    )
                } else {
                    MapUtils.put(
                        extraParameters,
                        "content.version", "Available"
                    )
                }
                AnalyticsHelper.getEventTracker().trackRewardClick(
                    reward.name, "Rewards & Deals",
                    viewModel!!.getAnalyticsPosition(position).toString(),
                    "Loyalty > Loyalty Interaction", "827", extraParameters
                )
            } else {
                MapUtils.put(extraParameters, "content.type", "Ready to Redeem")

                AnalyticsHelper.getEventTracker().trackRewardClick(
                    reward.name,
                    "Rewards & Deals",
                    viewModel!!.getAnalyticsPosition(position).toString(),
                    "Offers > Deal Interaction",
                    "150",
                    extraParameters
                )
            }
        }
    }

    /**
     * position is the row of the pressed show or hide button. The locked-reward count, the first
     * child's top offset and the first visible row are read before the toggle changes the list.
     */
    override fun onShowRewardsClick(position: Int, reward: LoyaltyReward, isHideBtnClicked: Boolean) {
        val withoutRewardsListCount = viewModel!!.lockedRewards.size
        val firstChild = binding!!.layoutManager!!.getChildAt(0)
        val padding = firstChild?.top ?: 0
        val firstVisibiePosition = visibleCurrentPosition
        val showLockedRewards = if (!isHideBtnClicked) 1 else 0
        val key = if (isHideBtnClicked) "Hide Locked Rewards" else "Show Locked Rewards"

        viewModel!!.toggleLockedRewards(showLockedRewards, position)

        if (isHideBtnClicked) {
            // Hiding with position 12 and 4 locked rewards: the header is row 8 and rows 9 to 12
            // are removed (start 12 + 1 - 4). The list scrolls to the earlier of row 8 and the
            // first visible row, so it never stays below the shrunken section.
            val headerPosition = position - withoutRewardsListCount
            val scrollPosition = if (firstVisibiePosition > headerPosition) headerPosition else firstVisibiePosition
            binding!!.layoutManager!!.scrollToPositionWithOffset(scrollPosition, padding)

            binding!!.dealsRecyclerView.adapter!!.notifyItemRangeRemoved(
                position + 1 - withoutRewardsListCount,
                withoutRewardsListCount
            )
            binding!!.dealsRecyclerView.adapter!!.notifyItemRangeChanged(headerPosition, 1)
            // Accessibility focus moves to the show/hide button inside the header row.
            showHideAccessibilityPoint(headerPosition, false)
        } else {
            // Showing with position 8 and 4 locked rewards inserts rows 9 to 12, then marks rows 8
            // to 12 changed so the header redraws with its new button state.
            binding!!.dealsRecyclerView.adapter!!.notifyItemRangeInserted(
                position + 1,
                withoutRewardsListCount
            )
            binding!!.dealsRecyclerView.adapter!!.notifyItemRangeChanged(
                position,
                withoutRewardsListCount + 1
            )
            // Focus moves to the first revealed reward row.
            showHideAccessibilityPoint(position + 1, true)
        }
        AnalyticsHelper.getEventTracker().trackShowHideClick(
            key,
            "Rewards & Deals",
            reward.points.toString(),
            "Loyalty > Loyalty Interaction",
            "829"
        )
    }

    override fun bonusItemClicked(bonus: LoyaltyBonus, position: Int) {
        // Offline shows a banner and sends no analytics, unlike reward clicks. Online, the bonus
        // opens first, then the event records whether it is opted in.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(
                R.string.loyalty_no_wifi,
                false,
                true,
                AlertType.ERROR
            )
        } else {
            launchFlowBasedOnBonus(bonus)
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("content.version", if (bonus.isOptedIn) "Unlocked" else "Locked")
            AnalyticsHelper.getEventTracker().trackBonusClick(
                viewModel!!.getBonusPosition(bonus).toString(),
                bonus.offerName,
                "Rewards & Deals",
                "Bonus",
                "",
                "Loyalty > Loyalty Interaction", "828"
            )
        }
    }

    override fun passiveItemClicked(bonus: LoyaltyBonus, position: Int) {
        // Same flow as bonusItemClicked, tracked under the passive bonus label without setting a
        // content version.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(
                R.string.loyalty_no_wifi,
                false,
                true,
                AlertType.ERROR
            )
        } else {
            launchFlowBasedOnBonus(bonus)
            AnalyticsHelper.getEventTracker().trackBonusClick(
                viewModel!!.getBonusPosition(bonus).toString(),
                bonus.offerName,
                "Rewards & Deals",
                "Treat Yourself Bonus",
                "",
                "Loyalty > Loyalty Interaction", "1183"
            )
        }
    }

    override fun dealsItemClicked(deal: Deal, position: Int) {
        // Offline shows a banner. The analytics below run either way.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(
                R.string.loyalty_no_wifi,
                false,
                true,
                AlertType.ERROR
            )
        } else {
            launchDealDetail(deal)
        }
        AnalyticsHelper.getOrInitInstance().setOfferDetails(deal.offerId, deal.name)
        AnalyticsHelper.getOrInitInstance().setDataLayerValue("offers.displayType", deal.offerType)
        // Regular while redemptions in this period are under the maximum: 0 of 1 gives Regular, 1
        // of 1 gives Unavailable.
        if (deal.currentTimePeriodRedemptionQuantity < deal.maxRedemptionQuantityPerTimePeriod) {
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("content.version", "Regular")
        } else {
            AnalyticsHelper.getOrInitInstance().setDataLayerValue("content.version", "Unavailable")
        }


        AnalyticsHelper.getEventTracker().trackDealClick(
            viewModel!!.getAnalyticsPosition(position).toString(),
            deal.name,
            "Rewards & Deals",
            "Offers",
            deal.name,
            "Offers > Deal Interaction",
            deal.offerType, "826"
        )
        // Offer details are reset after the event so later events do not carry this deal.
        AnalyticsHelper.getOrInitInstance().setOfferDetails(-1L, "")
    }

    /**
     * Also reached from rewardItemClicked, which already checked the network, so the check repeats
     * there.
     */
    fun punchItemClicked(deal: Deal, position: Int) {
        if (!AppCoreUtils.isNetworkAvailable()) {
            showErrorNotification(
                R.string.loyalty_no_wifi,
                false,
                true,
                AlertType.ERROR
            )
        } else {
            launchDealDetail(deal)
        }
    }

    private fun launchDealDetail(deal: Deal) {
        val dealNotificationIntent = Intent()
        // Extras tell the deal screen which deal to show and that it was opened from the loyalty
        // list.
        dealNotificationIntent.putExtra("DEAL_NOTIFICATION", deal)
        dealNotificationIntent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
        dealNotificationIntent.putExtra("FRAGMENT_LOADED_FOR_KEY", "FROM_LOYALTY")
        DataSourceHelper.getDealModuleInteractor().launch(
            "DEALS",
            dealNotificationIntent,
            this,
            -1,
            AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
        )
    }

    private fun openBonusDetail(bonus: LoyaltyBonus) {
        val bundle = Bundle()
        // The bonus goes under the same key the reward detail uses; the detail type tells the
        // shared screen it is a bonus.
        bundle.putParcelable("key_loyalty_offer_detail", bonus)
        val intent = Intent()
        intent.putExtras(bundle)
        intent.putExtra(
            "DEAL_DETAIL_TYPE",
            OfferRewardBonusViewModelType.TYPE_BONUS
        )
        DataSourceHelper.getDealModuleInteractor().launch(
            "OFFER_REWARD_BONUS",
            intent, this,
            -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
        )
    }


    override fun onErrorRetryClick(data: DealsLoyaltyViewAllData, position: Int) {
        // Only the failed section is retried; other sections keep their rows.
        viewModel!!.retrySection(data)
    }

    private fun launchFlowBasedOnBonus(bonus: LoyaltyBonus) {
        // A profile bonus with attribute id 1 opens the change-birthday screen when unlocked, with
        // the result handled in onActivityResult. When locked, it opens the bonus detail. Profile
        // bonuses with any other attribute id open nothing, and every non-profile bonus opens the
        // detail.
        if (bonus.bonusType.equals("Profile", ignoreCase = true)) {
            if (1 == bonus.attributeId.toInt()) {
                if (!LoyaltyDashboardHelper.isBonusLocked(bonus))
                    DataSourceHelper.getAccountProfileInteractor().launch(
                        "CHANGE_BIRTHDAY_ACTIVITY",
                        Intent(), this, 5001,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
                    )
                else
                    openBonusDetail(bonus)
            }
        } else {
            openBonusDetail(bonus)
        }
    }

    private fun handleSectionTabSelection(position: Int?) {
        // A tab is selected and tracked only when it differs from the current one. The content
        // description below is updated on every call.
        if (position != null && viewModel!!.selectedTabPosition != position) {
            binding!!.customiseTabLayout.setSmoothScrollingEnabled(true)
            binding!!.customiseTabLayout.getTabAt(position)?.run {
                select()
            }

            if (!skipTabAnalytics) {
                val section = viewModel!!.sections[position]
                AnalyticsHelper.getOrInitInstance().trackNavigationClick(
                    "Category > " + section.getTitle(),
                    "Rewards & Deals",
                    "Navigation",
                    "Loyalty > Loyalty Interaction", "824"
                )
            }
            viewModel!!.setSelectedTabPosition(position)
        }
        skipTabAnalytics = false
        setTabContainerContentDescription(position!!)
    }

    private fun setTabContainerContentDescription(position: Int) {
        // Set only when tabs exist and accessibility is on. It reads as the section title, the
        // selected word and the category actions hint.
        if (!ListUtils.isEmpty(viewModel!!.sectionTabList) && AccessibilityUtil.isAccessibilityEnabled()) {
            binding!!.rootView.contentDescription =
                viewModel!!.getSectionTitle(position) + " " + getString(R.string.selected) + ". " +
                        getString(R.string.acs_category_actions)
        }
    }

    /**
     * Synchronized on the activity, so two section updates cannot interleave their merge and
     * scroll steps.
     */
    @Synchronized
    private fun updateData(
        sectionType: DealsLoyaltyViewAllSectionType,
        data: List<*>
    ) {
        // The first child's top is kept only when positive, so a partly scrolled-off row restores
        // with offset 0.
        val padding =
            if (binding!!.layoutManager!!.getChildAt(0) != null && binding!!.layoutManager!!.getChildAt(
                    0
                )!!.top > 0
            )
                binding!!.layoutManager!!.getChildAt(0)!!.top
            else
                0
        // Read before the list changes, so it reflects what the user was looking at.
        val visibilePostion = visibleCurrentPosition
        val resultData = viewModel!!.prepareSectionData(sectionType, data)
        // The scroll target is computed before the new rows replace the section. The non-loyalty
        // flow uses the section's own position, and the loyalty flow also weighs the visible row.
        var scrollPosition = if (shouldShowDealsAndDeliveryNotAvailable()) {
            viewModel!!.getSectionScrollPosition(sectionType, resultData.size)
        } else {
            viewModel!!.getScrollPosition(sectionType, visibilePostion, resultData.size)
        }
        viewModel!!.setSectionData(sectionType, resultData)
        viewModel!!.mergeSectionData()
        viewModel!!.refreshList()
        // The list scrolls to the later of the held visiblePosition and the computed target; with
        // visiblePosition -1 the computed target always wins.
        if (scrollPosition <= visiblePosition)
            binding!!.layoutManager!!.scrollToPositionWithOffset(visiblePosition, padding)
        else
            binding!!.layoutManager!!.scrollToPositionWithOffset(scrollPosition, padding)
    }

    /**
     * First visible row, even partly visible; 0 when there is no layout manager.
     */
    private val visibleCurrentPosition: Int
        get() = if (binding!!.layoutManager != null)
            binding!!.layoutManager!!.findFirstVisibleItemPosition()
        else
            0

    private fun shouldShowDealsAndDeliveryNotAvailable(): Boolean {
        return DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow
    }

    private fun showHideAccessibilityPoint(position: Int, isShowEnabled: Boolean) {

        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // The delay matches the item animator's 250 ms add and remove durations. If the row is
            // not laid out by then, no focus is requested.
            Handler(Looper.getMainLooper()).postDelayed({
                val view = binding!!.layoutManager!!.findViewByPosition(position)
                if (view != null) {
                    requestAccessibiltiyFocus(
                        if (!isShowEnabled)
                            view.findViewById<View>(R.id.show_hide_button)
                        else
                            view
                    )
                }
            }, 250)
        }
    }

    private fun onDealschange(deals: List<*>) {
        updateData(DealsLoyaltyViewAllSectionType.DEAL, deals)
    }

    private fun hideTabLayout(hide: Boolean) {
        if (hide) {
            binding!!.customiseTabLayout.visibility = View.GONE
            binding!!.dividerView.visibility = View.GONE
        } else {
            binding!!.customiseTabLayout.visibility = View.VISIBLE
            binding!!.dividerView.visibility = View.VISIBLE
        }
        // The list returns to the top after every show or hide of the tabs.
        binding!!.layoutManager!!.scrollToPosition(0)
    }

    private fun onWiFiChange(show: Boolean) {
        if (show) {
            // The no-wifi fragment goes on the back stack under a tag, so the hide branch can pop
            // exactly it. commitAllowingStateLoss lets this run even after state has been saved.
            // The toolbar, bag bar and bottom navigation are hidden while it shows.
            val fragment: Fragment = NoWifiFragment()
            fragment.arguments = Bundle()
            supportFragmentManager.beginTransaction().replace(R.id.no_wifi_holder, fragment)
                .addToBackStack("noWifi").commitAllowingStateLoss()
            hideToolBar()
            showHideBottomBagBar(false)
            showBottomNavigation(false)
            findViewById<View>(R.id.no_wifi_holder).visibility = View.VISIBLE
        } else {
            // Popping inclusively removes the tagged entry too, then the screen chrome and back
            // chevron are restored.
            supportFragmentManager.popBackStack("noWifi", FragmentManager.POP_BACK_STACK_INCLUSIVE)
            showToolBar()
            setToolBarLeftIcon(R.drawable.back_chevron)
            showBottomNavigation(true)
            showHideBottomBagBar(true)
            findViewById<View>(R.id.no_wifi_holder).visibility = View.GONE
        }
    }

    private fun onBonusPointChange(loyaltyBonuses: List<*>) {
        // Bonus data is ignored in the non-loyalty deals flow, so that section keeps its
        // placeholder rows.
        if (!shouldShowDealsAndDeliveryNotAvailable()) {
            updateData(
                DealsLoyaltyViewAllSectionType.BONUS_POINTS,
                loyaltyBonuses
            )
        }
    }

    private fun onRewardsChange(rewards: List<*>) {
        updateData(DealsLoyaltyViewAllSectionType.REWARDS, rewards)
    }

    companion object {
        // The dashboard activity's class name, by string while that screen is out of the build.
        private const val dashboardActivityName: String = "com.ralnotra.loyalty.dashboard.activity.DealsLoyaltyDashboardActivity"
    }

}
