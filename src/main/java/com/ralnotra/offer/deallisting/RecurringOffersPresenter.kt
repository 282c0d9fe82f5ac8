package com.ralnotra.offer.deallisting

import com.ralnotra.mcdcoreapp.common.model.Deal

/** Checks of recurring offers for the deal list; implemented by RecurringOffersPresenterImpl. */
interface RecurringOffersPresenter {
    fun isOfferValidToday(deal: Deal): Int
    fun whichRedemptionOver(deal: Deal): Int
    fun isRecurringOffersValidForFutureDayOfWeek(deal: Deal): Boolean
    fun isRecurringOffer(deal: Deal): Boolean
}
