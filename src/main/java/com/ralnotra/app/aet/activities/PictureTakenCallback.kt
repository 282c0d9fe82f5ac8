/*
 * Implements the legacy Camera picture callback, wrapping each delivery in a join point so the
 * execution is reported to telemetry. The companion creates the static part with a two-parameter
 * signature when it loads. onPictureTaken passes the image bytes and camera into a fresh join
 * point and hands them to aroundPictureTaken. That method runs the body, which does nothing with
 * the data, and then calls recordExecution if a manager exists.
 */
package com.ralnotra.app.aet.activities

import android.hardware.Camera

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PictureTakenCallback(val activity: AETPhotoShareActivity) : Camera.PictureCallback {
    companion object {
        var pictureTakenPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", PictureTakenCallback::class.java)
            // The signature lists a byte array and a Camera, matching the two arguments that
            // makeJP receives in onPictureTaken.
            pictureTakenPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onPictureTaken",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}1",
                    "[B:android.hardware.Camera", "data:camera", "", "void"
                ),
                266
            )
        }

        // Logging advice: runs the callback body, then reports the join point to telemetry.
        fun aroundPictureTaken(
            callback: PictureTakenCallback,
            data: ByteArray?,
            camera: Camera?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onPictureTakenBody(callback, data, camera, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            if (telemetryManager != null) {
                // recordExecution, not recordClick, is used because this is a camera callback
                // rather than a click.
                telemetryManager.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        fun onPictureTakenBody(
            callback: PictureTakenCallback,
            data: ByteArray?,
            camera: Camera?,
            joinPoint: JoinPoint?
        ) {

        }

        init {
            initJoinPoints()
        }
    }

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // data and camera may both be null; they are stored in the join point as given and are not
        // checked.
        val point = Factory.makeJP(pictureTakenPoint, this, this, data, camera)
        aroundPictureTaken(
            this,
            data,
            camera,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
