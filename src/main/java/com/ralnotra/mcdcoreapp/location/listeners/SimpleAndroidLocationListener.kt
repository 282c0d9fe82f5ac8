/*
 * Routes three of the Android location-provider callbacks through AspectJ join points to a
 * telemetry tracker. The companion object builds one static join point descriptor per callback
 * when it is first loaded. Each callback wraps itself and its arguments in a runtime join point
 * and hands it to a matching around method. That method calls an empty before hook, then reports
 * the join point to the telemetry manager if one exists. Location updates are left to subclasses,
 * since the class is abstract and does not override onLocationChanged.
 */
package com.ralnotra.mcdcoreapp.location.listeners

import android.location.LocationListener
import android.os.Bundle
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Simple listener that implements the Android location listener interface.
 */

abstract class SimpleAndroidLocationListener : LocationListener {

    companion object {
        /**
         * Shared by all instances and null until initJoinPoints assigns it; the callbacks pass
         * whatever it holds into Factory.makeJP.
         */
        @JvmField
        var statusChangedJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var providerEnabledJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var providerDisabledJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Kotlin runs property initializers and init blocks in text order, so this block runs
         * after the three null initializers above; placed above them, it would have its
         * descriptors overwritten with null.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // All three descriptors come from this one factory, and each records a
            // method-execution on this class with its parameter types and names as colon-separated
            // lists.
            val factory =
                Factory("SimpleAndroidLocationListener.java", SimpleAndroidLocationListener::class.java)
            statusChangedJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onStatusChanged",
                    "com.ralnotra.mcdcoreapp.location.listeners.SimpleAndroidLocationListener",
                    "java.lang.String:int:android.os.Bundle",
                    "provider:status:extras",
                    "",
                    "void"
                ),
                14
            )
            providerEnabledJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onProviderEnabled",
                    "com.ralnotra.mcdcoreapp.location.listeners.SimpleAndroidLocationListener",
                    "java.lang.String",
                    "provider",
                    "",
                    "void"
                ),
                19
            )
            providerDisabledJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onProviderDisabled",
                    "com.ralnotra.mcdcoreapp.location.listeners.SimpleAndroidLocationListener",
                    "java.lang.String",
                    "provider",
                    "",
                    "void"
                ),
                24
            )
        }

        /**
         * Empty hook; aroundStatusChanged calls it first, passing the proceeding join point in
         * place of its joinPoint argument.
         */
        @JvmStatic
        fun beforeStatusChanged(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            status: Int,
            bundle: Bundle?,
            joinPoint: JoinPoint
        ) {
        }


        /**
         * Returns null in every case, and the callback discards the result. No call to proceed is
         * made, so only the hook and the telemetry step run here.
         */
        @JvmStatic
        fun aroundStatusChanged(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            status: Int,
            bundle: Bundle?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            beforeStatusChanged(simpleAndroidLocationListener, provider, status, bundle, proceedingJoinPoint)
            // The ?. operator skips tracking when getTelemetryManager returns null, and the method
            // still returns null.
            McDTelemetryManager.getTelemetryManager()?.trackExecution(
                proceedingJoinPoint,
                0,
                0,
                null
            )
            return null
        }

        /**
         * Empty hook that aroundProviderDisabled calls before tracking.
         */
        @JvmStatic
        fun beforeProviderDisabled(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            joinPoint: JoinPoint
        ) {
        }


        /**
         * Same steps as aroundStatusChanged, with only the provider argument.
         */
        @JvmStatic
        fun aroundProviderDisabled(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            beforeProviderDisabled(simpleAndroidLocationListener, provider, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(
                proceedingJoinPoint,
                0,
                0,
                null
            )
            return null
        }

        /**
         * Empty hook that aroundProviderEnabled calls before tracking.
         */
        @JvmStatic
        fun beforeProviderEnabled(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            joinPoint: JoinPoint
        ) {
        }


        /**
         * Same steps as aroundStatusChanged, with only the provider argument; it returns null
         * whether or not a telemetry manager exists.
         */
        @JvmStatic
        fun aroundProviderEnabled(
            simpleAndroidLocationListener: SimpleAndroidLocationListener,
            provider: String?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            beforeProviderEnabled(simpleAndroidLocationListener, provider, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(
                proceedingJoinPoint,
                0,
                0,
                null
            )
            return null
        }
    }

    override fun onProviderDisabled(provider: String?) {
        // Both this and target are this listener, and the provider is the join point's one
        // argument, passed through even when null.
        val point = Factory.makeJP(providerDisabledJoinPoint, this, this, provider)
        // The cast throws ClassCastException if the object from makeJP does not implement
        // ProceedingJoinPoint.
        aroundProviderDisabled(
            this,
            provider,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onProviderEnabled(provider: String?) {
        val point = Factory.makeJP(providerEnabledJoinPoint, this, this, provider)
        aroundProviderEnabled(
            this,
            provider,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    /**
     * {@inheritDoc}
     */
    override fun onStatusChanged(provider: String?, status: Int, extras: Bundle?) {
        // With three arguments the array form of makeJP is used. Conversions.intObject boxes
        // status so it fits in the Object array; for example, status 2 becomes an Integer 2.
        val point = Factory.makeJP(
            statusChangedJoinPoint,
            this,
            this,
            arrayOf(provider, Conversions.intObject(status), extras)
        )
        // Both the join point and its cast form are passed, and the value returned is ignored.
        aroundStatusChanged(
            this,
            provider,
            status,
            extras,
            point,
            AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }
}
