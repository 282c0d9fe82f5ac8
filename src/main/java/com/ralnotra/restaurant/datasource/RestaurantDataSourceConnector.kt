/*
 * Fetches restaurant details and restaurant lists through a shared RestaurantRequest, and reports
 * each call made through the public methods to telemetry. Each public method builds an AspectJ
 * join point from a static part that initJoinPoints prepares. It then calls its Advice function,
 * which runs the matching Body, passes the join point and result to the GTManager when one exists,
 * and returns the result. While restaurantRequest is null, the Bodies return Single.error with
 * McDMiddlewareError.requestFailedException. Only createRequest fills it, and getSharedInstance
 * runs createRequest when it first builds the connector. Location searches send a copy of the
 * Location with its coordinates cut to a configured precision.
 */
package com.ralnotra.restaurant.datasource

import android.location.Location
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.restaurant.hydra.RestaurantManagerBase
import com.ralnotra.androidsdk.restaurant.network.factory.RestaurantRequest
import com.ralnotra.androidsdk.restaurant.network.model.Restaurant
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.AppCoreConstants
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.AppCoreUtils
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.restaurant.R
import com.ralnotra.restaurant.aop.AspectLogging
import io.reactivex.Single
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Connector for making restaurant network requests or connecting with hydra.
 */
class RestaurantDataSourceConnector : RestaurantDataSourceInterface {

    /**
     * Turns an exception into a user-facing string through getLocalizedMessageBody and logs that
     * string as the result; a null exception yields the generic error message.
     */
    fun getLocalizedMessage(e: McDException?): String {
        // makeJP records this as both the executing object and the target, with e as the only
        // argument.
        val tjp = Factory.makeJP(localizedMessagePoint, this, this, e)
        // AspectLogging.getInstance throws NoAspectBoundException if the aspect failed to
        // initialize, so every public method here fails that way before any request is made.
        return getLocalizedMessageAdvice(this, e, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as String
    }

    /**
     * Forced single-store fetch; its body calls the three-argument getRestaurantForceFetch with a
     * null day part, so one call produces two telemetry entries.
     */
    override fun getRestaurantForceFetch(storeId: Long, storeUniqueIdType: String): Single<Restaurant> {
        // Conversions.longObject boxes the primitive id, because a join point holds its arguments
        // as objects.
        val tjp = Factory.makeJP(restaurantForceFetchPoint, this, this, Conversions.longObject(storeId), storeUniqueIdType)
        return getRestaurantForceFetchAdvice(this, storeId, storeUniqueIdType, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<Restaurant>
    }


    /**
     * Non-forced lookup; its body calls the public day-part overload, so telemetry records both
     * this call and the inner one.
     */
    override fun getRestaurant(storeId: Long, storeUniqueIdType: String): Single<Restaurant> {
        val tjp = Factory.makeJP(restaurantPoint, this, this, Conversions.longObject(storeId), storeUniqueIdType)
        return getRestaurantAdvice(this, storeId, storeUniqueIdType, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<Restaurant>
    }


    /**
     * Not part of the interface, yet advised like the overrides; the two-argument
     * getRestaurantForceFetch delegates here.
     */
    fun getRestaurantForceFetch(storeId: Long, storeUniqueIdType: String, dayPart: Int?): Single<Restaurant> {
        // makeJP has single-argument and two-argument forms, so three or more arguments go in as
        // one array; a null dayPart is stored as null.
        val tjp = Factory.makeJP(restaurantForceFetchWithDayPartPoint, this, this, arrayOf<Any?>(Conversions.longObject(storeId), storeUniqueIdType, dayPart))
        return getRestaurantForceFetchWithDayPartAdvice(this, storeId, storeUniqueIdType, dayPart, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<Restaurant>
    }


    /**
     * Non-forced lookup by id with an optional day part; its body passes false as the force flag
     * to getRestaurantDetail.
     */
    override fun getRestaurant(storeId: Long, storeUniqueIdType: String, dayPart: Int?): Single<Restaurant> {
        val tjp = Factory.makeJP(restaurantWithDayPartPoint, this, this, arrayOf<Any?>(Conversions.longObject(storeId), storeUniqueIdType, dayPart))
        return getRestaurantWithDayPartAdvice(this, storeId, storeUniqueIdType, dayPart, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<Restaurant>
    }

    /**
     * Searches around a point; its body rounds the coordinates using the search-API precision
     * setting before calling getRestaurantsForLocation.
     */
    override fun getRestaurants(latLng: Location, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>> {
        val tjp = Factory.makeJP(restaurantsByLatLngPoint, this, this, arrayOf<Any?>(latLng, storeType, distance, marginalDistance, pageSize))
        return getRestaurantsByLatLngAdvice(this, latLng, storeType, distance, marginalDistance, pageSize, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<List<Restaurant>>
    }

    /**
     * Searches by a free-text query, which goes unchanged to getRestaurantsForAddress together
     * with the optional filters.
     */
    override fun getRestaurants(query: String, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>> {
        val tjp = Factory.makeJP(restaurantsByQueryPoint, this, this, arrayOf<Any?>(query, storeType, distance, marginalDistance, pageSize))
        return getRestaurantsByQueryAdvice(this, query, storeType, distance, marginalDistance, pageSize, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<List<Restaurant>>
    }


    /**
     * Looks up a batch of stores by id; unlike the other list searches, marginalDistance is
     * required here.
     */
    override fun getRestaurants(storeIds: LongArray, storeUniqueIdType: String, marginalDistance: Double): Single<List<Restaurant>> {
        val tjp = Factory.makeJP(restaurantsByStoreIdsPoint, this, this, arrayOf<Any?>(storeIds, storeUniqueIdType, marginalDistance))
        return getRestaurantsByStoreIdsAdvice(this, storeIds, storeUniqueIdType, marginalDistance, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<List<Restaurant>>
    }


    /**
     * Distance search; its body uses the geo precision setting, which is separate from the one the
     * lat-lng search uses.
     */
    override fun getRestaurantsGeoDistance(latLng: Location, searchDistance: Double?, marginalDistance: Double?, pageSize: Int?): Single<List<Restaurant>> {
        val tjp = Factory.makeJP(restaurantsByGeoDistancePoint, this, this, arrayOf<Any?>(latLng, searchDistance, marginalDistance, pageSize))
        return getRestaurantsGeoDistanceAdvice(this, latLng, searchDistance, marginalDistance, pageSize, tjp, AspectLogging.getInstance(), tjp as ProceedingJoinPoint) as Single<List<Restaurant>>
    }

    /**
     * Holds all shared state: the join-point static parts, the singleton connector and the
     * RestaurantRequest that every body uses, so all connector instances share one request.
     */
    companion object {

        /**
         * Static join-point descriptors, one per advised method, all filled by initJoinPoints;
         * each entry point passes its own descriptor to Factory.makeJP, which lets telemetry see
         * which method ran.
         */
        lateinit var sharedInstancePoint: JoinPoint.StaticPart
        lateinit var createRequestPoint: JoinPoint.StaticPart
        lateinit var localizedMessagePoint: JoinPoint.StaticPart
        lateinit var restaurantsByQueryPoint: JoinPoint.StaticPart
        lateinit var restaurantsByLatLngPoint: JoinPoint.StaticPart
        lateinit var restaurantsByStoreIdsPoint: JoinPoint.StaticPart
        lateinit var restaurantPoint: JoinPoint.StaticPart
        lateinit var restaurantForceFetchPoint: JoinPoint.StaticPart
        lateinit var restaurantWithDayPartPoint: JoinPoint.StaticPart
        lateinit var restaurantForceFetchWithDayPartPoint: JoinPoint.StaticPart
        lateinit var restaurantsByGeoDistancePoint: JoinPoint.StaticPart

        /**
         * Singleton built lazily by getSharedInstanceBody; once it is set, nothing in this class
         * replaces it.
         */
        @JvmField
        var instance: RestaurantDataSourceConnector? = null
        /**
         * Null until createRequestBody succeeds; while it is null, every Body returns a failed
         * Single instead of throwing.
         */
        @JvmField
        var restaurantRequest: RestaurantRequest? = null

        /**
         * Fills every lateinit static part before any method can build a join point from one of
         * them.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // The factory ties each static part to this class and to the given source file name.
            val factory = Factory("RestaurantDataSourceConnector.java", RestaurantDataSourceConnector::class.java)
            // The makeMethodSig arguments are, in order: modifiers, method name, declaring type,
            // colon-separated parameter types, matching parameter names, exception types and
            // return type.
            sharedInstancePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("29", "getSharedInstance",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector", "", "", "",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector"), 43)
            createRequestPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("a", "createRequest", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector", "",
                    "", "", "void"), 56)
            localizedMessagePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getLocalizedMessage",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "com.ralnotra.androidsdk.core.McDException", "exception", "", "java.lang.String"), 183)
            // The three getRestaurants overloads share one name and differ only in these
            // parameter-type strings; [Ljava.lang.String; is the JVM name for String[].
            restaurantsByQueryPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurants", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "java.lang.String:[Ljava.lang.String;:java.lang.Double:java.lang.Double:java.lang.Integer",
                    "query:storeType:distance:marginalDistance:pageSize", "", "io.reactivex.Single"), 69)
            restaurantsByLatLngPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurants", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "android.location.Location:[Ljava.lang.String;:java.lang.Double:java.lang.Double:java.lang.Integer",
                    "latLng:storeType:distance:marginalDistance:pageSize", "", "io.reactivex.Single"), 82)
            // [J is the JVM name for long[]; marginalDistance is listed as a primitive double,
            // matching the non-null parameter of this overload.
            restaurantsByStoreIdsPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurants", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "[J:java.lang.String:double", "storeIds:storeUniqueIdType:marginalDistance", "",
                    "io.reactivex.Single"), 107)
            restaurantPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurant", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "long:java.lang.String", "storeId:storeUniqueIdType", "", "io.reactivex.Single"), 116)
            restaurantForceFetchPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurantForceFetch",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector", "long:java.lang.String",
                    "storeId:storeUniqueIdType", "", "io.reactivex.Single"), 126)
            restaurantWithDayPartPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurant", "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "long:java.lang.String:java.lang.Integer", "storeId:storeUniqueIdType:dayPart", "",
                    "io.reactivex.Single"), 136)
            restaurantForceFetchWithDayPartPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurantForceFetch",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "long:java.lang.String:java.lang.Integer", "storeId:storeUniqueIdType:dayPart", "",
                    "io.reactivex.Single"), 147)
            restaurantsByGeoDistancePoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "getRestaurantsGeoDistance",
                    "com.ralnotra.restaurant.datasource.RestaurantDataSourceConnector",
                    "android.location.Location:java.lang.Double:java.lang.Double:java.lang.Integer",
                    "latLng:searchDistance:marginalDistance:pageSize", "", "io.reactivex.Single"), 159)
        }


        /**
         * The lock keeps two threads from both finding instance null and each building a connector
         * and a request; the check itself is in getSharedInstanceBody, which has no lock of its
         * own.
         */
        @JvmStatic
        @Synchronized
        fun getSharedInstance(): RestaurantDataSourceConnector {
            // A static method has no executing object or target, so both are null in this join
            // point.
            val tjp = Factory.makeJP(sharedInstancePoint, null, null)
            val omcLoggerAspectOrder = AspectLogging.getInstance()
            return getSharedInstanceAdvice(tjp, omcLoggerAspectOrder, tjp as ProceedingJoinPoint) as RestaurantDataSourceConnector
        }

        @JvmStatic
        fun createRequest() {
            val tjp = Factory.makeJP(createRequestPoint, null, null)
            val omcLoggerAspectOrder = AspectLogging.getInstance()
            createRequestAdvice(tjp, omcLoggerAspectOrder, tjp as ProceedingJoinPoint)
        }


        /**
         * Checks specific error codes first and falls back to
         * McDMiddlewareError.getLocalizedMessage for all other codes.
         */
        @JvmStatic
        fun getLocalizedMessageBody(connector: RestaurantDataSourceConnector, e: McDException?, point: JoinPoint): String {
            if (e == null) {
                return McDMiddlewareError.getMessageString(R.string.generic_error)
            } else {
                val errorCode = e.errorCode
                // Example: code -17002 returns the generic error string and -16002 the
                // empty-result string; a code such as -1 matches neither when, so it falls through
                // to getLocalizedMessage(e).
                when (errorCode) {
                    -17005, -17001 -> return McDMiddlewareError.getMessageString(R.string.error_empty_result)
                    -17004, -17003, -17002 -> return McDMiddlewareError.getMessageString(R.string.generic_error)
                    else -> when (errorCode) {
                        -16003 -> return McDMiddlewareError.getMessageString(R.string.restaurant_error_msg_ios)
                        -16002 -> return McDMiddlewareError.getMessageString(R.string.error_empty_result)
                        -16001 -> return McDMiddlewareError.getMessageString(R.string.restaurant_error_msg_ios)
                    }

                }

                return McDMiddlewareError.getLocalizedMessage(e)
            }
        }

        // Runs the method body and reports the join point and its result to telemetry.
        @JvmStatic
        fun getLocalizedMessageAdvice(connector: RestaurantDataSourceConnector, e: McDException?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            // The message is computed before logging, so telemetry receives the final string.
            val message = getLocalizedMessageBody(connector, e, joinPoint)
            // If no manager exists, the call is not logged, but the result is still returned;
            // every Advice here behaves this way.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                // Passes the join point, two zero values and the result; no timing is measured
                // around the body.
                manager.logExecution(joinPoint, 0L, 0L, message)
            }

            return message
        }


        /**
         * The single-instance guarantee depends on being called through the synchronized
         * getSharedInstance.
         */
        @JvmStatic
        fun getSharedInstanceBody(point: JoinPoint): RestaurantDataSourceConnector {
            if (instance == null) {
                // instance is assigned before createRequest runs. If createRequest throws anything
                // other than the two errors it catches, later calls return this connector without
                // running createRequest again.
                instance = RestaurantDataSourceConnector()
                createRequest()
            }

            return instance as RestaurantDataSourceConnector
        }

        @JvmStatic
        fun createRequestBody(point: JoinPoint) {
            try {
                // Only ExceptionInInitializerError and IllegalAccessError are caught and logged.
                // restaurantRequest then keeps its old value, null on the first run, so the
                // request methods return Single.error.
                restaurantRequest = RestaurantManagerBase.createRequest()
            } catch (e: ExceptionInInitializerError) {
                McDLog.error(e)
            } catch (e: IllegalAccessError) {
                McDLog.error(e)
            }

        }

        /**
         * Returns null because createRequest has no result, and telemetry also receives null as
         * the result.
         */
        @JvmStatic
        fun createRequestAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            createRequestBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }

            return null
        }


        /**
         * Follows the same order as every Advice here: run the body, log the Single it returns,
         * then return it. What gets logged is the Single object, not the restaurant it emits later
         * when subscribed.
         */
        @JvmStatic
        fun getRestaurantWithDayPartAdvice(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, dayPart: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantWithDayPartBody(connector, storeId, storeUniqueIdType, dayPart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantWithDayPartBody(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, dayPart: Int?, point: JoinPoint): Single<Restaurant> {
            // Copies the field into a local, so the null check and the call use the same
            // reference.
            val request = restaurantRequest
            if (request == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // false is the force flag; the forced overload passes true with otherwise identical
            // arguments.
            return request.getRestaurantDetail(storeId, storeUniqueIdType, false, dayPart)
        }


        @JvmStatic
        fun getRestaurantForceFetchWithDayPartAdvice(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, dayPart: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantForceFetchWithDayPartBody(connector, storeId, storeUniqueIdType, dayPart, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantForceFetchWithDayPartBody(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, dayPart: Int?, point: JoinPoint): Single<Restaurant> {
            val request = restaurantRequest
            if (request == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // Passes true, unlike the non-forced lookup, so this overload forces a fresh fetch
            // instead of behaving like getRestaurant with a day part.
            return request.getRestaurantDetail(storeId, storeUniqueIdType, true, dayPart)
        }


        /**
         * The logged result is the connector itself, whether it was just created or already
         * existed.
         */
        @JvmStatic
        fun getSharedInstanceAdvice(point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val connector: Any = getSharedInstanceBody(joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, connector)
            }

            return connector
        }


        @JvmStatic
        fun getRestaurantsByQueryBody(connector: RestaurantDataSourceConnector, query: String, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint): Single<List<Restaurant>> {
            val request = restaurantRequest
            if (request == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // The nullable filters go to getRestaurantsForAddress unchanged, so RestaurantRequest
            // decides how a null filter is handled.
            return request.getRestaurantsForAddress(query, storeType, distance, marginalDistance, pageSize)
        }


        @JvmStatic
        fun getRestaurantsByQueryAdvice(connector: RestaurantDataSourceConnector, query: String, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantsByQueryBody(connector, query, storeType, distance, marginalDistance, pageSize, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }


        @JvmStatic
        fun getRestaurantsByStoreIdsAdvice(connector: RestaurantDataSourceConnector, storeIds: LongArray, storeUniqueIdType: String, marginalDistance: Double, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantsByStoreIdsBody(connector, storeIds, storeUniqueIdType, marginalDistance, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantsByStoreIdsBody(connector: RestaurantDataSourceConnector, storeIds: LongArray, storeUniqueIdType: String, marginalDistance: Double, point: JoinPoint): Single<List<Restaurant>> {
            val request = restaurantRequest
            if (request == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // storeIds goes through as the same array, so an empty array is not rejected here and
            // reaches getRestaurantsForStoreIds as is.
            return request.getRestaurantsForStoreIds(storeIds, storeUniqueIdType, marginalDistance)
        }


        @JvmStatic
        fun getRestaurantsGeoDistanceAdvice(connector: RestaurantDataSourceConnector, latLng: Location, searchDistance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantsGeoDistanceBody(connector, latLng, searchDistance, marginalDistance, pageSize, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantsGeoDistanceBody(connector: RestaurantDataSourceConnector, latLng: Location, searchDistance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint): Single<List<Restaurant>> {
            // Reads the field directly instead of through a local copy; the !! at the end relies
            // on this check.
            if (restaurantRequest == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // Location's copy constructor copies every field of latLng, so only the copy's
            // coordinates change and the caller's Location stays as it was.
            val trimmedLocation = Location(latLng)
            // A configured value of 0 counts as unset and is replaced by GEO_DECIMAL_DIGIT_VALUE.
            var decimalValue = AppConfigurationManager.getConfiguration().getIntForKey("locationTrimDecimalValue.geoDecimalDigitValue")
            if (decimalValue == 0) {
                decimalValue = AppCoreConstants.GEO_DECIMAL_DIGIT_VALUE
            }
            // Both coordinates use the same precision; AppCoreUtils.getValueAfterPrecision does
            // the cutting itself.
            val trimmedLatitude = AppCoreUtils.getValueAfterPrecision(latLng.latitude, decimalValue)
            val trimmedLongitude = AppCoreUtils.getValueAfterPrecision(latLng.longitude, decimalValue)
            trimmedLocation.latitude = trimmedLatitude
            trimmedLocation.longitude = trimmedLongitude

            // Only the trimmed copy is sent, and apart from its coordinates it carries the same
            // fields as latLng.
            return restaurantRequest!!.getRestaurantsForGeoDistance(trimmedLocation, searchDistance, marginalDistance, pageSize)
        }


        @JvmStatic
        fun getRestaurantAdvice(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantBody(connector, storeId, storeUniqueIdType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantBody(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, point: JoinPoint): Single<Restaurant> {
            // The inner body checks restaurantRequest again, so returning early here only skips
            // the nested call and its telemetry entry.
            if (restaurantRequest == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // Calls the public day-part overload on the connector rather than its body, so that
            // call builds its own join point and logs a second entry, with null as the day part.
            return connector.getRestaurant(storeId, storeUniqueIdType, null)
        }


        @JvmStatic
        fun getRestaurantForceFetchAdvice(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantForceFetchBody(connector, storeId, storeUniqueIdType, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantForceFetchBody(connector: RestaurantDataSourceConnector, storeId: Long, storeUniqueIdType: String, point: JoinPoint): Single<Restaurant> {
            // Returning early here avoids the nested join point and its extra telemetry entry.
            if (restaurantRequest == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            // Delegates to the forced day-part overload with a null day part; that overload
            // makes a forced fetch.
            return connector.getRestaurantForceFetch(storeId, storeUniqueIdType, null)
        }


        @JvmStatic
        fun getRestaurantsByLatLngAdvice(connector: RestaurantDataSourceConnector, latLng: Location, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any {
            val single = getRestaurantsByLatLngBody(connector, latLng, storeType, distance, marginalDistance, pageSize, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }

            return single
        }

        @JvmStatic
        fun getRestaurantsByLatLngBody(connector: RestaurantDataSourceConnector, latLng: Location, storeType: Array<String>?, distance: Double?, marginalDistance: Double?, pageSize: Int?, point: JoinPoint): Single<List<Restaurant>> {
            // As in the geo search, the !! below relies on this check of the field.
            if (restaurantRequest == null) {
                return Single.error(McDMiddlewareError.requestFailedException)
            }
            val trimmedLocation = Location(latLng)
            // Uses the search-API precision key, with SEARCH_DECIMAL_DIGIT_VALUE as the fallback
            // for 0, instead of the geo ones the distance search uses.
            var decimalValue = AppConfigurationManager.getConfiguration().getIntForKey("locationTrimDecimalValue.searchAPIDecimalDigitValue")
            if (decimalValue == 0) {
                decimalValue = AppCoreConstants.SEARCH_DECIMAL_DIGIT_VALUE
            }
            val trimmedLatitude = AppCoreUtils.getValueAfterPrecision(latLng.latitude, decimalValue)
            val trimmedLongitude = AppCoreUtils.getValueAfterPrecision(latLng.longitude, decimalValue)
            trimmedLocation.latitude = trimmedLatitude
            trimmedLocation.longitude = trimmedLongitude
            // storeType and the distance filters pass through unchanged; only the coordinates of
            // the Location are altered.
            return restaurantRequest!!.getRestaurantsForLocation(trimmedLocation, storeType, distance, marginalDistance, pageSize)
        }
    }
}
