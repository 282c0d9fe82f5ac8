/*
 * Clears cached order data and notifies the basket view when a Boolean request finishes, whether
 * it succeeds or fails. Each callback builds a JoinPoint from a static part held in the companion.
 * It then passes that JoinPoint to a static wrapper, which runs the handler body first and reports
 * to the telemetry manager afterwards. The companion's init block fills both lateinit static parts
 * before any callback can read them.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the presenter so the static bodies can reach its view. The companion methods take the
 * observer instance as their first argument instead of using this.
 */
class OrderBasketBooleanObserver(private val presenter: OrderBasketPresenterImpl) : McDObserver<Boolean>() {

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPart, this, this, ex)
        OrderBasketBooleanObserver.aspectOnError(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(onResponsePart, this, this, response)
        OrderBasketBooleanObserver.aspectOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePart: JoinPoint.StaticPart
        lateinit var onErrorPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // Both static parts come from one Factory. A JoinPoint made from them reports the
            // method signature built from these strings, not this class's own name.
            val factory = Factory("OrderBasketPresenterImpl.java", OrderBasketBooleanObserver::class.java)
            onResponsePart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$3",
                    "java.lang.Boolean", "response", "", "void"), 1388)
            onErrorPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$3",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1394)
        }

        // Runs the handler body, then reports the join point to telemetry.
        @JvmStatic
        fun aspectOnResponse(cartBasketPresenter : OrderBasketBooleanObserver, response : Boolean, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            // If the body throws, the exception leaves this method before telemetry is tracked,
            // and the null return is never reached.
            onResponseBody(cartBasketPresenter, response, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager, the body has still run and only the tracking is skipped.
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aspectOnError(cartBasketPresenter : OrderBasketBooleanObserver, ex : McDException, point : JoinPoint, logging : AspectLogging, joinPoint : ProceedingJoinPoint):Any? {
            onErrorBody(cartBasketPresenter, ex, joinPoint)
            val tmanager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if((tmanager != null)) {
                tmanager.trackJoinPoint(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(cartBasketPresenter : OrderBasketBooleanObserver, response : Boolean, point : JoinPoint) {
            // The Boolean is not read, so true and false responses both clear the cache and notify
            // the view.
            OrderHelper.clearCacheData()
            cartBasketPresenter.presenter.view.onCartCacheCleared()
        }

        @JvmStatic
        fun onErrorBody(cartBasketPresenter : OrderBasketBooleanObserver, ex : McDException, point : JoinPoint) {
            // Follows the same clearing path as a response, with the exception logged first, so
            // the view also gets onCartCacheCleared on failure.
            McDLog.errorException(ex)
            OrderHelper.clearCacheData()
            cartBasketPresenter.presenter.view.onCartCacheCleared()
        }
    }

}
