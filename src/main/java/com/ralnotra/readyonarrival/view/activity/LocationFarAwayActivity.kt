/*
 * Shows a screen telling the user they are far from the restaurant, and lets them either place the
 * order now or wait. onCreate hides the title bar, inflates the layout, records the page view and
 * then calls initViews, which wires all three controls to onClick and moves accessibility focus to
 * the heading. Placing the order now sets flags in AppCoreUtils and the local cache, returns
 * RESULT_OK and finishes. Closing or choosing to wait only logs an event and finishes without
 * setting a result.
 */
package com.ralnotra.readyonarrival.view.activity

import android.app.Activity
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.util.StoreHelper

class LocationFarAwayActivity : McDSiftBaseActivity(), View.OnClickListener {

    lateinit var mCloseButton: ImageView

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_location_far_away
    }

    override fun getFragmentContainerId(): Int {
        return 0
    }

    override fun getNavigationActivity(): String {
        return "LOCATION_FAR_AWAY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        // Android requires window features to be requested before any content is added, so this
        // call comes before super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_location_far_away)
        mcdToolBar?.setSeparatorVisible(false)
        AnalyticsHelper.getOrInitInstance().trackFulfillmentPod("1144")
        analyticTraceLocationFarAwayScreen()
        initViews()
    }

    override fun onResume() {
        super.onResume()
        showBottomNavigation(false)
        // Applies the slide-up and slide-down animations each time the screen resumes.
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // Only logs an error, so changes to accessibility mode from the base class have no effect
        // on this screen.
        McDLog.error(TAG, "Un-used Method")
    }

    private fun analyticTraceLocationFarAwayScreen() {
        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Checkout > Basket View > Review & Pay > Order Confirmation > You're Far Away", "Checkout > Order Confirmation", "Ordering > Confirmation", "1144")
        AnalyticsHelper.getOrInitInstance().trackFulfillmentPod("1144")
    }

    private fun initViews() {
        // mCloseButton is lateinit and is first assigned here, before the delayed task that reads
        // it is posted.
        mCloseButton = findViewById(R.id.activity_location_far_away_iv_close)
        val iWillWaitButton = findViewById<McDTextView>(R.id.activity_location_far_away_btn_i_will_wait)
        val placeOrderNow = findViewById<McDTextView>(R.id.activity_location_far_away_btn_place_order_now)
        val heading = findViewById<McDTextView>(R.id.activity_location_far_away_tv_heading)
        // Hides the close icon from accessibility services at first, so the focus request below
        // lands on the heading instead.
        AccessibilityUtil.setImportantForAccessibilityNo(mCloseButton)
        setCloseButtonAccAfterFiveSecsDelay()
        heading.isFocusable = true
        heading.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(heading, null)
        iWillWaitButton.setOnClickListener(this)
        placeOrderNow.setOnClickListener(this)
        mCloseButton.setOnClickListener(this)
    }

    // The close button only becomes reachable for accessibility after a delay
    fun setCloseButtonAccAfterFiveSecsDelay() {

        // Uses the main looper so the view change runs on the UI thread; after 5000 ms the close
        // icon becomes reachable for accessibility again.
        val handler = Handler(Looper.getMainLooper())
        handler.postDelayed({
            AccessibilityUtil.setImportantForAccessibilityYes(mCloseButton)
        }, 5000)
    }

    override fun onClick(view: View) {
        when {
            view.id == R.id.activity_location_far_away_btn_place_order_now -> {
                // The !! operator throws if StoreHelper has no current restaurant.
                AnalyticsHelper.getOrInitInstance().trackOfferSwitchSimple("restaurant.id", StoreHelper.getCurrentRestaurant()!!.id)
                AnalyticsHelper.peekInstance().trackEvent("Place Order Now",
                        "Ordering", "Ordering > Confirmation",
                        "1146")
                AppCoreUtils.setPlaceOrderNowClicked(true)
                AppCoreUtils.setPlaceOrderNowClickedToSwitchOnPremise(true)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ROA_PLACE_ORDER_NOW_ACCESSIBILITY", true)
                DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS_ROA_PLACE_ORDER_NOW_ANALYTICS", true)
                // RESULT_OK lets the caller tell this choice apart from waiting or closing, which
                // finish with the default result.
                setResult(Activity.RESULT_OK, null)
                finish()
            }

            view.id == R.id.activity_location_far_away_iv_close || view.id == R.id.activity_location_far_away_btn_i_will_wait -> {
                AnalyticsHelper.peekInstance().trackEvent("I'll Wait",
                        "Ordering", "Ordering > Confirmation",
                        "1145")
                finish()
            }

            else -> {
            }
        }
    }

    companion object {
        /**
         * Used as the log tag in setAccessibilityModeForFragments.
         */
        val TAG = LocationFarAwayActivity::class.java.simpleName
    }
}
