/*
 * Handles a dialog button click by closing the dialog and, in some store states, reopening
 * checkout for payment. Checkout uses the cart, flag and request code given when the listener was
 * made. onClick wraps the click in a join point built from the companion's static part. The around
 * method runs the body and then records a telemetry interaction. The branch is chosen from the
 * current restaurant and the delivery flow, read at click time rather than when the listener was
 * made.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.DialogInterface
import com.ralnotra.androidsdk.ordering.network.model.basket.Cart
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.RoaConfigHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class CartCheckoutClickListener(val activity: McDBaseActivityExtended, val cart: Cart?, val flag: Boolean, val requestCode: Int) :
    DialogInterface.OnClickListener {

    companion object {
        /**
         * Set by createStaticParts from the companion's init block and shared by every listener
         * instance. Reading it before then throws.
         */
        lateinit var clickJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun createStaticParts() {
            val factory = Factory("McDBaseActivityExtended.java", CartCheckoutClickListener::class.java)
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1",
                "onClick", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivityExtended\$3",
                "android.content.DialogInterface:int",
                "dialog:which", "", "void"), 819)
        }

        init {
            createStaticParts()
        }

        @JvmStatic
        fun onClickAround(SStubThis: CartCheckoutClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint, aspectLogging: AspectLogging,
                          joinPoint: ProceedingJoinPoint): Any? {
            onClickBody(SStubThis = SStubThis, dialog = dialog, which = which, stubJoinPoint = joinPoint)
            // Tracking follows the body, so a throw from the body skips it. A null telemetry
            // manager skips it too.
            McDTelemetryManager.getTelemetryManager()?.trackInteraction(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onClickBody(SStubThis: CartCheckoutClickListener, dialog: DialogInterface, which: Int, stubJoinPoint: JoinPoint) {
            // Both branches dismiss the dialog, but only the non-ROA branch can go on to checkout.
            // For example, a restaurant without ROA outside the one-app delivery flow dismisses
            // the dialog and then launches checkout. A restaurant with ROA only dismisses it.
            if (RoaConfigHelper.isRoaEnabledRestaurant(DataSourceHelper.getStoreHelper().getCurrentRestaurant())){
                dialog.dismiss()
            } else {
                dialog.dismiss()
                // Inside the one-app delivery order flow, the dialog is only closed and no
                // checkout is launched.
                if (!DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliveryOrderFlow()) {
                    // Passes the stored cart, which may be null, and false as the last argument.
                    // The retry listener passes null and true instead.
                    SStubThis.activity.launchCheckoutForPayments(SStubThis.cart, SStubThis.flag, SStubThis.requestCode, false)
                }
            }
        }
    }

    override fun onClick(dialog: DialogInterface, which: Int) {
        val sStubThat = this
        val sStubJoinPoint = Factory.makeJP(clickJoinPoint, sStubThat, sStubThat, dialog, Conversions.intObject(which))
        val sStubAspectLogging = AspectLogging.getInstance()
        onClickAround(SStubThis = sStubThat, dialog = dialog, which = which, stubJoinPoint = sStubJoinPoint, aspectLogging = sStubAspectLogging, joinPoint = sStubJoinPoint as ProceedingJoinPoint)
    }

}
