/*
 * Relays the two BubbleInfoUtil.BubbleInfoVisibilityListener callbacks through a private advice
 * object, which runs each body and then reports the call to telemetry as an AspectJ join point.
 * When the bubble animation ends, the listener passes the bubble's drive-thru subheader view from
 * the fragment's binding to AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled. The start
 * callback only writes a debug line. The static parts are set once, when a callback first touches
 * BubbleFocusAdvice.
 */
package com.ralnotra.offer.fragment

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.util.BubbleInfoUtil
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCODQRCodeFragmentBubbleFocusListener(private val fragment: IDAtCODQRCodeFragment) : BubbleInfoUtil.BubbleInfoVisibilityListener {

    // Join point setup and the advice that runs each callback body, then reports it to telemetry.
    private object BubbleFocusAdvice {
        /**
         * Sets both lateinit static parts on first access. Reading either one before this has run
         * would throw UninitializedPropertyAccessException.
         */
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentBubbleFocusListener::class.java)
            // Both callbacks take no arguments, so the signatures pass empty parameter type and
            // name strings, and makeJP later receives nothing beyond this and target.
            animationEndJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$12", "", "", "", "void"), 3194)
            
            animationStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$12", "", "", "", "void"), 3201)
        }
        
        @JvmStatic
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        
        /**
         * The focus request runs before the report, so an exception from it skips tracking. When
         * the telemetry manager is null, tracking is skipped without an error.
         */
        @JvmStatic
        fun adviseAnimationEnd(self: IDAtCODQRCodeFragmentBubbleFocusListener, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.requestBubbleFocus(pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseAnimationStart(self: IDAtCODQRCodeFragmentBubbleFocusListener, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedBubbleStart(pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentBubbleFocusListener.logUnusedBubbleStart(pjp: JoinPoint) {
            McDLog.debug("Un-used Method")
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentBubbleFocusListener.requestBubbleFocus(pjp: JoinPoint) {
            // The view is looked up through fragment.getBinding() each time the animation ends
            // rather than kept in a field. The second argument is passed as null.
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.getBinding().bubbleInfo.bubbleSubHeaderDriveThru, null)
        }
    }

     override   fun onAnimationEnd() {
        // Each call creates a new join point over the shared static part, and the cast supplies
        // the ProceedingJoinPoint that the advise method requires.
        val point = Factory.makeJP(BubbleFocusAdvice.animationEndJoinPoint, this, this)
        BubbleFocusAdvice.adviseAnimationEnd(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

     override   fun onAnimationStart() {
        val point = Factory.makeJP(BubbleFocusAdvice.animationStartJoinPoint, this, this)
        BubbleFocusAdvice.adviseAnimationStart(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
