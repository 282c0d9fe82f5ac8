/*
 * Shows a home-dashboard hero card for a paid ready-on-arrival order and routes its tracker button
 * to the order confirmation screen. onViewCreated builds a RoaOrderTrackerVM, logs an impression
 * and wires two observers, and onResume subscribes to order status only while the view model
 * reports a pending order. A button tap clears cached fulfillment and pod-switch data, then either
 * refreshes the cart or navigates at once when a checked-out order exists. Navigation runs a
 * geofence check on that order's store id and launches confirmation with the result, while a
 * completed-order signal returns the user to the home screen.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Intent
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.viewmodel.RoaOrderTrackerVM
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.McDTextView

open class ROAOrderTrackerHeroFragment : McDBaseFragment(), View.OnClickListener {

    /**
     * Created in onViewCreated; the !! uses in onResume, initViews, onClick and navigation rely on
     * that having run first.
     */
    var viewModel: RoaOrderTrackerVM? = null

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?,
                    savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.fragment_home_dashboard_roa_order_tracker, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Must be built before initViews, which observes this view model's LiveData.
        viewModel = RoaOrderTrackerVM()
        setHeroAnalytics()
        initViews(view)
    }

    override fun onResume() {
        super.onResume()
        if (viewModel!!.hasPendingRoaOrder()) {
            viewModel!!.subscribeOrderStatus()
        }
    }

    fun setHeroAnalytics() {
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Hero", null, "Your order has been paid & received")
        AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon("Your order has been paid & received > impression", "Hero Impression", "hero", 1, "Global > Impression", "420")
    }

    fun initViews(view: View) {
        val trackerButton: McDTextView = view.findViewById(R.id.roa_order_tracker_btn_order_tracker)
        trackerButton.setOnClickListener(this)
        if (getLifecycleActivity() is McDBaseActivity) {
            (getLifecycleActivity() as McDBaseActivity).hideProgressTracker()
            (getLifecycleActivity() as McDBaseActivity).showHideArchusView(true)
        }
        // Observers are bound to the view lifecycle, so they stop with the view and are added
        // again for each new view; a true dataLoaded value starts navigation.
        viewModel!!.getDataLoaded().observe(getViewLifecycleOwner(), Observer({ this.navigateToOrderConfirmationScreen(it) }))
        viewModel!!.getOrderCompleted().observe(getViewLifecycleOwner(), Observer({ this.initViewsCallback(it) }))
    }

    fun initViewsCallback(status: Boolean?) {
        // Comparing with true treats null and false alike, so only an explicit true leaves for the
        // home screen.
        if (true == status) {
            (requireActivity() as McDBaseActivity).launchHomeScreenActivity()
        }
    }

    override fun onClick(view: View) {
        // Taps are ignored when no activity is attached, since later steps call requireActivity
        // and requireContext.
        if (view.id == R.id.roa_order_tracker_btn_order_tracker && null != getLifecycleActivity()) {
            setHeroTrackerButtonAnalytics()
            // Both cleanups run before the branch, so they apply whether or not the cart has to be
            // reloaded.
            if (AppCoreUtils.getROAIAmAlreadyHereFulfillment()) {
                AppCoreUtils.removeROAIAmAlreadyHereFulfillment()
            }
            if (AppCoreUtils.getFailedPodSWitchPodNumberList().isNotEmpty()) {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("pod_switch_failed_pod_value_list")
            }
            // No checked-out order cached yet: reload the cart before navigating
            if (null == CartViewModel.getInstance().getCheckedOutOrder()) {
                // Apart from the else branch, the only route to navigation is the dataLoaded
                // observer set in initViews.
                AppDialogUtilsExtended.startActivityIndicator(requireActivity(), "")
                viewModel!!.refreshCart()
            } else {
                navigateToOrderConfirmationScreen(true)
            }
        }
    }

    fun navigateToOrderConfirmationScreen(isROAOnPremise: Boolean) {
        // Each link of the checked-out order chain is null-checked before parsing; the store id
        // must be a decimal string, so "1234" becomes 1234L.
        if (true == isROAOnPremise && null != CartViewModel.getInstance() && CartViewModel.getInstance().getCheckedOutOrder() != null && CartViewModel.getInstance().getCheckedOutOrder().getBaseCart() != null
                && null != CartViewModel.getInstance().getCheckedOutOrder().getBaseCart().getStoreId()) {
            // The lambda forwards the geofence result, error and telemetry unchanged to
            // startOrderConfirmation.
            viewModel!!.checkGeoFence(
                    java.lang.Long.parseLong(CartViewModel.getInstance().getCheckedOutOrder().getBaseCart().getStoreId())
            ) { response, exception, telemetryData -> startOrderConfirmation(response, exception, telemetryData) }
        }
    }

    /**
     * Only the Boolean reaches the intent, passed as-is; the exception and telemetry arguments are
     * not read here.
     */
    fun startOrderConfirmation(aBoolean: Boolean?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        val intent : Intent = Intent()
        intent.putExtra("IS_ROA_ON_PREMISE", aBoolean)
        intent.putExtra("IS_FROM_ROA_ORDER_TRACKER", true)
        // The order module's name for the ready-on-arrival confirmation screen (OrderConfirmationActivity).
        DataSourceHelper.getOrderModuleInteractor().launch("ROA_ORDER_CONFIRMATION", intent, requireContext(), -1, false)
    }

    /**
     * Same screen and content-form calls as setHeroAnalytics, but the slide beacon records the
     * button click instead of the impression.
     */
    fun setHeroTrackerButtonAnalytics() {
        AnalyticsHelper.getOrInitInstance().setScreenInfo("Home", "Home")
        AnalyticsHelper.getOrInitInstance().trackContentForm(null, "Hero", null, "Your order has been paid & received")
        AnalyticsHelper.getOrInitInstance().trackSlideWithBeacon("Order Tracker", "Hero Click > Non-Ordering", "hero", 1, "Global > Navigation", "421")
    }

}
