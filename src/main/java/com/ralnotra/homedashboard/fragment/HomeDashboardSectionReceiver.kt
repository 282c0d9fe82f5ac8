/*
 * Handles broadcasts that report one dashboard section's load result and passes it to the
 * fragment's presenter and helpers. The section comes from the "Name" extra, and success depends
 * on the action alone. That way the extras and the status reach the presenter even when loading
 * failed.
 */
package com.ralnotra.homedashboard.fragment

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.os.Bundle
import com.ralnotra.homedashboard.util.HomeDashboardHelper

class HomeDashboardSectionReceiver(private val fragment: HomeDashboardFragment) :
    BroadcastReceiver() {
    override fun onReceive(context: Context?, intent: Intent) {
        val action: String? = intent.getAction()
        val extras: Bundle? = intent.getExtras()
        // Any other action, including a null one, counts as a failure.
        val success = "SECTION_DATA_RECEIVED".equals(action, ignoreCase = true)
        var viewId = ""
        if (extras != null) {
            // With no extras the id stays empty and matches none of the section checks below.
            viewId = extras.getString("Name", "")
        }
        val homeDashboardSectionInterface =
            HomeDashboardFragment.accessPresenter(fragment)
        homeDashboardSectionInterface.updateSectionData(viewId, extras)
        HomeDashboardFragment.accessPresenter(fragment).updateSectionStatus(viewId, success)
        if ("HERO".equals(viewId, ignoreCase = true) &&
            HomeDashboardHelper.isToShowImmersiveHomeCampaign()
        ) {
            HomeDashboardFragment.accessImmersiveVisibility(fragment, success)
        }
        // Only a failed MENU, DEALS or PUNCH section makes the fragment refresh its first section.
        if (!success && ("MENU".equals(viewId, ignoreCase = true) ||
                    "DEALS".equals(viewId, ignoreCase = true) ||
                    "PUNCH".equals(viewId, ignoreCase = true))
        ) {
            HomeDashboardFragment.accessRefreshFirstSection(fragment)
        }
        HomeDashboardFragment.accessHandleSectionEvents(fragment, extras, success, viewId)
    }
}
