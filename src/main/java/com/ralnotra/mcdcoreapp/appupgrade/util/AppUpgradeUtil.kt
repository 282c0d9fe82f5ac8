/*
 * Helpers for app upgrade checks and migration flags. The upgrade status comes from pulling a
 * numeric version out of the version name and passing it, with the config value, to the
 * configuration manager; the resulting code is then read by the required and force checks. Two
 * migration flags are stored as booleans in the local cache, each read and written under one fixed
 * key.
 */
package com.ralnotra.mcdcoreapp.appupgrade.util

import com.ralnotra.androidsdk.configuration.ConfigurationManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

import java.util.regex.Pattern

object AppUpgradeUtil {

    /**
     * Check for App upgradation based on the current app version and the version from the config
     */
    @JvmStatic
    fun getAppUpgradeStatus(versionName: String, versionConfig: String): Int {
        return getAppUpgradeStatusImpl(versionName, versionConfig)
    }

    @JvmStatic
    private fun getAppUpgradeStatusImpl(versionName: String, versionConfig: String): Int {
        // May be null when the version name holds no digit; it is passed on as is.
        val currentAppVersion = getCurrentAppVersion(versionName)
        return ConfigurationManager.checkAppUpgradeStatus(currentAppVersion, versionConfig)
    }

    @JvmStatic
    fun getCurrentAppVersion(versionName: String): String? {
        return getCurrentAppVersionImpl(versionName)
    }

    @JvmStatic
    fun getCurrentAppVersionImpl(versionName: String): String? {
        var appVersion: String? = null
        // The lazy prefix stops at the first digit, so group 1 takes that digit run plus any
        // dot-separated parts: "v5.12.3-debug" gives "5.12.3", while "build7a" gives "7".
        val pattern = "^.*?([0-9]+(\\.[0-9]+)*).*$"
        val matcher = Pattern.compile(pattern).matcher(versionName)
        if (matcher.matches()) {
            appVersion = matcher.group(1)
        }
        // Null when the name, including an empty one, contains no digit.
        return appVersion
    }

    /**
     * Check wether the app upgrade from config is a minor upgrade or major upgrade
     */
    @JvmStatic
    fun isAppUpgradeRequired(appUpgradeStatus: Int): Boolean {
        return isAppUpgradeRequiredImpl(appUpgradeStatus)
    }

    @JvmStatic
    private fun isAppUpgradeRequiredImpl(appUpgradeStatus: Int): Boolean {
        // 1: minor upgrade, 2: major upgrade
        return appUpgradeStatus == 1 || appUpgradeStatus == 2
    }

    /**
     * Check if major upgrade
     */
    @JvmStatic
    fun isForceUpgradeRequired(appUpgradeStatus: Int): Boolean {
        return isForceUpgradeRequiredImpl(appUpgradeStatus)
    }

    @JvmStatic
    private fun isForceUpgradeRequiredImpl(appUpgradeStatus: Int): Boolean {
        // Status 2 is the only one that forces an upgrade; status 1 makes an upgrade required but
        // not forced.
        return appUpgradeStatus == 2
    }

    @JvmStatic
    fun isIntToLongMigrationComplete() : Boolean {
        return isIntToLongMigrationCompleteImpl()
    }

    @JvmStatic
    private fun isIntToLongMigrationCompleteImpl(): Boolean {
        // Defaults to false until the setter below has stored a value under the same key.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("INT_TO_LONG_MIGRATION_COMPLETE", false)
    }

    @JvmStatic
    fun setIntToLongMigrationComplete(isMigrationComplete: Boolean){
        setIntToLongMigrationCompleteImpl(isMigrationComplete)
    }

    @JvmStatic
    private fun setIntToLongMigrationCompleteImpl(isMigrationComplete: Boolean){
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("INT_TO_LONG_MIGRATION_COMPLETE", isMigrationComplete)
    }

    @JvmStatic
    fun isOptinLoyaltyBonusMigrationComplete() : Boolean {
        return isOptinLoyaltyBonusMigrationCompleteImpl()
    }

    @JvmStatic
    private fun isOptinLoyaltyBonusMigrationCompleteImpl(): Boolean {
        // Follows the same pattern as the int-to-long flag, with its own key and false by default.
        return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("OPTIN_LOYALTY_BONUS_MIGRATION", false)
    }

    @JvmStatic
    fun setOptinLoyaltyBonusMigrationComplete(isMigrationComplete: Boolean){
        setOptinLoyaltyBonusMigrationCompleteImpl(isMigrationComplete)
    }

    @JvmStatic
    private fun setOptinLoyaltyBonusMigrationCompleteImpl(isMigrationComplete: Boolean){
        DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("OPTIN_LOYALTY_BONUS_MIGRATION", isMigrationComplete)
    }
}
