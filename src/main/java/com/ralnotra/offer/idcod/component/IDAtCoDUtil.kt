/*
 * Reads the idAtCOD settings from the app configuration and fetches the user's location and the
 * restaurants near it. Most public getters follow one path. Each builds a join point from a static
 * part and passes it to the matching aspect method, which calls a read or evaluate helper, reports
 * the result to the telemetry manager and returns it boxed as Any?; the getter then casts it back.
 * isLinkedPaymentSupported reads the configuration directly and logs nothing, and
 * fetchNearestRestaurants logs only through the distance getter it calls. The static parts are
 * lateinit and are set by the companion init, which runs before any companion method can be
 * called.
 */
package com.ralnotra.offer.idcod.component

import android.location.Location
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager
import io.reactivex.Single
import io.reactivex.functions.Function
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class IDAtCoDUtil {


    companion object {

        /**
         * Reads the feature flag under idAtCOD.enabled; isIDCODEnabledAspect is its only caller
         * here.
         */
        fun readIdcodEnabledConfig(joinPoint: JoinPoint): Boolean =
                AppConfigurationManager.getConfiguration().getBooleanForKey("idAtCOD.enabled")

        @JvmStatic
        fun isIDCODEnabled(): Boolean {
            val joinPoint = Factory.makeJP(isIDCODEnabledPart, null, null)
            // The aspect returns Any?, so this cast unboxes the Boolean it computed.
            return isIDCODEnabledAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Boolean
        }

        /** Whether the code also pays with the customer's linked card ("linkedPayment.isPayWithCodeEnabled"). */
        @JvmStatic
        fun isLinkedPaymentSupported(): Boolean =
                AppConfigurationManager.getConfiguration().getBooleanForKey("linkedPayment.isPayWithCodeEnabled")

        /**
         * Returns 0 when the configuration has no idAtCOD.odmbCustomerNameDisplay key, and the
         * configured value otherwise.
         */
        @JvmStatic
        fun getOdmbCustomerNameDisplayConfiguration(): Int {
            val joinPoint = Factory.makeJP(getOdmbCustomerNameDisplayPart, null, null)
            return getOdmbCustomerNameDisplayAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Int
        }

        /**
         * The value is in metres and is logged to telemetry before any caller converts it.
         */
        @JvmStatic
        fun getProximityDistanceForIDAtCOD(): Int {
            val joinPoint = Factory.makeJP(getProximityDistancePart, null, null)
            return getProximityDistanceAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Int
        }

        /**
         * True only when the feature is enabled and isLegalDisclosureSubscriptionPresent returns
         * false, as computed by evaluateIdcodEnabledAndLegalDisclosure.
         */
        @JvmStatic
        fun checkIDCODEnabledNLegalDisclosureSubscriptionPresent(): Boolean {
            val joinPoint = Factory.makeJP(checkIDCODEnabledPart, null, null)
            return checkIdcodEnabledAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Boolean
        }

        /**
         * Restaurants around the location within the idAtCOD proximity distance (configured in
         * metres, queried in kilometres), with the data source's threshold as margin.
         */
        @JvmStatic
        fun fetchNearestRestaurants(location: Location): Single<List<Restaurant>> {
            val restaurants = DataSourceHelper.getRestaurantDataSourceInteractor()
            // Dividing the Int by 1000.0 keeps the fraction: a proximityDistance of 500 gives 0.5
            // km, where integer division would give 0. Each call reads the distance again through
            // its own join point, so it also adds a telemetry entry.
            return restaurants.getNearestRestaurantsByLocation(location, arrayOf(),
                    getProximityDistanceForIDAtCOD() / 1000.0, restaurants.getThreasholdDistance(), null)
        }

        @JvmStatic
        fun fetchUserLocation(): Single<Location>? {
            val joinPoint = Factory.makeJP(fetchUserLocationPart, null, null)
            return fetchUserLocationAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<Location>?
        }

        /**
         * Wraps an already known location in a Single that emits it at once.
         */
        fun toSingle(location: Location, joinPoint: JoinPoint): Single<Location> =
                Single.just(location)

        /**
         * Refresh interval in milliseconds, read as a Long.
         */
        fun readRefreshTimeConfig(joinPoint: JoinPoint): Long =
                AppConfigurationManager.getConfiguration().getLongForKey("idAtCOD.idCODRefreshTimerMilliseconds")

        @JvmStatic
        fun getIDCODRefreshTime(): Long {
            val joinPoint = Factory.makeJP(getIDCODRefreshTimePart, null, null)
            return getIDCODRefreshTimeAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Long
        }

        fun evaluateIdcodEnabledAndLegalDisclosure(joinPoint: JoinPoint): Boolean {
            // Calling isIDCODEnabled rather than the config reader makes this check log a nested
            // telemetry entry for the flag before its own entry. When the flag is false, the
            // account profile is not queried.
            return (isIDCODEnabled()
                    && !DataSourceHelper.getAccountProfileInteractor().isLegalDisclosureSubscriptionPresent())
        }

        fun readOdmbCustomerNameDisplayConfig(joinPoint: JoinPoint): Int {
            // The key is checked first, so an absent setting yields 0 instead of reaching
            // getIntForKey. For example, with no key configured the name display setting is 0.
            return if (AppConfigurationManager.getConfiguration().hasKey("idAtCOD.odmbCustomerNameDisplay")) {
                AppConfigurationManager.getConfiguration().getIntForKey("idAtCOD.odmbCustomerNameDisplay")
            } else 0
        }

        fun readProximityDistanceConfig(joinPoint: JoinPoint): Int =
                AppConfigurationManager.getConfiguration().getIntForKey("idAtCOD.proximityDistance")

        @JvmStatic
        fun getUniqueDeviceId(): String? {
            val joinPoint = Factory.makeJP(getUniqueDeviceIdPart, null, null)
            return getUniqueDeviceIdAspect(joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as String?
        }

        fun readUniqueDeviceIdValue(joinPoint: JoinPoint): String? {
            // All three must hold to return a device ID: Sift enabled, idAtCOD enabled, and
            // multiple offers enabled on the server. They are checked left to right, and the first
            // one that fails skips the rest and returns null.
            return if (SiftHelper.getInstance().isEnable() && isIDCODEnabled() && AppCoreUtils.isServerConfigEnableMultipleOffers()) {
                AppCoreUtils.getDeviceId()
            } else null
        }


        @JvmStatic
        fun onLocationFetched(location: Location): Single<Location> {
            // Static method, so the join point has no this or target and carries the location as
            // its only argument.
            val joinPoint = Factory.makeJP(onLocationFetchedPart, null, null, location)
            return onLocationFetchedAspect(location, joinPoint, AspectLogging.getInstance(), joinPoint as ProceedingJoinPoint) as Single<Location>
        }

        fun fetchUserLocationSingle(joinPoint: JoinPoint): Single<Location>? {
            // The Elvis return makes fetchUserLocation yield null when the restaurant factory has
            // no location fetcher.
            val fetcher: LocationFetcher = DataSourceHelper.getRestaurantFactory().getLocationFetcher() ?: return null
            // flatMap routes each location through onLocationFetched so that it is reported to
            // telemetry, and the resulting Single still emits the same location.
            return fetcher.getCurrentLocationAsync(ApplicationContext.getAppContext())?.flatMap(
                    Function<Location, Single<Location>> { location -> onLocationFetched(location) })
        }

        /**
         * Declared without values and set only by initJoinPoints from the init below; reading one
         * before that throws UninitializedPropertyAccessException.
         */
        lateinit var fetchUserLocationPart: JoinPoint.StaticPart
        lateinit var onLocationFetchedPart: JoinPoint.StaticPart
        lateinit var getIDCODRefreshTimePart: JoinPoint.StaticPart
        lateinit var isIDCODEnabledPart: JoinPoint.StaticPart
        lateinit var getOdmbCustomerNameDisplayPart: JoinPoint.StaticPart
        lateinit var getProximityDistancePart: JoinPoint.StaticPart
        lateinit var checkIDCODEnabledPart: JoinPoint.StaticPart
        lateinit var getUniqueDeviceIdPart: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        fun initJoinPoints() {
            val factory = Factory("IDAtCoDUtil.java", IDAtCoDUtil::class.java)
            fetchUserLocationPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "fetchUserLocation", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "io.reactivex.Single"), 31)
            onLocationFetchedPart = factory.makeSJP("method-execution", factory.makeMethodSig("a", "onLocationFetched", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "android.location.Location", "location", "", "io.reactivex.Single"), 45)
            getIDCODRefreshTimePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getIDCODRefreshTime", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "long"), 54)
            isIDCODEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "isIDCODEnabled", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "boolean"), 62)
            getOdmbCustomerNameDisplayPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getOdmbCustomerNameDisplayConfiguration", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "int"), 72)
            getProximityDistancePart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getProximityDistanceForIDAtCOD", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "int"), 83)
            checkIDCODEnabledPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "checkIDCODEnabledNLegalDisclosureSubscriptionPresent", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "boolean"), 92)
            getUniqueDeviceIdPart = factory.makeSJP("method-execution", factory.makeMethodSig("9", "getUniqueDeviceId", "com.ralnotra.offer.idcod.component.IDAtCoDUtil", "", "", "", "java.lang.String"), 103)
        }

        /**
         * Each aspect method below keeps the same order: compute the result with the
         * proceedingJoinPoint as the helper's argument, pass that result to logExecution if a
         * telemetry manager exists, then return it unchanged.
         */
        fun fetchUserLocationAspect(joinPoint: JoinPoint, companion: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result = fetchUserLocationSingle(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()

            // With no telemetry manager the result is still returned, just not logged; a null
            // Single is logged as null.
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getIDCODRefreshTimeAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Long = readRefreshTimeConfig(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * The default 0 for a missing key is logged like any configured value.
         */
        fun getOdmbCustomerNameDisplayAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Int = readOdmbCustomerNameDisplayConfig(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getProximityDistanceAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Int = readProximityDistanceConfig(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun getUniqueDeviceIdAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: String? = readUniqueDeviceIdValue(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun checkIdcodEnabledAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Boolean = evaluateIdcodEnabledAndLegalDisclosure(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        fun onLocationFetchedAspect(location: Location, thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Single<Location> = toSingle(location, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

        /**
         * This result is also what evaluateIdcodEnabledAndLegalDisclosure and
         * readUniqueDeviceIdValue receive, since both call isIDCODEnabled.
         */
        fun isIDCODEnabledAspect(thisJoinPoint: JoinPoint, aspectOf: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            val result: Boolean = readIdcodEnabledConfig(proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logExecution(proceedingJoinPoint, 0L, 0L, result)
            return result
        }

    }
}
