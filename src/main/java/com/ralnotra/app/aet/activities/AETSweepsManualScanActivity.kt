/*
 * Shows the manual sweeps scan screen: onCreate restyles the shared toolbar, then puts an
 * AETSweepsManualScanFragment into the sweepsFragment container of activity_aet_sweeps. The
 * toolbar becomes black with a white custom-font title and a close icon that finishes the
 * activity. Its center image, separator, basket error, right icon and bottom navigation are
 * hidden. Accessibility changes reach only the hosted manual scan fragment.
 */
package com.ralnotra.app.aet.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETSweepsManualScanFragment
import com.ralnotra.app.aet.util.CustomTypefaceSpan
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

class AETSweepsManualScanActivity : McDBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // This runs after super.onCreate and before the fragment is placed; each lookup inside
        // throws if its id is missing from the layout.
        customizeToolbar()
        replaceFragment(AppCoreUtils.setRetainInstance(AETSweepsManualScanFragment()), null,0,0,0,0)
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
        val mySpannable = SpannableString(getString(R.string.aet_sweeps_qr_manual_nav_title))
        // The span runs from 0 to the full length, so every character of the title is drawn in the
        // asset typeface.
        mySpannable.setSpan(CustomTypefaceSpan(font), 0, mySpannable.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        title.text = mySpannable
        title.setTextColor(resources.getColor(R.color.white))
        // The float setter reads 26 as scaled pixels, so the title follows the user's font size
        // setting.
        title.textSize = 26f

        val backView = findViewById<View>(R.id.slide_back) as ImageView
        backView.setImageDrawable(resources.getDrawable(R.drawable.close))
        backView.contentDescription = resources.getString(R.string.close)
        backView.setColorFilter(resources.getColor(R.color.mcd_white))
        backView.visibility = View.VISIBLE
        // Tapping the close icon ends the whole activity, not just the hosted fragment.
        backView.setOnClickListener { finish() }
        showBottomNavigation(false)
    }

    override fun getNavigationActivity(): String {
        return "AET_SWEEPS_MANUAL_SCAN_ACTIVITY"
    }

    override fun getFragmentContainerId(): Int {
        return R.id.sweepsFragment
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_sweeps
    }

    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        for (aFragment in supportFragmentManager.fragments) {
            // Fragments with no view yet, and any fragment other than the manual scan one, keep
            // their accessibility setting.
            if (aFragment != null && aFragment.view != null) {
                if (aFragment is AETSweepsManualScanFragment) {
                    aFragment.view?.importantForAccessibility  = importantForAccessibility
                }
            }
        }
    }
}
