/*
 * Reacts to the home dashboard's page animations. Entering only writes an error-level log line.
 * Finishing an exit shows the bottom navigation again, sets the basket icon, and then launches the
 * navigation activity.
 */
package com.ralnotra.homedashboard.activity

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.common.interfaces.TransitionAnimationListener

/**
 * Transition listener for the page animations of the Home dashboard activity
 */
class HomeDashboardPageTransitionListener(private val activity: HomeDashboardActivity) : TransitionAnimationListener {

    override fun onPageEnterAnimation() {
        logEnterAnimation()
    }

    override fun onPageExitAnimation() {
        restoreNavigationAfterExit()
    }

    private fun logEnterAnimation() {
        McDLog.error(HomeDashboardActivity.getLogTag(), "Un-used Method")
    }

    private fun restoreNavigationAfterExit() {
        activity.showBottomNavigation(true)
        // The basket icon is shown only when a basket bag should be shown and no day-part
        // selection is still pending.
        activity.showHideBasketIconLayout(activity.shouldShowBasketBag() && !activity.isDayPartSelectionPending)
        activity.launchNavigationActivity()
    }
}
