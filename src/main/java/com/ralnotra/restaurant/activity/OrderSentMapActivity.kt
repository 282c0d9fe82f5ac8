package com.ralnotra.restaurant.activity

import android.os.Bundle
import android.widget.TextView
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.util.RestaurantStatusUtil

/**
 * The order has been sent: the store it goes to (name, address, hours) and the order's check-in
 * code, above the map area where the store is shown (the map itself needs the map provider's
 * view, which RestaurantMapFragment brings). Opened with FROM_CARD from a home card, back returns
 * there; otherwise back goes to the home screen.
 */
class OrderSentMapActivity : McDBaseActivity() {

    private var fromCard = false
    private var currentLocationClicked = false

    override fun getContentPageLayoutId(): Int = R.layout.activity_order_sent_map

    override fun getFragmentContainerId(): Int = R.id.order_sent_map_container

    override fun getNavigationActivity(): String = "ORDER_SENT_MAP"

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.debug(TAG, "Un-used Method")
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showHideBottomBagBar(false)
        showBottomNavigation(false)
        fromCard = intent.getBooleanExtra("FROM_CARD", false)
        val store = DataSourceHelper.getStoreHelper().currentRestaurant
        findViewById<TextView>(R.id.order_sent_store_name).text = RestaurantStatusUtil.getAddressLine(store)
        findViewById<TextView>(R.id.order_sent_store_address).text = RestaurantStatusUtil.getRestaurantAddress(store)
        findViewById<TextView>(R.id.order_sent_store_hours).text = RestaurantStatusUtil.getRestaurantHours(store)
        val code = CartViewModel.getInstance().orderInfo?.checkInCode
        findViewById<TextView>(R.id.order_sent_code).text = if (code == null) "" else getString(R.string.order_sent_code, code)
    }

    /** The map's "current location" button was pressed: the map follows the customer, not the store. */
    fun setCurrentLocationClicked(clicked: Boolean) {
        currentLocationClicked = clicked
    }

    /** The map shows the store (until the customer asks for their own location). */
    fun isShowingStoreLocation(): Boolean = !currentLocationClicked

    @Suppress("DEPRECATION")
    override fun onBackPressed() {
        if (fromCard) {
            super.onBackPressed()
        } else {
            launchHomeScreenActivity()
        }
    }

    companion object {
        private val TAG = OrderSentMapActivity::class.java.simpleName
    }
}
