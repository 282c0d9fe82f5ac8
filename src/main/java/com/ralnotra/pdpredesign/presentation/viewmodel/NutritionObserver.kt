/*
 * Sets the flag returned by OrderPDPViewModel.getPriceField according to whether a nutrition
 * request succeeded: true after an error, false after a response. Each callback wraps its argument
 * in an AspectJ join point built from a companion static part. The around-advice methods run the
 * handler before handing that join point to the telemetry manager when one is present. The
 * nutrition data itself is never read.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.nutrition.network.model.NutritionItem
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class NutritionObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<NutritionItem>() {

    override fun onResponse(nutritionItem: NutritionItem) {
        val point = Factory.makeJP(responseStaticPart, this, this, nutritionItem)
        // The advice's return value is discarded; only the handler's effect on the view model
        // matters.
        responseAroundAdvice(this, nutritionItem, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun handleError(nutritionObserver: NutritionObserver, mcDException: McDException, joinPoint: JoinPoint) {
            // The exception is neither logged nor shown; setting this flag to true is the whole of
            // the error handling.
            nutritionObserver.viewModel.getPriceField().set(java.lang.Boolean.valueOf(true))
        }

        @JvmStatic
        fun handleResponse(nutritionObserver: NutritionObserver, nutritionItem: NutritionItem, joinPoint: JoinPoint) {
            // Only the outcome is recorded: the NutritionItem is ignored and the flag is reset to
            // false, undoing an earlier error.
            nutritionObserver.viewModel.getPriceField().set(java.lang.Boolean.valueOf(false))
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(nutritionObserver: NutritionObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Handler first, telemetry second: a throw from the handler skips the telemetry call.
            handleError(nutritionObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            // With no telemetry manager the method still returns null after the handler has run.
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(nutritionObserver: NutritionObserver, nutritionItem: NutritionItem, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(nutritionObserver, nutritionItem, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        init {
            val factory = Factory("OrderPDPViewModel.java", NutritionObserver::class.java)
            // The signatures name OrderPDPViewModel$7 as the declaring type, and that is what the
            // join point reports, not NutritionObserver.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$7", "com.ralnotra.androidsdk.nutrition.network.model.NutritionItem", "response", "", "void"), 1663)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1668)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        // Builds the join point with the exception as its only argument.
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
