/*
 * Handles the Cart and CartInfo pair returned by the call that the breadcrumbs name Totalize. On
 * success it records a breadcrumb and stores the pair through OrderHelper, then either hands the
 * pair to the presenter's cart handling or goes straight to checkout. On failure it stops the
 * activity indicator, logs the exception, lets the fragment handle it when one is attached, and
 * records a failure breadcrumb. Callbacks are wrapped in AspectJ join points from descriptors
 * built at class load, and run through static advice that calls the handler before recording the
 * join point with telemetry.
 */
package com.ralnotra.order.presenter

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.payment.googlepay.GooglePayHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds only the presenter, which decides what happens to the cart after it is stored.
 */
class BagFeeCartResponseObserver constructor(
    @JvmField val presenter: BagFeeSelectionPresenter
) : McDObserver<Pair<Cart, CartInfo>>() {

    override fun onResponse(response: Pair<Cart, CartInfo>) {
        // The whole pair is the join point's single argument.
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
            // The onResponse descriptor gives androidx.core.util.Pair as its parameter type
            // without type arguments; both descriptors belong to BagFeeSelectionPresenter$7.
            val factory = Factory("BagFeeSelectionPresenter.java", BagFeeCartResponseObserver::class.java)
            responsePoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$7",
                    "androidx.core.util.Pair", "response", "", "void"), 512)
            errorPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.BagFeeSelectionPresenter\$7",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 534)
        }

        // Around advice: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviceOnError(
            observer: BagFeeCartResponseObserver,
            ex: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The error handler, including its breadcrumb, finishes before the telemetry manager
            // is looked up.
            handleError(observer, ex, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun adviceOnResponse(
            observer: BagFeeCartResponseObserver,
            response: Pair<Cart, CartInfo>,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is recorded after any branch of handleResponse, including the checkout
            // branch.
            handleResponse(observer, response, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordJoinPoint(joinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        fun handleResponse(observer: BagFeeCartResponseObserver, response: Pair<Cart, CartInfo>, joinPoint: JoinPoint) {
            AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call succeeded")
            // The pair is stored before branching, so OrderHelper already holds it when either
            // checkout or handleCartResponse runs.
            OrderHelper.setCart(response)
            // The checks run in order. With the UK no-thank-you flag on, handleCartResponse runs
            // whatever the flow or Google Pay state. Otherwise, a non-bag-product flow with Google
            // Pay unavailable goes to checkout, and every remaining case reaches
            // handleCartResponse. Example: flag off, bag product flow false, Google Pay available
            // leads to handleCartResponse.
            if (AppCoreUtils.isNoThankYouFlowUpdatedForUK()) {
                observer.presenter.handleCartResponse(response)
                McDLog.debug("BagFeeSelectionPresenter", "onResponse", "From bag product flow, proceeding to order summary screen")
                return
            } else if (!observer.presenter.isBagProductFlow() && !GooglePayHelper.getInstance().isGooglePayAvailable) {
                // This is the only path that skips handleCartResponse and writes no debug log.
                observer.presenter.proceedToCheckout()
                return
            }
            // Reached with the flag off when the flow is a bag product flow or Google Pay is
            // available.
            observer.presenter.handleCartResponse(response)
            McDLog.debug("BagFeeSelectionPresenter", "onResponse", "From bag product flow, proceeding to order summary screen")
        }

        @JvmStatic
        fun handleError(observer: BagFeeCartResponseObserver, ex: McDException, joinPoint: JoinPoint) {
            // Stopped first and unconditionally, so the indicator does not stay up when no
            // fragment is attached.
            AppDialogUtilsExtended.stopActivityIndicator()
            McDLog.errorException(ex)
            if (observer.presenter.fragment != null) {
                // The fragment receives the exception itself and handles the totalize failure its
                // own way.
                observer.presenter.fragment!!.handleTotalizeError(ex)
            }
            AppCoreUtils.recordBreadCrumbForCheckIn("Totalize Api call failed")
        }
    }
}
