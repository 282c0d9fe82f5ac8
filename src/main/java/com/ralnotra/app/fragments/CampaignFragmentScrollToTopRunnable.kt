/*
 * Smoothly scrolls the campaign fragment's recycler view back to its first item when run, then
 * reports the run to telemetry. run creates a join point from a static part built once in the
 * companion and calls adviseRun. adviseRun starts the scroll and only then asks for the telemetry
 * manager, skipping the report when none is returned.
 */
package com.ralnotra.app.fragments

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CampaignFragmentScrollToTopRunnable(private val fragment: CampaignFragment) : Runnable {

    companion object {
        /**
         * Built once by initStaticParts; the described method takes no parameters, so the join
         * point carries no arguments.
         */
        lateinit var runStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("CampaignFragment.java", CampaignFragmentScrollToTopRunnable::class.java)
            runStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "run", "com.ralnotra.app.fragments.CampaignFragment\$2", "", "", "", "void"),
                475
            )
        }

        // Runs the original body, then reports the execution to telemetry.
        fun adviseRun(
            target: CampaignFragmentScrollToTopRunnable,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The scroll is only started here. smoothScrollToPosition animates, so the report can
            // be sent before the list reaches the top.
            scrollToTop(target, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun scrollToTop(target: CampaignFragmentScrollToTopRunnable, joinPoint: JoinPoint) {
            // Position 0 is the first adapter item; smoothScrollToPosition animates there rather
            // than jumping.
            CampaignFragment.getRecyclerView(target.fragment).smoothScrollToPosition(0)
        }
    }

    override fun run() {
        val joinPoint = Factory.makeJP(runStaticPart, this, this)
        adviseRun(this, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
