/*
 * Runs the confirm step of a curbside order: it fetches the chosen payment card, places the order
 * with it, and then routes the view to a bag-fee screen or the curbside-number screen depending on
 * restaurant and app settings. A successful non-3DS order response goes through
 * handleOrderResponse, which passes flow 2 into proceedToCardPaymentFlow and its restaurant
 * lookup; a 3DS result is handed to the view instead. getOrderInfoAndProceed takes a separate path
 * that chooses between the payment screen and check-in using the cached or fetched checked-out
 * order. Every observer is added to one CompositeDisposable, and cleanUp detaches the view and
 * disposes them all.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.common.interactor.AppConfiguration
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.model.PriceType
import com.ralnotra.order.util.CheckInValidationEngine
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderPaymentHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.view.OrderCurbsideConfirmView
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

/**
 * Holds the view and validation engine as nullable fields so cleanUp can drop the view, while most
 * callbacks dereference them with !! and so expect them set while requests run.
 */
open class OrderCurbsideConfirmPresenter constructor(
    @JvmField var view: OrderCurbsideConfirmView?,
    @JvmField var validationEngine: CheckInValidationEngine?
) {
    /**
     * Set when the card fetch succeeds and cleared to null when it fails; getPreviousPaymentCard
     * returns it.
     */
    @JvmField var paymentCard: PaymentCard? = null
    /**
     * Filled by placeOrderWithCard with the request it sends, so getOrderRequestData can return it
     * later.
     */
    @JvmField var orderRequestData: OrderRequestData? = null
    @JvmField var disposables: CompositeDisposable? = CompositeDisposable()

    /**
     * Reads a flag from the local cache and falls back to false when it was never stored.
     */
    fun isCashSelected(): Boolean {
        return LocalCacheManager.getSharedInstance().getBoolean("CURRENT_PAYMENT_TYPE_CASH", false)
    }

    /**
     * Proceed to Payment flow
     *
     * @param selectedPaymentId  - The payment id
     * @param appConfig          - The app configuration
     * @param pickupRestaurantId - The restaurant id
     * @param currentFlow        - The current flow
     */
    open fun proceedToCardPaymentFlow(
        selectedPaymentId: Int,
        appConfig: AppConfiguration,
        pickupRestaurantId: Long,
        currentFlow: Int
    ) {
        // Picks the next screen from the fetched restaurant, not from the id passed in.
        val restaurantObserver = object : McDObserver<Restaurant>() {
            override fun onResponse(restaurant: Restaurant) {
                if (validationEngine!!.isBagFeeEnabled(appConfig, restaurant)) {
                    handleBagFeeFlow(appConfig, restaurant.getId(), currentFlow, selectedPaymentId)
                } else {
                    view!!.launchCurbsideNumberScreen(selectedPaymentId, restaurant.getId())
                }
            }

            // The restaurant is not available here, so the breadcrumb uses the requested
            // pickupRestaurantId together with the error code.
            override fun onError(mcDException: McDException) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                McDLog.errorException(mcDException)
                PerfAnalyticsInteractor.getInstance().reportException(mcDException, "")
                BreadcrumbUtils.trackRestaurantInfoResponse(pickupRestaurantId, mcDException.getErrorCode())
            }
        }
        // Added before subscribing so that cleanUp also disposes a lookup that is still in flight.
        disposables!!.add(restaurantObserver)
        // The request runs on the io scheduler and the observer is called back on the main thread;
        // the order of observeOn and subscribeOn in the chain does not change this.
        DataSourceHelper.getRestaurantSDKDataSourceInteractor().getRestaurantInformation(pickupRestaurantId)
            .observeOn(AndroidSchedulers.mainThread()).subscribeOn(Schedulers.io())
            .subscribe(restaurantObserver)
    }

    fun handleBagFeeFlow(
        appConfig: AppConfiguration,
        pickupRestaurantId: Long,
        currentFlow: Int,
        selectedPaymentId: Int
    ) {
        // "option" opens the bag-fee screen, and "quantity" opens the quantity screen with
        // configured limits. Matching ignores case, so "Quantity" also selects the quantity
        // screen. A null, empty or other value skips bag fees and goes to the curbside-number
        // screen.
        val bagFeeType: String?
        bagFeeType = appConfig.getValueForKey("user_interface.order.bagFee.bagFeeSupportType") as String?
        if (!AppCoreUtils.isEmpty(bagFeeType) && "option".equals(bagFeeType, ignoreCase = true)) {
            view!!.launchBagFeeScreen(pickupRestaurantId, currentFlow)
        } else if (!AppCoreUtils.isEmpty(bagFeeType) && "quantity".equals(bagFeeType, ignoreCase = true)) {
            // The minimum and maximum bag counts are read from the configuration and passed to the
            // view unchanged.
            val minQty =
                appConfig.getIntForKey("user_interface.order.bagFee.minBagQuantity")
            val maxQty =
                appConfig.getIntForKey("user_interface.order.bagFee.maxBagQuantity")
            view!!.launchBagFeeQuantityScreen(pickupRestaurantId, currentFlow, minQty, maxQty)
        } else {
            view!!.launchCurbsideNumberScreen(selectedPaymentId, pickupRestaurantId)
        }
    }

    /**
     * Update the payment Information for the order
     *
     * @param selectedPaymentId   - The payment id
     * @param pickupRestaurantId - The restaurant id
     */
    open fun updatePaymentInfo(selectedPaymentId: Int, pickupRestaurantId: Long) {
        // On success it keeps the card and places the order right away, so one call both fetches
        // the card and submits the order.
        val paymentCardObserver = object : McDObserver<PaymentCard>() {
            override fun onResponse(card: PaymentCard) {
                // Store the card
                paymentCard = card

                // Now place the order
                placeOrderWithCard(card, pickupRestaurantId)
            }

            // On failure only the stored card is reset and the error is logged and reported; no
            // order is placed.
            override fun onError(exception: McDException) {
                // Clear the stored card
                paymentCard = null
                McDLog.errorException(exception)
                PerfAnalyticsInteractor.getInstance().reportException(exception, "")
            }
        }
        disposables!!.add(paymentCardObserver)
        // getPaymentInfo already sets the same schedulers, and they are set again here.
        getPaymentInfo(selectedPaymentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(paymentCardObserver)
    }

    /**
     * Place the order with the payment card
     *
     * @param paymentCard        The payment card
     * @param pickupRestaurantId The restaurant id
     */
    fun placeOrderWithCard(
        paymentCard: PaymentCard,
        pickupRestaurantId: Long
    ) {
        val request = OrderRequestInfo()
        val payment = OrderPayment()
        // Sets the cart's price type to take-out before the order request is built.
        CartViewModel.getInstance().getCartInfo().setPriceType(PriceType.TAKE_OUT.getCode())
        payment.setPaymentMethodId(paymentCard.getPaymentMethodId())
        payment.setCustomerPaymentMethodId(paymentCard.getCustomerPaymentMethodId())
        // Only the payment method ids are taken from the card; the payment data id is fixed at -1.
        payment.setPaymentDataId(-1)
        request.setPayment(payment)
        // The request and the value 1 are stored here, and the same value 1 is passed to
        // placeOrder below.
        setOrderRequestData(OrderRequestData(request, 1))
        // The observer captures the card and restaurant id so that a successful response can
        // continue into the bag-fee or curbside routing.
        val placeOrderObserver = getPlaceOrderObserver(
            paymentCard,
            pickupRestaurantId
        )

        // Store the disposable for placeOrder
        disposables!!.add(placeOrderObserver)

        // Place the order
        DataSourceHelper.getOrderModuleInteractor()
            .placeOrder(
                OrderPaymentHelper.getClientInfoForOrderRequest(
                    request,
                    view!!.getDeviceDataViaBrainTree()
                )!!, 1, paymentCard.getCardHolderName()
            ).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(placeOrderObserver)
    }

    /**
     * Uses the checked-out order from CartViewModel when one is present, so only the first call
     * fetches it over the network.
     */
    open fun getOrderInfoAndProceed() {
        if (CartViewModel.getInstance().getCheckedOutOrder() != null) {
            proceedToFragment(
                CartViewModel.getInstance().getCheckedOutOrder()
            )
        } else {
            val mcDObserver: McDObserver<Order> = object : McDObserver<Order>() {
                override fun onError(e: McDException) {
                    McDLog.errorException(e)
                    AppDialogUtilsExtended.stopActivityIndicator()
                    PerfAnalyticsInteractor.getInstance().reportException(e, "")
                }

                override fun onResponse(order: Order) {
                    // Caches the fetched order so that later calls take the branch above.
                    CartViewModel.getInstance().setCheckedOutOrder(order)
                    proceedToFragment(order)
                }
            }
            disposables!!.add(mcDObserver)
            DataSourceHelper.getOrderModuleInteractor().getCheckedOutOrder()
                .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(mcDObserver)
        }
    }

    /**
     * Does nothing once cleanUp has cleared the view, and expects a non-null order. Example: a
     * total of 12.50 with cash selected opens the payment screen, while a total of 0 with cash
     * selected goes to check-in.
     */
    fun proceedToFragment(order: Order?) {
        if (view != null) {
            if (order!!.getBaseCart().getTotalValue() > 0 && isCashSelected()) {
                view!!.proceedToPaymentScreen()
            } else {
                view!!.proceedWithCheckInFlow()
            }
        }
    }

    /**
     * Get the payment Info
     *
     * @param selectedPaymentId - Selected Payment Id
     * @return - Single observable with Payment Card
     */
    fun getPaymentInfo(selectedPaymentId: Int): Single<PaymentCard> {
        // Returns a Single that fetches the card by id, with the work on io and delivery on the
        // main thread.
        return DataSourceHelper.getPaymentModuleInteractor()
            .fetchCardById(selectedPaymentId).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Get the place order observer
     *
     * @param paymentCard        - Payment card selected for checkout
     * @param pickupRestaurantId - Restaurant Id
     * @return McDObserver<Pair<Order, OrderInfo>> -  Response observable
     */
    fun getPlaceOrderObserver(
        paymentCard: PaymentCard,
        pickupRestaurantId: Long
    ): McDObserver<Pair<Order, OrderInfo>> {
        return object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onError(e: McDException) {
                AppDialogUtilsExtended.stopAllActivityIndicators()
                McDLog.errorException(e)
                PerfAnalyticsInteractor.getInstance().reportException(e, "")
            }

            override fun onResponse(response: Pair<Order, OrderInfo>) {
                // The result code of the order in the pair decides whether 3DS is needed; if so,
                // the whole response pair goes to the view and handleOrderResponse is skipped.
                if (CheckoutThreeDSResponseHandler
                        .isThreeDsVerificationRequired(response.first!!.getResultCode())
                ) {
                    view!!.handleThreeDSResponse(response)
                } else {
                    handleOrderResponse(response, paymentCard, pickupRestaurantId)
                }
            }
        }
    }

    /**
     * Update the order and proceed
     *
     * @param response           - Response received for the placed order
     * @param paymentCard        - Payment for payment type
     * @param pickupRestaurantId - Restaurant Id
     */
    open fun handleOrderResponse(
        response: Pair<Order, OrderInfo>,
        paymentCard: PaymentCard,
        pickupRestaurantId: Long
    ) {
        // Updates the order from the response first, then reruns the routing with the card's
        // customer payment method id as the selected id and flow 2.
        OrderHelper.updateOrder(response)
        proceedToCardPaymentFlow(
            paymentCard.getCustomerPaymentMethodId(),
            AppConfigurationManager.getConfiguration(),
            pickupRestaurantId,
            2
        )
    }

    /**
     * Replaces any request data stored earlier; null is accepted.
     */
    fun setOrderRequestData(orderRequestData: OrderRequestData?) {
        this.orderRequestData = orderRequestData
    }

    open fun getOrderRequestData(): OrderRequestData? {
        return orderRequestData
    }

    open fun getPreviousPaymentCard(): PaymentCard? {
        return paymentCard
    }

    /*
     * Release the presenter
     */
    open fun cleanUp() {
        // Clearing the view first makes proceedToFragment a no-op. Disposal happens only once, and
        // an observer added to the already disposed CompositeDisposable afterwards is disposed at
        // once.
        view = null
        if (disposables != null && !disposables!!.isDisposed) {
            disposables!!.dispose()
        }
    }
}
