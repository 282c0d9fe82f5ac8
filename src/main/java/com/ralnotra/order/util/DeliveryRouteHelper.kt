/*
 * Picks the screen class to open for a route. The user goes to a delivery module screen only when
 * the delivery config flag is on and the delivery interactor reports pickup fulfillment, and to
 * OrderActivity otherwise.
 */
package com.ralnotra.order.util

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.helper.interfaces.RouteHelper
import com.ralnotra.order.activity.OrderActivity

class DeliveryRouteHelper : RouteHelper {
    public override fun handleRoute(): Class<*> {

        if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") &&
                DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp()) {
            return DataSourceHelper.getDeliveryModuleInteractor().getClassName()
        }
        return OrderActivity::class.java
    }

    /**
     * Uses the same two checks as handleRoute and still asks the delivery interactor, but returns
     * the address screen class from the OneAp interactor.
     */
    override fun handleOneAppDeliveryRoute(): Class<*> {
        return if (AppConfigurationManager.getConfiguration().getBooleanForKey("ordering.delivery.enabled") &&
            DataSourceHelper.getDeliveryModuleInteractor().isFulfillmentTypePickUp()) {
            DataSourceHelper.getOneApDeliveryModuleInteractor().getAddressScreenClassType()
        } else OrderActivity::class.java
    }
}
