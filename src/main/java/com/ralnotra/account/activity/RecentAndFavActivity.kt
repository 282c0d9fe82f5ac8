/*
 * Shows a signed-in user's recent orders and favorite items as two pager tabs, or a login prompt
 * for guests, and keeps the base activity's bottom bag bar in step with the basket. onCreate runs
 * initializeRecentsAndFaves, which reads the intent extras, picks the visible layout and, when
 * signed in and online, creates the presenter and asks it for current restaurant data. initViews,
 * which is called from outside this class, then builds the pager and tabs. The presenter answers
 * through the view methods: progress hiding, the delivery failure dialog, pickup-setting launches
 * and location screens. The bag count is refreshed on resume, on activity results and on the
 * bottom-bag notification observed between onStart and onStop.
 */
package com.ralnotra.account.activity

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.DialogInterface
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.android.material.tabs.TabLayout
import com.ralnotra.account.R
import com.ralnotra.account.fragment.FavoriteItemListFragment
import com.ralnotra.account.fragment.RecentOrderListFragment
import com.ralnotra.account.presenter.RecentAndFavPresenter
import com.ralnotra.account.presenter.RecentAndFavPresenterImpl
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.account.view.RecentAndFavView
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.FulfillmentSelectionRouter
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.adapter.ViewPagerAdapter
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.activity.OrderHelperActivity
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreStatusHelper
import io.reactivex.disposables.CompositeDisposable

/**
 * This Activity holds Favorites items and Recent order fragments in tabs
 */
class RecentAndFavActivity : McDBaseActivity(), RecentAndFavView {

    companion object {
        private val logTag = RecentAndFavActivity::class.java.name
    }

    /**
     * Both stay null until initViews runs, so chooseTrackingType checks viewPager for null before
     * reading the current page.
     */
    private var tabLayout: TabLayout? = null
    private var viewPager: ViewPager? = null

    /**
     * Created in setupViewPager; the tracking methods dereference them with !!, so they must only
     * run after initViews.
     */
    private var favoriteFragment: FavoriteItemListFragment? = null
    private var recentOrderFragment: RecentOrderListFragment? = null

    /**
     * Only assigned when the user is signed in and the network is up, so the !! uses in
     * onActivityResult and switchToPickupMode rely on that path having run.
     */
    private var presenter: RecentAndFavPresenter? = null
    private var contentLayout: LinearLayout? = null
    /**
     * Its visibility decides the analytics values below and the early finish in onResume.
     */
    private var nonLoginLayout: View? = null
    /**
     * Set from outside through setRefreshTabOnResume, cleared when a result code 2500 arrives with
     * a visible bag, and read only through isRefreshTabOnResume.
     */
    private var refreshTabOnResume: Boolean = false

    /**
     * Defaults to "recentOrder"; for deep links it is replaced by the HOSTNAME extra, which may be
     * null, and initViews only treats "favoriteProducts" specially.
     */
    private var initialTab: String? = null

    /**
     * Looked up in initializeRecentsAndFaves, which is why onCreate can dereference it right after
     * that call.
     */
    private var mHeader: McDTextView? = null
    private var isFromLocation: Boolean = false
    private var isFromDeepLink: Boolean = false

    private val disposables = CompositeDisposable()

    /**
     * Nullable so onDestroy can drop it; by then onStop has already unregistered it from the
     * notification center.
     */
    private var bottomBagReceiver: BroadcastReceiver? = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            renderBasketBag()
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.fragment_recent_favorite
    }

    override fun getFragmentContainerId(): Int {
        return R.id.content_view
    }

    override fun getNavigationActivity(): String {
        return "RECENTFAVES"
    }

    /**
     * Overrides the base title only while the login prompt is visible; e.g. a guest gets the fixed
     * "Please Log In or Sign Up" title, while a signed-in user gets whatever the base class
     * returns.
     */
    override fun getAnalyticTitle(): String? {
        val layout = nonLoginLayout
        if (layout != null && layout.visibility == View.VISIBLE) {
            return "My Recents & Faves > Please Log In or Sign Up"
        }
        return super.getAnalyticTitle()
    }

    /**
     * This getter and the two after it return fixed strings only while the login prompt is
     * visible, and null in every other state, including before nonLoginLayout is looked up.
     */
    fun getAnalyticPageType(): String? {
        val layout = nonLoginLayout
        if (layout != null && layout.visibility == View.VISIBLE) {
            return "My Recents & Faves > Unauthenticated User"
        }
        return null
    }

    fun getBeaconId(): String? {
        val layout = nonLoginLayout
        if (layout != null && layout.visibility == View.VISIBLE) {
            return "383"
        }
        return null
    }

    fun getEventLabel(): String? {
        val layout = nonLoginLayout
        if (layout != null && layout.visibility == View.VISIBLE) {
            return "Ordering > Recents & Faves"
        }
        return null
    }

    /**
     * The timed performance event starts before any view work so it covers layout setup; the back
     * button is first taken out of accessibility and later put back after a delay by
     * setBackCloseButtonAccessibilityYesAfterDelay.
     */
    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        // Starts the "recentFavScreen" event with the two attribute names that later addAttribute
        // calls mark as reached; onPause ends it and each page change in the pager starts it
        // again.
        PerfAnalyticsInteractor.trackTaggedEvent("recentFavScreen", true,
                "firstMeaningfulDisplay",
                "firstMeaningfulInteraction")
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(
                toolBarBackBtn)) {
            setToolbarBackCloseImportantForAccessibility(false)
        }
        initializeRecentsAndFaves()
        setBackCloseButtonAccessibilityYesAfterDelay()
        mHeader!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
    }

    override fun onStart() {
        super.onStart()
        // The receiver is registered in onStart and unregistered in onStop, so it is registered
        // again after a stop and restart.
        DataSourceHelper.getNotificationCenterDataSource()
                .addObserver("com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION", bottomBagReceiver)
    }

    override fun onResume() {
        super.onResume()
        // Login prompt still shown but the user has logged in meanwhile
        if (nonLoginLayout!!.visibility == View.VISIBLE
                && AccountHelper.isUserLoggedIn()
                && FulfillmentSelectionRouter.isLoginFromFulfillmentFlow()) {
            // finish is called before the fulfillment flag is cleared, and the return skips the
            // bag bar and performance work for a screen that is closing.
            finish()
            FulfillmentSelectionRouter.setLoginFromFulfillmentFlow(false)
            return
        }
        showHideBottomBagBar(true)
        showSelector(6)
        // Copies the basket's total count into the bag bar badge on every resume, so changes made
        // in other screens show up here.
        if (shouldShowBasketBag()) {
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor()
                    .getTotalBagCount().toString()
            mBottomBagBarQuantity.visibility = View.VISIBLE
        }
        PerfAnalyticsInteractor.getInstance()
                .addAttribute("recentFavScreen", "firstMeaningfulDisplay")
    }

    override fun onPause() {
        super.onPause()
        // Ends the timed event on every pause, so a resumed screen only adds attributes and does
        // not restart timing unless the page changes.
        PerfAnalyticsInteractor.getInstance().endTimedEvent("recentFavScreen")
    }

    override fun onStop() {
        super.onStop()
        DataSourceHelper.getNotificationCenterDataSource().unregisterReceiver(bottomBagReceiver)
    }

    override fun onDestroy() {
        // Listeners are removed and the presenter detached before super.onDestroy, so neither
        // calls back into a destroyed activity.
        viewPager?.let {
            it.clearOnPageChangeListeners()
        }
        presenter?.detachPresenter()
        disposables.clear()

        bottomBagReceiver = null
        super.onDestroy()
    }

    /**
     * Both branches go back; only a click on the close-styled slide_back view also records the
     * current tab's page view.
     */
    fun onClick(view: View) {
        if (view.id == com.ralnotra.mcdcoreapp.R.id.slide_back &&
                findViewById<View>(R.id.slide_back).contentDescription.equals(getString(R.string.close))) {
            onBackPressed()
            // Tracking runs after onBackPressed but still reads viewPager, which is kept until
            // onDestroy.
            chooseTrackingType()
        } else {
            onBackPressed()
        }
    }

    /**
     * Moves accessibility focus to the header
     */
    fun setAccessibilityToHeader() {
        // Sends the focus event and requests focus now, then repeats both 1500 ms later on the
        // header's own message queue.
        mHeader!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
        // Repeats the focus request after a delay
        mHeader!!.postDelayed(Runnable {
            mHeader!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mHeader, null)
        }, 1500L)
    }

    /**
     * Applies the given importantForAccessibility value only to the recents and favorites
     * fragments; other fragments in the manager keep their setting.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibilityNo: Int) {
        val fragmentManager = supportFragmentManager
        val fragmentList = fragmentManager.fragments
        for (fragment in fragmentList) {
            setFragmentAccessibility(importantForAccessibilityNo, fragment)
        }
    }

    fun setFragmentAccessibility(importantForAccessibilityNo: Int, fragment: Fragment?) {
        // Null fragments and fragments whose view has not been created yet are skipped, so calling
        // this before the pager is set up does nothing.
        if (fragment != null && fragment.view != null && isFragmentInstanceOfRecentAndFav(fragment)) {
            fragment.view!!.importantForAccessibility = importantForAccessibilityNo
        }
    }

    private fun isFragmentInstanceOfRecentAndFav(fragment: Fragment?): Boolean {
        return fragment is RecentOrderListFragment || fragment is FavoriteItemListFragment
    }

    /**
     * Returns the icon on the right side of the toolbar
     */
    fun getToolBarRightIcon(): ImageView {
        // Throws if the base class has not created the right toolbar icon yet.
        return mToolBarRightIcon!!
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Every result is passed on to child fragments; request 4141 takes none of the bag branches below.
        AppCoreUtils.propagateResultToChildrenFragments(this,
                requestCode, resultCode, data)
        if (requestCode == 4141) {
            return
        } else if (resultCode == 2500 && shouldShowBasketBag()) {
            refreshTabOnResume = false
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor()
                    .getTotalBagCount().toString()
            showHideBottomBagBar(true)
            mBottomBagBarCheckoutLayout.visibility = View.GONE
            mBottomBagBarAddedToOrderText.visibility = View.VISIBLE
            mBottomBagBarQuantity.visibility = View.VISIBLE
            animateBottomBagText(true)
        } else if (shouldShowBasketBag()) {
            mBottomBagBarCheckoutLayout.visibility = View.VISIBLE
            mBottomBagBarQuantity.visibility = View.VISIBLE
        }
        // 7011 is the request code launchAddressEntry passes to both address screens, so a
        // successful address entry reloads restaurant data through the presenter.
        if (resultCode == Activity.RESULT_OK && requestCode == 7011) {
            presenter!!.setCurrentRestaurantDataForRecentAndFavs()
        }
    }

    override fun onBackPressed() {
        // an open basket closes onto the page under it
        if (!closeBasketIfOpened()) return
        super.onBackPressed()
        // back on Recents itself (the summary over it hides the bag bar), its bag bar shows again as the menu's and the home's do
        if (supportFragmentManager.backStackEntryCount == 0) renderBasketBag()
        // Unless the intent carries IS_ANIM_ON_RECENT_FAVES_BACK set to true, leaving this screen
        // uses no transition animation; a missing intent leaves the animation as it was.
        val intent = this.intent
        if (intent != null && !intent.getBooleanExtra("IS_ANIM_ON_RECENT_FAVES_BACK", false)) {
            setPendingAnimation(AppCoreConstants.AnimationType.NONE)
        }
    }

    /**
     * To initialize the views of Recent and Favorite activity
     */
    override fun initViews() {
        // Runs once restaurant data is ready, so it ends the loading indicator started in
        // initStoreDetails and swaps the login prompt for the list content.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        nonLoginLayout!!.visibility = View.GONE
        contentLayout!!.visibility = View.VISIBLE
        mHeader = findViewById(R.id.fab_favorite)
        viewPager = findViewById(R.id.viewpager)
        // The adapter must be set before setupWithViewPager, which takes the tab titles from it.
        setupViewPager(viewPager!!)
        tabLayout = findViewById(R.id.tabs)
        tabLayout!!.setupWithViewPager(viewPager)
        mHeader!!.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        // The match ignores case, so a deep link HOSTNAME of "FavoriteProducts" opens page 1; null
        // or any other value opens page 0.
        if (initialTab != null && initialTab!!.equals("favoriteProducts",
                        ignoreCase = true)) {
            // The page is chosen before addViewPagerListener registers its listener, so this
            // initial selection does not restart timing or send a page view.
            viewPager!!.setCurrentItem(1)
        } else {
            viewPager!!.setCurrentItem(0)
        }
        // With two pages a limit of 1 keeps both fragments alive whichever tab is shown.
        viewPager!!.setOffscreenPageLimit(1)
        addViewPagerListener(viewPager!!)
        // Must follow setupWithViewPager, because it walks the tab views that call creates.
        setTabAccessibility()
        setTabListener()
        PerfAnalyticsInteractor.getInstance().addAttribute("recentFavScreen", "firstMeaningfulInteraction")
    }

    /**
     * Method to set Accessibility for tabs
     */
    private fun setTabAccessibility() {
        // Index 0 gets the recents title and every later index the favorites title; the
        // description joins title, tab word, position, "of" word and tab count, e.g. the second of
        // two tabs reads as favorites, tab, 2, of, 2.
        for (i in 0 until tabLayout!!.tabCount) {
            val titleText: String
            if (i + 1 == 1) {
                titleText = getString(R.string.recents)
            } else {
                titleText = getString(R.string.favorites)
            }
            // Relies on the first child of the TabLayout being the group that holds one view per
            // tab.
            val tabAccessibility = titleText + " " + getString(R.string.acs_tab) +
                    " " + (i + 1) + " " + getString(R.string.acs_of) + " " +
                    tabLayout!!.tabCount
            (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i).contentDescription =
                    tabAccessibility
            (tabLayout!!.getChildAt(0) as ViewGroup).getChildAt(i).id =
                    R.id.recent_order_title + i
        }
    }

    /**
     * Method to set Listener for tabs
     */
    private fun setTabListener() {
        tabLayout!!.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            override fun onTabSelected(tab: TabLayout.Tab) {
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Method to set up view pager with tabs
     * @param viewPager ViewPager instance
     */
    private fun setupViewPager(viewPager: ViewPager) {
        // The order of addFragment sets the page indexes: recents is 0 and favorites is 1, which
        // initViews and the tracking methods depend on.
        val adapter = ViewPagerAdapter(supportFragmentManager)
        recentOrderFragment = RecentOrderListFragment()
        adapter.addFragment(recentOrderFragment, getString(R.string.recents))
        favoriteFragment = FavoriteItemListFragment()
        adapter.addFragment(favoriteFragment, getString(R.string.favorites))
        viewPager.adapter = adapter
    }

    /**
     * Adds a listener for ViewPager
     * @param viewPager ViewPager instance
     */
    private fun addViewPagerListener(viewPager: ViewPager) {
        viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(position: Int, percentage: Float, offsetPixels: Int) {
            }

            // Each page change ends and restarts the timed event, then sends a favorites page
            // view; trackFavoriteScreen itself ignores page 0, so selecting recents sends none
            // here.
            override fun onPageSelected(position: Int) {
                PerfAnalyticsInteractor.getInstance().endTimedEvent("recentFavScreen")
                PerfAnalyticsInteractor.trackTaggedEvent("recentFavScreen", true,
                        "firstMeaningfulDisplay",
                        "firstMeaningfulInteraction")
                trackFavoriteScreen()
            }

            override fun onPageScrollStateChanged(state: Int) {
            }
        })
    }

    /**
     * Track Re-Order tab selection
     */
    private fun trackReorderScreen() {
        // The page name depends on whether the recent orders fragment reports something to
        // reorder; the page type is the same in both calls.
        if (recentOrderFragment!!.isReOrderAvailable()) {
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("My Recents & Faves > Recent Orders - Orders Present", "Recents & Faves > Recent Orders")
        } else {
            AnalyticsHelper.getOrInitInstance().trackPageNameAndType("My Recents & Faves > Recent Orders - No Orders Present", "Recents & Faves > Recent Orders")
        }
    }

    /**
     * Track favourite tab selection
     */
    private fun trackFavoriteScreen() {
        // Does nothing unless the favorites page is current; otherwise the page name and the last
        // argument depend on whether the favorites list is empty.
        if (viewPager!!.getCurrentItem() == 1) {
            if (favoriteFragment!!.isFavoriteListEmpty()) {
                AnalyticsHelper.getOrInitInstance()
                    .trackPageViewWithLabel("My Recents & Faves > Favorites - No Favorites Present", "Recents & Faves > Favorites",
                        "Ordering > Recents & Faves", "376")
            } else {
                AnalyticsHelper.getOrInitInstance()
                    .trackPageViewWithLabel("My Recents & Faves > Favorites - Favorites Present", "Recents & Faves > Favorites",
                        "Ordering > Recents & Faves", "375")
            }
        }
    }

    private fun chooseTrackingType() {
        // viewPager is only assigned in initViews, so on the guest layout or when offline no page
        // view is sent.
        if (viewPager == null) return
        if (viewPager!!.getCurrentItem() == 0) {
            trackReorderScreen()
        } else {
            trackFavoriteScreen()
        }
    }

    /**
     * To initialize the views of Recent and Favorite screen
     */
    fun initializeRecentsAndFaves() {
        // Looks up the header and the two layouts that onCreate, onResume and the analytics
        // getters read afterwards.
        mHeader = findViewById(R.id.fab_favorite)
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            setToolbarBackCloseImportantForAccessibility(false)
        }
        var isNavToBack = false
        initialTab = "recentOrder"
        val registry = intent
        if (registry != null) {
            // SHOW_BACK_NAVIGATION defaults to true, so the back button shows unless the caller
            // sets it to false; a deep link shows it either way.
            isNavToBack = registry.getBooleanExtra("SHOW_BACK_NAVIGATION", true)
            isFromDeepLink =
                    registry.getBooleanExtra("NAVIGATION_FROM_DEEPLINK", false)
            isFromLocation = registry.getBooleanExtra("IS_FROM_LOCATION_ACTIVITY", false)
            if (isFromDeepLink) {
                initialTab = registry.getStringExtra("HOSTNAME")
            }
        }
        showHideArchusIcon(true)
        contentLayout = findViewById(R.id.recent_faves_list_layout)
        nonLoginLayout = findViewById(R.id.non_login_recent_order_layout)

        if (isNavToBack || isFromDeepLink) {
            showToolBarBackBtn()
        }
        setUpLoyaltyIcons("Recents & Faves")
        // Guest path: the login prompt replaces the content, and its button opens registration
        // with FLAG_ACTIVITY_CLEAR_TOP; onResume closes this screen if the user then signs in
        // through the fulfillment flow.
        if (!DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()) {
            AppDialogUtilsExtended.stopActivityIndicator()
            contentLayout!!.visibility = View.GONE
            nonLoginLayout!!.visibility = View.VISIBLE
            val registerAction = findViewById<McDTextView>(com.ralnotra.mcdcoreapp.R.id.action_login)
            registerAction.setOnClickListener {
                launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
            }
            PerfAnalyticsInteractor.getInstance().addAttribute("recentFavScreen",
                    "firstMeaningfulInteraction")
        } else {
            // Offline, no presenter is created and only an error notification is shown, so
            // initViews never runs and tabs stay absent.
            if (AppCoreUtils.isNetworkAvailable()) {
                initializeRecentAndFavouritePresenter()
            } else {
                showErrorNotification(
                        getString(R.string.error_no_network_connectivity),
                        false, true, AlertType.ERROR)
                PerfAnalyticsInteractor.getInstance().addAttribute("recentFavScreen",
                        "firstMeaningfulInteraction")
            }
        }
    }

    /**
     * Initialize presenter for Recents and Fav screen
     */
    private fun initializeRecentAndFavouritePresenter() {
        // The presenter reports back through this activity's view methods and uses the order
        // module interactor.
        presenter = RecentAndFavPresenterImpl(this, DataSourceHelper.getOrderModuleInteractor())
        initStoreDetails()
    }

    /**
     * Initialize end point to get the store details
     */
    private fun initStoreDetails() {
        // The delayed indicator is started before the request; hideAllProgressIndicators,
        // hideDelayProgress or initViews stop it.
        AppDialogUtilsExtended
                .delayStartActivityIndicator(this, "")
        presenter!!.setCurrentRestaurantDataForRecentAndFavs()
    }

    /**
     * Stops all progress indicators
     */
    override fun hideAllProgressIndicators() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        PerfAnalyticsInteractor.getInstance().addAttribute("recentFavScreen", "firstMeaningfulInteraction")
    }

    /**
     * Stops all delayed progress components
     */
    override fun hideDelayProgress() {
        AppDialogUtilsExtended.stopAllDelayComponents()
    }

    /**
     * Initialize launch share location activity
     */
    override fun navigateToShareLocationActivity() {
        // Marks the half-screen location prompt as shown, stops indicators only while the activity
        // is alive, then finishes so this screen is not left under the location screen.
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_RECENT_AND_FAV", true)
        DataSourceHelper.getOrderModuleInteractor().launch("SHARE_LOCATION", intent, this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_DOWN)
        AppCoreUtils.setShareMyLocationHalfScreenShown(true)
        if (AppCoreUtils.isActivityAlive(this)) {
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
        PerfAnalyticsInteractor.getInstance().addAttribute("recentFavScreen", "firstMeaningfulInteraction")
        finish()
    }

    /**
     * Initialize launch restaurant search activity
     */
    override fun launchRestaurantSearchActivity() {
        val intent = Intent()
        intent.putExtra("NAVIGATION_FROM_MORE", true)
        // overridePendingTransition after finish sets the animation for this screen's exit, in
        // place of the one passed to launch.
        addActivityNewTask(intent)
        DataSourceHelper.getRestaurantModuleInteractor().launch("RESTAURANT_SEARCH", intent, this,
                -1, AppCoreConstants.AnimationType.ENTER_SLIDE_IN_RIGHT_EXIT_SLIDE_OUT_LEFT)
        finish()
        overridePendingTransition(com.ralnotra.order.R.anim.slide_up_bottom, com.ralnotra.order.R.anim.slide_down_bottom)
    }

    /**
     * Get whether is redirected from location activity or not
     * @return boolean redirected from location
     */
    override fun isFromLocationActivity(): Boolean {
        return isFromLocation
    }

    /**
     * Hide Bottom bag visibility
     */
    fun hideBottomBagCount() {
        mBottomBagBarQuantity.visibility = View.GONE
        mBottomBagBarCheckoutLayout.visibility = View.GONE
    }

    /**
     * To handle the delivery api call response error or failure in recent and
     * favorite screen and show alert
     */
    override fun deliveryRecentAndFavApiFailure(e: McDException?) {
        // The pick-up button switches the order to pickup and reloads; the OK button opens address
        // entry, whose result comes back with request code 7011.
        AppDialogUtils.showDialog(this, getString(R.string.delivery_restaurant_error_title),
                getString(R.string.delivery_restaurant_error_message),
                getString(R.string.delivery_switch_pick_up),
                DialogInterface.OnClickListener { dialog, which ->
                    switchToPickupMode(dialog, which)
                }, getString(R.string.common_ok),
                DialogInterface.OnClickListener { dialog, which ->
                    launchAddressEntry(dialog, which)
                })
    }

    /**
     * Launches the pickup setting screen after a store error
     */
    override fun directLaunchPickupSettingOnError(storeAddress: String?, storeId: Int,
                                                  isCurrentLocation: Boolean, fromRecentAndFav: Boolean,
                                                  errorInfo: String?) {
        // With restaurant search disabled, nothing is launched while the pickup setting screen is
        // in the foreground, and the error is not shown either.
        if (DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled()) {
            // The INFO alert type is passed along when restaurant search is enabled.
            launchPickupSettingOnError(storeAddress, storeId, isCurrentLocation, fromRecentAndFav,
                    errorInfo, AlertType.INFO)
        } else {
            if (!OrderHelperActivity.isPickupSettingForeground()) {
                // The Int store id is widened to Long for the pickup bundle and the cache.
                directLaunchPickupSetting(storeAddress, storeId.toLong(), isCurrentLocation,
                        fromRecentAndFav, isStoreClosedAndPopConfigEnabled(false))
                if (!TextUtils.isEmpty(errorInfo)) {
                    showErrorNotification(errorInfo, false, true, AlertType.WARNING)
                }
            }
        }
    }

    /**
     * Checks whether the current restaurant is closed and the close store prompt is enabled
     */
    private fun isStoreClosedAndPopConfigEnabled(isFromOpenNowFlow: Boolean): Boolean {
        // With the flag set, the result is true only for a known current restaurant that is
        // closed, by isOpen or by StoreStatusHelper, with the close prompt enabled; with the flag
        // unset it returns false, and every caller here passes false.
        val currentRestaurant: Restaurant? = StoreHelper.getCurrentRestaurant()
        if (isFromOpenNowFlow) {
            return currentRestaurant != null && (!currentRestaurant.isOpen() || StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, currentRestaurant)) && OrderHelperExtended.isCheckoutStoreClosePromptEnabled()
        }
        return isFromOpenNowFlow
    }

    /**
     * Launch on pick up setting screen on error with error message
     */
    private fun launchPickupSettingOnError(storeAddress: String?, storeId: Int,
                                           isCurrentLocation: Boolean, fromRecentAndFav: Boolean,
                                           errorMessage: String?, alertType: AlertType?) {
        // Deep links go straight to pickup setting without the network check; otherwise this
        // screen finishes first and restaurant search opens with the pickup bundle plus
        // ERROR_MESSAGE.
        if (isFromDeepLink) {
            directLaunchPickupSetting(storeAddress, storeId.toLong(), isCurrentLocation, fromRecentAndFav,
                    isStoreClosedAndPopConfigEnabled(false))
        } else {
            if (AppCoreUtils.isNetworkAvailable()) {
                finish()
                val intent = Intent()
                intent.putExtras(getBundleForPickUpSetting(storeAddress, storeId.toLong(), isCurrentLocation,
                        fromRecentAndFav, isStoreClosedAndPopConfigEnabled(false)))
                intent.putExtra("ERROR_MESSAGE", errorMessage)
                DataSourceHelper.getRestaurantModuleInteractor().launch(
                        "RESTAURANT_SEARCH", intent, this, -1, true)
            } else {
                showErrorNotification(
                        com.ralnotra.order.R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
            }

        }
    }

    /**
     * To handle the direct launch of pick up setting screen
     */
    private fun directLaunchPickupSetting(storeAddress: String?, storeId: Long,
                                          isCurrentLocation: Boolean, fromRecentAndFav: Boolean,
                                          seeOpenNornLocation: Boolean) {
        // View reset and slide animation only happen when restaurant search is disabled, and in
        // that case launchPickupSetting only caches STORE_ID without launching anything.
        if (!DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled()) {
            resetBaseView()
            loadSlideRightAnimation()
        }
        launchPickupSetting(storeAddress, storeId, isCurrentLocation, fromRecentAndFav, seeOpenNornLocation)
    }

    /**
     * To handle the Launch pick up setting screen intent and pass parameters to the next activity
     */
    private fun launchPickupSetting(storeAddress: String?, storeId: Long,
                                    isCurrentLocation: Boolean, fromRecentAndFav: Boolean,
                                    seeNearOpenNowLocation: Boolean) {
        val registry = getBundleForPickUpSetting(storeAddress, storeId, isCurrentLocation,
                fromRecentAndFav,
                seeNearOpenNowLocation)
        // The store id is cached whether or not a screen is launched; when search is enabled it
        // opens with request code 105.
        DataSourceHelper.getLocalCacheManagerDataSource().putLong("STORE_ID", storeId)
        if (DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled()) {
            val action = Intent()
            action.putExtras(registry)
            DataSourceHelper.getRestaurantModuleInteractor().launch(
                    "RESTAURANT_SEARCH", action,
                    this, 105, true)
        }
    }

    /**
     * Get the bundle for pick up setting
     */
    private fun getBundleForPickUpSetting(storeAddress: String?, storeId: Long,
                                          isCurrentLocation: Boolean, fromRecentAndFav: Boolean,
                                          seeNearOpenNowLocation: Boolean): Bundle {
        val registry = Bundle()
        registry.putLong("STORE_ID", storeId)
        // A null address falls back to the "select location" string, so the bundle always carries
        // some STORE_ADDRESS text.
        registry.putString("STORE_ADDRESS",
                storeAddress ?: getString(com.ralnotra.order.R.string.pick_up_select_location))
        registry.putBoolean("IS_CURRENT_LOCATION", isCurrentLocation)
        registry.putBoolean("NAVIGATION_FROM_RECENT_AND_FAV", fromRecentAndFav)
        registry.putBoolean("SEE_OPEN_NOW_LOCATION", seeNearOpenNowLocation)

        return registry
    }

    /**
     * Method to handle deliver address screen
     * @param dialog Dialog instance
     * @param which Which button clicked
     */
    private fun launchAddressEntry(dialog: DialogInterface, which: Int) {
        // Skips dismissal and launch if the activity is no longer alive; both launches use request
        // code 7011, which onActivityResult watches.
        if (AppCoreUtils.isActivityAlive(this)) {
            dialog.dismiss()
            // The delivery module's web-view address flag selects the web address screen;
            // otherwise the order module's address entry screen opens.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isUberWebViewAddressEnabled()) {
                OrderHelper.launchUberAddressScreen(this,
                        7011,
                        AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT,
                        "INTENT_EXTRA_ADDRESS_CALLER_RECENT_AND_FAV", false)
            } else {
                DataSourceHelper.getOrderModuleInteractor().launchAddressEntryScreen(
                        7011, this)
            }
        }
    }

    /**
     * Method to handle pickup mode
     * @param dialog Dialog instance
     * @param which Which button clicked
     */
    private fun switchToPickupMode(dialog: DialogInterface, which: Int) {
        if (AppCoreUtils.isActivityAlive(this)) {
            dialog.dismiss()
            // The presenter switches mode first, then reloads restaurant data as initStoreDetails
            // does on start, but without the activity indicator.
            presenter!!.switchToPickup()
            presenter!!.setCurrentRestaurantDataForRecentAndFavs()
        }
    }

    /**
     * Shows or hides the bottom bag bar depending on the basket
     */
    override fun renderBasketBag() {
        // The badge always shows the count, but the bar is only forced visible unless the basket
        // holds exactly one item with the new wall design enabled; e.g. 1 item with it on leaves
        // the bar as it was, while 3 items show it.
        if (shouldShowBasketBag()) {
            mBottomBagBarQuantity.text = DataSourceHelper.getOrderModuleInteractor()
                    .getTotalBagCount().toString()
            if (DataSourceHelper.getOrderModuleInteractor().getTotalBagCount() != 1
                    || !AppCoreUtils.isStoreSelectionAndNewWallDesignEnable()) {
                showHideBottomBagBar(true)
            }
        } else {
            // With no bag to show, the right toolbar icon is hidden unless the basket is open, and
            // the price text is cleared.
            if (!isBasketShown) {
                hideToolBarRightIcon()
            }
            updateBasketPrice("")
        }
    }

    /**
     * Sets whether the tabs are refreshed on resume
     */
    fun setRefreshTabOnResume(value: Boolean) {
        refreshTabOnResume = value
    }

    fun isRefreshTabOnResume(): Boolean {
        return refreshTabOnResume
    }
}
