/*
 * Builds a scrollable dashboard from an ordered list of section descriptors. Each recognised
 * section gets its own container view inside sectionContainer, whose id marks the section type and
 * whose tag holds the section name, and that container is filled with a child fragment.
 * onViewCreated picks the loyalty or non-loyalty list and prepares the sections, then fetches
 * activity-scoped view models and observes them. Those observers reorder the rewards, bonus and
 * deals containers as reward and store-support state arrives, then publish the resulting indexes.
 * Scroll events drive visible-section analytics and the points header look, while accessibility
 * focus on the toolbar or bottom navigation scrolls the content to match. Between onResume and
 * onPause, a location-provider receiver rebuilds the deals and punch sections whenever location
 * availability differs from the state they were built with.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.animation.LayoutTransition
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.graphics.Rect
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.cardview.widget.CardView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.content.ContextCompat
import androidx.core.widget.NestedScrollView
import androidx.fragment.app.Fragment
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.bonusbuchcomponent.BBPromosFragment
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.dashboard.model.LoyaltyDashboardSection
import com.ralnotra.loyalty.dashboard.model.PointUpdateInfo
import com.ralnotra.loyalty.dashboard.ui.CustomTickerView
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.util.PunchcardSunsetHelper
import com.ralnotra.loyalty.dashboard.util.RewardsContentType
import com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.PointModuleViewModel
import com.ralnotra.loyalty.dashboard.viewmodel.RewardModuleViewModel
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.model.HeroStaticHelperViewModel
import com.ralnotra.mcdcoreapp.common.model.PunchCardHelperViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.PunchcardSunsetConfigStages
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.offer.idcod.component.IDAtCoDUtil
import com.ralnotra.offer.listeners.DealErrorListener
import com.ralnotra.offer.listeners.PunchCardRewardListener
import com.ralnotra.offer.util.DashBoardType
import com.ralnotra.offer.util.HeroStaticVisibleInfo
import com.ralnotra.offer.util.SunsetItemType

/**
 * The deals fragment receives this instance as both listeners through getDealsFragment, so deal
 * errors and punch-card updates from that child land here.
 */
class DealsLoyaltyDashbaordFragment : McDBaseFragment(), PunchCardRewardListener, DealErrorListener {

    /**
     * Names of sections already reported as fully visible. Each name is reported at most once per
     * view, because the list is recreated only in initAnalyticsWithScroll.
     */
    private var visibleSectionNames: ArrayList<String>? = null
    /**
     * A reused scratch rectangle. It is first filled with the scroll view's hit rect, then
     * overwritten by every getLocalVisibleRect call in the visibility and header checks.
     */
    private var visibleRect : Rect? = null
    /**
     * These activity-scoped view models stay null until initViewModels runs, except
     * pointModuleViewModel, which onViewCreated fetches earlier.
     */
    private var dealLoyaltyViewModel: DealLoyaltyViewModel? = null
    private var pointModuleViewModel: PointModuleViewModel? = null
    private var rewardModuleViewModel: RewardModuleViewModel? = null
    private var punchCardHelperViewModel: PunchCardHelperViewModel? = null

    private var heroStaticHelperViewModel: HeroStaticHelperViewModel? = null
    /**
     * Non-null only between onResume and onPause. Its null state is what tells onResume to create
     * and register a fresh receiver.
     */
    private var locationReceiver: BroadcastReceiver? = null
    private var mPointsText: McDTextView? = null
    private var rootScrollView: NestedScrollView? = null
    private var sectionContainer: LinearLayout? = null
    private var parentContainer: FrameLayout? = null
    private var pointsHeaderCard: CardView? = null
    private var headerContainer: ConstraintLayout? = null
    private var dealsSection: LoyaltyDashboardSection? = null
    private var punchSection: LoyaltyDashboardSection? = null
    /**
     * Location state at the time the deals section was last built. It is compared with the current
     * state to decide whether to rebuild the deals and punch sections.
     */
    private var locationEnabled: Boolean = false
    /**
     * A value of -1 means the section has not been prepared, and reapplyDealsAndPunchSections
     * skips such a section.
     */
    private var dealsSectionPosition: Int = -1
    private var punchSectionPosition: Int = -1
    private var heroStaticSectionPosition: Int = -1
    private var nonLoyaltyDealsEnabled: Boolean = false
    /**
     * Added to container indexes before they are published. incrementDealIndexForAnalytics sets it
     * to 1, and nothing here sets it back to 0.
     */
    private var dealIndexOffset: Int = 0
    /**
     * Follows the last IS_LOCKED or IS_UN_LOCKED content type. Any other type leaves it unchanged.
     */
    private var rewardUnlocked: Boolean = false
    /**
     * Set once the account is reported unsupported. After that, scheduleAccessibilityAnnouncement
     * does nothing, so container moves no longer announce.
     */
    private var rewardsHandled: Boolean = false

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {

        // The non-loyalty flag is read before inflation so onViewCreated can choose which section
        // list to build. Without the argument, the flag stays false.
        arguments?.let {
            if (it.containsKey("NON_LOYALTY_DEALS_UI_ENABLED")) {
                nonLoyaltyDealsEnabled = it.getBoolean("NON_LOYALTY_DEALS_UI_ENABLED")
            }
        }
        return inflater.inflate(R.layout.fragment_deal_loyalty_dashbaord, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        val pointBalanceContainer: ConstraintLayout = view.findViewById(R.id.point_balance_container)
        headerContainer = view.findViewById(R.id.header_container_dashboard)

        val myMcdoArchieIcon: ImageView = view.findViewById(R.id.my_mcd_archie_icon)
        pointsHeaderCard = view.findViewById(R.id.points_header)
        mPointsText = view.findViewById(R.id.pts_text)
        // The two strings are joined with a space so a screen reader speaks them as one label.
        val mtToolbarLogo: ImageView = pointsHeaderCard!!.findViewById<ImageView>(R.id.my_mcd_logo)
        mtToolbarLogo.contentDescription = getString(R.string.personalized_experience) + " " + getString(R.string.loyalty_acs_mymcdonals)

        val pointBalance: CustomTickerView = view.findViewById(R.id.point_balance)
        // Scoped to the activity, so this is the same instance the activity's other fragments get.
        pointModuleViewModel = ViewModelProviders.of(activity!!).get(PointModuleViewModel::class.java)
        val mToolBarQRcodeIcon: ImageView = view.findViewById(R.id.toolbar_qr_code)

        // The QR button shows only for a logged-in user outside the non-loyalty deals flow, and
        // only while IDAtCoDUtil.isIDCODEnabled is false. Every other combination hides it.
        if ((DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && !DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()) && !IDAtCoDUtil.isIDCODEnabled()) {
            mToolBarQRcodeIcon.visibility = View.VISIBLE
        } else {
            mToolBarQRcodeIcon.visibility = View.GONE
        }
        mToolBarQRcodeIcon.setOnClickListener {
            onToolbarQrCodeClick()
        }

        sectionContainer = view.findViewById(R.id.sectionContainer)
        rootScrollView = view.findViewById(R.id.rootScrollView)
        parentContainer = view.findViewById(R.id.parent_container)
        // Containers are added here first. The observers wired below look them up by id to reorder
        // them.
        if (!nonLoyaltyDealsEnabled) {
            prepareDashboardSections(LoyaltyDashboardHelper.loyaltyDashboardSections.toMutableList())
        } else {
            prepareDashboardSectionsForNonLoyalty(LoyaltyDashboardHelper.nonLoyaltyDashboardSections.toMutableList())

            // Only the non-loyalty path swaps in the alternative header for an opted-out account.
            if (DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut()) {
                setupCcpaToolbar(view)
            }
        }
        // Order matters here: initViewModels must run before addObservers and
        // initAnalyticsWithScroll, because both dereference the view models with !!.
        enableLayoutTransitions()
        initViewModels()
        addObservers(pointBalance, pointBalanceContainer, myMcdoArchieIcon)
        initAnalyticsWithScroll()

        // One delegate instance is shared by the content and by the activity's toolbar and
        // navigation view. Focus events from any of them therefore pass through the same check.
        val updatedAccessibilityDelegate = getAccessibilityDelegate()
        // The activity is cast to McDBaseActivity unchecked below, so any other host activity
        // throws here.
        parentContainer!!.accessibilityDelegate = updatedAccessibilityDelegate
        (activity as McDBaseActivity).mcdToolBar.accessibilityDelegate = updatedAccessibilityDelegate
        (activity as McDBaseActivity).mNavigationView.accessibilityDelegate = updatedAccessibilityDelegate
    }

    /**
     * Watches accessibility-focus events bubbling up from a child and always passes the event on
     * to the default handling, so it only adds a scroll side effect. Focus landing inside
     * parentContainer itself matches neither host and causes no scroll.
     */
    private fun getAccessibilityDelegate(): View.AccessibilityDelegate = object : View.AccessibilityDelegate() {
        override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
            if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                val baseActivity = activity as? McDBaseActivity
                // Focus moving to the toolbar or the bottom navigation keeps the dashboard scrolled next to it
                if (baseActivity != null && host == baseActivity.mcdToolBar) {
                    handleToolBarViewAccessibility()
                } else if (baseActivity != null && host == baseActivity.mNavigationView) {
                    handleNavigationViewAccessibility()
                }
            }
            return super.onRequestSendAccessibilityEvent(host, child, event)
        }

    }

    /**
     * Both handlers return whether a scroll view was available, and the delegate ignores that
     * result.
     */
    private fun handleToolBarViewAccessibility(): Boolean {
        return scrollRootToTop()
    }

    private fun handleNavigationViewAccessibility(): Boolean {
        return scrollContentToBottom()
    }

    /**
     * Scrolls only when the last child of parentContainer, measured from the current scroll
     * offset, would still end above the container's height. Example: scrollY 200 plus a child
     * height of 300 gives 500, which is below a container height of 1200, so it scrolls to 1200,
     * which NestedScrollView clamps to its maximum. Returns true whenever both views exist, even
     * if no scroll happened.
     */
    private fun scrollContentToBottom(): Boolean {
        if (parentContainer != null && rootScrollView != null) {
            val childCount = parentContainer!!.childCount

            if (childCount > 0
                    && rootScrollView!!.scrollY + parentContainer!!.getChildAt(childCount - 1).height
                    < parentContainer!!.height
            ) {
                rootScrollView!!.scrollTo(0, parentContainer!!.height)
            }
            return true
        }
        return false
    }

    /**
     * Returns false only before the view is bound. Otherwise it jumps to the top if not already
     * there and returns true.
     */
    private fun scrollRootToTop(): Boolean {
        if (rootScrollView == null) {
            return false
        }

        if (rootScrollView!!.scrollY > 0) {
            rootScrollView!!.scrollTo(0, 0)
        }

        return true
    }

    override fun onStart() {
        super.onStart()
        // Each start forces a point re-fetch in every section while a network is available.
        if (AppCoreUtils.isNetworkAvailable()) {
            refreshSections(true)
        }

        // The punch-card exchange check runs on every start, with or without a network.
        PunchcardSunsetHelper.checkAndCallPunchcardExchange()
    }

    override fun onResume() {
        super.onResume()
        // Location may have been toggled while paused, when no receiver was registered. This check
        // catches that change on return.
        if (LocationUtil.isLocationEnabled() != locationEnabled) {
            reapplyDealsAndPunchSections()
        }
        // The null check keeps a second receiver from being registered while one is active.
        if (locationReceiver == null) {
            initializeGPSChangeListener()
            activity!!.registerReceiver(locationReceiver, IntentFilter("android.location.PROVIDERS_CHANGED"));
        }
    }

    /**
     * Calls prepareSection again for each recorded section. For deals, this refreshes
     * locationEnabled and chooses the located or no-location fragment anew. The punch section is
     * rebuilt as well, whatever the location state.
     */
    private fun reapplyDealsAndPunchSections() {
        dealsSection?.let {
            if (dealsSectionPosition != -1) {
                prepareSection(it, dealsSectionPosition)
            }
        }

        punchSection?.let {
            if (punchSectionPosition != -1) {
                prepareSection(it, punchSectionPosition)
            }
        }
    }

    override fun onPause() {
        // The field is cleared after unregistering so the next onResume registers a fresh
        // receiver.
        locationReceiver?.let {
            activity!!.unregisterReceiver(it)
            locationReceiver = null
        }
        super.onPause()
    }

    override fun onError(e: McDException) {

        // Forwards a deal error from the deals child as an ErrorModel with false as its first
        // argument.
        dealLoyaltyViewModel!!.getShowNoWiFi().value = ErrorModel(false, e)
    }

    /**
     * Publishes the incoming punch-card rewards only when AppCoreUtils reports the stored or
     * incoming list empty, or when the stored list lacks some incoming deal. Example: with stored
     * [A, B], an incoming [A] leaves the value untouched, while an incoming [A, C] replaces it.
     */
    override fun onPunchCardDealsUpdated(punchcardRewards: MutableList<Deal>) {
        val rewardList = (rewardModuleViewModel!!.getPunchcardRewards().value) as List<Deal>?

        if (AppCoreUtils.isEmpty(rewardList) || AppCoreUtils.isEmpty(punchcardRewards) || !rewardList!!.containsAll(punchcardRewards)) {
            rewardModuleViewModel!!.getPunchcardRewards().value = punchcardRewards
        }
    }

    /**
     * Only creates the receiver; onResume registers it. Once the deals section has been rebuilt,
     * locationEnabled matches the new state, so later broadcasts without a real change do nothing.
     */
    private fun initializeGPSChangeListener() {

        locationReceiver = object : BroadcastReceiver() {
            override fun onReceive(context: Context, intent: Intent) {
                if (LocationUtil.isLocationEnabled() != locationEnabled) {
                    reapplyDealsAndPunchSections()
                }
            }
        }
    }

    /**
     * Opens the QR screen on the host activity with "COLLECT_POINT" as its argument.
     */
    private fun onToolbarQrCodeClick() {
        (activity as McDBaseActivity).launchQRCodeActivity("COLLECT_POINT")
    }

    /**
     * The scroll listener writes to dealLoyaltyViewModel, so this must run after initViewModels.
     * Every scroll change re-checks all sections. The scrolled flag is set whenever the view is
     * off the top and is never set back to false here.
     */
    private fun initAnalyticsWithScroll() {
        visibleSectionNames = ArrayList()
        visibleRect = Rect()
        rootScrollView!!.getHitRect(visibleRect)
        rootScrollView!!.viewTreeObserver.addOnScrollChangedListener {
            trackAllVisibleSections()
            if (rootScrollView!!.scrollY > 0) {
                dealLoyaltyViewModel!!.getObserveScrolled().value = true
            }
        }
    }

    private fun updateSections(contentType: RewardsContentType) {
        when(contentType) {
            RewardsContentType.IS_LOCKED -> rewardUnlocked = false
            RewardsContentType.IS_UN_LOCKED -> rewardUnlocked = true
            else -> null
        }
    }

    /**
     * Reports a section once, the first time its whole height is visible: getLocalVisibleRect must
     * succeed, and the visible height must reach the view's height. Example: a 400-pixel section
     * showing 399 pixels is skipped, and at 400 pixels its tag name is published.
     */
    private fun trackVisibleSection(view: View) {
        if (view.getLocalVisibleRect(visibleRect)) {
            if (visibleRect!!.height() >= view.height && !visibleSectionNames!!.contains(view.tag.toString())) {
                val sectionName = view.tag.toString()
                visibleSectionNames!!.add(sectionName)
                dealLoyaltyViewModel!!.getObserveVisibleSectionName().value = sectionName

                if ("PUNCH" == sectionName) {
                    // PUNCH and HERO_STATIC also notify their helper view models, by posting
                    // rather than setting the value.
                    punchCardHelperViewModel!!.sectionVisibility.postValue(true)
                }

                if ("HERO_STATIC" == sectionName) {
                    val heroStaticVisibleInfo = HeroStaticVisibleInfo()
                    // The hero entry carries the position it was prepared with, so observers can
                    // tell which hero slot became visible.
                    heroStaticVisibleInfo.sectionPosition = heroStaticSectionPosition
                    heroStaticVisibleInfo.isVisible = true

                    heroStaticHelperViewModel!!.getSectionVisibility().postValue(heroStaticVisibleInfo)
                }
            }
        }
    }

    private fun publishCarouselIndexes() {
        // 102 is the deals container id from prepareSection. realIndex is negative only when that
        // container is absent and the offset is 0, in which case nothing is published.
        val carouselContainerIndex = getIndex(102)
        val carouselFragment = childFragmentManager.findFragmentById(102)
        val realIndex = carouselContainerIndex + dealIndexOffset
        if (realIndex >= 0) {
            DataSourceHelper.getHomeHelper().setCarouselIndex(carouselFragment, realIndex, 1)
        }

    }

    /**
     * Works like publishCarouselIndexes, but for the punch container (106). It publishes one past
     * the computed index, with 2 as the last argument. Example: punch at child index 2 with offset
     * 1 gives 3, so 4 is published.
     */
    private fun publishRewardsCarouselIndex() {
        val carouselContainerIndex = getIndex(106)
        val carouselFragment = childFragmentManager.findFragmentById(106)
        val realIndex = carouselContainerIndex + dealIndexOffset
        if (realIndex >= 0) {
            val homeHelper = DataSourceHelper.getHomeHelper()
            homeHelper.setCarouselIndex(carouselFragment, realIndex + 1, 2)
        }
    }

    /**
     * Posts to the current thread's looper, so it must be called on a thread that has one. It
     * announces after 350 ms, and only if accessibility is on and rewards were not marked handled.
     */
    fun scheduleAccessibilityAnnouncement() {
        if (AccessibilityUtil.isAccessibilityEnabled()) {
            if (!rewardsHandled) {
                Handler().postDelayed({
                    announceSectionUpdated()
                }, 350)
            }
        }
    }

    private fun announceSectionUpdated() {
        // Runs after a delay, so the activity, the view and the fragment manager are rechecked
        // first. A callback arriving after teardown then does nothing.
        if (isActivityAlive() && view != null && !activity!!.supportFragmentManager.isDestroyed) {

            val acsScanCopy = getString(R.string.deal_loyalty_view_all_my_rewards)
            // The view-all-rewards copy is embedded into the section-updated template. It is
            // spoken politely, after accessibility is checked again.
            val message = getString(R.string.acs_hompage_updated_section, acsScanCopy)
            if (AccessibilityUtil.isAccessibilityEnabled()) {
                AccessibilityUtil.sayPolite(message)
            }
        }
    }

    /**
     * Renames the section at sectionPosition by sunset state. At stage three for a
     * loyalty-not-opted account, it becomes PUNCH, and that stands unless the user is still
     * subject to the sunset. Otherwise the home helper's sunset item type picks PUNCH, HERO_STATIC
     * or EMPTY, and any other type keeps the current name.
     */
    private fun updateRelevantSection(loyaltyDashboardSections: MutableList<LoyaltyDashboardSection>?, sectionPosition: Int) {

        if (loyaltyDashboardSections == null) {
            return
        }

        if (handleStageThreeSunset(loyaltyDashboardSections[sectionPosition])
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()) {
            return
        }

        when (DataSourceHelper.getHomeHelper().sunsetItemTypeSection) {
            SunsetItemType.PUNCH_SECTION -> updateSection(loyaltyDashboardSections[sectionPosition], "PUNCH")
            SunsetItemType.HERO_STATIC_SECTION -> updateSection(loyaltyDashboardSections[sectionPosition], "HERO_STATIC")
            SunsetItemType.EMPTY_SECTION -> updateSection(loyaltyDashboardSections[sectionPosition], "EMPTY")
            else -> {
            }
        }
    }

    /**
     * Reads like a check but has a side effect: on a match, it renames and enables the section as
     * PUNCH before returning true.
     */
    private fun handleStageThreeSunset(loyaltyDashboardSection: LoyaltyDashboardSection): Boolean {

        val stage = DataSourceHelper.getDealLoyaltyModuleInteractor().validateAndFetchSunsetStage()
        if (PunchcardSunsetConfigStages.STAGE03 == stage
                && DataSourceHelper.getAccountProfileInteractor().isLoyaltyNotOpted()) {

            updateSection(loyaltyDashboardSection, "PUNCH")
            return true
        }

        return false
    }

    /**
     * Callers only move a view that sits after the reference. Removing it therefore leaves the
     * reference index unchanged, and reinsertion lands directly in front of the reference.
     * Example: moving R before B in [D, B, R] inserts at 1, giving [D, R, B].
     */
    private fun moveViewBefore(viewToMove: View, referenceView: View) {
        val referenceIndex = sectionContainer!!.indexOfChild(referenceView)
        sectionContainer!!.removeView(viewToMove)

        if (referenceIndex >= 0 && referenceIndex < sectionContainer!!.childCount) {
            sectionContainer!!.addView(viewToMove, referenceIndex)
            scheduleAccessibilityAnnouncement()
        }
        // Carousel indexes are republished after every call, whether or not a view was reinserted.
        updateCarouselIndex()
    }

    /**
     * Used after reward-driven reordering. It publishes the bonus index, the punch index and the
     * hero position, all shifted by dealIndexOffset, and then the deals and punch carousel
     * indexes. The hero value is the prepared position, not a child index.
     */
    private fun updateSectionPosition() {
        val carouselIndexes = HashMap<String, Int>()
        carouselIndexes["BONUS"] = getIndex(105) + dealIndexOffset
        carouselIndexes["PUNCH"] = getIndex(106) + dealIndexOffset
        dealLoyaltyViewModel!!.getUpdatedSectionForHero().value = heroStaticSectionPosition + dealIndexOffset
        dealLoyaltyViewModel!!.getSectionIndexMap().value = carouselIndexes
        publishCarouselIndexes()
        publishRewardsCarouselIndex()
    }

    /**
     * Rewards and bonus are published here as raw child indexes without dealIndexOffset, unlike
     * updateSectionPosition. The rewards index is also stored on LoyaltyDashboardHelper, and an
     * absent container yields -1.
     */
    private fun updateCarouselIndex() {
        val carouselIndexes = HashMap<String, Int>()
        val rewardIndex = getIndex(101)
        carouselIndexes["REWARDS"] = rewardIndex
        carouselIndexes["BONUS"] = getIndex(105)
        LoyaltyDashboardHelper.rewardCarouselPosition = rewardIndex
        dealLoyaltyViewModel!!.getSectionIndexMap().value = carouselIndexes
        publishCarouselIndexes()
    }

    /**
     * Returns -1 when no view has this id or the view found is not a direct child of
     * sectionContainer.
     */
    private fun getIndex(viewId: Int): Int {
        val childView = sectionContainer!!.findViewById<View>(viewId)
        return sectionContainer!!.indexOfChild(childView)
    }

    /**
     * Checks only children that carry a tag, which inflateSectionContainer sets to the section
     * name.
     */
    fun trackAllVisibleSections() {
        for (i in 0 until sectionContainer!!.childCount) {
            val view = sectionContainer!!.getChildAt(i)
            if (view != null && view.tag != null) {
                trackVisibleSection(view)
            }
        }
    }


    /**
     * Prepares loyalty sections in list order. bannerSectionsFilter counts the sections other than
     * POINTS and LEARN_MORE seen so far, including the current one, and becomes that section's
     * position. Example: [POINTS, REWARDS, DEALS, LEARN_MORE] gives positions 0, 1, 2, 2. The
     * count is taken before any PUNCH rename, so a PUNCH that turns EMPTY still advances it.
     */
    private fun prepareDashboardSections(loyaltyDashboardSections: MutableList<LoyaltyDashboardSection>) {

        var bannerSectionsFilter = 0
        for (i in loyaltyDashboardSections.indices) {

            if (!"POINTS".equals(loyaltyDashboardSections[i].getDashBoardSectionName(), ignoreCase = true)
                    && !"LEARN_MORE".equals(loyaltyDashboardSections[i].getDashBoardSectionName(), ignoreCase = true)) {
                ++bannerSectionsFilter
            }

            if (loyaltyDashboardSections[i].getDashBoardSectionName().equals("PUNCH", ignoreCase = true)
                    && DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()) {

                updateRelevantSection(loyaltyDashboardSections, i)
            }

            removePunchCardWhenSunsetOff(loyaltyDashboardSections, i)
            prepareSection(loyaltyDashboardSections[i], bannerSectionsFilter)
        }
    }

    /**
     * When the sunset flag is false, any section named PUNCH at this point becomes EMPTY. EMPTY
     * matches no case in prepareSection, so no container is added for it.
     */
    private fun removePunchCardWhenSunsetOff(loyaltyDashboardSections: MutableList<LoyaltyDashboardSection>, index: Int) {
        if (loyaltyDashboardSections[index].getDashBoardSectionName()
                .equals("PUNCH", ignoreCase = true) &&
                !AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled")) {

            updateSection(loyaltyDashboardSections[index], "EMPTY")
        }
    }

    /**
     * In the non-loyalty flow, a section is prepared only if ignoreCCPA is false and, for REWARDS,
     * location is on. Every prepared section gets position 0.
     */
    private fun prepareDashboardSectionsForNonLoyalty(loyaltyDashboardSections: MutableList<LoyaltyDashboardSection>) {
        for (i in loyaltyDashboardSections.indices) {
            if (!ignoreCCPA(loyaltyDashboardSections[i]) && isNotRewardSection(loyaltyDashboardSections, i)) {

                if (loyaltyDashboardSections[i].getDashBoardSectionName()
                                .equals("PUNCH", ignoreCase = true)
                        && DataSourceHelper.getDealLoyaltyModuleInteractor().validateUserSubjectToPunchCardSunset()) {
                    updateRelevantSection(loyaltyDashboardSections, i)
                }

                removePunchCardWhenSunsetOff(loyaltyDashboardSections, i)
                prepareSection(loyaltyDashboardSections[i], 0)
            }
        }
    }

    /**
     * True for every section except REWARDS, which passes only while location is enabled. The
     * match is case-sensitive, unlike the PUNCH checks.
     */
    private fun isNotRewardSection(loyaltyDashboardSections: MutableList<LoyaltyDashboardSection>, index: Int) =
            loyaltyDashboardSections[index].getDashBoardSectionName() != "REWARDS" || LocationUtil.isLocationEnabled()


    /**
     * True means skip: the account is opted out and the section is anything but OPT_IN_BANNER. For
     * an account that is not opted out, nothing is skipped.
     */
    private fun ignoreCCPA(loyaltyDashboardSections: LoyaltyDashboardSection) =
            DataSourceHelper.getAccountProfileInteractor().isCCPAOptedOut() && loyaltyDashboardSections.getDashBoardSectionName() != "OPT_IN_BANNER"


    /**
     * Moves bonus in front of rewards only when rewards currently comes first.
     */
    private fun moveBonusBeforeRewards() {
        val rewardContainer = sectionContainer!!.findViewById<View>(101)
        val bonusContainer = sectionContainer!!.findViewById<View>(105)

        // If either container is missing, no move is made.
        if (rewardContainer != null && sectionContainer!!.indexOfChild(rewardContainer) < sectionContainer!!.indexOfChild(bonusContainer)) {
            moveViewBefore(bonusContainer, rewardContainer)
        }
    }

    /**
     * Mirrors moveBonusBeforeRewards. A missing rewards container has index -1, which is never
     * greater, so no move happens.
     */
    private fun moveRewardsBeforeBonus() {
        val rewardContainer = sectionContainer!!.findViewById<View>(101)
        val bonusContainer = sectionContainer!!.findViewById<View>(105)

        if (bonusContainer != null && sectionContainer!!.indexOfChild(rewardContainer) > sectionContainer!!.indexOfChild(bonusContainer)) {
            moveViewBefore(rewardContainer, bonusContainer)
        }
    }

    /**
     * With active rewards, rewards goes in front of deals when deals comes first. Otherwise, deals
     * goes in front of rewards when rewards comes first.
     */
    private fun resetRewardPosition(isRewardActive: Boolean) {
        val rewardContainer = sectionContainer!!.findViewById<View>(101)
        val dealContainer = sectionContainer!!.findViewById<View>(102)

        if (isRewardActive) {
            if (dealContainer != null && sectionContainer!!.indexOfChild(dealContainer) < sectionContainer!!.indexOfChild(rewardContainer)) {
                moveViewBefore(rewardContainer, dealContainer)
            }
        } else {
            if (sectionContainer!!.indexOfChild(dealContainer) > sectionContainer!!.indexOfChild(rewardContainer)) {
                moveViewBefore(dealContainer, rewardContainer)
            }
        }
    }

    /**
     * Only an explicit true acts. rewardsHandled is set before the move, so the move itself makes
     * no announcement.
     */
    private fun markRewardsHandled(isLoyaltyNotSupportedForAccount: Boolean?) {
        if (java.lang.Boolean.TRUE == isLoyaltyNotSupportedForAccount) {
            rewardsHandled = true
            resetRewardPosition(false)
        }
    }

    /**
     * Mutates the section object itself, so anything else holding the same object sees the new
     * name. A null section or null name leaves it untouched.
     */
    private fun updateSection(section: LoyaltyDashboardSection?, updatedSectionName: String?) {
        if (updatedSectionName != null && section != null) {
            section.setDashBoardSectionName(updatedSectionName)
            section.setSectionEnabled(true)
        }
    }

    /**
     * True only when the value exists and its inner list is non-empty. The cast assumes the value
     * is ActiveRewards.
     */
    private fun isActiveRewardsAvailable(): Boolean =
        rewardModuleViewModel!!.getActiveRewardsLiveData().value != null &&
                AppCoreUtils.isNotEmpty((rewardModuleViewModel!!.getActiveRewardsLiveData().value as ActiveRewards).getActiveRewards())

    /**
     * Once both conditions hold, the offset becomes 1, and later calls never lower it.
     */
    private fun incrementDealIndexForAnalytics() {
        if (isActiveRewardsAvailable() && rewardUnlocked) {
            dealIndexOffset = 1
        }
    }

    /**
     * A POINTS section reveals the header card even when no fragment is produced. A null fragment
     * adds no container, which is how unmatched names such as EMPTY are dropped.
     */
    private fun inflateDashboardSection(section: LoyaltyDashboardSection, fragment: Fragment?, fragmentContainer: Int) {
        if (section.getDashBoardSectionName() == "POINTS") {
            pointsHeaderCard!!.visibility = View.VISIBLE
        }
        if (fragment != null) {
            //Inflate Section
            inflateSectionContainer(section.getDashBoardSectionName(), fragmentContainer)
            addFragmentsPoint(fragment, fragmentContainer)
        }
    }

    private fun addFragmentsPoint(fragment: Fragment, fragmentContainer: Int) {
        // commitAllowingStateLoss lets the commit run after state is saved, but the change may be
        // lost if that state is restored.
        childFragmentManager.beginTransaction().replace(fragmentContainer, fragment).commitAllowingStateLoss()
    }

    /** Has each section shown reload its content; forceRefresh skips the cached points. */
    private fun refreshSections(forceRefresh: Boolean) {
        // The flag is set on the interactor before the children refresh, so they see it during
        // their refresh.
        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(forceRefresh)
        // Only direct child fragments that extend LoyaltyDashboardBaseFragment are refreshed.
        for (fragment in childFragmentManager.fragments) {
            if (fragment is LoyaltyDashboardBaseFragment) {
                fragment.refreshDashboard()
            }
        }
    }

    private fun inflateSectionContainer(sectionName: String?, fragmentContainer: Int): View {
        // The container is inflated without a parent, so addView supplies default layout params.
        // It is then appended at the end, which means containers follow the order of
        // prepareSection calls.
        val sectionContainer = layoutInflater.inflate(R.layout.loyalty_section_container, null)
        sectionContainer.id = fragmentContainer
        sectionContainer.tag = sectionName
        sectionContainer.visibility = View.VISIBLE

        this.sectionContainer!!.addView(sectionContainer)
        return sectionContainer

    }

    // Each section gets a container view whose id identifies the section type
    private fun prepareSection(section: LoyaltyDashboardSection, sectionPosition: Int) {
        val fragment: Fragment?
        val fragmentContainer: Int
        // Names are matched case-sensitively, and an unmatched name gets no fragment. DEALS, PUNCH
        // and HERO_STATIC record their positions so they can be rebuilt or published later.
        when (section.getDashBoardSectionName()) {
            "POINTS" -> {
                fragmentContainer = 100
                fragment = PointModuleFragment()
            }
            "BONUS" -> {
                fragmentContainer = 105
                fragment = BonusModuleFragment.newInstance(sectionPosition)
            }
            "REWARDS" -> {
                fragmentContainer = 101
                fragment = RewardModuleFragment.newInstance(sectionPosition, nonLoyaltyDealsEnabled)
            }
            "DEALS" -> {
                fragmentContainer = 102
                // locationEnabled is refreshed each time this branch runs, so a rebuild triggered
                // by the receiver stores the new state.
                locationEnabled = LocationUtil.isLocationEnabled()
                dealsSectionPosition = sectionPosition
                dealsSection = section
                fragment = if (locationEnabled) {
                    getDealsFragment(sectionPosition)
                }
                else {
                    getNoLocationDealFragment(sectionPosition)
                }
            }
            "PUNCH" -> {
                fragmentContainer = 106
                punchSectionPosition = sectionPosition
                punchSection = section
                fragment = getPunchDealFragment(sectionPosition)
            }
            "HERO_STATIC" -> {
                heroStaticSectionPosition = sectionPosition
                fragment = HeroModuleFragment.newInstance(DashBoardType.LOYALTY_DASHBOARD)
                fragmentContainer = 107
            }
            "LEARN_MORE" -> {
                fragmentContainer = 104
                // The education fragment is used only when the key exists and is true. A missing
                // key falls back to LearnMoreFragment.
                fragment = if (AppConfigurationManager.getConfiguration().hasKey("user_interface.shouldShowLoyaltyEducationComponentOnLoyaltyDashboard")
                        && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.shouldShowLoyaltyEducationComponentOnLoyaltyDashboard")) {
                    LoyaltyEducationFragment()
                } else {
                    LearnMoreFragment()
                }
            }
            "MCCAFE_LOYALTY_EDUCATION" -> {
                fragmentContainer = 110
                fragment = McCafeLoyaltyTileFragmentAU()
            }
            "OPT_IN_BANNER" -> {
                fragmentContainer = 108
                fragment = LoyaltyOptInBannerFragment()
            }
            "BB_PROMO" -> {
                fragmentContainer=999
                fragment = BBPromosFragment()
            }
            //To add voucher fragment
            "VOUCHER"  -> {
                fragmentContainer = 111
                fragment = VoucherModuleFragment()
            }

            else -> {
                fragmentContainer = 0
                fragment = null
            }
        }

        inflateDashboardSection(section, fragment, fragmentContainer)
    }

    /**
     * The parameter carries the section position passed by prepareSection.
     */
    private fun getPunchDealFragment(sectionContainer: Int): Fragment? {
        val bundle = Bundle()
        bundle.putBoolean("TO_SHOW_SHIMMER", true)
        bundle.putBoolean("IS_MULTIPLE_PUNCH_CARD_ENABLED", PunchcardSunsetHelper.canShowMultiplePunchCard())
        bundle.putString("FRAGMENT_LOADED_FOR_KEY", "FROM_LOYALTY")
        bundle.putInt("LOYALTY_CAROUSEL_SECTION_POSITION_KEY", sectionContainer)
        return DataSourceHelper.getHomeHelper().getPunchDealFragment(bundle)
    }

    private fun getDealsFragment(sectionPosition: Int): Fragment? {
        val bundle = Bundle()
        bundle.putBoolean("TO_SHOW_SHIMMER", true)
        bundle.putString("FRAGMENT_LOADED_FOR_KEY", "FROM_LOYALTY")
        bundle.putInt("LOYALTY_CAROUSEL_SECTION_POSITION_KEY", sectionPosition)
        return DataSourceHelper.getHomeHelper().getHomeDealFragment(bundle,this,this)
    }

    /**
     * Unlike getDealsFragment, this passes no shimmer flag and no listeners.
     */
    private fun getNoLocationDealFragment(sectionPosition: Int): Fragment? {
        val bundle = Bundle()
        bundle.putString("FRAGMENT_LOADED_FOR_KEY", "FROM_LOYALTY")
        bundle.putInt("LOYALTY_CAROUSEL_SECTION_POSITION_KEY", sectionPosition)

        return DataSourceHelper.getHomeHelper().getHomeNoLocationDealFragment(bundle)
    }

    private fun setupCcpaToolbar(view: View) {
        // Hides the title group and shows the header card with its separator.
        view.findViewById<View>(R.id.titleGroup).visibility = View.GONE
        pointsHeaderCard!!.visibility = View.VISIBLE
        view.findViewById<View>(R.id.separator_ccpa).visibility = View.VISIBLE
    }

    private fun enableLayoutTransitions() {
        (sectionContainer!!.layoutTransition).enableTransitionType(LayoutTransition.CHANGING)
    }

    private fun initViewModels() {
        // All these view models are scoped to the activity, so the section fragments share the
        // same instances.
        dealLoyaltyViewModel = ViewModelProviders.of(activity!!).get(DealLoyaltyViewModel::class.java)

        rewardModuleViewModel = ViewModelProviders.of(activity!!).get(RewardModuleViewModel::class.java)

        punchCardHelperViewModel = ViewModelProviders.of(activity!!).get(PunchCardHelperViewModel::class.java)

        heroStaticHelperViewModel = ViewModelProviders.of(activity!!).get(HeroStaticHelperViewModel::class.java)
    }

    private fun addObservers(pointBalance: CustomTickerView, pointBalanceContainer: ConstraintLayout, myMcdoArchieIcon: ImageView) {

        // Observers are bound to viewLifecycleOwner, so they stop with the view and are added
        // again for each new view.
        rewardModuleViewModel!!.getRewardsContentType().observe(viewLifecycleOwner, Observer { updateSections(it) })

        rewardModuleViewModel!!.getActiveRewardsLiveData().observe(viewLifecycleOwner, Observer { handleActiveRewards(it) })

        rootScrollView!!.setOnScrollChangeListener(scrollChangeListener)

        // Point update info drives the animated change from the previous value to the current one,
        // while the plain balance sets the value directly.
        pointModuleViewModel!!.getPointUpdateInfo()!!.observe(viewLifecycleOwner, Observer { updatePointBalance(pointBalance, pointBalanceContainer, myMcdoArchieIcon, it) })
        pointModuleViewModel!!.getPointBalance().observe(viewLifecycleOwner, Observer<Int> { pointBalance.setValue(it) })

        dealLoyaltyViewModel!!.getLoyaltyUnsupportedStoreObserver().observe(viewLifecycleOwner, Observer { handleLoyaltyUnsupported(it) })

        dealLoyaltyViewModel!!.getIsLoyaltyOneADUnsupported().observe(viewLifecycleOwner, Observer { markRewardsHandled(it) })
    }

    /**
     * Acts only once rewards are loaded. With no expired rewards, active or unlocked rewards put
     * rewards before deals and may set the offset; otherwise rewards moves before bonus. With
     * expired rewards, isExpiredRewards is read again, so unless it changed, deals goes before
     * rewards. Positions are republished in every loaded case.
     */
    private fun handleActiveRewards(it: ActiveRewards?) {
        if (rewardModuleViewModel!!.isRewardsLoaded()) {
            val isExpiredRewards = rewardModuleViewModel!!.isExpiredRewards()
            if (!isExpiredRewards) {
                if (isActiveRewardsAvailable() || rewardUnlocked) {
                    resetRewardPosition(true)
                    incrementDealIndexForAnalytics()
                } else {
                    moveRewardsBeforeBonus()
                }
            } else {
                resetRewardPosition(isActiveRewardsAvailable() && !rewardModuleViewModel!!.isExpiredRewards())
                incrementDealIndexForAnalytics()
            }
            updateSectionPosition()
        }
    }

    private fun updatePointBalance(pointBalance: CustomTickerView, pointBalanceContainer: ConstraintLayout?, myMcdoArchieIcon: ImageView?, it: PointUpdateInfo?) {
        // A current progress of -1 or below hides the balance and the icon. Otherwise the ticker
        // animates from the previous value to the current one with no delay.
        if (it?.getCurrentProgress()!! > -1) {
            pointBalance.setPreviousValue(it?.getPrevProgress()!!)
            pointBalance.setmAnimationDelayDuration(0)
            pointBalance.setValue(it?.getCurrentProgress()!!)

            pointBalance.contentDescription = getString(R.string.loyalty_acs_points, it?.getCurrentProgress())

            pointBalanceContainer?.visibility = View.VISIBLE
            // The plural text is set only while the header card is visible, after a POINTS section
            // or the opted-out header made it so. A NumberFormatException is logged, not thrown.
            if (pointsHeaderCard!!.visibility == View.VISIBLE) {
                try {
                    mPointsText!!.text = resources.getQuantityString(R.plurals.loyalty_currency_points_program_benefits, it?.getCurrentProgress()!!)
                } catch (exc: NumberFormatException) {
                    McDLog.error("DealsLoyaltyDashbaordFragment", exc.message, exc)
                }
            }
            // The icon follows the configuration flag only while a balance is shown.
            myMcdoArchieIcon?.visibility = if (AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.isMCoinIconEnabled")) {
                View.VISIBLE
            } else {
                View.GONE
            }

        } else {
            pointBalanceContainer?.visibility = View.INVISIBLE
            myMcdoArchieIcon?.visibility = View.GONE
        }
    }

    private fun handleLoyaltyUnsupported(isLoyaltyNotSupportedForAccount: Boolean?) {
        // The reward view model gets the flag first. On true, bonus moves before rewards, deals
        // moves before rewards, and indexes are republished. On false, only the view model
        // changes.
        rewardModuleViewModel!!.setLoyaltyUnsupportedRestaurant(isLoyaltyNotSupportedForAccount!!)
        if (java.lang.Boolean.TRUE == isLoyaltyNotSupportedForAccount) {
            moveBonusBeforeRewards()
            resetRewardPosition(false)
            incrementDealIndexForAnalytics()
            updateSectionPosition()
        }
    }

    /**
     * Runs only on the loyalty dashboard. When the point container exists but is out of view, the
     * header gets the shadow; otherwise it is white.
     */
    private fun updateScrollUi(scrollY: Int) {
        if (!nonLoyaltyDealsEnabled) {
            val view: View? = sectionContainer!!.findViewById(R.id.point_container)
            if (view != null && !view.getLocalVisibleRect(visibleRect)) {
                headerContainer!!.background = ContextCompat.getDrawable(context!!, R.drawable.points_shadow)
            } else {
                headerContainer!!.setBackgroundColor(ContextCompat.getColor(context!!, R.color.mcd_white))
            }
            if (view != null) {
                // Alpha falls linearly with scroll and is not clamped. Example: for a height of
                // 340, 340 / 1.7 / 100 is 2, so at scrollY 100 the translation is 100 / 2 / 100 =
                // 0.5 and alpha is 0.5. At scrollY 200 alpha reaches 0.
                val translation = scrollY / (view.height / 1.7f / 100.0f) / 100.0f

                pointModuleViewModel!!.getAlphaAnimationValue()?.value = (1 - translation)
            }
        }
    }

    /**
     * A property, so addObservers sets this one instance. Only the new vertical offset is used.
     */
    private val scrollChangeListener = NestedScrollView.OnScrollChangeListener { _, scrollX, scrollY, oldScrollX, oldScrollY ->
        updateScrollUi(scrollY)
    }

}
