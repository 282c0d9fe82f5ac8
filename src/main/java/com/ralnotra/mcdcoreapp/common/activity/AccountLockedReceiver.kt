/*
 * Turns an account-locked broadcast into the activity's locked-user alert and reports each
 * delivery to telemetry. onReceive wraps its arguments in a join point built from the shared
 * static part. It then hands that join point to onReceive_aroundBody3, which runs the handling in
 * onReceive_aroundBody2 and only afterwards reports the execution. The static part is created
 * once, when the companion initializes, so it exists before any broadcast arrives.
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

class AccountLockedReceiver(val activity: BaseActivity) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        val point = Factory.makeJP(receivePoint, this, this, context, intent)
        // The cast assumes the factory returned a ProceedingJoinPoint; a different type would
        // throw ClassCastException before any handling runs.
        onReceive_aroundBody3(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var receivePoint: JoinPoint.StaticPart

        init {
            // Runs when the companion initializes, so receivePoint is set before onReceive can
            // read it; reading a lateinit earlier would throw.
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("BaseActivity.java", AccountLockedReceiver::class.java)
            receivePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.common.activity.BaseActivity\$11", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 2803)
        }

        fun onReceive_aroundBody2(`object`: AccountLockedReceiver, context: Context, intent: Intent, jp: JoinPoint) {
            // Any intent that AppCoreUtils does not accept for the ACCOUNT_LOCKED action returns
            // here, before the alert.
            if (!AppCoreUtils.isValidActionForReceiver(intent, "ACCOUNT_LOCKED")) {
                return
            }
            // The received intent is passed along with the locked text and action name, unlike the
            // invalid-credentials receiver, which passes null.
            `object`.activity.showInvalidCredentialsAndLockedUserAlert(`object`.activity.getString(R.string.account_locked_text), "ACCOUNT_LOCKED", intent)
        }

        fun onReceive_aroundBody3(`object`: AccountLockedReceiver, context: Context, intent: Intent, jp: JoinPoint, aspectLoggingObj: AspectLogging, thisJoinPoint: ProceedingJoinPoint): Any? {
            onReceive_aroundBody2(`object`, context, intent, thisJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Reporting happens only after the handler returns, also on the early return, so a
            // throw in the handler skips it. When no telemetry manager exists, nothing is
            // reported.
            telemetryManager?.trackMethodExecution(thisJoinPoint, 0L, 0L, null)
            return null
        }
    }

}
