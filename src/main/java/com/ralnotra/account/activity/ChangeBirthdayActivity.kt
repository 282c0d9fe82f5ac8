/*
 * Gives the base activity its layout, container and navigation name, then each creation places a
 * fresh form fragment in that container; the accessibility hook sets one mode on every attached
 * fragment's root view.
 */
package com.ralnotra.account.activity

import android.os.Bundle
import com.ralnotra.account.R
import com.ralnotra.account.fragment.ChangeDOBFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity

/**
 * Hosts the change-birthday form (ChangeDOBFragment), with the intent's extras as its arguments.
 */
open class ChangeBirthdayActivity : McDBaseActivity() {

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_container
    }

    override fun getFragmentContainerId(): Int {
        return R.id.container
    }

    override fun setAccessibilityModeForFragments(accessibilityMode: Int) {
        for (fragment in supportFragmentManager.fragments) {
            // A fragment with no view yet is skipped.
            fragment.view?.importantForAccessibility = accessibilityMode
        }
    }

    override fun getNavigationActivity(): String {
        return "CHANGE_BIRTHDAY_ACTIVITY"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val fragment = ChangeDOBFragment()
        // With no extras the fragment gets null arguments.
        fragment.arguments = intent.extras
        replaceFragment(fragment, null)
    }
}
