/*
 * Receives the result of a cart-product request for a ReviewAndPayVM. On success it stores the
 * returned CartProduct in the view model's cart-product holder; on failure it reports the
 * exception to performance analytics. Each callback builds a join point from a static part
 * prepared in the companion and passes it to the matching advice function. The advice runs the
 * body function first, then hands the join point to the global telemetry manager when one exists.
 * initJoinPoints fills the static parts during companion initialization, before any instance
 * callback can read them.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartProductObserver : McDObserver<CartProduct> {

    /**
     * The view model whose cart-product holder onResponseBody writes into; it is set only in the
     * constructor and read from the companion functions.
     */
    private var viewModel: ReviewAndPayVM

    constructor(viewModel: ReviewAndPayVM) : super() {
        this.viewModel = viewModel
    }

    override fun onError(ex: McDException) {
        // Builds a runtime join point for this call from the onError static part, with this
        // observer as both this and target and the exception as the only argument.
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The same join point goes in twice, once typed as JoinPoint and once cast to
        // ProceedingJoinPoint; the cast throws ClassCastException if makeJP returns an object that
        // does not implement ProceedingJoinPoint.
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(bagCartProduct: CartProduct) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, bagCartProduct)
        onResponseAdvice(this, bagCartProduct, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Lateinit: reading either static part before initJoinPoints has run throws
         * UninitializedPropertyAccessException, so the init block below must assign both.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(
            observer: CartProductObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before the telemetry lookup, so the exception reaches analytics even
            // when no telemetry manager is available.
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes zero for both long arguments and null for the last, so the join point is
                // the only call-specific data handed to telemetry.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always null; the callers of this advice ignore the return value.
            return null
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory ties both static parts to CartProductObserver; each signature describes
            // a one-argument method returning void.
            val factory = Factory("ReviewAndPayVM.java", CartProductObserver::class.java)
            onResponseJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onResponse",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$10",
                        "com.ralnotra.androidsdk.ordering.network.model.basket.CartProduct",
                        "bagCartProduct",
                        "",
                        "void"
                    ),
                    1076
                )
            onErrorJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$10",
                        "com.ralnotra.androidsdk.core.McDException",
                        "ex",
                        "",
                        "void"
                    ),
                    1081
                )
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(
            observer: CartProductObserver,
            bagCartProduct: CartProduct,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onResponseBody(observer, bagCartProduct, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: CartProductObserver, bagCartProduct: CartProduct, point: JoinPoint) {
            // Stores the response unchanged in the holder that ReviewAndPayVM.cartProductLiveData
            // returns for this observer's view model.
            ReviewAndPayVM.cartProductLiveData(observer.viewModel).value = bagCartProduct
        }

        @JvmStatic
        fun onErrorBody(observer: CartProductObserver, ex: McDException, point: JoinPoint) {
            // Reports the exception as handled and leaves the cart-product holder untouched, so it
            // keeps whatever value it last had.
            PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
        }
    }
}
