/*
 * Draws and handles a clickable link in RegistrationNewFragment's text. Both framework callbacks,
 * onClick and updateDrawState, build an AspectJ join point from a static part that the companion
 * prepares once. Each then calls a companion wrapper that runs the real body and afterwards
 * reports the call to McDTelemetryManager if a manager is available. A click goes to
 * RegistrationNewFragment.onFocusChanged with the owning fragment and the widget. Drawing applies
 * ClickableSpan's defaults, then a fixed link color and an underline.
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

class PrivacyStatementLinkSpan(val fragment: RegistrationNewFragment) : ClickableSpan() {

    override fun onClick( widget: View) {
        // The join point carries this span as both this and target, plus the widget as its
        // argument. The cast below relies on the object from makeJP also being a
        // ProceedingJoinPoint, and throws ClassCastException if it is not.
        val point = Factory.makeJP(Companion.onClickStaticPart, this, this, widget)
        onClickWithTelemetry(this, widget, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState( ds: TextPaint) {
        val point = Factory.makeJP(Companion.updateDrawStateStaticPart, this, this, ds)
        updateDrawStateWithTelemetry(this, ds, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Lets the companion's static body reach ClickableSpan's own updateDrawState, which it cannot
     * call through super.
     */
    private fun superUpdateDrawState(ds: TextPaint) {
        super.updateDrawState(ds)
    }

    companion object {

        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart
        /**
         * Runs once, on first use of the companion, so both lateinit static parts are set before
         * onClick or updateDrawState reads them.
         */
        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("RegistrationNewFragment.java", PrivacyStatementLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.RegistrationNewFragment\$6", "android.view.View", "view", "", "void"), 1526)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.RegistrationNewFragment\$6", "android.text.TextPaint", "paint", "", "void"), 1530)
        }

        // Runs the click handler, then reports the click to telemetry.
        fun onClickWithTelemetry(span: PrivacyStatementLinkSpan, widget: View, point: JoinPoint,
                                            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, so an exception from it skips the telemetry report. With no
            // manager, the click is still handled but not reported.
            onClickBody(span, widget, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.trackClickExecution(joinPoint, 0.toLong(),0.toLong(), null)
            }
            return null
        }

        fun onClickBody(span: PrivacyStatementLinkSpan, widget: View, point: JoinPoint) {
            RegistrationNewFragment.onFocusChanged(span.fragment, widget)
        }

        // Styles the link, then reports the call to telemetry.
        fun updateDrawStateWithTelemetry(span: PrivacyStatementLinkSpan, ds: TextPaint, point: JoinPoint,
                                            aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateDrawStateBody(span, ds, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            if (gtManager != null) {
                gtManager.trackMethodExecution(joinPoint, 0.toLong(), 0.toLong(), null)
            }
            return null
        }

        fun updateDrawStateBody(param: PrivacyStatementLinkSpan, ds: TextPaint, point: JoinPoint) {
            param.superUpdateDrawState(ds)
            // Set after the superclass call so this resource color replaces the default link color
            // that call applied. The color is resolved against the fragment's lifecycleActivity.
            ds.setColor(ContextCompat.getColor(param.fragment.lifecycleActivity, R.color.privacy_statement_text_link_color))
            ds.setUnderlineText(true)
        }
    }
}
