/*
 * Shows the order details screen by hosting a HomeOrderReceiptFragment. onCreate picks an
 * accessibility title from the intent, reads the home-screen flag, hides the bottom navigation and
 * basket views, and places the fragment with a bundle holding that flag. onResume then sets up the
 * toolbar title with the title chosen in onCreate. onStart, onResume and onPause each report to
 * PerfAnalyticsInteractor under the same screen name. A back press tells the fragment first, then
 * pops the back stack or closes the activity.
 */
package com.ralnotra.order.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import androidx.fragment.app.Fragment
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcduikit.widget.McDTextView
import com.ralnotra.order.R
import com.ralnotra.order.fragment.HomeOrderReceiptFragment

open class OrderReceiptActivity : McDBaseActivity() {
    /**
     * Assigned in onCreate; onResume reads it, and the lifecycle always runs onCreate first.
     */
    private lateinit var accessibilityHeaderTitle: String
    private var fromHomeScreen: Boolean = false
    private var currentFragment: Fragment? = null

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_inperson_deals_redemption
    }

    override fun getFragmentContainerId(): Int {
        return R.id.deals_redemption_layout_holder
    }

    override fun getNavigationActivity(): String {
        return "ORDER_RECEIPT"
    }

    /**
     * Pops one fragment entry when the back stack has any. Otherwise the activity closes with the
     * pop-over animation.
     */
    private fun handleBack() {
        if (supportFragmentManager.backStackEntryCount > 0) {
            supportFragmentManager.popBackStack()
        } else {
            super.onBackPressed()
            finish()
            dismissActivityWithPopOverAnimation()
        }
    }

    private fun launchOrderReceipt(arguments: Bundle) {
        showHeaderTextView(false, R.string.home_order_hero_order_details, R.style.Theme_McD_Order_Receipt_Text_Labels_Header)
        currentFragment = HomeOrderReceiptFragment()
        // Kept in a field so that onBackPressed can reach the fragment later.
        currentFragment!!.arguments = arguments
        replaceFragmentWithoutAnimation(currentFragment!!, null)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Registers the two attribute names that onStart and onResume later add under this screen
        // name.
        PerfAnalyticsInteractor.trackTaggedEventAlias("Order Details Screen", true, "firstMeaningfulDisplay", "firstMeaningfulInteraction")

        if (AccessibilityUtil.isAccessibilityForThisViewEnabled(toolBarBackBtn)) {
            setToolbarBackCloseImportantForAccessibility(true)
        }

        // A non-empty FOUNDATIONAL_ORDER_NO selects the receipt title. A missing or empty value
        // selects the view-order-details title.
        if (AppCoreUtils.isNotEmpty(intent.getStringExtra("FOUNDATIONAL_ORDER_NO"))) {
            accessibilityHeaderTitle = getString(R.string.order_reciept_accessibility_header_title)
        } else {
            accessibilityHeaderTitle = getString(R.string.view_order_details_accessibility_header_title)
        }

        // Must run before passArgstoFragment, because the fragment's bundle is built from
        // fromHomeScreen.
        initExtras()
        showBottomNavigation(false)
        showHideBottomBagBar(false)
        hideBasketLayout()
        showHideArchusView(true)
        mToolBarBack.setOnClickListener { onBackClicked(it) }
        passArgstoFragment()
    }

    private fun initExtras() {
        if (intent != null) {
            fromHomeScreen = intent.getBooleanExtra("FROM_HOME_SCREEN", false)
        }
    }

    private fun onBackClicked(view: View) {
        onBackPressed()
    }

    private fun passArgstoFragment() {
        val bundle = Bundle()

        // When the flag is false, the key is left out and the fragment gets an empty bundle.
        if (fromHomeScreen) {
            bundle.putBoolean("FROM_HOME_SCREEN", fromHomeScreen)
        }

        launchOrderReceipt(bundle)
    }

    protected override fun onResume() {
        super.onResume()
        // Runs on every resume, so the toolbar title and close icon are set again each time the
        // screen returns to the foreground.
        val mToolbarTitle = mcdToolBar.findViewById<View>(R.id.slide_handler_title) as McDTextView

        mcdToolBar.findViewById<ImageView>(R.id.toolbar_center_image).visibility = View.GONE
        mToolbarTitle.contentDescription = accessibilityHeaderTitle
        mToolbarTitle.visibility = View.VISIBLE
        mToolbarTitle.isFocusable = true
        mToolbarTitle.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        // Moves focus to the title only when the accessibility setting is on, so a screen reader
        // announces the chosen header first.
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(mToolbarTitle, null)
        AccessibilityUtil.setImportantForAccessibilityYes(mToolBarBack)
        setToolBarLeftIcon(R.drawable.close)

        PerfAnalyticsInteractor.getInstance().addAttribute("Order Details Screen", "firstMeaningfulInteraction")
    }

    protected override fun onStart() {
        super.onStart()
        PerfAnalyticsInteractor.getInstance().addAttribute("Order Details Screen", "firstMeaningfulDisplay")
    }

    protected override fun onPause() {
        super.onPause()
        PerfAnalyticsInteractor.getInstance().trackUserAction("Order Details Screen")
    }

    public override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        McDLog.error(TAG, "Un-used Method")
    }

    public override fun onBackPressed() {
        // The fragment is told first, whether handleBack then pops a fragment or closes the
        // activity.
        if (currentFragment is HomeOrderReceiptFragment) {
            (currentFragment as HomeOrderReceiptFragment).onBackPress()
        }

        handleBack()
    }

    public override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Results for this request code are handled by the child fragments
        if (requestCode == 4141) {
            AppCoreUtils.propagateResultToChildrenFragments(this, requestCode, resultCode, data)
        }
    }

    companion object {
        private val TAG = OrderReceiptActivity::class.java.simpleName
    }
}
