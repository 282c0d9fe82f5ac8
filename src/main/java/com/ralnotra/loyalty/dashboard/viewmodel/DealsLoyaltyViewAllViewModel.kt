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
import java.util.EnumMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * View model for the combined view-all screen of deals, rewards and bonus items, grouped into
 * typed sections. Open so subclasses can extend it; every field is a public JVM field, so bindings
 * and woven code read them without accessors.
 */
open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {
    companion object {
        // Join point descriptors, filled in by ajc$preClinit
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        /**
         * Each descriptor identifies one woven join point by index; the index used at a call site
         * must match the descriptor set up for that site.
         */
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_3`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_4`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_5`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_6`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_7`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_8`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_9`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_10`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_11`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_12`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_13`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_14`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_15`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_16`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_17`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_18`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_19`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_20`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_21`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_22`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_23`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_24`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_25`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_26`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_27`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_28`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_29`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_30`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_31`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_32`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_33`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_34`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_35`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_36`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_37`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_38`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_39`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_40`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_41`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_42`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_43`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_44`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_45`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_46`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_47`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_48`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_49`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_50`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_51`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_52`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_53`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_54`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_55`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_56`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_57`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_58`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_59`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_60`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_61`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_62`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_63`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_64`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_65`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_66`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_67`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_68`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_69`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_70`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_71`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_72`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_73`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_74`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_75`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_76`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_77`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_78`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_79`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_80`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_81`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_82`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_83`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_84`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_85`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_86`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_87`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_88`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_89`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_90`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_91`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_92`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_93`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_94`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_95`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_96`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_97`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_98`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_99`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_100`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_101`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_102`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_103`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_104`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_105`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_106`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_107`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_108`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_109`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_110`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_111`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_112`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_113`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_114`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_115`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_116`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_117`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_118`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_119`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_120`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_121`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_122`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_123`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_124`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_125`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_126`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_127`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_128`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_129`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_130`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_131`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_132`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_133`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_134`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_135`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_136`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_137`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_138`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_139`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_140`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_141`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_142`: JoinPoint.StaticPart? = null

        init {
            // This must run before any join point field is read; every descriptor stays null until
            // it runs, and makeJP would then receive a null static part.
            `ajc$preClinit`()
        }

        // Around advice: runs the woven body, then reports the call to telemetry.
        @JvmStatic
        fun logAroundTelemetry(
            model: DealsLoyaltyViewAllViewModel?,
            point: JoinPoint?,
            logging: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The value produced here is both handed to telemetry and returned as the advice
            // result, so whatever getVisibilityFlag yields becomes the woven method's return value
            // seen by the caller.
            val data = getVisibilityFlag(model, joinPoint)
            // The manager is looked up on every call rather than cached, so a manager that becomes
            // available later is picked up without re-creating this class.
            val manager: GTManager? = McDTelemetryManager.instance.getTelemetryManager()
            // When no telemetry manager is available the report is skipped, but the result is
            // still returned, so telemetry never decides what the caller receives.
            if (manager != null) {
                // Both timing arguments are passed as 0L, so this entry records that the call
                // happened but carries no start or end time.
                manager.logMethodExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }

        /**
         * Static entry point for reading itemsLiveData through the aspect, so the read is observed
         * by AspectLogging instead of touching the field directly.
         */
        @JvmStatic
        fun accessItemsLiveData(model: DealsLoyaltyViewAllViewModel?): MutableLiveData<*>? {
            // The join point is built with no receiver and no arguments, and the view model is
            // passed as its target, so the advice sees the model through the join point.
            val point = Factory.makeJP(`ajc$tjp_124`, null, null, model)
            // The result comes back untyped and is cast to MutableLiveData, so the advice must
            // return the live data itself or null; any other object fails this cast.
            return accessItemsLiveDataAdvice(
                model,
                point,
                AspectLogging.aspectOf(),
                point as ProceedingJoinPoint
            ) as MutableLiveData<*>?
        }
    }

    /**
     * Nullable and unset at construction; each reference field below starts as null, so readers
     * must handle the not-yet-initialised state.
     */
    @JvmField var dataSource: DealLoyaltyDataSource? = null
    /**
     * Flat list shown by the screen; dealItems, rewardItems and bonusItems hold the per-section
     * parts kept alongside it.
     */
    @JvmField var items: MutableList<Any>? = null
    @JvmField var dealItems: MutableList<Any>? = null
    @JvmField var rewardItems: MutableList<Any>? = null
    @JvmField var bonusItems: MutableList<Any>? = null
    /**
     * Live data copies of the item lists for observers; replacing a list here is what notifies the
     * screen, while editing the list in place does not.
     */
    @JvmField var itemsLiveData: MutableLiveData<MutableList<Any>>? = null
    @JvmField var dealItemsLiveData: MutableLiveData<MutableList<Any>>? = null
    @JvmField var rewardItemsLiveData: MutableLiveData<MutableList<Any>>? = null
    /**
     * Loading state for the screen; null until assigned, so observers attached earlier see no
     * events.
     */
    @JvmField var loadingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var sections: MutableList<DealsLoyaltyViewAllSection>? = null
    @JvmField var sectionTypes: MutableList<DealsLoyaltyViewAllSectionType>? = null
    @JvmField var loyaltyRewards: MutableList<LoyaltyReward>? = null
    /**
     * Observable list used by data binding; changes to it notify bound views directly, unlike the
     * plain lists above.
     */
    @JvmField var observableItems: ObservableArrayList<Any>? = null
    @JvmField var observableSections: ObservableArrayList<DealsLoyaltyViewAllSection>? = null
    @JvmField var adapter: ObservableField<DealsLoyaltyViewAllAdapter>? = null
    @JvmField var scrollPositionLiveData: MutableLiveData<Int>? = null
    @JvmField var selectedPositionLiveData: MutableLiveData<Int>? = null
    /**
     * Maps each section type to a position; EnumMap keeps keys in enum order and rejects null
     * keys.
     */
    @JvmField var sectionPositions: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
    /**
     * Items grouped by section type, in the same enum key order as sectionPositions.
     */
    @JvmField var sectionItems: EnumMap<DealsLoyaltyViewAllSectionType, MutableList<Any>>? = null
    /**
     * Starts at 0, so the first section counts as selected before any user choice.
     */
    @JvmField var selectedIndex: Int = 0
    @JvmField var stickyHeaderDecoration: ObservableField<StickyHeaderItemDecoration>? = null
    @JvmField var deals: ArrayList<Deal>? = null
    /**
     * Mediator so the selected section can be derived from other live data sources added to it.
     */
    @JvmField var selectedSectionLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>? = null
    /**
     * Content type for the screen as a whole; the live data entries below hold one per section
     * plus the header.
     */
    @JvmField var contentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var dealsContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var rewardsContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var headerContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    /**
     * Per-section visibility flags; each stays null until set, which observers cannot tell apart
     * from hidden.
     */
    @JvmField var dealsVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var rewardsVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var bonusVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var filterKey: String? = null
    @JvmField var currentContentType: DealsLoyaltyViewAllContentType? = null
    /**
     * False at construction; it stays false until code sets it, so a first load must set it
     * explicitly.
     */
    @JvmField var isFirstLoad: Boolean = false
    @JvmField var errorLiveData: MutableLiveData<Boolean>? = null
    /**
     * False until rewards have been loaded at least once.
     */
    @JvmField var isRewardsLoaded: Boolean = false
    /**
     * Zero means no update has been recorded yet; the rewards timestamp below follows the same
     * rule.
     */
    @JvmField var lastUpdateTime: Long = 0L
    @JvmField var lastRewardsUpdateTime: Long = 0L
}
