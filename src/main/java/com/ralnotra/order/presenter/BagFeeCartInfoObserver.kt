/*
 * Handles the CartInfo result of an asynchronous call for the bag fee presenter. On success it
 * stores the cart info in the presenter's cart view model and then refreshes the bag fee UI. On
 * failure it passes the exception to the presenter's API error handling and shows nothing itself.
 * Both callbacks build an AspectJ join point from a descriptor that the companion's init block
 * prepares at class load. They then route through static advice that runs the handler first and
 * records the join point with telemetry only when a telemetry manager exists.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the presenter; every state change this observer makes goes through it.
 */
class BagFeeCartInfoObserver constructor(
    @JvmField val presenter: BagFeeSelectionPresenter
) : McDObserver<CartInfo>() {

    override fun onResponse(cartInfo: CartInfo) {
        // Join point with this observer as this and target and the cart info as its only argument;
        // responsePoint is set at class load.
        val point = Factory.makeJP(responsePoint, this, this, cartInfo)
        adviceOnResponse(this, cartInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        // Same wrapping as onResponse, using errorPoint and the exception as the argument.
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
            // Both descriptors name methods on BagFeeSelectionPresenter$8: onResponse taking a
            // CartInfo and onError taking an McDException, each returning void.
            val factory = Factory("BagFeeSelectionPresenter.java", BagFeeCartInfoObserver::class.java)
            responsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$8",
                    "com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo", "cartInfo", "", "void"), 572)
            errorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$8",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 578)
        }

        // Around advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeCartInfoObserver,
            cartInfo: CartInfo,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The handler completes before telemetry is consulted; an exception from it skips the
            // recording below.
            handleResponse(observer, cartInfo, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun adviceOnError(
            observer: BagFeeCartInfoObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleError(observer, ex, joinPoint)
            // A missing telemetry manager only skips recording and leaves the error handling
            // already done in place.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeCartInfoObserver, cartInfo: CartInfo, joinPoint: JoinPoint) {
            // The cart info is set before the refresh is triggered, so any read of the view model
            // during refreshBagFeeUi sees this new value.
            observer.presenter.getCartViewModel().setCartInfo(cartInfo)
            observer.presenter.refreshBagFeeUi()
        }

        @JvmStatic
        fun handleError(observer: BagFeeCartInfoObserver, ex: McDException, joinPoint: JoinPoint) {
            // Any message or recovery for the failure is left to handleApiErrorInstance.
            observer.presenter.handleApiErrorInstance(ex)
        }
    }
}
