/*
 * Adds or replaces a CartProduct in a mutable list of selected options that the caller owns. Each
 * public entry point is wrapped for telemetry: it builds a join point, runs the Advice, and the
 * Advice runs the Body and then reports to GTManager. addOrUpdateSelectedProductOptions either
 * appends or calls the public updateSelectedProductOptions, which builds its own join point, so a
 * single replace produces two telemetry records. The object keeps no list state and changes only
 * the list passed in; its static parts are filled by preClinit from the init block.
 */
package com.ralnotra.order.util

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

public object ProductSelectionHelper {
    /**
     * Assigned only in preClinit, and reading either one before the init block has run throws
     * UninitializedPropertyAccessException.
     */
    lateinit var addOrUpdateSelectedProductOptionsTjp: JoinPoint.StaticPart
    lateinit var updateSelectedProductOptionsTjp: JoinPoint.StaticPart

    init {
        preClinit()
    }

    @JvmStatic
    fun addOrUpdateSelectedProductOptions(selectedProductOptions: MutableList<CartProduct>?, cartProduct: CartProduct, index: Int) {
        // There is no instance, so the join point gets null for both this and target, and index is
        // boxed with Conversions.intObject to fit the Any? argument array.
        val thisJoinPoint = Factory.makeJP(
            addOrUpdateSelectedProductOptionsTjp,
            null,
            null,
            arrayOf<Any?>(selectedProductOptions, cartProduct, Conversions.intObject(index))
        )
        addOrUpdateSelectedProductOptionsAdvice(
            selectedProductOptions,
            cartProduct,
            index,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    @JvmStatic
    fun addOrUpdateSelectedProductOptionsBody(
        selectedProductOptions: MutableList<CartProduct>?,
        cartProduct: CartProduct,
        index: Int,
        thisJoinPoint: JoinPoint?
    ) {
        // A zero quantity is raised to 1 before the product is stored; the passed CartProduct
        // itself is changed, not a copy.
        if (cartProduct.quantity == 0) {
            cartProduct.quantity = 1
        }
        // Appends when the list is empty or index is at or past its end, and replaces otherwise:
        // with size 2, index 2 or 5 both append at position 2, while index 1 replaces the second
        // entry.
        if (AppCoreUtils.isEmpty(selectedProductOptions) || (selectedProductOptions != null && index >= selectedProductOptions.size)) {
            // If a null list reaches this branch, the !! throws NullPointerException.
            selectedProductOptions!!.add(cartProduct)
        } else {
            // Goes through the public wrapper rather than the body, so the replacement gets its
            // own telemetry record; a negative index with a non-empty list also lands here and
            // then throws IndexOutOfBoundsException from set.
            updateSelectedProductOptions(selectedProductOptions, index, cartProduct)
        }
    }

    @JvmStatic
    fun addOrUpdateSelectedProductOptionsAdvice(
        selectedProductOptions: MutableList<CartProduct>?,
        cartProduct: CartProduct,
        index: Int,
        thisJoinPoint: JoinPoint,
        aroundClosure: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        // The method returns nothing, so null is reported as the tracked result and returned to
        // match the Any? signature.
        addOrUpdateSelectedProductOptionsBody(selectedProductOptions, cartProduct, index, joinPoint)
        val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        gTManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }

    // Registers the static join points used by the telemetry advice.
    @JvmStatic
    fun preClinit() {
        val factory = Factory("ProductSelectionHelper.java", ProductSelectionHelper::class.java)
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "getSelectedProductOption", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List:int", "selectedProductOptions:index", "", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct"), 35)
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "addSelectedProductOptions", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedProductOptions:cartProduct", "", "void"), 49)
        addOrUpdateSelectedProductOptionsTjp =
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "addOrUpdateSelectedProductOptions", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:int", "selectedProductOptions:cartProduct:index", "", "void"), 61)
        updateSelectedProductOptionsTjp =
            factory.makeSJP("method-execution", factory.makeMethodSig("9", "updateSelectedProductOptions", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List:int:com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "selectedProductOptions:index:cartProduct", "", "void"), 80)
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "clearSelectedProductOptions", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List", "selectedProductOptions", "", "void"), 90)
        factory.makeSJP("method-execution", factory.makeMethodSig("9", "removeSelectedProductOptions", "com.ralnotra.order.util.ProductSelectionHelper", "java.util.List:int", "selectedProductOptions:index", "", "void"), 102)
    }

    @JvmStatic
    fun updateSelectedProductOptions(selectedProductOptions: MutableList<CartProduct>?, index: Int, cartProduct: CartProduct) {
        // Same join point pattern as the add entry point, with the arguments kept in this method's
        // order: list, boxed index, product.
        val thisJoinPoint = Factory.makeJP(
            updateSelectedProductOptionsTjp,
            null,
            null,
            arrayOf<Any?>(selectedProductOptions, Conversions.intObject(index), cartProduct)
        )
        updateSelectedProductOptionsAdvice(
            selectedProductOptions,
            index,
            cartProduct,
            thisJoinPoint,
            AspectLogging.aspectOf(),
            thisJoinPoint as ProceedingJoinPoint
        )
    }

    @JvmStatic
    fun updateSelectedProductOptionsBody(
        selectedProductOptions: MutableList<CartProduct>?,
        index: Int,
        cartProduct: CartProduct,
        thisJoinPoint: JoinPoint?
    ) {
        // Replaces only within bounds, so an empty list or an index at or past the end leaves the
        // list unchanged with no error; for example, size 2 and index 2 does nothing. The !! is
        // reached only after isNotEmpty has returned true.
        if (AppCoreUtils.isNotEmpty(selectedProductOptions) && index < selectedProductOptions!!.size) {
            selectedProductOptions.set(index, cartProduct)
        }
    }

    @JvmStatic
    fun updateSelectedProductOptionsAdvice(
        selectedProductOptions: MutableList<CartProduct>?,
        index: Int,
        cartProduct: CartProduct,
        thisJoinPoint: JoinPoint,
        aroundClosure: AspectLogging,
        joinPoint: ProceedingJoinPoint
    ): Any? {
        updateSelectedProductOptionsBody(selectedProductOptions, index, cartProduct, joinPoint)
        val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // Reports null as the result after the replacement, or after the no-op when the index was
        // out of range.
        gTManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
        return null
    }
}
