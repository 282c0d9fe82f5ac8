package com.ralnotra.order.presenter

import android.content.Intent
import android.location.Location
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.OfferInfo
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.MenuTypeCalendarHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.util.StoreStatusHelper
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging
import io.reactivex.Scheduler
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    @JvmField
    var itemsAdapter: OrderBasketItemsAdapter? = null
    @JvmField
    var isCartRequestPending: AtomicBoolean? = AtomicBoolean(false)
    @JvmField
    var cartUpdatePending: Boolean = false
    @JvmField
    var view: OrderBasketView? = null
    @JvmField
    var restaurantCatalogApi: RestaurantDataSourceInteractor? = null
    @JvmField
    var isBasketPageLoaded: Boolean = false

    // Each public entry point below hands its body to the logging aspect.
    open fun removeCartProduct(iterator: MutableIterator<CartProduct>?, product: CartProduct?, scheduler: Scheduler?) {
        // The join point is built with all arguments so the logging wrapper can record them; the
        // body runs inside that wrapper.
        val point = Factory.makeJP(removeCartProductPart, this, this, arrayOf<Any?>(iterator, product, scheduler))
        removeCartProductWithLogging(this, iterator, product, scheduler, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleResponse(response: Any?) {
        val point = Factory.makeJP(handleResponsePart, this, this, response)
        handleResponseWithLogging(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showErrorMessage(e: McDException?, message: String?) {
        val point = Factory.makeJP(showErrorMessagePart, this, this, e, message)
        showErrorMessageWithLogging(this, e, message, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateCartProduct(product: CartProduct?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(updateCartProductPart, this, this, arrayOf<Any?>(product, scheduler, observer))
        updateCartProductWithLogging(this, product, scheduler, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showViewError(view: OrderBasketView?, e: McDException?) {
        val point = Factory.makeJP(showViewErrorPart, this, this, view, e)
        showViewErrorWithLogging(this, view, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun appendOfferText(builder: StringBuilder?, offerWrapper: CartOfferWrapper?, count: Int): Int {
        val point = Factory.makeJP(appendOfferTextPart, this, this, arrayOf<Any?>(builder, offerWrapper, count))
        // The wrapper returns Any?, so the Int count is unboxed with Conversions.d; a null result
        // would not convert.
        return Conversions.d(appendOfferTextWithLogging(this, builder, offerWrapper, count, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun updateRestaurant(restaurant: Restaurant?) {
        val point = Factory.makeJP(updateRestaurantPart, this, this, restaurant)
        updateRestaurantWithLogging(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleCartError(cart: Cart?, e: McDException?) {
        val point = Factory.makeJP(handleCartErrorPart, this, this, cart, e)
        handleCartErrorWithLogging(this, cart, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun validateCart(observer: McDObserver<Pair<Boolean, CartInfo>>?) {
        val point = Factory.makeJP(validateCartPart, this, this, observer)
        validateCartWithLogging(this, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun observeRestaurantStatus(restaurant: Restaurant?, favoriteProducts: List<String>?): McDObserver<Boolean>? {
        val point = Factory.makeJP(observeRestaurantStatusPart, this, this, restaurant, favoriteProducts)
        // The wrapper result is cast without a type check, since generic types are erased at
        // runtime.
        @Suppress("UNCHECKED_CAST")
        return observeRestaurantStatusWithLogging(this, restaurant, favoriteProducts, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as McDObserver<Boolean>?
    }

    open fun processResult(result: Any?, scheduler: Scheduler?, source: String?, notify: Boolean) {
        val point = Factory.makeJP(processResultPart, this, this, arrayOf<Any?>(result, scheduler, source, notify))
        processResultWithLogging(this, result, scheduler, source, notify, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun initBasketPage(forceRefresh: Boolean, showProgress: Boolean) {
        val point = Factory.makeJP(initBasketPagePart, this, this, forceRefresh, showProgress)
        initBasketPageWithLogging(this, forceRefresh, showProgress, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * refreshCart is the interface override; it goes through the same logging path as the other
     * entry points.
     */
    override fun refreshCart(cart: Cart, cartProducts: MutableList<CartProduct>, observer: McDObserver<Pair<Cart, CartInfo>>) {
        val point = Factory.makeJP(refreshCartPart, this, this, arrayOf<Any?>(cart, cartProducts, observer))
        refreshCartWithLogging(this, cart, cartProducts, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun buildBasketMessage(view: OrderBasketView?, includeDetails: Boolean): String? {
        val point = Factory.makeJP(buildBasketMessagePart, this, this, view, includeDetails)
        return buildBasketMessageWithLogging(this, view, includeDetails, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun fetchCartProducts(cart: Cart?, cartProducts: List<CartProduct>?, counter: AtomicInteger?, observer: McDObserver<Pair<Cart, CartInfo>>?) {
        val point = Factory.makeJP(fetchCartProductsPart, this, this, arrayOf<Any?>(cart, cartProducts, counter, observer))
        fetchCartProductsWithLogging(this, cart, cartProducts, counter, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun loadRestaurantProducts(restaurant: Restaurant?, productCodes: List<String>?) {
        val point = Factory.makeJP(loadRestaurantProductsPart, this, this, restaurant, productCodes)
        loadRestaurantProductsWithLogging(this, restaurant, productCodes, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun handleIntent(intent: Intent?, fromResult: Boolean) {
        val point = Factory.makeJP(handleIntentPart, this, this, intent, fromResult)
        handleIntentWithLogging(this, intent, fromResult, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadProducts(cartProducts: List<CartProduct>?, counter: AtomicInteger?, observer: McDObserver<Pair<Cart, CartInfo>>?) {
        val point = Factory.makeJP(loadProductsPart, this, this, arrayOf<Any?>(cartProducts, counter, observer))
        loadProductsWithLogging(this, cartProducts, counter, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun fetchNearbyStore(location: Location, segment: Array<String>?, radius: Double?, maxRadius: Double?, limit: Int?) {
        val point = Factory.makeJP(fetchNearbyStorePart, this, this, arrayOf<Any?>(location, segment, radius, maxRadius, limit))
        fetchNearbyStoreWithLogging(this, location, segment, radius, maxRadius, limit, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var fetchNearbyStorePart: JoinPoint.StaticPart? = null
        @JvmField
        var loadRestaurantProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var basketStatePart: JoinPoint.StaticPart? = null
        @JvmField
        var observeRestaurantStatusPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleIntentPart: JoinPoint.StaticPart? = null
        @JvmField
        var appendOfferTextPart: JoinPoint.StaticPart? = null
        @JvmField
        var initBasketPagePart: JoinPoint.StaticPart? = null
        @JvmField
        var processResultPart: JoinPoint.StaticPart? = null
        @JvmField
        var validateCartPart: JoinPoint.StaticPart? = null
        @JvmField
        var dayPartStatePart: JoinPoint.StaticPart? = null
        @JvmField
        var removeCartProductPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField
        var updateCartProductPart: JoinPoint.StaticPart? = null
        @JvmField
        var buildBasketMessagePart: JoinPoint.StaticPart? = null
        @JvmField
        var refreshCartPart: JoinPoint.StaticPart? = null
        @JvmField
        var fetchCartProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var loadProductsPart: JoinPoint.StaticPart? = null
        @JvmField
        var cartPairPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField
        var offerInfoPart: JoinPoint.StaticPart? = null
        @JvmField
        var cartObserverPart: JoinPoint.StaticPart? = null
        @JvmField
        var restaurantObserverPart: JoinPoint.StaticPart? = null
        @JvmField
        var handleResponsePart: JoinPoint.StaticPart? = null
        @JvmField
        var cartIdPart: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorMessagePart: JoinPoint.StaticPart? = null
        @JvmField
        var adapterPart: JoinPoint.StaticPart? = null
        @JvmField
        var showViewErrorPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun evaluateErrorWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, and its result is logged only when a telemetry manager exists.
            // Missing telemetry never changes the returned value.
            val result: Any? = evaluateErrorBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, so only the join point and the result
                // are recorded.
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getOfferInfoWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val info: OfferInfo? = getOfferInfoBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, info)
            }
            return info
        }

        @JvmStatic
        fun isBasketClearBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            val timeSensitiveCategories = AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveCategories")
            val result = true
            // Time sensitive products only block the basket when one of the time sensitive features is on.
            if (!timeSensitiveCategories && !AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.enableTimeSensitiveProducts")) {
                // Every branch dereferences view with !!, so the presenter must have a view
                // attached before this runs or it throws.
                return if (AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) || AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                        || impl.hasBlockingCondition() || impl.view!!.hasPendingError()) false else result
            }
            // With either time sensitive flag on, a non-empty product name list also blocks, on
            // top of product ids, promotions, a blocking condition or a pending error.
            return if (AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) || AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                    || AppCoreUtils.isNotEmpty(impl.view!!.getProductNames()) || impl.hasBlockingCondition() || impl.view!!.hasPendingError()) false else result
        }

        @JvmStatic
        fun isDayPartCheckAllowedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // The day part check is allowed only when nothing blocks: no product ids, promotions
            // or product names, no blocking condition, an open restaurant, no pending alert, and
            // the cached "roaDayPartChangingSoon" flag false. A missing cache entry counts as
            // false.
            return !AppCoreUtils.isNotEmpty(impl.view!!.getProductIds()) && !AppCoreUtils.isNotEmpty(impl.view!!.getPromotionsList())
                    && !AppCoreUtils.isNotEmpty(impl.view!!.getProductNames()) && !impl.hasBlockingCondition()
                    && !StoreStatusHelper.isRestaurantClosed(Int.MIN_VALUE, StoreHelper.getCurrentRestaurant())
                    && !impl.view!!.hasPendingAlert() && !DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("roaDayPartChangingSoon", false)
        }

        @JvmStatic
        fun createCartObserverWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, counter: AtomicInteger?, observer: McDObserver<*>?,
                                          point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val cartObserver: McDObserver<*>? = createCartObserverBody(impl, list, counter, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, cartObserver)
            }
            return cartObserver
        }

        @JvmStatic
        fun evaluateListWithLogging(impl: OrderBasketPresenterImpl, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = evaluateListBody(impl, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        // Flags products that were valid before the day part change and are invalid now, and stores their codes.
        @JvmStatic
        fun markDayPartChangingProductsBody(impl: OrderBasketPresenterImpl, cart: Cart, point: JoinPoint?): Cart {
            // This reads the next day part cart from the shared CartViewModel singleton, so it has
            // to be filled before this runs or the comparison sees no products.
            val productsEnabledAfterDayPartChanges = CartViewModel.getInstance().roaNextDayPartModifiedCart.cartProducts
            val productsDisabledNow = ArrayList<String>()
            // The loop walks the cart by index and edits each cart product in place, so the same
            // Cart instance comes back with changed validation codes rather than a copy.
            for ((realIndex) in cart.cartProducts.withIndex()) {
                for (value in productsEnabledAfterDayPartChanges) {
                    // A cart line is flagged only when it validates now (error code 1), the same
                    // product code appears in the next day part's modified cart, and that copy
                    // carries a different validation error code. The break stops at the first
                    // matching copy, so a code listed twice in the modified cart is counted once
                    // per cart line. Example: a cart line with code 1 whose match in the next day
                    // part cart has a different code becomes -1075, and its product code goes into
                    // the stored list.
                    if (cart.cartProducts[realIndex].productCode == value.productCode && cart.cartProducts[realIndex].validationErrorCode == 1 && cart.cartProducts[realIndex].validationErrorCode != value.validationErrorCode) {
                        cart.cartProducts[realIndex].validationErrorCode = -1075
                        productsDisabledNow.add(cart.cartProducts[realIndex].productCode.toString())
                        break
                    }
                }
            }
            // The list is written even when empty, so a stale list from an earlier pass is
            // replaced on every call.
            DataSourceHelper.getLocalCacheManagerDataSource().putList("daypart_changing_product_id_list", productsDisabledNow)
            return cart
        }

        @JvmStatic
        fun canApplyOffersBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): Boolean {
            // Offers apply only when the cart and its offers validation exist, validation says to
            // ignore EVM products, and both offers and products pass their eligibility checks. A
            // null cart gives false rather than throwing.
            return cart != null && cart.offersValidation != null && cart.offersValidation.ignoreEvmProducts()
                    && impl.areOffersEligible(cart.cartOffers) && impl.areProductsEligible(cart.cartProducts)
        }

        @JvmStatic
        fun handleExceptionWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // Methods with no value log null and return null, so callers see nothing but their
            // side effects.
            handleExceptionBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createRestaurantObserverWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                                                joinPoint: ProceedingJoinPoint): Any? {
            val observer: McDObserver<*>? = createRestaurantObserverBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun isBasketPageLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // This reads the flag directly, with no synchronisation; callers see whatever value
            // was last written.
            return impl.isBasketPageLoaded
        }

        @JvmStatic
        fun addCartProductWithLogging(impl: OrderBasketPresenterImpl, product: CartProduct?, scheduler: Scheduler?,
                                      observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addCartProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkIfStoreIsOpenOrCloseBody(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?) {
            // The menu type name is looked up before the offset check because the offset message
            // is formatted with it and the day part start time.
            val menuType = StoreHelper.getMenuTypeName(MenuTypeCalendarHelper.getCurrentMenuTypeCalendarItem(restaurant).menuTypeID)
            val menuStartTime = StoreHelper.getDayPartStartTime()
            // The day part message and cached "user.daypart" value are set only inside the offset
            // window. The restaurant update, first-row refresh and basket redraw below happen on
            // every call.
            if (MenuTypeCalendarHelper.isInOffsetTime(restaurant)) {
                val startTimeText = String.format(McDUtils.getString(R.string.store_present_in_offset_message_android), menuType, menuStartTime)
                DataSourceHelper.getLocalCacheManagerDataSource().putString("user.daypart", menuType)
                // itemsAdapter must be set before this runs; the !! throws otherwise.
                impl.itemsAdapter!!.notifyDayPart(startTimeText)
            }
            impl.updateRestaurant(restaurant)
            // Row 0 is refreshed after updateRestaurant so that it shows the new restaurant state.
            impl.itemsAdapter!!.notifyItemChanged(0)
            impl.refreshBasketView()
        }

        @JvmStatic
        fun processExceptionWithLogging(impl: OrderBasketPresenterImpl, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                                        joinPoint: ProceedingJoinPoint): Any? {
            processExceptionBody(impl, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun evaluateStateWithLogging(impl: OrderBasketPresenterImpl, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = evaluateStateBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun appendOfferNameWithLogging(impl: OrderBasketPresenterImpl, builder: StringBuilder?, offerWrapper: CartOfferWrapper?, count: Int,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = appendOfferNameBody(impl, builder, offerWrapper, count, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun loadCartProductsWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, list: List<*>?, counter: AtomicInteger?,
                                        observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadCartProductsBody(impl, cart, list, counter, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCartIdWithLogging(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val cartId: Long? = getCartIdBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, cartId)
            }
            return cartId
        }

        @JvmStatic
        fun onCartLoadedWithLogging(impl: OrderBasketPresenterImpl, pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            onCartLoadedBody(impl, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onCartUpdatedWithLogging(impl: OrderBasketPresenterImpl, pair: Pair<*, *>?, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            onCartUpdatedBody(impl, pair, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hasDiscountedOfferBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?): Boolean {
            var hasDiscountedOffer = false
            // A discounted offer needs both promotions and offers present in the cart. Empty or
            // null lists, or a null cart, give false.
            if (cart != null && !AppCoreUtils.isEmpty(cart.cartPromotions) && !AppCoreUtils.isEmpty(cart.cartOffers)) {
                val orderOffer = impl.findOfferInfo(cart.cartOffers)
                // An exclusive TOD offer never counts as discounted, even when validation ignores
                // discounted items.
                if (orderOffer != null && !orderOffer.isExclusiveTod && cart.offersValidation != null
                        && cart.offersValidation.ignoreDiscountedItems()) {
                    hasDiscountedOffer = true
                }
            }
            return hasDiscountedOffer
        }

        @JvmStatic
        fun setRestaurantWithLogging(impl: OrderBasketPresenterImpl, restaurant: Restaurant?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setRestaurantBody(impl, restaurant, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getItemsAdapterBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): OrderBasketItemsAdapter? {
            return impl.itemsAdapter
        }

        @JvmStatic
        fun replaceCartProductWithLogging(impl: OrderBasketPresenterImpl, product: CartProduct?, scheduler: Scheduler?,
                                          observer: McDObserver<*>?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            replaceCartProductBody(impl, product, scheduler, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
