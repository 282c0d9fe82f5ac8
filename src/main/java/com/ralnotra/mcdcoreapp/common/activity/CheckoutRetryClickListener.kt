/*
 * Handles a retry button on a dialog by closing the dialog and launching checkout for payments
 * again. Checkout gets no cart, the stored flag and request code, and true as the last argument.
 * Each click is wrapped in a join point made from the companion's static part and passed through
 * the around method. It is logged as a telemetry interaction once the body returns.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CheckoutRetryClickListener(val activity: McDBaseActivityExtended, val flag: Boolean, val requestCode: Int) :
        DialogInterface.OnClickListener {

    companion object {
        /**
         * Shared static part, set by createStaticParts when the companion initializes. Reading it
         * earlier throws.
         */
        lateinit var clickJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = Factory("McDBaseActivityExtended.java", CheckoutRetryClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                    "onClick", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$2",
                    "android.content.DialogInterface:int",
                    "dialog:which", "", "void"), 598)
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onClickAround(SStubThis: CheckoutRetryClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before tracking, so a throw from the checkout launch means no
            // interaction is recorded.
            onClickBody(SStubThis = SStubThis, dialog = dialog, which = which, stubJoinPoint = joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(SStubThis: CheckoutRetryClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint) {
            // Dismiss first so the dialog is closed before checkout is launched again.
            dialog.dismiss()
            // The cart argument is null here, so checkout is launched without a cart object.
            SStubThis.activity.launchCheckoutForPayments(null, SStubThis.flag, SStubThis.requestCode, true)
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val sStubThat = this
        // The click position is boxed with Conversions.intObject so it can sit in the join point's
        // argument list beside the dialog.
        val sStubJoinPoint = Factory.makeJP(clickJoinPoint, sStubThat, sStubThat, dialog, Conversions.intObject(which))
        val sStubAspectLogging = AspectLogging.getInstance()
        onClickAround(SStubThis = sStubThat, dialog = dialog, which = which, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
