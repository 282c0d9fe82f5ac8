/*
 * Lets the campaign sharer ask whether the fragment's activity is alive and show or hide the
 * fragment's loading indicator. Each of the three interface methods builds a join point from its
 * own static part, created once in the companion. It then calls a matching advise method that does
 * the work and records it with the telemetry manager when one exists. isAlive differs from the
 * others: its answer is boxed for the advice, passed to telemetry as the result and unboxed again
 * before it returns.
 */
package com.ralnotra.app.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.CampaignSharer
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CampaignFragmentShareCallback(private val fragment: CampaignFragment) : CampaignSharer.ShareCallback {

    companion object {
        /**
         * Each of the three interface methods has its own static part, and all three are set by
         * one initStaticParts call.
         */
        lateinit var isAliveStaticPart: JoinPoint.StaticPart
        lateinit var showLoadingStaticPart: JoinPoint.StaticPart
        lateinit var hideLoadingStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("CampaignFragment.java", CampaignFragmentShareCallback::class.java)
            isAliveStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "isAlive", "com.ralnotra.app.fragments.CampaignFragment\$5", "", "", "", "boolean"),
                557
            )
            showLoadingStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "showLoading", "com.ralnotra.app.fragments.CampaignFragment\$5", "", "", "", "void"),
                562
            )
            hideLoadingStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "hideLoading", "com.ralnotra.app.fragments.CampaignFragment\$5", "", "", "", "void"),
                567
            )
        }

        // Runs the original body, then reports the execution and its boxed result to telemetry.
        fun adviseIsAlive(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The answer is boxed once, so the same object goes to trackExecution and back to
            // isAlive.
            val result = Conversions.booleanObject(checkActivityAlive(target, proceedingJoinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            // The result is returned whether or not a telemetry manager exists, so the sharer gets
            // an answer either way.
            return result
        }

        fun adviseShowLoading(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            invokeShowLoading(target, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun adviseHideLoading(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            invokeHideLoading(target, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun checkActivityAlive(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint
        ): Boolean {
            // Liveness is judged from the fragment's lifecycle activity, not from the fragment
            // itself.
            return AppCoreUtils.isActivityAlive(target.fragment.getLifecycleActivity())
        }

        fun invokeShowLoading(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint
        ) {
            // showLoading and hideLoading go straight to the fragment's own methods; this callback
            // holds no loading state itself.
            target.fragment.showLoading()
        }

        fun invokeHideLoading(
            target: CampaignFragmentShareCallback,
            joinPoint: JoinPoint
        ) {
            target.fragment.hideLoading()
        }
    }

    override fun hideLoading() {
        val joinPoint = Factory.makeJP(hideLoadingStaticPart, this, this)
        adviseHideLoading(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }

    override fun isAlive(): Boolean {
        val joinPoint = Factory.makeJP(isAliveStaticPart, this, this)
        // adviseIsAlive returns the boxed Boolean it computed, so unboxing gives back the helper's
        // answer unchanged.
        return Conversions.booleanValue(
            adviseIsAlive(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
        )
    }

    override fun showLoading() {
        val joinPoint = Factory.makeJP(showLoadingStaticPart, this, this)
        adviseShowLoading(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
