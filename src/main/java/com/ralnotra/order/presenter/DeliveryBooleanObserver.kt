/*
 * Handles the Boolean result of a delivery basket update for OrderDeliveryBasketPresenterImpl,
 * reaching the view only through the presenter's static getView accessor. Both callbacks wrap
 * their handler in an around-wrapper, which runs it and then reports a join point built from a
 * companion static part to global telemetry. Either outcome clears the loading state first.
 * Success tells the view the basket changed; failure only logs and reports the exception.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DeliveryBooleanObserver(private val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<Boolean>() {
    override fun onError(ex: McDException) {
        val point = Factory.makeJP(errorPoint, this, this, ex)
        handleErrorAround(ex, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(response: Boolean) {
        val point = Factory.makeJP(responsePoint, this, this, response)
        handleResponseAround(response, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleErrorAround(ex: McDException, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleError(ex)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        // A null manager skips logging only; the handler's effects have already happened.
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    // Runs the handler, then reports the join point to global telemetry
    private fun handleResponseAround(response: Boolean, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleResponse(response)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        manager?.logExecution(joinPoint, 0L, 0L, null)
        return null
    }

    private fun handleResponse(response: Boolean) {
        // Loading is cleared before onBasketUpdated, so the view has already left its loading
        // state when it reacts.
        OrderDeliveryBasketPresenterImpl.getView(presenter).setLoading(false)
        OrderDeliveryBasketPresenterImpl.getView(presenter).onBasketUpdated()
    }

    private fun handleError(ex: McDException) {
        // Unlike the restaurant and basket-refresh observers, this path shows no error dialog, so
        // the user sees only the loading state end.
        OrderDeliveryBasketPresenterImpl.getView(presenter).setLoading(false)
        McDLog.errorException(ex)
        PerfAnalyticsInteractor.getInstance().reportException(ex, "")
    }

    companion object {
        var responsePoint: JoinPoint.StaticPart? = null
        var errorPoint: JoinPoint.StaticPart? = null

        /**
         * This runs at class initialisation, so the static parts exist before the first callback
         * builds a join point.
         */
        init {
            preClinit()

        }

        fun preClinit() {
            val factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryBooleanObserver::class.java)
            responsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$7", "java.lang.Boolean", "response", "", "void"), 794)
            errorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$7", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 800)
        }

    }

}
