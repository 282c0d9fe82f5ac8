/*
 * Base fragment for home dashboard sections: it styles a section's title row, fades a section out
 * and back in when its data changes or hides it for good, and runs a shimmer loading skeleton that
 * ends on a timeout or on request, swapping in a loyalty error card. onViewCreated must run first,
 * since it creates the handler, reads the timeout and fetches the view model that later calls rely
 * on. Fades act on currentSectionView, and each fade's end drives the next step and then a spoken
 * accessibility update. The shimmer state is shared through shimmerLayouts, shimmerStopPending and
 * sourceTag, and "FROM_LOYALTY" switches the underline, timer and removal animation.
 */
package com.ralnotra.homedashboard.fragment

import android.graphics.Color
import android.graphics.Paint
import android.os.Bundle
import android.os.Handler
import android.view.View
import android.view.animation.AlphaAnimation
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.widget.ImageView

import androidx.cardview.widget.CardView
import androidx.core.content.ContextCompat
import androidx.lifecycle.ViewModelProviders

import com.facebook.shimmer.ShimmerFrameLayout
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.homedashboard.R
import com.ralnotra.homedashboard.util.HomeDashboardHelper
import com.ralnotra.homedashboard.viewmodel.HomeDashboardViewModel
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.fragment.McDBaseFragment
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcduikit.widget.McDTextView

/**
 * Subclasses supply the section name for the spoken update and may override the open hooks, such
 * as postOldDataAnimationEnd and onShimmerTimerStop, to change what each step does.
 */
abstract class McdHomeBaseFragment : McDBaseFragment() {
    var rootView: View? = null
    var iconView: View? = null
    var mFullView: McDTextView? = null
    var mTitle: McDTextView? = null
    var shimmerHandler: Handler? = null
    /**
     * Kept so cancelShimmerTimer can remove the posted timeout; each startShimmerTimer call
     * overwrites it, so only the latest task can be cancelled.
     */
    var shimmerTimerTask: Runnable? = null
    var shimmerTimeoutMillis: Long = 0
    /**
     * Shimmer show and removal act only when both loyalty views are non-null, and they swap the
     * two views' visibility.
     */
    var loyaltyContentView: View? = null
    var loyaltyErrorView: View? = null
    var reservedFlag = false
    /**
     * Every layout registered here is started and stopped as a group.
     */
    var shimmerLayouts: ArrayList<ShimmerFrameLayout> = ArrayList()
    var sourceTag = ""
    /** The section shows its loading shimmer first (the dashboard passes TO_SHOW_SHIMMER): a stop is then pending. */
    var toShowShimmer: Boolean by this::shimmerStopPending
    /**
     * Inserted into the acs_hompage_updated_section string for the spoken update.
     */
    abstract fun getAccessibilitySectionName(): String?
    var sectionAnimated: Boolean = false
    /**
     * Target of both fades; removeSection sets it to rootView and showShimmer to
     * loyaltyContentView.
     */
    var currentSectionView: View? = null

    /**
     * Gate for removeShimmer, cleared there; startShimmeringViews sets it only for the
     * FROM_LOYALTY source, otherwise it must be set here or through toShowShimmer.
     */
    var shimmerStopPending: Boolean = false
    /**
     * Assigned in onViewCreated, so addSection or setCarouselIndex before that throws
     * UninitializedPropertyAccessException.
     */
    lateinit var viewModel: HomeDashboardViewModel

    /**
     * Method to set title textview and arrow
     *
     * @param title:        section title
     * @param fullView:     full view text
     * @param viewFullIcon: arrow icon
     */
    open fun setTitleLayoutContent(title: McDTextView?, fullView: McDTextView?, viewFullIcon: View?) {
        this.mTitle = title
        this.mFullView = fullView
        this.iconView = viewFullIcon
        // The underline is added only if sourceTag is already "FROM_LOYALTY" when this runs; OR
        // keeps the existing paint flags.
        mFullView?.run {
            if ("FROM_LOYALTY" == sourceTag) {
                mFullView?.setPaintFlags(mFullView?.getPaintFlags()?.or(Paint.UNDERLINE_TEXT_FLAG)!!)
            }
        }

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        rootView = view
        shimmerHandler = Handler()
        shimmerTimeoutMillis = HomeDashboardHelper.getSkeletonTimeOutInMilli()
        // Scoped to the activity, so every section fragment in the same activity shares one view
        // model.
        viewModel = ViewModelProviders.of(lifecycleActivity).get(HomeDashboardViewModel::class.java)
    }

    /**
     * Helper method to remove the section by fading it out.
     */
    open fun removeSection() {
        // Fades the whole root out, then setNewData hides it with GONE and announces.
        currentSectionView = rootView
        animateAndRefreshData(true)
    }

    /**
     * Helper method to add given section
     * @param sectionName: Name of section
     */
    open fun addSection(sectionName: String?) {
        // With animation allowed and accessibility on, the announcement waits 350 ms; the section
        // name is then set on the view model's section change value.
        if (!HomeDashboardHelper.isNotAllowHomeSectionAnimation() && AccessibilityUtil.isAccessibilityEnabled()) {
            Handler().postDelayed({ sendAccessibilitySay() }, 350)
        }
        viewModel.getSectionChangeData().value = sectionName
    }

    /**
     * Helper method to set carousel index by section
     * @param carouselIndex: index to set
     * @param position: Section position
     */
    open fun setCarouselIndex(carouselIndex: Int, position: Int) {
        // Positions other than 1 or 2 are ignored, so position 3 changes nothing.
        if (1 == position) {
            viewModel.getFirstSectionCarouselIndex().value = carouselIndex
        } else if (2 == position) {
            viewModel.getSecondSectionCarouselIndex().value = carouselIndex
        }
    }

    /**
     * Method to set title color and arrow
     *
     * @param hexColor:    color resource for text
     * @param arrowWhite:  arrow icon to set based on color
     */
    open fun setTitleColorAndIcon(hexColor: Int, arrowWhite: Int) {
        // hexColor is resolved as a color resource id, not used as a raw color.
        val color = resources.getColor(hexColor)
        mTitle?.setTextColor(color)
        mFullView?.setTextColor(color)
        iconView?.let {
            // Requires the icon view to be an ImageView, or the cast throws.
            val arrowView = iconView as ImageView
            arrowView.setImageResource(arrowWhite)
        }
    }

    open fun addShimerAnimations(mShimmerView: View) {
        // Lookups that return null are dropped by addViewForShimmerAnimation, so a layout lacking
        // some of these ids still works.
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewEight))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewNine))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewTen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewEleven))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewTwelve))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewThirteen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewFourteen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewFifteen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewSixteen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewSeventeen))
        addViewForShimmerAnimation(mShimmerView.findViewById(R.id.viewEighteen))
    }

    open fun animateAndRefreshData() {
        animateAndRefreshData(false)
    }

    /**
     * Fades from opaque to transparent over 600 ms; the end callback hands off to setNewData.
     */
    open fun animateAndRefreshData(isRemoval: Boolean) {
        val animation = AlphaAnimation(1.0f, 0.0f)
        animation.duration = 600
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug("", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                setNewData(isRemoval)
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug("", "Un-used Method")
            }
        })
        // With no current section view nothing happens, not even the data step.
        if (null != currentSectionView) {
            // When section animation is disallowed the data step runs at once and both fades are
            // skipped.
            if (HomeDashboardHelper.isNotAllowHomeSectionAnimation()) {
                setNewData(isRemoval)
            } else {
                currentSectionView?.startAnimation(animation)
            }
        }
    }

    private fun setNewData(isRemoval: Boolean) {
        // A refresh goes to the postOldDataAnimationEnd hook; a removal hides the view and
        // announces.
        if (!isRemoval) {
            postOldDataAnimationEnd()
        } else {
            // Reached only after animateAndRefreshData's null check on currentSectionView.
            currentSectionView!!.visibility = View.GONE
            sendAccessibilitySay()
        }
    }

    fun trackLoyaltyBeacon(textMsg: String, apiException: Boolean) {
        // Only the no-data case is tracked; API exceptions are not reported here.
        if (!apiException) {
            AnalyticsHelper.peekInstance().trackErrorWithAlert("none", textMsg, "Back-End")
        }
    }

    fun startShimmerTimer() {
        shimmerTimerTask = Runnable { runShimmerStopOnUi() }
        // Needs the handler from onViewCreated; fires onShimmerTimerStop after
        // shimmerTimeoutMillis.
        shimmerHandler!!.postDelayed(shimmerTimerTask, shimmerTimeoutMillis)
    }

    fun runShimmerStopOnUi() {
        // Skipped once the fragment has no activity; runOnUiThread runs at once when already on
        // the UI thread.
        if (lifecycleActivity != null) {
            lifecycleActivity.runOnUiThread { onShimmerTimerStop() }
        }
    }

    open fun onShimmerTimerStop() {
        removeShimmer()
    }

    fun cancelShimmerTimer() {
        if (shimmerHandler != null && shimmerTimerTask != null) {
            shimmerHandler?.removeCallbacks(shimmerTimerTask)
        }
    }

    fun fadeInNewData() {
        // The reverse fade, 0 to 1 over 600 ms, announcing the update when it ends.
        val animation = AlphaAnimation(0.0f, 1.0f)
        animation.duration = 600
        animation.setAnimationListener(object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                McDLog.debug("", "Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                sendAccessibilitySay()
            }

            override fun onAnimationRepeat(animation: Animation) {
                McDLog.debug("", "Un-used Method")
            }
        })
        currentSectionView?.startAnimation(animation)
    }

    private fun sendAccessibilitySay() {
        // getString needs an attached fragment, hence the checks on activity, view and fragment
        // manager.
        if (isFragmentActive() && view != null && !lifecycleActivity.supportFragmentManager.isDestroyed) {
            val message = getString(R.string.acs_hompage_updated_section, getAccessibilitySectionName())
            // With animation disallowed, speech happens only after removeShimmer has marked the
            // section animated.
            if (!HomeDashboardHelper.isNotAllowHomeSectionAnimation() || sectionAnimated) {
                HomeDashboardHelper.sendAccessibilitySay(message)
            }
        }
    }

    open fun addViewForShimmerAnimation(viewToAnimate: ShimmerFrameLayout?) {
        if (ListUtils.isEmpty(shimmerLayouts)) {
            shimmerLayouts = ArrayList<ShimmerFrameLayout>()
        }
        // Null views are skipped, so missing ids add nothing.
        if (null != viewToAnimate) {
            shimmerLayouts.add(viewToAnimate)
        }
    }

    open fun postOldDataAnimationEnd() {
        fadeInNewData()
    }

    open fun showShimmer() {
        // Shows the content view, points the fades at it and starts the skeleton.
        if (loyaltyContentView != null && loyaltyErrorView != null) {
            loyaltyErrorView?.visibility = View.GONE
            loyaltyContentView?.visibility = View.VISIBLE
            currentSectionView = loyaltyContentView
            startShimmeringViews()
        }

    }

    fun startShimmeringViews() {
        if (!ListUtils.isEmpty(shimmerLayouts)) {
            for (shimmer in shimmerLayouts) {
                shimmer?.startShimmer()
            }
        }
        // Other sources stop the shimmer after the timeout; FROM_LOYALTY waits for an explicit
        // removeShimmer call.
        if ("FROM_LOYALTY" != sourceTag) {
            startShimmerTimer()
        } else {
            shimmerStopPending = true
        }
    }

    /**
     * apiException true gives the refresh state (elevated white card, refresh link and text
     * shown); false gives the no-data state (flat chip-colored card, retry icon and text shown).
     * Returns the refresh view for the caller's click handling.
     */
    open fun initLoyaltyErrorCardView(apiException: Boolean, parentView: CardView): McDTextView {
        parentView.visibility = View.VISIBLE
        setParentCard(parentView, apiException)
        val loyaltyRefresh = parentView.findViewById<McDTextView>(R.id.refresh)
        // The chosen template is formatted with loyalty_no_data_deals as its argument, and the
        // result fills both texts and the content description.
        val message = String.format(if (apiException) getString(R.string.loyalty_error_msg) else getString(R.string.loyalty_no_data_card_message),
                getString(R.string.loyalty_no_data_deals))
        trackLoyaltyBeacon(message, apiException)
        val mTxtRetryLater = parentView.findViewById<McDTextView>(R.id.text_retry_later)
        val mTxtRefresh = parentView.findViewById<McDTextView>(R.id.text_refresh)
        mTxtRetryLater.text = message
        mTxtRefresh.text = message
        parentView.contentDescription = message
        // Needs loyaltyContentView set; accessibility focus moves to the card only if it was on
        // the content view.
        if (loyaltyContentView!!.isAccessibilityFocused) {
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(parentView, "")
        }
        loyaltyRefresh.visibility = if (apiException) View.VISIBLE else View.GONE
        mTxtRefresh.visibility = if (apiException) View.VISIBLE else View.GONE
        parentView.findViewById<View>(R.id.icon_retry_later).visibility = if (apiException) View.GONE else View.VISIBLE
        mTxtRetryLater.visibility = if (apiException) View.GONE else View.VISIBLE
        return loyaltyRefresh
    }

    fun setParentCard(parentView: CardView, apiException: Boolean) {
        if (apiException) {
            parentView.useCompatPadding = true
            parentView.cardElevation = resources.getDimension(R.dimen.dim_2)
            parentView.setCardBackgroundColor(Color.WHITE)
        } else {
            parentView.useCompatPadding = false
            parentView.cardElevation = resources.getDimension(R.dimen.dim_0)
            parentView.setCardBackgroundColor(ContextCompat.getColor(parentView.context, R.color.chip_background_color))
        }
    }

    /*SetContentDescription*/
    open fun setMcdTextViewContentDescription(viewButton: McDTextView) {
        // Text "Refresh" becomes "Refresh button".
        viewButton.contentDescription = viewButton.text.toString() + " button"
    }

    open fun removeShimmer() {
        if (loyaltyContentView != null && loyaltyErrorView != null && shimmerStopPending) {
            // Other sources swap views at once; FROM_LOYALTY fades the content out and fades the
            // error in after a 150 ms offset.
            if ("FROM_LOYALTY" != sourceTag) {
                loyaltyContentView?.visibility = View.GONE
                loyaltyErrorView?.visibility = View.VISIBLE
            } else {
                loyaltyContentView?.visibility = View.GONE
                loyaltyContentView?.startAnimation(AnimationUtils.loadAnimation(context, com.ralnotra.mcdcoreapp.R.anim.fade_out))

                loyaltyErrorView?.visibility = View.VISIBLE
                val loyaltyAnimError = AnimationUtils.loadAnimation(context, com.ralnotra.mcdcoreapp.R.anim.fade_in)
                loyaltyAnimError.startOffset = 150

                loyaltyErrorView?.startAnimation(loyaltyAnimError)
            }

            if (!ListUtils.isEmpty(shimmerLayouts)) {
                for (shimmer in shimmerLayouts) {
                    shimmer.stopShimmer()
                }
            }
            // Clearing the flag makes repeat calls do nothing, and cancelling the timer covers a
            // removal that came before the timeout.
            shimmerStopPending = false
            sectionAnimated = true
            cancelShimmerTimer()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Keeps the timeout from firing on a destroyed fragment.
        cancelShimmerTimer()
    }
}
