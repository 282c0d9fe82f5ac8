/*
 * A clickable text span for the financial-incentive notice. When tapped online, it records
 * analytics with a fixed content URL and tells the fragment's listener that an external link was
 * clicked. When drawn, it applies the fragment's link styling. Each Android callback builds a join
 * point from a static part prepared in the companion and passes it to an advice method. The advice
 * runs the static body and then reports the join point to telemetry. Offline taps do nothing.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is the span's only state. It supplies network availability, the listener and the
 * link styling.
 */
class LoyaltySplashFinancialIncentiveLinkSpan(val fragment: LoyaltySplashInterrupterFragment) : ClickableSpan() {
    companion object {
        /**
         * Both parts are lateinit, so reading one before initStaticParts has run throws instead of
         * yielding null.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initStaticParts() {
            // A single Factory builds both static parts. Each part pairs the execution join-point
            // kind with the signature of one callback.
            val factory = Factory("LoyaltySplashInterrupterFragment.java", LoyaltySplashFinancialIncentiveLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$5", "android.view.View", "view", "", "void"), 515)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$5", "android.text.TextPaint", "paint", "", "void"), 541)
        }

        /**
         * This runs when the class is first initialized, so the static parts are ready before the
         * first onClick or updateDrawState needs them.
         */
        init {
            initStaticParts()
        }

        // Around advice: runs the draw body, then reports the join point to telemetry.
        @JvmStatic
        fun updateDrawStateAdvice(loyaltySplashFinancialIncentiveLinkSpan: LoyaltySplashFinancialIncentiveLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so a body that throws leaves no log entry. When the
            // telemetry manager is absent, only the report is dropped.
            updateDrawStateBody(loyaltySplashFinancialIncentiveLinkSpan, textPaint, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Around advice: runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(loyaltySplashFinancialIncentiveLinkSpan: LoyaltySplashFinancialIncentiveLinkSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(loyaltySplashFinancialIncentiveLinkSpan, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(loyaltySplashFinancialIncentiveLinkSpan: LoyaltySplashFinancialIncentiveLinkSpan, view: View, joinPoint: JoinPoint) {
            // Without a network there is no warning, no analytics and no listener call, so the tap
            // is silently ignored.
            if (loyaltySplashFinancialIncentiveLinkSpan.fragment.isNetworkAvailable()) {
                AnalyticsHelper.getOrInitInstance().putValue("beacon.id", "1466" as Any)
                AnalyticsHelper.getOrInitInstance().putValue("event.label", "Global > Navigation" as Any)
                val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                // Unlike the configuration-driven links, the content name here is a constant. The
                // three values are set on the shared helper before the page-view and detail
                // tracking calls.
                analyticsHelper.putValue("content.name", "https://www.restaurant.example/us/en-us/privacy.html#financial-incentive" as Any)
                AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements", null)
                AnalyticsHelper.getOrInitInstance().trackPageWithDetails("Notice of Financial Incentive", "External Link Click", "Onboarding", null, "Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements")
                // The listener is notified after the analytics, matching the order used by the
                // other external-link span.
                LoyaltySplashInterrupterFragment.getListener(loyaltySplashFinancialIncentiveLinkSpan.fragment).onExternalLinkClick()
            }
        }

        @JvmStatic
        fun updateDrawStateBody(loyaltySplashFinancialIncentiveLinkSpan: LoyaltySplashFinancialIncentiveLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint) {
            // The super call applies ClickableSpan's default colour and underline, and then the
            // fragment's styling overrides them. Swapping these two lines would leave the default
            // look.
            loyaltySplashFinancialIncentiveLinkSpan.superUpdateDrawState(textPaint)
            LoyaltySplashInterrupterFragment.applyLinkableString(loyaltySplashFinancialIncentiveLinkSpan.fragment, textPaint)
        }
    }

    override fun onClick(view: View) {
        // Each click gets a new join point that holds this span and the view. It is passed as both
        // the plain and the proceeding join point.
        val factory = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    override fun updateDrawState(ds: TextPaint) {
        val factory = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    /**
     * This bridge gives the static body access to ClickableSpan's updateDrawState, since a
     * companion function cannot call super.
     */
    private fun superUpdateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
