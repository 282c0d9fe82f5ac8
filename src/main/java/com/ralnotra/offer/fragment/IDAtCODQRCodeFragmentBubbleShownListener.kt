/*
 * Relays the two bubble visibility callbacks through a private advice object, which runs each body
 * and then reports the call to telemetry as an AspectJ join point. The end of the bubble animation
 * marks the bubble as shown on the fragment through setBubbleShown(true). The start callback only
 * writes a debug line. Nothing here sets the flag back to false. The static parts are set when a
 * callback first touches BubbleShownAdvice.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.BubbleInfoUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentBubbleShownListener(private val fragment: IDAtCODQRCodeFragment) : BubbleInfoUtil.BubbleInfoVisibilityListener {

    // Join point setup and the advice that runs each callback body, then reports it to telemetry.
    private object BubbleShownAdvice {
        /**
         * Sets both lateinit static parts on first access. Reading either one before this has run
         * would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentBubbleShownListener::class.java)
            animationEndJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$13", "", "", "", "void"), 3387)
            
            animationStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$13", "", "", "", "void"), 3392)
        }
        
        @JvmStatic
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        
        /**
         * The body runs first and the report second. An exception from setBubbleShown therefore
         * skips telemetry, and a null telemetry manager skips only the report.
         */
        @JvmStatic
        fun adviseBubbleAnimationEnd(self: IDAtCODQRCodeFragmentBubbleShownListener, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.showBubbleVisible(pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseBubbleAnimationStart(self: IDAtCODQRCodeFragmentBubbleShownListener, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedBubbleAnimation(pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentBubbleShownListener.logUnusedBubbleAnimation(pjp: JoinPoint) {
            McDLog.debug("Un-used Method")
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentBubbleShownListener.showBubbleVisible(pjp: JoinPoint) {
            // The flag is set only from the end callback. A start that is never followed by an end
            // leaves the fragment's flag unchanged here.
            fragment.setBubbleShown(true)
        }
    }

    override  fun onAnimationEnd() {
        // Each call creates a new join point with this listener as this and target and no
        // arguments. The cast gives the ProceedingJoinPoint the advise method expects.
        val point = Factory.makeJP(BubbleShownAdvice.animationEndJoinPoint, this, this)
        BubbleShownAdvice.adviseBubbleAnimationEnd(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

     override fun onAnimationStart() {
        val point = Factory.makeJP(BubbleShownAdvice.animationStartJoinPoint, this, this)
        BubbleShownAdvice.adviseBubbleAnimationStart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
