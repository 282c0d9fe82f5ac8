/*
 * Observes a Boolean result in the same way as the other presenter observers, with less handling.
 * A successful value is ignored. A failure is only logged through errorException and is not sent
 * to analytics. Each callback wraps its value in a join point built from a static part, and the
 * advice runs the handler before calling the optional telemetry manager. The static parts are
 * filled in by preClinit when the companion is initialised.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BooleanObserver(impl: OrderBasketPresenterImpl) : McDObserver<Boolean>() {

    // Each callback is routed through the logging advice, which runs the handler and reports telemetry.
    override fun onResponse(response: Boolean) {
        // The response is the only argument recorded in the join point, so telemetry sees the
        // Boolean value with this observer as the target.
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        telemetryResponseAdvice(this, response, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        telemetryErrorAdvice(this, ex, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart

        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            // Assigns both lateinit static parts, which every onResponse and onError call reads.
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderBasketPresenterImpl.java", BooleanObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$11", "java.lang.Boolean", "response", "", "void"), 1749)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$11", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1753)
        }

        @JvmStatic
        fun telemetryResponseAdvice(observer: BooleanObserver, response: Boolean?, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            // The handler runs before tracking, so an exception thrown by the handler skips
            // telemetry for that call.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun telemetryErrorAdvice(observer: BooleanObserver, ex: McDException, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: BooleanObserver, ex: McDException, point: JoinPoint) {
            // Unlike the logging variant, there is no tag here and no analytics report. Only the
            // exception itself is logged.
            McDLog.errorException(ex)
        }

        @JvmStatic
        fun handleResponse(observer: BooleanObserver, response: Boolean?, point: JoinPoint) {
        }
    }
}
