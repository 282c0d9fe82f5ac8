package com.ralnotra.order.presenter

import android.location.Location
import android.view.View
import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartOffer
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationHelper
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.geofence.GeofenceUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.RestaurantDataSourceInteractor
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartOfferWrapper
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSource
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.datasource.RestaurantMenuDataSource
import com.ralnotra.order.interfaces.OrderBasketPresenter
import com.ralnotra.order.util.BasketHelper
import com.ralnotra.order.util.ChoiceSelectionHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.order.util.PromotionHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.order.view.OrderBasketView
import io.reactivex.Scheduler
import io.reactivex.Single
import io.reactivex.SingleSource
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.functions.Action
import io.reactivex.schedulers.Schedulers
import java.util.concurrent.atomic.AtomicBoolean
import java.util.concurrent.atomic.AtomicInteger

open class OrderBasketPresenterImpl() :
    OrderBasketBasePresenterImpl(), OrderBasketPresenter {

    var checkoutLabel: String? = null
    var basketShown = false
    var cartLoaded = false
    var cartProducts: MutableList<CartProduct> = ArrayList()
    var currentCart: Cart? = null
    var deliveryPresenter: OrderDeliveryBasketPresenter? = null
    var isCartRequestPending = AtomicBoolean(false)
    var menuTypes: MutableList<MenuType> = ArrayList()
    var hasBagItems: Boolean = false
    var disposables = CompositeDisposable()

    lateinit var menuDataSource: RestaurantMenuDataSource
    lateinit var orderDataSource: OrderDataSource
    lateinit var restaurantInteractor: RestaurantDataSourceInteractor
    lateinit var view: OrderBasketView

    var basketLoaded = false

    fun getCheckoutButtonText(view: OrderBasketView, isContinue: Boolean): String {
        return when {
            // Continue takes priority over order update, and both take priority over the custom
            // label.
            isContinue -> view.getLocalizedString(R.string.continue_button, false)
            view.isOrderUpdate() -> view.getLocalizedString(R.string.update_order, false)
            // A custom label is used only when it is non-empty; otherwise the default checkout
            // label is shown.
            shouldUseOptimizelyCopy() ->
                if (AppCoreUtils.isNotEmpty(getCustomCheckoutLabel())) getCustomCheckoutLabel()
                else view.getLocalizedString(R.string.basket_button_checkout_label, false)
            else -> view.getLocalizedString(R.string.basket_button_checkout_label, false)
        }
    }

    override fun setBasketLoading(loading: Boolean) {
        this.basketLoaded = loading
    }

    open fun handleCartResponse(cart: Cart?, error: McDException?, errorInfo: PerfHttpErrorInfo?) {
        // Stored even when null or when the call failed, so currentCart always reflects the last
        // response.
        currentCart = cart
        // With a dead view nothing is drawn and the checkout button is left alone, but
        // onCartResponseHandled below still runs.
        if (view.isAlive()) {
            if (cart != null && error == null) {
                this.updateCart(cart)
                val orderCart = OrderingManager.getInstance().currentCart
                OrderingManager.getInstance().onOrderChange(orderCart)
            } else {
                // A cart that arrives along with an error is still shown, so the user sees its
                // contents next to the error message.
                if (cart != null) {
                    this.updateCart(cart)
                } else {
                    this.view.onCartUpdated(cart)
                }
                this.showCartError(error)
            }

            // Updated on success too, passing a null error, so a blocking state left by an earlier
            // error can clear.
            updateCheckoutButtonState(error)
        }
        // Runs whether or not the view is alive, so whoever waits on the response is always
        // released.
        this.view.onCartResponseHandled()
    }

    fun applyCartResult(
        cartResponse: Pair<Cart, CartInfo>,
        observer: McDObserver<Pair<Cart, CartInfo>>?
    ) {
        this.updateCart(cartResponse.first)
        if (observer != null) {
            observer.onResponse(cartResponse)
        }
    }

    override fun handleBasketItemClicked(view: View?, item: Any?, position: Int) {
        when (item) {
            is CartProduct -> {
                this.view.openProductEdit(item, position)
                AnalyticsHelper.getInstance().setData("page.pageName", "Checkout > Basket View" as Any)
                AnalyticsHelper.getInstance()
                    .setData("page.pageType", "Checkout > Basket View" as Any)
                AnalyticsHelper.getInstance()
                    .trackView("Checkout > Basket View", null)
                AnalyticsHelper.getInstance().setData("product.id", item.getProduct().getId().toString() as Any)
                AnalyticsHelper.getInstance().setData("product.name", item.getProduct().getProductName().getLongName() as Any)
                AnalyticsHelper.getInstance().trackEvent("Edit Item", "Ordering", "Ordering > Basket", "203")
                // Falls back to the store id in the cart info when no restaurant is currently
                // selected.
                val restaurantId =
                    if (StoreHelper.getCurrentRestaurant() == null) CartViewModel.getInstance()
                        .getCartInfo().storeId else StoreHelper.getCurrentRestaurant().storeId
                BreadcrumbUtils.trackEditItem(restaurantId, item.productCode.toString())
            }
            is CartOfferWrapper -> {
                AnalyticsHelper.getInstance().setData("page.pageName", "Checkout > Basket View" as Any)
                AnalyticsHelper.getInstance()
                    .trackView("Checkout > Basket View", null)
                AnalyticsHelper.getInstance()
                    .setData("page.pageType", "Checkout > Basket View" as Any)
                AnalyticsHelper.getInstance().clearOfferData()
                AnalyticsHelper.getInstance().setData("offers.status", "Offer Applied" as Any)
                AnalyticsHelper.getInstance().trackEvent("Edit Deal", "Ordering", "Offers > Deal Interaction", "334")
                val intent = BasketHelper.getOrderIntent(item.getCartOffer())
                intent.putExtra(
                    "FOUNDATIONAL_CHECK_IN_ERROR",
                    cartLoaded
                )
                // The intent carries cartLoaded under FOUNDATIONAL_CHECK_IN_ERROR.
                this.view.launchActivityWithAnimation(intent, 5)
            }
        }
    }

    fun handleCartError(cart: Cart?, error: McDException?) {
        // Nothing happens when the view is gone. The error branch wins when both cart and error
        // are given, and with neither given the refresh indicator keeps spinning.
        if (view.isAlive()) {
            if (error != null) {
                view.showErrorNotification(
                    McDMiddlewareError.getLocalizedMessage(error),
                    false,
                    true,
                    AlertType.ERROR
                )
                view.stopRefreshing()
                PerfAnalyticsInteractor.getInstance().recordError(error, McDMiddlewareError.getLocalizedMessage(error))
                PerfAnalyticsInteractor.getInstance()
                    .addAttribute(
                        "OrderBasketScreen",
                        "errorDescription",
                        McDMiddlewareError.getLocalizedMessage(error)
                    )
            } else if (cart != null) {
                displayCart(cart)
                // Uses currentCart, not the cart passed in, so it reflects the last handled
                // response.
                view.setAutoEvmVisible(OrderHelper.checkForAutoEVMProductInOrder(currentCart))
                view.stopRefreshing()
            }
        }
    }

    fun totalizeWithNetworkCheck(
        storeId: Int,
        orderOption: Int,
        isTpOrder: Boolean
    ) {
        // Marked pending before the delivery checks, so an early return for a missing restaurant
        // or bag fee leaves the flag set with no totalize request running.
        isCartRequestPending.set(true)
        val observer = TotalizeObserver()
        // Tracked in the shared CompositeDisposable so the request can be cancelled together with
        // the other observers held here.
        disposables.add(observer)
        // Delivery orders need a selected restaurant and, with bag fees on, a bag fee in the cart
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled() && DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
            BreadcrumbUtils.trackApiEvent("deliveryTotalizeApiStart", null as McDException?)
            // Without a selected restaurant the totalize call is never made; the user is asked to
            // pick one first.
            if (StoreHelper.getCurrentRestaurant() == null) {
                view.showNoRestaurantSelected()
                return
            }
            val modifiedCart = CartViewModel.getInstance().modifiedCart
            // When bag fees are enabled for delivery and the modified cart has none, totals are
            // not fetched until the user chooses a bag fee.
            if (DataSourceHelper.getOneApDeliveryModuleInteractor()
                    .isBagfeeEnableForDelivery() && !hasBagFee(modifiedCart)
            ) {
                this.view.showBagFeeSelection()
                return
            }
        }
        // Reached for non-delivery orders, or for delivery once a restaurant is set and any
        // required bag fee is present.
        fetchOrderTotals(storeId, orderOption, observer)
    }

    fun applyCartPair(pair: Pair<Cart, CartInfo>, view: OrderBasketView) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor()
                .isBagfeeEnableForDelivery() && hasBagFee(pair.first)
        ) {
            view.updateBagFee(pair.first)
            view.showCartTotals(pair, null)
        } else {
            view.setFulfillmentType(AppCoreConstants.FulfillmentType.DELIVERY)
            onDeliveryCartLoaded(pair)
        }
    }

    fun fetchOrderTotals(storeId: Int, orderOption: Int, observer: McDObserver<Pair<Cart, CartInfo>>) {
        OrderDataSourceConnector().totalize(
            storeId,
            orderOption,
            OrderHelperExtended.getIsTpOrder(),
            0,
            OrderHelperExtended.getOptions()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pair -> onTotalsFetched(pair) }
            .subscribe(observer)
    }

    fun createRestaurantObserver(
        it: Restaurant,
        menuTypeIds: List<String?>?
    ): McDObserver<List<Restaurant?>?> {
        val observer = RestaurantMenuObserver(it, menuTypeIds)
        disposables.add(observer)
        return observer
    }

    fun appendOfferNamesAndCount(
        offersFullString: StringBuilder,
        offer: CartOfferWrapper,
        maxQuantityReachedCount: Int
    ): Int {
        // Each name is followed by ", ", so the built string ends with a trailing separator.
        offersFullString.append(offer.cartOffer.offerInfo.name)
        offersFullString.append(",")
        offersFullString.append(" ")
        // Offers failing with these validation codes are counted
        if (offer.validationErrorCode == -8047
            || offer.validationErrorCode == -8048
        ) {
            return maxQuantityReachedCount + 1
        }
        return maxQuantityReachedCount
    }

    fun maxOfferLimitMessage(maxLimitReachedCount: Int) {
        // Nothing is shown when no offer hit the limit.
        if (maxLimitReachedCount > 0) {
            view.showOfferLimitMessage(getOfferLimitMessage(maxLimitReachedCount))
        }
    }

    /**
     * removePromotionProduct is not used here. Both removal calls run, but each acts only on its
     * own type: products in removeProductItem, offers in removeOfferItem. Any other type is
     * ignored.
     */
    fun dispatchItemUpdate(
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        cartErrorCode: String?,
        removePromotionProduct: Boolean
    ) {
        val observer = RemoveItemObserver(toBeRemoved)
        disposables.add(observer)
        removeProductItem(cartErrorCode, toBeRemoved, threadSafeScheduler, observer)
        removeOfferItem(toBeRemoved, threadSafeScheduler, observer)
    }

    fun removeOfferItem(
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        observer: McDObserver<Cart>
    ) {
        when (toBeRemoved) {
            is CartOfferWrapper -> {
                removeOffer(
                    cartOffer = toBeRemoved.getCartOffer(),
                    threadSafeScheduler = threadSafeScheduler,
                    observer = observer
                )
            }
            is CartOffer -> {
                removeOffer(
                    cartOffer = toBeRemoved,
                    threadSafeScheduler = threadSafeScheduler,
                    observer = observer
                )
            }
        }

    }

    fun removeProductItem(
        cartErrorCode: String?,
        toBeRemoved: Any?,
        threadSafeScheduler: Scheduler,
        observer: McDObserver<Cart>
    ) {
        when (toBeRemoved) {
            is CartProduct -> {
                // A non-null error code routes the product through deleteInvalidProduct instead of
                // a normal delete.
                if (cartErrorCode != null)
                    deleteInvalidProduct(
                        toBeRemoved,
                        threadSafeScheduler,
                        observer
                    )
                else
                    deleteProduct(
                        toBeRemoved,
                        threadSafeScheduler,
                        observer
                    )
            }
        }
    }

    fun isDealOffer(item: Any?): Boolean {
        // Null checks guard each step, since the offer or its info may be missing.
        return item is CartOfferWrapper && item.cartOffer != null && item.cartOffer.offerInfo != null && item.cartOffer.offerInfo.offerType == 14
    }

    fun removeNextProduct(
        iterator: MutableIterator<*>,
        cartProduct: CartProduct?,
        threadSafeScheduler: Scheduler
    ) {
        if (cartProduct != null) {
            // Every removed product is recorded in cartProducts before removal starts.
            cartProducts.add(cartProduct)
            // A zero quantity is raised to 1 before removal, so the removal request always names
            // at least one item.
            if (cartProduct.quantity == 0) cartProduct.quantity = 1
            // The observer holds the iterator so that removal can continue with the following
            // product once this one is done.
            val singleObserver = RemoveProductObserver(iterator, threadSafeScheduler)
            disposables.add(singleObserver)
            removeBasketProduct(cartProduct, threadSafeScheduler, singleObserver)
        }
    }

    fun processCart(cart: Cart, products: List<CartProduct>, observer: McDObserver<Pair<Cart, CartInfo>>) {
        val productCounter = AtomicInteger()
        view.showLoader()
        // Bag products are removed before the cart is processed; the callback only runs once that
        // removal completes, so a failed removal leaves the cart untouched and it is reported
        // through BagRemovalObserver instead.
        OrderHelper.removeBagProductIfAny(view.getCartStatus()).a(Action {
            onBagProductRemoved(cart, products, productCounter, observer)
        }).a(BagRemovalObserver())
    }

    fun removeOffer(cartOffer: CartOffer, threadSafeScheduler: Scheduler, observer: McDObserver<Cart>) {
        // The offer is deleted only after any bag product has been removed, so both changes never
        // race against the same cart.
        OrderHelper.removeBagProductIfAny(view.getCartStatus()).a(Action {
            deleteOffer(cartOffer, threadSafeScheduler, observer)
        }).a(OfferBagRemovalObserver())
    }

    fun deleteProduct(cartProduct: CartProduct, scheduler: Scheduler, observer: McDObserver<Cart>) {
        OrderHelper.deleteProductBasedOnCartStatus(view.getCartStatus(), cartProduct)
            .observeOn(scheduler)
            .subscribe(observer)
    }

    fun refreshCart(errorCode: String?, storeId: Int, orderOption: Int, observer: McDObserver<Pair<Cart, CartInfo>>) {
        val source: OrderDataSource = OrderDataSourceConnector()
        val refreshObserver = RefreshCartObserver(observer)
        val promotionContent = PromotionHelper.getPromotionContent()
        // Old promotion content is cleared before it is set again, so entries from the earlier
        // cart do not carry over.
        if (AppCoreUtils.isNotEmpty(promotionContent)) {
            promotionContent.clear()
        }
        DataSourceHelper.getPromotionHelper().setPromotionContent()
        view.resetBasketViews()
        // View and cart state are reset before the request, so a failed refresh leaves an empty
        // basket and not stale totals.
        resetCartState()
        OrderHelperExtended.checkAndSetAutoEVM(false)
        isCartRequestPending.set(true)
        view.showTotalizeProgress()
        // Clears the last totalize error so an old message cannot show for this request.
        DataSourceHelper.getOrderModuleInteractor().setTotalizeExceptionMessage(null)
        disposables.add(refreshObserver)
        source.totalize(
            storeId,
            orderOption,
            OrderHelperExtended.getIsTpOrder(),
            0,
            OrderHelperExtended.getOptions()
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .doOnSuccess { pair -> onCartRefreshed(observer, pair) }
            .subscribe(refreshObserver)
    }

    fun onCartRefreshed(observer: McDObserver<Pair<Cart, CartInfo>>?, pair: Pair<Cart, CartInfo>) {
        applyCartResult(pair, observer)
    }

    fun hasUnavailableItems(
        outOfStockProducts: List<*>?,
        unavailableProducts: List<*>?,
        invalidProducts: List<*>?,
        invalidOffers: List<*>?
    ): Boolean {
        // Unavailable and out-of-stock offers are read from the view itself, not passed in, so
        // they always count toward this result.
        return AppCoreUtils.isNotEmpty(outOfStockProducts) || AppCoreUtils.isNotEmpty(unavailableProducts)
                || AppCoreUtils.isNotEmpty(invalidProducts) || AppCoreUtils.isNotEmpty(invalidOffers)
                || AppCoreUtils.isNotEmpty(view.getUnavailableOffers())
                || AppCoreUtils.isNotEmpty(view.getOutOfStockOffers())
    }

    fun updateCheckoutButtonState(error: McDException?) {
        // Checkout stays disabled while the error is blocking or any product or offer cannot be
        // ordered.
        view.setCheckoutDisabled(
            isBlockingError(error) || hasUnavailableItems(
                view.getOutOfStockProducts(),
                view.getUnavailableProducts(),
                view.getInvalidProducts(),
                view.getInvalidOffers()
            )
        )
    }

    fun logApiError(error: McDException?, message: String?) {
        val interactor = PerfAnalyticsInteractor.getInstance()
        interactor.recordError(error, message)
        // apiError is set to 1 and the trace is marked failed, so each logged error fails the
        // screen's performance trace.
        interactor.addAttribute("OrderBasketScreen", "apiError", 1)
        interactor.addAttribute("OrderBasketScreen", "errorDescription", message)
        interactor.setTraceSuccess("OrderBasketScreen", false)
        interactor.trackMetric("Basket Screen", "firstMeaningfulInteraction")
    }

    fun isBaseProductOutOfStock(wrapper: CartProductWrapper): Boolean {
        if (wrapper.isMeal) {
            val baseProductIndex = ChoiceSelectionHelper.getBaseProductIndex(wrapper.cartProduct)
            // A negative index means no base product was found, and then the meal is not counted
            // as out of stock. Non-meal items always return false.
            if (baseProductIndex >= 0 && AppCoreUtils.isNotEmpty(wrapper.components)) {
                return (wrapper.components[baseProductIndex] as CartProductWrapper).isOutOfStock
            }
        }
        return false
    }

    fun setDeliveryPresenter(presenter: OrderDeliveryBasketPresenterImpl) {
        this.deliveryPresenter = presenter
    }

    fun fetchNearbyRestaurants(location: Location?) {
        if (location != null) {
            searchRestaurants(
                location,
                arrayOf(),
                LocationHelper.getDefaultRadius() / 1000.0,
                restaurantInteractor.getMaxDistance().toDouble(),
                GeofenceUtil.getMaxStoreCount()
            )
        } else {
            // A missing location shows an error and never starts a search.
            view.showLocationError()
        }
    }

    fun searchRestaurants(
        location: Location,
        filters: Array<String>,
        radius: Double,
        maxDistance: Double,
        maxResults: Int
    ) {
        restaurantInteractor.getNearbyRestaurants(location, filters, radius, maxDistance, maxResults)
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(getRestaurantObserver())
    }

    fun fetchRestaurantMenu(restaurant: Restaurant, menuTypeIds: List<String?>?) {
        menuDataSource.getRestaurantMenu(
            restaurant.id,
            true,
            menuTypeIds,
            AppCoreUtils.getOfferBucketList(restaurant)
        )
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(createRestaurantObserver(restaurant, menuTypeIds))
    }

    fun fetchCart(observer: McDObserver<Pair<Boolean, CartInfo>>) {
        // The readiness flag is paired with cart info from the SDK's OrderingManager, which is a
        // different class from the OrderingManager imported here.
        orderDataSource.prepareCart(null, 3, 4, null, true)
            .flatMap { isReady -> zipWithCartInfo(isReady) }
            .subscribeOn(Schedulers.io())
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe(observer)
    }

    companion object {

        @JvmStatic
        fun isOptimizelyCopyEnabled(): Boolean {
            return AppConfigurationManager.getInstance()
                .getBooleanForKey("user_interface.basketOptimizelyCopyEnabled")
        }

        @JvmStatic
        fun deletePromotionProduct(cartProduct: CartProduct, scheduler: Scheduler, observer: McDObserver<Cart>) {
            OrderHelper.deletePromotionProduct(cartProduct).observeOn(scheduler).subscribe(observer)
        }

        @JvmStatic
        fun deleteOffer(cartOffer: CartOffer, scheduler: Scheduler, observer: McDObserver<Cart>) {
            OrderHelper.deleteOffer(cartOffer).observeOn(scheduler).subscribe(observer)
        }

        // Pairs the result with the SDK's current cart info
        @JvmStatic
        fun zipWithCartInfo(isReady: Boolean): SingleSource<Pair<Boolean, CartInfo>> {
            // zipWith waits for both sources, so an error from the cart info source fails the
            // whole result even when the cart is ready.
            return Single.just(isReady).zipWith(
                com.ralnotra.androidsdk.ordering.OrderingManager.getInstance().cartInfo
            ) { ready, cartInfo -> Pair(ready, cartInfo) }
        }
    }

}
