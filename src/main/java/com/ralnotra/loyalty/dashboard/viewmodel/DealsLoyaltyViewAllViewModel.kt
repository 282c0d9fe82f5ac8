/*
 * Backs a screen listing deals, rewards and bonus points as sections of one list, with one tab per
 * section. loadDataForStore starts one fetch per entry of sectionTypes, and each fetch ends in
 * postSection. postSection posts the section's rows, or one state row, to dealsData, rewardsData
 * or bonusPointsData. The list changes only through setSectionData and mergeSectionData, which
 * flatten sectionData into viewAllList in sectionTypes order; refreshList then rebinds the
 * adapter. Tab, scroll and analytics positions all come from the row counts in sectionData. The
 * companion holds AspectJ join point static parts and static helpers that take the view model as
 * an argument.
 */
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
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyActiveRewardsMapper
import com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper
import com.ralnotra.androidsdk.offer.OfferManager

/**
 * Keeps each section's rows in the private sectionData map and their concatenation in viewAllList.
 * lockedRewards and lockedRewardsShown track the higher-tier rewards that can be appended to the
 * REWARDS rows and removed again. UI state travels through the MutableLiveData fields declared
 * near the end of the class: section data, scroll and tab events, shimmer, no-wifi and point
 * balance. Every write to them uses setValue, so the methods that write them must run on the main
 * thread.
 */
open class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {
    /**
     * Static state shared by every instance: AspectJ StaticPart slots, the preClinit routine that
     * fills some of them, and helper functions whose first argument is the view model they act on.
     * None of these helpers reads its JoinPoint argument, so null may be passed for it.
     */
    companion object {
        // Join point descriptors, filled in by ajc$preClinit
        @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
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

        /**
         * Runs once, when the JVM first initializes the class, so the static parts that preClinit
         * assigns exist before any helper looks them up.
         */
        init {
            `ajc$preClinit`()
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
            // The Factory records this source file name and class in every static part it makes.
            // Each makeMethodSig call takes, in order: the modifiers as a hex string, the method
            // name, the declaring type, the colon-separated parameter types and names, the
            // exceptions (none here) and the return type. makeSJP pairs that signature with the
            // join point kind, here always method-execution, and with the source line number the
            // part reports.
            val factory = Factory("DealsLoyaltyViewAllViewModel.java", DealsLoyaltyViewAllViewModel::class.java)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "init", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.contract.DealLoyaltyViewAllContract", "listener", "", "void"), 130)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "addMediatorLiveData", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 159)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isRewardsContentNotNull", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 293)
            // From here on most results are kept in named slots. The slot names often don't match
            // the signature they hold: dataPoint holds handleErrorRetry, itemsPoint holds
            // getWrappedViewAllList and clearFiltersPoint holds updateTypeHeaderIndex. Identify a
            // static part by its makeMethodSig arguments, not by the field it is stored in.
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
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isNonLoyaltyDealsFlow", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1775)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getHideTab", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1779)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUpdatePointBalance", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1783)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowShimmer", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1787)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getContentTypeMerger", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MediatorLiveData"), 297)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getIsNonLoyaltyDealsOnlyFlow", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1792)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "handleBasketExited", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 1797)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setShouldUseHeaderPosition", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "shouldUseHeaderPosition", "", "void"), 1813)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isActiveBonusAvailable", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1817)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setActiveBonusAvailable", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "activeBonusAvailable", "", "void"), 1821)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "sortBasedOnFulfillmentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "rewardList", "", "java.util.ArrayList"), 1830)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getPunchContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1861)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRewardsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1865)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getActiveRewardsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1869)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDealsContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1873)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowNoWifi", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 306)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBonusContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 1877)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeliverySelected", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 1886)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isDeliveryChannel", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "com.ralnotra.loyalty.dashboard.model.LoyaltyBonus", "bonus", "", "boolean"), 1897)
            factory.makeSJP("method-execution",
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
            // Every access$ signature reports the same source line, and the number in its name is
            // unrelated to the slot it is stored under. Most take the view model as x0;
            // access$1100 takes only a List.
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
            factory.makeSJP("method-execution",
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
            factory.makeSJP("method-execution",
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
            factory.makeSJP("method-execution",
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
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getRewardsSectionContentType", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "com.ralnotra.loyalty.dashboard.util.DealsLoyaltyViewAllContentType"), 239)
            setRewardListResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setRewardListResponse", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "rewardListResponse", "", "void"), 718)
            contentLiveDataPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 727)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 736)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLoyaltyBonuses", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "androidx.lifecycle.MutableLiveData"), 745)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchViewAllData", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "long", "selectedStoreId", "", "void"), 754)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "fetchRewardsSectionList", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "void"), 769)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getActivePunchDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 782)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "combinePunchActiveRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List:java.util.List", "punchDeals:activeRewards", "", "java.util.List"), 796)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "filterActivePunchRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean", "filterPunchRewards", "", "java.util.List"), 814)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isPunchOrActive", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "boolean:com.ralnotra.loyalty.dashboard.model.LoyaltyReward", "filterPunchRewards:activePunchObject", "", "boolean"), 827)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "isRewardsShimmer", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "boolean"), 257)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "sortByValidTo", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "java.util.List", "activePunchRewards", "", "void"), 838)
            fetchRewardsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "fetchActiveRewards", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 855)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getPunchRewardDeals", "com.ralnotra.loyalty.dashboard.viewmodel.DealsLoyaltyViewAllViewModel", "", "", "", "io.reactivex.Single"), 873)
            factory.makeSJP("method-execution",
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
            factory.makeSJP("method-execution",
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
            factory.makeSJP("method-execution",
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
            // A click that is too recent returns true without touching lastClickTime, so the
            // window is measured from the last accepted click rather than the last attempt. Only
            // an accepted click stores its time. elapsedRealtime counts from boot and isn't moved
            // by wall-clock changes, so changing the system time can't shorten or extend the
            // window.
            val elapsedRealtime = SystemClock.elapsedRealtime()
            if (AppCoreUtilsExtended.isRecentlyClicked(elapsedRealtime, model.lastClickTime)) {
                return true
            }
            model.lastClickTime = elapsedRealtime
            return false
        }

        @JvmStatic
        fun isNonLoyaltyDealsFlowBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // Reads the flag from the deal module interactor on every call; nothing is cached on
            // the model, which is passed only to match the other helpers.
            return DataSourceHelper.getDealModuleInteractor().isNonLoyaltyDealsFlow()
        }

        @JvmStatic
        fun hasLoadedContentBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // Checks the value of bonusContentType, but for rewardsContentType and
            // dealsContentType it checks only that the holders exist, whatever they hold.
            // bonusContentType is lateinit, so a call before it is assigned throws instead of
            // returning false.
            return model.bonusContentType.value != null && model.rewardsContentType != null && model.dealsContentType != null
        }


        @JvmStatic
        fun isAnyShimmerShownBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): Boolean {
            // Tests deals, then rewards, then bonus, and stops at the first SHIMMER. The !! on
            // dealsContentType and rewardsContentType throws a NullPointerException when either
            // holder is null, so both holders must exist before this is called. A holder whose
            // value is still null simply compares unequal.
            return DealsLoyaltyViewAllContentType.SHIMMER == model.dealsContentType!!.value
                    || DealsLoyaltyViewAllContentType.SHIMMER == model.rewardsContentType!!.value
                    || DealsLoyaltyViewAllContentType.SHIMMER == model.bonusContentType.value
        }


        @JvmStatic
        fun getAllItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): List<*>? {
            // Substitutes an empty list the first time allItems is null and returns the field from
            // then on. The substitute from Collections.emptyList is immutable: adding to the
            // returned list throws UnsupportedOperationException until allItems is replaced with a
            // mutable list.
            if (model.allItems == null) {
                model.allItems = Collections.emptyList()
            }
            return model.allItems
        }

        @JvmStatic
        fun getSectionLiveDataBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MediatorLiveData<*> {
            // sectionLiveData is lateinit, so this accessor throws if called before the field is
            // assigned; the same holds for the allItemsLiveData, bonusContentType, clearLiveData
            // and viewAllItemsLiveData accessors.
            return model.sectionLiveData
        }

        @JvmStatic
        fun getObservableItemsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): ObservableArrayList<*>? {
            // The list is created on the first request and then reused, so every caller gets the
            // same ObservableArrayList, and views bound to it see later changes.
            if (model.observableItems == null) {
                model.observableItems = ObservableArrayList()
            }
            return model.observableItems
        }

        @JvmStatic
        fun getDealsBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): List<*>? {
            // Follows the same lazy pattern for deals but with a mutable ArrayList, so callers may
            // add to the list they get back and the additions stay in the model.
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
        fun getDealsContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*>? {
            // The deals and rewards content-type holders are nullable @JvmField fields, so these
            // two accessors may return null. The bonus accessor below returns a lateinit field and
            // throws instead.
            return model.dealsContentType
        }

        @JvmStatic
        fun getRewardsContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*>? {
            return model.rewardsContentType
        }


        @JvmStatic
        fun getBonusContentTypeBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<*> {
            return model.bonusContentType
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




        @JvmField
        var staticPart: JoinPoint.StaticPart? = null
        @JvmField
        var otherStaticPart: JoinPoint.StaticPart? = null


        @JvmStatic
        fun setRefreshedBody(model: DealsLoyaltyViewAllViewModel, refreshed: Boolean, point: JoinPoint?) {
            // refreshed and emptyStatus are plain fields, so writes through these two setters
            // notify no observer.
            model.refreshed = refreshed
        }


        /**
         * True only when one-app delivery is off and the bonus has exactly one channel,
         * "Delivery". Example: channels ["Delivery"] give true; ["Delivery", "Pickup"] and [] give
         * false. The conditions short-circuit, so bonus!! is reached only when delivery is off,
         * and a null bonus then throws.
         */
        @JvmStatic
        fun isDeliveryBonusBody(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus?, point: JoinPoint?): Boolean =
                !DataSourceHelper.getOneApDeliveryModuleInteractor().isOneAppDeliverEnabled
                        && AppCoreUtils.isNotEmpty(bonus!!.channels)
                        && bonus.channels.size == 1
                        && bonus.channels.contains("Delivery")


        @JvmStatic
        fun setEmptyStatusBody(model: DealsLoyaltyViewAllViewModel, emptyStatus: Boolean, point: JoinPoint?) {
            model.emptyStatus = emptyStatus
        }


        @JvmStatic
        fun getClearLiveDataBody(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<Boolean> =
                model.clearLiveData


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


        @JvmStatic
        fun getViewAllItemsLiveData(model: DealsLoyaltyViewAllViewModel, point: JoinPoint?): MutableLiveData<List<Any>> {
            return model.viewAllItemsLiveData
        }


        // With POD type 1 delivery rewards come first, otherwise pickup rewards come first
        @JvmStatic
        fun sortRewardsByPodType(list: List<LoyaltyReward>, point: JoinPoint?): ArrayList<LoyaltyReward> {
            // Example: rewards A (delivery), B (pickup), C (both) and D (neither). With POD type 1
            // the result is [A, C, B]; otherwise it is [B, C, A]. Each group keeps the input
            // order, and D appears in neither result.
            val pickupRewards: MutableList<LoyaltyReward> = ArrayList()
            val deliveryRewards: MutableList<LoyaltyReward> = ArrayList()
            val sortedRewards = ArrayList<LoyaltyReward>()
            // The two branches differ only in which flag is tested first. A reward enabled for
            // both channels lands in the group tested first, and one enabled for neither is left
            // out. The POD type is read once per call, so the order reflects the mode at the time
            // of sorting.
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
        fun isDataContentBody(
            model: DealsLoyaltyViewAllViewModel,
            contentType: MutableLiveData<DealsLoyaltyViewAllContentType>,
            point: JoinPoint?
        ): Boolean {
            // The constant is on the left, so a holder with no value yet gives false rather than
            // throwing.
            return DealsLoyaltyViewAllContentType.DATA == contentType.value
        }


        @JvmStatic
        fun isRewardOfType(model: DealsLoyaltyViewAllViewModel, isPunchCard: Boolean, reward: LoyaltyReward, point: JoinPoint?): Boolean {
            // && binds tighter than ||, so this reads (punch card and punch deal) or (not punch
            // card and active reward). Example: with isPunchCard false, a reward that is both a
            // punch deal and active gives true through its active flag.
            return isPunchCard && reward.isPunchRewardDeal() || !isPunchCard && reward.isActiveRewards()
        }

        @JvmStatic
        fun compareByValidTo(reward: LoyaltyReward, otherReward: LoyaltyReward, point: JoinPoint?): Int {
            // Rewards are ordered by the compareTo of their local valid-to values. If either value
            // is missing, the pair counts as equal (0), so a reward without a date is never placed
            // before or after another by this comparison.
            if (reward.getLocalValidTo() != null && otherReward.getLocalValidTo() != null) {
                return reward.getLocalValidTo().compareTo(otherReward.getLocalValidTo())
            }
            return 0
        }


        // Position of the bonus relative to the header before it
        @JvmStatic
        fun getBonusPosition(model: DealsLoyaltyViewAllViewModel, bonus: LoyaltyBonus, point: JoinPoint?): Int {
            // Scans bonusItemsLiveData once: each DealsLoyaltyViewAllData row counts as a header
            // and moves headerIndex, and the scan stops at the first row identical (===) to bonus.
            // Example: with [H, b1, b2, H, b3], b3 gives 4 - 3 = 1 and b1 gives 1 - 0 = 1. With no
            // value the result is -1, and an empty list gives -1 - (-1) = 0. A bonus not in the
            // list gives -1 minus the last header index. A row that is neither a header nor a
            // LoyaltyBonus makes the cast throw ClassCastException.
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


    }

    @JvmField var dataSource: DealLoyaltyDataSource? = null
    @JvmField var items: MutableList<Any>? = null
    @JvmField var dealItems: MutableList<Any>? = null
    @JvmField var rewardItems: MutableList<Any>? = null
    @JvmField var bonusItems: MutableList<Any>? = null
    @JvmField var itemsLiveData: MutableLiveData<MutableList<Any>>? = null
    @JvmField var dealItemsLiveData: MutableLiveData<MutableList<Any>>? = null
    @JvmField var rewardItemsLiveData: MutableLiveData<MutableList<Any>>? = null
    @JvmField var loadingLiveData: MutableLiveData<Boolean>? = null
    /**
     * A copy, so editing or reordering it never changes LoyaltyDashboardHelper.viewAllSectionList,
     * although the section objects themselves are shared. Its indices are the tab indices. It is
     * declared before sectionTypes, so it is initialized before sectionTypes is built from it.
     */
    @JvmField var sections: MutableList<DealsLoyaltyViewAllSection> = ArrayList(LoyaltyDashboardHelper.viewAllSectionList)
    /** The section of each configured entry, by its feature key ("REWARDS", "DEALS", "BONUS"). */
    @JvmField var sectionTypes: MutableList<DealsLoyaltyViewAllSectionType> = sections.mapTo(ArrayList()) { section ->
        val key = section.getFeatureKey().orEmpty().uppercase()
        // BONUS is tested before REWARD, so a key containing both maps to BONUS_POINTS. Examples:
        // "bonus_points" uppercases to BONUS_POINTS; "Loyalty_Rewards" contains REWARD and maps to
        // REWARDS; a null key, like any unmatched one, maps to DEAL. The list is built once, so
        // later edits to sections don't change it. Two entries mapping to the same type are both
        // kept, and indexOf-based lookups find only the first.
        when {
            key.contains("BONUS") -> DealsLoyaltyViewAllSectionType.BONUS_POINTS
            key.contains("REWARD") -> DealsLoyaltyViewAllSectionType.REWARDS
            else -> DealsLoyaltyViewAllSectionType.DEAL
        }
    }
    @JvmField var loyaltyRewards: MutableList<LoyaltyReward>? = null
    @JvmField var observableItems: ObservableArrayList<Any>? = null
    @JvmField var observableSections: ObservableArrayList<DealsLoyaltyViewAllSection>? = null
    /**
     * Set by setViewAllContract and cleared by release; refreshList reads it, so list refreshes do
     * nothing until the contract is set.
     */
    @JvmField var adapter: ObservableField<DealsLoyaltyViewAllAdapter>? = null
    @JvmField var scrollPositionLiveData: MutableLiveData<Int>? = null
    @JvmField var selectedPositionLiveData: MutableLiveData<Int>? = null
    @JvmField var sectionPositions: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
    @JvmField var sectionItems: EnumMap<DealsLoyaltyViewAllSectionType, MutableList<Any>>? = null
    @JvmField var selectedIndex: Int = 0
    /**
     * Built around the same adapter instance in setViewAllContract, and cleared together with it
     * in release.
     */
    @JvmField var stickyHeaderDecoration: ObservableField<StickyHeaderItemDecoration>? = null
    @JvmField var deals: ArrayList<Deal>? = null
    @JvmField var selectedSectionLiveData: MediatorLiveData<DealsLoyaltyViewAllSectionType>? = null
    @JvmField var contentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var dealsContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var rewardsContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var bonusContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var headerContentTypeLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>? = null
    @JvmField var dealsVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var rewardsVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var bonusVisibleLiveData: MutableLiveData<Boolean>? = null
    @JvmField var filterKey: String? = null
    @JvmField var currentContentType: DealsLoyaltyViewAllContentType? = null
    @JvmField var isFirstLoad: Boolean = false
    @JvmField var errorLiveData: MutableLiveData<Boolean>? = null
    @JvmField var isRewardsLoaded: Boolean = false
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
    @JvmField var sectionCounts: EnumMap<DealsLoyaltyViewAllSectionType, Int>? = null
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
    @JvmField var lastRefreshTime: Long = 0L


    /**
     * Both accessors return null before setViewAllContract and after release.
     */
    open fun getAdapterField(): ObservableField<DealsLoyaltyViewAllAdapter>? {
        return adapter
    }

    open fun getDecorationField(): ObservableField<StickyHeaderItemDecoration>? {
        return stickyHeaderDecoration
    }


    @JvmField
    var selectedIndexLiveData: MutableLiveData<Int>? = null
    @JvmField
    var stateFlagLiveData: MutableLiveData<Boolean>? = null
    @JvmField
    var loadingLiveData2: MutableLiveData<Boolean>? = null
    @JvmField
    var emptyState: Boolean = false


    lateinit var dealLoyaltyDataSource: DealLoyaltyDataSource

    lateinit var allItemsLiveData: MutableLiveData<List<Any>>

    @JvmField
    var adapterField: ObservableField<DealsLoyaltyViewAllAdapter>? = null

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

    /**
     * Set to true by loadDataForStore as soon as the fetches start; nothing in this class sets it
     * back to false.
     */
    @JvmField
    var dataLoaded: Boolean = false

    /**
     * Written only by isRecentlyClickedBody, and only for a click it accepts.
     */
    @JvmField
    var lastClickTime: Long = 0L


    var dealsList: ArrayList<Deal>? = null

    var lastUpdated: Long = 0L

    var sectionIndex = 0
    var rewardList: List<Any>? = null
    lateinit var sectionItemsLiveData: MutableLiveData<Int>
    lateinit var showLoaderMediatorLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var bonusPointLiveData: MutableLiveData<DealsLoyaltyViewAllContentType>
    lateinit var currentRewardsContentType: DealsLoyaltyViewAllContentType
    lateinit var refreshLiveData: MutableLiveData<Boolean>


    /**
     * Each of these three handlers points sectionLiveData at its own section and ignores the
     * content type it receives. sectionLiveData is lateinit and must be assigned before any of
     * them runs.
     */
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


    fun updateSectionIndex(index: Int) {
        sectionIndex = index
    }

    /**
     * Matches channel names exactly, case included, through List.contains. Example:
     * ["Drive-Through"] gives true, while ["In-store"] or an empty list gives false.
     */
    fun isInStoreBonus(bonus: LoyaltyBonus): Boolean {
        return AppCoreUtils.isNotEmpty(bonus.channels) &&
                (bonus.channels.contains("In-Store") || bonus.channels.contains("Drive-Through"))
    }

    fun isHandledErrorCode(error: McDException): Boolean {
        // Only these two generic error codes count as handled; every other code, 0 included, gives
        // false.
        return error.genericErrorCode == -10020 || error.genericErrorCode == -10037
    }

    /**
     * Appends each id followed by a separator, then deletes the final two characters. Example: [3,
     * 7] builds "3, 7, " and returns "3, 7". An empty list leaves the builder empty, so the
     * deletion is skipped and nothing is returned but an empty builder's text.
     */
    fun joinIds(ids: List<Int>): String {
        val builder = StringBuilder()
        for (id in ids) {
            builder.append(id)
            builder.append(", ")
        }
        if (builder.length > 0) {
            builder.delete(builder.length - 2, builder.length)
        }
        return builder.toString()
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
    /**
     * Written by getTabIndex with the raw navigation type, even when that type matches no case.
     */
    @JvmField
    var viewAllType: String? = null
    @JvmField
    var isTabSelected: Boolean = false


    // The view-all screen's state as DealsLoyaltyViewAllActivity, its list and its tabs use it.
    private val sectionData = EnumMap<DealsLoyaltyViewAllSectionType, MutableList<Any>>(DealsLoyaltyViewAllSectionType::class.java)
    /** Every section's rows (header first) in the order of the sections: what the list shows. */
    @JvmField val viewAllList: MutableList<Any> = ArrayList()
    /**
     * Tab row data. ObservableArrayList notifies its listeners on each clear and on each addAll,
     * so updateSectionTabs produces two change events.
     */
    @JvmField val sectionTabList = ObservableArrayList<DealsLoyaltyViewAllSection>()
    /** A tab the user selected; the list then scrolls to its section. */
    @JvmField val sectionClickEvent = MutableLiveData<Int>()
    /** The tab of the section the list has scrolled to. */
    @JvmField val selectedSectionPosition = MutableLiveData<Int>()
    /** The list position the list is asked to scroll to. */
    @JvmField val listScrollPosition = MutableLiveData<Int>()
    /**
     * The list's scroll state as reported to the view model. onSectionClicked treats 0, or no
     * value yet, as idle and ignores tab clicks otherwise.
     */
    @JvmField val listScrollState = MutableLiveData<Int>()
    /**
     * The three section streams receive postSection's output. That output is never an empty list,
     * because an empty or missing result becomes one state row.
     */
    @JvmField val rewardsData = MutableLiveData<List<Any>>()
    @JvmField val dealsData = MutableLiveData<List<Any>>()
    @JvmField val bonusPointsData = MutableLiveData<List<Any>>()
    /**
     * Starts false, so observers see no no-wifi page until loadData or setErrorState posts true.
     */
    @JvmField val showNoWifi = MutableLiveData(false)
    @JvmField val errorMessage = MutableLiveData<String>()
    @JvmField val tabLayoutHidden = MutableLiveData<Boolean>()
    @JvmField val showShimmer = MutableLiveData<Boolean>()
    /**
     * Posted true after refreshLoyaltyPoints succeeds and false after it fails.
     */
    @JvmField val refreshPointBalance = MutableLiveData<Boolean>()
    /** The rewards of the locked tiers, shown under the unlocked ones only after "show". */
    @JvmField val lockedRewards: MutableList<Any> = ArrayList()
    /**
     * True while lockedRewards are appended to the REWARDS rows; isLastRewardItem and
     * isLastLockedRewardItem read it. sortRewards resets it, because the rows it returns never
     * include the rewards left in lockedRewards.
     */
    private var lockedRewardsShown = false
    /**
     * The selected tab index. It changes through setSelectedTabPosition and onSectionClicked, and
     * getSectionScrollPosition clamps it before use.
     */
    private var tabPosition = 0
    /**
     * The store id of the last loadDataForStore call; only fetchDeals passes it on. It is 0 before
     * any load, and reloadData reuses whatever it holds.
     */
    private var storeId = 0L

    val selectedTabPosition: Int
        get() = tabPosition

    /**
     * Only the tab index is stored; unlike onSectionClicked, no scroll is requested.
     */
    fun setSelectedTabPosition(position: Int) {
        tabPosition = position
    }

    /**
     * One adapter instance is shared by the list binding and the sticky-header decoration, so
     * headers are drawn from the same rows the adapter binds. Calling this again replaces both
     * with new instances.
     */
    fun setViewAllContract(contract: DealLoyaltyViewAllContract) {
        val viewAllAdapter = DealsLoyaltyViewAllAdapter(this, contract)
        adapter = ObservableField(viewAllAdapter)
        stickyHeaderDecoration = ObservableField(StickyHeaderItemDecoration(viewAllAdapter))
    }

    /** The tabs, one per section; with a single section the tab row is hidden. */
    fun updateSectionTabs(tabs: List<DealsLoyaltyViewAllSection>) {
        // Example: two or more tabs show the tab row, while one or zero hide it. The list is
        // cleared and refilled rather than replaced, so the ObservableArrayList bound to the views
        // stays the same instance.
        tabLayoutHidden.value = tabs.size < 2
        sectionTabList.clear()
        sectionTabList.addAll(tabs)
    }

    /** The tab the screen opens on, from the entry that opened it ("VIEWALL_BONUS", "VIEWALL_DEALS", "VIEWALL_REWARDS"). */
    fun getTabIndex(navigationType: String?): Int {
        // viewAllType keeps the raw argument, whether or not it matches. Example: with
        // sectionTypes [DEAL, REWARDS, BONUS_POINTS], "VIEWALL_BONUS" gives 2 and
        // "VIEWALL_REWARDS" gives 1. If no section maps to BONUS_POINTS, indexOf gives -1 and the
        // result falls back to 0, as it does for null or any other string.
        viewAllType = navigationType
        val index = when (navigationType) {
            "VIEWALL_BONUS" -> sectionTypes.indexOf(DealsLoyaltyViewAllSectionType.BONUS_POINTS)
            "VIEWALL_DEALS" -> sectionTypes.indexOf(DealsLoyaltyViewAllSectionType.DEAL)
            "VIEWALL_REWARDS" -> sectionTypes.indexOf(DealsLoyaltyViewAllSectionType.REWARDS)
            else -> 0
        }
        return if (index < 0) 0 else index
    }

    /**
     * position indexes sections directly, so it must be a tab index in range; any other value
     * throws IndexOutOfBoundsException.
     */
    fun getSectionTitle(position: Int): String? = sections[position].getTitle()

    /**
     * Without a network the no-wifi page shows. Otherwise the selected loyalty store is checked
     * first (its answer reaches the screen, which then loads the sections); without one, the
     * sections load at once.
     */
    fun loadData() {
        // On the network path, showNoWifi is set false and the shimmer is turned on before any
        // request. The early return for no network posts only showNoWifi and leaves showShimmer as
        // it was.
        if (!AppCoreUtils.isNetworkAvailable()) {
            showNoWifi.value = true
            return
        }
        showNoWifi.value = false
        showShimmer.value = true
        // getRestaurantForOutages belongs to the base view model. Apart from reloadData, nothing
        // in this class calls loadDataForStore.
        if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected) {
            getRestaurantForOutages()
        } else {
            errorMessage.value = ""
        }
    }

    fun loadDataForStore(selectedStoreId: Long) {
        // The id is stored first so that later reloadData calls reuse it. dataLoaded becomes true
        // before any request finishes, so isDataLoaded means loading has started, not that it
        // succeeded. Requests start in sectionTypes order, but their answers may arrive in any
        // order, and each section updates on its own through postSection.
        storeId = selectedStoreId
        dataLoaded = true
        for (type in sectionTypes) {
            fetchSection(type)
        }
    }

    fun isDataLoaded(): Boolean = dataLoaded

    fun reloadData() {
        // Repeats the last load with the stored id and fetches every section again; before any
        // loadDataForStore the id is 0.
        loadDataForStore(storeId)
    }

    fun setErrorState(error: Boolean) {
        // The error state shares showNoWifi, so an error shown this way appears as the no-wifi
        // page.
        showNoWifi.value = error
    }

    /** The retry link of a section's error row reloads that section only. */
    fun retrySection(data: DealsLoyaltyViewAllData) {
        // Rows without a section type are ignored. The section first gets a SHIMMER state row, so
        // it shows loading while its fetch runs. postSection always hides the screen-wide shimmer,
        // so a retry never brings that shimmer back.
        val type = data.sectionType ?: return
        postSection(type, null, DealsLoyaltyViewAllContentType.SHIMMER)
        fetchSection(type)
    }

    /** After the basket closes, the points and the reward store are fetched again for the header. */
    fun refreshLoyaltyPoints() {
        // getInstance() is asserted non-null. The request runs on the io scheduler and its answer
        // is handled on the main thread, where setValue is allowed. onResponse posts true whatever
        // Boolean the call returns, so observers learn only that the fetch finished without an
        // error.
        RewardsStrategyManager.getInstance()!!.fetchPointsAndStore()
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<Boolean>() {
                override fun onResponse(saved: Boolean) {
                    refreshPointBalance.value = true
                }

                override fun onError(exception: McDException) {
                    refreshPointBalance.value = false
                }
            })
    }

    fun release() {
        // Clears the row lists and drops the adapter and decoration; refreshList then does nothing
        // until setViewAllContract is called again. The LiveData fields keep their last values.
        sectionData.clear()
        viewAllList.clear()
        lockedRewards.clear()
        adapter = null
        stickyHeaderDecoration = null
    }

    private fun fetchSection(type: DealsLoyaltyViewAllSectionType) {
        // Dispatches on the section type. Each branch ends, on success or failure, in a
        // postSection call for that same type.
        when (type) {
            DealsLoyaltyViewAllSectionType.DEAL -> fetchDeals()
            DealsLoyaltyViewAllSectionType.REWARDS -> fetchRewards()
            DealsLoyaltyViewAllSectionType.BONUS_POINTS -> fetchBonuses()
        }
    }

    /** Deals need the location: without it the section shows NO_LOCATION. */
    private fun fetchDeals() {
        // No deals request is made while location is off; the NO_LOCATION state row is posted at
        // once. Otherwise the strategy manager receives the stored store id and a new
        // DealsResponseObserver bound to this view model.
        if (!LocationUtil.isLocationEnabled()) {
            postSection(DealsLoyaltyViewAllSectionType.DEAL, null, DealsLoyaltyViewAllContentType.NO_LOCATION)
        } else {
            LoyaltyDealsStrategyManager.getInstance().checkAndFetchDeals(DealsResponseObserver(this), storeId)
        }
    }

    /**
     * The user's active rewards first, then the reward store's rewards the points unlock; the
     * rewards of higher tiers are kept in lockedRewards (shown first when nothing is unlocked).
     */
    private fun fetchRewards() {
        // A new data source is made on each call, and the take and skip sizes are read from the
        // configuration each time, so a changed configuration applies at the next fetch.
        val dataSource = DealLoyaltyDataSourceImpl()
        val take = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake")
        val skip = AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip")
        // Active rewards are the national offers whose offerType is 14, mapped to rewards. A
        // failure of this call becomes an empty list, so the reward store's rewards still show
        // without the active ones.
        val activeRewards = OfferManager.getInstance().getNationalOffers(null, true, false)
            .map { parentOffer -> LoyaltyActiveRewardsMapper().mapsTo(parentOffer.offers?.filter { it.offerType == 14 }) }
            .onErrorReturnItem(ArrayList())
            .observeOn(AndroidSchedulers.mainThread())
        // The store is fetched first, and its id is then used to fetch its offers from offset 0
        // with the same take. Only a failure somewhere in this chain reaches onError.
        dataSource.getLoyaltyRewardsStore(skip, take)
            .flatMap { store -> dataSource.getLoyaltyRewardStoreOffer(arrayOf(store.storeId ?: ""), 0, take) }
            .observeOn(AndroidSchedulers.mainThread())
            // Both answers reach the main thread first: sortRewards changes lockedRewards and its
            // flag, which the list reads and toggles there.
            .zipWith(activeRewards, BiFunction<List<LoyaltyReward>, List<LoyaltyReward>, List<Any>> { store, active -> sortRewards(store, active) })
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<List<Any>>() {
                override fun onResponse(rewards: List<Any>) {
                    // The sorted rows replace the REWARDS data. If sorting yields no rows, the
                    // section shows a single EMPTY row.
                    postSection(DealsLoyaltyViewAllSectionType.REWARDS, rewards, DealsLoyaltyViewAllContentType.EMPTY)
                }

                override fun onError(exception: McDException) {
                    // A failure of the store chain shows the ERROR row; failures of the
                    // active-rewards call never reach this point.
                    postSection(DealsLoyaltyViewAllSectionType.REWARDS, null, DealsLoyaltyViewAllContentType.ERROR)
                }
            })
    }

    /**
     * Example with 500 points, active rewards [A] and store rewards costing 1000, 300 and 200.
     * Sorting by points gives 200, 300, 1000; the first two are unlocked, so the result is [A,
     * 200, 300] and lockedRewards holds [1000].
     */
    private fun sortRewards(storeRewards: List<LoyaltyReward>, active: List<LoyaltyReward>): List<Any> {
        val points = LoyaltyDashboardHelper.getUserCurrentPoint()
        val unlocked: MutableList<Any> = ArrayList()
        // Active rewards are flagged and placed first, before any store reward, and they are never
        // marked locked.
        active.forEach { it.isActiveRewards = true }
        unlocked.addAll(active)
        // lockedRewards is rebuilt from scratch and marked hidden, matching rows that don't
        // include it.
        lockedRewards.clear()
        lockedRewardsShown = false
        for (reward in storeRewards.sortedBy { it.points }) {
            // A reward is locked only when it costs more than the balance, so a cost equal to the
            // balance stays unlocked. The flag is written onto the reward object itself.
            reward.isLocked = reward.points > points
            if (reward.isLocked) lockedRewards.add(reward) else unlocked.add(reward)
        }
        // When nothing is unlocked (no active rewards, and every store reward costs too much), the
        // locked rewards are shown directly and lockedRewards is emptied, leaving nothing to
        // toggle. Example: 100 points with rewards costing 200 and 300 returns [200, 300] and an
        // empty lockedRewards.
        if (unlocked.isEmpty()) {
            unlocked.addAll(lockedRewards)
            lockedRewards.clear()
        }
        return unlocked
    }

    /** Bonuses as the dashboard's bonus section splits them: active ones, then passive ones. */
    private fun fetchBonuses() {
        // subscribeOn covers the whole chain, so the request and the mapping both run on the io
        // scheduler; only the callbacks run on the main thread.
        OfferManager.getInstance().getLoyaltyBonuses()
            .map { bonusPoints -> LoyaltyBonusMapper().mapsTo(bonusPoints) }
            .subscribeOn(Schedulers.io()).observeOn(AndroidSchedulers.mainThread())
            .subscribe(object : McDObserver<List<LoyaltyBonus>>() {
                override fun onResponse(bonuses: List<LoyaltyBonus>) {
                    // Only the "active_bonus" and "passive_bonus" groups are shown, active first.
                    // Any other group the segregator returns is left out, null entries are
                    // dropped, and an empty result shows an EMPTY row.
                    val categorized = BonusSegragator.getCategorizedBonus(bonuses)
                    val rows: MutableList<Any> = ArrayList()
                    categorized["active_bonus"]?.filterNotNull()?.let { rows.addAll(it) }
                    categorized["passive_bonus"]?.filterNotNull()?.let { rows.addAll(it) }
                    postSection(DealsLoyaltyViewAllSectionType.BONUS_POINTS, rows, DealsLoyaltyViewAllContentType.EMPTY)
                }

                override fun onError(exception: McDException) {
                    // The ERROR row keeps BONUS_POINTS as its section type, which retrySection
                    // reads to refetch only the bonuses.
                    postSection(DealsLoyaltyViewAllSectionType.BONUS_POINTS, null, DealsLoyaltyViewAllContentType.ERROR)
                }
            })
    }

    /** Posts a section's rows, or one row of the given state when there are none. */
    fun postSection(type: DealsLoyaltyViewAllSectionType, rows: List<Any>?, emptyType: DealsLoyaltyViewAllContentType) {
        // Must run on the main thread, because it uses setValue. Every post hides the screen-wide
        // shimmer, whichever section it is for. Example: for REWARDS with EMPTY, rows null or []
        // post one DealsLoyaltyViewAllData with section type REWARDS and content type EMPTY, while
        // [r1, r2] is posted as it is.
        showShimmer.value = false
        val data: List<Any> = if (rows.isNullOrEmpty()) listOf(placeholder(type, emptyType)) else rows
        when (type) {
            DealsLoyaltyViewAllSectionType.DEAL -> dealsData.value = data
            DealsLoyaltyViewAllSectionType.REWARDS -> rewardsData.value = data
            DealsLoyaltyViewAllSectionType.BONUS_POINTS -> bonusPointsData.value = data
        }
    }

    /**
     * The same holder serves as section header, as state row (shimmer, empty, error, no location),
     * and as the data the retry link reads its sectionType from.
     */
    private fun placeholder(type: DealsLoyaltyViewAllSectionType, contentType: DealsLoyaltyViewAllContentType): DealsLoyaltyViewAllData {
        val data = DealsLoyaltyViewAllData()
        data.sectionType = type
        data.contentType = contentType
        return data
    }

    /** A section's rows: its header, then the rows posted for it. */
    fun prepareSectionData(type: DealsLoyaltyViewAllSectionType, data: List<*>): MutableList<Any> {
        // Example: data [a, null, b] gives [header, a, b], and a posted state row stays a single
        // row after the header. The result is a new ArrayList, so it can be stored with
        // setSectionData and later grown or shrunk by toggleLockedRewards.
        val rows: MutableList<Any> = ArrayList()
        rows.add(placeholder(type, DealsLoyaltyViewAllContentType.HEADER))
        data.filterNotNullTo(rows)
        return rows
    }

    fun setSectionData(type: DealsLoyaltyViewAllSectionType, rows: MutableList<Any>) {
        // Replaces the section's rows by reference but doesn't touch viewAllList; mergeSectionData
        // and then refreshList must follow for the list to show them. Offsets from
        // getScrollPosition and getSectionScrollPosition must be computed before this call, while
        // the old size is still stored.
        sectionData[type] = rows
    }

    fun mergeSectionData() {
        // Rebuilt from scratch in sectionTypes order, not in the order the sections arrived, and
        // sections without data are skipped. Example: with DEAL and BONUS_POINTS set but REWARDS
        // not yet, the list holds the deal rows followed by the bonus rows. The adapter isn't
        // notified here.
        viewAllList.clear()
        for (type in sectionTypes) {
            sectionData[type]?.let { viewAllList.addAll(it) }
        }
    }

    fun refreshList() {
        // Rebinds every row; this does nothing while no adapter is set.
        adapter?.get()?.notifyDataSetChanged()
    }

    /**
     * Sums the row counts of the sections that come before type in sectionTypes. Example: sizes
     * DEAL 4, REWARDS 6 and BONUS_POINTS 3 give starts 0, 4 and 10. A type not in sectionTypes
     * gets the total of all sections, 13 here. These starts match viewAllList positions only after
     * mergeSectionData has run.
     */
    private fun getSectionStart(type: DealsLoyaltyViewAllSectionType): Int {
        var start = 0
        for (sectionType in sectionTypes) {
            if (sectionType == type) break
            start += sectionData[sectionType]?.size ?: 0
        }
        return start
    }

    /** The section (tab index) that holds a list position. */
    fun getSectionIndex(position: Int): Int {
        // Scans from the last section backwards and returns the first whose start is at or before
        // position. Example with sizes 4, 6, 3: position 5 is past REWARDS' start 4 but before
        // BONUS_POINTS' start 10, so the result is 1. An empty section shares its start with the
        // next one, and the scan picks the later: sizes 4, 0, 3 with position 4 give 2. A position
        // below every start, negative ones included, gives 0.
        for (index in sectionTypes.indices.reversed()) {
            if (position >= getSectionStart(sectionTypes[index])) return index
        }
        return 0
    }

    /** A row's position counted from its section's header (the analytics position). */
    fun getAnalyticsPosition(position: Int): Int {
        // Example with sizes 4, 6, 3: position 7 lies in REWARDS, which starts at 4, so the result
        // is 3; a section header gives 0. A negative position, such as the -1 for a missing row,
        // is returned unchanged.
        if (position < 0 || sectionTypes.isEmpty()) return position
        return position - getSectionStart(sectionTypes[getSectionIndex(position)])
    }

    /**
     * indexOf matches by equals on viewAllList. The first bonus after its header gives 1, and a
     * bonus not in the list gives -1.
     */
    fun getBonusPosition(bonus: LoyaltyBonus): Int = getAnalyticsPosition(viewAllList.indexOf(bonus))

    /**
     * Keeps the rows on screen in place when a section gets a new row count: a section above the
     * first visible row moves it by the difference.
     */
    fun getScrollPosition(type: DealsLoyaltyViewAllSectionType, currentPosition: Int, newListSize: Int): Int {
        // Example: REWARDS starts at 4 with 6 rows, so it ends before 10. With the first visible
        // row at 12 and 8 new rows, the result is 14. At 7, inside the section, the position stays
        // 7, as it does for any row above the section. The old size is read from sectionData, so
        // this must be called before setSectionData replaces the rows.
        val oldSize = sectionData[type]?.size ?: 0
        return if (getSectionStart(type) + oldSize <= currentPosition) currentPosition + newListSize - oldSize else currentPosition
    }

    /** Without loyalty, the list keeps the selected tab's section at the top. */
    fun getSectionScrollPosition(type: DealsLoyaltyViewAllSectionType, newListSize: Int): Int {
        // tabPosition is first clamped into the tab range. The result is the selected section's
        // start, shifted by the size change only when the changed section is both earlier in
        // sectionTypes than the tab and lower by integerValue. Example: sizes DEAL 4, REWARDS 6,
        // BONUS_POINTS 3 with tab 2, where DEAL also has the lower integerValue: DEAL growing to 7
        // rows gives 10 + 7 - 4 = 13, while a change to BONUS_POINTS gives 10. Like
        // getScrollPosition, it reads the old size and must run before setSectionData.
        if (sectionTypes.isEmpty()) return 0
        val selected = sectionTypes[tabPosition.coerceIn(0, sectionTypes.size - 1)]
        val start = getSectionStart(selected)
        return if (type.integerValue() < selected.integerValue() && sectionTypes.indexOf(type) < tabPosition) start + newListSize - (sectionData[type]?.size ?: 0) else start
    }

    /** A tab the user picked scrolls the list to its section, unless the list itself is scrolling. */
    fun onSectionClicked(position: Int) {
        // Tab clicks during a scroll are ignored, as are indices outside the tabs. tabPosition is
        // set before the scroll request, so once the list reaches that section, onListScrolled
        // finds it already selected and posts nothing.
        if ((listScrollState.value ?: 0) == 0 && position in sectionTypes.indices) {
            tabPosition = position
            listScrollPosition.value = getSectionStart(sectionTypes[position])
        }
    }

    /** The list scrolled: the tab follows the section at the top. */
    fun onListScrolled(firstVisiblePosition: Int) {
        // tabPosition isn't changed here; it moves only through setSelectedTabPosition or
        // onSectionClicked. Until one of them runs, the same differing index is posted again on
        // every scroll event.
        val index = getSectionIndex(firstVisiblePosition)
        if (index != tabPosition) {
            selectedSectionPosition.value = index
        }
    }

    fun isLastRewardItem(reward: LoyaltyReward): Boolean {
        val rows = sectionData[DealsLoyaltyViewAllSectionType.REWARDS] ?: return false
        // With the locked rewards appended, the last unlocked row sits just before them. Example:
        // rows [header, a, b, L1, L2] with two locked rewards shown give 5 - 1 - 2 = 2, which is
        // b; hidden, the rows [header, a, b] also give 2. A reward not in the rows gets -1 from
        // indexOf, so the answer is false.
        val last = if (lockedRewardsShown) rows.size - 1 - lockedRewards.size else rows.size - 1
        return rows.indexOf(reward) == last
    }

    /**
     * Compares by identity with the last locked reward, and only while the locked rewards are
     * shown. With an empty lockedRewards, lastOrNull gives null and the answer is false.
     */
    fun isLastLockedRewardItem(reward: LoyaltyReward): Boolean = lockedRewardsShown && lockedRewards.lastOrNull() === reward

    fun isLockedRewardsShown(): Boolean = lockedRewardsShown

    /** Rewards can't be redeemed (their rows show locked) while the selected store doesn't support loyalty. */
    fun getRewardsDisabled(): MutableLiveData<Boolean> = getLoyaltyUnsupportedStoreObserver()

    /** Shows (1) the locked rewards after the clicked row, or hides them (the clicked row is the last of them). */
    fun toggleLockedRewards(show: Int, position: Int) {
        // Without REWARDS rows nothing changes. A show value of 1 appends the locked rewards once,
        // after every current row; any other value removes them. The flag guards both directions,
        // so a repeated show or hide leaves the rows alone and never duplicates them. The rows are
        // edited in place and then merged into viewAllList, and refreshList must follow for the
        // list to show the change.
        val rows = sectionData[DealsLoyaltyViewAllSectionType.REWARDS] ?: return
        if (show == 1 && !lockedRewardsShown) {
            rows.addAll(lockedRewards)
            lockedRewardsShown = true
        } else if (show != 1 && lockedRewardsShown) {
            rows.removeAll(lockedRewards)
            lockedRewardsShown = false
        }
        mergeSectionData()
    }

    /**
     * A nested (not inner) class, so it reaches the view model only through the reference it is
     * given; each fetchDeals call creates a new one.
     */
    private class DealsResponseObserver(val viewModel: DealsLoyaltyViewAllViewModel) : McDObserver<List<Deal>>() {
        override fun onResponse(deals: List<Deal>?) {
            // A null or empty response shows EMPTY rather than leaving the shimmer visible; the
            // punch-card deals are left out, as they show among the rewards.
            val shown = LoyaltyDealsStrategyManager.getInstance().filterDeals(deals, 2)
            viewModel.postSection(DealsLoyaltyViewAllSectionType.DEAL, shown, DealsLoyaltyViewAllContentType.EMPTY)
        }

        override fun onError(exception: McDException) {
            // The ERROR row keeps the DEAL section type, which retrySection reads to refetch only
            // the deals.
            viewModel.postSection(DealsLoyaltyViewAllSectionType.DEAL, null, DealsLoyaltyViewAllContentType.ERROR)
        }
    }

    /**
     * Forwards both callbacks to the wrapped observer unchanged, including a null list.
     */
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

}
