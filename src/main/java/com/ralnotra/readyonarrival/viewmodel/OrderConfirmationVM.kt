package com.ralnotra.readyonarrival.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderStatus
import com.ralnotra.androidsdk.ordering.network.model.basket.TableService
import com.ralnotra.androidsdk.ordering.OrderingManager
import com.ralnotra.androidsdk.ordering.network.model.request.ReleaseOrderRequest
import com.ralnotra.androidsdk.ordering.network.model.request.RoaOrderUpdateSpotNumber
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.OuterGeoFenceUtil
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.location.McdGeofenceEngine
import com.ralnotra.mcdcoreapp.location.McdGeofenceReceiver
import com.ralnotra.mcdcoreapp.model.CheckInDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.core.NotificationHelper
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.presenter.TableServiceValidator
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.TableServiceManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

import java.util.Calendar
import java.util.Locale

class OrderConfirmationVM : ViewModel() {
    // region Variables -----------------------------------------------------------------------

    val disposables = CompositeDisposable()
    val geofenceEngine = McdGeofenceEngine()
    /**
     * Live Data
     */
    val restaurantLiveData = MutableLiveData<Restaurant>()
    val orderStatusLiveData = MutableLiveData<OrderStatus>()
    val releaseOrderErrorLiveData = MutableLiveData<McDException>()
    val foodReleasedLiveData = MutableLiveData<Boolean>()
    val podChangedLiveData = MutableLiveData<Boolean>()
    val kitchenOrderCompletedLiveData = MutableLiveData<Boolean>()
    /**
     * Pod read from the previously selected pod in the local cache
     */
    var currentPod = 0

    // endregion Variables --------------------------------------------------------------------

    companion object {
        /**
         * Log tag
         */
        @JvmField
        val logTag: String = OrderConfirmationVM::class.java.simpleName
    }

    /**
     * Below function is used to complete the ROA order in kitchen for counter
     */
    fun completeRoaKitchenOrder() {
        val observer = object : McDObserver<Boolean>() {
            override fun onResponse(response: Boolean) {
                // The == true check is kept so that the posted value is always a plain true or
                // false.
                kitchenOrderCompletedLiveData.postValue(response == true)
            }

            override fun onError(ex: McDException) {
                kitchenOrderCompletedLiveData.postValue(false)
            }
        }
        // Tracked so the composite can dispose it; this call's callbacks do not clear the
        // composite themselves.
        disposables.add(observer)
        DataSourceHelper.getOrderModuleInteractor().completeROAKitchenOrderForCounter(observer)
    }

    /**
     * Below getters expose the live data
     */
    fun getCurrentStore(): MutableLiveData<Restaurant> {
        return restaurantLiveData
    }

    fun getOrderStatus(): MutableLiveData<OrderStatus> {
        return orderStatusLiveData
    }

    fun getReleaseOrderError(): MutableLiveData<McDException> {
        return releaseOrderErrorLiveData
    }

    fun getFoodReleasedStatus(): MutableLiveData<Boolean> {
        return foodReleasedLiveData
    }

    fun getPodChanged(): MutableLiveData<Boolean> {
        return podChangedLiveData
    }

    fun getKitchenOrderCompleted(): MutableLiveData<Boolean> {
        return kitchenOrderCompletedLiveData
    }

    /**
     * Fetches the restaurant details for the given store and publishes them to the live data
     *
     * @param storeId storeId
     */
    fun getRestaurantInfo(storeId: Long) {
        val observer = object : McDObserver<Restaurant>() {
            override fun onResponse(response: Restaurant) {
                StoreHelper.setCurrentRestaurant(response)
                restaurantLiveData.postValue(response)
                // On success and on error every subscription in the composite is cleared, not just
                // this one, so a request still running elsewhere is cancelled too.
                disposables.clear()
            }

            override fun onError(exception: McDException) {
                McDLog.errorException(exception)
                disposables.clear()
            }
        }
        disposables.add(observer)
        RestaurantDataSourceImpl().getRestaurant(storeId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * This method will call the API to get the order status by the checkin code
     *
     * @param checkInCode checkInCode prepared from lookup table
     */
    fun getOrderStatus(checkInCode: String) {
        val observer = object : McDObserver<OrderStatus>() {
            override fun onResponse(orderStatus: OrderStatus) {
                orderStatusLiveData.postValue(orderStatus)
                // Clearing the composite here also disposes any other pending request tracked by
                // this view model.
                disposables.clear()
                AppDialogUtilsExtended.stopActivityIndicator()
            }

            override fun onError(exception: McDException) {
                McDLog.infoException(exception)
                PerfAnalyticsInteractor.getInstance()
                        .reportException(exception, exception.message)
                disposables.clear()
                AppDialogUtilsExtended.stopActivityIndicator()
            }
        }
        DataSourceHelper.getOrderModuleInteractor()
                .getOrderStatus(checkInCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        // The observer is added after subscribing; a synchronous result would clear the composite
        // first, and the observer would then be added and kept.
        disposables.add(observer)
    }

    /**
     * Calculating the capacity of the geo-fencing
     *
     * @param restaurant restaurant
     * @return capacity of the geo-fencing
     */
    fun getCapacity(restaurant: Restaurant): String? {
        var capacity: String? = ""
        restaurant.areas?.let {
            if (!restaurant.areas.isEmpty()) {
                for (area in restaurant.areas) {
                    // When several areas are of type GEOFENCING, the last one wins. The result
                    // stays "" when there are no areas or no match, and is null only when the
                    // matching area's capacity is null.
                    if (area.areaType.equals("GEOFENCING", ignoreCase = true)) {
                        capacity = area.capacity
                    }
                }
            }
        }
        McDLog.info(logTag, "Geo fence Capacity :: $capacity")
        return capacity
    }

    /**
     * Handles entering or leaving the geo fence of the restaurant; on entering, releases the pending order
     * when it is not yet in the kitchen
     *
     * @param isInsideGeofence to know whether he is inside the geo boundary
     * @param restaurant       restaurant
     * @param currentOrder
     */
    fun onGeoFenceActionReceived(isInsideGeofence: Boolean, restaurant: Restaurant?, currentOrder: Order?) {
        // A null restaurant makes the whole event a no-op, including the breadcrumb.
        restaurant?.let {
            val geoFenceCapacity = getCapacity(restaurant)
            if(isInsideGeofence) {
                McDLog.info(logTag, "Event : Enter geo fence ")
                // A missing cache entry gives -1, which is neither 1 nor a handled pod, so a
                // release would go out with null check-in data.
                currentPod = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
                // Pod 1 never triggers a release on entering the geofence, and neither does an
                // order that is not pending or is already in the kitchen.
                if(currentPod != 1 && OrderHelper.isROAOrderPending() && !OrderHelper.isRoaOrderInKitchen()) {
                    callReleaseApi(currentPod, currentOrder, false)
                }
                AppCoreUtils.recordBreadCrumbForCheckIn("roaGeofence", geoFenceCapacity)

            } else {
                McDLog.info(logTag, "Event : Exit geo fence ")
            }
        }
    }

    /**
     * Below method is used to release the order using release order api
     *
     * @param currentPODFlow    pod
     * @param currentOrder      order from shared viewModel
     * @param isFromAutoAdvance posts the food released status on success when true
     */
    fun callReleaseApi(currentPODFlow: Int, currentOrder: Order?, isFromAutoAdvance: Boolean) {
        // While a release call is marked in progress, a second call does nothing, so geofence and
        // auto-advance triggers cannot release the same order twice. Both observer callbacks clear
        // the mark.
        if(!AppCoreUtils.getROAReleaseCallInProgressStatus()) {
            val observer = object : McDObserver<Order>() {
                override fun onResponse(response: Order) {
                    AppCoreUtils.removeROAReleaseCallInProgressStatus()
                    CartViewModel.getInstance().setCheckedOutOrder(response)
                    // released, the basket is spent: the open screens drop their bag bar
                    CartViewModel.getInstance().setCartInfo(null)
                    OrderHelper.postOrderChangedNotification()
                    OrderHelperExtended.setPendingOrderForROA(true)
                    OrderHelperExtended.setOrderSentToKitchenForROA(true)
                    // released to be made at once, the order is done (stored as completed, 3): the home tracks it no more
                    if (response.status == 3) {
                        OrderHelperExtended.setPendingOrderForROA(false)
                        OrderHelperExtended.setOrderSentToKitchenForROA(false)
                    }
                    NotificationHelper.getInstance().roaOrderCheckoutNotification()
                    // Auto-advance takes precedence: it reports food released even when the pod is
                    // 0, and podChanged is then not posted.
                    if(isFromAutoAdvance) {
                        foodReleasedLiveData.postValue(true)
                    } else if (currentPODFlow == 0) {
                        // setValue must run on the main thread; the stream observes on the main
                        // scheduler, so this callback does.
                        podChangedLiveData.setValue(true)
                    }

                }

                override fun onError(exception: McDException) {
                    // On failure the place-order-now flag is dropped as well as the in-progress
                    // mark, so the user has to trigger the switch again.
                    DataSourceHelper.getLocalCacheManagerDataSource().remove("ROA_PLACE_ORDER_NOW_CLICKED_TO_SWITCH_ON_PREMISE")
                    AppCoreUtils.removeROAReleaseCallInProgressStatus()
                    McDLog.error(logTag, "Exception :: " + exception.message)
                    releaseOrderErrorLiveData.postValue(exception)
                }
            }

            val order = ReleaseOrderRequest()
            order.setCheckInData(prepareCheckInData(currentPODFlow))
            // The table service block is attached only for pod 99; every other pod sends check-in
            // data alone.
            if(currentPODFlow == 99) {
                order.setTableService(prepareTableServiceBlock())
            }
            // Pods 0 and 6 mark the food for the counter kitchen; pod 4 and pod 99 do not set this
            // flag.
            if(currentPODFlow == 0 ||
                    currentPODFlow == 6) {
                order.setFoodInKitchenForCounter(true)
            }
            // Pod 99 is sent to the server as "0", while its check-in data and table service block
            // are still built for 99.
            order.setPod(if (currentPODFlow == 99) 0.toString() else currentPODFlow.toString())

            val orderModuleInteractor = OrderDataSourceConnector()
            // currentOrder must be non-null here; a null order throws before any request is sent,
            // and the in-progress mark is left as it was.
            orderModuleInteractor.releaseOrder(order, currentOrder!!.baseCart.checkInCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
        }
    }

    /**
     * Sends the spot (or table) number the customer waits at: the restaurant releases the held order and
     * brings it there.
     */
    fun updateSpotNumber(spotNumber: String, currentOrder: Order) {
        val observer = object : McDObserver<Order>() {
            override fun onResponse(response: Order) {
                CartViewModel.getInstance().setCheckedOutOrder(response)
                CartViewModel.getInstance().setCartInfo(null)
                OrderHelper.postOrderChangedNotification()
                OrderHelperExtended.setOrderSentToKitchenForROA(false)
                // brought to the spot with the kitchen's number, the order is done: the home tracks it no more
                OrderHelperExtended.setPendingOrderForROA(false)
                foodReleasedLiveData.postValue(true)
            }

            override fun onError(exception: McDException) {
                releaseOrderErrorLiveData.postValue(exception)
            }
        }
        disposables.add(observer)
        OrderingManager.getInstance().updateRoaSpotNumber(RoaOrderUpdateSpotNumber().apply { this.spotNumber = spotNumber },
                currentOrder.baseCart.checkInCode)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(observer)
    }

    /**
     * Below method is used to prepare the checkIn data based on the flow
     *
     * @return the check in data, or null when there is no current restaurant or the pod is not handled
     */
    private fun prepareCheckInData(mCurrentPODFlow: Int): String? {
        // With no current restaurant the check-in data is null for every pod.
        if (StoreHelper.getCurrentRestaurant() != null) {
            when (mCurrentPODFlow) {
                // Pods not listed fall to the else branch and give null check-in data, which is
                // still put in the request.
                0 -> return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.id.toInt(),
                        AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(), 0, 0,
                        OrderQRCodeSaleType.EAT_IN.integerValue())
                4 -> return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.id.toInt(),
                        AppCoreConstants.OrderPointOfDistribution.COLD_KIOSK.integerValue(), 4, 99,
                        OrderQRCodeSaleType.TAKEOUT.integerValue())
                6 -> return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.id.toInt(),
                        AppCoreConstants.OrderPointOfDistribution.MC_EXPRESS.integerValue(), 0, 0,
                        OrderQRCodeSaleType.UNUSED.integerValue())
                99 -> return generateCheckInData(StoreHelper.getCurrentRestaurant()!!.id.toInt(),
                        AppCoreConstants.OrderPointOfDistribution.FRONT_COUNTER.integerValue(), 1, 999,
                        OrderQRCodeSaleType.UNUSED.integerValue())
                else -> McDLog.debug(logTag, "Un-used default case for Switch")
            }
        }
        return null
    }

    /**
     * Below method is used to generate the check in data
     *
     * @param storeId
     * @param pod
     * @param locationType
     * @param locationNumber
     * @param salesType
     * @return
     */
    private fun generateCheckInData(storeId: Int, pod: Int, locationType: Int, locationNumber: Int, salesType: Int): String {
        // Produces a fixed-width code: store id padded to 10 digits, pod to 2, location type as 1
        // digit, location number to 2, sales type as 1. For example, store 1234 with pod 1, type
        // 4, number 99 and sales type 2 gives "0000001234" + "01" + "4" + "99" + "2". Values wider
        // than their field are not truncated and lengthen the string, so a location number of 999
        // (pod 99) takes three digits.
        return String.format(Locale.US, "%010d%02d%d%02d%d", storeId, pod, locationType, locationNumber, salesType)
    }

    /**
     * Below method is used to prepare the table service block according to the table service type of the
     * current restaurant
     *
     * @return
     */
    private fun prepareTableServiceBlock(): TableService {
        val tableServiceProvider: TableServiceValidator = TableServiceManager.getTableServiceProvider()!!
        val tableService = TableService()
        val currentRestaurant = StoreHelper.getCurrentRestaurant()
        if (currentRestaurant != null) {
            // Only one identifier is set, picked in this order: zone, then table tag, then table
            // service id; each uses 999 as the id. With no current restaurant the table service id
            // is used.
            if (tableServiceProvider.isTableServiceWithZoneNumberEnabled(currentRestaurant)) {
                tableService.setTableServiceZoneId(999)
            } else if (tableServiceProvider.isTableServiceWithLocatorNumberEnabled(currentRestaurant)) {
                tableService.setTableTagId(999)
            } else {
                tableService.setTableServiceId(999)
            }
        } else {
            tableService.setTableServiceId(999)
        }
        return tableService
    }

    /**
     * Below method is used to verify the geo fence with the current gps location
     *
     * @param storeId       storeId
     * @param asyncListener asyncCallBack
     */
    fun verifyGeoFence(storeId: Long, asyncListener: McDListener<Boolean>?) {
        if (AppCoreUtils.isNetworkAvailable()) {
            // With location off, the listener is told the user is inside the fence without any
            // boundary lookup. With no network, the listener is never called.
            if (!LocationUtil.isLocationEnabled() && asyncListener != null) {
                asyncListener.onResponse(true, null, null)
                return
            }
            OuterGeoFenceUtil.getRestaurantsInBoundary(true) { stores, exception, telemetryData ->
                deliverGeoFenceResult(asyncListener, storeId, stores, exception, telemetryData)
            }
        }
    }

    /**
     * Below method is used to report whether the store was found among the restaurants in the boundary
     *
     * @param asyncListener
     * @param storeId
     * @param stores
     * @param exception
     * @param telemetryData
     */
    private fun deliverGeoFenceResult(asyncListener: McDListener<Boolean>?, storeId: Long, stores: List<Restaurant>?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        AppDialogUtilsExtended.stopActivityIndicator()
        asyncListener?.onResponse(checkStoreListAndProceed(stores, storeId), exception, telemetryData)
    }

    /**
     * Below method is used to check whether the store list contains the given store
     *
     * @param stores
     * @param oldStoreId
     * @return
     */
    private fun checkStoreListAndProceed(stores: List<Restaurant>?, oldStoreId: Long): Boolean {
        // A null or empty list means the store was not found.
        if (!AppCoreUtils.isEmpty(stores)) {
            for (response in stores?.orEmpty().orEmpty()) {
                // Restaurant ids are compared as Long against the stored id.
                if (response.id == oldStoreId) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * Below method is used to save the check in data with the order number and clear the cart
     * and the recent orders cache
     *
     * @param orderStatus
     */
    fun startThankYouCardAndClearCache(orderStatus: OrderStatus) {
        val checkInDataModel = CheckInDataModel(null, 0L,
                null, "" + Calendar.getInstance().timeInMillis, true)
        checkInDataModel.orderNumber = orderStatus.displayOrderNumber
        DataSourceHelper.getFoundationalOrderManagerHelper().setCheckInData(checkInDataModel, null)
        // The check-in data is saved before the cart is cleared, so the order number is stored
        // first.
        CartViewModel.getInstance().clear()
        DataSourceHelper.getOrderModuleInteractor().clearCacheForRecentOrdersAfterCheckIn()
    }

}

/**
 * Implementation class for onGeofence enter and exit call backs
 */
class GeofenceCallbackHandler : McdGeofenceReceiver.GeofenceCallback {

    lateinit var viewModel: OrderConfirmationVM
    var order: Order? = null
    /**
     * Value recorded in the breadcrumb on entering the geo fence
     */
    var geofenceRequestId: String? = null

    // region GeoFence callBacks -------------------------------------------------------------------------

    /**
     * This method gets triggered when a customer enters the geofencing boundary
     *
     * @param requestId geo fence request id
     */
    override fun onGeofenceEnter(requestId: String) {
        McDLog.info(OrderConfirmationVM.logTag, "Event : Enter geo fence " + requestId)
        // This mirrors OrderConfirmationVM.onGeoFenceActionReceived and stores the pod on the
        // shared view model, so the view model must be assigned before any callback arrives.
        viewModel.currentPod = DataSourceHelper.getLocalCacheManagerDataSource().getInt("previous_selected_pod", -1)
        if(viewModel.currentPod != 1 && OrderHelper.isROAOrderPending() && !OrderHelper.isRoaOrderInKitchen()) {
            // order may be null here, and callReleaseApi then throws when the in-progress mark is
            // not set.
            viewModel.callReleaseApi(viewModel.currentPod, order, false)
        }
        val requestIds = ArrayList<String>()
        // Only the fence with id "1" is removed, whatever requestId was reported, so the fence
        // fires once per registration.
        requestIds.add("1")
        // The value logged is geofenceRequestId, not the requestId of this event.
        AppCoreUtils.recordBreadCrumbForCheckIn("roaGeofence", geofenceRequestId)
        viewModel.geofenceEngine.removeGeofence(requestIds, {
            McDLog.info(OrderConfirmationVM.logTag, "Geo fence removed successfully")
        }, {
            McDLog.error(OrderConfirmationVM.logTag, "Geo fence failed to remove")
        })
    }

    /**
     * This method gets triggered when a customer exits the geofencing boundary
     *
     * @param requestId geo fence request id
     */
    override fun onGeofenceExit(requestId: String) {
        McDLog.info(OrderConfirmationVM.logTag, "Event : Exit geo fence $requestId")
        // On exit the fence is removed as well, with no release attempted.
        val requestIds = ArrayList<String>()
        requestIds.add("1")
        viewModel.geofenceEngine.removeGeofence(requestIds, {
            McDLog.info(OrderConfirmationVM.logTag, "Geo fence removed successfully")
        }, {
            McDLog.error(OrderConfirmationVM.logTag, "Geo fence failed to remove")
        })
    }

    // endregion GeoFence callBacks ----------------------------------------------------------------------

}
