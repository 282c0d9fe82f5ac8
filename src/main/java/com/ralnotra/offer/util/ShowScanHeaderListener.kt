/*
 * Makes both scan header views visible around an animation, and reports the start and end
 * callbacks to telemetry. onAnimationStart and onAnimationEnd each build a join point from their
 * own static part. Each passes it to a matching advice method, which runs the body and then calls
 * trackExecution on the manager, if any. The companion init fills both static parts when the class
 * loads.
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

class ShowScanHeaderListener(val scanHeaderText: View, val scanHeaderSubText: View) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
        // The static part for start is separate from the one for end, so the two callbacks are
        // reported as different method executions.
        val point = Factory.makeJP(onAnimationStartPart, this, this, animation)
        onAnimationStartAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animator) {
        val point = Factory.makeJP(onAnimationEndPart, this, this, animation)
        onAnimationEndAdvice(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    private fun superOnAnimationEnd(animation: Animator) {
        super.onAnimationEnd(animation)
    }

    private fun superOnAnimationStart(animation: Animator) {
        super.onAnimationStart(animation)
    }

    companion object {
        lateinit var onAnimationStartPart: JoinPoint.StaticPart
        lateinit var onAnimationEndPart: JoinPoint.StaticPart
        init {
            initJoinPoints()
        }
        fun initJoinPoints() {
            val factory = Factory("RedeemAnimation.java", ShowScanHeaderListener::class.java)
            // Both signatures name the same declaring type and differ only by method name. The
            // integers are kept as each join point's source location.
            onAnimationStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.util.RedeemAnimation\$8", "android.animation.Animator", "animation", "", "void"), 633)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$8", "android.animation.Animator", "animation", "", "void"), 640)
        }

        fun onAnimationEndBody(listener: ShowScanHeaderListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationEnd(animation)
            // Sets the same visibility as the start body, so both headers are still visible at the
            // end even if something hid them while the animation ran.
            listener.scanHeaderText.visibility = View.VISIBLE
            listener.scanHeaderSubText.visibility = View.VISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: ShowScanHeaderListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Telemetry is recorded only after the views are updated; zero is passed for both long
            // arguments, and null for the last.
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationStartBody(listener: ShowScanHeaderListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationStart(animation)
            // The views are shown as soon as the animation starts, so they are already visible
            // while it plays, not only at the end.
            listener.scanHeaderText.visibility = View.VISIBLE
            listener.scanHeaderSubText.visibility = View.VISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationStartAdvice(listener: ShowScanHeaderListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // Same order as the end advice: the visibility change happens first, then the optional
            // report through getTelemetryManager.
            onAnimationStartBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
