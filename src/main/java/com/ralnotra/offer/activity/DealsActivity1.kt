/*
 * Broadcast receiver owned by a DealsActivity. When the location provider state really changes, it
 * clears the activity's fragment back stack and asks its presenter to fetch offers again.
 * onReceive wraps the call in a join point and goes through aroundOnReceive, which runs the body
 * and then reports the execution to telemetry.
 */
package com.ralnotra.offer.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * `this$0` is the owning activity; the receiver both reads and writes its locationEnabled field.
 */
class `DealsActivity$1`(@JvmField val `this$0`: DealsActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        aroundOnReceive(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("DealsActivity.java", `DealsActivity$1`::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.offer.activity.DealsActivity$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 95)
        }

        // Reloads the deals when the location provider state has changed
        @JvmStatic
        fun onReceive(receiver: `DealsActivity$1`, context: Context, intent: Intent, thisJoinPoint: JoinPoint) {
            if (AppCoreUtils.isValidActionForReceiver(intent, "android.location.PROVIDERS_CHANGED")
                && receiver.`this$0`.locationEnabled != receiver.`this$0`.isLocationEnabled()) {
                val activity = receiver.`this$0`
                // The flag is updated before refetching, so the next broadcast is compared against
                // the new state.
                activity.locationEnabled = activity.isLocationEnabled()
                // A null name with flag 1, FragmentManager.POP_BACK_STACK_INCLUSIVE, pops every
                // back stack entry before offers are reloaded.
                receiver.`this$0`.supportFragmentManager.popBackStack(null as String?, 1)
                // presenter is force-unwrapped, so a broadcast that arrives while it is null
                // throws here.
                receiver.`this$0`.presenter!!.fetchOffers()
            }
        }

        @JvmStatic
        fun aroundOnReceive(receiver: `DealsActivity$1`, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onReceive(receiver, context, intent, joinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
