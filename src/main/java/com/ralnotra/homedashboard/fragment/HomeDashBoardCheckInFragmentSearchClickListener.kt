/*
 * Opens the restaurant search activity when its view is tapped, using the fragment's current
 * lifecycle activity. Unlike other click handlers, it records no analytics of its own. onClick
 * builds an AspectJ join point from a static part the companion creates once. onClickAround runs
 * the launch and afterwards, when a telemetry manager exists, reports the click.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.homedashboard.util.LaunchHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HomeDashBoardCheckInFragmentSearchClickListener : View.OnClickListener {

    /**
     * Read only to obtain its lifecycle activity at tap time.
     */
    val fragment: HomeDashBoardCheckInFragment

    constructor(fragment: HomeDashBoardCheckInFragment) {
        this.fragment = fragment
    }


    override fun onClick(view: View) {
        // A new join point is built for every tap, with the view as its only argument.
        val point = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAround(
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )

    }

    companion object {

        /**
         * Assigned once in the companion init block and shared by every instance.
         */
        private var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        private fun initStaticParts() {
            val factory = Factory("HomeDashBoardCheckInFragment.java", HomeDashBoardCheckInFragmentSearchClickListener::class.java)
            // The signature strings here are what telemetry receives with each click.
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.homedashboard.fragment.HomeDashBoardCheckInFragment\$11", "android.view.View", "view", "", "void"), 442)
        }
    }

    // Runs the body, then reports the click join point to telemetry
    private fun onClickAround(view: View, point: JoinPoint, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
        System.currentTimeMillis()
        // The launch happens before the telemetry call, so an exception while launching means no
        // click is logged.
        onClickBody(view, joinPoint)
        val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (manager != null) {
            manager.logClick(joinPoint, 0L, 0L, null)
        }
        return null
    }

    private fun onClickBody(view: View, joinPoint: JoinPoint) {
        // The activity is looked up at tap time, so the launch uses whichever activity hosts the
        // fragment at that moment.
        LaunchHelper.launchRestaurantSearchActivity(fragment.getLifecycleActivity())
    }
}
