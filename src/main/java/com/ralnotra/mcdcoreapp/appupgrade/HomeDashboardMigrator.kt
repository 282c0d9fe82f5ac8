/*
 * Clears the deals and punch deals UI caches of the home dashboard helper.
 */
package com.ralnotra.mcdcoreapp.appupgrade

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper

class HomeDashboardMigrator {

    fun doOfferIdIntToLongMigration() {
        DataSourceHelper.getHomeDashboardHelper().clearDealsUICache()
        DataSourceHelper.getHomeDashboardHelper().clearPunchDealsUICache()
    }

}
