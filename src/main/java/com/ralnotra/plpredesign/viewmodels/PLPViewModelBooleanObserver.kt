/*
 * Turns a Boolean completion signal or an McDException into the same follow-up: asking
 * PLPViewModel to subscribe the stored completion observer with the stored list. Each override
 * wraps its call in an AspectJ join point. That join point is built from a static part that the
 * companion initializer prepares once, and is then handed to the matching around method. The
 * around method runs the handler first and only afterwards records the execution with the
 * telemetry manager, if one exists. It returns null because the callbacks are void. The error path
 * differs only by logging the exception before continuing.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import com.ralnotra.plpredesign.observer.McdCompleteObserver
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * All three constructor values are passed unchanged to subscribeCompletion, so whoever builds this
 * observer decides which observer and list the view model receives on either outcome.
 */
class PLPViewModelBooleanObserver(
    private val viewModel: PLPViewModel,
    private val observer: McdCompleteObserver,
    private val list: List<Any?>
) : McDObserver<Boolean>() {

    override fun onResponse(aBoolean: Boolean) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, aBoolean)
        // The same join point is passed as both point and joinPoint; the cast holds because
        // AspectJ's Factory returns an implementation of ProceedingJoinPoint.
        aroundOnResponse(this, aBoolean, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, e)
        aroundOnError(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Both static parts are assigned in init when the class loads, before any instance can call
     * back, so the overrides read them without null checks.
     */
    companion object {
        var onResponseJoinPoint: JoinPoint.StaticPart
        var onErrorJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions reported to telemetry for each callback
        init {
            val Factory = Factory("PLPViewModel.java", PLPViewModelBooleanObserver::class.java)
            onResponseJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$4",
                    "java.lang.Boolean",
                    "aBoolean",
                    "",
                    "void"
                ), 400
            )
            onErrorJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1", "onError", "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$4",
                    "com.ralnotra.androidsdk.core.McDException", "e",
                    "", "void"
                ), 405
            )
        }

        /**
         * Because the handler runs before recording, an exception thrown by subscribeCompletion
         * propagates and nothing is recorded.
         */
        @JvmStatic
        fun aroundOnResponse(
            PLPViewModelBooleanObserver: PLPViewModelBooleanObserver,
            aBoolean: Boolean?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(PLPViewModelBooleanObserver, aBoolean, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(
            PLPViewModelBooleanObserver: PLPViewModelBooleanObserver,
            aBoolean: Boolean?,
            joinPoint: JoinPoint
        ) {
            PLPViewModelBooleanObserver.viewModel.subscribeCompletion(PLPViewModelBooleanObserver.observer, PLPViewModelBooleanObserver.list)
        }

        @JvmStatic
        fun aroundOnError(
            PLPViewModelBooleanObserver: PLPViewModelBooleanObserver,
            e: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(PLPViewModelBooleanObserver, e, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(
            PLPViewModelBooleanObserver: PLPViewModelBooleanObserver,
            e: McDException,
            joinPoint: JoinPoint
        ) {
            // Logging comes first so the failure is kept, after which the flow carries on exactly
            // as on success.
            McDLog.errorException(e)
            PLPViewModelBooleanObserver.viewModel.subscribeCompletion(PLPViewModelBooleanObserver.observer, PLPViewModelBooleanObserver.list)
        }
    }


}
