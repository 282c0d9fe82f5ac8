/*
 * Feeds a Boolean result into the arch pass state. A response passes its status to the state
 * update, and an error sets the arch pass string to false.
 */
package com.ralnotra.loyalty.dashboard.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil

class DealsLoyaltyDashboardResponseObserver internal constructor(private val dealsLoyaltyDashboardActivity: DealsLoyaltyDashboardActivity) : McDObserver<Boolean>() {
    override fun onError(exception: McDException) {
        ArchPassUtil.setArchPassString(false)
    }

    override fun onResponse(status: Boolean) {
        ArchPassUtil.updateArchPassState(dealsLoyaltyDashboardActivity, status, 9)
    }
}
