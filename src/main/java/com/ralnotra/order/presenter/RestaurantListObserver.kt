/*
 * Takes a list of restaurants and chooses which one the basket presenter uses. On a non-empty
 * list, the first restaurant's id is cached under STORE_ID and the presenter is told that the
 * restaurant changed. An empty list or an error marks the restaurant as unavailable in the view.
 * Each callback goes through an advice function, which runs the handler and then the optional
 * telemetry manager. The static parts are set by preClinit when the companion is initialised.
 */
package com.ralnotra.order.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The presenter field is the only state. Both handlers act on it and on its view.
 */
class RestaurantListObserver(@JvmField val presenter: OrderBasketPresenterImpl) : McDObserver<MutableList<Restaurant>>() {

    // Each callback is routed through the logging advice, which runs the handler and reports telemetry.
    override fun onResponse(restaurant: MutableList<Restaurant>) {
        val point = Factory.makeJP(onResponsePoint, this, this, restaurant)
        telemetryResponseAdvice(this, restaurant, point, AspectLogging.getInstance(),
                point as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, exception)
        telemetryErrorAdvice(this, exception, point, AspectLogging.getInstance(),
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
            val factory = Factory("OrderBasketPresenterImpl.java", RestaurantListObserver::class.java)
            onResponsePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$13", "java.util.List", "restaurant", "", "void"), 2149)
            onErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.order.presenter.OrderBasketPresenterImpl\$13", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 2162)
        }

        @JvmStatic
        fun telemetryResponseAdvice(observer: RestaurantListObserver, restaurant: List<Restaurant>, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler receives the list as given. No copy or sort is made, so list order
            // decides which restaurant is selected.
            handleRestaurantListResponse(observer, restaurant, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun telemetryErrorAdvice(observer: RestaurantListObserver, exception: McDException, point: JoinPoint, args: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer, exception, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleError(observer: RestaurantListObserver, exception: McDException, point: JoinPoint) {
            // Progress is hidden only on the error path; the response handlers never call
            // hideProgress.
            observer.presenter.view.hideProgress()
            // Every error code except -17001 is sent to analytics with an empty message. The view
            // is marked unavailable in either case.
            if (exception.errorCode != -17001) {
                PerfAnalyticsInteractor.getInstance().reportException(
                        exception, ""
                )
            }
            observer.presenter.view.setRestaurantAvailable(false)
        }

        @JvmStatic
        fun handleRestaurantListResponse(observer: RestaurantListObserver, restaurant: List<Restaurant>, point: JoinPoint) {
            // For example, a list of three restaurants selects only the first, and a list of one
            // selects that one.
            if (!ListUtils.isEmpty(restaurant)) {
                val selectedRestaurant = restaurant[0]
                // The id is written to the local cache before onRestaurantChanged, so code
                // triggered by that call can already read STORE_ID.
                DataSourceHelper.getLocalCacheManagerDataSource().putValue("STORE_ID", selectedRestaurant.id)
                observer.presenter.onRestaurantChanged(restaurant[0])
            } else {
                // An empty result is treated like a failure for availability, but unlike
                // handleError it neither hides progress nor reports to analytics.
                observer.presenter.view.setRestaurantAvailable(false)
            }
        }
    }
}
