/*
 * Handles a tap on the deals screen's anonymous-user row. With network it opens the registration
 * landing page with FLAG_ACTIVITY_CLEAR_TOP and records DEALS as the post-login activity. Offline
 * it shows a no-connectivity warning instead.
 */
package com.ralnotra.offer.adapter

import android.content.Intent
import android.view.View
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcduikit.widget.util.AlertType
import com.ralnotra.offer.R

class AnonymousDealsClickListener(private val deals: DealsViewAdapter.AnonymousViewHolderDeals, adapter: DealsViewAdapter) : View.OnClickListener {

    override fun onClick(view: View) {
        if (AppCoreUtils.isNetworkAvailable()) {
            DealsViewAdapter.getActivity(deals.adapter).launchRegistrationLandingPage(Intent.FLAG_ACTIVITY_CLEAR_TOP, true)
            // Only set on the network path, so an offline tap leaves any earlier post-login target
            // unchanged.
            DataSourceHelper.getAccountProfileInteractor().setPostLoginActivity(AppCoreConstants.ActivityType.DEALS)
        } else {
            DealsViewAdapter.getActivity(deals.adapter).showErrorNotification(R.string.error_no_network_connectivity, false, true, AlertType.WARNING)
        }
    }
}
