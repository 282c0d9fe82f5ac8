/*
 * Builds and runs the home screen as a column of section fragments, each in its own inflated
 * container whose view id is the container id and whose tag is the section name. After the view is
 * created, the fragment subscribes to activity-scoped view models and creates its presenters.
 * Loading then continues at once, or after the SDK finishes starting, and asks the presenter for
 * the section list. Each list the view model emits clears the containers, and prepareSection or
 * prepareSectionWithPostFlag refills them. Section broadcasts from NotificationCenter feed load
 * tracking. Scroll changes recompute which sections are fully visible and send their analytics
 * with positions from fetchHomePositionData.
 */
package com.ralnotra.homedashboard.fragment

import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.accessibility.AccessibilityEvent
import android.view.animation.AlphaAnimation
import android.widget.LinearLayout
import android.widget.ScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.SDKManager
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.homedashboard.HomeDashboardConstants
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.aet.fragment.HomePostPurchaseFragment
import com.ralnotra.homedashboard.fragment.guestuser.HomeDealsGuestUserFragment
import com.ralnotra.homedashboard.fragment.guestuser.HomeMenuGuestUserFragment
import com.ralnotra.homedashboard.model.AnalyticsModel
import com.ralnotra.homedashboard.model.HeroItems
import com.ralnotra.homedashboard.model.HeroViewModel
import com.ralnotra.homedashboard.model.HomeDashboardSection
import com.ralnotra.homedashboard.presenter.HomeDashboardPresenterImpl
import com.ralnotra.homedashboard.presenter.HomeHeroPresenter
import com.ralnotra.homedashboard.presenter.HomeHeroPresenterImpl
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.util.HomeDealHelper
import com.ralnotra.homedashboard.viewmodel.AnalyticViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardCacheViewModel
import com.ralnotra.homedashboard.viewmodel.HomeDashboardViewModel
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ImmersiveCampaignHelper
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import com.ralnotra.offer.util.DashBoardType
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableCompletableObserver
import io.reactivex.schedulers.Schedulers
import java.util.HashMap

/**
 * Section fragments are added as children of this fragment, and presenter deal errors arrive
 * through onDealErrorDetected.
 */
open class HomeDashboardFragment : McDBaseFragment(), HomeDashboardPresenterImpl.DealErrorListener {
    var parentContainer: LinearLayout? = null
    var sectionsContainer: LinearLayout? = null
    var immersiveContainer: ViewGroup? = null
    var sectionDataReceiver: BroadcastReceiver? = null
    var dashboardPresenter: HomeDashboardPresenterImpl? = null
    var cacheViewModel: HomeDashboardCacheViewModel? = null
    /**
     * Holds the SDK-start subscription from onViewCreated, so disposing it in onDestroy drops a
     * pending callback.
     */
    var disposables: CompositeDisposable? = CompositeDisposable()
    /**
     * False until the first onStart has run, so the cache check is skipped on the first start and
     * made on every later one.
     */
    var hasStarted: Boolean = false
    var nestedScrollView: ScrollView? = null
    /**
     * Set to the scroll view's hit rect once in initAnalyticsAndPunchAnim. After that,
     * sendVisibleSectionAnalyticDataAnddDoPunchAnim reuses it as the buffer that
     * getLocalVisibleRect overwrites.
     */
    var hitRect: Rect? = null
    var scrollListener: NestedScrollListener? = null
    /**
     * Maps a section tag to its index among shown sections. It is filled by fetchHomePositionData
     * and starts empty on each new view.
     */
    var sectionPositions: MutableMap<String, Int>? = null
    /**
     * Same map instance as the analytics view model's, so visibility written here is seen wherever
     * that activity-scoped model is read.
     */
    var sectionVisibility: MutableMap<String, Boolean>? = null
    var heroStaticViewModel: HeroStaticHelperViewModel? = null
    var heroViewModel: HeroViewModel? = null
    var heroPresenter: HomeHeroPresenter? = null
    var heroItem: HeroItems.Hero? = null
    var scrollChangedListener: ViewTreeObserver.OnScrollChangedListener? = null
    var accessibilityDelegate: View.AccessibilityDelegate? = null
    var dashboardViewModel: HomeDashboardViewModel? = null
    var analyticViewModel: AnalyticViewModel? = null

    /** The store of the last order (saved with it for the feedback survey); the post-purchase section is about that order. */
    val lastPodStoreId: String?
        get() = LocalCacheManager.getInstance().getString("pref_feedback_survey_last_order_store_id", "")

    /**
     * Returns the listener last delivered through the analytics view model's nested-scroll data,
     * or null before any has arrived.
     */
    open fun getNestedScrollChanged(): NestedScrollListener? {
        return scrollListener
    }

    /**
     * stopDataReceiver is called before the views are released, so a late section broadcast cannot
     * reach handleSectionEvents after the containers are set to null. The section fragments go with
     * their containers: a new view rebuilds both from the sections list (clearAndPrepareSections).
     */
    override fun onDestroyView() {
        // Steps run in this order: the receiver goes first, then the child fragments, then the
        // views they live in. commitNow removes the fragments synchronously, before the containers
        // are dropped.
        stopDataReceiver()
        childFragmentManager.beginTransaction().apply { childFragmentManager.fragments.forEach { remove(it) } }.commitNowAllowingStateLoss()
        immersiveContainer = null
        parentContainer!!.accessibilityDelegate = null
        parentContainer = null
        // The scroll listener is removed from the tree observer before the reference is cleared,
        // so no later scroll calls notifyScrollListener with null views.
        nestedScrollView!!.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        scrollChangedListener = null
        scrollListener = null
        nestedScrollView = null
        accessibilityDelegate = null
        sectionsContainer = null
        super.onDestroyView()
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_dashboard, container, false)
    }

    /**
     * Setup order matters: addAndSubscribeAllViewObservers assigns dashboardViewModel and
     * heroViewModel, which the presenter constructors below dereference with !!. The scroll view
     * must also be found before initAnalyticsAndPunchAnim reads it.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        sectionPositions = HashMap()
        PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "dashboardFragOnViewCreated")
        PerfConstant.PerformanceLog.log("HOME DASHBOARD FRAGMENT ON CREATE")
        sectionsContainer = view.findViewById(R.id.sections_container)
        parentContainer = view.findViewById(R.id.parent_container)
        immersiveContainer = view.findViewById(R.id.immersive_container)
        nestedScrollView = view.findViewById(R.id.nestedScrollView)
        initSectionDataReceiver()
        addSectionDataListeners()
        addAndSubscribeAllViewObservers()
        initAnalyticsAndPunchAnim()
        dashboardPresenter = HomeDashboardPresenterImpl(dashboardViewModel!!)
        heroPresenter = HomeHeroPresenterImpl(heroViewModel!!)
        // Caches the current hero so the visibility analytics can report its classification name;
        // the hero items observer refreshes it.
        heroItem = heroPresenter!!.getCurrentHero()
        // When the SDK is already up, sections load synchronously here. Otherwise the SDK start is
        // awaited off the main thread and the result handled on it.
        if (SDKManager.isInitialized()) {
            continueViewLoadingAfterSDKInit()
        } else {
            val sdkCallback = object : DisposableCompletableObserver() {
                override fun onComplete() {
                    continueViewLoadingAfterSDKInit()
                }

                override fun onError(e: Throwable) {
                    // Dashboard loading continues only after a successful SDK start
                }
            }
            // ignoreElement turns the SDK result into a completion signal, so only success or
            // failure matters and the value is dropped.
            SDKManager.getInstance().ignoreElement()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeWith(sdkCallback)
            disposables!!.add(sdkCallback)
        }

        // One delegate instance is shared by the dashboard container, the toolbar and the
        // navigation view. It tells them apart by comparing the host view.
        accessibilityDelegate = accessibilityDelegate()
        parentContainer!!.accessibilityDelegate = accessibilityDelegate
        (lifecycleActivity as McDBaseActivity).mcdToolBar
            .accessibilityDelegate = accessibilityDelegate
        (lifecycleActivity as McDBaseActivity).mNavigationView
            .accessibilityDelegate = accessibilityDelegate
    }

    /**
     * Registers notifyScrollListener for every scroll change of the nested scroll view. onStop and
     * onDestroyView remove the same listener instance.
     */
    fun initAnalyticsAndPunchAnim() {
        hitRect = Rect()
        nestedScrollView!!.getHitRect(hitRect)
        scrollChangedListener = ViewTreeObserver.OnScrollChangedListener { this.notifyScrollListener() }
        nestedScrollView!!.viewTreeObserver
            .addOnScrollChangedListener(scrollChangedListener)
    }

    fun initSectionDataReceiver() {
        sectionDataReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                // A single receiver serves both actions. The action name becomes the
                // data-available flag: true for SECTION_DATA_RECEIVED, false for
                // SECTION_DATA_EMPTY.
                handleSectionEvents(intent.extras, "SECTION_DATA_RECEIVED" == intent.action,
                    intent.getStringExtra("Name"))
            }
        }
    }

    fun addSectionDataListeners() {
        NotificationCenter.getInstance().addObserver("SECTION_DATA_RECEIVED", sectionDataReceiver)
        NotificationCenter.getInstance().addObserver("SECTION_DATA_EMPTY", sectionDataReceiver)
    }

    /**
     * Idempotent: after the first call the receiver is null and later calls only log.
     */
    open fun stopDataReceiver() {
        PerfConstant.PerformanceLog.log("Track: STOP DASHBOARD MONITORING - TELE ")
        if (null != sectionDataReceiver) {
            NotificationCenter.getInstance().removeObserver(sectionDataReceiver)
            sectionDataReceiver = null
        }
    }

    override fun onDestroy() {
        // Exceptions during cleanup are printed and swallowed so super.onDestroy always runs.
        try {
            scrollListener = null
            accessibilityDelegate = null
            parentContainer?.accessibilityDelegate = null
            parentContainer = null
            sectionsContainer = null
            if (dashboardPresenter != null) {
                dashboardPresenter!!.cleanUp()
            }
            // Disposing cancels the SDK wait if it has not completed, so
            // continueViewLoadingAfterSDKInit cannot run after destroy.
            if (disposables != null && !disposables!!.isDisposed()) {
                disposables!!.dispose()
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }

        super.onDestroy()
    }

    override fun onStart() {
        super.onStart()
        // Runs on returns to the screen only; the first start already loads fresh data through
        // onViewCreated.
        if (hasStarted) {
            performCacheValidation()
        }
        hasStarted = true
    }

    override fun onResume() {
        super.onResume()
        (lifecycleActivity as McDBaseActivity).setAccessibilityForHeaderIcon(
            getString(
                R.string.mcdonalds))
        // isFromHome is present in the local cache only between onResume and onStop, which removes
        // it.
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("isFromHome", true)
    }

    /**
     * Detaches every view-model observer added in addAndSubscribeAllViewObservers and the scroll
     * listener, so no updates reach this fragment while it is stopped.
     */
    override fun onStop() {
        dashboardViewModel!!.getSectionChangeData()
            .removeObservers(viewLifecycleOwner)
        dashboardViewModel!!.getHomeDashboardSections()
            .removeObservers(viewLifecycleOwner)
        dashboardViewModel!!.getOrderData()
            .removeObservers(viewLifecycleOwner)
        analyticViewModel!!.getNestedScrollData()
            .removeObservers(viewLifecycleOwner)
        analyticViewModel!!.getAnalyticsData()
            .removeObservers(viewLifecycleOwner)
        heroViewModel!!.heroItems.removeObservers(viewLifecycleOwner)
        DataSourceHelper.getLocalCacheManagerDataSource().remove("isFromHome")
        nestedScrollView!!.viewTreeObserver.removeOnScrollChangedListener(scrollChangedListener)
        super.onStop()
    }

    /**
     * Finds the section container by its tag (the section name) anywhere under the parent
     * container and fades it in. A name with no container is ignored.
     */
    fun setSectionChangeAnimation(section: String) {
        val sectionView: View? = parentContainer!!.findViewWithTag(section)
        if (sectionView != null) {
            executeShowModuleAnimation(sectionView)
        }
    }

    open fun isHeroDisplayed(): Boolean {
        return dashboardPresenter?.isSectionDisplayed("HERO") ?: false
    }

    /**
     * -1 means no section id, and the result is false then or when there is no presenter.
     */
    open fun isHeroDisplayed(sectionNameId: Int): Boolean {
        if (sectionNameId != -1 && dashboardPresenter != null) {
            return dashboardPresenter!!.isSectionDataDisplayed(
                "HERO", sectionNameId.toString())
        }
        return false
    }

    /**
     * Walks every child container in order. Each container is checked for full visibility and
     * reported to analytics if it passes.
     */
    open fun performActionOnVisibleSections() {
        if (sectionsContainer == null) {
            return
        }
        var index = 0
        while (index < sectionsContainer!!.childCount) {
            val childView: View? = sectionsContainer!!.getChildAt(index)
            if (childView != null) {
                sendVisibleSectionAnalyticDataAnddDoPunchAnim(childView)
            }
            index++
        }
    }

    /**
     * Only a RECREATE result acts here: it sets the cache view model's reload flag to true for
     * whatever observes it. Any other state leaves the dashboard as it is.
     */
    open fun performCacheValidation() {
        if (dashboardPresenter == null) return
        val reloadState: HomeDashboardConstants.HomeDashboardReloadState =
            dashboardPresenter!!.validateSectionCacheAvailability()
        if (reloadState === HomeDashboardConstants.HomeDashboardReloadState.RECREATE) {
            cacheViewModel!!.getReloadData()
                .setValue(true)
        }
    }

    /**
     * Adds the hero at index 0, above every other section or first in the immersive container. It
     * uses the same container id 111 as prepareSection's HERO case. handleSectionEvents calls it
     * when a cancelled delivery order section reports no data.
     */
    fun prepareHeroSection() {
        HomeDashboardHelper.addSectionForTracking("heroSectionLoadingTime")
        val bundle = Bundle()
        bundle.putBoolean("TO_SHOW_SHIMMER",
            HomeDashboardHelper.canShowShimmer())
        val sectionFragment: Fragment = getHomeHeroOrImmersiveHeroFragment()
        sectionFragment.setArguments(bundle)
        val sectionInflatedView: View =
            layoutInflater.inflate(R.layout.home_dashboard_section, null)

        // The id must be set before addChildFragment, because the fragment manager finds the
        // container by this id.
        sectionInflatedView.id = 111
        sectionInflatedView.tag = "HERO"
        sectionInflatedView.visibility = View.VISIBLE

        if (HomeDashboardHelper.isToShowImmersiveHomeCampaign()) {
            immersiveContainer!!.addView(sectionInflatedView, 0)
        } else {
            sectionsContainer!!.addView(sectionInflatedView, 0)
        }
        addChildFragment(sectionFragment, 111)
    }

    /**
     * Runs only when the immersive campaign is on and asks for a first-module text colour, and the
     * hero is displayed. The section shown first over the hero then gets white title text and a
     * white arrow.
     */
    fun refreshFirstSectionContent() {
        if (HomeDashboardHelper.isToShowImmersiveHomeCampaign()
            && null != ImmersiveCampaignHelper.getHomePageImmersive()
            && ImmersiveCampaignHelper.getHomePageImmersive()!!.isFirstModuleTextColor
            && isHeroDisplayed()) {
            val sectionName: String? = dashboardPresenter!!.firstVisibleSectionOnHero
            // The section's container id doubles as the fragment lookup key, since each child
            // fragment is added to the container with that id.
            val fragmentPosition: Int = dashboardPresenter!!.getContainerId(sectionName)
            val fragment: Fragment? = childFragmentManager.findFragmentById(fragmentPosition)
            if (fragment is McdHomeBaseFragment) {
                fragment.setTitleColorAndIcon(
                    R.color.white, R.drawable.arrow_white)
            }
        }
    }

    fun sendOptimizelyEvent() {
        if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
            OPtimizelyHelper.getInstance().trackEvent("login_homepage_load")
        } else OPtimizelyHelper.getInstance().trackEvent("logout_homepage_load")
    }

    override fun onDealErrorDetected() {
        (lifecycleActivity as McDBaseActivity).showDealErrorNotification()
    }

    open fun getTotalSectionsCount(): Int {
        return if (null != dashboardPresenter) {
            dashboardPresenter!!.totalSectionsCount
        } else {
            0
        }
    }

    open fun getAvailableSectionsCount(): Int {
        return if (null != dashboardPresenter) {
            dashboardPresenter!!.availableSectionsCount
        } else {
            0
        }
    }

    /**
     * Returns the value for onRequestSendAccessibilityEvent, where false stops the focus event.
     * Without views it returns false. Otherwise it scrolls to the end when the last section is not
     * yet on screen. Example: parent 2000 px tall, last child 400 px, scrollY 1000: 1000 + 400 <
     * 2000, so it scrolls.
     */
    fun handleNavigationViewAccessibility(): Boolean {
        if (parentContainer == null || nestedScrollView == null) {
            return false
        }
        val childCount: Int = parentContainer!!.childCount
        if (childCount > 0
            && nestedScrollView!!.scrollY + parentContainer!!.getChildAt(
                childCount - 1).height
            < parentContainer!!.height) {
            // ScrollView clamps scrollTo to its largest valid offset, so asking for the full
            // height lands at the bottom.
            nestedScrollView!!.scrollTo(0, parentContainer!!.height)
        }
        return true
    }

    /**
     * Scrolls back to the top when focus reaches the toolbar; returns false only when the scroll
     * view is gone.
     */
    fun handleToolBarViewAccessibility(): Boolean {
        if (nestedScrollView == null) {
            return false
        }
        if (nestedScrollView!!.scrollY > 0) {
            nestedScrollView!!.scrollTo(0, 0)
        }
        return true
    }

    open fun setEmptyView() {
        HomeDashboardHelper.sendNotification("NO_DATA", null)
    }

    /**
     * Turns on the CHANGING transition only after a delay: 1000 ms when the immersive campaign is
     * showing, otherwise 300 ms. The Handler posts to the looper of the calling thread.
     */
    fun setLayoutTransition() {
        val delay: Long =
            if (HomeDashboardHelper.isToShowImmersiveHomeCampaign()
                && ImmersiveCampaignHelper.isShouldImmersiveShow()) 1000
            else 300
        Handler().postDelayed({ this.enableLayoutTransition() }, delay)
    }

    /**
     * Called for every hero items update. It re-applies the first section's colours each time the
     * immersive container is shown.
     */
    fun showOrHideImmersive(isShouldImmersiveShow: Boolean) {
        immersiveContainer!!.visibility =
            if (isShouldImmersiveShow) View.VISIBLE else View.GONE
        if (isShouldImmersiveShow) {
            refreshFirstSectionContent()
        }
    }

    /**
     * Implemented outside this fragment and delivered through the analytics view model. It is told
     * of each scroll change after visibility analytics have run.
     */
    interface NestedScrollListener {
        fun onScrollChanged()
    }

    fun accessibilityDelegate(): View.AccessibilityDelegate {
        return object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(
                host: ViewGroup,
                child: View,
                event: AccessibilityEvent
            ): Boolean {
                // Focus moving into the bottom bar or the toolbar scrolls the dashboard to the matching end
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    val activity = lifecycleActivity as McDBaseActivity
                    if (host === activity.mNavigationView) {
                        return handleNavigationViewAccessibility()
                    }
                    if (host === activity.mcdToolBar) {
                        return handleToolBarViewAccessibility()
                    }
                }
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        }
    }

    fun getHeroStaticSection(): Fragment {
        return DataSourceHelper.getDealLoyaltyModuleInteractor()
            .getHeroStaticSection(
                DashBoardType.HOME_DASHBOARD)
    }

    /**
     * Runs on every scroll change, so the visibility checks repeat as the user scrolls.
     */
    fun notifyScrollListener() {
        performActionOnVisibleSections()
        if (scrollListener != null) {
            scrollListener!!.onScrollChanged()
        }
    }

    /**
     * Guards the delayed call from setLayoutTransition, which may fire after the activity or the
     * view is gone.
     */
    fun enableLayoutTransition() {
        if (isActivityAlive()) {
            val sections: LinearLayout? = sectionsContainer
            if (sections != null) {
                sections.layoutTransition.enableTransitionType(LayoutTransition.CHANGING)
            }
        }
    }

    /**
     * Expects a non-empty list: the last-element read throws on an empty one, and
     * clearAndPrepareSections routes empty lists to setEmptyView instead. isPostSections is true
     * only when the last element's equals accepts that string.
     */
    open fun prepareHomeSections(homeSections: List<HomeDashboardSection>) {
        var isPostSections: Boolean = false
        if (homeSections[homeSections.size - 1].equals("homeDashboardSections_postorder")) {
            isPostSections = true
        }
        // The presenter renames a PUNCH section for the punch card sunset before its container and
        // fragment are created. The config flag is read once per section, not once per list.
        homeSections.iterator().forEach { homeSection ->
            dashboardPresenter!!.handlePunchSection(homeSection)
            // When the post-order config flag is on, sections go through
            // prepareSectionWithPostFlag, which also passes isPostSections to the fragments that
            // take the shared bundle.
            if (AppConfigurationManager.getConfiguration()
                    .getBooleanForKey("homeDashboardPostorderEnable")
            ) {
                prepareSectionWithPostFlag(homeSection, isPostSections)
            } else {
                prepareSection(homeSection)
            }
        }
        // Shimmer is offered only while the first list is built; any rebuild after this passes
        // false in TO_SHOW_SHIMMER.
        HomeDashboardHelper.setCanShowShimmer(false)
    }

    /**
     * Receives every section broadcast. A delivery order section that reports no data with the
     * "cancelled" tag inserts a hero at the top. Monitoring stops once the presenter reports all
     * data received, and each section's load attribute is closed.
     */
    fun handleSectionEvents(response: Bundle?, isSectionDataAvailable: Boolean, sectionName: String) {
        val cancelledOrderTag: String? = response?.getString("sectionCancelled", "")

        if (!isSectionDataAvailable
            && sectionName.equals("deliveryOrderSection", ignoreCase = true) &&
            cancelledOrderTag?.equals("cancelled", ignoreCase = true) == true) {
            prepareHeroSection()
        }
        if (dashboardPresenter!!.isAllDataReceived) {
            HomeDashboardHelper.stopDashboardMonitoring(getAvailableSectionsCount(),
                getTotalSectionsCount())
        }
        HomeDashboardHelper.stopHomeSectionAttribute(sectionName, isSectionDataAvailable)
    }

    /**
     * Maps a section name to its fragment and container id, then always inflates a container for
     * it. An unmatched name leaves the fragment null and the id 0: an empty container is still
     * added, and addChildFragment skips the null fragment.
     */
    fun prepareSection(section: HomeDashboardSection) {
        var sectionFragment: Fragment? = null
        var sectionContainerId: Int = 0

        // One shared bundle carries the shimmer flag. Only the cases that call setArguments with
        // it (HERO, pendingOrder, MENU, DEALS, PROMOTION) pass it on.
        val bundle = Bundle()
        bundle.putBoolean("TO_SHOW_SHIMMER",
            HomeDashboardHelper.canShowShimmer())
        val sectionName: String = section.getSectionName()
        when (sectionName) {
            "HERO" -> {
                HomeDashboardHelper.addSectionForTracking("heroSectionLoadingTime")
                sectionFragment =
                    getHomeHeroOrImmersiveHeroFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 111
            }
            "OPTIN_CHECKOUT" -> {
                sectionFragment =
                    HomeOptinCheckoutFragment()
                sectionContainerId = 120
            }
            "pendingOrder" -> {
                HomeDashboardHelper.addSectionForTracking("pendingOrderSectionLoadingTime")
                sectionFragment = HomeOrderFragment()
                bundle.putBoolean("IS_NAVIGATION_FROM_HOME_DASHBOARD", true)
                sectionFragment.setArguments(bundle)
                // pendingOrder, cancelledROAOrder and pendingROAOrder all use container id 112.
                sectionContainerId = 112
            }
            "cancelledROAOrder" -> {
                sectionFragment =
                    ROAOrderCancellationHeroFragment()
                sectionContainerId = 112
            }
            "pendingROAOrder" -> {
                sectionFragment =
                    ROAOrderTrackerHeroFragment()
                sectionContainerId = 112
            }
            "orderHeroSection" -> {
                HomeDashboardHelper.addSectionForTracking("orderHeroSectionLoadingTime")
                sectionFragment =
                    HomeOrderHeroFragment()
                sectionContainerId = 117
            }
            "MENU" -> {
                HomeDashboardHelper.addSectionForTracking("menuSectionLoadingTime")
                sectionFragment = getHomeMenuFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 113
            }
            "DEALS" -> {
                HomeDashboardHelper.addSectionForTracking("dealsSectionLoadingTime")
                sectionFragment = getHomeDealFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 114
            }
            "PUNCH" -> {
                HomeDashboardHelper.addSectionForTracking("punchSectionLoadingTime")
                sectionFragment = if (DataSourceHelper.getDealModuleInteractor()!!
                        .isNewPunchCardEnabled
                ) {
                    HomeNewPunchDealFragment()
                } else {
                    HomePunchDealFragment()
                }
                // PUNCH gets its own bundle holding only whether deals are configured, so it
                // receives no shimmer flag.
                val deaHomeBundle = Bundle()
                deaHomeBundle.putBoolean("DEAL_SECTION_CONFIGURE",
                    dashboardPresenter!!.checkDealsConfigured())
                sectionFragment.setArguments(deaHomeBundle)
                sectionContainerId = 115
            }
            "deliveryOrderSection" -> {
                HomeDashboardHelper.addSectionForTracking("deliveryOrderSectionLoadingTime")
                sectionFragment =
                    HomeDeliveryFragment()
                sectionContainerId = 118
            }
            "PROMOTION" -> {
                HomeDashboardHelper.addSectionForTracking("trendingSectionLoadingTime")
                sectionFragment =
                    HomePromotionFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 116
            }
            "oneAppDeliveryOrderSection" -> {
                // Both branches start the same tracking and delivery status trace. Only the
                // fragment type differs, chosen by the flex delivery setting.
                sectionFragment =
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
                        HomeDashboardHelper.addSectionForTracking("oneAppDeliveryOrderSectionLoadingTime")
                        PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "deliveryStatusCardTime")
                        FlexOneAppHomeDeliveryFragment.newInstance()
                    } else {
                        HomeDashboardHelper.addSectionForTracking("oneAppDeliveryOrderSectionLoadingTime")
                        PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "deliveryStatusCardTime")
                        OneAppHomeDeliveryFragment.newInstance()
                    }

                sectionContainerId = 119
            }
            "POST_PURCHASE_SECTION" -> {
                sectionFragment = HomePostPurchaseFragment(lastPodStoreId)
                sectionContainerId = 121
            }

            "HERO_STATIC_SECTION" -> {
                HomeDashboardHelper.addSectionForTracking("heroStaticSectionLoadingTime")
                // The hero static model is handed to the presenter before the section fragment is
                // fetched, when that model exists.
                if (null != heroStaticViewModel) {
                    dashboardPresenter!!.setHeroStaticHelperViewModel(heroStaticViewModel!!)
                }

                sectionFragment = getHeroStaticSection()
                sectionContainerId = 122
            }
        }
        inflateSectionContainer(section.getSectionName(), sectionContainerId)
        addChildFragment(sectionFragment, sectionContainerId)
    }

    /**
     * Same mapping and container ids as prepareSection, plus isPostSections in the shared bundle.
     * This mapping has no POST_PURCHASE_SECTION case, so that name here gets an empty container
     * with id 0 and no fragment.
     */
    fun prepareSectionWithPostFlag(
        section: HomeDashboardSection,
        isPostSections: Boolean
    ) {
        var sectionFragment: Fragment? = null
        var sectionContainerId: Int = 0

        val bundle = Bundle()
        bundle.putBoolean("TO_SHOW_SHIMMER",
            HomeDashboardHelper.canShowShimmer())
        bundle.putBoolean("isPostSections", isPostSections)
        val sectionName: String = section.getSectionName()
        when (sectionName) {
            "HERO" -> {
                HomeDashboardHelper.addSectionForTracking("heroSectionLoadingTime")
                sectionFragment =
                    getHomeHeroOrImmersiveHeroFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 111
            }
            "OPTIN_CHECKOUT" -> {

                sectionFragment =
                    HomeOptinCheckoutFragment()
                sectionContainerId = 120

            }
            "pendingOrder" -> {
                HomeDashboardHelper.addSectionForTracking("pendingOrderSectionLoadingTime")
                sectionFragment = HomeOrderFragment()
                bundle.putBoolean("IS_NAVIGATION_FROM_HOME_DASHBOARD", true)
                sectionFragment.setArguments(bundle)
                sectionContainerId = 112
            }
            "cancelledROAOrder" -> {
                sectionFragment =
                    ROAOrderCancellationHeroFragment()
                sectionContainerId = 112
            }
            "pendingROAOrder" -> {
                sectionFragment =
                    ROAOrderTrackerHeroFragment()
                sectionContainerId = 112
            }
            "orderHeroSection" -> {
                HomeDashboardHelper.addSectionForTracking("orderHeroSectionLoadingTime")
                sectionFragment =
                    HomeOrderHeroFragment()
                sectionContainerId = 117
            }
            "MENU" -> {
                HomeDashboardHelper.addSectionForTracking("menuSectionLoadingTime")
                sectionFragment = getHomeMenuFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 113
            }
            "DEALS" -> {
                HomeDashboardHelper.addSectionForTracking("dealsSectionLoadingTime")
                sectionFragment = getHomeDealFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 114
            }
            "PUNCH" -> {
                HomeDashboardHelper.addSectionForTracking("punchSectionLoadingTime")
                sectionFragment = if (DataSourceHelper.getDealModuleInteractor()!!
                        .isNewPunchCardEnabled
                ) {
                    HomeNewPunchDealFragment()
                } else {
                    HomePunchDealFragment()
                }
                val deaHomeBundle = Bundle()
                deaHomeBundle.putBoolean("DEAL_SECTION_CONFIGURE",
                    dashboardPresenter!!.checkDealsConfigured())
                sectionFragment.setArguments(deaHomeBundle)
                sectionContainerId = 115
            }
            "deliveryOrderSection" -> {
                HomeDashboardHelper.addSectionForTracking("deliveryOrderSectionLoadingTime")
                sectionFragment =
                    HomeDeliveryFragment()
                sectionContainerId = 118
            }
            "PROMOTION" -> {
                HomeDashboardHelper.addSectionForTracking("trendingSectionLoadingTime")
                sectionFragment =
                    HomePromotionFragment()
                sectionFragment.setArguments(bundle)
                sectionContainerId = 116
            }
            "oneAppDeliveryOrderSection" -> {
                sectionFragment =
                    if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled) {
                        HomeDashboardHelper.addSectionForTracking("oneAppDeliveryOrderSectionLoadingTime")
                        PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "deliveryStatusCardTime")
                        FlexOneAppHomeDeliveryFragment.newInstance()
                    } else {
                        HomeDashboardHelper.addSectionForTracking("oneAppDeliveryOrderSectionLoadingTime")
                        PerfAnalyticsInteractor.getInstance().startTrace("AppLaunch", "deliveryStatusCardTime")
                        OneAppHomeDeliveryFragment.newInstance()
                    }

                sectionContainerId = 119
            }
            "HERO_STATIC_SECTION" -> {
                HomeDashboardHelper.addSectionForTracking("heroStaticSectionLoadingTime")
                if (null != heroStaticViewModel) {
                    dashboardPresenter!!.setHeroStaticHelperViewModel(heroStaticViewModel!!)
                }

                sectionFragment = getHeroStaticSection()
                sectionContainerId = 122
            }
        }
        inflateSectionContainer(section.getSectionName(), sectionContainerId)
        addChildFragment(sectionFragment, sectionContainerId)
    }

    /** Puts a section's fragment into the section container (prepareSection's id) of this dashboard. */
    fun addChildFragment(fragment: Fragment?, containerId: Int) {
        // Uses commitAllowingStateLoss, so the add still goes through after state is saved, and a
        // null fragment adds nothing.
        if (fragment != null) {
            childFragmentManager.beginTransaction().add(containerId, fragment).commitAllowingStateLoss()
        }
    }

    /**
     * Inflates with no parent, so the container only takes layout parameters from the addView
     * call. The HERO container goes to the immersive container while the campaign is on; every
     * other container is appended in list order.
     */
    fun inflateSectionContainer(sectionName: String, sectionContainerId: Int): View {
        val sectionInflatedView: View =
            layoutInflater.inflate(R.layout.home_dashboard_section, null)
        sectionInflatedView.id = sectionContainerId
        sectionInflatedView.tag = sectionName
        sectionInflatedView.visibility = View.VISIBLE
        if ("HERO".equals(sectionName, ignoreCase = true)
            && HomeDashboardHelper.isToShowImmersiveHomeCampaign()
        ) {
            immersiveContainer!!.addView(sectionInflatedView)
        } else {
            sectionsContainer!!.addView(sectionInflatedView)
        }
        return sectionInflatedView
    }

    /**
     * Example: children A visible, B gone, C visible give A=0 and C=1. An INVISIBLE child is
     * neither counted nor recorded, but it still takes a slot in the numbering. Afterwards
     * visibility analytics run again with the new positions.
     */
    open fun fetchHomePositionData() {
        val sections: LinearLayout = sectionsContainer ?: return
        var index = 0
        var hiddenSectionCount = 0
        // Positions count only the sections that are shown; gone ones are skipped
        while (index < sections.childCount) {
            val childView: View = sections.getChildAt(index)
            if (childView.visibility == View.GONE) {
                hiddenSectionCount++
            } else if (childView.visibility == View.VISIBLE) {
                sectionPositions!![childView.tag as String] = index - hiddenSectionCount
            }
            index++
        }

        performActionOnVisibleSections()
    }

    /**
     * Runs only with network and foundational check-in. The presenter gets this fragment as its
     * deal error listener before the pending order request, so errors can reach
     * onDealErrorDetected.
     */
    fun checkForOrderCompletion() {
        if (AppCoreUtils.isNetworkAvailable()) {
            if (DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn) {
                dashboardPresenter!!.setDealErrorListener(this)
                dashboardPresenter!!.getPendingOrder()
            }
        }
    }

    /**
     * Reached either directly from onViewCreated or from the SDK completion callback on the main
     * thread. A failure in the login or order check is logged and loading still continues. The
     * AppLaunch trace started in onViewCreated is stopped here.
     */
    fun continueViewLoadingAfterSDKInit() {
        try {
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
                checkForOrderCompletion()
            }
        } catch (e: Exception) {
            McDLog.error(e)
        }
        dashboardPresenter!!.fetchHomeSections()
        sendOptimizelyEvent()
        PerfAnalyticsInteractor.getInstance().stopTrace("AppLaunch", "dashboardFragOnViewCreated")

        (lifecycleActivity as McDBaseActivity).setAccessibilityForBag(parentContainer)
        dashboardPresenter!!.initMarkerConfigAndMenuCategories()
    }

    /**
     * All models come from the activity's provider, so section fragments of the same activity
     * share these instances. Observers are tied to the view lifecycle, and onStop removes them.
     */
    fun addAndSubscribeAllViewObservers() {

        // Adding and subscribing to all the view models which are used

        dashboardViewModel = ViewModelProviders.of(lifecycleActivity!!)
            .get(HomeDashboardViewModel::class.java)
        // heroStaticViewModel is read later by the HERO_STATIC_SECTION case of the section
        // builders.
        heroStaticViewModel = ViewModelProviders.of(lifecycleActivity!!)
            .get(HeroStaticHelperViewModel::class.java)
        heroViewModel = ViewModelProviders.of(lifecycleActivity!!)
            .get(HeroViewModel::class.java)


        val sectionName: Observer<String?> = Observer<String?> { changedSectionName: String? ->
            applySectionChangeAnimation(changedSectionName)
        }

        // Every list the view model emits tears down and rebuilds all section containers.
        val homeSections: Observer<List<HomeDashboardSection>> =
            Observer<List<HomeDashboardSection>> { sectionsList ->
                clearAndPrepareSections(
                    sectionsList)
            }

        val heroItemsObserver: Observer<HeroItems> = object : Observer<HeroItems> {
            override fun onChanged(heroItems: HeroItems) {
                heroItem = heroPresenter?.getCurrentHero()
                showOrHideImmersive(HomeDashboardHelper.isToShowImmersiveHomeCampaign()
                    && ImmersiveCampaignHelper.isShouldImmersiveShow())
            }
        }

        dashboardViewModel!!.getSectionChangeData()
            .observe(viewLifecycleOwner, sectionName)
        heroViewModel!!.heroItems.observe(viewLifecycleOwner, heroItemsObserver)
        dashboardViewModel!!.getHomeDashboardSections()
            .observe(viewLifecycleOwner, homeSections)
        // A failure while subscribing to order data is reported to performance analytics, and the
        // remaining subscriptions below still run.
        try {
            dashboardViewModel!!.getOrderData()
                .observe(viewLifecycleOwner,
                    Observer<Order> { order ->
                        recordOrderBreadcrumb(order)
                    })
        } catch (e: Exception) {
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }


        // Initialise Cache Model
        cacheViewModel = ViewModelProviders.of(lifecycleActivity!!)
            .get(HomeDashboardCacheViewModel::class.java)

        // Initialise Analytics Model
        analyticViewModel = ViewModelProviders.of(lifecycleActivity!!)
            .get(AnalyticViewModel::class.java)
        // Keeps the view model's own map, not a copy, so writes here update shared state.
        sectionVisibility = analyticViewModel!!.getSectionVisibilityMap()
        analyticViewModel!!.getNestedScrollData()
            .observe(viewLifecycleOwner,
                Observer { scrollListener: NestedScrollListener? ->
                    updateScrollListener(
                        scrollListener)
                })
        analyticViewModel!!.getAnalyticsData()
            .observe(viewLifecycleOwner,
                Observer { analyticsModel: AnalyticsModel? ->
                    updateFromAnalytics(
                        analyticsModel)
                })
    }

    /**
     * Ignores updates without a title. Every titled update records the section's analytics title,
     * and the order thank-you heading also sends the thank-you hero event and recomputes
     * positions.
     */
    fun updateFromAnalytics(analyticsModel: AnalyticsModel?) {
        if (null == analyticsModel || null == analyticsModel.sectionTitle) {
            return
        }
        dashboardPresenter!!.setSectionTitleForAnalytics(analyticsModel.sectionName,
            analyticsModel.sectionTitle)

        if (analyticsModel.sectionTitle
                .equals(getString(R.string.home_order_thank_you_heading))
        ) {
            dashboardPresenter!!.handleThankYouHeroAnalyticsEvent()
            fetchHomePositionData()
        }

    }

    /**
     * A null emission is ignored, so the listener already set stays in place.
     */
    fun updateScrollListener(nestedScrollListener: NestedScrollListener?) {
        if (null == nestedScrollListener) {
            return
        }
        scrollListener = nestedScrollListener
    }

    /**
     * Null or empty names are dropped before the non-null section lookup.
     */
    fun applySectionChangeAnimation(sectionName: String?) {
        if (AppCoreUtils.isNotEmpty(sectionName)) {
            setSectionChangeAnimation(sectionName!!)
        }
    }

    fun recordOrderBreadcrumb(orderObserver: Order?) {
        BreadcrumbUtils.trackOrderStatus(orderObserver)
    }

    /**
     * Order matters: the transition is scheduled, then both containers are emptied and the
     * immersive one hidden. Only then are sections rebuilt; the hero items observer decides
     * whether the immersive container is shown again.
     */
    fun clearAndPrepareSections(sectionsList: List<HomeDashboardSection>?) {
        setLayoutTransition()
        sectionsContainer!!.removeAllViews()
        immersiveContainer!!.visibility = View.GONE
        immersiveContainer!!.removeAllViews()
        if (AppCoreUtils.isEmpty(sectionsList)) {
            setEmptyView()
        } else {
            prepareHomeSections(sectionsList!!)
        }
    }

    /**
     * The fade waits for the CHANGING transition's duration, so it begins after siblings finish
     * moving. Example: a 300 ms CHANGING duration gives a fade from 300 ms to 700 ms. fillAfter
     * keeps the view at full alpha afterwards.
     */
    fun executeShowModuleAnimation(viewToShow: View) {
        val startOffset: Long = sectionsContainer!!.layoutTransition.getDuration(LayoutTransition.CHANGING)
        viewToShow.visibility = View.VISIBLE
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 400L
        animation.fillAfter = true
        animation.startOffset = startOffset
        viewToShow.startAnimation(animation)
    }

    /**
     * The hero classification name falls back to an empty string when the hero, its classification
     * or the name is null. Each call records true or false for the view's tag.
     */
    fun sendVisibleSectionAnalyticDataAnddDoPunchAnim(view: View) {
        val hero: HeroItems.Hero? = heroItem
        val heroClassificationName: String =
            if (hero != null && hero.classification != null && heroItem!!.classification.name != null) {
                heroItem!!.classification.name
            } else {
                ""
            }
        val visibleRect: Rect? = hitRect
        if (visibleRect == null) {
            sectionVisibility!![view.tag as String] = false
            return
        }
        // A section counts as visible only when it is shown at its full height
        if (view.getLocalVisibleRect(visibleRect) && hitRect!!.height() >= view.height) {
            sectionVisibility!![view.tag as String] = true
            // Positions are computed lazily the first time a section is seen. After that only the
            // thank-you path in updateFromAnalytics recomputes them.
            if (sectionPositions!!.size == 0) {
                fetchHomePositionData()
            }
            dashboardPresenter!!.sendAnalyticsSectionData(view.tag as String, analyticViewModel!!,
                sectionPositions, heroClassificationName)
            return
        }
        sectionVisibility!![view.tag as String] = false
    }

    /**
     * Signed-in users get the full menu section and guests the guest variant.
     */
    fun getHomeMenuFragment(): Fragment {
        if (DataSourceHelper.getAccountProfileInteractor()!!
                .isLoggedIn
        ) {
            return HomeMenuFragment()
        } else {
            return HomeMenuGuestUserFragment()
        }
    }

    /**
     * Signed-in users with location on get the deals section. Without location they get the
     * no-location variant, and the punch section timing trace is cleared. Guests get the deals
     * section only in the guest browse-deals flow, otherwise the guest deals fragment.
     */
    fun getHomeDealFragment(): Fragment {
        if ((DataSourceHelper.getAccountProfileInteractor()!!
                .isLoggedIn)
        ) {
            if (McdLocationManager.isLocationEnabled()) {
                return HomeDealFragment()
            } else {
                PerfAnalyticsInteractor.getInstance().clearTrace("Home Dashboard Screen",
                    "punchSectionLoadingTime")
                return HomeNoLocationDealFragment()
            }
        } else if (HomeDealHelper.isGuestBrowseDealsFlow()) {
            return HomeDealFragment()
        } else {
            return HomeDealsGuestUserFragment()
        }
    }

    /**
     * The hero type follows the same immersive campaign check that inflateSectionContainer uses to
     * choose the hero's container.
     */
    fun getHomeHeroOrImmersiveHeroFragment(): Fragment {
        return if (HomeDashboardHelper.isToShowImmersiveHomeCampaign()) {
            ImmersiveHomeHeroFragment()
        } else {
            HomeHeroFragment()
        }
    }
}
