/*
 * Routes the place-order callback to the presenter while recording it as a join point for
 * telemetry. Each callback builds a join point from a companion static part, which is created when
 * the companion initializes. It then calls the matching advice method. That method first hands the
 * result or exception to the presenter, then asks the telemetry manager, if there is one, to log
 * the join point. Success and failure each take exactly one presenter call, with no branching in
 * this class.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observer for the place-order result, which arrives as an Order paired with its OrderInfo.
 */
open class BagFeePlaceOrderObserver(val presenter: BagFeeSelectionPresenter) : McDObserver<Pair<Order, OrderInfo>>() {

    companion object {

        /**
         * These are shared by every instance and set by the init block below, so they are ready
         * before the first onResponse or onError reads them.
         */
        lateinit var responseStaticPart : JoinPoint.StaticPart
        lateinit var errorStaticPart : JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // The factory ties each static part to the presenter's source file name and to this
            // class.
            var factory = Factory("BagFeeSelectionPresenter.java", BagFeePlaceOrderObserver::class.java)
            // The parameter type is the raw Pair class, since generic arguments are erased at
            // runtime.
            responseStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$3", "androidx.core.util.Pair", "response", "", "void"), 207)
            // The error signature names the same inner class as the response signature, so both
            // callbacks report the same declaring type.
            errorStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 212)
        }
        @JvmStatic
        fun handleResponse(observer: BagFeePlaceOrderObserver, response: Pair<Order, OrderInfo>, it: JoinPoint?) {
            // The whole pair goes to the presenter, which owns reading the order and its info.
            observer.presenter.handlePlaceOrderResponseInstance(response)
        }
        @JvmStatic
        fun handleError(observer: BagFeePlaceOrderObserver, ex: McDException, it: JoinPoint?) {
            // Order placement failures use the shared API error handling.
            observer.presenter.handleApiErrorInstance(ex)
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeePlaceOrderObserver,
            ex: McDException,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The presenter handles the error before telemetry runs; an exception from the handler
            // skips the logExecution call.
            handleError(observer, ex, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            if (mcDGtelMgrInstance != null) {
                // Both advice methods pass the same fixed arguments here, so success and failure
                // entries differ only in the join point's static part and argument.
                mcDGtelMgrInstance.logExecution(
                    joinPoint,
                    0,
                    0,
                    null
                )
            }
            // The result is always null, and onError ignores it.
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeePlaceOrderObserver,
            response: Pair<Order, OrderInfo>,
            afterData: JoinPoint?,
            classAspectLogging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged only after the order response has been handled.
            handleResponse(observer, response, joinPoint)
            val mcDGtelMgrInstance =
                McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no manager is set; order handling is unaffected.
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
    override fun onResponse(response: Pair<Order, OrderInfo>) {
        // The Pair itself is the join point's only argument, and this observer is both its this
        // and its target.
        var joinPoint = Factory.makeJP(responseStaticPart, this, this, response)
        var aspectLogging = AspectLogging.getInstance()
        // The cast holds because the runtime join point returned by makeJP implements
        // ProceedingJoinPoint. The same object is passed as both afterData and joinPoint.
        adviceOnResponse(
            this,
            response,
            joinPoint,
            aspectLogging,
            joinPoint as ProceedingJoinPoint
        )
    }

    override fun onError(ex: McDException) {
        // This is built as in onResponse, but from the error static part, with the exception as
        // the argument.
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
