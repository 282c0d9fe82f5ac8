/*
 * Listens to animations on McDBaseFragment. On start it forces the fragment's root view back to
 * full opacity, while end and repeat only write a debug log line. Each AnimationListener callback
 * builds an AspectJ join point from a static part prepared when the class loads. It then calls a
 * matching around-helper that does the work first and afterwards reports the execution to
 * McDTelemetryManager when a manager exists. The callbacks share no state beyond the fragment
 * given to the constructor, and each helper returns null because the callbacks return nothing.
 */
package com.ralnotra.mcdcoreapp.common.fragment

import android.view.animation.Animation

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

internal class McDBaseFragmentAnimationListener(private val fragment: McDBaseFragment) : Animation.AnimationListener {
    companion object {
        /**
         * preClinit fills the static parts for the three callbacks from the companion's init block
         * at class load, before any callback can read them.
         */
        lateinit var onAnimationStartPoint: JoinPoint.StaticPart
        lateinit var onAnimationEndPoint: JoinPoint.StaticPart
        lateinit var onAnimationRepeatPoint: JoinPoint.StaticPart

        // Builds the static join points used by the telemetry advice.
        private fun preClinit() {
            val Factory = Factory("McDBaseFragment.java", McDBaseFragmentAnimationListener::class.java)
            // Each signature records the callback's name, its single Animation parameter and its
            // void return, so telemetry can tell the three callbacks apart.
            onAnimationStartPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$2", "android.view.animation.Animation", "animation", "", "void"), 201)
            onAnimationEndPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$2", "android.view.animation.Animation", "animation", "", "void"), 206)
            onAnimationRepeatPoint = Factory.makeSJP("method-execution", Factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment\$2", "android.view.animation.Animation", "animation", "", "void"), 211)
        }

        @JvmStatic
        private fun resetFragmentAlpha(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint) {
            // The safe call skips the reset when the fragment has no view. Otherwise alpha becomes
            // 1.0, fully opaque, whatever value an earlier fade left.
            mcDBaseFragmentAnimationListener.fragment.getView()?.alpha = 1.0f
        }

        @JvmStatic
        private fun logAnimationEnd(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint) {
            // Only writes a debug message under the fragment's log tag; the animation argument is
            // not inspected.
            McDLog.debug(McDBaseFragment.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        private fun logAnimationRepeat(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint) {
            McDLog.debug(McDBaseFragment.getLogTag(), "Un-used Method")
        }

        @JvmStatic
        private fun aroundOnAnimationStart(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The alpha reset runs before telemetry, so the view is already opaque when the
            // execution is logged.
            resetFragmentAlpha(mcDBaseFragmentAnimationListener, animation, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                // The 0, 0 arguments and the null result are passed the same way by all three
                // helpers.
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        private fun aroundOnAnimationEnd(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            logAnimationEnd(mcDBaseFragmentAnimationListener, animation, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        @JvmStatic
        private fun aroundOnAnimationRepeat(mcDBaseFragmentAnimationListener: McDBaseFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Repeat follows the same order as end: log first, then telemetry if a manager exists.
            logAnimationRepeat(mcDBaseFragmentAnimationListener, animation, proceedingJoinPoint)
            val telemetryManager = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logExecution(proceedingJoinPoint, 0, 0, null)
            }
            return null
        }

        init {
            preClinit()
        }
    }

    override fun onAnimationStart(animation: Animation?) {
        // The possibly null animation is the join point's only argument; this is both the
        // executing object and the target.
        val makeJP = Factory.makeJP(onAnimationStartPoint, this, this, animation)
        aroundOnAnimationStart(this, animation, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation?) {
        val makeJP = Factory.makeJP(onAnimationEndPoint, this, this, animation)
        aroundOnAnimationEnd(this, animation, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        val makeJP = Factory.makeJP(onAnimationRepeatPoint, this, this, animation)
        aroundOnAnimationRepeat(this, animation, makeJP, AspectLogging.getInstance(), makeJP as ProceedingJoinPoint)
    }
}
