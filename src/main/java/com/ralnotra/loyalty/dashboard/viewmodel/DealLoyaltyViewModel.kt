/*
 * Holds screen state for the deal and loyalty dashboard. That state is six LiveData fields plus an
 * ignore-cache flag, and the class also computes whether the current store and fulfilment count as
 * non-loyalty. Every accessor except setNetworkAvailable follows the same path: it builds an
 * AspectJ join point from a companion static part and calls an Aspect helper. That helper runs a
 * plain read or write helper, passes the result to telemetry and returns it. The constructor fills
 * the nullable LiveData fields, and the getters cast them to non-null types. A field cleared to
 * null afterwards therefore makes its getter throw.
 */
package com.ralnotra.loyalty.dashboard.viewmodel

import androidx.lifecycle.MutableLiveData
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.model.ErrorModel
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * The superclass constructor runs before initLiveData, so every LiveData field is still null while
 * it executes.
 */
class DealLoyaltyViewModel : DealLoyaltyBaseViewModel {
    /**
     * Public JVM fields let the companion helpers and Java callers read and write directly. Going
     * through the getters is what adds telemetry.
     */
    @JvmField
    var observeVisibleSectionName: MutableLiveData<String>? = null
    @JvmField
    var observeScrolled: MutableLiveData<Boolean>? = null
    @JvmField
    var showNoWiFi: MutableLiveData<ErrorModel>? = null
    @JvmField
    var basketClosedObserver: MutableLiveData<Boolean>? = null
    @JvmField
    var sectionIndexMap: MutableLiveData<Map<String, Int>>? = null
    /**
     * Defaults to false until setIgnoreCacheCheckInNoNetwork changes it.
     */
    @JvmField
    var ignoreCacheCheckInNoNetwork = false

    @JvmField
    var updatedSectionForHero: MutableLiveData<Int>? = null

    /**
     * initLiveData must run here so the getters' non-null casts succeed from the first call.
     */
    constructor() : super() {
        initLiveData()
    }

    /**
     * Every call creates new LiveData objects. Observers attached to the old ones stop receiving
     * updates, so calling this again after observers are registered detaches them.
     */
    fun initLiveData() {
        val point = Factory.makeJP(initLiveDataStaticPart, this, this)
        initLiveDataFieldsAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)

    }


    fun isIgnoreCacheCheckInNoNetwork(): Boolean {
        val point = Factory.makeJP(ignoreCacheCheckGetStaticPart, this, this)
        return readIgnoreCacheCheckAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /**
     * Recomputed on every call from the current app, order and restaurant state; nothing is
     * cached.
     */
    fun isNonLoyaltyStoreForPickupAndMcDelivery(): Boolean {
        val point = Factory.makeJP(nonLoyaltyStoreStaticPart, this, this)
        return readNonLoyaltyStoreAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }


    /**
     * Only stores the flag; no LiveData is updated, so observers are not told of the change.
     */
    fun setIgnoreCacheCheckInNoNetwork(ignoreCacheCheckInNoNetwork: Boolean) {
        val point = Factory.makeJP(ignoreCacheCheckSetStaticPart, this, this, ignoreCacheCheckInNoNetwork)
        applyIgnoreCacheCheckAspect(this, ignoreCacheCheckInNoNetwork, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    /** Whether the dashboard last found a network (or cached data to show instead). */
    private var networkAvailable = true

    /**
     * Unlike the other accessors, this writes the field directly, with no join point and no
     * telemetry.
     */
    fun setNetworkAvailable(available: Boolean) {
        networkAvailable = available
    }

    /**
     * The cast to a non-null type throws if basketClosedObserver was set to null. The same holds
     * for the other LiveData getters below.
     */
    fun getBasketClosedObserver(): MutableLiveData<Boolean> {
        val point = Factory.makeJP(basketClosedObserverStaticPart, this, this)
        return readBasketClosedObserverAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>
    }

    fun getObserveScrolled(): MutableLiveData<Boolean> {
        val point = Factory.makeJP(observeScrolledStaticPart, this, this)
        return readObserveScrolledAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Boolean>
    }


    fun getObserveVisibleSectionName(): MutableLiveData<String> {
        val point = Factory.makeJP(observeVisibleSectionNameStaticPart, this, this)
        return readObserveVisibleSectionNameAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<String>
    }

    fun getSectionIndexMap(): MutableLiveData<Map<String, Int>> {
        val point = Factory.makeJP(sectionIndexMapStaticPart, this, this)
        return readSectionIndexMapAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Map<String, Int>>
    }

    fun getShowNoWiFi(): MutableLiveData<ErrorModel> {
        val point = Factory.makeJP(showNoWiFiStaticPart, this, this)
        return readShowNoWiFiAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<ErrorModel>
    }

    fun getUpdatedSectionForHero(): MutableLiveData<Int> {
        val point = Factory.makeJP(updatedSectionForHeroStaticPart, this, this)
        return readUpdatedSectionForHeroAspect(this, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint) as MutableLiveData<Int>
    }

    companion object {

        /**
         * One static part per intercepted method; each accessor passes its own when building a
         * join point.
         */
        lateinit var initLiveDataStaticPart: JoinPoint.StaticPart
        lateinit var observeVisibleSectionNameStaticPart: JoinPoint.StaticPart
        lateinit var observeScrolledStaticPart: JoinPoint.StaticPart
        lateinit var showNoWiFiStaticPart: JoinPoint.StaticPart
        lateinit var basketClosedObserverStaticPart: JoinPoint.StaticPart
        lateinit var sectionIndexMapStaticPart: JoinPoint.StaticPart
        lateinit var ignoreCacheCheckGetStaticPart: JoinPoint.StaticPart
        lateinit var ignoreCacheCheckSetStaticPart: JoinPoint.StaticPart
        lateinit var updatedSectionForHeroStaticPart: JoinPoint.StaticPart
        lateinit var nonLoyaltyStoreStaticPart: JoinPoint.StaticPart

        /**
         * Runs initStaticParts once at class initialization, before any instance can call an
         * accessor.
         */
        init {
            initStaticParts()
        }

        @JvmStatic
        fun initStaticParts() {
            // Each static part records a method signature that telemetry receives through the join
            // point.
            val factory = Factory("DealLoyaltyViewModel.java", DealLoyaltyViewModel::class.java)
            initLiveDataStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "initLiveData", "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "",
                    "", "void"), 38)
            observeVisibleSectionNameStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObserveVisibleSectionName",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 52)
            observeScrolledStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getObserveScrolled", "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel",
                    "", "", "", "androidx.lifecycle.MutableLiveData"), 61)
            showNoWiFiStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getShowNoWiFi", "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "",
                    "", "", "androidx.lifecycle.MutableLiveData"), 70)
            basketClosedObserverStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getBasketClosedObserver",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 79)
            sectionIndexMapStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSectionIndexMap", "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel",
                    "", "", "", "androidx.lifecycle.MutableLiveData"), 88)
            ignoreCacheCheckGetStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isIgnoreCacheCheckInNoNetwork",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "", "", "boolean"), 95)
            ignoreCacheCheckSetStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "setIgnoreCacheCheckInNoNetwork",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "boolean",
                    "ignoreCacheCheckInNoNetwork", "", "void"), 102)
            updatedSectionForHeroStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getUpdatedSectionForHero",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "", "",
                    "androidx.lifecycle.MutableLiveData"), 111)
            nonLoyaltyStoreStaticPart = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "isNonLoyaltyStoreForPickupAndMcDelivery",
                    "com.ralnotra.loyalty.dashboard.viewmodel.DealLoyaltyViewModel", "", "", "", "boolean"), 120)
        }

        /**
         * Telemetry receives the LiveData object itself as the value, not its current contents.
         */
        @JvmStatic
        fun readBasketClosedObserverAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readBasketClosedObserver(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readObserveScrolledAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readObserveScrolled(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readObserveVisibleSectionNameAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readObserveVisibleSectionName(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readSectionIndexMapAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readSectionIndexMap(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readShowNoWiFiAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readShowNoWiFi(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readUpdatedSectionForHeroAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val value = readUpdatedSectionForHero(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        /**
         * Fills the fields before tracking, so telemetry only records an initialization that
         * completed without throwing.
         */
        @JvmStatic
        fun initLiveDataFieldsAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            initLiveDataFields(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Returns a primitive Boolean, so the getter needs no cast, unlike the LiveData readers.
         */
        @JvmStatic
        fun readIgnoreCacheCheckAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Boolean {
            val value = readIgnoreCacheCheck(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        @JvmStatic
        fun readNonLoyaltyStoreAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Boolean {
            val value = readNonLoyaltyStore(dealLoyaltyViewModel, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, value)
            return value
        }

        /**
         * Writes first, then tracks with a null value, and always returns null.
         */
        @JvmStatic
        fun applyIgnoreCacheCheckAspect(dealLoyaltyViewModel: DealLoyaltyViewModel, ignoreCacheCheckInNoNetwork: Boolean, joinPoint: JoinPoint, dashboardInjectionAspect: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            applyIgnoreCacheCheckAspectValue(dealLoyaltyViewModel, ignoreCacheCheckInNoNetwork, proceedingJoinPoint)
            McDTelemetryManager.getTelemetryManager()?.trackExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        /**
         * Returns the field as it stands, null included; the null check happens only in the public
         * getter's cast.
         */
        @JvmStatic
        fun readBasketClosedObserver(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.basketClosedObserver

        @JvmStatic
        fun readObserveScrolled(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.observeScrolled

        @JvmStatic
        fun readObserveVisibleSectionName(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.observeVisibleSectionName

        @JvmStatic
        fun readSectionIndexMap(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.sectionIndexMap

        @JvmStatic
        fun readShowNoWiFi(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.showNoWiFi

        @JvmStatic
        fun readUpdatedSectionForHero(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.updatedSectionForHero

        /**
         * Each MutableLiveData is created without an initial value, so its value reads null until
         * something sets or posts one.
         */
        @JvmStatic
        fun initLiveDataFields(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) {
            dealLoyaltyViewModel.observeVisibleSectionName = MutableLiveData()
            dealLoyaltyViewModel.observeScrolled = MutableLiveData()
            dealLoyaltyViewModel.showNoWiFi = MutableLiveData()
            dealLoyaltyViewModel.basketClosedObserver = MutableLiveData()
            dealLoyaltyViewModel.sectionIndexMap = MutableLiveData()
            dealLoyaltyViewModel.updatedSectionForHero = MutableLiveData()
        }

        @JvmStatic
        fun readIgnoreCacheCheck(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint) = dealLoyaltyViewModel.ignoreCacheCheckInNoNetwork

        /**
         * This is true when the loyalty app flag is off and the order is for delivery, or when no
         * loyalty restaurant is selected. Flag off with delivery gives true without the restaurant
         * check. Flag on with delivery and a loyalty restaurant gives false. Any case with no
         * loyalty restaurant gives true. Short-circuiting means isFulfillmentTypeDelivery is
         * skipped when the flag is on. isLoyaltyRestaurantSelected is skipped when the first
         * clause is already true.
         */
        @JvmStatic
        fun readNonLoyaltyStore(dealLoyaltyViewModel: DealLoyaltyViewModel, joinPoint: JoinPoint): Boolean {
            return ((LoyaltyDashboardHelper.isLoyaltyOneAppEnabled().not() && DataSourceHelper.getOrderModuleInteractor().isFulfillmentTypeDelivery())
                    || DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyRestaurantSelected().not())

        }


        /**
         * A plain field write that triggers no observer notification.
         */
        @JvmStatic
        fun applyIgnoreCacheCheckAspectValue(dealLoyaltyViewModel: DealLoyaltyViewModel, ignoreCacheCheckInNoNetwork: Boolean, joinPoint: JoinPoint) {
            dealLoyaltyViewModel.ignoreCacheCheckInNoNetwork = ignoreCacheCheckInNoNetwork
        }
    }

}
