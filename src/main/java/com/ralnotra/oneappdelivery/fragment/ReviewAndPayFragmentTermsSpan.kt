/*
 * Makes a span of text open the terms-and-conditions URL from app configuration and records each
 * click to telemetry. onClick wraps the view in a join point, and aroundClick opens the URL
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

class ReviewAndPayFragmentTermsSpan constructor(val fragment: ReviewAndPayFragment) : ClickableSpan() {

    companion object {

        /**
         * Assigned only by initClickPoint from the companion's init block; reading it earlier
         * throws UninitializedPropertyAccessException.
         */
        lateinit var onClickStaticPart: JoinPoint.StaticPart

        @JvmStatic
        fun initClickPoint() {
            val factory = Factory("ReviewAndPayFragment.java", ReviewAndPayFragmentTermsSpan::class.java)
            onClickStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.oneappdelivery.fragment.ReviewAndPayFragment\$3", "android.view.View", "view", "", "void"), 985)
        }

        init {
            initClickPoint()
        }

        // Runs the handler, then reports the click join point to telemetry.
        @JvmStatic
        fun aroundClick(reviewAndPayFragmentTermsSpan: ReviewAndPayFragmentTermsSpan, view: View, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            openTermsAndConditions(reviewAndPayFragmentTermsSpan, view, proceedingJoinPoint)
            // Recorded as a click, and only after the URL call returns normally; skipped when
            // getTelemetryManager returns null.
            McDTelemetryManager.getTelemetryManager()?.recordClick(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun openTermsAndConditions(reviewAndPayFragmentTermsSpan: ReviewAndPayFragmentTermsSpan, view: View, joinPoint: JoinPoint) {
            // The URL is looked up by key at click time, so configuration changes apply to the
            // next click.
            reviewAndPayFragmentTermsSpan.fragment.openUrl(AppConfigurationManager.getConfiguration().getStringForKey("urls.terms_and_conditions"))
        }
    }

    override fun onClick(view: View) {
        val joinPoint = Factory.makeJP(onClickStaticPart, this, this, view)
        // The cast relies on the object from Factory.makeJP also implementing ProceedingJoinPoint.
        aroundClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
