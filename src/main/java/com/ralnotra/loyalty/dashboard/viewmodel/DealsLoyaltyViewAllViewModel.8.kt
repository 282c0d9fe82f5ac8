package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import java.util.ArrayList
import java.util.Collections
import java.util.EnumMap

open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {
    /**
     * The lateinit properties below must be assigned before first read, or access throws.
     */
    lateinit var dataSource: DealLoyaltyDataSource
    lateinit var items: List<Any>
    lateinit var extraItems: List<Any>
    lateinit var sections: List<DealsLoyaltyViewAllSection>
    lateinit var sectionOffsets: EnumMap<DealsLoyaltyViewAllSectionType, Int>
    lateinit var sectionTypeLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>
    lateinit var contentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var headerContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var rewardsContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    @JvmField
    var emptyStatus: Boolean = false
    lateinit var clearLiveData: MutableLiveData<Boolean>
    @JvmField
    var refreshed: Boolean = false
    /**
     * Holds the time last passed to the refresh path; zero until the first refresh.
     */
    @JvmField
    var lastRefreshTime: Long = 0L

    // Woven method bodies and their around advice: each *Around function runs its body
    // and reports the call, with its result, to telemetry.
    companion object {
        @JvmField
        var staticPart: JoinPoint.StaticPart? = null
        @JvmField
        var otherStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs the body first and reports to telemetry only afterwards. If the body throws,
         * nothing is tracked. When no telemetry manager is available the call still completes and
         * returns null.
         */
        @JvmStatic
        fun selectRewardsSectionAround(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllContentType?,
                                       point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            selectRewardsSectionBody(model, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, so no duration is reported for this
                // call.
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun combineListsAround(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, otherList: List<Any>?,
                               point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The body's result is passed to telemetry and then returned unchanged, so callers see
            // exactly what the body produced.
            val result = combineListsBody(model, list, otherList, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setRefreshedBody(model: DealsLoyaltyViewAllViewModel, refreshed: Boolean, point: JoinPoint?) {
            // A plain field write. The passed join point is not used.
            model.refreshed = refreshed
        }

        @JvmStatic
        fun collectSectionIndexesAround(model: DealsLoyaltyViewAllViewModel, items: List<Any>,
                                        firstIndexes: List<Int>, secondIndexes: List<Int>, thirdIndexes: List<Int>,
                                        point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            collectSectionIndexesBody(model, items, firstIndexes, secondIndexes, thirdIndexes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getLocalIndexBody(model: DealsLoyaltyViewAllViewModel, globalIndex: Int, point: JoinPoint?): Int =
                globalIndex - model.getSectionOffset(model.getSectionType(globalIndex))

        @JvmStatic
        fun isDeliveryBonusBody(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?): Boolean =
                !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
                        && AppCoreUtils.isNotEmpty(bonus!!.channels)
                        && bonus.channels.size == 1
                        && bonus.channels.contains("Delivery")

        @JvmStatic
        fun handleErrorAround(model: DealsLoyaltyViewAllViewModel, error: McDException?, point: JoinPoint?,
                              logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleErrorBody(model, error, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun removeInvalidHeadersAround(items: List<Any>?, point: JoinPoint?, logging: AspectLogging?,
                                       joinPoint: ProceedingJoinPoint): Any? {
            // A static method with no model argument, so it cannot read or change any view model
            // state.
            val result = removeInvalidHeadersBody(items, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isBonusInStoreBody(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?): Boolean =
                AppCoreUtils.isEmpty(bonus!!.channels) || (AppCoreUtils.isNotEmpty(bonus.channels)
                        && bonus.channels.size == 1
                        && bonus.channels.contains("Kiosk")) || model.isDeliveryBonus(bonus)

        @JvmStatic
        fun handleActiveRewardsAround(model: DealsLoyaltyViewAllViewModel, activeRewards: ActiveRewards?,
                                      point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            handleActiveRewardsBody(model, activeRewards, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyActiveRewardsAround(model: DealsLoyaltyViewAllViewModel, activeRewards: ActiveRewards?,
                                     point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyActiveRewardsBody(model, activeRewards, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addDealAround(model: DealsLoyaltyViewAllViewModel, deal: Deal?, point: JoinPoint?,
                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addDealBody(model, deal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applySectionItemsAround(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType,
                                    items: List<Any>, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            applySectionItemsBody(model, sectionType, items, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setEmptyStatusBody(model: DealsLoyaltyViewAllViewModel, emptyStatus: Boolean, point: JoinPoint?) {
            // A plain field write, with no live data notified.
            model.emptyStatus = emptyStatus
        }

        @JvmStatic
        fun applySectionIndexesAround(model: DealsLoyaltyViewAllViewModel, items: List<Any>,
                                      firstIndexes: List<Int>, secondIndexes: List<Int>, thirdIndexes: List<Int>,
                                      point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applySectionIndexesBody(model, items, firstIndexes, secondIndexes, thirdIndexes, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getClearLiveDataBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<Boolean> =
                model.clearLiveData

        @JvmStatic
        fun setLastRefreshTimeAround(model: DealsLoyaltyViewAllViewModel, time: Long, point: JoinPoint?,
                                     logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setLastRefreshTimeBody(model, time, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateRewardsBody(model: DealsLoyaltyViewAllViewModel, rewards: List<LoyaltyReward>, point: JoinPoint?) {
            // Delegates directly to the model's setter without filtering or sorting.
            model.setRewards(rewards)
        }

        @JvmStatic
        fun canShowErrorBody(model: DealsLoyaltyViewAllViewModel, error: McDException?, point: JoinPoint?): Boolean =
                model.shouldShowError(error)

        @JvmStatic
        fun fetchRewardsRedeemTabsAround(model: DealsLoyaltyViewAllViewModel,
                                         observer: McDObserver<List<RedeemTabModel>>?, point: JoinPoint?,
                                         logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            fetchRewardsRedeemTabsBody(model, observer, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun selectRewardsSectionBody(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllContentType?,
                                     point: JoinPoint?) {
            // The content type argument is ignored; this always selects the REWARDS section.
            model.sectionTypeLiveData.value = DealsLoyaltyViewAllSectionType.REWARDS
        }

        @JvmStatic
        fun getSectionTitleBody(model: DealsLoyaltyViewAllViewModel, index: Int, point: JoinPoint?): String? =
                if (model.getSectionsObservable().size > index) {
                    (model.getSectionsObservable()[index] as DealsLoyaltyViewAllSection).title
                } else {
                    // Falls back to the sections list only when the index is past the end of the
                    // observable list; an index past both still throws.
                    model.sections[index].title
                }

        @JvmStatic
        fun isBonusApplicableAround(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?,
                                    logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            // The result is typed Any? because it passes through the around-advice path, and
            // callers must cast it back.
            val result: Any? = isBonusApplicableBody(model, bonus, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSectionIndexAround(model: DealsLoyaltyViewAllViewModel, sectionTitle: String?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getSectionIndexBody(model, sectionTitle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSectionItemsBody(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType?,
                                point: JoinPoint?): List<Any> {
            // A section with no stored entry yields a new empty list rather than null. Adding to
            // that list does not store it under the section.
            val items: List<Any>? = model.getSectionItems()[sectionType]
            return items ?: ArrayList()
        }

        /**
         * This overload takes a nullable section index. The overload below takes a section type,
         * and both share the same around name.
         */
        @JvmStatic
        fun getSectionOffsetAround(model: DealsLoyaltyViewAllViewModel, sectionIndex: Int?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getSectionOffsetBody(model, sectionIndex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applySectionItemsBody(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType,
                                  items: List<Any>, point: JoinPoint?) {
            // Replaces any list already stored for this section type rather than appending to it.
            model.getSectionItems().put(sectionType, items)
        }

        @JvmStatic
        fun refreshDataBody(model: DealsLoyaltyViewAllViewModel, time: Long, point: JoinPoint?) {
            // The field is written directly first and then again through the setter in both
            // branches, so the setter's side effects run whether or not deals exist.
            model.lastRefreshTime = time
            // With deals present only the sections are refreshed. Without them, rewards are
            // fetched and the tabs reloaded instead.
            if (model.hasDeals()) {
                model.setLastRefreshTime(time)
                model.refreshSections()
            } else {
                model.setLastRefreshTime(time)
                model.fetchRewards()
                model.reloadTabs()
            }
        }

        @JvmStatic
        fun getSectionTypeAround(model: DealsLoyaltyViewAllViewModel, itemIndex: Int, point: JoinPoint?,
                                 logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val sectionType = getSectionTypeBody(model, itemIndex, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, sectionType)
            }
            return sectionType
        }

        @JvmStatic
        fun updateRangeAround(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllSectionType, offset: Int,
                              range: Int, point: JoinPoint?, logging: AspectLogging?,
                              joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = updateRangeBody(model, type, offset, range, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun checkSectionIndexAround(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllSectionType,
                                    index: Int, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = checkSectionIndexBody(model, type, index, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSectionOffsetAround(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType,
                                   point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getSectionOffsetBody(model, sectionType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun mergeRewardListsBody(model: DealsLoyaltyViewAllViewModel, eligibleRewards: List<Any>?,
                                 availableRewardIds: List<Any>?, point: JoinPoint?): List<Any> {
            // Available rewards always come before eligible ones. Eligible rewards are added only
            // while location is enabled, so with location off the result holds just the available
            // rewards.
            val rewardsList: MutableList<Any> = ArrayList()
            if (!ListUtils.isEmpty(availableRewardIds)) {
                rewardsList.addAll(availableRewardIds!!)
            }
            if (!ListUtils.isEmpty(eligibleRewards) && LocationUtil.isLocationEnabled()) {
                rewardsList.addAll(eligibleRewards!!)
            }
            // The merged list is also stored on the model, so callers reading merged rewards later
            // see this same order.
            model.setMergedRewards(rewardsList)
            return rewardsList
        }

        @JvmStatic
        fun mergeListsAround(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType,
                             newItems: List<Any>?, point: JoinPoint?, logging: AspectLogging?,
                             joinPoint: ProceedingJoinPoint): Any? {
            val items = mergeListsBody(model, sectionType, newItems, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, items)
            }
            return items
        }

        @JvmStatic
        fun refreshSectionAround(model: DealsLoyaltyViewAllViewModel, data: DealsLoyaltyViewAllData,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            refreshSectionBody(model, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initializeAround(model: DealsLoyaltyViewAllViewModel, contract: DealLoyaltyViewAllContract?,
                             point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initializeBody(model, contract, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyActiveRewardsBody(model: DealsLoyaltyViewAllViewModel, activeRewards: ActiveRewards?,
                                   point: JoinPoint?) {
            // A null holder and an empty list take the same path. Both set the rewards and overall
            // content to EMPTY and clear the headers.
            if (activeRewards != null && !ListUtils.isEmpty(activeRewards.activeRewards)) {
                model.rewardsContentLiveData.value = DealsLoyaltyViewAllContentType.DATA
                model.contentLiveData.value = DealsLoyaltyViewAllContentType.DATA
                val items: MutableList<Any> = ArrayList()
                // The marker entry is added first so it sits at index 0, ahead of the reward
                // entries that follow it.
                val activeRewardsData = DealsLoyaltyViewAllData()
                activeRewardsData.sectionType = DealsLoyaltyViewAllSectionType.REWARDS
                activeRewardsData.contentType = DealsLoyaltyViewAllContentType.ACTIVE_REWARDS
                activeRewardsData.aciveOrLocked = true
                items.add(activeRewardsData)
                items.addAll(activeRewards.activeRewards)
                model.applyHeaders(items)
                // Deals are refreshed only on the non-empty path; the empty path leaves them as
                // they are.
                model.refreshDeals()
            } else {
                model.rewardsContentLiveData.value = DealsLoyaltyViewAllContentType.EMPTY
                model.contentLiveData.value = DealsLoyaltyViewAllContentType.EMPTY
                model.applyHeaders(Collections.emptyList())
            }
        }

        @JvmStatic
        fun checkLiveDataAround(model: DealsLoyaltyViewAllViewModel, liveData: MutableLiveData<*>?,
                                point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = checkLiveDataBody(model, liveData, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRewardEligibleAround(model: DealsLoyaltyViewAllViewModel, reward: LoyaltyReward?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = isRewardEligibleBody(model, reward, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRewardAvailableAround(model: DealsLoyaltyViewAllViewModel, rewardEligible: Boolean,
                                    reward: LoyaltyReward?, point: JoinPoint?, logging: AspectLogging?,
                                    joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = isRewardAvailableBody(model, rewardEligible, reward, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setContentTypeAround(model: DealsLoyaltyViewAllViewModel, contentType: DealsLoyaltyViewAllContentType?,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setContentTypeBody(model, contentType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun compareRewardExpiryAround(reward1: LoyaltyReward?, reward2: LoyaltyReward?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = compareRewardExpiryBody(reward1, reward2, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun createSingleContentListAround(model: DealsLoyaltyViewAllViewModel,
                                          sectionType: DealsLoyaltyViewAllSectionType,
                                          contentType: DealsLoyaltyViewAllContentType, point: JoinPoint?,
                                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val items = createSingleContentListBody(model, sectionType, contentType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, items)
            }
            return items
        }

        @JvmStatic
        fun addRedeemTabRewardsAround(model: DealsLoyaltyViewAllViewModel, rewards: MutableList<LoyaltyReward>?,
                                      rewardsList: MutableList<Any>, tab: RedeemTabModel?,
                                      data: DealsLoyaltyViewAllData, point: JoinPoint?, logging: AspectLogging?,
                                      joinPoint: ProceedingJoinPoint): Any? {
            addRedeemTabRewardsBody(model, rewards, rewardsList, tab, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setShimmerAndObserveBody(model: DealsLoyaltyViewAllViewModel, reload: Boolean, point: JoinPoint?) {
            // The header shows SHIMMER before observing starts, so the loading state is visible
            // until the observer delivers tabs.
            model.headerContentLiveData.value = DealsLoyaltyViewAllContentType.SHIMMER
            model.observeRedeemTabs(RedeemTabsObserver(model, reload))
        }

        @JvmStatic
        fun updateItemRangeAround(model: DealsLoyaltyViewAllViewModel, start: Int, end: Int, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            updateItemRangeBody(model, start, end, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
