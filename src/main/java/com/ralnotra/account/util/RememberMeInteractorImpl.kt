/*
 * Reports whether remember-me is enabled by reading a boolean from the app configuration. Both
 * launch overloads open LearnMoreActivity only for the "REMEMBERME_LEARN_MORE" type and do nothing
 * for any other type. The overloads differ only in how animation is given, either as an
 * AnimationType or as an on/off flag.
 */
package com.ralnotra.account.util

import android.content.Context
import android.content.Intent
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.helper.interfaces.RememberMeInteractor
import com.ralnotra.mcdcoreapp.rememberme.more.activity.LearnMoreActivity

class RememberMeInteractorImpl : RememberMeInteractor() {
    override fun isRememberMeEnabled(): Boolean {
        return AppConfigurationManager.getConfiguration().getBooleanForKey("account.rememberMe.isRememberMeEnabled")
    }

    override fun launch(activityType: String, intent: Intent, context: Context,
                        requestCode: Int, animType: AppCoreConstants.AnimationType) {
        // An unmatched activityType falls through without launching anything or reporting an
        // error.
        if (activityType == "REMEMBERME_LEARN_MORE") {
            launchActivity(context, intent, requestCode, LearnMoreActivity::class.java, animType)
        }
    }


    override fun launch(activityType: String, intent: Intent, context: Context,
                        requestCode: Int, isAnimationRequired: Boolean) {
        if (activityType == "REMEMBERME_LEARN_MORE") {
            // This overload passes the animation flag before the request code, an order that
            // differs from the other overload's call.
            launchActivity(context, intent, isAnimationRequired, requestCode, LearnMoreActivity::class.java)
        }
    }
}
