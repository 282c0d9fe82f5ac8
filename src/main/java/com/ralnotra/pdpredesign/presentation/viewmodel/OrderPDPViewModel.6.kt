package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.text.SpannableString
import androidx.databinding.ObservableField
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.PriceCalorieViewModel
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.order.util.OrderHelperExtended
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

open class OrderPDPViewModel : OrderPDPViewModelBase() {
    @JvmField var dimensionLiveData: MutableLiveData<Boolean>? = null
    @JvmField var favoriteProduct: FavoriteProduct? = null
    @JvmField var quantityLiveData: MutableLiveData<Int>? = null
    @JvmField var quantity: Int = 0
    @JvmField var errorMessage: MutableLiveData<String>? = null
    @JvmField var priceVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var hasNoOptions: MutableLiveData<Boolean>? = null
    @JvmField var productId: Long = 0L
    @JvmField var currentProduct: Product? = null
    @JvmField var favoriteId: String? = null
    @JvmField var selectedCartProduct: CartProduct? = null
    lateinit var productUseCase: ProductUseCase
    @JvmField var showErrorLiveData: MutableLiveData<Boolean>? = null
    lateinit var favouriteUseCase: FavouriteUseCase
    @JvmField var addToCartLiveData: MutableLiveData<Boolean>? = null
    lateinit var basketUseCase: BasketUseCase
    @JvmField var priceLiveData: MutableLiveData<Boolean>? = null
    lateinit var nutritionUseCase: NutritionUseCase
    @JvmField var changedLiveData: MutableLiveData<Boolean>? = null
    @JvmField var productTitle: ObservableField<String>? = null
    @JvmField var promoFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField var priceText: ObservableField<SpannableString>? = null
    @JvmField var messageLiveData: MutableLiveData<String>? = null
    @JvmField var caloriesText: ObservableField<String>? = null
    @JvmField var selectedFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField var caloriesField: ObservableField<String>? = null
    @JvmField var orderDataSourceConnector: OrderDataSourceConnector? = null
    @JvmField var customized: Boolean = false
    @JvmField var hasPromoLiveData: MutableLiveData<Boolean>? = null
    @JvmField var isRewardPdpFlow: Boolean = false
    @JvmField var customizableField: ObservableField<Boolean>? = null
    @JvmField var singleProduct: Boolean = false
    @JvmField var configurationReady: MutableLiveData<Boolean>? = null
    @JvmField var maxCount: Int = 0
    @JvmField var loadingStateLiveData: MutableLiveData<Boolean>? = null
    @JvmField var lastProductId: Long = 0L
    @JvmField var loadCompleted: MutableLiveData<Boolean>? = null
    @JvmField var disclaimerInfo: PriceEnergyDisclaimerInfo? = null
    @JvmField var favoriteFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField var cartProductLiveData: MutableLiveData<CartProduct>? = null
    @JvmField var availableLiveData: MutableLiveData<Boolean>? = null
    @JvmField var favouriteState: MutableLiveData<Boolean>? = null
    @JvmField var choiceLabel: ObservableField<String>? = null
    @JvmField var favouriteLiveData: MutableLiveData<Boolean>? = null
    @JvmField var isLoadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var highLight: MutableLiveData<Boolean>? = null
    @JvmField var enabled: MutableLiveData<Boolean>? = null
    @JvmField var outOfStockLiveData: MutableLiveData<Boolean>? = null
    @JvmField var disposables = CompositeDisposable()
    @JvmField var dimensionProducts: MutableList<ProductDimension> = ArrayList()
    @JvmField var customizations: MutableList<String> = ArrayList()
    @JvmField var loadStartTime: Long = 0L

    fun setProductId(id: Long) {
        // Primitive arguments are boxed for the join point and unboxed again by the advice result
        // conversion.
        val point = Factory.makeJP(setProductIdJoinPoint, this, this, Conversions.longObject(id))
        setProductIdAdvice(this, id, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    @Suppress("UNCHECKED_CAST")
    fun filterChoices(choices: List<CartProduct>?): List<CartProduct>? {
        val point = Factory.makeJP(filterChoicesJoinPoint, this, this, choices)
        return filterChoicesAdvice(this, choices, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<CartProduct>?
    }

    open fun hasChoice(index: Int): Boolean {
        val point = Factory.makeJP(hasChoiceJoinPoint, this, this, Conversions.intObject(index))
        return Conversions.booleanValue(hasChoiceAdvice(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun handleIntent(intent: Intent?) {
        val point = Factory.makeJP(handleIntentJoinPoint, this, this, intent)
        handleIntentAdvice(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setSelectedIndex(index: Int) {
        val point = Factory.makeJP(setSelectedIndexJoinPoint, this, this, Conversions.intObject(index))
        setSelectedIndexAdvice(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getProductTitle(product: Product): String? {
        val point = Factory.makeJP(getProductTitleJoinPoint, this, this, product)
        return getProductTitleAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    @Suppress("UNCHECKED_CAST")
    fun getDimensionProducts(product: Product?): List<Product> {
        val point = Factory.makeJP(getDimensionProductsJoinPoint, this, this, product)
        return getDimensionProductsAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Product>
    }

    @Throws(Exception::class)
    open fun `lambda$made$1`(intent: Intent?) {
        val point = Factory.makeJP(madeLambdaJoinPoint, this, this, intent)
        madeLambdaAdvice(this, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setCustomizationRequired(customizationRequired: Boolean) {
        val point = Factory.makeJP(setCustomizationRequiredJoinPoint, this, this, Conversions.booleanObject(customizationRequired))
        setCustomizationRequiredAdvice(this, customizationRequired, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun countChoices(list: List<CartProduct>?, cartProduct: CartProduct?): Int {
        val point = Factory.makeJP(countChoicesJoinPoint, this, this, list, cartProduct)
        return Conversions.intValue(countChoicesAdvice(this, list, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setQuantity(index: Int, cartProduct: CartProduct?) {
        val point = Factory.makeJP(setQuantityJoinPoint, this, this, Conversions.intObject(index), cartProduct)
        setQuantityAdvice(this, index, cartProduct, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadDimensions(product: Product?) {
        val point = Factory.makeJP(loadDimensionsJoinPoint, this, this, product)
        loadDimensionsAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isAvailable(product: Product): Boolean {
        val point = Factory.makeJP(isAvailableJoinPoint, this, this, product)
        return Conversions.booleanValue(isAvailableAdvice(this, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        // Join point descriptors passed to the woven aspect calls.
        @JvmField var countChoicesJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getDimensionProductsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var getProductTitleJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setCustomizationRequiredJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var loadDimensionsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var hasChoiceJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var isAvailableJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var madeLambdaJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setSelectedIndexJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setProductIdJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var loadProductJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var setQuantityJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var handleIntentJoinPoint: JoinPoint.StaticPart? = null
        @JvmField var filterChoicesJoinPoint: JoinPoint.StaticPart? = null

        @JvmStatic
        fun showDefaultMealBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            var isDefault = false
            val cartProduct = model.getSelectedCartProductLive().value
            if (cartProduct != null && cartProduct.product != null) {
                // Copied before sorting so the product's own dimension list keeps its order.
                val mealDimension: MutableList<ProductDimension> = ArrayList(cartProduct.product.dimensions)
                OrderHelperExtended.sortBySizeCode(mealDimension)
                // When the configured default meal size code is "2", lists of fewer than four
                // sizes take the first visible meal size, while four or more require sizeCodeId 2;
                // with no match nothing is selected and false is returned.
                if (AppCoreUtils.showDefaultMealSizeCode() != null && AppCoreUtils.showDefaultMealSizeCode().equals("2", ignoreCase = true)) {
                    if (mealDimension.size < 4) {
                        for (productDimension in mealDimension) {
                            if (productDimension.product.productType == Product.Type.MEAL && productDimension.isShowSizeToCustomer) {
                                // Publishing the id here drives the product reload; only the first
                                // match is published because of the break.
                                model.getProductIdLive().setValue(productDimension.product.id)
                                isDefault = true
                                break
                            }
                        }
                    } else {
                        for (productDimension in mealDimension) {
                            if (productDimension.product.productType == Product.Type.MEAL && productDimension.isShowSizeToCustomer && (productDimension.sizeCodeId == 2)) {
                                model.getProductIdLive().setValue(productDimension.product.id)
                                isDefault = true
                                break
                            }
                        }
                    }
                } else {
                    // Without the size code setting, the first visible meal dimension after
                    // sorting by size code wins.
                    for (productDimension in mealDimension) {
                        if (productDimension.isShowSizeToCustomer && productDimension.product != null && productDimension.product.productType == Product.Type.MEAL) {
                            model.getProductIdLive().setValue(productDimension.product.id)
                            isDefault = true
                            break
                        }
                    }
                }
            }
            return isDefault
        }

        // True when a favourite item exists and the current cart product differs from it.
        @JvmStatic
        fun isFavoriteModifiedBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            val product = model.favoriteProduct
            if (product != null && product.item != null) {
                val liveData: LiveData<CartProduct>? = model.cartProductLiveData
                // Both a favourite item and a current cart product must be present; a missing cart
                // product counts as unmodified.
                if (liveData != null && liveData.value != null && !DataSourceHelper.getOrderModuleInteractor()
                        .isDuplicateProduct(model.favoriteProduct!!.item, model.cartProductLiveData!!.value)) {
                    return true
                }
            }
            return false
        }

        @JvmStatic
        fun isCustomizedBody(model: OrderPDPViewModel, point: JoinPoint): Boolean {
            return model.customized
        }

        @JvmStatic
        fun hideLoadingBody(model: OrderPDPViewModel, point: JoinPoint) {
            model.getIsLoadingLive().setValue(false)
        }

        @JvmStatic
        fun onClearedBody(model: OrderPDPViewModel, point: JoinPoint) {
            // The parent cleanup runs before the subscriptions are disposed; once disposed the
            // composite cancels anything added later.
            model.`super$onCleared`()
            model.disposables.dispose()
        }

        @JvmStatic
        fun publishQuantityBody(model: OrderPDPViewModel, point: JoinPoint) {
            model.quantityLiveData!!.setValue(model.quantity)
        }

        // Around advice wrappers: run the method body, then report the join point to telemetry.
        @JvmStatic
        fun bindCartProductAdvice(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception from it skips the execution log.
            bindCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // Telemetry is optional; when no manager exists the call is silently skipped.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getIsLoadingLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // Created on first access so callers never receive null from this getter.
            if (model.isLoadingLiveData == null) {
                model.isLoadingLiveData = MutableLiveData()
            }
            return model.isLoadingLiveData
        }

        @JvmStatic
        fun mapDimensionsAdvice(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            mapDimensionsBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDimensionLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.dimensionLiveData == null) {
                model.dimensionLiveData = MutableLiveData()
            }
            return model.dimensionLiveData
        }

        @JvmStatic
        fun selectCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            selectCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getConfigurationReadyBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // Created holding true, unlike most lazily created fields here which start with no
            // value.
            if (model.configurationReady == null) {
                model.configurationReady = MutableLiveData(true)
            }
            return model.configurationReady
        }

        @JvmStatic
        fun getOutOfStockLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.outOfStockLiveData == null) {
                model.outOfStockLiveData = MutableLiveData()
            }
            return model.outOfStockLiveData
        }

        @JvmStatic
        fun getLoadingStateLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.loadingStateLiveData == null) {
                // Starts as true so the screen shows loading until a result clears it.
                model.loadingStateLiveData = MutableLiveData(true)
            }
            return model.loadingStateLiveData
        }

        @JvmStatic
        fun markLoadStartBody(model: OrderPDPViewModel, point: JoinPoint) {
            model.loadStartTime = System.currentTimeMillis()
        }

        @JvmStatic
        fun refreshCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                     joinPoint: ProceedingJoinPoint): Any? {
            refreshCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun trackFavouriteFirstMeaningfulBody(model: OrderPDPViewModel, point: JoinPoint) {
            // Both metrics are recorded before the trace is stopped, since recording after
            // stopping would not attach to it.
            PerfAnalyticsInteractor.getInstance().recordMetric("Favourite The Product", "firstMeaningfulDisplay")
            PerfAnalyticsInteractor.getInstance().recordMetric("Favourite The Product", "firstMeaningfulInteraction")
            PerfAnalyticsInteractor.getInstance().stopTrace("Favourite The Product")
        }

        @JvmStatic
        fun getSelectedFlagLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.selectedFlagLiveData == null) {
                model.selectedFlagLiveData = MutableLiveData()
            }
            return model.selectedFlagLiveData
        }

        @JvmStatic
        fun trackAddToBagBody(model: OrderPDPViewModel, point: JoinPoint) {
            val helper = AnalyticsHelper.getOrInitInstance()
            model.setPageType(helper)
            val list: List<String>? = model.productUseCase.getChoiceNames(model.cartProductLiveData!!.value)
            if (AppCoreUtils.isNotEmpty(list)) {
                helper.putData("product.choice", AppCoreUtils.convertListToString(list))
            }
            // Fails with a null pointer if no cart product has been published yet, so this must
            // run only after a product is bound.
            val value = model.cartProductLiveData!!.value!!
            val quantity = value.quantity
            val priceCalorieViewModel = PriceCalorieViewModel(value.product, quantity, value)
            // A favourite flag that is null counts as not favourited.
            helper.putData("product.favorite",
                    if (model.favouriteLiveData!!.value != null && model.favouriteLiveData!!.value!!) "Favorited Item"
                    else "Non-Favorited Item")
            helper.putData("product.units", model.cartProductLiveData!!.value!!.quantity)
            val productDisplayPrice = DataSourceHelper.getProductPriceInteractor().getProductDisplayPrice(priceCalorieViewModel)
            // Revenue is the display price times quantity, e.g. a price of 3.50 with quantity 2
            // reports 7.00; a quantity of 0 or 1 reports the unit price.
            helper.putData("product.revenue", if (quantity > 1) productDisplayPrice * quantity else productDisplayPrice)
            helper.putData("product.id", model.cartProductLiveData!!.value!!.productCode)
            helper.putData("product.name", model.cartProductLiveData!!.value!!.product.productName.longName)
            helper.trackEvent("Add To Bag", "Ordering", "Ordering > Item Add", "697")
        }

        @JvmStatic
        fun getChoiceLabelBody(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.choiceLabel
        }

        @JvmStatic
        fun trackMakeItAMealBody(model: OrderPDPViewModel, point: JoinPoint) {
            val helper = AnalyticsHelper.getOrInitInstance()
            model.setPageType(helper)
            helper.trackEvent("Make It A Meal", "Ordering", "Ordering > Item", "696")
        }

        @JvmStatic
        fun getChangedLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.changedLiveData == null) {
                model.changedLiveData = MutableLiveData()
            }
            return model.changedLiveData
        }

        @JvmStatic
        fun createObserverBody(model: OrderPDPViewModel, point: JoinPoint): McDObserver<*> {
            return PdpObserver(model)
        }

        @JvmStatic
        fun fetchProductBody(model: OrderPDPViewModel, point: JoinPoint) {
            // The fetch runs on a background scheduler and delivers on the main thread, so the
            // observer may touch LiveData directly.
            model.productUseCase.getProductById(model.productId).b(Schedulers.b()).a(AndroidSchedulers.mainThread()).a(ProductFetchObserver(model))
        }

        @JvmStatic
        fun getCartProductLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<CartProduct>? {
            if (model.cartProductLiveData == null) {
                model.cartProductLiveData = MutableLiveData()
            }
            return model.cartProductLiveData
        }

        @JvmStatic
        fun getCaloriesTextBody(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            return model.caloriesText
        }

        @JvmStatic
        fun getAvailableLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.availableLiveData == null) {
                model.availableLiveData = MutableLiveData()
            }
            return model.availableLiveData
        }

        @JvmStatic
        fun getCustomizationsBody(model: OrderPDPViewModel, point: JoinPoint): List<String> {
            return model.customizations
        }

        @JvmStatic
        fun getFavoriteFlagLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteFlagLiveData == null) {
                model.favoriteFlagLiveData = MutableLiveData()
            }
            return model.favoriteFlagLiveData
        }

        @JvmStatic
        fun getErrorMessageBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<String>? {
            if (model.errorMessage == null) {
                model.errorMessage = MutableLiveData()
            }
            return model.errorMessage
        }

        @JvmStatic
        fun handleResponse(model: OrderPDPViewModel, response: HashMapResponse?) {
            // A static join point, so there is no this or target object; the model travels as an
            // argument.
            val point = Factory.makeJP(handleResponseJoinPoint, null, null, model, response)
            handleResponseAdvice(model, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun reloadProductAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging,
                                joinPoint: ProceedingJoinPoint): Any? {
            reloadProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                   joinPoint: ProceedingJoinPoint): Any? {
            applyCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCartProductLabelAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                      joinPoint: ProceedingJoinPoint): Any? {
            // The label is returned to the caller and also passed to telemetry as the result.
            val label: String? = getCartProductLabelBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, label)
            }
            return label
        }

        @JvmStatic
        fun updateCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            updateCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                    joinPoint: ProceedingJoinPoint): Any? {
            removeCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                 joinPoint: ProceedingJoinPoint): Any? {
            addCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun saveCartProductAdvice(model: OrderPDPViewModel, product: CartProduct?, point: JoinPoint, logging: AspectLogging,
                                  joinPoint: ProceedingJoinPoint): Any? {
            saveCartProductBody(model, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadProduct(model: OrderPDPViewModel, product: Product?) {
            // Like handleResponse, built with null this and target and the model passed as an
            // argument.
            val point = Factory.makeJP(loadProductJoinPoint, null, null, model, product)
            loadProductAdvice(model, product, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun bindCartProductBody(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint) {
            model.setProductId(product.productCode)
            model.setDimensions(product)
            model.setCalories(product)
            model.choiceLabel!!.set(model.productUseCase.getChoiceLabel(product.product))
            // Quantity is floored at 1 so price is never computed for zero items.
            val max = Math.max(product.quantity, 1)
            // With no current product the cart product's own product sets title and price;
            // otherwise the current product and the selected cart product do, and observers are
            // told the product changed.
            if (model.currentProduct == null) {
                model.productTitle!!.set(model.getProductTitle(product.product))
                model.updatePrice(product.product, product, max)
            } else {
                model.getChangedLive().setValue(true)
                model.productTitle!!.set(model.getProductTitle(model.currentProduct!!))
                model.updatePrice(model.currentProduct, model.selectedCartProduct, max)
            }
            model.updateChoiceState()
            // Availability is checked against the cart product's product even when a different
            // current product drives the title and price.
            model.getAvailableLive().setValue(model.isAvailable(product.product))
        }

        @JvmStatic
        fun mapDimensionsBody(model: OrderPDPViewModel, product: CartProduct, point: JoinPoint) {
            // The mapping list may be absent; naming is skipped when it is empty.
            val list = AppConfigurationManager.getInstance().getValueForKey("user_interface.order.dimension_mapping") as List<*>?
            model.customizations.clear()
            model.dimensionProducts.clear()
            if (product.product != null) {
                model.addDimensionProducts(product.product.productType, model.getDimensionProducts(product.product))
            }
            // Names are mapped only when there are at least two dimension products to choose
            // between.
            if (AppCoreUtils.isNotEmpty(list) && AppCoreUtils.isNotEmpty(model.dimensionProducts) && model.dimensionProducts.size > 1) {
                model.mapDimensionNames(list, product)
            }
        }

        // Set to false when the cart product has choices, true otherwise.
        @JvmStatic
        fun getHasNoOptionsBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // The value is fixed on first access; later changes to the selected cart product's
            // choices do not update it.
            if (model.hasNoOptions == null) {
                if (model.getSelectedCartProductLive().value != null
                        && AppCoreUtils.isNotEmpty(model.getSelectedCartProductLive().value!!.choices)) {
                    model.hasNoOptions = MutableLiveData(false)
                } else {
                    model.hasNoOptions = MutableLiveData(true)
                }
            }
            return model.hasNoOptions
        }

        @JvmStatic
        fun getPriceVisibleLiveDataBody(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.priceVisibleLiveData == null) {
                model.priceVisibleLiveData = MutableLiveData()
            }
            return model.priceVisibleLiveData
        }
    }
}
