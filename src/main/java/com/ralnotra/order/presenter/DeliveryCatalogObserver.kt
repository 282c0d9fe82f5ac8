/*
 * Handles the result of loading the delivery catalog for the basket presenter. Each callback wraps
 * itself in a join point built from a static part in the companion, and its around method runs the
 * body before reporting to telemetry. Success hides progress, marks the presenter's catalog as
 * loaded and notifies the basket view. Failure hides progress and reports the exception, then
 * takes the first path that applies: a retry while the presenter allows one, the OneApp delivery
 * error state, or a breadcrumb followed by an error dialog.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.core.util.McDUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.order.R
import com.ralnotra.order.model.DeliveryBreadCrumbMessage
import com.ralnotra.order.util.DeliveryOrderAnalyticsUtil
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps no state of its own; the loaded flag and the retry decisions live in the presenter and are
 * reached through its static helpers.
 */
class DeliveryCatalogObserver(val presenter: OrderDeliveryBasketPresenterImpl) : McDObserver<Boolean>() {

    /**
     * onResponseBody never reads the Boolean, so any value delivered here leads to the
     * catalog-loaded path.
     */
    override fun onResponse(aBoolean: Boolean) {
        val point = Factory.makeJP(onResponsePoint, this, this, aBoolean)
        aroundOnResponse(this, aBoolean, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, exception)
        aroundOnError(this, exception, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        // Builds the static join points used by the logged callbacks.
        @JvmStatic
        fun `ajc$preClinit`() {
            var factory = Factory("OrderDeliveryBasketPresenterImpl.java", DeliveryCatalogObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$4", "java.lang.Boolean", "aBoolean", "", "void"), 527)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderDeliveryBasketPresenterImpl\$4", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 534)
        }

        /**
         * Assigned once by ajc$preClinit during companion init; a callback that ran before that
         * init would throw UninitializedPropertyAccessException.
         */
        lateinit var onResponsePoint: JoinPoint.StaticPart
        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            `ajc$preClinit`()
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnError(`object`: DeliveryCatalogObserver, exception: McDException, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onErrorBody(`object`, exception, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            // If no telemetry manager is available the report is skipped, but the body has already
            // run by this point.
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        // Runs the callback body, then reports the join point to telemetry.
        @JvmStatic
        fun aroundOnResponse(`object`: DeliveryCatalogObserver, aBoolean: Boolean, file: JoinPoint, aspectLogging: AspectLogging, factory: ProceedingJoinPoint): Any? {
            onResponseBody(`object`, aBoolean, factory)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(factory, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(`object`: DeliveryCatalogObserver, aBoolean: Boolean, point: JoinPoint) {
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            // The flag is set before the view is notified, so by the time onCatalogLoaded runs the
            // presenter already counts the catalog as loaded.
            OrderDeliveryBasketPresenterImpl.setCatalogLoaded(`object`.presenter, true)
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).onCatalogLoaded()
        }

        @JvmStatic
        fun onErrorBody(`object`: DeliveryCatalogObserver, exception: McDException, point: JoinPoint) {
            OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).hideProgress()
            // The exception is reported before any branch is chosen, so each failure is recorded
            // exactly once, whichever path follows.
            PerfAnalyticsInteractor.getInstance().reportException(exception, McDUtils.getString(R.string.delivery_restaurant_failure_message))
            // Retry takes priority: the OneApp check and the dialog are reached only once canRetry
            // returns false, and the value 2 is passed to retry as given.
            if (OrderDeliveryBasketPresenterImpl.canRetry(`object`.presenter)) {
                OrderDeliveryBasketPresenterImpl.retry(`object`.presenter, 2)
            } else if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow) {
                // In the OneApp delivery flow the view enters its error state before its error UI
                // is shown, and this branch tracks no breadcrumb.
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).setErrorState(true)
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).showOneAppDeliveryError()
            } else {
                // Only this last branch records a breadcrumb, tagged Delivery_Catalog_API with the
                // restaurant-failure message and the exception, before the 7002 dialog is shown.
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).trackBreadCrumb(DeliveryOrderAnalyticsUtil.captureDeliveryBasketBreadCrumbInfo("Delivery_Catalog_API", DeliveryBreadCrumbMessage.RESTAURANT_FAILURE_DIALOG, exception, null))
                OrderDeliveryBasketPresenterImpl.getBasketView(`object`.presenter).showErrorDialog(7002)
            }
        }

    }
}
