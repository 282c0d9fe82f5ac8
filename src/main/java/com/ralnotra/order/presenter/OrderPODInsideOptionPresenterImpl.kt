/*
 * Presents a screen for checking in an order from inside the restaurant: it toggles the pay-now
 * text, starts a cashless lobby check-in or opens a payment details screen first, and loads the
 * checked-out order together with its restaurant. Loading runs as a chain. getCachedData takes the
 * order from CartViewModel or fetches it. onPendingOrderResponse then reuses StoreHelper's current
 * restaurant when its id matches, or fetches and stores one, before calling view.setData. Both
 * fetch observers join one CompositeDisposable that detach clears before dropping the shared,
 * nullable view.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.interfaces.OrderPODInsideOptionPresenter
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderPODInsideOptionView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderPODInsideOptionPresenterImpl(private var view: OrderPODInsideOptionView?,
                                        checkInValidationEngine: CheckInValidationEngine): OrderPODInsideOptionPresenter {


    private val checkInValidationEngine: CheckInValidationEngine
    /**
     * Holds the order and restaurant observers so detach can dispose any request still in flight.
     */
    private val disposables: CompositeDisposable = CompositeDisposable()

    init{
        this.checkInValidationEngine = checkInValidationEngine
    }

    override fun managePayNowTextVisibility() {



        // Only the engine's feature flag decides; no cart or order state is consulted.
        if (checkInValidationEngine.isPayNowFeatureEnabled()) {
            view!!.showPayNowText()
        } else {
            view!!.hidePayNowText()
        }
    }

    override fun isMultipleTableServiceOptionFlowEnabled(): Boolean {


        return checkInValidationEngine.isMultipleTableServiceFlowEnabled()
    }

    override fun detach() {

        // Clearing first disposes pending fetches, whose callbacks would otherwise reach view!!
        // after the view is set to null.
        disposables.clear()
        view = null
    }

    override fun cashLessCheckInLobby(checkedOutCart: BaseCart?, cvv: String?, type: OrderQRCodeSaleType?,
                                      checkInLocationNumber: String?, restaurantId: Long, flow: Int) {


        // With payment confirmation on, no lobby request is sent here; the payment details screen
        // receives the type, current restaurant, flow, location number and cvv instead.
        if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
            OrderPaymentDetailsHelper.launchPaymentDetailsScreen(view!!.getParentActivity() as McDBaseActivity,
                type!!, StoreHelper.getCurrentRestaurant()!!, flow,
                checkInLocationNumber, cvv, 0)
        } else {

            // Progress shown here is hidden by the callback from getResponseCallback on success or
            // on an exception.
            view!!.startCheckInProgress()

            // The type goes in both as the object and as its integer value; the result arrives
            // through getResponseCallback.
            FoundationalOrderManager.getInstance().cashlessCheckInLobby(restaurantId, cvv, 0, type, type!!.integerValue(),
                    getResponseCallback(), view!!.getActivityContext())
        }
    }

    override fun getResponseCallback(): McDListener<Cart> {

        // onResponse has three cases: a cart means success; no cart with an exception means a
        // payment-error checkout or a localized error message; no cart and no exception does
        // nothing. Each case checks the view first because this callback is not registered in
        // disposables.
        return object : McDListener<Cart> {
            override fun onResponse(cart: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                if (cart != null && view != null) {
                    view!!.hideProgress()
                    AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                    view!!.handleSuccessResponse(cart)
                } else if (view != null) {
                    if (exception != null) {
                        view!!.hideProgress()
                        view!!.initListeners()
                        // Payment errors go to checkout with the possibly null cart and false; any
                        // other exception shows the middleware's localized message.
                        if (FoundationalOrderManager.getInstance().isPaymentError(exception)) {
                            view!!.launchCheckOutForPaymentError(cart, false, exception)

                        } else {
                            view!!.showError(McDMiddlewareError.getLocalizedMessage(exception))

                        }
                    }
                }
            }

            /**
             * Everything is handed to the view as is; unlike onResponse, progress is not hidden
             * here.
             */
            override fun onErrorResponse(cart: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {

                if (view != null) {
                    view!!.handleErrorResponse(cart, exception, telemetryData)
                }
            }
        }
    }

    override fun getCachedData(restaurantId: Long) {

        // A cached order skips both the progress indicator and the order fetch.
        if (CartViewModel.getInstance().checkedOutOrder == null) {
            view!!.showProgress()
            // Delivery goes to the main thread, where getOrderObserver forwards the order into the
            // restaurant step.
            DataSourceHelper.getOrderModuleInteractor().checkedOutOrder
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getOrderObserver(restaurantId))
        } else {
            onPendingOrderResponse(CartViewModel.getInstance().checkedOutOrder, restaurantId)
        }
    }

    private fun getOrderObserver(restaurantId: Long): McDObserver<Order> {

        val mcDObserver = object : McDObserver<Order>() {
            // Shows the raw exception message, not the localized one used by the lobby callback,
            // and reports the exception to performance analytics.
            override fun onError(ex: McDException) {

                view!!.hideProgress()
                view!!.showError(ex.message)
                PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
            }

            override fun onResponse(response: Order) {

                onPendingOrderResponse(response, restaurantId)
            }
        }

        disposables.add(mcDObserver)
        return mcDObserver
    }

    // Uses the cached restaurant when it matches, otherwise fetches it first
    private fun onPendingOrderResponse(response: Order, restaurantId: Long) {


        // Example: if the current restaurant has id 42 and restaurantId is 42, data is set at
        // once; with 43, or with no current restaurant, the restaurant is fetched.
        if (StoreHelper.getCurrentRestaurant() != null
                && StoreHelper.getCurrentRestaurant()!!.id == restaurantId) {

            view!!.setData(response, StoreHelper.getCurrentRestaurant())
            view!!.hideProgress()
        } else {
            // Shown again because the cached-order branch of getCachedData reaches here without
            // having shown progress.
            view!!.showProgress()
            DataSourceHelper.getRestaurantSDKDataSourceInteractor().getRestaurantInformation(restaurantId)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getRestaurantObserver(response, restaurantId))
        }
    }

    private fun getRestaurantObserver(order: Order, restaurantId: Long): McDObserver<Restaurant> {

        val observer = object : McDObserver<Restaurant>() {
            override fun onError(ex: McDException) {

                view!!.hideProgress()
                view!!.showError(ex.message)
                PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
                // restaurant info  api breadcrumbs
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, ex.errorCode)
            }

            override fun onResponse(restaurantResponse: Restaurant) {

                // Storing it first lets a later call with the same id take the no-fetch branch of
                // onPendingOrderResponse.
                StoreHelper.setCurrentRestaurant(restaurantResponse)

                view!!.hideProgress()
                view!!.setData(order, restaurantResponse)
            }
        }
        // Registered before subscribe is called, so detach can dispose it even while the request
        // is running.
        disposables.add(observer)
        return observer
    }
}
