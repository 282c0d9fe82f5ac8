package com.ralnotra.pdpredesign.presentation.viewmodel

import android.content.Intent
import android.text.SpannableString
import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdcoreapp.order.model.PriceEnergyDisclaimerInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.pdpredesign.domain.usecase.BasketUseCase
import com.ralnotra.pdpredesign.domain.usecase.FavouriteUseCase
import com.ralnotra.pdpredesign.domain.usecase.NutritionUseCase
import com.ralnotra.pdpredesign.domain.usecase.ProductUseCase
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderPDPViewModel : OrderPDPViewModelBase() {

    @JvmField
    var addToCartLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var productCodeLiveData: MutableLiveData<Long>? = null

    @JvmField
    var customizationRequiredLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var availableLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var errorLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var isFavourite: Boolean = false

    @JvmField
    var isFromBasket: Boolean = false

    @JvmField
    var favoriteProduct: FavoriteProduct? = null

    @JvmField
    var quantityLiveData: MutableLiveData<Int>? = null

    @JvmField
    var attributesLiveData: MutableLiveData<Map<String, String>>? = null

    @JvmField
    var favoriteLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var favoriteField: ObservableField<Boolean>? = null

    @JvmField
    var availableField: ObservableField<Boolean>? = null

    @JvmField
    var dimensionToggles: MutableList<ObservableBoolean>? = null

    @JvmField
    var dimensionIndex: Int = 0

    @JvmField
    var errorMessageLiveData: MutableLiveData<String>? = null

    @JvmField
    var loadingLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var loadCompletedLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var energyTextLiveData: MutableLiveData<EnergyTextValue>? = null

    @JvmField
    var cartInfoLiveData: MutableLiveData<Pair<Boolean, CartInfo>>? = null

    @JvmField
    var selectedLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var promoLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var countLiveData: MutableLiveData<Int>? = null

    @JvmField
    var recipeId: Long = 0

    @JvmField
    var productId: Long = 0

    @JvmField
    var currentProduct: Product? = null

    @JvmField
    var displayName: String? = null

    @JvmField
    var productUseCase: ProductUseCase? = null

    @JvmField
    var favoriteStateLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var favouriteUseCase: FavouriteUseCase? = null

    @JvmField
    var addedLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var basketUseCase: BasketUseCase? = null

    @JvmField
    var outOfStockLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var nutritionUseCase: NutritionUseCase? = null

    @JvmField
    var productNameField: ObservableField<String>? = null

    @JvmField
    var priceVisibleLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var priceField: ObservableField<SpannableString>? = null

    @JvmField
    var messageLiveData: MutableLiveData<String>? = null

    @JvmField
    var caloriesField: ObservableField<String>? = null

    @JvmField
    var isEditing: Boolean = false

    @JvmField
    var closeScreenLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var isPromotion: Boolean = false

    @JvmField
    var customizableField: ObservableField<Boolean>? = null

    @JvmField
    var isFromDeal: Boolean = false

    @JvmField
    var quantity: Int = 0

    @JvmField
    var caloriesVisibleLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var cartProductId: Long = 0

    @JvmField
    var editModeLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var disclaimerInfo: PriceEnergyDisclaimerInfo? = null

    @JvmField
    var customizeVisibleLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var cartProductLiveData: MutableLiveData<CartProduct>? = null

    @JvmField
    var progressLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var dimensionsVisibleLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var updatedLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var favoriteEnabledLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var quantityEnabledLiveData: MutableLiveData<Boolean>? = null

    @JvmField
    var limitReachedLiveData: MutableLiveData<Boolean>? = null

    /**
     * Created eagerly, unlike the LiveData fields, so subscriptions can be added to it before any
     * getter has run.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()

    /**
     * Starts empty rather than null, so callers can iterate it without a null check before
     * dimensions are loaded.
     */
    @JvmField
    var productDimensions: MutableList<ProductDimension> = ArrayList()

    @JvmField
    var labels: MutableList<String> = ArrayList()

    /**
     * Starts at -1, which is outside any valid list index, so no position counts as selected until
     * one is set.
     */
    @JvmField
    var selectedPosition: Int = -1

    @JvmField
    var advertisableProductId: Long = 0L

    // Each of these builds the join point and routes the call through the logging advice.
    fun showCustomization(product: CartProduct) {
        // The join point captures this instance as both this and target, with the product as its
        // only argument, so the logged call records the exact input.
        val point = Factory.makeJP(showCustomizationPoint, this, this, product)
        showCustomizationAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun selectProduct(product: CartProduct) {
        val point = Factory.makeJP(selectProductPoint, this, this, product)
        selectProductAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun removeCartProduct(product: CartProduct) {
        val point = Factory.makeJP(removeCartProductPoint, this, this, product)
        removeCartProductAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setDefaultChoice(product: CartProduct) {
        val point = Factory.makeJP(setDefaultChoicePoint, this, this, product)
        setDefaultChoiceAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun setLoading2(loading: Boolean) {
        // The boolean is boxed with Conversions.booleanObject because join point arguments are
        // held as objects. The advice still receives the primitive value separately.
        val point = Factory.makeJP(setLoading2Point, this, this, Conversions.booleanObject(loading))
        setLoading2Advice(this, loading, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun applyIntentExtras(intent: Intent) {
        val point = Factory.makeJP(applyIntentExtrasPoint, this, this, intent)
        applyIntentExtrasAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun storeIntentExtras(intent: Intent) {
        val point = Factory.makeJP(storeIntentExtrasPoint, this, this, intent)
        storeIntentExtrasAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleIntent(intent: Intent) {
        val point = Factory.makeJP(handleIntentPoint, this, this, intent)
        handleIntentAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun updateProductInCart(product: CartProduct) {
        val point = Factory.makeJP(updateProductInCartPoint, this, this, product)
        updateProductInCartAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun updatePromotionProductInCart(product: CartProduct) {
        val point = Factory.makeJP(updatePromotionProductInCartPoint, this, this, product)
        updatePromotionProductInCartAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun updateQuantity(product: CartProduct) {
        val point = Factory.makeJP(updateQuantityPoint, this, this, product)
        updateQuantityAdvice(this, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun getCartProductFromIntent(intent: Intent): CartProduct? {
        val point = Factory.makeJP(getCartProductFromIntentPoint, this, this, intent)
        // A null result passes the nullable cast unchanged. A non-null result that is not a
        // CartProduct would throw ClassCastException here instead of inside the advice.
        return getCartProductFromIntentAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as CartProduct?
    }

    fun storeIntentData(intent: Intent) {
        val point = Factory.makeJP(storeIntentDataPoint, this, this, intent)
        storeIntentDataAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun setChoiceAt(index: Int, product: CartProduct) {
        // The index is boxed for the join point's argument array. The product follows it, so the
        // recorded arguments keep the order of the signature.
        val point = Factory.makeJP(setChoiceAtPoint, this, this, Conversions.intObject(index), product)
        setChoiceAtAdvice(this, index, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    open fun isSelected(index: Int): Boolean {
        val point = Factory.makeJP(isSelectedPoint, this, this, Conversions.intObject(index))
        // The advice returns a boxed value and Conversions.booleanValue unboxes it. Any change to
        // the advice must keep returning a Boolean object.
        return Conversions.booleanValue(isSelectedAdvice(this, index, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    fun applyIntent(intent: Intent) {
        val point = Factory.makeJP(applyIntentPoint, this, this, intent)
        applyIntentAdvice(this, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The StaticPart fields describe each intercepted method once per class and are shared by
     * every instance. Each call builds a fresh JoinPoint from one of them with that call's
     * arguments.
     */
    companion object {

        @JvmField
        var applyIntentPoint: JoinPoint.StaticPart? = null

        @JvmField
        var applyIntentExtrasPoint: JoinPoint.StaticPart? = null

        @JvmField
        var handleIntentPoint: JoinPoint.StaticPart? = null

        @JvmField
        var storeIntentExtrasPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setDefaultChoicePoint: JoinPoint.StaticPart? = null

        @JvmField
        var showCustomizationPoint: JoinPoint.StaticPart? = null

        @JvmField
        var selectProductPoint: JoinPoint.StaticPart? = null

        @JvmField
        var storeIntentDataPoint: JoinPoint.StaticPart? = null

        @JvmField
        var removeCartProductPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updatePromotionProductInCartPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateProductInCartPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isSelectedPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateQuantityPoint: JoinPoint.StaticPart? = null

        /**
         * Used by the static showError rather than an instance method, so its join point carries
         * the model as an argument instead of as this or target.
         */
        @JvmField
        var showErrorPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setLoading2Point: JoinPoint.StaticPart? = null

        @JvmField
        var setChoiceAtPoint: JoinPoint.StaticPart? = null

        /**
         * Used only by the static cloneProduct, which, like showError, passes the model as an
         * argument.
         */
        @JvmField
        var cloneProductPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getCartProductFromIntentPoint: JoinPoint.StaticPart? = null

        // Each advice runs the body, then reports the call and its result to telemetry.
        @JvmStatic
        fun updateNutritionAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry lookup. If it throws, nothing is logged and the
            // exception reaches the caller unchanged.
            updateNutrition(model, joinPoint)
            // A missing telemetry manager only skips logging. The body has already run, so
            // behaviour does not depend on telemetry being available.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both timing arguments are 0L, so these records carry no duration. The result
                // slot is null because this body returns nothing.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            // Returning null matches the Any? contract for methods with no result. The caller
            // discards it.
            return null
        }

        @JvmStatic
        fun fetchCustomizationsLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchCustomizationsLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // The returned LiveData is both logged and handed back. The caller gets the same
                // instance that was recorded.
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun setPaymentPreferenceAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            setPaymentPreference(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchDisclaimerFieldAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val field = fetchDisclaimerField(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun observeLoadingStateAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            observeLoadingState(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchSelectedLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchSelectedLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchLoadingObserverAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The observer's type parameter is unknown here, so it is held as McDObserver<*> and
            // passed through untouched.
            val observer: McDObserver<*>? = fetchLoadingObserver(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun loadCartInfoAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            loadCartInfo(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchLoadCompletedAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchLoadCompleted(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchTitleFieldAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val field = fetchTitleField(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun fetchFavouriteLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchFavouriteLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchDimensionListAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val list = fetchDimensionList(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun fetchStockLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchStockLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun fetchVisibilityLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchVisibilityLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun getCustomizationRequiredLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // Lazy creation keeps one instance per model for its whole life. Observers registered
            // on the first call keep receiving later values because every later call returns that
            // same object.
            if (model.customizationRequiredLiveData == null) {
                // Created without an initial value, so observers receive nothing until something
                // is posted. This differs from addedLiveData and editModeLiveData, which start at
                // false.
                model.customizationRequiredLiveData = MutableLiveData()
            }
            return model.customizationRequiredLiveData
        }

        // The advice's result is not used; the given product is returned.
        @JvmStatic
        fun cloneProduct(model: OrderPDPViewModel, product: CartProduct): CartProduct {
            // The join point has no this or target, so the model is recorded as its first
            // argument, ahead of the product.
            val point = Factory.makeJP(cloneProductPoint, null, null, model, product)
            cloneProductAdvice(model, product, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
            // The advice's result is ignored, so the caller always gets back the same product
            // reference it passed in.
            return product
        }

        @JvmStatic
        fun showOrRefreshPriceAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            showOrRefreshPrice(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearProductStateAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            clearProductState(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isCustomizationLinkEnabledAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The primitive result is boxed once, and that same object is both logged and
            // returned. The instance method unboxes it again.
            val result: Any? = Conversions.booleanObject(isCustomizationLinkEnabled(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun fetchPromoLiveAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val liveData = fetchPromoLive(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, liveData)
            }
            return liveData
        }

        @JvmStatic
        fun refreshProductAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshProduct(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchCartObserverAdvice(model: OrderPDPViewModel, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val observer: McDObserver<*>? = fetchCartObserver(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun getDimensionsVisibleLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.dimensionsVisibleLiveData == null) {
                model.dimensionsVisibleLiveData = MutableLiveData()
            }
            return model.dimensionsVisibleLiveData
        }

        @JvmStatic
        fun getProgressLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.progressLiveData == null) {
                model.progressLiveData = MutableLiveData()
            }
            return model.progressLiveData
        }

        /**
         * Returns the plain field. Its default is 0 until something assigns it, and it is separate
         * from quantityLiveData, which is not updated by this read.
         */
        @JvmStatic
        fun getQuantity(model: OrderPDPViewModel, point: JoinPoint): Int {
            return model.quantity
        }

        @JvmStatic
        fun getAvailableField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            // No lazy creation for ObservableFields. This returns null until the field has been
            // assigned elsewhere, so callers must handle null.
            return model.availableField
        }

        @JvmStatic
        fun getCustomizableField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            // Like the other ObservableField getters, this may return null if the field was never
            // set.
            return model.customizableField
        }

        @JvmStatic
        fun getAddedLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.addedLiveData == null) {
                // Seeded with false so an observer attaching before any add sees a definite "not
                // added" state instead of no value.
                model.addedLiveData = MutableLiveData<Boolean>(false)
            }
            return model.addedLiveData
        }

        @JvmStatic
        fun getProductCodeLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Long>? {
            if (model.productCodeLiveData == null) {
                model.productCodeLiveData = MutableLiveData()
            }
            return model.productCodeLiveData
        }

        @JvmStatic
        fun getFavoriteField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<Boolean>? {
            // May return null. Unlike favoriteLiveData, this field is never created on demand.
            return model.favoriteField
        }

        @JvmStatic
        fun getMessageLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<String>? {
            if (model.messageLiveData == null) {
                model.messageLiveData = MutableLiveData()
            }
            return model.messageLiveData
        }

        @JvmStatic
        fun getPriceVisibleLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.priceVisibleLiveData == null) {
                model.priceVisibleLiveData = MutableLiveData()
            }
            return model.priceVisibleLiveData
        }

        @JvmStatic
        fun getPriceField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<SpannableString>? {
            // May be null until a price has been assigned. Callers that bind it must tolerate
            // null.
            return model.priceField
        }

        @JvmStatic
        fun getCartInfoLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Pair<Boolean, CartInfo>>? {
            if (model.cartInfoLiveData == null) {
                // The Pair's first value is a Boolean flag paired with the CartInfo. Observers
                // read both from one emission, so they never see one updated without the other.
                model.cartInfoLiveData = MutableLiveData()
            }
            return model.cartInfoLiveData
        }

        @JvmStatic
        fun getProductNameField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            // May be null until assigned, because there is no lazy creation here.
            return model.productNameField
        }

        @JvmStatic
        fun getOutOfStockLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.outOfStockLiveData == null) {
                model.outOfStockLiveData = MutableLiveData()
            }
            return model.outOfStockLiveData
        }

        @JvmStatic
        fun getEnergyTextLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<EnergyTextValue>? {
            if (model.energyTextLiveData == null) {
                model.energyTextLiveData = MutableLiveData()
            }
            return model.energyTextLiveData
        }

        @JvmStatic
        fun getLoadCompletedLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.loadCompletedLiveData == null) {
                model.loadCompletedLiveData = MutableLiveData()
            }
            return model.loadCompletedLiveData
        }

        @JvmStatic
        fun getCloseScreenLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.closeScreenLiveData == null) {
                model.closeScreenLiveData = MutableLiveData()
            }
            return model.closeScreenLiveData
        }

        @JvmStatic
        fun getQuantityLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Int>? {
            if (model.quantityLiveData == null) {
                model.quantityLiveData = MutableLiveData()
            }
            return model.quantityLiveData
        }

        @JvmStatic
        fun getAttributesLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Map<String, String>>? {
            if (model.attributesLiveData == null) {
                model.attributesLiveData = MutableLiveData()
            }
            return model.attributesLiveData
        }

        @JvmStatic
        fun getCaloriesField(model: OrderPDPViewModel, point: JoinPoint): ObservableField<String>? {
            // May be null until assigned, and it is separate from caloriesVisibleLiveData.
            return model.caloriesField
        }

        @JvmStatic
        fun getErrorLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.errorLiveData == null) {
                model.errorLiveData = MutableLiveData()
            }
            return model.errorLiveData
        }

        @JvmStatic
        fun getAvailableLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.availableLiveData == null) {
                model.availableLiveData = MutableLiveData()
            }
            return model.availableLiveData
        }

        @JvmStatic
        fun getCountLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Int>? {
            if (model.countLiveData == null) {
                model.countLiveData = MutableLiveData()
            }
            return model.countLiveData
        }

        @JvmStatic
        fun getFavoriteLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteLiveData == null) {
                model.favoriteLiveData = MutableLiveData()
            }
            return model.favoriteLiveData
        }

        @JvmStatic
        fun getFavoriteStateLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.favoriteStateLiveData == null) {
                model.favoriteStateLiveData = MutableLiveData()
            }
            return model.favoriteStateLiveData
        }

        @JvmStatic
        fun showError(model: OrderPDPViewModel, error: McDException) {
            // Static entry point: callers pass the model explicitly, and both the model and the
            // error are recorded as join point arguments.
            val point = Factory.makeJP(showErrorPoint, null, null, model, error)
            // The advice's return value is discarded, so showError is used only for its side
            // effects.
            showErrorAdvice(model, error, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getQuantityEnabledLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.quantityEnabledLiveData == null) {
                model.quantityEnabledLiveData = MutableLiveData()
            }
            return model.quantityEnabledLiveData
        }

        @JvmStatic
        fun getEditModeLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            if (model.editModeLiveData == null) {
                // Seeded with false so the screen starts out of edit mode for any observer that
                // attaches before a value is posted.
                model.editModeLiveData = MutableLiveData<Boolean>(false)
            }
            return model.editModeLiveData
        }

        @JvmStatic
        fun getFavoriteEnabledLiveData(model: OrderPDPViewModel, point: JoinPoint): MutableLiveData<Boolean>? {
            // Created without an initial value, so the enabled state stays unknown to observers
            // until it is first posted.
            if (model.favoriteEnabledLiveData == null) {
                model.favoriteEnabledLiveData = MutableLiveData()
            }
            return model.favoriteEnabledLiveData
        }
    }
}
