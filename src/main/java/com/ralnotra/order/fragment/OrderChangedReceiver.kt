/*
 * Reacts to the order-changed broadcast by flagging the basket fragment. When the basket is ready,
 * it either refreshes the location or refreshes and closes the basket view, then resets
 * store-change state and opens the pickup point. onReceive builds a join point from the static
 * part set in the companion's init block and calls adviseReceive, which runs handleOrderChanged
 * and then logs the execution to telemetry. Intents with any other action change nothing apart
 * from that telemetry log.
 */
package com.ralnotra.order.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.order.util.OrderHelperExtended
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * BroadcastReceiver for order-changed notifications; the change is handled and shown in the basket
 */
internal class OrderChangedReceiver(private val basketFragment: OrderBasketFragment) :
    BroadcastReceiver() {

    companion object {

        /**
         * This static part describes onReceive with its context and intent parameters. It is
         * lateinit and is assigned by initJoinPoints when the companion initializes.
         */
        private lateinit var receivePoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("OrderBasketFragment.java", OrderChangedReceiver::class.java)

            receivePoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onReceive",
                    "com.ralnotra.order.fragment.OrderBasketFragment\$16",
                    "android.content.Context:android.content.Intent",
                    "context:intent",
                    "",
                    "void"
                ),
                3259
            )
        }

        @JvmStatic
        fun adviseReceive(
            receiver: OrderChangedReceiver, context: Context, intent: Intent, joinPoint: JoinPoint?,
            aspectLogging: AspectLogging,
            pjp: ProceedingJoinPoint
        ): Any? {
            // handleOrderChanged runs before telemetry, so the execution is logged for every
            // intent, matching or not. Nothing is logged if the handler throws.
            handleOrderChanged(receiver, context, intent, pjp)
            McDTelemetryManager.getTelemetryManager()
                ?.logMethodExecution(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        private fun handleOrderChanged(
            receiver: OrderChangedReceiver,
            context: Context,
            intent: Intent,
            joinPoint: JoinPoint?
        ) {
           // Only the ORDER_CHANGED_NOTIFICATION action passes this check. Any other intent leaves
           // the fragment untouched.
           if (AppCoreUtils.isValidActionForReceiver(
                    intent,
                    "com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION"
                )
            ) {
                // orderChanged is set before the readiness check, so it becomes true for every
                // matching broadcast, even when the basket is not ready and nothing else runs.
                receiver.basketFragment.orderChanged = true
                if (OrderBasketFragment.isBasketReady(receiver.basketFragment)) {
                    // A location refresh is chosen when the products contain an error or the
                    // basket step is active. For example, an error with an inactive step still
                    // picks the refresh. The result is kept in a val because it decides both this
                    // branch and the final showBasketDialog call.
                    val refreshLocation = receiver.basketFragment.isProductContainError() || OrderBasketFragment.isBasketStepActive(receiver.basketFragment)
                    if (refreshLocation) {
                        receiver.basketFragment.refreshLocationObserver()
                    } else {
                        OrderBasketFragment.refreshBasketView(receiver.basketFragment)
                        OrderBasketFragment.dismissBasketDialog(receiver.basketFragment)
                    }
                    // These resets and opening the pickup point run for every ready basket,
                    // whichever branch was taken.
                    OrderHelperExtended.setIsStoreChangeFromOrderSummary(false)
                    OrderBasketFragment.applyBooleanFlag(receiver.basketFragment, false)
                    receiver.basketFragment.openPickupPoint()
                    // The basket dialog is shown last, on the location refresh only, so the
                    // dismiss in the else branch stands.
                    if (refreshLocation) {
                        OrderBasketFragment.showBasketDialog(receiver.basketFragment)
                    }
                }
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(receivePoint, this, this, context, intent)
        adviseReceive(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
