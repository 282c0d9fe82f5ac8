/*
 * Clears the user's data, then restarts the app at the home page in a fresh task, adding extras
 * chosen by the action string that tell home which notice or screen to show.
 */
package com.ralnotra.mcdcoreapp.subscriptions

import android.content.Intent
import com.ralnotra.mcdcoreapp.R
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ClearCache

open class GDPRPresenterImpl : GDPRPresenter

{
    /**
     * Removes the user data, then launches the home page
     */
    override fun removerUserData(isLogoutRequired: Boolean, action: String, intent: Intent?) {
        // Home is launched from the completion callback, so it starts only after removal finishes;
        // the callback's three arguments are ignored.
        ClearCache.removeUserData(isLogoutRequired) { _, _, _ ->
            AppDialogUtilsExtended.stopAllActivityIndicators()
            this.launchHomePageNewTask(intent, action)
        }
    }

    /**
     * Creates and launches HomePage with a new task
     * @param intent  the Android [Intent]
     */
    fun launchHomePageNewTask(intentInput: Intent?, action: String){
        // A null intent becomes an empty one so extras can always be added.
        val intent = intentInput ?: Intent()
        intent.putExtra("MENU_NAME",
        ApplicationContext.getAppContext().getString(R.string.home_str))
        // Unmatched actions add nothing beyond the menu name; ACCOUNT_DELETED, for example, sets
        // both a notification type and LAUNCH_LOGIN.
        when(action){

            "ACCOUNT_FROZEN" ->{
                AppCoreUtils.setAnalyticsFlag(false)
                intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.ACCOUNT_FROZEN)
            }
            "ACCOUNT_DELETED" ->{
                intent.putExtra("NOTIFICATION_TYPE", AppCoreConstants.NotificationType.ACCOUNT_DELETED)
                intent.putExtra("LAUNCH_LOGIN", true)
            }
            "INVALID_CREDENTIALS_1004" ->{
                intent.putExtra("LAUNCH_LOGIN", true)
            }
            "ACCOUNT_LOCKED" ->{
                intent.putExtra("FORGOT_PASSWORD", true)
            }
        }
        // Clearing the task drops the back stack, so the user cannot return to screens opened
        // before the data removal.
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK)
        DataSourceHelper.getHomeHelper().launch("HOME", intent,
        ApplicationContext.getAppContext(), -1, true)
    }

}
