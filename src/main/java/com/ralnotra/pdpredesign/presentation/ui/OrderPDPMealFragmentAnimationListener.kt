/*
 * Runs the reveal of an OrderPDPMealFragment layout when an animation this class listens to starts
 * and ends. On start, the content container slides upward while the details layout slides in from
 * a loaded animation. 300 ms later, the sticky scroll view is reset and scrolled past the content
 * container. On end, the make-meal button is hidden, the content layout is tagged, a pending
 * make-meal request is cleared and completion is flagged on the fragment's view model. Each
 * callback, and the delayed scroll, goes through a join point from a companion static part and an
 * advise method that runs the body and then reports to telemetry if a manager exists.
 */
package com.ralnotra.pdpredesign.presentation.ui

import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.TranslateAnimation
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.order.R
import com.ralnotra.orderaop.AspectLogging
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Every body reads this fragment's mealLayoutBinding and viewModel4, so they must be ready by the
 * time the animation calls back.
 */
open class OrderPDPMealFragmentAnimationListener(val fragment: OrderPDPMealFragment) :
    Animation.AnimationListener {

    /**
     * Four static parts share one Factory. The init block at the end fills them on first access to
     * the companion, before any callback or the delayed scroll builds a join point.
     */
    companion object {
        lateinit var animationStartPoint: JoinPoint.StaticPart

        @JvmStatic
        fun initJoinPoints() {
            Factory(
                "OrderPDPMealFragment.java",
                OrderPDPMealFragmentAnimationListener::class.java
            ).also {
                animationStartPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onAnimationStart",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$1",
                        "android.view.animation.Animation",
                        "animation",
                        "",
                        "void"
                    ),
                    2156
                )
                animationEndPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onAnimationEnd",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$1",
                        "android.view.animation.Animation",
                        "animation",
                        "",
                        "void"
                    ),
                    2178
                )
                animationRepeatPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1",
                        "onAnimationRepeat",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$1",
                        "android.view.animation.Animation",
                        "animation",
                        "",
                        "void"
                    ),
                    2190
                )
                // Used only by postScrollToSticky. Its parameter type and name lists are empty,
                // and makeJP there is called with no arguments to match.
                delayedScrollPoint = it.makeSJP(
                    "method-execution",
                    it.makeMethodSig(
                        "1002",
                        "lambda\$onAnimationStart\$0",
                        "com.ralnotra.pdpredesign.presentation.ui.OrderPDPMealFragment\$1",
                        "",
                        "",
                        "",
                        "void"
                    ),
                    2169
                )
            }
        }

        /**
         * Body for onAnimationStart; the animation argument is never read.
         */
        @JvmStatic
        fun startSlideAnimations(
            listener: OrderPDPMealFragmentAnimationListener,
            animation: Animation?,
            joinPoint: JoinPoint
        ) {
            // Moves the container vertically from dim_11 pixels below its place to one full
            // container height above it. For example, with dim_11 at 16 px and a 600 px container,
            // it travels from +16 to -600 over 500 ms. The height is read now, so a container not
            // yet laid out gives 0 as the end offset.
            val slideUpAnimation = TranslateAnimation(
                0.0f,
                0.0f,
                listener.fragment.getResources()
                    .getDimensionPixelSize(R.dimen.dim_11).toFloat(),
                -listener.fragment.mealLayoutBinding.contentContainer.height.toFloat()
            )
            slideUpAnimation.setDuration(500L)
            listener.fragment.mealLayoutBinding.contentContainer.startAnimation(
                slideUpAnimation
            )
            listener.fragment.mealLayoutBinding.contentContainer.visibility = View.VISIBLE
            listener.fragment.mealLayoutBinding.detailsLayout.visibility = View.VISIBLE
            // The animation comes from slide_up_bottom, but its duration is overridden to 500 ms
            // to match the container's slide.
            val slideInBottom = AnimationUtils.loadAnimation(
                listener.fragment.context,
                R.anim.slide_up_bottom
            )
            slideInBottom.setDuration(500L)
            listener.fragment.mealLayoutBinding.detailsLayout.startAnimation(slideInBottom)
            // Posted on the sticky scroll view with a 300 ms delay, shorter than the 500 ms slides
            // started just above. The call goes through postScrollToSticky so the scroll gets its
            // own join point and telemetry report.
            listener.fragment.mealLayoutBinding.stickyScrollView.postDelayed({ listener.postScrollToSticky() }, 300L)
        }

        // Runs the listener body, then reports the execution to telemetry when a manager is present.
        @JvmStatic
        fun adviseAnimationStart(
            listener: OrderPDPMealFragmentAnimationListener,
            animation: Animation?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            // The start body returns nothing, so null is both reported to telemetry and returned.
            startSlideAnimations(listener, animation, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        /**
         * Clears the sticky state first, then jumps without smoothing to just past the content
         * container. For example, a 600 px container with dim_24 at 32 px scrolls to y = 632.
         */
        @JvmStatic
        fun scrollToStickyPosition(listener: OrderPDPMealFragmentAnimationListener, joinPoint: JoinPoint) {
            listener.fragment.mealLayoutBinding.stickyScrollView.resetStickyState()
            listener.fragment.mealLayoutBinding.stickyScrollView.scrollTo(
                0,
                listener.fragment.mealLayoutBinding.contentContainer.height + listener.fragment.getResources().getDimensionPixelSize(R.dimen.dim_24)
            )
        }

        lateinit var delayedScrollPoint: JoinPoint.StaticPart

        @JvmStatic
        fun adviseScrollToSticky(listener: OrderPDPMealFragmentAnimationListener, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            scrollToStickyPosition(listener, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSlideAnimationEnd(listener: OrderPDPMealFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint) {
            listener.fragment.mealLayoutBinding.bottomLayout.makeMeal.visibility = View.GONE
            listener.fragment.mealLayoutBinding.contentLayout.tag = "sticky"
            // The value is checked for null before the Boolean cast, so a null request is left as
            // is and only a true request is reset to false.
            if (listener.fragment.viewModel4.getMakeMealRequested().value != null && (listener.fragment.viewModel4.getMakeMealRequested().value as Boolean)) {
                listener.fragment.viewModel4.getMakeMealRequested().value = false
            }
            // Set after the request flag is cleared, so code reacting to completion finds the
            // request already reset.
            listener.fragment.viewModel4.getMealAnimationCompleted().value = true
        }

        lateinit var animationEndPoint: JoinPoint.StaticPart

        @JvmStatic
        fun adviseAnimationEnd(
            listener: OrderPDPMealFragmentAnimationListener,
            animation: Animation?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            onSlideAnimationEnd(
                listener,
                animation,
                proceedingJoinPoint
            )
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        lateinit var animationRepeatPoint: JoinPoint.StaticPart

        /**
         * Repeats change nothing, but each still passes through adviseAnimationRepeat and is
         * reported.
         */
        @JvmStatic
        fun noOpAnimationRepeat(listener: OrderPDPMealFragmentAnimationListener, animation: Animation?, joinPoint: JoinPoint) {
        }

        @JvmStatic
        fun adviseAnimationRepeat(
            listener: OrderPDPMealFragmentAnimationListener,
            animation: Animation?,
            joinPoint: JoinPoint,
            aspectLogging: AspectLogging,
            proceedingJoinPoint: ProceedingJoinPoint
        ): Any? {
            noOpAnimationRepeat(
                listener,
                animation,
                proceedingJoinPoint
            )
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        init {
            initJoinPoints()
        }
    }

    /**
     * Called from the runnable posted in startSlideAnimations, not by the animation framework. It
     * builds a join point with this listener as this and target and no arguments.
     */
    fun postScrollToSticky() {
        val point = Factory.makeJP(
            delayedScrollPoint,
            this,
            this
        )
        adviseScrollToSticky(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationEnd(animation: Animation?) {
        // The animation is passed as the join point's single argument, matching the one-parameter
        // signature.
        val point = Factory.makeJP(
            animationEndPoint,
            this,
            this,
            animation
        )
        adviseAnimationEnd(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationRepeat(animation: Animation?) {
        val point = Factory.makeJP(
            animationRepeatPoint,
            this,
            this,
            animation
        )
        adviseAnimationRepeat(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    override fun onAnimationStart(animation: Animation?) {
        // Same pattern as the other callbacks: build the join point, then cast it to
        // ProceedingJoinPoint for the advise method.
        val point = Factory.makeJP(
            animationStartPoint,
            this,
            this,
            animation
        )
        adviseAnimationStart(this, animation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }
}
