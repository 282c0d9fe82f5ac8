package com.ralnotra.pdpredesign.presentation.viewmodel

import android.app.Application
import android.content.Intent
import android.os.Bundle
import android.os.Handler
import android.text.SpannableString
import android.text.TextUtils
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.DataPassUtils
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.nutrition.util.EnergyInfoHelper
import com.ralnotra.order.util.ProductHelper
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList

/**
 * This is the product detail view model. Most logic sits in static body functions in the
 * companion, and each public method reaches its body through logging advice.
 */
open class OrderPDPViewModel(application: Application) : OrderPDPViewModelBase(application) {

    @JvmField var favouriteState: MutableLiveData<Boolean>? = null
    @JvmField var productCodeLive: MutableLiveData<Long>? = null
    @JvmField var isEditingCustomization: Boolean = false
    @JvmField var availableField: ObservableField<Boolean>? = null
    @JvmField var dimensionToggles: List<ObservableBoolean>? = null
    @JvmField var productId: Long = 0L
    @JvmField var currentProduct: Product? = null
    @JvmField var displayName: String? = null
    @JvmField var selectedCartProduct: CartProduct? = null
    @JvmField var productUseCase: ProductUseCase? = null
    @JvmField var taxDisclaimerLive: MutableLiveData<Boolean>? = null
    @JvmField var favouriteUseCase: FavouriteUseCase? = null
    @JvmField var basketUseCase: BasketUseCase? = null
    @JvmField var nutritionUseCase: NutritionUseCase? = null
    @JvmField var priceText: ObservableField<String>? = null
    @JvmField var nutritionVisibleLive: MutableLiveData<Boolean>? = null
    @JvmField var energyText: ObservableField<SpannableString>? = null
    @JvmField var errorMessageLive: MutableLiveData<String>? = null
    @JvmField var caloriesText: ObservableField<String>? = null
    @JvmField var soldOutState: MutableLiveData<Boolean>? = null
    @JvmField var imageUrl: ObservableField<String>? = null
    @JvmField var orderDataSourceConnector: OrderDataSourceConnector? = null
    @JvmField var isEditMode: Boolean = false
    @JvmField var favouriteAddedLive: MutableLiveData<Boolean>? = null
    /**
     * The index of the chosen size, used with dimensionToggles.
     */
    @JvmField var selectedIndex: Int = 0
    @JvmField var lastProductId: Long = 0L
    @JvmField var confirmationLive: MutableLiveData<Boolean>? = null
    @JvmField var priceVisibleLive: MutableLiveData<Boolean>? = null
    @JvmField var choiceNames: ArrayList<String>? = null
    /**
     * Set to skip exactly one cart refresh in processIntentBody, which then clears it.
     */
    @JvmField var skipNextRefresh: Boolean = false
    @JvmField var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Set when loading starts and read when it ends, to enforce the 500 ms minimum display time.
     */
    @JvmField var loadStartTime: Long = 0L

    open fun onCartProductChanged(position: Int, product: CartProduct?) {
        // Each public method builds a join point and passes it to its advice, which runs the body
        // and reports it to telemetry when a manager exists.
        val point = Factory.makeJP(onCartProductChangedPart, this, this, Conversions.intObject(position), product)
        onCartProductChangedAdvice(this, position, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun handleProduct(product: Product?) {
        val point = Factory.makeJP(handleProductPart, this, this, product)
        handleProductAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun buildContentDescription(index: Int, view: View?, selected: Boolean): String? {
        val point = Factory.makeJP(buildContentDescriptionPart, this, this,
            arrayOf<Any?>(Conversions.intObject(index), view, Conversions.booleanObject(selected)))
        return buildContentDescriptionAdvice(this, index, view, selected, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as String?
    }

    fun initFromIntent(intent: Intent?) {
        val point = Factory.makeJP(initFromIntentPart, this, this, intent)
        initFromIntentAdvice(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun selectDimension(product: CartProduct, dimension: ProductDimension) {
        val point = Factory.makeJP(selectDimensionPart, this, this, product, dimension)
        selectDimensionAdvice(this, product, dimension, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun formatText(text: String?): String? {
        val point = Factory.makeJP(formatTextPart, this, this, text)
        return formatTextAdvice(this, text, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun handleHashMapResponse(response: HashMapResponse?) {
        val point = Factory.makeJP(handleHashMapResponsePart, this, this, response)
        handleHashMapResponseAdvice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateEnergyText(value: EnergyTextValue?, priceModel: PriceCalorieViewModel?) {
        val point = Factory.makeJP(updateEnergyTextPart, this, this, value, priceModel)
        updateEnergyTextAdvice(this, value, priceModel, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateCartProduct(message: String?, product: CartProduct?, flag: Boolean) {
        val point = Factory.makeJP(updateCartProductPart, this, this,
            arrayOf<Any?>(message, product, Conversions.booleanObject(flag)))
        updateCartProductAdvice(this, message, product, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun initFromArguments(args: Bundle?, intent: Intent?) {
        val point = Factory.makeJP(initFromArgumentsPart, this, this, args, intent)
        initFromArgumentsAdvice(this, args, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isInStock(dimensionIndex: Int?): ObservableBoolean? {
        val point = Factory.makeJP(isInStockPart, this, this, dimensionIndex)
        return isInStockAdvice(this, dimensionIndex, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint) as ObservableBoolean?
    }

    open fun onEnergyValueLoaded(priceModel: PriceCalorieViewModel?, value: EnergyTextValue?, exception: McDException?,
                                 errorInfo: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onEnergyValueLoadedPart, this, this, arrayOf<Any?>(priceModel, value, exception, errorInfo))
        onEnergyValueLoadedAdvice(this, priceModel, value, exception, errorInfo, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint)
    }

    fun updateChoiceSelections(counts: SparseIntArray?, price: Double, products: List<CartProduct>?,
                               selectedProducts: List<CartProduct>?, count: Int, items: List<Any>?) {
        val point = Factory.makeJP(updateChoiceSelectionsPart, this, this,
            arrayOf<Any?>(counts, Conversions.doubleObject(price), products, selectedProducts, Conversions.intObject(count), items))
        updateChoiceSelectionsAdvice(this, counts, price, products, selectedProducts, count, items, point,
            AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun applyCartProduct(product: CartProduct, flag: Boolean) {
        val point = Factory.makeJP(applyCartProductPart, this, this, product, Conversions.booleanObject(flag))
        applyCartProductAdvice(this, product, flag, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun showProductMessage(message: String?, product: CartProduct?) {
        val point = Factory.makeJP(showProductMessagePart, this, this, message, product)
        showProductMessageAdvice(this, message, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setLoading(loading: Boolean) {
        val point = Factory.makeJP(setLoadingPart, this, this, Conversions.booleanObject(loading))
        setLoadingAdvice(this, loading, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateDisclaimer(priceModel: PriceCalorieViewModel?, info: PriceEnergyDisclaimerInfo?) {
        val point = Factory.makeJP(updateDisclaimerPart, this, this, priceModel, info)
        updateDisclaimerAdvice(this, priceModel, info, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Join point descriptors used by the logging aspect.
        @JvmField var handleProductPart: JoinPoint.StaticPart? = null
        @JvmField var updateChoiceSelectionsPart: JoinPoint.StaticPart? = null
        @JvmField var updateEnergyTextPart: JoinPoint.StaticPart? = null
        @JvmField var updateDisclaimerPart: JoinPoint.StaticPart? = null
        @JvmField var updateCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var showProductMessagePart: JoinPoint.StaticPart? = null
        @JvmField var setLoadingPart: JoinPoint.StaticPart? = null
        @JvmField var initFromIntentPart: JoinPoint.StaticPart? = null
        @JvmField var handleHashMapResponsePart: JoinPoint.StaticPart? = null
        @JvmField var applyCartProductPart: JoinPoint.StaticPart? = null
        @JvmField var formatTextPart: JoinPoint.StaticPart? = null
        @JvmField var buildContentDescriptionPart: JoinPoint.StaticPart? = null
        @JvmField var onEnergyValueLoadedPart: JoinPoint.StaticPart? = null
        @JvmField var onCartProductChangedPart: JoinPoint.StaticPart? = null
        @JvmField var isInStockPart: JoinPoint.StaticPart? = null
        @JvmField var selectDimensionPart: JoinPoint.StaticPart? = null
        @JvmField var initFromArgumentsPart: JoinPoint.StaticPart? = null

        @JvmStatic
        fun handleIntentExtrasBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // The extras are checked in a fixed order: favourite first, then order, then
            // promotion. An intent that carries several of them is handled only by the first that
            // matches. A null intent or none of them does nothing.
            if (intent != null && intent.getSerializableExtra("FAV_ORDER_PRODUCT_DATA") != null) {
                model.handleFavouriteIntent(intent)
            } else if (intent != null && intent.getSerializableExtra("ORDER_PRODUCT_DATA") != null) {
                model.handleOrderIntent(intent)
            } else if (intent != null && intent.getSerializableExtra("ORDER_PROMOTION_PRODUCT_DATA") != null) {
                model.handleIntent(intent)
            }
        }

        // Around advice: runs the body, then reports the join point to telemetry.
        @JvmStatic
        fun refreshCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            refreshCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setAddToOrderEnabledAdvice(model: OrderPDPViewModel, enabled: Boolean, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setAddToOrderEnabledBody(model, enabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun checkTaxDisclaimerBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // The visibility of the tax disclaimer follows the app configuration flag, with no
            // per-product rule.
            val showDisclaimer = AppConfigurationManager.getConfiguration().isEnabled("user_interface.showTaxDisclaimer")
            model.getTaxDisclaimerVisible().setValue(showDisclaimer)
        }

        @JvmStatic
        fun updateChoiceAtAdvice(model: OrderPDPViewModel, index: Int, product: CartProduct?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateChoiceAtBody(model, index, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDimensionToggleStateAdvice(model: OrderPDPViewModel, dimensionIndex: Int, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The boolean result is boxed once and the same object is passed to telemetry and
            // returned.
            val result = Conversions.booleanObject(getDimensionToggleStateBody(model, dimensionIndex, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun addToFavouritesBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            // The observer is registered with the composite before subscribing, so clearing the
            // disposables also drops a pending favourite call.
            val observer = AddFavouriteObserver(model)
            model.disposables.b(observer)
            // The call runs on a background scheduler and delivers on the main thread, so observer
            // callbacks may touch LiveData directly.
            model.favouriteUseCase!!.addFavourite(product)
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(observer)
        }

        @JvmStatic
        fun handleProductAdvice(model: OrderPDPViewModel, product: Product?, point: JoinPoint?,
                                logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun replaceChoiceAtAdvice(model: OrderPDPViewModel, index: Int, product: CartProduct?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            replaceChoiceAtBody(model, index, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun createProductObserverBody(model: OrderPDPViewModel, point: JoinPoint?): McDObserver<*> {
            val observer = ProductDetailObserver(model)
            model.disposables.b(observer)
            return observer
        }

        @JvmStatic
        fun isDimensionAvailableAdvice(model: OrderPDPViewModel, index: Int, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isDimensionAvailableBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun readIntentExtrasAdvice(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            readIntentExtrasBody(model, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadEnergyInfoBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            if (product != null) {
                // The quantity is floored at 1, so a zero or negative cart quantity still prices
                // and energy-rates one item.
                val quantity = Math.max(product.getQuantity(), 1)
                val priceModel = PriceCalorieViewModel(product.getProduct(), quantity)
                priceModel.setCartProduct(product)
                // When a product is already loaded, the selected cart product overrides the one
                // passed in, so energy follows the on-screen selection.
                if (model.currentProduct != null) {
                    priceModel.setCartProduct(model.selectedCartProduct)
                }
                // The result comes back through onEnergyValueLoaded together with the exception
                // and error info, so that method also handles the failure path.
                EnergyInfoHelper.getEnergyValueForPDP(priceModel) { value, exception, errorInfo ->
                    model.onEnergyValueLoaded(priceModel, value, exception, errorInfo)
                }
            }
        }

        @JvmStatic
        fun loadBasketPricesBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // Despite its name, this cancels the order through the basket use case; the result is
            // observed on the main thread.
            val observer = ClearOrderCacheObserver(model)
            model.disposables.b(observer)
            model.basketUseCase!!.cancelOrder()
                .b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(observer)
        }

        @JvmStatic
        fun getCartProductFromIntentAdvice(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?,
                                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val product: CartProduct? = getCartProductFromIntentBody(model, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, product)
            }
            return product
        }

        @JvmStatic
        fun selectDimensionIndexAdvice(model: OrderPDPViewModel, index: Int, point: JoinPoint?,
                                       logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectDimensionIndexBody(model, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setNutritionVisibilityAdvice(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setNutritionVisibilityBody(model, visible, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setEditingCustomizationAdvice(model: OrderPDPViewModel, editing: Boolean, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setEditingCustomizationBody(model, editing, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setPriceVisibilityBody(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?) {
            if (visible) {
                // Turning the state on also starts watching the cart; the start time consulted
                // when turning it off is not set here.
                model.outOfStockLive.setValue(true)
                model.observeCart()
            } else {
                // Keep the state for at least 500 ms before switching it off.
                val elapsed = System.currentTimeMillis() - model.loadStartTime
                if (elapsed >= 500L) {
                    model.outOfStockLive.setValue(false)
                } else {
                    // The delayed call runs on the Handler's looper, so this must be called on a
                    // thread that has one; the main thread qualifies here.
                    Handler().postDelayed({ model.finishLoading() }, 500L - elapsed)
                }
                // The start time is reset on both branches, so a second off call measures from
                // zero and takes the immediate branch.
                model.loadStartTime = 0L
            }
        }

        @JvmStatic
        fun loadDataAdvice(model: OrderPDPViewModel, productId: Long, point: JoinPoint?,
                           logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            loadDataBody(model, productId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCurrentProductBody(model: OrderPDPViewModel, point: JoinPoint?): Product? {
            return model.currentProduct
        }

        @JvmStatic
        fun getPriceVisibleLiveBody(model: OrderPDPViewModel, point: JoinPoint?): MutableLiveData<Boolean>? {
            return model.priceVisibleLive
        }

        @JvmStatic
        fun getAvailableFieldObservableBody(model: OrderPDPViewModel, point: JoinPoint?): ObservableField<Boolean>? {
            return model.availableField
        }

        @JvmStatic
        fun processIntentBody(model: OrderPDPViewModel, intent: Intent?, point: JoinPoint?) {
            // A reward product arrives as an int key into DataPassUtils rather than as the object;
            // a missing key falls back to -1.
            val favoriteProduct = if (intent != null && intent.hasExtra("REWARD_ORDER_PRODUCT_DATA")) {
                val tempIndex = intent.getIntExtra("REWARD_ORDER_PRODUCT_DATA", -1)
                DataPassUtils.getInstance().getData(tempIndex) as CartProduct?
            } else null

            // With no reward product and a real product id, the current selection is re-emitted
            // when it has customizations, so observers redraw without a reload.
            if (favoriteProduct == null && model.productId != -1L) {
                if (model.selectedCartProductLive.value != null &&
                    AppCoreUtils.isNotEmpty(model.orderDataSourceConnector!!.getCustomizationsString(model.selectedCartProductLive.value as CartProduct))) {
                    model.selectedCartProductLive.setValue(model.selectedCartProductLive.value)
                } else if (model.skipNextRefresh.not()) {
                    model.refreshCart()
                } else {
                    model.skipNextRefresh = false
                }
            } else if (favoriteProduct == null) {
                model.applyIntent(intent)
            } else {
                // The intent is non-null here, because a reward product can only be found when the
                // intent has the extra.
                val cartProduct: CartProduct? = model.getCartProductFromIntent(intent!!)
                if (cartProduct != null) {
                    model.lastProductId = cartProduct.getProductCode()
                    // The UUID is reset and the quantity forced to one, so the reused product is
                    // treated as a new single item rather than an existing basket line.
                    cartProduct.resetUUID()
                    ProductHelper.setFavouriteCartProductQuantityToOne(cartProduct)
                    model.selectedCartProductLive.setValue(cartProduct)
                } else if (model.selectedCartProductLive.value != null) {
                    model.selectedCartProductLive.setValue(model.selectedCartProductLive.value)
                }
            }
        }

        @JvmStatic
        fun indexOfCartProductAdvice(model: OrderPDPViewModel, list: List<*>?, product: CartProduct?, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.intObject(indexOfCartProductBody(model, list, product, joinPoint))
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setNutritionVisibilityBody(model: OrderPDPViewModel, visible: Boolean, point: JoinPoint?) {
            // Hiding also clears the sold-out flag; showing leaves it as it was.
            if (!visible) {
                model.soldOutLive.setValue(false)
            }
            model.availableLive.setValue(visible)
        }

        @JvmStatic
        fun getSizeProductsBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?): List<Product> {
            val productDimensions = ArrayList<Product>()
            // Only dimensions flagged to be shown to customers are kept, in their original order;
            // an empty or missing dimension list gives an empty result.
            if (AppCoreUtils.isNotEmpty(product.getDimensions())) {
                for (i in 0 until product.getDimensions().size) {
                    if ((product.getDimensions().get(i) as ProductDimension).isShowSizeToCustomer()) {
                        productDimensions.add((product.getDimensions().get(i) as ProductDimension).getProduct())
                    }
                }
            }
            return productDimensions
        }

        @JvmStatic
        fun confirmOrProceedBody(model: OrderPDPViewModel, point: JoinPoint?) {
            // When confirmation is needed, a prompt is raised through LiveData and the action
            // waits for the user; otherwise it proceeds at once.
            if (model.needsConfirmation()) {
                model.getConfirmationPrompt().setValue(true)
            } else {
                model.proceedWithoutConfirmation()
            }
        }

        @JvmStatic
        fun updateCartProductAtAdvice(model: OrderPDPViewModel, index: Int, product: CartProduct?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCartProductAtBody(model, index, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getProductDisplayNameBody(model: OrderPDPViewModel, product: Product, point: JoinPoint?): String {
            // The long name is preferred, then the short name, then a "not available" string; the
            // result is trimmed of leading and trailing control characters and spaces.
            return (if (!TextUtils.isEmpty(product.getProductName().getLongName())) product.getProductName().getLongName()
            else if (!TextUtils.isEmpty(product.getProductName().getName())) product.getProductName().getName()
            else model.getString(R.string.common_not_available)).trim { it <= ' ' }
        }

        @JvmStatic
        fun isCustomizationLinkEnabledBody(model: OrderPDPViewModel, point: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().isEnabled("user_interface.order.display_customization_link")
        }

        @JvmStatic
        fun handleHashMapResponseAdvice(model: OrderPDPViewModel, response: HashMapResponse?, point: JoinPoint?,
                                        logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleHashMapResponseBody(model, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showCustomizationIfEditingBody(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint?) {
            if (model.isEditingCustomization) {
                model.showCustomization(product)
            }
        }

        @JvmStatic
        fun setEditingCustomizationBody(model: OrderPDPViewModel, editing: Boolean, point: JoinPoint?) {
            model.isEditingCustomization = editing
        }

        @JvmStatic
        fun updateCartProductAdvice(model: OrderPDPViewModel, message: String?, product: CartProduct?, flag: Boolean,
                                    point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateCartProductBody(model, message, product, flag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDimensionToggleStateBody(model: OrderPDPViewModel, dimensionIndex: Int, point: JoinPoint?): Boolean {
            // An index outside the toggle list throws; the null check covers only a null entry.
            return if (model.dimensionToggles!![dimensionIndex] != null) {
                model.dimensionToggles!![dimensionIndex].get()
            } else false
        }

        @JvmStatic
        fun shouldShowCustomizeBody(model: OrderPDPViewModel, product: Product?, point: JoinPoint?): Boolean {
            // The customize option is shown only while selected; product must then be non-null, or
            // this throws.
            return if (model.isSelected()) {
                ProductHelper.showOrHideCustomize(product!!.getRecipe())
            } else false
        }
    }
}
