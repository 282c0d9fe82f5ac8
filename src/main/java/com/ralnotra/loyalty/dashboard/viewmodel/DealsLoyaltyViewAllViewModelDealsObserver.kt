/*
 * Turns a deals response into state for the view-all screen. Filtering by the deals strategy
 * manager happens only while location is enabled. The outcome is published as a deal list plus a
 * content type of DATA, EMPTY or NO_LOCATION. Errors are passed to the view model's own deal-error
 * handler.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil

public class DealsLoyaltyViewAllViewModelDealsObserver(viewModel: DealsLoyaltyViewAllViewModel) :
    McDObserver<MutableList<Deal>>() {
    val viewModel: DealsLoyaltyViewAllViewModel

    private fun handleDeals(deals: MutableList<Deal>) {
        // Without location the list is not filtered and the deal list LiveData keeps its previous
        // value; only the content type becomes NO_LOCATION.
        if (LocationUtil.isLocationEnabled()) {
            val filteredDeals = LoyaltyDealsStrategyManager.getInstance().filterDeals(deals, 2)
            if (!ListUtils.isEmpty(filteredDeals)) {
                // The filtered result is copied into a new ArrayList. The list is set before the
                // content type, so an observer reacting to DATA can already read the deals.
                val dealList = ArrayList(filteredDeals)
                viewModel.getDealsLiveData().setValue(dealList)
                viewModel.getDealsContentTypeLiveData().setValue(DealsLoyaltyViewAllContentType.DATA)
            } else {
                // An empty filtered list leaves the deal list LiveData untouched and shows the
                // EMPTY state only.
                viewModel.getDealsContentTypeLiveData().setValue(DealsLoyaltyViewAllContentType.EMPTY)
            }
        } else {
            viewModel.getDealsContentTypeLiveData().setValue(DealsLoyaltyViewAllContentType.NO_LOCATION)
        }
    }

    private fun handleDealsError(ex: McDException) {
        viewModel.handleDealsError(ex)
    }

    override fun onError(ex: McDException) {
        handleDealsError(ex)
    }

    override fun onResponse(response: MutableList<Deal>) {
        handleDeals(response)
    }

    init {
        this.viewModel = viewModel
    }
}
