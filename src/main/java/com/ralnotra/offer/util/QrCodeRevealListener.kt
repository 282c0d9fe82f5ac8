/*
 * Drives the scan code section of a QR code screen through an animation, and reports the start and
 * end callbacks to telemetry. Each callback builds its own join point from a separate static part
 * and goes through a matching advice method, which runs the body and then calls trackExecution. At
 * start, the body shows redeemScanCode and hides redeemScanCodeExpanded. At end, it starts the
 * shared RedeemAnimation.animator if one is set, shows redeemScanCode again and notifies the
 * optional visibility listener.
 */
package com.ralnotra.offer.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.databinding.IdAtCodQrCodeFragmentBinding
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * redeemAnimationListener is nullable; when it is null, the end callback skips the notification
 * and does nothing else differently.
 */
class QrCodeRevealListener(val idAtCodQrCodeFragmentBinding: IdAtCodQrCodeFragmentBinding, val redeemAnimationListener: RedeemAnimation.QRCodeVisibilityListener?) : AnimatorListenerAdapter() {
    override fun onAnimationStart(animation: Animator) {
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
            val factory = Factory("RedeemAnimation.java", QrCodeRevealListener::class.java)
            // Start and end get separate static parts that name the same declaring type, so
            // telemetry can tell the two callbacks apart by method name.
            onAnimationStartPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.util.RedeemAnimation\$4", "android.animation.Animator", "animation", "", "void"), 366)
            onAnimationEndPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.util.RedeemAnimation\$4", "android.animation.Animator", "animation", "", "void"), 375)
        }

        fun onAnimationEndBody(listener: QrCodeRevealListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationEnd(animation)
            // Safe call: if RedeemAnimation.animator is null, no follow-on animation starts, and
            // the rest of the body still runs.
            RedeemAnimation.animator?.apply{start()}
            // Sets redeemScanCode to VISIBLE again at end, as well as at start, so it shows even
            // if something hid it while the animation ran.
            listener.idAtCodQrCodeFragmentBinding.redeemScanCodeSection.redeemScanCode.visibility = View.VISIBLE
            // The listener is notified last, after the next animator has been started and the code
            // is visible, so it sees the final state.
            listener.redeemAnimationListener?.onAnimationEnd()
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationEndAdvice(listener: QrCodeRevealListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            onAnimationEndBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        fun onAnimationStartBody(listener: QrCodeRevealListener, animation: Animator, point: JoinPoint) {
            listener.superOnAnimationStart(animation)
            // At start, the compact code is shown and the expanded one is hidden but keeps its
            // layout space, so only one of the two is visible while animating.
            listener.idAtCodQrCodeFragmentBinding.redeemScanCodeSection.redeemScanCode.visibility = View.VISIBLE
            listener.idAtCodQrCodeFragmentBinding.redeemScanCodeSection.redeemScanCodeExpanded.visibility = View.INVISIBLE
        }

        // Runs the listener body, then reports the call to telemetry
        fun onAnimationStartAdvice(listener: QrCodeRevealListener, animation: Animator, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first; tracking uses the same joinPoint and is skipped when
            // getTelemetryManager returns null.
            onAnimationStartBody(listener, animation, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }
    }

}
