/*
 * View click listener that shows the basket fragment's error alert with the restricted-dialog
 * header and sub-header strings, then reports the click to telemetry. onClick builds a join point
 * from the static part set in the companion's init block and calls adviseClick. adviseClick shows
 * the alert before logging the click event.
 */
package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class RestrictedDialogClickListener(private val orderBasketFragment: OrderBasketFragment) :
    View.OnClickListener {

    companion object {
        private lateinit var clickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory =
                Factory("OrderBasketFragment.java", RestrictedDialogClickListener::class.java)

            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$12",
                    "android.view.View",
                    "v",
                    "",
                    "void"
                ),
                2967
            )
        }

        @JvmStatic
        fun adviseClick(
            listener: RestrictedDialogClickListener, view: View, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // Telemetry is logged after the alert call, with zero for both numeric arguments, and
            // skipped if no manager exists. The method always returns null.
            showRestrictedDialog(listener, view, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logClickEvent(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun showRestrictedDialog(
            listener: RestrictedDialogClickListener,
            view: View,
            joinPoint: JoinPoint?
        ) {
            // Both strings are read through the fragment's getString, which throws
            // IllegalStateException if the fragment is not attached to a context. The clicked view
            // is not used.
            OrderBasketFragment.showErrorAlert(
                listener.orderBasketFragment,
                listener.orderBasketFragment.getString(R.string.restricted_dialog_header),
                listener.orderBasketFragment.getString(R.string.restricted_dialog_sub_header)
            )
        }
    }

    override fun onClick(v: View) {
        val point = Factory.makeJP(clickPoint, this, this, v)
        adviseClick(this, v, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
