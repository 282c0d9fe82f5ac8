/*
 * Hides a single view when an animation ends, and reports that callback to telemetry.
 * onAnimationEnd wraps the call in a join point built from the companion's static part and hands
 * it to onAnimationEndAdvice. The advice runs onAnimationEndBody and only then asks
 * McDTelemetryManager for a manager to record the execution. The static part is filled by the
 * companion init before any instance can use it.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class HideAfterAnimationListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        val point = Factory.makeJP(onAnimationEndPart, this, this, animation)
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun superOnAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    companion object {
        lateinit var onAnimationEndPart: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        fun initJoinPoints() {
            val factory = Factory("RedeemAnimation.java", HideAfterAnimationListener::class.java)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$9", "android.animation.Animator", "animation", "", "void"), 683)
        }

        fun onAnimationEndBody(listener: HideAfterAnimationListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationEnd(animation)
            // INVISIBLE hides the view but keeps its layout space, so surrounding views do not
            // shift when it disappears.
            listener.view.visibility = View.INVISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: HideAfterAnimationListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // If getTelemetryManager returns null, the view has still been hidden; only the report
            // is skipped. Zero is passed for both long arguments.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
