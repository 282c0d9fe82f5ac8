/*
 * Switches the app to another configuration or market, wipes local data and restarts the process
 * so the new settings load from scratch. changeAppEnvironmentConfig drives the main path: once
 * user data has been removed, it reinitialises the repository, records market-specific config keys
 * through handleResponse, notifies the caller and posts performPostHandleResponseAction. That
 * posted block reloads configuration, stores the selected config and pickup type, and ends in
 * clearRealmData. clearRealmData deletes the files and cache directories through the recursive
 * pair deleteFiles and isDeletedAll, then calls reLaunchApplication, which kills the process.
 */
package com.ralnotra.app.util

import android.app.AlarmManager
import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Handler
import android.os.Process
import android.text.TextUtils

import com.ralnotra.app.AutoLoadedConfigurations
import com.ralnotra.app.aet.common.AppConstants
import com.ralnotra.app.application.McDMarketApplication
import com.ralnotra.homedashboard.util.HomeHelper
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.activity.SplashActivity
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ClearCache
import com.ralnotra.mcdcoreapp.core.RepositoryHelper
import com.ralnotra.mcdcoreapp.listeners.McDListener
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.androidsdk.core.McDException

import java.io.File

object ConfigHelper {
    @JvmStatic
    fun changeAppConfig(newAppConfig: String?, relaunch: Boolean, context: Context) {
        AppConstants.setSelectedAppConfig(newAppConfig)
        // commit writes synchronously, so the choice is already on disk when clearRealmData later
        // kills the process.
        ApplicationContext.getAppContext().getSharedPreferences("com.mcd", 0).edit().putString("SELECTED_CONFIG", newAppConfig).commit()
        HomeHelper.setAppParameter(newAppConfig)
        if (relaunch) {
            relaunchSplashScreen(context)
        }
    }

    @JvmStatic
    fun changeAppEnvironmentConfig(marketId: String?, newAppConfig: String?, configName: String?, listener: McDListener<Any>?) {
        // Everything below runs only inside the removeUserData callback. The exception argument is
        // never inspected, so the switch goes ahead and the listener receives null for both
        // response and exception whatever removeUserData reports.
        ClearCache.removeUserData(false, object : McDListener<Any> {
            override fun onResponse(response: Any?, exception: McDException?, telemetryData: PerfHttpErrorInfo?) {
                 val context = ApplicationContext.getAppContext()
                RepositoryHelper.initialize(context)
                handleResponse(context, marketId)
                if (listener != null) {
                    listener.onResponse(null, null, telemetryData)
                }
                // The flag is cleared here, before the block posted by
                // performPostHandleResponseAction has run.
                AppCoreConstants.setConfigChangeInProgress(false)
                performPostHandleResponseAction(context, newAppConfig, configName)
            }
        })
    }

    @JvmStatic
    fun changePickUpType(pickUpType: String?, relaunch: Boolean, context: Context) {
         // Stored in the local cache rather than in shared preferences.
         // performPostHandleResponseAction relies on this to keep the new config's default.
         LocalCacheManager.getSharedInstance().putString("ordering.pickUp.defaultType", pickUpType)
        if (relaunch) {
            relaunchSplashScreen(context)
        }
    }

    @JvmStatic
    fun clearRealmData() {
        if (ApplicationContext.getAppContext().filesDir != null) {
            deleteFiles(ApplicationContext.getAppContext().filesDir)
        }
        if (ApplicationContext.getAppContext().cacheDir != null) {
            deleteFiles(ApplicationContext.getAppContext().cacheDir)
        }
        reLaunchApplication()
    }

    @JvmStatic
    fun deleteFiles(filesDir: File?): Boolean {
        if (filesDir != null) {
            // Entries whose name contains "phrase" are never deleted
            if (filesDir.name.contains("phrase")) {
                return false
            }
            return if (filesDir.isDirectory) {
                isDeletedAll(filesDir, filesDir.list())
            } else filesDir.delete()

        }  else {
            return true
        }

    }

    @JvmStatic
    fun handleResponse(context: Context, marketId: String?) {
        // Runs before setConfiguration, so the preferences file it clears is the one named by the
        // outgoing configuration.
        removeCacheVersion(context)
        // For marketId "US" this gives gma_api_config_US, and the build, server and data keys
        // below add a .json suffix, e.g. gma_build_config_US.json. A null marketId becomes the
        // text "null".
        val configName = "gma_api_config_" + marketId
        AppConfigurationManager.getConfiguration().setConfiguration(AutoLoadedConfigurations.getSharedInstance().get(configName))
        val preferences = context.getApplicationContext().getSharedPreferences("com.mcd", 0)
        preferences.edit().putString("PREF_LAST_CONFIG_KEY", configName).commit()
        val configKeyBuild = "gma_build_config_" + marketId + ".json"
        preferences.edit().putString("PREF_LAST_CONFIG_KEY_BUILD", configKeyBuild).commit()
        val configKeyServer = "gma_server_config_" + marketId + ".json"
        preferences.edit().putString("PREF_LAST_CONFIG_KEY_SERVER", configKeyServer).commit()
        preferences.edit().putString("PREF_SELECTED_MARKET_ID", marketId).commit()
        val dataConfigKey = "gma_data_config_" + marketId + ".json"
        DataSourceHelper.getLocalCacheManagerDataSource().putObject("FROZEN_BEEF_FILENAME", dataConfigKey, -1L)
    }

    @JvmStatic
    fun removeCacheVersion(context: Context) {
        // The file name comes from the configuration's shortDescription value. apply writes the
        // cleared state asynchronously.
        val preferences = context.getSharedPreferences(AppConfigurationManager.getConfiguration().getValueForKey("shortDescription") as String?, 0)
        val editor = preferences.edit()
        editor.clear()
        editor.apply()
    }

    @JvmStatic
    fun saveConfigName(configName: String?) {
        // A null or empty name leaves the previously saved name untouched.
        if (!TextUtils.isEmpty(configName)) {
            ApplicationContext.getAppContext().getSharedPreferences("com.mcd", 0).edit().putString("SELECTED_CONFIG_NAME", configName).commit()
        }
    }

    @JvmStatic
    fun isDeletedAll(filesDir: File, files: Array<String>?): Boolean {
        var deleteSuccess = true
        if (files != null) {
            for (file in files) {
                // deleteFiles is evaluated before deleteSuccess, so every entry is still attempted
                // after a failure. For entries that succeed, fail and succeed, deleteSuccess goes
                // true, false, false and the method returns false.
                deleteSuccess = if (deleteFiles(File(filesDir, file)) && deleteSuccess) {
                    true
                } else {
                    false
                }
            }
        }
        return deleteSuccess
    }

    @JvmStatic
    fun performPostHandleResponseAction(context: Context, newAppConfig: String?, configName: String?) {
        // Handler() binds to the calling thread's looper, so this block runs later on that thread,
        // after onResponse has returned.
        Handler().post {
            (context.applicationContext as McDMarketApplication).loadConfigurationData()
            changeAppConfig(newAppConfig, false, context)
            saveConfigName(configName)
            // Read after loadConfigurationData, so the value comes from the newly loaded
            // configuration and survives resetInMemoryVariables.
            val pickUpType = AppConfigurationManager.getConfiguration().getValueForKey("ordering.pickUp.defaultType") as String?
            ClearCache.resetInMemoryVariables()
            // Stores the pickup type, then deletes the files and cache directories and restarts
            // the app by killing this process.
            changePickUpType(pickUpType, false, context)
            clearRealmData()
        }
    }

    @JvmStatic
    fun relaunchSplashScreen(context: Context) {
        val splashIntent = Intent(context, SplashActivity::class.java)
        // NEW_TASK lets a non-activity context start the activity. CLEAR_TOP removes any
        // activities above an existing SplashActivity in that task.
        splashIntent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        context.startActivity(splashIntent)
    }


    // Schedules the splash screen through an alarm, then kills the current process
    @JvmStatic
    fun reLaunchApplication() {
        AppDialogUtilsExtended.stopAllActivityIndicators()
        val context = ApplicationContext.getAppContext()
        val intent = Intent(context, SplashActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TOP or Intent.FLAG_ACTIVITY_NEW_TASK
        // FLAG_CANCEL_CURRENT cancels an earlier pending intent with the same request code before
        // this one is created.
        val restartIntent = PendingIntent.getActivity(context, 1709, intent, PendingIntent.FLAG_CANCEL_CURRENT)
        val manager = context.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // The alarm fires 500 ms from now. AlarmManager lives outside this process, so the restart
        // survives the kill on the next line.
        manager.set(AlarmManager.RTC, System.currentTimeMillis() + 500, restartIntent)
        Process.killProcess(Process.myPid())
    }


}
