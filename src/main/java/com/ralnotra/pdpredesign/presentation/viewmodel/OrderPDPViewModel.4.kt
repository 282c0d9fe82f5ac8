package com.ralnotra.pdpredesign.presentation.viewmodel

import android.text.SpannableString
import androidx.core.util.Pair
import androidx.databinding.ObservableBoolean
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.favorite.network.model.FavoriteProduct
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.androidsdk.ordering.network.model.catalog.ProductDimension
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.EnergyTextValue
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.datasource.OrderDataSourceConnector
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Open so subclasses can override refreshCart and other members; each wrapped member hands its
 * work to a static advice in the companion that runs the body and reports the outcome.
 */
open class OrderPDPViewModel : OrderPDPViewModelBase() {
    /**
     * The LiveData and observable fields start as null and are exposed as plain fields through
     * JvmField, so Java and data-binding callers read them directly and must cope with null until
     * they are created.
     */
    @JvmField
    var loadingStateLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var productIdLiveData: MutableLiveData<Long>? = null
    @JvmField
    var dimensionLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var outOfStockLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var customizable: Boolean = false
    @JvmField
    var isEditingCustomization: Boolean = false
    @JvmField
    var favoriteProduct: FavoriteProduct? = null
    @JvmField
    var maxQuantityLiveData: MutableLiveData<Int>? = null
    @JvmField
    var nutritionMapLiveData: MutableLiveData<Map<String, String>>? = null
    @JvmField
    var favouriteLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var favoriteField: ObservableField<Boolean>? = null
    @JvmField
    var availableField: ObservableField<Boolean>? = null
    @JvmField
    var dimensionToggles: MutableList<ObservableBoolean>? = null
    /**
     * Starts at the first position, zero.
     */
    @JvmField
    var currentPosition: Int = 0
    @JvmField
    var messageLiveData: MutableLiveData<String>? = null
    @JvmField
    var selectedLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var successLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var energyLiveData: MutableLiveData<EnergyTextValue>? = null
    @JvmField
    var cartInfoLiveData: MutableLiveData<Pair<Boolean, CartInfo>>? = null
    @JvmField
    var addToCartLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var favoriteFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var quantityLiveData: MutableLiveData<Int>? = null
    /**
     * Zero until a product id is assigned.
     */
    @JvmField
    var productId: Long = 0L
    /**
     * Zero until an advertisable product id is assigned.
     */
    @JvmField
    var advertisableProductId: Long = 0L
    @JvmField
    var currentProduct: Product? = null
    @JvmField
    var selectedCartProduct: CartProduct? = null
    @JvmField
    var hasPromoLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var promoFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var refreshLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var addedLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var customizationRequired: MutableLiveData<Boolean>? = null
    @JvmField
    var priceText: ObservableField<SpannableString>? = null
    @JvmField
    var titleLiveData: MutableLiveData<String>? = null
    @JvmField
    var energyText: ObservableField<String>? = null
    @JvmField
    var errorLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var caloriesText: ObservableField<String>? = null
    @JvmField
    var orderDataSourceConnector: OrderDataSourceConnector? = null
    @JvmField
    var enabledLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var inStockField: ObservableField<Boolean>? = null
    @JvmField
    var availableLiveData: MutableLiveData<Boolean>? = null
    /**
     * Zero until a product supplies a limit.
     */
    @JvmField
    var maxQuantity: Int = 0
    /**
     * Starts empty rather than null, like customizations.
     */
    @JvmField
    var customizationDimensions: MutableList<ProductDimension> = ArrayList()
    /**
     * Starts empty rather than null, so code that iterates customizations needs no null check
     * before the first load.
     */
    @JvmField
    var customizations: MutableList<String> = ArrayList()
    /**
     * Minus one means no entry is selected yet; any real selection is zero or above.
     */
    @JvmField
    var selectedIndex: Int = -1
    /**
     * Zero until a load is timed; a start time of zero is the marker that no load has been
     * measured.
     */
    @JvmField
    var loadStartTime: Long = 0L

    open fun refreshCart() {
        // A fresh join point is built on every call with this instance as both the executing
        // object and the target, so the advice can report which model refreshed.
        val point = Factory.makeJP(refreshCartPart, this, this)
        // The same join point object is passed twice, once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint; the cast only holds if Factory.makeJP returns a proceeding join
        // point, which the advice needs to run the body.
        refreshCartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var refreshCartPart: JoinPoint.StaticPart? = null
        @JvmField
        var addProductPart: JoinPoint.StaticPart? = null
        @JvmField
        var staticPart: JoinPoint.StaticPart? = null

        // Around advice: runs the wrapped body and reports its result to telemetry.
        @JvmStatic
        fun loadingStateLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before any telemetry lookup, so an exception thrown by the body
            // propagates to the caller and nothing is logged for that call.
            val data = loadingStateLiveDataBody(model, joinPoint)
            // Telemetry is best-effort: when no GTManager is available the wrapped result is still
            // returned unchanged, so callers never see a difference between logged and unlogged
            // runs.
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, so the logged entry carries the
                // returned value and the join point but no measured duration.
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun productIdLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = productIdLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * The selected quantity is the only Int result among these advices; the boolean state
         * advices further down box their results the same way.
         */
        @JvmStatic
        fun selectedQuantityAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Int result is boxed before logging because logExecution and this advice both
            // deal in Any?; the boxed value is what the caller receives and must unbox.
            val o = Conversions.intObject(selectedQuantityBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun favoriteFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = favoriteFieldBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun availableFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = availableFieldBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun dimensionLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = dimensionLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun outOfStockLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = outOfStockLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun priceTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = priceTextBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun maxQuantityLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = maxQuantityLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun nutritionMapLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = nutritionMapLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun energyTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = energyTextBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun favouriteLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = favouriteLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun caloriesTextAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = caloriesTextBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun messageLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = messageLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun selectedLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = selectedLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun successLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = successLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun energyLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = energyLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun cartInfoLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = cartInfoLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun addToCartLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = addToCartLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun inStockFieldAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val field = inStockFieldBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun favoriteFlagLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = favoriteFlagLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun quantityLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = quantityLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun hasPromoLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = hasPromoLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun promoFlagLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = promoFlagLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun refreshLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = refreshLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Entry point for adding a product to the cart; all of its work happens inside the advice,
         * with the join point recording the four call arguments for telemetry.
         */
        @JvmStatic
        fun addProduct(
            model: OrderPDPViewModel?, productId: String?, product: CartProduct?,
            dimensionEnabled: Boolean
        ) {
            // This join point has no executing object or target because addProduct is static; the
            // model travels as the first argument instead, next to the product id, the cart
            // product and the dimension flag.
            val point = Factory.makeJP(
                addProductPart, null, null,
                arrayOf<Any?>(model, productId, product, Conversions.booleanObject(dimensionEnabled))
            )
            // The unboxed arguments are passed to the advice as well as inside the join point, so
            // the advice can call the body directly without reading them back from the array.
            addProductAdvice(
                model, productId, product, dimensionEnabled, point, AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            )
        }

        @JvmStatic
        fun addedLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = addedLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun customizationRequiredAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = customizationRequiredBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun titleLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = titleLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun customizableStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body result is boxed through Conversions before logging, so the caller receives
            // an object and must unbox it to the primitive it expects.
            val o = Conversions.a(customizableStateBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun favoriteStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val o = Conversions.a(favoriteStateBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        @JvmStatic
        fun stockStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val o = Conversions.a(stockStateBody(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, o)
            }
            return o
        }

        /**
         * Unlike the value-returning advices, the product, cart and selection operations handled
         * here and below log null as their result, since their bodies return nothing.
         */
        @JvmStatic
        fun initializeProductAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // This body produces no value, so null is logged as the result and null is returned;
            // callers of the wrapped method must not rely on a return value.
            initializeProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateProductDetailsAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateProductDetailsBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateCartStateAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateCartStateBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun loadProductAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            loadProductBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun errorLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = errorLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun productObserverAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val observer = productObserverBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun enabledLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = enabledLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun availableLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = availableLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun subtitleLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = subtitleLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun basketLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = basketLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun productCodeLiveDataAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = productCodeLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun resetSelectionAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            resetSelectionBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun configurationReadyAdvice(
            model: OrderPDPViewModel?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = configurationReadyBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.getGtManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }
    }
}
