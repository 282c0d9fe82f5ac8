/*
 * Animates an options panel opening and closing, turns a chevron icon to match, slides a view's
 * height, and fades pop-ups in and out. expand and collapse resize views frame by frame through
 * custom Animation objects, take their length from getDuration, and start a matching rotateView on
 * the chevron. chevronUpAnim and chevronDownAnim work out the same durations but only turn the
 * chevron. slideAnimator hands back an animator that the caller must start. The hide path reports
 * to a StoreClosePopupListener once its fade has ended.
 */
package com.ralnotra.order.util

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.ValueAnimator
import android.view.View
import android.view.ViewGroup.LayoutParams.WRAP_CONTENT
import android.view.animation.Animation
import android.view.animation.RotateAnimation
import android.view.animation.Transformation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.order.R
import com.ralnotra.order.listener.StoreClosePopupListener

object AnimUtils {

    /**
     * To Expand the Options Region
     *
     * @param view - The parent layout
     * @param chevronView - The chevron view
     */
    @JvmStatic
    fun expand(view: View, gridLayout: View, viewShowHeight: Int, chevronView: View, animationListener: Animation.AnimationListener?) {

        // The view is measured at its parent's width, exact once the parent has a width and
        // unbounded before that, with no height limit, so measuredHeight is the height its content
        // asks for.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        // Only half the measured height is grown: a 400 px measure gives 200, so the grid runs
        // from viewShowHeight up to viewShowHeight + 200 before its last frame.
        val targtedHeight = view.measuredHeight / 2
        // The measured view is set to zero height and shown, while the animation below resizes
        // gridLayout rather than this view.
        view.layoutParams.height = 0
        view.visibility = View.VISIBLE
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // On the last frame the grid is handed back to WRAP_CONTENT, so it ends at its
                // content's height rather than the computed one.
                gridLayout.layoutParams.height = (if (interpolatedTime == 1f) WRAP_CONTENT else (targtedHeight * interpolatedTime).toInt() + viewShowHeight)
                gridLayout.requestLayout()
            }

            override fun willChangeBounds(): Boolean = true
        }
        val duration = getDuration(view, targtedHeight)

        // The panel and chevron animations start only when getDuration gives zero or more, which a
        // negative height would not.
        if (duration >= 0) {
            animation.duration = duration.toLong()
            gridLayout.startAnimation(animation)
            //To do chevron animation
            chevronView.startAnimation(rotateView(0, 180, duration))
        }

        // The listener is attached to the grid animation, not to the chevron rotation.
        animationListener?.let {
            animation.setAnimationListener(it)
        }
    }

    /**
     * To Collapse the FilterOptions Panel
     *
     * @param parentView - The parent layout
     * @param chevronView - The chevron view
     */
    @JvmStatic
    fun collapse(parentView: View, chevronView: View, gridView: View, showMoreView: View, animationListener: Animation.AnimationListener?) {

        // The start height is taken from the panel's last measure, and the end height is the
        // dim_81 dimension.
        val initialHeight = parentView.measuredHeight
        val minHeight = ApplicationContext.getAppContext().resources.getDimension(R.dimen.dim_81).toInt()
        val animation = object : Animation() {
            override fun applyTransformation(interpolatedTime: Float, t: Transformation) {
                // The last frame hides the grid and the show-more view and gives the panel back
                // its content's height, as the list measures its rows.
                if (interpolatedTime == 1f) {
                    parentView.layoutParams.height = WRAP_CONTENT
                    parentView.visibility = View.VISIBLE
                    gridView.visibility = View.GONE
                    showMoreView.visibility = View.GONE
                } else {
                    // The height shrinks in a straight line: from 500 px toward 200 px, halfway
                    // gives 500 - 150 = 350.
                    parentView.layoutParams.height = initialHeight - ((initialHeight - minHeight) * interpolatedTime).toInt()
                    parentView.requestLayout()
                }
            }

            override fun willChangeBounds(): Boolean = true
        }

        // To set the collapse duration
        val duration = getDuration(parentView, initialHeight - minHeight)
        // As in expand, nothing is started when the height change is negative.
        if (duration >= 0) {
            animation.duration = duration.toLong()
            parentView.startAnimation(animation)
            //To do chevron animation
            chevronView.startAnimation(rotateView(180, 0, duration))
        }

        animationListener?.let {
            animation.setAnimationListener(it)
        }
    }

    /**
     * To rotate the chevron icon
     *
     * @param fromDegree - The scr angle
     * @param toDegree - The Destination angle
     * @param duration - The animation duration
     */
    @JvmStatic
    fun rotateView(fromDegree: Int, toDegree: Int, duration: Int): Animation {
        // Both angles are negated, so 0 to 180 turns the other way from plain degrees, and the
        // turn is about the icon's centre; fillAfter keeps the end angle after the animation
        // stops.
        val rotate = RotateAnimation(-fromDegree.toFloat(), -toDegree.toFloat(), RotateAnimation.RELATIVE_TO_SELF, .5f, RotateAnimation.RELATIVE_TO_SELF, .5f)
        rotate.duration = duration.toLong()
        rotate.fillAfter = true
        return rotate
    }

    /**
     * To get the duration based on the target height
     *
     * @param view - The parent layout
     * @param targtedHeight - The desired height to change/expand
     */
    @JvmStatic
    fun getDuration(view: View, targtedHeight: Int): Int {
        // Pixels become dp at one millisecond per dp, with values under 200 doubled: 150 px at
        // density 1.5 is 100 dp, giving 200 ms, while 600 px at density 2 gives 300 ms.
        var value = (targtedHeight / view.context.resources.displayMetrics.density).toInt()
        if (value < 200) {
            value *= 2
        }
        return value
    }

    @JvmStatic
    fun chevronUpAnim(view: View, chevronView: View) {
        // This measures as expand does but leaves the height alone, so only the chevron moves, for
        // the same time expand would take.
        val parentWidth = (view.parent as? View)?.width ?: 0
        view.measure(View.MeasureSpec.makeMeasureSpec(parentWidth, if (parentWidth > 0) View.MeasureSpec.EXACTLY else View.MeasureSpec.UNSPECIFIED),
                View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED))
        val targtedHeight = view.measuredHeight / 2
        view.visibility = View.VISIBLE
        val duration = getDuration(view, targtedHeight)
        if (duration >= 0) {
            chevronView.startAnimation(rotateView(0, 180, duration))
        }
    }

    @JvmStatic
    fun chevronDownAnim(parentView: View, chevronView: View) {
        // The timing here matches collapse, but no panel height is changed.
        val initialHeight = parentView.measuredHeight
        val minHeight = ApplicationContext.getAppContext().resources.getDimension(R.dimen.dim_81).toInt()
        val duration = getDuration(parentView, initialHeight - minHeight)
        if (duration >= 0) {
            chevronView.startAnimation(rotateView(180, 0, duration))
        }
    }

    @JvmStatic
    fun slideAnimator(start: Int, end: Int, view: View): ValueAnimator {
        val animator = ValueAnimator.ofInt(start, end)
        animator.duration = 800
        // Each frame writes the animated value into the height and reassigns layoutParams so the
        // view lays itself out again.
        animator.addUpdateListener {
            val value = it.animatedValue as Int
            val layoutParams = view.layoutParams
            layoutParams.height = value
            view.layoutParams = layoutParams
        }
        return animator
    }

    @JvmStatic
    fun showDialogWithAnimation(targetViewPopUp: View) {
        // The pop-up starts fully transparent and visible, then fades in while drifting 15 px
        // down.
        targetViewPopUp.alpha = 0f
        targetViewPopUp.visibility = View.VISIBLE
        targetViewPopUp.animate().alpha(1f).setDuration(400L)
        targetViewPopUp.animate().translationY(15f).setDuration(500L)
    }

    @JvmStatic
    fun hideDialogWithAnimation(targetViewPopup: View, closePopupListener: StoreClosePopupListener, isNavigate: Boolean) {
        targetViewPopup.animate().translationY(-15f).setDuration(400L)
        // When the fade ends the pop-up is removed from layout and the callback fires. The
        // listener is then cleared so later animate() calls on this view do not fire it again.
        targetViewPopup.animate().alpha(0f).setDuration(500L).setListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                super.onAnimationEnd(animation)
                targetViewPopup.visibility = View.GONE
                closePopupListener.onPopupClosed(isNavigate)
                targetViewPopup.animate().setListener(null)
            }
        })
    }
}
