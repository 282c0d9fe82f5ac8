/*
 * Builds the expandable points-expiration list on the loyalty history screen: one row is inflated
 * into the calendar list for each grouped expiration entry, and the list is then collapsed to the
 * height of its first row. A one-shot layout listener captures that collapsed height later and
 * stores it in pendingHeightDp. This is shared object state that showMoreItemView and
 * showLessItemView read as their start or end height, so the list must have been loaded and its
 * first row laid out before either one animates. The show-more and show-less label helpers only
 * swap the text, the chevron and the accessibility wording on the toggle row. The height change
 * comes from the resize animations, and when an animation ends, accessibility focus moves to the
 * first row.
 */
package com.ralnotra.loyalty.dashboard.ui

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewTreeObserver
import android.view.animation.Animation
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBinding
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory
import com.ralnotra.loyalty.dashboard.util.ResizeAnimation
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcduikit.widget.McDAppCompatTextView

import java.util.Date

/**
 * Because this is a singleton, pendingHeightDp is shared by every list it drives. Loading a second
 * list overwrites the collapsed height that the first list's animations would use.
 */
object PointExpirationHistoryUtil {
    // Height in dp of the first history item, used as the collapsed height of the list
    private var pendingHeightDp = 0

    /**
     * Entry point for a new data set. Rows are built first because calculateViewHeight attaches
     * its listener to the first row, which must already exist.
     */
    @JvmStatic
    fun loadTransactionHistoryItems(
        mcDGroupedTransactionHistory: McDGroupedTransactionHistory,
        mFragmentHistoryListBinding: FragmentHistoryListBinding,
        mActivity: Activity
    ) {
        loadHistoryItems(mcDGroupedTransactionHistory, mFragmentHistoryListBinding, mActivity)
        mFragmentHistoryListBinding.calendarLayout.calendarList.visibility = View.VISIBLE
        calculateViewHeight(mFragmentHistoryListBinding)
        // With exactly one entry there is nothing to expand, so the toggle label and chevron are
        // hidden. With more than one, the list starts in the collapsed "view more" state.
        if (mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!!.size == 1) {
            removeShowMoreLessTextView(mFragmentHistoryListBinding)
        } else {
            updateShowMoreTextView(mFragmentHistoryListBinding, mActivity.applicationContext)
        }
    }

    /**
     * The two heights are passed to ResizeAnimation in target-then-start order. The duration is in
     * milliseconds, so the callers' 300 gives a 0.3 second resize. The listener is attached before
     * the animation starts so its end callback is not missed.
     */
    @JvmStatic
    fun animatePointsView(
        targetHeight: Int,
        startHeight: Int,
        animateView: View,
        animationListener: Animation.AnimationListener,
        duration: Int
    ) {
        val animation: Animation = ResizeAnimation(animateView, targetHeight, startHeight)
        animation.setAnimationListener(animationListener)
        animation.duration = duration.toLong()
        animateView.startAnimation(animation)
    }

    /**
     * Does nothing when the list is empty. The first row is cast to ConstraintLayout, so the row
     * layout's root must be one, or the cast throws.
     */
    private fun focusViewOnFirstChild(fragmentHistoryListBinding: FragmentHistoryListBinding) {
        val itemsLayout: LinearLayout =
            fragmentHistoryListBinding.calendarLayout.calendarList
        if (itemsLayout.childCount > 0) {
            val child = itemsLayout.getChildAt(0)
            AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(child as ConstraintLayout, null)
        }
    }

    /**
     * Puts the toggle row into its expanded state: "view less" label, up chevron, a collapse
     * double-tap hint and a matching content description. It changes only labels, not the list
     * height.
     */
    @JvmStatic
    fun updateShowLessTextView(
        mFragmentHistoryListBinding: FragmentHistoryListBinding,
        mContext: Context
    ) {
        mFragmentHistoryListBinding.calendarLayout.viewText.visibility = View.VISIBLE
        mFragmentHistoryListBinding.calendarLayout.calendarIcon.visibility = View.VISIBLE
        mFragmentHistoryListBinding.calendarLayout.viewText.text =
            mContext.resources.getString(R.string.view_less)
        mFragmentHistoryListBinding.calendarLayout.calendarIcon.setImageDrawable(
            mContext.getDrawable(
                R.drawable.up_chevron_expiry
            )
        )
        AccessibilityUtil.changeAccessibilityDoubleTapAction(
            mFragmentHistoryListBinding.calendarLayout.calendarRowFive,
            mContext.resources.getString(R.string.vo_collapse)
        )
        mFragmentHistoryListBinding.calendarLayout.calendarRowFive.contentDescription =
            mContext.getString(R.string.view_less_shelf_expanded_acs)
    }

    private fun loadHistoryItems(
        mcDGroupedTransactionHistory: McDGroupedTransactionHistory,
        mFragmentHistoryListBinding: FragmentHistoryListBinding,
        mActivity: Activity
    ) {
        val layout: LinearLayout = mFragmentHistoryListBinding.calendarLayout.calendarList
        val mcDExpirationGroupedHistoryListSize: Int =
            mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!!.size
        // Rows are rebuilt on every load, so changed points and dates are always shown.
        layout.removeAllViews()
        var i = 0
        // The loop runs once per entry in the grouped list.
        while (i < mcDExpirationGroupedHistoryListSize) {
            // With a null parent, the root attributes of the row layout are not applied at
            // inflation. addView later gives the row the LinearLayout's default layout params.
            val view = mActivity.layoutInflater.inflate(
                R.layout.points_expiration_calendar_item,
                null
            )
            // The icon key is read from app configuration again for every row and turned into a
            // drawable id, so all rows show the same icon.
            val mRewardIcon = AppConfigurationManager.getConfiguration()
                .getValueForKey("loyalty.images.loyalty_history_expiry_points_icon") as String?
            val drawableId = AppCoreUtils.getResourcesDrawableId(
                ApplicationContext.getAppContext(),
                mRewardIcon
            )
            val imageView: ImageView = view.findViewById(R.id.coin_image)
            imageView.setImageResource(drawableId)
            val divider: View = view.findViewById(R.id.divider)
            val rewardPointText: TextView = view.findViewById<McDAppCompatTextView>(R.id.reward_point_txt)
            val description: TextView = view.findViewById<McDAppCompatTextView>(R.id.point_description_txt)
            // The entry's points value fills the R.string.loyalty_points format. The same text
            // also starts the row's content description further down.
            val rewardPointTxt = String.format(
                mActivity.getString(R.string.loyalty_points),
                mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!![i].points
            )
            rewardPointText.text = rewardPointTxt
            description.text =
                mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!![i].expiryDateString
            // Only the top row hides its divider, so no line is drawn above the first entry.
            if (i == 0) {
                divider.visibility = View.GONE
            } else {
                divider.visibility = View.VISIBLE
            }
            // expiryDateStr holds a Date, while expiryDateString holds the display text. The Date
            // drives both the spoken date and the choice between the expired and expires wording.
            val expiryDate: Date? =
                mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!![i].expiryDateStr
            var expiryDateString: String? = null
            if (expiryDate != null) {
                expiryDateString =
                    AccessibilityUtil.convertTimetoString(mcDGroupedTransactionHistory.getMcDExpirationGroupedHistoryList()!![i].expiryDateStr!!)
            }
            // No content description is set when the entry has no Date or the spoken date comes
            // back null. A Date earlier than now uses the "expired on" string; for example,
            // yesterday gives points text, two spaces, expired-on text, then the date. Any later
            // Date uses "expires on".
            if (expiryDateString != null) {
                if (expiryDate!!.before(Date())) {
                    view.contentDescription =
                        rewardPointTxt + "  " + mActivity.getString(
                            R.string.transaction_expired_on
                        ) + expiryDateString
                } else {
                    view.contentDescription =
                        rewardPointTxt + "  " + mActivity.getString(
                            R.string.transaction_expires_on
                        ) + expiryDateString
                }
            }
            layout.addView(view)
            i++
        }
    }

    /**
     * Expands from the collapsed height (pendingHeightDp converted back to pixels) to the full
     * height of all rows. For example, with three 120 px rows it runs from about 120 px to 360 px.
     * Because the dp value is an Int, the start height may differ slightly from the real row
     * height.
     */
    @JvmStatic
    fun showMoreItemView(mFragmentHistoryListBinding: FragmentHistoryListBinding) {
        mFragmentHistoryListBinding.calendarLayout.calendarList.visibility = View.VISIBLE
        // Measuring at the list's current width with an unbounded height makes measuredHeight the
        // full height of all rows, which is the expand target.
        mFragmentHistoryListBinding.calendarLayout.calendarList.measure(
            View.MeasureSpec.makeMeasureSpec(
                mFragmentHistoryListBinding.calendarLayout.calendarList.width,
                View.MeasureSpec.EXACTLY
            ),
            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED)
        )
        val animationListener: Animation.AnimationListener =
            getAnimationListener(mFragmentHistoryListBinding)
        animatePointsView(
            mFragmentHistoryListBinding.calendarLayout.calendarList.measuredHeight,
            AppCoreUtilsExtended.dPToPixels(pendingHeightDp.toFloat()),
            mFragmentHistoryListBinding.calendarLayout.calendarList,
            animationListener,
            300
        )
    }

    /**
     * Collapses from measuredHeight back to the height kept from the first row. No new measure is
     * taken, so this relies on the last measure pass; after showMoreItemView, that pass gives the
     * full height of all rows.
     */
    @JvmStatic
    fun showLessItemView(mFragmentHistoryListBinding: FragmentHistoryListBinding) {
        val animationListener: Animation.AnimationListener =
            getAnimationListener(mFragmentHistoryListBinding)
        animatePointsView(
            AppCoreUtilsExtended.dPToPixels(pendingHeightDp.toFloat()),
            mFragmentHistoryListBinding.calendarLayout.calendarList.measuredHeight,
            mFragmentHistoryListBinding.calendarLayout.calendarList,
            animationListener,
            300
        )
    }

    /**
     * Puts the toggle row into its collapsed state: "view more" label, down chevron, an expand
     * double-tap hint and a matching content description. It is the mirror of
     * updateShowLessTextView.
     */
    @JvmStatic
    fun updateShowMoreTextView(
        mFragmentHistoryListBinding: FragmentHistoryListBinding,
        mContext: Context
    ) {
        mFragmentHistoryListBinding.calendarLayout.viewText.visibility = View.VISIBLE
        mFragmentHistoryListBinding.calendarLayout.calendarIcon.visibility = View.VISIBLE
        mFragmentHistoryListBinding.calendarLayout.viewText.text =
            mContext.resources.getString(R.string.view_more)
        mFragmentHistoryListBinding.calendarLayout.calendarIcon.setImageDrawable(
            mContext.getDrawable(
                R.drawable.down_chevron_expiry
            )
        )
        AccessibilityUtil.changeAccessibilityDoubleTapAction(
            mFragmentHistoryListBinding.calendarLayout.calendarRowFive,
            mContext.resources.getString(R.string.vo_expand)
        )
        mFragmentHistoryListBinding.calendarLayout.calendarRowFive.contentDescription =
            mContext.getString(R.string.view_more_shelf_collapsed_acs)
    }

    /**
     * Used when there is a single entry. The label and chevron become GONE, so they take no space.
     * The toggle row's accessibility text is left unchanged.
     */
    private fun removeShowMoreLessTextView(mFragmentHistoryListBinding: FragmentHistoryListBinding) {
        mFragmentHistoryListBinding.calendarLayout.viewText.visibility = View.GONE
        mFragmentHistoryListBinding.calendarLayout.calendarIcon.visibility = View.GONE
    }

    /**
     * The same listener is used for both expand and collapse. Only the end callback does work;
     * start and repeat just write a debug log.
     */
    private fun getAnimationListener(mFragmentHistoryListBinding: FragmentHistoryListBinding): Animation.AnimationListener {
        return object : Animation.AnimationListener {
            override fun onAnimationStart(animation: Animation) {
                doOnAnimationStart(animation)
            }

            private fun doOnAnimationStart(argAnimation: Animation) {
                McDLog.debug("Un-used Method")
            }

            override fun onAnimationEnd(animation: Animation) {
                doOnAnimationEnd(animation)
            }

            private fun doOnAnimationEnd(argAnimation: Animation) {
                // After either animation ends focus goes to the first row, so screen readers start
                // from the top entry.
                focusViewOnFirstChild(mFragmentHistoryListBinding)
            }

            override fun onAnimationRepeat(animation: Animation) {
                doOnAnimationRepeat(animation)
            }

            private fun doOnAnimationRepeat(argAnimation: Animation) {
                McDLog.debug("Un-used Method")
            }
        }
    }

    // Once the first item is laid out, its height becomes the collapsed height of the list
    private fun calculateViewHeight(argBinding: FragmentHistoryListBinding) {
        // The listener is attached to the first row because its height is only known after layout.
        // Reading height here would give 0 before the first layout pass.
        val childView = argBinding.calendarLayout.calendarList.getChildAt(0)
        childView.viewTreeObserver.addOnGlobalLayoutListener(object : ViewTreeObserver.OnGlobalLayoutListener {
            override fun onGlobalLayout() {
                doOnGlobalLayout()
            }

            private fun doOnGlobalLayout() {
                // The listener is removed at once so it runs only once per load. Otherwise every
                // later layout, including those during the resize animation, would set the list
                // back to one row's height.
                childView.viewTreeObserver.removeOnGlobalLayoutListener(this)
                val height = childView.height
                pendingHeightDp = AppCoreUtilsExtended.pixelsToDp(height.toFloat())
                // The pixel height is applied to the list directly, so the collapsed list shows
                // exactly the first row. The dp copy is kept only for the animations.
                argBinding.calendarLayout.calendarList.layoutParams.height = height
                argBinding.calendarLayout.calendarList.requestLayout()
            }
        })
    }
}
