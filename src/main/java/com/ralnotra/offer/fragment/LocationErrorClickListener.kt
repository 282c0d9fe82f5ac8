/*
 * Opens the device's location settings through the hosting activity when the location error
 * notification is tapped, then reports the click to telemetry. onClick builds a join point from
 * the static part prepared in the companion and passes it to onClickAdvice, which runs
 * startLocationSettings and then logs.
 */
package com.ralnotra.offer.fragment

import android.view.View

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.offer.aop.AspectLogging

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Click listener of the location error notification, opens the location settings
 * @param fragment
 */
class LocationErrorClickListener(val fragment: RestaurantLocationFilterFragment) : INotificationClickListener {
    companion object {
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        /**
         * Runs once, when the companion is first used, so onClickJoinPoint is set before any
         * onClick reads it.
         */
        init {
            initJoinPoints()
        }

        fun initJoinPoints()
        {
            var factory = Factory("RestaurantLocationFilterFragment.kt", LocationErrorClickListener::class.java)
             onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onClick", "com.ralnotra.offer.fragment.RestaurantLocationFilterFragment\$showLocationError\$1", "android.view.View", "it", "", "void"), 0)
        }

        /**
         * The settings screen opens first. Logging is skipped when no telemetry manager is
         * available, but the action still runs. The result is null because onClick returns
         * nothing.
         */
        fun onClickAdvice(locationErrorClickListener: LocationErrorClickListener, it: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingPJP: ProceedingJoinPoint): Any? {
            startLocationSettings(locationErrorClickListener, it, proceedingPJP)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.logClickEvent(proceedingPJP, 0L, 0L, null)
            }
            return null
        }

        fun startLocationSettings(locationErrorClickListener: LocationErrorClickListener, it: View, joinPoint: JoinPoint) {
            // The fragment must be attached to a BaseActivity: any other activity type fails the
            // cast, and a detached fragment makes the !! throw.
            val activity = locationErrorClickListener.fragment.lifecycleActivity as BaseActivity?
            activity!!.startSettingsActivityForLocationServices(50)
        }

    }

    override fun onClick(it: View) {
        val joinPoint: JoinPoint = Factory.makeJP(onClickJoinPoint, this, this, it)
        onClickAdvice(this, it, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

}
