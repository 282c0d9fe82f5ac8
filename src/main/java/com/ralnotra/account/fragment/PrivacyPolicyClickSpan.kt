/*
 * A link span in the loyalty preference text that handles taps and styles itself. Taps and draws
 * each get a join point from their own static part, both created in initPointcuts when the
 * companion initializes. The around methods run the body first and then log telemetry: a click
 * event for taps and an execution event for draws. On a tap, the fragment is put into a loading
 * state and then, if its activity is alive, handles and shows the privacy policy. Drawing keeps
 * the ClickableSpan base style but forces blue text with no underline.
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
    class PrivacyPolicyClickSpan(@JvmField val fragment: LoyaltyPreferenceToggleFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickPointcut, this, this, view)
        clickAround(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState(paint: TextPaint) {
        val point = Factory.makeJP(drawStatePointcut, this, this, paint)
        // Every redraw goes through here, so telemetry receives an execution event per draw.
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
        fun clickAround(o: PrivacyPolicyClickSpan, view: View, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // If handleClick throws, the click is not logged; a null telemetry manager also skips
            // logging.
            handleClick(o, view, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun handleClick(o: PrivacyPolicyClickSpan, view: View, joinPoint: JoinPoint) {
            // This runs before the activity check, so the loading state is set to true even when
            // the two calls below are skipped.
            o.fragment.updatePageLoadingState(true)
            // When the activity is not alive, only the loading-state update above takes effect.
            if (o.fragment.isActivityAlive()) {
                o.fragment.handlePrivacyPolicyClick()
                o.fragment.showPrivacyPolicy()
            }
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("LoyaltyPreferenceToggleFragment.java", PrivacyPolicyClickSpan::class.java)
            clickPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$3", "android.view.View", "view", "", "void"), 402)
            // Created together with clickPointcut so that both static parts are ready before the
            // span is tapped or drawn.
            drawStatePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.LoyaltyPreferenceToggleFragment\$3", "android.text.TextPaint", "paint", "", "void"), 411)
        }

        @JvmStatic
        fun drawStateAround(o: PrivacyPolicyClickSpan, paint: TextPaint, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            applyDrawState(o, paint, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.logExecutionEvent(joinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun applyDrawState(o: PrivacyPolicyClickSpan, paint: TextPaint, joinPoint: JoinPoint) {
            // Calling super first lets the overrides below win over the default link colour and
            // underline.
            o.superUpdateDrawState(paint)
            // Requires the fragment to have an activity at draw time; otherwise the !! throws a
            // NullPointerException.
            paint.color = ContextCompat.getColor(o.fragment.lifecycleActivity!!, R.color.mcd_color_text_blue)
            paint.isUnderlineText = false
        }

        lateinit var clickPointcut: JoinPoint.StaticPart
        /**
         * Assigned in initPointcuts from the init block. The declaration carries no initializer
         * that would reset it.
         */
        lateinit var drawStatePointcut: JoinPoint.StaticPart
    }
}
