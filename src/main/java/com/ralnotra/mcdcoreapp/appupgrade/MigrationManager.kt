/*
 * Decides whether to run the upgrade migration and runs it. startMigration requires both a
 * persisted migration state of default or upgraded and a saved version code that differs from the
 * installed one. When both hold, it saves the current version, wipes caches through
 * IsobarDataCleanUp, which moves the state to data-cleared, and has the delivery and deal modules
 * migrate or invalidate data; otherwise it marks two AppUpgradeUtil migrations complete. The state
 * lives in LocalCacheManager, the version code in SharedPreferences.
 */
package com.ralnotra.mcdcoreapp.appupgrade

import android.content.Context
import android.content.pm.PackageManager

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.mcdcoreapp.appupgrade.util.AppUpgradeUtil
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

import io.reactivex.Single

object MigrationManager {

    const val MIGRATION_DEFAULT_STATE = 0
    const val MIGRATION_UPGRADED = 1
    const val MIGRATION_DATA_CLEARED = 2

    private const val SHARED_PREFS_NAME = "com.mcd"
    private const val PREF_APP_VERSION_CODE = "PREF_APP_VERSION_CODE"
    private const val CACHE_MIGRATION_STATE = "MainMigratorState"

    @JvmStatic
    val isMigrationRequired: Boolean
        get() {
            // A missing entry reads as the default state 0, so a fresh install counts as needing
            // migration.
            val migrationState = LocalCacheManager.getSharedInstance().getInt(CACHE_MIGRATION_STATE, MIGRATION_DEFAULT_STATE)
            return migrationState == MIGRATION_DEFAULT_STATE || migrationState == MIGRATION_UPGRADED
        }

    @JvmStatic
    val isVersionChanged: Boolean
        get() {
            val sharedPreferences = ApplicationContext.getAppContext()
                .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
            val savedVersionCode = sharedPreferences.getInt(PREF_APP_VERSION_CODE, -1)
            try {
                val currentVersionCode = ApplicationContext.getAppContext().packageManager
                    .getPackageInfo(ApplicationContext.getAppContext().packageName, 0).versionCode
                // This runs on every read of the property, not only when the version changed.
                PerfAnalyticsInteractor.getInstance().recordCustomValue(
                    "AppLaunch",
                    "currentVersion", currentVersionCode)
                // Example: saved 41 and current 42 records previousVersion 41 and returns true; a
                // fresh install with saved -1 also returns true but records no previous version.
                if (savedVersionCode != currentVersionCode) {
                    // -1 means no version was stored yet
                    if (savedVersionCode != -1) {
                        PerfAnalyticsInteractor.getInstance().recordCustomValue(
                            "AppLaunch",
                            "previousVersion",
                            savedVersionCode)
                    }
                    return true
                }
            } catch (e: PackageManager.NameNotFoundException) {
                McDLog.errorException(e)
                PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
            }

            return false
        }

    @JvmStatic
    fun startMigration(): Single<Boolean> {
        val hasMigrationStarted: Boolean
        // && short-circuits, so isVersionChanged and its analytics run only when the state allows
        // migration; neither property writes anything, so the version is saved below.
        if (isMigrationRequired && isVersionChanged) {
            hasMigrationStarted = true
            // Saving the current version before the cleanup means that later launches read no
            // version change.
            updateToCurrentVersion()
            IsobarDataCleanUp.initiateCleanUp()
            DataSourceHelper.getDeliveryModuleInteractor().migrateDataModel()
            DataSourceHelper.getDealLoyaltyModuleInteractor().invalidateBonusCache()
        } else {
            hasMigrationStarted = false
            // With no migration to run, these two migrations are marked complete so they are not
            // attempted later.
            AppUpgradeUtil.setIntToLongMigrationComplete(true)
            AppUpgradeUtil.setOptinLoyaltyBonusMigrationComplete(true)
        }
        // Every step above runs synchronously when startMigration is called; the Single only
        // carries the result.
        return Single.just(hasMigrationStarted)
    }

    @JvmStatic
    fun updateToCurrentVersion() {
        val sharedPreferences = ApplicationContext.getAppContext()
            .getSharedPreferences(SHARED_PREFS_NAME, Context.MODE_PRIVATE)
        try {
            val currentVersionCode = ApplicationContext.getAppContext().packageManager
                .getPackageInfo(ApplicationContext.getAppContext().packageName, 0).versionCode
            // apply stores the value in memory at once and writes it to disk asynchronously.
            sharedPreferences.edit().putInt(PREF_APP_VERSION_CODE, currentVersionCode).apply()
        } catch (e: PackageManager.NameNotFoundException) {
            McDLog.errorException(e)
            PerfAnalyticsInteractor.getInstance().reportHandledException(e, null)
        }

    }

    @JvmStatic
    fun setMigrationState(@MainMigratorState migrationState: Int) {
        LocalCacheManager.getSharedInstance().putInt(CACHE_MIGRATION_STATE, migrationState)
    }

    @Retention(AnnotationRetention.BINARY)
    annotation class MainMigratorState
}
