/*
 * Runs the table-number check-in screen: it loads restaurant details, then checks the user in for
 * cashless table service and routes the result back to the view. getCachedData fetches the
 * restaurant on an IO thread and RestaurantObserver stores it in restaurant, so
 * cashLessCheckInTableService does nothing until that fetch has succeeded. When payment
 * confirmation is enabled, the check-in hands off to the payment details screen; otherwise it
 * calls FoundationalOrderManager with a ResponseCallbackListener. That listener handles a
 * successful cart or passes errors to handleExceptionForCartResponseCallback. After detach, view
 * is null and the Rx subscriptions are cleared, so late results skip all view updates.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderTableNumberView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderPaymentDetailsHelper
import com.ralnotra.order.util.OrderingManager

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderTableServicePresenterImpl constructor(view: OrderTableNumberView) : OrderTableServicePresenter {

    /**
     * Set once in init and cleared by detach; the methods that use view!! throw if they run after
     * detach.
     */
    private var view: OrderTableNumberView? = null
    private var restaurant: Restaurant? = null
    private val disposables: CompositeDisposable

    init {
        this.view = view
        disposables = CompositeDisposable()
    }
    override fun detach() {
        view = null
        // clear disposes every tracked subscription but leaves the container usable, so a later
        // getCachedData can still add new ones.
        disposables.clear()
    }
    override fun cashLessCheckInTableService(cvv: String?, saleType: OrderQRCodeSaleType?, priceType: Int, checkInLocationNumber: String?, storeID: Long, currentFlow: Int) {
        // When no restaurant has been loaded yet, the whole check-in is skipped without any
        // feedback to the view.
        restaurant?.let {
            if (OrderPaymentDetailsHelper.isShowPaymentConfirmationEnabled()) {
                OrderPaymentDetailsHelper.launchPaymentDetailsScreen(view!!.getParentActivity(), OrderQRCodeSaleType.EAT_IN, it, 3, checkInLocationNumber, cvv, 1)
            } else {

                view!!.startCheckInInProgressDialog("cashlessCheckInTableService", ApplicationContext.getAppContext().getString(R.string.dont_close_app), ApplicationContext.getAppContext().getString(R.string.processing_payment))

                //Record Breadcrumb before Checkin
                AppCoreUtils.recordBreadCrumbForCheckIn(REST_CALL_START_BREADCRUMB)

                // checkInLocationNumber must be a decimal integer string, because a null or
                // non-numeric value makes parseInt throw before the manager is called. For
                // example, "12" checks in at table 12.
                FoundationalOrderManager.getInstance().cashlessCheckInTableService(it.getId(), cvv, Integer.parseInt(checkInLocationNumber), saleType,
                        priceType, getResponseCallback(checkInLocationNumber),
                        view!!.getActivityContext())
            }
        }
    }

    override fun getCachedData(currentRestaurantId: Long) {
        view!!.startProgress("fetchingRestaurant")
        // The fetch runs on the IO scheduler and results arrive on the main thread, so the
        // observer can touch the view directly.
        DataSourceHelper.getRestaurantSDKDataSourceInteractor().getRestaurantInformation(currentRestaurantId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(getRestaurantObserver(currentRestaurantId))
        disposables.add(getRestaurantObserver(currentRestaurantId))
    }
    override fun getResponseCallback(checkInLocationNumber: String?): McDListener<Cart> {
        return ResponseCallbackListener(checkInLocationNumber)
    }
    private fun getRestaurantObserver(currentRestaurantId: Long): McDObserver<Restaurant> {
        val disposable = RestaurantObserver(currentRestaurantId)
        disposables.add(disposable)
        return disposable
    }

    /**
     * Does nothing when exception is null. Listeners are re-enabled first, then a payment error
     * reopens checkout with the returned cart and any other error shows a localized message.
     */
    private fun handleExceptionForCartResponseCallback(exception: McDException?, response: Cart?) {
        if (exception != null) {
            view!!.initListeners()
            if (FoundationalOrderManager.getInstance().isPaymentError(exception)) {
                view!!.launchCheckOutForPaymentError(response, false, exception)
            } else {
                view!!.showErrorNotification(McDMiddlewareError.getLocalizedMessage(exception))
            }
        }
    }

    private inner class ResponseCallbackListener(private val checkInLocationNumber: String?) : McDListener<Cart> {
        override fun onResponse(cart: Cart?, e: McDException?, info: PerfHttpErrorInfo?) {
            // A response that arrives after detach is ignored, including its breadcrumb and
            // analytics.
            if (view != null) {
                view?.stopProgress()
                if (e == null && cart != null) { /*  Save post purchase carts for drive throu  */
                    if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
                        // With drive-thru post-purchase enabled, the cached point-of-destination
                        // flag is marked as not drive-thru for this check-in.
                        DataSourceHelper.getLocalCacheManagerDataSource().putString("DRIVE_THRU_POD", "NOT_DRIVE_THRU_POD")
                    }
                    //Calculate total basket value
                    val basketValue: String? = OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().currentCart as BaseCart?)
                    PostPurchaseHelper.findEligibleCampaign(cart.getCartProducts(), cart.getCartOffers(), cart.getCheckInCode(), basketValue)

                    //Record Breadcrumb after checkin
                    AppCoreUtils.recordBreadCrumbForCheckIn(REST_CALL_END_BREADCRUMB)

                    // The final flag is true only when the cart total is non-zero; a 0.0 total
                    // passes false. When this listener is created by cashLessCheckInTableService,
                    // the table number has already passed parseInt, so it is non-null here.
                    view?.finishCheckInAndNavigateToTableServiceConfirm(checkInLocationNumber!!, cart.getCheckInCode(), cart.getTotalValue() != 0.0)
                    PerfAnalyticsInteractor.getInstance().reportCartOffers(cart, "checkIn")
                } else {
                    // The activity indicator is stopped here, separately from stopProgress above,
                    // before the error is routed.
                    AppDialogUtilsExtended.stopActivityIndicator()
                    handleExceptionForCartResponseCallback(e, cart)
                }
            }
        }

        /**
         * Like onResponse, an error that arrives after detach is dropped without a view call.
         */
        override fun onErrorResponse(cart: Cart?, e: McDException?, info: PerfHttpErrorInfo?) {
            view?.handleErrorResponse(cart, e, info)
        }
    }

    private inner class RestaurantObserver constructor(private val restaurantId: Long) : McDObserver<Restaurant>() {
        /**
         * View updates need an attached view, but the exception, breadcrumb and interaction
         * attribute are recorded in either case.
         */
        override fun onError(e: McDException) {
            if (view != null) {
                view?.stopProgress()
                view?.showNetworkError()
            }
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
            BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, e.errorCode)
            PerfAnalyticsInteractor.getInstance().addAttribute("tableNumberScreen", "firstMeaningfulInteraction")
        }

        /**
         * The restaurant is stored only while a view is attached, so a response after detach
         * leaves check-in disabled.
         */
        override fun onResponse(response: Restaurant) {
            if (view != null) {
                restaurant = response
                view?.setRestaurantData(response)
                view?.stopProgress()
                PerfAnalyticsInteractor.getInstance().addAttribute("tableNumberScreen", "firstMeaningfulInteraction")
            }
        }
    }

    companion object {
        /**
         * Breadcrumb labels recorded before the check-in call starts and after it succeeds.
         */
        private const val REST_CALL_START_BREADCRUMB = "Jumping fries on"
        private const val REST_CALL_END_BREADCRUMB = "Jumping fries off"
    }
}
