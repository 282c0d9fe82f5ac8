/*
 * Responds to scroll-state changes in the deals carousel. A settling state logs an experiment
 * event. The fragment's scroll and impression handlers run only while a dashboard config exists
 * and the DEALS visibility entry is true.
 */
package com.ralnotra.homedashboard.fragment

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper

class HomeDealScrollStateListener(private val fragment: HomeDealFragment) : androidx.recyclerview.widget.RecyclerView.OnScrollListener() {

    override fun onScrollStateChanged(recyclerView: androidx.recyclerview.widget.RecyclerView, newState: Int) {
        super.onScrollStateChanged(recyclerView, newState)
        // This is null when no layout manager is set, and the handlers receive that null; a layout
        // manager of another type throws ClassCastException.
        val layoutManager = recyclerView.layoutManager as LinearLayoutManager?
        if (newState == RecyclerView.SCROLL_STATE_SETTLING) {
            OPtimizelyHelper.getInstance().trackEvent("login_scroll_deals")
        }
        // Only react while the deals section is flagged as visible
        if (fragment.dashboardConfig != null && fragment.sectionStateProvider.sectionVisibleMap["DEALS"] != null
                && fragment.sectionStateProvider.sectionVisibleMap["DEALS"] as Boolean) {
            fragment.handleDealsScroll(newState, layoutManager)
            fragment.trackDealsImpressions(newState, layoutManager)
        }
    }

}
