/*
 * Closes a dialog on click and sends the user to the home screen through the activity, passing
 * true to launchHomeScreenActivity. The click is wrapped in a join point made from the companion's
 * static part. It is then run through the around method and recorded as a telemetry interaction
 * after the body finishes.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DismissAndHomeClickListener(val activity: McDBaseActivityExtended) : DialogInterface.OnClickListener {

    companion object {
        lateinit var clickJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = Factory("McDBaseActivityExtended.java", DismissAndHomeClickListener::class.java)
            // Created once when the companion initializes and shared by every listener. The
            // signature describes an onClick that takes a dialog and an int and returns void.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "onClick", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$10",
                    "android.content.DialogInterface:int",
                    "dialog:which", "", "void"), 1487)
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onClickAround(SStubThis: DismissAndHomeClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(SStubThis = SStubThis, dialog = dialog, which = which, stubJoinPoint = joinPoint)
            // Skipped when the body throws or when no telemetry manager is available.
            McDTelemetryManager.getTelemetryManager()?.trackInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(SStubThis: DismissAndHomeClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint) {
            // The dialog is dismissed before the home screen launch, so it is already closed even
            // if the launch throws.
            dialog.dismiss()
            SStubThis.activity.launchHomeScreenActivity(true)
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val sStubThat = this
        // which is boxed so it can join the dialog in the join point's argument list. The body
        // itself never reads it.
        val sStubJoinPoint = Factory.makeJP(clickJoinPoint, sStubThat, sStubThat, dialog, Conversions.intObject(which))
        val sStubAspectLogging = AspectLogging.getInstance()
        onClickAround(SStubThis = sStubThat, dialog = dialog, which = which, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
