/*
 * Reacts to location-provider broadcasts by telling the fragment when the device's location
 * setting no longer matches the fragment's isLocationEnabled flag, and logs each receive to
 * telemetry. onReceive creates a join point from the static part set when the companion loads. The
 * aspect wrapper then runs handleLocationProvidersChanged and logs the call with a null result.
 */
package com.ralnotra.loyalty.dashboard.fragments

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.location.LocationManager
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealsLoyaltyDashbaordFragmentLocationReceiver(val fragment: DealsLoyaltyDashbaordFragment) : BroadcastReceiver() {

    companion object {

        @JvmStatic
        lateinit var onReceiveJoinPoint: JoinPoint.StaticPart

        /**
         * Sets onReceiveJoinPoint once, before onReceive can read the lateinit field.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("DealsLoyaltyDashbaordFragment.java", DealsLoyaltyDashbaordFragmentLocationReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.loyalty.dashboard.fragments.DealsLoyaltyDashbaordFragment\$2", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 1011)
        }

        // Runs the method body, then reports the call to telemetry.
        @JvmStatic
        fun onReceiveAspect(receiver: DealsLoyaltyDashbaordFragmentLocationReceiver, context: Context, intent: Intent, thisJoinPoint: JoinPoint, aspectLogging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before logging, so if it throws, nothing is logged.
            handleLocationProvidersChanged(receiver, context, intent, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun handleLocationProvidersChanged(receiver: DealsLoyaltyDashbaordFragmentLocationReceiver, context: Context, intent: Intent, thisJoinPoint: JoinPoint) {
            // Both tests must pass: the intent's action must be PROVIDERS_CHANGED_ACTION as judged
            // by isValidActionForReceiver, and the current enabled state must differ from the
            // fragment's flag. For example, if the flag is false and location is now on,
            // onLocationStateChanged is called. A broadcast that arrives while the state still
            // equals the flag is ignored.
            if (AppCoreUtils.isValidActionForReceiver(intent, LocationManager.PROVIDERS_CHANGED_ACTION) && LocationUtil.isLocationEnabled() != receiver.fragment.isLocationEnabled) {
                receiver.fragment.onLocationStateChanged()
            }
        }
    }

    override fun onReceive(context: Context, intent: Intent) {
        // The vararg form records context and intent as the join point's arguments.
        val thisJoinPoint = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        onReceiveAspect(this, context, intent, thisJoinPoint, AspectLogging.getInstance(), thisJoinPoint as ProceedingJoinPoint)
    }
}
