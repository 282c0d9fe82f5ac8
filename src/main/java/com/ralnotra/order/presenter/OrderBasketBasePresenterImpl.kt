/*
 * Wraps the presenter's two basket queries in AspectJ method-execution join points: reading the
 * current cart and checking whether it holds offers. Each public method builds a join point from a
 * static part prepared once in the companion. It then calls a companion trace helper, which
 * computes the real result and logs the execution with that result when a telemetry manager
 * exists. anyDealsInOrder relies on getCurrentCart, so its check also goes through the cart
 * tracing path.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.presenter.BasePresenter
import com.ralnotra.order.interfaces.OrderBasketBasePresenter
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class OrderBasketBasePresenterImpl : BasePresenter(), OrderBasketBasePresenter {
    companion object {
        /**
         * Signature descriptors for the two traced methods. They are lateinit and filled by
         * initStaticParts, so reading them before that throws.
         */
        lateinit var getCurrentCartStaticPart: JoinPoint.StaticPart
        lateinit var anyDealsInOrderStaticPart: JoinPoint.StaticPart
        
        /**
         * Runs when the class is initialized, so the static parts exist before any instance method
         * passes them to Factory.makeJP.
         */
        init {
            initStaticParts()
        }

        /**
         * @JvmStatic annotation makes these functions accessible as static methods from Java
         */
        @JvmStatic
        fun fetchCurrentCart(instance: OrderBasketBasePresenterImpl, unused: JoinPoint): Cart? {
            // Reads the cart from the OrderingManager singleton and ignores the instance and join
            // point. A null result means there is no current cart.
            return OrderingManager.getInstance().getCurrentCart()
        }

        @JvmStatic
        fun traceCurrentCart(instance: OrderBasketBasePresenterImpl, unused: JoinPoint, 
                            aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Computes the real result first, so the same value is both logged and returned. With
            // no telemetry manager, the helper only returns it.
            val result = fetchCurrentCart(instance, proceedingJoinPoint)
            
            // Report the method execution to telemetry when a manager is available
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            
            return result
        }

        @JvmStatic
        fun traceAnyDealsInOrder(instance: OrderBasketBasePresenterImpl, unused: JoinPoint, 
                                aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any {
            // Boxes the Boolean because the trace helpers return Any, and anyDealsInOrder unboxes
            // it with Conversions.booleanValue.
            val result = Conversions.booleanObject(hasCartOffers(instance, proceedingJoinPoint))
            
            // Report the method execution to telemetry when a manager is available
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            
            return result
        }

        @JvmStatic
        fun hasCartOffers(instance: OrderBasketBasePresenterImpl, unused: JoinPoint): Boolean {
            // True only for a non-null cart with a non-empty offer collection. Each
            // instance.getCurrentCart() call here goes through the traced path, so an existing
            // cart is fetched and reported twice.
            return instance.getCurrentCart() != null && 
                   AppCoreUtils.isNotEmpty(instance.getCurrentCart()!!.getCartOffers())
        }

        @JvmStatic
        fun initStaticParts() {
            // Both static parts share one Factory tied to this class. makeSJP pairs the
            // method-execution kind with a signature naming the method, its declaring type and its
            // return type.
            val factory = Factory("OrderBasketBasePresenterImpl.java", OrderBasketBasePresenterImpl::class.java)
            getCurrentCartStaticPart = factory.makeSJP("method-execution", 
                                factory.makeMethodSig("1", "getCurrentCart", 
                                         "com.ralnotra.order.presenter.OrderBasketBasePresenterImpl", "", "", "",
                                         "com.ralnotra.androidsdk.ordering.network.model.basket.Cart"), 22)
            anyDealsInOrderStaticPart = factory.makeSJP("method-execution", 
                                factory.makeMethodSig("1", "anyDealsInOrder", 
                                         "com.ralnotra.order.presenter.OrderBasketBasePresenterImpl", "", "", "",
                                         "boolean"), 27)
        }
    }

    open fun getCurrentCart(): Cart? {
        // Builds a fresh join point on every call, with this as both the this object and the
        // target.
        val makeJP = Factory.makeJP(getCurrentCartStaticPart, this, this)
        // Casts the helper's Any? result back to Cart?.
        return traceCurrentCart(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint) as Cart?
    }

    override fun anyDealsInOrder(): Boolean {
        val makeJP = Factory.makeJP(anyDealsInOrderStaticPart, this, this)
        return Conversions.booleanValue(traceAnyDealsInOrder(this, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint))
    }
}
