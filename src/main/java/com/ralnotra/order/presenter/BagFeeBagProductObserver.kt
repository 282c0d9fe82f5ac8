/*
 * Receives the Boolean result of an asynchronous call for the bag fee presenter. On success it
 * asks the presenter for a bag product using the flag and two codes captured at construction. On
 * failure it shows the error on the presenter's fragment and reports it to analytics. Each
 * callback wraps its argument in an AspectJ join point built from a static descriptor, then calls
 * a static advice method that runs the matching handler and afterwards records the join point with
 * telemetry. The companion's init block fills both descriptors when the class is first loaded,
 * before any instance can receive a callback.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The flag and the two codes are stored unchanged and only read again in handleResponse, where
 * they go to getBagProductInstance in the same order.
 */
class BagFeeBagProductObserver constructor(
    @JvmField val presenter: BagFeeSelectionPresenter,
    @JvmField val isBagProduct: Boolean,
    @JvmField val primaryCode: Int,
    @JvmField val secondaryCode: Int
) : McDObserver<Boolean>() {

    override fun onResponse(response: Boolean) {
        // The join point names this observer as both this and target, with the response as its
        // single argument; responsePoint has already been set by the companion init.
        val point = Factory.makeJP(responsePoint, this, this, response)
        // The join point is passed twice, once as its plain type and once cast to
        // ProceedingJoinPoint, which is the form the advice hands to telemetry; the advice's
        // return value is discarded here.
        adviceOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        adviceOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Static descriptor shared by every instance of this observer, written once by
         * initJoinPoints and read on each onResponse.
         */
        @JvmField
        var responsePoint: JoinPoint.StaticPart? = null
        @JvmField
        var errorPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory is keyed by the given file name and this class; the last numeric
            // argument of each makeSJP call is passed through as given.
            val factory = Factory("BagFeeSelectionPresenter.java", BagFeeBagProductObserver::class.java)
            // Describes a void onResponse with modifiers value 1, which java.lang.reflect.Modifier
            // reads as public, taking a java.lang.Boolean named response.
            responsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$5",
                    "java.lang.Boolean", "response", "", "void"), 413)
            errorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$5",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 418)
        }

        // Around advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviceOnError(
            observer: BagFeeBagProductObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler runs before telemetry, so if it throws, the join point is never
            // recorded.
            handleError(observer, ex, joinPoint)
            // With no telemetry manager available, recording is skipped while the handler's effect
            // still stands.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            // The callers discard this value.
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeBagProductObserver,
            response: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleResponse(observer, response, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeBagProductObserver, response: Boolean, joinPoint: JoinPoint) {
            // True and false responses lead to the same call; the stored flag and codes, not the
            // response, decide what is requested.
            observer.presenter.getBagProductInstance(observer.isBagProduct, observer.primaryCode, observer.secondaryCode)
        }

        @JvmStatic
        fun handleError(observer: BagFeeBagProductObserver, ex: McDException, joinPoint: JoinPoint) {
            // The message is shown only while the presenter has a fragment; the exception is
            // reported to analytics either way.
            observer.presenter.fragment?.showErrorMessage(ex.message)
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
        }
    }
}
