/*
 * Logs the user out when a broadcast with the API-error logout action arrives, and reports every
 * delivery to telemetry. The intent is wrapped in a join point built from the static part set at
 * companion initialization. onReceive_aroundBody3 runs the body and then the telemetry call.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class LogoutUserReceiver(val activity: BaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(receivePoint, this, this, context, intent)
        onReceive_aroundBody3(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var receivePoint: JoinPoint.StaticPart

        init {
            // Sets receivePoint during companion initialization, ahead of the first broadcast.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", LogoutUserReceiver::class.java)
            receivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$13", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 2840)
        }

        fun onReceive_aroundBody2(`object`: LogoutUserReceiver, context: Context, intent: Intent, jp: JoinPoint) {
            // Unlike the other two receivers, the check is positive: only an intent that
            // AppCoreUtils accepts for the API ERROR LOGOUT USER action reaches logoutUser.
            // Anything else falls through with no effect on the activity.
            if (AppCoreUtils.isValidActionForReceiver(intent, "API ERROR LOGOUT USER")) {
                `object`.activity.logoutUser("", "", null)
            }
        }

        fun onReceive_aroundBody3(`object`: LogoutUserReceiver, context: Context, intent: Intent, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onReceive_aroundBody2(`object`, context, intent, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported whether or not the action matched, since it follows the body
            // unconditionally.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
