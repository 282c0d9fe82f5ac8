/*
 * Broadcast receiver that keeps the home menu fragment's locationState matched to whether location
 * is enabled. onReceive wraps the context and intent in a join point, and the advice runs the
 * handler, then logs the join point to telemetry if a manager exists.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.homedashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.location.McdLocationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds the fragment whose locationState the handler reads and writes.
 */
open class LocationProvidersReceiver(private val homeMenuFragment: HomeMenuFragment) : BroadcastReceiver() {
    override fun onReceive(context: Context, intent: Intent) {
        val point: JoinPoint = Factory.makeJP(receiverJoinPoint, this, this, context, intent)
        adviseOnReceive(this, context, intent, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var receiverJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("HomeMenuFragment.java", LocationProvidersReceiver::class.java)
            // The static part describes an onReceive taking a Context and an Intent, named context
            // and intent, and returning void.
            receiverJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onReceive", "com.ralnotra.homedashboard.fragment.HomeMenuFragment\$7", "android.content.Context:android.content.Intent", "context:intent", "", "void"), 488)
        }

        // Logging advice around onReceive: runs the handler, then reports the join point to telemetry.
        @JvmStatic
        fun adviseOnReceive(receiver: LocationProvidersReceiver, context: Context, intent: Intent, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            handleLocationProvidersChanged(receiver, context, intent, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleLocationProvidersChanged(receiver: LocationProvidersReceiver, context: Context, intent: Intent, point: JoinPoint?) {
            // Only intents that AppCoreUtils accepts for the providers-changed action go further.
            // The fragment is written only when its stored state differs from the current setting;
            // for example, a stored true with location still on changes nothing.
            if (AppCoreUtils.isValidActionForReceiver(intent, "android.location.PROVIDERS_CHANGED") && receiver.homeMenuFragment.locationState != McdLocationManager.isLocationEnabled()) {
                // isLocationEnabled is queried again here, so the stored value is whatever it
                // reports at the moment of the write.
                receiver.homeMenuFragment.locationState = McdLocationManager.isLocationEnabled()
            }
        }
    }
}
