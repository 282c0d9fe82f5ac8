/*
 * Runs one shared deals fetch for many callers. Callers subscribe through checkAndFetchDeals and
 * wait in pendingObservers, and only a caller that arrives while no fetch is running starts one. A
 * fetch goes from an eligibility check to either a current-location lookup or a store-id request.
 * The result then passes through DealsFilterObserver, which filters and counts the deals, into
 * SharedDealsObserver, which hands the list or error to every queued caller and clears the
 * in-progress flag. The manager is one lazily created instance whose flag, queue and offer counts
 * are shared state, and every method and callback builds an AspectJ join point, runs a body
 * helper, then reports the join point to the telemetry manager when one exists.
 */
package com.ralnotra.loyalty.dashboard.stratagies

import android.location.Location
import androidx.annotation.NonNull
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.androidsdk.offer.network.model.OfferAudit
import com.ralnotra.common.util.RetryOrphanObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.loyalty.dashboard.aop.AspectLogging
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.util.DealHelper
import io.reactivex.Single
import io.reactivex.SingleObserver
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory
import java.util.ArrayList

/**
 * Holds the shared fetch state. Callers reach it through getInstance so they all see the same flag
 * and queue, because a manager built with the constructor directly gets its own separate queue and
 * flag.
 */
class LoyaltyDealsStrategyManager {
    /**
     * True from the moment a subscribe path starts a fetch until SharedDealsObserver gets a
     * response or an error. While it is true, new callers are only queued and no second request is
     * sent.
     */
    @JvmField
    var dealsApiInProgress = false
    /**
     * Callers waiting for the running fetch. It is created by getPendingObservers on first use and
     * is emptied after each response or error delivery. Read it through that accessor so it is
     * never seen as null.
     */
    @JvmField
    var pendingObservers: MutableList<SingleObserver<in List<Deal>>>? = null
    /**
     * The shared receiver passed down the whole fetch chain as the final observer. It is read only
     * through getDealsObserver, which may replace it with a new SharedDealsObserver.
     */
    @JvmField
    var dealsObserver: McDObserver<List<Deal>>? = null
    /**
     * Reset to 0 before every API call. It is set from the deal module's segmented count only when
     * filtering runs on a non-empty response and a deal filter interface exists, and it is also
     * written to the local cache under segmented_offer_count.
     */
    @JvmField
    var segmentedOfferCount = 0
    /**
     * Derived as the response size after the filter steps minus segmentedOfferCount. For example,
     * 10 remaining deals with 3 segmented give 7. It is reset to 0 together with the segmented
     * count before each request.
     */
    @JvmField
    var nonSegmentedOfferCount = 0
    /**
     * Collects every DealsLocationObserver that locationObserver creates, so those observers can
     * be disposed together.
     */
    @JvmField
    var disposables: CompositeDisposable = CompositeDisposable()
    /**
     * Taken from the restaurant factory at construction. The location-based getCurrentLocation
     * uses it to request the device location and errors the deal observer instead when it is null.
     */
    @JvmField
    var locationFetcher: LocationFetcher? = null

    /**
     * Construction fails with NullPointerException when the factory has no location fetcher, so
     * getInstance throws instead of returning a manager without one.
     */
    init {
        locationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher()
        if (locationFetcher == null) {
            throw NullPointerException("Not a valid Class.")
        }
    }

    /**
     * Synchronized on the manager, like the other state accessors, so a read sees the last value
     * written through setDealsApiInProgress. The Boolean travels through the aspect helper as Any
     * and is cast back here.
     */
    @Synchronized
    fun isDealsApiInProgress(): Boolean {
        // The runtime join point uses this as both the executing object and the target. The cast
        // to ProceedingJoinPoint throws ClassCastException if makeJP returns any other kind of
        // join point; the same holds in every wrapper below.
        val point = Factory.makeJP(isDealsApiInProgressPoint, this, this)
        return isDealsApiInProgressAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Boolean
    }

    /**
     * Set to true by a subscribe path just before it starts a fetch, and set back to false by
     * SharedDealsObserver on a response or an error.
     */
    @Synchronized
    fun setDealsApiInProgress(dealsApiInProgress: Boolean) {
        val point = Factory.makeJP(setDealsApiInProgressPoint, this, this, dealsApiInProgress)
        setDealsApiInProgressAspect(this, dealsApiInProgress, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the live list, not a copy. Callers that clear it or remove from it change the queue
     * itself. The list is allocated on the first call.
     */
    @Synchronized
    fun getPendingObservers(): MutableList<SingleObserver<in List<Deal>>> {
        val point = Factory.makeJP(getPendingObserversPoint, this, this)
        return getPendingObserversAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as MutableList<SingleObserver<in List<Deal>>>
    }

    /**
     * Appends without checking for duplicates. If the same observer subscribes twice before a
     * result arrives, it is called twice with that result.
     */
    @Synchronized
    fun addPendingObserver(@NonNull pendingObserver: SingleObserver<in List<Deal>>) {
        val point = Factory.makeJP(addPendingObserverPoint, this, this, pendingObserver)
        addPendingObserverAspect(this, pendingObserver, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Both subscribe paths call this after queueing the caller, and pass the result down as the
     * receiver for the whole fetch.
     */
    @Synchronized
    fun getDealsObserver(): McDObserver<List<Deal>> {
        val point = Factory.makeJP(getDealsObserverPoint, this, this)
        return getDealsObserverAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDObserver<List<Deal>>
    }

    /**
     * Fetches deals for a logged-in user when digital offers are supported and location is enabled,
     * by store when a store id is given. Otherwise the shared deals observer gets an error.
     */
    fun checkAndFetchDeals(@NonNull dealListObserver: McDObserver<List<Deal>>, selectedStoreId: Long) {
        // This overload always passes filtering on and empty-on-failure off. An ineligible caller
        // goes to the shared observer's onError, which fails every queued caller and clears the
        // flag, not only this caller.
        val point = Factory.makeJP(checkAndFetchDealsObserverPoint, this, this, dealListObserver, selectedStoreId)
        checkAndFetchDealsObserverAspect(this, dealListObserver, selectedStoreId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Equivalent to checkAndFetchDeals(true, false): the deals are filtered, and a failed API call
     * reaches subscribers as an error rather than an empty list.
     */
    fun checkAndFetchDeals(): Single<List<Deal>> {
        val point = Factory.makeJP(checkAndFetchDealsPoint, this, this)
        return checkAndFetchDealsNoArgsAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<List<Deal>>
    }

    /**
     * Fetches deals for a logged-in user when digital offers are supported and location is enabled.
     * Otherwise the subscriber gets an empty list.
     */
    fun checkAndFetchDeals(isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean): Single<List<Deal>> {
        // Returns a cold SharedDealsSingle. Nothing is checked or fetched until it is subscribed,
        // and every subscription runs the eligibility check again.
        val point = Factory.makeJP(checkAndFetchDealsFlagsPoint, this, this, isFilterRequired, isEmptyListRequiredOnFailure)
        return checkAndFetchDealsFlagsAspect(this, isFilterRequired, isEmptyListRequiredOnFailure, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Single<List<Deal>>
    }

    /**
     * Requests the current location and observes it on the main thread through [locationObserver].
     * Fails the observer when no location fetcher is available.
     */
    fun getCurrentLocation(dealMcDObserver: McDObserver<List<Deal>>,
                           isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean) {
        // Both callers in this class pass the shared deals observer. The location result or error
        // therefore always ends in it, which clears dealsApiInProgress.
        val point = Factory.makeJP(getCurrentLocationFlagsPoint, this,
                this, arrayOf<Any?>(dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure))
        getCurrentLocationFlagsAspect(this, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * This overload requests no location. When the user is logged in and the store id is non-zero,
     * it calls getDeals with 0.0 for both coordinates and the store id. Otherwise it errors the
     * observer.
     */
    fun getCurrentLocation(dealMcDObserver: McDObserver<List<Deal>>,
                           isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean, selectedStoreId: Long) {
        val point = Factory.makeJP(getCurrentLocationLongPoint, this, this,
                arrayOf<Any?>(dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId))
        getCurrentLocationLongAspect(this, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure,
                selectedStoreId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Creates a new DealsLocationObserver for each request and registers it in disposables before
     * returning it to the location stream.
     */
    fun locationObserver(dealMcDObserver: McDObserver<List<Deal>>,
                         isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean): McDObserver<Location> {
        val point = Factory.makeJP(locationObserverPoint, this,
                this, arrayOf<Any?>(dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure))
        return locationObserverAspect(this, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as McDObserver<Location>
    }

    /**
     * Coordinates are ignored downstream whenever selectedStoreId is non-zero, which is why the
     * store path passes 0.0 for both.
     */
    fun getDeals(latitude: Double, longitude: Double,
                 dealMcDObserver: McDObserver<List<Deal>>,
                 isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                 selectedStoreId: Long) {
        val point = Factory.makeJP(getDealsPoint, this, this, arrayOf<Any?>(latitude,
                longitude, dealMcDObserver, isFilterRequired,
                isEmptyListRequiredOnFailure, selectedStoreId))
        getDealsAspect(this, latitude, longitude, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Always returns a new list, and null or empty input gives an empty one. Type 1 keeps punch
     * and full punch cards, type 3 keeps only full punch cards, and type 2 keeps deals that are
     * neither, then sorts them and runs the deal filter. Any other type keeps every deal, sorted.
     * For A full punch, B punch and C plain: type 1 gives A and B, type 3 gives A, type 2 gives C
     * before the deal filter runs, and type 0 gives all three in display order.
     */
    fun filterDeals(offers: List<Deal>?, filterType: Int): List<Deal> {
        val point = Factory.makeJP(filterDealsPoint, this, this, offers, filterType)
        return filterDealsAspect(this, offers, filterType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as List<Deal>
    }

    /**
     * Appends to filteredDeals rather than replacing its contents, and skips null entries. The
     * caller supplies the target list, which filterDeals always passes in empty.
     */
    fun filterPunchRewardDeals(@NonNull offers: List<Deal?>, @NonNull filteredDeals: MutableList<Deal>, filterType: Int) {
        val point = Factory.makeJP(filterPunchRewardDealsPoint, this, this, arrayOf<Any?>(offers, filteredDeals, filterType))
        filterPunchRewardDealsAspect(this, offers, filteredDeals, filterType, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * A deal flagged both as a punch card and as a full punch card is excluded as well, because
     * either flag alone is enough to drop it.
     */
    fun filterExcludingPunchDeals(@NonNull offers: List<Deal?>, @NonNull filteredDeals: MutableList<Deal>) {
        val point = Factory.makeJP(filterExcludingPunchDealsPoint, this, this, offers, filteredDeals)
        filterExcludingPunchDealsAspect(this, offers, filteredDeals, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * The interactor passed here sends the request and is kept by DealsFilterObserver. That
     * observer uses it to filter, count and audit the result.
     */
    fun performGetDealsApiCall(latitude: Double, longitude: Double, dealModuleInteractor: DealModuleInteractor, dealMcDObserver: McDObserver<List<Deal>>,
                               isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean, selectedStoreId: Long) {
        val point = Factory.makeJP(performGetDealsApiCallPoint, this, this, arrayOf<Any?>(latitude, longitude, dealModuleInteractor, dealMcDObserver,
                isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId))
        performGetDealsApiCallAspect(this, latitude, longitude, dealModuleInteractor, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    /**
     * Returns the in-memory count from the last filtered response, not the cached value. It reads
     * 0 while a request is in flight.
     */
    fun getSegmentedOfferCount(): Int {
        val point = Factory.makeJP(getSegmentedOfferCountPoint, this, this)
        return getSegmentedOfferCountAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    /**
     * Returns the in-memory count, derived as the filtered response size minus the segmented
     * count. It reads 0 until a filtered response arrives.
     */
    fun getNonSegmentedOfferCount(): Int {
        val point = Factory.makeJP(getNonSegmentedOfferCountPoint, this, this)
        return getNonSegmentedOfferCountAspect(this, point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as Int
    }

    /** Shared deals observer that hands the result to all pending observers. */
    class SharedDealsObserver(@JvmField val manager: LoyaltyDealsStrategyManager) : McDObserver<List<Deal>>() {
        /**
         * Receives failures from every stage of a shared fetch: the location lookup, the deal
         * request and the ineligible branch of the observer-based checkAndFetchDeals. The same
         * exception goes to each queued caller.
         */
        override fun onError(@NonNull e: McDException) {
            val point = Factory.makeJP(dealsObserverOnErrorPoint, this, this, e)
            dealsObserverOnErrorAspect(this, e, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        /**
         * Every queued caller receives the same list instance. When filtering is on, filterDeals
         * built that list as a new ArrayList.
         */
        override fun onResponse(@NonNull response: List<Deal>) {
            val point = Factory.makeJP(dealsObserverOnResponsePoint, this, this, response)
            dealsObserverOnResponseAspect(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var dealsObserverOnResponsePoint: JoinPoint.StaticPart
            lateinit var dealsObserverOnErrorPoint: JoinPoint.StaticPart

            /**
             * Runs when the class is initialised, so the lateinit static parts are set before any
             * callback builds a runtime join point from them.
             */
            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                // Each static part pairs a method signature with the method-execution kind. All
                // observer instances share these static parts, and only the runtime join points
                // are built per call.
                val factory = Factory("LoyaltyDealsStrategyManager.java", SharedDealsObserver::class.java)
                dealsObserverOnResponsePoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$1", "java.util.List", "response", "", "void"), 74)
                dealsObserverOnErrorPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$1", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 83)
            }

            /**
             * The body runs first and telemetry is reported afterwards. An exception thrown by a
             * queued caller therefore propagates before trackExecution is reached. For these void
             * callbacks the returned Any? is always null.
             */
            private fun dealsObserverOnErrorAspect(observer: SharedDealsObserver, e: McDException, thisJoinPoint: JoinPoint,
                                                   profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                dealsObserverOnErrorBody(observer, e, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            private fun dealsObserverOnResponseAspect(observer: SharedDealsObserver, response: List<Deal>, thisJoinPoint: JoinPoint,
                                                      profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                dealsObserverOnResponseBody(observer, response, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            /**
             * The flag is cleared before delivery. A caller that subscribes again from inside
             * onSuccess therefore starts a new fetch instead of waiting behind the finished one,
             * and it is not in the copy being delivered.
             */
            private fun dealsObserverOnResponseBody(observer: SharedDealsObserver, response: List<Deal>, jp: JoinPoint) {
                observer.manager.setDealsApiInProgress(false)
                val pending = ArrayList(observer.manager.getPendingObservers())
                // The list is emptied before delivery so that these observers are not notified
                // again by the next fetch.
                observer.manager.getPendingObservers().clear()
                for (pendingObserver in pending) {
                    pendingObserver.onSuccess(response)
                }
            }

            /**
             * Reports the exception to performance analytics first, then clears the flag, then
             * notifies each caller in the live list. The list is emptied only after every caller
             * has been notified.
             */
            private fun dealsObserverOnErrorBody(observer: SharedDealsObserver, e: McDException, jp: JoinPoint) {
                PerfAnalyticsInteractor.getInstance().reportException(e, null as String?)
                observer.manager.setDealsApiInProgress(false)
                for (pendingObserver in observer.manager.getPendingObservers()) {
                    pendingObserver.onError(e)
                }
                observer.manager.getPendingObservers().clear()
            }
        }
    }

    /**
     * The Single returned by checkAndFetchDeals(Boolean, Boolean). Its flags reach only the fetch
     * its own subscription starts. A subscriber that arrives while a fetch is running is queued
     * and gets that fetch's result, whatever flags it asked for.
     */
    class SharedDealsSingle(@JvmField val manager: LoyaltyDealsStrategyManager,
                          @JvmField val isFilterRequired: Boolean,
                          @JvmField val isEmptyListRequiredOnFailure: Boolean) : Single<List<Deal>>() {
        override fun subscribeActual(observer: SingleObserver<in List<Deal>>) {
            val point = Factory.makeJP(subscribeActualPoint, this, this, observer)
            subscribeActualAspect(this, observer, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var subscribeActualPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = Factory("LoyaltyDealsStrategyManager.java", SharedDealsSingle::class.java)
                subscribeActualPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("4", "subscribeActual", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$2", "io.reactivex.SingleObserver", "observer", "", "void"), 166)
            }

            private fun subscribeActualAspect(single: SharedDealsSingle, observer: SingleObserver<in List<Deal>>, thisJoinPoint: JoinPoint,
                                              profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                subscribeActualBody(single, observer, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            /**
             * Queues the caller before the eligibility check so that one fetch can serve everyone
             * waiting. Example: if subscribers A and then B arrive while eligible, A sets the flag
             * and starts the location lookup, B only joins the queue, and the one result reaches
             * both.
             */
            private fun subscribeActualBody(single: SharedDealsSingle, observer: SingleObserver<in List<Deal>>, jp: JoinPoint) {
                // Digital offers count as active only when the home helper supports them and
                // device location is enabled. Login is checked separately in the branch below.
                val isDigitalOffersActive = (DataSourceHelper.getHomeHelper().isDigitalOfferSupported
                        && LocationUtil.isLocationEnabled())
                single.manager.addPendingObserver(observer)
                val dealMcDObserver: McDObserver<List<Deal>> = single.manager.getDealsObserver()
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && isDigitalOffersActive) {
                    // When a fetch is already running, the subscriber just waits in the queue for
                    // that fetch's result, and nothing else is done here.
                    if (!single.manager.isDealsApiInProgress()) {
                        single.manager.setDealsApiInProgress(true)
                        single.manager.getCurrentLocation(dealMcDObserver, single.isFilterRequired, single.isEmptyListRequiredOnFailure)
                    }
                } else {
                    // When not eligible, only this subscriber gets an empty list. It is removed from
                    // the pending list, so a later fetch does not notify it again.
                    single.manager.getPendingObservers().remove(observer)
                    // Only this subscriber is completed in the ineligible case. Callers already
                    // queued keep waiting for any fetch that is running.
                    observer.onSuccess(ArrayList())
                }
            }
        }
    }

    /**
     * Carries the final deal observer and both flags from the location request to getDeals, so the
     * location result turns into a deal request with the caller's settings.
     */
    class DealsLocationObserver(@JvmField val manager: LoyaltyDealsStrategyManager,
                            @JvmField val dealMcDObserver: McDObserver<List<Deal>>,
                            @JvmField val isFilterRequired: Boolean,
                            @JvmField val isEmptyListRequiredOnFailure: Boolean) : McDObserver<Location>() {
        override fun onError(@NonNull ex: McDException) {
            val point = Factory.makeJP(locationObserverOnErrorPoint, this, this, ex)
            locationObserverOnErrorAspect(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        override fun onResponse(@NonNull currentLocation: Location) {
            val point = Factory.makeJP(locationObserverOnResponsePoint, this, this, currentLocation)
            locationObserverOnResponseAspect(this, currentLocation, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var locationObserverOnResponsePoint: JoinPoint.StaticPart
            lateinit var locationObserverOnErrorPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = Factory("LoyaltyDealsStrategyManager.java", DealsLocationObserver::class.java)
                locationObserverOnResponsePoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$3", "android.location.Location", "currentLocation", "", "void"), 235)
                locationObserverOnErrorPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 245)
            }

            private fun locationObserverOnErrorAspect(observer: DealsLocationObserver, ex: McDException, thisJoinPoint: JoinPoint,
                                                      profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                locationObserverOnErrorBody(observer, ex, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            private fun locationObserverOnResponseAspect(observer: DealsLocationObserver, currentLocation: Location,
                                                         thisJoinPoint: JoinPoint, profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                locationObserverOnResponseBody(observer, currentLocation, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            /**
             * Login is checked again when the location arrives. A sign-out between the request and
             * the result therefore ends the fetch with an error instead of a deal request. The
             * store id 0L selects the location-based request in performGetDealsApiCall.
             */
            private fun locationObserverOnResponseBody(observer: DealsLocationObserver, currentLocation: Location, jp: JoinPoint) {
                if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn()) {
                    observer.manager.getDeals(currentLocation.latitude, currentLocation.longitude, observer.dealMcDObserver,
                            observer.isFilterRequired, observer.isEmptyListRequiredOnFailure, 0L)
                } else {
                    observer.dealMcDObserver.onError(null)
                }
            }

            /**
             * Location failures are passed on unchanged. The empty-on-failure flag is not applied
             * here, so it affects only failures of the deal request itself.
             */
            private fun locationObserverOnErrorBody(observer: DealsLocationObserver, ex: McDException, jp: JoinPoint) {
                observer.dealMcDObserver.onError(ex)
            }
        }
    }

    /**
     * The last stage before the shared observer. It receives the raw deal list from the API and
     * either passes it on untouched or filters, counts and audits it.
     */
    class DealsFilterObserver(@JvmField val manager: LoyaltyDealsStrategyManager,
                           @JvmField val isFilterRequired: Boolean,
                           @JvmField val dealMcDObserver: McDObserver<List<Deal>>,
                           @JvmField val dealModuleInteractor: DealModuleInteractor,
                           @JvmField val isEmptyListRequiredOnFailure: Boolean) : McDObserver<List<Deal>>() {
        override fun onError(@NonNull ex: McDException) {
            val point = Factory.makeJP(performGetDealsOnErrorPoint, this, this, ex)
            performGetDealsOnErrorAspect(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        override fun onResponse(@NonNull response: List<Deal>) {
            val point = Factory.makeJP(performGetDealsOnResponsePoint, this, this, response)
            performGetDealsOnResponseAspect(this, response, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
        }

        companion object {
            lateinit var performGetDealsOnResponsePoint: JoinPoint.StaticPart
            lateinit var performGetDealsOnErrorPoint: JoinPoint.StaticPart

            init {
                initJoinPoints()
            }

            private fun initJoinPoints() {
                val factory = Factory("LoyaltyDealsStrategyManager.java", DealsFilterObserver::class.java)
                performGetDealsOnResponsePoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onResponse", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$4", "java.util.List", "response", "", "void"), 356)
                performGetDealsOnErrorPoint = factory.makeSJP("method-execution",
                        factory.makeMethodSig("1", "onError", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager\$4", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 391)
            }

            private fun performGetDealsOnErrorAspect(observer: DealsFilterObserver, ex: McDException, thisJoinPoint: JoinPoint,
                                                     profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                performGetDealsOnErrorBody(observer, ex, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            private fun performGetDealsOnResponseAspect(observer: DealsFilterObserver, response: List<Deal>, thisJoinPoint: JoinPoint,
                                                        profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
                performGetDealsOnResponseBody(observer, response, jp)
                val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
                gtManager?.trackExecution(jp, 0L, 0L, null)
                return null
            }

            /**
             * With filtering off, the raw response goes out unchanged, and both offer counts stay
             * at the 0 that performGetDealsApiCall set.
             */
            private fun performGetDealsOnResponseBody(observer: DealsFilterObserver, response: List<Deal>, jp: JoinPoint) {
                if (!observer.isFilterRequired) {
                    observer.dealMcDObserver.onResponse(response)
                    return
                }
                // Collects audit entries from the filter steps. It is sent only when the V2 offer
                // API is enabled and DealHelper.isPresentInHistory is true, and is dropped
                // otherwise.
                val offerAuditList: ArrayList<OfferAudit> = ArrayList()
                // The filter and count steps run only for a non-empty response when a deal filter
                // interface exists. Otherwise the response goes straight to filterDeals with type
                // 0, and the counts stay 0.
                if (AppCoreUtils.isNotEmpty(response) && DataSourceHelper.getDealFilterInterface() != null) {

                    // filter expired offers
                    observer.dealModuleInteractor.removeExpiredOffers(response, offerAuditList)
                    // The return values of these filter calls are ignored. Any effect therefore
                    // comes through the response list and the offerAuditList passed in, and each
                    // step sees what the earlier steps left.
                    DataSourceHelper.getDealFilterInterface().filterOutLockedDealItems(response, offerAuditList)
                    DataSourceHelper.getDealFilterInterface().filterRecurringOffers(response, offerAuditList)
                    observer.dealModuleInteractor.filterOffersWithControlOffer(response)
                    observer.dealModuleInteractor.removeSlpOffers(response, offerAuditList)

                    // save segmented offer count
                    observer.manager.segmentedOfferCount = observer.dealModuleInteractor.getSegmentedOfferCount(response, offerAuditList)
                    // For example, 12 deals remaining after the filter steps with 5 segmented give
                    // a non-segmented count of 7.
                    observer.manager.nonSegmentedOfferCount = response.size - observer.manager.segmentedOfferCount
                    // Written to the local cache under these keys, separately from the in-memory
                    // fields that the getters return.
                    DataSourceHelper.getLocalCacheManagerDataSource().putInt("segmented_offer_count", observer.manager.segmentedOfferCount)
                    DataSourceHelper.getLocalCacheManagerDataSource().putInt("nonsegmented_offer_count", observer.manager.nonSegmentedOfferCount)
                    // Runs after both counts are saved, so nothing this step changes is reflected
                    // in them.
                    DealHelper.filterRecurringOffersInvalidDay(response, offerAuditList)
                }
                // Type 0 takes the default branch of filterDeals. All deals are copied into a new
                // list sorted by display order, so the caller gets a list separate from response.
                observer.dealMcDObserver.onResponse(observer.manager.filterDeals(response, 0))
                // Audit info is built from response and offerAuditList only after the caller's
                // onResponse has returned, so delivery does not wait for auditing.
                if (DataSourceHelper.getDealModuleInteractor().isOfferApiVersionV2Enabled && DealHelper.isPresentInHistory()) {
                    observer.dealModuleInteractor.sendDealsAuditInfo(DealHelper.convertDealToOfferAudit(response, offerAuditList))
                }
            }

            /**
             * With isEmptyListRequiredOnFailure, an API failure reaches the shared observer's
             * onResponse as an empty list, so queued callers see success with no deals. Otherwise
             * the exception is forwarded to onError.
             */
            private fun performGetDealsOnErrorBody(observer: DealsFilterObserver, ex: McDException, jp: JoinPoint) {
                if (observer.isEmptyListRequiredOnFailure) {
                    observer.dealMcDObserver.onResponse(ArrayList())
                    return
                }
                observer.dealMcDObserver.onError(ex)
            }
        }
    }

    /**
     * Holds the singleton, the static parts for the outer class methods and every body helper. The
     * helpers take the manager as an explicit parameter because they are not instance methods.
     */
    companion object {
        /**
         * Created lazily by getInstance. As a public JvmField it can also be replaced or set to
         * null directly, and later getInstance calls then return or create a different manager.
         */
        @JvmField
        var instance: LoyaltyDealsStrategyManager? = null

        lateinit var getDealsObserverPoint: JoinPoint.StaticPart
        lateinit var getInstancePoint: JoinPoint.StaticPart
        lateinit var getCurrentLocationLongPoint: JoinPoint.StaticPart
        lateinit var locationObserverPoint: JoinPoint.StaticPart
        lateinit var getDealsPoint: JoinPoint.StaticPart
        lateinit var filterDealsPoint: JoinPoint.StaticPart
        lateinit var filterPunchRewardDealsPoint: JoinPoint.StaticPart
        lateinit var filterExcludingPunchDealsPoint: JoinPoint.StaticPart
        lateinit var performGetDealsApiCallPoint: JoinPoint.StaticPart
        lateinit var getSegmentedOfferCountPoint: JoinPoint.StaticPart
        lateinit var getNonSegmentedOfferCountPoint: JoinPoint.StaticPart
        lateinit var isDealsApiInProgressPoint: JoinPoint.StaticPart
        lateinit var setDealsApiInProgressPoint: JoinPoint.StaticPart
        lateinit var getPendingObserversPoint: JoinPoint.StaticPart
        lateinit var addPendingObserverPoint: JoinPoint.StaticPart
        lateinit var checkAndFetchDealsObserverPoint: JoinPoint.StaticPart
        lateinit var checkAndFetchDealsPoint: JoinPoint.StaticPart
        lateinit var checkAndFetchDealsFlagsPoint: JoinPoint.StaticPart
        lateinit var getCurrentLocationFlagsPoint: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        private fun initJoinPoints() {
            // Static parts for the outer class methods. Each runtime join point built in the
            // public wrappers above comes from one of these fields.
            val factory = Factory("LoyaltyDealsStrategyManager.java", LoyaltyDealsStrategyManager::class.java)
            getDealsObserverPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "getDealsObserver", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 70)
            getInstancePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("9", "getInstance", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager"), 101)
            getCurrentLocationLongPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getCurrentLocation", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "com.ralnotra.androidsdk.core.observer.McDObserver:boolean:boolean:long", "dealMcDObserver:isFilterRequired:isEmptyListRequiredOnFailure:selectedStoreId", "", "void"), 215)
            locationObserverPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "locationObserver", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "com.ralnotra.androidsdk.core.observer.McDObserver:boolean:boolean", "dealMcDObserver:isFilterRequired:isEmptyListRequiredOnFailure", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 232)
            getDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "double:double:com.ralnotra.androidsdk.core.observer.McDObserver:boolean:boolean:long", "latitude:longitude:dealMcDObserver:isFilterRequired:isEmptyListRequiredOnFailure:selectedStoreId", "", "void"), 264)
            filterDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "filterDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "java.util.List:int", "offers:filterType", "", "java.util.List"), 277)
            filterPunchRewardDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "filterPunchRewardDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "java.util.List:java.util.List:int", "offers:filteredDeals:filterType", "", "void"), 308)
            filterExcludingPunchDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "filterExcludingPunchDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "java.util.List:java.util.List", "offers:filteredDeals", "", "void"), 324)
            performGetDealsApiCallPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "performGetDealsApiCall", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "double:double:com.ralnotra.mcdcoreapp.helper.interfaces.DealModuleInteractor:com.ralnotra.androidsdk.core.observer.McDObserver:boolean:boolean:long", "latitude:longitude:dealModuleInteractor:dealMcDObserver:isFilterRequired:isEmptyListRequiredOnFailure:selectedStoreId", "", "void"), 348)
            getSegmentedOfferCountPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getSegmentedOfferCount", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "int"), 414)
            getNonSegmentedOfferCountPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getNonSegmentedOfferCount", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "int"), 418)
            factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "clearDisposable", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "void"), 425)
            isDealsApiInProgressPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "isDealsApiInProgress", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "boolean"), 108)
            setDealsApiInProgressPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "setDealsApiInProgress", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "boolean", "dealsApiInProgress", "", "void"), 112)
            getPendingObserversPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "getPendingObservers", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "java.util.List"), 116)
            addPendingObserverPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("22", "addPendingObserver", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "io.reactivex.SingleObserver", "pendingObserver", "", "void"), 124)
            checkAndFetchDealsObserverPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkAndFetchDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "com.ralnotra.androidsdk.core.observer.McDObserver:long", "dealListObserver:selectedStoreId", "", "void"), 135)
            checkAndFetchDealsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkAndFetchDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "", "", "", "io.reactivex.Single"), 158)
            checkAndFetchDealsFlagsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "checkAndFetchDeals", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "boolean:boolean", "isFilterRequired:isEmptyListRequiredOnFailure", "", "io.reactivex.Single"), 163)
            getCurrentLocationFlagsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("2", "getCurrentLocation", "com.ralnotra.loyalty.dashboard.stratagies.LoyaltyDealsStrategyManager", "com.ralnotra.androidsdk.core.observer.McDObserver:boolean:boolean", "dealMcDObserver:isFilterRequired:isEmptyListRequiredOnFailure", "", "void"), 193)
        }

        /**
         * Returns the shared manager, creating it on the first call. The instance is also passed
         * to telemetry as the result of the call.
         */
        @JvmStatic
        fun getInstance(): LoyaltyDealsStrategyManager {
            val point = Factory.makeJP(getInstancePoint, null, null)
            return getInstanceAspect(point, AspectLogging.getInstance(), point as ProceedingJoinPoint) as LoyaltyDealsStrategyManager
        }

        /**
         * Aspects that return a value pass it to trackExecution and return it as Any, and the
         * public wrapper casts it back. Void aspects pass and return null instead.
         */
        private fun getInstanceAspect(thisJoinPoint: JoinPoint, profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = getInstanceBody(jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        /**
         * If construction throws, instance stays null, so the next call tries to build the manager
         * again.
         */
        private fun getInstanceBody(jp: JoinPoint): LoyaltyDealsStrategyManager {
            if (instance == null) {
                instance = LoyaltyDealsStrategyManager()
            }
            return instance!!
        }

        private fun isDealsApiInProgressAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                               profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue: Any = isDealsApiInProgressBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun isDealsApiInProgressBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): Boolean {
            return manager.dealsApiInProgress
        }

        private fun setDealsApiInProgressAspect(manager: LoyaltyDealsStrategyManager, dealsApiInProgress: Boolean,
                                                thisJoinPoint: JoinPoint, profileAspect: AspectLogging,
                                                jp: ProceedingJoinPoint): Any? {
            setDealsApiInProgressBody(manager, dealsApiInProgress, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun setDealsApiInProgressBody(manager: LoyaltyDealsStrategyManager, dealsApiInProgress: Boolean, jp: JoinPoint) {
            manager.dealsApiInProgress = dealsApiInProgress
        }

        private fun getPendingObserversAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                              profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = getPendingObserversBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        /**
         * The list is allocated only here. Clearing it elsewhere keeps the same object, so
         * references returned earlier stay valid.
         */
        private fun getPendingObserversBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): MutableList<SingleObserver<in List<Deal>>> {
            if (manager.pendingObservers == null) {
                manager.pendingObservers = ArrayList()
            }
            return manager.pendingObservers!!
        }

        private fun addPendingObserverAspect(manager: LoyaltyDealsStrategyManager, pendingObserver: SingleObserver<in List<Deal>>,
                                             thisJoinPoint: JoinPoint, profileAspect: AspectLogging,
                                             jp: ProceedingJoinPoint): Any? {
            addPendingObserverBody(manager, pendingObserver, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun addPendingObserverBody(manager: LoyaltyDealsStrategyManager, pendingObserver: SingleObserver<in List<Deal>>, jp: JoinPoint) {
            manager.getPendingObservers().add(pendingObserver)
        }

        private fun getDealsObserverAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                           profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = getDealsObserverBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun getDealsObserverBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): McDObserver<List<Deal>> {
            val currentObserver = manager.dealsObserver
            if (currentObserver == null || !currentObserver.isDisposed) {
                manager.dealsObserver = SharedDealsObserver(manager)
            }
            return manager.dealsObserver!!
        }

        private fun checkAndFetchDealsObserverAspect(manager: LoyaltyDealsStrategyManager, dealListObserver: McDObserver<List<Deal>>,
                                                     selectedStoreId: Long, thisJoinPoint: JoinPoint, profileAspect: AspectLogging,
                                                     jp: ProceedingJoinPoint): Any? {
            checkAndFetchDealsObserverBody(manager, dealListObserver, selectedStoreId, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        /**
         * Example: for store id 42 with an eligible logged-in user and no fetch running, this sets
         * the flag and calls the store overload, which requests deals for store 42 without a
         * location. Id 0 takes the location path instead.
         */
        private fun checkAndFetchDealsObserverBody(manager: LoyaltyDealsStrategyManager, dealListObserver: McDObserver<List<Deal>>, selectedStoreId: Long, jp: JoinPoint) {
            val isDigitalOffersActive = (DataSourceHelper.getHomeHelper().isDigitalOfferSupported
                    && LocationUtil.isLocationEnabled())
            manager.addPendingObserver(dealListObserver)
            val dealMcDObserver: McDObserver<List<Deal>> = manager.getDealsObserver()
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && isDigitalOffersActive) {
                if (!manager.isDealsApiInProgress()) {
                    manager.setDealsApiInProgress(true)
                    if (selectedStoreId != 0L) {
                        manager.getCurrentLocation(dealMcDObserver, true, false, selectedStoreId)
                    } else {
                        manager.getCurrentLocation(dealMcDObserver, true, false)
                    }
                }
            } else {
                // The ineligible case goes through the shared observer's onError. That clears the
                // flag and fails every caller in the queue, including the one just added.
                dealMcDObserver.onError(null)
            }
        }

        private fun checkAndFetchDealsNoArgsAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                                   profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = checkAndFetchDealsNoArgsBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun checkAndFetchDealsNoArgsBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): Single<List<Deal>> {
            return manager.checkAndFetchDeals(true, false)
        }

        private fun checkAndFetchDealsFlagsAspect(manager: LoyaltyDealsStrategyManager, isFilterRequired: Boolean,
                                                  isEmptyListRequiredOnFailure: Boolean, thisJoinPoint: JoinPoint,
                                                  profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = checkAndFetchDealsFlagsBody(manager, isFilterRequired, isEmptyListRequiredOnFailure, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun checkAndFetchDealsFlagsBody(manager: LoyaltyDealsStrategyManager, isFilterRequired: Boolean,
                                                isEmptyListRequiredOnFailure: Boolean, jp: JoinPoint): Single<List<Deal>> {
            // Builds a new Single on every call. Separate calls share nothing except, once
            // subscribed, the manager's queue and flag.
            return SharedDealsSingle(manager, isFilterRequired, isEmptyListRequiredOnFailure)
        }

        private fun getCurrentLocationFlagsAspect(manager: LoyaltyDealsStrategyManager,
                                                  dealMcDObserver: McDObserver<List<Deal>>, isFilterRequired: Boolean,
                                                  isEmptyListRequiredOnFailure: Boolean, thisJoinPoint: JoinPoint,
                                                  profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            getCurrentLocationFlagsBody(manager, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        /**
         * The location request runs on the io scheduler, and its result is observed on the Android
         * main thread. DealsLocationObserver, and the deal request it starts, therefore begin on
         * the main thread.
         */
        private fun getCurrentLocationFlagsBody(manager: LoyaltyDealsStrategyManager, dealMcDObserver: McDObserver<List<Deal>>,
                                                isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean, jp: JoinPoint) {
            val fetcher = manager.locationFetcher
            if (fetcher != null) {
                fetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())!!
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .subscribe(manager.locationObserver(dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure))
            } else {
                dealMcDObserver.onError(null)
            }
        }

        private fun getCurrentLocationLongAspect(manager: LoyaltyDealsStrategyManager, dealMcDObserver: McDObserver<List<Deal>>,
                                                 isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                                                 selectedStoreId: Long, thisJoinPoint: JoinPoint,
                                                 profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            getCurrentLocationLongBody(manager, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun getCurrentLocationLongBody(manager: LoyaltyDealsStrategyManager, dealMcDObserver: McDObserver<List<Deal>>,
                                               isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                                               selectedStoreId: Long, jp: JoinPoint) {
            // A store id of 0 means no store, so with 0 this overload errors even for a logged-in
            // user. checkAndFetchDeals calls it only with a non-zero id.
            if (DataSourceHelper.getAccountProfileInteractor().isLoggedIn() && selectedStoreId != 0L) {
                manager.getDeals(0.0, 0.0, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId)
            } else {
                dealMcDObserver.onError(null)
            }
        }

        private fun locationObserverAspect(manager: LoyaltyDealsStrategyManager,
                                           dealMcDObserver: McDObserver<List<Deal>>, isFilterRequired: Boolean,
                                           isEmptyListRequiredOnFailure: Boolean, thisJoinPoint: JoinPoint,
                                           profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = locationObserverBody(manager, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun locationObserverBody(manager: LoyaltyDealsStrategyManager, dealMcDObserver: McDObserver<List<Deal>>,
                                         isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean, jp: JoinPoint): McDObserver<Location> {
            val dealMcDLocationObserver = DealsLocationObserver(manager, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure)
            // Added before the observer is subscribed, so disposing disposables also covers an
            // observer whose location request is still running.
            manager.disposables.add(dealMcDLocationObserver)
            return dealMcDLocationObserver
        }

        private fun getDealsAspect(manager: LoyaltyDealsStrategyManager, latitude: Double, longitude: Double,
                                   dealMcDObserver: McDObserver<List<Deal>>, isFilterRequired: Boolean,
                                   isEmptyListRequiredOnFailure: Boolean, selectedStoreId: Long,
                                   thisJoinPoint: JoinPoint, profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            getDealsBody(manager, latitude, longitude, dealMcDObserver, isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        /**
         * Always uses the deal module interactor from DataSourceHelper. performGetDealsApiCall
         * takes the interactor as a parameter and hands it to DealsFilterObserver for the later
         * filter and audit calls.
         */
        private fun getDealsBody(manager: LoyaltyDealsStrategyManager, latitude: Double, longitude: Double,
                                 dealMcDObserver: McDObserver<List<Deal>>,
                                 isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                                 selectedStoreId: Long, jp: JoinPoint) {
            manager.performGetDealsApiCall(latitude, longitude, DataSourceHelper.getDealModuleInteractor(), dealMcDObserver,
                    isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId)
        }

        private fun filterDealsAspect(manager: LoyaltyDealsStrategyManager, offers: List<Deal>?,
                                      filterType: Int, thisJoinPoint: JoinPoint,
                                      profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue = filterDealsBody(manager, offers, filterType, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun filterDealsBody(manager: LoyaltyDealsStrategyManager, offers: List<Deal>?, filterType: Int, jp: JoinPoint): List<Deal> {
            val filteredDeals: MutableList<Deal> = ArrayList()
            if (AppCoreUtils.isNotEmpty(offers)) {
                when (filterType) {
                    // Types 1 and 3 share one pass, and the type decides inside that pass whether
                    // plain punch cards qualify.
                    1, 3 -> manager.filterPunchRewardDeals(offers!!, filteredDeals, filterType)
                    2 -> {
                        manager.filterExcludingPunchDeals(offers!!, filteredDeals)
                        // Sorting runs after the exclusion, and then the deal filter interface
                        // acts on the same list. Its return value is ignored, so any effect comes
                        // through filteredDeals.
                        DataSourceHelper.getDealModuleInteractor().sortOffersByDisplayOrder(filteredDeals)
                        DataSourceHelper.getDealFilterInterface().filterDeals(filteredDeals)
                    }
                    else -> {
                        // Any other type keeps every deal. This includes the 0 that
                        // DealsFilterObserver passes after its filter steps.
                        filteredDeals.addAll(offers!!)
                        DataSourceHelper.getDealModuleInteractor().sortOffersByDisplayOrder(filteredDeals)
                    }
                }
            }
            return filteredDeals
        }

        private fun filterPunchRewardDealsAspect(manager: LoyaltyDealsStrategyManager, offers: List<Deal?>,
                                                 filteredDeals: MutableList<Deal>, filterType: Int,
                                                 thisJoinPoint: JoinPoint, profileAspect: AspectLogging,
                                                 jp: ProceedingJoinPoint): Any? {
            filterPunchRewardDealsBody(manager, offers, filteredDeals, filterType, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun filterPunchRewardDealsBody(manager: LoyaltyDealsStrategyManager, offers: List<Deal?>,
                                               filteredDeals: MutableList<Deal>, filterType: Int, jp: JoinPoint) {
            for (deal in offers) {
                // Operator precedence groups filterType == 1 && isPunchCard before the ||. With
                // type 3 a full punch card is kept and a plain punch card is not; with type 1 both
                // are kept.
                if (deal != null && (deal.isFullPunchCard || filterType == 1 && deal.isPunchCard)) {
                    filteredDeals.add(deal)
                }
            }
        }

        private fun filterExcludingPunchDealsAspect(manager: LoyaltyDealsStrategyManager, offers: List<Deal?>,
                                                    filteredDeals: MutableList<Deal>, thisJoinPoint: JoinPoint,
                                                    profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            filterExcludingPunchDealsBody(manager, offers, filteredDeals, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun filterExcludingPunchDealsBody(manager: LoyaltyDealsStrategyManager, offers: List<Deal?>,
                                                  filteredDeals: MutableList<Deal>, jp: JoinPoint) {
            for (deal in offers) {
                if (deal != null && !deal.isPunchCard && !deal.isFullPunchCard) {
                    filteredDeals.add(deal)
                }
            }
        }

        private fun performGetDealsApiCallAspect(manager: LoyaltyDealsStrategyManager, latitude: Double, longitude: Double,
                                                 dealModuleInteractor: DealModuleInteractor,
                                                 dealMcDObserver: McDObserver<List<Deal>>,
                                                 isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                                                 selectedStoreId: Long, thisJoinPoint: JoinPoint,
                                                 profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any? {
            performGetDealsApiCallBody(manager, latitude, longitude, dealModuleInteractor, dealMcDObserver,
                    isFilterRequired, isEmptyListRequiredOnFailure, selectedStoreId, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, null)
            return null
        }

        private fun performGetDealsApiCallBody(manager: LoyaltyDealsStrategyManager, latitude: Double, longitude: Double,
                                               dealModuleInteractor: DealModuleInteractor,
                                               dealMcDObserver: McDObserver<List<Deal>>,
                                               isFilterRequired: Boolean, isEmptyListRequiredOnFailure: Boolean,
                                               selectedStoreId: Long,
                                               jp: JoinPoint) {
            val currentLocation = Location("")
            currentLocation.longitude = longitude
            currentLocation.latitude = latitude
            // Counts are reset before the request is sent. A failed fetch, or one with filtering
            // off, therefore leaves them at 0 rather than at the previous fetch's values.
            manager.segmentedOfferCount = 0
            manager.nonSegmentedOfferCount = 0
            val dealsObserver = DealsFilterObserver(manager, isFilterRequired, dealMcDObserver, dealModuleInteractor, isEmptyListRequiredOnFailure)
            // fetch offers by store when a store id is given, else by location
            if (selectedStoreId != 0L) {
                // The id is wrapped in a one-element array. The results go to the same
                // DealsFilterObserver observer as the location path, so both paths are filtered and
                // reported the same way.
                dealModuleInteractor.getDealsByStoreId(arrayOf(selectedStoreId), null, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RetryOrphanObserver(1))
                        .subscribe(dealsObserver)
            } else {
                // Location path: the request runs on io and results are observed on the main
                // thread. retryWhen sits between the request and the subscriber, so any retry
                // driven by RetryOrphanObserver subscribes to the getDeals request again.
                dealModuleInteractor.getDeals(currentLocation, null, true)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .retryWhen(RetryOrphanObserver(1))
                        .subscribe(dealsObserver)
            }
        }

        private fun getSegmentedOfferCountAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                                 profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue: Any = getSegmentedOfferCountBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun getSegmentedOfferCountBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): Int {
            return manager.segmentedOfferCount
        }

        private fun getNonSegmentedOfferCountAspect(manager: LoyaltyDealsStrategyManager, thisJoinPoint: JoinPoint,
                                                    profileAspect: AspectLogging, jp: ProceedingJoinPoint): Any {
            val objectValue: Any = getNonSegmentedOfferCountBody(manager, jp)
            val gtManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            gtManager?.trackExecution(jp, 0L, 0L, objectValue)
            return objectValue
        }

        private fun getNonSegmentedOfferCountBody(manager: LoyaltyDealsStrategyManager, jp: JoinPoint): Int {
            return manager.nonSegmentedOfferCount
        }
    }
}
