/*
 * Ends the loading state started by the click listener by stopping every activity indicator,
 * whatever the response or exception.
 */
package com.ralnotra.app.fragments

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

internal class RDIConfigFragmentResponseListener(private val clickListener: RDIConfigFragmentClickListener) : McDListener<Any> {
    override fun onResponse(response: Any?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
        // With no activity left, it returns without stopping the indicators.
        if (clickListener.fragment.lifecycleActivity == null) {
            return
        }
        AppDialogUtilsExtended.stopAllActivityIndicators()
    }
}
