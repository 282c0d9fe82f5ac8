/*
 * Passes the nearest-restaurant list back to DealStackComponent and reports each callback to
 * telemetry. onResponse and onError build AspectJ join points from companion static parts and call
 * Around methods, which run the handler first and then call trackExecution on GTManager when one
 * is available. A successful list goes straight to handleFetchNearestStoreResponse. An error posts
 * a no-restaurant-found flag only when the component has no previous store id.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentRestaurantListObserver : McDObserver<List<Restaurant>> {
    val component: com.ralnotra.offer.idcod.component.DealStackComponent

    constructor(component: com.ralnotra.offer.idcod.component.DealStackComponent) {
        this.component = component
    }

    /**
     * The list is passed on unchanged, so an empty list still reaches
     * handleFetchNearestStoreResponse and is not treated as an error.
     */
    override fun onResponse(restaurantList: List<Restaurant>) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRestaurantListObserver.Companion.responsePointcut, this, this, restaurantList)
        onResponseAround(this, restaurantList, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRestaurantListObserver.Companion.errorPointcut, this, this, ex)
        onErrorAround(this, ex, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var responsePointcut: JoinPoint.StaticPart? = null
        @JvmField
        var errorPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(observer: DealStackComponentRestaurantListObserver, restaurantList: List<Restaurant> ,thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint) : Any? {
            handleRestaurants(observer,restaurantList,joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRestaurants(observer: DealStackComponentRestaurantListObserver, restaurantList: List<Restaurant> ,joinPoint: JoinPoint) {
            observer.component.handleFetchNearestStoreResponse(restaurantList)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealStackComponentRestaurantListObserver, ex: McDException, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleRestaurantError(observer,ex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRestaurantError(observer: DealStackComponentRestaurantListObserver, ex: McDException, joinPoint: JoinPoint) {
            // Any previous store id other than 0 drops the error. For example, 0L posts the flag,
            // while 1234L returns without posting anything.
            if (observer.component.getPreviousStoreId() != 0L) {
                return
            }
            // viewModel is asserted non-null with !!, so this path needs the component's viewModel
            // to be set; postValue delivers true to observers on the main thread.
            observer.component.viewModel!!.getNoRestaurantFound().postValue(true)
        }


        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentRestaurantListObserver::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentRestaurantListObserver.Companion.responsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.idcod.component.DealStackComponent\$3", "java.util.List", "restaurantList", "", "void"),
                637
            )
            // Companion.errorPointcut is the same field named in full above; both static parts
            // give DealStackComponent$3 as the declaring type.
            Companion.errorPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.idcod.component.DealStackComponent\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"),
                643
            )
        }

        /**
         * Runs on first use of the companion, setting both pointcuts before a callback needs them.
         */
        init {
            initPointcuts()
        }
    }
}
