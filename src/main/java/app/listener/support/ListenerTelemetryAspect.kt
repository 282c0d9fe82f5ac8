/*
 * Reports McDListener.onErrorResponse calls to telemetry. onHttpError packs the listener and its
 * three error arguments into a join point built from one shared static part, then passes it to
 * onHttpErrorAdvice. The advice runs onHttpErrorBody first and logs the join point afterwards. The
 * static part is built once, when the object initializes, and is reused for every call.
 */
package app.listener.support

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Telemetry wrapper for McDListener: builds the join point, runs the body and
 * reports the call to the telemetry manager.
 */
object ListenerTelemetryAspect {

    // The join point the listeners' onErrorResponse records (made here: McDListener, an interface, keeps none).
    private val onHttpErrorStaticPart: JoinPoint.StaticPart = Factory("McDListener.java", McDListener::class.java).let {
        // The parameter types and names here follow the same order as the args array built in
        // onHttpError. If one order changes without the other, the recorded join point describes
        // the wrong arguments.
        it.makeSJP("method-execution", it.makeMethodSig("1", "onErrorResponse", "com.ralnotra.mcdcoreapp.listeners.McDListener",
            "java.lang.Object:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo",
            "response:exception:perfHttpErrorInfo", "", "void"), 16)
    }

    @JvmStatic
    fun onHttpError(
        listener: McDListener<*>?,
        state: Any?,
        errorInfo: McDException?,
        perfInfo: PerfHttpErrorInfo?,
    ) {
        val point = Factory.makeJP(
            onHttpErrorStaticPart,
            listener,
            listener,
            arrayOf<Any?>(state, errorInfo, perfInfo)
        )
        // The same join point is passed as both point and joinPoint. The cast holds because the
        // AspectJ runtime's makeJP returns an object that also implements ProceedingJoinPoint.
        onHttpErrorAdvice(listener, state, errorInfo, perfInfo, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    @JvmStatic
    fun onHttpErrorAdvice(
        listener: McDListener<*>?,
        doubleInfo: Any?,
        errorInfo: McDException?,
        perfInfo: PerfHttpErrorInfo?,
        point: JoinPoint?,
        logging: AspectLogging?,
        joinPoint: ProceedingJoinPoint,
    ): Any? {
        onHttpErrorBody(listener, doubleInfo, errorInfo, perfInfo, joinPoint)
        // The body runs before logging, so an exception thrown by the body skips telemetry. A null
        // manager skips only the logging step.
        McDTelemetryManager.getTelemetryManager()?.let { telemetryManager ->
            telemetryManager.logJoinPoint(
                joinPoint,
                0L,
                0L,
                null
            )
        }
        return null
    }

    @JvmStatic
    fun onHttpErrorBody(
        listener: McDListener<*>?,
        response: Any?,
        errorInfo: McDException?,
        perfInfo: PerfHttpErrorInfo?,
        joinPoint: JoinPoint?,
    ) {
    }
}
