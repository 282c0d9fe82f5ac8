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
import com.ralnotra.loyalty.dashboard.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.ui.StickyHeaderItemDecoration
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import java.util.ArrayList
import java.util.EnumMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    /**
     * This is null until assigned from outside. Members that load deals depend on it being set
     * first.
     */
    @JvmField
    var dataSource: DealLoyaltyDataSource? = null

    /**
     * This and the cached and pending lists are untyped (Any) so that headers and content rows of
     * different kinds can share one list.
     */
    @JvmField
    var allItems: List<Any>? = null
    @JvmField
    var cachedItems: List<Any>? = null
    @JvmField
    var pendingItems: List<Any>? = null
    @JvmField
    var itemsLiveData: MutableLiveData<List<Any>>? = null
    @JvmField
    var headerLiveData: MutableLiveData<List<Any>>? = null
    @JvmField
    var contentItemsLiveData: MutableLiveData<List<Any>>? = null
    @JvmField
    var loadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var sections: List<DealsLoyaltyViewAllSection>? = null
    @JvmField
    var sectionTypes: List<DealsLoyaltyViewAllSectionType>? = null
    @JvmField
    var rewards: List<LoyaltyReward>? = null
    @JvmField
    var observableItems: ObservableArrayList<Any>? = null
    @JvmField
    var observableSections: ObservableArrayList<DealsLoyaltyViewAllSection>? = null
    @JvmField
    var adapter: ObservableField<DealsLoyaltyViewAllAdapter>? = null
    @JvmField
    var positionLiveData: MutableLiveData<Int>? = null
    @JvmField
    var selectedIndexLiveData: MutableLiveData<Int>? = null
    /**
     * The EnumMap keys are section types, and iteration follows the enum's declaration order, not
     * the order in which entries were added.
     */
    @JvmField
    var sectionCounts: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
    @JvmField
    var sectionItems: EnumMap<DealsLoyaltyViewAllSectionType, List<Any>>? = null
    /**
     * This starts at 0, which is the first row.
     */
    @JvmField
    var currentPosition: Int = 0
    @JvmField
    var stickyHeaderDecoration: ObservableField<StickyHeaderItemDecoration>? = null
    @JvmField
    var deals: ArrayList<Deal>? = null
    @JvmField
    var sectionTypeLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>? = null
    @JvmField
    var contentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField
    var listContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField
    var headerContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField
    var bonusContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField
    var bonusPointsContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField
    var stateFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var errorLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var refreshingLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var title: String? = null
    @JvmField
    var currentContentType: DealsLoyaltyViewAllContentType? = null
    /**
     * This defaults to false, so nothing refreshes on its own unless it is set.
     */
    @JvmField
    var autoRefresh: Boolean = false
    @JvmField
    var loadingLiveData2: MutableLiveData<Boolean>? = null
    @JvmField
    var emptyState: Boolean = false
    /**
     * This starts at 0L, which stays distinguishable from any real timestamp taken after the first
     * refresh.
     */
    @JvmField
    var lastRefreshTime: Long = 0L
    @JvmField
    var lastUpdateTime: Long = 0L

    /**
     * The monitor on this instance is held for the whole advised call, so concurrent refreshes run
     * one after another rather than interleaving.
     */
    @Synchronized
    fun refreshDeals() {
        // The same join point object is passed twice, once as a plain JoinPoint and once cast to
        // ProceedingJoinPoint. The cast holds only because Factory.makeJP returns an object that
        // implements both.
        val point = Factory.makeJP(refreshDealsPoint, this, this)
        refreshDealsAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This is open, so a subclass override replaces the advised path entirely unless it calls
     * super.
     */
    open fun reloadData() {
        val point = Factory.makeJP(reloadDataPoint, this, this)
        reloadDataAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This builds a join point with this as both caller and target, then delegates to the
     * around-body, which runs the member and logs it.
     */
    fun updateSections() {
        val point = Factory.makeJP(updateSectionsPoint, this, this)
        updateSectionsAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This is open. An override that skips super also skips the telemetry call made by the
     * around-body.
     */
    open fun resetState() {
        val point = Factory.makeJP(resetStatePoint, this, this)
        resetStateAround(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The around-body returns Any?, so the result is cast back unchecked. A non-Single result
     * would fail only when the caller uses it.
     */
    fun fetchRewards2(): Single<List<LoyaltyReward>>? {
        // This uses fetchRewardsPoint, not a point named after fetchRewards2, so telemetry is
        // recorded under whatever signature that static part describes.
        val point = Factory.makeJP(fetchRewardsPoint, this, this)
        return fetchRewards2Around(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<List<LoyaltyReward>>?
    }

    // Around-advice bodies: each runs the original member, then reports its result to telemetry.
    companion object {
        /**
         * Each static part describes one advised member. Factory.makeJP pairs it with the runtime
         * receiver and arguments on every call.
         */
        @JvmField
        var updateSectionsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var refreshDealsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var applyRedeemSectionsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var applyItemsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var reloadDataPoint: JoinPoint.StaticPart? = null
        @JvmField
        var setItemsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var resetStatePoint: JoinPoint.StaticPart? = null
        @JvmField
        var dealsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var fetchRewardsPoint: JoinPoint.StaticPart? = null
        @JvmField
        var loyaltyPoint: JoinPoint.StaticPart? = null

        /**
         * The getter's value is returned unchanged. Telemetry only observes it, so a null manager
         * never alters the result.
         */
        @JvmStatic
        fun getPointsLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getPointsLiveData(model, joinPoint)
            // When no telemetry manager is available, logging is skipped and the call still
            // succeeds.
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                // Both timing arguments are fixed at 0L, so these log entries carry no duration.
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getLoadingFlagAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getLoadingFlag(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getBalanceLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getBalanceLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getPendingItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getPendingItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getListLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getListLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getSectionsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getSections(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getObservableSectionsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getObservableSections(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getPlaceholderItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getPlaceholderItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun fetchDealsSingleAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val single = fetchDealsSingle(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getRewardsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getRewards(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun computeContentTypeAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val type = computeContentType(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, type)
            }
            return type
        }

        @JvmStatic
        fun getItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getSecondaryLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getSecondaryLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getSectionCountsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val map = getSectionCounts(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, map)
            }
            return map
        }

        @JvmStatic
        fun getSectionItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val map = getSectionItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, map)
            }
            return map
        }

        @JvmStatic
        fun getSelectedIndexAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The primitive result is wrapped as Any so the same logMethodCall and Any? return
            // path serve int, boolean and object members alike.
            val result = Conversions.a(getSelectedIndex(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCountValuesAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getCountValues(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getLoadingStateAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getLoadingState(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getEmptyStateFlagAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getEmptyStateFlag(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getErrorFlagAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getErrorFlag(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getStickyHeaderDecorationAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getStickyHeaderDecoration(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun getAdapterAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getAdapter(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun refreshRewardsStrategyAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // For members without a return value, the body runs for its side effects and null is
            // both logged and returned.
            refreshRewardsStrategy(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            // Callers of a void member ignore this null. It exists only to satisfy the Any?
            // signature.
            return null
        }

        @JvmStatic
        fun hasErrorStateAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // The boolean is boxed before logging. Callers that need a Boolean must unbox the Any?
            // they get back.
            val result = Conversions.a(hasErrorState(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hideLoadingAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            hideLoading(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        /**
         * This is a static entry point with no this or target: the join point is built with null
         * for both, and with model and list as its two arguments. The model may therefore be null
         * here.
         */
        @JvmStatic
        fun applyItems(model: DealsLoyaltyViewAllViewModel?, list: List<*>?) {
            // The order of the arguments must match the parameter order described by
            // applyItemsPoint, or telemetry reports them against the wrong parameters.
            val point = Factory.makeJP(applyItemsPoint, null, null, model, list)
            applyItemsAround(model, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun isReadyAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isReady(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Like applyItems, this records model and list as join point arguments rather than as the
         * receiver. A null list is passed through as is.
         */
        @JvmStatic
        fun setItems(model: DealsLoyaltyViewAllViewModel?, list: List<*>?) {
            val point = Factory.makeJP(setItemsPoint, null, null, model, list)
            setItemsAround(model, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun isPodDeliveryAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isPodDelivery(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * This follows the same static pattern. applyRedeemSectionsPoint must describe a
         * two-argument member of (model, list) for the recorded arguments to line up.
         */
        @JvmStatic
        fun applyRedeemSections(model: DealsLoyaltyViewAllViewModel?, list: List<*>?) {
            val point = Factory.makeJP(applyRedeemSectionsPoint, null, null, model, list)
            applyRedeemSectionsAround(model, list, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        @JvmStatic
        fun isDebouncedAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isDebounced(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isNonLoyaltyDealsFlow2Around(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isNonLoyaltyDealsFlow2(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasLoadedContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(hasLoadedContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(hasPendingContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isAnyShimmerShownAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isAnyShimmerShown(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isEmptyContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.a(isEmptyContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * The showLoading and hideLoading pairs both return null. Any visible loading state comes
         * from the member's side effects on the live data fields, not from this value.
         */
        @JvmStatic
        fun showLoadingAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            showLoading(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideLoading2Around(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            hideLoading2(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun bindContentObserversAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            bindContentObservers(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun rebuildAllItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // After a rebuild, null is logged because the member returns nothing. The rebuilt
            // items must be read back from the model's fields.
            rebuildAllItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun clearAllAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            // Clearing is logged after it has run, so a throw inside clearAll skips the telemetry
            // call and propagates to the caller.
            clearAll(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.instance.telemetryManager
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
    }
}
