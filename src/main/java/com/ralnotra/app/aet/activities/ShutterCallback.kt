/*
 * Implements the legacy Camera shutter callback, wrapping each call in a join point so its
 * execution is reported. The companion builds a static part whose signature has no parameters.
 * onShutter makes a join point carrying only this listener as this and target. aroundShutter runs
 * the body, which does nothing, and then calls recordExecution if a telemetry manager exists.
 */
package com.ralnotra.app.aet.activities

import android.hardware.Camera

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ShutterCallback(val activity: AETPhotoShareActivity) : Camera.ShutterCallback {
    companion object {
        /**
         * Null until initJoinPoints runs in the companion's init; shared by every instance.
         */
        var shutterPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", ShutterCallback::class.java)
            // The empty parameter types and names match onShutter taking no arguments.
            shutterPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onShutter",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}2",
                    "", "", "", "void"
                ),
                272
            )
        }

        // Logging advice: runs the callback body, then reports the join point to telemetry.
        fun aroundShutter(
            callback: ShutterCallback,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onShutterBody(callback, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            // The shutter event is recorded as an execution rather than a click.
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        fun onShutterBody(
            callback: ShutterCallback, joinPoint: JoinPoint?
        ) {

        }

        init {
            initJoinPoints()
        }
    }

    override fun onShutter() {
        // No arguments follow this and target, because onShutter receives none.
        val point = Factory.makeJP(shutterPoint, this, this)
        aroundShutter(
            this,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
