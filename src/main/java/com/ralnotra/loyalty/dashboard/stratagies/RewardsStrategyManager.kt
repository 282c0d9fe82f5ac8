/*
 * Loads the user's loyalty points, the rewards store and that store's rewards through
 * DealLoyaltyDataSourceImpl as RxJava Singles. It caches the points and the store locally and
 * converts rewards into redeem-tab models. Every public method, including the shared getInstance,
 * builds a join point from a static part made in the companion's init. It then runs a private
 * worker through a trace helper and reports the result to the telemetry manager when one is
 * available. For the Single-returning methods, that report is made when the Single is built,
 * before anything subscribes, and it carries the Single rather than the value it emits.
 * fetchPointsAndStore zips the points and store fetches; once both succeed, saveStoreAndPoints
 * clears the force-fetch flag and writes the store under loyaltyStore and the points under
 * loyaltyUserPoints. Each of these is written only when it differs from the cached value.
 * fetchAllRewards then reads the cached store to decide whose rewards to request.
 */
package com.ralnotra.loyalty.dashboard.stratagies

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.dashboard.datasource.DealLoyaltyDataSourceImpl
import com.ralnotra.loyalty.dashboard.model.LoyaltyPoints
import com.ralnotra.loyalty.model.LoyaltyReward
import com.ralnotra.loyalty.dashboard.model.LoyaltyStore
import com.ralnotra.loyalty.model.RedeemTabModel
import com.ralnotra.loyalty.dashboard.util.LoyaltyDashboardHelper
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import java.util.Collections
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Instances can be created directly or shared through getInstance; each instance owns its own data
 * source.
 */
class RewardsStrategyManager {
    /**
     * Reached by the loaders only through manager.dataSource; no method in this class replaces it
     * after construction.
     */
    private var dataSource: DealLoyaltyDataSourceImpl = DealLoyaltyDataSourceImpl()

    /**
     * Fetch loyalty points; a failure is logged.
     */
    fun fetchLoyaltyPoints(): Single<LoyaltyPoints> {
        // doOnError only observes the failure, so the error is logged and reported but still
        // reaches the subscriber, including the zip in fetchPointsAndStore.
        val joinPoint = Factory.makeJP(fetchLoyaltyPointsPoint, this, this)
        return traceLoyaltyPoints(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<LoyaltyPoints>
    }

    private fun loadLoyaltyPoints(manager: RewardsStrategyManager, point: JoinPoint): Single<*> {
        return manager.dataSource.getLoyaltyPoints().doOnError { throwable ->
            val errorPoint = Factory.makeJP(fetchLoyaltyPointsErrorPoint, null, null, throwable)
            traceLambdaError(throwable, errorPoint, AspectLogging.aspectOf(), errorPoint as ProceedingJoinPoint)
        }
    }

    // Runs the call and reports it with its result to telemetry.
    private fun traceLoyaltyPoints(manager: RewardsStrategyManager, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        // Building the Single starts no request; the data source call runs only when a subscriber
        // subscribes.
        val result = loadLoyaltyPoints(manager, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }
        return result
    }

    fun fetchLoyaltyStores(): Single<LoyaltyStore> {
        val joinPoint = Factory.makeJP(fetchLoyaltyStoresPoint, this, this)
        return traceFetchLoyaltyStores(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<LoyaltyStore>
    }

    private fun loadLoyaltyStores(manager: RewardsStrategyManager, point: JoinPoint): Single<*> {
        // Both paging values are read from configuration on every call, so a configuration change
        // applies to the next fetch.
        return manager.dataSource.getLoyaltyRewardsStore(AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeSkip"), AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.storeTake"))
    }

    private fun traceFetchLoyaltyStores(manager: RewardsStrategyManager, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = loadLoyaltyStores(manager, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    /**
     * Emits true once both points and store have been fetched and saved; if either fetch fails,
     * the Single fails and nothing is cached.
     */
    fun fetchPointsAndStore(): Single<Boolean> {
        val joinPoint = Factory.makeJP(fetchPointsAndStorePoint, this, this)
        return traceFetchPointsAndStore(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Boolean>
    }

    private fun zipPointsAndStores(manager: RewardsStrategyManager, point: JoinPoint): Single<*> {
        // Single.zip subscribes to both sources and calls the BiFunction only when both succeed.
        // Both sources go through the public fetch methods, so each one is traced and reported
        // separately from this call.
        return Single.zip(manager.fetchLoyaltyPoints(), manager.fetchLoyaltyStores(), BiFunction<LoyaltyPoints, LoyaltyStore, Boolean> { points, store ->
            manager.saveStoreAndPoints(points, store)
        })
    }

    private fun traceFetchPointsAndStore(manager: RewardsStrategyManager, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = zipPointsAndStores(manager, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    fun fetchAllRewards(): Single<List<LoyaltyReward>> {
        val joinPoint = Factory.makeJP(fetchAllRewardsPoint, this, this)
        return traceFetchAllRewards(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<List<LoyaltyReward>>
    }

    private fun fetchStoredRewards(manager: RewardsStrategyManager, point: JoinPoint): Single<*> {
        // Reads the store that handleStoreFetched last cached under loyaltyStore, so the result
        // follows the most recent store fetch.
        val store = DataSourceHelper.getLocalCacheManagerDataSource().getObject("loyaltyStore", LoyaltyStore::class.java)
        // When the cached store id is not empty, its rewards are fetched; otherwise the method
        // emits an empty list at once and makes no data source call.
        if (AppCoreUtils.isNotEmpty(store.storeId)) {
            return manager.fetchRewardsByStore(store.storeId!!)
        } else {
            return Single.just(Collections.emptyList<LoyaltyReward>())
        }
    }

    private fun traceFetchAllRewards(manager: RewardsStrategyManager, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
        val result = fetchStoredRewards(manager, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    fun fetchRewardsByStore(storeId: String): Single<List<LoyaltyReward>> {
        // The storeId is recorded as the join point's only argument, so the telemetry report
        // carries the requested store.
        val joinPoint = Factory.makeJP(fetchRewardsByStorePoint, this, this, storeId)
        return traceFetchRewardsByStore(this, storeId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<List<LoyaltyReward>>
    }

    private fun loadRewardsForStore(manager: RewardsStrategyManager, storeId: String, point: JoinPoint): Single<*> {
        // The single store id is wrapped in a one-element array. rewardSkip and rewardTake are
        // read from configuration on each call.
        return manager.dataSource.getLoyaltyRewardStoreOffer(arrayOf(storeId), AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.rewardSkip"), AppConfigurationManager.getConfiguration().getIntForKey("loyalty.reward.rewardTake"))
    }

    private fun traceFetchRewardsByStore(manager: RewardsStrategyManager, storeId: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = loadRewardsForStore(manager, storeId, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    fun filterRewards(loyaltyRewards: List<LoyaltyReward>?): List<RedeemTabModel> {
        val joinPoint = Factory.makeJP(filterRewardsPoint, this, this, loyaltyRewards)
        // The trace helper returns exactly the list built by applyRewardFilter.
        return traceFilterRewards(this, loyaltyRewards, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as MutableList<RedeemTabModel>
    }

    private fun applyRewardFilter(manager: RewardsStrategyManager, loyaltyRewards: List<LoyaltyReward>?, point: JoinPoint): List<RedeemTabModel> {
        // Filtering uses the balance held in LoyaltyDashboardHelper.userBalancePoint at call time,
        // not the loyaltyUserPoints value cached by this class.
        return LoyaltyDashboardHelper.filterRewards(loyaltyRewards, LoyaltyDashboardHelper.userBalancePoint, -1)
    }

    private fun traceFilterRewards(manager: RewardsStrategyManager, loyaltyRewards: List<LoyaltyReward>?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        val result = applyRewardFilter(manager, loyaltyRewards, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    /**
     * A null argument is ignored; it causes no cache read or write, but the call is still reported
     * to telemetry.
     */
    fun onPointsFetched(loyaltyPoints: LoyaltyPoints?) {
        val joinPoint = Factory.makeJP(pointFetchedPoint, this, this, loyaltyPoints)
        tracePointFetched(this, loyaltyPoints, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun handlePointsFetched(manager: RewardsStrategyManager, loyaltyPoints: LoyaltyPoints?, point: JoinPoint) {
        if (loyaltyPoints != null) {
            // Example: cached 120 and fetched 120 means no write; fetched 150 means 150 is
            // written. With nothing cached, the -1 default is compared, so any total other than -1
            // is written.
            val cachedPoints = DataSourceHelper.getLocalCacheManagerDataSource().getInt("loyaltyUserPoints", -1)
            if (loyaltyPoints.totalPoints != cachedPoints) {
                DataSourceHelper.getLocalCacheManagerDataSource().putInt("loyaltyUserPoints", loyaltyPoints.totalPoints)
            }
        }
    }

    private fun tracePointFetched(manager: RewardsStrategyManager, loyaltyPoints: LoyaltyPoints?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handlePointsFetched(manager, loyaltyPoints, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            // The method returns nothing, so the report carries null as its result.
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }

        return null
    }

    /**
     * Called from the zip in fetchPointsAndStore, and it may also be called directly with either
     * argument null.
     */
    fun saveStoreAndPoints(loyaltyPoints: LoyaltyPoints?, loyaltyStore: LoyaltyStore?): Boolean {
        val joinPoint = Factory.makeJP(saveStoreAndPointsPoint, this, this, loyaltyPoints, loyaltyStore)
        return Conversions.booleanValue(traceSaveStoreAndPoints(this, loyaltyPoints, loyaltyStore, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint))
    }

    private fun persistStoreAndPoints(manager: RewardsStrategyManager, loyaltyPoints: LoyaltyPoints?, loyaltyStore: LoyaltyStore?, point: JoinPoint): Boolean {
        // The force-fetch flag is cleared first, then the store is cached, then the points. The
        // method always returns true, so a successful zip always emits true.
        DataSourceHelper.getDealLoyaltyModuleInteractor().setForceFetchLoyaltyPoint(false)
        manager.onStoreFetched(loyaltyStore)
        manager.onPointsFetched(loyaltyPoints)
        return true
    }

    private fun traceSaveStoreAndPoints(manager: RewardsStrategyManager, loyaltyPoints: LoyaltyPoints?, loyaltyStore: LoyaltyStore?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        // The Boolean is boxed once, so the same object is both reported to telemetry and
        // returned.
        val result = Conversions.booleanObject(persistStoreAndPoints(manager, loyaltyPoints, loyaltyStore, joinPoint))
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
        }

        return result
    }

    fun onStoreFetched(loyaltyStore: LoyaltyStore?) {
        val joinPoint = Factory.makeJP(storeFetchedPoint, this, this, loyaltyStore)
        traceStoreFetched(this, loyaltyStore, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    private fun handleStoreFetched(manager: RewardsStrategyManager, loyaltyStore: LoyaltyStore?, point: JoinPoint) {
        if (loyaltyStore != null) {
            // Reads the cached store under the same loyaltyStore key that fetchStoredRewards uses.
            val cachedStore = DataSourceHelper.getLocalCacheManagerDataSource().getObject("loyaltyStore", LoyaltyStore::class.java)
            // The cache is rewritten only when LoyaltyStore.equals says the fetched store differs
            // from the cached one.
            if (!loyaltyStore.equals(cachedStore)) {
                DataSourceHelper.getLocalCacheManagerDataSource().putObject("loyaltyStore", loyaltyStore)
            }
        }
    }

    private fun traceStoreFetched(manager: RewardsStrategyManager, loyaltyStore: LoyaltyStore?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
        handleStoreFetched(manager, loyaltyStore, joinPoint)
        val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
        if (telemetryManager != null) {
            telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
        }

        return null
    }

    companion object {
        /**
         * All of these static parts are lateinit and are assigned only in initJoinPoints; each one
         * is reused for every call to its method.
         */
        private lateinit var instancePoint: JoinPoint.StaticPart
        private lateinit var fetchPointsAndStorePoint: JoinPoint.StaticPart
        private lateinit var fetchLoyaltyStoresPoint: JoinPoint.StaticPart
        private lateinit var fetchLoyaltyPointsPoint: JoinPoint.StaticPart
        private lateinit var saveStoreAndPointsPoint: JoinPoint.StaticPart
        private lateinit var fetchRewardsByStorePoint: JoinPoint.StaticPart
        private lateinit var filterRewardsPoint: JoinPoint.StaticPart
        private lateinit var fetchAllRewardsPoint: JoinPoint.StaticPart
        private lateinit var storeFetchedPoint: JoinPoint.StaticPart
        private lateinit var pointFetchedPoint: JoinPoint.StaticPart
        private lateinit var fetchLoyaltyPointsErrorPoint: JoinPoint.StaticPart

        /**
         * Shared instance created on the first getInstance call and returned after that; nothing
         * in this class resets it.
         */
        private var instance: RewardsStrategyManager? = null

        @JvmStatic
        fun getInstance(): RewardsStrategyManager? {
            val joinPoint = Factory.makeJP(instancePoint, null, null)
            return traceGetInstance(joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as RewardsStrategyManager?
        }

        private fun traceGetInstance(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val result = getOrCreateInstance(joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, result)
            }

            return result
        }

        private fun getOrCreateInstance(point: JoinPoint): RewardsStrategyManager? {
            if (instance == null) {
                instance = RewardsStrategyManager()
            }

            return instance
        }

        /**
         * Handles the doOnError callback: it logs the failure, then reports it with a null result.
         */
        private fun traceLambdaError(throwable: Throwable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            logError(throwable, joinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackMethodExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }

        private fun logError(throwable: Throwable, point: JoinPoint) {
            // Only the throwable's message is passed to McDLog.error, not the throwable itself.
            McDLog.error(throwable.message)
        }

        @JvmStatic
        private fun initJoinPoints() {
            // One factory builds all eleven static parts, each tied to this class.
            val factory = Factory("RewardsStrategyManager.java", RewardsStrategyManager::class.java)
            instancePoint = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getInstance", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "", "", "", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager"), 41)
            fetchPointsAndStorePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchPointsAndStore", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "", "", "", "io.reactivex.Single"), 51)
            // This signature describes a lambda with one Throwable parameter named throwable and
            // no return value; fetchLoyaltyPoints uses it for the error callback's join point.
            fetchLoyaltyPointsErrorPoint = factory.makeSJP("method-execution", factory.makeMethodSig("100a", "lambda\$fetchLoyaltyPoints\$0", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "java.lang.Throwable", "throwable", "java.lang.Exception", "void"), 71)
            fetchLoyaltyStoresPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchLoyaltyStores", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "", "", "", "io.reactivex.Single"), 60)
            fetchLoyaltyPointsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchLoyaltyPoints", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "", "", "", "io.reactivex.Single"), 70)
            saveStoreAndPointsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "saveStoreAndPoints", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints:com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "loyaltyPoints:loyaltyStore", "", "boolean"), 75)
            fetchRewardsByStorePoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRewards", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "java.lang.String", "storeId", "", "io.reactivex.Single"), 87)
            filterRewardsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterRewards", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "java.util.List", "loyaltyRewards", "", "java.util.List"), 97)
            fetchAllRewardsPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "fetchRewards", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "", "", "", "io.reactivex.Single"), 104)
            storeFetchedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "storeFetched", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore", "loyaltyStore", "", "void"), 119)
            pointFetchedPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "pointFetched", "com.ralnotra.loyalty.dashboard.stratagies.RewardsStrategyManager", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints", "loyaltyPoints", "", "void"), 135)
        }

        /**
         * Runs once when the companion is initialised, so every lateinit static part is assigned
         * before getInstance or any instance method builds a join point.
         */
        init {
            initJoinPoints()
        }
    }
}
