/*
 * Handles the result of a delivery basket refresh for OrderDeliveryBasketPresenterImpl. It reaches
 * the presenter's view, adapter and flags only through that class's static accessors. Each
 * callback builds a join point from a companion static part and passes it to a private
 * around-wrapper. The wrapper runs the handler first and reports to telemetry second. On success
 * the basket and order total are redrawn; on failure the exception is reported, a breadcrumb is
 * logged and an error is shown.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryBasketRefreshObserver(private val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<Boolean>() {
    override fun onResponse(aBoolean: Boolean) {
        // This observer is both the executing and the target object. The cast relies on the
        // AspectJ runtime's join point also being a ProceedingJoinPoint.
        val point = Factory.makeJP(responsePoint, this, this, aBoolean)
        handleResponseAround(aBoolean, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, exception)
        handleErrorAround(exception, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleResponseAround(aBoolean: Boolean, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleResponse(aBoolean)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // This call is skipped when no telemetry manager is registered. Because the handler has
        // already run, UI updates never wait on telemetry, but an exception from the handler
        // leaves the call unlogged.
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleErrorAround(exception: McDException, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleError(exception)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun handleResponse(aBoolean: Boolean) {
        OrderDeliveryBasketPresenterImpl.getView(presenter).hideProgress()
        OrderDeliveryBasketPresenterImpl.setBasketRefreshed(presenter, true)
        // The adapter may not exist yet, so it is notified only when present; the view refreshes
        // below run either way.
        if (OrderDeliveryBasketPresenterImpl.getBasketAdapter(presenter) != null) {
            OrderDeliveryBasketPresenterImpl.getBasketAdapter(presenter).notifyDataSetChanged()
        }
        OrderDeliveryBasketPresenterImpl.getView(presenter).refreshBasketView()
        OrderDeliveryBasketPresenterImpl.getView(presenter).refreshOrderTotal()
    }

    private fun handleError(exception: McDException) {
        OrderDeliveryBasketPresenterImpl.getView(presenter).hideProgress()
        PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.delivery_restaurant_failure_message))
        OrderDeliveryBasketPresenterImpl.getView(presenter).logBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Fetch_restaurant_details", DeliveryBreadCrumbMessage.RESTAURANT_FAILURE_DIALOG, exception, null))
        // The breadcrumb label and error code match the restaurant-fetch failure in
        // DeliveryRestaurantObserver, so the view receives identical calls for both failures.
        OrderDeliveryBasketPresenterImpl.getView(presenter).showError(7002)
    }

    companion object {
        var responsePoint: JoinPoint.StaticPart? = null
        var errorPoint: JoinPoint.StaticPart? = null

        /**
         * A Kotlin companion is initialised with its outer class, so both static parts are set
         * before any callback reads them.
         */
        init {
            preClinit()

        }

        fun preClinit() {
            val factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryBasketRefreshObserver::class.java)
            // The signature is built from literal strings. Renaming this class or its callbacks
            // changes nothing that telemetry reports unless these strings are edited too.
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$9", "java.lang.Boolean", "aBoolean", "", "void"), 1069)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$9", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 1080)
        }

    }


}
