/*
 * Hides a view of the reward bonus detail fragment once an animation ends, then tells the
 * fragment's optional end listener. Each of the four Animator callbacks builds a join point from a
 * static part that the companion prepares once. It runs its body through aroundExecution, which
 * then reports that join point to telemetry. The start, cancel and repeat bodies are empty, so
 * those callbacks only report.
 */
package com.ralnotra.offer.fragment

import android.animation.Animator
import android.view.View
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The fragment is consulted when the animation ends rather than when the listener is built, so the
 * check reflects the bonus state at that moment.
 */
class BonusAnimatorListener constructor(
  private val fragment: OfferRewardBonusDetailFragment, val view: View,
  private val listener: OfferRewardBonusDetailFragment.AnimationEndListener?) : Animator.AnimatorListener {
  override fun onAnimationStart(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationStartPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
    }
  }
  
  override fun onAnimationEnd(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationEndPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
      if (fragment.isRewardBonusActive) {
        // INVISIBLE keeps the view's layout space. The end listener is notified only after hiding,
        // and is skipped when it is null or the bonus is inactive.
        view.visibility = View.INVISIBLE
        listener?.onAnimationEnd()
      }
    }
  }
  
  override fun onAnimationCancel(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationCancelPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
    }
  }
  
  override fun onAnimationRepeat(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationRepeatPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
    }
  }
  
  /**
   * The companion is initialized with the class, so every lateinit static part is assigned before
   * any instance can receive a callback.
   */
  companion object {
    // Static join point parts
    private lateinit var animationStartPoint: JoinPoint.StaticPart
    private lateinit var animationEndPoint: JoinPoint.StaticPart
    private lateinit var animationCancelPoint: JoinPoint.StaticPart
    private lateinit var animationRepeatPoint: JoinPoint.StaticPart
    
    init {
      initPointcuts()
    }
    
    private fun initPointcuts() {
      // One factory builds all four static parts, each tagged with the same source file name and
      // this class.
      val factory = Factory("OfferRewardBonusDetailFragment.java", BonusAnimatorListener::class.java)
      // The four signatures share modifier string, declaring type, Animator parameter and void
      // return; only the method name and trailing number differ.
      animationStartPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.ralnotra"
            + ".offer.fragment.OfferRewardBonusDetailFragment\$2", "android.animation.Animator",
            "animator", "", "void"), 1759)
      animationEndPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.ralnotra"
            + ".offer.fragment.OfferRewardBonusDetailFragment\$2", "android.animation.Animator",
            "animator", "", "void"), 1763)
      animationCancelPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationCancel", "com.ralnotra"
            + ".offer.fragment.OfferRewardBonusDetailFragment\$2", "android.animation.Animator",
            "animator", "", "void"), 1775)
      animationRepeatPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.ralnotra"
            + ".offer.fragment.OfferRewardBonusDetailFragment\$2", "android.animation.Animator",
            "animator", "", "void"), 1780)
    }

    // Runs the advised body, then reports the executed join point to telemetry
    private fun aroundExecution(logging: AspectLogging, joinPoint: ProceedingJoinPoint, body: () -> Unit): Any? {
      // The body runs before tracking, so an exception thrown by the body skips the telemetry
      // report.
      body()
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      // When no telemetry manager is available, nothing is reported and the callback still
      // completes; the result is always null and callers ignore it.
      manager?.trackExecution(joinPoint, 0L, 0L, null)
      return null
    }
  }
}
