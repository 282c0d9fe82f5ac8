/*
 * Receives the initial delivery fulfillment details for the basket presenter and passes them on.
 * Each callback builds a join point from a static part that the companion prepares once. Its
 * around method runs the body and then reports that join point to telemetry. Success hands the
 * model straight to the presenter's delivery-details handler. Failure hides the basket view's
 * progress and passes the exception to the presenter's delivery error handler.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Observes the same model type as DeliveryDetailsUpdateObserver, but it routes success to
 * handleDeliveryDetails rather than the update handler, and it has no OneApp error-handler branch.
 */
class DeliveryDetailsObserver(val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<DeliveryDetailFulfillmentDataModel>() {

    override fun onResponse(response: DeliveryDetailFulfillmentDataModel) {
        // The response is stored as the join point's single argument, and this observer serves as
        // both this and target.
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        aroundOnResponse(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        aroundOnError(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Builds the static join points used by the logged callbacks.
        @JvmStatic
        fun `ajc$preClinit`() {
            var factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryDetailsObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$1", "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel", "response", "", "void"), 234)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 239)
        }

        /**
         * Set from the companion init via ajc$preClinit, so they must not be read before the
         * companion class is initialized.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(`object`: DeliveryDetailsObserver, ex: McDException, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onErrorBody(`object`, ex, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            // A missing telemetry manager skips only the report, never the body, which has already
            // run.
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(`object`: DeliveryDetailsObserver, response: DeliveryDetailFulfillmentDataModel, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onResponseBody(`object`, response, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(`object`: DeliveryDetailsObserver, response: DeliveryDetailFulfillmentDataModel, point: JoinPoint) {
            // This body does not hide progress itself, unlike onErrorBody; the whole response goes
            // to the presenter's handler unchanged.
            OrderDeliveryBasketPresenterImpl.handleDeliveryDetails(`object`.presenter, response)
        }

        @JvmStatic
        fun onErrorBody(`object`: DeliveryDetailsObserver, ex: McDException, point: JoinPoint) {
            // Progress is cleared first, and then every error, whatever its kind, goes to the same
            // presenter handler.
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            OrderDeliveryBasketPresenterImpl.handleDeliveryError(`object`.presenter, ex)
        }

    }
}
