/*
 * Answers the start and end callbacks of the IDAtCODLoadAnimation listener with no behavior of its
 * own. Each callback builds a join point from a static part that the companion prepares once. It
 * then passes that join point to an aspect method, which writes an error line through McDLog and
 * afterwards reports the call to telemetry.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.IDAtCODLoadAnimation
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentLoadAnimationListener(fragment: IDAtCODQRCodeFragment) : IDAtCODLoadAnimation.IDAtCODLoadAnimationListener {

    override fun onAnimationEnd() {
        // The join point carries no arguments; both this and target are the listener.
        val point = Factory.makeJP(onAnimationEndJoinPoint, this, this)
        aspectOnAnimationEnd(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart() {
        val point = Factory.makeJP(onAnimationStartJoinPoint, this, this)
        aspectOnAnimationStart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        /**
         * Filled by initJoinPoints when the class is initialized, before any callback can read
         * them.
         */
        private var onAnimationEndJoinPoint: JoinPoint.StaticPart? = null
        private var onAnimationStartJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentLoadAnimationListener::class.java)
            onAnimationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$9", "", "", "", "void"), 2871)
            onAnimationStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$9", "", "", "", "void"), 2876)
        }

        // Runs the original method, then reports the call to telemetry.
        @JvmStatic
        fun aspectOnAnimationStart(listener: IDAtCODQRCodeFragmentLoadAnimationListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            logUnusedAnimationStart(listener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            // Telemetry is skipped when no manager exists. The numeric arguments are always 0, no
            // result is passed, and the method always returns null.
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun aspectOnAnimationEnd(listener: IDAtCODQRCodeFragmentLoadAnimationListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Does the same as aspectOnAnimationStart for the end callback: log first, then
            // telemetry.
            logUnusedAnimationEnd(listener, joinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.trackMethodExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun logUnusedAnimationStart(listener: IDAtCODQRCodeFragmentLoadAnimationListener, point: JoinPoint) {
            // Writes an error-level log line on every animation start; nothing else reacts to the
            // event.
            McDLog.error("Un-used Method")
        }

        @JvmStatic
        fun logUnusedAnimationEnd(listener: IDAtCODQRCodeFragmentLoadAnimationListener, point: JoinPoint) {
            // Same error line as the start callback, so the two events cannot be told apart in the
            // log.
            McDLog.error("Un-used Method")
        }
    }
}
