/*
 * Runs the delivery checkout network calls (placing an order, fetching delivery status, cancelling
 * the cart) and publishes each outcome to LiveData for the screen. Each call subscribes on the io
 * scheduler and observes on the main thread, so its observer sets LiveData values directly. The
 * observers write into private backing fields with !!, so the matching public getter must be read,
 * typically by observing it, before a result arrives. Both order-placing overloads share one
 * success/error LiveData pair.
 */
package com.ralnotra.order.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.delivery.network.model.OneAppDeliveryOrderStatus
import com.ralnotra.androidsdk.delivery.network.model.OneAppOrderStatus
import com.ralnotra.androidsdk.delivery.util.DeliveryConstant
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers

class OneAppDeliveryCheckoutVM : ViewModel() {

    /**
     * Stays null until placeOneAppDeliveryOrderSuccess is first read; the place-order observers
     * dereference it with !!.
     */
    private var placeOrderLiveData: MutableLiveData<Order>? = null

    private var placeOrderErrorLiveData: MutableLiveData<McDException>? = null

    private var orderStatusLiveData: MutableLiveData<OneAppDeliveryOrderStatus>? = null

    private var cartDeletedLiveData: MutableLiveData<Boolean>? = null

    /**
     * Creates the backing LiveData on first access and returns that same instance on every later
     * read, so observers attached early receive later values.
     */
    val placeOneAppDeliveryOrderSuccess: MutableLiveData<Order>
        get() {
            if (placeOrderLiveData == null) {
                placeOrderLiveData = MutableLiveData()
            }
            return placeOrderLiveData as MutableLiveData<Order>
        }

    val placeOneAppDeliveryOrderError: MutableLiveData<McDException>
        get() {
            if (placeOrderErrorLiveData == null) {
                placeOrderErrorLiveData = MutableLiveData()
            }
            return placeOrderErrorLiveData as MutableLiveData<McDException>
        }

    val oneAppDeliveryOrderStatusSuccess: MutableLiveData<OneAppDeliveryOrderStatus>
        get() {
            if (orderStatusLiveData == null) {
                orderStatusLiveData = MutableLiveData()
            }
            return orderStatusLiveData as MutableLiveData<OneAppDeliveryOrderStatus>
        }

    /**
     * Emits true after a successful cancel and local cleanup, false after a failure; it carries no
     * detail about the error.
     */
    val cartDeletedStatus: MutableLiveData<Boolean>
        get() {
            if (cartDeletedLiveData == null) {
                cartDeletedLiveData = MutableLiveData()
            }
            return cartDeletedLiveData as MutableLiveData<Boolean>
        }

    /**
     * Asks the order interactor to cancel the current order. The outcome is reported only through
     * cartDeletedStatus, which must already have been read so its backing field exists.
     */
    fun deleteCart() {
        val cartObserver = object : McDObserver<Boolean>() {
            override fun onError(ex: McDException) {
                McDLog.errorException(ex)
                cartDeletedLiveData!!.value = false
            }

            override fun onResponse(response: Boolean?) {
                // Local cart state is cleared only after the server confirms the cancel; on error
                // the cached cart is left untouched.
                DataSourceHelper.getOrderModuleInteractor().clearCacheData()
                CartViewModel.getInstance().resetCheckedOutCart()
                CartViewModel.getInstance().cartInfo = null
                // Set after the cleanup above, so an observer reacting to true already sees the
                // emptied cart state.
                cartDeletedLiveData!!.value = true
            }
        }
        DataSourceHelper.getOrderModuleInteractor().cancelOrder(cartObserver)
    }

    /**
     * Fetches status for one delivery and always emits a status object, even on failure.
     * trackDeliveryUrl is passed only to the interactor's response processing, not to the fetch
     * itself.
     */
    fun fetchDeliveryOrderStatus(
        vendorId: String, deliveryId: String,
        trackDeliveryUrl: String?
    ) {
        BreadcrumbUtils.trackBasketError("deliveryOrderStatusStart", null)
        val mcDObserver = object : McDObserver<OneAppDeliveryOrderStatus>() {
            override fun onError(ex: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                // On failure a placeholder with UNDEFINED status and the given deliveryId is
                // built. The interactor and observers therefore get a status rather than nothing,
                // while the exception is reported to analytics.
                val status = setUpStatusForUndefined(deliveryId)
                DataSourceHelper.getOneApDeliveryModuleInteractor()
                    .processDeliveryOrderStatusResponse(status, trackDeliveryUrl)
                orderStatusLiveData!!.value = status
                BreadcrumbUtils.trackBasketError("deliveryOrderStatusFail", ex)
            }

            override fun onResponse(response: OneAppDeliveryOrderStatus?) {
                val orderStatus: OneAppDeliveryOrderStatus
                // A null response is handled like a failure and replaced by the same UNDEFINED
                // placeholder, so observers never receive null.
                if (response == null) {
                    orderStatus = setUpStatusForUndefined(deliveryId)
                } else {
                    orderStatus = response
                }
                // The feedback-shown flag and elapsed time are reset only on this path, not in
                // onError, so a failed fetch keeps the previously cached values.
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .putBoolean(
                        "CACHE_KEY_ONE_APP_DELIVERY_IS_FEEDBACK_SHOWN",
                        false
                    )
                DataSourceHelper.getLocalCacheManagerDataSource()
                    .putLong("CACHE_KEY_ONE_APP_DELIVERY_ELAPSED_TIME", 0L)
                DataSourceHelper.getOneApDeliveryModuleInteractor()
                    .processDeliveryOrderStatusResponse(orderStatus, trackDeliveryUrl)
                orderStatusLiveData!!.value = orderStatus
                BreadcrumbUtils.trackBasketError("deliveryOrderStatusSuccess", null)
            }
        }
        // Observing on the main thread is what allows the observers to assign LiveData.value,
        // which must be set from the main thread.
        DataSourceHelper.getOneApDeliveryModuleInteractor()
            .fetchDeliveryOrderStatus(vendorId, deliveryId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mcDObserver)
    }

    /**
     * Places an order without a DSP id. A null response emits nothing to the success LiveData, yet
     * the success breadcrumb is still logged. Errors go to placeOneAppDeliveryOrderError.
     */
    fun placeOneAppDeliveryOrder(orderRequestInfo: OrderRequestInfo) {
        BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiStart", null)
        val mcDObservable = object : McDObserver<Order>() {
            override fun onError(ex: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                placeOrderErrorLiveData!!.value = ex
                BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiFail", ex)
            }

            override fun onResponse(response: Order?) {
                if (response != null) {
                    placeOrderLiveData!!.value = response
                }
                BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiSuccess", null)
            }
        }
        DataSourceHelper.getOneApDeliveryModuleInteractor().placeOrderOneApp(orderRequestInfo)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mcDObservable)
    }

    /**
     * Same flow as the single-argument overload, but getDspId is passed through to the interactor.
     * Results land in the same LiveData pair, so observers cannot tell which overload produced
     * them.
     */
    fun placeOneAppDeliveryOrder(orderRequestInfo: OrderRequestInfo, getDspId: String?) {
        BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiStart", null)
        val mcDObservable = object : McDObserver<Order>() {
            override fun onError(ex: McDException) {
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
                placeOrderErrorLiveData!!.value = ex
                BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiFail", ex)
            }

            override fun onResponse(response: Order?) {
                if (response != null) {
                    placeOrderLiveData!!.value = response
                }
                BreadcrumbUtils.trackBasketError("deliveryPlaceOrderApiSuccess", null)
            }
        }
        DataSourceHelper.getOneApDeliveryModuleInteractor()
            .placeOrderOneApp(orderRequestInfo, getDspId)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(mcDObservable)
    }

    /**
     * Status to be set up for Undefined status interpretation case
     */
    fun setUpStatusForUndefined(deliveryId: String): OneAppDeliveryOrderStatus {
        // Only the status and externalOrderId are filled. Every other field keeps whatever default
        // the model classes give it.
        val status = OneAppDeliveryOrderStatus()
        val orderStatus = OneAppOrderStatus()
        orderStatus.status = DeliveryConstant.DeliveryStatus.UNDEFINED
        orderStatus.externalOrderId = deliveryId
        status.oneAppOrderStatus = orderStatus
        return status
    }
}
