/*
 * Clears the shared RedeemAnimation.animator once an animation ends, and reports each end callback
 * to telemetry. onAnimationEnd builds a join point from the static part prepared in the companion
 * and passes it to onAnimationEndAdvice. The advice runs onAnimationEndBody first, then calls
 * trackExecution on the telemetry manager if one exists. The companion init sets the static part
 * when the class loads, so it is ready before any callback.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class ClearAnimatorListener : AnimatorListenerAdapter() {
    override fun onAnimationEnd(animation: Animator) {
        // makeJP returns AspectJ's runtime join point, which also implements ProceedingJoinPoint,
        // so the cast below succeeds.
        val point = Factory.makeJP(onAnimationEndPart, this, this, animation)
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun superOnAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    companion object {
        /**
         * lateinit, so reading it before initJoinPoints has run would throw; the init block below
         * assigns it first.
         */
        lateinit var onAnimationEndPart: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        fun initJoinPoints() {
            val factory = Factory("RedeemAnimation.java", ClearAnimatorListener::class.java)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$3", "android.animation.Animator", "animation", "", "void"), 261)
        }

        fun onAnimationEndBody(listener: ClearAnimatorListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationEnd(animation)
            // Runs after the superclass hook, so any later reader of RedeemAnimation.animator sees
            // null once this animation has ended.
            RedeemAnimation.animator = null
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: ClearAnimatorListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
