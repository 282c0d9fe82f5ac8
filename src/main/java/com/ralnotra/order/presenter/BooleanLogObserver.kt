/*
 * Observes a Boolean result: a successful value is ignored, and a failure is logged and reported
 * to performance analytics as a handled exception. Each callback builds an AspectJ join point from
 * a static part kept in the companion, then calls the matching advice function. That function runs
 * the handler first and then, if a telemetry manager exists, tracks the execution. The two static
 * parts are lateinit and are assigned by preClinit from the companion's init block, so they are
 * set before any callback reads them.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BooleanLogObserver(impl: OrderBasketPresenterImpl) : McDObserver<Boolean>() {

    // Each callback is routed through the logging advice, which runs the handler and reports telemetry.
    override fun onResponse(aBoolean: Boolean) {
        // makeJP uses this observer as both the this and the target object and the received value
        // as the only argument. The cast on the next call throws ClassCastException if the
        // returned join point is not a ProceedingJoinPoint.
        val point = Factory.makeJP(onResponsePoint, this, this, aBoolean)
        telemetryResponseAdvice(this, aBoolean, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        telemetryErrorAdvice(this, e, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart

        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            // Runs once when the companion is initialised, so both callbacks can rely on
            // onResponsePoint and onErrorPoint being assigned.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderBasketPresenterImpl.java", BooleanLogObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$10", "java.lang.Boolean", "aBoolean", "", "void"), 1718)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$10", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 1722)
        }

        @JvmStatic
        fun telemetryResponseAdvice(observer: BooleanLogObserver, response: Boolean?, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            // getTelemetryManager may return null, and then tracking is skipped. Both timing
            // arguments are passed as zero, and the advice always returns null.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun telemetryErrorAdvice(observer: BooleanLogObserver, e: McDException, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: BooleanLogObserver, e: McDException, point: JoinPoint) {
            // The message is logged under a fixed tag, and then the same exception is passed to
            // analytics as handled, with null as the extra argument.
            McDLog.error("OrderBasketPresenterImp", e.message, e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

        @JvmStatic
        fun handleResponse(observer: BooleanLogObserver, response: Boolean?, point: JoinPoint) {
        }
    }
}
