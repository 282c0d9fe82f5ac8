/*
 * A clickable text span that, when tapped while the network is available, records analytics for
 * the California privacy notice and tells the fragment's listener that an external link was
 * clicked. When drawn, it applies the fragment's own link styling. Each Android callback builds a
 * join point from a static part prepared in the companion and passes it to an advice method. The
 * advice runs the matching body and then reports the join point to telemetry. The bodies are
 * static and take the span as their first argument, so all behaviour lives in the companion.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is the span's only state. It supplies network availability, the listener and the
 * link styling.
 */
class LoyaltySplashCaliforniaNoticeLinkSpan(val fragment: LoyaltySplashInterrupterFragment) : ClickableSpan() {
    companion object {
        /**
         * Both parts are lateinit, so reading one before initStaticParts has run throws instead of
         * returning null.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initStaticParts() {
            // A single Factory builds both static parts. Each part pairs the execution join-point
            // kind with a signature that describes the callback's parameter and void return.
            val factory = Factory("LoyaltySplashInterrupterFragment.java", LoyaltySplashCaliforniaNoticeLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$4", "android.view.View", "view", "", "void"), 475)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$4", "android.text.TextPaint", "paint", "", "void"), 504)
        }

        /**
         * This runs when the class is first initialized, so both static parts are set before any
         * instance's onClick or updateDrawState can read them.
         */
        init {
            initStaticParts()
        }

        // Around advice: runs the draw body, then reports the join point to telemetry.
        @JvmStatic
        fun updateDrawStateAdvice(loyaltySplashCaliforniaNoticeLinkSpan: LoyaltySplashCaliforniaNoticeLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so a body that throws skips the log. When no
            // telemetry manager is available, drawing still happens and only the report is
            // skipped.
            updateDrawStateBody(loyaltySplashCaliforniaNoticeLinkSpan, textPaint, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Around advice: runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(loyaltySplashCaliforniaNoticeLinkSpan: LoyaltySplashCaliforniaNoticeLinkSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(loyaltySplashCaliforniaNoticeLinkSpan, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(loyaltySplashCaliforniaNoticeLinkSpan: LoyaltySplashCaliforniaNoticeLinkSpan, view: View, joinPoint: JoinPoint) {
            // An offline tap does nothing: no analytics are recorded and the listener is not
            // called.
            if (loyaltySplashCaliforniaNoticeLinkSpan.fragment.isNetworkAvailable()) {
                AnalyticsHelper.getOrInitInstance().putValue("beacon.id", "1464" as Any)
                AnalyticsHelper.getOrInitInstance().putValue("event.label", "Global > Navigation" as Any)
                val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                // The content name is read from configuration under urls.california_notice_loyalty
                // and may be null. All three values are set on the shared helper before the two
                // tracking calls.
                analyticsHelper.putValue("content.name", AppConfigurationManager.getConfiguration().getValue("urls.california_notice_loyalty") as Any?)
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements", null)
                AnalyticsHelper.getOrInitInstance().trackPageWithDetails("California Privacy Notice", "External Link Click", "Onboarding", null, "Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements")
                // The listener is told last, so the analytics for the click are already recorded
                // when navigation starts.
                LoyaltySplashInterrupterFragment.getListener(loyaltySplashCaliforniaNoticeLinkSpan.fragment).onExternalLinkClick()
            }
        }

        @JvmStatic
        fun updateDrawStateBody(loyaltySplashCaliforniaNoticeLinkSpan: LoyaltySplashCaliforniaNoticeLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint) {
            // The super call first applies ClickableSpan's default link colour and underline, and
            // then the fragment's styling overrides them. Reversing the two lines would make the
            // default style win.
            loyaltySplashCaliforniaNoticeLinkSpan.superUpdateDrawState(textPaint)
            LoyaltySplashInterrupterFragment.applyLinkableString(loyaltySplashCaliforniaNoticeLinkSpan.fragment, textPaint)
        }
    }

    override fun onClick(view: View) {
        // Every call makes a fresh join point that carries this span and the clicked view. The
        // same object is passed both as the plain join point and as the proceeding one.
        val factory = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    override fun updateDrawState(ds: TextPaint) {
        val factory = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    /**
     * This bridge lets the static body reach ClickableSpan's own updateDrawState, which a
     * companion function cannot call through super.
     */
    private fun superUpdateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
