package com.ralnotra.mcdcoreapp.common.interfaces

/**
 * The fulfilment (pickup restaurant or delivery address) chosen on a screen, as the order module's
 * view model holds it for that screen (OrderModuleInteractor.getFulfillmentSelectionViewModel).
 */
interface FulfillmentSelection
