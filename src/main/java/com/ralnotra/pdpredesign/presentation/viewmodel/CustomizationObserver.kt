/*
 * Applies a customization response to OrderPDPViewModel, or puts the view model into an error
 * state when the request fails. Both callbacks build an AspectJ join point from a companion static
 * part and run the handler through an around-advice method. That method then hands the join point
 * to the telemetry manager if one is available. Both handlers end their view-model calls with
 * clearState, so either outcome leaves it cleared.
 */
package com.ralnotra.pdpredesign.presentation.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.network.model.HashMapResponse
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CustomizationObserver(@JvmField val viewModel: OrderPDPViewModel) : McDObserver<HashMapResponse>() {

    /**
     * The response is nullable here, unlike in the other observers, and is passed on to
     * applyCustomizations without a null check.
     */
    override fun onResponse(response: HashMapResponse?) {
        val point = Factory.makeJP(responseStaticPart, this, this, response)
        responseAroundAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Assigned once in the companion's init block and shared by all instances.
         */
        lateinit var responseStaticPart: JoinPoint.StaticPart

        lateinit var errorStaticPart: JoinPoint.StaticPart

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun responseAroundAdvice(customizationObserver: CustomizationObserver, hashMapResponse: HashMapResponse?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // handleResponse finishes before telemetry runs; if it throws, no telemetry is logged.
            handleResponse(customizationObserver, hashMapResponse, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(customizationObserver: CustomizationObserver, hashMapResponse: HashMapResponse?, joinPoint: JoinPoint) {
            // applyCustomizations runs before clearState, so the response is applied while the
            // current state is still in place.
            customizationObserver.viewModel.applyCustomizations(hashMapResponse)
            customizationObserver.viewModel.clearState()
        }

        // Runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun errorAroundAdvice(customizationObserver: CustomizationObserver, mcDException: McDException, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(customizationObserver, mcDException, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            val startTime = 0L
            val endTime = 0L
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, startTime, endTime, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(customizationObserver: CustomizationObserver, mcDException: McDException, joinPoint: JoinPoint) {
            customizationObserver.viewModel.showError(mcDException)
            McDLog.errorException(mcDException)
            customizationObserver.viewModel.getCartLive().setValue(java.lang.Boolean.valueOf(true))
            customizationObserver.viewModel.isLoadingLiveData().setValue(java.lang.Boolean.valueOf(true))
            // clearState runs after both flags are set, matching the response path, where it is
            // also the last view-model call.
            customizationObserver.viewModel.clearState()
            // Reporting comes last, so the error, both flags and the cleared state are already in
            // the view model if this call throws. The message passed is McDMiddlewareError's
            // localized text for the exception.
            PerfAnalyticsInteractor.getInstance().reportException(mcDException, McDMiddlewareError.getLocalizedMessage(mcDException))
        }

        init {
            val factory = Factory("OrderPDPViewModel.java", CustomizationObserver::class.java)
            // Separate static parts give the response and error join points different signatures,
            // method name and parameter type included.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$3", "com.ralnotra.androidsdk.core.network.model.HashMapResponse", "response", "", "void"), 1129)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.pdpredesign.presentation.viewmodel.OrderPDPViewModel\$3", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1135)
        }
    }

    override fun onError(mcDException: McDException) {
        val point = Factory.makeJP(errorStaticPart, this, this, mcDException)
        errorAroundAdvice(this, mcDException, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
