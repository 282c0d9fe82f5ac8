/*
 * Holds the container, muted video view and background surface of a video area, and reports each
 * read of them to telemetry. Each getter builds an AspectJ join point from a static part that the
 * companion prepares once. It hands that join point to a matching trace function and casts the
 * result back. The trace function reads the field through its read helper, passes the value to the
 * telemetry manager when one exists, and returns the same value. Callers therefore get exactly the
 * reference the field holds.
 */
package com.ralnotra.app.fragments

import android.view.SurfaceView
import android.view.ViewGroup
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.mcduikit.widget.McDMutedVideoView
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * All three are mutable JVM fields that the read helpers return directly, so assigning one changes
 * what the next getter call returns and logs.
 */
open class VideoWrapper(
    @JvmField var videoContainer: ViewGroup?,
    @JvmField var videoView: McDMutedVideoView?,
    @JvmField var backgroundView: SurfaceView?
) {

    open fun getBackgroundView(): SurfaceView? {
        // The static part is set by the companion initializer, which runs when the companion is
        // first used, so it is ready before this line reads it.
        val point = Factory.makeJP(backgroundViewJoinPoint, this, this)
        // The cast target is nullable, so a null field passes through the cast without an
        // exception.
        return traceBackgroundView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as SurfaceView?
    }

    open fun getVideoContainer(): ViewGroup? {
        val point = Factory.makeJP(videoContainerJoinPoint, this, this)
        return traceVideoContainer(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as ViewGroup?
    }

    open fun getVideoView(): McDMutedVideoView? {
        val point = Factory.makeJP(videoViewJoinPoint, this, this)
        return traceVideoView(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDMutedVideoView?
    }

    companion object {
        /**
         * Reading any of these before initJoinPoints has run throws
         * UninitializedPropertyAccessException, and the init block below sets them first.
         */
        lateinit var videoContainerJoinPoint: JoinPoint.StaticPart
        lateinit var videoViewJoinPoint: JoinPoint.StaticPart
        lateinit var backgroundViewJoinPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // One factory builds all three static parts, so they share the same source name and
            // declaring class and differ only in method name and return type.
            val factory = Factory("VideoWrapper.java", VideoWrapper::class.java)
            videoContainerJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVideoContainer", "com.ralnotra.app.fragments.VideoWrapper", "", "", "", "android.view.ViewGroup"), 23)
            videoViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getVideoView", "com.ralnotra.app.fragments.VideoWrapper", "", "", "", "com.ralnotra.mcduikit.widget.McDMutedVideoView"), 27)
            backgroundViewJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getBackgroundView", "com.ralnotra.app.fragments.VideoWrapper", "", "", "", "android.view.SurfaceView"), 31)
        }

        // Reads the view and reports the execution to telemetry.
        @JvmStatic
        fun traceBackgroundView(videoWrapper: VideoWrapper, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The value is read once and that same object is both logged and returned.
            val surfaceView = readBackgroundView(videoWrapper, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With no telemetry manager, nothing is logged and the value is still returned.
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, surfaceView)
            }
            return surfaceView
        }

        @JvmStatic
        fun readBackgroundView(videoWrapper: VideoWrapper, proceedingJoinPoint: JoinPoint?): SurfaceView? {
            // Returns the field as it stands, including null.
            return videoWrapper.backgroundView
        }

        @JvmStatic
        fun traceVideoContainer(videoWrapper: VideoWrapper, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val viewGroup = readVideoContainer(videoWrapper, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, viewGroup)
            }
            return viewGroup
        }

        @JvmStatic
        fun readVideoContainer(videoWrapper: VideoWrapper, proceedingJoinPoint: JoinPoint?): ViewGroup? {
            return videoWrapper.videoContainer
        }

        @JvmStatic
        fun traceVideoView(videoWrapper: VideoWrapper, thisJoinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val mcDMutedVideoView = readVideoView(videoWrapper, proceedingJoinPoint)
            val gTManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                gTManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, mcDMutedVideoView)
            }
            return mcDMutedVideoView
        }

        @JvmStatic
        fun readVideoView(videoWrapper: VideoWrapper, proceedingJoinPoint: JoinPoint?): McDMutedVideoView? {
            return videoWrapper.videoView
        }
    }
}
