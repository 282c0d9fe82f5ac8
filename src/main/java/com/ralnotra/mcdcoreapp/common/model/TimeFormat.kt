/*
 * Holds a start string and an end string, and exposes them through getters and setters that report
 * to telemetry. Each accessor builds a join point from a static part made once in the companion
 * and passes it to an advice helper. The helper runs a plain body that reads or writes the field,
 * then logs the result if McDTelemetryManager returns a manager. The public fields can also be
 * read and written directly, and that path does no logging.
 */
package com.ralnotra.mcdcoreapp.common.model

import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

open class TimeFormat {

    /**
     * No format is checked. Any string, including null, is stored and returned exactly as given.
     */
    @JvmField
    var end: String? = null
    @JvmField
    var start: String? = null

    /**
     * This method is open, so a subclass that overrides it replaces the whole path, telemetry call
     * included.
     */
    open fun getEnd(): String? {
        val point: JoinPoint = Factory.makeJP(getEndStaticPart, this, this)
        // The advice returns Any?, so the value is cast back to String?. A null end passes through
        // this cast unchanged.
        return getEndAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun getStart(): String? {
        val point: JoinPoint = Factory.makeJP(getStartStaticPart, this, this)
        return getStartAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    open fun setEnd(value: String?) {
        // The new value goes into the join point's arguments as well as to the advice, so the
        // logged join point shows what was being stored.
        val point: JoinPoint = Factory.makeJP(setEndStaticPart, this, this, value)
        setEndAdvice(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setStart(value: String?) {
        val point: JoinPoint = Factory.makeJP(setStartStaticPart, this, this, value)
        setStartAdvice(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var getStartStaticPart: JoinPoint.StaticPart
        lateinit var getEndStaticPart: JoinPoint.StaticPart
        lateinit var setStartStaticPart: JoinPoint.StaticPart
        lateinit var setEndStaticPart: JoinPoint.StaticPart

        /**
         * This runs once, when the companion loads, so every lateinit static part is set before an
         * accessor reads it. Reading one earlier would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }

        // Join point descriptions handed to the telemetry advice.
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("TimeFormat.java", TimeFormat::class.java)
            getStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getStart", "com.ralnotra.mcdcoreapp.common.model.TimeFormat", "", "", "", "java.lang.String"), 12)
            getEndStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getEnd", "com.ralnotra.mcdcoreapp.common.model.TimeFormat", "", "", "", "java.lang.String"), 16)
            setStartStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setStart", "com.ralnotra.mcdcoreapp.common.model.TimeFormat", "java.lang.String", "start", "", "void"), 20)
            setEndStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "setEnd", "com.ralnotra.mcdcoreapp.common.model.TimeFormat", "java.lang.String", "end", "", "void"), 24)
        }

        @JvmStatic
        fun getEndBody(format: TimeFormat, point: JoinPoint?): String? {
            return format.end
        }

        @JvmStatic
        fun getEndAdvice(format: TimeFormat, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The field is read before logging, so the logged value is the same one the caller
            // receives.
            val end: String? = getEndBody(format, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, end)
            }
            return end
        }

        @JvmStatic
        fun getStartBody(format: TimeFormat, point: JoinPoint?): String? {
            return format.start
        }

        @JvmStatic
        fun getStartAdvice(format: TimeFormat, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The start value is read and logged the same way as end, in the same order.
            val start: String? = getStartBody(format, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, start)
            }
            return start
        }

        @JvmStatic
        fun setEndBody(format: TimeFormat, end: String?, point: JoinPoint?) {
            // The field is overwritten without any comparison, so setting the same value twice
            // still logs twice.
            format.end = end
        }

        @JvmStatic
        fun setEndAdvice(format: TimeFormat, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setEndBody(format, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // A setter has no result, so null is logged and null is returned.
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setStartBody(format: TimeFormat, start: String?, point: JoinPoint?) {
            // The same rules as setEndBody apply: no check, and the last write wins.
            format.start = start
        }

        @JvmStatic
        fun setStartAdvice(format: TimeFormat, value: String?, point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setStartBody(format, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
