/*
 * Wraps an optional rotation trigger and reports each read of it to telemetry before returning it
 * unchanged. The getter builds a join point from a static part that the companion object prepares
 * once.
 */
package com.ralnotra.app.campaigns.data

import androidx.annotation.Nullable

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import java.io.Serializable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class UserActionTriggers : Serializable {
    @Nullable
    val rotation: RotationTrigger? = null
        get() {
            val point = Factory.makeJP(rotationJoinPoint, this, this)
            // The value is null when no rotation trigger is set. Reading rotation?.minAngle
            // produces two reports, one from this getter and one from RotationTrigger's.
            return logResult(AspectLogging.getInstance(), point as ProceedingJoinPoint, field) as RotationTrigger?
        }

    companion object {
        private lateinit var rotationJoinPoint: JoinPoint.StaticPart

        init {
            // Runs before any read of rotation, which needs the lateinit static part.
            initJoinPoints()
        }

        private fun initJoinPoints() {
            val factory = Factory("UserActionTriggers.java", UserActionTriggers::class.java)
            rotationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getRotation", "com.ralnotra.app.campaigns.data.UserActionTriggers", "", "", "", "com.ralnotra.app.campaigns.data.RotationTrigger"), 14)
        }

        // Reports the getter's result to the telemetry manager, if there is one.
        private fun logResult(logging: AspectLogging, joinPoint: ProceedingJoinPoint, result: Any?): Any? {
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.logJoinPoint(joinPoint, 0L, 0L, result)
            return result
        }
    }
}
