/*
 * Makes a span of text open the privacy policy URL from app configuration and records each click
 * to telemetry. onClick wraps the clicked view in a join point, and aroundClick opens the URL
 * through the fragment and then records the click.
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

class ReviewAndPayFragmentPrivacyPolicySpan constructor(val fragment: ReviewAndPayFragment) : ClickableSpan() {

    companion object {

        /**
         * Assigned only by initClickPoint from the companion's init block; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initClickPoint() {
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragmentPrivacyPolicySpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$2", "android.view.View", "view", "", "void"), 962)
        }

        init {
            initClickPoint()
        }

        // Runs the handler, then reports the click join point to telemetry.
        @JvmStatic
        fun aroundClick(reviewAndPayFragmentPrivacyPolicySpan: ReviewAndPayFragmentPrivacyPolicySpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            openPrivacyPolicy(reviewAndPayFragmentPrivacyPolicySpan, view, proceedingJoinPoint)
            // Uses recordClick rather than recordExecution, so this event is logged as a click;
            // skipped when no telemetry manager exists.
            McDTelemetryManager.getTelemetryManager()?.recordClick(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun openPrivacyPolicy(reviewAndPayFragmentPrivacyPolicySpan: ReviewAndPayFragmentPrivacyPolicySpan, view: View, joinPoint: JoinPoint) {
            // The URL is read from configuration on each click, so a changed configuration takes
            // effect on the next click without rebuilding the span.
            reviewAndPayFragmentPrivacyPolicySpan.fragment.openUrl(AppConfigurationManager.getConfiguration().getStringForKey("urls.privacy_policy"))
        }
    }

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        aroundClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
