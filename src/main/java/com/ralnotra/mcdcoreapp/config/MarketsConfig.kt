/*
 * Keeps one lazily created MarketsConfig and hands it out through getSharedInstance. That method
 * wraps the call in an AspectJ join point and passes it to traceSharedInstance, which fetches or
 * creates the instance and reports it to the telemetry manager when one exists. The static
 * descriptor it needs is built in the companion initializer, which runs before any call.
 */
package com.ralnotra.mcdcoreapp.config

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class MarketsConfig : ConfigurationRouter() {

    companion object {
        /**
         * Assigned by ajc$preClinit during companion initialization; because it is lateinit,
         * reading it before then throws.
         */
        lateinit var getSharedInstanceJoinPoint: JoinPoint.StaticPart

        @JvmField
        var sharedInstance: MarketsConfig? = null

        init {
            // Must run first so that getSharedInstanceJoinPoint is assigned before
            // getSharedInstance builds a join point from it.
            `ajc$preClinit`()
            sharedInstance = null
        }

        @Deprecated("")
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): MarketsConfig? {
            val point = Factory.makeJP(getSharedInstanceJoinPoint, null, null)
            return traceSharedInstance(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MarketsConfig?
        }

        @JvmStatic
        fun getOrCreateInstance(point: JoinPoint): MarketsConfig? {
            // Creates the instance on the first call only, so every later call returns the same
            // object.
            if (sharedInstance == null) {
                sharedInstance = MarketsConfig()
            }
            return sharedInstance
        }

        // Runs the instance lookup and reports the call to telemetry.
        @JvmStatic
        fun traceSharedInstance(point: JoinPoint, logging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val marketsConfig = getOrCreateInstance(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no manager is available; the instance itself is passed
            // along as the tracked value.
            telemetryManager?.trackExecution(proceedingJoinPoint, 0L, 0L, marketsConfig)
            return marketsConfig
        }

        // Builds the join point descriptors used by the logging aspect.
        @JvmStatic
        fun `ajc$preClinit`() {
            val factory = Factory("MarketsConfig.java", MarketsConfig::class.java)
            getSharedInstanceJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSharedInstance", "com.ralnotra.mcdcoreapp.config.MarketsConfig", "", "", "", "com.ralnotra.mcdcoreapp.config.MarketsConfig"), 24)
        }
    }
}
