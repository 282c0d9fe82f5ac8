/*
 * Handles a tap on the notify link of the loyalty preference text. The path is the same as for the
 * other spans: onClick builds a join point from the shared static part, and clickAround calls
 * handleClick and then logs a telemetry click event. The instance holds only its fragment.
 */
package com.ralnotra.account.fragment

import android.text.style.ClickableSpan
import android.view.View
import androidx.annotation.NonNull
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Clickable span of the loyalty preference text; clicks are reported to telemetry.
 */
    class ClickSpanNotify(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(@NonNull widget: View) {
        val point = Factory.makeJP(clickPointcut, this, this, widget)
        clickAround(this, widget, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun clickAround(o: ClickSpanNotify, widget: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Runs the fragment call before logging, so an exception there skips the telemetry
            // event; a null manager also skips it.
            handleClick(o, widget, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: ClickSpanNotify, widget: View, joinPoint: JoinPoint) {
            // Unlike ClickSpanCalifornia, this call has no isActivityAlive guard, so it runs on
            // every tap, whatever the state of the activity.
            o.fragment.handleNotifyClick()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", ClickSpanNotify::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$1", "android.view.View", "widget", "", "void"), 251)
        }



        /**
         * Assigned once by initPointcuts when the companion initializes. It has no initializer, so
         * its place after the init block is harmless.
         */
        lateinit var clickPointcut: JoinPoint.StaticPart
    }
}
