/*
 * Implements LoyaltyRewardDataSource by fetching reward detail, loyalty transaction history and
 * grouped expiration history from OfferManager as RxJava Singles, then converting the history
 * responses with a LoyaltyHistoryMapper. Each public method builds an AspectJ join point from a
 * static part prepared in the companion init block and passes it to a matching around method. That
 * method runs a load, map or create helper to do the work, then logs the result to the telemetry
 * manager when one exists. The history Singles route each response back through
 * mapLoyaltyHistoryResult or mapGroupedHistoryResult on the same instance, so the mapping step is
 * logged as its own join point, and every mapping gets a freshly created mapper.
 */
package com.ralnotra.loyalty.dashboard.datasource

import com.ralnotra.androidsdk.offer.OfferManager
import com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory
import com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory
import com.ralnotra.androidsdk.offer.network.model.OfferDetail
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.loyalty.mappers.LoyaltyHistoryMapper
import com.ralnotra.loyalty.model.HistoryListModel
import com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory
import io.reactivex.Single
import io.reactivex.disposables.CompositeDisposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

open class LoyaltyRewardDataSourceImpl (mCompositeDisposable: CompositeDisposable?) :
    LoyaltyRewardDataSource {

    override fun getCustomerGroupedExpirationTransactionHistory(
        past: Int?,
        future: Int?,
        forceFetch: Boolean
    ): Single<McDGroupedTransactionHistory> {
        // Join-point arguments travel as an Object array. The primitive forceFetch is boxed with
        // booleanObject, while the nullable Ints go in as they are.
        val jp = Factory.makeJP(groupedExpirationHistoryJoinPoint, this, this,
            arrayOf<Any?>(past, future, Conversions.booleanObject(forceFetch)))
        // The around method logs the Single object as returned by OfferManager's chain, not the
        // value the Single later emits.
        return aroundGetCustomerGroupedExpirationTransactionHistory(this, past, future, forceFetch, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Single<McDGroupedTransactionHistory>
    }

    override fun getLoyaltyHistoryList(
        eventTypes: String?,
        eventIDForFilter: Int?,
        since: Long?,
        count: Int?
    ): Single<List<HistoryListModel>> {
        // All four filters are already nullable objects, so they enter the argument array without
        // boxing.
        val jp = Factory.makeJP(loyaltyHistoryListJoinPoint, this, this,
            arrayOf<Any?>(eventTypes, eventIDForFilter, since, count))
        return aroundGetLoyaltyHistoryList(this, eventTypes, eventIDForFilter, since, count, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Single<List<HistoryListModel>>
    }

    /**
     * Each call returns a new LoyaltyHistoryMapper through createLoyaltyHistoryMapper, so no
     * mapper instance is shared between two mappings.
     */
    fun getLoyaltyHistoryMapper(): LoyaltyHistoryMapper {
        val jp = Factory.makeJP(loyaltyHistoryMapperJoinPoint, this, this)
        return aroundGetLoyaltyHistoryMapper(this, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as LoyaltyHistoryMapper
    }

    override fun getRewardDetail(prepositionId: Int): Single<OfferDetail> {
        // intObject boxes the primitive id so it can be the join point's single argument.
        val jp = Factory.makeJP(rewardDetailJoinPoint, this, this, Conversions.intObject(prepositionId))
        return aroundGetRewardDetail(this, prepositionId, jp, AspectLogging.getInstance(), jp as ProceedingJoinPoint) as Single<OfferDetail>
    }

    @Throws(Exception::class)
    fun mapGroupedHistoryResult(groupedTransactionHistory: GroupedTransactionHistory): McDGroupedTransactionHistory? {
        val jp = Factory.makeJP(mapGroupedHistoryJoinPoint, this, this, groupedTransactionHistory)
        return aroundMapGroupedHistoryResult(this, groupedTransactionHistory, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint) as McDGroupedTransactionHistory?
    }

    @Throws(Exception::class)
    fun mapLoyaltyHistoryResult(loyaltyTransactionHistory: LoyaltyTransactionHistory): List<HistoryListModel> {
        val jp = Factory.makeJP(mapLoyaltyHistoryJoinPoint, this, this, loyaltyTransactionHistory)
        return aroundMapLoyaltyHistoryResult(this, loyaltyTransactionHistory, jp,
            AspectLogging.getInstance(), jp as ProceedingJoinPoint) as List<HistoryListModel>
    }

    /**
     * The six fields hold the static parts that the instance methods pass to makeJP. The init
     * block fills them when the companion is first loaded.
     */
    companion object {
        @JvmField
        var rewardDetailJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loyaltyHistoryListJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var loyaltyHistoryMapperJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var groupedExpirationHistoryJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var mapGroupedHistoryJoinPoint: JoinPoint.StaticPart? = null

        @JvmField
        var mapLoyaltyHistoryJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // Each makeSJP call pairs a method signature with a source line. The signature holds
            // modifiers, name, declaring type, parameter types, parameter names, declared
            // exceptions and return type. Multiple parameters are joined by colons, for example
            // past:future:forceFetch with types java.lang.Integer:java.lang.Integer:boolean.
            val factory = Factory("LoyaltyRewardDataSourceImpl.java", LoyaltyRewardDataSourceImpl::class.java)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoyaltyPoints",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "io.reactivex.Single"), 46)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoyaltyRewardsStore",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "int:int", "skip:take", "",
                    "io.reactivex.Single"), 54)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyRewardsMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyRewardsMapper"), 147)
            loyaltyHistoryMapperJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyHistoryMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyHistoryMapper"), 155)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyActiveRewardsMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyActiveRewardsMapper"), 164)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyBonusMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyBonusMapper"), 172)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoyaltyBonuses",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "io.reactivex.Single"), 177)
            groupedExpirationHistoryJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getCustomerGroupedExpirationTransactionHistory",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "java.lang.Integer:java.lang.Integer:boolean", "past:future:forceFetch", "", "io.reactivex.Single"),
                184)
            // Static part for the grouped-history map step. Its signature takes one
            // GroupedTransactionHistory and declares java.lang.Exception, which matches the
            // @Throws on mapGroupedHistoryResult.
            mapGroupedHistoryJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getCustomerGroupedExpirationTransactionHistory\$7",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.GroupedTransactionHistory", "groupedTransactionHistory",
                    "java.lang.Exception", "com.ralnotra.loyalty.dashboard.model.McDGroupedTransactionHistory"), 186)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getLoyaltyBonuses\$6",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "java.util.List",
                    "loyaltyBonusPoints", "java.lang.Exception", "java.util.List"), 178)
            // Static part for the transaction-history map step. It takes one
            // LoyaltyTransactionHistory and returns java.util.List, the same shape as
            // mapLoyaltyHistoryResult.
            mapLoyaltyHistoryJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getLoyaltyHistoryList\$5",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.LoyaltyTransactionHistory", "loyaltyTransactionHistory",
                    "java.lang.Exception", "java.util.List"), 131)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getActiveOffers\$4",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.ParentOffer", "loyaltyRewardOffer", "java.lang.Exception",
                    "java.util.List"), 95)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoyaltyRewardStoreOffer",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "[Ljava.lang.String;:int:int",
                    "storeIds:skip:take", "", "io.reactivex.Single"), 63)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getActiveOffers\$3",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.ParentOffer", "loyaltyRewardOffer", "java.lang.Exception",
                    "java.util.List"), 86)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getLoyaltyRewardStoreOffer\$2",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardOffer", "loyaltyRewardOffer",
                    "java.lang.Exception", "java.util.List"), 64)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getLoyaltyRewardsStore\$1",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.LoyaltyRewardStore", "loyaltyRewardStore",
                    "java.lang.Exception", "com.ralnotra.loyalty.dashboard.model.LoyaltyStore"), 55)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1002", "lambda\$getLoyaltyPoints\$0",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "com.ralnotra.androidsdk.offer.network.model.LoyaltyPointsInfo", "loyaltyPointsInfo",
                    "java.lang.Exception", "com.ralnotra.loyalty.dashboard.model.LoyaltyPoints"), 48)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getActiveOffers",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "[Ljava.lang.Integer;:java.lang.Integer:boolean:boolean", "offerTypes:limit:forceFetch:sort", "",
                    "io.reactivex.Single"), 73)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getDisposable",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "io.reactivex.disposables.CompositeDisposable"), 111)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getNewUserStatusPaneTimeInMinutes",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "", "long"), 117)
            // Declares an int prepositionId parameter, which is why getRewardDetail boxes the id
            // before building its join point.
            rewardDetailJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getRewardDetail",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "int", "prepositionId", "",
                    "io.reactivex.Single"), 122)
            loyaltyHistoryListJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "getLoyaltyHistoryList",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl",
                    "java.lang.String:java.lang.Integer:java.lang.Long:java.lang.Integer",
                    "eventTypes:eventIDForFilter:since:count", "", "io.reactivex.Single"), 130)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyPointsMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyPointsMapper"), 135)
            factory.makeSJP("method-execution",
                factory.makeMethodSig("2", "getLoyaltyStoreMapper",
                    "com.ralnotra.loyalty.dashboard.datasource.LoyaltyRewardDataSourceImpl", "", "", "",
                    "com.ralnotra.loyalty.dashboard.mapper.LoyaltyStoreMapper"), 139)
        }

        @JvmStatic
        fun aroundGetCustomerGroupedExpirationTransactionHistory(
            impl: LoyaltyRewardDataSourceImpl,
            past: Int?,
            future: Int?,
            forceFetch: Boolean,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // All around methods here share one order: compute the result through the helper
            // first, then log it only if a telemetry manager exists, and return the result either
            // way.
            val single = loadGroupedExpirationHistory(impl, past, future, forceFetch, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun aroundGetLoyaltyHistoryList(
            impl: LoyaltyRewardDataSourceImpl,
            eventTypes: String?,
            eventIDForFilter: Int?,
            since: Long?,
            count: Int?,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The Single is returned unsubscribed. Logging it does not start the history request
            // or wait for its result.
            val single = loadLoyaltyHistoryList(impl, eventTypes, eventIDForFilter, since, count, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun aroundGetLoyaltyHistoryMapper(
            impl: LoyaltyRewardDataSourceImpl,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Because getLoyaltyHistoryMapper is itself intercepted, every mapping also logs the
            // creation of its mapper.
            val mapper = createLoyaltyHistoryMapper(impl, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, mapper)
            }
            return mapper
        }

        @JvmStatic
        fun aroundGetRewardDetail(
            impl: LoyaltyRewardDataSourceImpl,
            prepositionId: Int,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Reward detail is returned as OfferManager's Single with no mapping step, so its
            // OfferDetail reaches callers unchanged.
            val single = loadRewardDetail(impl, prepositionId, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun aroundMapGroupedHistoryResult(
            impl: LoyaltyRewardDataSourceImpl,
            groupedTransactionHistory: GroupedTransactionHistory,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // Runs on whatever thread emits the grouped history, since it is reached from inside
            // the Single's map step.
            val history = mapGroupedHistory(impl, groupedTransactionHistory, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, history)
            }
            return history
        }

        @JvmStatic
        fun aroundMapLoyaltyHistoryResult(
            impl: LoyaltyRewardDataSourceImpl,
            loyaltyTransactionHistory: LoyaltyTransactionHistory,
            jp: JoinPoint?,
            aspect: AspectLogging?,
            joinPoint: ProceedingJoinPoint
        ): Any? {
            // The list is logged before it travels downstream from the map step.
            val list = mapLoyaltyHistory(impl, loyaltyTransactionHistory, joinPoint)
            val manager = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, list)
            }
            return list
        }

        @JvmStatic
        fun loadRewardDetail(impl: LoyaltyRewardDataSourceImpl, prepositionId: Int, jp: JoinPoint?): Single<*> {
            // The id is forwarded unchanged, and this class does no caching or checking of it.
            return OfferManager.getInstance().getOfferDetail(prepositionId)
        }

        @JvmStatic
        fun loadLoyaltyHistoryList(
            impl: LoyaltyRewardDataSourceImpl,
            eventTypes: String?,
            eventIDForFilter: Int?,
            since: Long?,
            count: Int?,
            jp: JoinPoint?
        ): Single<*> {
            // A null eventTypes becomes an empty string through orEmpty, while the other filters
            // pass through as they are. For example, getLoyaltyHistoryList(null, 3, null, 20)
            // calls getLoyaltyTransactionHistory("", 3, null, 20).
            return OfferManager.getInstance().getLoyaltyTransactionHistory(eventTypes.orEmpty(), eventIDForFilter, since, count)
                .map { t: LoyaltyTransactionHistory -> return@map impl.mapLoyaltyHistoryResult(t) }
        }

        @JvmStatic
        fun mapLoyaltyHistory(
            impl: LoyaltyRewardDataSourceImpl,
            loyaltyTransactionHistory: LoyaltyTransactionHistory,
            jp: JoinPoint?
        ): List<*>? {
            // Gets the mapper through the logged accessor, so this single mapping logs both the
            // mapper creation and the mapping.
            return impl.getLoyaltyHistoryMapper().mapHistory(
                loyaltyTransactionHistory
            )
        }

        @JvmStatic
        fun createLoyaltyHistoryMapper(impl: LoyaltyRewardDataSourceImpl, jp: JoinPoint?): LoyaltyHistoryMapper {
            return LoyaltyHistoryMapper()
        }

        @JvmStatic
        fun loadGroupedExpirationHistory(
            impl: LoyaltyRewardDataSourceImpl,
            past: Int?,
            future: Int?,
            forceFetch: Boolean,
            jp: JoinPoint?
        ): Single<*> {
            // past, future and forceFetch are forwarded unchanged, so a null past or future
            // reaches OfferManager as null.
            return OfferManager.getInstance().getCustomerGroupedExpirationTransactionHistory(past, future, forceFetch)
                .map { groupedTransactionHistory: GroupedTransactionHistory -> return@map impl.mapGroupedHistoryResult(
                    groupedTransactionHistory
                )}
        }

        @JvmStatic
        fun mapGroupedHistory(
            impl: LoyaltyRewardDataSourceImpl,
            groupedTransactionHistory: GroupedTransactionHistory,
            jp: JoinPoint?
        ): McDGroupedTransactionHistory? {
            // May return null. The result is handed back to the map lambda in
            // loadGroupedExpirationHistory as it is.
            return impl.getLoyaltyHistoryMapper().mapGroupedHistory(
                groupedTransactionHistory
            )
        }
    }
}
