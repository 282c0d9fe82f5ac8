/*
 * Builds two parts of a restaurant details screen: a two-column grid of the restaurant's services,
 * and a swipeable deals carousel with page dots, accessibility handling and analytics. The
 * services come from a server-config filter list, matched against and ordered by the restaurant's
 * facilities. initExtendedViews is the entry point. Before it runs, the caller must set
 * restaurant, and for the carousel also dealsViewPager, scrollView, favouritesButton, deals and
 * shownDealPositions, since these are dereferenced with !!. The pager listener, the accessibility
 * delegate and changeCarousalIndex share isCarouselEnabled, isAccessibilityEnabled and
 * lastAccessibilityEventTime, so carousel key navigation depends on the focus events seen before
 * it.
 */
package com.ralnotra.restaurant.fragment

import android.content.Intent
import android.graphics.Rect
import android.os.Bundle
import android.os.CountDownTimer
import android.os.SystemClock
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.view.accessibility.AccessibilityNodeInfo
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.google.gson.internal.LinkedTreeMap
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.config.ServerConfig
import com.ralnotra.mcduikit.widget.FavouritesButton
import com.ralnotra.mcduikit.widget.McDScrollView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.helpers.RestaurantAnalyticsHelper
import com.ralnotra.restaurant.util.RestaurantHelper
import com.ralnotra.restaurant.util.RestaurantTimeUtil
import com.ralnotra.restaurant.util.StorePickupHelper

/**
 * The views and models are public vars so other code can assign them; in this class only
 * serviceLayout is looked up from the view.
 */
open class RestaurantDetailsFragmentExtended : McDBaseFragment() {

    /**
     * Uptime in milliseconds of the last focus-cleared or click event on the carousel;
     * changeCarousalIndex compares key event times with it, so both must use the same clock.
     */
    private var lastAccessibilityEventTime: Long = 0
    /**
     * Stays false until the first onPageScrolled callback and is true from then on; while false,
     * page selections skip the focus event and the page dots.
     */
    private var isAccessibilityEnabled: Boolean = false
    /**
     * Set true when the carousel gains accessibility focus and false when focus is cleared or it
     * is clicked; arrow-key paging in changeCarousalIndex only runs while it is true.
     */
    private var isCarouselEnabled: Boolean = false
    var scrollView: McDScrollView? = null
    var dealsViewPager: ViewPager? = null
    var pageIndicatorLayout: LinearLayout? = null
    var hasDealsLoaded = false
    var isDealsViewShown: Boolean = false
    /**
     * Indexed by pager position in onPageSelected and trackAnalyticsSwipe, so it must hold one
     * entry for every adapter page or those lookups throw.
     */
    var deals: MutableList<Deal> = ArrayList()
    /**
     * Must be assigned before the first page selection, because setAccessibilityAndPageIndicator
     * dereferences it with !!.
     */
    var shownDealPositions: MutableSet<Int>? = null
    /**
     * Deals whose impression has already been sent; membership follows Deal equality, and the set
     * is never cleared here, so each deal is reported at most once per fragment instance.
     */
    var trackedDeals = HashSet<Deal>()
    var isOrderHereShown: Boolean = false
    var isFeedbackShown: Boolean = false
    var isTimingShown: Boolean = false

    var restaurant: Restaurant? = null
    var serviceLayout: LinearLayout? = null
    /**
     * Shared by every service tile, so an accepted tap on one tile also blocks quick taps on the
     * others.
     */
    private var lastServiceClickTime: Long = 0
    var favouritesButton: FavouritesButton? = null
    var restaurantDetailsLayout: LinearLayout? = null
    var mStoreStatus: McDTextView? = null
    var leaveFeedback: McDTextView? = null
    var mGetDirections: McDTextView? = null
    var mOrderHere: McDTextView? = null
    var mDistance: TextView? = null
    var mPhone: TextView? = null
    var mAddressLineOne: TextView? = null
    var mAddressLineTwo: TextView? = null
    var mReopenStoreTiming: TextView? = null
    var mTiming: TextView? = null
    var mStoreTiming: TextView? = null

    /** Binds the parts of the details page this class runs: the services grid and the deals carousel. */
    fun initExtendedViews(view: View) {
        // serviceLayout must be set before any carousel focus event, because the delegate scrolls
        // to it and reads its bounds.
        serviceLayout = view.findViewById(R.id.services_grid)
        showServiceGridView(view)
        // The carousel hooks are attached only if the pager was assigned before this call;
        // assigning it later leaves it without listener and delegate.
        if (dealsViewPager != null) {
            setDealsViewListener()
            setAccessibilityDelegate()
        }
    }

    /** Drops the deals carousel's click listener (as the details screen does for its buttons). */
    fun setNullClickPoint() {
        dealsViewPager?.setOnClickListener(null)
    }

    /** Redraws the deals carousel after its deals or its visibility changed. */
    fun refreshDealsCard() {
        dealsViewPager?.adapter?.notifyDataSetChanged()
    }

    /**
     * To show grid view services
     *
     * @param view
     */
    fun showServiceGridView(view: View) {
        // This first row is only a placeholder; index 0 is even, so a new row replaces it before
        // any tile is added.
        var tableRow: LinearLayout? = LinearLayout(view.context)
        var isAddRow = false
        val grid = view.findViewById<LinearLayout>(R.id.services_grid)
        // Throws if the fragment is not attached to an activity.
        val inflater = LayoutInflater.from(lifecycleActivity!!.applicationContext)
        // The getter rebuilds the list on each access, so it is read once here.
        val amenitiesList = filteredList

        val context = ApplicationContext.getAppContext()
        val amenitiesCount = amenitiesList.size
        // One LayoutParams object is shared by every tile: width 0 with weight 1, in a row whose
        // weightSum is 2, gives each tile half the row even when it is alone.
        val elementLayoutParams = LinearLayout.LayoutParams(
            0,
            LinearLayout.LayoutParams.WRAP_CONTENT
        )
        elementLayoutParams.weight = 1f
        elementLayoutParams.topMargin =
            resources.getDimension(R.dimen.mcd_default_margin).toInt()
        for (i in amenitiesList.indices) {
            val mcdTextView: McDTextView
            val amenity = amenitiesList[i]
            val amenityName =
                AppCoreUtils.getResourcesString(context, amenity["value"] as String?)
            val amenityIconId = AppCoreUtils.getResourcesDrawableId(
                context,
                amenity["small_icon"] as String?
            )
            // The large icon name is cast to a non-null String, so a config entry without
            // "large_icon" throws; this icon goes to the click listener, not the tile itself.
            val redesignIconId = getRedesignedIcon(
                StorePickupHelper.getAmenitiesIconName(
                    amenity["large_icon"] as String,
                    amenityName.equals("Indoor Dining")
                )
            )
            val amenityDescription =
                AppCoreUtils.getResourcesString(context, amenity["description"] as String?)
            // Tiles are paired into rows. Example with 5 amenities: i=0 starts row A; i=1 joins A
            // and A is added; i=2 starts B; i=3 joins B and B is added; i=4 starts C, and C is
            // added at once because it is the last index, giving rows of 2, 2 and 1.
            if (i % 2 == 0) {
                tableRow = LinearLayout(view.context)
                tableRow.layoutParams = LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.MATCH_PARENT,
                    LinearLayout.LayoutParams.WRAP_CONTENT
                )
                tableRow.orientation = LinearLayout.HORIZONTAL
                tableRow.weightSum = 2f
            }
            mcdTextView =
                inflater.inflate(R.layout.services_grid_element, tableRow, false) as McDTextView
            mcdTextView.layoutParams = elementLayoutParams
            mcdTextView.setOnClickListener(
                ServiceTvClickListener(
                    redesignIconId,
                    amenityDescription
                )
            )
            tableRow!!.addView(mcdTextView)
            // If the name resolves empty, the tile is still added and clickable but gets no text
            // or icon.
            if (!AppCoreUtils.isEmpty(amenityName)) {
                setServicesDrawable(mcdTextView, amenityName, amenityIconId)
            }
            if (isAddRow || i == amenitiesCount - 1) {
                grid.addView(tableRow)
                isAddRow = false
            }
            // Set after the add check, so an even index marks its row to be added by the next
            // (odd) tile.
            if (i % 2 == 0) isAddRow = true
        }
    }

    private val filteredList: List<LinkedTreeMap<*, *>>
        /**
         * Method to get filtered list. Service list is filtered and sorted by facilities list.
         * If facilities list is null or empty, service list will not shown.
         */
        get() {
            // The config value is cast unchecked to a list of maps; an absent key yields null,
            // which the emptiness check below treats as empty.
            val serviceListFromConfig = ServerConfig.getSharedInstance()
                .getValueForKey("user_interface.restaurant_finder.filters") as List<LinkedTreeMap<*, *>?>?
            val filteredServiceList: MutableList<LinkedTreeMap<*, *>> = ArrayList()
            // The cast does not copy, so removing "LOYALTY" below changes the list object the
            // restaurant returned.
            var facilitiesList = restaurant!!.facilities as MutableList<String?>?
            if (!EmptyChecker.isEmpty(facilitiesList)) {
                if (RestaurantHelper.shouldShowLoyaltyFacility()) {
                    facilitiesList =
                        RestaurantHelper.sortFacilities(facilitiesList as List<String>) as MutableList<String?>
                } else {
                    (facilitiesList as MutableList<Any>).remove("LOYALTY")
                }
            }
            // Checked again because removing "LOYALTY" can empty the list; if either list is
            // empty, the grid gets an empty list and shows no services.
            if (!EmptyChecker.isEmpty(facilitiesList) && !EmptyChecker.isEmpty(serviceListFromConfig)) {
                return getFilteredServiceList(
                    serviceListFromConfig,
                    filteredServiceList,
                    facilitiesList
                )
            }
            return filteredServiceList
        }

    private fun getRedesignedIcon(redesignedIcon: String?): Int {
        return AppCoreUtils.getResourcesDrawableId(context, redesignedIcon)
    }

    /**
     * To set images above text views in the services grid layout
     *
     * @param serviceNameTV     the text view for which service name is being set
     * @param facilityNameText  Service name
     * @param serviceDrawable Service drawable
     */
    private fun setServicesDrawable(
        serviceNameTV: McDTextView,
        facilityNameText: String,
        serviceDrawable: Int
    ) {
        setTVCompoundDrawableOnTop(serviceNameTV, serviceDrawable)
        serviceNameTV.text = facilityNameText
        serviceNameTV.contentDescription = facilityNameText
    }

    /**
     * To set compound drawable on top of the target text view
     *
     * @param targetTV   text view on which the drawable is being set.
     * @param drawableID the ID of the drawable resource
     */
    private fun setTVCompoundDrawableOnTop(targetTV: McDTextView, drawableID: Int) {
        // Non-positive ids are skipped, so the tile keeps no top drawable.
        if (drawableID <= 0) return

        targetTV.setCompoundDrawablesWithIntrinsicBounds(0, drawableID, 0, 0)
    }

    /**
     * The outer loop runs over facilities, so results follow facility order, not config order.
     * Example: facilities [WIFI, DRIVE] against config entries mapping to [DRIVE, WIFI] gives the
     * WIFI entry, then the DRIVE entry. The break takes only the first match per facility; an
     * unmatched facility adds nothing, and a repeated facility adds its entry twice.
     */
    private fun getFilteredServiceList(
        serviceListFromConfig: List<LinkedTreeMap<*, *>?>?,
        filteredServiceList: MutableList<LinkedTreeMap<*, *>>,
        facilitiesList: List<String?>?
    ): List<LinkedTreeMap<*, *>> {
        for (facility in facilitiesList!!) {
            for (service in serviceListFromConfig!!) {
                val restaurantFacilityNameFromConfig =
                    RestaurantTimeUtil.getRestaurantFacility(service!!["value"] as String?)
                if (!AppCoreUtils.isEmpty(restaurantFacilityNameFromConfig) && restaurantFacilityNameFromConfig.equals(
                        facility, ignoreCase = true
                    )) {
                    filteredServiceList.add(service)
                    break
                }
            }
        }
        return filteredServiceList
    }

    /**
     * An inner class, so each listener reads and updates the fragment's lastServiceClickTime and
     * restaurant.
     */
    inner class ServiceTvClickListener(
        val serviceDrawable: Int, val description: String
    ) :
        View.OnClickListener {
        override fun onClick(view: View) {
            // Taps that isRecentlyClicked reports too close to the last accepted one are dropped;
            // only accepted taps move the stored time.
            val clickTime = SystemClock.elapsedRealtime()
            if (AppCoreUtilsExtended.isRecentlyClicked(
                    clickTime,
                    lastServiceClickTime
                )
            ) return
            lastServiceClickTime = clickTime

            val tv = view as McDTextView
            // The branch is chosen by the tile's visible text, compared case-insensitively with
            // the loyalty filter string, so it depends on the localized name set in
            // setServicesDrawable.
            if (tv.text.toString().equals(
                    getString(R.string.store_locator_filter_loyalty),
                    ignoreCase = true
                )) {
                val intent = Intent()
                intent.putExtra("loyalty.resturant", "restaurant")
                DataSourceHelper.getDealLoyaltyModuleInteractor()
                    .launch("PROGRAM_BENEFIT_ACTIVITY", intent, context!!, -1,true)
            } else {
                val fragment: Fragment = RestaurantServiceDetailFragment()
                val bundle = Bundle()
                // The restaurant is stored in DataPassUtils and only its integer key is placed in
                // the bundle under "STORE".
                bundle.putInt("STORE", DataPassUtils.getInstance().putData(restaurant))
                bundle.putString("SELECTED_SERVICE", tv.text.toString())
                bundle.putInt("SELECTED_SERVICE_DRAWABLE", serviceDrawable)
                bundle.putString("SELECTED_SERVICE_DESCRIPTION", description)
                fragment.arguments = bundle
                (lifecycleActivity as BaseActivity?)!!.addFragment(
                    fragment,
                    this@RestaurantDetailsFragmentExtended,
                    "RestaurantDetails", "RestaurantDetails", R.anim.slide_in_right,
                    R.anim.slide_out_left,
                    R.anim.slide_in_left,
                    R.anim.slide_out_right
                )
            }
        }

    }

    /**
     * logic for carousel change on tap on arrow keys
     * for key 1 - forward swiping
     * for key 2 - backward swiping
     *
     * @param keyCode
     * @param eventTime
     */
    fun changeCarousalIndex(keyCode: Int, eventTime: Long) {
        // A key within 300 ms of the last focus-cleared or click event turns paging back on.
        // Example: cleared at 10000, key at 10250 gives 250 < 300, so it is enabled; a key at
        // 10400 is not. Once set, it stays true until the next clear or click.
        if (eventTime - lastAccessibilityEventTime < 300) {
            isCarouselEnabled = true
        }
        if (isCarouselEnabled) {
            when (keyCode) {
                1 -> {
                    val next = dealsViewPager!!.currentItem + 1
                    // Paging is clamped, with no wrap-around: forward on the last deal and back on
                    // the first do nothing, and other key codes are ignored.
                    if (next <= deals.size - 1) {
                        dealsViewPager!!.currentItem = next
                    }
                }
                2 -> {
                    val prev = dealsViewPager!!.currentItem - 1
                    if (prev >= 0) {
                        dealsViewPager!!.currentItem = prev
                    }
                }
            }
        }
    }

    /**
     * set view pager on request send accessibility event
     */
    fun setAccessibilityDelegate() {
        dealsViewPager!!.setAccessibilityDelegate(object : View.AccessibilityDelegate() {
            override fun onRequestSendAccessibilityEvent(host: ViewGroup, child: View, event: AccessibilityEvent): Boolean {
                // On focus gain it starts the 3 s timer that hides the back and favourites
                // buttons, enables key paging, and scrolls to serviceLayout's y when that layout
                // is not fully inside the visible area.
                if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUSED) {
                    setViewState()
                    isCarouselEnabled = true
                    if (!isViewFullyVisible(serviceLayout!!)) {
                        scrollView!!.scrollTo(0, (serviceLayout!!.y).toInt())
                    }
                } else if (event.eventType == AccessibilityEvent.TYPE_VIEW_ACCESSIBILITY_FOCUS_CLEARED
                        || event.eventType == AccessibilityEvent.TYPE_VIEW_CLICKED) {
                    isCarouselEnabled = false
                    // Recorded so that changeCarousalIndex can tell a key that follows closely on
                    // leaving the carousel.
                    lastAccessibilityEventTime = SystemClock.uptimeMillis()
                }
                // The delegate only watches the events; the default dispatch still decides whether
                // they are sent.
                return super.onRequestSendAccessibilityEvent(host, child, event)
            }
        })
        val accountProfileInteractor = DataSourceHelper.getAccountProfileInteractor()
        // Only logged-in users get the toggle label on the favourites button's click action, and
        // then favouritesButton must be non-null.
        if (accountProfileInteractor.isUserLoggedIn()) {
            AccessibilityUtil.setAccessibilityNodeInfo(
                favouritesButton!!,
                getString(R.string.acs_toggle),
                AccessibilityNodeInfo.ACTION_CLICK
            )
        }
    }

    /**
     * set pager listener in deals view pager
     */
    fun setDealsViewListener() {
        dealsViewPager!!.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrolled(
                positionStart: Int,
                positionOffset: Float,
                positionOffsetPixels: Int
            ) {
                // On the first scroll callback with zero offset, while accessibility settings are
                // on, the current item is passed through onPageSelected so the first page is
                // handled too. Because isAccessibilityEnabled turns true only after this call,
                // that first selection records the position and sends analytics but skips focus
                // and dots.
                if (AccessibilityUtil.isAccessibilitySettingsEnabled() && !isAccessibilityEnabled
                        && positionOffset == 0F && positionOffsetPixels == 0) {
                    onPageSelected(dealsViewPager!!.currentItem)
                }
                isAccessibilityEnabled = true
            }

            override fun onPageSelected(position: Int) {
                setAccessibilityAndPageIndicator(position)
                // Throws if deals has fewer entries than the adapter has pages.
                sendAnalytics(position, deals[position], restaurant)
            }

            override fun onPageScrollStateChanged(state: Int) {
                trackAnalyticsSwipe(state)
            }
        })
    }

    /**
     * Keeps the back and favourites buttons out of accessibility while the timer runs,
     * then makes them accessible again when it finishes
     */
    private fun setViewState() {
        // Each focus event starts a new 3000 ms timer that hides the buttons on every tick and
        // restores them when it finishes. If focus returns within 3 s, the earlier timer's finish
        // restores them briefly, until the newer timer's next tick hides them again.
        object : CountDownTimer(3000, 1000) {
            override fun onTick(millisUntilFinished: Long) {
                setAccessibilityState(false)
            }

            override fun onFinish() {
                setAccessibilityState(true)
            }
        }.start()
    }

    /**
     * The back button is looked up in the activity rather than in this fragment's view, and is
     * skipped once the fragment is detached.
     */
    private fun setAccessibilityState(isEnable: Boolean) {
        if (isEnable) {
            if (lifecycleActivity != null) {
                AccessibilityUtil.setImportantForAccessibilityYes(
                    lifecycleActivity!!.findViewById<View>(R.id.slide_back)
                )
            }
            AccessibilityUtil.setImportantForAccessibilityYes(favouritesButton)
        } else {
            if (lifecycleActivity != null) {
                AccessibilityUtil.setImportantForAccessibilityNo(
                    lifecycleActivity!!.findViewById<View>(R.id.slide_back)
                )
            }
            AccessibilityUtil.setImportantForAccessibilityNo(favouritesButton)
        }
    }

    private fun setAccessibilityAndPageIndicator(position: Int) {
        if (!shownDealPositions!!.contains(position)) {
            shownDealPositions!!.add(position)
        }
        // The focus event goes to the page view whose tag equals the position, so the adapter must
        // tag each page with its Int position.
        if (isAccessibilityEnabled) {
            AccessibilityUtil.sendFocusChangeEvent(
                dealsViewPager!!.findViewWithTag(position),
                300
            )
            setPageIndicator(deals, position)
        }
    }

    /**
     * All dots are rebuilt on each call: one 14 dp square per deal with 2 dp padding on every
     * side. Example: 4 deals at position 2 gives off, off, on, off. An empty list or a missing
     * layout leaves the old dots in place.
     */
    fun setPageIndicator(dealsList: List<Deal>?, currentPosition: Int) {
        if (dealsList != null && dealsList.size > 0) {
            if (pageIndicatorLayout != null) {
                pageIndicatorLayout!!.removeAllViews()
                for (index in dealsList.indices) {
                    val pagerRef = ImageView(ApplicationContext.getAppContext())
                    val layoutParams =
                        LinearLayout.LayoutParams(AppCoreUtilsExtended.dPToPixels(14f), AppCoreUtilsExtended.dPToPixels(14f))
                    pagerRef.layoutParams = layoutParams
                    pagerRef.setPadding(
                        AppCoreUtilsExtended.dPToPixels(2f), AppCoreUtilsExtended.dPToPixels(2f),
                        AppCoreUtilsExtended.dPToPixels(2f), AppCoreUtilsExtended.dPToPixels(2f)
                    )
                    if (index == currentPosition) {
                        pagerRef.setImageResource(R.drawable.pagination_on)
                    } else {
                        pagerRef.setImageResource(R.drawable.pagination_off)
                    }
                    pageIndicatorLayout!!.addView(pagerRef)
                }
            }
        }
    }

    private fun trackAnalyticsSwipe(state: Int) {
        // Sent only when the pager enters the settling state, and reported with the pager's
        // current item at that moment.
        if (state == ViewPager.SCROLL_STATE_SETTLING) {
            val pager = dealsViewPager
            if (pager != null) {
                val dealsItem: Deal? = deals[pager.currentItem]
                if (dealsItem != null) {
                    AnalyticsHelper.getOrInitInstance().sendToProviders("offers.id", dealsItem.offerId)
                    AnalyticsHelper.getOrInitInstance().sendToProviders("offers.name", dealsItem.name)
                }
                AnalyticsHelper.getOrInitInstance()
                    .trackLegacyEvent("Swipe", null, dealsViewPager!!.currentItem)
            }
        }
    }

    /**
     * An impression is sent only for a deal with a non-null name, a known restaurant and no
     * earlier report; the position is sent one-based, so the third deal (pos 2) is sent with value
     * 3.
     */
    fun sendAnalytics(
        pos: Int,
        dealsItem: Deal?,
        restaurant: Restaurant?
    ) {
        if (dealsItem != null && dealsItem.name != null && !trackedDeals.contains(
                dealsItem
            ) && restaurant != null
        ) {
            // Added before sending, so a failure in the analytics calls still leaves the deal
            // marked as reported.
            trackedDeals.add(dealsItem)
            AnalyticsHelper.getOrInitInstance()
                .updatePageInfo("Restaurants > Restaurant Detail", "Restaurants > Restaurant Detail", null)
            AnalyticsHelper.getOrInitInstance()
                .sendToProviders("offers.promoName", dealsItem.name)
            AnalyticsHelper.getOrInitInstance()
                .sendToProviders("offers.id", dealsItem.offerId)
            // the cast selects the Object overload
            AnalyticsHelper.getOrInitInstance()
                .sendToProviders("offers.name", dealsItem.name as Any)
            AnalyticsHelper.peekInstance()
                .trackRestaurant(
                    RestaurantAnalyticsHelper.getInstance().setDataForRestaurant(
                        restaurant
                    )
                )
            AnalyticsHelper.getOrInitInstance()
                .trackEventWithBeacon(
                    dealsItem.name + " > Impression", "Restaurants", pos + 1,
                    "Global > Restaurant",
                    "127"
                )

        }
    }

    /**
     * Check if view is fully visible
     *
     * @param view view which is set to check visibility
     * @return true if view is fully visible
     */
    private fun isViewFullyVisible(view: View): Boolean {
        // The inequalities are strict, so a view whose top lies exactly on the visible top edge
        // counts as not fully visible and triggers the scroll.
        val scrollBounds = Rect()
        scrollView!!.getDrawingRect(scrollBounds)
        val top = view.y
        val bottom = top + view.height
        return scrollBounds.top < top && scrollBounds.bottom > bottom
    }
}
