/*
 * Handles a click on a toolbar control by delegating to the activity's handleToolbarClick. onClick
 * builds an AspectJ join point from the static part prepared in the companion init and passes it
 * to aroundClick. aroundClick runs clickBody, then reports the event to the telemetry manager as a
 * click rather than a plain execution, when a manager is available.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionClickListener(@JvmField val activity: StoreSelectionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val joinPoint: JoinPoint = Factory.makeJP(clickPoint, this, this, view)
        aroundClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned once by createJoinPoints from the companion init. onClick reads it, so it must
         * be set before the first click.
         */
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$1", "android.view.View", "v", "", "void"), 364)
        }

        // Runs the handler, then reports the click to telemetry.
        @JvmStatic
        fun aroundClick(
            listener: StoreSelectionClickListener,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            clickBody(listener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // trackClick is used here, unlike the trackExecution calls of the other handlers, and
            // a null manager skips the report.
            manager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clickBody(listener: StoreSelectionClickListener, view: View?, point: JoinPoint) {
            // The clicked view, which may be null, is not passed on; only the activity is.
            StoreSelectionActivity.handleToolbarClick(listener.activity)
        }
    }
}
