/*
 * Filters a caller-owned list of deals in place. Each deal a rule rejects is removed and, when an
 * audit list is given, a copy tagged with a reason code and description is appended to it. The
 * locked-deal filter and the description filter also tally punch cards for a reward summary
 * report. The recurring-offer filter sorts each deal by the value isOfferValidToday returns and
 * uses a configured state string to decide whether it stays. The four filter methods remove
 * through the list's iterator, so callers see the shortened list afterwards.
 */
package com.ralnotra.offer.presenter

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealFilterInterface
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.offer.deallisting.RecurringOffersPresenter
import com.ralnotra.offer.deallisting.RecurringOffersPresenterImpl
import com.ralnotra.offer.deallisting.RecurringOffersValidator
import com.ralnotra.offer.deallisting.RecurringOffersValidatorImpl
import com.ralnotra.offer.util.DealHelper

open class DealFilterInterfaceImpl : DealFilterInterface {

    /**
     * Returns the configured state only when the key exists and holds a non-empty string, and
     * otherwise falls back to "grey". The result is compared only against "hide" and "grey" in
     * isRecurringGreyHideOffer, so any other value keeps every state-2 deal.
     */
    private fun checkRecurringOfferState(): String {
        return if (AppConfigurationManager.getConfiguration().hasKey("user_interface_build.offers.stateUntilRecurringOfferRenewal.state") && AppCoreUtils.isNotEmpty(AppConfigurationManager.getConfiguration().getStringForKey("user_interface_build.offers.stateUntilRecurringOfferRenewal.state"))) AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface_build.offers.stateUntilRecurringOfferRenewal.state") as String else "grey"
    }

    /**
     * Locked deals are removed and audited with the LOCKED reason. Kept punch cards add one to the
     * active count and their currentPunch to the total. Full punch cards count only when
     * isPunchCard is false, because the when takes the first matching branch. For example, 10
     * deals with 3 locked report 10 before and 7 after. An empty list skips both filtering and
     * reporting.
     */
    override fun filterOutLockedDealItems(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?) {
        if (!AppCoreUtils.isEmpty(deals)) {
            val totalRecurringOffers = deals.size
            var activePunchCards = 0
            var rewardedPunchCards = 0
            var currentPunchValue = 0
            val iterator = deals.iterator()
            while (iterator.hasNext()) {
                val currentDeal = iterator.next()
                when {
                    currentDeal.isLocked() -> {
                        val lockedDeal = DealHelper.setReasonDetails(currentDeal, Deal.ReasonCode.LOCKED.value, Deal.ReasonDescription.LOCKED.toString())
                        if (filteringDeals != null) {
                            filteringDeals.add(lockedDeal)
                        }
                        iterator.remove()
                    }

                    currentDeal.isPunchCard() -> {
                        activePunchCards += 1
                        currentPunchValue += currentDeal.currentPunch
                    }

                    currentDeal.isFullPunchCard() -> rewardedPunchCards += 1
                }
            }
            PerfAnalyticsInteractor.getInstance().reportRewardSummary("filteredLockedOffers", totalRecurringOffers, deals.size, activePunchCards, rewardedPunchCards, currentPunchValue)
        }
    }

    /**
     * Each deal gets a fresh presenter, and its isOfferValidToday value picks the branch.
     * Future-day validity is queried only for state 2, so isRedeemable stays true for the other
     * states. totalRedeemable counts states 1 and 2 together. Deals returning any other value are
     * kept without being counted or audited.
     */
    private fun checkRecurringOffers(deals: MutableList<Deal>, state: String, filteringDeals: MutableList<OfferAudit>?) {
        val totalOffers = deals.size
        var totalRedeemable = 0
        var totalRecurring = 0
        val validator: RecurringOffersValidator = RecurringOffersValidatorImpl()
        val iterator = deals.iterator()
        while (iterator.hasNext()) {
            val deal = iterator.next()
            val recurringOffersPresenter: RecurringOffersPresenter = RecurringOffersPresenterImpl()
            var isRedeemable = true
            val offerState = recurringOffersPresenter.isOfferValidToday(deal)
            if (offerState == 2) {
                isRedeemable = recurringOffersPresenter.isRecurringOffersValidForFutureDayOfWeek(deal)
            }
            // days is computed for every deal but is read only by the state-2 branch.
            val days = DataSourceHelper.getDealModuleInteractor().getDaysUntil(deal.localValidThrough)

            when (offerState) {
                // 0: counted as a recurring offer when it is one, always kept
                0 -> if (recurringOffersPresenter.isRecurringOffer(deal)) totalRecurring++
                // 1: not redeemable now, always removed
                1 -> {
                    totalRedeemable++
                    if (!validator.isRecurringOffersValidForDayOfweekToday(deal)) {
                        filteringDeals?.add(DealHelper.setReasonDetails(deal, Deal.ReasonCode.INVALID_DAY.value, Deal.ReasonDescription.INVALID_DAY.toString()))
                    } else {
                        filteringDeals?.add(DealHelper.setReasonDetails(deal, Deal.ReasonCode.REDEMPTION_MET.value, Deal.ReasonDescription.REDEMPTION_MET.toString()))
                    }
                    iterator.remove()

                }
                // 2: greyed out or hidden depending on the configured state
                2 -> {
                    totalRedeemable++
                    filteringDeals?.add(DealHelper.setReasonDetails(deal, Deal.ReasonCode.REDEMPTION_MET.value, Deal.ReasonDescription.REDEMPTION_MET.toString()))
                    // For example, with "grey", a deal 0 days from localValidThrough, or one not
                    // redeemable on a future day, is removed. A deal 3 days away that is
                    // redeemable stays.
                    if (isRecurringGreyHideOffer(state, isRedeemable, days)) {
                        iterator.remove()
                    }
                    McDLog.debug("stateUntilRecurringOfferRenewal", AppConfigurationManager.getConfiguration().getValueForKey<Any>("user_interface_build.offers.stateUntilRecurringOfferRenewal.state"))
                }
            }
        }

        // The offset string is empty unless the offersApiWithOffset flag is on. When it is on, it
        // holds the current timezone offset from DealHelper.
        val offset = if (AppConfigurationManager.getConfiguration().getBooleanForKey("offers.offersApiWithOffset.state")) DealHelper.getCurrentTimezoneOffset().toString() else ""
        PerfAnalyticsInteractor.getInstance().reportRecurringOffers("filteredRecurringOffers", totalOffers, totalRedeemable, totalRecurring, offset)
    }

    /**
     * The state is read once before iterating, so every deal in one pass is judged against the
     * same value.
     */
    override fun filterRecurringOffers(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?) {
        if (!AppCoreUtils.isEmpty(deals)) {
            val state = checkRecurringOfferState()
            checkRecurringOffers(deals, state, filteringDeals)
        }
    }

    /**
     * Matches each deal's shortDescription against the hideUnhide.ApplePayOfferFilter substrings.
     * If either list is empty, nothing is removed, reported or flagged. Kept deals feed the same
     * punch-card tallies as in filterOutLockedDealItems.
     */
    override fun filterOutApplePayDealItems(deals: MutableList<Deal>, filteringDeals: MutableList<OfferAudit>?) {
        val applePayFilters = AppConfigurationManager.getConfiguration().getValueForKey<Any>("hideUnhide.ApplePayOfferFilter") as List<String>?
        if (!AppCoreUtils.isEmpty(deals) && !AppCoreUtils.isEmpty(applePayFilters)) {
            val totalOffers = deals.size
            var activePunchCards = 0
            var rewardedPunchCards = 0
            var currentPunch = 0
            val iterator = deals.iterator()
            while (iterator.hasNext()) {
                val currentDeal = iterator.next()
                when {
                    isFilterContainedInDescription(applePayFilters!!, currentDeal.shortDescription) -> {
                        val applePayDeal = DealHelper.setReasonDetails(currentDeal, Deal.ReasonCode.APPLE_PAY.value, Deal.ReasonDescription.APPLE_PAY.toString())
                        filteringDeals?.add(applePayDeal)
                        iterator.remove()
                    }

                    currentDeal.isPunchCard() -> {
                        activePunchCards += 1
                        currentPunch += currentDeal.currentPunch
                    }

                    currentDeal.isFullPunchCard() -> rewardedPunchCards += 1
                }
            }
            // The flag is true only when at least one kept deal reached the full-punch-card
            // branch. Removed deals and deals that are also punch cards do not count.
            DataSourceHelper.getDealModuleInteractor().setIsUserHasAnyPunchcardReward(rewardedPunchCards > 0)
            PerfAnalyticsInteractor.getInstance().reportRewardSummary("filteredApplePayOffers", totalOffers, deals.size, activePunchCards, rewardedPunchCards, currentPunch)
        }
    }

    /**
     * Keeps only deals whose isOfferValidToday value is 0. No audit entries or reports are
     * produced here.
     */
    override fun filterRecurringOffersReachedDayMax(deals: MutableList<Deal>) {
        if (!AppCoreUtils.isEmpty(deals)) {
            val presenter: RecurringOffersPresenter = RecurringOffersPresenterImpl()
            val iterator = deals.iterator()
            while (iterator.hasNext()) {
                val deal = iterator.next()
                if (presenter.isOfferValidToday(deal) != 0) {
                    iterator.remove()
                }
            }
        }
    }

    override fun isApplePayDeal(deal: Deal): Boolean {
        val applePayFilters = AppConfigurationManager.getConfiguration().getValueForKey<Any>("hideUnhide.ApplePayOfferFilter") as List<String>?

        return !AppCoreUtils.isEmpty(applePayFilters) && isFilterContainedInDescription(applePayFilters!!, deal.shortDescription)
    }

    /**
     * Case-insensitive substring test that stops at the first non-empty matching filter. For
     * example, the filter "Pay" matches "order with pay". An empty description, or a list holding
     * only empty filters, yields false.
     */
    private fun isFilterContainedInDescription(applePayOfferFilterList: List<String>, shortDescription: String): Boolean {
        if (!AppCoreUtils.isEmpty(shortDescription)) {
            for (currentFilter in applePayOfferFilterList) {
                if (!AppCoreUtils.isEmpty(currentFilter) && shortDescription.lowercase().contains(currentFilter.lowercase())) {
                    return true
                }
            }
        }
        return false
    }

    /**
     * "hide" removes every state-2 deal whatever the days or redeemability. "grey" removes only
     * deals with days 0 or not redeemable on a future day. Any other state removes none.
     */
    private fun isRecurringGreyHideOffer(state: String, redeemable: Boolean, days: Int): Boolean {
        return "hide" == state || ("grey" == state && (days == 0 || !redeemable))
    }
}
