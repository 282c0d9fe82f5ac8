/*
 * Starts analytics whenever the callback fires, whether or not an exception or error info came
 * back. The response and the router are never read.
 */
package com.ralnotra.mcdcoreapp.common.activity

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo

class DeepLinkRouterResponseListener(
    private val router: DeepLinkRouter
) : McDListener<Any> {

    override fun onResponse(response: Any?, exception: McDException?, errorInfo: PerfHttpErrorInfo?) {
        AppCoreUtilsExtended.initAnalytics()
    }

}
