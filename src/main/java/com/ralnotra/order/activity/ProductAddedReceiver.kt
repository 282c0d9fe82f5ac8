/*
 * A broadcast receiver that tells an OrderActivity to show its item-added notification. onReceive
 * builds a join point from the companion's static part, and the around method checks the intent's
 * action and then logs to telemetry. Only intents accepted for the bottom-bag notification action
 * reach OrderActivity.showItemAddedNotificationBody. Other intents change nothing but are still
 * logged.
 */
package com.ralnotra.order.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ProductAddedReceiver(activity: OrderActivity) : BroadcastReceiver() {

    // Hold reference to the order activity.
    val activity: OrderActivity = activity

    companion object {

        // On receive join point.
        @JvmField
        var receiveJoinPoint: JoinPoint.StaticPart? = null

        // Static block that initializes join points.
        init {
            // Sets receiveJoinPoint on the companion's first use, before any broadcast can arrive.
            initJoinPoints()
        }

        /**
         * Initializes join points using AspectJ.
         */
        @JvmStatic
        fun initJoinPoints() {
            var factory = Factory("OrderActivity.java", ProductAddedReceiver::class.java)
            receiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.order.activity.OrderActivity\$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 157)
        }

        // Runs onReceive() and reports it to telemetry.
        @JvmStatic
        fun aroundOnReceive(structure: ProductAddedReceiver, context: Context, intent: Intent, thisJoinPoint: JoinPoint, aspect: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            notifyProductAdded(structure, context, intent, joinPoint)
            var mcdTelemetryManager = McDTelemetryManager.getTelemetryManager()
            mcdTelemetryManager?.logMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        // Notifies the activity that a product was added when the bag notification is received.
        @JvmStatic
        fun notifyProductAdded(receiver: ProductAddedReceiver, context: Context, intent: Intent, thisJoinPoint: JoinPoint) {
            // The activity is notified only when isValidActionForReceiver accepts this intent for
            // the given action string.
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.apps.notification.BOTTOM_BAG_NOTIFICATION"))
                // Unlike the other handlers here, this one forwards the join point to the activity
                // method.
                OrderActivity.showItemAddedNotificationBody(receiver.activity, thisJoinPoint)
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // context and intent become the join point's two arguments, in the same order as the
        // parameter list in the static signature.
        val thisJoinPoint = Factory.makeJP(receiveJoinPoint, this, this, context, intent)
        aroundOnReceive(this, context, intent, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
