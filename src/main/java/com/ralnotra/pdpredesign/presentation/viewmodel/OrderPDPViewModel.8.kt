package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.view.View
import androidx.databinding.BindingAdapter
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.CartProductWrapper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.presenter.FrozenBeefPresenterImpl
import com.ralnotra.order.util.FavoriteProductsHelper
import com.ralnotra.order.util.FrozenBeefHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderPDPViewModel : OrderPDPViewModelBase() {

    @JvmField
    var customizable = false
    @JvmField
    var favoriteProduct: FavoriteProduct? = null
    lateinit var quantity: MutableLiveData<Int>
    lateinit var frozenBeefTextVisible: MutableLiveData<Boolean>
    lateinit var dimensionToggles: MutableList<ObservableBoolean>
    @JvmField
    var currentPosition = 0
    lateinit var favoriteUpdated: MutableLiveData<Boolean>
    lateinit var selectedLiveData: MutableLiveData<Boolean>
    lateinit var changeDetected: MutableLiveData<Boolean>
    @JvmField
    var advertisableProductId = 0L
    @JvmField
    var productId = 0L
    @JvmField
    var favoriteId: String? = null
    lateinit var productUseCase: ProductUseCase
    lateinit var favouriteUseCase: FavouriteUseCase
    lateinit var promoFlagLiveData: MutableLiveData<Boolean>
    lateinit var basketUseCase: BasketUseCase
    lateinit var message: ObservableField<String>
    @JvmField
    var isRewardPdpFlow = false
    @JvmField
    var inStock = false
    lateinit var detailedCartProductLiveData: MutableLiveData<CartProduct>
    lateinit var loadCompleted: MutableLiveData<Boolean>
    lateinit var favouriteState: MutableLiveData<Boolean>
    @JvmField
    var skipNextRefresh = false
    lateinit var addToCartEnabled: MutableLiveData<Boolean>
    lateinit var dimensionLiveData: MutableLiveData<Boolean>
    @JvmField
    var productDimensions: MutableList<ProductDimension> = ArrayList()
    @JvmField
    var pendingChoiceIds: MutableList<Int> = ArrayList()

    /**
     * Public entry points build a join point and route through the logging advice, which calls the
     * matching body.
     */
    fun showError(e: McDException) {
        val point = Factory.makeJP(showErrorJoinPoint, this, this, e)
        showErrorAdvice(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadEnergyForChoice(product: Product?, cartProduct: CartProduct?, productQuantity: Int) {
        val point = Factory.makeJP(loadEnergyJoinPoint, this, this,
                arrayOf<Any?>(product, cartProduct, Conversions.intObject(productQuantity)))
        loadEnergyForChoiceAdvice(this, product, cartProduct, productQuantity, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    fun isActionAllowed(first: Boolean, second: Boolean): Boolean {
        val point = Factory.makeJP(isActionAllowedJoinPoint, this, this, Conversions.booleanObject(first),
                Conversions.booleanObject(second))
        // The boxed Boolean from the advice is unboxed here, so a null advice result would throw.
        return Conversions.booleanValue(isActionAllowedAdvice(this, first, second, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint))
    }

    fun buildChoiceItems(cartProducts: List<CartProduct>?, cartProduct: CartProduct?, items: List<Any>?) {
        val point = Factory.makeJP(buildChoiceItemsJoinPoint, this, this, arrayOf<Any?>(cartProducts, cartProduct, items))
        buildChoiceItemsAdvice(this, cartProducts, cartProduct, items, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint)
    }

    open fun buildItems(cartProduct: CartProduct?, items: List<Any>?) {
        val point = Factory.makeJP(buildItemsJoinPoint, this, this, cartProduct, items)
        buildItemsAdvice(this, cartProduct, items, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun trackPageType(helper: AnalyticsHelper?) {
        val point = Factory.makeJP(trackPageTypeJoinPoint, this, this, helper)
        trackPageTypeAdvice(this, helper, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Join point statics and method bodies woven in by the logging aspect
    companion object {

        @JvmField
        var buildChoiceItemsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var showErrorJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var bindFloatValueJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var trackPageTypeJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isActionAllowedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var favoriteJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var loadEnergyJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var buildItemsJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Every advice wrapper runs the body first, then logs to the global telemetry manager only
         * when one exists, and returns the body's result boxed, or null for void bodies.
         */
        @JvmStatic
        fun isIndexEnabledAdvice(model: OrderPDPViewModel, index: Int, point: JoinPoint?, logging: AspectLogging?,
                                 joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(isIndexEnabledBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun toggleFavoriteBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // loadCompleted is reset first, so observers see loading before any favourite state
            // change.
            model.loadCompleted.value = false
            model.trackPageType(AnalyticsHelper.getOrInitInstance())
            // Customizable products are always re-sent as favourites. Otherwise, unfavouriting
            // happens only when a favoriteId is known, and with no favoriteId the call changes
            // nothing beyond loadCompleted and page tracking.
            if (model.customizable) {
                model.favouriteState.value = true
                // favouriteState is set to true before the request, so the UI shows the favourite
                // even if sendFavourite later fails.
                if (product != null && product.product != null) {
                    model.sendFavourite(product, product.product.productName.longName, true, model.isRewardPdpFlow)
                }
                if (model.inStock) {
                    AnalyticsHelper.getOrInitInstance().trackEvent("Favorite", "Edit Item", "Ordering > Item", "207")
                } else {
                    AnalyticsHelper.getOrInitInstance().trackEvent("Favorite Item", "Ordering", "Ordering > Item", "691")
                }
            } else if (AppCoreUtils.isNotEmpty(model.favoriteId)) {
                model.favouriteState.value = false
                model.unfavouriteProduct(model.favoriteId, product)
                if (!model.inStock) {
                    AnalyticsHelper.getOrInitInstance().trackEvent("Unfavorite Item", "Ordering", "Ordering > Item", "692")
                }
            }
        }

        /**
         * Tracks the component at [index] and every other component with the same product code.
         */
        @JvmStatic
        fun updateComponentIndexesBody(model: OrderPDPViewModel, index: Int, product: CartProduct, point: JoinPoint?) {
            // A null or empty component list gives size 0 and falls through to the else branch.
            val notEmpty = AppCoreUtils.isNotEmpty(product.components)
            // The index-to-position mapping assumes every component element is a CartProduct; any
            // other type throws ClassCastException on the casts below.
            val size = if (notEmpty) product.components.size else 0
            // An out-of-range or empty selection records position 0 instead of failing. For
            // example, index 5 on 3 components adds 0.
            if (size > 0 && index < size) {
                val selected = product.components[index] as CartProduct
                // pendingChoiceIds is never cleared here, so repeated calls accumulate. The index
                // is added even if it is already present, so duplicates can occur for the index
                // itself.
                model.pendingChoiceIds.add(index)
                for (position in 0 until product.components.size) {
                    val component = product.components[position] as CartProduct
                    // Other positions are added once each. For example, with codes [10, 20, 10]
                    // and index 0, positions 0 and 2 are added.
                    if (!model.pendingChoiceIds.contains(position) && component.productCode == selected.productCode) {
                        model.pendingChoiceIds.add(position)
                    }
                }
            } else {
                model.pendingChoiceIds.add(0)
            }
        }

        @JvmStatic
        fun updateFavoriteVisibilityBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // The reward flow signals through selectedLiveData instead of favoriteUpdated, so only
            // one of the two observers fires per call.
            if (model.isRewardPdpFlow) {
                model.selectedLiveData.value = true
            } else {
                model.favoriteUpdated.value = true
            }
        }

        @JvmStatic
        @BindingAdapter("floatValue")
        fun bindFloatValue(view: View?, value: Float) {
            // This is a static binding adapter, so the join point has no this or target object.
            val point = Factory.makeJP(bindFloatValueJoinPoint, null, null, view, Conversions.floatObject(value))
            bindFloatValueAdvice(view, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun onEnergyValueLoadedAdvice(model: OrderPDPViewModel, priceModel: PriceCalorieViewModel?,
                                      value: EnergyTextValue?, exception: McDException?,
                                      errorInfo: PerfHttpErrorInfo?, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            onEnergyValueLoadedBody(model, priceModel, value, exception, errorInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateSelectedPositionAdvice(model: OrderPDPViewModel, position: Int?, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateSelectedPositionBody(model, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectChoiceAdvice(model: OrderPDPViewModel, product: CartProduct?, index: Int, point: JoinPoint?,
                               logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectChoiceBody(model, product, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getProductLiveDataAdvice(model: OrderPDPViewModel, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            val data: MutableLiveData<*>? = getProductLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun showErrorAdvice(model: OrderPDPViewModel, e: McDException?, point: JoinPoint?, logging: AspectLogging?,
                            joinPoint: ProceedingJoinPoint): Any? {
            showErrorBody(model, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The wrapper returns the same product it was given, not any value produced by the
            // body.
            updateCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, product)
            }
            return product
        }

        @JvmStatic
        fun setNutritionAvailableAdvice(model: OrderPDPViewModel, value: Boolean, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setNutritionAvailableBody(model, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFrozenBeefTextBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // When the frozen beef feature is disabled, the live data keeps its previous value
            // instead of being reset to false.
            if (FrozenBeefPresenterImpl().isFrozenBeefEnabled()) {
                // Both the restaurant and the product must be present, otherwise the text is
                // hidden. The product code and the restaurant id are converted with toInt, so
                // non-numeric values throw.
                val show = if (StoreHelper.getCurrentRestaurant() != null && product != null)
                    FrozenBeefHelper.getInstance().showFrozenBeefText(product.productCode.toInt(),
                            StoreHelper.getCurrentRestaurant().id.toInt(), null)
                else false
                model.getFrozenBeefTextLiveData().value = show
            }
        }

        @JvmStatic
        fun setFavoriteProductAdvice(model: OrderPDPViewModel, itemCode: String?, product: CartProduct?,
                                     showMsg: Boolean, point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            setFavoriteProductBody(model, itemCode, product, showMsg, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setSkipNextRefreshBody(model: OrderPDPViewModel, skip: Boolean, point: JoinPoint?) {
            model.skipNextRefresh = skip
        }

        @JvmStatic
        fun unfavouriteProductAdvice(model: OrderPDPViewModel, favoriteId: String?, product: CartProduct?,
                                     point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            unfavouriteProductBody(model, favoriteId, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateFavoriteStatusBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            val favoritedCartProduct: CartProductWrapper? = FavoriteProductsHelper.getFavoritedCartProduct(product)
            if (favoritedCartProduct != null) {
                // The favourite id from the stored wrapper is applied before the state is flipped,
                // so observers of favouriteState see the id already in place.
                model.applyFavoriteStatus(favoritedCartProduct.favoriteId, product)
                model.favouriteState.value = true
            } else {
                model.favouriteState.value = false
            }
        }

        @JvmStatic
        fun showErrorMessageAdvice(model: OrderPDPViewModel, e: McDException?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            showErrorMessageBody(model, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadEnergyForChoiceAdvice(model: OrderPDPViewModel, product: Product?, cartProduct: CartProduct?,
                                      productQuantity: Int, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            loadEnergyForChoiceBody(model, product, cartProduct, productQuantity, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleBasketResponseAdvice(model: OrderPDPViewModel, response: HashMapResponse?, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleBasketResponseBody(model, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleProductListAdvice(model: OrderPDPViewModel, list: List<*>?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleProductListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun trackQuantityChangeBody(model: OrderPDPViewModel, viewId: Int, product: CartProduct, point: JoinPoint?) {
            val helper = AnalyticsHelper.getOrInitInstance()
            model.trackPageType(helper)
            // In stock, the page name is set on the data layer before trackView, so the view is
            // recorded under the basket item page. Null product or productName here throws.
            if (model.inStock) {
                helper.setDataLayerValue("page.pageName",
                        ("Checkout > Basket > Item > " + product.product.productName.longName) as Any)
                helper.trackView("Checkout > Basket > Item > " + product.product.productName.longName, null)
                helper.trackEvent("Quantity Change", "Edit Item", "Ordering > Item", "206")
            } else {
                // Out of stock, the plus button is the only view id reported as Plus; any other id
                // counts as Minus.
                helper.trackEvent(if (viewId == R.id.plus) "Change Quantity > Plus" else "Change Quantity > Minus",
                        "Ordering", "Ordering > Item", "693")
            }
        }

        @JvmStatic
        fun updateProductAdvice(model: OrderPDPViewModel, product: Product?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun refreshProductBody(model: OrderPDPViewModel, point: JoinPoint?) {
            model.refreshProduct()
        }

        @JvmStatic
        fun processIntentBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            model.processIntent(intent)
        }

        @JvmStatic
        fun updateProductChoiceAdvice(model: OrderPDPViewModel, product: Product?, cartProduct: CartProduct?,
                                      index: Int, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            updateProductChoiceBody(model, product, cartProduct, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getFavoriteCartProductBody(model: OrderPDPViewModel, intent: Intent, point: JoinPoint?): CartProduct? {
            // -1 is the default used when the extra is missing; whatever getData returns for that
            // id is cast, and a non-CartProduct value throws ClassCastException.
            val dataId = intent.getIntExtra("FAV_ORDER_PRODUCT_DATA", -1)
            return DataPassUtils.getInstance().getData(dataId) as CartProduct?
        }

        /**
         * Tracks the choice at [index] and every other choice with the same product code.
         */
        @JvmStatic
        fun updateChoiceIndexesBody(model: OrderPDPViewModel, index: Int, product: CartProduct, point: JoinPoint?) {
            // Unlike the component variant, there is no emptiness check, so a null choices list
            // throws here.
            val size = product.choices.size
            // An out-of-range or empty selection falls back to recording position 0.
            if (size > 0 && index < size) {
                val selected = product.choices[index] as CartProduct
                model.pendingChoiceIds.add(index)
                for (position in 0 until product.choices.size) {
                    val choice = product.choices[position] as CartProduct
                    // Positions sharing the selected product code are added once each. For
                    // example, codes [7, 7, 9] with index 1 add 1, then 0.
                    if (!model.pendingChoiceIds.contains(position) && choice.productCode == selected.productCode) {
                        model.pendingChoiceIds.add(position)
                    }
                }
            } else {
                model.pendingChoiceIds.add(0)
            }
        }

        @JvmStatic
        fun sendFavouriteAdvice(model: OrderPDPViewModel, cartProduct: CartProduct?, name: String?,
                                isFavourite: Boolean, isRemoteUpdate: Boolean, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            sendFavouriteBody(model, cartProduct, name, isFavourite, isRemoteUpdate, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadEnergyForChoiceBody(model: OrderPDPViewModel, product: Product?, cartProduct: CartProduct?,
                                    productQuantity: Int, point: JoinPoint?) {
            val priceModel = PriceCalorieViewModel(product, productQuantity)
            priceModel.setCartProduct(cartProduct)
            // The callback may run after this method returns; the priceModel captured here is the
            // one passed back so the result matches this request.
            EnergyInfoHelper.getEnergyValueForPDP(priceModel) { value, exception, errorInfo ->
                model.onEnergyValueLoaded(priceModel, value, exception, errorInfo)
            }
        }

        @JvmStatic
        fun hasProductAdvice(model: OrderPDPViewModel, productCode: Long, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(hasProductBody(model, productCode, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onEnergyValueLoadedBody(model: OrderPDPViewModel, priceModel: PriceCalorieViewModel?,
                                    value: EnergyTextValue?, exception: McDException?,
                                    errorInfo: PerfHttpErrorInfo?, point: JoinPoint?) {
            model.applyEnergyText(value, priceModel)
        }

        @JvmStatic
        fun addProductChoiceAdvice(model: OrderPDPViewModel, cartProduct: CartProduct?, selectedPosition: Int,
                                   point: JoinPoint?, logging: AspectLogging?,
                                   joinPoint: ProceedingJoinPoint): Any? {
            addProductChoiceBody(model, cartProduct, selectedPosition, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectProductDimensionBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?) {
            // The toggles are rebuilt so their count and order match productDimensions one for
            // one.
            model.dimensionToggles.clear()
            for (i in 0 until model.productDimensions.size) {
                // Dimensions without a product never match and stay toggled off.
                if (model.productDimensions[i].product != null && model.productDimensions[i].product.id == product.id) {
                    model.currentPosition = i
                    // quantity receives the dimension position, not an item count. If several
                    // dimensions share the product id, the last match wins.
                    model.quantity.value = i
                    model.dimensionToggles.add(ObservableBoolean(true))
                } else {
                    model.dimensionToggles.add(ObservableBoolean(false))
                }
            }
        }

        @JvmStatic
        fun filterProductsAdvice(model: OrderPDPViewModel, products: List<*>?, badge: CartProduct?,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            filterProductsBody(model, products, badge, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun routeIntentBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // -1 marks the absence of an advertisable product id; any other value, including 0,
            // takes the loadFromIntent path.
            if (model.advertisableProductId != -1L) {
                model.loadFromIntent(intent)
            } else {
                model.processIntent(intent)
            }
        }

        @JvmStatic
        fun loadProductsByTypeAdvice(model: OrderPDPViewModel, type: Product.Type?, list: List<*>?,
                                     point: JoinPoint?, logging: AspectLogging?,
                                     joinPoint: ProceedingJoinPoint): Any? {
            loadProductsByTypeBody(model, type, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun canAddToBasketAdvice(model: OrderPDPViewModel, product: CartProduct?, channelId: Int, flag: Boolean,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = Conversions.booleanObject(canAddToBasketBody(model, product, channelId, flag, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGlobalTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Returns whether the dimension at index can be chosen; false while no detailed cart
         * product is loaded, even if the index is valid.
         */
        @JvmStatic
        fun isDimensionSelectableBody(model: OrderPDPViewModel, index: Int, point: JoinPoint?): Boolean {
            val value: Any? = model.detailedCartProductLiveData.value
            val result = false
            if (value != null) {
                // Throws IndexOutOfBoundsException when index is outside productDimensions,
                // because the lookup runs before any bounds check.
                val productCode = model.productDimensions[index].productCode
                // A toggled-on dimension is treated as selectable when the cart product carries
                // validation error -1036, even if hasProduct rejects its code.
                if (model.getDimensionToggle(index) != null && model.getDimensionToggle(index)!!.get()) {
                    // Throws NullPointerException if promoFlagLiveData has never been set, since
                    // the value is forced with !!.
                    if (model.promoFlagLiveData.value!! &&
                            model.detailedCartProductLiveData.value!!.validationErrorCode == -1036) {
                        // Raising both the change and add-to-cart flags here is a side effect of a
                        // query, so each call with the promo flag set and error -1036 pushes these
                        // values again.
                        model.getChangedLiveData().value = true
                        model.getAddToCartLiveData().value = true
                    }
                    // result is always false, so this returns true only for error -1036 or a
                    // product the model already has.
                    return if (model.detailedCartProductLiveData.value!!.validationErrorCode == -1036 ||
                            model.hasProduct(productCode)) true else result
                }
                // For a toggled-off dimension the validation error is ignored and only hasProduct
                // decides.
                return model.hasProduct(productCode)
            }
            return false
        }

        @JvmStatic
        fun setCurrentPositionBody(model: OrderPDPViewModel, index: Int, point: JoinPoint?) {
            // Exactly the toggle at index becomes true. An index outside the range turns every
            // toggle off while currentPosition still takes the value.
            model.currentPosition = index
            for (i in 0 until model.dimensionToggles.size) {
                model.dimensionToggles[i].set(index == i)
            }
        }
    }
}
