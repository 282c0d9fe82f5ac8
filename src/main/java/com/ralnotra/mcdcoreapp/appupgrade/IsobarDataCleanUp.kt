/*
 * Wipes cached account and order data left by earlier app versions and records that the wipe
 * happened. initiateCleanUp runs the account cleanup, then the order cleanup, and only then stores
 * MIGRATION_DATA_CLEARED through MigrationManager.
 */
package com.ralnotra.mcdcoreapp.appupgrade

import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

object IsobarDataCleanUp {

    /**
     * This method will initiate the clean up of the cached data
     */
    @JvmStatic
    fun initiateCleanUp() {
        cleanupAccountCache()
        cleanUpOrderCachedData()
        // State 2 is neither of the values 0 and 1 that isMigrationRequired accepts, so once this
        // is stored, startMigration takes its else branch on every later call.
        MigrationManager.setMigrationState(MigrationManager.MIGRATION_DATA_CLEARED)
    }

    /**
     * This method will clean the cached profile, store and tokens
     */
    @JvmStatic
    fun cleanupAccountCache() {
        // Removes the saved profile and store and the access, refresh and authenticated token
        // entries, so later reads of these keys find nothing.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CACHE_KEY_CURRENT_PROFILE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("CACHE_KEY_CURRENT_STORE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("cache_token")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("cache_refresh_token")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("cache_token_authenticated")
    }

    /**
     * This method will clean the order and store related caches and delete the local database
     */
    @JvmStatic
    fun cleanUpOrderCachedData() {
        // Removes saved pickup menu, store lists, totalize, check-in and checkout responses and
        // recent orders before the database itself goes.
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SELECTED_PICK_UP_MENU_ID")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SAVED_PICKUP_STORE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("SAVED_STORES")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("UPDATED_TOTAIZE_RESPONSE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_PICKUP_STORE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKEDOUT_ORDER_RESPONSE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_ORDER_RESPONSE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("FOUNDATIONAL_CHECKIN_CUSTOMER_ORDER")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("UPDATED_TOTAIZE_RESPONSE")
        DataSourceHelper.getLocalCacheManagerDataSource().remove("RECENT_ORDER_CACHE")
        // Context.deleteDatabase removes the database file along with its journal; its boolean
        // result is ignored, so a database that does not exist causes no error here.
        ApplicationContext.getAppContext().deleteDatabase("mcd.db")
    }
}
