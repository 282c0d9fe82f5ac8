/*
 * Shows one order's details by passing the launching intent's extras to an OrderDetailsFragment as
 * its arguments. The FROM_RECENT_ORDERS flag picks the transition: navigation through
 * AppCoreUtils, or a direct replace with slide animations and a retained instance. Both paths use
 * the tag FRAGMENT_ORDER_DETAILS. While that fragment fills the container, a back press calls its
 * saveFavorite(true) instead of the default back handling.
 */
package com.ralnotra.order.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderDetailsFragment

class OrderDetailActivity : McDBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        launchFragment(intent.extras)
    }

    fun launchFragment(bundle: Bundle?) {
        val fragment: Fragment = OrderDetailsFragment()
        // Null extras add no fragment at all, so the container stays empty.
        if (bundle != null) {
            fragment.arguments = bundle
            // A bundle lacking the key counts as coming from recent orders, because the default is
            // true.
            if (bundle.getBoolean("FROM_RECENT_ORDERS", true)) {
                AppCoreUtils.navigateToFragmentWithAnimation(this, fragment, "FRAGMENT_ORDER_DETAILS")
            } else {
                replaceFragment(AppCoreUtils.setRetainInstance(fragment), "FRAGMENT_ORDER_DETAILS",
                        R.anim.slide_in_right, R.anim.slide_out_left, R.anim.slide_in_left, R.anim.slide_out_right)
            }
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun getNavigationActivity(): String {
        return "ORDER_DETAIL"
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun onBackPressed() {
        val fragment = supportFragmentManager.findFragmentById(R.id.container)
        if (fragment is OrderDetailsFragment) {
            // super.onBackPressed is not called in this branch, so the default back behaviour does
            // not run.
            fragment.saveFavorite(true)
        } else {
            super.onBackPressed()
        }
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_container
    }

    companion object {
        /**
         * Log tag for McDLog, taken from the class's simple name.
         */
        val TAG = OrderDetailActivity::class.java.simpleName
    }
}
