/*
 * Shows the sweeps QR help screen. onCreate restyles the shared toolbar first, then places a
 * retained AETSweepsHelpFragment in the sweepsFragment container. That container comes from the
 * same layout the sweeps screen uses. The toolbar turns black and loses its center image and
 * separator. It shows a white title in an asset font, and a close button that finishes the
 * activity. Bottom navigation is switched off for this screen.
 */
package com.ralnotra.app.aet.activities

import android.graphics.Typeface
import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.view.View
import android.widget.ImageView
import com.ralnotra.app.R
import com.ralnotra.app.aet.fragments.AETSweepsHelpFragment
import com.ralnotra.app.aet.util.CustomTypefaceSpan
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.McDTextView

open class AETSweepsHelpActivity : McDBaseActivity() {

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        customizeToolbar()
        replaceFragment(AppCoreUtils.setRetainInstance(AETSweepsHelpFragment()), null, 0, 0, 0, 0)
    }

    private fun customizeToolbar() {
        findViewById<View>(R.id.toolbar)
                .setBackgroundColor(resources.getColor(R.color.mcd_black))

        findViewById<View>(R.id.toolbar_center_image).visibility = View.GONE
        findViewById<View>(R.id.separator).visibility = View.GONE
        hideOnlyBasketError()
        hideToolBarRightIcon()
        val slideHeaderTitle = findViewById<McDTextView>(R.id.slide_handler_title)
        slideHeaderTitle.visibility = View.VISIBLE
        // The typeface is loaded from the asset path held in a string resource each time the
        // toolbar is customized; createFromAsset throws if that path does not resolve.
        val font = Typeface.createFromAsset(assets, getString(R.string.mcd_font_speedee_regular_path))
        val title = getString(R.string.aet_sweeps_qr_help_nav_title)
        val spannableString = SpannableString(title)
        // The span runs from 0 to the title's length, so the whole title uses the font;
        // INCLUSIVE_INCLUSIVE also extends it to text inserted at either end.
        spannableString.setSpan(CustomTypefaceSpan(font), 0, spannableString.length, Spanned.SPAN_INCLUSIVE_INCLUSIVE)
        slideHeaderTitle.text = spannableString
        slideHeaderTitle.setTextColor(resources.getColor(R.color.white))
        // Assigning textSize calls setTextSize(float), which treats 26 as scaled pixels.
        slideHeaderTitle.textSize = 26f
        val headerBackBtn = findViewById<ImageView>(R.id.slide_back)
        // The back button is reused as a close icon, with a matching content description for
        // screen readers.
        headerBackBtn.setImageDrawable(resources.getDrawable(R.drawable.close))
        headerBackBtn.contentDescription = resources.getString(R.string.close)
        headerBackBtn.setColorFilter(resources.getColor(R.color.mcd_white))
        headerBackBtn.visibility = View.VISIBLE
        // Closing only finishes this activity, returning to whatever screen started it.
        headerBackBtn.setOnClickListener { finish() }
        showBottomNavigation(false)
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_aet_sweeps
    }

    override fun getFragmentContainerId(): Int {
        return R.id.sweepsFragment
    }

    /**
     * Only AETSweepsHelpFragment instances with an inflated view get the mode; null entries and
     * other fragments are skipped.
     */
    override fun setAccessibilityModeForFragments(mode: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment == null) {
                    continue
                }
                val baseFragment = fragment as? AETSweepsHelpFragment ?: continue

                if (baseFragment.view != null) {
                    baseFragment.view!!.importantForAccessibility = mode
                }
            }
        }
    }

    override fun getNavigationActivity(): String {
        return "AET_SWEEPS_HELP_ACTIVITY"
    }
}
