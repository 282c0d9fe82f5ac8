/*
 * Receives the result of a Deal request and passes the deal to its AETEndScreenFragment, reporting
 * each onResponse to telemetry. onResponse packs the deal, exception and telemetry data into a
 * join point built from onResponseStaticPart, then calls adviceOnResponse. That advice runs
 * doOnResponse, then logExecution with zero timings and no result. Errors are left entirely to the
 * McDListener default.
 */
package com.ralnotra.app.aet.fragments

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AETEndScreenFragmentListener(private val fragment: AETEndScreenFragment) : McDListener<Deal> {

    override fun onErrorResponse(response: Any?, exception: McDException?, httpErrorInfo: PerfHttpErrorInfo?) {
        super.onErrorResponse(response, exception, httpErrorInfo)
    }

    /**
     * The deal is handed on even when it is null or an exception is set, because doOnResponse
     * ignores exception and telemetryData.
     */
    override fun onResponse(deal: Deal?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        val point = Factory.makeJP(onResponseStaticPart, this, this, arrayOf<Any?>(deal, exception, telemetryData))
        adviceOnResponse(this, deal, exception, telemetryData, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        /**
         * Set by initJoinPoints from the companion's init block, so it exists before any instance
         * can call onResponse.
         */
        lateinit var onResponseStaticPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("AETEndScreenFragment.java", AETEndScreenFragmentListener::class.java)
            onResponseStaticPart = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onResponse", "com.ralnotra.app.aet.fragments.AETEndScreenFragment\$1", "com.ralnotra.mcdcoreapp.common.model.Deal:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo", "response:exception:telemetryData", "", "void"), 281)
        }

        @JvmStatic
        fun doOnResponse(listener: AETEndScreenFragmentListener, deal: Deal?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint) {
            AETEndScreenFragment.setDeal(listener.fragment, deal)
        }

        @JvmStatic
        fun adviceOnResponse(listener: AETEndScreenFragmentListener, deal: Deal?, exception: McDException?, telemetryData: PerfHttpErrorInfo?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            doOnResponse(listener, deal, exception, telemetryData, joinPoint)
            // If getTelemetryManager returns null, logging is skipped, but the deal has already
            // been stored on the fragment.
            McDTelemetryManager.getTelemetryManager()?.logExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
