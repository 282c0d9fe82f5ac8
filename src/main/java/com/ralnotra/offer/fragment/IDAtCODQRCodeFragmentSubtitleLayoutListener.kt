/*
 * Runs the fragment's runTraced once, after the next global layout of the collapsed header's
 * subtitle view, and then unregisters this listener. The call is reported to telemetry as an
 * AspectJ join point through a private advice object.
 */
package com.ralnotra.offer.fragment

import android.view.ViewTreeObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentSubtitleLayoutListener(private val fragment: IDAtCODQRCodeFragment) : ViewTreeObserver.OnGlobalLayoutListener {

    // Join point setup and the advice that runs the callback body, then reports it to telemetry.
    private object LayoutAdvice {
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentSubtitleLayoutListener::class.java)
            globalLayoutJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onGlobalLayout", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$1", "", "", "", "void"), 513)
        }

        @JvmStatic
        lateinit var globalLayoutJoinPoint: JoinPoint.StaticPart
        
        /**
         * The body runs first and the report second, and the method returns null, which
         * onGlobalLayout discards.
         */
        @JvmStatic
        fun adviseGlobalLayout(self: IDAtCODQRCodeFragmentSubtitleLayoutListener, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.removeLayoutListener(pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }

        @JvmStatic
        fun IDAtCODQRCodeFragmentSubtitleLayoutListener.removeLayoutListener(point: JoinPoint) {
            // runTraced runs before the removal. If it throws, the listener stays registered,
            // telemetry is skipped, and the next layout pass calls it again.
            fragment.runTraced()
            // this@removeLayoutListener is the listener receiving the extension call, not
            // LayoutAdvice. Removing it from the subtitle's observer stops later layout passes
            // from calling it, provided it was added to that same view's observer.
            fragment.getBinding().collapsedHeader.subtitleInfo.viewTreeObserver.removeOnGlobalLayoutListener(this@removeLayoutListener)
        }
    }

    override  fun onGlobalLayout() {
        val point = Factory.makeJP(LayoutAdvice.globalLayoutJoinPoint, this, this)
        LayoutAdvice.adviseGlobalLayout(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
