/*
 * Each callback turns itself into a join point and runs through a companion wrapper. The wrapper
 * calls the matching body, then hands the join point to the telemetry manager if one exists. A
 * success does nothing beyond that report, while a failure is logged and reported as handled. The
 * only state is the two static parts, set once when the companion loads and read by every callback
 * afterwards.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same behaviour as OrderBasketErrorLogObserver but registered under a different join point, so
 * the two calls stay apart in telemetry.
 */
class OrderBasketDeleteItemsErrorLogObserver(presenter: OrderBasketPresenterImpl) : McDObserver<Boolean>() {
    /**
     * The same join point is passed twice, once cast to ProceedingJoinPoint, and the cast one is
     * what reaches the body and telemetry.
     */
    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, e)
        OrderBasketDeleteItemsErrorLogObserver.aspectOnError(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The result is recorded only as a join point argument, and its value changes nothing here.
     */
    override fun onResponse(bBoolean: Boolean) {
        val point = Factory.makeJP(onResponsePart, this, this, bBoolean)
        OrderBasketDeleteItemsErrorLogObserver.aspectOnResponse(this, bBoolean, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both are lateinit, so reading either before initStaticParts has run throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        /**
         * Sets the static parts on companion load so the callbacks never read an unset lateinit.
         */
        init {
            initStaticParts()
        }

        /**
         * Calling this again replaces both static parts with new ones built by a fresh Factory.
         */
        @JvmStatic
        fun initStaticParts() {
            // Telemetry records these calls as OrderBasketPresenterImpl$7.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketDeleteItemsErrorLogObserver::class.java)
            // The signature names the parameter java.lang.Boolean aBoolean, and telemetry shows
            // that name rather than this class's bBoolean.
            onResponsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$7",
                    "java.lang.Boolean", "aBoolean", "", "void"), 1602)
            // This part differs from the success part only in method name, parameter and number,
            // which keeps failure reports apart from success reports.
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$7",
                    "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 1606)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun aspectOnResponse(cartBasketPresenter : OrderBasketDeleteItemsErrorLogObserver, bBoolean : Boolean, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            // The body runs before telemetry, so if the body throws, no report is sent.
            onResponseBody(cartBasketPresenter, bBoolean, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reporting is skipped when no telemetry manager exists.
            if((tmanager != null)) {
                // Both times are passed as 0L and the result as null, so the report carries no
                // timing or return value from the call.
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            // The result is always null, and onResponse discards it.
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketDeleteItemsErrorLogObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketDeleteItemsErrorLogObserver, ex : McDException, point : JoinPoint) {
            // Logged and reported as a handled exception; nothing is shown to the user.
            McDLog.error("OrderBasketPresenterImp", ex.message, ex)
            // The null second argument means no extra message goes with the exception.
            PerfAnalyticsInteractor.getInstance().reportHandledException(ex, null)
        }

        /**
         * The body is empty, so a successful response leads only to the telemetry report made in
         * aspectOnResponse.
         */
        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketDeleteItemsErrorLogObserver, bBoolean : Boolean, point : JoinPoint) {
        }
    }

}
