/*
 * Forwards each Sceneform scene update to the AR fragment and then to the activity, passing the
 * activity that fragment. Each update builds a join point from a static part set when the
 * companion initializes. An advice function then runs the forwarding and logs the execution to the
 * telemetry manager if one is available.
 */
package com.ralnotra.app.campaigns.ar

import com.google.ar.sceneform.FrameTime
import com.google.ar.sceneform.Scene
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ArReadyUpdateListener(val activity: McdARActivity,
                            val fragment: McdARFragment) : Scene.OnUpdateListener {
    override fun onUpdate(frameTime: FrameTime?) {
        val point = Factory.makeJP(updatePoint, this, this, frameTime)
        `onUpdate_aroundBody1$advice`(this, frameTime, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var updatePoint: JoinPoint.StaticPart

        fun onUpdate_aroundBody0(listener: ArReadyUpdateListener, frameTime: FrameTime?, pjp: JoinPoint) {
            // The fragment handles the frame before the activity is told, so the activity sees the
            // fragment's state for this frame. A null frameTime is passed on unchanged.
            listener.fragment.onUpdate(frameTime)
            listener.activity.onUpdate(listener.fragment)
        }

        /**
         * This runs on every scene update, so the telemetry lookup and the logExecution call
         * happen once per frame whenever a manager exists.
         */
        fun `onUpdate_aroundBody1$advice`(listener: ArReadyUpdateListener,
                                          frameTime: FrameTime?,
                                          point: JoinPoint,
                                          logging: AspectLogging,
                                          joinPoint: ProceedingJoinPoint): Any? {
            var result: Any? = null
            var telemetryManager: GTManager? = null
            onUpdate_aroundBody0(listener, frameTime, joinPoint)
            telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        init {
            `ajc$preClinit`()
        }

        fun `ajc$preClinit`() {
            val factory = Factory("McdARActivity.kt", ArReadyUpdateListener::class.java)
            updatePoint = factory.makeSJP("method-execution", factory.makeMethodSig("11", "onUpdate", "com.ralnotra.app.campaigns.ar.McdARActivity\$onArReady\$1", "com.google.ar.sceneform.FrameTime", "frameTime", "", "void"), 260)
        }
    }
}
