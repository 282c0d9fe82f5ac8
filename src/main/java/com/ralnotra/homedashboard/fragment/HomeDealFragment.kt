/*
 * Shows a horizontal carousel of deal cards on a home dashboard in one of two modes, chosen by
 * whether the sourceTag read from the arguments is FROM_LOYALTY. Loyalty mode has its own layout,
 * item spacing, error card and accessibility announcements; home mode has a no-data teaser
 * instead. Deal lists arrive in two ways: through the dealCards LiveData of an activity-scoped
 * McdHomeDealSectionSnap, which calls observeDealChange, and through the presenter's cached
 * non-expired deals, which setDefaultView and loyaltyFlow read. Both paths end in setDealsDataUI,
 * which builds or refreshes the adapter, records loadedDeals and removes the shimmer. The
 * presenter is created in onViewCreated and asked to fetch in onStart, after a location-provider
 * change, on a retry tap and whenever the shimmer LiveData emits; scroll events and the analytics
 * LiveData queue impression events on a worker thread.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Bundle
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import com.facebook.shimmer.ShimmerFrameLayout
import android.view.ViewGroup
import android.widget.ImageView
import androidx.cardview.widget.CardView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.adapter.HomeDashBoardItemDecoration
import com.ralnotra.homedashboard.adapter.HomeDealAdapter
import com.ralnotra.homedashboard.listener.HomeDealListener
import com.ralnotra.homedashboard.listener.HomeDealView
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.presenter.HomeDealSectionPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeDealHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.DealViewModel
import com.ralnotra.homedashboard.viewmodel.McdHomeDealSectionSnap
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PunchCardHelperViewModel
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.WorkerThread
import com.ralnotra.mcdcoreapp.helper.interfaces.AccountProfileInteractor
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.recyclersnap.McDRecyclerSnapHelper
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.listeners.DealErrorListener
import com.ralnotra.offer.listeners.PunchCardRewardListener
import com.ralnotra.homedashboard.interfaces.PostRunnableWorkerThread

/**
 * HomeDealFragment Class to handle and display the deals.
 */
class HomeDealFragment : McdHomeBaseFragment(), McDRecyclerSnapHelper.SnapListener, View.OnClickListener, HomeDealListener, PostRunnableWorkerThread, HomeDealView {

    /**
     * Set only by observeAnalyticMode for the DEALS section; while it is null, both scroll-state
     * handlers return before sending any impression.
     */
    private var analyticsModel: AnalyticsModel? = null
    /**
     * The same view is also handed to the base class as loyaltyContentView and registered for its
     * shimmer animation.
     */
    private var shimmerView: ShimmerFrameLayout? = null
    /**
     * Raw list from the latest dealCards emission, possibly null; postOldDataAnimationEnd renders
     * it once the base refresh animation finishes.
     */
    internal var dealList: List<DealViewModel>? = null
    /**
     * Set by the host through setPunchCardRewardListener and told about punch-card rewards only in
     * loyalty mode.
     */
    private var punchCardRewardListener: PunchCardRewardListener? = null
    /**
     * Passed to the presenter only in loyalty mode during onViewCreated, so it has to be set
     * before the view is created to reach the presenter.
     */
    private var errorListener: DealErrorListener? = null
    private var punchCardHelperViewModel: PunchCardHelperViewModel? = null
    /**
     * Refers to the same tv_deal_title view as the local title; it is assigned only in loyalty
     * mode and is the accessibility focus target after the shimmer.
     */
    private var mHeaderLoyalty: McDTextView? = null
    private var mNoDataViewDeals: McDTextView? = null
    /**
     * Activity-scoped and assigned in initUiViewModelObservers, which runs before the presenter is
     * constructed with it.
     */
    private var dealSectionSnap: McdHomeDealSectionSnap? = null
    private var viewFullMenuView: View? = null
    private var dealLayout: View? = null
    private var noDataLayout: View? = null
    private var dealCategoryList: RecyclerView? = null
    /**
     * Recreated on each onViewCreated; most callers dereference it with !!, so they rely on the
     * view having been created first.
     */
    internal var sectionPresenter: HomeDealSectionPresenterImpl? = null
    /**
     * Non-null exactly while registered: onResume registers it and onPause unregisters it and
     * clears it, so the next onResume builds a fresh one.
     */
    private var locationReceiver: BroadcastReceiver? = null
    /**
     * Location state captured in onStart; the receiver compares against it so that only a real
     * change triggers a refetch.
     */
    private var isLocationEnabled: Boolean = false
    /**
     * Created at most once in onViewCreated, kept across view recreation and cleared only in
     * onDestroy.
     */
    private var workerThread: WorkerThread? = null
    private var adapter: HomeDealAdapter? = null
    /**
     * The list last passed to setDealsDataUI; impression runnables index into it when they run.
     */
    private var loadedDeals: List<DealViewModel>? = null
    private var analyticViewModel: AnalyticViewModel? = null
    /**
     * Section position supplied by the host; loyalty mode uses it for the adapter instead of the
     * analytics model's position.
     */
    private var carouselPosition: Int = 0

    companion object {
        /**
         * Used as the log tag in onSnap.
         */
        @JvmField
        val TAG: String = HomeDealFragment::class.java.simpleName
    }
    /**
     * Reads the host's arguments into base-class fields; a missing key gives false, an empty
     * string or 0, and null arguments leave all three unchanged.
     */
    override fun onAttach(context: Context) {
        super.onAttach(context)

        arguments?.let {
            // When true, onViewCreated shows the shimmer in home mode, and observeDealChange
            // refreshes even if the presenter reports no change.
            shimmerStopPending = it.getBoolean("TO_SHOW_SHIMMER")
            sourceTag = it.getString("FRAGMENT_LOADED_FOR_KEY", "")
            carouselPosition = it.getInt("LOYALTY_CAROUSEL_SECTION_POSITION_KEY", 0)
        }
    }

    /**
     * Chooses the layout by mode; ids later dereferenced with !! must exist in whichever layout is
     * inflated, while image_view is null-checked and optional.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return if ("FROM_LOYALTY" == sourceTag) {
            inflater.inflate(R.layout.fragment_deal_section_loyalty, container, false)
        } else inflater.inflate(R.layout.fragment_deal_section, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val dealTitle = view.findViewById<McDTextView>(R.id.tv_deal_title)
        viewFullMenuView = view.findViewById(R.id.viewFullMenu)
        dealLayout = view.findViewById(R.id.deal_layout)
        loyaltyErrorView = view.findViewById(R.id.loaded_view3)
        initShimmerViews(view)
        noDataLayout = view.findViewById(R.id.no_data_layout)
        mNoDataViewDeals = view.findViewById(R.id.view_deals_cta)
        dealCategoryList = view.findViewById(R.id.deal_category_list)
        // Snaps items to the start edge; the snap callback onSnap only logs.
        McDRecyclerSnapHelper(Gravity.START, false, this).attachToRecyclerView(dealCategoryList)
        val layoutManager = LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false)
        dealCategoryList!!.layoutManager = layoutManager
        val resources = requireContext().resources
        if ("FROM_LOYALTY" == sourceTag) {
            layoutManager.isMeasurementCacheEnabled = false
            dealCategoryList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
                override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                    sendAnalyticsDataForDeals(layoutManager.findLastVisibleItemPosition(), carouselPosition)
                }
            })
            // Loyalty items get a five-dimension carousel decoration, while home mode uses a
            // two-margin dashboard decoration.
            dealCategoryList!!.addItemDecoration(HomeDealCarouselItemDecorator(resources.getDimension(R.dimen.dim_18), resources.getDimension(R.dimen.dim_4),
                    resources.getDimension(R.dimen.dim_4), resources.getDimension(R.dimen.dim_6),
                    resources.getDimension(R.dimen.dim_13)))
        } else {
            dealCategoryList!!.addItemDecoration(
                    HomeDashBoardItemDecoration(resources.getDimension(R.dimen.mcd_default_margin_24),
                            resources.getDimension(R.dimen.menu_normal_tile_left_margin)))
        }
        // This second scroll listener is added in both modes, after the loyalty-only one.
        setRecyclerViewScrollListener()
        // Has to run before the presenter is built, because it assigns the dealSectionSnap passed
        // to the constructor; if there is no activity, null is passed.
        initUiViewModelObservers()
        sectionPresenter = HomeDealSectionPresenterImpl(dealSectionSnap, this, sourceTag)
        if ("FROM_LOYALTY" == sourceTag) {
            // Formats loyalty_error_msg with the no-data-deals text as its argument.
            sectionPresenter!!.setErrorMsg(String.format(getString(R.string.loyalty_error_msg),
                    getString(R.string.loyalty_no_data_deals)))

            // Appends the link text to the layout's own description; the view is freshly inflated,
            // so this happens once per view.
            viewFullMenuView!!.contentDescription =
                    viewFullMenuView?.contentDescription.toString() + " " +
                            getResourceString(R.string.accessibility_link_text)

            sectionPresenter!!.setErrorListener(errorListener)
            mHeaderLoyalty = view.findViewById(R.id.tv_deal_title)
        }
        viewFullMenuView!!.setOnClickListener(this)
        // Stays hidden until setDealsDataUI finds that the presenter enables View All for the list
        // shown.
        viewFullMenuView!!.visibility = View.GONE
        if (workerThread == null) workerThread = WorkerThread(10)
        setTitleLayoutContent(dealTitle, null, null)
        // Loyalty mode shows cached deals or waits under the shimmer; home mode makes the no-data
        // area and its CTA clickable, then shows the shimmer or the default view depending on the
        // argument flag.
        if ("FROM_LOYALTY" == sourceTag) {
            loyaltyFlow()
        } else {
            noDataLayout!!.setOnClickListener(this)
            mNoDataViewDeals!!.setOnClickListener(this)
            if (shimmerStopPending) showShimmer() else setDefaultView()
        }
        val imageView = view.findViewById<ImageView>(R.id.image_view)
        if (imageView != null) {
            // The drawable depends on the static-teaser icon flag from AppCoreUtils.
            if (AppCoreUtils.isNewIconsForStaticTeaserEnabled()) {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.deal_logged_out_de))
            } else {
                imageView.setImageDrawable(resources.getDrawable(R.drawable.deal_logged_out))
            }
        }
    }

    /**
     * Builds the loading description from string resources; home mode joins three strings with
     * periods, while loyalty mode formats one string with the section name.
     */
    fun initShimmerViews(view: View) {
        shimmerView = view.findViewById(R.id.shimmer_view3)
        loyaltyContentView = shimmerView
        if ("FROM_LOYALTY" == sourceTag) {
            shimmerView!!.contentDescription = getString(R.string.loyalty_section_loading, getString(R.string.loyalty_section_deals))
        } else {
            shimmerView!!.contentDescription = "${getString(R.string.appmenu_deals)}.${getString(R.string.acs_heading)}.${getString(R.string.content_loading_accessibility)}"
        }
        addViewForShimmerAnimation(shimmerView)
    }

    /**
     * Fetches on every start, so returning to the screen reloads deals; the location snapshot is
     * taken first so the receiver's comparison starts from the current state.
     */
    override fun onStart() {
        super.onStart()
        isLocationEnabled = McdLocationManager.isLocationEnabled()
        sectionPresenter!!.fetchDeals()
    }

    override fun onResume() {
        super.onResume()
        // The null check keeps the receiver from being registered twice; the action string is the
        // platform's location-providers-changed broadcast.
        if (locationReceiver == null) {
            initializeGPSChangeListener()
            activity?.registerReceiver(this.locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"))
        }
    }

    override fun onPause() {
        // Unregistering here pairs with the registration in onResume.
        if (activity != null && locationReceiver != null) {
            activity?.unregisterReceiver(locationReceiver)
            locationReceiver = null
        }
        super.onPause()
    }

    override fun onStop() {
        // The presenter is told to stop before the base class handles onStop.
        sectionPresenter?.onStop()
        if (locationReceiver != null) {
            locationReceiver = null
        }
        super.onStop()
    }

    /**
     * Removes only the observers bound to viewLifecycleOwner; the !! operators expect
     * initUiViewModelObservers to have assigned all three view models.
     */
    private fun removeViewModelObservers() {
        dealSectionSnap!!.dealCards.removeObservers(viewLifecycleOwner)
        analyticViewModel!!.analyticsData.removeObservers(viewLifecycleOwner)
        punchCardHelperViewModel!!.showDealCardShimmer().removeObservers(viewLifecycleOwner)
    }

    override fun onDestroyView() {
        // Releasing and clearing the adapter makes updateDealList create a new one for the next
        // view, rather than reusing one tied to a destroyed RecyclerView.
        if (adapter != null) {
            adapter?.release()
            adapter = null
        }
        dealCategoryList?.adapter = null
        // Observers are removed with the view. They are added again when the view is recreated,
        // because initUiViewModelObservers runs from onViewCreated.
        removeViewModelObservers()
        super.onDestroyView()
    }

    override fun onDestroy() {
        // After this point postRunnable drops anything it is given, because the worker thread is
        // null.
        workerThread?.let {
            it.clear()
            workerThread = null
        }
        super.onDestroy()
    }

    override fun onClick(v: View) {
        // Any of the three controls opens the deals flow; View All also sends analytics, but only
        // in home mode and only after the launch call.
        if (v.id == R.id.viewFullMenu || v.id == R.id.no_data_layout || v.id == R.id.view_deals_cta) {
            launchDealActivity()
        }
        if (v.id == R.id.viewFullMenu) {
            if ("FROM_LOYALTY" != sourceTag) {
                AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
                OPtimizelyHelper.getInstance().trackEvent("homepage_deal_All")
                AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Deals", null, "View All")
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("View All", "Tile Click", "Global > Navigation", "427")
            }
        }
    }

    override fun getScreenName(): String {
        // Reports the runtime class's simple name.
        return javaClass.simpleName
    }

    override fun getAccessibilitySectionName(): String {
        return getString(R.string.deals_header)
    }

    fun isAlive(): Boolean {
        return isActivityAlive()
    }

    /**
     * The default view is shown before the base class finishes its own shimmer handling.
     */
    override fun onShimmerTimerStop() {
        setDefaultView()
        super.onShimmerTimerStop()
    }

    override fun postOldDataAnimationEnd() {
        // Renders dealList, the raw last emission, once the animation started by
        // animateAndRefreshData in observeDealChange has finished.
        setDealsDataUI(dealList)
        super.postOldDataAnimationEnd()
    }

    /**
     * @desc binding view model with observes to listen on data or event changes
     */
    fun initUiViewModelObservers() {
        // Without an activity the view models stay unassigned, and removeViewModelObservers will
        // later dereference them.
        if (activity == null) return

        // The view models are scoped to the activity, so they are shared with other fragments of
        // that activity and outlive this view.
        dealSectionSnap = ViewModelProviders.of(requireActivity()).get(McdHomeDealSectionSnap::class.java)
        punchCardHelperViewModel = ViewModelProviders.of(requireActivity()).get(PunchCardHelperViewModel::class.java)
        analyticViewModel = ViewModelProviders.of(requireActivity()).get(AnalyticViewModel::class.java)
        // The observers are created fresh on each call and bound to the view's lifecycle, so a
        // recreated view gets a new set.
        val dealListObserver = Observer { dealModels: List<DealViewModel>? -> observeDealChange(dealModels) }
        val analyticModelObserver = Observer { analyticsModel: AnalyticsModel? -> observeAnalyticMode(analyticsModel) }
        val showDealCardShimmerObserver = Observer { aBoolean: Boolean? -> observeShowDealCardShimmer(aBoolean) }
        // The deals come through the presenter's own fetch (fetchDeals posts dealSectionSnap's cards).
        dealSectionSnap!!.dealCards.observe(viewLifecycleOwner, dealListObserver)
        analyticViewModel!!.analyticsData.observe(viewLifecycleOwner, analyticModelObserver)
        // Every emission, true or false, triggers a shimmer and a refetch, because
        // observeShowDealCardShimmer ignores the value.
        punchCardHelperViewModel!!.showDealCardShimmer().observe(viewLifecycleOwner, showDealCardShimmerObserver)
    }

    fun initializeGPSChangeListener() {
        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // Reload the deals when the location provider state changes
                val locationEnabled = McdLocationManager.isLocationEnabled()
                // Repeated broadcasts without a real change do nothing; for example, onStart
                // records false, a broadcast arrives with location now on, so the shimmer shows,
                // deals are refetched and true is stored.
                if ("android.location.PROVIDERS_CHANGED" == intent.action && locationEnabled != isLocationEnabled) {
                    isLocationEnabled = locationEnabled
                    showShimmer()
                    sectionPresenter?.fetchDeals()
                }
            }
        }
    }

    /**
     * Chooses the target screen: if loyalty is enabled and subscriptions are present, the rewards
     * view-all screen opens, unless GDPR is off, the user has not opted in to loyalty and the call
     * is from home mode, in which case DEALS opens; without loyalty, DEALS always opens.
     */
    fun launchDealActivity() {
        val fromLoyalty = "FROM_LOYALTY" == sourceTag
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_HOME", true)
        intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
        val accountProfileInteractor: AccountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && accountProfileInteractor.isLoyaltySubscriptionsPresent()) {
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted() && !fromLoyalty) {
                DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, requireActivity(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            } else {
                // Loyalty analytics are sent only when the user has opted in or GDPR is enabled;
                // for example, home mode with GDPR on leads to the rewards screen with the event.
                if (!accountProfileInteractor.isLoyaltyNotOpted() || accountProfileInteractor.isGDPREnabled()) {
                    triggerLoyaltyAnalytics()
                }
                intent.putExtra("NAVIGATION_FROM_VIEWALL_TYPE", "VIEWALL_DEALS")
                DataSourceHelper.getDealLoyaltyModuleInteractor().launch("REWARDS_DEALS_VIEW_ALL_ACTIVITY", intent, requireActivity(), -1,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
            }
        } else {
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, requireActivity(), -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        }
    }

    fun loyaltyFlow() {
        // Same as setDefaultView except that an empty cache keeps the shimmer up, waiting for a
        // later emission instead of showing the error card.
        val dealList = sectionPresenter!!.getNonExpiredDealDataForUI()
        val notEmpty = AppCoreUtils.isNotEmpty(dealList)
        if (notEmpty) {
            setDealsDataUI(dealList)
        } else {
            showShimmer()
        }
    }

    fun setAccessibilityForLoyalty() {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            // Focus moves to the header only if the shimmer held accessibility focus, so the
            // screen reader is not left on a view that has been replaced.
            if (shimmerView!!.isAccessibilityFocused) {
                AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeaderLoyalty, "")
            }
            val announcementText = getString(R.string.loyalty_section_content_updated, getString(R.string.loyalty_section_deals))
            AccessibilityUtil.announceAccessibilityText(announcementText, 2000)
        }
    }

    fun setDefaultView() {
        // Uses the presenter's cached non-expired deals; if there are none, the no-data or error
        // view is shown instead.
        val dealList = sectionPresenter!!.getNonExpiredDealDataForUI()
        val notEmpty = AppCoreUtils.isNotEmpty(dealList)
        if (notEmpty) {
            setDealsDataUI(dealList)
        } else {
            setErrorNoDataView()
        }
    }

    override fun setErrorNoDataView() {
        // Hides the deals and View All in both modes and shows noDataLayout; loyalty mode renders
        // the error card using the presenter's retry flag.
        viewFullMenuView!!.visibility = View.GONE
        dealLayout!!.visibility = View.GONE
        if ("FROM_LOYALTY" == sourceTag) {
            setLoyaltyErrorCardView(sectionPresenter!!.isShowLoyaltyRetry())
        } else {
            noDataLayout!!.contentDescription = getString(R.string.daily_deals) + ", " + getString(R.string.on_everything_you_love)
            // The description is taken from the CTA's visible text before showUpdatedNoView hides
            // the CTA.
            mNoDataViewDeals!!.contentDescription = mNoDataViewDeals!!.text.toString() + " button"
            // The base class is told that the no-data layout is now the section's current view.
            currentSectionView = noDataLayout
            showUpdatedNoView()
        }
        noDataLayout!!.visibility = View.VISIBLE
    }

    fun setRecyclerViewScrollListener() {
        // Each state change is passed to both handlers, and each acts on only one state.
        dealCategoryList!!.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(recyclerView: RecyclerView, newState: Int) {
                super.onScrollStateChanged(recyclerView, newState)
                val layoutManager = recyclerView.layoutManager as LinearLayoutManager
                handleIdleState(newState, layoutManager)
                handleDraggingState(newState, layoutManager)
            }
        })
    }

    fun handleIdleState(newState: Int, layoutManager: LinearLayoutManager) {
        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
            val model = analyticsModel ?: return
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // At rest, sends impressions for every position from 0 to the last fully visible one;
            // for example, last=3 sends 0, 1, 2 and 3, and -1 gives an empty range.
            for (position in 0..lastVisibleItemPosition) {
                sendAnalyticsDataForDeals(position, model.sectionPosition)
            }
        }
    }

    fun handleDraggingState(newState: Int, layoutManager: LinearLayoutManager) {
        if (newState == RecyclerView.SCROLL_STATE_DRAGGING) {
            val model = analyticsModel ?: return
            val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
            val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
            // Both ends must be fully visible; if only one item is fully visible, its position is
            // sent twice.
            if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0) {
                sendAnalyticsDataForDeals(firstVisibleItemPosition, model.sectionPosition)
                sendAnalyticsDataForDeals(lastVisibleItemPosition, model.sectionPosition)
            }
        }
    }

    fun showDataView() {
        // Swaps the no-data layout for the deals layout and records the deals layout as the
        // current section view; loyalty mode also hides the error card and shows the base title.
        noDataLayout!!.visibility = View.GONE
        dealLayout!!.visibility = View.VISIBLE
        currentSectionView = dealLayout
        if ("FROM_LOYALTY" == sourceTag) {
            noDataLayout!!.findViewById<View>(R.id.card_view_error).visibility = View.GONE
            mTitle!!.visibility = View.VISIBLE
        }
    }

    fun showUpdatedNoView() {
        // Looks up the texts in the fragment's current view, so it has to be called while the view
        // exists; it replaces the texts with stay-tuned messages and hides the CTA.
        val headerView = view!!.findViewById<McDTextView>(R.id.text_header)
        val subHeaderView = view!!.findViewById<McDTextView>(R.id.text_sub_header)
        val viewDealsView = view!!.findViewById<McDTextView>(R.id.view_deals_cta)
        headerView.setText(R.string.stay_tuned)
        subHeaderView.setText(R.string.more_deals_coming_soon)
        viewDealsView.visibility = View.GONE
    }

    fun triggerLoyaltyAnalytics() {
        AnalyticsHelper.getOrInitInstance().trackEventWithLabel("Deals > View All", "Dashboard", "Loyalty", "Loyalty > Loyalty Interaction", "801")
    }

    fun updatePunchCardListener() {
        // Fires only in loyalty mode, with a listener set and a non-empty in-memory offer cache;
        // the presenter derives the rewards from that cache.
        if ("FROM_LOYALTY" == sourceTag && punchCardRewardListener != null && !AppCoreUtils.isEmpty(HomeDealHelper.getInMemoryOffersCache())) {
            punchCardRewardListener!!.onPunchCardDealsUpdated(sectionPresenter!!.getPunchcardReward(HomeDealHelper.getInMemoryOffersCache()).toMutableList())
        }
    }

    fun setLoyaltyErrorCardView(isApiException: Boolean) {
        mTitle!!.visibility = View.VISIBLE
        val cardView = noDataLayout!!.findViewById<CardView>(R.id.card_view_error)
        // The view returned by the base class becomes the retry control: tapping it hides the
        // card, shows the shimmer and refetches.
        val errorView = initLoyaltyErrorCardView(isApiException, cardView)
        errorView.setOnClickListener {
            cardView.visibility = View.GONE
            showShimmer()
            sectionPresenter!!.fetchDeals()
        }
    }

    fun observeAnalyticMode(analyticsModel: AnalyticsModel?) {
        // Ignores models for other sections, matching DEALS case-insensitively; impressions for
        // visible tiles are sent with the model's position before the model is stored.
        if (analyticsModel == null || analyticsModel.sectionName == null) return
        if (analyticsModel.sectionName.equals("DEALS", ignoreCase = true)) {
            sendAnalyticsDataForVisibleDeals(analyticsModel.sectionPosition)
            this.analyticsModel = analyticsModel
            if (adapter != null) {
                if ("FROM_LOYALTY" == sourceTag) {
                    // Loyalty mode keeps the host-given carousel position, and home mode takes the
                    // analytics section position.
                    adapter!!.setSectionPosition(carouselPosition)
                } else adapter!!.setSectionPosition(this.analyticsModel!!.sectionPosition)
            }
        }
    }

    fun observeShowDealCardShimmer(showDealCardShimmer: Boolean?) {
        // Hides any loyalty error card before the reload, whatever value was emitted.
        noDataLayout?.findViewById<View>(R.id.card_view_error)?.visibility = View.GONE
        showShimmer()
        sectionPresenter!!.fetchDeals()
    }

    fun observeDealChange(dealModels: List<DealViewModel>?) {
        // A null or empty emission becomes an empty copy; for example, null gives
        // SECTION_DATA_EMPTY, an empty addToCache call and no rendering unless a refresh is
        // forced.
        val dealModelsObj = ArrayList<DealViewModel>()
        if (AppCoreUtils.isNotEmpty(dealModels)) {
            dealModelsObj.addAll(dealModels!!)
        }
        val status = if (AppCoreUtils.isEmpty(dealModelsObj)) "SECTION_DATA_EMPTY" else "SECTION_DATA_RECEIVED"
        this.dealList = dealModels
        // Rendering happens when the shimmer flag is set or the presenter reports a change; home
        // mode animates first and renders later in postOldDataAnimationEnd.
        if (shimmerStopPending || sectionPresenter!!.shouldUpdate(dealModelsObj)) {
            if ("FROM_LOYALTY" == sourceTag) {
                setDealsDataUI(dealModelsObj)
            } else animateAndRefreshData()
        }
        // The notification, the cache update and the loyalty punch-card callback run whether or
        // not the UI was refreshed.
        sendNotification(status)
        sectionPresenter!!.addToCache(dealModelsObj)
        if ("FROM_LOYALTY" == sourceTag) {
            // Unlike updatePunchCardListener, this callback does not check whether the offer cache
            // is empty.
            punchCardRewardListener?.onPunchCardDealsUpdated(sectionPresenter!!.getPunchcardReward(HomeDealHelper.getInMemoryOffersCache()).toMutableList())
        }
    }

    fun sendNotification(status: String) {
        val mChallengeBundle = Bundle()
        // The status string goes to HomeDashboardHelper with a bundle naming the DEALS section.
        mChallengeBundle.putString("Name", "DEALS")
        HomeDashboardHelper.sendNotification(status, mChallengeBundle)
    }

    override fun onSnap(position: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onDealItemTapped(dealModel: DealViewModel) {
        val intent = Intent()
        // View type 2 follows the View All route, type 1 opens that deal, and any other type does
        // nothing.
        if (dealModel.viewType == 2) {
            OPtimizelyHelper.getInstance().trackEvent("homepage_deal_All")
            launchDealActivity()
        } else if (dealModel.viewType == 1) {
            OPtimizelyHelper.getInstance().trackEvent("homepage_deal")
            intent.putExtra("DEAL_NOTIFICATION", dealModel.deal)
            intent.putExtra("NAVIGATION_FROM_HOME_DEALS", true)
            intent.putExtra("NAVIGATION_FROM_HOME_ITEM_DEALS", true)
            val source = if ("FROM_LOYALTY" == sourceTag) "FROM_LOYALTY" else "FROM_HOME"
            intent.putExtra("FRAGMENT_LOADED_FOR_KEY", source)
            // In loyalty mode without a network, a warning is shown and nothing is launched;
            // loyalty also launches without an animation.
            if ("FROM_LOYALTY" == sourceTag && !AppCoreUtils.isNetworkAvailable()) {
                (activity as McDBaseActivity).showErrorNotification(R.string.loyalty_no_wifi, false, true, AlertType.WARNING)
                return
            }
            var type = AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT
            if ("FROM_LOYALTY" == source) {
                type = AppCoreConstants.AnimationType.NONE
            }
            DataSourceHelper.getDealModuleInteractor().launch("DEALS", intent, requireActivity(), -1, type)
        }
    }

    override fun postRunnable(runnable: Runnable) {
        // Runnables are dropped when there is no worker thread, which happens before onViewCreated
        // and after onDestroy.
        if (workerThread != null) {
            workerThread!!.post(runnable)
        }
    }

    /**
     * The parameter hides the carouselPosition field, so callers choose the section position to
     * report.
     */
    fun sendAnalyticsDataForVisibleDeals(carouselPosition: Int) {
        val layoutManager = dealCategoryList!!.layoutManager as LinearLayoutManager
        val firstVisibleItemPosition = layoutManager.findFirstCompletelyVisibleItemPosition()
        val lastVisibleItemPosition = layoutManager.findLastCompletelyVisibleItemPosition()
        if (firstVisibleItemPosition >= 0 && lastVisibleItemPosition >= 0) {
            sendAnalyticsDataForDeals(firstVisibleItemPosition, carouselPosition)
            sendAnalyticsDataForDeals(lastVisibleItemPosition, carouselPosition)
        }
    }

    fun sendAnalyticsDataForDeals(position: Int, carouselPosition: Int) {
        // Sends nothing in loyalty mode, for a negative position, or before any deals have been
        // loaded.
        if (!AppCoreUtils.isEmpty(loadedDeals) && position >= 0 && "FROM_LOYALTY" != sourceTag) {
            // Impression analytics are sent off the main thread
            postRunnable(Runnable {
                // Reads loadedDeals when the runnable runs, not when it is posted, and checks the
                // bounds because the list may have been replaced; for example, position 5 is
                // skipped if the list now has 3 items.
                val deals = loadedDeals
                if (deals != null && position < deals.size) {
                    sectionPresenter?.sendAnalyticsDataForDealTile(deals[position].title, position, carouselPosition,
                        deals[position].offerId.toString(), deals[position].deal?.offerPropositionId?.toString(), null)
                }
            })
        }
    }

    fun setExceptionListener(errorListener: DealErrorListener) {
        // Reaches the presenter only on the next onViewCreated in loyalty mode.
        this.errorListener = errorListener
    }

    fun setPunchCardRewardListener(punchCardRewardListener: PunchCardRewardListener) {
        this.punchCardRewardListener = punchCardRewardListener
    }

    fun updateDealList(dealModels: List<DealViewModel>?) {
        // An empty or null list shows the no-data view and leaves the adapter untouched.
        if (AppCoreUtils.isEmpty(dealModels)) {
            setErrorNoDataView()
            return
        }
        // One adapter is created per view and updated with setDeals afterwards; onDestroyView
        // clears it so the next view creates a new one.
        if (adapter == null) {
            adapter = HomeDealAdapter(dealModels, sourceTag)
            dealCategoryList!!.adapter = adapter
            adapter!!.setDealListener(this)
        } else adapter!!.setDeals(dealModels)

        if ("FROM_LOYALTY" == sourceTag) {
            setAccessibilityForLoyalty()
            adapter!!.setSectionPosition(carouselPosition)
        }
        showDataView()
        updatePunchCardListener()
    }

    fun setDealsDataUI(dealModels: List<DealViewModel>?) {
        // Even when the list is empty and the error view is shown, loadedDeals is updated, View
        // All is re-evaluated and the shimmer is removed.
        updateDealList(dealModels)
        val presenter = sectionPresenter
        // loadedDeals, which feeds impressions, always holds the latest list.
        loadedDeals = dealModels
        if (presenter != null && presenter.isViewAllEnable(dealModels)) {
            viewFullMenuView!!.visibility = View.VISIBLE
        } else {
            viewFullMenuView!!.visibility = View.GONE
        }
        removeShimmer()
    }
}
