/*
 * Handles the result of an active-rewards request for the view-all view model. On success it wraps
 * the reward list in a new ActiveRewards object and hands that to the view model. On failure it
 * marks the bonus and rewards sections as ERROR, then either refreshes or reports the exception.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor

public class DealsLoyaltyViewAllViewModelActiveRewardsObserver(val viewModel: DealsLoyaltyViewAllViewModel) :
    McDObserver<MutableList<LoyaltyReward>>() {

    override fun onError(ex: McDException) {
        handleRewardsError(ex)
    }

    override fun onResponse(rewards: MutableList<LoyaltyReward>) {
        handleRewards(rewards)
    }

    public fun handleRewards(rewards: MutableList<LoyaltyReward>): Unit {
        var activeRewards: ActiveRewards = ActiveRewards()
        activeRewards.setActiveRewards(rewards)
        this.viewModel.setActiveRewards(activeRewards)
    }

    public fun handleRewardsError(ex: McDException): Unit {
        this.viewModel.getBonusLiveData().setValue(DealsLoyaltyViewAllContentType.ERROR)
        this.viewModel.getRewardsLiveData().setValue(DealsLoyaltyViewAllContentType.ERROR)
        // onLoadError picks the path: true puts the view model into refreshing state, while false
        // reports the exception to performance analytics with no message.
        if (this.viewModel.onLoadError(ex)) {
            this.viewModel.setRefreshing(true)
        } else {
            PerfAnalyticsInteractor.getInstance().reportException(ex, null as String?)
        }
    }
}
