/*
 * Turns an invalid-credentials broadcast into the activity's session-expired alert and reports
 * each delivery to telemetry. onReceive wraps context and intent in a join point built from the
 * static part set at companion initialization. onReceive_aroundBody3 runs the check-and-alert body
 * before the telemetry call.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class InvalidCredentialsReceiver(val activity: BaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(receivePoint, this, this, context, intent)
        onReceive_aroundBody3(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var receivePoint: JoinPoint.StaticPart

        init {
            // Sets receivePoint when the companion initializes, so the lateinit is ready before
            // the first broadcast.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", InvalidCredentialsReceiver::class.java)
            receivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$12", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 2822)
        }

        fun onReceive_aroundBody2(`object`: InvalidCredentialsReceiver, context: Context, intent: Intent, jp: JoinPoint) {
            // Any intent that AppCoreUtils does not accept for INVALID_CREDENTIALS_1004 returns
            // without an alert.
            if (!AppCoreUtils.isValidActionForReceiver(intent, "INVALID_CREDENTIALS_1004")) {
                return
            }
            // Uses the same alert method as the account-locked receiver, but with the
            // session-expired text and a null intent instead of the received one.
            `object`.activity.showInvalidCredentialsAndLockedUserAlert(`object`.activity.getString(R.string.session_expired_text), "INVALID_CREDENTIALS_1004", null)
        }

        fun onReceive_aroundBody3(`object`: InvalidCredentialsReceiver, context: Context, intent: Intent, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onReceive_aroundBody2(`object`, context, intent, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reported after the body returns, including after an early return on a non-matching
            // action.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
