/*
 * Forwards a pair of a Boolean and a CartInfo to the bag-fee view model so it can move on to the
 * order summary. onResponse and onError each build an AspectJ join point from a static descriptor
 * in the companion and hand it to an around method. That method runs the handler and then reports
 * to telemetry if a manager is available. On failure only a fixed message is logged; the exception
 * is neither logged nor passed on.
 */
package com.ralnotra.readyonarrival.viewmodel

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the view model; the response pair carries all the data the success path needs.
 */
class BagFeePairObserver(private val viewModel: ROABagFeeSelectionVM) : McDObserver<Pair<Boolean, CartInfo>>() {

    override fun onResponse(response: Pair<Boolean, CartInfo>) {
        // The whole pair is the single join point argument.
        val joinPoint = Factory.makeJP(responsePoint, this, this, response)
        aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(errorPoint, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart
        /**
         * errorPoint is assigned once in ajc$preClinit and reused for every error.
         */
        lateinit var errorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the execution to global telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: BagFeePairObserver, response: Pair<Boolean, CartInfo>, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The pair is passed whole; neither element is read here.
            handleResponse(observer, response, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            // Always null, whatever the handler did.
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: BagFeePairObserver, ex: McDException, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeePairObserver, response: Pair<Boolean, CartInfo>, joinPoint: JoinPoint) {
            // The view model receives the pair as is; any null inside it is not checked here.
            observer.viewModel.proceedToOrderSummary(response)
        }

        @JvmStatic
        fun handleError(observer: BagFeePairObserver, ex: McDException, joinPoint: JoinPoint) {
            // The view model's state is left unchanged on error.
            McDLog.error("Un-used Method")
        }

        // Builds the static join point descriptors for onResponse and onError.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ROABagFeeSelectionVM.java", BagFeePairObserver::class.java)
            // The parameter type is the raw androidx.core.util.Pair, without its element types.
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$6", "androidx.core.util.Pair", "response", "", "void"), 505)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 510)
        }

        /**
         * Companion initialization builds both descriptors before any callback can run.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
