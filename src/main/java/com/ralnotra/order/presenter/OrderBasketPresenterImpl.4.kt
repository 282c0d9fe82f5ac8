package com.ralnotra.order.presenter

import app.order.basket.BasketLoadListener
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.disposables.CompositeDisposable
import java.util.concurrent.atomic.AtomicBoolean
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {
    @JvmField var restaurantId: String? = null
    @JvmField var orderToken: String? = null
    @JvmField var cartRefreshPending: Boolean = false
    @JvmField var restaurantChanged: Boolean = false
    @JvmField var isFromViewOnly: Boolean = false
    @JvmField var mCouponCode: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var itemsAdapter: OrderBasketItemsAdapter? = null
    @JvmField var basketShown: Boolean = false
    @JvmField var basketLoaded: Boolean = false
    @JvmField var basketUpdated: Boolean = false
    @JvmField var currentCart: Cart? = null
    @JvmField var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    @JvmField var restaurant: Restaurant? = null
    @JvmField var errorCode: Int = 0
    @JvmField var orderNote: String? = null
    /**
     * An atomic flag, so checks and updates of visibility stay consistent even when callbacks run
     * on other threads.
     */
    @JvmField var basketVisible = AtomicBoolean(false)
    @JvmField var basketCopyEnabled = false
    /**
     * The disposables collected here are the subscriptions that disposeSubscriptions is expected
     * to release.
     */
    @JvmField var disposables = CompositeDisposable()
    @JvmField var menuTypes: MutableList<MenuType> = ArrayList()
    @JvmField var hasBagItems = false
    @JvmField var cartProducts: MutableList<CartProduct> = ArrayList()

    /**
     * The view and the data sources are nullable fields, yet several helpers use them with
     * non-null assertions; they must be set before those helpers run.
     */
    @JvmField var view: OrderBasketView? = null
    @JvmField var restaurantInteractor: RestaurantDataSourceInteractor? = null
    @JvmField var menuDataSource: RestaurantMenuDataSource? = null
    @JvmField var restaurantDataSource: RestaurantDataSource? = null
    @JvmField var orderDataSource: OrderDataSource? = null

    /**
     * Delegates to replaceCart through its logging wrapper. Each public method builds a join point
     * from a static part in the companion object, so that static part must already be set before
     * the first call, or the lateinit access throws.
     */
    override fun updateCart(cart: Cart?) {
        val point = Factory.makeJP(restaurantErrorJoinPoint, this, this, cart)
        replaceCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadBasket() {
        val point = Factory.makeJP(loadBasketPoint, this, this)
        loadBasketCopyLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun getCartListener(): McDListener<Cart>? {
        val point = Factory.makeJP(cartListenerPoint, this, this)
        return createBasketListenerLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDListener<Cart>?
    }

    /**
     * The result comes from shouldRefreshBasket, not from reading cartProducts directly.
     */
    override fun isBasketEmpty(): Boolean {
        val point = Factory.makeJP(basketEmptyPoint, this, this)
        return Conversions.booleanValue(shouldRefreshBasketLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Runs updatePaymentButton; it has no result to return.
     */
    override fun refreshBasketView() {
        val point = Factory.makeJP(productEditPoint, this, this)
        updatePaymentButtonLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The result comes from isCartFromOtherStore.
     */
    override fun isDeliveryAvailable(): Boolean {
        val point = Factory.makeJP(cartLoadPoint, this, this)
        return Conversions.booleanValue(isCartFromOtherStoreLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The result comes from shouldReloadBasket.
     */
    override fun isCartValid(): Boolean {
        val point = Factory.makeJP(cartValidPoint, this, this)
        return Conversions.booleanValue(shouldReloadBasketLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Runs refreshLocation under locationPoint2, not requestLocationPoint.
     */
    override fun requestLocation() {
        val point = Factory.makeJP(locationPoint2, this, this)
        refreshLocationLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The result comes from checkCartValid.
     */
    override fun isMenuLoaded(): Boolean {
        val point = Factory.makeJP(menuLoadedPoint, this, this)
        return Conversions.booleanValue(checkCartValidLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Runs checkRestaurantOrderInfo.
     */
    override fun refreshMenu() {
        val point = Factory.makeJP(refreshMenuPoint, this, this)
        checkRestaurantOrderInfoLogged(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun applyOffers(offers: List<CartOfferWrapper>?) {
        val point = Factory.makeJP(offersPoint, this, this, offers)
        applyOffersLogged(this, offers, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun fetchPrices(products: List<Long>?) {
        val point = Factory.makeJP(pricesPoint, this, this, products)
        fetchPricesLogged(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun checkCart(cart: Cart?): Boolean {
        val point = Factory.makeJP(checkCartPoint, this, this, cart)
        return Conversions.booleanValue(checkCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun validateCart(cart: Cart?): Boolean {
        // Validation runs through validateCart under the isDoubleDipPromoErrorJoinPoint static
        // part.
        val point = Factory.makeJP(isDoubleDipPromoErrorJoinPoint, this, this, cart)
        return Conversions.booleanValue(validateCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun isCartReady(cart: Cart): Boolean {
        val point = Factory.makeJP(cartReadyPoint, this, this, cart)
        return Conversions.booleanValue(isCartReadyLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    override fun containsItems(products: List<Long>?): Boolean {
        val point = Factory.makeJP(containsPoint, this, this, products)
        return Conversions.booleanValue(containsItemsLogged(this, products, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Delegates to assignCart, which is a separate path from updateCart's replaceCart.
     */
    override fun saveCart(cart: Cart?) {
        val point = Factory.makeJP(saveCartPoint, this, this, cart)
        assignCartLogged(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Each static part must be assigned before the method that uses it runs; they are all
     * lateinit, so reading one that was never set throws UninitializedPropertyAccessException.
     */
    companion object {
        @JvmStatic lateinit var clearCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var applyCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var checkCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var priceCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var offersPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var selectRestaurantPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var bindRestaurantPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var addItemPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var removeItemPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var emptyBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var initBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var menuLoadedPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var checkInPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var loadCartWithRefreshPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var pricesPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var refreshMenuPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartLoadPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var changeQuantityPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var couponPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var getOffsetMsgJoinPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var basketEmptyPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var productEditPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var isDoubleDipPromoErrorJoinPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartReadyPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartValidPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartListenerPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartPreparePoint: JoinPoint.StaticPart
        @JvmStatic lateinit var restaurantErrorJoinPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var adapterPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var saveCartPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var cartListenerRefPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var basketCheckPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var containsPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var onCartErrorPointcut: JoinPoint.StaticPart
        @JvmStatic lateinit var orderAvailablePoint: JoinPoint.StaticPart
        @JvmStatic lateinit var loadBasketPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var requestLocationPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var errorPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var setFlagPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var reloadMenuPoint: JoinPoint.StaticPart
        @JvmStatic lateinit var locationPoint2: JoinPoint.StaticPart

        // Logging advice: each wrapper runs the original body, then reports the
        // join point and its result to the telemetry manager when one is available.

        @JvmStatic
        fun handleBasketPrimaryActionLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            handleBasketPrimaryAction(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Boolean bodies are boxed before logging so the same logMethodCall signature serves every
         * return type. The callers unbox the value again.
         */
        @JvmStatic
        fun isBasketCopyEnabledLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isBasketCopyEnabled(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingChangesLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasPendingChanges(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasBasketMessagesLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasBasketMessages(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRoaDayPartChangePendingLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                            joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isRoaDayPartChangePending(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isPromoBannerVisibleLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isPromoBannerVisible(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldShowSwitchToPickupErrorLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldShowSwitchToPickupError(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldSwitchToPickupLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldSwitchToPickup(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Logs and returns the observer object itself, which may be null.
         */
        @JvmStatic
        fun createCartObserverLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val observer: McDObserver<*>? = createCartObserver(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun disposeSubscriptionsLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            disposeSubscriptions(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadBasketCopyLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            loadBasketCopy(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * getCartListener casts this result back to McDListener<Cart>; the cast is unchecked, so
         * the element type is not verified here.
         */
        @JvmStatic
        fun createBasketListenerLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val listener: McDListener<*>? = createBasketListener(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        @JvmStatic
        fun shouldRefreshBasketLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldRefreshBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updatePaymentButtonLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            updatePaymentButton(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isCartFromOtherStoreLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isCartFromOtherStore(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun shouldReloadBasketLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(shouldReloadBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun refreshLocationLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                  joinPoint: ProceedingJoinPoint): Any? {
            refreshLocation(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkCartValidLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(checkCartValid(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun checkRestaurantOrderInfoLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                           joinPoint: ProceedingJoinPoint): Any? {
            checkRestaurantOrderInfo(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadBasketForLogged(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                joinPoint: ProceedingJoinPoint): Any? {
            loadBasketFor(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignCartLogged(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            assignCart(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun replaceCartLogged(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            replaceCart(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Wraps the flag as a Boolean object so it can be stored as a join point argument, then
         * unboxes the logged result. The logged call must return a Boolean, or the unboxing fails.
         */
        @JvmStatic
        fun setFromEdit(impl: OrderBasketPresenterImpl, flag: Boolean): Boolean {
            val point = Factory.makeJP(setFlagPoint, null, null, impl, Conversions.booleanObject(flag))
            return Conversions.booleanValue(setFromEditLogged(impl, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * The logged result is cast to Long?, so the wrapped call must return a Long or null.
         */
        @JvmStatic
        fun priceCart(impl: OrderBasketPresenterImpl, cart: Cart?): Long? {
            val point = Factory.makeJP(priceCartPoint, null, null, impl, cart)
            return priceCartLogged(impl, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long?
        }

        @JvmStatic
        fun bindRestaurant(impl: OrderBasketPresenterImpl, restaurant: Restaurant?) {
            val point = Factory.makeJP(bindRestaurantPoint, null, null, impl, restaurant)
            bindRestaurantLogged(impl, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * The cart argument is returned unchanged, not a value from the logged call, so callers
         * can chain on the cart they passed even though the wrapper's result is discarded.
         */
        @JvmStatic
        fun setCurrentCart(impl: OrderBasketPresenterImpl, cart: Cart?): Cart? {
            val point = Factory.makeJP(applyCartPoint, null, null, impl, cart)
            setCurrentCartLogged(impl, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            return cart
        }

        @JvmStatic
        fun applyRestaurant(impl: OrderBasketPresenterImpl, restaurant: Restaurant?) {
            val point = Factory.makeJP(selectRestaurantPoint, null, null, impl, restaurant)
            applyRestaurantLogged(impl, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * True only for the three listed codes; any other value, including the default 0, gives
         * false. The join point argument is not read.
         */
        @JvmStatic
        fun isKnownErrorCode(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            val code = impl.errorCode
            return code == 30961 || code == 30962 || code == 30963
        }

        /**
         * Reads isFromViewOnly as it stands, with no check of any session or account state.
         */
        @JvmStatic
        fun isLoggedIn(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.isFromViewOnly
        }

        @JvmStatic
        fun getRestaurantId(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.restaurantId
        }

        @JvmStatic
        fun getOrderToken(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.orderToken
        }

        @JvmStatic
        fun getCurrentCart(impl: OrderBasketPresenterImpl, point: JoinPoint?): Cart? {
            return impl.currentCart
        }

        /**
         * The lookup result is handed to handleLastLocation from inside the callback, so any work
         * that depends on the location has to happen there, not after this call returns.
         */
        @JvmStatic
        fun fetchLastLocation(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            LocationUtil.getLastKnownLocationLatLng(ApplicationContext.getAppContext()
            ) { givenLocation -> impl.handleLastLocation(givenLocation) }
        }

        /**
         * Throws if menuDataSource is unset. The text is whatever toString gives for the current
         * restaurant.
         */
        @JvmStatic
        fun getCurrentRestaurantText(impl: OrderBasketPresenterImpl, point: JoinPoint?): String {
            return impl.menuDataSource!!.currentRestaurant.toString()
        }

        @JvmStatic
        fun getCouponCode(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.mCouponCode
        }

        @JvmStatic
        fun getOrderNote(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.orderNote
        }

        /**
         * Gives -1 when there is no current restaurant or the data source has no menu type for it.
         * The lookup runs twice on success, so both calls must agree for the returned id to match
         * the null check.
         */
        @JvmStatic
        fun getMenuTypeId(impl: OrderBasketPresenterImpl, point: JoinPoint?): Int {
            // Requires restaurantDataSource to be set whenever a current restaurant exists, or the
            // non-null assertion throws.
            return if (StoreHelper.getCurrentRestaurant() != null &&
                impl.restaurantDataSource!!.getRestaurantMenuType(StoreHelper.getCurrentRestaurant()) != null) {
                impl.restaurantDataSource!!.getRestaurantMenuType(
                        StoreHelper.getCurrentRestaurant()).menuTypeID
            } else -1
        }

        @JvmStatic
        fun getMenuTypes(impl: OrderBasketPresenterImpl, point: JoinPoint?): MutableList<MenuType> {
            return impl.menuTypes
        }

        /**
         * A new listener bound to this presenter is created on every call; none is cached.
         */
        @JvmStatic
        fun createListener(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDListener<*> {
            return BasketLoadListener(impl)
        }

        @JvmStatic
        fun getSessionId(impl: OrderBasketPresenterImpl, point: JoinPoint?): String? {
            return impl.sessionId
        }

        /**
         * Passes the view's invalid product id list through containsItems and shows the total
         * according to that result. Requires view to be set.
         */
        @JvmStatic
        fun updateCheckoutState(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            val hasItems = impl.containsItems(impl.view!!.getCartInvalidProductIdList())
            impl.view!!.showTotal(hasItems)
        }

        /**
         * A bag count of zero or less closes the screen, so the order update is not sent for an
         * empty bag. A negative count is treated the same as zero.
         */
        @JvmStatic
        fun updateBagState(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // The count comes from the shared CartViewModel instance, not from this presenter's
            // currentCart or cartProducts.
            if (CartViewModel.getInstance().cartInfo.totalBagCount <= 0) {
                impl.view!!.finishActivity()
            } else {
                OrderHelper.notifyForOrderUpdate()
            }
        }
    }
}
