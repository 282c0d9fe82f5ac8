/*
 * Forwards the outcome of a Boolean CoreObserver call into AboutVersionFragment's config-result
 * handler, with telemetry around each callback. Each callback builds an AspectJ join point from a
 * static part prepared once when the companion loads. It then runs a body that calls
 * AboutVersionFragment.handleConfigResult with the stored fragment, version and showConfig flag.
 * Last, it hands the join point to the telemetry manager if one exists. Success passes a null
 * exception and failure passes the McDException.
 */
package com.ralnotra.app.fragments

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.app.aop.AspectLogging
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class AboutVersionFragmentObserver : CoreObserver<Boolean> {
    /**
     * The fragment, version and flag are fixed at construction and passed unchanged to
     * handleConfigResult on both outcomes.
     */
    @JvmField
    val mFragment: AboutVersionFragment
    @JvmField
    val mShowConfig: Boolean
    @JvmField
    val mVersion: String

    constructor(aboutVersionFragment: AboutVersionFragment, version: String, showConfig: Boolean) {
        this.mFragment = aboutVersionFragment
        this.mVersion = version
        this.mShowConfig = showConfig
    }

    override fun onResponse(response: Boolean) {
        // The static part comes from onResponseJoinPoint, which is set during companion init. This
        // observer is both the this and the target of the join point, and the response is its only
        // argument.
        val makeJP: JoinPoint = Factory.makeJP(onResponseJoinPoint, this, this, response)
        onResponseWithTelemetry(this, response, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onError(mcDException: McDException) {
        val makeJP: JoinPoint = Factory.makeJP(onErrorJoinPoint, this, this, mcDException)
        onErrorWithTelemetry(this, mcDException, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var onResponseJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var onErrorJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Runs when the class loads, before any callback can build a join point, so onResponse and
         * onError find their static parts already set.
         */
        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The Factory is tied to this class. Each makeSJP pairs the method-execution kind with
            // a signature of name, declaring type, parameter types and names, exceptions and
            // return type.
            val factory = Factory("AboutVersionFragment.java", AboutVersionFragmentObserver::class.java)
            onResponseJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onResponse",
                    "com.ralnotra.app.fragments.AboutVersionFragment\$1",
                    "java.lang.Boolean",
                    "response",
                    "",
                    "void"
                ),
                672
            )
            onErrorJoinPoint = factory.makeSJP(
                "method-execution",
                factory.makeMethodSig(
                    "1",
                    "onError",
                    "com.ralnotra.app.fragments.AboutVersionFragment\$1",
                    "com.ralnotra.androidsdk.core.McDException",
                    "ex",
                    "",
                    "void"
                ),
                677
            )
        }

        // Runs the error handling, then reports the join point to telemetry.
        @JvmStatic
        fun onErrorWithTelemetry(
            observer: AboutVersionFragmentObserver,
            exception: McDException,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first, so an exception thrown from handleConfigResult leaves this
            // method before any telemetry is recorded.
            onErrorBody(observer, exception, joinPoint)
            // getTelemetryManager may give null, and then only tracking is skipped; the fragment
            // has already been updated.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Both numeric arguments are 0L and the last is null, so only the join point
                // describes the call.
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Runs the response handling, then reports the join point to telemetry.
        @JvmStatic
        fun onResponseWithTelemetry(
            observer: AboutVersionFragmentObserver,
            response: Boolean,
            point: JoinPoint,
            logging: AspectLogging,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            onResponseBody(observer, response, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: AboutVersionFragmentObserver, response: Boolean, point: JoinPoint) {
            // A null exception marks success. The Boolean itself is not passed on, so true and
            // false reach handleConfigResult the same way.
            AboutVersionFragment.handleConfigResult(observer.mFragment, observer.mVersion, observer.mShowConfig, null)
        }

        @JvmStatic
        fun onErrorBody(observer: AboutVersionFragmentObserver, exception: McDException, point: JoinPoint) {
            // The McDException is forwarded as is, next to the same fragment, version and
            // showConfig values the success path uses.
            AboutVersionFragment.handleConfigResult(observer.mFragment, observer.mVersion, observer.mShowConfig, exception)
        }
    }
}
