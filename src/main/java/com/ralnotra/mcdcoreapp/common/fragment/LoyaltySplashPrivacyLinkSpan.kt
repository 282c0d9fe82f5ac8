/*
 * A clickable text span for the privacy statement. When tapped online, it always calls the
 * listener's onPrivacyPolicyClick, and it records analytics only when the account profile's CCPA
 * flag check returns true. It draws as blue, underlined text. Each Android callback builds a join
 * point from a static part made in the companion and hands it to an advice method. The advice runs
 * the static body and then reports the join point to telemetry when a manager exists. Offline taps
 * do nothing.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View

import androidx.core.content.ContextCompat

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is the span's only state. It supplies network availability, the listener and the
 * activity used to resolve colours.
 */
class LoyaltySplashPrivacyLinkSpan(val fragment: LoyaltySplashInterrupterFragment) : ClickableSpan() {
    companion object {
        /**
         * Both parts are lateinit, so reading one before initStaticParts has run throws.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart
        lateinit var updateDrawStateStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initStaticParts() {
            // A single Factory builds both static parts. Each part pairs the execution join-point
            // kind with the signature of one callback.
            val factory = Factory("LoyaltySplashInterrupterFragment.java", LoyaltySplashPrivacyLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$2", "android.view.View", "view", "", "void"), 410)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$2", "android.text.TextPaint", "paint", "", "void"), 440)
        }

        /**
         * This runs when the class is first initialized, so the static parts are set before any
         * callback reads them.
         */
        init {
            initStaticParts()
        }

        // Around advice: runs the draw body, then reports the join point to telemetry.
        @JvmStatic
        fun updateDrawStateAdvice(loyaltySplashPrivacyLinkSpan: LoyaltySplashPrivacyLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so an exception in the body skips the log. A null
            // telemetry manager only suppresses the report.
            updateDrawStateBody(loyaltySplashPrivacyLinkSpan, textPaint, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Around advice: runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(loyaltySplashPrivacyLinkSpan: LoyaltySplashPrivacyLinkSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(loyaltySplashPrivacyLinkSpan, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(loyaltySplashPrivacyLinkSpan: LoyaltySplashPrivacyLinkSpan, view: View, joinPoint: JoinPoint) {
            // When offline, nothing happens: no analytics, no listener call and no warning.
            if (loyaltySplashPrivacyLinkSpan.fragment.isNetworkAvailable()) {
                // This flag controls only the analytics block. When it is false, the listener
                // below is still called with no tracking.
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent()) {
                    AnalyticsHelper.getOrInitInstance().putValue("beacon.id", "1474" as Any)
                    AnalyticsHelper.getOrInitInstance().putValue("event.label", "Global > Navigation" as Any)
                    val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                    // The content name comes from configuration under urls.privacy_policy and may
                    // be null. All three values are set on the shared helper before the two
                    // tracking calls.
                    analyticsHelper.putValue("content.name", AppConfigurationManager.getConfiguration().getValue("urls.privacy_policy") as Any?)
                    AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements", null)
                    AnalyticsHelper.getOrInitInstance().trackPageWithDetails("Privacy Statement", "Loyalty Onboarding", "Onboarding", null, "Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements")
                }
                // This call sits outside the flag check, so every online tap reaches the listener.
                LoyaltySplashInterrupterFragment.getListener(loyaltySplashPrivacyLinkSpan.fragment).onPrivacyPolicyClick()
            }
        }

        @JvmStatic
        fun updateDrawStateBody(loyaltySplashPrivacyLinkSpan: LoyaltySplashPrivacyLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint) {
            // The super call sets ClickableSpan's default link style first. The blue colour and
            // underline that follow override it, so they must come after.
            loyaltySplashPrivacyLinkSpan.superUpdateDrawState(textPaint)
            // The fragment must be attached, because the colour is resolved against its activity.
            textPaint.color = ContextCompat.getColor(loyaltySplashPrivacyLinkSpan.fragment.getLifecycleActivity(), R.color.mcd_color_text_blue)
            textPaint.isUnderlineText = true
        }
    }

    override fun onClick(view: View) {
        // Each click creates a new join point that carries this span and the view. It is passed as
        // both the plain and the proceeding join point.
        val factory = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    override fun updateDrawState(ds: TextPaint) {
        val factory = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    /**
     * This bridge lets the static body invoke ClickableSpan's updateDrawState, which a companion
     * function cannot reach through super.
     */
    private fun superUpdateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
