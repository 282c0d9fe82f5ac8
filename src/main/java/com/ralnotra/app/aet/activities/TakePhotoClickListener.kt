/*
 * Takes a picture with the activity's camera when its view is clicked, but only if the activity
 * allows it and camera permission is granted. The companion prepares the static join-point part at
 * load time. onClick builds a fresh join point and calls aroundOnClick. That method runs
 * takePhotoIfPermitted and then records the click whether or not a picture was taken.
 */
package com.ralnotra.app.aet.activities

import android.view.View

import com.ralnotra.app.aet.util.AETPhotoShareHelper
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class TakePhotoClickListener(val activity: AETPhotoShareActivity) : View.OnClickListener {
    companion object {
        /**
         * Shared by all instances and filled by the companion's init.
         */
        var clickPoint: JoinPoint.StaticPart? = null
        fun initJoinPoints() {
            val factory = Factory("AETPhotoShareActivity.java", TakePhotoClickListener::class.java)
            clickPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig("1", "onClick",
                    "com.ralnotra.app.aet.activities.AETPhotoShareActivity${'$'}6",
                    "android.view.View", "v", "",
                    "void"
                ),
                348
            )
        }

        // Logging advice: runs the click body, then reports the click to telemetry.
        fun aroundOnClick(
            listener: TakePhotoClickListener,
            view: View?,
            point: JoinPoint?,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            takePhotoIfPermitted(listener, view, joinPoint)
            val instance = McDTelemetryManager
            val telemetryManager: GTManager? = instance.getTelemetryManager()

            // The click is recorded even when the checks below fail and no picture is taken.
            if (telemetryManager != null) {
                telemetryManager.recordClick(joinPoint, 0, 0, null)
            }
            return null
        }

        fun takePhotoIfPermitted(
            listener: TakePhotoClickListener,
            view: View?,
            joinPoint: JoinPoint
        ) {
            val host = listener.activity
            // Both checks must pass: getCanTakePhoto is checked first, so the permission helper
            // runs only when it is true, and it reads the application context rather than the
            // activity.
            if(host.getCanTakePhoto() && AETPhotoShareHelper.
                    isCameraPermissionGranted(ApplicationContext.getAppContext())) {
                // takePicture returns at once, and the shutter, raw and JPEG callbacks from the
                // activity are invoked later by the camera.
                host.getCamera().takePicture(host.getShutterCallback(), host.getRawCallback(), host.getJpegCallback())
                // The flag is set right after the request, before any of the picture callbacks
                // have run.
                host.setTakingPicture(false)
            }
        }

        init {
            initJoinPoints()
        }
    }

    override fun onClick(view: View?) {
        val point = Factory.makeJP(clickPoint, this, this, view)
        aroundOnClick(
            this,
            view,
            point,
            AspectLogging.getInstance(),
            point as ProceedingJoinPoint
        )
    }
}
