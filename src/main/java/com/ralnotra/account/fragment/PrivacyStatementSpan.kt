/*
 * Makes the privacy statement text in SocialRegExtraDetailsFragment a blue, underlined link; a
 * click records analytics and calls the fragment's base hook. Both onClick and updateDrawState
 * wrap their work in an AspectJ join point built from a static part that the companion makes once.
 * The matching around method runs the handler and then logs to telemetry: a click event for clicks
 * and a method event for drawing.
 */
package com.ralnotra.account.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import androidx.core.content.ContextCompat
import com.ralnotra.account.R
import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PrivacyStatementSpan(val fragment: SocialRegExtraDetailsFragment) : ClickableSpan() {

    override fun onClick(view: View) {
        // The clicked view becomes the join point's only argument.
        val point = Factory.makeJP(`CLICK_AROUND_INVOCATION$JOIN_POINT`, this, this, view)
        aroundClick(this, view, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun updateDrawState(paint: TextPaint) {
        val point = Factory.makeJP(`UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT`, this, this, paint)
        aroundUpdateDrawState(this, paint, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    fun handleClick(view: View, pjp: JoinPoint) {
        // A click while the fragment is not active records no analytics and skips the hook, though
        // aroundClick still logs the click to telemetry.
        if (fragment.isFragmentActive()) {
            // The page name joins a fixed prefix with the current email value; for example, a
            // value of X gives "Social Registration > X".
            AnalyticsHelper.getOrInitInstance().trackView("Social Registration > " + AnalyticsHelper.getOrInitInstance().getEmailValue(), null, null, null)
            AnalyticsHelper.getOrInitInstance().trackLegacyAction("Privacy Statement", "Register")
            SocialRegExtraDetailsFragment.callBaseHook(fragment)
        }
    }

    fun handleUpdateDrawState(paint: TextPaint, pjp: JoinPoint) {
        // The parent call must run first because ClickableSpan sets the paint to the default link
        // color; setting the color afterwards lets the blue resource win.
        super.updateDrawState(paint)
        // The color is resolved from lifecycleActivity, so the fragment must be attached whenever
        // the span draws.
        paint.color = ContextCompat.getColor(fragment.lifecycleActivity, R.color.mcd_color_text_blue)
        paint.isUnderlineText = true
    }

    companion object {
        @JvmField
        var `CLICK_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null
        @JvmField
        var `UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT`: JoinPoint.StaticPart? = null

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun makeJP() {
            val factory = Factory("SocialRegExtraDetailsFragment.java", PrivacyStatementSpan::class.java)
            `CLICK_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$2", "android.view.View", "view", "", "void"), 99)
            `UPDATEDRAWSTATE_AROUND_INVOCATION$JOIN_POINT` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.account.fragment.SocialRegExtraDetailsFragment\$2", "android.text.TextPaint", "paint", "", "void"), 113)
        }

        @JvmStatic
        fun aroundClick(protectedWrapper: PrivacyStatementSpan, v: View, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            protectedWrapper.handleClick(v, proceedingJoinPoint2)
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aroundUpdateDrawState(protectedWrapper: PrivacyStatementSpan, ds: TextPaint, proceedingJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint2: ProceedingJoinPoint): Any? {
            protectedWrapper.handleUpdateDrawState(ds, proceedingJoinPoint2)
            McDTelemetryManager.getTelemetryManager()?.logMethodEvent(proceedingJoinPoint2, 0L, 0L, null)
            return null
        }

        init {
            makeJP()
        }
    }
}
