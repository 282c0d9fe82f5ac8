/*
 * Supplies a DialogFragment's dialog from the Dialog held in its dialog field. onCreateDialog
 * builds a join point, and onCreateDialogAdvice calls onCreateDialogBody, which returns that
 * stored Dialog as it is. The advice then reports it to the telemetry manager when one exists. The
 * fragment implements New Relic's TraceFieldInterface but keeps no trace object.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.app.Dialog
import android.app.DialogFragment
import android.os.Bundle
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.newrelic.agent.android.api.v2.TraceFieldInterface
import com.newrelic.agent.android.instrumentation.Instrumented
import com.newrelic.agent.android.tracing.Trace
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * @brief Fragment responsible for creating the dialog box informing end users
 * they need to download Google Play Services
 */
@Instrumented
class GooglePlayServicesErrorDialog : DialogFragment(), TraceFieldInterface {
    /**
     * Google Play Services DialogHelper
     */
    @JvmField
    var dialog: Dialog? = null

    /**
     * The dialog field has to be assigned before the system calls this, because the result is
     * whatever the field holds at that moment.
     */
    override fun onCreateDialog(savedInstanceState: Bundle?): Dialog? {
        val joinPoint = Factory.makeJP(onCreateDialogPart, this, this, savedInstanceState)
        return onCreateDialogAdvice(this, savedInstanceState, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Dialog?
    }

    override fun _nr_setTrace(trace: Trace?) {
        // No trace is kept.
    }

    companion object {

        //region PointCut Init

        @JvmField
        var onCreateDialogPart: JoinPoint.StaticPart? = null

        /**
         * Fills onCreateDialogPart while the class loads, so onCreateDialog always has a static
         * part to pass to makeJP.
         */
        init {
            initPointcuts()
        }

        @JvmStatic
        fun initPointcuts() {
            val Factory = Factory("GooglePlayServicesErrorDialog.java", GooglePlayServicesErrorDialog::class.java)
            Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "setDialog", "com.ralnotra.app.restaurant.maps.gmap.GooglePlayServicesErrorDialog", "android.app.Dialog", "dialog", "", "void"), 23)
            // The signature lists one Bundle parameter, no declared exceptions and a Dialog
            // return, matching onCreateDialog.
            onCreateDialogPart = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onCreateDialog", "com.ralnotra.app.restaurant.maps.gmap.GooglePlayServicesErrorDialog", "android.os.Bundle", "savedInstanceState", "", "android.app.Dialog"), 29)
        }

        //endregion

        @JvmStatic
        fun onCreateDialogAdvice(fragment: GooglePlayServicesErrorDialog, savedInstanceState: Bundle?, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so an exception from it leaves nothing reported.
            val result = onCreateDialogBody(fragment, savedInstanceState, joinPoint)
            // Tracking uses the same null check on the manager as the account classes, returning
            // the result untracked when there is no manager.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun onCreateDialogBody(fragment: GooglePlayServicesErrorDialog, savedInstanceState: Bundle?, point: JoinPoint?): Dialog? {
            // No new dialog is built. The instance in the field is returned, so the same Dialog
            // object comes back each time the fragment asks for one.
            return fragment.dialog
        }
    }

}
