/*
 * A ViewPager whose touch handling always reports events as not handled, both when deciding
 * whether to intercept them and when handling them. Each override builds an AspectJ join point and
 * passes it to a companion trace function. That function calls the matching handler, reports the
 * boxed result to the telemetry manager when one exists, and returns the result for the override
 * to unbox.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import androidx.viewpager.widget.ViewPager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class CustomViewPager : ViewPager {
    /**
     * Returning false here leaves the gesture with the pager's child views instead of taking it
     * over.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        val point = Factory.makeJP(interceptTouchEventPart, this, this, ev)
        return Conversions.booleanValue(traceOnInterceptTouchEvent(this, ev, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Returning false tells the framework this view did not consume the event.
     */
    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val point = Factory.makeJP(touchEventPart, this, this, ev)
        return Conversions.booleanValue(traceOnTouchEvent(this, ev, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    // The constructor passes the context and the layout's attributes through to ViewPager
    protected constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)

    companion object {
        // Descriptors built once when the companion initializes. Each override passes its own
        // descriptor to Factory.makeJP.
        @JvmField
        var interceptTouchEventPart: JoinPoint.StaticPart? = null

        @JvmField
        var touchEventPart: JoinPoint.StaticPart? = null

        init {
            initJoinPointStaticParts()
        }

        @JvmStatic
        fun traceOnInterceptTouchEvent(pager: CustomViewPager, ev: MotionEvent?, point: JoinPoint, logging: AspectLogging,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // The handler's Boolean is boxed so it can be both reported and returned as Any?.
            val result = Conversions.booleanObject(handleInterceptTouch(pager, ev, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no manager is available, reporting is skipped and the result is still returned.
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        @JvmStatic
        fun initJoinPointStaticParts() {
            val factory = Factory("CustomViewPager.java", CustomViewPager::class.java)
            interceptTouchEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onInterceptTouchEvent", "com.ralnotra.loyalty.dashboard.ui.CustomViewPager",
                    "android.view.MotionEvent", "ev", "", "boolean"), 31)
            touchEventPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onTouchEvent", "com.ralnotra.loyalty.dashboard.ui.CustomViewPager",
                    "android.view.MotionEvent", "ev", "", "boolean"), 36)
        }

        @JvmStatic
        fun traceOnTouchEvent(pager: CustomViewPager, ev: MotionEvent?, point: JoinPoint, logging: AspectLogging,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(handleTouch(pager, ev, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackMethodExecution(joinPoint, 0L, 0L, result)
            return result
        }

        // Touch events are never consumed, so the pager cannot be swiped
        @JvmStatic
        fun handleInterceptTouch(pager: CustomViewPager?, ev: MotionEvent?, point: JoinPoint?): Boolean {
            return false
        }

        @JvmStatic
        fun handleTouch(pager: CustomViewPager?, ev: MotionEvent?, point: JoinPoint?): Boolean {
            return false
        }
    }
}
