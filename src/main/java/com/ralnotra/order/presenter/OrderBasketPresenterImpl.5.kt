package com.ralnotra.order.presenter

import androidx.annotation.NonNull
import androidx.core.util.Pair

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.adapter.OrderBasketItemsAdapter
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderBasketView
import com.ralnotra.orderaop.AspectLogging

import app.order.basket.BasketSetListener

import io.reactivex.Scheduler
import io.reactivex.disposables.CompositeDisposable
import java.util.ArrayList
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Implementer class [OrderBasketPresenter]
 *
 * Methods are woven with [AspectLogging]: each wrapper builds a join point and hands it to
 * its around advice, which runs the original body and reports it to telemetry.
 */
open class OrderBasketPresenterImpl : OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    @JvmField var checkoutLabel: String? = null
    @JvmField var orderToken: String? = null
    @JvmField var basketVisible: Boolean = false
    @JvmField var basketCopyEnabled: Boolean = false
    @JvmField var optionFlag: Boolean = false
    @JvmField var couponCode: String? = null
    @JvmField var sessionId: String? = null
    @JvmField var itemsAdapter: OrderBasketItemsAdapter? = null
    @JvmField var stateFlag: Boolean = false
    @JvmField var cartLoaded: Boolean = false
    @JvmField var currentCart: Cart? = null
    @JvmField var headerText: String? = null
    /**
     * This flag is atomic so that cart callbacks and the checkout action can check and set it
     * across threads; handleBasketPrimaryActionBody only reads it.
     */
    @JvmField var isCartRequestPending: AtomicBoolean = AtomicBoolean(false)
    @JvmField var basketLoaded: Boolean = false
    /**
     * This container holds the presenter's subscriptions, which disposeSubscriptionsBody disposes
     * together.
     */
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    @JvmField var basketShown: Boolean = false
    @JvmField var cartProducts: MutableList<CartProduct> = ArrayList()

    lateinit var view : OrderBasketView

    lateinit var restaurantInteractor : RestaurantDataSourceInteractor

    open fun loadRestaurantBasket(restaurant: Restaurant?) {
        // Each public method builds a join point and passes it to its around advice. The advice
        // runs the real body and then reports it to telemetry, so any change to a body belongs in
        // its Body or Around function, not in this wrapper.
        val point = Factory.makeJP(loadRestaurantBasketPart, this, this, restaurant)
        loadRestaurantBasketAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun processCart(cart: Cart?): Cart? {
        val point = Factory.makeJP(processCartPart, this, this, cart)
        processCartAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        // The argument is returned as it was given; the advice's return value is discarded.
        return cart
    }

    open fun onCartUpdated(cart: Cart?) {
        val point = Factory.makeJP(onCartUpdatedPart, this, this, cart)
        onCartUpdatedAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun shouldRetryAfterError(e: McDException?): Boolean {
        val point = Factory.makeJP(shouldRetryAfterErrorPart, this, this, e)
        // The advice returns a boxed Boolean, which is unboxed here, so the advice must never
        // return null for this method.
        return Conversions.booleanValue(
            shouldRetryAfterErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    open fun isRecoverableError(e: McDException?): Boolean {
        val point = Factory.makeJP(isRecoverableErrorPart, this, this, e)
        return Conversions.booleanValue(
            isRecoverableErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    fun handleCartFailure(e: McDException?) {
        val point = Factory.makeJP(handleCartFailurePart, this, this, e)
        handleCartFailureAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun refreshCart(cart: Cart?) {
        val point = Factory.makeJP(refreshCartPart, this, this, cart)
        refreshCartAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun loadCartWithRefresh(pausePodCarts: Boolean) {
        // The primitive is boxed because join point arguments are objects.
        val point = Factory.makeJP(loadCartWithRefreshPart, this, this, Conversions.booleanObject(pausePodCarts))
        loadCartWithRefreshAround(this, pausePodCarts, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun createProductsObserver(
        list: List<CartProduct>?,
        integer: AtomicInteger?,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ): McDObserver<Pair<Cart, CartInfo>>? {
        // A join point takes more than two arguments as one array.
        val point = Factory.makeJP(createProductsObserverPart, this, this, arrayOf<Any?>(list, integer, observer))
        @Suppress("UNCHECKED_CAST")
        return createProductsObserverAround(
            this, list, integer, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        ) as McDObserver<Pair<Cart, CartInfo>>?
    }

    fun resolveCartId(@NonNull cart: Cart): Long? {
        val point = Factory.makeJP(resolveCartIdPart, this, this, cart)
        // The result is cast to Long?, so the advice must return a Long or null.
        return resolveCartIdAround(this, cart, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Long?
    }

    open fun onCartError(e: McDException?) {
        val point = Factory.makeJP(onCartErrorPart, this, this, e)
        onCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun showCartError(e: McDException?) {
        val point = Factory.makeJP(showCartErrorPart, this, this, e)
        showCartErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateCurrentRestaurant(restaurant: Restaurant?) {
        val point = Factory.makeJP(updateCurrentRestaurantPart, this, this, restaurant)
        updateCurrentRestaurantAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun onRestaurantLoaded(restaurant: Restaurant?) {
        val point = Factory.makeJP(onRestaurantLoadedPart, this, this, restaurant)
        onRestaurantLoadedAround(this, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showRestaurantError(e: McDException?) {
        val point = Factory.makeJP(showRestaurantErrorPart, this, this, e)
        showRestaurantErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun addProductToCart(product: CartProduct?, scheduler: Scheduler?, observer: McDObserver<CartInfo>?) {
        val point = Factory.makeJP(addProductToCartPart, this, this, arrayOf<Any?>(product, scheduler, observer))
        addProductToCartAround(
            this, product, scheduler, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint
        )
    }

    companion object {
        @JvmField var loadRestaurantBasketPart: JoinPoint.StaticPart? = null
        @JvmField var applyRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var showCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartOne: JoinPoint.StaticPart? = null
        @JvmField var onCartErrorPart: JoinPoint.StaticPart? = null
        @JvmField var resolveCartIdPart: JoinPoint.StaticPart? = null
        @JvmField var assignProductsPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwo: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartThree: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFour: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFive: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSix: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSeven: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEight: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartNine: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTen: JoinPoint.StaticPart? = null
        @JvmField var updateCurrentRestaurantPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEleven: JoinPoint.StaticPart? = null
        @JvmField var onRestaurantLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var addProductToCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwelve: JoinPoint.StaticPart? = null
        @JvmField var createProductsObserverPart: JoinPoint.StaticPart? = null
        @JvmField var loadCartWithRefreshPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartThirteen: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFourteen: JoinPoint.StaticPart? = null
        @JvmField var isRecoverableErrorPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartFifteen: JoinPoint.StaticPart? = null
        @JvmField var onCartUpdatedPart: JoinPoint.StaticPart? = null
        @JvmField var processCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSixteen: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartSeventeen: JoinPoint.StaticPart? = null
        @JvmField var handleCartFailurePart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartEighteen: JoinPoint.StaticPart? = null
        @JvmField var shouldRetryAfterErrorPart: JoinPoint.StaticPart? = null
        @JvmField var showRestaurantErrorPart: JoinPoint.StaticPart? = null
        @JvmField var onCartLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartNineteen: JoinPoint.StaticPart? = null
        @JvmField var refreshCartPart: JoinPoint.StaticPart? = null
        @JvmField var otherMemberPartTwenty: JoinPoint.StaticPart? = null

        @JvmStatic
        fun handleBasketPrimaryActionBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // The other branches run only when the current POD type is not 11. For type 11 a
            // pending day-part change comes first, then a pickup action, and otherwise checkout
            // proceeds only while no cart request is in flight.
            if (DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 11) {
                if (impl.isRoaDayPartChangePending()) {
                    impl.refreshAvailableOffersForRoaDayPartChange(impl.view.getRoaDayPartChangeData())
                } else if (OrderHelper.getIsActionOnPickup()) {
                    // The pickup flag is cleared before checkout starts, so one tap triggers at
                    // most one pickup checkout even if doCheckoutForRoa re-enters this path.
                    OrderHelper.setIsActionOnPickup(false)
                    impl.doCheckoutForRoa()
                } else if (!impl.isCartRequestPending.get()) {
                    impl.view.proceedToDeliveryCheckout()
                }
            } else if (AppCoreUtils.isNetworkAvailable()) {
                impl.doCheckout()
            } else {
                val view = impl.view
                view.showErrorNotification(
                    view.getStringFromResource(R.string.error_no_network_connectivity, false),
                    false,
                    true,
                    AlertType.ERROR
                )
            }
        }

        @JvmStatic
        fun isBasketCopyEnabledBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketCopyEnabled
        }

        @JvmStatic
        fun hasPendingChangesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketShown
        }

        @JvmStatic
        fun hasBasketMessagesBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Any one non-empty message among header, warning, info and footer is enough to return
            // true.
            return AppCoreUtils.isNotEmpty(impl.view.getHeaderMessage()) || AppCoreUtils.isNotEmpty(impl.view.getWarningMessage())
                    || AppCoreUtils.isNotEmpty(impl.view.getInfoMessage()) || AppCoreUtils.isNotEmpty(impl.view.getFooterMessage())
        }

        @JvmStatic
        fun isRoaDayPartChangingSoonBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // All three must hold. The cached flag defaults to false, so a missing entry never
            // reports a coming day-part change.
            return RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())
                    && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("roaDayPartChangingSoon", false)
                    && CartViewModel.getInstance().getRoaNextDayPartModifiedCart() != null
        }

        @JvmStatic
        fun isPromoBannerVisibleBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // The banner counts as visible only if it has text and the view reports it as shown.
            return AppCoreUtils.isNotEmpty(impl.view.getPromoBannerText()) && impl.view.isPromoBannerShown()
        }

        @JvmStatic
        fun shouldShowSwitchToPickupErrorBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("SHOW_BASKET_SWITCH_TO_PICKUP_ERROR", false)
        }

        @JvmStatic
        fun shouldSwitchToPickupBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // Both conditions are required, and the cached flag defaults to false when it was
            // never written.
            return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 1
                    && DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_SWITCH_TO_PICKUP", false)
        }

        // The observer is tracked so that it is disposed together with the presenter's subscriptions.
        @JvmStatic
        fun createCartObserverBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDObserver<*> {
            // The observer is added to disposables before it is returned, so disposing the
            // presenter's subscriptions also cancels this observer.
            val observer = RestaurantListObserver(impl)
            impl.disposables.b(observer)
            return observer
        }

        @JvmStatic
        fun disposeSubscriptionsBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // Every tracked subscription is disposed through this call, including observers
            // created by createCartObserverBody.
            impl.disposables.a()
        }

        @JvmStatic
        fun loadBasketCopyBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // Feature values are read only when the experiment is enabled. If it is not, the text
            // fields keep whatever they held before and are not cleared.
            impl.basketCopyEnabled = isBasketCopyExperimentEnabled()
            if (impl.basketCopyEnabled) {
                var featureKey: String? = OPtimizelyHelper.getInstance().getFeatureKey("basketCopyFeatureKey")
                // An empty or missing key from the experiment helper falls back to the fixed key
                // "BasketCopy", so the variable lookups never run with an empty key.
                if (AppCoreUtils.isEmpty(featureKey)) {
                    featureKey = "BasketCopy"
                }
                impl.headerText = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "header_copy")
                impl.checkoutLabel = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "left_cta")
                impl.orderToken = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "right_cta")
                impl.couponCode = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "optimizely.feature")
                impl.sessionId = OPtimizelyHelper.getInstance().getFeatureVariableString(featureKey, "optimizely.variation")
            }
        }

        @JvmStatic
        fun createBasketListenerBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): McDListener {
            return BasketSetListener(impl)
        }

        @JvmStatic
        fun shouldRefreshBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // All three must hold, so a basket reached through edit-order is never refreshed here,
            // even when it is open and visible.
            return !CartViewModel.getInstance().isFromEditOrder() && impl.view.isBasketOpen() && impl.basketVisible
        }

        @JvmStatic
        fun updatePaymentButtonBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            val oneAppDeliverEnabled = DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()
            var btn1Acs = "Tapped Choose Payment"
            val btn1Text: String
            // The first branch that matches sets the button text. It needs OneApp delivery off,
            // the delivery flag on in configuration, and a DELIVERY fulfillment type. An empty
            // accessibility action string means no tap is tracked for that label.
            if (!oneAppDeliverEnabled && AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled")
                && DataSourceHelper.getDeliveryModuleInteractor().getFulfillmentType()
                    .equals(AppCoreConstants.FulfillmentType.DELIVERY.toString())
            ) {
                btn1Text = impl.view.getStringFromResource(R.string.delivery_continue_with_uber, false)
                btn1Acs = ""
            } else if (!RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) {
                // If the user is not editing an order and checkout is pending, cart info is
                // absent, or the cart status is not 3, the text comes from buildBasketMessage.
                // Otherwise it comes from getBasketText, and the Continue tap is tracked unless
                // tracking is disabled.
                if (!CartViewModel.getInstance().isFromEditOrder() && (impl.view.isCheckoutPending()
                            || CartViewModel.getInstance().getCartInfo() == null
                            || CartViewModel.getInstance().getCartInfo().getCartStatus() != 3)
                ) {
                    btn1Text = impl.buildBasketMessage(impl.view, impl.cartLoaded)
                } else {
                    btn1Text = impl.getBasketText(impl.view, impl.cartLoaded)
                    if (!impl.isContinueTrackingDisabled()) {
                        btn1Acs = "Tapped Continue"
                    }
                }
            } else {
                btn1Text = impl.view.getStringFromResource(R.string.roa_review_and_pay, false)
                btn1Acs = ""
            }
            // The enabled state is chosen by the same ROA check as the label, so a ROA restaurant
            // is always gated by isRoaCheckoutEnabled and never by the plain checkout rule.
            val canEnablePlanOrder =
                if (RoaConfigHelper.isRoaEnabledRestaurant(StoreHelper.getCurrentRestaurant())) impl.isRoaCheckoutEnabled() else impl.isCheckoutEnabled()
            // The accessibility text is the label followed by the button suffix, for example
            // "Continue" plus " " plus the suffix.
            val btn1Acsinfo = "$btn1Text ${impl.view.getStringFromResource(R.string.acs_button, false)}"
            impl.view.setPaymentButton(btn1Text, btn1Acsinfo, btn1Acs, canEnablePlanOrder)
        }

        @JvmStatic
        fun isCartFromOtherStoreBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // All four conditions must hold. A missing cart info or missing current restaurant
            // makes this false rather than throwing, because the && chain stops before getStoreId
            // or getId is reached.
            return CartViewModel.getInstance().getCartInfo() != null
                    && CartViewModel.getInstance().getCartInfo().getCartStatus() == 3
                    && StoreHelper.getCurrentRestaurant() != null
                    && !CartViewModel.getInstance().getCartInfo().getStoreId()
                .equals(StoreHelper.getCurrentRestaurant().getId().toString())
        }

        @JvmStatic
        fun isBasketLoadedBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            return impl.basketLoaded
        }

        @JvmStatic
        fun refreshLocationBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            // With location off, no loading indicator is shown and initBasket is not called; only
            // the view's location state changes.
            if (LocationUtil.isLocationEnabled()) {
                impl.view.showLocationLoading()
                impl.initBasket()
            } else {
                impl.view.setLocationEnabled(false)
            }
        }

        @JvmStatic
        fun shouldReloadBasketBody(impl: OrderBasketPresenterImpl, point: JoinPoint?): Boolean {
            // The POD type must be 1, and then either of the two cached reload flags set to true
            // is enough.
            return DataSourceHelper.getDeliveryModuleInteractor().getCurrentPODType() == 1
                    && (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_RESTAURANT_CATALOG", false)
                    || DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("PUT_EXTRA_RELOAD_BASKET_FOR_DELIVERY", false))
        }

        @JvmStatic
        fun checkRestaurantOrderInfoBody(impl: OrderBasketPresenterImpl, point: JoinPoint?) {
            if (StoreHelper.getCurrentRestaurant() != null
                && StoreHelper.getCurrentRestaurant().getOrderInformation() != null
            ) {
                // Routing logos are checked only when both the restaurant and its order
                // information exist, and either delivery is enabled or the POD type is 11.
                if (DataSourceHelper.getOrderModuleInteractor().isDeliverEnabled()
                    || DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 11
                ) {
                    impl.checkForRoutingLogos()
                }
            } else {
                // This runs when there is no current restaurant or it has no order information.
                // With no current restaurant the id comes from the cart's store id, which must
                // then be present and parse as an Int, or toInt throws.
                impl.getRestaurantDetail(
                    if (StoreHelper.getCurrentRestaurant() == null)
                        CartViewModel.getInstance().getCartInfo().getStoreId().toInt()
                    else StoreHelper.getCurrentRestaurant().getId()
                )
            }
        }

        @JvmStatic
        fun applyRestaurant(impl: OrderBasketPresenterImpl?, restaurant: Restaurant?): Restaurant? {
            // This is a static join point, so the call target and this are null and the presenter
            // is passed as an ordinary argument.
            val point = Factory.makeJP(applyRestaurantPart, null, null, impl, restaurant)
            applyRestaurantAround(impl, restaurant, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            // The argument is returned unchanged, whatever the woven body does with it.
            return restaurant
        }

        @JvmStatic
        fun verifyBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The around advice runs the body first and records it afterward. The two zero
            // arguments go to recordExecution as they are, and the boxed result is both reported
            // and returned.
            val result = Conversions.booleanObject(verifyBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            // Telemetry is optional. With no manager available the body still runs and its result
            // is still returned.
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inspectBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(inspectBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun evaluateBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(evaluateBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun refreshBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Methods with no result report null to telemetry and return null from the advice.
            refreshBasket(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            refreshCartBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun assignProducts(impl: OrderBasketPresenterImpl?, list: List<*>?): List<*>? {
            val point = Factory.makeJP(assignProductsPart, null, null, impl, list)
            assignProductsAround(impl, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
            // The list passed in is returned as it is, not a copy made by the advice.
            return list
        }

        @JvmStatic
        fun checkBasketAround(
            impl: OrderBasketPresenterImpl,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(checkBasket(impl, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setCurrentCartBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            // The cart is stored by reference, so later changes to that Cart object show up in
            // currentCart.
            impl.currentCart = cart
        }

        @JvmStatic
        fun assignCurrentCartBody(impl: OrderBasketPresenterImpl, cart: Cart?, point: JoinPoint?) {
            impl.currentCart = cart
        }

        @JvmStatic
        fun onCartLoaded(impl: OrderBasketPresenterImpl?, view: OrderBasketView?, pair: Pair<*, *>?) {
            // All three arguments are packed into one array, because the join point is built from
            // a single argument list.
            val point = Factory.makeJP(onCartLoadedPart, null, null, arrayOf<Any?>(impl, view, pair))
            onCartLoadedAround(impl, view, pair, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun onCartUpdatedAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onCartUpdatedBody(impl, cart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(checkCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun verifyCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(verifyCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun inspectCartAround(
            impl: OrderBasketPresenterImpl,
            cart: Cart?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = Conversions.booleanObject(inspectCart(impl, cart, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
