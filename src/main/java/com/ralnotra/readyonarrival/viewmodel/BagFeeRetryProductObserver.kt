/*
 * Handles the bag Product fetched for the bag-fee view model and passes it on with the view
 * model's current price-only setting. Each callback builds an AspectJ join point from a companion
 * descriptor and runs it through an around method. That method calls the handler and then reports
 * to telemetry when a manager exists. On failure the exception is logged, the activity indicator
 * is stopped and the exception is reported to performance analytics, in that order. The view model
 * is not told of the failure.
 */
package com.ralnotra.readyonarrival.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.Product
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observer for the fetched bag Product, handed to the view model with the price-only choice it
 * already holds.
 */
class BagFeeRetryProductObserver(private val viewModel: ROABagFeeSelectionVM) : McDObserver<Product>() {

    override fun onResponse(response: Product) {
        // Each call gets a fresh join point; only the static part is shared.
        val joinPoint = Factory.makeJP(responsePoint, this, this, response)
        aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        // Built the same way as for a response, with the exception as the argument.
        val joinPoint = Factory.makeJP(errorPoint, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart
        /**
         * lateinit, so any read before the companion has initialized throws.
         */
        lateinit var errorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the execution to global telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: BagFeeRetryProductObserver, response: Product, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // If onBagProductResponse throws, the telemetry report below is skipped.
            handleResponse(observer, response, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                // The same fixed 0L values and null are passed on every report.
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // Always null; onResponse and onError discard it.
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: BagFeeRetryProductObserver, ex: McDException, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeRetryProductObserver, response: Product, joinPoint: JoinPoint) {
            val viewModel = observer.viewModel
            // The price-only choice is read at response time, so a change made while the fetch was
            // pending is used.
            viewModel.onBagProductResponse(response, viewModel.isForPriceOnly)
        }

        @JvmStatic
        fun handleError(observer: BagFeeRetryProductObserver, ex: McDException, joinPoint: JoinPoint) {
            // Logged locally first, so the error is recorded even if a later step fails.
            McDLog.errorException(ex)
            // The indicator is stopped on every failure, whatever the exception.
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }

        // Builds the static join point descriptors for onResponse and onError.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ROABagFeeSelectionVM.java", BagFeeRetryProductObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$3", "com.ralnotra.androidsdk.ordering.network.model.catalog.Product", "response", "", "void"), 330)
            // The onError descriptor uses McDException as the parameter type and ex as its name.
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 335)
        }

        /**
         * Running ajc$preClinit here sets both descriptors as the class initializes.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
