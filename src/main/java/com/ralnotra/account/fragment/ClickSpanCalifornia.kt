/*
 * Handles a tap on one link span in the loyalty preference text. onClick builds an AspectJ join
 * point from the static part held in the companion and passes it to clickAround. clickAround runs
 * handleClick, which calls the fragment, and then reports the click to telemetry. The span holds
 * only the fragment reference, and the static part is shared by every instance.
 */
package com.ralnotra.account.fragment

import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Clickable span of the loyalty preference text; acts only while the activity is alive.
 */
class ClickSpanCalifornia(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(textView: View) {
        val point = Factory.makeJP(clickPointcut, this, this, textView)
        clickAround(this, textView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun clickAround(o: ClickSpanCalifornia, textView: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The handler runs first, so an exception thrown there means no click event is logged;
            // a null telemetry manager skips logging.
            handleClick(o, textView, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: ClickSpanCalifornia, textView: View, joinPoint: JoinPoint) {
            // If the activity is gone, neither fragment call runs, but clickAround still logs the
            // click.
            if (o.fragment.isActivityAlive()) {
                o.fragment.handleCaliforniaClick()
                o.fragment.showCaliforniaNotice()
            }
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", ClickSpanCalifornia::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$8", "android.view.View", "textView", "", "void"), 654)
        }



        /**
         * Assigned by initPointcuts from the init block above. Because this declaration has no
         * initializer, it does not overwrite that value even though it comes later.
         */
        lateinit var clickPointcut: JoinPoint.StaticPart

    }
}
