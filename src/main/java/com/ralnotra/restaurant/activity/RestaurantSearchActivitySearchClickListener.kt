/*
 * Makes the search field's cursor visible when the field is tapped. onClick wraps the clicked view
 * in a join point and passes it to aroundOnClick, which shows the cursor and then logs a click
 * event if a telemetry manager exists. The static part it uses is set once, when the companion is
 * initialized.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Handles [View.OnClickListener.onClick] to show the cursor of
 * [RestaurantSearchActivity.mSearchEditText],
 * enabling user to search for something
 */
class RestaurantSearchActivitySearchClickListener(
    @JvmField val activity: RestaurantSearchActivity
) : View.OnClickListener {

    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        aroundOnClick(this, view, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onClickStaticPart: JoinPoint.StaticPart? = null

        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            val factory =
                Factory("RestaurantSearchActivity.java", RestaurantSearchActivitySearchClickListener::class.java)
            onClickStaticPart =
                factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.restaurant.activity.RestaurantSearchActivity$9",
                    "android.view.View", "v", "", "void"), 690)
        }

        /**
         * Shows the cursor when the user clicks inside the search editText field.
         */
        @JvmStatic
        fun showSearchCursor(
          listener: RestaurantSearchActivitySearchClickListener,
          v: View?,
           joinPoint: JoinPoint
        ) {
            // The search-action listener hides this cursor again when a search is submitted, so a
            // later tap shows it again. The activity's mSearchEditText must be non-null here.
            listener.activity!!.mSearchEditText!!.isCursorVisible = true
        }

        @JvmStatic
        fun aroundOnClick(
            listener: RestaurantSearchActivitySearchClickListener,
            v: View?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            showSearchCursor(listener, v, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // The safe call skips logging when no telemetry manager is available. The cursor has
            // already been shown by that point.
            telemetryManager?.logClickEvent(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }
}
