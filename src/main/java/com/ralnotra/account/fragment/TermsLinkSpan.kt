/*
 * Styles the terms text in SocialRegExtraDetailsFragment as an underlined link that opens the
 * fragment's terms and conditions when tapped. onClick and updateDrawState each build an AspectJ
 * join point from a static part that the companion prepares once, then pass it to an around
 * method. That method runs the matching handle method first and then reports to telemetry: a click
 * event for taps and a method event for drawing.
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

class TermsLinkSpan(val fragment: SocialRegExtraDetailsFragment) : ClickableSpan() {

    override fun onClick(widget: View) {
        val point = Factory.makeJP(`CLICK_AROUND_INVOCATION$JOIN_POINT`, this, this, widget)
        aroundClick(this, widget, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleClick(widget: View, pjp: JoinPoint) {
        // Unlike PrivacyStatementSpan, this span makes no fragment-active check before the call.
        fragment.openTermsNConditions()
    }

    override fun updateDrawState(ds: TextPaint) {
        val point = Factory.makeJP(`UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT`, this, this, ds)
        aroundUpdateDrawState(this, ds, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleUpdateDrawState(ds: TextPaint, pjp: JoinPoint) {
        // ClickableSpan's own update applies the default link color first, so the custom color set
        // on the next line replaces it.
        super.updateDrawState(ds)
        // The color is resolved from lifecycleActivity, so the fragment must be attached whenever
        // the span draws.
        ds.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.privacy_statement_text_link_color)
        ds.isUnderlineText = true
    }

    companion object {
        @JvmField
        var `CLICK_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null
        @JvmField
        var `UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun makeJP() {

            val factory = Factory("SocialRegExtraDetailsFragment.java", TermsLinkSpan::class.java)
            // The two static parts share one factory and declaring type, and differ only in method
            // name and parameter type.
            `CLICK_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$3", "android.view.View", "view", "", "void"), 214)
            `UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$3", "android.text.TextPaint", "paint", "", "void"), 219)
        }

        @JvmStatic
        fun aroundClick(termsPrivacySpan: TermsLinkSpan, widget: View, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            termsPrivacySpan.handleClick(widget, proceedingJoinPoint2)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateDrawState(termsPrivacySpan: TermsLinkSpan, ds: TextPaint, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            termsPrivacySpan.handleUpdateDrawState(ds, proceedingJoinPoint2)
            McDTelemetryManager.getTelemetryManager()?.logMethodEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        init {
            makeJP()
        }
    }
}
