/*
 * Handles a "NO_DATA" broadcast by letting the activity react and setting the dashboard state to
 * NO_DATA. On every broadcast, if the activity has a dashboard fragment, it stops dashboard
 * monitoring using the fragment's count of available sections.
 */
package com.ralnotra.homedashboard.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.homedashboard.HomeDashboardState
import com.ralnotra.homedashboard.util.HomeDashboardHelper

/**
 * Receiver for No data messages
 */
internal class NoDataReceiver(private val activity: HomeDashboardActivity) : BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent?) {
        checkNoDataIntent(context, intent!!)
    }

    private fun checkNoDataIntent(context: Context?, intent: Intent) {
        if ("NO_DATA" == intent.action) {
            HomeDashboardActivity.handleNoData(activity)
            HomeDashboardActivity.getStateViewModel(activity)!!.getDashboardState().value = HomeDashboardState.NO_DATA
        }
        // This block runs whatever the intent's action is, not only for NO_DATA.
        if (HomeDashboardActivity.getHomeDashboardFragment(activity) != null) {
            HomeDashboardHelper.stopDashboardMonitoring(HomeDashboardActivity.getHomeDashboardFragment(activity)!!.getAvailableSectionsCount(), 0)
        }
    }
}
