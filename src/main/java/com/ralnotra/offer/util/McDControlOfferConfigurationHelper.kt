/*
 * Answers four on/off questions about offer management: suppression, priority, position and
 * individual color. Each getter reads either a locally cached override or the app configuration.
 * Each one checks the R.bool.hasConfigChange resource first. Only when that is true and the cached
 * flag "use_mock_omp_configuration" is set does it return a cached boolean, defaulting to false.
 * Otherwise it returns the configuration value for its key. Nothing is kept here, so every read
 * queries the sources again.
 */
package com.ralnotra.offer.util

import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.offer.R

object McDControlOfferConfigurationHelper {

    @JvmStatic
    @get:TrackPerformance
    val suppressionEnabled: Boolean?
        get() {
            // Both checks must pass for the cached value to win; with the resource false, the
            // cache is never consulted, whatever it holds.
            if (ApplicationContext.getAppContext().resources.getBoolean(R.bool.hasConfigChange)) {
                if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("use_mock_omp_configuration", false)) {
                    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("suppression_enabled", false)
                }
            }
            // Reached when either check fails; the result type is nullable, so callers must handle
            // a missing value, unlike the cached branch's explicit default of false.
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.ompOfferManagement.offerSuppression")
        }

    @JvmStatic
    @get:TrackPerformance
    val priorityEnabled: Boolean?
        get() {
            if (ApplicationContext.getAppContext().resources.getBoolean(R.bool.hasConfigChange)) {
                if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("use_mock_omp_configuration", false)) {
                    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("priority_enabled", false)
                }
            }
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.ompOfferManagement.priority")
        }

    @JvmStatic
    @get:TrackPerformance
    val positionEnabled: Boolean?
        get() {
            if (ApplicationContext.getAppContext().resources.getBoolean(R.bool.hasConfigChange)) {
                if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("use_mock_omp_configuration", false)) {
                    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("position_enabled", false)
                }
            }
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.ompOfferManagement.position")
        }

    @JvmStatic
    @get:TrackPerformance
    val individualColorEnabled: Boolean?
        get() {
            if (ApplicationContext.getAppContext().resources.getBoolean(R.bool.hasConfigChange)) {
                if (DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("use_mock_omp_configuration", false)) {
                    return DataSourceHelper.getLocalCacheManagerDataSource().getBoolean("individual_color_enabled", false)
                }
            }
            return AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.ompOfferManagement.individualColor")
        }
}
