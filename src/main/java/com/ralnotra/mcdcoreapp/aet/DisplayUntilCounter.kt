/*
 * Holds three counts, each a nullable string that Gson maps from the JSON key of the same name,
 * and reports reads made through its getters to telemetry. Each getter builds a runtime join point
 * from a static part prepared when the companion loads. It passes that join point to the matching
 * around method, which reads the field through its read method, logs the join point and value when
 * a telemetry manager exists, and returns the value. Writes go straight to the public fields and
 * are not logged, and reading the fields directly skips telemetry as well.
 */
package com.ralnotra.mcdcoreapp.aet

import com.google.gson.annotations.SerializedName
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

public class DisplayUntilCounter {
    /**
     * Reading this field directly skips the telemetry that getLeftButtonCount adds; it stays null
     * until a value is assigned or deserialized.
     */
    @JvmField
    @SerializedName(value = "leftButtonCount")
    public var leftButtonCount: String? = null

    @JvmField
    @SerializedName(value = "rightButtonCount")
    public var rightButtonCount: String? = null

    @JvmField
    @SerializedName(value = "impressionCount")
    public var impressionCount: String? = null

    public companion object {
        // Static parts of the join points reported to telemetry by the getters.
        public lateinit var leftButtonCountJoinPoint: JoinPoint.StaticPart
        public lateinit var rightButtonCountJoinPoint: JoinPoint.StaticPart
        public lateinit var impressionCountJoinPoint: JoinPoint.StaticPart

        /**
         * Runs when the companion is first loaded, so the lateinit static parts are set before any
         * getter passes them to Factory.makeJP.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        public fun initJoinPoints() {
            // Each kept static part describes a public method returning java.lang.String, and that
            // is the signature telemetry receives with each logged read.
            var tmp: Factory = Factory("DisplayUntilCounter.java", DisplayUntilCounter::class.java)
            this.leftButtonCountJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "getLeftButtonCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "", "", "", "java.lang.String"), 22)
            tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "setLeftButtonCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "java.lang.String", "leftButtonCount", "", "void"), 26)
            this.rightButtonCountJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "getRightButtonCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "", "", "", "java.lang.String"), 30)
            tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "setRightButtonCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "java.lang.String", "rightButtonCount", "", "void"), 34)
            this.impressionCountJoinPoint = tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "getImpressionCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "", "", "", "java.lang.String"), 38)
            tmp.makeSJP("method-execution", tmp.makeMethodSig("1", "setImpressionCount", "com.ralnotra.mcdcoreapp.aet.DisplayUntilCounter", "java.lang.String", "impressionCount", "", "void"), 42)
        }

        @JvmStatic
        public fun aroundReadImpressionCount(counter: DisplayUntilCounter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The value comes from readImpressionCount rather than from joinPoint.proceed(), so
            // the field is read exactly once here, whether or not telemetry is present.
            val result = readImpressionCount(counter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager the value is still returned, and only the logging is
            // skipped.
            if (manager != null) {
                // For example, if impressionCount is "3", the manager receives the
                // getImpressionCount join point and "3"; a null field is logged and returned as
                // null.
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun readLeftButtonCount(counter: DisplayUntilCounter, point: JoinPoint?): String? {
            return counter.leftButtonCount
        }

        @JvmStatic
        public fun aroundReadRightButtonCount(counter: DisplayUntilCounter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // Same flow as the impression read: read the field once, log it only if a manager
            // exists, then return it unchanged.
            val result = readRightButtonCount(counter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun aroundReadLeftButtonCount(counter: DisplayUntilCounter, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result = readLeftButtonCount(counter, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        public fun readImpressionCount(counter: DisplayUntilCounter, point: JoinPoint?): String? {
            return counter.impressionCount
        }

        @JvmStatic
        public fun readRightButtonCount(counter: DisplayUntilCounter, point: JoinPoint?): String? {
            return counter.rightButtonCount
        }
    }

    public fun getLeftButtonCount(): String? {
        val point = Factory.makeJP(leftButtonCountJoinPoint, this, this)
        // The around method returns Any?, so the result is cast back, and a null field passes the
        // String? cast as null. The cast of point throws ClassCastException if makeJP returns
        // something that is not a ProceedingJoinPoint.
        return aroundReadLeftButtonCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    public fun getRightButtonCount(): String? {
        val point = Factory.makeJP(rightButtonCountJoinPoint, this, this)
        return aroundReadRightButtonCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }

    public fun getImpressionCount(): String? {
        val point = Factory.makeJP(impressionCountJoinPoint, this, this)
        return aroundReadImpressionCount(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as String?
    }
}
