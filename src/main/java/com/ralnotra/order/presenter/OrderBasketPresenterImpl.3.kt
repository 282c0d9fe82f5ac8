package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.RestaurantDataSource
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Basket presenter whose public methods route through the logging aspect before reaching their
 * bodies; field state is shared by those bodies and by the companion's static helpers.
 */
open class OrderBasketPresenterImpl() : OrderBasketBasePresenterImpl(), OrderBasketPresenter {
    @JvmField var goToDealsButtonStringId: String? = null
    @JvmField var headerText: String? = null
    @JvmField var basketVisible: Boolean = false
    /**
     * Separate from isCartRequestPending; this plain flag is read through accessCartUpdatePending,
     * so reads go through the aspect as well.
     */
    @JvmField var cartUpdatePending: Boolean = false
    @JvmField var basketCopyEnabled: Boolean = false
    @JvmField var checkoutLabel: String? = null
    @JvmField var orderToken: String? = null
    @JvmField var itemsAdapter: OrderBasketItemsAdapter? = null
    @JvmField var cartLoaded: Boolean = false
    @JvmField var basketLoaded: Boolean = false
    @JvmField var basketShown: Boolean = false
    @JvmField var currentCart: Cart? = null
    @JvmField var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    @JvmField var restaurant: Restaurant? = null
    @JvmField var errorCode: Int = 0
    @JvmField var sessionId: String? = null
    /**
     * Atomic so a compare-and-set can keep two cart requests from starting together; a plain
     * Boolean would allow a race between callbacks and UI calls.
     */
    @JvmField var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)
    @JvmField var checkInPriceChange: Boolean = false
    /**
     * Holds the subscriptions this presenter starts, so they can be disposed together when the
     * presenter is torn down.
     */
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Starts empty rather than null, so callers can iterate it before any menu data arrives.
     */
    @JvmField var menuTypes: MutableList<MenuType> = ArrayList()
    @JvmField var hasBagItems: Boolean = false
    /**
     * Starts empty rather than null, so list checks work before a cart is loaded.
     */
    @JvmField var cartProducts: MutableList<CartProduct> = ArrayList()
    @JvmField var basketView: OrderBasketView? = null
    @JvmField var restaurantInteractor: RestaurantDataSourceInteractor? = null
    @JvmField var menuDataSource: RestaurantMenuDataSource? = null
    @JvmField var restaurantDataSource: RestaurantDataSource? = null
    @JvmField var orderDataSource: OrderDataSource? = null

    companion object {
        /**
         * Static join-point descriptors, one per advised call; each is passed to Factory.makeJP
         * and must be set before its method runs, or the join point is built from a null part.
         */
        @JvmField var accessCartLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var restaurantsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartInfoPart: JoinPoint.StaticPart? = null
        @JvmField var accessItemsAdapterPart: JoinPoint.StaticPart? = null
        @JvmField var hasCartIdsPart: JoinPoint.StaticPart? = null
        @JvmField var loadPart: JoinPoint.StaticPart? = null
        @JvmField var setRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var replaceCartPart: JoinPoint.StaticPart? = null
        @JvmField var setCartPart: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypesPart: JoinPoint.StaticPart? = null
        @JvmField var productsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var showMaxOfferLimitPart: JoinPoint.StaticPart? = null
        @JvmField var cartIdPart: JoinPoint.StaticPart? = null
        @JvmField var getMaxOfferLimitMessagePart: JoinPoint.StaticPart? = null
        @JvmField var hasDiscountPart: JoinPoint.StaticPart? = null
        @JvmField var updateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var syncPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrentRestaurantTextPart: JoinPoint.StaticPart? = null
        @JvmField var handleErrorPart: JoinPoint.StaticPart? = null
        @JvmField var restaurantObserverPart: JoinPoint.StaticPart? = null
        @JvmField var isLockedPart: JoinPoint.StaticPart? = null
        @JvmField var addProductPart: JoinPoint.StaticPart? = null
        @JvmField var isSupportedModePart: JoinPoint.StaticPart? = null
        @JvmField var showErrorPart: JoinPoint.StaticPart? = null
        @JvmField var getMenuTypeIdPart: JoinPoint.StaticPart? = null
        @JvmField var appendOfferPart: JoinPoint.StaticPart? = null
        @JvmField var shouldUpdateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var cartInfoPairPart: JoinPoint.StaticPart? = null
        @JvmField var cartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var accessFlagPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartIdPart: JoinPoint.StaticPart? = null
        @JvmField var hasMealProductPart: JoinPoint.StaticPart? = null
        @JvmField var isGateOpenPart: JoinPoint.StaticPart? = null
        @JvmField var hasTotalOrderDiscountPart: JoinPoint.StaticPart? = null
        @JvmField var containsItemsPart: JoinPoint.StaticPart? = null
        @JvmField var findTotalOrderOfferPart: JoinPoint.StaticPart? = null
        @JvmField var hasItemCountPart: JoinPoint.StaticPart? = null
        @JvmField var canAddItemPart: JoinPoint.StaticPart? = null
        @JvmField var hasTaxPart: JoinPoint.StaticPart? = null
        @JvmField var createListenerPart: JoinPoint.StaticPart? = null
        @JvmField var accessRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var hasRestaurantNamePart: JoinPoint.StaticPart? = null
        @JvmField var canHandlePart: JoinPoint.StaticPart? = null
        @JvmField var accessCartPart: JoinPoint.StaticPart? = null
        @JvmField var accessUpdateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var updateBagStatePart: JoinPoint.StaticPart? = null
        @JvmField var accessRestaurantValuePart: JoinPoint.StaticPart? = null
        @JvmField var emptyBasketPart: JoinPoint.StaticPart? = null
        @JvmField var accessListPart: JoinPoint.StaticPart? = null
        @JvmField var hasTotalPart: JoinPoint.StaticPart? = null
        @JvmField var getCurrentCartPart: JoinPoint.StaticPart? = null
        @JvmField var updateCheckoutStatePart: JoinPoint.StaticPart? = null
        @JvmField var canCheckoutPart: JoinPoint.StaticPart? = null
        @JvmField var getOrderNotePart: JoinPoint.StaticPart? = null
        @JvmField var accessBasketViewPart: JoinPoint.StaticPart? = null
        @JvmField var getCouponCodePart: JoinPoint.StaticPart? = null
        @JvmField var getSessionIdPart: JoinPoint.StaticPart? = null
        @JvmField var getRestaurantIdPart: JoinPoint.StaticPart? = null
        @JvmField var getOrderTokenPart: JoinPoint.StaticPart? = null
        @JvmField var validateCartPart: JoinPoint.StaticPart? = null
        @JvmField var resumePart: JoinPoint.StaticPart? = null
        @JvmField var assignCartPart: JoinPoint.StaticPart? = null
        @JvmField var fetchLastLocationPart: JoinPoint.StaticPart? = null
        @JvmField var accessCartUpdatePendingPart: JoinPoint.StaticPart? = null

        // Around advice: runs the original body, then reports the call and its result to global telemetry if available.
        @JvmStatic
        fun traceIsSupportedMode(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Boolean results are boxed with Conversions.booleanObject because the advice returns
            // Any?; the wrapper unboxes them again with booleanValue, so the caller always gets a
            // primitive.
            val result = Conversions.booleanObject(isSupportedModeBody(impl, joinPoint))
            // Telemetry is optional: when no GTManager is registered the result is still returned
            // and only the logging is skipped.
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                // Both timing arguments are passed as 0, so this log entry records the call and
                // its result but no duration.
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Same pattern as traceIsSupportedMode: run the body, box the Boolean, log it if telemetry
         * is present, and return it.
         */
        @JvmStatic
        fun traceIsLocked(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isLockedBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Static accessor so code outside the instance reads basketView through the aspect; the
         * join point carries no this or target, only impl as its argument.
         */
        @JvmStatic
        fun accessBasketView(impl: OrderBasketPresenterImpl): OrderBasketView? {
            val point = Factory.makeJP(accessBasketViewPart, null, null, impl)
            // The cast to ProceedingJoinPoint relies on Factory.makeJP returning a proceeding join
            // point; if it did not, this would throw ClassCastException.
            return getBasketViewLogged(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderBasketView?
        }

        @JvmStatic
        fun accessCartLoaded(impl: OrderBasketPresenterImpl): Boolean {
            val point = Factory.makeJP(accessCartLoadedPart, null, null, impl)
            // Boxed advice result is unboxed back to a primitive Boolean.
            return Conversions.booleanValue(traceIsCartLoaded(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun accessCartInfo(impl: OrderBasketPresenterImpl) {
            val point = Factory.makeJP(accessCartInfoPart, null, null, impl)
            traceCartInfo(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun accessItemsAdapter(impl: OrderBasketPresenterImpl): OrderBasketItemsAdapter? {
            val point = Factory.makeJP(accessItemsAdapterPart, null, null, impl)
            return traceItemsAdapter(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OrderBasketItemsAdapter?
        }

        @JvmStatic
        fun accessCartUpdatePending(impl: OrderBasketPresenterImpl): Boolean {
            val point = Factory.makeJP(accessCartUpdatePendingPart, null, null, impl)
            return Conversions.booleanValue(traceCartUpdatePending(impl, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        /**
         * Advice for a Unit method: the body runs first, then the call is logged with a null
         * result, and null is returned because there is no value.
         */
        @JvmStatic
        fun traceAssignCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            assignCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // The returned null is ignored by assignCart, which declares no return value.
            return null
        }

        @JvmStatic
        fun traceReplaceCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            replaceCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * String-returning advice passes the body's value to telemetry unchanged, including null,
         * and returns that same value.
         */
        @JvmStatic
        fun traceGetRestaurantId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getRestaurantIdBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetOrderToken(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getOrderTokenBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * The logged value is the Cart instance itself, not a snapshot taken at log time.
         */
        @JvmStatic
        fun traceGetCurrentCart(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val cart: Cart? = getCurrentCartBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun traceFetchLastLocation(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            fetchLastLocationBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceGetCurrentRestaurantText(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getCurrentRestaurantTextBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetCouponCode(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getCouponCodeBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        @JvmStatic
        fun traceGetOrderNote(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getOrderNoteBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Static variant with no instance; the join point has no this, target or arguments.
         */
        @JvmStatic
        fun validateCart(): Boolean {
            val point = Factory.makeJP(validateCartPart, null, null)
            return Conversions.booleanValue(traceValidateCart(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }

        @JvmStatic
        fun traceGetMenuTypeId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Int results are boxed with Conversions.intObject here and unboxed with intValue in
            // getMenuTypeId.
            val result = Conversions.intObject(getMenuTypeIdBody(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returned as List<*>; getMenuTypes casts it back to List<MenuType>, an unchecked cast
         * that is not verified until elements are read.
         */
        @JvmStatic
        fun traceGetMenuTypes(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list: List<*>? = getMenuTypesBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        /**
         * Listener is logged and returned as McDListener<*>; createListener narrows it to
         * McDListener<Cart> with an unchecked cast.
         */
        @JvmStatic
        fun traceCreateListener(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val listener: McDListener<*>? = createListenerBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, listener)
            }
            return listener
        }

        @JvmStatic
        fun traceGetSessionId(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val value: String? = getSessionIdBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, value)
            }
            return value
        }

        /**
         * Unit advice, like traceAssignCart: the body runs first, and only then is the null result
         * logged.
         */
        @JvmStatic
        fun traceUpdateCheckoutState(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            updateCheckoutStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun traceUpdateBagState(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            updateBagStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGTManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    // Each entry point below builds its join point and routes the call through the logging aspect.
    open fun shouldUpdateRestaurant(): Boolean {
        // This join point passes this as both this and target with no arguments, so the aspect
        // sees an instance call with no parameters.
        val point = Factory.makeJP(shouldUpdateRestaurantPart, this, this)
        return Conversions.booleanValue(traceRestaurantUpdate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isGateOpen(): Boolean {
        val point = Factory.makeJP(isGateOpenPart, this, this)
        return Conversions.booleanValue(traceGate(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canHandle(): Boolean {
        val point = Factory.makeJP(canHandlePart, this, this)
        return Conversions.booleanValue(traceHandle(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun containsItems(): Boolean {
        val point = Factory.makeJP(containsItemsPart, this, this)
        return Conversions.booleanValue(traceContains(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun sync() {
        val point = Factory.makeJP(syncPart, this, this)
        traceSync(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun load() {
        val point = Factory.makeJP(loadPart, this, this)
        traceLoad(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun assignCart() {
        val point = Factory.makeJP(assignCartPart, this, this)
        traceAssignCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun replaceCart() {
        val point = Factory.makeJP(replaceCartPart, this, this)
        traceReplaceCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getRestaurantId(): String? {
        val point = Factory.makeJP(getRestaurantIdPart, this, this)
        return traceGetRestaurantId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getOrderToken(): String? {
        val point = Factory.makeJP(getOrderTokenPart, this, this)
        return traceGetOrderToken(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCurrentCart(): Cart? {
        val point = Factory.makeJP(getCurrentCartPart, this, this)
        return traceGetCurrentCart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Cart?
    }

    fun fetchLastLocation() {
        val point = Factory.makeJP(fetchLastLocationPart, this, this)
        traceFetchLastLocation(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getCurrentRestaurantText(): String? {
        val point = Factory.makeJP(getCurrentRestaurantTextPart, this, this)
        return traceGetCurrentRestaurantText(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getCouponCode(): String? {
        val point = Factory.makeJP(getCouponCodePart, this, this)
        return traceGetCouponCode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getOrderNote(): String? {
        val point = Factory.makeJP(getOrderNotePart, this, this)
        return traceGetOrderNote(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getMenuTypeId(): Int {
        val point = Factory.makeJP(getMenuTypeIdPart, this, this)
        return Conversions.intValue(traceGetMenuTypeId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The cast is unchecked because the advice returns Any?; a list holding other element types
     * would only fail when one of its items is read.
     */
    @Suppress("UNCHECKED_CAST")
    open fun getMenuTypes(): List<MenuType>? {
        val point = Factory.makeJP(getMenuTypesPart, this, this)
        return traceGetMenuTypes(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<MenuType>?
    }

    @Suppress("UNCHECKED_CAST")
    open fun createListener(): McDListener<Cart>? {
        val point = Factory.makeJP(createListenerPart, this, this)
        return traceCreateListener(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDListener<Cart>?
    }

    open fun getSessionId(): String? {
        val point = Factory.makeJP(getSessionIdPart, this, this)
        return traceGetSessionId(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun updateCheckoutState() {
        val point = Factory.makeJP(updateCheckoutStatePart, this, this)
        traceUpdateCheckoutState(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateBagState() {
        val point = Factory.makeJP(updateBagStatePart, this, this)
        traceUpdateBagState(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun resume() {
        val point = Factory.makeJP(resumePart, this, this)
        traceResume(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isSupportedMode(): Boolean {
        val point = Factory.makeJP(isSupportedModePart, this, this)
        return Conversions.booleanValue(traceIsSupportedMode(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isLocked(): Boolean {
        val point = Factory.makeJP(isLockedPart, this, this)
        return Conversions.booleanValue(traceIsLocked(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canCheckout(): Boolean {
        val point = Factory.makeJP(canCheckoutPart, this, this)
        return Conversions.booleanValue(traceCheckout(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasRestaurantName(): Boolean {
        val point = Factory.makeJP(hasRestaurantNamePart, this, this)
        return Conversions.booleanValue(traceRestaurantName(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasItemCount(): Boolean {
        val point = Factory.makeJP(hasItemCountPart, this, this)
        return Conversions.booleanValue(traceItemCount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasTotal(): Boolean {
        val point = Factory.makeJP(hasTotalPart, this, this)
        return Conversions.booleanValue(traceTotal(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * The list is passed to makeJP as the join-point argument and also directly to the advice, so
     * the body and the logged arguments refer to the same list.
     */
    fun findTotalOrderOffer(list: List<CartOffer>): OfferInfo? {
        val point = Factory.makeJP(findTotalOrderOfferPart, this, this, list)
        return traceFindTotalOrderOffer(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as OfferInfo?
    }

    open fun hasTax(): Boolean {
        val point = Factory.makeJP(hasTaxPart, this, this)
        return Conversions.booleanValue(traceTax(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Takes a nullable list; whatever the body does on null is applied after the aspect runs.
     */
    fun hasMealProduct(list: List<CartProduct>?): Boolean {
        val point = Factory.makeJP(hasMealProductPart, this, this, list)
        return Conversions.booleanValue(traceHasMealProduct(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun canAddItem(): Boolean {
        val point = Factory.makeJP(canAddItemPart, this, this)
        return Conversions.booleanValue(traceAddItem(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasTotalOrderDiscount(list: List<CartOffer>): Boolean {
        val point = Factory.makeJP(hasTotalOrderDiscountPart, this, this, list)
        return Conversions.booleanValue(traceHasTotalOrderDiscount(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasDiscount(): Boolean {
        val point = Factory.makeJP(hasDiscountPart, this, this)
        return Conversions.booleanValue(traceDiscount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun showMaxOfferLimit(limit: Int) {
        // The Int argument is boxed for the join point's argument array, while the primitive limit
        // still goes to the advice.
        val point = Factory.makeJP(showMaxOfferLimitPart, this, this, Conversions.intObject(limit))
        traceShowMaxOfferLimit(this, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Unchecked cast from the advice's Any? result to the generic observer type; the element type
     * is not checked at runtime.
     */
    @Suppress("UNCHECKED_CAST")
    fun restaurantsObserver(): McDObserver<List<Restaurant>>? {
        val point = Factory.makeJP(restaurantsObserverPart, this, this)
        return traceRestaurantsObserver(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<List<Restaurant>>?
    }

    /**
     * The limit reaches the advice both boxed in the join point and as a primitive, so both must
     * describe the same value.
     */
    fun getMaxOfferLimitMessage(limit: Int): String? {
        val point = Factory.makeJP(getMaxOfferLimitMessagePart, this, this, Conversions.intObject(limit))
        return traceMaxOfferLimitMessage(this, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    /**
     * Open so subclasses can override it; an override that does not call super bypasses the join
     * point and its telemetry.
     */
    open fun emptyBasket() {
        val point = Factory.makeJP(emptyBasketPart, this, this)
        traceEmpty(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
