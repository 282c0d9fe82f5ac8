/*
 * Hosts the restaurant details screen. onCreate copies launch intent extras into the arguments of
 * a new RestaurantDetailsFragment, passes this activity to it as the order-start and
 * favourite-update listener, and places it in the fragment container. A favourite update sets a
 * flag that back navigation turns into RESULT_OK or RESULT_CANCELED for the caller. Back presses
 * let a web fragment on top step back through its own history first, then pop or finish depending
 * on back stack depth. With accessibility enabled, D-pad left/right presses drive the fragment's
 * carousel, and the toolbar's accessibility order is adjusted around create, pause and resume.
 */
package com.ralnotra.restaurant.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.KeyEvent
import android.view.View
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDWebFragment
import com.ralnotra.mcdcoreapp.common.interfaces.IRetryListener
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.fragment.RestaurantDetailsFragment
import com.ralnotra.restaurant.listener.FavoriteUpdateListener
import com.ralnotra.restaurant.listener.OrderHereClickListener
import com.ralnotra.restaurant.util.RestaurantHelper

class RestaurantDetailsActivity : RestaurantBaseActivity(), OrderHereClickListener, FavoriteUpdateListener, IRetryListener {

    /**
     * Kept so key events can reach the carousel; it is null until onCreate runs, and the safe
     * calls in setKeyEventCarousal allow for that.
     */
    private var detailsFragment: RestaurantDetailsFragment? = null
    /**
     * Set by any favourite update and never cleared here, so once it is true every later back
     * press reports RESULT_OK.
     */
    private var resultOk = false

    override fun getAnalyticTitle(): String {
        return "Restaurants > Restaurant Detail"
    }

    fun getBeaconId(): String {
        return "124"
    }

    fun getEventLabel(): String {
        return "Global > Restaurant"
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_restaurant_details
    }

    override fun getFragmentContainerId(): Int {
        return R.id.restaurantFragment
    }

    override fun getNavigationActivity(): String {
        return "RESTAURANT_DETAIL"
    }

    override fun onRetry() {
        if (AppCoreUtils.isNetworkAvailable()) {
            // The top back-stack entry is popped only when the network is available again;
            // otherwise the retry does nothing.
            supportFragmentManager.popBackStack()
        }
    }

    override fun onOrderHereClick(restaurant: Restaurant?) {
        // The restaurant must be non-null here, because the !! assertion throws on null.
        navigateLoggedInUser(restaurant!!)
    }

    override fun dispatchKeyEvent(event: KeyEvent): Boolean {
        // Key-downs for left/right are consumed below, so only their key-ups reach
        // setKeyEventCarousal, which acts on ACTION_UP alone.
        if (AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            // With accessibility on, left/right presses are swallowed; the carousel reacts on key-up instead
            if (event.action == KeyEvent.ACTION_DOWN && (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT
                            || event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT)) {
                return true
            }
            setKeyEventCarousal(event)
        }
        return super.dispatchKeyEvent(event)
    }

    override fun onFavouriteUpdate() {
        resultOk = true
    }

    override fun onBackPressed() {
        // The result is set before any exit path runs, so the caller gets the same code whichever
        // branch closes the screen.
        if (resultOk) {
            setResult(Activity.RESULT_OK)
        } else {
            setResult(Activity.RESULT_CANCELED)
        }
        // With count 0 this skips to the popover dismissal. With count 1 and no web fragment
        // holding history, finish() runs without that animation. With count 2 or more, super pops
        // one entry.
        val count: Int = supportFragmentManager.backStackEntryCount
        if (count > 0) {
            val frag = supportFragmentManager.findFragmentById(getFragmentContainerId())
            // A web fragment with history consumes the back press at any stack depth.
            if (frag is McDWebFragment) {
                if (frag.canGoBack()) {
                    frag.goBack()
                    return
                }
            }
            if (count == 1)
                finish()
            else
                return super.onBackPressed()
        }
        dismissActivityWithPopOverAnimation()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        PerfAnalyticsInteractor.trackTaggedEvent("restaurantDetailsScreen", true,
                "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            setToolbarBackCloseImportantForAccessibility(false)
        }
        val intent: Intent? = getIntent()
        // getIntent() is used here before the null check below, so the restaurant lookup runs even
        // when intent is null.
        val restaurant = RestaurantHelper.getRestaurantFromIntent(getIntent())
        if (intent != null) {
            // A missing RESTAURANT_ID extra is passed on as 0.
            RestaurantHelper.setRestaurantForAnalytics(intent.getLongExtra("RESTAURANT_ID", 0L), restaurant)
        }
        val isOrderFlow = getIntent().getBooleanExtra("ORDER_GATE_PICKUP_FRAGMENT", false)
        val isOrderFlowFromDeal = getIntent().getBooleanExtra("ORDER_FLOW_FROM_DEAL", false)
        val isParticipatingRestaurant = getIntent().getBooleanExtra("IS_PARTICIPATING_RESTAURANT", false)
        detailsFragment = RestaurantDetailsFragment()
        detailsFragment!!.setOnClickStartOrder(this)
        detailsFragment!!.setOnFavoriteUpdate(this)
        val bundle = Bundle()
        if (intent != null && restaurant != null) {
            // The fragment receives the Int that putData returns, stored under STORE, rather than
            // the restaurant object itself.
            bundle.putInt("STORE", DataPassUtils.getInstance().putData(restaurant))
        }
        val index = intent?.getIntExtra("RESTAURANT_INDEX", 0) ?: 0
        // An index of 0 counts as absent, so the favourite ID and name are copied only for a
        // non-zero index.
        if (index != 0) {
            bundle.putInt("RESTAURANT_INDEX", index)
            bundle.putString("FAVOURITE_RESTAURANT_ID", intent?.getStringExtra("FAVOURITE_RESTAURANT_ID"))
            bundle.putString("FAVOURITE_RESTAURANT_NAME", intent?.getStringExtra("FAVOURITE_RESTAURANT_NAME"))
        }
        // These flows are exclusive. If both extras are true, only ORDER_GATE_PICKUP_FRAGMENT is
        // passed, and IS_PARTICIPATING_RESTAURANT travels only with the deal flow.
        if (isOrderFlow) {
            bundle.putBoolean("ORDER_GATE_PICKUP_FRAGMENT", true)
        } else if (isOrderFlowFromDeal) {
            bundle.putBoolean("ORDER_FLOW_FROM_DEAL", true)
            bundle.putBoolean("IS_PARTICIPATING_RESTAURANT", isParticipatingRestaurant)
        }
        bundle.putBoolean("IS_NAVIGATE_FULFILLMENT_SELECTOR_FLOW", isNavigateFulfillmentSelectorFlow())
        if (intent != null) {
            bundle.putBoolean("isFromDeliveryDeal2Bag",
                    intent.getBooleanExtra("isFromDeliveryDeal2Bag", false))
        }
        // The arguments are assigned before replaceFragment, so the fragment has them when it is
        // created.
        detailsFragment!!.arguments = bundle
        replaceFragment(AppCoreUtils.setRetainInstance(detailsFragment!!), localClassName, 0, 0, 0, 0)
        setPopOverProperty(R.drawable.close, true)
        mToolBarBack.setOnClickListener(object : View.OnClickListener {
            override fun onClick(view: View) {
                // After logging a Close event, the click runs onBackPressed, so the result code
                // and exit path match a hardware back press.
                AnalyticsHelper.getOrInitInstance().trackPageEventWithId("Close", null, "Global > Navigation", "5")
                onBackPressed()
            }
        })
        showHideArchusView(true)
        setAccessibilityOrder()
    }

    /** Set by the launching screen when the details are opened from the fulfilment selector. */
    private fun isNavigateFulfillmentSelectorFlow(): Boolean =
        intent.getBooleanExtra("IS_NAVIGATE_FULFILLMENT_SELECTOR_FLOW", false)

    override fun onPause() {
        super.onPause()
        // This reverses the onCreate check: when accessibility for the back button is off, its
        // importance is restored as the screen pauses.
        if (!AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            setToolbarBackCloseImportantForAccessibility(true)
        }
        PerfAnalyticsInteractor.getInstance().trackUserAction("restaurantDetailsScreen")
    }

    override fun onPostResume() {
        super.onPostResume()
        setBackCloseButtonAccessibilityYesAfterDelay()
    }

    override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        val fragments: List<Fragment>? = supportFragmentManager.fragments
        fragments?.let {
            // The null checks leave out fragments without a view; only RestaurantDetailsFragment
            // views then receive the mode.
            fragments.filter { it != null && it.view != null }
                    .forEach { fragment ->
                        if (fragment is RestaurantDetailsFragment) {
                            fragment.view?.importantForAccessibility = accessibilityMode
                        }
                    }
        }

    }

    private fun setKeyEventCarousal(event: KeyEvent) {
        if (event.action == KeyEvent.ACTION_UP) {
            if (event.keyCode == KeyEvent.KEYCODE_DPAD_RIGHT)
                // Direction codes: 1 for right and 2 for left, each passed with the event time.
                detailsFragment?.changeCarousalIndex(1, event.eventTime)
            else if (event.keyCode == KeyEvent.KEYCODE_DPAD_LEFT)
                detailsFragment?.changeCarousalIndex(2, event.eventTime)
        }
    }

    private fun setAccessibilityOrder() {
        // The toolbar is hidden from accessibility, while the traversal runs back button, then
        // notification container, then the details title.
        AccessibilityUtil.setImportantForAccessibilityNo(mToolBar)
        AccessibilityUtil.setAccessibilityTraversalBefore(mToolBarBack, mNotificationContainer)
        AccessibilityUtil.setAccessibilityTraversalBefore(mNotificationContainer, findViewById<View>(R.id.restaurant_details_title))
        setBackCloseButtonAccessibilityYesAfterDelay()
    }
}
