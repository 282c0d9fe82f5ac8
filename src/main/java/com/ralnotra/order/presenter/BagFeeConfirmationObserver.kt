/*
 * Reacts to a Boolean result in the bag fee flow by wrapping each callback in a hand-built AspectJ
 * join point. onResponse or onError builds the join point from a companion static part and passes
 * it to the matching advice method. That method runs the handler against the presenter, then logs
 * the join point with telemetry if a manager exists. The static parts are shared by all instances
 * and are filled when the companion is first initialized, before any callback can read them. The
 * Boolean value itself is never inspected.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observer for a Boolean result whose success always leads to the confirmation screen.
 */
open class BagFeeConfirmationObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Boolean>() {

    companion object {

        /**
         * Because these are lateinit, reading them before initStaticParts has run throws
         * UninitializedPropertyAccessException; the init block below sets them first.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // The factory pairs the presenter's source file name with this class; every static
            // part built from it carries that source location.
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeeConfirmationObserver::class.java)
            // Registered under BagFeeSelectionPresenter$11 so telemetry reports it as that inner
            // class.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$11", "java.lang.Boolean", "response", "", "void"), 677)
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$11", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 682)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeeConfirmationObserver, response: Boolean, it: JoinPoint?) {
            // The Boolean is not checked, so a false response also redirects to the confirmation
            // screen.
            observer.presenter.redirectToConfirmationScreenInstance()
        }
        @JvmStatic
        fun handleError(observer: BagFeeConfirmationObserver, ex: McDException, it: JoinPoint?) {
            // Errors use the same presenter handler as the other Boolean observers.
            observer.presenter.handleApiErrorInstance(ex)
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeConfirmationObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // If handleApiErrorInstance throws, the exception leaves this method before the
            // telemetry call, so that error is not logged.
            handleError(observer, ex, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            // The result is always null, and onError discards it.
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeConfirmationObserver,
            response: Boolean,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Navigation happens before the telemetry log, so the screen change does not wait on
            // telemetry.
            handleResponse(observer, response, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            // Without a telemetry manager the call is simply not logged.
            if (mcDGtelMgrInstance != null) {
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            return null
        }

    }
    override fun onResponse(response: Boolean) {
        // The observer is both this and target of the join point, and the response is its only
        // argument.
        var joinPoint = Factory.makeJP(responseStaticPart, this, this, response)
        var aspectLogging = AspectLogging.getInstance()
        // The cast works because the runtime join point from Factory.makeJP also implements
        // ProceedingJoinPoint. The same object is passed both as afterData and as joinPoint.
        adviceOnResponse(
            this,
            response,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        // This is built the same way as in onResponse, but from the error static part, with the
        // exception as the argument.
        var joinPoint = Factory.makeJP(errorStaticPart, this, this, ex)
        var aspectLogging = AspectLogging.getInstance()
        adviceOnError(
            this,
            ex,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }
    
}
