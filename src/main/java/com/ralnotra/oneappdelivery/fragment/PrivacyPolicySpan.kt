/*
 * A clickable text span that opens the privacy policy URL from app configuration through the
 * fragment. A click builds an AspectJ join point around the clicked view. onClickAdvice passes it
 * to openPrivacyPolicy and then records the click with telemetry's logClick rather than
 * logExecution.
 */
package com.ralnotra.oneappdelivery.fragment

import android.text.style.ClickableSpan
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.oneappdelivery.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PrivacyPolicySpan(val fragment: FlexReviewAndPayFragment) : ClickableSpan() {
    companion object {
        /**
         * Assigned in the companion's init block, which runs before onClick first reads it.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("FlexReviewAndPayFragment.java", PrivacyPolicySpan::class.java)
            onClickStaticPart =
                factory.makeSJP(
                    "method-execution",
                    factory.makeMethodSig("1", "onClick", "com.ralnotra.oneappdelivery.fragment.FlexReviewAndPayFragment\$5", "android.view.View", "view", "", "void"),
                    1078
                )
        }

        fun openPrivacyPolicy(`this`: PrivacyPolicySpan, view: View, aroundClosure: JoinPoint) {
            // The URL is looked up on every click, so each click uses the current value for
            // urls.privacy_policy, which is passed to handleClickableLink as returned.
            `this`.fragment.handleClickableLink(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"))
        }

        @JvmStatic
        fun onClickAdvice(
            `this`: PrivacyPolicySpan,
            view: View,
            aroundClosure: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ) {
            // Opening the link comes before logging, so an exception while opening skips the click
            // log; a null telemetry manager skips only the log.
            openPrivacyPolicy(`this`, view, proceedingJoinPoint);
            McDTelemetryManager.getTelemetryManager()?.logClick(proceedingJoinPoint, 0, 0, null)
        }
    }
    override fun onClick(view: View) {
        // The clicked view is the join point's single argument, matching the android.view.View
        // parameter in onClickStaticPart's signature.
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        onClickAdvice(
            this,
            view,
            joinPoint,
            AspectLogging.getInstance(),
            joinPoint as ProceedingJoinPoint
        )
    }
}
