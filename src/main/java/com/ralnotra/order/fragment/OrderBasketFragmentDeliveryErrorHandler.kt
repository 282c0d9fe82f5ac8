/*
 * Reacts to the delivery-error popup's two buttons, and each one first dismisses the basket popup.
 */
package com.ralnotra.order.fragment

import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.order.util.DeliveryErrorPopupWindow

class OrderBasketFragmentDeliveryErrorHandler(val fragment: OrderBasketFragment) : DeliveryErrorPopupWindow.DeliveryErrorHandler {

    override fun onChangeAddressClicked() {
        OrderBasketFragment.basketPopup(fragment).dismiss()
        fragment.onBasketEmpty()
    }

    override fun onSwitchToPickupClicked() {
        OrderBasketFragment.basketPopup(fragment).dismiss()
        val currentPODType = DataSourceHelper.getOrderModuleInteractor().getCurrentPODType()
        // Switching to pickup acts only when the current POD type is 1; any other value just
        // closes the popup.
        if (currentPODType == 1) {
            fragment.actionOnPickup()
        }
    }
}
