/*
 * Shows the sweeps QR scanner screen, following the same steps as the manual scan activity but
 * hosting an AETSweepsScanFragment with its own title string and navigation key. onCreate styles
 * the toolbar first, then places the fragment in the sweepsFragment container. The overridden
 * getters supply the layout, the container id and the navigation key.
 */
package com.ralnotra.app.aet.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETSweepsScanFragment
import com.ralnotra.app.aet.util.CustomTypefaceSpan
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

class AETSweepsScanActivity : McDBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Toolbar views are looked up here, after super.onCreate; a missing id makes the cast or
        // call throw.
        customizeToolbar()
        replaceFragment(AppCoreUtils.setRetainInstance(AETSweepsScanFragment()), null,0,0,0,0)
    }

    private fun customizeToolbar() {
        findViewById<View>(R.id.toolbar)
                .setBackgroundColor(resources.getColor(R.color.mcd_black))
        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
        findViewById<View>(R.id.separator).visibility = View.GONE
        hideOnlyBasketError()
        hideToolBarRightIcon()

        val title = findViewById<View>(R.id.slide_handler_title) as McDTextView
        title.visibility = View.VISIBLE

        val font = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val mySpannable = SpannableString(getString(R.string.aet_sweeps_qr_scanner_nav_title))
        // Spanning 0 to length with inclusive flags puts the whole title, including text later
        // added at either end, in the custom font.
        mySpannable.setSpan(CustomTypefaceSpan(font), 0, mySpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        title.text = mySpannable
        title.setTextColor(resources.getColor(R.color.white))
        // The value is taken as sp, so it scales with the system font size.
        title.textSize = 26f

        val backView = findViewById<View>(R.id.slide_back) as ImageView
        backView.setImageDrawable(resources.getDrawable(R.drawable.close))
        backView.contentDescription = resources.getString(R.string.close)
        backView.setColorFilter(resources.getColor(R.color.mcd_white))
        backView.visibility = View.VISIBLE
        // finish() closes the scanner activity itself.
        backView.setOnClickListener { finish() }
        showBottomNavigation(false)
    }

    override fun getNavigationActivity(): String {
        return "AET_SWEEPS_SCAN_ACTIVITY"
    }

    override fun getFragmentContainerId(): Int {
        return R.id.sweepsFragment
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_sweeps
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        for (aFragment in supportFragmentManager.fragments) {
            // This skips fragments whose view does not exist yet; only AETSweepsScanFragment roots
            // receive the new importance value.
            if (aFragment != null && aFragment.view != null) {
                if (aFragment is AETSweepsScanFragment) {
                    aFragment.view?.importantForAccessibility  = importantForAccessibility
                }
            }
        }
    }
}
