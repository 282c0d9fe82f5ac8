/*
 * Handles a click on the deals banner notification. It marks the deals banner alert as shown and
 * clears the fragment's basket items, then reports the click to telemetry. onClick wraps the
 * clicked view in a join point built from the static part set in the companion's init block and
 * calls adviseClick, which runs the handler and then logs a click event rather than a method
 * execution.
 */
package com.ralnotra.order.fragment

import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.interfaces.INotificationClickListener
import com.ralnotra.order.util.OrderHelper
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class DealsBannerClickListener(private val orderBasketFragment: OrderBasketFragment) :
    INotificationClickListener {

    companion object {
        private lateinit var clickPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", DealsBannerClickListener::class.java)

            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onClick",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$10",
                    "android.view.View",
                    "notificationLayout",
                    "",
                    "void"
                ),
                1830
            )
        }

        @JvmStatic
        fun adviseClick(
            listener: DealsBannerClickListener, view: View, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // The handler runs before the click event is logged. Telemetry gets zero for both
            // numeric arguments and is skipped when no manager is returned; the method always
            // returns null after both steps.
            onDealsBannerClick(listener, view, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logClickEvent(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun onDealsBannerClick(
            listener: DealsBannerClickListener,
            view: View,
            joinPoint: JoinPoint?
        ) {
            // The shown flag is set before the items are cleared, so it is already true by the
            // time clearBasketItems runs. The clicked view is not read.
            OrderHelper.setShownDealsBannerAlert(true)
            OrderBasketFragment.clearBasketItems(listener.orderBasketFragment)
        }
    }

    override fun onClick(view: View) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        adviseClick(this, view, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
