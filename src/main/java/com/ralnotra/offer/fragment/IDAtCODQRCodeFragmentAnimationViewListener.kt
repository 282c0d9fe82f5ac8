/*
 * Relays the four Animator.AnimatorListener callbacks for the QR code fragment through a private
 * advice object, so each callback body runs and the call is then reported to telemetry as an
 * AspectJ method-execution join point. Each override builds a new join point from a static part
 * that is prepared once, then passes it to the matching advise method, which runs the body and
 * then calls trackJoinPoint. Only the end callback changes the fragment, by calling
 * handleAnimationEnd. Start, cancel and repeat only write a debug line under the fragment's TAG.
 * The static parts are lateinit fields, set when a callback first touches AnimatorAdvice.
 */
package com.ralnotra.offer.fragment

import android.animation.Animator
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Keeps the fragment it was built for. The advice's extension functions can read this private
 * field because the advice object is nested inside this class.
 */
class IDAtCODQRCodeFragmentAnimationViewListener(private val fragment: IDAtCODQRCodeFragment) : Animator.AnimatorListener {

    // Join point setup and the advice that runs each callback body, then reports it to telemetry.
    private object AnimatorAdvice {
        /**
         * Calling initJoinPoints from the object's initializer sets every lateinit static part on
         * the first access to AnimatorAdvice. Without this call, the first callback would throw
         * UninitializedPropertyAccessException when it reads its field.
         */
        init {
            initJoinPoints()
        }
        
        @JvmStatic
        fun initJoinPoints() {
            // One Factory serves all four static parts. Each signature names the callback, its
            // single Animator parameter called animation and a void return, and trackJoinPoint can
            // read that description through the join point it receives.
            val factory = Factory("IDAtCODQRCodeFragment.java", IDAtCODQRCodeFragmentAnimationViewListener::class.java)
            animationStartJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$10", "android.animation.Animator", "animation", "", "void"), 2985)
            
            animationEndJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$10", "android.animation.Animator", "animation", "", "void"), 2990)
            
            animationCancelJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationCancel", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$10", "android.animation.Animator", "animation", "", "void"), 2995)
            
            animationRepeatJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.offer.fragment.IDAtCODQRCodeFragment\$10", "android.animation.Animator", "animation", "", "void"), 3000)
        }
        
        @JvmStatic
        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var animationCancelJoinPoint: JoinPoint.StaticPart
        
        @JvmStatic
        lateinit var animationRepeatJoinPoint: JoinPoint.StaticPart
        
        /**
         * The body runs first and the report second, so an exception from handleAnimationEnd skips
         * telemetry. The safe call skips reporting when getTelemetryManager returns null, and
         * onAnimationEnd discards the null result.
         */
        @JvmStatic
        fun adviseAnimationEnd(self: IDAtCODQRCodeFragmentAnimationViewListener, animator: Animator, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.hideFragmentOnAnimationEnd(animator, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseAnimationRepeat(self: IDAtCODQRCodeFragmentAnimationViewListener, animator: Animator, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedAnimationRepeat(animator, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseAnimationStart(self: IDAtCODQRCodeFragmentAnimationViewListener, animator: Animator, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedAnimationStart(animator, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        @JvmStatic
        fun adviseAnimationCancel(self: IDAtCODQRCodeFragmentAnimationViewListener, animator: Animator, point: JoinPoint, aspectLogging: AspectLogging, pjp: ProceedingJoinPoint): Any? {
            self.logUnusedAnimationCancel(animator, pjp)
            McDTelemetryManager.getTelemetryManager()?.trackJoinPoint(pjp, 0, 0, null)
            return null
        }
        
        /**
         * This is the only callback body in this listener that acts on the fragment. It does not
         * read the animator or the join point.
         */
        @JvmStatic
        fun IDAtCODQRCodeFragmentAnimationViewListener.hideFragmentOnAnimationEnd(animator: Animator, pjp: JoinPoint) {
            fragment.handleAnimationEnd()
        }
        
        /**
         * Repeat, start and cancel share the same body, a single debug line under the fragment's
         * TAG, so these events leave the fragment untouched.
         */
        @JvmStatic
        fun IDAtCODQRCodeFragmentAnimationViewListener.logUnusedAnimationRepeat(animator: Animator, pjp: JoinPoint) {
            McDLog.debug(IDAtCODQRCodeFragment.TAG, "Un-used Method")
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentAnimationViewListener.logUnusedAnimationStart(animator: Animator, pjp: JoinPoint) {
            McDLog.debug(IDAtCODQRCodeFragment.TAG, "Un-used Method")
        }
        
        @JvmStatic
        fun IDAtCODQRCodeFragmentAnimationViewListener.logUnusedAnimationCancel(animator: Animator, pjp: JoinPoint) {
            McDLog.debug(IDAtCODQRCodeFragment.TAG, "Un-used Method")
        }
    }

    override fun onAnimationCancel(animation: Animator) {
        // Each call creates a new join point that carries this listener as both this and target,
        // with the animation as its one argument. The static part is shared across calls.
        val point = Factory.makeJP(AnimatorAdvice.animationCancelJoinPoint, this, this, animation)
        // The as cast throws ClassCastException unless the object returned by makeJP is also a
        // ProceedingJoinPoint, and the advise methods need that type for trackJoinPoint.
        AnimatorAdvice.adviseAnimationCancel(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override  fun onAnimationEnd(animation: Animator) {
        val point = Factory.makeJP(AnimatorAdvice.animationEndJoinPoint, this, this, animation)
        AnimatorAdvice.adviseAnimationEnd(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

     override  fun onAnimationRepeat(animation: Animator) {
        val point = Factory.makeJP(AnimatorAdvice.animationRepeatJoinPoint, this, this, animation)
        AnimatorAdvice.adviseAnimationRepeat(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override  fun onAnimationStart(animation: Animator) {
        val point = Factory.makeJP(AnimatorAdvice.animationStartJoinPoint, this, this, animation)
        AnimatorAdvice.adviseAnimationStart(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
