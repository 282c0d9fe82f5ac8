/*
 * Reacts to a customer-profile-lost broadcast by starting removal of the user's data, passing a
 * listener that later shows the logged-out alert.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ClearCache

/**
 * The activity is a public property because ProfileLostListener reaches it through this receiver.
 */
internal class ProfileLostReceiver(val activity: McDBaseActivityExtended) : BroadcastReceiver() {

    override fun onReceive(context: Context, intent: Intent) {
        //Clear the data associated with the user
        if (AppCoreUtils.isValidActionForReceiver(intent, "MCD_CUSTOMER_PROFILE_LOST")) {
            ClearCache.removeUserData(true, ProfileLostListener(this))
        }
    }
}
