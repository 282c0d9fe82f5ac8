/*
 * Hosts one FulfillmentSelectionFragment on the base activity's page. The overrides supply the
 * page layout, the container id and a fixed navigation name, and accessibility-mode requests are
 * only logged.
 */
package com.ralnotra.readyonarrival.view.activity

import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.order.R
import com.ralnotra.readyonarrival.view.fragment.FulfillmentSelectionFragment

/**
 * The ready-on-arrival pickup point choice that OrderCancellationActivity opens after a failed pod
 * switch (extras IS_FROM_ROA_CHANGE_PODS, POD_STORE, POD_STORE_NAME).
 */
class FulfillmentSelectionActivity : McDSiftBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // savedInstanceState is not checked, so this runs on every onCreate, including recreation.
        replaceFragmentWithoutAnimation(FulfillmentSelectionFragment(), null)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun getNavigationActivity(): String {
        return "ROA_FULFILLMENT_SELECTION"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // The requested accessibility mode is ignored; the call is only logged.
        McDLog.debug(TAG, "Un-used Method")
    }

    companion object {
        private val TAG = FulfillmentSelectionActivity::class.java.simpleName
    }
}
