package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.model.RewardAvailability
import com.ralnotra.loyalty.dashboard.model.UnAvailableRewardProducts
import com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager
import com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager
import com.ralnotra.loyalty.dashboard.ui.StickyHeaderItemDecoration
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint

open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    lateinit var dataSource: DealLoyaltyDataSource
    lateinit var viewAllItems: MutableList<Any>
    lateinit var bonusItemsLiveData: MutableLiveData<List<Any>>
    lateinit var dealItemsLiveData: MutableLiveData<List<Any>>
    lateinit var viewAllItemsLiveData: MutableLiveData<List<Any>>
    lateinit var isLoadedLiveData: MutableLiveData<Boolean>
    lateinit var viewAllSections: MutableList<DealsLoyaltyViewAllSection>
    lateinit var sectionTypes: MutableList<DealsLoyaltyViewAllSectionType>
    lateinit var loyaltyRewards: MutableList<LoyaltyReward>
    lateinit var adapterObservable: ObservableField<DealsLoyaltyViewAllAdapter>
    lateinit var positionLiveData: MutableLiveData<Int>
    @JvmField
    var currentSectionIndex: Int = 0
    lateinit var stickyHeaderDecoration: ObservableField<StickyHeaderItemDecoration>
    lateinit var selectedSectionLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>
    lateinit var pointsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var bonusContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var rewardsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var dealsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var punchCardContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var enableTabLiveData: MutableLiveData<Boolean>
    lateinit var hasDealsLiveData: MutableLiveData<Boolean>
    lateinit var sectionsUpdatedLiveData: MutableLiveData<Boolean>
    @JvmField
    var viewAllType: String? = null
    lateinit var currentContentType: DealsLoyaltyViewAllContentType
    @JvmField
    var isTabSelected: Boolean = false
    lateinit var progressLiveData: MutableLiveData<Boolean>

    /**
     * Companion of [DealsLoyaltyViewAllViewModel]
     */
    companion object {

        @JvmField
        var rewardOutagesStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var sectionContentStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var rewardAvailabilityStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var viewAllLoadStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var rewardsToggleStaticPart: JoinPoint.StaticPart? = null

        // Reports the outcome of classifyRewards. Outage ids are sent through formatOfferIds,
        // while the eligible and available entries are sent only as counts.
        @JvmStatic
        fun logRewardOutages(
            model: DealsLoyaltyViewAllViewModel,
            productOutageIds: List<Int>,
            daypartOutageIds: List<Int>,
            availableIds: List<*>,
            eligibleRewards: List<*>,
            point: JoinPoint?
        ) {
            val map: MutableMap<String, Any?> = HashMap()
            // The daypart key is added only when unavailable-products data exists; otherwise it is
            // absent from the event.
            if (model.getUnavailableRewardProductsLiveData().value != null) {
                map["daypart"] = (model.getUnavailableRewardProductsLiveData().value as UnAvailableRewardProducts)
                    .getCurrentMenuName()
            }
            map["interactingScreen"] = "View All"
            map["points"] = LoyaltyDashboardHelper.getUserBalancePoint()
            map["rewardsEligible"] = eligibleRewards.size
            map["rewardsProductOutage"] = model.formatOfferIds(productOutageIds)
            map["rewardsDaypartOutage"] = model.formatOfferIds(daypartOutageIds)
            map["rewardsAvailable"] = availableIds.size
            map["storeId"] = DataSourceHelper.getOrderModuleInteractor().getCurrentRestaurantId()
            PerfAnalyticsInteractor.getInstance().logEvent("loyaltyRewardOutages", map, false)
        }

        @JvmStatic
        fun updateSectionContentAdvice(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            contentType: MutableLiveData<DealsLoyaltyViewAllContentType>,
            sectionItems: MutableLiveData<List<Any>>,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first and timing is logged afterward. Both duration arguments are 0
            // here.
            updateSectionContentBody(model, type, contentType, sectionItems, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logDuration(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRewardAvailabilityAdvice(
            model: DealsLoyaltyViewAllViewModel,
            productOutageIds: MutableList<Int>,
            daypartOutageIds: MutableList<Int>,
            availableIds: MutableList<Int>,
            reward: LoyaltyReward,
            productIds: MutableList<Any?>,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The same pattern applies here: the body runs in full, then logDuration is called
            // with zero times if a telemetry manager exists.
            setRewardAvailabilityBody(model, productOutageIds, daypartOutageIds, availableIds, reward, productIds, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.logDuration(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getViewAllItemsLiveData(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<List<Any>> {
            return model.viewAllItemsLiveData
        }

        @JvmStatic
        fun sortRewards(list: List<*>, point: JoinPoint?): ArrayList<*> {
            return toSortedRewardList(list)
        }

        @JvmStatic
        fun onRewardsLoaded(model: DealsLoyaltyViewAllViewModel, list: List<*>, point: JoinPoint?) {
            model.updateRewardItems(list)
        }

        @JvmStatic
        fun getFilteredRewards(model: DealsLoyaltyViewAllViewModel, isPunchCard: Boolean, point: JoinPoint?): List<LoyaltyReward> {
            return model.getRewardsByType(isPunchCard)
        }

        @JvmStatic
        fun getMergedRewards(model: DealsLoyaltyViewAllViewModel, list: List<*>, otherList: List<*>, point: JoinPoint?): List<*> {
            return model.mergeRewardLists(list, otherList)
        }

        @JvmStatic
        fun onRewardsError(model: DealsLoyaltyViewAllViewModel, e: McDException, point: JoinPoint?) {
            model.handleRewardsError(e)
        }

        @JvmStatic
        fun onActiveRewardsLoaded(model: DealsLoyaltyViewAllViewModel, rewards: ActiveRewards, point: JoinPoint?) {
            model.handleActiveRewards(rewards)
        }

        @JvmStatic
        fun initialize(model: DealsLoyaltyViewAllViewModel, contract: DealLoyaltyViewAllContract, point: JoinPoint?) {
            model.dataSource = DealLoyaltyDataSourceImpl()
            model.positionLiveData = MutableLiveData()
            // The section list is needed before reloadData and the adapter are set up.
            model.viewAllSections = LoyaltyDashboardHelper.getViewAllSectionList()
            model.reloadData()
            model.adapterObservable = ObservableField()
            model.stickyHeaderDecoration = ObservableField()
            // Set adapter
            val adapter = DealsLoyaltyViewAllAdapter(model, contract)
            // The sticky header decoration wraps this same adapter instance, so both must share
            // it.
            model.adapterObservable.set(adapter)
            model.bonusItemsLiveData = MutableLiveData()
            model.viewAllItemsLiveData = MutableLiveData()
            model.dealItemsLiveData = MutableLiveData()
            model.isLoadedLiveData = MutableLiveData(false)
            model.selectedSectionLiveData = MediatorLiveData()
            // Initial content type is SHIMMER for all
            model.pointsContentType = MutableLiveData(DealsLoyaltyViewAllContentType.SHIMMER)
            model.bonusContentType = MutableLiveData(DealsLoyaltyViewAllContentType.SHIMMER)
            model.rewardsContentType = MutableLiveData(DealsLoyaltyViewAllContentType.SHIMMER)
            model.dealsContentType = MutableLiveData(DealsLoyaltyViewAllContentType.SHIMMER)
            model.punchCardContentType = MutableLiveData(DealsLoyaltyViewAllContentType.SHIMMER)
            model.enableTabLiveData = MediatorLiveData()
            // hasDeals is read once here. onSectionRetry refreshes the deals-available value
            // separately.
            model.hasDealsLiveData = MediatorLiveData<Boolean>().apply { this.value = model.hasDeals() }
            model.sectionsUpdatedLiveData = MediatorLiveData()
            model.stickyHeaderDecoration.set(StickyHeaderItemDecoration(adapter))
            model.currentContentType = DealsLoyaltyViewAllContentType.SHIMMER
            model.progressLiveData = MutableLiveData()
            // loadSections runs last because it relies on the LiveData fields assigned above.
            model.loadSections()
        }

        @JvmStatic
        fun fetchPointsAndStore(
            model: DealsLoyaltyViewAllViewModel,
            observer: McDObserver<List<RedeemTabModel>>,
            point: JoinPoint?
        ) {
            RewardsStrategyManager.getInstance().fetchPointsAndStore().b(Schedulers.b())
                .a(AndroidSchedulers.mainThread())
                .a(PointsAndStoreResponseObserver(model, observer))
        }

        @JvmStatic
        fun isLastReward(model: DealsLoyaltyViewAllViewModel, reward: LoyaltyReward, point: JoinPoint?): Boolean {
            val list: List<Any> = model.getSectionItems(DealsLoyaltyViewAllSectionType.REWARDS)
            // indexOf returns -1 when the reward is absent, so an empty section reports true (0 -
            // 1 == -1).
            return list.size - 1 == list.indexOf(reward)
        }

        @JvmStatic
        fun containsDeal(model: DealsLoyaltyViewAllViewModel, deal: Deal, point: JoinPoint?): Boolean {
            return model.getDealsList().contains(deal)
        }

        // With POD type 1 delivery rewards come first, otherwise pickup rewards come first
        @JvmStatic
        fun sortRewardsByPodType(list: List<LoyaltyReward>, point: JoinPoint?): ArrayList<LoyaltyReward> {
            val pickupRewards: MutableList<LoyaltyReward> = ArrayList()
            val deliveryRewards: MutableList<LoyaltyReward> = ArrayList()
            val sortedRewards = ArrayList<LoyaltyReward>()
            if (DataSourceHelper.getOrderModuleInteractor().getCurrentPODType() == 1) {
                for (reward in list) {
                    if (reward.isDeliveryEnabled()) {
                        deliveryRewards.add(reward)
                        continue
                    }
                    if (reward.isPickupEnabled()) {
                        pickupRewards.add(reward)
                    }
                }
                sortedRewards.addAll(deliveryRewards)
                sortedRewards.addAll(pickupRewards)
            } else {
                for (reward in list) {
                    if (reward.isPickupEnabled()) {
                        pickupRewards.add(reward)
                        continue
                    }
                    if (reward.isDeliveryEnabled()) {
                        deliveryRewards.add(reward)
                    }
                }
                sortedRewards.addAll(pickupRewards)
                sortedRewards.addAll(deliveryRewards)
            }
            return sortedRewards
        }

        @JvmStatic
        fun selectRewardsSection(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllContentType?, point: JoinPoint?) {
            model.selectedSectionLiveData.value = DealsLoyaltyViewAllSectionType.REWARDS
        }

        @JvmStatic
        fun updateSectionContentBody(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            contentType: MutableLiveData<DealsLoyaltyViewAllContentType>,
            sectionItems: MutableLiveData<List<Any>>,
            point: JoinPoint?
        ) {
            // Placeholders (shimmer, empty, no-location) replace the section items. A DATA state
            // leaves the real items in place, and a null state changes nothing.
            if (contentType.value != null && !model.isDataContent(contentType)) {
                sectionItems.value = model.buildSectionPlaceholder(type, contentType.value as DealsLoyaltyViewAllContentType)
            }
        }

        @JvmStatic
        fun isDeliveryBonus(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus, point: JoinPoint?): Boolean {
            // The channel match is exact and case-sensitive.
            return AppCoreUtils.isNotEmpty(bonus.getChannels()) && bonus.getChannels().contains("Delivery")
        }

        @JvmStatic
        fun isDataContentBody(
            model: DealsLoyaltyViewAllViewModel,
            contentType: MutableLiveData<DealsLoyaltyViewAllContentType>,
            point: JoinPoint?
        ): Boolean {
            return DealsLoyaltyViewAllContentType.DATA == contentType.value
        }

        @JvmStatic
        fun getSectionPositionAtBody(model: DealsLoyaltyViewAllViewModel, index: Int, point: JoinPoint?): Int {
            // The index must be within sectionTypes. Only an empty list is guarded, and it returns
            // 0.
            if (model.sectionTypes.size > 0) {
                return model.getSectionPosition(model.sectionTypes[index])
            }
            return 0
        }

        @JvmStatic
        fun getSectionTypeAtBody(model: DealsLoyaltyViewAllViewModel, position: Int, point: JoinPoint?): DealsLoyaltyViewAllSectionType? {
            val list = model.getTabs()
            var type: DealsLoyaltyViewAllSectionType? = null
            if (list != null) {
                // Returns the last tab whose start position is at or before the given position.
                // The first tab is returned for positions before every start. With starts BONUS=0,
                // REWARDS=5 and DEAL=12, position 7 gives REWARDS and position 20 gives DEAL.
                for (sectionType in model.getTabs()!!) {
                    if (type == null) {
                        type = sectionType
                    }
                    // Tabs with no recorded position are skipped as boundaries, but they can still
                    // be returned as the current type.
                    val sectionPosition = model.getSectionPositions().get(sectionType) as Int?
                    if (sectionPosition != null && position < sectionPosition) {
                        return type
                    }
                    type = sectionType
                }
                return type
            }
            // This is null when there are no tabs.
            return type
        }

        @JvmStatic
        fun getSectionPositionBody(model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllSectionType?, point: JoinPoint?): Int {
            // An unknown or null type maps to position 0.
            val sectionPosition = model.getSectionPositions().get(type) as Int?
            return sectionPosition ?: 0
        }

        @JvmStatic
        fun getScrollPosition(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            position: Int,
            itemCount: Int,
            point: JoinPoint?
        ): Int {
            // This keeps a list position pointing at the same content after a section changes
            // size. Within the same section, a changed item count snaps back to the section start.
            var scrollPosition = position
            val currentType = model.getSectionTypeAt(scrollPosition)
            val sectionItemCount = model.getSectionItemCount(type)
            val sectionPosition = model.getSectionPosition(currentType)
            val selectedSectionPosition = model.getSectionPositionAt(model.currentSectionIndex)
            if (currentType == type) {
                if (itemCount != sectionItemCount) {
                    scrollPosition = sectionPosition
                }
            } else if (scrollPosition >= sectionPosition) {
                if (model.isTabSelected) {
                    scrollPosition = selectedSectionPosition
                }
                // This shifts by the size difference only when the changed section is before the
                // selected one. For example, item count 8 against a section count of 5 moves the
                // position down by 3.
                scrollPosition += if (type.integerValue() < model.currentSectionIndex) itemCount - sectionItemCount else 0
            }
            // The result is never above the start of the currently selected section.
            return if (scrollPosition >= selectedSectionPosition) scrollPosition else selectedSectionPosition
        }

        @JvmStatic
        fun getInitialScrollPosition(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            position: Int,
            point: JoinPoint?
        ): Int {
            // An initial position is applied only while the list is not scrolling. Otherwise the
            // result is 0.
            val isScrolling = if (model.getIsScrollingLiveData().value != null &&
                model.getIsScrollingLiveData().value as Boolean
            ) 1 else 0
            val viewAllType = model.viewAllType
            if (viewAllType != null && isScrolling == 0) {
                if (viewAllType.equals("VIEWALL_DEALS", ignoreCase = true)) {
                    return position
                }
                if (model.viewAllType.equals("VIEWALL_REWARDS", ignoreCase = true)) {
                    val sectionItemCount = model.getSectionItemCount(type)
                    val sectionPosition = model.getSectionPosition(type)
                    // For rewards, this jumps to the section start unless the position already
                    // equals the section's item count.
                    if (position != sectionItemCount) {
                        return sectionPosition
                    }
                }
            }
            // The fallback is the top of the list.
            return 0
        }

        @JvmStatic
        fun buildSectionItems(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            items: List<Any>?,
            point: JoinPoint?
        ): MutableList<Any> {
            // Every section starts with a HEADER row. An empty or null item list gives a single
            // EMPTY row, so a section is never just a header.
            val sectionItems: MutableList<Any> = ArrayList()
            val header = DealsLoyaltyViewAllData()
            header.setSectionType(type)
            header.setContentType(DealsLoyaltyViewAllContentType.HEADER)
            sectionItems.add(header)
            if (AppCoreUtils.isEmpty(items)) {
                val emptyData = DealsLoyaltyViewAllData()
                emptyData.setSectionType(type)
                emptyData.setContentType(DealsLoyaltyViewAllContentType.EMPTY)
                sectionItems.add(emptyData)
            } else {
                sectionItems.addAll(items!!)
            }
            return sectionItems
        }

        @JvmStatic
        fun isRewardOfType(model: DealsLoyaltyViewAllViewModel, isPunchCard: Boolean, reward: LoyaltyReward, point: JoinPoint?): Boolean {
            // Punch-card mode matches only punch rewards; the other mode matches only active
            // rewards. A reward that is both is matched in either mode.
            return isPunchCard && reward.isPunchRewardDeal() || !isPunchCard && reward.isActiveRewards()
        }

        @JvmStatic
        fun compareByValidTo(reward: LoyaltyReward, otherReward: LoyaltyReward, point: JoinPoint?): Int {
            // If either date is null, the two rewards compare as equal, so their relative order
            // depends on the sort's stability.
            if (reward.getLocalValidTo() != null && otherReward.getLocalValidTo() != null) {
                return reward.getLocalValidTo().compareTo(otherReward.getLocalValidTo())
            }
            return 0
        }

        @JvmStatic
        fun fetchDeals(model: DealsLoyaltyViewAllViewModel, l: Long, point: JoinPoint?) {
            // A location check comes first. Without location, deals are never requested and the
            // section shows NO_LOCATION.
            model.clearSelection()
            if (!LocationUtil.isLocationEnabled()) {
                model.dealsContentType.value = DealsLoyaltyViewAllContentType.NO_LOCATION
            } else {
                model.dealsContentType.value = DealsLoyaltyViewAllContentType.SHIMMER
                LoyaltyDealsStrategyManager.getInstance().fetchDeals(DealsResponseObserver(model), l)
            }
        }

        @JvmStatic
        fun classifyRewards(
            model: DealsLoyaltyViewAllViewModel,
            items: List<Any?>,
            productOutageIds: MutableList<Int>,
            daypartOutageIds: MutableList<Int>,
            availableIds: MutableList<Int>,
            point: JoinPoint?
        ) {
            // Rewards are only classified once the unavailable-products value has arrived. Entries
            // that are not LoyaltyReward, such as headers, are skipped.
            for (item in items) {
                if (model.getUnavailableRewardProductsLiveData().value == null || item !is LoyaltyReward) {
                    continue
                }
                val reward: LoyaltyReward = item
                // This works on a copy of the aggregated products, so removing outage products
                // below leaves the reward's own list untouched.
                var productIds: MutableList<Any?> = ArrayList()
                if (AppCoreUtils.isNotEmpty(reward.getAggregatedProducts())) {
                    productIds = ArrayList<Any?>(reward.getAggregatedProducts())
                }
                // A reward without aggregated products ends the whole loop, not just this item.
                // Rewards after it are left with whatever availability they already had.
                if (AppCoreUtils.isEmpty(reward.getAggregatedProducts())) {
                    break
                }
                // Outage products are removed first. If every product is in outage, productIds is
                // empty and the reward is classed as OUTAGE in setRewardAvailability.
                if ((model.getUnavailableRewardProductsLiveData().value as UnAvailableRewardProducts).getOutageProducts() != null) {
                    productIds.removeAll(
                        ListUtils.toIntegerList(
                            (model.getUnavailableRewardProductsLiveData().value as UnAvailableRewardProducts)
                                .getOutageProducts()
                        )
                    )
                }
                model.setRewardAvailability(productOutageIds, daypartOutageIds, availableIds, reward, productIds)
            }
        }

        @JvmStatic
        fun setRewardAvailabilityBody(
            model: DealsLoyaltyViewAllViewModel,
            productOutageIds: MutableList<Int>,
            daypartOutageIds: MutableList<Int>,
            availableIds: MutableList<Int>,
            reward: LoyaltyReward,
            productIds: MutableList<Any?>,
            point: JoinPoint?
        ) {
            // Precondition: the unavailable-products value must be non-null, because it is cast
            // without a check. classifyRewards guarantees this before calling.
            if (productIds.isEmpty()) {
                reward.setRewardAvailability(RewardAvailability.OUTAGE)
                // Each reward id lands in exactly one of the three lists, so their sizes add up to
                // the number of rewards classified.
                productOutageIds.add(reward.getOfferPropositionId())
            } else if (AppCoreUtils.isNotEmpty(
                    (model.getUnavailableRewardProductsLiveData().value as UnAvailableRewardProducts)
                        .getProductsAvailableInCurrentDaypart()
                )
            ) {
                // This keeps only products served in the current daypart. For example, products
                // [1, 2, 3] with daypart products [3, 4] leave [3], so the reward is available.
                // Daypart products [4] would leave [], which gives NOT_AVAILABLE_IN_DAYPART.
                productIds.retainAll(
                    (model.getUnavailableRewardProductsLiveData().value as UnAvailableRewardProducts)
                        .getProductsAvailableInCurrentDaypart()
                )
                if (productIds.isEmpty()) {
                    reward.setRewardAvailability(RewardAvailability.NOT_AVAILABLE_IN_DAYPART)
                    daypartOutageIds.add(reward.getOfferPropositionId())
                } else {
                    reward.setRewardAvailability(RewardAvailability.AVAILABILE)
                    availableIds.add(reward.getOfferPropositionId())
                }
            } else {
                // With no daypart list at all, any reward with a product not in outage counts as
                // available.
                availableIds.add(reward.getOfferPropositionId())
                reward.setRewardAvailability(RewardAvailability.AVAILABILE)
            }
        }

        // Locked tab rewards go after the unlocked ones, unless nothing is unlocked yet
        @JvmStatic
        fun addRedeemTabRewards(
            model: DealsLoyaltyViewAllViewModel,
            unlockedItems: MutableList<Any>,
            lockedItems: MutableList<Any>,
            redeemTab: RedeemTabModel,
            header: DealsLoyaltyViewAllData,
            point: JoinPoint?
        ) {
            // Tabs with no rewards add nothing, including no header.
            if (!ListUtils.isEmpty(redeemTab.getRewardsList())) {
                if (!redeemTab.isLocked()) {
                    unlockedItems.add(header)
                    unlockedItems.addAll(redeemTab.getRewardsList())
                } else if (AppCoreUtils.isNotEmpty(unlockedItems)) {
                    lockedItems.add(header)
                    lockedItems.addAll(redeemTab.getRewardsList())
                } else {
                    unlockedItems.add(header)
                    unlockedItems.addAll(redeemTab.getRewardsList())
                }
            }
        }

        @JvmStatic
        fun fetchAllRewards(
            model: DealsLoyaltyViewAllViewModel,
            observer: McDObserver<List<RedeemTabModel>>,
            point: JoinPoint?
        ) {
            RewardsStrategyManager.getInstance().fetchAllRewards().a(AndroidSchedulers.mainThread())
                .a(LoyaltyRewardsResponseObserver(model, observer))
        }

        @JvmStatic
        fun toggleRewards(model: DealsLoyaltyViewAllViewModel, action: Int, position: Int, point: JoinPoint?) {
            // Toggling is ignored during a refresh, since the section list may be replaced
            // underneath it.
            if (model.isRefreshInProgress()) {
                return
            }
            val list: MutableList<Any> = model.getSectionItems(DealsLoyaltyViewAllSectionType.REWARDS)
            if (action == 1) {
                list.addAll(model.getExpandableRewards())
            } else {
                // Expanding (action 1) appends the expandable rewards to the end of the section.
                // Any other action removes the same number of items, ending at the tapped reward
                // inclusive. For example, reward index 9 with 3 expandable rewards clears indices
                // 7 to 9.
                val endIndex = model.getRewardListIndex(position) + 1
                list.subList(endIndex - model.getExpandableRewards().size, endIndex).clear()
            }
            // Section positions must be recomputed before the combined list is rebuilt, because
            // later sections move by the added or removed count.
            model.setSectionItems(DealsLoyaltyViewAllSectionType.REWARDS, list)
            model.updateSectionPositions()
            model.refreshViewAllItems()
        }

        @JvmStatic
        fun isLastExpandableReward(model: DealsLoyaltyViewAllViewModel, reward: LoyaltyReward, point: JoinPoint?): Boolean {
            val list: List<Any> = model.getExpandableRewards()
            // This has the same -1 rule as isLastReward: an empty expandable list returns true for
            // any reward.
            return list.size - 1 == list.indexOf(reward)
        }

        // Position of the bonus relative to the header before it
        @JvmStatic
        fun getBonusPosition(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus, point: JoinPoint?): Int {
            // This returns the index counted from the nearest preceding header. For [header, b1,
            // b2], b2 gives 2 - 0 = 2. An empty list gives -1 - (-1) = 0.
            val value: Any? = model.bonusItemsLiveData.value
            var bonusIndex = -1
            if (value == null) {
                return -1
            }
            var headerIndex = -1
            for (index in 0 until model.bonusItemsLiveData.value!!.size) {
                if (model.bonusItemsLiveData.value!![index] is DealsLoyaltyViewAllData) {
                    headerIndex = index
                } else if ((model.bonusItemsLiveData.value!![index] as LoyaltyBonus?) === bonus) {
                    bonusIndex = index
                    break
                }
            }
            return bonusIndex - headerIndex
        }

        @JvmStatic
        fun buildSectionPlaceholderBody(
            model: DealsLoyaltyViewAllViewModel,
            type: DealsLoyaltyViewAllSectionType,
            contentType: DealsLoyaltyViewAllContentType,
            point: JoinPoint?
        ): MutableList<Any> {
            val list: MutableList<Any> = ArrayList()
            val data = DealsLoyaltyViewAllData()
            data.setSectionType(type)
            data.setContentType(contentType)
            list.add(data)
            return list
        }

        @JvmStatic
        fun setViewAllType(model: DealsLoyaltyViewAllViewModel, viewAllType: String?, point: JoinPoint?): Int {
            model.viewAllType = viewAllType
            val list = model.getTabs()
            // The returned value is the tab index to select. It is -1 when that section is not
            // among the tabs, and 0 for an unknown type. The tab list must be non-null for the
            // three known types.
            if ("VIEWALL_BONUS" == viewAllType) {
                return list!!.indexOf(DealsLoyaltyViewAllSectionType.BONUS_POINTS)
            }
            if ("VIEWALL_DEALS" == viewAllType) {
                return list!!.indexOf(DealsLoyaltyViewAllSectionType.DEAL)
            }
            if ("VIEWALL_REWARDS" == viewAllType) {
                return list!!.indexOf(DealsLoyaltyViewAllSectionType.REWARDS)
            }
            return 0
        }

        @JvmStatic
        fun addDeal(model: DealsLoyaltyViewAllViewModel, deal: Deal, point: JoinPoint?) {
            model.getDealsList().add(deal)
        }

        @JvmStatic
        fun onSectionRetry(model: DealsLoyaltyViewAllViewModel, data: DealsLoyaltyViewAllData, point: JoinPoint?) {
            // Deal availability is recomputed before any reload. Section types other than these
            // three are not retried.
            model.getDealsAvailableLiveData().value = model.hasDeals()
            val sectionType = data.getSectionType()
            when (sectionType) {
                DealsLoyaltyViewAllSectionType.DEAL -> model.reloadDeals()
                DealsLoyaltyViewAllSectionType.BONUS_POINTS -> model.reloadBonusPoints()
                DealsLoyaltyViewAllSectionType.REWARDS -> model.reloadRewards()
                else -> {
                }
            }
        }
    }

    private class DealsResponseObserver(val viewModel: DealsLoyaltyViewAllViewModel) : McDObserver<List<Deal>>() {
        override fun onResponse(deals: List<Deal>?) {
            // A null or empty response, or any error, shows EMPTY rather than leaving the shimmer
            // visible.
            viewModel.dealsContentType.value = if (AppCoreUtils.isEmpty(deals)) {
                DealsLoyaltyViewAllContentType.EMPTY
            } else {
                DealsLoyaltyViewAllContentType.DATA
            }
        }

        override fun onError(exception: McDException) {
            viewModel.dealsContentType.value = DealsLoyaltyViewAllContentType.EMPTY
        }
    }

    private class PointsAndStoreResponseObserver(
        val viewModel: DealsLoyaltyViewAllViewModel,
        val observer: McDObserver<List<RedeemTabModel>>
    ) : McDObserver<List<RedeemTabModel>>() {
        override fun onResponse(redeemTabList: List<RedeemTabModel>?) {
            observer.onResponse(redeemTabList)
        }

        override fun onError(exception: McDException) {
            observer.onError(exception)
        }
    }

    private class LoyaltyRewardsResponseObserver(
        val viewModel: DealsLoyaltyViewAllViewModel,
        val observer: McDObserver<List<RedeemTabModel>>
    ) : McDObserver<List<RedeemTabModel>>() {
        override fun onResponse(redeemTabList: List<RedeemTabModel>?) {
            observer.onResponse(redeemTabList)
        }

        override fun onError(exception: McDException) {
            observer.onError(exception)
        }
    }
}
