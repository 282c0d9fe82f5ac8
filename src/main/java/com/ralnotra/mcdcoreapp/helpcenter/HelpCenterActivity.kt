/*
 * Hosts the Help Center page by returning the layout, container id and navigation name that
 * McDBaseActivity asks for. On creation it launches a web fragment with the Help Center URL. Back
 * presses close it with the pop-over animation.
 */
package com.ralnotra.mcdcoreapp.helpcenter

import android.os.Bundle
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.fragment.AboutFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

/**
 * Activity that shows the Help Center web page.
 */
class HelpCenterActivity : McDBaseActivity() {

    override fun getFragmentContainerId(): Int {
        return R.id.helpCenterFragment
    }

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_helpcenter
    }

    override fun getNavigationActivity(): String {
        return "HELP_CENTER"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // No savedInstanceState check is made, so the URL is loaded again on every creation,
        // including re-creation.
        launchWebFragment(AppCoreUtils.getMoreUIHelpCenterURL())
    }

    override fun onBackPressed() {
        super.onBackPressed()
        // The pop-over dismiss animation runs after the default back handling.
        dismissActivityWithPopOverAnimation()
    }

    /**
     * Only AboutFragment instances that already have a view get the new mode. The web fragment,
     * any other fragments and fragments without a view are left unchanged.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val fragments = supportFragmentManager.fragments
        if (fragments != null) {
            for (fragment in fragments) {
                if ((fragment != null) && (fragment.getView() != null) && (fragment is AboutFragment)) {
                    fragment.getView()!!.setImportantForAccessibility(importantForAccessibility)
                }
            }
        }
    }
}
