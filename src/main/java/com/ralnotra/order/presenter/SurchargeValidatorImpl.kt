/*
 * Computes the total price of a product for a given quantity behind the SurchargeValidator
 * interface. Each call is wrapped in an AspectJ join point so that the execution and its result
 * are recorded with telemetry. The public method boxes its int arguments into the join point's
 * argument array. The around method runs the body and records the boxed double, and the public
 * method then unboxes that value for its caller.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.interfaces.SurchargeValidator
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class SurchargeValidatorImpl : SurchargeValidator {
    override fun processPromotionTotalizeResponse(recipeProduct: Product, productSet: ProductSet?, quantity: Int, bottleFeeProductCode: Int): Double {
        // Conversions.intObject boxes quantity and bottleFeeProductCode so they fit in the join
        // point's Object array next to the two objects.
        val point = Factory.makeJP(processStaticPart, this, this, arrayOf<Any?>(recipeProduct, productSet, Conversions.intObject(quantity), Conversions.intObject(bottleFeeProductCode)))
        // The around method returns Any, so Conversions.doubleValue turns its boxed result back
        // into the primitive double this method returns.
        return Conversions.doubleValue(processPromotionTotalizeAround(this, recipeProduct, productSet, quantity, bottleFeeProductCode, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }

    companion object {
        lateinit var processStaticPart: JoinPoint.StaticPart

        init {
            // Sets processStaticPart when the companion is first initialized, before any call to
            // processPromotionTotalizeResponse reads it.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SurchargeValidatorImpl.java", SurchargeValidatorImpl::class.java)
            processStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "processPromotionTotalizeResponse", "com.ralnotra.order.presenter.SurchargeValidatorImpl", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product:com.ralnotra.androidsdk.ordering.network.model.basket.ProductSet:int:int", "recipeProduct:productSet:quantity:bottleFeeProductCode", "", "double"), 18)
        }

        @JvmStatic
        fun processPromotionTotalizeBody(validator: SurchargeValidatorImpl, recipeProduct: Product, productSet: ProductSet?, quantity: Int, bottleFeeProductCode: Int, point: JoinPoint): Double {
            // Unit price for the current price type times quantity. For example, a price of 2.5
            // and a quantity of 3 give 7.5, and a quantity of 0 gives 0.0; a negative quantity is
            // not checked and gives a negative total.
            return OrderHelperExtended.getPrice(recipeProduct, OrderHelperExtended.getPriceType()) * quantity
        }

        // Runs the body, then reports the execution and its result to telemetry.
        @JvmStatic
        fun processPromotionTotalizeAround(validator: SurchargeValidatorImpl, recipeProduct: Product, productSet: ProductSet?, quantity: Int, bottleFeeProductCode: Int, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The result is boxed once, and the same object goes to telemetry and back to the
            // caller.
            val result: Any = Conversions.doubleObject(processPromotionTotalizeBody(validator, recipeProduct, productSet, quantity, bottleFeeProductCode, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Unlike the void callbacks, the computed total is recorded, still with zero start
                // and end times.
                manager.recordExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }
    }
}
