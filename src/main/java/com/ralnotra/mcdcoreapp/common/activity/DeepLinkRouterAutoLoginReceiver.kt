/*
 * Ends auto-login during a deep-link launch when a broadcast arrives. It records auto-login launch
 * metrics on every broadcast. It only resumes the router while the router's receiver flag is set.
 */
package com.ralnotra.mcdcoreapp.common.activity

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.analytics.experiments.OPtimizelyHelper
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class DeepLinkRouterAutoLoginReceiver(
    private val router: DeepLinkRouter
) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "autoLogin")
        PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isAutoLoginTimeOut", 0)
        // The flag is cleared before resuming, so a repeated broadcast does nothing until the
        // router sets the flag again.
        if (router.isReceiverRegisteredAccess()) {
            router.setReceiverRegisteredAccess(false)
            OPtimizelyHelper.getInstance().initialize(null)
            AppDialogUtilsExtended.stopAllActivityIndicators()
            router.resumeAfterAutoLogin()
        }
    }
}
