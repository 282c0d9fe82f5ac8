/*
 * Declares checks on a recurring Deal: whether it is recurring, whether it is unlimited per
 * campaign, month, time period, week or day, whether its redemptions are below the maximum overall
 * and per week, month, time period or campaign, and whether today is an allowed day of the week.
 */
package com.ralnotra.offer.deallisting

import com.ralnotra.mcdcoreapp.common.model.Deal

/** Redemption limits and day rules of recurring offers; implemented by RecurringOffersValidatorImpl. */
interface RecurringOffersValidator {
    fun isRecurringOffer(dealItem: Deal): Boolean
    fun isRecurringOfferUnlimitedPerCampaign(dealItem: Deal): Boolean
    fun isRecurringOfferUnlimitedPerMonth(dealItem: Deal): Boolean
    fun isRecurringOfferUnlimitedPerTimePeriodCampaign(dealItem: Deal): Boolean
    fun isRecurringOfferUnlimitedPerWeek(dealItem: Deal): Boolean
    fun isRecurringOfferUnlimitedPerDay(dealItem: Deal): Boolean
    fun isRecurringOfferRedemptionLessThanMaxRedemption(dealItem: Deal): Boolean
    fun isRecurringOfferRedemptionLessThanMaxRedemptionPerWeek(dealItem: Deal): Boolean
    fun isRecurringOfferRedemptionLessThanMaxRedemptionPerMonth(dealItem: Deal): Boolean
    fun isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriod(dealItem: Deal): Boolean
    fun isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaign(dealItem: Deal): Boolean
    fun isRecurringOffersValidForDayOfweekToday(dealItem: Deal): Boolean
    /**
     * Unlike the Boolean checks above, this returns a String that may be null.
     */
    fun nextAvailableDateCalculation(dealItem: Deal): String?
    fun isRecurringOffersEnabled(): Boolean
}
