/*
 * Reloads deals when the device's location providers change and the location-enabled state differs
 * from the one the fragment last stored. If no section presenter exists yet, it creates one after
 * attaching the section listener to the model. It then fetches deals and stores the new state.
 */
package com.ralnotra.homedashboard.fragment

import android.content.Context
import android.content.Intent
import com.ralnotra.homedashboard.presenter.HomeDealSectionPresenterImpl
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.location.McdLocationManager

class HomeDealProvidersReceiver(private val fragment: HomeDealFragment) : android.content.BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        // Reload deals only when the location setting actually changed
        if (AppCoreUtils.isValidActionForReceiver(intent, "android.location.PROVIDERS_CHANGED")
                && fragment.locationEnabled != McdLocationManager.isLocationEnabled()) {
            if (fragment.presenter == null) {
                fragment.dealSectionModel.setListener(fragment.dealSectionListener)
                fragment.presenter = HomeDealSectionPresenterImpl(fragment.dealSectionModel, fragment, fragment.dashboardCallback)
            }
            fragment.presenter.fetchDeals()
            // Storing the state after the fetch means a later broadcast with an unchanged setting
            // fails the check above and does nothing.
            fragment.locationEnabled = McdLocationManager.isLocationEnabled()
        }
    }

}
