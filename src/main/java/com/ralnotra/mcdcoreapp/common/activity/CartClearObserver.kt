/*
 * Reacts to the result of a cart-clearing request. On success it empties cached order data and the
 * shared cart model, then asks the activity to refresh its home screen; on failure it only reports
 * the exception as handled. Both callbacks build a join point from a static part set when the
 * companion initializes. Each runs through an aroundBody wrapper that reports to telemetry after
 * the body returns.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CartClearObserver(val activity: BaseActivity) : McDObserver<Boolean>() {

    override fun onError(e: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, e)
        onError_aroundBody5(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        onResponse_aroundBody1(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var responsePoint: JoinPoint.StaticPart

        lateinit var errorPoint: JoinPoint.StaticPart

        init {
            // Both lateinit static parts are set here, when the companion initializes, before
            // either callback can use them.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", CartClearObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$7", "java.lang.Boolean", "response", "", "void"), 1265)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$7", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1273)
        }

        /**
         * Runs for any delivered response, whatever its Boolean value. The order-module cache is
         * cleared first, then the checked-out cart is reset and the cart info set to null. Only
         * after that is home refreshed, so the refresh happens on an already emptied cart model.
         */
        fun onResponse_aroundBody30(`object`: CartClearObserver, response: Boolean, jp: JoinPoint) {
            DataSourceHelper.getOrderModuleInteractor().clearCacheData()
            CartViewModel.getInstance().resetCheckedOutCart()
            CartViewModel.getInstance().setCartInfo(null)
            `object`.activity.refreshHomeAfterCartClear()
        }

        fun onResponse_aroundBody1(`object`: CartClearObserver, response: Boolean, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            // onResponse_aroundBody1 pairs with onResponse_aroundBody30; the odd numbering carries
            // no meaning here, only the call from one to the other.
            onResponse_aroundBody30(`object`, response, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }

        fun onError_aroundBody40(`object`: CartClearObserver, exception: McDException, jp: JoinPoint) {
            // A failure leaves cart state and the screen as they are. The exception goes to perf
            // analytics as a handled exception, with null as the second argument.
            PerfAnalyticsInteractor.getInstance().reportHandledException(exception, null)
        }

        fun onError_aroundBody5(`object`: CartClearObserver, exception: McDException, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onError_aroundBody40(`object`, exception, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the analytics call returns; the observer does not retry.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
