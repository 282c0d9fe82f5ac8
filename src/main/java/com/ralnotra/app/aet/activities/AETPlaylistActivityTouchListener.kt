/*
 * Feeds touches on the playlist screen into a gesture detector. onTouch builds an AspectJ join
 * point, and the advice forwards the event and boxes the result. It reports that result with a
 * user interaction to telemetry and returns it, and onTouch unboxes it again with
 * Conversions.booleanValue.
 */
package com.ralnotra.app.aet.activities

import android.view.MotionEvent
import android.view.View

import androidx.core.view.GestureDetectorCompat

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class AETPlaylistActivityTouchListener
/**
 * Forwards touch events to the given gesture detector.
 *
 * @param activity        Reference object of the AETPlaylistActivity.
 * @param gestureDetector Gesture detector that receives the touch events.
 */
constructor(@JvmField val activity: AETPlaylistActivity, @JvmField val gestureDetector: GestureDetectorCompat) : View.OnTouchListener {

    override fun onTouch(view: View, motionEvent: MotionEvent): Boolean {
        val joinPoint = Factory.makeJP(onTouchJoinPoint, this, this, view, motionEvent)
        return Conversions.booleanValue(onTouchAdvice(this, view, motionEvent, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint))
    }

    companion object {

        lateinit var onTouchJoinPoint: JoinPoint.StaticPart

        /**
         * Runs at class initialization, before any instance exists, so onTouchJoinPoint is set
         * before onTouch reads it.
         */
        init {
            initPointcuts()
        }

        // Runs the listener body and reports the execution and its result to telemetry.
        @JvmStatic
        fun onTouchAdvice(
                truthyPredicate: AETPlaylistActivityTouchListener,
                view: View,
                motionEvent: MotionEvent,
                joinPoint: JoinPoint,
                aop: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            // The result is boxed so the same object can go to telemetry as the execution's result
            // and back to onTouch as the return value.
            val retval = Conversions.booleanObject(forwardTouchToGestureDetector(truthyPredicate, view, motionEvent, pjp))
            val loggy: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (loggy != null) {
                loggy.trackUserInteraction(pjp, java.lang.Long.valueOf(0), java.lang.Long.valueOf(0), retval)
            }
            return retval
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("AETPlaylistActivity.java", AETPlaylistActivityTouchListener::class.java)
            onTouchJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouch", "com.ralnotra.app.aet.activities.AETPlaylistActivity\$6", "android.view.View:android.view.MotionEvent", "view:motionEvent", "", "boolean"), 557)
        }

        @JvmStatic
        fun forwardTouchToGestureDetector(listener: AETPlaylistActivityTouchListener, view: View, motionEvent: MotionEvent, joinPoint: JoinPoint): Boolean {
            // The detector's own return value is discarded, and returning true consumes every
            // event. A View calls its own onTouchEvent only when its touch listener returns false,
            // so the view itself never sees these touches.
            listener.gestureDetector.onTouchEvent(motionEvent)
            return true
        }
    }
}
