/*
 * Runs the checkout screen's store, order and payment steps for a view and reports each outcome
 * back to it. Store lookup is synchronous; the order info, restaurant info and order placement
 * calls run on the io scheduler and deliver to the main thread through McDObserver instances.
 * Every observer is added to one CompositeDisposable, so cleanUp cancels whatever is still
 * pending. A placement that needs 3DS saves its request data, which getOrderRequestData then
 * returns; otherwise the order is finished through handleOrderResponse.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.account.network.model.PaymentCard
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.internal.BaseCart
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.androidsdk.ordering.network.model.request.OrderPayment
import com.ralnotra.androidsdk.ordering.network.model.request.OrderRequestInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.aet.util.PostPurchaseHelper
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderPaymentHelper
import com.ralnotra.order.util.OrderRequestData
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.view.OrderPODSelectionBaseView
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers

class OrderPODSelectionImpl(private val view: OrderPODSelectionBaseView) : OrderPODSelectionPresenter {

    /**
     * Holds every observer this presenter creates. clear() disposes them but leaves the container
     * usable, so requests made after cleanUp are still tracked.
     */
    private var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Stays null until a placement response requires 3DS verification. Nothing shown here resets
     * it, so it keeps the last such request.
     */
    private var currentOrderRequestData: OrderRequestData? = null

    /**
     * If no pickup restaurant is set, the view gets an McDException with code -1 and the
     * restaurant_mismatch text, and no restaurant id is tracked.
     */
    override fun getCurrentPODStore() {
        val currentPickUpRestaurant = DataSourceHelper.getStoreHelper().currentPickUpRestaurant
        currentPickUpRestaurant?.let {
            view.onCurrentPODStoreFetched(it)
            AnalyticsHelper.getOrInitInstance().trackRestaurantId(it.id.toString())
        } ?: view.showError(McDException(-1, ApplicationContext.getAppContext().getString(R.string.restaurant_mismatch)))
    }

    override fun getOrderInfo() {
        val orderInfoObserver = object : McDObserver<OrderInfo>() {
            override fun onResponse(orderInfo: OrderInfo) {
                // The info is cached in CartViewModel before the view is told, so view code
                // reacting to the callback can already read it there.
                CartViewModel.getInstance().orderInfo = orderInfo
                view.onOrderInfoFetched(orderInfo)
            }

            override fun onError(mcDException: McDException) {
                view.showError(mcDException)
            }
        }
        // Registered before subscribing, so a cleanUp at any later point disposes this request.
        compositeDisposable.add(orderInfoObserver)

        // An expired order is dropped first (a new one is started), then the order info is
        // fetched; a failure in either goes to onError.
        DataSourceHelper.getOrderModuleInteractor()
                .orderInfoNewOrderIfExpired
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(orderInfoObserver)
    }

    override fun getOrderRequestData(): OrderRequestData? {
        return currentOrderRequestData
    }

    override fun cleanUp() {
        compositeDisposable.clear()
    }

    override fun restaurantInfoObserver(restaurantId: Long) {
        // Each call creates and registers a new observer; earlier requests for other ids are not
        // cancelled.
        DataSourceHelper.getRestaurantDataSourceInteractor().getRestaurantInformation(restaurantId)
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(restaurantInfoObserverWithId(restaurantId))
    }

    private fun restaurantInfoObserverWithId(restaurantId: Long): McDObserver<Restaurant> {
        val restaurantInfoObserver = object : McDObserver<Restaurant>() {
            override fun onResponse(restaurant: Restaurant) {
                view.onRestaurantInfoFetched(restaurant)
            }

            override fun onError(mcDException: McDException) {
                view.showError(mcDException)
                // Besides the view error, the failing restaurant id and error code are recorded as
                // a breadcrumb.
                BreadcrumbUtils.trackRestaurantInfoResponse(restaurantId, mcDException.errorCode)
            }
        }
        compositeDisposable.add(restaurantInfoObserver)
        return restaurantInfoObserver
    }

    /**
     * Marks the order as placed: the response pair updates the stored order, the cached bag-fee
     * flag is reset to false, and only then is the view notified.
     */
    override fun handleOrderResponse(response: Pair<Order, OrderInfo>) {
        OrderHelper.updateOrder(response)
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("IS BAG FEE CALLED WITH BAG FEE", false)
        view.onOrderPlaced()
    }

    override fun placeOrder(paymentCard: PaymentCard) {
        val orderRequestInfo = OrderRequestInfo()
        val orderPayment = OrderPayment()
        // Only the two payment method ids are copied from the card; the cardholder name is passed
        // separately to placeOrder below.
        orderPayment.paymentMethodId = paymentCard.paymentMethodId
        orderPayment.customerPaymentMethodId = paymentCard.customerPaymentMethodId
        orderPayment.paymentDataId = -1
        orderRequestInfo.payment = orderPayment
        val orderResponseObserver = object : McDObserver<Pair<Order, OrderInfo>>() {
            override fun onResponse(response: Pair<Order, OrderInfo>) {
                // Orders that need 3DS verification are handed to the view first
                if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(response.first.resultCode)) {
                    // Saves the same request info that was sent, so getOrderRequestData can hand
                    // it out while the view runs verification; handleOrderResponse is not called
                    // on this branch.
                    setOrderRequestData(OrderRequestData(orderRequestInfo, 1))
                    view.handleThreeDsVerification(response)
                } else {
                    handleOrderResponse(response)
                }
                // This and the campaign lookup below run on both branches, even while 3DS
                // verification is still pending.
                if (PostPurchaseHelper.checkDriveThruPostPurchaseEnabled()) {
                    DataSourceHelper.getLocalCacheManagerDataSource().putString("DRIVE_THRU_POD", "NOT_DRIVE_THRU_POD")
                }
                // The price comes from the ordering manager's current cart, while the products and
                // offers passed below come from the cart in the response.
                val basketPriceWithoutCurrencyFormat = OrderingManager.getInstance().getBasketPriceWithoutCurrencyFormat(DataSourceHelper
                        .getOrderingManagerHelper().currentCart as BaseCart)
                PostPurchaseHelper.findEligibleCampaign(response.first.baseCart.cartProducts, response.first.baseCart
                        .cartOffers, response.second.checkInCode, basketPriceWithoutCurrencyFormat)
            }

            // Placement failures are logged, reported and passed to the view, like the other
            // requests in this presenter.
            override fun onError(mcDException: McDException) {
                McDLog.debug(mcDException)
                PerfAnalyticsInteractor.getInstance().reportException(mcDException, mcDException.message)
                view.showError(mcDException)
            }
        }
        compositeDisposable.add(orderResponseObserver)
        // Client info from the view is added to the request before it is sent, together with the
        // value 1 and the cardholder name.
        OrderDataSourceConnector().placeOrder(OrderPaymentHelper.getClientInfoForOrderRequest(orderRequestInfo, view
                .getClientInfoSource()),
                1, paymentCard.cardHolderName).subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread()).subscribe(orderResponseObserver)
    }

    private fun setOrderRequestData(orderRequestData: OrderRequestData) {
        this.currentOrderRequestData = orderRequestData
    }
}
