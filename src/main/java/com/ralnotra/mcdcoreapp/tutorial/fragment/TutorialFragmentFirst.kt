/*
 * A tutorial page that inflates the new-user layout, sets its header text, loads card images by
 * drawable name, and loops three deal cards through a chain of view animations. startAnimations
 * plays the first step, with the all-deals and fries cards moving left. End listeners on
 * fries-left, McCafe-up and McCafe-down each start the next pair, so the steps run left, up, down
 * and then left again. The shared expanded flag, set through pauseAnimation, stops a listener from
 * starting its next step. Resuming reloads images and visibility and restarts from the first step.
 */
package com.ralnotra.mcdcoreapp.tutorial.fragment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.widget.ImageView

import androidx.core.view.ViewCompat

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.interfaces.TutorialActivityCallback
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.view.HomePaginationLinearLayout
import com.ralnotra.mcdcoreapp.tutorial.util.TutorialAnimation
import com.ralnotra.mcdcoreapp.tutorial.util.TutorialUtil
import com.ralnotra.mcduikit.widget.McDTextView

open class TutorialFragmentFirst : com.ralnotra.mcdcoreapp.tutorial.fragment.TutorialBaseFragment() {

    /**
     * These are lateinit and are assigned only in initializeViews, so reading one before
     * onCreateView has run throws UninitializedPropertyAccessException.
     */
    lateinit var backgroundView: ImageView
    lateinit var allDealsCard: ImageView
    lateinit var friesDealCard: ImageView
    lateinit var mccafeDealCard: ImageView
    lateinit var background: ImageView
    lateinit var cardPagination: HomePaginationLinearLayout
    lateinit var headerNavigation: ImageView

    /**
     * One instance is created per onCreateView. Inside each listener the callback parameter is
     * also named animation and shadows this field, which is why the listeners reach the field
     * through this@TutorialFragmentFirst.
     */
    lateinit var animation: TutorialAnimation

    companion object {
        private val TAG = com.ralnotra.mcdcoreapp.tutorial.fragment.TutorialFragmentFirst::class.java.simpleName
    }

    /**
     * Joins header and subheader with one space after trimming characters up to ' ' (spaces and
     * control characters) from both ends of each. For example, " Welcome " and "Scroll\n" give
     * "Welcome Scroll". Returns "" when the header view, the subheader view or either text is
     * null.
     */
    override fun getContentDescriptionForPage(): String {
        return mHeaderTextView?.let {
            if (mSubHeader != null && mHeaderTextView?.text != null && mSubHeader?.text != null) {
                mHeaderTextView?.text.toString().trim { it <= ' ' } + " " + mSubHeader?.text.toString().trim { it <= ' ' }
            } else {
                ""
            }

        } ?: ""
    }

    /**
     * setPhoneDisplayImages runs first so the cards are back in their starting visibility (McCafe
     * hidden, the other two shown) before the first step plays again.
     */
    override fun resumeAnimation() {
        setPhoneDisplayImages()
        startAnimations()
    }

    override fun cancelAllAnimations() {
        allDealsCard.clearAnimation()
        friesDealCard.clearAnimation()
        mccafeDealCard.clearAnimation()
        animation.cancelAnimation()
    }

    override fun onExpanded() = pauseAnimation(true)

    override fun onCollapsed() = pauseAnimation(false)

    /**
     * true cancels and then sets expanded, so no listener chains a new step. false restarts the
     * cycle before clearing expanded. Every restarted step has a 1500 ms start offset, so its end
     * listener cannot fire before this method returns on the UI thread.
     */
    override fun pauseAnimation(mPauseAnimation: Boolean) {
        if (mPauseAnimation) {
            cancelAllAnimations()
            expanded = true
        } else {
            resumeAnimation()
            expanded = false
        }
    }

    /**
     * The order matters: pageView must be inflated before initializeViews, and the views must
     * exist before text and images are set. With accessibility settings enabled, neither the
     * long-click listener nor the animations start, and the cards stay in their initial static
     * state.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        pageView = inflater.inflate(R.layout.fragment_tutorial_new_user, container, false)
        animation = TutorialAnimation()
        initializeViews()
        setMessaging()
        setPhoneDisplayImages()
        if (!AccessibilityUtil.isAccessibilitySettingsEnabled()) {
            setLongClickListener()
            startAnimations()
        }
        return pageView
    }

    /**
     * Does nothing when pageView is null, which leaves the lateinit fields unset. The !! throws if
     * the layout has no tutorial_header.
     */
    fun initializeViews() {
        pageView?.let {
            mHeaderTextView = it.findViewById<McDTextView>(R.id.tutorial_header)
            mSubHeader = it.findViewById<McDTextView>(R.id.tutorial_sub_header)
            backgroundView = it.findViewById(R.id.tutorial_view_background)
            allDealsCard = it.findViewById(R.id.tutorial_deal_card_all)
            friesDealCard = it.findViewById(R.id.tutorial_deal_card_fries)
            mccafeDealCard = it.findViewById(R.id.tutorial_deal_card_mccafe)
            background = it.findViewById(R.id.tutorial_bg)
            cardPagination = it.findViewById(R.id.card_pagination)
            headerNavigation = it.findViewById(R.id.tutorial_header_navigation)

            ViewCompat.setAccessibilityHeading(mHeaderTextView!!, true)
        }
    }

    /**
     * Only the fries-left animation carries a listener in this step. Its partner, all-deals-left,
     * is assumed to finish with it.
     */
    fun setFriedDealLeftAnimation() {
        animation.getFryDealLeft().setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }

            // Once the fries card has slid left, bring in the McCafe card
            override fun onAnimationEnd(animation: Animation) {
                if (!expanded) {
                    allDealsCard.visibility = View.INVISIBLE
                    // Each step sets a 1500 ms start offset again before starting, which gives the
                    // pause between card moves.
                    this@TutorialFragmentFirst.animation.getMcCafeCardUp().setStartOffset(1500)
                    this@TutorialFragmentFirst.animation.getDealCardUp().setStartOffset(1500)
                    mccafeDealCard.visibility = View.VISIBLE
                    friesDealCard.startAnimation(this@TutorialFragmentFirst.animation.getDealCardUp())
                    mccafeDealCard.startAnimation(this@TutorialFragmentFirst.animation.getMcCafeCardUp())
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }
        })
    }

    /**
     * Starting fry-left again fires the listener from setFriedDealLeftAnimation, which closes the
     * loop.
     */
    fun setMccafeCardDownAnimation() {
        animation.getMccafeCardDown().setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }

            // Once the McCafe card has gone down, restart the cycle with the deals and fries cards
            override fun onAnimationEnd(animation: Animation) {
                if (!expanded) {
                    mccafeDealCard.visibility = View.INVISIBLE
                    this@TutorialFragmentFirst.animation.getAllDealsCardLeft().startOffset = 1500
                    this@TutorialFragmentFirst.animation.getFryDealLeft().startOffset = 1500
                    friesDealCard.visibility = View.VISIBLE
                    allDealsCard.startAnimation(this@TutorialFragmentFirst.animation.getAllDealsCardLeft())
                    friesDealCard.startAnimation(this@TutorialFragmentFirst.animation.getFryDealLeft())
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }
        })
    }

    /**
     * Hides the fries card and shows all-deals again, then moves all-deals and McCafe down. The
     * McCafe-down end then starts the left step.
     */
    fun setMccafeCardUpAnimation() {
        animation.getMcCafeCardUp().setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }

            // Once the McCafe card is up, move the deals card back down over it
            override fun onAnimationEnd(animation: Animation) {
                if (!expanded) {
                    friesDealCard.visibility = View.INVISIBLE
                    this@TutorialFragmentFirst.animation.getMccafeCardDown().setStartOffset(1500)
                    this@TutorialFragmentFirst.animation.getAllDealsDown().setStartOffset(1500)
                    allDealsCard.visibility = View.VISIBLE
                    allDealsCard.startAnimation(this@TutorialFragmentFirst.animation.getAllDealsDown())
                    mccafeDealCard.startAnimation(this@TutorialFragmentFirst.animation.getMccafeCardDown())
                }
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug(TAG, "Un-used Method")
            }
        })
    }

    /**
     * The !! calls throw unless initializeViews has assigned both text views. The activity is told
     * this page was shown only if it implements TutorialActivityCallback.
     */
    fun setMessaging() {

        mHeaderTextView!!.setText(R.string.tutorial_header_bold)

        mSubHeader!!.setText(R.string.tutorial_body_scroll)

        if (lifecycleActivity is TutorialActivityCallback) {
            var callback: TutorialActivityCallback = lifecycleActivity as TutorialActivityCallback
            callback.setFirstPageShown(true)
        }
    }

    /**
     * Besides images, this resets the pagination to 3 pages at index 0. The content description is
     * built from position 1 of 3, then a newline and the tutorial instructions.
     */
    fun setPhoneDisplayImages() {
        TutorialUtil.loadResizeImage(backgroundView, "tutorial_deals_home")
        TutorialUtil.loadResizeImage(background, "tutorial_bg")
        val drawableId: Int = TutorialUtil.getDrawableIdentifierByString("tutorial_nav_header")
        headerNavigation.setBackgroundResource(drawableId)
        TutorialUtil.loadResizeImage(allDealsCard, "tutorial_get_deals_card")
        TutorialUtil.loadResizeImage(friesDealCard, "tutorial_deal_fries")
        TutorialUtil.loadResizeImage(mccafeDealCard, "tutorial_deals_mccafe")
        mccafeDealCard.visibility = View.INVISIBLE
        allDealsCard.visibility = View.VISIBLE
        friesDealCard.visibility = View.VISIBLE
        cardPagination.setPageCount(3)
        cardPagination.setPage(0)
        cardPagination.contentDescription = getString(R.string.acs_showing_item_position, 1, 3) + "\n" + getString(R.string.acs_instruction_for_tutorials)

    }

    /**
     * setupAnimation runs before any getter is used, and every restart runs it again. The
     * listeners are attached after the first animations start, which still works because the first
     * end comes only after the 1500 ms offset and the animation's duration.
     */
    fun startAnimations() {
        animation.setupAnimation()
        animation.getAllDealsCardLeft().setStartOffset(1500)
        animation.getFryDealLeft().setStartOffset(1500)
        allDealsCard.startAnimation(animation.getAllDealsCardLeft())
        friesDealCard.startAnimation(animation.getFryDealLeft())
        setFriedDealLeftAnimation()
        setMccafeCardUpAnimation()
        setMccafeCardDownAnimation()
    }
}
