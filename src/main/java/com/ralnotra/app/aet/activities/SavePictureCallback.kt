/*
 * Saves the image delivered by the legacy Camera JPEG-style callback, and reports each delivery to
 * telemetry. The companion builds a static part whose signature takes a byte array and a Camera.
 * onPictureTaken wraps both arguments in a fresh join point. aroundPictureTaken hands the bytes to
 * the activity's savePicture, then calls recordExecution if a manager exists.
 */
package com.ralnotra.app.aet.activities

import android.hardware.Camera

import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class SavePictureCallback(val activity: AETPhotoShareActivity) : Camera.PictureCallback {
    companion object {
        /**
         * Shared by every instance and filled by the companion's init before any callback can use
         * it.
         */
        var pictureTakenPoint: JoinPoint.StaticPart? = null

        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", SavePictureCallback::class.java)
            pictureTakenPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1", "onPictureTaken",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}3",
                    "[B:android.hardware.Camera", "data:camera", "", "void"
                ),
                278
            )
        }

        // Logging advice: runs the callback body, then reports the join point to telemetry.
        fun aroundPictureTaken(
            callback: SavePictureCallback,
            data: ByteArray?,
            camera: Camera?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Saving happens before the record, so an exception from savePicture means nothing is
            // reported.
            savePictureBody(callback, data, camera, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.recordExecution(joinPoint, 0, 0, null)
            }
            return null
        }

        fun savePictureBody(
            callback: SavePictureCallback,
            data: ByteArray?,
            camera: Camera?,
            joinPoint: JoinPoint
        ) {
            // data is passed on unchecked and may be null; the camera argument is not used.
            callback.activity.savePicture(data)
        }

        init {
            initJoinPoints()
        }
    }

    override fun onPictureTaken(data: ByteArray?, camera: Camera?) {
        // The join point's arguments are data then camera, in the same order as the signature
        // built in initJoinPoints.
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
