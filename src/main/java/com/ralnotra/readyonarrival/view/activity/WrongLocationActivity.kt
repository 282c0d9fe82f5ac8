/*
 * Shows a screen telling the user they are at the wrong restaurant, naming the store passed in the
 * launching intent. onCreate reads the intent extras before it sends analytics and sets up views,
 * because both steps use those values. For accessibility, focus goes to the heading first, and the
 * close icon stays hidden from the screen reader until a 5-second delayed task exposes it. Tapping
 * the close icon or the Got It button finishes the activity.
 */
package com.ralnotra.readyonarrival.view.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.Window
import android.widget.ImageView

import androidx.databinding.DataBindingUtil

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.order.R
import com.ralnotra.order.databinding.ActivityRoaWrongLocationBinding
import com.ralnotra.order.util.StoreHelper

class WrongLocationActivity : McDSiftBaseActivity(), View.OnClickListener {

    /**
     * Assigned in onCreate by setContentView, so initViews must run only after that call.
     */
    private lateinit var binding: ActivityRoaWrongLocationBinding
    private var storeName : String? = null
    private var closeImageView : ImageView? = null
    /**
     * Taken from the IS_ROA_ON_PREMISE extra and false when it is absent; analytics reports it as
     * "On Premise" or "Off Premise".
     */
    private var isOnPremise = false

    companion object {
        private val TAG = WrongLocationActivity::class.java.simpleName
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun getContentPageLayoutId(): Int = R.layout.activity_roa_wrong_location

    override fun getFragmentContainerId(): Int = 0

    override fun getNavigationActivity(): String = "ROA_WRONG_LOCATION"

    override fun onCreate(savedInstanceState: Bundle?) {
        // Window features must be requested before any content is added, so this comes before
        // super.onCreate and setContentView.
        requestWindowFeature(Window.FEATURE_NO_TITLE)
        super.onCreate(savedInstanceState)

        binding = DataBindingUtil.setContentView(this, R.layout.activity_roa_wrong_location)
        val toolBar: McDToolBarView? = mcdToolBar
        toolBar?.setSeparatorVisible(false)
        // If the extra is missing, storeName stays null and is still passed to the description
        // format in initViews.
        storeName = intent.getStringExtra("STORE_NAME")
        isOnPremise = intent.getBooleanExtra("IS_ROA_ON_PREMISE", false)

        //Analytic trace for this ROA wrong location screen.
        analyticTraceWrongLocationScreen()
        initViews()
    }

    private fun analyticTraceWrongLocationScreen() {
        // Falls back to an empty string when no delivery order id is cached, so a non-null value
        // is cast to Any below.
        val deliveryOrderId = LocalCacheManager.getSharedInstance().getString("delivery order id", "")
        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderId",
                deliveryOrderId as Any)

        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderType",
                (if (isOnPremise) "On Premise" else "Off Premise") as Any)

        // The id is null when StoreHelper has no current restaurant, and it is passed on as null.
        AnalyticsHelper.getOrInitInstance().sendToProviders("restaurant.ID",
                StoreHelper.getCurrentRestaurant()?.id)

        AnalyticsHelper.getOrInitInstance()
                .trackView("Checkout > Basket View > Review & Pay > Order Confirmation > Wrong Location",
                        "Checkout > Order Confirmation",
                        "Ordering > Confirmation",
                        "1142")

        AnalyticsHelper.getOrInitInstance()
                .trackState("1142", null)
    }


    private fun initViews() {
        closeImageView = findViewById(R.id.activity_roa_wrong_location_iv_close)
        // The label text and "BUTTON" are joined with no space between them.
        binding.activityRoaWrongLocationBtnGotIt.contentDescription = getString(R.string.got_it_text) + "BUTTON"
        binding.activityRoaWrongLocationTvDescription.text = String.format(getString(R.string.roa_wrong_location_description_android), storeName)
        // The close icon is hidden from accessibility so the heading, which gets focus below, is
        // announced first.
        AccessibilityUtil.setImportantForAccessibilityNo(closeImageView)

        //After 5 Secs the close button will be read in Accessibility mode
        setCloseButtonAccAfterFiveSecsDelay()
        binding.activityRoaWrongLocationTvHeading.isFocusable = true
        binding.activityRoaWrongLocationTvHeading.setImportantForAccessibility(View.IMPORTANT_FOR_ACCESSIBILITY_YES)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(binding.activityRoaWrongLocationTvHeading, null)
        binding.leftIcon.setOnClickListener(this)
        binding.activityRoaWrongLocationBtnGotIt.setOnClickListener(this)
    }

    fun setCloseButtonAccAfterFiveSecsDelay() {
        //After 5 seconds, Close Button will be read in Accessibility
        Handler(Looper.getMainLooper()).postDelayed({ AccessibilityUtil.setImportantForAccessibilityYes(closeImageView) }, 5000)
    }

    override fun onClick(view: View) {
        //Finish the activity if tapped on close button or Got It button
        if (view.id == R.id.activity_roa_wrong_location_iv_close ||
            view.id == R.id.activity_roa_wrong_location_btn_got_it )
        {
            // Both buttons lead to the same exit, and nothing is sent back to the caller.
            finish()
        }
    }

    override fun onResume() {
        super.onResume()
        // This runs on every resume, so the bottom navigation stays hidden when the user comes
        // back to this screen.
        showBottomNavigation(false)
        // Applies the slide-up and slide-down transition animations.
        overridePendingTransition(R.anim.slide_up_bottom, R.anim.slide_down_bottom)
    }


}
