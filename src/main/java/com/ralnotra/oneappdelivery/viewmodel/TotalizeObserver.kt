/*
 * Handles the result of a delivery totalize request, which returns a Cart paired with its
 * CartInfo. On success it leaves a "deliveryTotalizeApiSuccess" breadcrumb and publishes the pair
 * as Resource.success on the view model's totalize holder. On failure it leaves a
 * "deliveryTotalizeApiFail" breadcrumb carrying the exception, reports the exception, and
 * publishes Resource.error. Each callback builds a join point from a companion static part, and
 * the advice runs the body before tracking the join point with the telemetry manager when one
 * exists.
 */
package com.ralnotra.oneappdelivery.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TotalizeObserver : McDObserver<Pair<Cart, CartInfo>> {

    /**
     * Set once by the constructor; both body functions publish to its totalize holder.
     */
    private val viewModel: ReviewAndPayVM

    constructor(viewModel: ReviewAndPayVM) : super() {
        this.viewModel = viewModel
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The cast to ProceedingJoinPoint throws ClassCastException if makeJP's result does not
        // implement that interface.
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Pair<Cart, CartInfo>?) {
        // The pair may be null and is stored as the join point's only argument.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Lateinit static parts; the companion init block calls initJoinPoints so both are
         * assigned before any callback reads them.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(
            observer: TotalizeObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Breadcrumb, analytics report and error Resource all happen before telemetry.
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes zero for both long arguments and null for the last; the call is skipped
                // when there is no manager.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initJoinPoints() {
            // Both static parts are declared against TotalizeObserver; the onResponse signature
            // names the raw Pair type without its Cart and CartInfo arguments.
            val factory = Factory("ReviewAndPayVM.java", TotalizeObserver::class.java)
            onResponseJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onResponse",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$5",
                        "androidx.core.util.Pair",
                        "response",
                        "",
                        "void"
                    ),
                    824
                )
            onErrorJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$5",
                        "com.ralnotra.androidsdk.core.McDException",
                        "ex",
                        "",
                        "void"
                    ),
                    832
                )
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(
            observer: TotalizeObserver,
            response: Pair<Cart, CartInfo>?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A null pair still goes through the body and is published as success.
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Always null; the callbacks discard it.
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: TotalizeObserver, response: Pair<Cart, CartInfo>?, point: JoinPoint) {
            // The success path also uses trackBasketError, distinguished only by its label and a
            // null exception.
            BreadcrumbUtils.trackBasketError("deliveryTotalizeApiSuccess", null)
            // Publishes the pair unchanged; a null response becomes Resource.success(null).
            observer.viewModel.totalizeLiveData().value = Resource.success(response)
        }

        @JvmStatic
        fun onErrorBody(observer: TotalizeObserver, ex: McDException, point: JoinPoint) {
            // The breadcrumb is written before the report and the error Resource, so it already
            // exists when observers react.
            BreadcrumbUtils.trackBasketError("deliveryTotalizeApiFail", ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "");
            // Replaces any earlier success value with Resource.error carrying the exception and
            // null for both remaining arguments.
            observer.viewModel.totalizeLiveData().value = Resource.error(ex, null, null)
        }
    }
}
