/*
 * Handles the McDListener response for AboutVersionFragment's config-title click. onResponse
 * builds an AspectJ join point holding the response, exception and PerfHttpErrorInfo, runs a body,
 * and then reports to telemetry when a manager exists. The body stops all activity indicators
 * through AppDialogUtilsExtended unless getLifecycleActivity on listener.`this$0` returns null.
 * onErrorResponse defers to the McDListener default with no join point or telemetry.
 */
package com.ralnotra.app.fragments

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ConfigTitleClickListenerCallback : McDListener {
    /**
     * The click listener whose `this$0` is checked in onResponseBody, fixed at construction.
     */
    @JvmField
    val listener: AboutVersionFragment.ConfigTitleClickListener

    constructor(configTitleClickListener: AboutVersionFragment.ConfigTitleClickListener) {
        listener = configTitleClickListener
    }

    override fun onResponse(response: Any?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // The three callback arguments are packed into one array. This way the join point's
        // arguments line up with the three-parameter signature built in the companion init.
        val makeJP: JoinPoint = Factory.makeJP(
            onResponseJoinPoint,
            this,
            this, arrayOf<Any?>(response, mcDException, perfHttpErrorInfo)
        )
        onResponseWithTelemetry(
            this,
            response, mcDException, perfHttpErrorInfo, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint
        )
    }

    override fun onErrorResponse(response: Any?, mcDException: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?) {
        // Only onResponse is wrapped; this override goes straight to the interface default.
        super.onErrorResponse(response, mcDException, perfHttpErrorInfo)
    }

    companion object {
        @JvmField
        var onResponseJoinPoint: JoinPoint.StaticPart? = null

        init {
            // Runs at class load so onResponseJoinPoint is set before the first onResponse builds
            // a join point.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory is tied to this class. Parameter types and names in the signature are
            // colon-separated, three of each, matching the argument array.
            val factory = Factory(
                "AboutVersionFragment.java",
                ConfigTitleClickListenerCallback::class.java
            )
            onResponseJoinPoint = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.app.fragments.AboutVersionFragment\$ConfigTitleClickListener\$1",
                    "java.lang.Object:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
                    "response:exception:telemetryData",
                    "",
                    "void"
                ), 815
            )
        }

        // Runs the response handling, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseWithTelemetry(
            callback: ConfigTitleClickListenerCallback,
            response: Any?,
            exception: McDException?,
            info: PerfHttpErrorInfo?,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first: indicators are stopped, or the early return taken, before
            // telemetry runs.
            onResponseBody(callback, response, exception, info, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // With a null manager, tracking is skipped while the body's effect stands.
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(
            callback: ConfigTitleClickListenerCallback,
            response: Any?,
            exception: McDException?,
            info: PerfHttpErrorInfo?,
            point: JoinPoint
        ) {
            // Nothing to do once the fragment is detached.
            if (callback.listener.`this$0`.getLifecycleActivity() == null) {
                return
            }
            // Indicators stop whatever the response, exception or info hold, including a non-null
            // exception, as long as an activity is present.
            AppDialogUtilsExtended.stopAllActivityIndicators()
        }
    }
}
