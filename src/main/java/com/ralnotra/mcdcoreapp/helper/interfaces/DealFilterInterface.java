/*
 * Filters deal lists in place. Each filter takes the list to change, and three of them also take a
 * list of offer audits. filterDeals runs the four list filters one after another on the same list.
 */
package com.ralnotra.mcdcoreapp.helper.interfaces;

import com.ralnotra.androidsdk.offer.network.model.OfferAudit;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import java.util.List;

public interface DealFilterInterface {

    void filterOutLockedDealItems(List<Deal> deals, List<OfferAudit> filteringDeals);
    void filterRecurringOffers(List<Deal> deals, List<OfferAudit> filteringDeals);
    void filterOutApplePayDealItems(List<Deal> deals, List<OfferAudit> filteringDeals);
    void filterRecurringOffersReachedDayMax(List<Deal> deals);
    boolean isApplePayDeal(Deal deal);

    /** Leaves only the deals a customer can redeem now: drops locked, recurring-limit and wallet-payment deals. */
    default void filterDeals(List<Deal> deals) {
        // A null list returns at once, so callers can pass whatever they hold without checking it
        // first.
        if (deals == null) {
            return;
        }
        // The three audit-taking filters get null audits here. Each step works on the list that
        // the previous step left behind, so the order decides what every later filter sees.
        filterOutLockedDealItems(deals, null);
        filterRecurringOffers(deals, null);
        filterOutApplePayDealItems(deals, null);
        filterRecurringOffersReachedDayMax(deals);
    }
}
