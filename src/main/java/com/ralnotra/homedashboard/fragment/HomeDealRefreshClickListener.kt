/*
 * Handles taps on the deals refresh button. It moves accessibility focus, clears the presenter's
 * deals, hides the button, reloads deals, shows the punch card shimmer and logs a click event.
 */
package com.ralnotra.homedashboard.fragment

import android.view.View
import androidx.cardview.widget.CardView
import com.ralnotra.mcdcoreapp.analytics.AnalyticsHelper
import com.ralnotra.mcdcoreapp.common.util.AccessibilityUtil

class HomeDealRefreshClickListener(private val fragment: HomeDealFragment, private val refreshButton: CardView) : View.OnClickListener {

    override fun onClick(view: View) {
        AccessibilityUtil.requestFocusIfAccessibilitySettingEnabled(fragment.accessibilityFocusView, "")
        fragment.presenter.clearDeals()
        // Nothing in this listener shows the button again.
        refreshButton.visibility = View.GONE
        fragment.reloadDeals()
        fragment.punchCardViewModel.showPunchCardShimmer().setValue(true)
        AnalyticsHelper.getOrInitInstance().trackOnClickEvent("Refresh > Deals", "Dashboard", "Loyalty")
    }

}
