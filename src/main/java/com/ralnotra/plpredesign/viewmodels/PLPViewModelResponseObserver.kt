/*
 * Passes a list of AdvertisableProduct from an McDObserver source to the view model's
 * handleResponse. On failure it logs the exception and instead calls getCombinedListFromMap with
 * the view model's categoryItems. Each override wraps its call and argument in an AspectJ join
 * point built from a static part prepared once in the companion initializer, then calls the
 * matching around method. That method runs the handler first and afterwards records the execution
 * with the telemetry manager if one exists, returning null for the void callback.
 */
package com.ralnotra.plpredesign.viewmodels

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.AdvertisableProduct
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The view model is the only state; both outcomes end in one call on it.
 */
class PLPViewModelResponseObserver(
    private val viewModel: PLPViewModel
) : McDObserver<List<AdvertisableProduct>>() {

    companion object {
        /**
         * Assigned in init as the class loads, so both are set before onResponse or onError can
         * run.
         */
        var onResponseJoinPoint: JoinPoint.StaticPart
        var onErrorJoinPoint: JoinPoint.StaticPart

        // Static join point descriptions reported to telemetry for each callback
        init {
            val Factory = Factory("PLPViewModel.java", PLPViewModelResponseObserver::class.java)
            onResponseJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$2",
                    "java.util.List",
                    "response",
                    "", "void"
                ), 340
            )
            onErrorJoinPoint = Factory.makeSJP(
                "method-execution",
                Factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.plpredesign.viewmodels.PLPViewModel\$2",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ), 345
            )
        }

        /**
         * If handleResponse throws, the exception skips telemetry and propagates to the caller of
         * onResponse.
         */
        @JvmStatic
        fun aroundOnResponse(
            PLPViewModelResponseObserver: PLPViewModelResponseObserver,
            list: List<AdvertisableProduct>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(PLPViewModelResponseObserver, list, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(
            PLPViewModelResponseObserver: PLPViewModelResponseObserver,
            list: List<AdvertisableProduct>,
            joinPoint: JoinPoint
        ) {
            // The list is handed over as received; an empty list still goes to handleResponse.
            PLPViewModelResponseObserver.viewModel.handleResponse(list)
        }

        @JvmStatic
        fun aroundOnError(
            PLPViewModelResponseObserver: PLPViewModelResponseObserver,
            mcDException: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(PLPViewModelResponseObserver, mcDException, joinPoint)

            val factory = McDTelemetryManager.getTelemetryManager()
            if (factory != null) {
                factory.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(
            PLPViewModelResponseObserver: PLPViewModelResponseObserver,
            mcDException: McDException,
            joinPoint: JoinPoint
        ) {
            McDLog.errorException(mcDException)
            // Nothing from the failed request reaches the view model; getCombinedListFromMap is
            // called with the view model's own categoryItems instead of handleResponse.
            PLPViewModelResponseObserver.viewModel.getCombinedListFromMap(PLPViewModelResponseObserver.viewModel.categoryItems)
        }
    }

    override fun onResponse(response: List<AdvertisableProduct>) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        // The cast holds because Factory.makeJP returns an AspectJ implementation of
        // ProceedingJoinPoint, used as both point and joinPoint.
        aroundOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


}
