/*
 * Checks whether a freshly fetched cart product differs from a stored copy and tells the product
 * fragment which case applies. The caller must set presenter and storedProduct before the response
 * arrives, since the body compares against storedProduct and updates the presenter's fragment.
 * Both callbacks go through the same join point pattern: a static part built once in the
 * companion, an around method that runs the body, then a telemetry record when a manager exists.
 * An error is handled as if the product had not changed, so the fragment always gets one of its
 * two outcomes.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderingManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ProductChangeCheckObserver constructor() : McDObserver<CartProduct>() {
    @JvmField
    var presenter: ProductHelperImpl? = null
    /**
     * Baseline that each fetched product is compared against; it may be null.
     */
    @JvmField
    var storedProduct: CartProduct? = null

    override fun onResponse(response: CartProduct) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, response)
        // Builds the join point from the static part set in the companion and passes it as both
        // the plain and the proceeding join point.
        onResponseAround(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorStaticPart, this, this, ex)
        onErrorAround(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        lateinit var onErrorStaticPart: JoinPoint.StaticPart

        init {
            // Fills the two lateinit static parts on first use of the companion, before any
            // callback can need them.
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("ProductHelperImpl.java", ProductChangeCheckObserver::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.ProductHelperImpl\$7", "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct", "response", "", "void"), 2748)
            onErrorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.ProductHelperImpl\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2758)
        }

        @JvmStatic
        fun onResponseBody(observer: ProductChangeCheckObserver, product: CartProduct, point: JoinPoint) {
            // A false result from compareCartProducts counts as a change. For example, a fetched
            // product that does not match storedProduct calls onProductChanged(false), and a
            // matching one calls onProductUnchanged(false).
            if (!OrderingManager.getInstance().compareCartProducts(product, observer.storedProduct, false)) {
                ProductHelperImpl.getProductFragment(observer.presenter).onProductChanged(false)
            } else {
                ProductHelperImpl.getProductFragment(observer.presenter).onProductUnchanged(false)
            }
        }

        @JvmStatic
        fun onErrorBody(observer: ProductChangeCheckObserver, exception: McDException, point: JoinPoint) {
            // The error is logged and not shown to the user; the fragment is told the product is
            // unchanged so its flow can go on.
            McDLog.errorException(exception)
            ProductHelperImpl.getProductFragment(observer.presenter).onProductUnchanged(false)
            // Sent to performance analytics with an empty message.
            PerfAnalyticsInteractor.getInstance().reportException(exception, "")
        }

        // Runs the body, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: ProductChangeCheckObserver, product: CartProduct, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(observer, product, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Records the execution with zero times and a null result, because the callback
                // has no return value.
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the body, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: ProductChangeCheckObserver, exception: McDException, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(observer, exception, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.recordExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
