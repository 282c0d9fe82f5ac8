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
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.ui.StickyHeaderItemDecoration
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType
import com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import java.util.EnumMap
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import com.ralnotra.loyalty.model.LoyaltyBonus
import com.ralnotra.loyalty.model.RedeemTabModel
import io.reactivex.Single
import org.aspectj.runtime.internal.Conversions
import java.util.ArrayList
import android.os.SystemClock
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.model.ActiveRewards
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtilsExtended
import com.ralnotra.mcdcoreapp.common.util.ListUtils
import io.reactivex.functions.BiFunction
import java.util.Collections
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData
import com.ralnotra.loyalty.dashboard.model.UnAvailableRewardProducts
import com.ralnotra.loyalty.dashboard.util.BonusSegragator
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.dashboard.model.RewardAvailability
import com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager
import com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager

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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
        @JvmStatic
        lateinit var showNoWifiJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var errorPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var bonusEligibilityPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemsSnapshotPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var clearImpressionsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var sortByValidToLambdaJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemsListPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchActivePunchDealsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var contentTypeChangePoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var cachedItemsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateActiveRewardsListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var contentTypePoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setRewardsViewListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchRewardListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var addMediatorLiveDataLambda2JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setAvailableRewardsViewListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateRewardListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var addMediatorLiveDataLambda1JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var dealsListPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var processRewardsResponseJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var contentPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var headerItemsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var checkRewardForOutageAndAvailibilityJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access000JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var headerListPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var addRewardFiltersPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemsLiveDataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var decorationFieldPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var buildSectionsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var errorPoint2: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getFirstViewTabIndexJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var indexLabelPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var activeRewardsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getListScrollingStateJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var addBlockPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var bonusLiveDataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var integerIndexPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateCombinedRewardsListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access500JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var indexPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchRewardsWithPointsAndStoreJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var errorPoint3: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemsObservablePoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchRewardsFromStoreJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var clearItemsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getObservableSectionsListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var showHideRewardsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var applyRewardsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var adapterFieldPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var removePunchRewardsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var countLiveDataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setSectionsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var showPunchRewardsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var headerLiveDataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionNameJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var isLoadedPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var copyListPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSequenceListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var isLastRewardItemJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var applySectionsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var createSequenceListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var isLastLockedRewardItemJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access1300JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getLoyaltyViewAllTypeStateJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var bonusPositionPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var applyItemsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionHeaderIndexMapJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemCountPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access1500JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionHeaderIndexJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchLoyaltyBonusesJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access1600JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionMainListMapJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var bonusPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var flagPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionMainListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var filterBonusesPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var access1800JoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getSectionSizeJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var bonusPoint2: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getNewScrollPositionJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var prepareSectionDataListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getScrollPositionForNonLoyaltyJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemPositionPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var eligibilityPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var clearFiltersPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var dealsListPoint2: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateSectionMainListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var dealPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getMarketListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var hasRewardsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var updateCombinedListJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var clearAllJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var itemCountPoint2: JoinPoint.StaticPart
        @JvmStatic
        lateinit var dataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setSelectedSectionPositionJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchDealsPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var getRewardListResponseJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var fetchPunchDealsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var setRewardListResponseJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var handleSuccessPunchRewardsJoinPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var contentLiveDataPoint: JoinPoint.StaticPart
        @JvmStatic
        lateinit var hideFullScreenShimmerJoinPoint: JoinPoint.StaticPart

        /**
         * Creates the AspectJ join point static parts for the method executions of this class.
         */
        @JvmStatic
        fun `ajc$preClinit`() {
            // The file name and class given here become the source location of every join point
            // made from this factory. Renaming the class means changing both.
            val factory = Factory("DealsLoyaltyViewAllViewModel.java", DealsLoyaltyViewAllViewModel::class.java)
            // The last argument of makeSJP is the source line recorded for the join point. Traces
            // show that line, so moving the method makes the number stale without breaking
            // anything.
            contractPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract", "listener", "", "void"), 130)
            clearPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addMediatorLiveData", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 159)
            isLoadingPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isRewardsContentNotNull", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 293)
            clearAllJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clearAll", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1665)
            dataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleErrorRetry", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData", "viewAllData", "", "void"), 1677)
            fetchDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchDealsAndPunchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1695)
            fetchPunchDealsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchPunchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1703)
            handleSuccessPunchRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleSuccessPunchRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "response", "", "void"), 1746)
            hideFullScreenShimmerJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "hideFullScreenShimmer", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1768)
            hasDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isNonLoyaltyDealsFlow", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1775)
            enabledLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHideTab", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1779)
            errorLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUpdatePointBalance", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1783)
            emptyLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowShimmer", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1787)
            classifyRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentTypeMerger", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MediatorLiveData"), 297)
            getIsNonLoyaltyDealsOnlyFlowJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsNonLoyaltyDealsOnlyFlow", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1792)
            handleBasketExitedJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleBasketExited", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1797)
            setShouldUseHeaderPositionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setShouldUseHeaderPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "shouldUseHeaderPosition", "", "void"), 1813)
            hasSectionsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isActiveBonusAvailable", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1817)
            setActiveBonusAvailableJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setActiveBonusAvailable", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "activeBonusAvailable", "", "void"), 1821)
            copyRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "sortBasedOnFulfillmentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "rewardList", "", "java.util.ArrayList"), 1830)
            // This makeSJP result is not stored in any field, so the call only creates a
            // StaticPart and nothing here keeps it.
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPunchContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1861)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRewardsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1865)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getActiveRewardsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1869)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDealsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1873)
            firstLoadPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowNoWifi", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 306)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBonusContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1877)
            isEmptyStateCheckPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeliverySelected", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1886)
            bonusEligiblePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeliveryChannel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "boolean"), 1897)
            bonusEligibilityPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isEmptyAndKioskBonusChannel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "boolean"), 1908)
            bonusEligibilityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isOneAppDeliveryEnabled", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "boolean"), 1921)
            sortByValidToLambdaJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("100a", "lambda\$sortByValidTo\$5", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward:com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "activeReward:activeReward2", "", "int"), 840)
            contentTypeChangePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addMediatorLiveData\$4", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "contentType", "", "void"), 172)
            contentTypePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addMediatorLiveData\$3", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "contentType", "", "void"), 169)
            addMediatorLiveDataLambda2JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addMediatorLiveData\$2", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "contentType", "", "void"), 166)
            addMediatorLiveDataLambda1JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addMediatorLiveData\$1", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "contentType", "", "void"), 163)
            showNoWifiJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showNoWifi", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "show", "", "void"), 313)
            contentPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1002", "lambda\$addMediatorLiveData\$0", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "contentType", "", "void"), 160)
            access000JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$000", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            itemsLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$100", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            errorPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$200", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:com.ralnotra.androidsdk.core.McDException", "x0:x1", "", "void"), 76)
            activeRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$300", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:com.ralnotra.loyalty.dashboard.model.ActiveRewards", "x0:x1", "", "void"), 76)
            bonusLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$400", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            access500JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$500", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            errorPoint3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$600", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:com.ralnotra.androidsdk.core.McDException", "x0:x1", "", "boolean"), 76)
            clearItemsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$700", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "void"), 76)
            applyRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$800", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:java.util.List", "x0:x1", "", "void"), 76)
            itemsSnapshotPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 319)
            countLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$900", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            headerLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1000", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            copyListPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1100", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "x0", "", "java.util.ArrayList"), 76)
            applySectionsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1200", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:java.util.List", "x0:x1", "", "void"), 76)
            access1300JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1300", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "androidx.lifecycle.MutableLiveData"), 76)
            applyItemsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1400", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:java.util.List", "x0:x1", "", "void"), 76)
            access1500JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1500", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "void"), 76)
            access1600JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1600", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "x0", "", "void"), 76)
            flagPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1700", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:boolean", "x0:x1", "", "java.util.List"), 76)
            access1800JoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1008", "access\$1800", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel:java.util.List:java.util.List", "x0:x1:x2", "", "java.util.List"), 76)
            itemsListPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getAvailableRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 326)
            cachedItemsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLockedRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 333)
            setRewardsViewListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "rewardsViewList", "", "void"), 340)
            setAvailableRewardsViewListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setAvailableRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "availableRewardsViewList", "", "void"), 344)
            dealsListPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setLockedRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "lockedRewardsViewList", "", "void"), 348)
            bonusPoint3 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "type", "", "void"), 182)
            headerItemsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPunchActiveRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 352)
            headerListPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "setPunchActiveRewardsViewList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "punchActiveRewardsViewList", "", "void"), 359)
            decorationFieldPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getViewAllAdapterDecorator", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.databinding.ObservableField"), 363)
            getFirstViewTabIndexJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getFirstViewTabIndex", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 367)
            getListScrollingStateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getListScrollingState", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 374)
            integerIndexPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getListPositionForTabIndex", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.lang.Integer", "selectedTabIndex", "", "int"), 387)
            indexPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTabIndexforListPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int", "listPosition", "", "int"), 400)
            itemsObservablePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDealsLoyaltyCombinedList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.databinding.ObservableArrayList"), 419)
            getObservableSectionsListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObservableSectionsList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.databinding.ObservableArrayList"), 429)
            adapterFieldPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getViewAllAdapter", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.databinding.ObservableField"), 441)
            adapterChangedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateNonDataContent", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:androidx.lifecycle.MutableLiveData:androidx.lifecycle.MutableLiveData", "sectionType:contentType:sectionDatalistLiveData", "", "void"), 207)
            setSectionsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSections", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "sections", "", "void"), 450)
            getSectionNameJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSectionName", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int", "position", "", "java.lang.String"), 455)
            getSequenceListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSequenceList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 461)
            createSequenceListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "createSequenceList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 468)
            getLoyaltyViewAllTypeStateJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltyViewAllTypeState", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int", "position", "", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType"), 491)
            getSectionHeaderIndexMapJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSectionHeaderIndexMap", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.EnumMap"), 513)
            getSectionHeaderIndexJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSectionHeaderIndex", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "type", "", "int"), 526)
            getSectionMainListMapJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSectionMainListMap", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.EnumMap"), 537)
            getSectionMainListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSectionMainList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "type", "", "java.util.List"), 550)
            getSectionSizeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getSectionSize", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "type", "", "int"), 564)
            deselectSectionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateRewardsNonDataContent", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "type", "", "void"), 221)
            getNewScrollPositionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNewScrollPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:int:int", "type:currentPosition:newListSize", "", "int"), 576)
            getScrollPositionForNonLoyaltyJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getScrollPositionForNonLoyalty", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:int", "type:newListSize", "", "int"), 603)
            itemsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getWrappedViewAllList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:java.util.List", "type:sectionDataList", "", "java.util.List"), 629)
            clearFiltersPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateTypeHeaderIndex", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 650)
            updateSectionMainListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateSectionMainList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:java.util.List", "type:sectionMainList", "", "void"), 666)
            getMarketListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getMarketList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 675)
            updateCombinedListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "updateCombinedList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 682)
            itemCountPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSelectedSectionPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "int"), 696)
            setSelectedSectionPositionJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setSelectedSectionPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int", "selectedSectionPosition", "", "void"), 700)
            getRewardListResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRewardListResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 709)
            contentTypePoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getRewardsSectionContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType"), 239)
            setRewardListResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRewardListResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "rewardListResponse", "", "void"), 718)
            contentLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 727)
            getDealsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 736)
            getLoyaltyBonusesJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltyBonuses", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 745)
            fetchViewAllDataJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchViewAllData", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "long", "selectedStoreId", "", "void"), 754)
            fetchRewardsSectionListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchRewardsSectionList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 769)
            getActivePunchDealsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getActivePunchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 782)
            combinePunchActiveRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "combinePunchActiveRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List", "punchDeals:activeRewards", "", "java.util.List"), 796)
            filterActivePunchRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "filterActivePunchRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "filterPunchRewards", "", "java.util.List"), 814)
            isPunchOrActiveJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPunchOrActive", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean:com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "filterPunchRewards:activePunchObject", "", "boolean"), 827)
            contentVisiblePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isRewardsShimmer", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 257)
            sortByValidToJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sortByValidTo", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "activePunchRewards", "", "void"), 838)
            fetchRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchActiveRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 855)
            fetchRewardsPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getPunchRewardDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 873)
            errorPoint4 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isNetworkIssue", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.androidsdk.core.McDException", "exception", "", "boolean"), 885)
            fetchDealsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "long", "selectedStoreId", "", "void"), 894)
            errorPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "handleDealErroNoLocation", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 935)
            clearImpressionsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "clearImpressions", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 953)
            fetchActivePunchDealsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchActivePunchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 960)
            updateActiveRewardsListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateActiveRewardsList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.ActiveRewards", "activeRewards", "", "void"), 989)
            fetchRewardListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchRewardList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "shouldCallActivePunch", "", "void"), 1016)
            headerVisiblePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "hasRewardSectionContentError", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 270)
            updateRewardListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateRewardList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "response", "", "void"), 1047)
            processRewardsResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processRewardsResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "response", "", "void"), 1063)
            checkRewardForOutageAndAvailibilityJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "checkRewardForOutageAndAvailibility", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List:java.util.List:java.util.List", "availableRewards:outageReward:unAvailableReward:rewardsWithoutErrors", "", "void"), 1110)
            addRewardFiltersPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "updateRewardWithAvailibility", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List:java.util.List:com.ralnotra.loyalty.dashboard.model.LoyaltyReward:java.util.List", "outageReward:unAvailableReward:rewardsWithoutErrors:reward:aggregatedRewardProducts", "", "void"), 1151)
            buildSectionsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "reportBreadcrumb", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List:java.util.List:java.util.List", "outageReward:unAvailableReward:rewardsWithoutErrors:availableRewards", "", "void"), 1187)
            indexLabelPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "convertToString", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "outageReward", "", "java.lang.String"), 1219)
            addBlockPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "segregateAvailableAndLocked", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List:com.ralnotra.loyalty.dashboard.model.RedeemTabModel:com.ralnotra.loyalty.dashboard.model.DealsLoyaltyViewAllData", "availableRewards:lockedRewards:redeemTabModel:viewAllData", "", "void"), 1242)
            updateCombinedRewardsListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "updateCombinedRewardsList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1262)
            fetchRewardsWithPointsAndStoreJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchRewardsWithPointsAndStore", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.androidsdk.core.observer.McDObserver", "rewardsObserver", "", "void"), 1278)
            fetchRewardsFromStoreJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchRewardsFromStore", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.androidsdk.core.observer.McDObserver", "rewardsObserver", "", "void"), 1298)
            contentChangedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDataContent", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "androidx.lifecycle.MutableLiveData", "bonusContentType", "", "boolean"), 277)
            showHideRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "showHideRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int:int", "state:combinelistPosition", "", "void"), 1330)
            removePunchRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "removePunchRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1350)
            showPunchRewardsJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "showPunchRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1363)
            isLoadedPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isSingleRewardsList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1376)
            isLastRewardItemJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isLastRewardItem", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "rewardListItemObj", "", "boolean"), 1387)
            isLastLockedRewardItemJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isLastLockedRewardItem", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "rewardListItemObj", "", "boolean"), 1399)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getCombinedListPositionFromSectionList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int:com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType", "selectSectionPos:type", "", "int"), 1410)
            bonusPositionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBonusPositionInBonusList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "loyaltyBonus", "", "int"), 1420)
            itemCountPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSectionedViewListPositionFromCombinedList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "int", "combinedListPos", "", "int"), 1444)
            fetchLoyaltyBonusesJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchLoyaltyBonuses", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1453)
            dealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isRewardsDataContent", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 288)
            bonusPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "processBonusResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "bonusList", "", "void"), 1488)
            filterBonusesPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sortBonusesBasedOnFulfillmentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "bonusList", "", "java.util.ArrayList"), 1528)
            bonusPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPickupChannelsAvailable", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "boolean"), 1559)
            prepareSectionDataListJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "prepareSectionDataList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType:com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType", "type:contentType", "", "java.util.List"), 1575)
            itemPositionPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getInitialTabIndex", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.lang.String", "navigationFrom", "", "int"), 1590)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getTypeFromFLow", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.lang.String", "navigationFrom", "", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllSectionType"), 1610)
            eligibilityPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "dealsHasSeen", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealItem", "", "boolean"), 1626)
            dealsListPoint2 = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getDealsSeen", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "java.util.List"), 1635)
            dealPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "addDealImpression", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.mcdcoreapp.common.model.Deal", "dealListItemObj", "", "void"), 1645)
            hasRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isDoubleClick", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1656)
        }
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getBalanceLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getBalanceLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getPendingItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getPendingItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getListLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getListLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getSectionsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getSections(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getObservableSectionsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getObservableSections(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getPlaceholderItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getPlaceholderItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun fetchDealsSingleAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val single = fetchDealsSingle(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun getRewardsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getRewards(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun computeContentTypeAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val type = computeContentType(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, type)
            }
            return type
        }

        @JvmStatic
        fun getItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getSecondaryLiveDataAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getSecondaryLiveData(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getSectionCountsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val map = getSectionCounts(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, map)
            }
            return map
        }

        @JvmStatic
        fun getSectionItemsAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val map = getSectionItems(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val result = Conversions.intObject(getSelectedIndex(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getCountValuesAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val list = getCountValues(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun getLoadingStateAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getLoadingState(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getEmptyStateFlagAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getEmptyStateFlag(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getErrorFlagAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val data = getErrorFlag(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, data)
            }
            return data
        }

        @JvmStatic
        fun getStickyHeaderDecorationAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getStickyHeaderDecoration(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, field)
            }
            return field
        }

        @JvmStatic
        fun getAdapterAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val field = getAdapter(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val result = Conversions.booleanObject(hasErrorState(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hideLoadingAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            hideLoading(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val result = Conversions.booleanObject(isReady(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val result = Conversions.booleanObject(isPodDelivery(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val result = Conversions.booleanObject(isDebounced(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isNonLoyaltyDealsFlow2Around(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isNonLoyaltyDealsFlow2(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasLoadedContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasLoadedContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun hasPendingContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(hasPendingContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isAnyShimmerShownAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isAnyShimmerShown(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isEmptyContentAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            val result = Conversions.booleanObject(isEmptyContent(model, joinPoint))
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun hideLoading2Around(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            hideLoading2(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun bindContentObserversAround(model: DealsLoyaltyViewAllViewModel?, point: JoinPoint?, logging: AspectLogging?,
                joinPoint: ProceedingJoinPoint): Any? {
            bindContentObservers(model, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }
        @JvmField
        var updateRefreshStateJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var compareRewardsJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var onOffersContentChangedJoinPoint: JoinPoint.StaticPart? = null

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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
                    Conversions.intValue(compareRewardsAround(reward, reward1, comparePoint, AspectLogging.aspectOf(), comparePoint as ProceedingJoinPoint))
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, data)
            }
            return data
        }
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            model.getRewardsSingle().subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
                .subscribe(object : McDObserver<List<RedeemTabModel>>() {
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun applyActiveRewardsAround(model: DealsLoyaltyViewAllViewModel, activeRewards: ActiveRewards?,
                                     point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            applyActiveRewardsBody(model, activeRewards, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun addDealAround(model: DealsLoyaltyViewAllViewModel, deal: Deal?, point: JoinPoint?,
                          logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            addDealBody(model, deal, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSectionIndexAround(model: DealsLoyaltyViewAllViewModel, sectionTitle: String?, point: JoinPoint?,
                                  logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getSectionIndexBody(model, sectionTitle, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun getSectionOffsetAround(model: DealsLoyaltyViewAllViewModel, sectionType: DealsLoyaltyViewAllSectionType,
                                   point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = getSectionOffsetBody(model, sectionType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, items)
            }
            return items
        }

        @JvmStatic
        fun refreshSectionAround(model: DealsLoyaltyViewAllViewModel, data: DealsLoyaltyViewAllData,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            refreshSectionBody(model, data, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun initializeAround(model: DealsLoyaltyViewAllViewModel, contract: DealLoyaltyViewAllContract?,
                             point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            initializeBody(model, contract, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun isRewardEligibleAround(model: DealsLoyaltyViewAllViewModel, reward: LoyaltyReward?, point: JoinPoint?,
                                   logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = isRewardEligibleBody(model, reward, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, result)
            }
            return result
        }

        @JvmStatic
        fun setContentTypeAround(model: DealsLoyaltyViewAllViewModel, contentType: DealsLoyaltyViewAllContentType?,
                                 point: JoinPoint?, logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            setContentTypeBody(model, contentType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun compareRewardExpiryAround(reward1: LoyaltyReward?, reward2: LoyaltyReward?, point: JoinPoint?,
                                      logging: AspectLogging?, joinPoint: ProceedingJoinPoint): Any? {
            val result: Any? = compareRewardExpiryBody(reward1, reward2, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.trackMethodCall(joinPoint, 0L, 0L, null)
            }
            return null
        }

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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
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
            RewardsStrategyManager.getInstance().fetchPointsAndStore().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe(PointsAndStoreResponseObserver(model, observer))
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
            RewardsStrategyManager.getInstance().fetchAllRewards().observeOn(AndroidSchedulers.mainThread())
                .subscribe(LoyaltyRewardsResponseObserver(model, observer))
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
    @JvmField var allItems: MutableList<Any>? = null
    @JvmField var cachedItems: MutableList<Any>? = null
    @JvmField var pendingItems: MutableList<Any>? = null
    @JvmField var headerLiveData: MutableLiveData<List<Any>>? = null
    @JvmField var contentItemsLiveData: MutableLiveData<List<Any>>? = null
    @JvmField var rewards: MutableList<LoyaltyReward>? = null
    @JvmField var positionLiveData: MutableLiveData<Int>? = null
    @JvmField var sectionIndexLiveData: MutableLiveData<Int>? = null
    /**
     * EnumMap keys are limited to the section-type enum and iterate in its declaration order, so
     * per-section counts come out in a fixed order.
     */
    @JvmField var sectionCounts: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
    /**
     * Starts at zero, the first position, until a selection changes it.
     */
    @JvmField var currentPosition: Int = 0
    @JvmField var sectionTypeLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>? = null
    @JvmField var contentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var listContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var headerContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusPointsContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var stateLiveData: MutableLiveData<Boolean>? = null
    @JvmField var refreshingLiveData: MutableLiveData<Boolean>? = null
    @JvmField var title: String? = null
    @JvmField var autoRefresh: Boolean = false
    @JvmField var progressLiveData: MutableLiveData<Boolean>? = null
    @JvmField var hasMore: Boolean = false
    /**
     * Zero means no refresh has been recorded yet.
     */
    @JvmField var lastRefreshTime: Long = 0L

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
        return Conversions.intValue(getItemCountAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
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
        return Conversions.booleanValue(isHeaderVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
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
        return Conversions.booleanValue(hasSectionsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun setRewards(newRewards: List<LoyaltyReward>?) {
        val point = Factory.makeJP(setRewardsJoinPoint, this, this, newRewards)
        setRewardsAdvice(this, newRewards, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun isEmptyState(): Boolean {
        val point = Factory.makeJP(isEmptyStateJoinPoint, this, this)
        return Conversions.booleanValue(isEmptyStateAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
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
        return Conversions.booleanValue(hasRewardsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun hasDeals(): Boolean {
        val point = Factory.makeJP(hasDealsJoinPoint, this, this)
        return Conversions.booleanValue(hasDealsAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isLoading(): Boolean {
        val point = Factory.makeJP(isLoadingJoinPoint, this, this)
        return Conversions.booleanValue(isLoadingAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun hasError(): Boolean {
        val point = Factory.makeJP(hasErrorJoinPoint, this, this)
        return Conversions.booleanValue(hasErrorAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    fun isContentVisible(): Boolean {
        val point = Factory.makeJP(isContentVisibleJoinPoint, this, this)
        return Conversions.booleanValue(isContentVisibleAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun isLoaded(): Boolean {
        val point = Factory.makeJP(isLoadedJoinPoint, this, this)
        return Conversions.booleanValue(isLoadedAdvice(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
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
    @JvmField
    var selectedIndexLiveData: MutableLiveData<Int>? = null
    @JvmField
    var stateFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var loadingLiveData2: MutableLiveData<Boolean>? = null
    @JvmField
    var emptyState: Boolean = false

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
     * The around-body returns Any?, so the result is cast back unchecked. A non-Single result
     * would fail only when the caller uses it.
     */
    fun fetchRewards2(): Single<List<LoyaltyReward>>? {
        // This uses fetchRewardsPoint, not a point named after fetchRewards2, so telemetry is
        // recorded under whatever signature that static part describes.
        val point = Factory.makeJP(fetchRewardsPoint, this, this)
        return fetchRewards2Around(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<List<LoyaltyReward>>?
    }

    lateinit var dealLoyaltyDataSource: DealLoyaltyDataSource

    lateinit var allItemsLiveData: MutableLiveData<List<Any>>

    lateinit var adapterField: ObservableField<DealsLoyaltyViewAllAdapter>

    lateinit var sectionOffsets: EnumMap<DealsLoyaltyViewAllSectionType, Int>

    @JvmField
    var selectedSection: Int = 0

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
    var firstLoad: Boolean = false

    lateinit var isContentVisible: MutableLiveData<Boolean>

    @JvmField
    var dataLoaded: Boolean = false

    @JvmField
    var lastClickTime: Long = 0L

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
        return Conversions.intValue(getSectionSizeAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun onOffersContentChanged(type: DealsLoyaltyViewAllContentType?) {
        val point = Factory.makeJP(onOffersContentChangedJoinPoint, this, this, type)
        onOffersContentChangedAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    open fun isDealEligible(deal: Deal): Boolean {
        val point = Factory.makeJP(isDealEligibleJoinPoint, this, this, deal)
        // Conversions.a unboxes the boxed Boolean from the Around helper. A null return would not
        // yield a valid boolean.
        return Conversions.booleanValue(isDealEligibleAround(this, deal, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun getSectionOffset(position: Int): Int {
        // The primitive position is boxed with Conversions.intObject because join point arguments
        // are Objects.
        val point = Factory.makeJP(getSectionOffsetJoinPoint, this, this, Conversions.intObject(position))
        return Conversions.intValue(getSectionOffsetAround(this, position, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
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
        return Conversions.booleanValue(isBonusAvailableAround(this, bonus, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint))
    }

    open fun scrollToSection(type: DealsLoyaltyViewAllSectionType?) {
        val point = Factory.makeJP(scrollToSectionJoinPoint, this, this, type)
        scrollToSectionAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    fun refreshSection(type: DealsLoyaltyViewAllSectionType?) {
        val point = Factory.makeJP(refreshSectionJoinPoint, this, this, type)
        refreshSectionAround(this, type, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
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

    var dealsList: ArrayList<Deal>? = null

    var lastUpdated: Long = 0L

    var sectionIndex = 0
    var rewardList: List<Any>? = null
    lateinit var sectionItemsLiveData: MutableLiveData<Int>
    lateinit var showLoaderMediatorLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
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
    lateinit var extraItems: List<Any>
    lateinit var rewardsContentLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    @JvmField
    var emptyStatus: Boolean = false
    lateinit var clearLiveData: MutableLiveData<Boolean>
    @JvmField
    var refreshed: Boolean = false
    lateinit var viewAllItems: MutableList<Any>
    lateinit var bonusItemsLiveData: MutableLiveData<List<Any>>
    lateinit var viewAllItemsLiveData: MutableLiveData<List<Any>>
    lateinit var isLoadedLiveData: MutableLiveData<Boolean>
    lateinit var viewAllSections: MutableList<DealsLoyaltyViewAllSection>
    lateinit var adapterObservable: ObservableField<DealsLoyaltyViewAllAdapter>
    @JvmField
    var currentSectionIndex: Int = 0
    lateinit var pointsContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var punchCardContentType: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var enableTabLiveData: MutableLiveData<Boolean>
    lateinit var hasDealsLiveData: MutableLiveData<Boolean>
    lateinit var sectionsUpdatedLiveData: MutableLiveData<Boolean>
    @JvmField
    var viewAllType: String? = null
    @JvmField
    var isTabSelected: Boolean = false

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
}
