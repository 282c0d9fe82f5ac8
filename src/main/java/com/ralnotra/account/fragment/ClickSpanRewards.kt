/*
 * Handles a tap on the rewards link of the loyalty preference text. onClick turns the tap into a
 * join point using the companion's static part and passes it to clickAround. clickAround runs
 * handleClick and then logs the click to telemetry. The static part is set up once when the
 * companion initializes and is shared across instances.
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
class ClickSpanRewards(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickPointcut, this, this, view)
        clickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun clickAround(o: ClickSpanRewards, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logging follows the handler, so it happens only if handleClick completes, and only
            // when a telemetry manager exists.
            handleClick(o, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: ClickSpanRewards, view: View, joinPoint: JoinPoint) {
            // Calls the same handleHowItWorksClick that HowItWorksClickSpan uses, then
            // showRewards. Both are skipped when the activity is no longer alive.
            if (o.fragment.isActivityAlive()) {
                o.fragment.handleHowItWorksClick()
                o.fragment.showRewards()
            }
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", ClickSpanRewards::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$6", "android.view.View", "textView", "", "void"), 634)
        }



        /**
         * Set by the init block through initPointcuts. This declaration has no initializer that
         * could reset it.
         */
        lateinit var clickPointcut: JoinPoint.StaticPart

    }
}
