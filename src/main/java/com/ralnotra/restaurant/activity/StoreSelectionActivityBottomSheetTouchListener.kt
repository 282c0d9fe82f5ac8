/*
 * Unlocks the store list bottom sheet when its view is touched, while letting the touch pass
 * through. onTouch wraps the call in an AspectJ join point. onTouchAround runs unlockTouch, boxes
 * its Boolean result, logs it with the user event to telemetry, and returns it. onTouch then
 * unboxes it again for Android.
 */
package com.ralnotra.restaurant.activity

import android.view.MotionEvent
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class StoreSelectionActivityBottomSheetTouchListener(val activity: StoreSelectionActivity) : View.OnTouchListener {
    companion object {
        lateinit var touchPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun onTouchAround(track: StoreSelectionActivityBottomSheetTouchListener, view: View?, event: MotionEvent?, point: JoinPoint?, aspectInstance: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val retVal = Conversions.booleanObject(unlockTouch(track, view, event, joinPoint))
            // The boxed result is passed along so telemetry records what the listener returned.
            McDTelemetryManager.getTelemetryManager()?.logUserEvent(joinPoint, 0, 0, retVal)
            return retVal
        }

        fun initJoinPoints() {
            val factory = Factory("StoreSelectionActivity.java", StoreSelectionActivityBottomSheetTouchListener::class.java)
            touchPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onTouch", "com.ralnotra.restaurant.activity.StoreSelectionActivity\$4", "android.view.View:android.view.MotionEvent", "view:motionEvent", "", "boolean"), 533)
        }

        fun unlockTouch(track: StoreSelectionActivityBottomSheetTouchListener, view: View?, event: MotionEvent?, point: JoinPoint?): Boolean {
            StoreSelectionActivity.getBottomSheetBehavior(track.activity).setLocked(false)
            // Returning false leaves the touch unconsumed, so the view's own touch handling still
            // runs after the sheet is unlocked.
            return false
        }
    }

    public override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val point = Factory.makeJP(touchPoint, this, this, view, motionEvent)
        return Conversions.booleanValue(onTouchAround(this, view, motionEvent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint))
    }
}
