/*
 * Resets an option on the activity when its view is clicked, but only while that option is
 * enabled, and reports every click. The companion builds a static join-point part when it loads.
 * onClick wraps each click in a fresh join point. aroundOnClick runs toggleOption and then calls
 * recordClick when McDTelemetryManager returns a manager.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ToggleOptionClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Null until the companion's init runs initJoinPoints; shared by every instance.
         */
        var clickPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", ToggleOptionClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}7",
                    "android.view.View", "v", "",
                    "void"
                ),
                358
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: ToggleOptionClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            toggleOption(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()

            // Recording happens whether or not the option was enabled.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun toggleOption(
            listener: ToggleOptionClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            val react = listener.activity
            // When the option is enabled, it is set to 0 and the count to 1 together; when it is
            // disabled, the click changes nothing on the activity.
            if(react.getOptionEnabled()) {
                react.setOption(0)
                react.setCount(1)
            }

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
