/*
 * Plays a reorder animation that carries an image from a start position toward a bag image, along
 * one of two paths chosen by mNewArcAnimationEnabled. The arc path runs McdArcAnimator with a
 * parallel fade, then shows the bottom bag after a 300 ms timer. The legacy path chains three view
 * animations: zoom and rotate to screen center, shrink toward the target, then bounce the target
 * and notify the listener. startAnimationToCenter computes the screen sizes and offsets that the
 * later stages read. The activity's product-animating flag is set true at the start and set false
 * when either path finishes.
 */
package com.ralnotra.order.util

import android.animation.Animator
import android.app.Activity
import android.util.DisplayMetrics
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationSet
import android.view.animation.CycleInterpolator
import android.view.animation.DecelerateInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.widget.ImageView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.order.listener.ReorderAnimationListener

import java.util.Timer
import java.util.TimerTask

/**
 * Both position arrays are read at index 0 as x and index 1 as y, so each needs at least two
 * elements; mScaleOutImagePosition is where the moving image starts and mScaleInImagePositions is
 * the target.
 */
class ReorderAnimation(private val mActivity: Activity,
                       private val mScaleToImage: ImageView,
                       private val mImageToZoomInZoomOut: ImageView,
                       private val mReorderAnimationListener: ReorderAnimationListener?,
                       private val mScaleOutImagePosition: IntArray,
                       private val mScaleInImagePositions: IntArray,
                       private val mNewArcAnimationEnabled: Boolean) {

    private val mDisplayMetrics: DisplayMetrics = DisplayMetrics()
    /**
     * The arc path stores the full screen size in these two fields, but the legacy path stores
     * half of it, the screen center.
     */
    private var mScreenWidth: Int = 0
    private var mScreenHeight: Int = 0
    private var mToXPositionDelta: Int = 0
    private var mToYPositionDelta: Int = 0
    /**
     * For example, a 1080 px wide screen gives a center of 540; with start x 100 and view width
     * 80, mPositionX is 540 - 100 - 80 = 360.
     */
    private var mPositionX: Int = 0
    private var mPositionY: Int = 0
    private var mBagCountBeforeReorder: Int = 0
    private var mIsFromRecentOrder: Boolean = false

    /**
     * View sizes are read here, so the image must already be laid out; before layout getWidth and
     * getHeight return 0.
     */
    fun startAnimationToCenter() {
        if (mActivity is McDBaseActivity) {
            mActivity.setProductAnimating(true)
        }
        if (mNewArcAnimationEnabled) {
            mScreenHeight = AppCoreUtilsExtended.getScreenHeight(mActivity)
            mScreenWidth = AppCoreUtilsExtended.getScreenWidth(mActivity)
            executeNewArcAnimation()
        } else {
            mActivity.getWindowManager().getDefaultDisplay().getMetrics(mDisplayMetrics)
            mScreenWidth = mDisplayMetrics.widthPixels / 2
            mScreenHeight = mDisplayMetrics.heightPixels / 2
            mPositionX = mScreenWidth - mScaleOutImagePosition[0] - mImageToZoomInZoomOut.getWidth()
            mPositionY = mScreenHeight - mScaleOutImagePosition[1] - mImageToZoomInZoomOut.getHeight()
            // The delta is target minus start, for example 900 - 100 = 800; the second stage uses
            // it as the end of its translation, relative to the view's own layout position.
            mToXPositionDelta = mScaleInImagePositions[0] - mScaleOutImagePosition[0]
            mToYPositionDelta = mScaleInImagePositions[1] - mScaleOutImagePosition[1]
            animateToCenterOfScreen()
        }
    }

    private fun animateToCenterOfScreen() {
        mImageToZoomInZoomOut.setVisibility(View.VISIBLE)
        // The AnimationSet shares its interpolator. fillAfter keeps the end state (scale 2, moved
        // to center) on screen so the next stage appears to continue from it.
        val aSet = AnimationSet(true)
        val aScale = ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val animPosition = TranslateAnimation(0f, mPositionX.toFloat(), 0f, mPositionY.toFloat())
        // With this constructor the pivot is an absolute pixel point, 0.5 px from the view's
        // top-left corner.
        val animRotation = RotateAnimation(0f, ROTATE_BY, 0.5f, 0.5f)
        aSet.setFillAfter(true)
        aSet!!.setDuration(300)
        aSet!!.setInterpolator(AccelerateInterpolator())
        aSet.addAnimation(aScale)
        aSet.addAnimation(animRotation)
        aSet.addAnimation(animPosition)
        aSet.setAnimationListener(object: Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation?) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation?) {
                // Each stage starts the next from its end callback, so the stages run strictly in
                // sequence.
                animateViewToOtherSide()
            }

            override fun onAnimationRepeat(animation: Animation?) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }
        })
        mImageToZoomInZoomOut.startAnimation(aSet)
    }

    private fun animateViewToOtherSide() {
        val aSet = AnimationSet(true)
        // The values start at scale 2, ROTATE_BY and mPositionX/Y so that this stage begins
        // exactly where the first one stopped. It then shrinks to 0 while moving by the target
        // delta.
        val aScale = ScaleAnimation(2f, 0f, 2f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        val animRotation = RotateAnimation(ROTATE_BY, ROTATE_TO, 0.5f, 0.5f)
        mScaleToImage.setVisibility(View.VISIBLE)
        val animPosition = TranslateAnimation(mPositionX.toFloat(), mToXPositionDelta.toFloat(), mPositionY.toFloat(), mToYPositionDelta.toFloat())

        aSet.setFillAfter(true)
        aSet.setDuration(400)
        aSet.addAnimation(aScale)
        aSet.addAnimation(animRotation)
        aSet.addAnimation(animPosition)
        aSet.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                mImageToZoomInZoomOut.setVisibility(View.GONE)
                bounceBasket()
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }
        })

        mImageToZoomInZoomOut.startAnimation(aSet)
    }

    private fun bounceBasket() {
        val aScale = ScaleAnimation(1f, 2f, 1f, 2f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
        // CycleInterpolator(1) follows one sine period, so the scale goes 1, 2, 1, 0 and back to 1
        // over 500 ms. It ends at normal size without fillAfter.
        aScale.interpolator = CycleInterpolator(1f)
        aScale.duration = 500
        aScale.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                // The listener is optional. The animating flag is cleared only after the listener
                // has been notified.
                if (mReorderAnimationListener != null) {
                    mReorderAnimationListener.onReorderAnimationEnd()
                }
                if (mActivity is McDBaseActivity) {
                    mActivity.setProductAnimating(false)
                }
             }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug("Reorder Animation", "Un-used Method")
            }
        })

        mScaleToImage.startAnimation(aScale)
    }

    /////NEW ARC ANIMATION////

    private fun executeNewArcAnimation() {
        val arcAngle: Float = 45.0f
        // The end point is 43 dp from the right edge and 160 dp above the bottom, in full-screen
        // pixels. The start x is shifted 25 dp right of the source image.
        val endX: Int = mScreenWidth - AppCoreUtilsExtended.dPToPixels(43f)
        val endY: Int = mScreenHeight - AppCoreUtilsExtended.dPToPixels(160f)
        val objectAnimator: McdArcAnimator = McdArcAnimator.createArcAnimator(mImageToZoomInZoomOut,
                mScaleOutImagePosition[0] + AppCoreUtilsExtended.dPToPixels(25f), mScaleOutImagePosition[1], endX, endY, arcAngle)
        objectAnimator.setDuration(600)
        objectAnimator.interpolator = DecelerateInterpolator()
        objectAnimator.addListener(object : Animator.AnimatorListener{
            override fun onAnimationStart(animation: Animator?) {
            }

            // Only the animating flag is cleared on this path; mReorderAnimationListener is not
            // called.
            override fun onAnimationEnd(animation: Animator?) {
                mImageToZoomInZoomOut.setVisibility(View.GONE)
                if (mActivity is McDBaseActivity) {
                    (mActivity as McDBaseActivity).setProductAnimating(false);
                }
            }

            override fun onAnimationCancel(animation: Animator?) {
            }

            override fun onAnimationRepeat(animation: Animator?) {
            }
        })
        objectAnimator.start()
        // The fade runs in parallel with the arc and has the same 600 ms duration, so the image is
        // fully faded when the arc ends.
        val fadeAnim: AlphaAnimation = AlphaAnimation(1f, 0f)
        fadeAnim.setDuration(600)
        mImageToZoomInZoomOut.startAnimation(fadeAnim)
        // The task fires once after 300 ms on the timer's own thread and cancels the timer to end
        // that thread. The bag update is then posted to the UI thread. The cast is unchecked, so
        // this path needs mActivity to be a McDBaseActivity.
        val timer = Timer()
        timer.schedule(object : TimerTask() {
            override fun run() {
                timer.cancel()
                // runs after a 300 ms delay; the bag update must happen on the UI thread
                mActivity.runOnUiThread(object : Runnable {
                    override fun run() {
                        (mActivity as McDBaseActivity).showBottomBag(mBagCountBeforeReorder)
                    }
                })

            }
        }, 300)
    }

    /**
     * This value is read only by the arc path's delayed task, so it must be set before the 300 ms
     * delay ends, ideally before startAnimationToCenter.
     */
    fun setBagCounterBeforeReorder(mBagCountBeforeReorder: Int) {
        this.mBagCountBeforeReorder = mBagCountBeforeReorder
    }

    fun setIsFromRecentOrder(mIsFromRecentOrder: Boolean) {
        this.mIsFromRecentOrder = mIsFromRecentOrder
    }

    companion object {
        /**
         * These convert radians to degrees: -0.1 rad is about -5.73 degrees and 0.3 rad is about
         * 17.19 degrees, the rotation ends of the two legacy stages.
         */
        private val ROTATE_BY = Math.toDegrees(-0.1).toFloat()
        private val ROTATE_TO = Math.toDegrees(0.3).toFloat()
    }
}
