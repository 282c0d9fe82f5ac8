/*
 * Handles an observed Boolean result by resetting order and basket state and sending the user back
 * to the order activity, whether the call succeeds or fails. Each callback wraps its argument in a
 * join point built from a static part created once in the companion's init block. Its advice then
 * runs the handler before passing the join point to trackExecution. Success works through the
 * activity given at construction. Failure works through the fragment's lifecycleActivity and also
 * logs and reports the exception.
 */
package com.ralnotra.order.fragment

import androidx.fragment.app.FragmentActivity
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.listeners.DealProductSelectionListener
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.BasketHelper
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealsSummaryFragmentUpdateObserver(private val fragment: DealsSummaryFragment, private val activity: FragmentActivity) : McDObserver<Boolean>() {
    companion object {
        // Static join points describing the observer callbacks for the telemetry aspect
        val onResponseJoinPoint:JoinPoint.StaticPart
        val onErrorJoinPoint:JoinPoint.StaticPart
        init {
            val factory = Factory("DealsSummaryFragment.java", DealsSummaryFragmentUpdateObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.fragment.DealsSummaryFragment\$3", "java.lang.Boolean", "response", "", "void"), 1175)
            onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.fragment.DealsSummaryFragment\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 1189)
        }

        @JvmStatic
        fun onErrorAdvice(observer: DealsSummaryFragmentUpdateObserver, ex: McDException, jp: JoinPoint, loggingAspect: AspectLogging?, joinPoint: ProceedingJoinPoint):Any? {
            // The handler runs before tracking, so an exception from it skips trackExecution.
            handleError(observer, ex, joinPoint)

            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAdvice(observer: DealsSummaryFragmentUpdateObserver, response: Boolean, jp: JoinPoint, loggingAspect: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse (observer: DealsSummaryFragmentUpdateObserver, response: Boolean, jp: JoinPoint?) {
            // Cached order data is cleared on success and on error alike.
            OrderHelper.clearCacheData()
            // Only an activity implementing DealProductSelectionListener is told a product was
            // selected; any other activity skips this step.
            if (observer.activity is DealProductSelectionListener) {
                (observer.activity as DealProductSelectionListener).setDealProductSelected(true)
            }
            // Both the basket-error and check-in-error flags are reset before the error banner is
            // hidden.
            DataSourceHelper.getOrderingManagerHelper().setShowBasketError(false)
            DataSourceHelper.getOrderingManagerHelper().setCheckInError(false)
            // The casts below assume the activity is a McDBaseActivity and throw
            // ClassCastException otherwise; they run only after all shared state has been reset.
            BasketHelper.clearPromotionBasketInfo()
            (observer.activity as McDBaseActivity).hideBasketError()
            (observer.activity as McDBaseActivity).setUpdatedBasketContentDescription(null)
            (observer.activity as McDBaseActivity).launchOrderActivity(true, false)
        }

        @JvmStatic
        fun handleError (observer: DealsSummaryFragmentUpdateObserver, ex: McDException, jp: JoinPoint?) {
            // The exception is logged first, but it is reported to performance analytics only
            // after the order activity has been launched.
            McDLog.errorException(ex)
            // Unlike the success path, the activity comes from the fragment's lifecycleActivity
            // rather than the constructor's activity. The basket flags and promotion info are left
            // untouched.
            OrderHelper.clearCacheData()
            (observer.fragment.lifecycleActivity as McDBaseActivity).hideBasketError()
            (observer.fragment.lifecycleActivity as McDBaseActivity).launchOrderActivity(true, false)
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")

        }
    }
    override fun onResponse(response: Boolean) {
        // The boxed response becomes the join point's single argument.
        val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }


}
