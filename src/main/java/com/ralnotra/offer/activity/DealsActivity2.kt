/*
 * Dialog click listener for a DealsActivity: on any button, it dismisses the dialog and finishes
 * the activity. onClick builds a join point and routes through aroundOnClick, which runs the body
 * and then reports it with trackClickExecution, not with the trackMethodExecution call the other
 * receivers and listeners here use.
 */
package com.ralnotra.offer.activity

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class `DealsActivity$2`(@JvmField val activity: DealsActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // which is boxed only for the join point; the raw Int is still passed to the around
        // method.
        val point = Factory.makeJP(onClickJoinPoint, this, this, dialog, Conversions.intObject(which))
        aroundOnClick(this, dialog, which, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onClickJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("DealsActivity.java", `DealsActivity$2`::class.java)
            onClickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.offer.activity.DealsActivity$2", "android.content.DialogInterface:int", "dialog:which", "", "void"), 241)
        }

        @JvmStatic
        fun onClick(listener: `DealsActivity$2`, dialog: DialogInterface, which: Int, thisJoinPoint: JoinPoint) {
            // which is never checked, so every button leads to the same dismiss-then-finish
            // sequence.
            dialog.dismiss()
            listener.activity.finish()
        }

        @JvmStatic
        fun aroundOnClick(listener: `DealsActivity$2`, dialog: DialogInterface, which: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onClick(listener, dialog, which, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackClickExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
