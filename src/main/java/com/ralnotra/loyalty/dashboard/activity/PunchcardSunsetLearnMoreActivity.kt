/*
 * Shows a rewards learn-more screen in one of two layouts, chosen by a configuration flag, and
 * decides where its close and confirm buttons lead. getContentPageLayoutId sets showNewLayout, and
 * onCreate reads the splash-flow intent extra and the tutorial flag. initView then binds the views
 * for the chosen layout, and initListeners makes this activity the click handler for both buttons.
 * onClick and onBackPressed use the splash-flow and layout flags to go back, open the dashboard or
 * continue to home.
 */
package com.ralnotra.loyalty.dashboard.activity

import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.TextView

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.loyalty.dashboard.R
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDAppCompatTextView
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.mcduikit.widget.McDToolBarView
import com.ralnotra.mcduikit.widget.util.ToolBarViewType

class PunchcardSunsetLearnMoreActivity : McDBaseActivity(), View.OnClickListener {
    /**
     * Bound in either layout: it is the toolbar's back view in the new layout and the close view
     * in the old one, and onClick handles both ids in the same branch.
     */
    private lateinit var closeButton: ImageView
    private lateinit var toolBar: McDToolBarView
    private var showNewLayout: Boolean = false
    private var isTutorialEnabled: Boolean = false
    /**
     * True when the activity is launched with IS_OPTIONAL_SPLASH_FLOW; back is then ignored, and
     * both buttons continue the opt-in flow instead of returning.
     */
    private var isOptionalSplashFlow: Boolean = false

    override fun getContentPageLayoutId(): Int {
        // The chosen layout is remembered for the view setup that follows
        showNewLayout = AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.showNewLearnMoreScreen")
        return if (showNewLayout) R.layout.activity_punchcard_sunset_learn_more_new else R.layout.activity_punchcard_sunset_learn_more
    }

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing intent and a missing extra both give false.
        isOptionalSplashFlow = intent?.getBooleanExtra("IS_OPTIONAL_SPLASH_FLOW", false) ?: false
        val config = AppConfigurationManager.getConfiguration()
        isTutorialEnabled = config.getBooleanForKey("loyalty.isMyMcDonaldsLearnMoreTutorialEnabled")
        // initView must run before initListeners, because closeButton and mGotIt are lateinit and
        // only initView (through setupToolbar for the new layout) assigns them.
        initView()
        initListeners()
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
        showBottomNavigation(false)
        hideToolBar()
        AnalyticsHelper.peekInstance().trackPageViewWithLabel("MyApp > Rewards & Deals Hub > Coffee Rewards", "MyApp > Rewards & Deals", "Loyalty > Coffee", "820")
    }
    /**
     * Assigned only when the tutorial flag is on, so reading it otherwise throws.
     */
    lateinit var mAmountText: McDAppCompatTextView
    lateinit var mGotIt: McDTextView

    private fun initView() {
        mGotIt = findViewById(R.id.btn_got_it)

        val sub2 = findViewById<TextView>(R.id.subheading2)
        if (sub2 != null) {
            sub2.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(sub2.text)
        }

        val sub1 = findViewById<TextView>(R.id.subheading1)
        if (sub1 != null) {
            sub1.contentDescription = AccessibilityUtil.getMyMcdAccessibilityString(sub1.text)
        }

        // Relies on showNewLayout having been set by getContentPageLayoutId; if that has not run,
        // the flag is false and the old layout's ids are looked up.
        if (showNewLayout) {
            toolBar = findViewById(R.id.learnmore_toolbar)
            setupToolbar()
        } else {
            hideToolBar()
            closeButton = findViewById(R.id.close)
        }

        // With the tutorial flag on, the amount text is hidden and the three illustrations switch
        // to alternate drawables, so the inflated layout must contain these ids.
        if (isTutorialEnabled) {
            mAmountText = findViewById(R.id.amount_text)
            mAmountText.visibility = View.GONE
            findViewById<ImageView>(R.id.mc_cafe_Illustration1).setImageResource(R.drawable.mc_cafe_illustration1_uk)
            findViewById<ImageView>(R.id.mc_cafe_Illustration2).setImageResource(R.drawable.mc_cafe_illustration2_uk)
            findViewById<ImageView>(R.id.mc_cafe_Illustration3).setImageResource(R.drawable.mc_cafe_illustration3_uk)
        }
    }

    private fun initListeners() {
        closeButton.setOnClickListener(this)
        mGotIt.setOnClickListener(this)
    }

    /**
     * If the splash interrupter is enabled, this launches the home dashboard with the slide-up
     * animation and finishes; otherwise it records the tutorial-or-splash interaction as done and
     * then opens the home screen.
     */
    private fun proceedOptionalOptInFlow() {
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltySplashInterrupterEnabled()) {
            DataSourceHelper.getHomeDashboardHelper().launch("HOME", Intent(), this, -1, AppCoreConstants.AnimationType.ENTER_SLIDE_UP_BOTTOM_EXIT_FADE_OUT)
            finish()
        } else {
            AppCoreUtils.setLoyaltyTutorialOrSplashInterracted(true)
            launchHomeScreenActivity()
        }
    }

    private fun setupToolbar() {
        val title = toolBar.findViewById<McDTextView>(R.id.slide_handler_title)
        // Reassigns closeButton to the toolbar's back view, so the listener set in initListeners
        // is attached there in the new layout.
        closeButton = toolBar.findViewById(R.id.slide_back)

        toolBar.rightIcon.visibility = View.GONE
        toolBar.setTitleWithSize(getString(R.string.mccafe_rewards), R.style.McCafeRewardsText)
        title.typeface = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_bold_path))
        title.setFocusable(true)
        title.setVisibility(if (showNewLayout) View.GONE else View.VISIBLE)

        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(title, null)

        toolBar.showLeftIconForType(R.drawable.close_icon, getString(R.string.close), ToolBarViewType.LEFT_ICON)
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container_layout
    }

    override fun onBackPressed() {
        // In the optional splash flow, back does nothing; the screen can only be left through the
        // close or got-it buttons.
        if (isOptionalSplashFlow) {
            return
        }
        super.onBackPressed()
        // The exit animation is requested after the base back handling has run.
        setPendingAnimation(AppCoreConstants.AnimationType.ENTER_FADE_IN_EXIT_SLIDE_DOWN_BOTTOM)
    }

    override fun getNavigationActivity(): String {
        return "LEARN_MORE"
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error("Un-used Method")
    }

    /**
     * Example: tapping got-it with the splash flag false and the new layout on opens the loyalty
     * dashboard and finishes; the same tap in the old layout just goes back. Taps on other view
     * ids are ignored.
     */
    override fun onClick(v: View) {
        if (v.id == R.id.slide_back || v.id == R.id.close) {
            if (isOptionalSplashFlow) {
                proceedOptionalOptInFlow()
            } else {
                onBackPressed()
            }
        } else if (v.id == R.id.btn_got_it) {
            if (isOptionalSplashFlow) {
                proceedOptionalOptInFlow()
            } else if (showNewLayout) {
                DataSourceHelper.getDealLoyaltyModuleInteractor().showLoyaltyDashBoardActivity(this)
                finish()
            } else {
                onBackPressed()
            }
        }
    }
}
