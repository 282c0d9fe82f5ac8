/*
 * A click listener that asks the activity's order fragment to refresh. onClick wraps the event in
 * a join point built from the companion's static part. The around method performs the refresh and
 * then logs a user interaction to telemetry when a telemetry manager exists.
 */
package com.ralnotra.order.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class RefreshClickListener(activity: OrderActivity) : View.OnClickListener {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On click join point.
        @JvmField
        var clickJoinPoint: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            // Sets clickJoinPoint on the companion's first use, so it is ready before the first
            // click.
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", RefreshClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.activity.OrderActivity\$2", "android.view.View", "v", "", "void"), 254)
        }

        // Runs onClick() and reports it to telemetry.
        @JvmStatic
        fun aroundOnClick(structure: RefreshClickListener, v: View, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            refreshFragment(structure, v, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logUserInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        // Refresh the order fragment, if any.
        @JvmStatic
        fun refreshFragment(listener: RefreshClickListener, view: View, thisJoinPoint: JoinPoint) {
            // When getOrderFragment returns null, the click does nothing beyond telemetry. The
            // clicked view is never used.
            listener.activity.getOrderFragment()?.actionOnRefresh()
        }
    }

    override fun onClick(v: View) {
        // The clicked view becomes the join point's only argument, matching the single parameter
        // named in the static signature.
        val thisJoinPoint = Factory.makeJP(clickJoinPoint, this, this, v)
        aroundOnClick(this, v, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
