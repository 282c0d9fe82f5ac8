/*
 * Reacts to a click on the activity's notification by opening the settings screen for location
 * services, passing 15 to startSettingsActivityForLocationServices. onClick builds a join point
 * from a static part set once in the companion init and passes it to aspectOnClick. That method
 * runs handleClick and then records the click with the telemetry manager's trackClickExecution,
 * not logExecution as the observers do.
 */
package com.ralnotra.restaurant.activity

import android.view.View

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.restaurant.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RestaurantSearchActivityNotificationClickListener(val activity: RestaurantSearchActivity) : INotificationClickListener {
    companion object {
        /**
         * This field is lateinit and is assigned in the init block below. onClick depends on it
         * being set first.
         */
        lateinit var clickJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        // Runs the click body and reports the execution to telemetry.
        @JvmStatic
        fun aspectOnClick(listener: RestaurantSearchActivityNotificationClickListener,
                          notificationLayout: View,
                          joinPoint: JoinPoint,
                          aspectTelemetryLogging: AspectLogging,
                          proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The settings screen is started before tracking, so if starting it throws, the click
            // is not tracked.
            handleClick(listener, notificationLayout, proceedingJoinPoint)
            // When getTelemetryManager returns null, the ?. call skips tracking and the click
            // still takes effect.
            McDTelemetryManager.getTelemetryManager()?.
                trackClickExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(listener: RestaurantSearchActivityNotificationClickListener,
                        notificationLayout: View, joinPoint: JoinPoint) {
            listener.activity.startSettingsActivityForLocationServices(15)
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("RestaurantSearchActivity.java",
                        RestaurantSearchActivityNotificationClickListener::class.java)
            // The signature names onClick with one android.view.View parameter called
            // notificationLayout and a void return.
            clickJoinPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION,
                        factory.makeMethodSig("1", "onClick",
                            "com.ralnotra.restaurant.activity.RestaurantSearchActivity\$10",
                            "android.view.View",
                            "notificationLayout", "", "void"), 715)
        }
    }

    override fun onClick(notificationLayout: View) {
        val onClick =
            Factory.makeJP(clickJoinPoint, this, this, notificationLayout)
        aspectOnClick(this, notificationLayout, onClick,
            AspectLogging.getInstance(), onClick as ProceedingJoinPoint)
    }
}
