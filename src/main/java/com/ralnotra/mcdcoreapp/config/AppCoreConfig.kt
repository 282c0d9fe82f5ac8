/*
 * Holds an activity count and a lazily created shared AppCoreConfig, sending each read, write and
 * singleton lookup through a matching after* function that reports to telemetry. Each accessor
 * builds a join point from a static part registered in the companion init, then passes it to its
 * after* function. That function runs the plain body (readActivityCount, writeActivityCount or
 * getInstance) and hands the join point and result to the GTManager from McDTelemetryManager when
 * one is available. Key-based configuration lookups are inherited from ConfigurationRouter.
 */
package com.ralnotra.mcdcoreapp.config

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class AppCoreConfig : ConfigurationRouter() {
    /**
     * Backing store for activityCount; because it is a public field, writing it directly skips the
     * join point and the telemetry logging.
     */
    @JvmField
    var activityCountValue: Int = 0

    /**
     * Example: setting 5 boxes it, afterSetActivityCount stores 5 and logs a null result; a later
     * get reads 5, logs the boxed 5, and Conversions.intValue unboxes it back to 5.
     */
    open var activityCount: Int
        get() {
            val point = Factory.makeJP(getActivityCountPart, this, this)
            return Conversions.intValue(afterGetActivityCount(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
        }
        set(activityCount) {
            val point = Factory.makeJP(setActivityCountPart, this, this, Conversions.intObject(activityCount))
            afterSetActivityCount(this, activityCount, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

    companion object {
        lateinit var getActivityCountPart: JoinPoint.StaticPart
        lateinit var setActivityCountPart: JoinPoint.StaticPart
        lateinit var getSharedInstancePart: JoinPoint.StaticPart

        /**
         * Singleton slot, cleared in the companion init and filled by getInstance on first use.
         */
        @JvmField
        var ourInstance: AppCoreConfig? = null

        @JvmStatic
        @Deprecated("")
        val sharedInstance: AppCoreConfig?
            @Synchronized get() {
                // The getter is synchronized, so callers going through it cannot interleave the
                // null check and creation in getInstance; the first call creates the instance and
                // later calls return that same one.
                val point = Factory.makeJP(getSharedInstancePart, null, null)
                return afterGetSharedInstance(point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as AppCoreConfig?
            }

        // Original body of getActivityCount, run from the around advice.
        @JvmStatic
        fun readActivityCount(config: AppCoreConfig, point: JoinPoint?): Int {
            return config.activityCountValue
        }

        // Original body of setActivityCount, run from the around advice.
        @JvmStatic
        fun writeActivityCount(config: AppCoreConfig, count: Int, point: JoinPoint?) {
            config.activityCountValue = count
        }

        // Original body of getSharedInstance: creates the instance on first use.
        @JvmStatic
        fun getInstance(point: JoinPoint?): AppCoreConfig? {
            if (ourInstance == null) {
                ourInstance = AppCoreConfig()
            }
            return ourInstance
        }

        // Around advice: runs the body and reports the result to telemetry.
        @JvmStatic
        fun afterGetActivityCount(config: AppCoreConfig, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: Any? = Conversions.intObject(readActivityCount(config, joinPoint))
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // When no telemetry manager is available, the result is still returned but not logged.
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterGetSharedInstance(point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val methodResultData: AppCoreConfig? = getInstance(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, methodResultData)
            }
            return methodResultData
        }

        @JvmStatic
        fun afterSetActivityCount(config: AppCoreConfig, count: Int, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Stores the value first, then logs a null result because a setter returns nothing;
            // the setter ignores the null that is returned.
            writeActivityCount(config, count, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * Runs when the class is initialized, before any instance exists, so the lateinit static
         * parts are set before any accessor builds a join point.
         */
        init {
            initStaticParts()
            ourInstance = null
        }

        // Registers the join point descriptors used by the logging aspect.
        @JvmStatic
        fun initStaticParts() {
            // The static parts kept in the companion fields are the ones the accessors pass to
            // Factory.makeJP.
            val factory = Factory("AppCoreConfig.java", AppCoreConfig::class.java)
            getActivityCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getActivityCount", "com.ralnotra.mcdcoreapp.config.AppCoreConfig", "", "", "", "int"), 17)
            setActivityCountPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setActivityCount", "com.ralnotra.mcdcoreapp.config.AppCoreConfig", "int", "activityCount", "", "void"), 21)
            getSharedInstancePart = factory.makeSJP("method-execution", factory.makeMethodSig("29", "getSharedInstance", "com.ralnotra.mcdcoreapp.config.AppCoreConfig", "", "", "", "com.ralnotra.mcdcoreapp.config.AppCoreConfig"), 40)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVersionName", "com.ralnotra.mcdcoreapp.config.AppCoreConfig", "", "", "", "java.lang.String"), 49)
        }
    }
}
