/*
 * Polls the attended order status and fetches order info to notify a store, showing a progress
 * dialog on the view for each request. getOrderStatus subscribes to the poll on an IO thread and
 * delivers results on the main thread. A finalized status triggers the check-in actions, and
 * teardown hides the dialog and stops polling. sendNotificationToStore hands fetched order info to
 * the geofence manager, which decides whether to notify. Both observers go into one
 * CompositeDisposable that onStop clears, and a geofence exit listener can also stop polling.
 */
package com.ralnotra.restaurant.presenter

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.GeofenceManager
import com.ralnotra.mcdcoreapp.helper.interfaces.OrderModuleInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.view.OrderMultiStoreListSelectionView

import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers

open class OrderMultiStoreListSelectionPresenterImpl(var view: OrderMultiStoreListSelectionView?) : OrderMultiStoreListSelectionPresenter {
    /**
     * Holds the observers from both streams. clear() disposes them but keeps the container usable,
     * so later calls can add new observers after onStop.
     */
    var disposables: CompositeDisposable = CompositeDisposable()

    override fun getOrderStatus() {
        val orderModuleInteractor = DataSourceHelper.getOrderModuleInteractor()
        val observer = getOrderStatusObserver(orderModuleInteractor)
        // The observer is created first because subscribeWith returns that same instance, which is
        // then added to disposables for onStop to cancel.
        orderModuleInteractor.pollForAttendedOrderStatus()
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> showGetOrderStatusDialog(disposable) }
                .doFinally { stopPollingAndHideLoading(orderModuleInteractor) }
                .subscribeWith(observer)
        disposables.add(observer)
        // Registered after the poll starts; it has no effect when the device is outside the
        // geofence boundary.
        startBoundaryListening()
    }

    override fun onOrderInfoUpdated() {
        // Re-registers the exit listener whenever order info changes, under the same in-boundary
        // check.
        startBoundaryListening()
    }

    override fun onStop() {
        disposables.clear()
    }

    /**
     * Observer for the attended order status polling.
     */
    fun getOrderStatusObserver(orderModuleInteractor: OrderModuleInteractor): McDObserver<OrderStatus> {
        return object : McDObserver<OrderStatus>() {
            /**
             * A null status or any value other than the two finalized ones does nothing, so
             * polling goes on until the stream ends or is stopped.
             */
            override fun onResponse(status: OrderStatus?) {
                // Order Status Success Action or DO nothing
                if (status != null
                        && ("FinalizedAttended" == status.status || "FinalizedUnattended" == status.status)) {
                    orderModuleInteractor.performOrderStatusSuccessAction(status)
                    view!!.onOrderCheckedIn()
                    // After check-in, the recent-orders cache is cleared and three loyalty data
                    // sets are flagged for a forced refetch on next use.
                    DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
                    DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchExpirationGroupedHistoryLoyalty(true)
                    DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(true)
                    DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchActiveRewards(true)
                }
            }

            override fun onError(mcDException: McDException) {
                // Errors are only logged and reported; doFinally still hides the dialog.
                McDLog.errorException(mcDException)
                PerfAnalyticsInteractor.getInstance().reportException(mcDException, null)
            }
        }
    }

    /**
     * Get Notification Observer responsible for sending the notification action.
     *
     * @return
     */
    fun getNotificationObserver(@NonNull restaurant: Restaurant): McDObserver<OrderInfo> {
        return object : McDObserver<OrderInfo>() {
            override fun onError(mcDException: McDException) {
                McDLog.errorException(mcDException)
                PerfAnalyticsInteractor.getInstance().reportException(mcDException, null)
            }

            override fun onResponse(orderInfo: OrderInfo) {
                // The order info is stored in the cart model before the geofence check, so it is
                // cached even when no notification is sent.
                CartViewModel.getInstance().setOrderInfo(orderInfo)
                val geoFenceManagerSharedInstance = GeofenceManager.getGeoFenceManagerSharedInstance()
                // The check takes the restaurant id as a string, while the send takes the whole
                // restaurant.
                if (geoFenceManagerSharedInstance.canSendNotificationToStore(orderInfo, restaurant.id.toString())) {
                    geoFenceManagerSharedInstance.sendNotificationToStore(orderInfo, restaurant)
                }
            }
        }
    }

    override fun getOrderInfo(): Single<OrderInfo> {
        // Returns the Single without subscribing or choosing schedulers; the caller does both.
        return DataSourceHelper.getOrderModuleInteractor().orderInfo
    }

    fun startBoundaryListening() {
        // The exit listener is set only while currently inside the boundary; an exit then stops
        // the attended order status polling.
        if (GeofenceManager.getGeoFenceManagerSharedInstance().isInGeoFenceBoundary()) {
            // Leaving the boundary stops the order status polling
            GeofenceManager.getGeoFenceManagerSharedInstance().setBoundaryExitListener(object : GeofenceManager.BoundaryExitListener {
                override fun onBoundaryExited() = DataSourceHelper.getOrderModuleInteractor().stopPollingForAttendedOrderStatus()
            })
        }
    }

    /**
     * Fetches the order info and sends the notification to the given store.
     *
     * @param restaurant
     */
    override fun sendNotificationToStore(@NonNull restaurant: Restaurant) {
        val observer = getNotificationObserver(restaurant)
        DataSourceHelper.getOrderModuleInteractor()
                .orderInfo
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .doOnSubscribe { disposable -> showSendNotificationDialog(disposable) }
                .doOnTerminate { onOrderInfoTerminated() }
                .subscribeWith(observer)
        disposables.add(observer)
    }

    private fun showGetOrderStatusDialog(disposable: Disposable) {
        // The message text is read from the application context's resources, not from the view.
        view!!.showProgress(ApplicationContext.getAppContext().resources.getString(R.string.dialog_get_order_status))
    }

    /**
     * Runs when the poll stream completes, errors or is disposed, and all hide the dialog and stop polling.
     */
    private fun stopPollingAndHideLoading(orderModuleInteractor: OrderModuleInteractor) {
        view!!.hideProgress()
        orderModuleInteractor.stopPollingForAttendedOrderStatus()
    }

    private fun showSendNotificationDialog(disposable: Disposable) {
        view!!.showProgress(ApplicationContext.getAppContext().getString(R.string.dialog_send_store_notif))
    }

    private fun onOrderInfoTerminated() {
        view!!.hideProgress()
    }
}
