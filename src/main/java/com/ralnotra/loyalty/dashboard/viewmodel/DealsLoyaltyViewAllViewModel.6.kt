package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.model.UnAvailableRewardProducts
import com.ralnotra.loyalty.dashboard.util.BonusSegragator
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    /**
     * These item lists are replaced wholesale by their setters and are never modified in place
     * here.
     */
    @JvmField
    var cachedItems: List<Any>? = null

    @JvmField
    var pendingItems: List<Any>? = null

    @JvmField
    var allItems: List<Any>? = null

    @JvmField
    var itemsLiveData = MutableLiveData<List<Any>>()

    /**
     * Section entries are cleared in place by the clear step rather than replaced, so holders of
     * this list see it empty afterwards.
     */
    @JvmField
    var sections: MutableList<DealsLoyaltyViewAllSection> = mutableListOf()

    @JvmField
    var rewards: List<LoyaltyReward>? = null

    @JvmField
    var adapter = ObservableField<DealsLoyaltyViewAllAdapter>()

    @JvmField
    var listContentLiveData = MutableLiveData<DealsLoyaltyViewAllContentType>()

    @JvmField
    var bonusPointsContentLiveData = MutableLiveData<DealsLoyaltyViewAllContentType>()

    @JvmField
    var loadingLiveData2 = MutableLiveData<Boolean>()

    /**
     * This holds only a plain flag. Nothing shown here sets it.
     */
    @JvmField
    var emptyState = false

    /**
     * These static parts describe each wrapped method for `Factory.makeJP`. Each one must be set
     * before its method runs.
     */
    companion object {
        @JvmField
        var setShowLoaderStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var onDataChangedStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLiveContentTypeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var collectItemPositionsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var applyItemPositionsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getItemPositionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getTierNameStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isRewardValidStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionTypeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getBonusPositionStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionSizeStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionListStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getItemIndexStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getItemOffsetStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionOffsetStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setDealsDataStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var mergeRewardsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var bonusEnabledAspectStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setActiveBonusAvailableStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var loadRewardsStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var canRetryStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var isBonusEligibleStaticPart: JoinPoint.StaticPart? = null

        @JvmField
        var setLastUpdateStaticPart: JoinPoint.StaticPart? = null

        /**
         * Runs the original body, then reports the join point to telemetry.
         */
        @JvmStatic
        fun refreshAdvice(
            model: DealsLoyaltyViewAllViewModel, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs first. Telemetry is reported only after it returns, so a throwing body
            // is never tracked.
            refreshBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                // Both timing arguments are passed as zero, and null stands for the result because
                // the body returns nothing.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // The return value is null because the wrapped method returns no value.
            return null
        }

        /**
         * Builds the rewards section: a tier header per tab model followed by its rewards.
         */
        @JvmStatic
        fun buildRewardItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<RedeemTabModel>, point: JoinPoint?) {
            // `items` stays empty unless rewards were produced, so `allItems` becomes an empty
            // list rather than null.
            val items: MutableList<Any> = ArrayList()
            val rewardItems = ArrayList<Any>()
            val tierItems = ArrayList<Any>()
            val firstIndices = ArrayList<Int>()
            val secondIndices = ArrayList<Int>()
            val thirdIndices = ArrayList<Int>()
            // A tier header is built for every tab model, locked ones included. `addTierItems`
            // decides what goes into `rewardItems` and `tierItems`.
            for (tabModel in list) {
                val data = DealsLoyaltyViewAllData()
                data.setSectionType(DealsLoyaltyViewAllSectionType.REWARDS)
                data.setContentType(DealsLoyaltyViewAllContentType.TIER_HEADER)
                data.setTierValue(tabModel.getTier())
                data.setAciveOrLocked(tabModel.isLocked())
                model.addTierItems(rewardItems, tierItems, tabModel, data)
                // This is re-read on every tab, but it has the same value each time while the loop
                // runs. The `!!` requires the adapter to be set before rewards are built.
                if (model.getUnavailableProductsLiveData().value != null) {
                    model.adapter.get()!!.setCurrentMenuName(
                        (model.getUnavailableProductsLiveData().value as UnAvailableRewardProducts).getCurrentMenuName()
                    )
                }
                // This runs after each tab, against the whole `rewardItems` list collected so far,
                // not only the tab just added. Positions from earlier tabs are seen again.
                model.collectItemPositions(rewardItems, firstIndices, secondIndices, thirdIndices)
            }
            // Positions are applied only when at least one reward item exists. Index lists
            // gathered for an all-empty result are discarded.
            if (!ListUtils.isEmpty(rewardItems)) {
                model.applyItemPositions(firstIndices, secondIndices, thirdIndices, rewardItems)
                items.addAll(rewardItems)
            }
            // All three lists are replaced together, so a build with no rewards clears the
            // previous tier and reward items as well.
            model.setAllItems(items)
            model.setTierItems(tierItems)
            model.setRewardsItems(rewardItems)
        }

        @JvmStatic
        fun setCachedItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, point: JoinPoint?) {
            model.cachedItems = list
        }

        @JvmStatic
        fun setPendingItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, point: JoinPoint?) {
            model.pendingItems = list
        }

        @JvmStatic
        fun setAllItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, point: JoinPoint?) {
            model.allItems = list
        }

        @JvmStatic
        fun clearSectionsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // The list is cleared in place, so every reference to it observes the change.
            model.getSectionItems().clear()
        }

        @JvmStatic
        fun loadRewardsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // Results are delivered on the Android main thread, so any work done from these
            // callbacks may touch LiveData directly.
            model.getRewardsSingle().b(Schedulers.b()).a(AndroidSchedulers.mainThread())
                .a(object : McDObserver<List<RedeemTabModel>>() {
                    // Both callbacks are empty, so neither a response nor an error updates the
                    // view model's state.
                    override fun onResponse(response: List<RedeemTabModel>) {}

                    override fun onError(exception: McDException) {}
                })
        }

        @JvmStatic
        fun updateContentBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            model.updateContent()
        }

        @JvmStatic
        fun getListContentLiveDataAdvice(
            model: DealsLoyaltyViewAllViewModel, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The LiveData instance itself is handed to telemetry as the result and returned
            // unchanged to the caller.
            val data: MutableLiveData<*>? = getListContentLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun formatIndicesAdvice(
            model: DealsLoyaltyViewAllViewModel, list: List<Int>?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: String? = formatIndicesBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyItemsAdvice(
            model: DealsLoyaltyViewAllViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setLoadingBody(model: DealsLoyaltyViewAllViewModel, value: Boolean, point: JoinPoint?) {
            // The loading value is written only when it differs, so observers are not notified
            // again for an unchanged value. The cast requires the LiveData to already hold a
            // Boolean.
            if (value != model.getLoadingLiveData().value as Boolean) {
                model.getLoadingLiveData().value = value
            }
        }

        @JvmStatic
        fun setRewardItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<LoyaltyReward>?, point: JoinPoint?) {
            model.rewards = list
        }

        @JvmStatic
        fun updateItemsAdvice(
            model: DealsLoyaltyViewAllViewModel, list: List<*>?, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun computeIndexAdvice(
            model: DealsLoyaltyViewAllViewModel, index: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The int result is boxed so it can travel through the `Any?` advice return. The
            // caller unboxes it again.
            val result: Any? = Conversions.intObject(computeIndexBody(model, index, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun matchesBonusAdvice(
            model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Boolean result is boxed for the advice return. The caller recovers it with
            // `Conversions.booleanValue`.
            val result: Any? = Conversions.booleanObject(matchesBonusBody(model, bonus, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Splits the bonuses into an active and a passive section, each led by its own header.
         */
        @JvmStatic
        fun buildBonusItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<LoyaltyBonus>?, point: JoinPoint?) {
            // Only the "active_bonus" and "passive_bonus" groups are read. Any other key produced
            // by the segregator is ignored here.
            val categorizedBonus: Map<String, List<LoyaltyBonus>> = BonusSegragator.getCategorizedBonus(list)
            val activeBonuses = categorizedBonus["active_bonus"]
            val passiveBonuses = categorizedBonus["passive_bonus"]
            val items: MutableList<Any> = ArrayList()
            // A header is added only when filtering leaves at least one bonus, so a group that
            // filters down to nothing produces no orphan header.
            if (AppCoreUtils.isNotEmpty(activeBonuses)) {
                val bonusItems = ArrayList<Any>(model.filterBonuses(activeBonuses))
                if (AppCoreUtils.isNotEmpty(bonusItems)) {
                    val data = DealsLoyaltyViewAllData()
                    data.setSectionType(DealsLoyaltyViewAllSectionType.BONUS_POINTS)
                    data.setContentType(DealsLoyaltyViewAllContentType.BONUS_ACTIVE_HEADER)
                    items.add(data)
                    items.addAll(bonusItems)
                    // The active flag is only ever set to true here, never reset to false. A later
                    // build with no active bonuses leaves an earlier true in place.
                    model.setActiveBonusAvailable(true)
                }
            }
            if (AppCoreUtils.isNotEmpty(passiveBonuses)) {
                val bonusItems = ArrayList<Any>(model.filterBonuses(passiveBonuses))
                if (AppCoreUtils.isNotEmpty(bonusItems)) {
                    val data = DealsLoyaltyViewAllData()
                    data.setSectionType(DealsLoyaltyViewAllSectionType.BONUS_POINTS)
                    data.setContentType(DealsLoyaltyViewAllContentType.BONUS_PASSIVE_HEADER)
                    items.add(data)
                    items.addAll(bonusItems)
                }
            }
            // The active section always precedes the passive one. Example: two active bonuses and
            // one passive bonus give [ACTIVE_HEADER, a1, a2, PASSIVE_HEADER, p1]. If both groups
            // are empty, an empty list is published.
            model.itemsLiveData.setValue(items)
        }

        @JvmStatic
        fun bonusEnabledAspectAdvice(
            model: DealsLoyaltyViewAllViewModel, enabled: Boolean, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val list: List<*>? = bonusEnabledAspectBody(model, enabled, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun canRetryAdvice(
            model: DealsLoyaltyViewAllViewModel, exception: McDException?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The retry decision is boxed for telemetry and for the return. Telemetry only
            // observes it and does not change it.
            val result: Any? = Conversions.booleanObject(canRetryBody(model, exception, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun applyContentTypeAdvice(
            model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllContentType?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            applyContentTypeBody(model, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun showRewardsBody(model: DealsLoyaltyViewAllViewModel, list: List<RedeemTabModel>?, point: JoinPoint?) {
            // Building items, marking DATA and the loaded callback happen only for a non-empty
            // list. A null or empty list just switches the content to EMPTY.
            if (AppCoreUtils.isNotEmpty(list)) {
                // The `!!` relies on `isNotEmpty` having rejected null.
                model.buildRewardItems(list!!)
                model.listContentLiveData.setValue(DealsLoyaltyViewAllContentType.DATA)
                model.onRewardsLoaded()
            } else {
                model.listContentLiveData.setValue(DealsLoyaltyViewAllContentType.EMPTY)
            }
        }

        @JvmStatic
        fun getSectionPositionAdvice(
            model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllSectionType?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The position is boxed in the same way as the other int-returning advice.
            val result: Any? = Conversions.intObject(getSectionPositionBody(model, type, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun checkBonusAdvice(
            model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?,
            logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.booleanObject(checkBonusBody(model, bonus, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun selectPositionAdvice(
            model: DealsLoyaltyViewAllViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            selectPositionBody(model, position, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getBonusLiveDataAdvice(
            model: DealsLoyaltyViewAllViewModel, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data: MutableLiveData<*>? = getBonusLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Orders bonuses for the V3 bonus API: prioritised bonuses go to the front,
         * the others are appended unless excluded.
         */
        @JvmStatic
        fun filterBonusesBody(model: DealsLoyaltyViewAllViewModel, list: List<LoyaltyBonus>, point: JoinPoint?): ArrayList<Any?> {
            // The result is built in two zones. The front holds prioritised bonuses in list order,
            // and `index` marks where that zone ends. Everything else is appended after it.
            val orderedBonuses = ArrayList<Any?>()
            // Without the V3 bonus API, the input is copied unchanged. There is no prioritising
            // and no exclusion.
            if (!LoyaltyDashboardHelper.isBonusApiVersionV3Enabled()) {
                orderedBonuses.addAll(list)
                return orderedBonuses
            }
            // `index` counts only bonuses placed in the front zone. Appended or dropped bonuses
            // leave it unchanged, so the front keeps list order.
            var index = 0
            for (bonus in list) {
                // This is the size before this bonus is added. Inserting at `size` therefore
                // appends to the end.
                val size = orderedBonuses.size
                // In bonus mode, an eligible bonus is always put in the front zone, whether or not
                // it is a priority bonus.
                if (model.isBonusModeEnabled() && model.isBonusEligible(bonus)) {
                    orderedBonuses.add(index, bonus)
                } else {
                    // In bonus mode, an ineligible bonus always falls through to the tail. Outside
                    // bonus mode, only non-priority bonuses reach the tail.
                    if (model.isBonusModeEnabled() || !model.isPriorityBonus(bonus)) {
                        // An excluded bonus is dropped only on the tail path. Bonuses put in the
                        // front zone are never checked for exclusion.
                        if (!model.isBonusExcluded(bonus)) {
                            orderedBonuses.add(size, bonus)
                        }
                        // This skips the `index++` below, so tail items never shift the front-zone
                        // boundary.
                        continue
                    }
                    // Outside bonus mode, a priority bonus goes to the front. Example: input [P1,
                    // n1, P2] with P as priority and n not excluded yields [P1, P2, n1].
                    orderedBonuses.add(index, bonus)
                }
                index++
            }
            return orderedBonuses
        }

        @JvmStatic
        fun computeOffsetAdvice(
            model: DealsLoyaltyViewAllViewModel, position: Int, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result: Any? = Conversions.intObject(computeOffsetBody(model, position, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun updateContentTypeAdvice(
            model: DealsLoyaltyViewAllViewModel, type: DealsLoyaltyViewAllContentType?,
            point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint
        ): Any? {
            updateContentTypeBody(model, type, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyFlagAdvice(
            model: DealsLoyaltyViewAllViewModel, value: Boolean, point: JoinPoint?, logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            applyFlagBody(model, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    fun collectItemPositions(items: List<Any>?, firstIndices: List<Int>?, secondIndices: List<Int>?, thirdIndices: List<Int>?) {
        // Four arguments are packed into one array because `makeJP` takes at most two separate
        // arguments. The array order must match the parameter order.
        val point = Factory.makeJP(
            collectItemPositionsStaticPart, this, this,
            arrayOf<Any?>(items, firstIndices, secondIndices, thirdIndices)
        )
        collectItemPositionsAdvice(
            this, items, firstIndices, secondIndices, thirdIndices, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    fun bonusEnabledAspect(enabled: Boolean): List<LoyaltyReward>? {
        // The primitive Boolean is boxed because join-point arguments are objects.
        val point = Factory.makeJP(bonusEnabledAspectStaticPart, this, this, Conversions.booleanObject(enabled))
        // The unchecked cast assumes the advice returns a reward list or null.
        return bonusEnabledAspectAdvice(this, enabled, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<LoyaltyReward>?
    }

    open fun onDataChanged(type: DealsLoyaltyViewAllContentType?) {
        val point = Factory.makeJP(onDataChangedStaticPart, this, this, type)
        onDataChangedAdvice(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun mergeRewards(source: List<LoyaltyReward>?, other: List<LoyaltyReward>?): List<LoyaltyReward>? {
        val point = Factory.makeJP(mergeRewardsStaticPart, this, this, source, other)
        return mergeRewardsAdvice(this, source, other, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<LoyaltyReward>?
    }

    open fun getSectionList(type: DealsLoyaltyViewAllSectionType?): List<Any>? {
        val point = Factory.makeJP(getSectionListStaticPart, this, this, type)
        return getSectionListAdvice(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Any>?
    }

    open fun setActiveBonusAvailable(available: Boolean) {
        val point = Factory.makeJP(setActiveBonusAvailableStaticPart, this, this, Conversions.booleanObject(available))
        setActiveBonusAvailableAdvice(this, available, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun setLastUpdate(time: Long) {
        // The Long is boxed so it can be recorded as a join-point argument.
        val point = Factory.makeJP(setLastUpdateStaticPart, this, this, Conversions.longObject(time))
        setLastUpdateAdvice(this, time, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getTierName(tier: Int): String? {
        val point = Factory.makeJP(getTierNameStaticPart, this, this, Conversions.intObject(tier))
        return getTierNameAdvice(this, tier, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun setShowLoader(showLoader: Boolean) {
        val point = Factory.makeJP(setShowLoaderStaticPart, this, this, Conversions.booleanObject(showLoader))
        setShowLoaderAdvice(this, showLoader, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isBonusEligible(bonus: LoyaltyBonus?): Boolean {
        val point = Factory.makeJP(isBonusEligibleStaticPart, this, this, bonus)
        // The advice result is unboxed here. A null result would fail, so the advice must always
        // return a Boolean.
        return Conversions.booleanValue(isBonusEligibleAdvice(this, bonus, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getBonusPosition(bonus: LoyaltyBonus): Int {
        val point = Factory.makeJP(getBonusPositionStaticPart, this, this, bonus)
        // The position is unboxed from the advice result, which must therefore be a non-null
        // Integer.
        return Conversions.intValue(getBonusPositionAdvice(this, bonus, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isRewardValid(reward: LoyaltyReward?): Boolean {
        val point = Factory.makeJP(isRewardValidStaticPart, this, this, reward)
        return Conversions.booleanValue(isRewardValidAdvice(this, reward, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getSectionOffset(sectionType: String?): Int {
        val point = Factory.makeJP(getSectionOffsetStaticPart, this, this, sectionType)
        return Conversions.intValue(getSectionOffsetAdvice(this, sectionType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun canRetry(exception: McDException): Boolean {
        val point = Factory.makeJP(canRetryStaticPart, this, this, exception)
        return Conversions.booleanValue(canRetryAdvice(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getItemPosition(index: Int?): Int {
        val point = Factory.makeJP(getItemPositionStaticPart, this, this, index)
        return Conversions.intValue(getItemPositionAdvice(this, index, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setLiveContentType(contentType: DealsLoyaltyViewAllContentType?) {
        val point = Factory.makeJP(setLiveContentTypeStaticPart, this, this, contentType)
        setLiveContentTypeAdvice(this, contentType, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getSectionType(position: Int): DealsLoyaltyViewAllSectionType? {
        val point = Factory.makeJP(getSectionTypeStaticPart, this, this, Conversions.intObject(position))
        return getSectionTypeAdvice(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealsLoyaltyViewAllSectionType?
    }

    fun applyItemPositions(firstIndices: List<Int>?, secondIndices: List<Int>?, thirdIndices: List<Int>?, items: List<Any>?) {
        // As with the collect step, four arguments go in as a single array in parameter order.
        val point = Factory.makeJP(
            applyItemPositionsStaticPart, this, this,
            arrayOf<Any?>(firstIndices, secondIndices, thirdIndices, items)
        )
        applyItemPositionsAdvice(
            this, firstIndices, secondIndices, thirdIndices, items, point, AspectLogging.aspectOf(),
            point as ProceedingJoinPoint
        )
    }

    open fun getItemIndex(type: DealsLoyaltyViewAllSectionType?, position: Int, offset: Int): Int {
        // Mixed object and boxed int arguments go into one array because there are more than two
        // of them.
        val point = Factory.makeJP(
            getItemIndexStaticPart, this, this,
            arrayOf<Any?>(type, Conversions.intObject(position), Conversions.intObject(offset))
        )
        // The index comes back as a boxed Integer and is unboxed here.
        return Conversions.intValue(getItemIndexAdvice(this, type, position, offset, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setDealsData(sectionType: DealsLoyaltyViewAllSectionType?, list: List<Any>?) {
        val point = Factory.makeJP(setDealsDataStaticPart, this, this, sectionType, list)
        setDealsDataAdvice(this, sectionType, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun getItemOffset(type: DealsLoyaltyViewAllSectionType?, position: Int): Int {
        val point = Factory.makeJP(getItemOffsetStaticPart, this, this, type, Conversions.intObject(position))
        return Conversions.intValue(getItemOffsetAdvice(this, type, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getSectionSize(type: DealsLoyaltyViewAllSectionType?): Int {
        val point = Factory.makeJP(getSectionSizeStaticPart, this, this, type)
        return Conversions.intValue(getSectionSizeAdvice(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }
}
