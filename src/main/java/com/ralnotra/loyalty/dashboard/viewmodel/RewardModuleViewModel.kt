package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.databinding.ObservableInt
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyActiveRewardsMapper
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.loyalty.dashboard.util.RewardsContentType
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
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
    private val rewardList = MutableLiveData<RedeemTabModel>()
    private val apiStatus = MutableLiveData<Int>()

    /** The first reward tier's points, which the show/hide labels of the reward list name. */
    @JvmField
    val firstTierObservableField = ObservableInt()

    /** The change-store button follows the restaurant search: without it there is no store to change to. */
    val isStoreSearchDisabled: Boolean
        get() = !DataSourceHelper.getRestaurantModuleInteractor().isRestaurantSearchEnabled

    fun getActiveRewardsLiveData(): MutableLiveData<ActiveRewards> = activeRewards

    fun getPunchcardRewards(): MutableLiveData<List<Deal>> = punchcardRewards

    fun getRewardsContentType(): MutableLiveData<RewardsContentType> = rewardsContentType

    /** The reward store's first tier and its rewards. */
    fun getRewardList(): MutableLiveData<RedeemTabModel> = rewardList

    /** As the points section reports it: 4 loaded, 3 failed. */
    fun getApiStatus(): MutableLiveData<Int> = apiStatus

    /** The reward store's first tier with its rewards, then the user's active rewards. */
    fun fetchRewards() {
        val dataSource = DealLoyaltyDataSourceImpl()
        val take = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake")
        dataSource.getLoyaltyRewardsStore(AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip"), take)
            .flatMap { store ->
                dataSource.getLoyaltyRewardStoreOffer(arrayOf(store.storeId ?: ""), 0, take)
                    .zipWith(dataSource.getLoyaltyPoints()) { rewards, points -> firstTier(store, rewards, points.totalPoints) }
            }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<RedeemTabModel>() {
                override fun onResponse(response: RedeemTabModel) {
                    firstTierObservableField.set(response.tabIndex)
                    rewardList.value = response
                    fetchActiveRewards()
                }

                override fun onError(exception: McDException) {
                    apiStatus.value = 3
                }
            })
    }

    /** The valid rewards of the store's lowest tier above 0 (the mapper always adds a 0 tier), the tier and each reward locked while the user's points (fetched with them) are below it. */
    private fun firstTier(store: LoyaltyStore, rewards: List<LoyaltyReward>, points: Int): RedeemTabModel {
        val tierPoints = store.offerTiers?.firstOrNull { it > 0 } ?: 0
        val tier = LoyaltyDashboardHelper.filterRewards(rewards, points, tierPoints).firstOrNull() ?: RedeemTabModel()
        tier.setTabIndex(tierPoints)
        tier.setLocked(points < tierPoints)
        tier.totalRewardCount = rewards.size
        return tier
    }

    /** Active rewards are the user's offers of type 14 (a reward unlocked for use). */
    private fun fetchActiveRewards() {
        OfferManager.getInstance().getNationalOffers(null, true, false)
            .map { parentOffer -> LoyaltyActiveRewardsMapper().mapsTo(parentOffer.offers?.filter { it.offerType == 14 }) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<List<LoyaltyReward>>() {
                override fun onResponse(response: List<LoyaltyReward>) {
                    val rewards = ActiveRewards()
                    rewards.setActiveRewards(response)
                    activeRewards.value = rewards
                    apiStatus.value = 4
                }

                override fun onError(exception: McDException) {
                    activeRewards.value = ActiveRewards()
                    apiStatus.value = 3
                }
            })
    }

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
