/*
 * Defines two dialog click listeners, one for OrderSummaryFragment and one for
 * OrderTotalSummaryFragment, which do the same work. Each dismisses the dialog, clears the
 * fragment's split payments, drops the order response from the foundational cache and relaunches
 * checkout for payments with the fragment's cart. Each onClick builds an AspectJ join point from a
 * static part created in its companion's init and passes it to onClickAdvice. onClickAdvice runs
 * the handler and then sends the click to telemetry if a manager exists. The two differ in the
 * telemetry call (logClickExecution versus logClickEvent) and in the field that supplies the flow
 * argument (from versus fromFlow).
 */
package com.ralnotra.order.fragment

import android.content.DialogInterface
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.order.util.FoundationalOrderManager
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class DismissAndCheckoutClickListener
(val fragment: OrderSummaryFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        val point = Factory.makeJP(clickJoinPoint, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {

        var clickJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoint()
        }

        fun initJoinPoint() {
            val factory = Factory("OrderSummaryFragment.java", DismissAndCheckoutClickListener::class.java)
            // Signature of a void onClick with parameters dialog and which, attributed to
            // OrderSummaryFragment.java.
            clickJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderSummaryFragment\$3", "android.content.DialogInterface:int", "dialog:which", "", "void"), 986)
        }

        fun onClickAdvice(listener: DismissAndCheckoutClickListener, dialog: DialogInterface, which: Int, jpThis: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleClick(listener, dialog, which, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logClickExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Split payments and the cached order response are both cleared before
         * launchCheckoutForPayments is called. splitPayments and activity must be non-null here,
         * otherwise !! throws NullPointerException.
         */
        fun handleClick(listener: DismissAndCheckoutClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
            listener.fragment.splitPayments!!.clear()
            FoundationalOrderManager.removeOrderResponseFromFoudationalCache()
            // Passes the cart, false, the fragment's from value and true, in that order.
            listener.fragment.activity!!.launchCheckoutForPayments(listener.fragment.cart, false, listener.fragment.from, true)
        }
    }
}

class TotalSummaryDismissAndCheckoutClickListener(@JvmField val fragment: OrderTotalSummaryFragment) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        // Gets the aspect through AspectLogging.aspectOf() rather than getInstance(), and reads
        // the static part `ajc$tjp_0` set by `ajc$preClinit`.
        val joinPoint: JoinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, dialog, Conversions.intObject(which))
        onClickAdvice(this, dialog, which, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    companion object {

        @JvmField
        var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("OrderTotalSummaryFragment.java", TotalSummaryDismissAndCheckoutClickListener::class.java)
            `ajc$tjp_0` = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onClick", "com.ralnotra.order.fragment.OrderTotalSummaryFragment\$1",
                    "android.content.DialogInterface:int", "dialog:which", "", "void"), 679)
        }

        @JvmStatic
        @JvmName("dismissAndCheckout")
        fun dismissAndCheckout(listener: TotalSummaryDismissAndCheckoutClickListener, dialog: DialogInterface, which: Int, joinPoint: JoinPoint) {
            dialog.dismiss()
            listener.fragment.splitPayments!!.clear()
            FoundationalOrderManager.removeOrderResponseFromFoudationalCache()
            val fragment = listener.fragment
            fragment.activity!!.launchCheckoutForPayments(fragment.cart, false, fragment.fromFlow, true)
        }

        // Runs the click handler, then reports the join point to telemetry.
        @JvmStatic
        fun onClickAdvice(listener: TotalSummaryDismissAndCheckoutClickListener, dialog: DialogInterface, which: Int, point: JoinPoint,
                          logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            dismissAndCheckout(listener, dialog, which, joinPoint)
            // With no telemetry manager, ?. skips logging entirely; the click has already been
            // handled by then either way.
            McDTelemetryManager.getTelemetryManager()?.logClickEvent(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
