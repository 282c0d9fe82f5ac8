package com.ralnotra.loyalty.dashboard.viewmodel

import android.os.SystemClock
import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory
import java.util.Collections
import java.util.EnumMap

/**
 * View model for the combined deals, rewards and bonus view-all screen. Each public method builds
 * an AspectJ join point and routes through a matching Around helper, so the real work sits in the
 * Body helpers in the companion object.
 */
open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    lateinit var dealLoyaltyDataSource: DealLoyaltyDataSource

    @JvmField
    var items: List<Any>? = null

    @JvmField
    var allItems: List<Any>? = null

    lateinit var itemsLiveData: MutableLiveData<List<Any>>

    lateinit var allItemsLiveData: MutableLiveData<List<Any>>

    lateinit var sections: List<DealsLoyaltyViewAllSection>

    lateinit var sectionTypes: MutableList<DealsLoyaltyViewAllSectionType>

    @JvmField
    var observableItems: ObservableArrayList<Any>? = null

    lateinit var adapterField: ObservableField<DealsLoyaltyViewAllAdapter>

    lateinit var sectionOffsets: EnumMap<DealsLoyaltyViewAllSectionType, Int>

    lateinit var sectionItems: EnumMap<DealsLoyaltyViewAllSectionType, List<Any>>

    @JvmField
    var selectedSection: Int = 0

    @JvmField
    var deals: ArrayList<Deal>? = null

    lateinit var sectionLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>

    @JvmField
    var dealsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>? = null

    lateinit var bonusContentType: MutableLiveData<DealsLoyaltyViewAllContentType>

    @JvmField
    var rewardsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>? = null

    lateinit var offersContentType: MutableLiveData<DealsLoyaltyViewAllContentType>

    lateinit var redeemContentType: MutableLiveData<DealsLoyaltyViewAllContentType>

    lateinit var isLoading: MutableLiveData<Boolean>

    lateinit var isRefreshing: MutableLiveData<Boolean>

    lateinit var isProgressVisible: MutableLiveData<Boolean>

    @JvmField
    var selectedTab: String? = null

    @JvmField
    var currentContentType: DealsLoyaltyViewAllContentType? = null

    @JvmField
    var firstLoad: Boolean = false

    lateinit var isContentVisible: MutableLiveData<Boolean>

    @JvmField
    var dataLoaded: Boolean = false

    @JvmField
    var lastClickTime: Long = 0L

    @JvmField
    var lastRefreshTime: Long = 0L

    fun formatIds(list: List<Int>): String? {
        val point = Factory.makeJP(formatIdsJoinPoint, this, this, list)
        // The AspectJ Factory returns a JoinPoint, which is cast to ProceedingJoinPoint here.
        // Passing the same object as both point and joinPoint keeps the Around helper able to run
        // the body and report it.
        return formatIdsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as String?
    }

    fun getSectionSize(type: DealsLoyaltyViewAllSectionType?): Int {
        val point = Factory.makeJP(getSectionSizeJoinPoint, this, this, type)
        // The Around helper returns a boxed Object. Conversions.d unboxes it to an int, so the
        // helper must return a non-null Integer.
        return Conversions.d(getSectionSizeAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun onOffersContentChanged(type: DealsLoyaltyViewAllContentType?) {
        val point = Factory.makeJP(onOffersContentChangedJoinPoint, this, this, type)
        onOffersContentChangedAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun setRedeemTabs(list: List<RedeemTabModel>) {
        val point = Factory.makeJP(setRedeemTabsJoinPoint, this, this, list)
        setRedeemTabsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isDealEligible(deal: Deal): Boolean {
        val point = Factory.makeJP(isDealEligibleJoinPoint, this, this, deal)
        // Conversions.a unboxes the boxed Boolean from the Around helper. A null return would not
        // yield a valid boolean.
        return Conversions.a(isDealEligibleAround(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getSectionOffset(position: Int): Int {
        // The primitive position is boxed with Conversions.intObject because join point arguments
        // are Objects.
        val point = Factory.makeJP(getSectionOffsetJoinPoint, this, this, Conversions.intObject(position))
        return Conversions.d(getSectionOffsetAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setBonuses(list: List<LoyaltyBonus>?) {
        val point = Factory.makeJP(setBonusesJoinPoint, this, this, list)
        setBonusesAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onSectionSelected(position: Int) {
        val point = Factory.makeJP(onSectionSelectedJoinPoint, this, this, Conversions.intObject(position))
        onSectionSelectedAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun loadRedeemTabs(observer: McDObserver<List<RedeemTabModel>>?) {
        val point = Factory.makeJP(loadRedeemTabsJoinPoint, this, this, observer)
        loadRedeemTabsAround(this, observer, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateRewards(list: List<LoyaltyReward>) {
        val point = Factory.makeJP(updateRewardsJoinPoint, this, this, list)
        updateRewardsAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun updateLoadingState(value: Boolean) {
        // The Boolean flag is boxed so that it can be recorded as a join point argument.
        val point = Factory.makeJP(updateLoadingStateJoinPoint, this, this, Conversions.booleanObject(value))
        updateLoadingStateAround(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun updateRefreshState(value: Boolean) {
        val point = Factory.makeJP(updateRefreshStateJoinPoint, this, this, Conversions.booleanObject(value))
        updateRefreshStateAround(this, value, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onDealClicked(deal: Deal?) {
        val point = Factory.makeJP(onDealClickedJoinPoint, this, this, deal)
        onDealClickedAround(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun updateRefreshTime(time: Long) {
        // The Long time is boxed with Conversions.longObject for the same reason.
        val point = Factory.makeJP(updateRefreshTimeJoinPoint, this, this, Conversions.longObject(time))
        updateRefreshTimeAround(this, time, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isBonusAvailable(bonus: LoyaltyBonus?): Boolean {
        val point = Factory.makeJP(isBonusAvailableJoinPoint, this, this, bonus)
        return Conversions.a(isBonusAvailableAround(this, bonus, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun scrollToSection(type: DealsLoyaltyViewAllSectionType?) {
        val point = Factory.makeJP(scrollToSectionJoinPoint, this, this, type)
        scrollToSectionAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun refreshSection(type: DealsLoyaltyViewAllSectionType?) {
        val point = Factory.makeJP(refreshSectionJoinPoint, this, this, type)
        refreshSectionAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        var updateRefreshStateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var compareRewardsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onOffersContentChangedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setRedeemTabsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var handleErrorJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var formatIdsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var handleActiveRewardsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loadRedeemTabsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionOffsetJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var setBonusesJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var getSectionSizeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isDealEligibleJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onDealClickedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onSectionSelectedJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateRewardsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loadJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var scrollToSectionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateRefreshTimeJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var refreshSectionJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var updateLoadingStateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var refreshJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var resetJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var isBonusAvailableJoinPoint: JoinPoint.StaticPart? = null

        // Ignores a click that follows the previous one too closely.
        @JvmStatic
        fun isRecentlyClickedBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // Uses elapsedRealtime because it is monotonic and unaffected by wall-clock changes. A
            // user changing the device time cannot reopen the click window.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            // When the click counts as recent, lastClickTime stays unchanged. The window is
            // therefore measured from the last accepted click, not from every tap.
            if (AppCoreUtilsExtended.isRecentlyClicked(elapsedRealtime, model.lastClickTime)) {
                return true
            }
            // Only an accepted click moves the reference time forward.
            model.lastClickTime = elapsedRealtime
            return false
        }

        @JvmStatic
        fun isNonLoyaltyDealsFlowBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            return DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()
        }

        @JvmStatic
        fun hasLoadedContentBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // Only bonusContentType's value is checked. For rewards and deals, only the presence
            // of their LiveData objects is checked, not whether they have received a value.
            return model.bonusContentType.value != null && model.rewardsContentType != null && model.dealsContentType != null
        }

        @JvmStatic
        fun hasAnyContentChangedBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            return model.hasContentChanged(model.rewardsContentType) || model.hasContentChanged(model.dealsContentType) || model.hasContentChanged(model.bonusContentType)
        }

        @JvmStatic
        fun isAnyShimmerShownBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // The !! assumes both nullable LiveData fields were created before this runs. If
            // either is null, this throws a NullPointerException.
            return DealsLoyaltyViewAllContentType.SHIMMER == model.dealsContentType!!.value
                    || DealsLoyaltyViewAllContentType.SHIMMER == model.rewardsContentType!!.value
                    || DealsLoyaltyViewAllContentType.SHIMMER == model.bonusContentType.value
        }

        @JvmStatic
        fun isEmptyContentBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // True when either list is empty, not only when both are. Rewards alone with no deals
            // still count as empty content.
            return ListUtils.isEmpty(model.getRewardList()) || ListUtils.isEmpty(model.getDealList())
        }

        @JvmStatic
        fun showLoadingBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // Loading state is only touched when a deal section exists. Without one, isLoading and
            // isProgressVisible keep their previous values.
            if (model.hasDealSection()) {
                // The REWARDS section is emptied before the rebuild, so the list drops stale
                // rewards while the progress indicator is shown.
                model.setSectionItems(DealsLoyaltyViewAllSectionType.REWARDS, ArrayList<Any>())
                model.rebuildItems()
                // The selection is reset after the rebuild, because section positions may have
                // changed once the rewards items are gone.
                model.resetSelection()
                model.isLoading.setValue(true)
                model.isProgressVisible.setValue(true)
            }
        }

        @JvmStatic
        fun hideLoadingBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // The same guard as showLoading keeps the show and hide calls paired. A screen with no
            // deal section never toggles the flags.
            if (model.hasDealSection()) {
                model.rebuildItems()
                model.isLoading.setValue(false)
                model.isProgressVisible.setValue(false)
            }
        }

        // Runs the method body, then reports the call to the telemetry manager.
        @JvmStatic
        fun processSectionItemsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before the telemetry lookup. A missing GTManager only skips the
            // tracking step and never the work itself.
            processSectionItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // The two 0L arguments are passed as given. No start or end time is measured
                // around the body.
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            // Methods with no result return null, which is also what gets reported to telemetry.
            return null
        }

        @JvmStatic
        fun rebuildObservableItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // Items are collected into a temporary list first. The observable list then receives
            // one clear and one addAll, rather than an insert event per section.
            val list = ArrayList<Any?>()
            // Sections are concatenated in the order getVisibleSectionTypes returns. This must
            // match computeSectionOffsets, or the offsets point at the wrong rows.
            for (type in model.getVisibleSectionTypes()) {
                list.addAll(model.getSectionItems(type))
            }
            // The !! requires observableItems to have been created already, for example through
            // getObservableItems.
            model.observableItems!!.clear()
            model.observableItems!!.addAll(list)
        }

        @JvmStatic
        fun assignItemsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            assignItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun mergeItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            val list: MutableList<Any> = ArrayList()
            // Rewards are added before deals, so in the merged list every reward comes first. An
            // empty or null part is simply skipped.
            if (AppCoreUtils.isNotEmpty(model.getRewardItems())) {
                list.addAll(model.getRewardItems())
            }
            if (AppCoreUtils.isNotEmpty(model.getDealItems())) {
                list.addAll(model.getDealItems())
            }
            // A new list is posted every time, even when both parts are empty, so observers always
            // receive a non-null list.
            model.getMergedItemsLiveData().setValue(list)
        }

        @JvmStatic
        fun replaceSectionItemsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            replaceSectionItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        // Stores the start position of every visible section.
        @JvmStatic
        fun computeSectionOffsetsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // A fresh EnumMap replaces the old one. Sections that are no longer visible leave no
            // stale offsets behind.
            model.sectionOffsets = EnumMap(DealsLoyaltyViewAllSectionType::class.java)
            var offset = 0
            for (type in model.getVisibleSectionTypes()) {
                // Each offset is the running total of the sizes before it. For example, visible
                // sizes REWARDS 3, DEAL 5 and BONUS_POINTS 2 give offsets 0, 3 and 8.
                model.sectionOffsets[type] = offset
                offset += model.getSectionSize(type)
            }
        }

        @JvmStatic
        fun filterBonusListAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val result = filterBonusListBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                // For methods that return a value, that result is passed to telemetry and then
                // returned unchanged.
                manager.trackExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun sortRewardsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: MutableList<LoyaltyReward>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            sortRewardsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processDealsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processDealsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCombinedRewardsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Single<*> {
            // Single.zip waits for both the bonuses and the rewards. If either one fails, the
            // combined Single fails and combineRewards is not called.
            return Single.zip(
                model.getBonusesSingle(),
                model.getRewardsSingle(),
                BiFunction { first, second -> model.combineRewards(first, second) }
            )
        }

        @JvmStatic
        fun getAllItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): List<*>? {
            // Lazily replaces null with an immutable empty list. Callers get a non-null list, but
            // it cannot be added to.
            if (model.allItems == null) {
                model.allItems = Collections.emptyList()
            }
            return model.allItems
        }

        @JvmStatic
        fun getSectionLiveDataBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MediatorLiveData<*> {
            return model.sectionLiveData
        }

        @JvmStatic
        fun getObservableItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): ObservableArrayList<*>? {
            // Creates the observable list on first access. Other helpers that use observableItems
            // with !! rely on this having run.
            if (model.observableItems == null) {
                model.observableItems = ObservableArrayList()
            }
            return model.observableItems
        }

        @JvmStatic
        fun getDealsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): List<*>? {
            // Creates a mutable ArrayList on first access, unlike allItems, which gets an
            // immutable empty list.
            if (model.deals == null) {
                model.deals = ArrayList()
            }
            return model.deals
        }

        @JvmStatic
        fun getAllItemsLiveDataBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*> {
            return model.allItemsLiveData
        }

        @JvmStatic
        fun handleError(model: DealsLoyaltyViewAllViewModel?, e: McDException?) {
            // This is a static helper, so the join point has no this or target. The model and the
            // exception are recorded as arguments instead.
            val point = Factory.makeJP(handleErrorJoinPoint, null, null, model, e)
            handleErrorAround(model, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun setBonusesAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setBonusesBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRedeemTabsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setRedeemTabsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processOffersAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processOffersBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun setRewardsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            setRewardsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun processContentItemsAround(
            model: DealsLoyaltyViewAllViewModel,
            list: List<Any>?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            processContentItemsBody(model, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun handleActiveRewards(model: DealsLoyaltyViewAllViewModel?, rewards: ActiveRewards?) {
            val point = Factory.makeJP(handleActiveRewardsJoinPoint, null, null, model, rewards)
            handleActiveRewardsAround(model, rewards, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        // Each content type source feeds the section mediator through its own handler.
        @JvmStatic
        fun observeContentTypesBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // The deals and rewards sources are dereferenced with !!. Both must be set before
            // observing starts, or the registration throws.
            model.sectionLiveData.addSource(model.dealsContentType!!) { type -> model.onDealsContentChanged(type) }
            model.sectionLiveData.addSource(model.bonusContentType) { type -> model.onBonusContentChanged(type) }
            model.sectionLiveData.addSource(model.rewardsContentType!!) { type -> model.onRewardsContentChanged(type) }
            // Every source is added exactly once. Adding the same LiveData again with a different
            // observer makes MediatorLiveData throw.
            model.sectionLiveData.addSource(model.offersContentType) { type -> model.onOffersContentChanged(type) }
            model.sectionLiveData.addSource(model.redeemContentType) { type -> model.onRedeemContentChanged(type) }
        }

        @JvmStatic
        fun assignItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, point: JoinPoint?) {
            // Stores the caller's list reference as it is, without copying it.
            model.items = list
        }

        @JvmStatic
        fun replaceSectionItemsBody(model: DealsLoyaltyViewAllViewModel, list: List<Any>?, point: JoinPoint?) {
            // The display list keeps its identity and only its contents are replaced. Anything
            // bound to that list instance sees the update.
            model.getDisplayItems().clear()
            model.getDisplayItems().addAll(list)
        }

        @JvmStatic
        fun buildSectionTypesBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            model.sectionTypes = ArrayList()
            for (section in model.sections) {
                // Feature keys are matched without regard to case. Unknown keys are skipped, so
                // the order of sectionTypes follows the order of the configured sections.
                if ("REWARDS".equals(section.getFeatureKey(), ignoreCase = true)) {
                    model.sectionTypes.add(DealsLoyaltyViewAllSectionType.REWARDS)
                    continue
                }
                if ("DEALS".equals(section.getFeatureKey(), ignoreCase = true)) {
                    // The key "DEALS" maps to the DEAL section type.
                    model.sectionTypes.add(DealsLoyaltyViewAllSectionType.DEAL)
                    continue
                }
                if ("BONUS".equals(section.getFeatureKey(), ignoreCase = true)) {
                    // The key "BONUS" maps to BONUS_POINTS.
                    model.sectionTypes.add(DealsLoyaltyViewAllSectionType.BONUS_POINTS)
                }
            }
        }

        @JvmStatic
        fun sortRewardsBody(model: DealsLoyaltyViewAllViewModel, list: MutableList<LoyaltyReward>?, point: JoinPoint?) {
            // Empty or null lists are left untouched. Collections.sort sorts in place, so the
            // caller's list is reordered.
            if (!ListUtils.isEmpty(list)) {
                Collections.sort(list) { reward, reward1 ->
                    val comparePoint = Factory.makeJP(compareRewardsJoinPoint, null, null, reward, reward1)
                    Conversions.d(compareRewardsAround(reward, reward1, comparePoint, AspectLogging.aspectOf(), comparePoint as ProceedingJoinPoint))
                }
            }
        }

        @JvmStatic
        fun fetchActiveRewardsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Single<*> {
            // The shimmer is set synchronously, before the request is even subscribed. Rewards
            // show the placeholder as soon as the Single is built.
            model.rewardsContentType!!.setValue(DealsLoyaltyViewAllContentType.SHIMMER)
            // The request limit comes from the configuration key for the maximum allowed active
            // rewards count. The force-fetch flag is taken from the loyalty module interactor.
            return model.dealLoyaltyDataSource.getActiveRewards(
                arrayOf(14),
                AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.maxAllowedActiveRewardsCount"),
                DataSourceHelper.getDealLoyaltyModuleInteractor().isForceFetchActiveRewards(),
                true
            )
        }

        @JvmStatic
        fun updateRefreshStateAround(
            model: DealsLoyaltyViewAllViewModel,
            value: Boolean,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateRefreshStateBody(model, value, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getDealsContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*>? {
            return model.dealsContentType
        }

        @JvmStatic
        fun getRewardsContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*>? {
            return model.rewardsContentType
        }

        @JvmStatic
        fun reloadBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            model.loadContent()
        }

        @JvmStatic
        fun getBonusContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*> {
            return model.bonusContentType
        }

        @JvmStatic
        fun clearAllBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?) {
            // The selection is cleared first, then every held list is emptied. The lists
            // themselves are kept, not replaced.
            model.clearSelection()
            // The !! expects observableItems to exist. Calling this before getObservableItems
            // throws.
            model.observableItems!!.clear()
            model.getHeaderItems().clear()
            model.getSnapshotItems().clear()
        }

        @JvmStatic
        fun getLoadingLiveDataAround(
            model: DealsLoyaltyViewAllViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            val data = getLoadingLiveDataBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getGtManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }
    }
}
