package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.androidsdk.restaurant.network.model.RestaurantService
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreHelperExtended
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.CompletableObserver
import io.reactivex.Scheduler
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.disposables.Disposable
import io.reactivex.schedulers.Schedulers
import java.util.Arrays
import java.util.concurrent.atomic.AtomicBoolean
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Presents a view of the users current basket information.
 *
 * Entry points are woven with [AspectLogging]: each one builds a join point and runs the
 * around advice, which invokes the original body and reports the call to telemetry.
 */
open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    // A tag to know if the basket should hide/show individual products
    @JvmField
    var basketVisible = false

    /**
     * Set when the visibility logic takes the hiding branch. It is never cleared there.
     */
    @JvmField
    var basketShown = false

    /**
     * Must be attached before applyBasketVisibilityBody runs, or reading it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var basketItemsAdapter: OrderBasketItemsAdapter

    @JvmField
    var cartLoaded: Boolean = false

    @JvmField
    var currentCart: Cart? = null

    @JvmField
    var errorCode = 0

    @JvmField
    var headerText: String? = null

    /**
     * Set while a cart request is in flight. The visibility logic reads it to avoid starting a
     * second reload.
     */
    @JvmField
    var isCartRequestPending = AtomicBoolean(false)

    /**
     * Holds the restaurant observers and basket subscriptions so they can be disposed together.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Must be set before any body that reads the view runs, or the access throws
     * UninitializedPropertyAccessException.
     */
    lateinit var view: OrderBasketView

    fun submitCartItem(item: Any?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        // The arguments are wrapped in an array because this join point has more than two of them.
        // Calls with one or two arguments pass them directly.
        val point = Factory.makeJP(submitCartItemPart, this, this, arrayOf<Any?>(item, scheduler, observer))
        submitCartItemAdvice(
            this,
            item,
            scheduler,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    fun submitNamedCartItem(name: String?, item: Any?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(submitNamedCartItemPart, this, this, arrayOf<Any?>(name, item, scheduler, observer))
        submitNamedCartItemAdvice(
            this,
            name,
            item,
            scheduler,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun onBasketStateChanged(hideProducts: Boolean, hideOffers: Boolean) {
        // Boolean arguments are boxed so the join point can hold them as objects.
        val point = Factory.makeJP(
            onBasketStateChangedPart,
            this,
            this,
            Conversions.booleanObject(hideProducts),
            Conversions.booleanObject(hideOffers)
        )
        onBasketStateChangedAdvice(
            this,
            hideProducts,
            hideOffers,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    fun appendOfferText(builder: StringBuilder?, wrapper: CartOfferWrapper?, index: Int): Int {
        val point = Factory.makeJP(
            appendOfferTextPart,
            this,
            this,
            arrayOf<Any?>(builder, wrapper, Conversions.intObject(index))
        )
        // The advice returns Any?, so the boxed int is unboxed here. A null result would fail at
        // this point.
        return Conversions.intValue(
            appendOfferTextAdvice(
                this,
                builder,
                wrapper,
                index,
                point,
                AspectLogging.getInstance(),
                point as ProceedingJoinPoint
            )
        )
    }

    fun buildHeaderText(basketView: OrderBasketView?, forceUpdate: Boolean): String? {
        val point = Factory.makeJP(buildHeaderTextPart, this, this, basketView, Conversions.booleanObject(forceUpdate))
        // The advice result is cast back to String?, so the body must return a string or null.
        return buildHeaderTextAdvice(
            this,
            basketView,
            forceUpdate,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        ) as String?
    }

    open fun attachDeliveryPresenter(deliveryPresenter: OrderDeliveryBasketPresenterImpl?) {
        val point = Factory.makeJP(attachDeliveryPresenterPart, this, this, deliveryPresenter)
        attachDeliveryPresenterAdvice(
            this,
            deliveryPresenter,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun attachAdapter(adapter: OrderBasketItemsAdapter) {
        val point = Factory.makeJP(attachAdapterPart, this, this, adapter)
        attachAdapterAdvice(this, adapter, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onCartLoaded(basketView: OrderBasketView?, pair: Pair<Cart, CartInfo>?) {
        val point = Factory.makeJP(onCartLoadedPart, this, this, basketView, pair)
        onCartLoadedAdvice(this, basketView, pair, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun onCartResponse(pair: Pair<Cart, CartInfo>?, basketView: OrderBasketView?) {
        val point = Factory.makeJP(onCartResponsePart, this, this, pair, basketView)
        onCartResponseAdvice(this, pair, basketView, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun loadCart(mcDListener: McDListener<Cart>?) {
        val point = Factory.makeJP(loadCartPart, this, this, mcDListener)
        loadCartAdvice(this, mcDListener, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun reloadCart(mcDListener: McDListener<Cart>?, forceRefresh: Boolean) {
        val point = Factory.makeJP(reloadCartPart, this, this, mcDListener, Conversions.booleanObject(forceRefresh))
        reloadCartAdvice(
            this,
            mcDListener,
            forceRefresh,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun loadCartPage(
        offset: Int,
        limit: Int,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        val point = Factory.makeJP(
            loadCartPagePoint,
            this,
            this,
            arrayOf<Any?>(Conversions.intObject(offset), Conversions.intObject(limit), observer)
        )
        traceIntObserver(
            this,
            offset,
            limit,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    open fun updateQuantity(offset: Int, limit: Int, remove: Boolean) {
        val points = Factory.makeJP(
            updateQuantityPoint,
            this,
            this,
            arrayOf<Any?>(
                Conversions.intObject(offset),
                Conversions.intObject(limit),
                Conversions.booleanObject(remove)
            )
        )
        traceIntFlags(
            this,
            offset,
            limit,
            remove,
            points,
            AspectLogging.getInstance(),
            points as ProceedingJoinPoint
        )
    }

    open fun loadCartPageByName(
        cartName: String,
        offset: Int,
        limit: Int,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        val point = Factory.makeJP(
            loadCartPageByNamePoint,
            this,
            this,
            arrayOf<Any?>(cartName, Conversions.intObject(offset), Conversions.intObject(limit), observer)
        )
        traceDispatch(
            this,
            cartName,
            offset,
            limit,
            observer,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * These static parts must be initialised before any woven method runs, because makeJP takes
     * them as the join point signature.
     */
    companion object {
        @JvmField
        var onCartLoadedPart: JoinPoint.StaticPart? = null

        @JvmField
        var onCartResponsePart: JoinPoint.StaticPart? = null

        @JvmField
        var loadCartPagePoint: JoinPoint.StaticPart? = null

        @JvmField
        var appendOfferTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var attachAdapterPart: JoinPoint.StaticPart? = null

        @JvmField
        var onBasketStateChangedPart: JoinPoint.StaticPart? = null

        @JvmField
        var loadCartPart: JoinPoint.StaticPart? = null

        @JvmField
        var reloadCartPart: JoinPoint.StaticPart? = null

        @JvmField
        var submitCartItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var submitNamedCartItemPart: JoinPoint.StaticPart? = null

        @JvmField
        var cartProductsPart: JoinPoint.StaticPart? = null

        @JvmField
        var refreshBasketPart: JoinPoint.StaticPart? = null

        @JvmField
        var buildHeaderTextPart: JoinPoint.StaticPart? = null

        @JvmField
        var loadCartPageByNamePoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateCartProductPart: JoinPoint.StaticPart? = null

        @JvmField
        var pendingActionPart: JoinPoint.StaticPart? = null

        @JvmField
        var resetActionPart: JoinPoint.StaticPart? = null

        @JvmField
        var updateQuantityPoint: JoinPoint.StaticPart? = null

        @JvmField
        var attachDeliveryPresenterPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun onRestaurantLoadErrorAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            exception: McDException?,
            info: PerfHttpErrorInfo?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Each advice runs the body first and logs afterwards. The log is skipped when no
            // telemetry manager is available, and the call itself still goes through.
            onRestaurantLoadErrorBody(impl, cart, exception, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                // The two zero arguments are passed unchanged, and a null result is logged because
                // the body returns nothing.
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processItemAdvice(
            impl: OrderBasketPresenterImpl,
            item: Any?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processItemBody(impl, item, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCartErrorBody(impl: OrderBasketPresenterImpl, exception: McDException?, point: JoinPoint?) {
            var localizedMessage: String?
            if (exception != null) {
                localizedMessage = McDMiddlewareError.getLocalizedMessage(exception)
            } else {
                localizedMessage = impl.view.getLocalizedString(R.string.error_generic, false)
            }
            // Deal check-in errors show no notification. Their message is replaced with the
            // check-in header, which is then passed to onCartError.
            if (!impl.isDealCheckInError(exception)) {
                impl.view.showErrorNotification(localizedMessage, false, true, AlertType.ERROR)
            } else {
                localizedMessage = impl.view.getLocalizedString(R.string.deal_checkin_dialog_error_header_8206, false)
            }
            // Promotion basket info and the perf trace are cleared on every error path, whether or
            // not a notification was shown.
            OrderHelper.clearPromotionBasketInfo()
            PerfAnalyticsInteractor.getInstance().stopTrace("Basket Screen", "firstMeaningfulInteraction")
            // onCartError always receives a non-blank message source, either the exception message
            // or one of the two string resources.
            impl.onCartError(exception, localizedMessage)
        }

        /**
         * True when, at an order-ahead restaurant, the only checked POD that is unavailable
         * is POD type 6.
         */
        @JvmStatic
        fun hasOnlyUnavailableDeliveryBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // The POD check runs only for OAL-enabled restaurants. For any other restaurant this
            // always returns false.
            val oalEnabledRestaurant = RoaConfigHelper.isOALEnabledRestaurant(StoreHelper.getCurrentRestaurant())
            var result = false
            if (oalEnabledRestaurant) {
                val weekOpeningHourServices: List<RestaurantService> =
                    StoreHelper.getWeekOpeningHourServices(StoreHelper.getCurrentRestaurant())
                val unavailablePods: MutableList<Int> = ArrayList()
                // Only these POD types are considered. Services of any other type never count as
                // unavailable.
                val checkedPods: List<Int> = Arrays.asList(0, 4, 99, 6)
                for (service in weekOpeningHourServices) {
                    // A service is unavailable when its type is in the checked list and the
                    // restaurant config does not list it as available. A type that appears in
                    // several services is added once for each of them.
                    if (checkedPods.contains(service.podType)
                        && !RoaConfigHelper.getAvailablePODs(StoreHelper.getCurrentRestaurant(), service.podType)
                    ) {
                        unavailablePods.add(service.podType)
                    }
                }
                // An empty list means every checked POD is available, so there is nothing to
                // report.
                if (unavailablePods.isEmpty()) {
                    return false
                }
                // True only when exactly one entry is unavailable and it is type 6. For example,
                // [6] gives true, while [6, 0] and [6, 6] both give false.
                if (unavailablePods.size == 1 && unavailablePods.contains(6)) {
                    result = true
                }
            }
            return result
        }

        @JvmStatic
        fun removeBagProductBody(
            impl: OrderBasketPresenterImpl,
            product: CartProduct?,
            scheduler: Scheduler?,
            observer: McDObserver<CartInfo>?,
            point: JoinPoint?
        ) {
            // The product update is run only inside the completable from removeBagProductIfAny, so
            // it runs after any bag product is removed from the view's cart products.
            OrderHelper.removeBagProductIfAny(impl.view.getCartProducts()).a {
                // The join point is built with a null this and target because
                // updateCartProductAdvice is static and takes no presenter.
                val productPoint = Factory.makeJP(
                    updateCartProductPart,
                    null,
                    null,
                    arrayOf<Any?>(product, scheduler, observer)
                )
                updateCartProductAdvice(
                    product,
                    scheduler,
                    observer,
                    productPoint,
                    AspectLogging.getInstance(),
                    productPoint as ProceedingJoinPoint
                )
            }.a(object : CompletableObserver {
                // The subscription is added to the presenter's disposables so that clearing them
                // cancels the removal and the update.
                override fun onSubscribe(d: Disposable) {
                    impl.disposables.add(d)
                }

                // Completion and errors are both ignored here. The observer passed in gets the
                // update result through updateCartProductAdvice.
                override fun onComplete() {
                }

                override fun onError(e: Throwable) {
                }
            })
        }

        @JvmStatic
        fun changeProductAdvice(
            impl: OrderBasketPresenterImpl,
            product: CartProduct?,
            scheduler: Scheduler?,
            observer: McDObserver<CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            changeProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isCartActiveBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            val cartInfo: CartInfo? = CartViewModel.getInstance().cartInfo
            // The cart is active only when cart info exists, its status is not 3, and no basket
            // action is pending. A null cart info means not active.
            return cartInfo != null && cartInfo.cartStatus != 3 && !impl.hasPendingBasketAction()
        }

        @JvmStatic
        fun appendOfferDetailsAdvice(
            impl: OrderBasketPresenterImpl,
            builder: StringBuilder?,
            wrapper: CartOfferWrapper?,
            index: Int,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The int result is boxed so it can be logged and returned through the generic advice
            // signature. appendOfferText unboxes it again.
            val result: Any? = Conversions.intObject(appendOfferDetailsBody(impl, builder, wrapper, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Stores the loaded cart and refreshes the basket.
         */
        @JvmStatic
        fun applyCartPairBody(impl: OrderBasketPresenterImpl, pair: Pair<Cart, CartInfo>?, point: JoinPoint?) {
            // The progress bar is hidden before the cart is stored, so it is cleared even if
            // refreshBasket changes the view further.
            impl.view.setProgressBarVisibility(false)
            // The pair is stored before refreshBasket runs, so the refresh reads the new cart.
            OrderHelper.setCart(pair)
            impl.refreshBasket()
        }

        @JvmStatic
        fun hasTotalOrderDiscountBody(impl: OrderBasketPresenterImpl, list: List<CartOffer>?, point: JoinPoint?): Boolean {
            // An empty or null list returns false without checking any offers.
            if (AppCoreUtils.isNotEmpty(list)) {
                for (offer in list!!) {
                    // Offers with a null offerInfo are skipped, not treated as discounts.
                    if (offer.offerInfo != null
                        && DataSourceHelper.getDealModuleInteractor().isTotalOrderDiscount(offer.offerInfo)
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun applyCartResultAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            error: McDException?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyCartResultBody(impl, cart, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Store id of the cart, falling back to the current restaurant when the cart has none.
         */
        @JvmStatic
        fun getCartStoreIdBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Long {
            // An empty storeId falls back first to the order module's current restaurant id and
            // then to the current restaurant's own id.
            if (AppCoreUtils.isEmpty(cart.storeId)) {
                val currentRestaurantId: Long? = DataSourceHelper.getOrderModuleInteractor().currentRestaurantId
                return currentRestaurantId ?: StoreHelper.getCurrentRestaurant().id
            }
            // A non-empty storeId must parse as a number, otherwise toLong throws
            // NumberFormatException.
            return cart.storeId.toLong()
        }

        /**
         * Loads the restaurant of the cart's store.
         */
        @JvmStatic
        fun loadRestaurantBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?) {
            // The restaurant is fetched on the io scheduler and delivered on the main thread,
            // because the observer updates the view.
            StoreHelperExtended.getRestaurantDetailsForId(impl.getCartStoreId(cart)).subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(impl.createRestaurantObserver(cart))
        }

        @JvmStatic
        fun createRestaurantProductsObserverAdvice(
            impl: OrderBasketPresenterImpl,
            restaurant: Restaurant?,
            products: List<CartProduct>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val observer: McDObserver<*>? = createRestaurantProductsObserverBody(impl, restaurant, products, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        /**
         * Creates an observer for the restaurant details of the given cart and
         * registers it with the presenter's disposables.
         */
        @JvmStatic
        fun createRestaurantObserverBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): McDObserver<Restaurant> {
            val observer = object : McDObserver<Restaurant>() {
                override fun onResponse(response: Restaurant) {
                    impl.onRestaurantLoaded(response)
                }

                override fun onError(exception: McDException, perfHttpErrorInfo: PerfHttpErrorInfo?) {
                    // The cart is passed through so the error handler can tell which cart the
                    // failed restaurant lookup belonged to.
                    impl.onRestaurantLoadError(cart, exception, perfHttpErrorInfo)
                }
            }
            // The observer is added to disposables before it is returned, so it is disposed with
            // the presenter even if the request never finishes.
            impl.disposables.add(observer)
            return observer
        }

        @JvmStatic
        fun applyBasketVisibilityAdvice(
            impl: OrderBasketPresenterImpl,
            hideProducts: Boolean,
            hideOffers: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyBasketVisibilityBody(impl, hideProducts, hideOffers, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun accessViewAdvice(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val basketView: OrderBasketView? = accessViewBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, basketView)
            }
            return basketView
        }

        @JvmStatic
        fun getTotalOrderDiscountOfferBody(
            impl: OrderBasketPresenterImpl,
            list: List<CartOffer>?,
            point: JoinPoint?
        ): OfferInfo? {
            // Returns the first total-order-discount offer in list order, or null when there is
            // none or the list is empty.
            if (AppCoreUtils.isNotEmpty(list)) {
                for (offer in list!!) {
                    if (offer.offerInfo != null
                        && DataSourceHelper.getDealModuleInteractor().isTotalOrderDiscount(offer.offerInfo)
                    ) {
                        return offer.offerInfo
                    }
                }
            }
            return null
        }

        @JvmStatic
        fun hasMealProductBody(impl: OrderBasketPresenterImpl, list: List<CartProduct?>?, point: JoinPoint?): Boolean {
            if (AppCoreUtils.isNotEmpty(list)) {
                for (product in list!!) {
                    // Null entries and entries without a product are skipped. One meal product is
                    // enough to return true.
                    if (product != null && product.product != null
                        && product.product.productType == Product.Type.MEAL
                    ) {
                        return true
                    }
                }
            }
            return false
        }

        @JvmStatic
        fun buildBasketMessageAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            forceUpdate: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val message: String? = buildBasketMessageBody(impl, basketView, forceUpdate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, message)
            }
            return message
        }

        @JvmStatic
        fun assignFlagAdvice(
            impl: OrderBasketPresenterImpl,
            flag: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignFlagBody(impl, flag, joinPoint)
            // The boxed value logged and returned is the flag that was passed in, not something
            // read back from the presenter.
            val result: Any? = Conversions.booleanObject(flag)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyFlagAdvice(
            impl: OrderBasketPresenterImpl,
            flag: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyFlagBody(impl, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignCurrentCartAdvice(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignCurrentCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                // The cart argument is returned as the advice result, so the caller gets back the
                // value it assigned.
                manager.logJoinPoint(joinPoint, 0L, 0L, cart)
            }
            return cart
        }

        @JvmStatic
        fun onCartLoadedAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            pair: Pair<Cart, CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onCartLoadedBody(impl, basketView, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignRestaurantAdvice(
            impl: OrderBasketPresenterImpl,
            restaurant: Restaurant?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, restaurant)
            }
            return restaurant
        }

        @JvmStatic
        fun accessCartLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.cartLoaded
        }

        @JvmStatic
        fun assignListAdvice(
            impl: OrderBasketPresenterImpl,
            list: List<*>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignListBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun accessCartStoreIdBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Long? {
            return impl.getCartStoreId(cart)
        }

        @JvmStatic
        fun accessUpdateRestaurantBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            impl.updateRestaurant(restaurant)
        }

        @JvmStatic
        fun accessCartResponseAdvice(
            impl: OrderBasketPresenterImpl,
            basketView: OrderBasketView?,
            pair: Pair<Cart, CartInfo>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            accessCartResponseBody(impl, basketView, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getInstance().telemetryManager
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Hides the basket items while the basket is open and one of the flags asks for it;
         * otherwise shows them again.
         */
        @JvmStatic
        fun applyBasketVisibilityBody(
            impl: OrderBasketPresenterImpl,
            hideProducts: Boolean,
            hideOffers: Boolean,
            point: JoinPoint?
        ) {
            // Both view flags are read once, before basketVisible is written, so the branch below
            // and the reload check act on the same snapshot of the view state.
            val basketOpen = impl.view.isBasketOpen
            val hideForView = impl.view.shouldHideBasketItems()
            // basketVisible is true when either caller flag or the view asks to hide, so any one
            // of the three is enough to hide the items.
            impl.basketVisible = hideProducts || hideOffers || hideForView
            // The items are hidden only when all three hold: the cart is not from edit order, the
            // basket is open, and a hide was requested. If any one fails, the else branch shows
            // the items and resets the pending basket action.
            if (!CartViewModel.getInstance().isFromEditOrder && basketOpen && impl.basketVisible) {
                // 8 is Android's View.GONE, so the items take no layout space while hidden.
                impl.view.setBasketItemsVisibility(8)
                // A fresh cart is requested only when the view asked for the hide and no cart
                // request is in flight. Otherwise the cached currentCart is redrawn, which avoids
                // a second overlapping request. currentCart may be null here.
                if (hideForView && !impl.isCartRequestPending.get()) {
                    impl.loadUpdatedCart(impl.getUpdatedCartProducts())
                } else {
                    impl.onCartUpdated(impl.currentCart)
                }
                // The adapter flag is set after the cart load or update call, so the adapter is in
                // the hidden state by the time this branch returns.
                impl.basketItemsAdapter.setProductsVisible(false)
                impl.basketShown = true
            } else {
                // 0 is Android's View.VISIBLE.
                impl.view.setBasketItemsVisibility(0)
                impl.basketItemsAdapter.setProductsVisible(true)
                // The adapter is notified after its products flag changes so rows bound while
                // hidden are rebound as visible.
                impl.basketItemsAdapter.notifyDataSetChanged()
                impl.view.refreshBasketItems()
                // Resetting the basket action here means every return to the shown state clears
                // it, whichever flag caused the earlier hide.
                impl.resetBasketAction()
            }
        }
    }
}
