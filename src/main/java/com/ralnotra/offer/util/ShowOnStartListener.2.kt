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

/**
 * Shows the given view as soon as the animation starts, so it is visible for the whole run.
 */
class ShowOnStartListener(val view: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // The join point is built from the static part set up in the companion's init.
        val point = Factory.makeJP(onAnimationStartPart, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun superOnAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
    }

    companion object {
        lateinit var onAnimationStartPart: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        fun initJoinPoints() {
            val factory = Factory("RedeemAnimation.java", ShowOnStartListener::class.java)
            // The signature is reported as RedeemAnimation$6's onAnimationStart, not this class.
            onAnimationStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.util.RedeemAnimation\$6", "android.animation.Animator", "animation", "", "void"), 460)
        }

        fun onAnimationStartBody(listener: ShowOnStartListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationStart(animation)
            // Set on start rather than end, so an animation that fades or moves the view has it on
            // screen throughout.
            listener.view.visibility = View.VISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationStartAdvice(listener: ShowOnStartListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationStartBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            // When no telemetry manager is available the report is skipped; the view is still
            // shown.
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
