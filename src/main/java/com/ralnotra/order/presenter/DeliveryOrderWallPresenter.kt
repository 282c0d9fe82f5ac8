package com.ralnotra.order.presenter

/**
 * The delivery side of the order wall (DeliveryOrderWallPresenterImpl): re-reads the delivery address and store the
 * customer chose before the wall loads their menu.
 */
interface DeliveryOrderWallPresenter {

    fun updateDeliveryFulfillmentDataModel()
}
