/*
 * Handles a click that lowers the activity's counter or, when the counter is already zero,
 * finishes the activity. onClick builds a join point from the static part prepared by the
 * companion's init. aroundOnClick then runs decrementOrFinish and records the click with the
 * telemetry manager if one is available. The counter is read and written here only through the
 * activity's getCount, decrementCount and setCount.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DecrementClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        var clickPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", DecrementClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}10",
                    "android.view.View", "v", "",
                    "void"
                ),
                382
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: DecrementClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // recordClick runs only after the body returns; an exception in the body skips it.
            decrementOrFinish(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun decrementOrFinish(
            listener: DecrementClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            val react = listener.activity
            // Three cases: a count of 2 becomes 1 through decrementCount, a count of 0 calls
            // finish, and a negative count matches neither branch.
            if(react.getCount() > 0) {
                react.decrementCount()
            } else if(react.getCount() == 0) {
                react.finish()
            }
            // Runs after either branch, because finish does not end this method; it writes the
            // current count back through setCount.
            react.setCount(react.getCount())
        }

        init {
            initJoinPoints()
        }
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        aroundOnClick(
            this,
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
