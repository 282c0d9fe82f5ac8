/*
 * Provides typed lookups for configuration keys (double, int, long, boolean, localized string,
 * generic value and key presence), each passing through a logging advice function before it
 * reaches the shared configuration. A public method creates a join point from its static part and
 * the key, then calls the matching after* function. That function calls the read* function, which
 * asks AppConfigurationManager.getConfiguration() for the value. The after* function boxes
 * primitive results, hands the join point and result to the telemetry manager if one exists, and
 * returns the boxed value for the public method to unbox. The static parts are registered in the
 * companion init.
 */
package com.ralnotra.mcdcoreapp.config

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * The read* functions take their answers from the configuration returned by
 * AppConfigurationManager, not from per-instance state. Two instances therefore see the same
 * values unless a subclass overrides a method.
 */
abstract class ConfigurationRouter {
    open fun getDoubleForKey(key: String?): Double {
        // The key becomes the join point's single argument, and this is both the source object and
        // the target, so the join point passed to telemetry carries the key alongside the result.
        val point = Factory.makeJP(getDoubleForKeyPart, this, this, key)
        return Conversions.doubleValue(afterGetDoubleForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getIntForKey(key: String?): Int {
        val point = Factory.makeJP(getIntForKeyPart, this, this, key)
        // Example: a stored int 3 is boxed by Conversions.intObject in afterGetIntForKey, logged,
        // returned as Any?, and unboxed back to 3 here.
        return Conversions.intValue(afterGetIntForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getLocalizedStringForKey(key: String?): String? {
        val point = Factory.makeJP(getLocalizedStringForKeyPart, this, this, key)
        return afterGetLocalizedStringForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getLongForKey(key: String?): Long {
        val point = Factory.makeJP(getLongForKeyPart, this, this, key)
        return Conversions.longValue(afterGetLongForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * Type erasure makes the cast to T unchecked, so a value of another type is not caught here.
     * It may instead fail with ClassCastException where the caller uses it as T.
     */
    @Suppress("UNCHECKED_CAST")
    open fun <T> getValueForKey(key: String?): T {
        val point = Factory.makeJP(getValueForKeyPart, this, this, key)
        return afterGetValueForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as T
    }

    open fun hasKey(key: String?): Boolean {
        val point = Factory.makeJP(hasKeyPart, this, this, key)
        // Returns the configuration's presence answer after it has been boxed for logging and
        // unboxed again.
        return Conversions.booleanValue(afterHasKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getBooleanForKey(key: String?): Boolean {
        val point = Factory.makeJP(getBooleanForKeyPart, this, this, key)
        return Conversions.booleanValue(afterGetBooleanForKey(this, key, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    companion object {
        /**
         * Descriptors for each public method, set in initStaticParts. Reading one before the
         * companion init would throw UninitializedPropertyAccessException, but class
         * initialization runs that init first.
         */
        lateinit var hasKeyPart: JoinPoint.StaticPart
        lateinit var getValueForKeyPart: JoinPoint.StaticPart
        lateinit var getDoubleForKeyPart: JoinPoint.StaticPart
        lateinit var getLongForKeyPart: JoinPoint.StaticPart
        lateinit var getIntForKeyPart: JoinPoint.StaticPart
        lateinit var getBooleanForKeyPart: JoinPoint.StaticPart
        lateinit var getLocalizedStringForKeyPart: JoinPoint.StaticPart

        // Original method bodies, run from the around advice below.
        @JvmStatic
        fun readDoubleForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Double {
            // The key, including null, is passed through unchanged; the configuration object
            // decides what an absent or null key yields.
            return AppConfigurationManager.getConfiguration().getDoubleForKey(key)
        }

        @JvmStatic
        fun readIntForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Int {
            return AppConfigurationManager.getConfiguration().getIntForKey(key)
        }

        @JvmStatic
        fun readLocalizedStringForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): String? {
            return AppConfigurationManager.getConfiguration().getLocalizedStringForKey(key)
        }

        @JvmStatic
        fun readLongForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Long {
            return AppConfigurationManager.getConfiguration().getLongForKey(key)
        }

        @JvmStatic
        fun readValueForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Any? {
            // Returns Any? with no conversion, so getValueForKey receives the object exactly as
            // the configuration holds it.
            return AppConfigurationManager.getConfiguration().getValueForKey(key)
        }

        @JvmStatic
        fun readHasKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().hasKey(key)
        }

        @JvmStatic
        fun readBooleanForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?): Boolean {
            return AppConfigurationManager.getConfiguration().getBooleanForKey(key)
        }

        // Around advice: each runs the body and reports the result to telemetry.
        @JvmStatic
        fun afterGetDoubleForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // doubleObject boxes the primitive so every advice can share the Any? return type;
            // getDoubleForKey unboxes it again with doubleValue.
            val methodResultData: Any? = Conversions.doubleObject(readDoubleForKey(router, key, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // Logging happens only after the read returns. If the configuration throws, nothing is
            // logged and the exception reaches the caller.
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetIntForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = Conversions.intObject(readIntForKey(router, key, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetLocalizedStringForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // A String is already an object, so there is no boxing step; a null string is logged
            // and returned as null.
            val methodResultData: String? = readLocalizedStringForKey(router, key, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetLongForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = Conversions.longObject(readLongForKey(router, key, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetValueForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = readValueForKey(router, key, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // The raw configuration object, possibly null, is logged as it is.
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterHasKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = Conversions.booleanObject(readHasKey(router, key, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetBooleanForKey(router: ConfigurationRouter?, key: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = Conversions.booleanObject(readBooleanForKey(router, key, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        /**
         * Runs on class initialization, which comes before building any instance of this class or
         * of a subclass such as AppCoreConfig, so the parts exist before the first lookup.
         */
        init {
            initStaticParts()
        }

        // Registers the join point descriptors used by the logging aspect.
        @JvmStatic
        fun initStaticParts() {
            // The file name and class given to Factory become the source location and declaring
            // type recorded in each static part it creates.
            val factory = Factory("ConfigurationRouter.java", ConfigurationRouter::class.java)
            // Each call builds a method-execution descriptor from modifiers, name, declaring type,
            // parameter types, parameter names, exceptions and return type. The descriptors stored
            // in fields are what the public methods pass to makeJP.
            hasKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "hasKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "boolean"), 29)
            getValueForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getValueForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "java.lang.Object"), 40)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentConfigurationMap", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "", "", "", "java.util.Map"), 128)
            getDoubleForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDoubleForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "double"), 50)
            getLongForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLongForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "long"), 60)
            getIntForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getIntForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "int"), 70)
            getBooleanForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBooleanForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "boolean"), 80)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "localizedStringForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "java.lang.String"), 90)
            getLocalizedStringForKeyPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLocalizedStringForKey", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "key", "", "java.lang.String"), 100)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadConfigurationWithJsonString", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.lang.String", "configurationString", "", "void"), 109)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "loadConfigurationWithJsonObject", "com.ralnotra.mcdcoreapp.config.ConfigurationRouter", "java.util.Map", "configuration", "", "void"), 119)
        }
    }
}
