/*
 * Builds six Android AnimationSets for the tutorial card transitions and hands them out through
 * getters that return the same instance on every call. Each set stays empty until setupAnimation
 * runs, so it must be called before any set is started. It fills the sets once, sizing the
 * horizontal moves from X_OFFSET and the vertical ones from the screen height. cancelAnimation
 * stops and rewinds all six sets so they can be started again without being rebuilt.
 */
package com.ralnotra.mcdcoreapp.tutorial.util

import android.view.animation.Animation
import android.view.animation.AnimationSet

import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended

class TutorialAnimation {
    @JvmField
    var mHasInitializedAnimations: Boolean = false
    @JvmField
    var mAllDealsCardLeftAnim = AnimationSet(true)
    @JvmField
    var mFryDealLeftAnim = AnimationSet(true)
    @JvmField
    var mMcCafeCardUpAnim = AnimationSet(true)
    @JvmField
    var mDealCardUpAnim = AnimationSet(true)
    @JvmField
    var mAllDealsDownAnim = AnimationSet(true)
    @JvmField
    var mMcCafeCardDownAnim = AnimationSet(true)
    /**
     * Builds the card transition animations; only runs once per instance
     */
    fun setupAnimation() {
        if (!mHasInitializedAnimations) {
            // Every rotation in this method passes the same RELATIVE_TO_SELF 0.5f pairs; only the
            // two angles differ from card to card.
            val allDealsCardRotation = TutorialUtil.getRotationAnimation(0f, -75f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mAllDealsCardLeftAnim.addAnimation(allDealsCardRotation)
            mAllDealsCardLeftAnim.addAnimation(TutorialUtil.getSlideAnimation(0f, -X_OFFSET.toFloat(), 0f, 0f))

            val fryDealRotation = TutorialUtil.getRotationAnimation(75f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mFryDealLeftAnim.addAnimation(fryDealRotation)
            // Mirrors the all-deals set: here the offset and the 75 degree angle are passed as the
            // first value instead of the second.
            mFryDealLeftAnim.addAnimation(TutorialUtil.getSlideAnimation(X_OFFSET.toFloat(), 0f, 0f, 0f))

            // Screen height is fetched anew on each of the four calls, so these moves use the
            // height seen when setup runs, not when the set starts.
            val mcCafeTranslate = TutorialUtil.getSlideAnimation(0f, 0f, AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()).toFloat(), 0f)
            mMcCafeCardUpAnim.addAnimation(mcCafeTranslate)

            val dealCardRotation = TutorialUtil.getRotationAnimation(0f, 45f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mDealCardUpAnim.addAnimation(dealCardRotation)
            mDealCardUpAnim.addAnimation(TutorialUtil.getSlideAnimation(0f, 0f, 0f, -AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()).toFloat()))

            val mccafeTranslate = TutorialUtil.getSlideAnimation(0f, 0f, 0f, AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()).toFloat())
            mMcCafeCardDownAnim.addAnimation(mccafeTranslate)

            val allDealsCardRotationLeftDown = TutorialUtil.getRotationAnimation(45f, 0f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f)
            mAllDealsDownAnim.addAnimation(allDealsCardRotationLeftDown)
            mAllDealsDownAnim.addAnimation(TutorialUtil.getSlideAnimation(0f, 0f, -AppCoreUtilsExtended.getScreenHeight(ApplicationContext.getAppContext()).toFloat(), 0f))
            mHasInitializedAnimations = true
        }
    }

    fun getAllDealsCardLeft() : AnimationSet {
        return mAllDealsCardLeftAnim
    }

    fun getFryDealLeft() : AnimationSet {
        return mFryDealLeftAnim
    }

    fun getMcCafeCardUp() : AnimationSet {
        return mMcCafeCardUpAnim
    }

    fun getDealCardUp() : AnimationSet {
        return mDealCardUpAnim
    }

    fun getAllDealsDown() : AnimationSet {
        return mAllDealsDownAnim
    }

    fun getMccafeCardDown() : AnimationSet {
        return mMcCafeCardDownAnim
    }

    /**
     * Cancels and resets all card animations
     */
    fun cancelAnimation() {
        mAllDealsDownAnim.cancel()
        mAllDealsCardLeftAnim.cancel()
        mFryDealLeftAnim.cancel()
        mMcCafeCardUpAnim.cancel()
        mMcCafeCardDownAnim.cancel()
        mDealCardUpAnim.cancel()
        // reset follows cancel to rewind each set's timing state, so a view can start the same set
        // again.
        mAllDealsDownAnim.reset()
        mAllDealsCardLeftAnim.reset()
        mFryDealLeftAnim.reset()
        mMcCafeCardUpAnim.reset()
        mMcCafeCardDownAnim.reset()
        mDealCardUpAnim.reset()
    }

    companion object {
        /**
         * Computed once for the class; with a 1080 px wide screen, 1080 * 1.2 = 1296.0, which
         * truncates to 1296.
         */
        @JvmField
        val X_OFFSET = (AppCoreUtilsExtended.getScreenWidth().toDouble() * 1.2).toInt()
    }
}
