package com.ralnotra.loyalty.dashboard.viewmodel

import org.aspectj.lang.JoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Companion fields hold one AspectJ static join point per traced method, so the advice can read
 * the signature and source location without building them on each call.
 */
class DealsLoyaltyViewAllViewModel : DealLoyaltyBaseViewModel() {

    companion object {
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
    }
}
