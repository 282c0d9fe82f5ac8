/*
 * Keeps one process-wide list of offers in a static field and offers helpers for deal lists.
 * setInMemoryOffersCache replaces the whole contents, and getInMemoryOffersCache hands out the
 * same list object, so every reader sees later replacements. It also drops expired deal view
 * models and decides whether the guest deal-browsing flow applies.
 */
package com.ralnotra.homedashboard.util;

import androidx.annotation.NonNull;

import com.ralnotra.homedashboard.viewmodel.DealViewModel;
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper;
import com.ralnotra.mcdcoreapp.common.model.Deal;
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager;
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.Iterator;
import java.util.List;

public class HomeDealHelper {

    /**
     * The list object itself is never reassigned; only its contents change.
     */
    public static final List<Deal> OFFERS_CACHE = new ArrayList<>();

    /**
     * Mutates the given list in place and returns that same list. Deals with no validThrough date
     * are kept. A deal whose date is earlier than the moment it is checked is removed.
     */
    public static List<DealViewModel> filterDealsBasedOnExpiry(List<DealViewModel> deals) {
        Iterator<DealViewModel> iterator = deals.iterator();
        while (iterator.hasNext()) {
            DealViewModel dealViewModel = iterator.next();
            if (dealViewModel.getValidThrough() != null && dealViewModel.getValidThrough().before(new Date())) {
                iterator.remove();
            }
        }
        return deals;
    }

    /**
     * set offers into the in-memory cache
     *
     * @param aDeals deals.
     */
    public static void setInMemoryOffersCache(@NonNull List<Deal> aDeals) {
        // Clearing first makes each call a full replacement, so an empty list leaves the cache
        // empty.
        cleaInMemoryOffersCache();
        if (AppCoreUtils.isNotEmpty(aDeals)) {
            OFFERS_CACHE.addAll(aDeals);
        }
    }

    /**
     * get offers cache
     *
     * @return the cached offers
     */
    public static List<Deal> getInMemoryOffersCache() {
        return OFFERS_CACHE;
    }

    /**
     * clear the in-memory offers cache
     */
    public static void cleaInMemoryOffersCache() {
        OFFERS_CACHE.clear();
    }

    /**
     * check if guest browsing flow is enabled
     *
     * @return true if enabled
     */
    public static boolean isGuestBrowseDealsFlow() {
        // All four conditions must hold: the key exists, its value is true, no user is logged in,
        // and loyalty is disabled. hasKey comes first so the boolean is read only when the key is
        // present.
        return AppConfigurationManager.getConfiguration().hasKey("user_interface.deals.enableGuestBrowse")
                && AppConfigurationManager.getConfiguration().getBooleanForKey("user_interface.deals.enableGuestBrowse")
                && !DataSourceHelper.getAccountProfileInteractor().isUserLoggedIn()
                && !DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled();
    }
}
