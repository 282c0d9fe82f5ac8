/*
 * Draws and handles a clickable link in SocialRegDetailsNewFragment's text. onClick and
 * updateDrawState each wrap the call in an AspectJ join point built from a static part that the
 * companion creates once. They pass it to a companion wrapper that runs the body first, then
 * reports to McDTelemetryManager when getTelemetryManager returns a manager. A click is forwarded
 * to SocialRegDetailsNewFragment.onLinkClick. Drawing keeps ClickableSpan's defaults but sets a
 * fixed color and an underline.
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

class SocialRegLinkSpan(val fragment: SocialRegDetailsNewFragment) : ClickableSpan() {

    override fun onClick( widget: View) {
        // makeJP returns a JoinPoint, and the cast to ProceedingJoinPoint throws
        // ClassCastException unless that object also implements it.
        val point = Factory.makeJP(Companion.onClickStaticPart, this, this, widget)
        onClickWithTelemetry(this, widget, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState( ds: TextPaint) {
        val point = Factory.makeJP(Companion.updateDrawStateStaticPart, this, this, ds)
        updateDrawStateWithTelemetry(this, ds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Exposes ClickableSpan's default styling to updateDrawStateBody, which runs outside the
     * instance and so cannot use super.
     */
    private fun superUpdateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    companion object {

        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart
        init {
            initStaticParts()
        }

        /**
         * Calling this again replaces both static parts with new ones. makeMethodSig takes
         * modifiers, name, declaring type, parameter types, parameter names, exception types and
         * return type, in that order.
         */
        fun initStaticParts() {
            val factory = Factory("SocialRegDetailsNewFragment.java", SocialRegLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.SocialRegDetailsNewFragment\$2", "android.view.View", "view", "", "void"), 915)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.SocialRegDetailsNewFragment\$2", "android.text.TextPaint", "paint", "", "void"), 920)
        }

        // Styles the link, then reports the call to telemetry.
        fun updateDrawStateWithTelemetry(span: SocialRegLinkSpan, ds: TextPaint, point: JoinPoint,
                                            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so if styling throws, nothing is reported.
            updateDrawStateBody(span, ds, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                // Drawing is reported as a method execution, while clicks below use
                // trackClickExecution.
                gtManager.trackMethodExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        // Runs the click handler, then reports the click to telemetry.
        fun onClickWithTelemetry(span: SocialRegLinkSpan, widget: View, point: JoinPoint,
                                            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(span, widget, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.trackClickExecution(joinPoint, 0.toLong(),0.toLong(), null)
            }
            return null
        }

        fun updateDrawStateBody(param: SocialRegLinkSpan, ds: TextPaint, point: JoinPoint) {
            param.superUpdateDrawState(ds)
            // This color overrides the one set by the superclass call just above, so the two steps
            // must stay in this order. The context comes from
            // SocialRegDetailsNewFragment.getActivityContext.
            ds.setColor(ContextCompat.getColor(SocialRegDetailsNewFragment.getActivityContext(param.fragment), R.color.privacy_statement_text_link_color))
            ds.setUnderlineText(true)
        }

        fun onClickBody(span: SocialRegLinkSpan, widget: View, point: JoinPoint) {
            // The widget is passed through unchanged, together with the owning fragment.
            SocialRegDetailsNewFragment.onLinkClick(span.fragment, widget)
        }
    }
}
