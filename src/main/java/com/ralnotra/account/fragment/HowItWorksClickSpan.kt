/*
 * A link span in the loyalty preference text that both reacts to taps and controls its own look.
 * Tapping and drawing each build a join point from their own static part, created together in
 * initPointcuts. Each is then routed through an around method that runs the body and logs a
 * telemetry event afterwards. A tap calls handleHowItWorksClick with no activity check. Drawing
 * keeps the base ClickableSpan styling, then sets a blue colour and removes the underline.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Clickable span of the loyalty preference text, drawn in blue without underline.
 */
    class HowItWorksClickSpan(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickPointcut, this, this, view)
        clickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState(paint: TextPaint) {
        val point = Factory.makeJP(drawStatePointcut, this, this, paint)
        // Runs on every redraw of the span, so each draw logs a telemetry execution event.
        drawStateAround(this, paint, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    // Gives the static draw-state body access to the ClickableSpan implementation
    private fun superUpdateDrawState(paint: TextPaint) {
        super.updateDrawState(paint)
    }

    companion object {
        init {
            initPointcuts()
        }

        @JvmStatic
        fun drawStateAround(o: HowItWorksClickSpan, paint: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // An exception from applyDrawState, such as a missing activity, prevents the telemetry
            // event from being logged.
            applyDrawState(o, paint, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecutionEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyDrawState(o: HowItWorksClickSpan, paint: TextPaint, joinPoint: JoinPoint) {
            // The base implementation runs first and sets the link colour and underline. The two
            // lines below then override both; running super afterwards would bring the underline
            // back.
            o.superUpdateDrawState(paint)
            // Colour resolution needs the fragment's activity. If the fragment has none when the
            // span is drawn, the !! throws a NullPointerException.
            paint.color = ContextCompat.getColor(o.fragment.lifecycleActivity!!, R.color.mcd_color_text_blue)
            paint.isUnderlineText = false
        }

        @JvmStatic
        fun clickAround(o: HowItWorksClickSpan, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Logs the click only after handleClick returns, and only when a telemetry manager
            // exists.
            handleClick(o, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: HowItWorksClickSpan, view: View, joinPoint: JoinPoint) {
            // There is no isActivityAlive guard, unlike ClickSpanRewards, which makes the same
            // call only while the activity is alive.
            o.fragment.handleHowItWorksClick()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", HowItWorksClickSpan::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$4", "android.view.View", "view", "", "void"), 424)
            // Both static parts are created in the same call so that both exist before either
            // onClick or updateDrawState reads them.
            drawStatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$4", "android.text.TextPaint", "paint", "", "void"), 429)
        }



        lateinit var clickPointcut: JoinPoint.StaticPart
        /**
         * Like clickPointcut, it is set by the init block and has no initializer of its own.
         */
        lateinit var drawStatePointcut: JoinPoint.StaticPart
    }
}
