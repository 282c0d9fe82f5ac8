/*
 * Forwards a dialog dismissal to an optional overlay listener's onClose, then reports the
 * execution to telemetry. onDismiss creates a join point from a static part set up once per class
 * and hands it to adviseDismiss. adviseDismiss forwards first and reports second, and skips the
 * report when no telemetry manager is available.
 */
package com.ralnotra.app.fragments

import android.content.DialogInterface
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.app.campaigns.ui.OverlayDialog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The listener may be null; then a dismissal only produces the telemetry report.
 */
class CampaignFragmentDismissListener(
    fragment: CampaignFragment,
    private val listener: OverlayDialog.OverlayDialogListener?
) : DialogInterface.OnDismissListener {

    companion object {
        /**
         * Built once by initStaticParts when the companion is first used, then reused for every
         * dismissal.
         */
        lateinit var dismissStaticPart: JoinPoint.StaticPart

        init {
            initStaticParts()
        }

        fun initStaticParts() {
            val factory = Factory("CampaignFragment.java", CampaignFragmentDismissListener::class.java)
            dismissStaticPart = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onDismiss",
                    "com.ralnotra.app.fragments.CampaignFragment\$3",
                    "android.content.DialogInterface",
                    "dialogInterface",
                    "",
                    "void"
                ),
                505
            )
        }

        // Runs the original body, then reports the execution to telemetry.
        fun adviseDismiss(
            target: CampaignFragmentDismissListener,
            dialogInterface: DialogInterface?,
            joinPoint: JoinPoint,
            logging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // onClose runs before the report, so an exception from the listener means the
            // dismissal is not tracked.
            notifyListenerClosed(target, dialogInterface, proceedingJoinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            }
            return null
        }

        fun notifyListenerClosed(
            target: CampaignFragmentDismissListener,
            dialogInterface: DialogInterface?,
            joinPoint: JoinPoint
        ) {
            // The dialog interface argument plays no part; only the stored listener decides what a
            // dismissal does.
            val listener = target.listener
            listener?.onClose()
        }
    }

    override fun onDismiss(dialogInterface: DialogInterface?) {
        val joinPoint = Factory.makeJP(dismissStaticPart, this, this, dialogInterface)
        adviseDismiss(this, dialogInterface, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint)
    }
}
