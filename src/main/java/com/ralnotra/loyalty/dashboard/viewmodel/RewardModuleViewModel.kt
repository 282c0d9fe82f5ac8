package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.util.RewardsContentType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import java.util.Date

/**
 * The dashboard's reward section as the dashboard screen and its sections share it: the active
 * rewards, the punch-card rewards, whether a reward tier is unlocked, and whether the current
 * restaurant supports loyalty.
 */
class RewardModuleViewModel : ViewModel() {

    private val activeRewards = MutableLiveData<ActiveRewards>()
    private val punchcardRewards = MutableLiveData<List<Deal>>()
    private val rewardsContentType = MutableLiveData<RewardsContentType>()
    private var loyaltyUnsupportedRestaurant = false

    /** The change-store button follows the restaurant search: without it there is no store to change to. */
    val isStoreSearchDisabled: Boolean
        get() = !DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled

    fun getActiveRewardsLiveData(): MutableLiveData<ActiveRewards> = activeRewards

    fun getPunchcardRewards(): MutableLiveData<List<Deal>> = punchcardRewards

    fun getRewardsContentType(): MutableLiveData<RewardsContentType> = rewardsContentType

    /** The active rewards have been fetched once (an empty list counts). */
    fun isRewardsLoaded(): Boolean = activeRewards.value != null

    /** Every active reward fetched is past its validity (so none of them can be used now). */
    fun isExpiredRewards(): Boolean {
        val rewards = activeRewards.value?.getActiveRewards()
        val now = Date()
        return !rewards.isNullOrEmpty() && rewards.all { it.localValidTo != null && it.localValidTo.before(now) }
    }

    fun setLoyaltyUnsupportedRestaurant(isUnsupported: Boolean) {
        loyaltyUnsupportedRestaurant = isUnsupported
    }
}
