/*
 * Shows the order confirmation screen for a checked-out order. onCreate takes the order from
 * CartViewModel and reads the intent flags into fields, then sends fulfillment pod analytics. It
 * then calls analyticTraceOrderConfirmationScreen, which reports restaurant, daypart, order type
 * and payment data. That method ends by calling launchOrderConfirmation, which copies the fields
 * into the arguments of a new OrderConfirmationFragment. Because the fragment reads those copies,
 * the fields must be set before it is launched. On back press, if the confirmation fragment is
 * still in the container, the cached pod state is adjusted, the home screen is opened and the
 * activity finishes.
 */
package com.ralnotra.readyonarrival.view.activity

import android.os.Bundle
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDSiftBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.R
import com.ralnotra.readyonarrival.view.fragment.OrderConfirmationFragment
import java.util.Objects

class OrderConfirmationActivity : McDSiftBaseActivity() {
    /**
     * Set from the intent in onCreate. It picks the analytics order type and is passed on to the
     * fragment.
     */
    private var isOnPremise = false
    /**
     * May stay null, in which case the POD_STORE extra and the payment and order id analytics are
     * skipped.
     */
    var order: Order? = null
    var isFromOrderTracker = false
    var isFromErrorScreen = false
    var isStartGeofenceRequired = false
    var isOutsideStartGeofence = false
    /**
     * Assigned only when the intent has the extra, so it stays null otherwise; a null value is
     * still put into the fragment bundle.
     */
    private var checkInLocationNumber: String? = null

    public override fun getContentPageLayoutId(): Int {
        return R.layout.activity_roa_order_confirmation
    }

    public override fun getFragmentContainerId(): Int {
        return R.id.fragment_container
    }

    public override fun onResume() {
        super.onResume()
        showBottomNavigation(false) // Hide nav bar.
    }

    public override fun getNavigationActivity(): String {
        return "ROA_ORDER_CONFIRMATION"
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.info(TAG, "Un-used Method")
    }

    /**
     * The bundle keys match the intent extras read in onCreate, so each flag reaches the fragment
     * unchanged.
     */
    fun launchOrderConfirmation() {
        val fragment: Fragment = OrderConfirmationFragment()
        val bundle = Bundle()
        bundle.putBoolean("IS_ROA_ON_PREMISE", isOnPremise)
        bundle.putString("CHECKIN_LOCATION_NUMBER", checkInLocationNumber)
        bundle.putBoolean("IS_FROM_ROA_ORDER_TRACKER", isFromOrderTracker)
        bundle.putBoolean("IS_FROM_ROA_ERROR_SCREEN", isFromErrorScreen)
        bundle.putBoolean("IS_START_FOOD_GEOFENCE_REQUIRED", isStartGeofenceRequired)
        bundle.putBoolean("IS_OUTSIDE_START_FOOD_GEO_FENCE", isOutsideStartGeofence)
        fragment.setArguments(bundle)
        replaceFragmentWithoutAnimation(fragment, null)
    }

    /**
     * Reports the current restaurant, the cached daypart, the order type and the first payment,
     * then shows the fragment. Calling this again would replace the fragment again.
     */
    fun analyticTraceOrderConfirmationScreen() {
        val restaurant: Restaurant? = DataSourceHelper.getStoreHelper().getCurrentRestaurant()
        if (restaurant != null) {
            AnalyticsHelper.getOrInitInstance().sendToProviders("restaurant.id", restaurant.getId())
        }
        // Falls back to an empty daypart when none is cached.
        val daypart: String? = DataSourceHelper.getLocalCacheManagerDataSource().getString("user.daypart", "")
        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.daypart", daypart)
        val orderType: String = if (isOnPremise) {
            "On Premise"
        } else {
            "Off Premise"
        }
        AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderType", orderType)
        var orderReferenceNumber = ""
        // Payment method and order id are sent only when the cart has at least one payment, and
        // only the first payment is used.
        if (order != null && order!!.getBaseCart() != null && AppCoreUtils.isNotEmpty(order!!.getBaseCart().getPayments())) {
            val payment: Payment = order!!.getBaseCart().getPayments()[0]
            val paymentMethodName: String = DataSourceHelper.getPaymentModuleInteractor().getPaymentTypeName(payment.getSchemaId())
            AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.paymentMethod", paymentMethodName)
            if (order!!.getBaseCart().getCheckInCode() != null) {
                // Keeps only the first four characters of the check-in code; a code shorter than
                // four characters is kept whole.
                orderReferenceNumber = order!!.getBaseCart().getCheckInCode().take(4)
            }
            // Sent as an empty string when the check-in code is null.
            AnalyticsHelper.getOrInitInstance().sendToProviders("transaction.orderId", orderReferenceNumber)
        }

        AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel("Checkout > Basket View > Review & Pay > Order Confirmation",
                "Checkout > Order Confirmation", "Ordering > Order Complete", "1094")

        launchOrderConfirmation()
    }

    public override fun onBackPressed() {
        super.onBackPressed()
        // Looked up after the default back handling, so it checks whatever fragment remains; any
        // other fragment leaves this activity open.
        val fragment: Fragment? = supportFragmentManager.findFragmentById(R.id.fragment_container)
        if (fragment is OrderConfirmationFragment) {
            // When both the post-checkout and DTtoOther pod flags are set, this caches 1 as the
            // previous pod and clears the post-checkout flag.
            if (AppCoreUtils.getPostCheckoutPodChanged() && AppCoreUtils.getDTtoOtherPodChangedStatus()) {
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("previous_selected_pod", 1)
                AppCoreUtils.setPostCheckoutPodChanged(false)
            }
            // For example, a missing cached pod reads as -1, which passes the pod check, so the
            // recent orders cache is cleared if ROA completion is flagged and DTtoOther is not. If
            // the branch above ran, DTtoOther is set, so this is skipped.
            if (AppCoreUtils.getROAOrderCompletionStatus() && checkIfThePodIsDriveThru() && !AppCoreUtils.getDTtoOtherPodChangedStatus()) {
                DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
            }
            launchHomeScreenActivity()
            finish()
        }
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Read before the flags. Every later use checks it for null first.
        order = CartViewModel.getInstance().getCheckedOutOrder()
        isOnPremise = getIntent().getBooleanExtra("IS_ROA_ON_PREMISE", false)
        isFromOrderTracker = getIntent().getBooleanExtra("IS_FROM_ROA_ORDER_TRACKER", false)
        isFromErrorScreen = getIntent().getBooleanExtra("IS_FROM_ROA_ERROR_SCREEN", false)
        isStartGeofenceRequired = getIntent().getBooleanExtra("IS_START_FOOD_GEOFENCE_REQUIRED", false)
        isOutsideStartGeofence = getIntent().getBooleanExtra("IS_OUTSIDE_START_FOOD_GEO_FENCE", false)
        if (getIntent() != null && getIntent().hasExtra("CHECKIN_LOCATION_NUMBER")) {
            checkInLocationNumber = getIntent().getStringExtra("CHECKIN_LOCATION_NUMBER")
        }
        if (order != null && order!!.getBaseCart() != null && order!!.getBaseCart().getStoreId() != null) {
            // Stores the cart's store id on this activity's own intent as a Long.
            Objects.requireNonNull(getIntent()).putExtra("POD_STORE", order!!.getBaseCart().getStoreId().toLong())
        }

        AnalyticsHelper.getOrInitInstance().trackFulfillmentPod("1094")
        // Also launches the fragment, so the fragment is replaced on every onCreate, even when a
        // saved state exists.
        analyticTraceOrderConfirmationScreen()
    }

    // True unless the previously selected pod is stored as 1.
    fun checkIfThePodIsDriveThru(): Boolean {
        // When nothing is cached, the value reads as -1, which counts as drive-thru.
        val previousPod: Int = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
        return previousPod != 1
    }

    companion object {
        private val TAG = OrderConfirmationActivity::class.java.simpleName
    }
}
