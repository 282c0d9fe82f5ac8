/*
 * Receives a Boolean result for the bag fee presenter. Any successful response moves the presenter
 * on to its next step, and a failure goes to the presenter's API error handling. Each callback
 * creates an AspectJ join point from a descriptor filled in at class load. It then calls static
 * advice that runs the handler and afterwards records the join point with telemetry when a
 * telemetry manager is available.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Carries no state beyond the presenter; the result alone decides nothing, so every instance
 * behaves the same.
 */
class BagFeeFlowObserver constructor(
    @JvmField val presenter: BagFeeSelectionPresenter
) : McDObserver<Boolean>() {

    override fun onResponse(response: Boolean) {
        // The Boolean response becomes the join point's only argument, with this observer as this
        // and target.
        val point = Factory.makeJP(responsePoint, this, this, response)
        adviceOnResponse(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        adviceOnError(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var responsePoint: JoinPoint.StaticPart? = null
        @JvmField
        var errorPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Descriptors name void onResponse taking a java.lang.Boolean and void onError taking
            // an McDException on BagFeeSelectionPresenter$9; the trailing numbers are passed
            // through as given.
            val factory = Factory("BagFeeSelectionPresenter.java", BagFeeFlowObserver::class.java)
            responsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$9",
                    "java.lang.Boolean", "response", "", "void"), 607)
            errorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$9",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 612)
        }

        // Around advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviceOnError(
            observer: BagFeeFlowObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // A failure inside handleApiErrorInstance propagates out before telemetry is reached.
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeFlowObserver,
            response: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The presenter's next step starts before the join point is recorded, so any work it
            // does synchronously comes first.
            handleResponse(observer, response, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeFlowObserver, response: Boolean, joinPoint: JoinPoint) {
            // True and false are handled alike; the value is not inspected before the presenter
            // continues.
            observer.presenter.continueToNextStep()
        }

        @JvmStatic
        fun handleError(observer: BagFeeFlowObserver, ex: McDException, joinPoint: JoinPoint) {
            // Any message or recovery for the failure is left to the presenter's shared API error
            // handling.
            observer.presenter.handleApiErrorInstance(ex)
        }
    }
}
