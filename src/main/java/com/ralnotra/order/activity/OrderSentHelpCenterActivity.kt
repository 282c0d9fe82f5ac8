/*
 * Wires this screen as the HelpCenterView of a HelpCenterPresenterImpl built in onCreate from the
 * launch intent, so the view methods below are the callbacks it draws with; onDestroy detaches it
 * again. The POD receiver is registered only while the activity is resumed. A qualifying broadcast
 * either shows a sign-in error or starts a boundary lookup with an OrderSentHelpCenterListener
 * built from this activity and that intent. handleGeoFenceResponse then closes the progress
 * indicator and launches one of three screens, or none.
 */
package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import app.order.activity.OrderSentHelpCenterListener
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.model.HelpCenterViewModel
import com.ralnotra.order.presenter.HelpCenterPresenter
import com.ralnotra.order.presenter.HelpCenterPresenterImpl
import com.ralnotra.order.view.HelpCenterView

/**
 * Help for a sent order ("ORDER_NEED_HELP_CENTER"): the order code, the restaurant's address and,
 * where the market shows them, its opening hours (extras of LaunchHelper.launchNeedHelpCenter,
 * read by HelpCenterPresenterImpl). Like the order-sent screen it follows the POD broadcast: once
 * the customer reaches the restaurant's boundary it opens the pickup screen that fits.
 */
class OrderSentHelpCenterActivity : McDBaseActivity(), HelpCenterView {

    /**
     * Assigned once in onCreate; nullable so onDestroy can skip the detach if it was never built.
     */
    private var presenter: HelpCenterPresenter? = null
    /**
     * Read from the FROM_CARD extra; it only steers onBackPressed.
     */
    private var fromCard: Boolean = false

    /**
     * Intents that fail the POD action check are dropped without any effect.
     */
    private val podReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.filter.POD")) {
                navigateBasedOnStoreGeoFence(intent)
            }
        }
    }

    override fun getContentPageLayoutId(): Int = R.layout.activity_order_sent_help_center

    override fun getFragmentContainerId(): Int = R.id.help_center_container

    override fun getNavigationActivity(): String = "ORDER_NEED_HELP_CENTER"

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        showBottomNavigation(false)
        showHideBottomBagBar(false)
        // A missing extra reads as false, so back then opens the home screen.
        fromCard = intent.getBooleanExtra("FROM_CARD", false)
        // The presenter gets the whole launch intent and reads its own extras; the refresh must
        // follow this assignment or the !! throws.
        presenter = HelpCenterPresenterImpl(this, AppConfigurationManager.getConfiguration(), intent)
        presenter!!.refreshHelpCenter()
    }

    override fun onResume() {
        super.onResume()
        // Paired with the unregister in onPause, so broadcasts sent while the screen is paused are
        // never seen here.
        NotificationCenter.getSharedInstance().registerReceiver("com.ralnotra.filter.POD", podReceiver)
    }

    override fun onPause() {
        NotificationCenter.getSharedInstance().unregisterReceiver(podReceiver)
        super.onPause()
    }

    override fun onDestroy() {
        // Detached before super.onDestroy, while the view is still alive.
        presenter?.detachFromView()
        super.onDestroy()
    }

    override fun onBackPressed() {
        // Opened from a home card it goes back there; otherwise home opens, as from the order-sent screen.
        if (fromCard) {
            // The default back handling runs first, then the pop-over exit animation is applied.
            super.onBackPressed()
            dismissActivityWithPopOverAnimation()
        } else {
            launchHomeScreenActivity()
        }
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun showProgress(message: String) {
        AppDialogUtilsExtended.startActivityIndicator(this, message)
    }

    override fun hideProgress() {
        AppDialogUtilsExtended.stopActivityIndicator()
    }

    override fun showError(message: String?) {
        showMessage(message)
    }

    override fun showHelpCenterData(viewModel: HelpCenterViewModel, restaurant: Restaurant?) {
        findViewById<McDTextView>(R.id.help_center_order_code).text =
                getString(R.string.help_center_order_code, viewModel.rawOrderCode)
        // A null address becomes an empty string, so the format still gets a value.
        findViewById<McDTextView>(R.id.help_center_store_address).text =
                getString(R.string.help_center_store_address, viewModel.rawAddress ?: "")
        val hours = findViewById<McDTextView>(R.id.help_center_store_hours)
        // The hours row needs both the market flag and non-empty hours; otherwise it is GONE, not
        // just blank.
        if (viewModel.isShowStoreHours && AppCoreUtils.isNotEmpty(viewModel.rawStoreHours)) {
            hours.text = getString(R.string.help_center_store_hours, viewModel.rawStoreHours)
            hours.visibility = View.VISIBLE
        } else {
            hours.visibility = View.GONE
        }
    }

    override fun showRestaurantClosed() {
        showMessage(getString(R.string.help_center_restaurant_closed))
    }

    /**
     * Errors and the closed notice share this one view: each call replaces the text and shows it,
     * and nothing here hides it again.
     */
    private fun showMessage(message: String?) {
        val view = findViewById<McDTextView>(R.id.help_center_message)
        view.text = message
        view.visibility = View.VISIBLE
    }

    /** As on the order-sent screen: a guest gets the sign-in error; a boundary exit looks up the stores around. */
    private fun navigateBasedOnStoreGeoFence(intent: Intent) {
        // The login check comes first: a guest gets the error even when the broadcast reports a
        // boundary exit.
        if (!DataSourceHelper.getAccountProfileInteractor().isLoggedIn) {
            showErrorNotification(R.string.auth_req_android, false, true, AlertType.ERROR)
        } else if (intent.getBooleanExtra("BOUNDARY_EXITED", false)) {
            // Logged in but without BOUNDARY_EXITED set, nothing happens. This indicator is closed
            // by stopAllActivityIndicators in handleGeoFenceResponse.
            AppDialogUtilsExtended.startActivityIndicator(this, "")
            @Suppress("UNCHECKED_CAST")
            OuterGeoFenceUtil.getRestaurantsInBoundary(true, OrderSentHelpCenterListener(this, intent) as McDListener<List<Restaurant>>)
        }
    }

    /** The stores around the customer decide the next screen, as OrderSentActivity.handleGeoFenceResponse does. */
    fun handleGeoFenceResponse(intent: Intent, response: List<*>?, exception: McDException?,
                               telemetryData: PerfHttpErrorInfo?) {
        // Runs before the type check, so the indicator closes even when no screen is launched.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        @Suppress("UNCHECKED_CAST")
        val stores = response as List<Restaurant>?
        val navigationType = OuterGeoFenceUtil.getRestaurantNavigationType(stores, false)
        // Types are compared ignoring case; any other type, including one from a null list,
        // launches nothing.
        if ("NOT_HERE_YET".equals(navigationType, ignoreCase = true)) {
            NavigationUtil.launchNotHereActivity(this)
        } else if ("ORDER_MULTI_STORE_SELECTION".equals(navigationType, ignoreCase = true)) {
            // The raw response is parked in DataPassUtils and only its key is passed on; the
            // cached nearest store id defaults to "-1", parsed to -1.
            NavigationUtil.launchMultipleStoreSelectionActivity(this,
                    DataPassUtils.getInstance().putData(response),
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE", "-1").toInt(),
                    DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null as String?),
                    true, true)
        } else if ("POD_SELECTION".equals(navigationType, ignoreCase = true)) {
            val podIntent = Intent()
            // Copied from the broadcast, -1 when it carried no store.
            podIntent.putExtra("POD_STORE", intent.getLongExtra("POD_STORE", -1L))
            val storeName = DataSourceHelper.getLocalCacheManagerDataSource().getString("LAST_NEAREST_STORE_NAME", null as String?)
            // The cached nearest-store name wins; only when it is empty is the broadcast's
            // POD_STORE_NAME used instead.
            podIntent.putExtra("POD_STORE_NAME", if (AppCoreUtils.isEmpty(storeName)) intent.getStringExtra("POD_STORE_NAME") else storeName)
            DataSourceHelper.getOrderModuleInteractor().launch("ORDER_POD_SELECTION", podIntent, this, -1,
                    AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        }
    }

    companion object {
        /**
         * The simple class name, used as the log tag.
         */
        private val TAG = OrderSentHelpCenterActivity::class.java.simpleName
    }
}
