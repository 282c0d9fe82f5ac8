/*
 * Adapts a pair of lambdas to CoreValueObserver, sending each successful value to fun1 and each
 * McDException to fun2. Each callback builds an AspectJ join point from a static description
 * prepared once in the companion. It then passes that join point and its argument to a private
 * delivery helper. The helper runs the lambda first and then reports the join point to the global
 * telemetry manager, if one exists.
 */
package com.ralnotra.nutrition.viewmodel.observer

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreValueObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.nutrition.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * fun1 and fun2 are called only through the companion helpers, once per onResponse or onError call
 * respectively.
 */
class NutritionObserver<T>(val fun1: (T) -> Unit, val fun2: (McDException) -> Unit) : CoreValueObserver<T>() {
    override fun onError(exception: McDException) {
        val joinPoint = Factory.makeJP(onErrorPoint, this, this, exception)
        deliverError(this, exception, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Both static parts are assigned in the companion init, which runs when the class is
         * initialized, so they are set before any instance callback reads them.
         */
        lateinit var onErrorPoint: JoinPoint.StaticPart

        lateinit var onResponsePoint: JoinPoint.StaticPart

        // Join point descriptions used to report the callbacks to telemetry
        init {
            val factory = Factory("NutritionObserver.kt", NutritionObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.nutrition.viewmodel.observer.NutritionObserver", "java.lang.Object", "response", "", "void"), 13)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.nutrition.viewmodel.observer.NutritionObserver", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 0)
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "getFun1", "com.ralnotra.nutrition.viewmodel.observer.NutritionObserver", "", "", "", "kotlin.jvm.functions.Function1"), 11)
            factory.makeSJP("method-execution", factory.makeMethodSig("11", "getFun2", "com.ralnotra.nutrition.viewmodel.observer.NutritionObserver", "", "", "", "kotlin.jvm.functions.Function1"), 11)
        }

        private fun deliverError(nutritionObserver: NutritionObserver<*>, exception: McDException, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The lambda runs before telemetry, so if it throws, logExecution is skipped and the
            // exception leaves onError unreported.
            nutritionObserver.fun2.invoke(exception)
            logExecution(proceedingJoinPoint)
            return null
        }

        private fun <T> deliverResponse(nutritionObserver: NutritionObserver<T>, response: T, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Same order as deliverError: a throwing fun1 means no telemetry record for this
            // response.
            nutritionObserver.fun1.invoke(response)
            logExecution(proceedingJoinPoint)
            return null
        }

        // Reports the finished callback to telemetry when a manager is available
        private fun logExecution(proceedingJoinPoint: ProceedingJoinPoint) {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(proceedingJoinPoint, 0L, 0L, null)
            }
        }
    }

    override fun onResponse(response: T) {
        // The join point carries this observer as both this and target, with the response as its
        // only argument.
        val joinPoint = Factory.makeJP(onResponsePoint, this, this, response)
        deliverResponse(this, response, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }
}
