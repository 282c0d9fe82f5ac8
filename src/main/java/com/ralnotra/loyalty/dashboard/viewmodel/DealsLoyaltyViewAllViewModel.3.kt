package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.databinding.ObservableArrayList
import androidx.databinding.ObservableField
import androidx.lifecycle.MediatorLiveData
import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.adapter.DealsLoyaltyViewAllAdapter
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSource
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllSection
import com.ralnotra.loyalty.dashboard.model.LoyaltyBonus
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.ui.StickyHeaderItemDecoration
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import java.util.EnumMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

// Every entry point builds an AspectJ join point and runs its body through the
// logging aspect's around advice.
open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    /**
     * Each StaticPart must be assigned before its entry point is first called; reading one earlier
     * throws UninitializedPropertyAccessException, so every wrapper below depends on that setup
     * having run.
     */
    companion object {
        lateinit var getItemsSnapshotJoinPoint: JoinPoint.StaticPart
        lateinit var getItemsListJoinPoint: JoinPoint.StaticPart
        lateinit var getCachedItemsJoinPoint: JoinPoint.StaticPart
        lateinit var setRedeemTabsJoinPoint: JoinPoint.StaticPart
        lateinit var getHeaderItemsJoinPoint: JoinPoint.StaticPart
        lateinit var getItemsLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getDecorationFieldJoinPoint: JoinPoint.StaticPart
        lateinit var getTotalLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getSelectedIndexLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getRewardsLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getCountLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getItemsObservableJoinPoint: JoinPoint.StaticPart
        lateinit var resetItemsJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionsObservableJoinPoint: JoinPoint.StaticPart
        lateinit var getAdapterFieldJoinPoint: JoinPoint.StaticPart
        lateinit var getBonusLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var setSectionsJoinPoint: JoinPoint.StaticPart
        lateinit var getHeaderLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var isLoadedJoinPoint: JoinPoint.StaticPart
        lateinit var copyToArrayListJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionTypesJoinPoint: JoinPoint.StaticPart
        lateinit var getSelectedLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionCountsJoinPoint: JoinPoint.StaticPart
        lateinit var refreshDealsJoinPoint: JoinPoint.StaticPart
        lateinit var refreshContentJoinPoint: JoinPoint.StaticPart
        lateinit var refreshRewardsJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionItemsJoinPoint: JoinPoint.StaticPart
        lateinit var filterBonusesJoinPoint: JoinPoint.StaticPart
        lateinit var getDealsListJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionsListJoinPoint: JoinPoint.StaticPart
        lateinit var hasRewardsJoinPoint: JoinPoint.StaticPart
        lateinit var getItemCountJoinPoint: JoinPoint.StaticPart
        lateinit var fetchDealsJoinPoint: JoinPoint.StaticPart
        lateinit var getRewardsListJoinPoint: JoinPoint.StaticPart
        lateinit var updateContentJoinPoint: JoinPoint.StaticPart
        lateinit var getContentLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var notifyDataChangedJoinPoint: JoinPoint.StaticPart
        lateinit var dealJoinPoint: JoinPoint.StaticPart
        lateinit var getLiveItemsJoinPoint: JoinPoint.StaticPart
        lateinit var hasDealsJoinPoint: JoinPoint.StaticPart
        lateinit var loadSectionsJoinPoint: JoinPoint.StaticPart
        lateinit var getSelectionLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getEnabledLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var timestampJoinPoint: JoinPoint.StaticPart
        lateinit var getErrorLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var positionJoinPoint: JoinPoint.StaticPart
        lateinit var reloadContentJoinPoint: JoinPoint.StaticPart
        lateinit var getEmptyLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var observerJoinPoint: JoinPoint.StaticPart
        lateinit var getRewardsSingleJoinPoint: JoinPoint.StaticPart
        lateinit var getLoadingLiveDataJoinPoint: JoinPoint.StaticPart
        lateinit var getContentTypeJoinPoint: JoinPoint.StaticPart
        lateinit var resetStateJoinPoint: JoinPoint.StaticPart
        lateinit var isContentVisibleJoinPoint: JoinPoint.StaticPart
        lateinit var isHeaderVisibleJoinPoint: JoinPoint.StaticPart
        lateinit var hasSectionsJoinPoint: JoinPoint.StaticPart
        lateinit var setRewardsJoinPoint: JoinPoint.StaticPart
        lateinit var hasErrorJoinPoint: JoinPoint.StaticPart
        lateinit var copyRewardsJoinPoint: JoinPoint.StaticPart
        lateinit var isLoadingJoinPoint: JoinPoint.StaticPart
        lateinit var getBonusSingleJoinPoint: JoinPoint.StaticPart
        lateinit var isEmptyStateJoinPoint: JoinPoint.StaticPart
        lateinit var getSectionSelectorJoinPoint: JoinPoint.StaticPart
        lateinit var getFirstLoadLiveDataJoinPoint: JoinPoint.StaticPart

        /**
         * The static wrappers pass null as both this and target and put the model in the join
         * point's argument list, so a logged call records the model as an argument rather than as
         * the receiver.
         */
        @JvmStatic
        fun getItemsLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            // makeJP is built fresh on every call, so each invocation gets its own join point
            // carrying its own arguments.
            val point = Factory.makeJP(getItemsLiveDataJoinPoint, null, null, model)
            // The join point built by Factory is also a ProceedingJoinPoint, which the advice
            // needs in order to proceed into the body. The untyped advice result is cast back to
            // the declared type, and a null result stays null.
            return getItemsLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun getHeaderLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            val point = Factory.makeJP(getHeaderLiveDataJoinPoint, null, null, model)
            return getHeaderLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun getSelectedLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            val point = Factory.makeJP(getSelectedLiveDataJoinPoint, null, null, model)
            return getSelectedLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun refreshDeals(model: DealsLoyaltyViewAllViewModel) {
            val point = Factory.makeJP(refreshDealsJoinPoint, null, null, model)
            refreshDealsAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun refreshRewards(model: DealsLoyaltyViewAllViewModel) {
            val point = Factory.makeJP(refreshRewardsJoinPoint, null, null, model)
            refreshRewardsAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getRewardsLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            val point = Factory.makeJP(getRewardsLiveDataJoinPoint, null, null, model)
            return getRewardsLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun getCountLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            val point = Factory.makeJP(getCountLiveDataJoinPoint, null, null, model)
            return getCountLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        @JvmStatic
        fun resetItems(model: DealsLoyaltyViewAllViewModel) {
            val point = Factory.makeJP(resetItemsJoinPoint, null, null, model)
            resetItemsAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun getBonusLiveData(model: DealsLoyaltyViewAllViewModel): MutableLiveData<*>? {
            val point = Factory.makeJP(getBonusLiveDataJoinPoint, null, null, model)
            return getBonusLiveDataAdvice(model, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<*>?
        }

        /**
         * The list argument may be null; it is handed to the advice as the join point's only
         * argument.
         */
        @JvmStatic
        fun copyToArrayList(list: List<*>?): ArrayList<*>? {
            // With no receiver, the list itself is the one argument recorded for logging.
            val point = Factory.makeJP(copyToArrayListJoinPoint, null, null, list)
            return copyToArrayListAdvice(list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ArrayList<*>?
        }

        @JvmStatic
        fun copyRewards(list: List<LoyaltyReward>?): ArrayList<LoyaltyReward>? {
            val point = Factory.makeJP(copyRewardsJoinPoint, null, null, list)
            return copyRewardsAdvice(list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ArrayList<LoyaltyReward>?
        }

        /**
         * Around advice for fetchDeals. It runs the body first and logs only afterwards, so if the
         * body throws, the telemetry call is skipped and the exception reaches the caller.
         */
        @JvmStatic
        fun fetchDealsAdvice(
            model: DealsLoyaltyViewAllViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs on the same thread before any logging, so its side effects on the
            // model are complete by the time the call is recorded.
            fetchDealsBody(model, joinPoint)
            // The telemetry manager can be absent, for example before telemetry is set up; the
            // null check below makes logging optional rather than a precondition of the call.
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                // Both timing values are passed as zero, so this record marks that the call
                // happened but carries no duration.
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            // fetchDeals returns nothing, so the advice always yields null and the wrapper
            // discards it.
            return null
        }

        /**
         * The same order as fetchDealsAdvice: the body runs first, then the call is logged if a
         * manager exists, and null is returned because refreshContent has no result.
         */
        @JvmStatic
        fun refreshContentAdvice(
            model: DealsLoyaltyViewAllViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            refreshContentBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The same order as fetchDealsAdvice: the body runs first, then the call is logged if a
         * manager exists, and null is returned because updateContent has no result.
         */
        @JvmStatic
        fun updateContentAdvice(
            model: DealsLoyaltyViewAllViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            updateContentBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * The same order as fetchDealsAdvice: the body runs first, then the call is logged if a
         * manager exists, and null is returned because reloadContent has no result.
         */
        @JvmStatic
        fun reloadContentAdvice(
            model: DealsLoyaltyViewAllViewModel,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            reloadContentBody(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.Companion.getManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }

    /**
     * All state fields are public JVM fields and start as null. Readers must handle null until the
     * screen's setup code fills them.
     */
    @JvmField var dataSource: DealLoyaltyDataSource? = null
    @JvmField var items: MutableList<Any>? = null
    @JvmField var allItems: MutableList<Any>? = null
    @JvmField var cachedItems: MutableList<Any>? = null
    @JvmField var pendingItems: MutableList<Any>? = null
    @JvmField var itemsLiveData: MutableLiveData<List<Any>>? = null
    @JvmField var headerLiveData: MutableLiveData<List<Any>>? = null
    @JvmField var contentItemsLiveData: MutableLiveData<List<Any>>? = null
    @JvmField var loadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var sections: MutableList<DealsLoyaltyViewAllSection>? = null
    @JvmField var sectionTypes: MutableList<DealsLoyaltyViewAllSectionType>? = null
    @JvmField var rewards: MutableList<LoyaltyReward>? = null
    @JvmField var observableItems: ObservableArrayList<Any>? = null
    @JvmField var observableSections: ObservableArrayList<DealsLoyaltyViewAllSection>? = null
    @JvmField var adapter: ObservableField<DealsLoyaltyViewAllAdapter>? = null
    @JvmField var positionLiveData: MutableLiveData<Int>? = null
    @JvmField var sectionIndexLiveData: MutableLiveData<Int>? = null
    /**
     * EnumMap keys are limited to the section-type enum and iterate in its declaration order, so
     * per-section counts come out in a fixed order.
     */
    @JvmField var sectionCounts: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
    /**
     * Keyed the same way as sectionCounts, so both maps list section types in the same order.
     */
    @JvmField var sectionItems: EnumMap<DealsLoyaltyViewAllSectionType, List<Any>>? = null
    /**
     * Starts at zero, the first position, until a selection changes it.
     */
    @JvmField var currentPosition: Int = 0
    @JvmField var stickyHeaderDecoration: ObservableField<StickyHeaderItemDecoration>? = null
    @JvmField var deals: ArrayList<Deal>? = null
    @JvmField var sectionTypeLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>? = null
    @JvmField var contentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var listContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var headerContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusPointsContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var stateLiveData: MutableLiveData<Boolean>? = null
    @JvmField var errorLiveData: MutableLiveData<Boolean>? = null
    @JvmField var refreshingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var title: String? = null
    @JvmField var currentContentType: DealsLoyaltyViewAllContentType? = null
    @JvmField var autoRefresh: Boolean = false
    @JvmField var progressLiveData: MutableLiveData<Boolean>? = null
    @JvmField var hasMore: Boolean = false
    /**
     * Zero means no refresh has been recorded yet.
     */
    @JvmField var lastRefreshTime: Long = 0L
    /**
     * Zero means no update has been recorded yet.
     */
    @JvmField var lastUpdateTime: Long = 0L

    /**
     * Open entry points such as this one can be overridden. An override that does not call super
     * skips both the body and its logging.
     */
    open fun fetchDeals() {
        // For instance methods the join point gets this as both the executing object and the
        // target.
        val point = Factory.makeJP(fetchDealsJoinPoint, this, this)
        fetchDealsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun refreshContent() {
        val point = Factory.makeJP(refreshContentJoinPoint, this, this)
        refreshContentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateContent() {
        val point = Factory.makeJP(updateContentJoinPoint, this, this)
        updateContentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun reloadContent() {
        val point = Factory.makeJP(reloadContentJoinPoint, this, this)
        reloadContentAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun getRewardsSingle(): Single<List<LoyaltyReward>>? {
        val point = Factory.makeJP(getRewardsSingleJoinPoint, this, this)
        return getRewardsSingleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<LoyaltyReward>>?
    }

    fun getItemsList(): List<Any>? {
        val point = Factory.makeJP(getItemsListJoinPoint, this, this)
        return getItemsListAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Any>?
    }

    open fun getSectionSelector(): MediatorLiveData<DealsLoyaltyViewAllSectionType>? {
        val point = Factory.makeJP(getSectionSelectorJoinPoint, this, this)
        return getSectionSelectorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MediatorLiveData<DealsLoyaltyViewAllSectionType>?
    }

    open fun getLiveItems(): MutableLiveData<List<Any>>? {
        val point = Factory.makeJP(getLiveItemsJoinPoint, this, this)
        return getLiveItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<List<Any>>?
    }

    open fun getItemsObservable(): ObservableArrayList<Any>? {
        val point = Factory.makeJP(getItemsObservableJoinPoint, this, this)
        return getItemsObservableAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<Any>?
    }

    fun getDealsList(): List<Deal>? {
        val point = Factory.makeJP(getDealsListJoinPoint, this, this)
        return getDealsListAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Deal>?
    }

    open fun getTotalLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getTotalLiveDataJoinPoint, this, this)
        return getTotalLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getEnabledLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getEnabledLiveDataJoinPoint, this, this)
        return getEnabledLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getLoadingLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getLoadingLiveDataJoinPoint, this, this)
        return getLoadingLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getSelectedIndexLiveData(): MutableLiveData<Int>? {
        val point = Factory.makeJP(getSelectedIndexLiveDataJoinPoint, this, this)
        return getSelectedIndexLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>?
    }

    open fun getCachedItems(): List<Any>? {
        val point = Factory.makeJP(getCachedItemsJoinPoint, this, this)
        return getCachedItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Any>?
    }

    open fun getSelectionLiveData(): MutableLiveData<List<Any>>? {
        val point = Factory.makeJP(getSelectionLiveDataJoinPoint, this, this)
        return getSelectionLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<List<Any>>?
    }

    open fun getSectionsList(): List<DealsLoyaltyViewAllSection>? {
        val point = Factory.makeJP(getSectionsListJoinPoint, this, this)
        return getSectionsListAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DealsLoyaltyViewAllSection>?
    }

    open fun getSectionsObservable(): ObservableArrayList<DealsLoyaltyViewAllSection>? {
        val point = Factory.makeJP(getSectionsObservableJoinPoint, this, this)
        return getSectionsObservableAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableArrayList<DealsLoyaltyViewAllSection>?
    }

    open fun getHeaderItems(): List<Any>? {
        val point = Factory.makeJP(getHeaderItemsJoinPoint, this, this)
        return getHeaderItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Any>?
    }

    fun getBonusSingle(): Single<List<LoyaltyReward>>? {
        val point = Factory.makeJP(getBonusSingleJoinPoint, this, this)
        return getBonusSingleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as Single<List<LoyaltyReward>>?
    }

    open fun getRewardsList(): List<LoyaltyReward>? {
        val point = Factory.makeJP(getRewardsListJoinPoint, this, this)
        return getRewardsListAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<LoyaltyReward>?
    }

    open fun getContentLiveData(): MutableLiveData<List<Any>>? {
        val point = Factory.makeJP(getContentLiveDataJoinPoint, this, this)
        return getContentLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<List<Any>>?
    }

    fun getContentType(): DealsLoyaltyViewAllContentType? {
        val point = Factory.makeJP(getContentTypeJoinPoint, this, this)
        return getContentTypeAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as DealsLoyaltyViewAllContentType?
    }

    fun getItemsSnapshot(): List<Any>? {
        val point = Factory.makeJP(getItemsSnapshotJoinPoint, this, this)
        return getItemsSnapshotAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<Any>?
    }

    fun getSectionCounts(): EnumMap<DealsLoyaltyViewAllSectionType, Int>? {
        val point = Factory.makeJP(getSectionCountsJoinPoint, this, this)
        return getSectionCountsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as EnumMap<DealsLoyaltyViewAllSectionType, Int>?
    }

    fun getSectionItems(): EnumMap<DealsLoyaltyViewAllSectionType, List<Any>>? {
        val point = Factory.makeJP(getSectionItemsJoinPoint, this, this)
        return getSectionItemsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as EnumMap<DealsLoyaltyViewAllSectionType, List<Any>>?
    }

    /**
     * The advice returns a boxed value, which is converted to a primitive Int here.
     */
    open fun getItemCount(): Int {
        val point = Factory.makeJP(getItemCountJoinPoint, this, this)
        return Conversions.d(getItemCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getSectionTypes(): List<DealsLoyaltyViewAllSectionType>? {
        val point = Factory.makeJP(getSectionTypesJoinPoint, this, this)
        return getSectionTypesAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as List<DealsLoyaltyViewAllSectionType>?
    }

    open fun getFirstLoadLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getFirstLoadLiveDataJoinPoint, this, this)
        return getFirstLoadLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getEmptyLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getEmptyLiveDataJoinPoint, this, this)
        return getEmptyLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getErrorLiveData(): MutableLiveData<Boolean>? {
        val point = Factory.makeJP(getErrorLiveDataJoinPoint, this, this)
        return getErrorLiveDataAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>?
    }

    open fun getAdapterField(): ObservableField<DealsLoyaltyViewAllAdapter>? {
        val point = Factory.makeJP(getAdapterFieldJoinPoint, this, this)
        return getAdapterFieldAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<DealsLoyaltyViewAllAdapter>?
    }

    open fun getDecorationField(): ObservableField<StickyHeaderItemDecoration>? {
        val point = Factory.makeJP(getDecorationFieldJoinPoint, this, this)
        return getDecorationFieldAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ObservableField<StickyHeaderItemDecoration>?
    }

    open fun resetState() {
        val point = Factory.makeJP(resetStateJoinPoint, this, this)
        resetStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * The advice result comes back boxed and is converted to a primitive Boolean before returning.
     */
    fun isHeaderVisible(): Boolean {
        val point = Factory.makeJP(isHeaderVisibleJoinPoint, this, this)
        return Conversions.a(isHeaderVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun setSections(newSections: List<DealsLoyaltyViewAllSection>?) {
        // The new list is included in the join point's arguments, so the logged call carries the
        // value passed in, including null.
        val point = Factory.makeJP(setSectionsJoinPoint, this, this, newSections)
        setSectionsAdvice(this, newSections, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun notifyDataChanged() {
        val point = Factory.makeJP(notifyDataChangedJoinPoint, this, this)
        notifyDataChangedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * A null input is passed to the advice as-is; the wrapper does not replace it with an empty
     * list.
     */
    fun filterBonuses(bonuses: List<LoyaltyBonus>?): ArrayList<LoyaltyBonus>? {
        val point = Factory.makeJP(filterBonusesJoinPoint, this, this, bonuses)
        return filterBonusesAdvice(this, bonuses, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as ArrayList<LoyaltyBonus>?
    }

    open fun hasSections(): Boolean {
        val point = Factory.makeJP(hasSectionsJoinPoint, this, this)
        return Conversions.a(hasSectionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setRewards(newRewards: List<LoyaltyReward>?) {
        val point = Factory.makeJP(setRewardsJoinPoint, this, this, newRewards)
        setRewardsAdvice(this, newRewards, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isEmptyState(): Boolean {
        val point = Factory.makeJP(isEmptyStateJoinPoint, this, this)
        return Conversions.a(isEmptyStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    /**
     * This parameter is non-null, unlike the other setters, so Kotlin callers cannot pass null
     * here.
     */
    fun setRedeemTabs(newRewards: List<RedeemTabModel>) {
        val point = Factory.makeJP(setRedeemTabsJoinPoint, this, this, newRewards)
        setRedeemTabsAdvice(this, newRewards, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun hasRewards(): Boolean {
        val point = Factory.makeJP(hasRewardsJoinPoint, this, this)
        return Conversions.a(hasRewardsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasDeals(): Boolean {
        val point = Factory.makeJP(hasDealsJoinPoint, this, this)
        return Conversions.a(hasDealsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isLoading(): Boolean {
        val point = Factory.makeJP(isLoadingJoinPoint, this, this)
        return Conversions.a(isLoadingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasError(): Boolean {
        val point = Factory.makeJP(hasErrorJoinPoint, this, this)
        return Conversions.a(hasErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isContentVisible(): Boolean {
        val point = Factory.makeJP(isContentVisibleJoinPoint, this, this)
        return Conversions.a(isContentVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isLoaded(): Boolean {
        val point = Factory.makeJP(isLoadedJoinPoint, this, this)
        return Conversions.a(isLoadedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun updateSelection() {
        val point = Factory.makeJP(updateSelectionJoinPoint, this, this)
        updateSelectionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun loadSections() {
        val point = Factory.makeJP(loadSectionsJoinPoint, this, this)
        loadSectionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun updateHeader() {
        val point = Factory.makeJP(updateHeaderJoinPoint, this, this)
        updateHeaderAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun refreshAll() {
        val point = Factory.makeJP(refreshAllJoinPoint, this, this)
        refreshAllAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun onViewReset() {
        val point = Factory.makeJP(onViewResetJoinPoint, this, this)
        onViewResetAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun clearSelection() {
        val point = Factory.makeJP(clearSelectionJoinPoint, this, this)
        clearSelectionAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }
}
