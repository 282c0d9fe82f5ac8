/*
 * Connects a loyalty-rewards request to a downstream observer of redeem tabs. On success the list
 * may be copied, then it is converted to RedeemTabModel entries by the rewards strategy manager.
 * The raw list is applied to the view model before the converted entries go to the wrapped
 * observer. On error the view model's rewards are reset with null, then the error is forwarded.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils

public class DealsLoyaltyViewAllViewModelLoyaltyRewardsObserver(
        viewModel: DealsLoyaltyViewAllViewModel,
        observer: McDObserver<List<RedeemTabModel>>
) : McDObserver<MutableList<LoyaltyReward>>() {
    val observer: McDObserver<List<RedeemTabModel>>
    val viewModel: DealsLoyaltyViewAllViewModel
    private fun handleLoyaltyRewards(rewardList: MutableList<LoyaltyReward>?) {
        var rewardList: MutableList<LoyaltyReward>? = rewardList
        // The copy is made only for a non-empty list while one-app delivery is enabled; otherwise
        // the list as received, possibly null, is used unchanged.
        if (AppCoreUtils.isNotEmpty(rewardList) && DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled()) {
            rewardList = DealsLoyaltyViewAllViewModel.copyToArrayList(rewardList)
        }
        var rewardsModel: List<RedeemTabModel> = RewardsStrategyManager.getInstance().filterRewards(rewardList)
        // The view model's rewards are updated before the wrapped observer hears of the new tabs.
        viewModel.applyRewards(rewardList)
        observer.onResponse(rewardsModel)
    }

    private fun handleLoyaltyRewardsError(ex: McDException) {
        viewModel.applyRewards(null as List<LoyaltyReward>?)
        observer.onError(ex)
    }

    override fun onError(ex: McDException) {
        handleLoyaltyRewardsError(ex)
    }

    override fun onResponse(rewardsList: MutableList<LoyaltyReward>?) {
        handleLoyaltyRewards(rewardsList)
    }

    init {
        this.viewModel = viewModel
        this.observer = observer
    }
}
