/*
 * Receives the result of a delivery-detail request and publishes it to the ReviewAndPayVM's
 * delivery-detail holder, wrapped in a Resource. A response becomes Resource.success, and a
 * failure becomes Resource.error after being reported to performance analytics. Each callback
 * wraps its call in a join point built from a companion static part. It passes that join point to
 * an advice function, which runs the body and then, if a telemetry manager exists, tracks the join
 * point. The static parts are assigned in the companion's init block, ahead of any callback.
 */
package com.ralnotra.oneappdelivery.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import com.ralnotra.oneappdelivery.model.Resource
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryDetailObserver : McDObserver<DeliveryDetailFulfillmentDataModel> {
    /**
     * Set once by the constructor; both body functions reach the delivery-detail holder through
     * it.
     */
    private val viewModel: ReviewAndPayVM

    constructor(viewModel: ReviewAndPayVM) {
        this.viewModel = viewModel
    }

    override fun onResponse(deliveryDetails: DeliveryDetailFulfillmentDataModel?) {
        // The response may be null; it is still stored as the join point's single argument.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, deliveryDetails)
        // Hands the join point to the advice both as a plain JoinPoint and cast to
        // ProceedingJoinPoint; the cast fails with ClassCastException if makeJP's result does not
        // implement that interface.
        onResponseAdvice(this, deliveryDetails, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both static parts are lateinit and are read by every callback, so initJoinPoints must
         * run first; the companion init block guarantees that.
         */
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints();
        }

        @JvmStatic
        fun initJoinPoints() {
            // Both static parts are declared against DeliveryDetailObserver, with one-argument,
            // void-returning signatures for onResponse and onError.
            val factory = Factory("ReviewAndPayVM.java", DeliveryDetailObserver::class.java)
            onResponseJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onResponse",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$4",
                        "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel",
                        "response",
                        "",
                        "void"
                    ),
                    792
                )
            onErrorJoinPoint =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig(
                        "1",
                        "onError",
                        "com.ralnotra.oneappdelivery.viewmodel.ReviewAndPayVM\$4",
                        "com.ralnotra.androidsdk.core.McDException",
                        "ex",
                        "",
                        "void"
                    ),
                    797
                )
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorAdvice(
            observer: DeliveryDetailObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so the error Resource is already published before telemetry is
            // looked up.
            onErrorBody(observer, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both long arguments are zero and the last is null; when getTelemetryManager
                // returns null, tracking is skipped and nothing else changes.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseAdvice(
            observer: DeliveryDetailObserver,
            deliveryDetails: DeliveryDetailFulfillmentDataModel?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A null deliveryDetails is passed straight through to the body.
            onResponseBody(observer, deliveryDetails, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // The return value is always null and the callbacks discard it.
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: DeliveryDetailObserver, deliveryDetails: DeliveryDetailFulfillmentDataModel?, point: JoinPoint) {
            // Even a null response is published as Resource.success(null), so observers must treat
            // success as possibly carrying no data.
            observer.viewModel.deliveryDetailLiveData().value = Resource.success(deliveryDetails)
        }

        @JvmStatic
        fun onErrorBody(observer: DeliveryDetailObserver, ex: McDException, point: JoinPoint) {
            // The exception is reported with an empty message string before the holder changes.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "");
            // Publishes Resource.error with the exception and null for both remaining arguments,
            // replacing any earlier success value.
            observer.viewModel.deliveryDetailLiveData().value = Resource.error(ex, null, null)
        }
    }
}
