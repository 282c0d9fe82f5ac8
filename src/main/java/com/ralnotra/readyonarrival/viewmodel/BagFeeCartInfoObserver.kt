/*
 * Handles the CartInfo result of a cart call made for the bag-fee view model. On success and on
 * failure alike, it asks the view model to go on updating the bag fee in the cart, using the retry
 * choice given at construction. Both callbacks build an AspectJ join point from a companion
 * descriptor and pass it to an around method. That method runs the handler, then reports to
 * telemetry if a manager is present. The error path also logs the exception and stops delay
 * components after the view model call.
 */
package com.ralnotra.readyonarrival.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * isDeleteRetry is fixed per instance and forwarded on both paths.
 */
class BagFeeCartInfoObserver constructor(private val viewModel: ROABagFeeSelectionVM, private val isDeleteRetry: Boolean) : McDObserver<CartInfo>() {

    override fun onResponse(response: CartInfo) {
        // The CartInfo becomes the single argument recorded in the join point; the handler itself
        // does not read it.
        val joinPoint = Factory.makeJP(responsePoint, this, this, response)
        aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(errorPoint, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Set in ajc$preClinit and read by every onResponse, so one descriptor serves all
         * instances.
         */
        lateinit var responsePoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the execution to global telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: BagFeeCartInfoObserver, cartInfo: CartInfo?, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, cartInfo, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: BagFeeCartInfoObserver, ex: McDException, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The error handler runs first and telemetry after; an exception from the handler
            // skips the report.
            handleError(observer, ex, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeCartInfoObserver, cartInfo: CartInfo?, joinPoint: JoinPoint) {
            // The cart contents are not inspected; only the stored retry choice reaches the view
            // model.
            observer.viewModel.proceedToUpdateBagFeeInCart(observer.isDeleteRetry)
        }

        @JvmStatic
        fun handleError(observer: BagFeeCartInfoObserver, ex: McDException, joinPoint: JoinPoint) {
            McDLog.error(ex)
            // Failure does not stop the flow: the view model proceeds exactly as on success.
            observer.viewModel.proceedToUpdateBagFeeInCart(observer.isDeleteRetry)
            // Runs after the view model call, so delay components stay active while that call
            // runs.
            AppDialogUtilsExtended.stopAllDelayComponents()
        }

        // Builds the static join point descriptors for onResponse and onError.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ROABagFeeSelectionVM.java", BagFeeCartInfoObserver::class.java)
            // The descriptor names CartInfo as the parameter type and void as the return, matching
            // onResponse.
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$5", "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "response", "", "void"), 453)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 458)
        }

        init {
            `ajc$preClinit`()
        }
    }
}
