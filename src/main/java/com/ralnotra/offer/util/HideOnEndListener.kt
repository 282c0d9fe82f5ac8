/*
 * Makes one view invisible at the end of an animation, and sends a telemetry record of the
 * callback. Each onAnimationEnd call creates a join point from onAnimationEndPart and routes it
 * through onAnimationEndAdvice. The advice calls onAnimationEndBody and then trackExecution.
 * Because the body runs before tracking, an exception in the body means nothing is reported.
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

class HideOnEndListener(val view: View) : AnimatorListenerAdapter() {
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
            val factory = Factory("RedeemAnimation.java", HideOnEndListener::class.java)
            // Describes onAnimationEnd(Animator) returning void on the type named in the string.
            // AspectJ keeps the integer as the join point's source location.
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$5", "android.animation.Animator", "animation", "", "void"), 425)
        }

        fun onAnimationEndBody(listener: HideOnEndListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationEnd(animation)
            // Always INVISIBLE, never GONE, so the hidden view still takes up its place in the
            // layout.
            listener.view.visibility = View.INVISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: HideOnEndListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
