package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderPODSelectionFragment

/**
 * The pickup point (POD) selection screen: the order module opens it as "ORDER_POD_SELECTION", and
 * the order-sent screen when the customer has left the restaurant's boundary (extras POD_STORE and
 * POD_STORE_NAME).
 */
class OrderPODSelectionActivity : McDBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (savedInstanceState == null) {
            replaceFragmentWithoutAnimation(OrderPODSelectionFragment(), null)
        }
    }

    /** The pages its fragments open through this screen (a card's security code) answer here, and the answer goes on to them. */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
    }

    override fun onBackPressed() {
        if (!isChildFragmentHandledBack()) {
            super.onBackPressed()
        }
    }

    /** The check-in's pages show no bag bar: the basket is the order being checked in. */
    override fun renderBasketBag() {
        showHideBottomBagBar(false)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun getNavigationActivity(): String {
        return "ORDER_POD_SELECTION"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    companion object {
        private val TAG = OrderPODSelectionActivity::class.java.simpleName
    }
}
