/*
 * Hides both scan header views when an animation ends, and reports the end callback to telemetry.
 * onAnimationEnd turns the call into a join point using the static part set up in the companion
 * init. It then passes that join point to onAnimationEndAdvice. The advice runs
 * onAnimationEndBody, which chains to the superclass hook and changes visibility. Afterwards it
 * records the execution through the telemetry manager, if one is available.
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

class HideScanHeaderListener(val scanHeaderText: View, val scanHeaderSubText: View) : AnimatorListenerAdapter() {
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
            val factory = Factory("RedeemAnimation.java", HideScanHeaderListener::class.java)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$7", "android.animation.Animator", "animation", "", "void"), 605)
        }

        fun onAnimationEndBody(listener: HideScanHeaderListener, animation: Animator, point: JoinPoint) {
            // The superclass hook is called first to keep the normal listener chain; the views are
            // changed only after it returns.
            listener.superOnAnimationEnd(animation)
            // Both header views are hidden together, so neither can stay visible while the other
            // is gone.
            listener.scanHeaderText.visibility = View.INVISIBLE
            listener.scanHeaderSubText.visibility = View.INVISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: HideScanHeaderListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs before the telemetry lookup, so the views are hidden even when no
            // manager exists.
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
