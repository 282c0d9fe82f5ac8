package com.ralnotra.order.fragment

import com.ralnotra.androidsdk.ordering.network.model.basket.RecentOrder
import com.ralnotra.mcdcoreapp.listeners.McDListener

/** The screens that reorder a past order (OrderBaseFulfillmentFragment and its subclasses). */
interface OrderBaseFulfillmentFragmentView {

    /** Puts the order's still available products into the basket; the listener hears whether it worked. */
    fun doReorder(asyncListener: McDListener<Boolean>, reOrderData: RecentOrder?)
}
