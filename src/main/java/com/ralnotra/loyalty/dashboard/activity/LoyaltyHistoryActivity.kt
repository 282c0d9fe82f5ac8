/*
 * Loyalty history screen that hosts HistoryListFragment in containerLayout with the toolbar,
 * basket icon, Archus icon and bottom navigation hidden. onCreate runs the base setup first, picks
 * an entry animation, configures the chrome, attaches the fragment once and records one analytics
 * page view whose name depends on the launching intent. Pressing back finishes the activity with
 * the opposite animation type.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.os.Bundle

import androidx.annotation.Nullable

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.loyalty.dashboard.fragments.HistoryListFragment
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

open class LoyaltyHistoryActivity : LoyaltyBaseActivity() {

    // region Private interface

    private fun setupView() {
        hideToolBar()
        showHideArchusIcon(false)
        showHideBasketIconLayout(false)
        showBottomNavigation(false)
        mcdToolBar.setIconForType(R.drawable.close, getString(R.string.close), ToolBarViewType.LEFT_ICON)
        mToolBar.setHeaderIcon(R.drawable.my_mcdonalds_logo)
    }

    private fun showHistoryListFragment() {
        val fragmentManager = supportFragmentManager

        // The tag lookup prevents a second replace when the activity is recreated, because the
        // fragment manager has already restored the fragment under this tag.
        if (fragmentManager.findFragmentByTag(HistoryListFragment::class.java.simpleName) == null) {
            val historyListFragment = HistoryListFragment.newInstance()

            fragmentManager.beginTransaction()
                    .replace(getFragmentContainerId(), historyListFragment, HistoryListFragment::class.java.simpleName)
                    .commit()
        }
    }

    // endregion

    // region Protected interface

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_all_rewards
    }

    override fun getFragmentContainerId(): Int {
        return R.id.containerLayout
    }

    override fun getNavigationActivity(): String {
        return "LOYALTY_REDEEM_DEAL_ACTIVITY"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    override fun onBackPressed() {
        // finish is called first, and then the slide-down-to-bottom exit animation type is passed
        // to setPendingAnimation.
        finish()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    override fun onCreate(@Nullable savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This pairs with the animation type used in onBackPressed: the screen slides up on entry
        // and slides down on exit.
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        setupView()
        showHistoryListFragment()

        // Only the presence of the isFromNewDashboard extra matters, and its value is never read.
        // If it is present, the hub history event is tracked with labels. Otherwise only the
        // dashboard history page name is tracked.
        if (intent != null && intent.hasExtra("isFromNewDashboard")) {
            val eventName = "MyMcDonald's > Rewards & Deals Hub > History"
            AnalyticsHelper.getOrInitInstance().trackPageViewWithLabel(eventName, "MyMcDonald's > Rewards & Deals", "Loyalty > Loyalty Interaction", "591")
        } else {
            AnalyticsHelper.peekInstance().trackPageOnly("MyMcDonald's > Dashboard > History")
        }
    }

    // endregion

    // region Companion interface

    companion object {
        val TAG: String = LoyaltyHistoryActivity::class.java.simpleName
    }

    // endregion
}
