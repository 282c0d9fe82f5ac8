/*
 * Turns a Boolean callback for the bag-fee view model into a request for the bag product, or into
 * error cleanup when the call fails. Each callback wraps its argument in an AspectJ join point
 * built from a static descriptor, and the around method runs the matching handler and then reports
 * the join point to telemetry. The descriptors live in the companion and are created once when the
 * class initializes, so they exist before any callback reads them.
 */
package com.ralnotra.readyonarrival.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * flag and deliveryOption are captured at construction and forwarded unchanged on success.
 */
class BagFeeBooleanObserver constructor(private val viewModel: ROABagFeeSelectionVM, private val flag: Boolean, private val deliveryOption: Int) : McDObserver<Boolean>() {

    override fun onResponse(response: Boolean) {
        val joinPoint = Factory.makeJP(responsePoint, this, this, response)
        // The cast relies on makeJP returning the AspectJ runtime join point, which also
        // implements ProceedingJoinPoint.
        aroundOnResponse(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint = Factory.makeJP(errorPoint, this, this, ex)
        aroundOnError(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Shared by all instances; a read before ajc$preClinit has run would throw.
         */
        lateinit var responsePoint: JoinPoint.StaticPart
        lateinit var errorPoint: JoinPoint.StaticPart

        // Runs the handler, then reports the execution to global telemetry.
        @JvmStatic
        fun aroundOnResponse(observer: BagFeeBooleanObserver, response: Boolean?, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The handler runs first, so if it throws, no telemetry is recorded for this call.
            handleResponse(observer, response, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the report is skipped, and the handler's effects still
            // stand.
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundOnError(observer: BagFeeBooleanObserver, ex: McDException, joinPoint: JoinPoint?, aspLog: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, ex, proceedingJoinPoint)
            val mcdManager = McDTelemetryManager.getTelemetryManager()
            if (mcdManager != null) {
                mcdManager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeBooleanObserver, response: Boolean?, joinPoint: JoinPoint) {
            // The Boolean response is not read, so true and false lead to the same request.
            observer.viewModel.getBagProduct(observer.flag, observer.deliveryOption)
        }

        @JvmStatic
        fun handleError(observer: BagFeeBooleanObserver, ex: McDException, joinPoint: JoinPoint) {
            // Only the indicator and analytics are touched; the view model is not told of the
            // failure.
            AppDialogUtilsExtended.stopActivityIndicator()
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }

        // Builds the static join point descriptors for onResponse and onError.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("ROABagFeeSelectionVM.java", BagFeeBooleanObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$1", "java.lang.Boolean", "response", "", "void"), 226)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.readyonarrival.viewmodel.ROABagFeeSelectionVM\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 231)
        }

        /**
         * Runs during class initialization, before any instance exists to call onResponse or
         * onError.
         */
        init {
            `ajc$preClinit`()
        }
    }
}
