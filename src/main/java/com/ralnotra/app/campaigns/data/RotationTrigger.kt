/*
 * Holds a rotation trigger's minimum angle and optional url, and reports each read of either value
 * to telemetry. Each getter builds a join point from a static part prepared once in the companion
 * object, passes it with the stored value to logResult, and returns what logResult hands back,
 * which is that same value.
 */
package com.ralnotra.app.campaigns.data

import androidx.annotation.Nullable

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import java.io.Serializable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

class RotationTrigger : Serializable {
    val minAngle: Int = DEFAULT_ANGLE
        get() {
            // A new join point is made on every read, with this instance as both this and target.
            val point = Factory.makeJP(minAngleJoinPoint, this, this)
            // The Int is boxed for logging and unboxed again, so a stored 90 is reported as
            // Integer 90 and returned as 90.
            return Conversions.intValue(logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, Conversions.intObject(field)))
        }

    @Nullable
    val url: String? = null
        get() {
            val point = Factory.makeJP(urlJoinPoint, this, this)
            return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, field) as String?
        }

    companion object {
        const val DEFAULT_ANGLE = 90
        private lateinit var minAngleJoinPoint: JoinPoint.StaticPart
        private lateinit var urlJoinPoint: JoinPoint.StaticPart

        init {
            // Runs when the companion is initialized, before any getter reads the lateinit static
            // parts; reading them earlier would throw.
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("RotationTrigger.java", RotationTrigger::class.java)
            minAngleJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getMinAngle", "com.ralnotra.app.campaigns.data.RotationTrigger", "", "", "", "int"), 16)
            urlJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getUrl", "com.ralnotra.app.campaigns.data.RotationTrigger", "", "", "", "java.lang.String"), 21)
        }

        // Reports the getter's result to the telemetry manager, if there is one.
        private fun logResult(logging: AspectLogging, joinPoint: ProceedingJoinPoint, result: Any?): Any? {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
