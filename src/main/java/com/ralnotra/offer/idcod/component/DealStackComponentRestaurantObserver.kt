/*
 * Receives the details of one restaurant and hands them to DealStackComponent together with a deal
 * stack held by the observer, reporting each callback to telemetry. onResponse and onError build
 * AspectJ join points from the companion's static parts and call Around methods, which run the
 * handler and then track the execution through GTManager when one exists. The stack is captured at
 * construction, so the restaurant that arrives later is paired with that stack. Errors are set on
 * the view model's error LiveData.
 */
package com.ralnotra.offer.idcod.component

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.model.McdDealStack
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealStackComponentRestaurantObserver : McDObserver<Restaurant> {
      val component: com.ralnotra.offer.idcod.component.DealStackComponent
      /**
       * Fixed when the observer is built and passed with the restaurant to
       * handleRestaurantDetailAndPostDealAdd, so each stack needs its own observer instance.
       */
      val stack: McdDealStack

    constructor(component: com.ralnotra.offer.idcod.component.DealStackComponent, stack: McdDealStack) {
        this.component = component
        this.stack = stack
    }

    override fun onResponse(restaurant: Restaurant) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRestaurantObserver.Companion.responsePointcut, this, this, restaurant)
        onResponseAround(this, restaurant, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun onError(exception: McDException) {
        val joinPoint: JoinPoint = Factory.makeJP(com.ralnotra.offer.idcod.component.DealStackComponentRestaurantObserver.Companion.errorPointcut, this, this, exception)
        onErrorAround(this, exception, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var responsePointcut: JoinPoint.StaticPart? = null
        @JvmField
        var errorPointcut: JoinPoint.StaticPart? = null

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onResponseAround(
            observer: DealStackComponentRestaurantObserver,
            restaurant: Restaurant,
            thisJp: JoinPoint,
            aspectLogging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            handleRestaurant(observer,restaurant,joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleRestaurant(observer: DealStackComponentRestaurantObserver, restaurant: Restaurant, joinPoint: JoinPoint) {
            observer.component.handleRestaurantDetailAndPostDealAdd(observer.stack, restaurant)
        }

        // Runs the handler, then reports the execution to telemetry.
        @JvmStatic
        fun onErrorAround(observer: DealStackComponentRestaurantObserver, value: McDException, thisJp: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(observer,value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleError(observer: DealStackComponentRestaurantObserver, value: McDException, joinPoint: JoinPoint) {
            // setValue delivers the error at once and, by LiveData's rules, must be called on the
            // main thread, unlike the postValue used elsewhere. viewModel must be non-null because
            // of the !!.
            observer.component.viewModel!!.getErrorLiveData().setValue(value)
        }


        @JvmStatic
        fun initPointcuts() {
            val factory =
                Factory("DealStackComponent.java", com.ralnotra.offer.idcod.component.DealStackComponentRestaurantObserver::class.java)
            com.ralnotra.offer.idcod.component.DealStackComponentRestaurantObserver.Companion.responsePointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.idcod.component.DealStackComponent\$4", "com.ralnotra.androidsdk.restaurant.network.model.Restaurant", "restaurant", "", "void"),
                775
            )
            // Companion.errorPointcut is the same field named in full above; both static parts
            // give DealStackComponent$4 as the declaring type.
            Companion.errorPointcut = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onError", "com.ralnotra.offer.idcod.component.DealStackComponent\$4", "com.ralnotra.androidsdk.core.McDException", "value", "", "void"),
                780
            )
        }

        /**
         * Sets both pointcuts on first access to the companion, before either callback builds a
         * join point.
         */
        init {
            initPointcuts()
        }
    }
}
