/*
 * Shows the text cursor in the store search field when a view wired to this listener is clicked.
 * onClick builds an AspectJ join point from the static part made in the companion init.
 * aroundClick runs clickBody before reporting the event as a click to the telemetry manager when
 * one exists.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class StoreSelectionShowCursorClickListener(@JvmField val activity: StoreSelectionActivity) : View.OnClickListener {

    override fun onClick(view: View?) {
        val joinPoint: JoinPoint = Factory.makeJP(clickPoint, this, this, view)
        aroundClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Assigned only by createJoinPoints. Each onClick reads it, so the companion init must
         * have run before the first click.
         */
        lateinit var clickPoint: JoinPoint.StaticPart

        init {
            createJoinPoints()
        }

        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionShowCursorClickListener::class.java)
            clickPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$13", "android.view.View", "v", "", "void"), 781)
        }

        // Runs the handler, then reports the click to telemetry.
        @JvmStatic
        fun aroundClick(
            listener: StoreSelectionShowCursorClickListener,
            view: View?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            clickBody(listener, view, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackClick(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun clickBody(listener: StoreSelectionShowCursorClickListener, view: View?, point: JoinPoint) {
            // Only turns the cursor on; nothing in this listener hides it again. The clicked view
            // argument is not used, so the search field is affected whichever view was clicked.
            StoreSelectionActivity.getSearchEditText(listener.activity).isCursorVisible = true
        }
    }
}
