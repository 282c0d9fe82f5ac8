/*
 * Broadcast receiver for an IDAtCODQRCodeActivity. It passes every broadcast it receives to
 * IDAtCODQRCodeActivity.onBroadcastReceived, without looking at the intent's action or extras.
 * onReceive builds a join point and routes through aroundOnReceive, which runs the forwarding body
 * and then reports the execution to telemetry.
 */
package com.ralnotra.offer.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class `IDAtCODQRCodeActivity$1`(@JvmField val activity: IDAtCODQRCodeActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        aroundOnReceive(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart

        init {
            val factory = Factory("IDAtCODQRCodeActivity.java", `IDAtCODQRCodeActivity$1`::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.offer.activity.IDAtCODQRCodeActivity$1", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 444)
        }

        @JvmStatic
        fun onReceive(receiver: `IDAtCODQRCodeActivity$1`, context: Context, intent: Intent, thisJoinPoint: JoinPoint) {
            // Unlike the DealsActivity receiver, no action check is made, so every broadcast this
            // receiver gets leads to the same call.
            IDAtCODQRCodeActivity.onBroadcastReceived(receiver.activity)
        }

        @JvmStatic
        fun aroundOnReceive(receiver: `IDAtCODQRCodeActivity$1`, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onReceive(receiver, context, intent, joinPoint)
            // Telemetry is reported only after onBroadcastReceived returns, so an exception thrown
            // there skips tracking.
            McDTelemetryManager.getTelemetryManager()?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }
}
