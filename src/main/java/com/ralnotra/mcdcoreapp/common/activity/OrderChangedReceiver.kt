/*
 * Refreshes the basket bag when an order-changed broadcast arrives. onReceive wraps its context
 * and intent in a join point, and the around method runs the handler before reporting that join
 * point through McDTelemetryManager if a manager exists. The handler reads shared cart state from
 * the CartViewModel singleton and reads the activity's navigationActivity.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.CartViewModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class OrderChangedReceiver(val activity: McDBaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        aroundOnReceive(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundOnReceive(receiver: OrderChangedReceiver, context: Context, intent: Intent, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            handleOrderChangedNotification(receiver, context, intent, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleOrderChangedNotification(receiver: OrderChangedReceiver, context: Context, intent: Intent, jp: JoinPoint) {
            // An intent with any other action falls through with no UI change, yet aroundOnReceive
            // still records the call.
            if (AppCoreUtils.isValidActionForReceiver(intent, "com.ralnotra.apps.notification.ORDER_CHANGED_NOTIFICATION")) {
                // Only a null cart info resets the bag; any non-null value renders it, so the
                // choice depends on nullness alone.
                if (CartViewModel.getInstance().getCartInfo() == null) {
                    receiver.activity.resetBasketBag()
                } else {
                    receiver.activity.renderBasketBag()
                }

                // == on strings compares with equals and accepts null, so a null
                // navigationActivity skips the restriction; this check runs after the bag update
                // in either branch.
                if ("ORDER" == receiver.activity.navigationActivity) {
                    DataSourceHelper.getOrderModuleInteractor().restrictUIIfRequired(receiver.activity)
                }
            }
        }

        // Builds the static join point used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", OrderChangedReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 241)
        }

        init {
            createJoinPoints()
        }
    }

}
