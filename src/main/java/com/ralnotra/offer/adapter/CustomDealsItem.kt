package com.ralnotra.offer.adapter

import android.view.View
import android.view.ViewGroup
import com.ralnotra.mcdcoreapp.common.model.Deal

/**
 * A deal that the provider named by the "deals.customDealProvider" setting adds to the deal lists
 * (DealsViewAdapter, the bonus promos list), shown in the provider's own row view.
 */
open class CustomDealsItem : Deal() {

    /** Loads the custom deals and gives their headers and row views. */
    interface CustomDealProvider {
        fun loadCustomDeals(listener: CustomDealListener)
        fun couponsHeadline(): String?
        fun couponsDescription(): String?
        fun promoHeadline(): String?
        fun promoDescription(): String?
        /** Whether the custom deals go above the other deals. */
        fun hasPositionTop(): Boolean
        fun unregisteredTeaserImage(): String?
        fun createCustomDealView(parent: ViewGroup): View
        fun createViewHolderDelegate(): CustomViewHolderDelegate
    }

    interface CustomDealListener {
        fun onCustomDealsLoaded(customDeals: List<CustomDealsItem>?)
    }
}
