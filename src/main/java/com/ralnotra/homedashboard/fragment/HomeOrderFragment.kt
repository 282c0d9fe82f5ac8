/*
 * Hosts the home dashboard's order card area. It puts one of three child card fragments into
 * order_card_container, chosen by the type the presenter returns. Refreshes come from the
 * activity-scoped check-in view model's checked-out order, from POD and open-store broadcasts
 * through NotificationCenter, and from geofence boundary exits. When opened with
 * IS_NAVIGATION_FROM_HOME_DASHBOARD set, onStart requests the checked-out order's status once. A
 * finalized status stores check-in data, clears the cart, drops the boundary exit listener and
 * relaunches the home screen.
 */
package com.ralnotra.homedashboard.fragment

import android.app.Activity
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.activity.HomeDashboardActivity
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenter
import com.ralnotra.homedashboard.presenter.HomeOrderCardPresenterImpl
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.homedashboard.viewmodel.HomeCheckInCardViewModel
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.McDAlarmCallbackService
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.common.util.NavigationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Schedulers
import java.util.Calendar

class HomeOrderFragment : McDBaseFragment() {

    /**
     * Both lateinit cards are created on first need and added once; showFragment checks
     * isInitialized so later requests only refresh their data.
     */
    private lateinit var checkInFragment: HomeCheckInCardFragment
    private lateinit var outOfBoundaryFragment: HomeOutOfBoundaryCardFragment
    private lateinit var presenter: HomeOrderCardPresenter
    /**
     * Stays null until the FOE card is first shown; showFragment uses the null check the same way
     * the lateinit cards use isInitialized.
     */
    private var foeErrorFragment: HomeDashboardFOEErrorFragment? = null
    /**
     * 0 means no POD broadcast has arrived yet, which forces the first refresh; -1 means a
     * broadcast arrived without a POD_STORE extra.
     */
    private var lastPodStoreId: Long = 0
    private var homeDashboardActivity: HomeDashboardActivity? = null
    private var checkInViewModel: HomeCheckInCardViewModel? = null
    /**
     * Holds the status polling subscription; it is disposed in onDetach so a late response cannot
     * reach a detached fragment.
     */
    private var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Read from the arguments in onAttach and reset in onPause, so only the first start after
     * navigating here triggers polling.
     */
    private var navigatedFromHomeDashboard: Boolean = false
    private var boundaryExitListener: GeofenceManager.BoundaryExitListener? = null

    /**
     * Registered in onResume and unregistered in onPause, so POD broadcasts are handled only while
     * the fragment is resumed.
     */
    private val podFilterReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.filter.POD")) {
                // The card refresh happens on every matching broadcast; navigation below needs all
                // four further conditions.
                refreshFragmentCards(intent)
                // Navigation runs only if POD has not already been navigated to, a new order is
                // flagged, the fragment is active and no FO error exists.
                if (!AppCoreUtils.getAlreadyNavigatedPOD()
                    && AppCoreUtils.getNewOrder()
                    && isFragmentActive()
                    && !DataSourceHelper.getFoundationalOrderManagerHelper().checkFOErrorExist()
                ) {
                    navigateBasedOnStoreGeoFence(intent)
                }
            }
        }
    }

    /**
     * Registered in onViewCreated and unregistered in onDestroy, so it outlives pause and resume
     * unlike the POD receiver.
     */
    private val openStoreReceiver: BroadcastReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent) {
            if (isFragmentActive()) {
                refreshOrderCardFragment()
            }
        }
    }

    override fun onAttach(context: Context) {
        super.onAttach(context)
        // The cast throws ClassCastException if any other activity hosts this fragment; the
        // reference is later used for the login error notification.
        homeDashboardActivity = lifecycleActivity as HomeDashboardActivity
        if (arguments != null) {
            navigatedFromHomeDashboard = arguments!!.getBoolean("IS_NAVIGATION_FROM_HOME_DASHBOARD")
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_order_section, container, false)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initializeVMs()
        // The presenter wraps the view model, so initializeVMs must run first or the presenter
        // would receive null.
        presenter = HomeOrderCardPresenterImpl(checkInViewModel)
        // Observers are tied to viewLifecycleOwner, so they stop when the view is destroyed even
        // if the fragment survives.
        subscribeObservers()

        checkForOrderCompletion()
        NotificationCenter.getSharedInstance().registerReceiver("INTENT_SELECTED_PICKUP_OPEN_STORE", openStoreReceiver)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)
        // Either of the two request and result code pairs re-checks for a completed pending order.
        if ((requestCode == 9321 && resultCode == Activity.RESULT_OK)
            || (requestCode == 10101 && resultCode == 10102)
        ) {
            checkForOrderCompletion()
        }
    }

    override fun onDestroy() {
        (lifecycleActivity as McDBaseActivity).hideProgressTracker()
        NotificationCenter.getSharedInstance().unregisterReceiver(openStoreReceiver)
        // Removes the listener set by listenBoundaryExit; if the check-in card was never shown the
        // field is still null.
        GeofenceManager.getGeoFenceManagerSharedInstance().removeBoundaryExitListener(boundaryExitListener)
        super.onDestroy()
    }

    override fun onDetach() {
        if (!disposables.isDisposed) {
            disposables.dispose()
        }
        super.onDetach()
    }

    override fun onPause() {
        NotificationCenter.getSharedInstance().unregisterReceiver(podFilterReceiver)
        // Cleared and written back into the arguments, so a recreated fragment reads false in
        // onAttach and does not poll again.
        navigatedFromHomeDashboard = false
        arguments?.putBoolean("IS_NAVIGATION_FROM_HOME_DASHBOARD", navigatedFromHomeDashboard)
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        NotificationCenter.getSharedInstance().registerReceiver("com.ralnotra.filter.POD", podFilterReceiver)
        // For foundational check-in, an expired monitoring window first resets the last order time
        // to now, then geofence monitoring work is enqueued.
        if (DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn()) {
            if (GeofenceManager.getGeoFenceManagerSharedInstance().isMonitoringExpiredForPendingCheckInOrder) {
                DataSourceHelper.getFoundationalOrderManagerHelper().setLastOrderPlacedTime(System.currentTimeMillis())
            }
            val intent = Intent(lifecycleActivity.applicationContext, McDAlarmCallbackService::class.java)
            intent.action = "com.ralnotra.mcdcoreapp.action.MONITOR_WITH_UPDATE"
            McDAlarmCallbackService.enqueueWork(lifecycleActivity.applicationContext, intent)
        }
    }

    override fun onStart() {
        super.onStart()

        // Polling happens only on the start that follows navigation from the home dashboard;
        // onPause clears the flag afterwards.
        if (navigatedFromHomeDashboard == true) {
            doPolling()
        }
    }

    override fun onStop() {
        (lifecycleActivity as McDBaseActivity).hideProgressTracker()
        super.onStop()
    }

    /**
     * Manage the fragment display based on the card type
     *
     * @param mFragmentTypeToShow 1 for the out-of-boundary card, 2 for the check-in card, 3 for the FOE error card
     */
    private fun showFragment(mFragmentTypeToShow: Int) {
        // Guards against adding child fragments after the view or the activity's fragment manager
        // is gone.
        if (isFragmentActive() && view != null && !lifecycleActivity.supportFragmentManager.isDestroyed ) {
            // Any type other than 1, 2 or 3 sends a load failure notification through the
            // presenter instead of showing a card.
            when (mFragmentTypeToShow) {
                2 -> {
                    // Runs every time type 2 is chosen, replacing the previous boundary exit
                    // listener with a fresh one.
                    listenBoundaryExit()
                    if (::checkInFragment.isInitialized) {
                        HomeOrderCardPresenterImpl(checkInViewModel).setNearestStoreData()
                    } else {
                        checkInFragment = HomeCheckInCardFragment()
                        addFragment(checkInFragment, R.id.order_card_container)
                    }
                }
                1 -> {
                    if (::outOfBoundaryFragment.isInitialized) {
                        HomeOrderCardPresenterImpl(checkInViewModel).fetchAvailablePODForOutOfBoundary()
                    } else {
                        outOfBoundaryFragment = HomeOutOfBoundaryCardFragment()
                        addFragment(outOfBoundaryFragment, R.id.order_card_container)
                    }
                }
                3 -> {
                    if (foeErrorFragment != null) {
                        HomeOrderCardPresenterImpl(checkInViewModel).setFoeData()
                    } else {
                        foeErrorFragment = HomeDashboardFOEErrorFragment()
                        addFragment(foeErrorFragment, R.id.order_card_container)
                    }
                }
                else -> presenter.sendLoadFailureNotification()
            }
        }
    }

    /**
     * Whether the POD store switched between none (-1) and a selected one
     *
     * @param storeId the new POD store id, -1 if none
     * @return true if only one of the old and new store ids is -1
     */
    private fun hasStoreChanged(storeId: Long): Boolean{
        // Example: last 42 and new -1 gives true; last -1 and new 42 gives true; last 42 and new
        // 57 gives false, since neither is -1.
        return if (storeId == -1L && lastPodStoreId != -1L || storeId != -1L && lastPodStoreId == -1L) {true} else false
    }

    private fun refreshFragmentCards(intent: Intent) {
        val storeId = intent.getLongExtra(
            "POD_STORE", -1
        )
        // Example: the first broadcast with store 42 refreshes because lastPodStoreId is 0; a
        // later 57 does not; a following -1 does.
        if ((lastPodStoreId == 0L || hasStoreChanged(storeId)) && isFragmentActive()) {
            refreshOrderCardFragment()
        }
        // Updated even when no refresh happened, so the next comparison is against the latest
        // broadcast.
        lastPodStoreId = storeId
    }

    private fun launchMultiStoreSelectionOption(restaurants: List<Restaurant>?) {
        if (DataSourceHelper.getRestaurantModuleInteractor().shouldShowErrorPopup()) {
            // With the error popup flag set, the restaurant list goes to the error popup instead
            // of the selection screen.
            LaunchHelper.navigateForErrorPopup(restaurants, lifecycleActivity, false, false)
        } else {
            val dataPassUtils = DataPassUtils.getInstance()
            // The restaurant list is stored in DataPassUtils and only its key is passed to the
            // launched activity.
            val dataPassKey = dataPassUtils.putData(restaurants)
            NavigationUtil.launchMultipleStoreSelectionActivity(
                lifecycleActivity,
                dataPassKey,
                Integer.parseInt(
                    DataSourceHelper.getLocalCacheManagerDataSource()!!.getString(
                        "LAST_NEAREST_STORE", "-1"
                    )
                ),
                DataSourceHelper.getLocalCacheManagerDataSource()!!.getString("LAST_NEAREST_STORE_NAME", null),
                true,
                true
            )
        }
    }

    private fun launchPodSelection(restaurants: List<Restaurant>?, intent: Intent) {
        if (DataSourceHelper.getRestaurantModuleInteractor().shouldShowErrorPopup()) {
            // Same popup check as the multi-store path, but with true as the first flag.
            LaunchHelper.navigateForErrorPopup(restaurants, lifecycleActivity, true, false)
        } else {
            LaunchHelper.launchPODScreen(intent, lifecycleActivity)
        }
    }

    fun handleBoundaryRestaurants(
        intent: Intent,
        restaurants: List<Restaurant>?,
        e: McDException?,
        info: PerfHttpErrorInfo?
    ) {
        // Ends the indicator started in navigateBasedOnStoreGeoFence before any navigation.
        AppDialogUtilsExtended.stopAllActivityIndicators()
        // The navigation type is derived from the restaurants in the boundary; a value matching
        // none of the three branches leads to no navigation.
        val filter = OuterGeoFenceUtil.getRestaurantNavigationType(
            restaurants,
            false
        )

        if ("NOT_HERE_YET".equals(filter, ignoreCase = true)) {
            NavigationUtil.launchNotHereActivity(lifecycleActivity)
        } else if ("ORDER_MULTI_STORE_SELECTION".equals(
                filter,
                ignoreCase = true
            )
        ) {
            launchMultiStoreSelectionOption(restaurants)
        } else if ("POD_SELECTION".equals(filter, ignoreCase = true)) {
            launchPodSelection(restaurants, intent)
        }
    }

    private fun navigateBasedOnStoreGeoFence(intent: Intent) {
        // A logged-out user gets an error notification and no boundary lookup.
        if (DataSourceHelper.getAccountProfileInteractor()!!.isLoggedIn) {
            // Only broadcasts that carry BOUNDARY_EXITED as true start the boundary restaurant
            // lookup.
            if (intent.getBooleanExtra(
                    "BOUNDARY_EXITED",
                    false
                )
            ) {
                AppDialogUtilsExtended.startActivityIndicator(
                    lifecycleActivity,
                    ""
                )
                // The callback passes the restaurants, the exception and the telemetry data on to
                // handleBoundaryRestaurants.
                OuterGeoFenceUtil.getRestaurantsInBoundary(true) { response, exception, telemetryData ->
                    handleBoundaryRestaurants(intent, response, exception, telemetryData)
                }
            }
        } else {
            homeDashboardActivity!!.showErrorNotification(R.string.auth_req_android, false, true, AlertType.ERROR)
        }
    }

    private fun checkForOrderCompletion() {
        // The pending order is fetched only with network available and foundational check-in
        // enabled; otherwise nothing happens.
        if (AppCoreUtils.isNetworkAvailable() && DataSourceHelper.getOrderModuleInteractor().isFoundationalCheckIn()) {
            presenter.getPendingOrder()
        }
    }

    private fun doPolling() {
        // The observer is built first so it can be both subscribed and added to disposables for
        // disposal in onDetach.
        val getOrderStatusObserver2 = getOrderStatus2()
        // The order and status requests run on the io scheduler and the result is handled on the
        // main thread, where UI and cart updates happen.
        getPendingOrders()
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribeWith(getOrderStatusObserver2)
        disposables.add(getOrderStatusObserver2)
    }

    private fun getOrderStatus2(): McDObserver<OrderStatus> {
        return object : McDObserver<OrderStatus>() {
            override fun onResponse(status: OrderStatus) {
                if (isFragmentActive()) {
                    // Only the two finalized statuses complete the check-in; any other status is
                    // ignored, and nothing requests the status again.
                    if ("FinalizedAttended" == status.getStatus()
                        || "FinalizedUnattended" == status.getStatus()
                    ) {
                        val date = Calendar.getInstance()
                        // The current time in milliseconds is stored as a string; the order number
                        // comes from the status afterwards.
                        val checkInDataModel = CheckInDataModel(null, 0, null, date.getTimeInMillis().toString() + "", true)
                        checkInDataModel.orderNumber = status.getDisplayOrderNumber()
                        DataSourceHelper.getFoundationalOrderManagerHelper()!!
                            .setCheckInData(checkInDataModel, null)
                        DataSourceHelper.getOrderModuleInteractor()!!.setPendingOrderForCheckinAvailable(false)
                        CartViewModel.getInstance().clear()
                        // Clears the boundary exit listener and refreshes the card before the
                        // recent orders cache is cleared and loyalty data is marked for refetch.
                        stopPolling()
                        DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
                        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
                        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
                        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)

                        (lifecycleActivity as McDBaseActivity).launchHomeScreenActivity()
                    }
                }
            }

            /**
             * Errors are logged and reported only; the card is left unchanged.
             */
            override fun onError(e: McDException) {
                McDLog.debug(e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }
        }
    }

    private fun getPendingOrders(): Single<OrderStatus> {
        // The checked-out order is fetched first, and its check-in code then drives the status
        // request.
        return DataSourceHelper.getOrderModuleInteractor().getCheckedOutOrder()
            .flatMap(Function<Order, SingleSource<OrderStatus>> { order -> getOrderStatus(order) })
    }

    private fun getOrderStatus(order: Order): SingleSource<OrderStatus> {
        // The cart is updated from the order only when its status is nonzero; the status request
        // is made in every case.
        if (order.getStatus() != 0) {
            CartViewModel.getInstance().setModifiedCart(order.getBaseCart())
            CartViewModel.getInstance().setCheckedOutOrder(order)
        }
        return DataSourceHelper.getOrderModuleInteractor()!!
            .getOrderStatus(order.getBaseCart().getCheckInCode())
    }

    private fun initializeVMs() {
        // Scoped to the activity, so the same view model instance is returned to anything that
        // requests it from this activity.
        checkInViewModel = ViewModelProviders.of(lifecycleActivity).get(
            HomeCheckInCardViewModel::class.java)
    }

    private fun subscribeObservers() {
        // Each emission of the checked-out order, including the current value on subscribe,
        // refreshes the card.
        checkInViewModel!!.getCheckedOutOrder().observe(viewLifecycleOwner, Observer {
            refreshOrderCardFragment()
        })
    }

    private fun refreshOrderCardFragment() {
        // The presenter decides the card type and showFragment applies it, so every refresh path
        // ends here.
        showFragment(presenter.getFragmentTypeToShow())
    }

    private fun stopPolling() {
        // Passing null removes whatever boundary exit listener was registered before the card
        // refresh.
        GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(null)
        if (isFragmentActive()) {
            refreshOrderCardFragment()
        }
    }

    private fun listenBoundaryExit() {
        // The Handler binds to the looper of the thread calling listenBoundaryExit, so the posted
        // refresh runs there.
        val handler = Handler()
        boundaryExitListener = object : GeofenceManager.BoundaryExitListener {
            override fun onBoundaryExited() {
                if (isFragmentActive()) {
                    handler.post(Runnable {
                        refreshOrderCardFragment()
                        // Resetting the flag lets the next POD broadcast navigate again after the
                        // boundary is exited.
                        AppCoreUtils.setAlreadyNavigatedPOD(false)
                    })
                }
            }
        }
        GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(boundaryExitListener)
    }
}
