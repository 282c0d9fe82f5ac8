/*
 * Handles the result of a cart request for the POD selection activity. Each callback builds an
 * AspectJ join point from a static part held in the companion, then passes it to an advice method.
 * The advice runs the real body and then records the event with telemetry. A successful response
 * stores the cart pair and its cart in OrderHelper and then calls back into the activity. An error
 * stops the progress indicator, logs the exception and reports it to performance analytics.
 */
package com.ralnotra.order.activity

import androidx.core.util.Pair
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.androidsdk.ordering.network.model.basket.CartInfo
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartObserver(val activity: OrderPODSelectionActivity) : McDObserver<Pair<Cart, CartInfo>>() {
    override fun onResponse(response: Pair<Cart, CartInfo>) {
        val joinPoint: JoinPoint = Factory.makeJP(onResponsePoint, this, this, response)
        // The cast works only if makeJP returns an object that also implements
        // ProceedingJoinPoint; otherwise this line throws ClassCastException before the body runs.
        onResponseAdvice(this, response, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(onErrorPoint, this, this, ex)
        onErrorAdvice(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * One value is shared by every instance; it is lateinit, so reading it before initPoints
         * has run throws UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initPoints() {
            val factory: Factory = Factory("OrderPODSelectionActivity.java", CartObserver::class.java)
            // The signature strings only describe the method to the join point and to telemetry;
            // they do not decide which code runs.
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.activity.OrderPODSelectionActivity$6", "androidx.core.util.Pair", "response", "", "void"), 606)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.activity.OrderPODSelectionActivity$6", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 613)
        }

        init {
            initPoints()
        }

        // Runs the callback body, then reports the join point to telemetry.
        fun onResponseAdvice(observer: CartObserver, response: Pair<Cart, CartInfo>, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onResponseBody(observer, response, jp)
            // Telemetry is skipped when no manager is available, and it is never reached if the
            // body throws.
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }

        fun onErrorAdvice(observer: CartObserver, ex: McDException, thisJoinPoint: JoinPoint, logging: AspectLogging, jp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, jp)
            McDTelemetryManager.getTelemetryManager()?.trackCallbackEvent(jp, 0L, 0L, null)
            return null
        }


        @JvmStatic
        fun onResponseBody(observer: CartObserver, response: Pair<Cart, CartInfo>, joinPoint: JoinPoint) {
            // Both cart values go into OrderHelper before the activity is told to proceed.
            OrderHelper.setCart(response)
            OrderHelper.setCheckedOutOrderCart(response.first)
            observer.activity.proceedAfterCartUpdate()
        }



        @JvmStatic
        fun onErrorBody(observer: CartObserver, ex: McDException, joinPoint: JoinPoint) {
            AppDialogUtilsExtended.stopActivityIndicator()
            McDLog.errorException(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, ex.message)

        }

    }
}
