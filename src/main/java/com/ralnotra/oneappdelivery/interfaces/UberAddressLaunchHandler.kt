package com.ralnotra.oneappdelivery.interfaces

/**
 * Where the delivery address screen (UberAddressFragment) goes once the address is settled; its
 * host activity decides how (result to the caller, or the next screen).
 */
interface UberAddressLaunchHandler {
    fun launchReviewPay(isFieldUpdated: Boolean)

    fun launchPreviousScreen(resultCode: Int)

    fun launchBasket(loadCatalog: Boolean, isDeliveryToPickupError: Boolean)

    fun launchOrderWallScreen()

    fun launchFulfillmentSelectorScreen(isUberAddressSelected: Boolean, isPickupCatalogAvailable: Boolean)
}
