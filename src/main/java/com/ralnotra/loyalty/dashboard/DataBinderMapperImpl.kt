/*
 * Maps this module's layout resource ids and view tags to generated ViewDataBinding classes, and
 * sends every mapper call through a telemetry wrapper before returning. Each public entry point
 * builds an AspectJ join point from a static descriptor and passes it to a companion Advice
 * method. The Advice method calls the matching Body method to do the real work, logs the result
 * through McDTelemetryManager when a manager exists, and returns that result. getDataBinder turns
 * a resource id into a small local id through INTERNAL_LAYOUT_ID_LOOKUP, picks one of two
 * dispatchers by that local id, and the dispatcher checks the view's tag before it constructs the
 * binding. The companion's init fills the descriptors and the lookup table during class
 * initialization, so both are ready before any instance method runs.
 */
package com.ralnotra.loyalty.dashboard

import android.util.SparseArray
import android.util.SparseIntArray
import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.databinding.ActiveRewardItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.ActivityDealLoyaltyBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.ActivityLoyaltyViewAllBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.BonusErrorMessageBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.BonusItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.CarouselBonusSkeletonBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.CarouselCardItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.CarouselHeaderContentBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.CarouselRewardSkeletonBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.ClEyebrowErrorBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DashboardTitleSectionBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyBonusHeaderViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyDealDataItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyEmptyViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyErrorViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyNoLocationViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardDataItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltyRewardPointsHeaderBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealLoyaltySectionHeaderViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.DealsLoyaltyViewAllShimmerItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentBonusModuleBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentHistoryListBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentMccafeLoyaltyTileAuBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentMissedLogVisitIntroBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentPointModuleBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentReceiptDetailsEntryBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.FragmentRewardModuleBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.HistoryErrorBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.HistoryErrorCardBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LayoutDashboardUnavailableBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyEducationBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyErrorCardBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyHistoryLabelViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyLearnMoreBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyNoHistoryViewBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.LoyaltyVoucherAuBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.MissedLogVisitFaqSectionBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.PassiveBonusItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.PointModuleSkeletonBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.PointsContainerCardBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.PointsExpirationCalendarItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.QrCodeBannerBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RewardItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RewardViewAllItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RowHistoryListBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryHeaderBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryItemBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.RowLoyaltyHistoryProgressBarBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.StoreUnsupportedLoyaltyToastBindingImpl
import com.ralnotra.loyalty.dashboard.databinding.ViewAllBonusListItemBindingImpl
import com.ralnotra.loyalty.databinding.FragmentQrCodeBindingImpl
import com.ralnotra.loyalty.databinding.FragmentQrKioskBindingImpl
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Instances have no fields of their own, so every instance dispatches the same way. All per-layout
 * data lives in three companion tables: the SparseIntArray from resource id to local id, the tag
 * HashMap in InnerLayoutIdLookup, and the BR name SparseArray in InnerBrLookup. Each overridden
 * method has the same shape: it builds a join point from a static descriptor, calls a companion
 * Advice method, and converts the Any? that Advice returns back to the declared type.
 */
class DataBinderMapperImpl : DataBinderMapper() {

    /**
     * Returns the four mappers built by collectDependenciesBody. The result comes back from the
     * advice as Any? and is cast to List<DataBinderMapper> without a check. The body builds a new
     * ArrayList on every call, so callers never share one list instance between calls.
     */
    override fun collectDependencies(): List<DataBinderMapper> {
        // makeJP pairs the static descriptor for collectDependencies with this call's this and
        // target. The descriptor is assigned by initStaticParts during companion initialization,
        // so it is already set by the time any instance exists to call this method.
        val point = Factory.makeJP(collectDependenciesStaticPart, this, this)
        // The same join point is passed twice, once as a JoinPoint and once cast to
        // ProceedingJoinPoint. The advice forwards only the ProceedingJoinPoint to the body and to
        // logExecution.
        return collectDependenciesAdvice(this, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)) as List<DataBinderMapper>
    }

    /**
     * Resolves one inflated view to its binding. It returns null when layoutId does not belong to
     * this module. It throws when the layout is known but the view is null or has no tag. The
     * lookup and dispatch are done in getDataBinderBody.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View?, layoutId: Int): ViewDataBinding? {
        // Conversions.intObject boxes layoutId because the join point's argument array holds only
        // objects. These arguments are recorded on the join point for telemetry. The advice still
        // receives component, view and layoutId as separate parameters and passes the unboxed int
        // on.
        val point = Factory.makeJP(getDataBinderStaticPart, this, this, arrayOf<Any?>(component, view, Conversions.intObject(layoutId)))
        // The advice returns Any?, so the result is cast back to ViewDataBinding?. A null here
        // means either the resource id is not in INTERNAL_LAYOUT_ID_LOOKUP or the local id has no
        // case in the chosen dispatcher.
        return getDataBinderAdvice(this, component, view, layoutId, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)) as ViewDataBinding?
    }

    /**
     * Overload for a layout whose root is given as an array of views. The real work is in
     * getDataBinderViewsBody; this method only wraps it in a join point the same way the
     * single-view overload does.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<View>?, layoutId: Int): ViewDataBinding? {
        // The views array itself becomes one element of the join point's argument array, next to
        // the component and the boxed layoutId.
        val point = Factory.makeJP(getDataBinderViewsStaticPart, this, this, arrayOf<Any?>(component, views, Conversions.intObject(layoutId)))
        return getDataBinderViewsAdvice(this, component, views, layoutId, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)) as ViewDataBinding?
    }

    /**
     * Resolves a tag string to this module's R.layout resource id. It returns 0 when the tag is
     * null or not registered in InnerLayoutIdLookup. The lookup is done by getLayoutIdBody, and
     * the advice logs the boxed result before it is returned.
     */
    override fun getLayoutId(tag: String?): Int {
        // The single tag is passed straight to makeJP as the only argument, with no array and no
        // boxing, since it is already an object.
        val point = Factory.makeJP(getLayoutIdStaticPart, this, this, tag)
        // The advice returns a boxed Any?, so Conversions.intValue turns it back into a primitive int for
        // the override.
        return Conversions.intValue(getLayoutIdAdvice(this, tag, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)))
    }

    /**
     * Dispatcher for the second group. getDataBinderBody reaches it only when (localId - 1) / 50
     * equals 1, which with local ids up to 54 means ids 51 to 54. internalId is the local id from
     * INTERNAL_LAYOUT_ID_LOOKUP, not the R.layout id.
     */
    fun internalGetViewDataBinding1(component: DataBindingComponent?, view: View, internalId: Int, tag: Any?): ViewDataBinding? {
        // The four arguments, with internalId boxed, are stored on the join point so telemetry
        // records the view, the local id and the tag that were checked.
        val point = Factory.makeJP(internalGetViewDataBinding1StaticPart, this, this, arrayOf<Any?>(component, view, Conversions.intObject(internalId), tag))
        return internalGetViewDataBinding1Advice(this, component, view, internalId, tag, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)) as ViewDataBinding?
    }

    /**
     * Dispatcher for the first group, covering local ids 1 to 50. Like the second group, it takes
     * an already translated local id and the view's tag, which getDataBinderBody has already
     * checked for null.
     */
    fun internalGetViewDataBinding0(component: DataBindingComponent?, view: View, internalId: Int, tag: Any?): ViewDataBinding? {
        val point = Factory.makeJP(internalGetViewDataBinding0StaticPart, this, this, arrayOf<Any?>(component, view, Conversions.intObject(internalId), tag))
        return internalGetViewDataBinding0Advice(this, component, view, internalId, tag, point, AspectLogging.getInstance(), (point as ProceedingJoinPoint)) as ViewDataBinding?
    }

    companion object {
        /**
         * Local layout ids, one per layout in this module, numbered 1 to 54 and declared out of
         * order. They are the values stored in INTERNAL_LAYOUT_ID_LOOKUP. The Body dispatchers
         * match the same numbers as literals rather than through these names, so renumbering a
         * constant also means changing the matching case label.
         */
        private const val LAYOUT_ROW_LOYALTY_HISTORY_ITEM: Int = 51
        private const val LAYOUT_ROW_LOYALTY_HISTORY_PROGRESSBAR: Int = 52
        private const val LAYOUT_STORE_UNSUPPORTED_LOYALTY_TOAST: Int = 53
        private const val LAYOUT_VIEW_ALL_BONUS_LIST_ITEM: Int = 54
        private const val LAYOUT_LOYALTYHISTORYLABELVIEW: Int = 36
        private const val LAYOUT_LOYALTYLEARNMORE: Int = 37
        private const val LAYOUT_LOYALTYNOHISTORYVIEW: Int = 38
        private const val LAYOUT_LOYALTYVOUCHERAU: Int = 39
        private const val LAYOUT_MISSEDLOGVISITFAQSECTION: Int = 40
        private const val LAYOUT_PASSIVEBONUSITEM: Int = 41
        private const val LAYOUT_POINTMODULESKELETON: Int = 42
        private const val LAYOUT_POINTSCONTAINERCARD: Int = 43
        private const val LAYOUT_POINTSEXPIRATIONCALENDAR: Int = 44
        private const val LAYOUT_POINTSEXPIRATIONCALENDARITEM: Int = 45
        private const val LAYOUT_QRCODEBANNER: Int = 46
        private const val LAYOUT_REWARDITEM: Int = 47
        private const val LAYOUT_REWARDVIEWALLITEM: Int = 48
        private const val LAYOUT_ROWHISTORYLIST: Int = 49
        private const val LAYOUT_ROWLOYALTYHISTORYHEADER: Int = 50
        private const val LAYOUT_DEALSLOYALTYVIEWALLSHIMMERITEM: Int = 20
        private const val LAYOUT_FRAGMENTBONUSMODULE: Int = 21
        private const val LAYOUT_FRAGMENTHISTORYLIST: Int = 22
        private const val LAYOUT_FRAGMENTLOYALTYOFFERDETAILBASESCREEN: Int = 23
        private const val LAYOUT_FRAGMENTMCCAFELOYALTYTILEAU: Int = 24
        private const val LAYOUT_FRAGMENTMISSEDLOGVISITINTRO: Int = 25
        private const val LAYOUT_FRAGMENTPOINTMODULE: Int = 26
        private const val LAYOUT_FRAGMENTQRCODE: Int = 27
        private const val LAYOUT_FRAGMENTQRKIOSK: Int = 28
        private const val LAYOUT_FRAGMENTRECEIPTDETAILSENTRY: Int = 29
        private const val LAYOUT_FRAGMENTREWARDMODULE: Int = 30
        private const val LAYOUT_HISTORYERROR: Int = 31
        private const val LAYOUT_HISTORYERRORCARD: Int = 32
        private const val LAYOUT_LAYOUTDASHBOARDUNAVAILABLE: Int = 33
        private const val LAYOUT_LOYALTYEDUCATION: Int = 34
        private const val LAYOUT_LOYALTYERRORCARD: Int = 35
        /**
         * Local ids 1 to 19 continue here. Each value must stay unique, because two layouts with
         * the same local id would reach the same case and be checked against only one tag.
         */
        private const val LAYOUT_BONUSITEM: Int = 5
        private const val LAYOUT_CAROUSELBONUSSKELETON: Int = 6
        private const val LAYOUT_CAROUSELCARDITEM: Int = 7
        private const val LAYOUT_CAROUSELHEADERCONTENT: Int = 8
        private const val LAYOUT_CAROUSELREWARDSKELETON: Int = 9
        private const val LAYOUT_CLEYEBROWERROR: Int = 10
        private const val LAYOUT_DASHBOARDTITLESECTION: Int = 11
        private const val LAYOUT_DEALLOYALTYBONUSHEADERVIEW: Int = 12
        private const val LAYOUT_DEALLOYALTYDEALDATAITEM: Int = 13
        private const val LAYOUT_DEALLOYALTYEMPTYVIEW: Int = 14
        private const val LAYOUT_DEALLOYALTYERRORVIEW: Int = 15
        private const val LAYOUT_DEALLOYALTYNOLOCATIONVIEW: Int = 16
        private const val LAYOUT_DEALLOYALTYREWARDDATAITEM: Int = 17
        private const val LAYOUT_DEALLOYALTYREWARDPOINTSHEADER: Int = 18
        private const val LAYOUT_DEALLOYALTYSECTIONHEADERVIEW: Int = 19
        private const val LAYOUT_ACTIVITYDEALLOYALTY: Int = 2
        private const val LAYOUT_ACTIVITYLOYALTYVIEWALL: Int = 3
        private const val LAYOUT_BONUSERRORMESSAGE: Int = 4
        /**
         * Local ids start at 1, never 0. SparseIntArray.get returns 0 for a missing key, so 0 has
         * to stay free to mean "not this module's layout". Starting at 1 also makes (id - 1) / 50
         * put ids 1 to 50 in group 0.
         */
        private const val LAYOUT_ACTIVEREWARDITEM: Int = 1
        @JvmField
        var internalGetViewDataBinding0StaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var internalGetViewDataBinding1StaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getDataBinderStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getDataBinderViewsStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var getLayoutIdStaticPart: JoinPoint.StaticPart? = null
        @JvmField
        var collectDependenciesStaticPart: JoinPoint.StaticPart? = null
        /**
         * Maps each R.layout resource id of this module to its local id. The initial capacity of
         * 54 equals the number of put calls in init. It is declared before the init block because
         * Kotlin runs companion property initializers and init blocks in source order, and init
         * writes into this array.
         */
        @JvmField
        val INTERNAL_LAYOUT_ID_LOOKUP: SparseIntArray = SparseIntArray(54)

        // Runs the body and reports its result to the global telemetry manager, if any.
        @JvmStatic
        fun internalGetViewDataBinding1Advice(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View, internalId: Int, tag: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body runs first, and its result is then given to logExecution, so telemetry sees
            // the finished binding or null. If the body throws because of a bad tag, the exception
            // leaves this method before any logging happens.
            val binding = internalGetViewDataBinding1Body(impl, component, view, internalId, tag, joinPoint)
            // getTelemetryManager may return null. In that case the binding is returned unlogged,
            // so telemetry never blocks binding creation.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Builds the binding for local ids 51 to 54. Each case requires the view's tag to equal
         * that layout's tag string exactly. Any other tag, including a non-String object, never
         * matches and throws IllegalArgumentException naming the layout and the received tag. A
         * local id without a case returns null.
         */
        @JvmStatic
        fun internalGetViewDataBinding1Body(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View, internalId: Int, tag: Any?, point: JoinPoint): ViewDataBinding? {
            when (internalId) {
                51 -> {
                    // Example: for local id 51, a view tagged "layout/row_loyalty_history_item_0"
                    // produces a RowLoyaltyHistoryItemBindingImpl over that component and view.
                    // The same view tagged "layout/reward_item_0" throws instead of falling
                    // through to null.
                    if ("layout/row_loyalty_history_item_0" == tag)
                        return RowLoyaltyHistoryItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for row_loyalty_history_item is invalid. Received: $tag")
                }
                52 -> {
                    if ("layout/row_loyalty_history_progress_bar_0" == tag)
                        return RowLoyaltyHistoryProgressBarBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for row_loyalty_history_progress_bar is invalid. Received: $tag")
                }
                53 -> {
                    if ("layout/store_unsupported_loyalty_toast_0" == tag)
                        return StoreUnsupportedLoyaltyToastBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for store_unsupported_loyalty_toast is invalid. Received: $tag")
                }
                54 -> {
                    if ("layout/view_all_bonus_list_item_0" == tag)
                        return ViewAllBonusListItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for view_all_bonus_list_item is invalid. Received: $tag")
                }
            }

            // Reached for any internalId outside 51 to 54. getDataBinderBody never sends ids 1 to
            // 50 here, because those give group 0.
            return null
        }

        /**
         * Wraps collectDependenciesBody. It logs the dependency list through the telemetry manager
         * when one exists, then returns the same list untouched to collectDependencies.
         */
        @JvmStatic
        fun collectDependenciesAdvice(impl: DataBinderMapperImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The ProceedingJoinPoint is passed as the body's point argument, so the body receives
            // the join point that was built for this call.
            val list = collectDependenciesBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        /**
         * Wraps getDataBinderBody for the single-view overload. The body's result, a binding or
         * null, is logged when a manager exists and is then returned unchanged.
         */
        @JvmStatic
        fun getDataBinderAdvice(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View?, layoutId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = getDataBinderBody(impl, component, view, layoutId, joinPoint)
            // The manager is fetched on every call rather than cached, so a manager that becomes
            // available later is picked up by the next call.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Wraps getDataBinderViewsBody for the array overload. It runs the body's tag check, logs
         * the result when a manager exists, and returns that result.
         */
        @JvmStatic
        fun getDataBinderViewsAdvice(impl: DataBinderMapperImpl, component: DataBindingComponent?, views: Array<View>?, layoutId: Int, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = getDataBinderViewsBody(impl, component, views, layoutId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Wraps getLayoutIdBody, whose int result has to be boxed before it can travel as Any?.
         */
        @JvmStatic
        fun getLayoutIdAdvice(impl: DataBinderMapperImpl, tag: String?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            // The body's int is boxed before logging, so logExecution and the caller both receive
            // an object. getLayoutId then unboxes it with Conversions.intValue. For example, a
            // null tag becomes a boxed 0 here.
            val result: Any? = Conversions.intObject(getLayoutIdBody(impl, tag, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, result)
            }
            return result
        }

        /**
         * Wraps internalGetViewDataBinding0Body. As with the other dispatcher, an
         * IllegalArgumentException for a bad tag leaves before the telemetry step.
         */
        @JvmStatic
        fun internalGetViewDataBinding0Advice(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View, internalId: Int, tag: Any?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val binding = internalGetViewDataBinding0Body(impl, component, view, internalId, tag, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, binding)
            }
            return binding
        }

        /**
         * Builds the binding for local ids 1 to 50, using the same exact tag check as the group 1
         * dispatcher. A matching tag constructs the named BindingImpl over the given component and
         * view. A mismatched tag throws IllegalArgumentException. An id with no case falls through
         * to return null.
         */
        @JvmStatic
        fun internalGetViewDataBinding0Body(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View, internalId: Int, tag: Any?, point: JoinPoint): ViewDataBinding? {
            when (internalId) {
                1 -> {
                    // Example: local id 1 with tag "layout/active_reward_item_0" returns an
                    // ActiveRewardItemBindingImpl. A null tag cannot arrive here, because
                    // getDataBinderBody throws RuntimeException first.
                    if ("layout/active_reward_item_0" == tag)
                        return ActiveRewardItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for active_reward_item is invalid. Received: $tag")
                }
                2 -> {
                    if ("layout/activity_deal_loyalty_0" == tag)
                        return ActivityDealLoyaltyBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for activity_deal_loyalty is invalid. Received: $tag")
                }
                3 -> {
                    if ("layout/activity_loyalty_view_all_0" == tag)
                        return ActivityLoyaltyViewAllBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for activity_loyalty_view_all is invalid. Received: $tag")
                }
                4 -> {
                    if ("layout/bonus_error_message_0" == tag)
                        return BonusErrorMessageBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for bonus_error_message is invalid. Received: $tag")
                }
                5 -> {
                    if ("layout/bonus_item_0" == tag)
                        return BonusItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for bonus_item is invalid. Received: $tag")
                }
                6 -> {
                    if ("layout/carousel_bonus_skeleton_0" == tag)
                        return CarouselBonusSkeletonBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for carousel_bonus_skeleton is invalid. Received: $tag")
                }
                7 -> {
                    if ("layout/carousel_card_item_0" == tag)
                        return CarouselCardItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for carousel_card_item is invalid. Received: $tag")
                }
                8 -> {
                    if ("layout/carousel_header_content_0" == tag)
                        return CarouselHeaderContentBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for carousel_header_content is invalid. Received: $tag")
                }
                9 -> {
                    if ("layout/carousel_reward_skeleton_0" == tag)
                        return CarouselRewardSkeletonBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for carousel_reward_skeleton is invalid. Received: $tag")
                }
                10 -> {
                    if ("layout/cl_eyebrow_error_0" == tag)
                        return ClEyebrowErrorBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for cl_eyebrow_error is invalid. Received: $tag")
                }
                11 -> {
                    if ("layout/dashboard_title_section_0" == tag)
                        return DashboardTitleSectionBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for dashboard_title_section is invalid. Received: $tag")
                }
                12 -> {
                    if ("layout/deal_loyalty_bonus_header_view_0" == tag)
                        return DealLoyaltyBonusHeaderViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_bonus_header_view is invalid. Received: $tag")
                }
                13 -> {
                    if ("layout/deal_loyalty_deal_data_item_0" == tag)
                        return DealLoyaltyDealDataItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_deal_data_item is invalid. Received: $tag")
                }
                14 -> {
                    if ("layout/deal_loyalty_empty_view_0" == tag)
                        return DealLoyaltyEmptyViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_empty_view is invalid. Received: $tag")
                }
                15 -> {
                    if ("layout/deal_loyalty_error_view_0" == tag)
                        return DealLoyaltyErrorViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_error_view is invalid. Received: $tag")
                }
                16 -> {
                    if ("layout/deal_loyalty_no_location_view_0" == tag)
                        return DealLoyaltyNoLocationViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_no_location_view is invalid. Received: $tag")
                }
                17 -> {
                    if ("layout/deal_loyalty_reward_data_item_0" == tag)
                        return DealLoyaltyRewardDataItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_reward_data_item is invalid. Received: $tag")
                }
                18 -> {
                    if ("layout/deal_loyalty_reward_points_header_0" == tag)
                        return DealLoyaltyRewardPointsHeaderBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_reward_points_header is invalid. Received: $tag")
                }
                19 -> {
                    if ("layout/deal_loyalty_section_header_view_0" == tag)
                        return DealLoyaltySectionHeaderViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deal_loyalty_section_header_view is invalid. Received: $tag")
                }
                20 -> {
                    if ("layout/deals_loyalty_view_all_shimmer_item_0" == tag)
                        return DealsLoyaltyViewAllShimmerItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for deals_loyalty_view_all_shimmer_item is invalid. Received: $tag")
                }
                21 -> {
                    if ("layout/fragment_bonus_module_0" == tag)
                        return FragmentBonusModuleBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_bonus_module is invalid. Received: $tag")
                }
                22 -> {
                    if ("layout/fragment_history_list_0" == tag)
                        return FragmentHistoryListBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_history_list is invalid. Received: $tag")
                }
                24 -> {
                    if ("layout/fragment_mccafe_loyalty_tile_au_0" == tag)
                        return FragmentMccafeLoyaltyTileAuBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_mccafe_loyalty_tile_au is invalid. Received: $tag")
                }
                25 -> {
                    if ("layout/fragment_missed_log_visit_intro_0" == tag)
                        return FragmentMissedLogVisitIntroBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_missed_log_visit_intro is invalid. Received: $tag")
                }
                26 -> {
                    if ("layout/fragment_point_module_0" == tag)
                        return FragmentPointModuleBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_point_module is invalid. Received: $tag")
                }
                // Cases 27 and 28 construct bindings imported from
                // com.ralnotra.loyalty.databinding rather than this module's databinding package.
                // Their layouts are still registered in INTERNAL_LAYOUT_ID_LOOKUP under this
                // module's R.layout ids.
                27 -> {
                    if ("layout/fragment_qr_code_0" == tag)
                        return FragmentQrCodeBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_qr_code is invalid. Received: $tag")
                }
                28 -> {
                    if ("layout/fragment_qr_kiosk_0" == tag)
                        return FragmentQrKioskBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_qr_kiosk is invalid. Received: $tag")
                }
                29 -> {
                    if ("layout/fragment_receipt_details_entry_0" == tag)
                        return FragmentReceiptDetailsEntryBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_receipt_details_entry is invalid. Received: $tag")
                }
                30 -> {
                    if ("layout/fragment_reward_module_0" == tag)
                        return FragmentRewardModuleBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for fragment_reward_module is invalid. Received: $tag")
                }
                31 -> {
                    if ("layout/history_error_0" == tag)
                        return HistoryErrorBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for history_error is invalid. Received: $tag")
                }
                32 -> {
                    if ("layout/history_error_card_0" == tag)
                        return HistoryErrorCardBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for history_error_card is invalid. Received: $tag")
                }
                33 -> {
                    if ("layout/layout_dashboard_unavailable_0" == tag)
                        return LayoutDashboardUnavailableBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for layout_dashboard_unavailable is invalid. Received: $tag")
                }
                34 -> {
                    if ("layout/loyalty_education_0" == tag)
                        return LoyaltyEducationBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_education is invalid. Received: $tag")
                }
                35 -> {
                    if ("layout/loyalty_error_card_0" == tag)
                        return LoyaltyErrorCardBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_error_card is invalid. Received: $tag")
                }
                36 -> {
                    if ("layout/loyalty_history_label_view_0" == tag)
                        return LoyaltyHistoryLabelViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_history_label_view is invalid. Received: $tag")
                }
                37 -> {
                    if ("layout/loyalty_learn_more_0" == tag)
                        return LoyaltyLearnMoreBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_learn_more is invalid. Received: $tag")
                }
                38 -> {
                    if ("layout/loyalty_no_history_view_0" == tag)
                        return LoyaltyNoHistoryViewBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_no_history_view is invalid. Received: $tag")
                }
                39 -> {
                    if ("layout/loyalty_voucher_au_0" == tag)
                        return LoyaltyVoucherAuBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for loyalty_voucher_au is invalid. Received: $tag")
                }
                40 -> {
                    if ("layout/missed_log_visit_faq_section_0" == tag)
                        return MissedLogVisitFaqSectionBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for missed_log_visit_faq_section is invalid. Received: $tag")
                }
                41 -> {
                    if ("layout/passive_bonus_item_0" == tag)
                        return PassiveBonusItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for passive_bonus_item is invalid. Received: $tag")
                }
                42 -> {
                    if ("layout/point_module_skeleton_0" == tag)
                        return PointModuleSkeletonBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for point_module_skeleton is invalid. Received: $tag")
                }
                43 -> {
                    if ("layout/points_container_card_0" == tag)
                        return PointsContainerCardBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for points_container_card is invalid. Received: $tag")
                }
                44 -> {
                    if ("layout/points_expiration_calendar_0" == tag)
                        return PointsExpirationCalendarBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for points_expiration_calendar is invalid. Received: $tag")
                }
                45 -> {
                    if ("layout/points_expiration_calendar_item_0" == tag)
                        return PointsExpirationCalendarItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for points_expiration_calendar_item is invalid. Received: $tag")
                }
                46 -> {
                    if ("layout/qr_code_banner_0" == tag)
                        return QrCodeBannerBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for qr_code_banner is invalid. Received: $tag")
                }
                47 -> {
                    if ("layout/reward_item_0" == tag)
                        return RewardItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for reward_item is invalid. Received: $tag")
                }
                48 -> {
                    if ("layout/reward_view_all_item_0" == tag)
                        return RewardViewAllItemBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for reward_view_all_item is invalid. Received: $tag")
                }
                49 -> {
                    if ("layout/row_history_list_0" == tag)
                        return RowHistoryListBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for row_history_list is invalid. Received: $tag")
                }
                50 -> {
                    if ("layout/row_loyalty_history_header_0" == tag)
                        return RowLoyaltyHistoryHeaderBindingImpl(component, view)
                    else
                        throw IllegalArgumentException("The tag for row_loyalty_history_header is invalid. Received: $tag")
                }
            }

            // Any local id without a case in this dispatcher returns null, so getDataBinder
            // reports no binding for it.
            return null
        }

        /**
         * Translates a resource id to a local id, checks the view's tag, and hands off to the
         * dispatcher for that id's group. It returns null for resource ids this module did not
         * register.
         */
        @JvmStatic
        fun getDataBinderBody(impl: DataBinderMapperImpl, component: DataBindingComponent?, view: View?, layoutId: Int, point: JoinPoint): ViewDataBinding? {
            // SparseIntArray.get returns 0 for a resource id that was never put, and 0 is never a
            // valid local id. So the > 0 test separates this module's layouts from all others, and
            // for the others the method reaches return null without touching the view.
            val localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId)
            if (localizedLayoutId > 0) {
                // For a registered layout, the view must be non-null, or the !! throws
                // NullPointerException. It must also carry a tag, or a RuntimeException is thrown.
                // Both checks run only after the layout id has been recognised.
                val tag = view!!.tag
                    ?: throw RuntimeException("view must have a tag")

                // Layouts are dispatched in groups of 50 per lookup method
                val group = (localizedLayoutId - 1) / 50
                // A group value with no branch would leave the when without returning and continue
                // to return null.
                when (group) {
                    0 -> return impl.internalGetViewDataBinding0(component, view, localizedLayoutId, tag)
                    1 -> return impl.internalGetViewDataBinding1(component, view, localizedLayoutId, tag)
                }
            }

            return null
        }

        /**
         * Checks only the first view of the array. When the array is non-empty, the layout id is
         * registered, and views[0] has no tag, it throws RuntimeException. For every input that
         * passes this check, it returns null.
         */
        @JvmStatic
        fun getDataBinderViewsBody(impl: DataBinderMapperImpl, component: DataBindingComponent?, views: Array<View>?, layoutId: Int, point: JoinPoint): ViewDataBinding? {
            if (views != null && views.size != 0 && INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId) > 0 && views[0].tag == null)
                throw RuntimeException("view must have a tag")

            return null
        }

        /**
         * Returns the R.layout resource id, not the local id; for example, "layout/bonus_item_0"
         * gives R.layout.bonus_item. A null tag returns 0 without touching the map. An unknown tag
         * also returns 0 through the elvis operator, because HashMap.get yields null for a missing
         * key.
         */
        @JvmStatic
        fun getLayoutIdBody(impl: DataBinderMapperImpl, tag: String?, point: JoinPoint): Int {
            return if (tag == null) 0 else InnerLayoutIdLookup.INTERNAL_LAYOUT_ID_LOOKUP.get(tag) ?: 0
        }

        /**
         * Lists the mappers this module depends on: the data binding base adapters mapper and
         * three module mappers. A new instance of each is built on every call. The initial
         * capacity of 4 equals the four add calls.
         */
        @JvmStatic
        fun collectDependenciesBody(impl: DataBinderMapperImpl, point: JoinPoint): List<DataBinderMapper> {
            val result = ArrayList<DataBinderMapper>(4)
            result.add(androidx.databinding.library.baseAdapters.DataBinderMapperImpl())
            result.add(com.ralnotra.mcdcoreapp.DataBinderMapperImpl())
            result.add(com.ralnotra.mcduikit.DataBinderMapperImpl())
            result.add(com.ralnotra.offer.DataBinderMapperImpl())
            return result
        }

        // Builds the join point descriptors used for telemetry of each mapper method.
        @JvmStatic
        fun initStaticParts() {
            // The Factory is tied to this class and a source file name. Each makeSJP call pairs
            // the "method-execution" kind with a signature from makeMethodSig, whose strings give,
            // in order, modifiers, method name, declaring type, colon-separated parameter types,
            // parameter names, exception types and return type.
            val factory: Factory = Factory("DataBinderMapperImpl.java", DataBinderMapperImpl::class.java)
            internalGetViewDataBinding0StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("12", "internalGetViewDataBinding0", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int:java.lang.Object", "component:view:internalId:tag", "", "androidx.databinding.ViewDataBinding"), 243)
            internalGetViewDataBinding1StaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("12", "internalGetViewDataBinding1", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int:java.lang.Object", "component:view:internalId:tag", "", "androidx.databinding.ViewDataBinding"), 550)
            getDataBinderStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:android.view.View:int", "component:view:layoutId", "", "androidx.databinding.ViewDataBinding"), 581)
            // The array overload is told apart from the single-view getDataBinder only by its
            // parameter type string, where "[Landroid.view.View;" is the JVM name for an array of
            // View.
            getDataBinderViewsStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDataBinder", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "androidx.databinding.DataBindingComponent:[Landroid.view.View;:int", "component:views:layoutId", "", "androidx.databinding.ViewDataBinding"), 603)
            // The return type is given as "int", which matches the primitive that getLayoutId
            // returns after unboxing the advice's result.
            getLayoutIdStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getLayoutId", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "java.lang.String", "tag", "", "int"), 620)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "convertBrIdToString", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "int", "localId", "", "java.lang.String"), 629)
            collectDependenciesStaticPart = factory.makeSJP("method-execution", factory.makeMethodSig("1", "collectDependencies", "com.ralnotra.loyalty.dashboard.DataBinderMapperImpl", "", "", "", "java.util.List"), 635)
        }

        /**
         * initStaticParts runs before the table is filled, and both finish during class
         * initialization. Any instance therefore already sees all descriptors and all 54 entries.
         * Each put maps one resource id to one local id. If two puts used the same resource id,
         * SparseIntArray would keep only the later value.
         */
        init {
            initStaticParts()
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.active_reward_item, LAYOUT_ACTIVEREWARDITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.activity_deal_loyalty, LAYOUT_ACTIVITYDEALLOYALTY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.activity_loyalty_view_all, LAYOUT_ACTIVITYLOYALTYVIEWALL)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.bonus_error_message, LAYOUT_BONUSERRORMESSAGE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.bonus_item, LAYOUT_BONUSITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.carousel_bonus_skeleton, LAYOUT_CAROUSELBONUSSKELETON)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.carousel_card_item, LAYOUT_CAROUSELCARDITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.carousel_header_content, LAYOUT_CAROUSELHEADERCONTENT)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.carousel_reward_skeleton, LAYOUT_CAROUSELREWARDSKELETON)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.cl_eyebrow_error, LAYOUT_CLEYEBROWERROR)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.dashboard_title_section, LAYOUT_DASHBOARDTITLESECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_bonus_header_view, LAYOUT_DEALLOYALTYBONUSHEADERVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_deal_data_item, LAYOUT_DEALLOYALTYDEALDATAITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_empty_view, LAYOUT_DEALLOYALTYEMPTYVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_error_view, LAYOUT_DEALLOYALTYERRORVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_no_location_view, LAYOUT_DEALLOYALTYNOLOCATIONVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_reward_data_item, LAYOUT_DEALLOYALTYREWARDDATAITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_reward_points_header, LAYOUT_DEALLOYALTYREWARDPOINTSHEADER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_section_header_view, LAYOUT_DEALLOYALTYSECTIONHEADERVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.deals_loyalty_view_all_shimmer_item, LAYOUT_DEALSLOYALTYVIEWALLSHIMMERITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_bonus_module, LAYOUT_FRAGMENTBONUSMODULE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_history_list, LAYOUT_FRAGMENTHISTORYLIST)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_loyalty_offer_detail_base_screen, LAYOUT_FRAGMENTLOYALTYOFFERDETAILBASESCREEN)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_mccafe_loyalty_tile_au, LAYOUT_FRAGMENTMCCAFELOYALTYTILEAU)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_missed_log_visit_intro, LAYOUT_FRAGMENTMISSEDLOGVISITINTRO)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_point_module, LAYOUT_FRAGMENTPOINTMODULE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_qr_code, LAYOUT_FRAGMENTQRCODE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_qr_kiosk, LAYOUT_FRAGMENTQRKIOSK)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_receipt_details_entry, LAYOUT_FRAGMENTRECEIPTDETAILSENTRY)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.fragment_reward_module, LAYOUT_FRAGMENTREWARDMODULE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.history_error, LAYOUT_HISTORYERROR)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.history_error_card, LAYOUT_HISTORYERRORCARD)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.layout_dashboard_unavailable, LAYOUT_LAYOUTDASHBOARDUNAVAILABLE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_education, LAYOUT_LOYALTYEDUCATION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_error_card, LAYOUT_LOYALTYERRORCARD)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_history_label_view, LAYOUT_LOYALTYHISTORYLABELVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_learn_more, LAYOUT_LOYALTYLEARNMORE)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_no_history_view, LAYOUT_LOYALTYNOHISTORYVIEW)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.loyalty_voucher_au, LAYOUT_LOYALTYVOUCHERAU)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.missed_log_visit_faq_section, LAYOUT_MISSEDLOGVISITFAQSECTION)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.passive_bonus_item, LAYOUT_PASSIVEBONUSITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.point_module_skeleton, LAYOUT_POINTMODULESKELETON)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.points_container_card, LAYOUT_POINTSCONTAINERCARD)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.points_expiration_calendar, LAYOUT_POINTSEXPIRATIONCALENDAR)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.points_expiration_calendar_item, LAYOUT_POINTSEXPIRATIONCALENDARITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.qr_code_banner, LAYOUT_QRCODEBANNER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.reward_item, LAYOUT_REWARDITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.reward_view_all_item, LAYOUT_REWARDVIEWALLITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.row_history_list, LAYOUT_ROWHISTORYLIST)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_header, LAYOUT_ROWLOYALTYHISTORYHEADER)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_item, LAYOUT_ROW_LOYALTY_HISTORY_ITEM)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_progress_bar, LAYOUT_ROW_LOYALTY_HISTORY_PROGRESSBAR)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.store_unsupported_loyalty_toast, LAYOUT_STORE_UNSUPPORTED_LOYALTY_TOAST)
            INTERNAL_LAYOUT_ID_LOOKUP.put(com.ralnotra.loyalty.dashboard.R.layout.view_all_bonus_list_item, LAYOUT_VIEW_ALL_BONUS_LIST_ITEM)
        }
    }

    /**
     * Turns a BR field id back into its property name through InnerBrLookup.sKeys. For example, 5
     * gives "bonusViewModel" and 0 gives "_all". SparseArray.get returns null for an id with no
     * entry, such as 55 or any negative id.
     */
    override fun convertBrIdToString(localId: Int): String? {
        return InnerBrLookup.sKeys.get(localId)
    }

    /**
     * Keeps the BR name table in a nested class. The table is built only when convertBrIdToString
     * first reads sKeys, which triggers this class's initialization, and not when the outer mapper
     * is loaded.
     */
    class InnerBrLookup {
        companion object {
            /**
             * Keys run consecutively from 0 to 54, and the initial capacity of 55 equals that
             * count. Each id must map to exactly one name, because a repeated put on the same key
             * replaces the earlier name.
             */
            @JvmField
            val sKeys: SparseArray<String> = SparseArray(55)

            /**
             * Names are returned exactly as stored, including spellings such as "caraousalItem",
             * "carausalClickListener" and "offertype". Changing a string therefore changes what
             * convertBrIdToString reports for that id.
             */
            init {
                sKeys.put(0, "_all")
                sKeys.put(1, "ProductImage")
                sKeys.put(2, "ProductName")
                sKeys.put(3, "activeRewardsListener")
                sKeys.put(4, "bonusListener")
                sKeys.put(5, "bonusViewModel")
                sKeys.put(6, "callback")
                sKeys.put(7, "callbacks")
                sKeys.put(8, "caraousalItem")
                sKeys.put(9, "carausalClickListener")
                sKeys.put(10, "clickHandler")
                sKeys.put(11, "dealLoyaltyBonus")
                sKeys.put(12, "dealLoyaltyReward")
                sKeys.put(13, "dealLoyaltyViewModel")
                sKeys.put(14, "defaultResImage")
                sKeys.put(15, "detailViewModel")
                sKeys.put(16, "errorDescription")
                sKeys.put(17, "errorHeading")
                sKeys.put(18, "errorMessage")
                sKeys.put(19, "errorString")
                sKeys.put(20, "fragment")
                sKeys.put(21, "idAtCODViewModel")
                sKeys.put(22, "isBonusFlow")
                sKeys.put(23, "isEnrollmentError")
                sKeys.put(24, "isGuestBrowser")
                sKeys.put(25, "isHideErrorIcon")
                sKeys.put(26, "isRefresh")
                sKeys.put(27, "isShowSubtitle")
                sKeys.put(28, "isVisible")
                sKeys.put(29, "layoutManager")
                sKeys.put(30, "listener")
                sKeys.put(31, "listenerRetry")
                sKeys.put(32, "loyaltyBonus")
                sKeys.put(33, "loyaltyHistory")
                sKeys.put(34, "loyaltyOptInViewModel")
                sKeys.put(35, "loyaltyPoints")
                sKeys.put(36, "moduleName")
                sKeys.put(37, "noDataString")
                sKeys.put(38, "offerDetailViewModel")
                sKeys.put(39, "offertype")
                sKeys.put(40, "onClickListener")
                sKeys.put(41, "placeHolder")
                sKeys.put(42, "pointModuleViewModel")
                sKeys.put(43, "pointsDisclaimerText")
                sKeys.put(44, "qrCodeType")
                sKeys.put(45, "refreshString")
                sKeys.put(46, "retryListener")
                sKeys.put(47, "rewardModuleViewModel")
                sKeys.put(48, "rewardsListener")
                sKeys.put(49, "showErrorCard")
                sKeys.put(50, "showPointsDisclaimer")
                sKeys.put(51, "title")
                sKeys.put(52, "viewAllViewModel")
                sKeys.put(53, "viewModel")
                sKeys.put(54, "viewOnClickListener")
            }
        }
    }

    /**
     * Reverse table from tag string to R.layout id, read only by getLayoutIdBody and built when it
     * first reads the map. It lists the same 54 layouts as the companion's SparseIntArray. A
     * layout added to only one of the two tables would resolve by tag but not by id, or by id but
     * not by tag.
     */
    class InnerLayoutIdLookup {
        companion object {
            /**
             * Keys follow the pattern "layout/" plus the layout name plus "_0". These are the same
             * strings the Body dispatchers compare view tags against, so a tag accepted here is
             * also accepted by the dispatcher for that layout. The initial capacity of 54 equals
             * the number of put calls.
             */
            @JvmField
            val INTERNAL_LAYOUT_ID_LOOKUP: HashMap<String, Int> = HashMap(54)

            init {
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/active_reward_item_0", com.ralnotra.loyalty.dashboard.R.layout.active_reward_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_deal_loyalty_0", com.ralnotra.loyalty.dashboard.R.layout.activity_deal_loyalty)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/activity_loyalty_view_all_0", com.ralnotra.loyalty.dashboard.R.layout.activity_loyalty_view_all)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bonus_error_message_0", com.ralnotra.loyalty.dashboard.R.layout.bonus_error_message)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/bonus_item_0", com.ralnotra.loyalty.dashboard.R.layout.bonus_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/carousel_bonus_skeleton_0", com.ralnotra.loyalty.dashboard.R.layout.carousel_bonus_skeleton)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/carousel_card_item_0", com.ralnotra.loyalty.dashboard.R.layout.carousel_card_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/carousel_header_content_0", com.ralnotra.loyalty.dashboard.R.layout.carousel_header_content)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/carousel_reward_skeleton_0", com.ralnotra.loyalty.dashboard.R.layout.carousel_reward_skeleton)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/cl_eyebrow_error_0", com.ralnotra.loyalty.dashboard.R.layout.cl_eyebrow_error)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/dashboard_title_section_0", com.ralnotra.loyalty.dashboard.R.layout.dashboard_title_section)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_bonus_header_view_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_bonus_header_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_deal_data_item_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_deal_data_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_empty_view_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_empty_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_error_view_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_error_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_no_location_view_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_no_location_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_reward_data_item_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_reward_data_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_reward_points_header_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_reward_points_header)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deal_loyalty_section_header_view_0", com.ralnotra.loyalty.dashboard.R.layout.deal_loyalty_section_header_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/deals_loyalty_view_all_shimmer_item_0", com.ralnotra.loyalty.dashboard.R.layout.deals_loyalty_view_all_shimmer_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_bonus_module_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_bonus_module)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_history_list_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_history_list)
                // This tag resolves to R.layout.fragment_loyalty_offer_detail_base_screen even
                // though no imported binding class carries that layout's name. getLayoutId
                // therefore answers for it independently of the dispatchers.
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_loyalty_offer_detail_base_screen_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_loyalty_offer_detail_base_screen)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_mccafe_loyalty_tile_au_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_mccafe_loyalty_tile_au)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_missed_log_visit_intro_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_missed_log_visit_intro)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_point_module_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_point_module)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_qr_code_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_qr_code)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_qr_kiosk_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_qr_kiosk)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_receipt_details_entry_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_receipt_details_entry)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/fragment_reward_module_0", com.ralnotra.loyalty.dashboard.R.layout.fragment_reward_module)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/history_error_0", com.ralnotra.loyalty.dashboard.R.layout.history_error)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/history_error_card_0", com.ralnotra.loyalty.dashboard.R.layout.history_error_card)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/layout_dashboard_unavailable_0", com.ralnotra.loyalty.dashboard.R.layout.layout_dashboard_unavailable)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_education_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_education)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_error_card_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_error_card)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_history_label_view_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_history_label_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_learn_more_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_learn_more)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_no_history_view_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_no_history_view)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/loyalty_voucher_au_0", com.ralnotra.loyalty.dashboard.R.layout.loyalty_voucher_au)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/missed_log_visit_faq_section_0", com.ralnotra.loyalty.dashboard.R.layout.missed_log_visit_faq_section)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/passive_bonus_item_0", com.ralnotra.loyalty.dashboard.R.layout.passive_bonus_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/point_module_skeleton_0", com.ralnotra.loyalty.dashboard.R.layout.point_module_skeleton)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/points_container_card_0", com.ralnotra.loyalty.dashboard.R.layout.points_container_card)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/points_expiration_calendar_0", com.ralnotra.loyalty.dashboard.R.layout.points_expiration_calendar)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/points_expiration_calendar_item_0", com.ralnotra.loyalty.dashboard.R.layout.points_expiration_calendar_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/qr_code_banner_0", com.ralnotra.loyalty.dashboard.R.layout.qr_code_banner)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/reward_item_0", com.ralnotra.loyalty.dashboard.R.layout.reward_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/reward_view_all_item_0", com.ralnotra.loyalty.dashboard.R.layout.reward_view_all_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/row_history_list_0", com.ralnotra.loyalty.dashboard.R.layout.row_history_list)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/row_loyalty_history_header_0", com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_header)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/row_loyalty_history_item_0", com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_item)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/row_loyalty_history_progress_bar_0", com.ralnotra.loyalty.dashboard.R.layout.row_loyalty_history_progress_bar)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/store_unsupported_loyalty_toast_0", com.ralnotra.loyalty.dashboard.R.layout.store_unsupported_loyalty_toast)
                INTERNAL_LAYOUT_ID_LOOKUP.put("layout/view_all_bonus_list_item_0", com.ralnotra.loyalty.dashboard.R.layout.view_all_bonus_list_item)
            }
        }
    }
}
