/*
 * Observer for the menu-type list that ignores both outcomes, logging an info line on response or
 * error; the constructor's presenter argument is accepted but not held in a property.
 */
package com.ralnotra.homedashboard.presenter

import androidx.annotation.NonNull

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.ordering.network.model.catalog.MenuType

class HomeDashboardMenuTypeObserver(impl: HomeDashboardPresenterImpl) : McDObserver<List<MenuType>>() {

    @Override
    override fun onError(@NonNull mcDException: McDException) {
        McDLog.info("Do nothing")
    }

    @Override
    override fun onResponse(@NonNull menuTypeList: List<MenuType>) {
        McDLog.info("Do nothing")
    }
}
