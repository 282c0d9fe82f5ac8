package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import java.util.ArrayList

class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel(){

    var dealsList: ArrayList<Deal>? = null

    var lastUpdated: Long = 0L

    var sectionIndex = 0
    var rewardList: List<Any>? = null
    lateinit var sectionItemsLiveData: MutableLiveData<Int>
    lateinit var contentItemsLiveData: MutableLiveData<List<Any>>

    lateinit var sectionLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>
    lateinit var showLoaderMediatorLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var errorLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var bonusPointLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var currentRewardsContentType: DealsLoyaltyViewAllContentType
    lateinit var refreshLiveData: MutableLiveData<Boolean>

    fun handleError(error: McDException) {
        // The error state depends on the location setting: with location off the view gets
        // NO_LOCATION instead of ERROR.
        if (LocationUtil.isLocationEnabled()) {
            errorLiveData.value = DealsLoyaltyViewAllContentType.ERROR
        } else {
            errorLiveData.value = DealsLoyaltyViewAllContentType.NO_LOCATION
        }
        // A retryable error restarts loading; any other error is reported to performance
        // analytics.
        if (canRetry(error)) {
            setLoading(true)
        } else {
            PerfAnalyticsInteractor.getInstance().reportException(error, null)
        }
    }

    fun startLoading() {
        showLoading()
    }

    fun onBonusPointsContentChanged(contentType: DealsLoyaltyViewAllContentType) {
        sectionLiveData.value = DealsLoyaltyViewAllSectionType.BONUS_POINTS
    }

    fun onDealsContentChanged(contentType: DealsLoyaltyViewAllContentType) {
        sectionLiveData.value = DealsLoyaltyViewAllSectionType.DEAL
    }

    fun onRewardsContentChanged(contentType: DealsLoyaltyViewAllContentType) {
        sectionLiveData.value = DealsLoyaltyViewAllSectionType.REWARDS
    }

    fun getBonusPointContent(): MutableLiveData<DealsLoyaltyViewAllContentType> {
        return bonusPointLiveData
    }

    fun getErrorContent(): MutableLiveData<DealsLoyaltyViewAllContentType> {
        return errorLiveData
    }

    fun updateRewardsSection(sectionType: DealsLoyaltyViewAllSectionType) {
        val contentType: DealsLoyaltyViewAllContentType? = if (hasRewardsSection()) {
            getRewardsContentType()
        } else {
            null
        }
        // Items are pushed only when rewards are unlocked and the content type differs from the
        // current one, so repeated selections of the same type do not republish.
        if (contentType != null && !isRewardsLocked() && currentRewardsContentType != contentType) {
            currentRewardsContentType = contentType
            val items: List<Any> = getSectionContent(sectionType, contentType)
            getRewardsItemsLiveData().value = items
        }
    }

    fun onSectionSelected(sectionType: DealsLoyaltyViewAllSectionType) {
        when (sectionType) {
            // The deal section takes its content type from errorLiveData, while bonus points use
            // bonusPointLiveData.
            DealsLoyaltyViewAllSectionType.DEAL -> updateSection(sectionType, errorLiveData, getDealsItemsLiveData())
            DealsLoyaltyViewAllSectionType.BONUS_POINTS -> updateSection(sectionType, bonusPointLiveData, getBonusPointsItemsLiveData())
            DealsLoyaltyViewAllSectionType.REWARDS -> updateRewardsSection(sectionType)
            else -> {
            }
        }
    }

    fun onRewardsReceived(rewards: List<*>) {
        processRewards(rewards)
    }

    fun getSectionItemCount(sectionType: DealsLoyaltyViewAllSectionType): Int {
        return getSectionItems(sectionType).size
    }

    fun getFilteredRewards(showIneligible: Boolean): List<LoyaltyReward> {
        val finalRewards = ArrayList<LoyaltyReward>()
        // An empty or null reward list returns a new empty list, so the !! below only runs on a
        // non-empty list.
        if (ListUtils.isEmpty(rewardList)) return finalRewards
        rewardList!!.forEach { item ->
            if (item is LoyaltyReward && isRewardEligible(showIneligible, item)) {
                finalRewards.add(item)
            }
        }
        return finalRewards
    }

    // Returns the index of the section that holds the given adapter position.
    fun getSectionPosition(position: Int): Int {
        val sectionTypes = getSectionTypes()
        // Starts at -1 so the first section whose start is at or before the position yields index
        // 0; a position before every start also falls back to 0.
        var sectionPosition = -1
        if (sectionTypes != null) {
            for (type in getSectionTypes()!!) {
                // Start positions are cast to Int?, so a section type with no recorded start never
                // ends the scan and is still counted.
                val startPosition = getSectionStartPositions()[type] as Int?
                if (startPosition != null && position < startPosition) {
                    break
                }
                sectionPosition++
            }
        }
        return if (sectionPosition < 0) 0 else sectionPosition
    }

    fun updateSectionIndex(index: Int) {
        sectionIndex = index
    }

    fun isInStoreBonus(bonus: LoyaltyBonus): Boolean {
        // A bonus counts as in-store when its channels include either "In-Store" or
        // "Drive-Through".
        return AppCoreUtils.isNotEmpty(bonus.channels) &&
                (bonus.channels.contains("In-Store") || bonus.channels.contains("Drive-Through"))
    }

    fun isHandledErrorCode(error: McDException): Boolean {
        return error.genericErrorCode == -10020 || error.genericErrorCode == -10037
    }

    fun joinIds(ids: List<Int>): String {
        val builder = StringBuilder()
        for (id in ids) {
            builder.append(id)
            builder.append(", ")
        }
        if (builder.length > 0) {
            // Drops the trailing ", " left by the loop. For ids [3, 7] the builder holds "3, 7, "
            // and becomes "3, 7"; an empty list gives an empty string.
            builder.delete(builder.length - 2, builder.length)
        }
        return builder.toString()
    }

    fun onActiveRewardsLoaded(rewards: List<*>) {
        val _activeRewards = ActiveRewards()
        // Merges the incoming rewards with eligible rewards only, since false is passed for
        // showIneligible; this runs before resetRewards is called.
        val selectedRewards: List<LoyaltyReward> = mergeRewards(rewards, getFilteredRewards(false))
        resetRewards()
        // While still loading, an empty response keeps the loader up rather than showing the empty
        // state.
        if (isLoading() && ListUtils.isEmpty(rewards)) {
            showLoading()
        } else if (!ListUtils.isEmpty(selectedRewards) && LocationUtil.isLocationEnabled()) {
            hideLoading()
            showLoaderMediatorLiveData.value = DealsLoyaltyViewAllContentType.DATA
        } else {
            showLoaderMediatorLiveData.value = DealsLoyaltyViewAllContentType.EMPTY
        }
        _activeRewards.activeRewards = selectedRewards
        publishActiveRewards(_activeRewards)
    }
}
