/*
 * When an Animator ends and the fragment's reward bonus is active, cross-fades two views of the
 * fragment's binding, then shows the unlocked text and slides it up. Every callback, and the
 * Runnable handed to the cross-fade, builds a join point from a static part set once in the
 * companion. Each goes through aroundExecution, which runs the body and then reports to telemetry
 * when a manager exists. The start, cancel, repeat and Runnable bodies are empty, so they only
 * report. The fragment is always reached through the wrapping CustomAnimationListener rather than
 * being stored here.
 */
package com.ralnotra.offer.fragment

import android.animation.Animator
import android.view.View
import android.view.animation.AnimationUtils
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.R
import com.ralnotra.offer.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class CustomAnimationEndListener constructor(
  private val animationListener: OfferRewardBonusDetailFragment.CustomAnimationListener
) : Animator.AnimatorListener {
  // Fragment that owns the enclosing animation listener
  private val fragment: OfferRewardBonusDetailFragment
    get() = animationListener.fragment

  override fun onAnimationStart(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationStartPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
    }
  }
  
  override fun onAnimationEnd(animation: Animator) {
    val point: JoinPoint = Factory.makeJP(animationEndPoint, this, this, animation)
    aroundExecution(AspectLogging.aspectOf(), point as ProceedingJoinPoint) {
      // All end-of-animation work is kept in handleAnimationEnd so that it runs inside the traced
      // body.
      handleAnimationEnd()
    }
  }

  private fun handleAnimationEnd() {
    // An inactive bonus skips the cross-fade, the slide-up and the visibility change together.
    if (!fragment.isRewardBonusActive) {
      return
    }
  
    // The cross-fade is started before the slide-up animation is even loaded.
    fragment.applyCrossFade(fragment.binding.showOutSideMcDeliveryDialog, fragment.binding.deal2BagFlowPoint,
      Runnable {
        // This join point is built with null this and target, unlike the callbacks, which pass the
        // listener itself.
        val lambdaPoint: JoinPoint = Factory.makeJP(lambdaEndPoint, null, null)
        aroundExecution(AspectLogging.aspectOf(), lambdaPoint as ProceedingJoinPoint) {
        }
      })
    val slideUpAnim = AnimationUtils.loadAnimation(fragment.context, R.anim.slide_up_button)
    // The 300 ms duration replaces whatever duration the slide_up_button resource declares.
    slideUpAnim.duration = 300
    // A fresh CustomAnimationListener is built on the fragment for this slide, with argument 1.
    slideUpAnim.setAnimationListener(
      fragment.CustomAnimationListener(1))
  
    // Visibility and alpha are set before startAnimation, so the slide always runs on a visible,
    // fully opaque view.
    fragment.binding.unlockedText.visibility = View.VISIBLE
    fragment.binding.unlockedText.alpha = 1f
    fragment.binding.unlockedText.startAnimation(slideUpAnim)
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
  
  companion object {
    // Static join point parts
    private lateinit var animationStartPoint: JoinPoint.StaticPart
    private lateinit var animationEndPoint: JoinPoint.StaticPart
    private lateinit var animationCancelPoint: JoinPoint.StaticPart
    private lateinit var animationRepeatPoint: JoinPoint.StaticPart
    private lateinit var lambdaEndPoint: JoinPoint.StaticPart
    
    init {
      initPointcuts()
    }
    
    private fun initPointcuts() {
      // One factory builds all five static parts, each tagged with the same source file name and
      // this class.
      val factory = Factory("OfferRewardBonusDetailFragment.java",
        CustomAnimationEndListener::class.java)
      animationStartPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart", "com.mcdo"
            + "nalds.offer.fragment.OfferRewardBonusDetailFragment\$CustomAnimationListener"
            + "\$1", "android.animation.Animator", "animator", "", "void"), 1694)
      animationEndPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd", "com.mcdon"
            + "alds.offer.fragment.OfferRewardBonusDetailFragment\$CustomAnimationListener"
            + "\$1", "android.animation.Animator", "animator", "", "void"), 1698)
      animationCancelPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationCancel", "com"
            + ".mcdonalds.offer.fragment.OfferRewardBonusDetailFragment\$CustomAnimationListener"
            + "\$1", "android.animation.Animator", "animator", "", "void"), 1718)
      animationRepeatPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat", "com.mc"
            + "donalds.offer.fragment.OfferRewardBonusDetailFragment\$CustomAnimationListener"
            + "\$1", "android.animation.Animator", "animator", "", "void"), 1723)
      // Unlike the four callback signatures, this one has no parameters and its own modifier
      // string.
      lambdaEndPoint =
        factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$onAnimationEnd\$0",
            "com.ralnotra.offer.fragment.OfferRewardBonusDetailFragment" +
                "\$CustomAnimationListener\$1",
            "", "", "", "void"), 1704)
    }

    // Runs the advised body, then reports the executed join point to telemetry
    private fun aroundExecution(logging: AspectLogging, joinPoint: ProceedingJoinPoint, body: () -> Unit): Any? {
      // The body runs first, so a thrown exception skips the telemetry report. A missing manager
      // also skips it, and the null result is ignored by every caller.
      body()
      val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
      manager?.trackExecution(joinPoint, 0L, 0L, null)
      return null
    }
  }
}
