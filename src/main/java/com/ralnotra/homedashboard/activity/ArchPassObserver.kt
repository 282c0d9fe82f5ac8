/*
 * Receives an asynchronous answer on whether the nearest store supports loyalty and passes it,
 * with the activity, to ArchPassUtil to update the ArchPass state. Any error instead sets the
 * ArchPass string flag to false.
 */
package com.ralnotra.homedashboard.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.util.ArchPassUtil

class ArchPassObserver(private val activity: HomeDashboardActivity) : McDObserver<Boolean>() {
    override fun onResponse(isNearestStoreSupportsLoyalty: Boolean) {
        updateArchPassOnResponse(isNearestStoreSupportsLoyalty)
    }

    override fun onError(e: McDException) {
        resetArchPassOnError(e)
    }

    private fun updateArchPassOnResponse(isNearestStoreSupportsLoyalty: Boolean) {
        ArchPassUtil.updateArchPassState(activity, isNearestStoreSupportsLoyalty, 1)
    }

    private fun resetArchPassOnError(e: McDException) {
        // The exception's details are not used, so every kind of failure has the same result.
        ArchPassUtil.setArchPassString(false)
    }
}
