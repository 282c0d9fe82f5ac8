/*
 * Passes the result of a customer address lookup on to the basket fragment as delivery details, so
 * the fragment gets exactly one updateDeliveryDetails call whether the lookup succeeds or fails.
 */
package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.address.network.model.CustomerAddress
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

class OrderBasketAddressObserver(
    private val fragment: OrderBasketFragment,
    private val placeId: String
) : McDObserver<CustomerAddress>() {
    override fun onResponse(customerAddress: CustomerAddress) {
        if (DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppFlexDeliverEnabled()) {
            this.fragment.updateDeliveryDetails(customerAddress.phoneNumber, customerAddress.placeId, customerAddress.deliveryType, customerAddress.deliveryInstructions)
        } else {
            // Without flex delivery the default delivery type and no instructions are used
            this.fragment.updateDeliveryDetails(customerAddress.phoneNumber, customerAddress.placeId, "10", "")
        }
    }

    override fun onError(e: McDException) {
        PerfAnalyticsInteractor.getInstance().trackError(e, "")
        // The failed lookup still yields delivery details: an empty phone number, this observer's
        // place id, and the same type and empty instructions as the non-flex branch.
        this.fragment.updateDeliveryDetails("", this.placeId, "10", "")
    }
}
