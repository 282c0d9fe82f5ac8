/*
 * Works out a deal's recurring-offer redemption state by combining answers from the validator
 * field, which every method reads at call time. isOfferValidToday returns a status code,
 * whichRedemptionOver names the first exhausted limit, and the future-day check walks the calendar
 * from tomorrow to the deal's end.
 */
package com.ralnotra.offer.deallisting

import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.DateUtil
import java.util.Calendar

class RecurringOffersPresenterImpl : RecurringOffersPresenter {
    /**
     * Assigning another validator here changes the result of every later call.
     */
    var validator: RecurringOffersValidator = RecurringOffersValidatorImpl()

    // get (recurring offers) day validation
    override fun isOfferValidToday(deal: Deal): Int {
        val isRecurringOffer = validator.isRecurringOffer(deal)
        val isValidForDayOfWeekToday = validator.isRecurringOffersValidForDayOfweekToday(deal)
        if (validator.isRecurringOffersEnabled() && isRecurringOffer) {
            // A zero maximum means no overall cap. With max 5 and total 5 the result is 1, the
            // same as an offer not valid today.
            if (deal.maxRedemptionQuantity != 0 && deal.totalRedemptionQuantity == deal.maxRedemptionQuantity) {
                return 1
            }
            if (!isValidForDayOfWeekToday) return 1

            // Returns 2 for the first limited period whose count is reached, checked in
            // time-period, daily, weekly, monthly order. Campaign totals are not checked here.
            return if (!validator.isRecurringOfferUnlimitedPerTimePeriodCampaign(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriod(deal)) {
                2
            } else if (!validator.isRecurringOfferUnlimitedPerDay(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemption(deal)) {
                2
            } else if (!validator.isRecurringOfferUnlimitedPerWeek(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerWeek(deal)) {
                2
            } else if (!validator.isRecurringOfferUnlimitedPerMonth(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerMonth(deal)) {
                2
            } else {
                0
            }
        } else if (!isRecurringOffer && !isValidForDayOfWeekToday) {
            return 1
        }
        return 0
    }

    // get redemptionOver?
    override fun whichRedemptionOver(deal: Deal): Int {
        // Uses the same order as isOfferValidToday, then an overall campaign check. DEFAULT means
        // no limit is exhausted.
        return if (!validator.isRecurringOfferUnlimitedPerTimePeriodCampaign(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerTimePeriod(deal)) {
            AppCoreConstants.OfferRedemptionOver.TIMEPERIOD.value
        }  else if (!validator.isRecurringOfferUnlimitedPerDay(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemption(deal)) {
            AppCoreConstants.OfferRedemptionOver.DAILY.value
        } else if (!validator.isRecurringOfferUnlimitedPerWeek(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerWeek(deal)) {
            AppCoreConstants.OfferRedemptionOver.WEEKLY.value
        } else if (!validator.isRecurringOfferUnlimitedPerMonth(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerMonth(deal)) {
            AppCoreConstants.OfferRedemptionOver.MONTHLY.value
        } else if (!validator.isRecurringOfferUnlimitedPerCampaign(deal) && !validator.isRecurringOfferRedemptionLessThanMaxRedemptionPerCampaign(deal)) {
            AppCoreConstants.OfferRedemptionOver.OVERALL.value
        } else {
            AppCoreConstants.OfferRedemptionOver.DEFAULT.value
        }
    }

    override fun isRecurringOffersValidForFutureDayOfWeek(deal: Deal): Boolean {
        val daysOfWeek = deal.dayOfWeekConditions
        // With no day restrictions, every future day qualifies.
        if (AppCoreUtils.isEmpty(daysOfWeek)) {
            return true
        }

        val calendar = Calendar.getInstance()
        // start from tomorrow.
        calendar.add(Calendar.DAY_OF_YEAR, 1)

        val validUntil = deal.localValidThrough
        val endTime = Calendar.getInstance()
        endTime.time = validUntil

        // The walk keeps the current time of day, so the last day counts only if validThrough is
        // not earlier than it. For example, at 10:00 now, a 09:00 end skips that day.
        while (!calendar.after(endTime)) {
            val dayOfWeek = DateUtil.getDayOfWeek(calendar[Calendar.DAY_OF_WEEK])
            // Day names match case-insensitively.
            if (AppCoreUtilsExtended.containsIgnoreCase(daysOfWeek, dayOfWeek)) {
                return true
            }
            calendar.add(Calendar.DAY_OF_YEAR, 1)
        }

        return false
    }

    override fun isRecurringOffer(deal: Deal): Boolean {
        return validator.isRecurringOffer(deal);
    }
}
