package com.ralnotra.order.presenter

import android.content.Intent
import android.view.View
import androidx.core.util.Pair
import app.order.basket.BasketForwardListener
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.CheckInFlowHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {
    lateinit var view: OrderBasketView
    lateinit var orderDataSource: OrderDataSource
    var basketLoaded: Boolean = false
    var showBasketError: Boolean = false
    var checkInPriceChange: Boolean = false
    var showCheckInError: Boolean = false
    var currentCart: Cart? = null
    var restaurant: Restaurant? = null
    var menuTypes: List<MenuType> = ArrayList()
    var cartLoaded: Boolean = false
    var basketCopyEnabled: Boolean = false
    var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)
    var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    var disposables: CompositeDisposable = CompositeDisposable()
    var itemsAdapter: OrderBasketItemsAdapter? = null
    var hasBagItems: Boolean = false
    var errorCode: Int = 0

    companion object {

        @JvmStatic
        fun showTotalizeResult(impl: OrderBasketPresenterImpl, view: OrderBasketView, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            // When the delivery module is disabled, the totalize result is not shown at all.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
                if (DataSourceHelper.getOrderModuleInteractor().fulfillmentType
                                .equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())) {
                    BreadcrumbUtils.logApiEvent("deliveryTotalizeApiSuccess", null)
                    // For delivery, the bag fee is cleared unless bag fees are enabled for
                    // delivery.
                    if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isBagfeeEnableForDelivery()) {
                        impl.view.setBagFee(null)
                    }
                    impl.updateCartView(pair, impl.view)
                } else {
                    // Any fulfillment type other than delivery is shown as pickup and applied
                    // through applyCart.
                    impl.view.setFulfillmentType(AppCoreConstants.FulfillmentType.PICKUP)
                    impl.applyCart(pair)
                }
            }
        }

        @JvmStatic
        fun dispatchProductDelete(impl: OrderBasketPresenterImpl, key: String?, item: Any?, scheduler: Scheduler?, observer: McDObserver<*>?,
                                  point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The call proceeds first, and telemetry is recorded afterwards with zero timings and
            // a null result.
            dispatchProductDelete(impl, key, item, scheduler, observer, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun checkInFlow(impl: OrderBasketPresenterImpl, error: Boolean, isFromRefresh: Boolean, point: JoinPoint,
                        aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            checkInFlow(impl, error, isFromRefresh, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun appendLoyaltyReward(impl: OrderBasketPresenterImpl, builder: StringBuilder, wrapper: CartOfferWrapper, count: Int,
                                point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The result of the call is both recorded and returned unchanged, so callers get the
            // builder-based count.
            val res: Any = appendLoyaltyReward(impl, builder, wrapper, count, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, res)
            return res
        }

        @JvmStatic
        fun getCheckoutButtonText(impl: OrderBasketPresenterImpl, view: OrderBasketView, enabled: Boolean, point: JoinPoint,
                                  aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val res: String = getCheckoutButtonText(impl, view, enabled, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, res)
            return res
        }

        @JvmStatic
        fun setDeliveryPresenter(impl: OrderBasketPresenterImpl, basketPresenter: OrderDeliveryBasketPresenterImpl, point: JoinPoint,
                                 aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setDeliveryPresenter(impl, basketPresenter, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onCartResponse(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            // The cart's status is copied onto the CartInfo before the pair is stored, so
            // OrderHelper.setCart receives both halves with the same status. Both halves are
            // force-unwrapped, so a pair with a null half throws here before any view state
            // changes.
            pair.second!!.cartStatus = pair.first!!.cartStatus
            impl.currentCart = pair.first
            CartViewModel.getInstance().setFromEditOrder(false)
            CartViewModel.getInstance().setOpenStoreSelected(false)
            OrderHelper.setCart(pair)
            impl.view.setHasInvalidProducts(pair.second!!.hasInvalidProducts())
            // The pending flag is cleared before any view update. It is set to true in
            // totalizeWithNetworkCheck just before the request goes out.
            impl.isCartRequestPending.set(false)
            // Passing zero with null clears the offer and product error views left by an earlier
            // response. The fresh cart is then drawn without stale errors.
            impl.view.updateOfferErrorView(0, null)
            impl.view.updateProductErrorView(0, null)
            impl.view.setRefreshing(false)
            impl.view.updateTotals(pair.first)
            impl.view.setBasketReady(true)
            impl.view.refreshItems()
            impl.view.showCart(pair.first)
            if (StoreHelper.getCurrentRestaurant() != null) {
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, null)
            }
            // This runs last, after totals, items and the cart have been pushed to the view. Code
            // reacting to the load therefore sees a fully rendered basket.
            impl.view.onCartLoaded()
        }

        @JvmStatic
        fun setItemsAdapter(impl: OrderBasketPresenterImpl, adapter: OrderBasketItemsAdapter, point: JoinPoint,
                            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            setItemsAdapter(impl, adapter, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun showDeliveryCart(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, view: OrderBasketView, point: JoinPoint,
                             aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            showDeliveryCart(impl, pair, view, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun totalize(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, point: JoinPoint,
                     aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            totalize(impl, listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun totalizeWithNetworkCheck(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, refresh: Boolean, point: JoinPoint,
                                     aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            totalizeWithNetworkCheck(impl, listener, refresh, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun reloadBasket(impl: OrderBasketPresenterImpl, id: String?, first: Int, second: Int, observer: McDObserver<*>?,
                         point: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            reloadBasket(impl, id, first, second, observer, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun startTotalize(impl: OrderBasketPresenterImpl, returnAddress: Int, metaTypeAll: Int, isPickUp: Boolean, point: JoinPoint,
                          aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            startTotalize(impl, returnAddress, metaTypeAll, isPickUp, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun fetchOrderTotals(impl: OrderBasketPresenterImpl, returnAddress: Int, call: Int, callback: McDObserver<*>?, point: JoinPoint,
                             aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            fetchOrderTotals(impl, returnAddress, call, callback, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.recordCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onBasketItemClicked(impl: OrderBasketPresenterImpl, view: View?, item: Any?, position: Int, point: JoinPoint,
                                aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onBasketItemClicked(impl, view, item, position, proceedingJoinPoint)
            // Clicks are recorded as view calls rather than plain calls.
            McDTelemetryManager.getTelemetryManager()?.recordViewCall(proceedingJoinPoint,
                    0L, 0L, null)
            return null
        }

        @JvmStatic
        fun getBasketView(impl: OrderBasketPresenterImpl, point: JoinPoint): OrderBasketView {
            return impl.view
        }

        // Counts the offers per bucket whose names were collected; only the summed count is passed on
        @JvmStatic
        fun updateOfferCounts(impl: OrderBasketPresenterImpl, offers: List<CartOfferWrapper>, point: JoinPoint) {
            // With multiple offers disabled, nothing is counted and the offer total is not
            // updated.
            if (!AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                return
            }
            val regularOffers = StringBuilder()
            val prizes = StringBuilder()
            val punchcardRewards = StringBuilder()
            val loyaltyRewards = StringBuilder()
            var regularCount = 0
            var prizeCount = 0
            var punchcardCount = 0
            var loyaltyCount = 0
            // Buckets are matched by exact string. An offer with any other bucket is skipped and
            // not counted.
            for (wrapper in offers) {
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("RegularOffer")) {
                    regularCount = impl.appendRegularOffer(regularOffers, wrapper, regularCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("Prize")) {
                    prizeCount = impl.appendPrize(prizes, wrapper, prizeCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("PunchcardReward")) {
                    punchcardCount = impl.appendPunchcardReward(punchcardRewards, wrapper, punchcardCount)
                    continue
                }
                if (wrapper.cartOffer.offerInfo.offerBucket.equals("LoyaltyReward")) {
                    loyaltyCount = impl.appendLoyaltyReward(loyaltyRewards, wrapper, loyaltyCount)
                }
            }
            // The four counts are summed. For example, two counted regular offers and one counted
            // prize give an offer total of 3.
            impl.updateOfferTotal(regularCount + prizeCount + punchcardCount + loyaltyCount)
        }

        @JvmStatic
        fun setBasketLoaded(impl: OrderBasketPresenterImpl, basketLoaded: Boolean, point: JoinPoint): Boolean {
            // The setter returns the value it stored, so it can be used inline.
            impl.basketLoaded = basketLoaded
            return basketLoaded
        }

        @JvmStatic
        fun setCurrentCart(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint): Cart? {
            impl.currentCart = cart
            return cart
        }

        @JvmStatic
        fun setRestaurant(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint): Restaurant? {
            impl.restaurant = restaurant
            return restaurant
        }

        @JvmStatic
        fun setMenuTypes(impl: OrderBasketPresenterImpl, menuTypes: List<MenuType>, point: JoinPoint): List<MenuType> {
            impl.menuTypes = menuTypes
            return menuTypes
        }

        @JvmStatic
        fun showCartInBasket(impl: OrderBasketPresenterImpl, view: OrderBasketView, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            impl.showCartInBasket(view, pair)
        }

        @JvmStatic
        fun showException(impl: OrderBasketPresenterImpl, e: McDException, view: OrderBasketView, point: JoinPoint) {
            impl.showException(e, view)
        }

        @JvmStatic
        fun showExceptionView(impl: OrderBasketPresenterImpl, view: OrderBasketView, e: McDException, point: JoinPoint) {
            impl.showExceptionView(view, e)
        }

        @JvmStatic
        fun handleInfo(impl: OrderBasketPresenterImpl, info: CartInfo, item: Any?, point: JoinPoint) {
            impl.handleInfo(info, item)
        }

        @JvmStatic
        fun checkProductList(impl: OrderBasketPresenterImpl, productList: List<CartProduct>, index: AtomicInteger,
                             observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.checkProductList(productList, index, observer)
        }

        @JvmStatic
        fun refreshCartProducts(impl: OrderBasketPresenterImpl, cart: Cart, productList: List<CartProduct>, index: AtomicInteger,
                                observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.refreshCartProducts(cart, productList, index, observer)
        }

        @JvmStatic
        fun updateCartFromPair(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>, point: JoinPoint) {
            impl.updateCartFromPair(pair)
        }

        @JvmStatic
        fun readIntentExtras(impl: OrderBasketPresenterImpl, intent: Intent, allowCheckInError: Boolean, point: JoinPoint) {
            // Each boolean extra defaults to false when it is absent.
            impl.showBasketError = intent.getBooleanExtra("FOUNDATIONAL_SHOW_BASKET_ERROR", false)
            impl.checkInPriceChange = intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_PRICE_CHANGE", false)
            // The check-in error is shown only when the caller allows it and the intent also asks
            // for it.
            impl.showCheckInError = allowCheckInError && intent.getBooleanExtra("FOUNDATIONAL_CHECK_IN_ERROR", false)
            // When the intent carries no error code, the code is -1.
            impl.errorCode = intent.getIntExtra("ERROR_CODE", -1)
        }

        @JvmStatic
        fun setItemsAdapter(impl: OrderBasketPresenterImpl, adapter: OrderBasketItemsAdapter, point: JoinPoint) {
            impl.itemsAdapter = adapter
        }

        @JvmStatic
        fun checkInFlow(impl: OrderBasketPresenterImpl, error: Boolean, isFromRefresh: Boolean, point: JoinPoint) {
            // Without a check-in listener the flags are left untouched.
            if (impl.checkInListener() != null) {
                CheckInFlowHelper.getErrorCodesToValidate()
                // The second flag is true only when an order has been checked out, a check-in
                // error exists and the store has not changed.
                impl.updateFlags(isFromRefresh,
                        CartViewModel.getInstance().checkedOutOrder != null
                                && OrderingManager.getInstance().hasCheckInError() && !StoreHelper.isStoreChanged())
            }
        }

        // Appends the offer name and counts it when it failed with one of the two limit errors
        @JvmStatic
        fun appendPrize(impl: OrderBasketPresenterImpl, builder: StringBuilder, wrapper: CartOfferWrapper, count: Int,
                        point: JoinPoint): Int {
            // Every name is followed by a comma and a space, counted or not, so the built text
            // always ends with the separator.
            builder.append(wrapper.cartOffer.offerInfo.name)
            builder.append(",")
            builder.append(" ")
            return if (wrapper.validationErrorCode == -8045 || wrapper.validationErrorCode == -8048) count + 1 else count
        }

        @JvmStatic
        fun totalize(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, point: JoinPoint) {
            impl.loadCartWithRefresh(listener, false)
        }

        @JvmStatic
        fun totalizeWithNetworkCheck(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, refresh: Boolean, point: JoinPoint) {
            // Without a network no request is made and the pending flag is left unchanged. The
            // basket is marked not ready, so checkout stays blocked.
            if (AppCoreUtils.isNetworkAvailable()) {
                val promotionContent = DataSourceHelper.getPromotionHelper().promotionContent
                // Old promotion content is cleared before it is reloaded, so promotions from an
                // earlier totalize do not carry over.
                if (AppCoreUtils.isNotEmpty(promotionContent)) {
                    promotionContent.clear()
                }
                DataSourceHelper.getPromotionHelper().setPromotionContent()
                impl.view.showTotalizeProgress()
                OrderHelperExtended.checkAndSetAutoEVM(refresh)
                // The flag is set before the totalize call. It is cleared again in
                // handleTotalizeResponse or onCartResponse.
                impl.isCartRequestPending.set(true)
                // The earlier totalize exception message is reset, so only an error from this
                // request can be shown.
                DataSourceHelper.getOrderModuleInteractor().setTotalizeExceptionMessage(null)
                // The check-in price-change flag is sent as 1 when set and 0 otherwise. The result
                // is routed back through a BasketForwardListener that wraps this presenter.
                OrderHelper.totalizePickUp(if (impl.checkInPriceChange) 1 else 0, BasketForwardListener(impl, listener), refresh)
            } else {
                impl.view.showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.ERROR)
                impl.view.setBasketReady(false)
            }
        }

        @JvmStatic
        fun maxOfferLimitMessage(impl: OrderBasketPresenterImpl, offerCount: Int, point: JoinPoint): String {
            // offerCount both selects the plural form and fills its placeholder. For example, 1
            // chooses the singular text containing "1".
            return ApplicationContext.getContext().resources
                    .getQuantityString(R.plurals.max_offer_limit_error, offerCount, offerCount)
        }

        @JvmStatic
        fun updateBagState(impl: OrderBasketPresenterImpl, info: CartInfo, item: Any?, point: JoinPoint) {
            // A bag count of zero clears the bag state and also removes the stored FO error-state
            // info. Any other count shows the bag count and the fee info.
            if (info.totalBagCount == 0) {
                impl.clearBagState()
                DataSourceHelper.getFoundationalOrderManagerHelper().removeFOErrorStateInfo()
            } else {
                impl.view.showEmptyBag(false)
                impl.hasBagItems = true
                impl.view.showBagCount(true)
                impl.view.showBagFeeInfo(true)
            }
            // The header refresh is decided separately from the bag count, so it can happen in
            // either branch.
            if (impl.shouldRefreshHeader(item)) {
                impl.view.refreshHeader()
            }
            // Product events are logged only for CartProduct items. This assumes a current
            // restaurant exists.
            if (item is CartProduct) {
                BreadcrumbUtils.logProductEvent(StoreHelper.getCurrentRestaurant().id,
                        item.productCode.toString(), null)
            }
        }

        @JvmStatic
        fun handleTotalizeResponse(impl: OrderBasketPresenterImpl, listener: McDListener<Cart>, cart: Cart?, error: McDException?,
                                   headerMessage: PerfHttpErrorInfo?, point: JoinPoint) {
            // The pending flag is cleared first, whatever the outcome, so a failed totalize never
            // leaves a request marked as in flight.
            impl.isCartRequestPending.set(false)
            impl.currentCart = cart
            // This branch is taken only when there is no error, the store has changed, the view is
            // alive and the user is logged in. In that case the listener is always given a null
            // error. In the other branch the raw error is passed through, and it may itself be
            // null.
            if (error == null && StoreHelper.isStoreChanged() && impl.view.isAlive()
                    && DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                // Here the listener runs before the basket is marked not ready. The other branch
                // does the reverse.
                listener.onResponse(impl.currentCart, null, null)
                impl.view.setBasketReady(false)
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, null)
            } else {
                impl.view.setBasketReady(false)
                listener.onResponse(impl.currentCart, error, null)
                BreadcrumbUtils.logRestaurantEvent("getCartResponseForBasket", StoreHelper.getCurrentRestaurant().id, error)
            }
            // This runs in both branches, so the view always hears that totalize finished, even
            // after an error.
            impl.view.onTotalizeFinished()
        }

        @JvmStatic
        fun addProduct(impl: OrderBasketPresenterImpl, product: CartProduct, scheduler: Scheduler, observer: McDObserver<CartInfo>,
                       point: JoinPoint) {
            OrderHelper.addingProduct(product).a(scheduler).a(observer)
        }

        @JvmStatic
        fun deleteNextProduct(impl: OrderBasketPresenterImpl, aTargetCart: Cart, produList: List<CartProduct>, index: AtomicInteger,
                              observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            if (AppCoreUtils.isNotEmpty(produList)) {
                // The index holds the position of the next product to delete. With an empty list
                // nothing is sent and the observer is never called.
                OrderHelper.deleteProductBasedOnCartStatus(aTargetCart, produList[index.toInt()])
                        .b(AndroidSchedulers.mainThread()).a(Schedulers.b())
                        .a(object : McDObserver<Pair<Cart, CartInfo>>() {
                            override fun onResponse(response: Pair<Cart, CartInfo>) {
                                // The index is incremented before the size check. With three
                                // products, deletions run at positions 0, 1 and 2. The counter
                                // then reaches 3 and the observer gets the response from the last
                                // delete. Each further step runs through refreshCartProducts on
                                // the cart just returned.
                                if (index.incrementAndGet() < produList.size) {
                                    impl.refreshCartProducts(response.first!!, produList, index, observer)
                                } else {
                                    observer.onResponse(response)
                                }
                            }

                            // The first failed delete ends the chain. Products after the current
                            // index stay in the cart, and the caller's observer gets the error.
                            override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo) {
                                observer.onError(exception, perfHttpErrorInfo)
                            }
                        })
            }
        }

        @JvmStatic
        fun loadCartAndFetch(impl: OrderBasketPresenterImpl, productList: List<CartProduct>, position: AtomicInteger,
                             observer: McDObserver<Pair<Cart, CartInfo>>, point: JoinPoint) {
            impl.view.showLoader()
            // The stored cart is read off the main thread and handed to the product observer on
            // the main thread. The loader is shown before the read starts.
            DataSourceHelper.getOrderModuleInteractor().currentCartFromStorage.b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread()).a(impl.createProductObserver(productList, position, observer))
        }

        @JvmStatic
        fun loadRestaurant(impl: OrderBasketPresenterImpl, restaurantId: Long, point: JoinPoint) {
            val observer = object : McDObserver<Restaurant>() {
                override fun onResponse(response: Restaurant) {
                    impl.onRestaurantLoaded(response)
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo) {
                    impl.handleRestaurantError(exception)
                }
            }
            // The observer is added to the disposables before subscribing. Clearing the
            // disposables then also drops a restaurant load that is still running.
            impl.disposables.b(observer)
            // The restaurant is fetched on the io scheduler, and the callbacks are delivered on
            // the main thread.
            RestaurantDataSourceImpl().getRestaurant(restaurantId).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(observer)
        }

        @JvmStatic
        fun updateErrorState(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint) {
            val hasError = impl.shouldRetryAfterError(e)
            // The code is kept only when a retry applies. Otherwise it is zero, which the logging
            // below replaces with its default code.
            val errorCode: Int = if (hasError) e.errorCode else 0
            val hasBlocking = impl.hasBlockingErrors(impl.view.getErrorProducts(), impl.view.getUnavailableProducts(),
                    impl.view.getErrorOffers(), impl.view.getOutageProducts())
            // The banner is shown for either a retryable error or any blocking product or offer
            // errors.
            impl.view.showErrorBanner(hasError || hasBlocking)
            // Logging also happens when only error offers exist. In that case the code is zero and
            // is replaced below.
            if (hasError || AppCoreUtils.isNotEmpty(impl.view.getErrorOffers())) {
                // 30212 stands in when the exception carries no code
                val code = if (errorCode == 0) 30212 else errorCode
                BreadcrumbUtils.logOfferError(DataSourceHelper.getOrderModuleInteractor().getOfferId(true), code)
            }
        }
    }
}
