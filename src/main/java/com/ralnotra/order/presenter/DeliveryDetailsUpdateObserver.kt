/*
 * Handles the result of an update to the delivery details for the basket presenter. Callbacks
 * build join points from static parts set up once in the companion. They pass these to around
 * methods, which run the body and then report to telemetry. A successful update goes straight to
 * the presenter's update handler. A failure hides progress and then goes to the basket view's
 * OneApp error handler when the view supplies one, or to the presenter's delivery error handler
 * otherwise, so each error reaches exactly one of the two.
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
 * Holds only the presenter; both bodies act through the presenter's static helpers and its basket
 * view.
 */
class DeliveryDetailsUpdateObserver(val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<DeliveryDetailFulfillmentDataModel>() {

    override fun onResponse(response: DeliveryDetailFulfillmentDataModel) {
        // The join point records this observer as this and target, with the updated model as its
        // only argument.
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
            var factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryDetailsUpdateObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$2", "com.ralnotra.mcdcoreapp.common.model.DeliveryDetailFulfillmentDataModel", "response", "", "void"), 258)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 263)
        }

        /**
         * Assigned by ajc$preClinit when the companion initializes; until then reading them throws
         * UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(`object`: DeliveryDetailsUpdateObserver, ex: McDException, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onErrorBody(`object`, ex, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            // Telemetry is optional here: with no manager the report is dropped after the body has
            // already completed.
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(`object`: DeliveryDetailsUpdateObserver, response: DeliveryDetailFulfillmentDataModel, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onResponseBody(`object`, response, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(`object`: DeliveryDetailsUpdateObserver, response: DeliveryDetailFulfillmentDataModel, point: JoinPoint) {
            // The success path does not touch progress; only onErrorBody hides it.
            OrderDeliveryBasketPresenterImpl.handleUpdatedDeliveryDetails(`object`.presenter, response)
        }

        @JvmStatic
        fun onErrorBody(`object`: DeliveryDetailsUpdateObserver, ex: McDException, point: JoinPoint) {
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            // The handler is fetched from the view on every error, so the choice between the two
            // paths follows whatever the view returns at that moment.
            val mOneAppErrorHandler = OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).getOneAppErrorHandler()
            if (mOneAppErrorHandler != null) {
                // The handler receives the exception, the basket view and the value 1 as given,
                // and handleDeliveryError is then skipped.
                mOneAppErrorHandler.handleError(ex, OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter), 1)
            } else {
                // This is the same fallback that DeliveryDetailsObserver uses for all of its
                // errors.
                OrderDeliveryBasketPresenterImpl.handleDeliveryError(`object`.presenter, ex)
            }
        }

    }
}
