package com.ralnotra.order.presenter

import android.location.Location
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.StoreMenuTypeCalendar
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartResponse
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantDataSourceImpl
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSourceImpl
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    companion object {
        @JvmField var restaurantDetailsInfoObserverJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantDetailsForBasketObserverJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deliveryOptionsDefaultPoint: JoinPoint.StaticPart? = null
        @JvmField var getPaymentWalletPoint: JoinPoint.StaticPart? = null
        @JvmField var setProductPoint: JoinPoint.StaticPart? = null
        @JvmField var locationPoint: JoinPoint.StaticPart? = null
        @JvmField var updateCartFromPairPoint: JoinPoint.StaticPart? = null
        @JvmField var getCurrentLocationLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var deleteItemsForProductErrorsLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var validateLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartErrorPointcut: JoinPoint.StaticPart? = null
        @JvmField var proceedToPayListenerLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var clearPromotionPoint: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatePointcut: JoinPoint.StaticPart? = null
        @JvmField var showExceptionViewPoint: JoinPoint.StaticPart? = null
        @JvmField var handleInfoPoint: JoinPoint.StaticPart? = null
        @JvmField var errorStaticPart: JoinPoint.StaticPart? = null
        @JvmField var launchReviewAndPayScreen: JoinPoint.StaticPart? = null
        @JvmField var applyCartPairPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun updateCartViewBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            // The cart is stored before the view is updated so that later presenter calls see the
            // same cart that is on screen.
            impl.currentCart = cart
            val cartResponse: CartResponse = AppCoreUtils.getCartResponse(cart)
            impl.basketView.showCart(cartResponse)
        }

        @JvmStatic
        fun reloadDeliveryBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // The catalog flag takes priority: when it is set, only the catalog is reloaded and
            // the basket flag is left in place for a later pass; when it is absent, the basket
            // flag is cleared and the basket reloaded.
            if (!DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", false)) {
                DataSourceHelper.getLocalCacheManagerDataSource().remove("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY")
                impl.deliveryPresenter.reloadBasket()
            } else {
                // The flag is removed before the reload so that the next call falls through to the
                // basket branch instead of reloading the catalog again.
                DataSourceHelper.getLocalCacheManagerDataSource().remove("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG")
                impl.deliveryPresenter.reloadRestaurantCatalog()
            }
        }

        @JvmStatic
        fun loadMenuBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // The progress indicator is shown with an empty message before the menu request
            // starts; both observer callbacks are empty, so nothing here hides it again on
            // completion or failure.
            impl.basketView.showProgress("")
            val menuObserver = object : McDObserver<Any?> {
                override fun onComplete(response: Any?) {}

                override fun onFailure(error: McDException?) {}
            }
            // The menu is loaded on a background scheduler and delivered on the main thread, so
            // the observer callbacks may touch views.
            impl.menuDataSource.loadMenu()
                    .b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(menuObserver)
        }

        @JvmStatic
        fun showCartError(impl: OrderBasketPresenterImpl, e: McDException, view: OrderBasketView) {
            // The join point carries the presenter, exception and view as arguments so the logging
            // advice can report them; it is built from the same static part as the cart-update
            // pointcut.
            val point = Factory.makeJP(onCartUpdatePointcut, null, null, arrayOf<Any?>(impl, e, view))
            showCartErrorAround(impl, e, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Logged around-advice: runs the body and reports the call to global telemetry.
        @JvmStatic
        fun isBasketEmptyAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            // The boolean body result is boxed because around-advice always returns an object;
            // callers unbox it again.
            val result = Conversions.booleanObject(isBasketEmptyBody(impl, joinPoint))
            // Telemetry is optional: when no global telemetry manager exists the call is simply
            // not tracked, and the result is returned unchanged.
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                // Start and end times are passed as zero, so only the call and its result are
                // recorded, not its duration.
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onRestaurantChangedAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            onRestaurantChangedBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            // Methods without a return value report and return null to satisfy the around-advice
            // contract.
            return null
        }

        @JvmStatic
        fun showExceptionView(impl: OrderBasketPresenterImpl, view: OrderBasketView, e: McDException) {
            val point = Factory.makeJP(showExceptionViewPoint, null, null, arrayOf<Any?>(impl, view, e))
            showExceptionViewAround(impl, view, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getItemsAdapterAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            val adapter: OrderBasketItemsAdapter = getItemsAdapterBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, adapter)
            }
            return adapter
        }

        @JvmStatic
        fun isCartErrorHandledAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isCartErrorHandledBody(impl, e, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun showErrorMessageAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showErrorMessageBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun subscribeMenuTypesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            val menuTypesObserver = object : McDObserver<List<MenuType?>> {
                override fun onComplete(list: List<MenuType?>) {
                    // Null entries from the data source are dropped, so menuTypes never holds
                    // null; on failure the previous list stays as it was.
                    impl.menuTypes = list.filterNotNull().toMutableList()
                }

                override fun onFailure(error: McDException?) {}
            }

            // The observer is added to the composite before subscribing so it can be disposed
            // together with the presenter's other work.
            impl.disposables.b(menuTypesObserver)
            RestaurantMenuDataSourceImpl().getMenuTypes()
                    .b(Schedulers.b())
                    .a(AndroidSchedulers.mainThread())
                    .a(menuTypesObserver)
        }

        @JvmStatic
        fun handleInfo(impl: OrderBasketPresenterImpl, info: CartInfo, result: Any?) {
            val point = Factory.makeJP(handleInfoPoint, null, null, arrayOf<Any?>(impl, info, result))
            handleInfoAround(impl, info, result, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshBasketViewAround(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            refreshBasketViewBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadRestaurantBasketAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadRestaurantBasketBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartAround(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            updateCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, cart)
            }
            // The cart passed in is returned and reported unchanged, not a value produced by the
            // body.
            return cart
        }

        @JvmStatic
        fun selectCalendarForRestaurantBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // The property is read once into a local so the null check and the lookup use the same
            // instance.
            val restaurant = impl.restaurant
            if (restaurant != null) {
                val calendar: StoreMenuTypeCalendar? = impl.restaurantDataSource.getMenuTypeCalendar(restaurant)
                // The current restaurant is set whenever a restaurant exists, even if it has no
                // menu-type calendar.
                StoreHelper.setCurrentRestaurant(impl.restaurant)
                // Without a calendar the previously selected menu type and stored calendar are
                // kept.
                if (calendar != null) {
                    RestaurantDataSourceImpl.setMenuTypeCalendar(calendar)
                    StoreHelper.setSelectedMenuTypeId(calendar.getMenuTypeID())
                }
            }
        }

        @JvmStatic
        fun deleteProducts(impl: OrderBasketPresenterImpl, list: List<*>, counter: AtomicInteger,
                           observer: McDObserver<*>) {
            // The static part used here is errorStaticPart; the advice reports the list, counter
            // and observer as arguments.
            val point = Factory.makeJP(errorStaticPart, null, null, arrayOf<Any?>(impl, list, counter, observer))
            deleteProductsAround(impl, list, counter, observer, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun updateRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasProductsAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasProductsBody(impl, list, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun handleDaypartAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleDaypartBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyRestaurantBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // Nothing changes when the restaurant is null or delivery is disabled; the stored
            // restaurant is replaced only in the delivery case.
            if (restaurant != null && DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()) {
                impl.restaurant = restaurant
                impl.itemsAdapter.setDeliveryAddress(restaurant.getAddress().getAddressLine1())
                // Position 0 is the basket header row, which shows the delivery address.
                impl.itemsAdapter.notifyItemChanged(0)
            }
        }

        @JvmStatic
        fun deleteCartProducts(impl: OrderBasketPresenterImpl, cart: Cart, list: List<*>, counter: AtomicInteger,
                               observer: McDObserver<*>) {
            val point = Factory.makeJP(launchReviewAndPayScreen, null, null,
                    arrayOf<Any?>(impl, cart, list, counter, observer))
            deleteCartProductsAround(impl, cart, list, counter, observer, point, AspectLogging.aspectOf(),
                    point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun setRestaurantAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCartStoreIdAround(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val storeId: Long? = getCartStoreIdBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, storeId)
            }
            return storeId
        }

        @JvmStatic
        fun containsOffersAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(containsOffersBody(impl, list, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyCartPair(impl: OrderBasketPresenterImpl, pair: Pair<*, *>) {
            // The presenter and pair are passed as separate arguments rather than as an array.
            val point = Factory.makeJP(applyCartPairPoint, null, null, impl, pair)
            applyCartPairAround(impl, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshCartAround(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            refreshCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getRestaurantDetailsObserverAround(impl: OrderBasketPresenterImpl, restaurant: Restaurant?,
                                               point: JoinPoint?, logging: AspectLogging?,
                                               joinPoint: ProceedingJoinPoint): Any? {
            val observer: McDObserver<*> = getRestaurantDetailsObserverBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun handleDaypartBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // The selected menu type is read before the comparison so the ending-time lookup below
            // uses the same id.
            val selectedMenuTypeId = StoreHelperExtended.getSelectedMenuTypeID()
            // The daypart warning path runs only when the restaurant's current menu type is still
            // the selected one; otherwise only the header is refreshed.
            if (restaurant != null && MenuTypeCalendarHelper.getCurrentMenuTypeID(restaurant) == selectedMenuTypeId) {
                // Any earlier daypart message is cleared first, so a stale warning does not stay
                // when the menu is no longer near its end.
                impl.basketView.resetDaypartMessage()
                val endTime = OrderHelperExtended.getMenuEndingTime(restaurant, selectedMenuTypeId)
                // For example, with a limit of 15, an end time of 10 shows the warning, while 0 or
                // 20 does not; zero or negative end times never warn.
                val timeLimit = AppConfigurationManager.getConfiguration()
                        .getIntForKey("user_interface.order.closing_time_limit_in_minute")

                // Warn when the current menu closes within the configured number of minutes.
                if (endTime > 0L && endTime <= timeLimit) {
                    val menuName = StoreHelper.getMenuName(selectedMenuTypeId, impl.menuTypes)
                    // The message is the menu name, a space, then the localized ending text.
                    val dayPartMsg = menuName + " " + McDUtils.getString(R.string.daypart_ending_msg_ios)
                    DataSourceHelper.getLocalCacheManagerDataSource()
                            .putString("user.daypart", menuName)
                    impl.itemsAdapter.setDaypartMessage(dayPartMsg)
                }

                if (StoreHelperExtended.isRestaurantOffsetEnabled(restaurant)) {
                    // The offset is applied before the header is updated so the header reflects
                    // the adjusted restaurant time.
                    impl.applyRestaurantOffset(restaurant)
                }
                impl.updateBasketHeader(restaurant)
                impl.itemsAdapter.notifyItemChanged(0)
                // Basket items are reloaded only on the matching-menu path; the other path
                // refreshes the header row alone.
                impl.reloadBasketItems()
            } else {
                // The restaurant may be null here; it is passed to the header update as it stands.
                impl.updateBasketHeader(restaurant)
                impl.itemsAdapter.notifyItemChanged(0)
            }
        }

        @JvmStatic
        fun updateBasketEmptyStateAround(impl: OrderBasketPresenterImpl, list: List<*>, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateBasketEmptyStateBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun notifyErrorAround(impl: OrderBasketPresenterImpl, e: McDException, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            notifyErrorBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    lateinit var deliveryPresenter: OrderDeliveryBasketPresenter
    lateinit var basketView: OrderBasketView
    lateinit var restaurantInteractor: RestaurantDataSourceInteractor
    lateinit var menuDataSource: RestaurantMenuDataSource

    lateinit var restaurantDataSource: RestaurantDataSource
    /**
     * Holds subscriptions such as the menu-type observer so they can be disposed together.
     */
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Last cart shown on the basket view; null until the first cart update.
     */
    @JvmField var currentCart: Cart? = null
    @JvmField var restaurant: Restaurant? = null
    /**
     * Atomic so the pending-request flag can be checked and set from different threads.
     */
    @JvmField var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)
    @JvmField var basketLoaded: Boolean = false
    @JvmField var isUpdating: Boolean = false
    lateinit var itemsAdapter: OrderBasketItemsAdapter
    /**
     * Filled only by the menu-type subscription; empty until it completes, in which case menu-name
     * lookups have no types to search.
     */
    @JvmField var menuTypes: MutableList<MenuType> = mutableListOf()

    fun getRestaurantDetailsForBasketObserver(cart: Cart): McDObserver<Restaurant> {
        // The presenter is both the target and this object of the join point, with the cart as the
        // single argument.
        val point = Factory.makeJP(getRestaurantDetailsForBasketObserverJoinPoint, this, this, cart)
        return getRestaurantDetailsForBasketObserverAround(this, cart, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as McDObserver<Restaurant>
    }

    fun updateCartProduct(product: CartProduct, scheduler: Scheduler, observer: McDObserver<CartInfo>) {
        val point = Factory.makeJP(locationPoint, this, this, arrayOf<Any?>(product, scheduler, observer))
        updateCartProductAround(this, product, scheduler, observer, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun appendOfferDetails(builder: StringBuilder, wrapper: CartOfferWrapper, i: Int): Int {
        // The index is boxed for the join point's argument array and unboxed again from the advice
        // result.
        val point = Factory.makeJP(deliveryOptionsDefaultPoint, this, this,
                arrayOf<Any?>(builder, wrapper, Conversions.intObject(i)))
        return Conversions.intValue(appendOfferDetailsAround(this, builder, wrapper, i, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleDaypart(restaurant: Restaurant?) {
        // Each public entry builds a join point and routes through its around-advice, so telemetry
        // sees every call before the body runs.
        val point = Factory.makeJP(setProductPoint, this, this, restaurant)
        handleDaypartAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleCartError(e: McDException) {
        val point = Factory.makeJP(clearPromotionPoint, this, this, e)
        handleCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun appendOfferText(builder: StringBuilder, wrapper: CartOfferWrapper, i: Int): Int {
        val point = Factory.makeJP(getMenuTypesJoinPoint, this, this,
                arrayOf<Any?>(builder, wrapper, Conversions.intObject(i)))
        return Conversions.intValue(appendOfferTextAround(this, builder, wrapper, i, point,
                AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun getRestaurantDetailsObserver(restaurant: Restaurant?): McDObserver<Restaurant> {
        val point = Factory.makeJP(restaurantDetailsInfoObserverJoinPoint, this, this, restaurant)
        return getRestaurantDetailsObserverAround(this, restaurant, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint) as McDObserver<Restaurant>
    }

    @Throws(Exception::class)
    open fun `lambda$made$1`(cart: Cart, list: List<*>, counter: AtomicInteger, observer: McDObserver<*>) {
        val point = Factory.makeJP(deleteItemsForProductErrorsLambdaJoinPoint, this, this,
                arrayOf<Any?>(cart, list, counter, observer))
        deleteItemsForProductErrorsAround(this, cart, list, counter, observer, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun updateCartFromPair(pair: Pair<Cart, CartInfo>) {
        val point = Factory.makeJP(updateCartFromPairPoint, this, this, pair)
        updateCartFromPairAround(this, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Receives the current location from a lambda and forwards it to the location advice.
     */
    open fun `lambda$made$2`(location: Location) {
        val point = Factory.makeJP(getCurrentLocationLambdaJoinPoint, this, this, location)
        getCurrentLocationAround(this, location, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleCartFailure(cart: Cart, e: McDException, info: PerfHttpErrorInfo) {
        // The cart, exception and HTTP error info are all passed through so the failure handler
        // can report them together.
        val point = Factory.makeJP(proceedToPayListenerLambdaJoinPoint, this, this, arrayOf<Any?>(cart, e, info))
        handleCartFailureAround(this, cart, e, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Throws(Exception::class)
    open fun `lambda$made$4`(pair: Pair<*, *>) {
        val point = Factory.makeJP(validateLambdaJoinPoint, this, this, pair)
        validateCartPairAround(this, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
