/*
 * Hides the filter list once the slide-up animation ends and restores that animation's duration.
 * The start and repeat callbacks only write an error-level log line. Every callback wraps its
 * animation argument in a join point from its own static part and calls a matching around-method.
 * That method runs the body and then logs a telemetry method event if a manager exists. The three
 * static parts are built together when the companion is initialized, before any callback reads
 * them.
 */
package com.ralnotra.restaurant.activity

import android.view.View
import android.view.animation.Animation
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.restaurant.aop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Handles [Animation.AnimationListener.onAnimationEnd] to reset the duration of
 * [RestaurantSearchActivity.slideUpAnimation] and set the filter list
 * visibility to [View.GONE].
 * Also handles the rest as un-used callbacks
 */
class RestaurantSearchActivitySlideUpAnimationListener(
  @JvmField val activity: RestaurantSearchActivity
) : Animation.AnimationListener {

  override fun onAnimationRepeat(animation: Animation?) {
    val joinPoint = Factory.makeJP(onAnimationRepeatStaticPart, this, this, animation)
    // The cast relies on Factory.makeJP returning an object that also implements
    // ProceedingJoinPoint. The same object is passed as both join point arguments.
    aroundOnAnimationRepeat(this, animation, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  override fun onAnimationStart(animation: Animation?) {
    val joinPoint = Factory.makeJP(onAnimationStartStaticPart, this, this, animation)
    aroundOnAnimationStart(this, animation, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  /**
   * @param animation:The Animation which reached its end.
   */
  override fun onAnimationEnd(animation: Animation?) {
    val joinPoint = Factory.makeJP(onAnimationEndStaticPart, this, this, animation)
    // This fires once the animation finishes, so the list disappears only after the animation has
    // played out, not when it starts.
    aroundOnAnimationEnd(this, animation, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
  }

  companion object {
    @JvmField
    var onAnimationStartStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    var onAnimationEndStaticPart: JoinPoint.StaticPart? = null
    @JvmField
    var onAnimationRepeatStaticPart: JoinPoint.StaticPart? = null

    init {
      initStaticParts()
    }

    @JvmStatic
    fun initStaticParts() {
      // One factory builds all three static parts. Each one names its callback and its single
      // Animation parameter.
      val factory =
          Factory("RestaurantSearchActivity.java", RestaurantSearchActivitySlideUpAnimationListener::class.java)
      onAnimationStartStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationStart",
              "com.ralnotra.restaurant.activity.RestaurantSearchActivity$7",
              "android.view.animation.Animation", "animation", "", "void"), 637)
      onAnimationEndStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationEnd",
              "com.ralnotra.restaurant.activity.RestaurantSearchActivity$7",
              "android.view.animation.Animation", "animation", "", "void"), 642)
      onAnimationRepeatStaticPart =
          factory.makeSJP("method-execution", factory.makeMethodSig("1", "onAnimationRepeat",
              "com.ralnotra.restaurant.activity.RestaurantSearchActivity$7",
              "android.view.animation.Animation", "animation", "", "void"), 648)
    }

    /**
     * Resets the duration of [RestaurantSearchActivity.slideUpAnimation] and
     * sets the filter list visibility to [View.GONE].
     */
    @JvmStatic
    fun hideAfterAnimation(
      listener: RestaurantSearchActivitySlideUpAnimationListener,
      animation: Animation?,
      joinPoint: JoinPoint
    ) {
      // Animation durations are in milliseconds, so the next run of slideUpAnimation lasts 300 ms
      // unless the duration is changed again before it starts. The animation must already exist or
      // the !! throws.
      listener.activity!!.slideUpAnimation!!.duration = 300
      // Unlike INVISIBLE, GONE also frees the list's layout space. filterListView must be non-null
      // here.
      listener.activity.filterListView!!.visibility = View.GONE
    }

    @JvmStatic
    fun aroundOnAnimationEnd(
        listener: RestaurantSearchActivitySlideUpAnimationListener,
        animation: Animation?,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
      // Hiding runs before telemetry. When no telemetry manager exists, the safe call skips the
      // log. The null return fits the void callback.
      hideAfterAnimation(listener, animation, proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      telemetryManager?.logMethodEvent(proceedingJoinPoint, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun aroundOnAnimationRepeat(
        listener: RestaurantSearchActivitySlideUpAnimationListener,
        animation: Animation?,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
      // Repeat runs only write the log line. Android calls onAnimationRepeat only when the
      // animation's repeat count is above zero.
      logUnusedOnAnimationRepeat(listener, animation, proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      telemetryManager?.logMethodEvent(proceedingJoinPoint, 0L, 0L, null)
      return null
    }

    @JvmStatic
    fun aroundOnAnimationStart(
        listener: RestaurantSearchActivitySlideUpAnimationListener,
        animation: Animation?,
        joinPoint: JoinPoint,
        aspectLogging: AspectLogging,
        proceedingJoinPoint: ProceedingJoinPoint
    ): Any? {
      // Called when the animation starts. Nothing is prepared here; the list changes only at the
      // end.
      logUnusedOnAnimationStart(listener, animation, proceedingJoinPoint)
      val telemetryManager = McDTelemetryManager.getTelemetryManager()
      telemetryManager?.logMethodEvent(proceedingJoinPoint, 0L, 0L, null)
      return null
    }

    /**
     * Handles [Animation.AnimationListener.onAnimationRepeat] and isnt in use, only logs as un-used method
     */
    @JvmStatic
    fun logUnusedOnAnimationRepeat(
      listener: RestaurantSearchActivitySlideUpAnimationListener,
      animation: Animation?,
      joinPoint: JoinPoint
    ) {
      McDLog.error(RestaurantSearchExtendedActivity.TAG, "Un-used Method")
    }

    /**
     * Handles [Animation.AnimationListener.onAnimationStart] and isnt in use, only logs as un-used method
     */
    @JvmStatic
    fun logUnusedOnAnimationStart(
      listener: RestaurantSearchActivitySlideUpAnimationListener,
      animation: Animation?,
      joinPoint: JoinPoint
    ) {
      McDLog.error(RestaurantSearchExtendedActivity.TAG, "Un-used Method")
    }
  }
}
