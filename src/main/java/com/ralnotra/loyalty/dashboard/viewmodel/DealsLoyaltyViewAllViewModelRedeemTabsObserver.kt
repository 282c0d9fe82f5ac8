/*
 * Applies redeem-tab results to the view model's item list. A refresh replaces the existing items,
 * and any other call appends to them. On failure it marks the count as ERROR, clears the applied
 * rewards and empties the items on a refresh. It then either restarts refreshing or reports the
 * exception with its localized middleware message.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

public class DealsLoyaltyViewAllViewModelRedeemTabsObserver(viewModel: DealsLoyaltyViewAllViewModel, isRefresh: Boolean) : McDObserver<MutableList<RedeemTabModel>>() {
     val isRefresh:Boolean
     val viewModel:DealsLoyaltyViewAllViewModel
    private fun handleRedeemTabs(redeemTabs: MutableList<RedeemTabModel>) {
        // For a refresh, clearItems runs before addItems, so the new tabs replace the old ones
        // instead of being appended after them.
        if (isRefresh) {
            viewModel.clearItems()
        }
        viewModel.addItems(redeemTabs)
    }

    private fun handleRedeemTabsError(ex: McDException) {
        viewModel.getCountLiveData().setValue(DealsLoyaltyViewAllContentType.ERROR)
        viewModel.applyRewards(null as List<LoyaltyReward>?)
        // A failed refresh also empties the items, so old tabs do not stay listed beside the error
        // state.
        if (isRefresh) {
            viewModel.clearItems()
        }
        // When onLoadError returns true the view model is set refreshing. Only otherwise is the
        // exception reported, here with its localized message rather than null.
        if (viewModel.onLoadError(ex)) {
            viewModel.setRefreshing(true)
        } else {
            var errorMessage: String? = McDMiddlewareError.getLocalizedMessage(ex)
            PerfAnalyticsInteractor.getInstance().reportException(ex, errorMessage)
        }
    }

    override fun onError(ex: McDException) {
        handleRedeemTabsError(ex)
    }

    override fun onResponse(rewardsList: MutableList<RedeemTabModel>) {
        handleRedeemTabs(rewardsList)
    }

    init {
        this.viewModel = viewModel
        this.isRefresh = isRefresh
    }
}
