/*
 * Reacts to the bottom bag's view animation. When the animation ends, the added-to-order text is
 * hidden and the checkout layout slides in using a freshly loaded animation, while start and
 * repeat only write an error log line. Each Animation.AnimationListener callback wraps its
 * arguments in a join point built from a static part. It passes that join point to a matching
 * around method along with the AspectLogging instance. That method runs the callback's body, then
 * reports the join point to McDTelemetryManager when a manager exists. The static parts live in
 * the companion and are set by its init block before any callback can read them.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.R
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class BottomBagAnimationListener(val activity: McDBaseActivity) : Animation.AnimationListener {

    override fun onAnimationStart(animation: Animation) {
        // A new join point is built on each call from the shared static part, with this as both
        // the executing object and the target, and the animation as the only argument.
        val point = Factory.makeJP(animationStartJoinPoint, this, this, animation)
        aroundAnimationStart(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation) {
        val point = Factory.makeJP(animationEndJoinPoint, this, this, animation)
        aroundAnimationEnd(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation) {
        val point = Factory.makeJP(animationRepeatJoinPoint, this, this, animation)
        aroundAnimationRepeat(this, animation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {

        lateinit var animationStartJoinPoint: JoinPoint.StaticPart
        lateinit var animationEndJoinPoint: JoinPoint.StaticPart
        lateinit var animationRepeatJoinPoint: JoinPoint.StaticPart

        @JvmStatic
        fun aroundAnimationRepeat(receiver: BottomBagAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimationRepeat(receiver, animation, jp)
            // The body runs first, so an exception thrown from it skips telemetry; when
            // getTelemetryManager returns null the body has still run, but nothing is recorded.
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            // Every callback discards this result, so returning null changes nothing for the
            // caller.
            return null
        }

        @JvmStatic
        fun aroundAnimationStart(receiver: BottomBagAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            logUnusedAnimationStart(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun aroundAnimationEnd(receiver: BottomBagAnimationListener, animation: Animation, point: JoinPoint, aspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            showBottomBagCheckout(receiver, animation, jp)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(jp, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun logUnusedAnimationRepeat(receiver: BottomBagAnimationListener, animation: Animation, joinPoint: JoinPoint) = McDLog.error(McDBaseActivity.TAG, "Un-used Method")


        @JvmStatic
        fun logUnusedAnimationStart(receiver: BottomBagAnimationListener, animation: Animation, joinPoint: JoinPoint) = McDLog.error(McDBaseActivity.TAG, "Un-used Method")


        @JvmStatic
        fun showBottomBagCheckout(receiver: BottomBagAnimationListener, animation: Animation, aspect: JoinPoint) {
            // The local animation shadows the parameter, so the slide-in always comes from
            // R.anim.slide_in_left rather than from the animation that just ended; the 450 ms
            // duration set next overrides whatever duration the resource declares.
            val animation = AnimationUtils.loadAnimation(receiver.activity, R.anim.slide_in_left)
            animation.duration = 450L
            // GONE rather than INVISIBLE releases the space the text took in the layout.
            receiver.activity.mBottomBagBarAddedToOrderText.setVisibility(View.GONE)
            receiver.activity.mBottomBagBarCheckoutLayout.startAnimation(animation)
            receiver.activity.mBottomBagBarCheckoutLayout.setVisibility(View.VISIBLE)
        }

        // Builds the static join points used by the telemetry aspect
        @JvmStatic
        fun createJoinPoints() {
            val factory = Factory("McDBaseActivity.java", BottomBagAnimationListener::class.java)
            animationStartJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$11", "android.view.animation.Animation", "animation", "", "void"), 1235)
            animationEndJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$11", "android.view.animation.Animation", "animation", "", "void"), 1240)
            animationRepeatJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity\$11", "android.view.animation.Animation", "animation", "", "void"), 1250)
        }

        /**
         * Runs when the companion is initialised, before the first callback can read a lateinit
         * static part; reading one earlier would throw UninitializedPropertyAccessException.
         */
        init {
            createJoinPoints()
        }
    }
}
