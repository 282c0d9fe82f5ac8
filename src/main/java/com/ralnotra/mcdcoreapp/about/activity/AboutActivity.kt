/*
 * Hosts the About screen by supplying the layout, fragment container and navigation name that the
 * base activity asks for. In onCreate it adjusts the shared toolbar, basket and bars, then places
 * an AboutFragment in the container. When it is started with a true SHOW_FEEDBACK_NOTIFICATION
 * extra, it shows an info notification that the feedback was received.
 */
package com.ralnotra.mcdcoreapp.about.activity

import android.os.Bundle
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.about.fragment.AboutFragment
import com.ralnotra.mcdcoreapp.common.activity.McDBaseActivity
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType

open class AboutActivity : McDBaseActivity() {

    override fun getContentPageLayoutId(): Int {
        return R.layout.activity_about
    }

    override fun getFragmentContainerId(): Int {
        return R.id.aboutFragment
    }

    override fun getNavigationActivity(): String {
        return "ABOUT"
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        hideToolBarRightIcon()
        showBasketPrice(false)

        // The fragment goes through AppCoreUtils.setRetainInstance before it is placed in the
        // container. The four zeros are passed to replaceFragment as they are.
        replaceFragment(AppCoreUtils.setRetainInstance(AboutFragment()), null, 0, 0, 0, 0)
        shouldShowFeedbackNotification()
        hideOnlyBasketError()
        showHideArchusView(true)
        showHideBottomBagBar(false)
    }

    override fun onResume() {
        super.onResume()
        showSelector(7)
    }

    /**
     * Only AboutFragment instances that already have a view get the given accessibility
     * importance; all other fragments are left unchanged.
     */
    override fun setAccessibilityModeForFragments(importantForAccessibility: Int) {
        val fragments = this.supportFragmentManager.fragments

        if (fragments != null) {
            for (fragment in fragments) {
                if (fragment != null && fragment.view != null) {
                    if (fragment is AboutFragment) {
                        fragment.getView()!!
                            .setImportantForAccessibility(importantForAccessibility)
                    }
                }
            }
        }
    }

    fun shouldShowFeedbackNotification() {
        // With no extras or an empty bundle, the lookup is skipped. A missing key reads as false,
        // so no notification is shown in that case.
        if (intent.extras != null
            && !intent.extras!!.isEmpty
        ) {
            val showFeedbackNotification =
                intent.getBooleanExtra("SHOW_FEEDBACK_NOTIFICATION", false)

            if (showFeedbackNotification) {
                showErrorNotification(
                    R.string.feedback_received_successfully,
                    false,
                    false,
                    AlertType.INFO
                )
            }
        }
    }

    fun trackBeaconView() {

    }
}
