/*
 * A clickable text span for the rewards terms. When tapped online, it calls the listener's
 * onReviewTermsClick and records analytics only when the account profile's CCPA flag check is
 * true. When offline, it shows a no-connectivity warning on the hosting activity. It draws in blue
 * and is underlined only when that same flag check is true. Each Android callback builds a join
 * point from a static part made in the companion. An advice method then runs the static body and
 * reports the join point to telemetry.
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
import com.ralnotra.mcdcoreapp.common.activity.BaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.util.AlertType

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is the span's only state. It supplies network availability, the listener and the
 * hosting activity.
 */
class LoyaltySplashTermsLinkSpan(val fragment: LoyaltySplashInterrupterFragment) : ClickableSpan() {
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
            val factory = Factory("LoyaltySplashInterrupterFragment.java", LoyaltySplashTermsLinkSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$1", "android.view.View", "view", "", "void"), 228)
            updateDrawStateStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateDrawState", "com.ralnotra.mcdcoreapp.common.fragment.LoyaltySplashInterrupterFragment\$1", "android.text.TextPaint", "paint", "", "void"), 259)
        }

        /**
         * This runs when the class is first initialized, so the static parts are ready before any
         * instance callback reads them.
         */
        init {
            initStaticParts()
        }

        // Around advice: runs the draw body, then reports the join point to telemetry.
        @JvmStatic
        fun updateDrawStateAdvice(loyaltySplashTermsLinkSpan: LoyaltySplashTermsLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The body runs before telemetry, so a body that throws leaves no log. A missing
            // telemetry manager only skips the report.
            updateDrawStateBody(loyaltySplashTermsLinkSpan, textPaint, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        // Around advice: runs the click body, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(loyaltySplashTermsLinkSpan: LoyaltySplashTermsLinkSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onClickBody(loyaltySplashTermsLinkSpan, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onClickBody(loyaltySplashTermsLinkSpan: LoyaltySplashTermsLinkSpan, view: View, joinPoint: JoinPoint) {
            // The network check chooses between the terms flow and the warning, so the listener is
            // never called while offline.
            if (loyaltySplashTermsLinkSpan.fragment.isNetworkAvailable()) {
                // This flag controls only the analytics. The listener call below happens on every
                // online tap whatever the flag returns.
                if (DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent()) {
                    AnalyticsHelper.getOrInitInstance().putValue("beacon.id", "1475" as Any)
                    AnalyticsHelper.getOrInitInstance().putValue("event.label", "Global > Navigation" as Any)
                    val analyticsHelper = AnalyticsHelper.getOrInitInstance()
                    // The content name is a fixed constant here rather than a configuration value.
                    // It is set on the shared helper before the tracking calls.
                    analyticsHelper.putValue("content.name", "https://www.restaurant.example/us/en-us/terms-and-conditions.html#rewards-terms" as Any)
                    AnalyticsHelper.getOrInitInstance().trackPageView("Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements", null)
                    AnalyticsHelper.getOrInitInstance().trackPageWithDetails("Rewards Terms & Conditions", "Loyalty Onboarding", "Onboarding", null, "Onboarding - NTU > MyBrandApp Rewards Reconsent > Review Privacy Statements")
                }
                LoyaltySplashInterrupterFragment.getListener(loyaltySplashTermsLinkSpan.fragment).onReviewTermsClick()
            } else {
                // The hosting activity must be a BaseActivity for the cast to succeed. The warning
                // uses flags false and true with the WARNING alert type.
                val lifecycleActivity = loyaltySplashTermsLinkSpan.fragment.getLifecycleActivity()
                (lifecycleActivity as BaseActivity).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
            }
        }

        @JvmStatic
        fun updateDrawStateBody(loyaltySplashTermsLinkSpan: LoyaltySplashTermsLinkSpan, textPaint: TextPaint, joinPoint: JoinPoint) {
            // The super call sets ClickableSpan's default colour and underline, and the two lines
            // after it override both. Moving them before super would undo the custom style.
            loyaltySplashTermsLinkSpan.superUpdateDrawState(textPaint)
            textPaint.color = ContextCompat.getColor(loyaltySplashTermsLinkSpan.fragment.getLifecycleActivity(), R.color.mcd_color_text_blue)
            // The underline follows the same flag as the analytics. For example, a false result
            // draws the link in blue with no underline.
            textPaint.isUnderlineText = DataSourceHelper.getAccountProfileInteractor().isCCPAEnabledGdprOffFlag30NotPresent()
        }
    }

    override fun onClick(view: View) {
        // Each click gets a new join point that holds this span and the view. It serves as both
        // the plain and the proceeding join point.
        val factory = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(this, view, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    override fun updateDrawState(ds: TextPaint) {
        val factory = Factory.makeJP(updateDrawStateStaticPart, this, this, ds)
        updateDrawStateAdvice(this, ds, factory, AspectLogging.getInstance(), factory as ProceedingJoinPoint)
    }

    /**
     * This bridge exposes ClickableSpan's updateDrawState to the static body, which cannot call
     * super itself.
     */
    private fun superUpdateDrawState(textPaint: TextPaint) {
        super.updateDrawState(textPaint)
    }
}
