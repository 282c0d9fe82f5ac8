/*
 * Observer for the menu-category list whose callbacks only write an info log line; the received
 * list and any error are dropped, and the presenter passed in is not kept as a property.
 */
package com.ralnotra.homedashboard.presenter

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuCategory

class HomeDashboardMenuCategoryObserver(impl: HomeDashboardPresenterImpl) : McDObserver<List<MenuCategory>>() {

    @Override
    override fun onError(@NonNull mcDException: McDException) {
        McDLog.info("Do nothing")
    }

    @Override
    override fun onResponse(@NonNull menuTypeList: List<MenuCategory>) {
        McDLog.info("Do nothing")
    }
}
