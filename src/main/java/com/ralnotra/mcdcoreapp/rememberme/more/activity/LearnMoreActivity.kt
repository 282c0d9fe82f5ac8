/*
 * Hosts LearnMoreFragment in a portrait-only screen with the bottom navigation and basket hidden.
 * A boolean intent extra chooses whether the toolbar shows a back icon or a close icon. The same
 * flag is kept in showBack so that onBackPressed picks the exit animation that matches that icon.
 * The toolbar's back view also routes its clicks to onBackPressed, so tapping the icon and
 * pressing the system back key leave the screen the same way.
 */
package com.ralnotra.mcdcoreapp.rememberme.more.activity

import android.os.Bundle
import android.view.View
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.rememberme.more.fragment.LearnMoreFragment
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

class LearnMoreActivity : McDBaseActivity() {

    /**
     * Written once in onCreate and read again in onBackPressed, which keeps the icon and the exit
     * animation in step.
     */
    private var showBack: Boolean = false

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientationToPortrait()
        showBottomNavigation(false)
        hideBasketLayout()
        showSpeedeeHeaderTitle(
            getString(R.string.remember_how_to_login), R.style.Theme_McD_RememberMe_LearnMore_Text_Labels_Header
        )
        // A missing extra gives false, which means the close icon and the slide-down exit.
        showBack = intent.getBooleanExtra("LEARN_MORE_SHOW_BACK_KEY", false)
        setupToolbar(showBack)
        launchLearnMoreRememberMe()
    }

    private fun setupToolbar(showBack: Boolean) {
        val mcdToolBar: McDToolBarView = mcdToolBar
        if (showBack) {
            mcdToolBar.showLeftIconForType(R.drawable.back, getString(R.string.back), ToolBarViewType.LEFT_ICON)
        } else {
            mcdToolBar.showLeftIconForType(R.drawable.close, getString(R.string.close), ToolBarViewType.LEFT_ICON)
        }
        mcdToolBar.hideBasketAndActions()
        mcdToolBar.setElevation(resources.getDimension(R.dimen.dim_0))
        mcdToolBar.setSeparatorVisible(false)
        // Clicks go through onBackPressed rather than finishing directly, so the exit animation is
        // still applied.
        mToolBarBack.setOnClickListener(this::onToolbarBackClicked)
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mcdToolBar.findViewById<McDTextView>(R.id.slide_handler_title), null)
    }

    private fun launchLearnMoreRememberMe() {
        replaceFragmentWithoutAnimation(LearnMoreFragment(), null)
    }

    private fun onToolbarBackClicked(view: View?) {
        onBackPressed()
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        // un-used
        McDLog.error(TAG, "Un-used Method")
    }

    override fun getFragmentContainerId(): Int {
        return R.id.root_learn_more_remember_me
    }

    override fun getNavigationActivity(): String {
        return "REMEMBERME_LEARN_MORE"
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_learn_more_rememberme
    }

    override fun onBackPressed() {
        // Back icon slides out to the right, close icon slides down
        if (showBack)
            overridePendingTransition(R.anim.fade_in, R.anim.slide_out_right)
        else
            overridePendingTransition(R.anim.fade_in, R.anim.slide_down_bottom)
        super.onBackPressed()
    }

    companion object {
        /**
         * The class's simple name, used as the log tag in setAccessibilityModeForFragments.
         */
        val TAG = LearnMoreActivity::class.java.simpleName
    }
}
