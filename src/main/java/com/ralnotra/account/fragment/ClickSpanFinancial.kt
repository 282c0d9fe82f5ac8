/*
 * Handles a tap on the financial-incentive link of the loyalty preference text. onClick wraps the
 * tap in a join point built from the companion's static part and hands it to clickAround.
 * clickAround calls handleClick, which does the fragment work, and then logs a telemetry click
 * event. The static part is created when the companion initializes and is shared by all instances.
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
class ClickSpanFinancial
constructor(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(textView: View) {
        val point = Factory.makeJP(clickPointcut, this, this, textView)
        clickAround(this, textView, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun clickAround(o: ClickSpanFinancial, textView: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is logged only after handleClick returns normally, and only when
            // getTelemetryManager returns a non-null manager.
            handleClick(o, textView, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: ClickSpanFinancial, textView: View, joinPoint: JoinPoint) {
            // When the activity is not alive, the tap is swallowed: no fragment call is made,
            // though the click is still logged.
            if (o.fragment.isActivityAlive()) {
                o.fragment.handleFinancialIncentiveClick()
                o.fragment.showFinancialIncentive()
            }
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", ClickSpanFinancial::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$7", "android.view.View", "textView", "", "void"), 644)
        }



        /**
         * Filled in by the companion init block before onClick can read it. Adding an initializer
         * here would replace the value set in init.
         */
        lateinit var clickPointcut: JoinPoint.StaticPart

    }
}
