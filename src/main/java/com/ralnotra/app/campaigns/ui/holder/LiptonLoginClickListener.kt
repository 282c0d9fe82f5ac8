/*
 * Starts login or registration for the campaign and then records the click with the configured
 * submit label and upload URL.
 */
package com.ralnotra.app.campaigns.ui.holder

import android.view.View
import com.ralnotra.account.util.AccountHelperExtended
import com.ralnotra.mcdcoreapp.common.AppCoreConstants

internal class LiptonLoginClickListener(private val holder: LiptonCodeViewHolder) : View.OnClickListener {

    override fun onClick(view: View) {
        AccountHelperExtended.setPostLoginActivity(AppCoreConstants.ActivityType.OTHERS)
        // loginLauncher is asserted non-null, so the holder must have it set before this listener
        // can be clicked.
        holder.loginLauncher!!.launchLoginRegistration()

        holder.trackClick(holder.liptonConfig.submitButtonLabel, holder.liptonConfig.uploadCodeURL)
    }

}
