/*
 * Answers a touch on a view by sending the product details activity back once, and reports each
 * touch, with its result, to telemetry. onTouch builds a join point from the shared static part
 * and passes it to aroundOnTouch. aroundOnTouch boxes the Boolean from onTouchBody, records it and
 * returns it, and onTouch unboxes it for the framework. backPressHandled is per-listener state
 * that onTouchBody sets after the first back navigation.
 */
package com.ralnotra.order.activity

import android.view.MotionEvent
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class OrderProductDetailsActivityTouchListener(val activity: OrderProductDetailsActivity) : View.OnTouchListener {
    /**
     * Once set, this flag is never cleared here, so each listener instance triggers at most one
     * back navigation.
     */
    var backPressHandled = false

    override fun onTouch(view: View?, motionEvent: MotionEvent?): Boolean {
        val point = Factory.makeJP(onTouchPart, this, this, view, motionEvent)
        return Conversions.booleanValue(
            aroundOnTouch(this, view, motionEvent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        )
    }

    companion object {

        lateinit var onTouchPart: JoinPoint.StaticPart

        init {
            preClinit()
        }

        @JvmStatic
        fun preClinit() {
            val factory = Factory("OrderProductDetailsActivity.java", OrderProductDetailsActivityTouchListener::class.java)
            onTouchPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onTouch", "com.ralnotra.order.activity.OrderProductDetailsActivity\$9",
                    "android.view.View:android.view.MotionEvent", "view:motionEvent", "", "boolean"
                ), 1631
            )
        }

        // Logging advice: runs the touch body, then reports it with its result to telemetry.
        @JvmStatic
        fun aroundOnTouch(
            mObserver: OrderProductDetailsActivityTouchListener,
            view: View?,
            motionEvent: MotionEvent?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The result is boxed once so that the same object goes to telemetry and is returned
            // through the Any? result.
            val result = Conversions.booleanObject(onTouchBody(mObserver, view, motionEvent, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.recordUiCallback(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun onTouchBody(
            mObserver: OrderProductDetailsActivityTouchListener,
            view: View?,
            motionEvent: MotionEvent?,
            point: JoinPoint
        ): Boolean {
            // Example: a touch that delivers down, move and up events calls this three times, but
            // only the first event calls onBackPressed.
            if(!mObserver.backPressHandled) {
                mObserver.activity.onBackPressed()
                mObserver.backPressHandled = true
            }
            // Returning false leaves every event unconsumed, so the view's own touch handling
            // still receives it.
            return false;
        }
    }
}
