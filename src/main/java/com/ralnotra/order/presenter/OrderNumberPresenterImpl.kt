/*
 * Drives the curbside check-in screen by first obtaining the checked-out order, from the cart view
 * model when it is cached or else through the order module interactor, and deciding whether the
 * view may proceed with check-in. It then runs a cashless curbside check-in through the
 * foundational order manager and routes the reply to the thank-you screen or to one of several
 * error paths. The fetched order is kept in a field and read again when a successful reply
 * arrives, so getCachedResponse must have delivered an order before that happens. The attached
 * view and the disposable set are shared by all callbacks, and detach clears both.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.Payment
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.fragment.OrderCurbsideNumberView
import com.ralnotra.order.model.OrderQRCodeSaleType
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.order.util.OrderingManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderNumberPresenterImpl(view: OrderCurbsideNumberView?) : OrderNumberPresenter {

    private var order: Order? = null
    private var view: OrderCurbsideNumberView? = view
    /**
     * Collects each order observer built by getOrderObserver so that detach can dispose a fetch
     * that is still pending.
     */
    private var disposables = CompositeDisposable()

    override fun detach() {
        this.view = null
        // Uses clear rather than dispose, which leaves the composite usable, so observers added by
        // later fetches are still tracked.
        disposables.clear()
    }

    override fun cashLessCheckInCurbside(cvv: String?, mPriceType: Int, checkInLocationNumber: String?, storeID: Long, currentFlow: Int) {
        view!!.startCheckInInProgressDialog("cashlessCheckInCurbside",
                ApplicationContext.getContext().getString(R.string.dont_close_app),
                ApplicationContext.getContext().getString(R.string.processing_payment))
        AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries on")
        // Opens a tagged performance event whose two attribute names match those that
        // stopFinishPayMonitoring adds and closes, whichever callback receives the reply.
        PerfAnalyticsInteractor.trackTaggedEventAlias("curbsideThankYou", true,
            "firstMeaningfulDisplay", "firstMeaningfulInteraction")
        val foundationalOrderManager = FoundationalOrderManager.getInstance()
        // Sets the price-change flag back to false before every check-in call, so a value left
        // over from an earlier flow is not reused.
        FoundationalOrderManager.setIgnorePriceChange(false)
        // parseInt throws NumberFormatException on a null or non-numeric location, so "12" becomes
        // 12 while "A1" fails; the original string goes to the callback unchanged for the
        // thank-you screen.
        foundationalOrderManager.cashlessCheckInCurbside(storeID, cvv, Integer.parseInt(checkInLocationNumber),
                OrderQRCodeSaleType.TAKEOUT, mPriceType, getResponseCallback(checkInLocationNumber), view!!.getActivityContext())
    }

    override fun getCachedResponse(paymentIdFromPrevScreen: Int) {
        // A cached order skips the network fetch and the progress indicator completely.
        if (CartViewModel.getInstance().checkedOutOrder != null)
            onPendingOrderResponse(CartViewModel.getInstance().checkedOutOrder, paymentIdFromPrevScreen)
        else {
            view!!.startProgress("Getting checked out order...")
            // The fetch runs on the io scheduler while results arrive on the main thread, where
            // the observer calls into the view; the order of observeOn and subscribeOn does not
            // change this.
            DataSourceHelper.getOrderModuleInteractor().getCheckedOutOrder()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribeOn(Schedulers.io())
                    .subscribe(getOrderObserver(paymentIdFromPrevScreen))
        }
    }

    override fun initiateCheckIn(checkInLocationNumber: String, cvv: String?) {
        if (AppCoreUtils.isNetworkAvailable()) {
            // With network available, the view either asks for a CVV first or starts check-in
            // directly; without network it gets a network error that has no exception.
            if (DataSourceHelper.getOrderModuleInteractor().checkIfCvvNeeded()) view!!.redirectToCVVScreen(checkInLocationNumber) else view!!.disableUIAndStartCheckIn(checkInLocationNumber, cvv)
        } else {
            view!!.showNetworkError(null)
        }
    }

    private fun getOrderObserver(paymentIdFromPrevScreen: Int): McDObserver<Order> {
        val orderMcDObserver = object : McDObserver<Order>() {
            override fun onError(e: McDException) {
                McDLog.errorException(e)
                view!!.stopProgress()
                view!!.showNetworkError(e)
            }

            override fun onResponse(response: Order) {
                onPendingOrderResponse(response, paymentIdFromPrevScreen)
            }
        }
        disposables.add(orderMcDObserver)
        return orderMcDObserver
    }

    private fun onPendingOrderResponse(order: Order, paymentIdFromPrevScreen: Int) {
        // The order is stored even when no view is attached, because a later successful check-in
        // reply reads its check-in code.
        this.order = order
        if (view != null) {
            view!!.stopProgress()
            // Without a payment id from the previous screen the order is shown as is
            if (paymentIdFromPrevScreen <= 0 || isPaymentIdSame(paymentIdFromPrevScreen, order.baseCart.payments)) {
                view!!.setData(this.order!!.baseCart.checkInCode)
                if (isOrderExpired(this.order!!)) {
                    view!!.checkInCodeExpiredProceedToPlaceNewOrder()
                } else {
                    view!!.proceedWithCheckIn()
                }
            }
        }
    }

    private fun onSuccessfulResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, checkInLocationNumber: String?) {
        // The progress indicator is stopped only while a view is still attached.
        view?.stopProgress()
        // A non-null cart takes precedence, so the exception is examined only when the response is
        // null.
        if (response != null) {
            if (view != null) {
                view!!.enableUIAfterCheckInResponse()
                AppCoreUtils.recordBreadCrumbForCheckIn("Jumping fries off")
                // The last argument is true only for a nonzero total, so a cart totalling 0.0
                // passes false.
                view!!.redirectToThankYouScreen(order!!.baseCart.checkInCode, checkInLocationNumber, response.totalValue != 0.0)
                if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("DRIVE_THRU_POD", "NOT_DRIVE_THRU_POD")
                }
                val basketPriceWithoutCurrencyFormat = OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat(DataSourceHelper.getOrderingManagerHelper().currentCart as BaseCart?)
                PostPurchaseHelper.findEligibleCampaign(response.cartProducts, response.cartOffers,
                        response.checkInCode, basketPriceWithoutCurrencyFormat)
            }
            // Cart offers are reported even when the view has already been detached.
            PerfAnalyticsInteractor.getInstance().reportCartOffers(response, "checkIn")
        } else if (exception != null && view != null) {
            // Errors are sorted in a fixed order: loyalty or GPFS/Sift bucket errors go to the
            // view's generic handler, payment error codes other than -6023 send the user back to
            // checkout, and all remaining errors appear as a localized message.
            if (checkLoyaltyError(exception) || CheckInFlowHelper.isGpfsOrSiftBucketError(exception)) {
                view!!.handleErrorResponse(response, exception, telemetryData)
            } else if (FoundationalOrderManager.getInstance().getPaymentErrorCodes().contains(exception.errorCode) &&
                    -6023 != exception.errorCode) {
                view!!.initListeners()
                view!!.launchCheckOutForPaymentError(response, false, exception)
            } else {
                view!!.initListeners()
                view!!.showError(McDMiddlewareError.getLocalizedMessage(exception))
            }
        }
    }

    private fun checkLoyaltyError(exception: McDException): Boolean {
        // Returns false when errorInfo is null; otherwise it matches only the three listed service
        // error codes.
        return exception.errorInfo != null &&
                (exception.errorInfo.serviceErrorCode == 30961 ||
                        exception.errorInfo.serviceErrorCode == 30962 ||
                        exception.errorInfo.serviceErrorCode == 30963)
    }

    private fun isPaymentIdSame(prevPaymentId: Int, payments: List<Payment>): Boolean {
        // An empty payment list never matches, so an order without payments fails the comparison
        // whenever a previous payment id was given.
        if (AppCoreUtils.isNotEmpty(payments)) {
            for (payment in payments)
                if (payment.paymentId == prevPaymentId)
                    return true
        }
        return false
    }

    /**
     * Both callbacks end performance monitoring after the reply is handled, so the event opened in
     * cashLessCheckInCurbside is closed on success and on error.
     */
    override fun getResponseCallback(checkInLocationNumber: String?): McDListener<Cart> {
        val listener: McDListener<Cart> = object : McDListener<Cart> {
            override fun onResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                onSuccessfulResponse(response, exception, telemetryData, checkInLocationNumber)
                stopFinishPayMonitoring()
            }

            override fun onErrorResponse(response: Cart?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                // Error replies go straight to the view with no classification and are dropped
                // when no view is attached.
                view?.handleErrorResponse(response, exception, telemetryData)
                stopFinishPayMonitoring()
            }
        }
        return listener
    }

    /**
     * Adds the two attributes named when the event was opened and then records the user action,
     * which closes the curbsideThankYou measurement.
     */
    private fun stopFinishPayMonitoring() {
        PerfAnalyticsInteractor.getInstance().addAttribute("curbsideThankYou", "firstMeaningfulDisplay")
        PerfAnalyticsInteractor.getInstance().addAttribute("curbsideThankYou", "firstMeaningfulInteraction")
        PerfAnalyticsInteractor.getInstance().trackUserAction("curbsideThankYou")
    }

    // Orders are never treated as expired here
    private fun isOrderExpired(currentOrder: Order): Boolean {
        return false
    }
}
