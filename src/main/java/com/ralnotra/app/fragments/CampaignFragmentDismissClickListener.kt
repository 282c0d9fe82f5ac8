/*
 * Dismisses the dialog it was built with when the attached view is clicked, then reports the click
 * to telemetry. onClick builds a join point from a static part created once in the companion and
 * routes it through adviseClick. adviseClick dismisses first and afterwards calls trackClick on
 * the telemetry manager, but only when one is returned.
 */
package com.ralnotra.app.fragments

import android.app.Dialog
import android.view.View
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The clicked view is never consulted; every click dismisses the same stored dialog.
 */
class CampaignFragmentDismissClickListener(
    fragment: CampaignFragment,
    private val dialog: Dialog
) : View.OnClickListener {

    companion object {
        /**
         * Created once when the companion initializes and shared by all listeners of this type.
         */
        lateinit var clickStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("CampaignFragment.java", CampaignFragmentDismissClickListener::class.java)
            clickStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.app.fragments.CampaignFragment\$4",
                    "android.view.View",
                    "view",
                    "",
                    "void"
                ),
                519
            )
        }

        // Runs the original body, then reports the click to telemetry.
        fun adviseClick(
            target: CampaignFragmentDismissClickListener,
            view: View?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The dismissal runs before the manager is fetched, so a click is reported only after
            // dismiss returns without throwing.
            dismissDialog(target, view, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // This wrapper uses trackClick, while the other wrappers use trackExecution, so
                // this event is recorded as a click.
                manager.trackClick(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun dismissDialog(
            target: CampaignFragmentDismissClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            target.dialog.dismiss()
        }
    }

    override fun onClick(view: View?) {
        val joinPoint = Factory.makeJP(clickStaticPart, this, this, view)
        adviseClick(this, view, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
