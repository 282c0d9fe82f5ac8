/*
 * Receives the result of a product fetch for the product details activity, and either shows the
 * product or sends the user back to ordering with an error message. onResponse and onError each
 * build a join point from their own static part. Each then goes through an around method that runs
 * the matching body and records an observer callback with telemetry. preClinit fills both static
 * parts when the companion loads, so they are set before any callback runs. The position given at
 * construction is passed on unchanged to processProductDetails.
 */
package com.ralnotra.order.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderProductDetailsActivityObserver(
    val activity: OrderProductDetailsActivity,
    val position: Int
) : McDObserver<Product>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Product) {
        val point = Factory.makeJP(onResponsePart, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * There is one static part per callback. preClinit builds both from a single factory, so
         * they name the same source file and differ only in method signature.
         */
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsActivityObserver::class.java)
            onResponsePart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onResponse", "com.ralnotra.order.activity.OrderProductDetailsActivity\$7",
                    "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "response", "", "void"
                ), 1462
            )
            onErrorPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.order.activity.OrderProductDetailsActivity\$7",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"
                ), 1471
            )
        }

        // Logging advice: runs the callback body, then reports it to telemetry.
        @JvmStatic
        fun aroundOnError(
            mObserver: OrderProductDetailsActivityObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onErrorBody(mObserver, ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Null is recorded as the result because onError returns nothing. A missing manager
            // skips only the report, since the body has already run.
            manager?.recordObserverCallback(joinPoint, 0L, 0L, null)
            return null
        }

        // Logging advice: runs the callback body, then reports it to telemetry.
        @JvmStatic
        fun aroundOnResponse(
            mObserver: OrderProductDetailsActivityObserver,
            response: Product,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onResponseBody(mObserver, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordObserverCallback(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(
            mObserver: OrderProductDetailsActivityObserver,
            response: Product,
            point: JoinPoint
        ) {
            // Indicators are stopped before the foreground check. A response that arrives while
            // the activity is in the background still clears any indicator, but the product is not
            // processed.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            if (!mObserver.activity.isActivityForeground) return
            OrderProductDetailsActivity.processProductDetails(mObserver.activity, response, mObserver.position)
        }

        @JvmStatic
        fun onErrorBody(
            mObserver: OrderProductDetailsActivityObserver,
            ex: McDException,
            point: JoinPoint
        ) {
            McDLog.errorException(ex)
            AppDialogUtilsExtended.stopAllActivityIndicators()

            // Only this one error code gets the fixed product-unavailable string resource. Every
            // other code gets a message that McDMiddlewareError derives from the exception.
            if (ex.errorCode == -19009) {
                // In each branch, the order activity is launched with two true flags, and then the
                // same message is reported with the exception. What the user is shown therefore
                // matches what performance analytics records.
                mObserver.activity.launchOrderActivity(
                    true, true,
                    mObserver.activity.getString(R.string.deeplink_product_unavailable)
                )
                PerfAnalyticsInteractor.getInstance().reportException(ex,
                    mObserver.activity.getString(R.string.deeplink_product_unavailable)
                )
            } else {
                val message = McDMiddlewareError.getLocalizedMessage(ex)
                mObserver.activity.launchOrderActivity(true, true, message)
                PerfAnalyticsInteractor.getInstance().reportException(ex, message)
            }
        }
    }
}
