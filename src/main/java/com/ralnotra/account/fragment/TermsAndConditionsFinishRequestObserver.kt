/*
 * Ties a Boolean-typed CoreObserver back to TermsAndConditionsFragment, so success and failure
 * both end the request the same way. Each callback builds an AspectJ join point from a static part
 * in the companion object and passes it to a companion advice method. The advice runs the handler
 * first and then logs the join point to telemetry if a manager is available. Both handlers call
 * finishRequest with the fragment and flag captured at construction, and only the error path also
 * reports to performance analytics.
 */
package com.ralnotra.account.fragment

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * fragment may be null and is passed on unchanged; flag is stored as given and reaches
 * finishRequest on both paths.
 */
class TermsAndConditionsFinishRequestObserver(@JvmField val fragment: TermsAndConditionsFragment?, @JvmField val flag: Boolean) : CoreObserver<Boolean?>() {
    /**
     * The response is recorded in the join point but never inspected, so true, false and null all
     * end the request identically.
     */
    override fun onResponse(response: Boolean?) {
        val point = Factory.makeJP(onResponsePointcut, this,
                this, response)
        onResponseAdvice(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onError(ex: McDException?) {
        val point = Factory.makeJP(onErrorPointcut, this,
                this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        // Join point descriptions used to report the callbacks to telemetry
        lateinit var onResponsePointcut: JoinPoint.StaticPart
        lateinit var onErrorPointcut: JoinPoint.StaticPart

        /**
         * Runs when the class is initialized, so both lateinit static parts are set before any
         * callback reads them; reading one earlier would throw
         * UninitializedPropertyAccessException.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val factory = Factory("TermsAndConditionsFragment.java", TermsAndConditionsFinishRequestObserver::class.java)
            onResponsePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.TermsAndConditionsFragment\$3", "java.lang.Boolean", "response", "", "void"), 795)
            onErrorPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.TermsAndConditionsFragment\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 800)
        }

        @JvmStatic
        fun onResponseAdvice(`object`: TermsAndConditionsFinishRequestObserver, response: Boolean?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleResponse(`object`, response, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            // Logging comes after the handler returns, so an exception from finishRequest skips
            // it, and a null manager skips it without error.
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleResponse(`object`: TermsAndConditionsFinishRequestObserver, response: Boolean?, point: JoinPoint) {
            TermsAndConditionsFragment.finishRequest(`object`.fragment, `object`.flag)
        }

        @JvmStatic
        fun onErrorAdvice(`object`: TermsAndConditionsFinishRequestObserver, ex: McDException?, point: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleError(`object`, ex, joinPoint)
            val gtManager = McDTelemetryManager.getTelemetryManager()
            gtManager?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleError(`object`: TermsAndConditionsFinishRequestObserver, ex: McDException?, point: JoinPoint) {
            TermsAndConditionsFragment.finishRequest(`object`.fragment, `object`.flag)
            // Runs after finishRequest, with an empty string as the second argument; ex may be
            // null, as the callback type allows.
            PerfAnalyticsInteractor.getInstance().reportException(ex, "")
        }
    }
}
