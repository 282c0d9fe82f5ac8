/*
 * Requests a store's deals through the interactor and receives the list back as the interactor's
 * response callback. It narrows the list with a fixed chain of filters, then gives the listener
 * either the sorted deals or a call to hide the deal card. The constructor registers this
 * presenter with the interactor, so getDealsForRestaurant comes after construction, onResponse or
 * onError carries the outcome, and onDestroy disposes the interactor's observer. Every instance
 * method builds a join point from a companion static part and passes it to an advice function,
 * which runs the matching body and then logs the execution when a telemetry manager exists. Apart
 * from getFilteredDeals, the filter methods return nothing and work on the list they are given.
 */
package com.ralnotra.restaurant.presenter

import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.util.EmptyChecker
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.aop.AspectLogging
import com.ralnotra.restaurant.listener.DealsListener
import com.ralnotra.restaurant.services.DealsInteractor
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Loads the deals for a restaurant and filters them before they reach the listener.
 *
 * @see Deal
 * @see DealsPreseneter
 */
class DealsPresenterImpl(var listener: DealsListener, var interactor: DealsInteractor) : DealsPreseneter, DealsInteractor.OnDealsResponse {

    /**
     * Advice and body functions take the presenter as an explicit this parameter, so bodies reach
     * its listener and interactor. Bodies that call the presenter's public methods go through the
     * advice path again, and each such call is logged separately.
     */
    companion object {

        /**
         * Each static part stays null until initJoinPoints runs from the init block below, and
         * there is one per routed instance method.
         */
        private var getDealsForRestaurantJoinPoint: JoinPoint.StaticPart? = null

        private var onDestroyJoinPoint: JoinPoint.StaticPart? = null

        private var onResponseJoinPoint: JoinPoint.StaticPart? = null

        private var isLoyaltyPunchCardSunsetFlowJoinPoint: JoinPoint.StaticPart? = null

        private var onErrorJoinPoint: JoinPoint.StaticPart? = null

        private var getFilteredDealsJoinPoint: JoinPoint.StaticPart? = null

        private var filterOutApplePayDealsJoinPoint: JoinPoint.StaticPart? = null

        private var filterOutLockedDealsJoinPoint: JoinPoint.StaticPart? = null

        private var filterHomeRecurringOffersJoinPoint: JoinPoint.StaticPart? = null

        private var filterPunchCardsJoinPoint: JoinPoint.StaticPart? = null
        /**
         * Runs once on companion initialization, before any instance method can build a join point
         * from these fields.
         */
        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // Each static part records the method's name, parameter types and names, and return
            // type, which telemetry receives through the join point.
            val factory = Factory("DealsPresenterImpl.java", DealsPresenterImpl::class.java)
            getDealsForRestaurantJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getDealsForRestaurant", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "long", "restaurantId", "", "void"), 38)
            onDestroyJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onDestroy", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "", "", "", "void"), 43)
            onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List", "deals", "", "void"), 48)
            isLoyaltyPunchCardSunsetFlowJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isLoyaltyPunchCardSunsetFlow", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "", "", "", "boolean"), 61)
            onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 69)
            getFilteredDealsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getFilteredDeals", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List:java.util.List", "deals:filteringDeals", "", "java.util.List"), 82)
            filterOutApplePayDealsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterOutApplePayDeals", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List:java.util.List", "response:filteringDeals", "", "void"), 101)
            filterOutLockedDealsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterOutLockedDeals", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List:java.util.List", "response:filteringDeals", "", "void"), 113)
            filterHomeRecurringOffersJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "filterHomeRecurringOffers", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List", "deals", "", "void"), 125)
            filterPunchCardsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "filterPunchCards", "com.ralnotra.restaurant.presenter.DealsPresenterImpl", "java.util.List", "deals", "", "void"), 144)
        }

        /**
         * The body runs first, then a log is written with a null result because the method returns
         * nothing; a missing telemetry manager only skips the log.
         */
        fun filterOutApplePayDealsAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            filterOutApplePayDealsBody(`this`, list, filteringDeals, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun filterOutApplePayDealsBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint): Unit {
            // With no deal filter interface available the list passes through unchanged; the
            // interface is looked up a second time for the call itself.
            if (DataSourceHelper.getDealFilterInterface() != null) {
                DataSourceHelper.getDealFilterInterface().filterOutApplePayDealItems(list, filteringDeals)
            }
        }

        fun filterPunchCardsAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            filterPunchCardsBody(`this`, list, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun filterPunchCardsBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint): Unit {
            // Null and empty lists are skipped here, so the loop below runs only on a list that
            // AppCoreUtils reports as non-empty.
            if (AppCoreUtils.isNotEmpty(list)) {
                // Removing through the iterator avoids ConcurrentModificationException and
                // requires a mutable list; for example, [punch card, B, punch card] ends as [B].
                val iterator = list!!.iterator()
                while (iterator.hasNext()) {
                    if (iterator.next().isPunchCard()) {
                        iterator.remove()
                    }
                }
            }
        }

        fun onDestroyAdvice(`this`: DealsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onDestroyBody(`this`, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun onDestroyBody(`this`: DealsPresenterImpl, joinPoint: JoinPoint): Unit {
            // Only disposes the interactor's observer; the presenter keeps its listener and
            // interactor references.
            `this`.interactor.disposeObserver()
        }

        fun onErrorAdvice(`this`: DealsPresenterImpl, exception: McDException?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onErrorBody(`this`, exception, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun onErrorBody(`this`: DealsPresenterImpl, exception: McDException?, joinPoint: JoinPoint): Unit {
            // The exception is reported with a null message string, and then the deal card is
            // hidden, which is the same view outcome as an empty filtered result in
            // onResponseBody.
            PerfAnalyticsInteractor.getInstance().reportException(exception, null as String?)
            `this`.listener.hideDealCard()
        }

        fun getDealsForRestaurantAdvice(`this`: DealsPresenterImpl, restaurantId: Long, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            getDealsForRestaurantBody(`this`, restaurantId, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun getDealsForRestaurantBody(`this`: DealsPresenterImpl, restaurantId: Long, joinPoint: JoinPoint): Unit {
            // Only starts the request; the deals or the failure come back through onResponse or
            // onError, because init registered this presenter as the interactor's OnDealsResponse.
            `this`.interactor.getDealsForStore(restaurantId)
        }

        fun filterHomeRecurringOffersAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            filterHomeRecurringOffersBody(`this`, list, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun filterHomeRecurringOffersBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint): Unit {
            // Null or empty input returns at once, before the deal module interactor is looked up.
            if (AppCoreUtils.isEmpty(list)) {
                return
            }
            val dealModuleInteractor: DealModuleInteractor = DataSourceHelper.getDealModuleInteractor()
            val iterator = list!!.iterator()
            while (iterator.hasNext()) {
                // Only a result of 0 keeps a deal and any other value removes it; for example,
                // results 0, 1, 0 for three deals leave the first and the third.
                if (dealModuleInteractor.isOfferValidForCurrentDay(iterator.next()) != 0) {
                    iterator.remove()
                }
            }
        }

        /**
         * The logged result is the filtered list itself, the same reference that getFilteredDeals
         * returns.
         */
        fun getFilteredDealsAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val filteredDealsBody = getFilteredDealsBody(`this`, list, filteringDeals, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, filteredDealsBody)
            return filteredDealsBody
        }

        fun getFilteredDealsBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint): MutableList<Deal>? {
            var list = list
            // Null or empty lists skip the whole chain and are returned as given, so
            // onResponseBody receives that same null or empty value.
            if (!AppCoreUtils.isEmpty(list)) {
                // The expired, filterOutApplePayDeals and locked removals act on the incoming
                // list, and the two middle steps go through the presenter's public methods, so
                // each is logged as its own execution.
                DataSourceHelper.getDealModuleInteractor().removeExpiredOffers(list, filteringDeals)
                `this`.filterOutApplePayDeals(list, filteringDeals)
                `this`.filterOutLockedDeals(list, filteringDeals)
                // From here the list returned by filterAETOffers replaces the local list, so the
                // last two steps and the caller work on that returned list.
                list = DataSourceHelper.getDealModuleInteractor().filterAETOffers(list)
                // filteringDeals is passed through as received, and it is null when the chain is
                // started from onResponseBody.
                DataSourceHelper.getDealModuleInteractor().removeSlpOffers(list, filteringDeals)
                DataSourceHelper.getDealModuleInteractor().filterOffersWithControlOffer(list)
            }
            return list
        }

        fun isLoyaltyPunchCardSunsetFlowAdvice(`this`: DealsPresenterImpl, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val isLoyaltyPunchCardSunsetFlowBody = isLoyaltyPunchCardSunsetFlowBody(`this`, proceedingJoinPoint)
            val result = Conversions.booleanObject(isLoyaltyPunchCardSunsetFlowBody)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.logMethodExecution(proceedingJoinPoint, 0L, 0L, result)
            }
            return result
        }

        fun isLoyaltyPunchCardSunsetFlowBody(`this`: DealsPresenterImpl, joinPoint: JoinPoint): Boolean {
            // All three checks must hold, and && stops at the first false one, so with loyalty
            // disabled neither the configuration key nor the account profile is queried.
            return DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled() && AppConfigurationManager.getConfiguration().getBooleanForKey("loyalty.punchcardSunset.enabled") && DataSourceHelper.getAccountProfileInteractor().isLoyaltySubscriptionsPresent()
        }

        fun filterOutLockedDealsAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            filterOutLockedDealsBody(`this`, list, filteringDeals, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun filterOutLockedDealsBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, filteringDeals: List<OfferAudit>?, joinPoint: JoinPoint): Unit {
            if (DataSourceHelper.getDealFilterInterface() != null) {
                DataSourceHelper.getDealFilterInterface().filterOutLockedDealItems(list, filteringDeals)
            }
        }

        fun onResponseAdvice(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onResponseBody(`this`, list, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logMethodExecution(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        fun onResponseBody(`this`: DealsPresenterImpl, list: MutableList<Deal>?, joinPoint: JoinPoint): Unit {
            // No audit list is supplied here, so every step that takes filteringDeals receives
            // null.
            val filteredDeals = `this`.getFilteredDeals(list, null)
            // These two filters work on the returned filteredDeals, not on the response passed in.
            `this`.filterHomeRecurringOffers(filteredDeals)
            if (`this`.isLoyaltyPunchCardSunsetFlow()) {
                `this`.filterPunchCards(filteredDeals)
            }
            // An empty result after all the filters shows the no-deals state and stops here.
            if (EmptyChecker.isEmpty(filteredDeals)) {
                `this`.listener.hideDealCard()
                return
            }
            // Sorting comes last, after all removals, and the listener receives the list returned
            // by the interactor's sort.
            `this`.listener.showDeals(`this`.interactor.sortDealsByDisplayOrder(filteredDeals))
        }
    }

    /**
     * Registers this presenter as the response callback during construction, before any request
     * can be started through it.
     */
    init {
        interactor.setOnDealsResponse(this)
    }

    /**
     * The restaurant id is boxed for the join point's arguments, while the advice receives the
     * primitive Long.
     */
    override fun getDealsForRestaurant(restaurantId: Long) {
        val getDealsForRestaurantJoinPoint = Factory.makeJP(
            getDealsForRestaurantJoinPoint,
            this,
            this,
            Conversions.longObject(restaurantId)
        )
        getDealsForRestaurantAdvice(
            this,
            restaurantId,
            getDealsForRestaurantJoinPoint,
            AspectLogging.getInstance(),
            getDealsForRestaurantJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onDestroy() {
        val onDestroyJoinPoint = Factory.makeJP(
            onDestroyJoinPoint,
            this,
            this
        )
        onDestroyAdvice(
            this,
            onDestroyJoinPoint,
            AspectLogging.getInstance(),
            onDestroyJoinPoint as ProceedingJoinPoint
        )
    }

    override fun onResponse(response: MutableList<Deal>?) {
        val onResponseJoinPoint = Factory.makeJP(
            onResponseJoinPoint,
            this,
            this,
            response
        )
        onResponseAdvice(
            this,
            response,
            onResponseJoinPoint,
            AspectLogging.getInstance(),
            onResponseJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * The advice returns a boxed Boolean, which is unboxed here; onResponseBody calls this once
     * per response to decide whether punch cards are removed.
     */
    fun isLoyaltyPunchCardSunsetFlow(): Boolean {
        val isLoyaltyPunchCardSunsetFlowJoinPoint = Factory.makeJP(
            isLoyaltyPunchCardSunsetFlowJoinPoint, this,
            this
        )
        return Conversions.booleanValue(
            isLoyaltyPunchCardSunsetFlowAdvice(
                this,
                isLoyaltyPunchCardSunsetFlowJoinPoint,
                AspectLogging.getInstance(),
                isLoyaltyPunchCardSunsetFlowJoinPoint as ProceedingJoinPoint
            )
        )
    }

    override fun onError(exception: McDException?) {
        val onErrorJoinPoint = Factory.makeJP(
            onErrorJoinPoint,
            this,
            this,
            exception
        )
        onErrorAdvice(
            this,
            exception,
            onErrorJoinPoint,
            AspectLogging.getInstance(),
            onErrorJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * The advice's Any? result is cast back to the list type, so a null or empty input comes back
     * as it was given.
     */
    fun getFilteredDeals(
        deals: MutableList<Deal>?,
        filteringDeals: List<OfferAudit>?
    ): MutableList<Deal>? {
        val getFilteredDealsJoinPoint = Factory.makeJP(
            getFilteredDealsJoinPoint, this,
            this, deals, filteringDeals
        )
        return getFilteredDealsAdvice(
            this,
            deals,
            filteringDeals,
            getFilteredDealsJoinPoint,
            AspectLogging.getInstance(),
            getFilteredDealsJoinPoint as ProceedingJoinPoint
        ) as MutableList<Deal>?
    }

    /**
     * Called from getFilteredDealsBody on the incoming list after expired offers are removed, and
     * logged as its own execution.
     */
    fun filterOutApplePayDeals(response: MutableList<Deal>?, filteringDeals: List<OfferAudit>?) {
        val filterOutApplePayDealsJoinPoint = Factory.makeJP(
            filterOutApplePayDealsJoinPoint,
            this,
            this,
            response,
            filteringDeals
        )
        filterOutApplePayDealsAdvice(
            this,
            response,
            filteringDeals,
            filterOutApplePayDealsJoinPoint,
            AspectLogging.getInstance(),
            filterOutApplePayDealsJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Same shape as filterOutApplePayDeals and runs right after it in the filter chain.
     */
    fun filterOutLockedDeals(
        response: MutableList<Deal>?,
        filteringDeals: List<OfferAudit>?
    ) {
        val filterOutLockedDealsJoinPoint = Factory.makeJP(
            filterOutLockedDealsJoinPoint,
            this,
            this,
            response,
            filteringDeals
        )
        filterOutLockedDealsAdvice(
            this,
            response,
            filteringDeals,
            filterOutLockedDealsJoinPoint,
            AspectLogging.getInstance(),
            filterOutLockedDealsJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Removes the punch card deals from the list.
     */
    fun filterPunchCards(deals: MutableList<Deal>?) {
        // Null or empty lists are left alone; onResponseBody calls this only when the punch card
        // sunset flow is on.
        val filterPunchCardsJoinPoint = Factory.makeJP(
            filterPunchCardsJoinPoint, this,
            this, deals
        )
        filterPunchCardsAdvice(
            this,
            deals,
            filterPunchCardsJoinPoint,
            AspectLogging.getInstance(),
            filterPunchCardsJoinPoint as ProceedingJoinPoint
        )
    }

    /**
     * Removes the deals that are not valid for the current day.
     */
    fun filterHomeRecurringOffers(deals: MutableList<Deal>?) {
        // Works in place on the given list and leaves null or empty input untouched.
        val filterHomeRecurringOffersJoinPoint = Factory.makeJP(
            filterHomeRecurringOffersJoinPoint, this, this,
            deals
        )
        filterHomeRecurringOffersAdvice(
            this,
            deals,
            filterHomeRecurringOffersJoinPoint,
            AspectLogging.getInstance(),
            filterHomeRecurringOffersJoinPoint as ProceedingJoinPoint
        )
    }
}
