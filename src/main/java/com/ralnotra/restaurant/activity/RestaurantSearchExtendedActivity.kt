/*
 * Base screen for finding restaurants, set up in two steps by onCreate: initConfigs reads the
 * launch flags from the intent, then initLocalViews binds the filter views and builds a list
 * fragment and a map fragment. These fragments are shown later by addFragments, which puts both
 * into one container with the list hidden. The filter panel has no separate open flag; the
 * visibility of filterListView is the only state, and toggleFilter, closeFilter, onBackPressed and
 * closeFilterFast all read it through isFilterOpen. A chosen restaurant goes to one of three
 * places, decided by the launch flags: the detail screen, the feedback screen, or back to the
 * caller as an OK result. isDefaultMode decides whether the checked filter categories reach the
 * presenter's search.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.LayoutTransition
import android.animation.ObjectAnimator
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.HorizontalScrollView
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.ListView
import androidx.annotation.CallSuper
import androidx.annotation.DrawableRes
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.favorite.network.model.FavoriteRestaurant
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.util.RestaurantUtil
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.FilterCategory
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcduikit.widget.McDEditText
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector
import com.ralnotra.restaurant.fragment.LocationListTabFragment
import com.ralnotra.restaurant.fragment.StoreMapFragment
import com.ralnotra.restaurant.listener.FragmentReadyListener
import com.ralnotra.restaurant.listener.MapListener
import com.ralnotra.restaurant.model.RestaurantFilterModel
import com.ralnotra.restaurant.presenter.RestaurantPresenter
import com.ralnotra.restaurant.presenter.RestaurantPresenterImpl
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantStatusUtil
import io.reactivex.disposables.CompositeDisposable

/**
 * None of addFragments, initClazz, initViews or setFilterListeners is called from this class, so
 * the fields they fill stay null until a subclass calls them; several methods dereference those
 * fields with !!.
 */
abstract class RestaurantSearchExtendedActivity : McDBaseActivity(), FragmentReadyListener {

    /**
     * APPEARING animator for chip children, built in createCustomAnimations and registered in
     * setupTransition.
     */
    @JvmField
    var slideAnimator: Animator? = null
    /**
     * DISAPPEARING animator for chip children; when it ends it sets animationEnded and refreshes
     * the chip strip.
     */
    @JvmField
    var alphaAnimator: Animator? = null
    @JvmField
    var chipsContainer: LinearLayout? = null
    /**
     * Set to true only by the end of alphaAnimator; nothing in this class sets it back to false.
     */
    @JvmField
    var animationEnded = false
    @JvmField
    var orderFlowFromDeal: Boolean = false
    @JvmField
    var clearSearchIcon: ImageView? = null
    @JvmField
    var restaurantHelper: RestaurantHelper? = null
    @JvmField
    var restaurantUtil: RestaurantUtil? = null
    @JvmField
    var disposables: CompositeDisposable? = null
    @JvmField
    var presenter: RestaurantPresenter? = null
    @JvmField
    var filter: McDTextView? = null
    /**
     * Returns the activity itself, and is used as the context for every detail and feedback launch
     * below.
     */
    override val activityContext: RestaurantSearchExtendedActivity
        get() = this
    /**
     * Stays null when the PARTICIPATING_RESTAURANTS extra is absent; any non-null list, even an
     * empty one, turns default mode off in initConfigs.
     */
    @JvmField
    var participatingRestaurants: List<Int>? = null
    @JvmField
    var orderGatePickupFragment: Boolean = false
    @JvmField
    var isFromSelectStore = false
    @JvmField
    var navigationFromAbout = false
    @JvmField
    var fromRecentOrderScreen = false
    @JvmField
    var noRecentOrders = false
    /**
     * Bound to the same R.id.filter view as the filter field; mFilter is set in initLocalViews and
     * filter in initViews.
     */
    @JvmField
    var mFilter: McDTextView? = null
    @JvmField
    var mSearchEditText: McDEditText? = null
    /**
     * True only when the participating list was passed but is empty; hasParticipatingRestaurants
     * is true in both cases.
     */
    @JvmField
    var noParticipatingRestaurants: Boolean = false
    @JvmField
    var hasParticipatingRestaurants: Boolean = false
    /**
     * Reset to true on every initConfigs run and cleared when a participating list is present;
     * while false, getSelectedFilters returns an empty list.
     */
    @JvmField
    var isDefaultMode = false
    @JvmField
    var slideDownAnimation: Animation? = null
    /**
     * Shared animation object; closeFilterFast changes its duration in place before starting it.
     */
    @JvmField
    var slideUpAnimation: Animation? = null
    /**
     * Its visibility is the filter panel's open state: VISIBLE means open.
     */
    @JvmField
    var filterListView: ListView? = null
    @JvmField
    var locationListFragment: LocationListTabFragment? = null
    @JvmField
    var storeMapFragment: StoreMapFragment? = null
    /**
     * Never assigned in this class, but dispatchKeyEvent dereferences it, so it must be set before
     * an accessibility Enter key release arrives.
     */
    @JvmField
    var mapListener: MapListener? = null
    @JvmField
    var locationFetcher: LocationFetcher? = null
    @JvmField
    var chipsScrollView: HorizontalScrollView? = null
    /**
     * Looked up by the same R.id.filter_list id as filterListView, in initViews instead of
     * initLocalViews.
     */
    @JvmField
    var filterChipsList: ListView? = null
    @JvmField
    val filterCategories: MutableList<FilterCategory> = ArrayList()
    /**
     * Passed unchanged to the presenter by updateDlaSearch.
     */
    @JvmField
    var restaurantFilterModels: MutableList<RestaurantFilterModel> = ArrayList()
    /**
     * A single instance, attached to chipsContainer in initViews and given its animators in
     * setupTransition.
     */
    @JvmField
    val layoutTransition = LayoutTransition()
    /**
     * Starts at 1, and setTabPosition only ever sets it back to 1.
     */
    @JvmField
    var tabPosition = 1
    /**
     * Starts as "Map" and is only read here, through getSelectedViewType.
     */
    @JvmField
    var selectedViewType = "Map"

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_restaurant_search
    }

    /**
     * Returns 0 because addFragments names R.id.restaurant_container directly.
     */
    public override fun getFragmentContainerId(): Int {
        return 0
    }

    /**
     * initConfigs must run before initLocalViews, because initLocalViews reads isFromSelectStore
     * and navigationFromAbout. initLocalViews uses findViewById, so it relies on the content view
     * already being in place after super.onCreate.
     */
    @CallSuper
    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        initConfigs()
        initLocalViews()
    }

    /**
     * Example: a list [12, 34] sets hasParticipatingRestaurants, shows the back button and clears
     * isDefaultMode. An empty list also sets noParticipatingRestaurants. With no extra, default
     * mode stays on.
     */
    fun initConfigs() {
        isDefaultMode = true
        val intent = intent
        if (intent != null) {
            participatingRestaurants = intent.getIntegerArrayListExtra("PARTICIPATING_RESTAURANTS")
            orderFlowFromDeal = intent.getBooleanExtra("ORDER_FLOW_FROM_DEAL", false)
            orderGatePickupFragment = intent.getBooleanExtra("ORDER_GATE_PICKUP_FRAGMENT", false)
            isFromSelectStore = intent.getBooleanExtra("IS_FROM_SELECT_STORE_ACTIVITY", false)
            navigationFromAbout = intent.getBooleanExtra("NAVIGATION_FROM_ABOUT", false)
            fromRecentOrderScreen = intent.getBooleanExtra("FROM_RECENT_ORDER_SCREEN", false)
            noRecentOrders = intent.getBooleanExtra("NO_RECENT_ORDERS", false)
        }
        val restaurants = participatingRestaurants
        if (restaurants != null) {
            if (restaurants.isEmpty()) {
                noParticipatingRestaurants = true
            }
            showToolBarBackBtn()
            hasParticipatingRestaurants = true
            isDefaultMode = false
        }
        if (orderGatePickupFragment) {
            showToolBarBackBtn()
        }
        // Both of these flows get a back button, and the bottom navigation is hidden.
        if (isFromSelectStore || navigationFromAbout) {
            showToolBarBackBtn()
            showBottomNavigation(false)
        }
    }

    fun initLocalViews() {
        mFilter = findViewById(R.id.filter)
        filterListView = findViewById(R.id.filter_list)
        clearSearchIcon = findViewById(R.id.restaurant_search_input_clear)
        slideDownAnimation = AnimationUtils.loadAnimation(this, R.anim.category_list_slide_down)
        slideUpAnimation = AnimationUtils.loadAnimation(this, R.anim.category_list_slide_up)
        // In these two flows, when mobile ordering is supported, the filter button can't be used,
        // so toggleFilter can't be reached through it.
        if ((isFromSelectStore || navigationFromAbout) && AppCoreUtils.isMobileOrderingSupported()) {
            mFilter!!.isEnabled = false
            mFilter!!.isClickable = false
        }
        locationListFragment = LocationListTabFragment()
        storeMapFragment = StoreMapFragment()
    }

    /**
     * Both fragments go into the same container with the list hidden, so the map shows first.
     * commitAllowingStateLoss does not throw if called after the state is saved, but that commit
     * can be lost.
     */
    open fun addFragments() {
        supportFragmentManager.beginTransaction()
                .add(R.id.restaurant_container, locationListFragment!!)
                .hide(locationListFragment!!)
                .add(R.id.restaurant_container, storeMapFragment!!)
                .commitAllowingStateLoss()
        // The page view is tracked only when the screen was not opened from a deal detail or from
        // select-store, and the runtime class's simple name matches exactly.
        if (!intent.getBooleanExtra("FromDealsDetail", false) &&
                !isFromSelectStore &&
                javaClass.simpleName == "RestaurantSearchActivity") {
            AnalyticsHelper.getOrInitInstance().trackPageView("Restaurant Locator > All Restaurants Map", "Restaurant Locator > Map")
        }
    }

    open fun getStoreMapFragment(): StoreMapFragment? {
        return storeMapFragment
    }

    /**
     * Shows a warning banner. Tapping it records OTHERS as the post-login destination, then opens
     * the registration landing page with FLAG_ACTIVITY_CLEAR_TOP.
     */
    open fun showLoginNotification(msgId: Int) {
        showErrorNotification(msgId, true, true, AlertType.WARNING)
        setNotificationClickListener(object : INotificationClickListener {
            override fun onClick(notificationLayout: View) {
                DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
                launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
            }
        })
    }

    open fun getErrorMessageForNotification(exception: McDException): String? {
        val errorCode = exception.errorCode
        // These two error codes show the no-network string; every other code gets the connector's
        // localized message.
        if (errorCode != -16006 && errorCode != -10037) {
            return RestaurantDataSourceConnector.getSharedInstance().getLocalizedMessage(exception)
        }
        return getString(R.string.error_no_network_connectivity)
    }

    open fun getTabPosition(): Int {
        return tabPosition
    }

    open fun setTabPosition() {
        tabPosition = 1
    }

    open fun setFilterListeners() {
        mFilter!!.setOnClickListener { toggleFilter() }
    }

    fun toggleFilter() {
        if (isFilterOpen()) {
            closeFilter()
        } else {
            openFilter()
        }
    }

    /**
     * Both fragment views are hidden from accessibility so a screen reader stays inside the panel.
     * Focus to the right and down is routed into the list. Both fragments must already have views,
     * or the !! on them fails.
     */
    fun openFilter() {
        AccessibilityUtil.setImportantForAccessibilityNo(locationListFragment!!.view)
        AccessibilityUtil.setImportantForAccessibilityNo(storeMapFragment!!.view)
        AppCoreUtilsExtended.hideKeyboard(this)
        filterListView!!.visibility = View.VISIBLE
        filterListView!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        filterListView!!.startAnimation(slideDownAnimation)
        mFilter!!.setText(R.string.close)
        mFilter!!.nextFocusRightId = filterListView!!.id
        mFilter!!.nextFocusDownId = filterListView!!.id
        mFilter!!.contentDescription = getString(R.string.acs_close_button)
        mFilter!!.setBackgroundResource(R.drawable.search_filer_bg_arrow)
        // The legacy filter action is tracked only while the list is hidden, that is, while the
        // map is showing.
        if (locationListFragment!!.isHidden) {
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Filter All Restaurant Map", "Filter")
        }
        // Remember the current page so closing the filter can track it again
        AnalyticsHelper.getOrInitInstance().setPreviousPage(AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageName"),
                AnalyticsHelper.getOrInitInstance().getProviderValue("page.pageType"))
        AnalyticsHelper.getOrInitInstance().trackPageView("Restaurant Locator > Location Filter", "Restaurant Locator > Filter")
    }

    /**
     * Does nothing when the panel is closed; otherwise it sets the shared slide-up animation to
     * 100 ms and then closes.
     */
    open fun closeFilterFast() {
        if (isFilterOpen()) {
            slideUpAnimation!!.duration = 100L
            closeFilter()
        }
    }

    /**
     * Fragment accessibility is restored even when the panel is already closed. Because the panel
     * is hidden only when the animation ends, isFilterOpen stays true during the slide, and a
     * second call in that window starts the animation again.
     */
    open fun closeFilter() {
        val listFragment = locationListFragment
        if (listFragment != null && listFragment.view != null) {
            listFragment.view!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        val mapFragment = storeMapFragment
        if (mapFragment != null && mapFragment.view != null) {
            mapFragment.view!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        }
        // Only the slide-up animation runs here; its listener
        // (RestaurantSearchActivitySlideUpAnimationListener) hides filterListView when it ends.
        if (isFilterOpen()) {
            filterListView!!.startAnimation(slideUpAnimation)
            mFilter!!.setText(R.string.filter)
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Close", null)
            AnalyticsHelper.getOrInitInstance().trackPageView(AnalyticsHelper.getOrInitInstance().getPreviousPageName(),
                    AnalyticsHelper.getOrInitInstance().getPreviousPageType())
            mFilter!!.contentDescription = getString(R.string.acs_filter_button)
            mFilter!!.setBackgroundResource(R.drawable.search_filer_bg_default)
        }
    }

    /**
     * Requires initLocalViews to have run, since filterListView is dereferenced with !!.
     */
    fun isFilterOpen(): Boolean {
        return filterListView!!.visibility == View.VISIBLE
    }

    /**
     * With the panel open, the first Back only closes it; the next Back reaches the base handling.
     */
    @CallSuper
    override fun onBackPressed() {
        if (isFilterOpen()) {
            closeFilter()
        } else {
            super.onBackPressed()
        }
    }

    /**
     * Returns RESULT_OK without data, so the caller learns of the choice only through the result
     * code.
     */
    fun setUserDefaultStore() {
        setResult(Activity.RESULT_OK)
        finish()
    }

    open fun isNavigationFromSelectStore(): Boolean {
        return isFromSelectStore
    }

    open fun isNavigationFromAbout(): Boolean {
        return navigationFromAbout
    }

    open fun implementMapListener() {
        // Shows a generic warning and then closes the screen.
        showErrorNotification(R.string.generic_error_msg, false, true, AlertType.WARNING)
        finish()
    }

    open fun setRestaurantSearchAccessibility() {
        val listFragment = locationListFragment
        if (listFragment != null && listFragment.view != null && listFragment.isHidden) {
            listFragment.view!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        } else {
            val mapFragment = storeMapFragment
            if (mapFragment != null && mapFragment.view != null) {
                mapFragment.view!!.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
            }
        }
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Intentionally left empty
    }

    /**
     * True only when both the national-participation flag is set and the restaurant has mobile
     * offers.
     */
    open fun isNationalWideDeal(mNationalParticipating: Boolean, restaurant: Restaurant?): Boolean {
        return mNationalParticipating && RestaurantStatusUtil.hasMobileOffers(restaurant)
    }

    /**
     * Wraps each store and marks it matched; for example 3 stores give 3 matched models, and null
     * input gives an empty list.
     */
    open fun convertToFilterStore(stores: List<Restaurant>?): List<RestaurantFilterModel> {
        val matchedRestaurants = ArrayList<RestaurantFilterModel>()
        if (stores != null) {
            for (store in stores) {
                val result = RestaurantFilterModel(store)
                result.isMatched = true
                matchedRestaurants.add(result)
            }
        }
        return matchedRestaurants
    }

    /**
     * A null restaurant does nothing. In recent-order mode, or when noRecentOrders is set, the
     * feedback screen opens with the store address. In select-store mode the activity returns OK
     * without passing the restaurant. Otherwise the detail screen opens.
     */
    open fun launchStoreDetailsActivity(restaurant: Restaurant?, restaurantFilterModel: FavoriteRestaurant?) {
        if (restaurant == null)
            return

        if (!fromRecentOrderScreen && !noRecentOrders) {
            if (isNavigationFromSelectStore()) {
                setUserDefaultStore()
            } else {
                val intent = Intent()
                intent.putExtra("RESTAURANT_ID", restaurant.id)
                // The Restaurant object is handed over through DataPassUtils, and only the index
                // that putData returns goes into the intent.
                intent.putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(restaurant))
                if (restaurantFilterModel != null) {
                    intent.putExtra("FAVOURITE_RESTAURANT_ID", restaurantFilterModel.id)
                    intent.putExtra("FAVOURITE_RESTAURANT_NAME", restaurantFilterModel.name)
                }
                // The pickup-gate flow passes 2000 to launch and keeps that flag in the intent;
                // the other path passes -1.
                if (orderGatePickupFragment) {
                    intent.putExtra("ORDER_GATE_PICKUP_FRAGMENT", true)
                    DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_DETAIL", intent, activityContext, 2000, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                } else {
                    DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_DETAIL", intent, activityContext, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
                }
            }
        } else {
            val feedbackIntent = Intent(activityContext,
                    DataSourceHelper.getActivityFactory().getActivityClass("FEEDBACK"))
            feedbackIntent.putExtra("FROM_RESTAURANT_SEARCH", true)
            feedbackIntent.putExtra("STORE_ADDRESS", RestaurantStatusUtil.getAddressLine(restaurant))
            launchActivityWithAnimation(feedbackIntent)
        }
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // With accessibility enabled, releasing Enter is forwarded to the map listener
        if (AccessibilityUtil.isAccessibilitySettingsEnabled() && event.keyCode == KeyEvent.KEYCODE_ENTER && event.action == KeyEvent.ACTION_UP) {
            mapListener!!.onEnterKeyPressed()
        }
        // The event always goes on to the base dispatch afterwards, so normal key handling still
        // happens after the listener call.
        return super.dispatchKeyEvent(event)
    }

    /**
     * In participating mode the isDefaultMode check fails for every category; for example, two
     * checked categories still give an empty list.
     */
    open fun getSelectedFilters(): ArrayList<String> {
        val filters = ArrayList<String>()
        for (category in filterCategories) {
            if (category.isChecked && isDefaultMode) {
                filters.add(category.filterType)
            }
        }
        return filters
    }

    /**
     * Creates the presenter that updateDlaSearch dereferences, so it must run before any search
     * update.
     */
    open fun initClazz() {
        locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
        restaurantHelper = RestaurantHelper()
        restaurantUtil = RestaurantUtil()
        disposables = CompositeDisposable()
        presenter = RestaurantPresenterImpl()
    }

    /**
     * createCustomAnimations must run before setupTransition, because setAnimator takes the
     * animator values at the moment it is called. mBasketLayout is used with !!, so the base class
     * must already have it.
     */
    open fun initViews() {
        mSearchEditText = findViewById(getRestaurantSearchInput())
        chipsScrollView = findViewById(R.id.filter_list_chips_holder)
        chipsContainer = findViewById(R.id.filter_list_chips_content_holder)
        filterChipsList = findViewById(R.id.filter_list)
        filter = findViewById(R.id.filter)
        mBasketLayout!!.visibility = View.VISIBLE
        chipsContainer!!.layoutTransition = layoutTransition
        createCustomAnimations()
        setupTransition()
    }

    open fun getRestaurantSearchInput(): Int {
        return R.id.restaurant_search_input
    }

    /**
     * Both animators have a null target, and LayoutTransition fills in each child as it appears or
     * leaves. The slide keyframes for a 1080 px screen run 1130 to 0 to -50 to 0 over 300 ms.
     */
    fun createCustomAnimations() {
        slideAnimator = ObjectAnimator.ofFloat(
                null, "translationX",
                (AppCoreUtilsExtended.getScreenWidth() + 50).toFloat(), 0.0f,
                -50.0f, 0.0f)
                .setDuration(300L)
        slideAnimator!!.addListener(object : AnimatorListenerAdapter() {
            // Sets translationX back to 0 so a child is never left offset when the animation ends.
            override fun onAnimationEnd(animation: Animator) {
                val target = (animation as ObjectAnimator).target as View?
                if (target != null) {
                    target.translationX = 0.0f
                }
            }
        })

        // It has only one value, alpha 1.0, so the visible effect comes from the start listener,
        // which scales the child down to 0 over the same 300 ms.
        alphaAnimator = ObjectAnimator.ofFloat(
                null, "alpha", 1.0f).setDuration(300L)
        alphaAnimator!!.addListener(object : AnimatorListenerAdapter() {
            override fun onAnimationStart(animation: Animator) {
                val target = (animation as ObjectAnimator).target as View?
                if (target != null) {
                    target.animate()
                            .scaleX(0.0f)
                            .scaleY(0.0f)
                            .setDuration(300L)
                            .start()
                }
            }

            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                animationEnded = true
                refreshChipView()
            }
        })
    }

    /**
     * A container with one child or fewer hides the strip and links accessibility order from the
     * list to the filter button, and from slide_back to fab_favorite. With two or more children
     * the strip shows, and the list follows the chips.
     */
    open fun refreshChipView() {
        if (chipsContainer!!.childCount <= 1) {
            chipsScrollView!!.visibility = View.GONE
            AccessibilityUtil.setAccessibilityTraversalAfter(
                    filterChipsList, filter)
            AccessibilityUtil.setAccessibilityTraversalAfter(
                    findViewById<View>(R.id.slide_back),
                    findViewById<View>(R.id.fab_favorite))
        } else {
            chipsScrollView!!.visibility = View.VISIBLE
            AccessibilityUtil.setAccessibilityTraversalAfter(
                    filterChipsList, chipsContainer)
        }
    }

    fun setupTransition() {
        layoutTransition.setAnimator(LayoutTransition.APPEARING, slideAnimator)
        layoutTransition.setAnimator(LayoutTransition.DISAPPEARING, alphaAnimator)
    }

    open fun isFromDealFlow(): Boolean {
        return orderFlowFromDeal
    }

    /**
     * Unlike launchStoreDetailsActivity, this method ignores the recent-order and select-store
     * flags. It always opens the detail screen with -1, the deal flag and the given participation
     * value.
     */
    open fun launchRestaurantDetailsForDealFlow(restaurant: Restaurant?, isParticipatingRestaurant: Boolean, restaurantFavoriteModel: FavoriteRestaurant?) {

        if (restaurant == null) {
            return
        }

        val intent = Intent()
        intent.putExtra("RESTAURANT_ID", restaurant.id)
        intent.putExtra("RESTAURANT_INDEX", DataPassUtils.getInstance().putData(restaurant))
        if (restaurantFavoriteModel != null) {
            intent.putExtra("FAVOURITE_RESTAURANT_ID", restaurantFavoriteModel.id)
            intent.putExtra("FAVOURITE_RESTAURANT_NAME", restaurantFavoriteModel.name)
        }
        intent.putExtra("ORDER_FLOW_FROM_DEAL", true)
        intent.putExtra("IS_PARTICIPATING_RESTAURANT", isParticipatingRestaurant)
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_DETAIL", intent, activityContext, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)

    }

    open fun getSelectedViewType(): String {
        return selectedViewType
    }

    /**
     * Sends the selected filters, the filter models and the search text, which may be null, to the
     * presenter created in initClazz.
     */
    open fun updateDlaSearch() {
        presenter!!.updateDlaSearch(
                getSelectedFilters(),
                restaurantFilterModels,
                getSearchTerms())
    }

    /**
     * Returns null, not an empty string, when the field is missing or empty, for example after
     * onDestroy has cleared it.
     */
    open fun getSearchTerms(): String? {
        var searchTerms: String? = null
        if (mSearchEditText != null && !AppCoreUtils.isEmpty(mSearchEditText!!.text)) {
            searchTerms = mSearchEditText!!.text.toString()
        }
        return searchTerms
    }

    open fun setToolBarRightIconForRestaurants() {
        showBasketPrice(false)
        // When the list is hidden the icon and its description show the list option; otherwise
        // they show the map option.
        setToolBarRightIcon(
                if (locationListFragment!!.isHidden) R.drawable.icon_list_view else R.drawable.icon_map_view
        )
        mBasketLayout!!.contentDescription =
                getString(
                        if (locationListFragment!!.isHidden) R.string.acs_list_image_button
                        else R.string.acs_map_image_button
                )
    }

    /**
     * Every category starts unchecked, and its second constructor argument is an empty string.
     */
    open fun getFilterCategory(title: String, @DrawableRes drawable: Int, filterType: String): FilterCategory {
        val category = FilterCategory(title, "", filterType)
        category.isChecked = false
        category.setDrawable(drawable)
        return category
    }

    public override fun onDestroy() {
        // The field is cleared before super.onDestroy, and getSearchTerms returns null from then
        // on.
        mSearchEditText = null
        super.onDestroy()
    }

    companion object {
        /**
         * The simple name of this abstract class itself, not of the running subclass.
         */
        @JvmField
        val TAG: String = RestaurantSearchExtendedActivity::class.java.simpleName
    }
}
