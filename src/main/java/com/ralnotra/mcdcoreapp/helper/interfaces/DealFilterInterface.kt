package com.ralnotra.mcdcoreapp.helper.interfaces

import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.mcdcoreapp.common.model.Deal

interface DealFilterInterface {
    fun filterOutLockedDealItems(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?)
    fun filterRecurringOffers(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?)
    fun filterOutApplePayDealItems(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?)
    fun filterRecurringOffersReachedDayMax(deals: MutableList<Deal>)
    fun isApplePayDeal(deal: Deal): Boolean
}
