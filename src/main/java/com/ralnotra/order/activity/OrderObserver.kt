/*
 * Handles the result of an order request for the POD selection activity, with the same wrapping as
 * the cart observer. The callback becomes a join point, and the advice runs the body and then
 * records a callback event with telemetry if a manager exists. A successful response is either
 * turned into a 3DS analytics event or written into OrderHelper, never both. An error is logged
 * and reported to performance analytics, and the progress indicator is stopped.
 */
package com.ralnotra.order.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Order
import com.ralnotra.androidsdk.ordering.network.model.basket.OrderInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.CheckoutThreeDSResponseHandler
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderObserver(val activity: OrderPODSelectionActivity) : McDObserver<Pair<Order, OrderInfo>>() {
    override fun onResponse(response: Pair<Order, OrderInfo>) {
        // An instance can only exist after the class is initialized, and that initialization runs
        // the companion's init block, so onResponsePoint is already set here.
        val joinPoint: JoinPoint = Factory.makeJP(onResponsePoint, this, this, response)
        onResponseAdvice(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initPoints() {
            val factory: Factory = Factory("OrderPODSelectionActivity.java", OrderObserver::class.java)
            // makeSJP marks this as a method-execution join point for onResponse, which takes one
            // Pair argument and returns void.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderPODSelectionActivity$7", "androidx.core.util.Pair", "response", "", "void"), 643)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.activity.OrderPODSelectionActivity$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 660)
        }

        init {
            initPoints()
        }

        // Runs the callback body, then reports the join point to telemetry.
        fun onResponseAdvice(observer: OrderObserver, response: Pair<Order, OrderInfo>, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, jp)
            // The safe call skips tracking when there is no telemetry manager; an exception from
            // the body also skips it.
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        fun onErrorAdvice(observer: OrderObserver, ex: McDException, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }
        @JvmStatic
        fun onResponseBody(observer: OrderObserver, response: Pair<Order, OrderInfo>, joinPoint: JoinPoint) {
            // The check looks only at the Order's result code, not at OrderInfo. For a code it
            // accepts, the event map holds one entry keyed "3DS result code" with that code, and
            // the method returns before updateOrder, so OrderHelper keeps its previous order.
            if (CheckoutThreeDSResponseHandler.isThreeDsVerificationRequired(response.first.resultCode)) {
                val eventParams = HashMap<String, Any?>()
                eventParams["3DS result code"] = response.first.resultCode
                PerfAnalyticsInteractor.getInstance()
                        .sendAnalyticsEvent("3DSVerificationCheckoutRemoveBag", eventParams, true)
                return
            }
            // Reached only when no 3DS verification is required; the whole pair is passed, not
            // just the Order.
            OrderHelper.updateOrder(response)
        }

        @JvmStatic
        fun onErrorBody(observer: OrderObserver, ex: McDException, joinPoint: JoinPoint) {
            // Unlike in CartObserver, logging and reporting come before the progress indicator is
            // stopped.
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)
            AppDialogUtilsExtended.stopActivityIndicator()
        }

    }
}
