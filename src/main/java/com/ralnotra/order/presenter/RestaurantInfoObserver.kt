/*
 * Loads restaurant details for the basket. On success it makes the restaurant current, refreshes
 * the menu and tells the view. On failure it logs, reports and shows a warning. Each callback
 * turns its value into a join point and passes it to an advice function, which calls the matching
 * handler and then the optional telemetry manager. Both outcomes leave breadcrumbs under the same
 * tag. A failure is recorded against the restaurantId given at construction, and a success against
 * the id of the returned restaurant.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.order.util.StoreHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * restaurantId is the requested id, and it is used only for breadcrumbs on the error path.
 */
class RestaurantInfoObserver(
    @JvmField val presenter: OrderBasketPresenterImpl,
    @JvmField val restaurantId: Long
) : McDObserver<Restaurant>() {

    // Each callback is routed through the logging advice, which runs the handler and reports telemetry.
    override fun onResponse(response: Restaurant) {
        val point = Factory.makeJP(onResponsePoint, this, this, response)
        telemetryResponseAdvice(this, response, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, ex)
        telemetryErrorAdvice(this, ex, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var onResponsePoint: JoinPoint.StaticPart

        lateinit var onErrorPoint: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderBasketPresenterImpl.java", RestaurantInfoObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$1", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "response", "", "void"), 374)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 383)
        }

        @JvmStatic
        fun telemetryResponseAdvice(observer: RestaurantInfoObserver, response: Restaurant, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The response handler runs before telemetry, so the restaurant is already current
            // when the execution is tracked.
            handleRestaurantResponse(observer, response, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun telemetryErrorAdvice(observer: RestaurantInfoObserver, e: McDException, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRestaurantError(observer, e, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleRestaurantError(observer: RestaurantInfoObserver, e: McDException, point: JoinPoint) {
            McDLog.errorException(e)
            PerfAnalyticsInteractor.getInstance().reportException(e, e.message)
            // The exception message is shown as a warning notification, with false passed for both
            // boolean flags.
            observer.presenter.view.showErrorNotification(
                    e.message, false, false, AlertType.WARNING
            )
            // Two breadcrumbs are recorded: a store error with the exception, and a restaurant
            // info response with the error code.
            BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket", observer.restaurantId, e)
            BreadcrumbUtils.trackRestaurantInfoResponse(observer.restaurantId, e.errorCode)
        }

        @JvmStatic
        fun handleRestaurantResponse(observer: RestaurantInfoObserver, response: Restaurant, point: JoinPoint) {
            // The restaurant is made current first, so refreshMenu and onRestaurantInfoLoaded run
            // after the helper already holds it.
            StoreHelper.setCurrentRestaurant(response)
            observer.presenter.refreshMenu()
            observer.presenter.view.onRestaurantInfoLoaded()
            // On success the same breadcrumb call is made with a null error and the returned id,
            // which may differ from the requested restaurantId.
            BreadcrumbUtils.trackStoreError("getRestaurantInfoForBasket",
                    response.id, null)
        }
    }
}
