/*
 * Decides whether a cart product should carry the frozen beef disclaimer and, if it should,
 * appends the configured footnote symbol to the product name. Each public method creates a join
 * point and passes its arguments to a companion function. That function computes the result, logs
 * it to the telemetry manager when one is present, and returns it boxed.
 * appendFrozenBeefDisclaimerSymbol calls validateProductContainsFrozenBeef, which calls
 * checkFrozenBeefIsEnabled first, so one append call logs three results, innermost first.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.order.util.FrozenBeefHelper
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no state; each answer comes from configuration, the current restaurant and
 * FrozenBeefHelper at the time of the call.
 */
class FrozenBeefPresenterImpl : FrozenBeefPresenter {
    override fun checkFrozenBeefIsEnabled(): Boolean {
        val joinPoint = Factory.makeJP(checkFrozenBeefJoinPoint, this, this)
        return Conversions.booleanValue(aroundCheckFrozenBeefIsEnabled(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    /**
     * Returns false for a null product, when no restaurant is current, or when the disclaimer flag
     * is off; otherwise returns FrozenBeefHelper's answer.
     */
    override fun validateProductContainsFrozenBeef(orderProduct: CartProduct?): Boolean {
        val joinPoint = Factory.makeJP(validateProductJoinPoint, this, this, orderProduct)
        return Conversions.booleanValue(aroundValidateProductContainsFrozenBeef(this, orderProduct, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    override fun appendFrozenBeefDisclaimerSymbol(orderProduct: CartProduct?, productName: String?): String? {
        val joinPoint = Factory.makeJP(appendDisclaimerJoinPoint, this, this, orderProduct, productName)
        return aroundAppendFrozenBeefDisclaimerSymbol(this, orderProduct, productName, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String?
    }

    companion object {
        /**
         * Static parts filled once by initJoinPoints during companion initialization, before any
         * public method reads them.
         */
        lateinit var checkFrozenBeefJoinPoint: JoinPoint.StaticPart
        lateinit var validateProductJoinPoint: JoinPoint.StaticPart
        lateinit var appendDisclaimerJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Static join point metadata used by the telemetry advice
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("FrozenBeefPresenterImpl.java",
                FrozenBeefPresenterImpl::class.java)
            checkFrozenBeefJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "checkFrozenBeefIsEnabled", "com.ralnotra.order.presenter.FrozenBeefPresenterImpl", "",
                "", "", "boolean"), 13)
            validateProductJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "validateProductContainsFrozenBeef", "com.ralnotra.order.presenter.FrozenBeefPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "orderProduct", "", "boolean"), 19)
            appendDisclaimerJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "appendFrozenBeefDisclaimerSymbol", "com.ralnotra.order.presenter.FrozenBeefPresenterImpl",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct:java.lang.String", "orderProduct:productName",
                    "", "java.lang.String"), 30)
        }

        @JvmStatic
        fun aroundCheckFrozenBeefIsEnabled(
            frozenBeefPresenterImpl: FrozenBeefPresenterImpl,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Reads the disclaimer flag from configuration on each call; nothing is cached in this
            // class.
            val isEnabled = Conversions.booleanObject(AppConfigurationManager.getConfiguration()
                .getBooleanForKey("user_interface.frozenBeefDisclaimerEnabled"))

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, isEnabled)

            return isEnabled
        }

        @JvmStatic
        fun aroundValidateProductContainsFrozenBeef(
            frozenBeefPresenterImpl: FrozenBeefPresenterImpl,
            orderProduct: CartProduct?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            var status = false
            // The flag is checked before the product and the store, so with the flag off
            // FrozenBeefHelper is never consulted.
            if (frozenBeefPresenterImpl.checkFrozenBeefIsEnabled()) {
                if (orderProduct != null && StoreHelper.getCurrentRestaurant() != null) {
                    // The product code and restaurant id are converted with toInt() before the
                    // helper is asked; the helper's answer becomes the status.
                    status = FrozenBeefHelper.instance.showFrozenBeefText(
                        orderProduct.productCode.toInt(),
                        StoreHelper.getCurrentRestaurant()!!.id.toInt(),
                        null
                    )
                }
            }

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Boxed once, so the same object is both logged and returned.
            val statusObject = Conversions.booleanObject(status)
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, statusObject)
            return statusObject
        }

        @JvmStatic
        fun aroundAppendFrozenBeefDisclaimerSymbol(
            frozenBeefPresenterImpl: FrozenBeefPresenterImpl,
            orderProduct: CartProduct?,
            productName: String?,
            joinPoint: JoinPoint,
            aspectLoggin: AspectLogging,
            thisJoinPoint: ProceedingJoinPoint
        ): Any? {
            // Starts as the name passed in, so every path that does not add the symbol returns
            // productName unchanged, including null.
            var result: String? = productName
            if (frozenBeefPresenterImpl.validateProductContainsFrozenBeef(orderProduct)) {
                // A missing footnote setting leaves the name unchanged even for a product that
                // qualifies.
                val footNoteSymbol: String? = AppConfigurationManager.getConfiguration()
                    .getValueForKey("user_interface.frozenBeefDisclaimerFootnoteindicator") as String?
                if (footNoteSymbol != null) {
                    // Plain concatenation with no separator, so "Burger" and "*" give "Burger*". A
                    // null productName throws here through !! when the product qualifies and a
                    // symbol is configured.
                    result = productName!! + footNoteSymbol
                }
            }

            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(thisJoinPoint, 0, 0, result)
            return result
        }
    }
}
