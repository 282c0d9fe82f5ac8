/*
 * Gives location sources a shared way to return a location as an RxJava Single. A mock location
 * from LocationUtil comes first, then a location from LocalCacheManager, then a fresh one from the
 * subclass's fetchLocation. getCurrentLocationAsync and getCachedLocation each build an AspectJ
 * join point from a static descriptor and hand it to a static aspect* wrapper. The wrapper runs
 * the request* logic and then passes the join point and result to the telemetry manager, if one
 * exists. getCurrentLocationAsync stores its context on the instance before picking a source, and
 * the cached path can reach fetchLocation.
 */
package com.ralnotra.mcdcoreapp.listeners

import android.content.Context
import android.location.Location
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.cache.LocalCacheManager
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import io.reactivex.Single
import io.reactivex.SingleEmitter
import io.reactivex.SingleOnSubscribe
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Subclasses supply fetchLocation, clearLocation and stopUpdates; this class only decides whether
 * fetchLocation is needed.
 */
abstract class LocationFetcher {

    companion object {

        /**
         * initStaticParts fills these descriptors from the companion's init block; reading one
         * before then throws UninitializedPropertyAccessException.
         */
        lateinit var currentLocationPart: JoinPoint.StaticPart
        lateinit var cachedLocationPart: JoinPoint.StaticPart
        lateinit var cachedLocationLambdaPart: JoinPoint.StaticPart
        lateinit var mockLocationLambdaPart: JoinPoint.StaticPart

        // Builds the join point descriptors that are reported to telemetry
        @JvmStatic
        fun initStaticParts() {
            // Every descriptor made by this factory carries this file name and class, which
            // telemetry receives through the join point.
            val factory =
                Factory("LocationFetcher.java", LocationFetcher::class.java)
            currentLocationPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "1",
                    "getCurrentLocationAsync",
                    "com.ralnotra.mcdcoreapp.listeners.LocationFetcher",
                    "android.content.Context",
                    "context",
                    "",
                    "io.reactivex.Single"
                ), 31
            )
            cachedLocationPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "2",
                    "getCachedLocation",
                    "com.ralnotra.mcdcoreapp.listeners.LocationFetcher",
                    "",
                    "",
                    "",
                    "io.reactivex.Single"
                ), 49
            )
            // Parameter types and names are colon-separated in step, so
            // "android.location.Location:io.reactivex.SingleEmitter" pairs with
            // "cachedLoc:emitter".
            cachedLocationLambdaPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "100a",
                    "lambda\$getCachedLocation\$1",
                    "com.ralnotra.mcdcoreapp.listeners.LocationFetcher",
                    "android.location.Location:io.reactivex.SingleEmitter",
                    "cachedLoc:emitter",
                    "java.lang.Exception",
                    "void"
                ), 54
            )
            mockLocationLambdaPart = factory.makeSJP(
                "method-execution", factory.makeMethodSig(
                    "100a",
                    "lambda\$getCurrentLocationAsync\$0",
                    "com.ralnotra.mcdcoreapp.listeners.LocationFetcher",
                    "android.location.Location:io.reactivex.SingleEmitter",
                    "mockedLocation:emitter",
                    "java.lang.Exception",
                    "void"
                ), 37
            )
        }

        /**
         * Runs inside the Single's subscribe lambda, so it emits once for each subscriber.
         */
        @JvmStatic
        fun emitMockLocation(
            mockedLocation: Location?,
            emitter: SingleEmitter<Location?>?,
            joinPoint: JoinPoint?
        ) {
            // The emitter and the location are asserted non-null (a Single cannot emit null).
            emitter!!.onSuccess(mockedLocation!!)
        }

        @JvmStatic
        fun emitCachedLocation(
            cachedLoc: Location?,
            emitter: SingleEmitter<Location?>?,
            joinPoint: JoinPoint?
        ) {
            // A null emitter or location throws inside the subscribe lambda, and Single.create
            // turns that throw into an error signal for the subscriber.
            emitter!!.onSuccess(cachedLoc!!)
        }

        @JvmStatic
        fun requestCurrentLocation(
            fetcher: LocationFetcher?,
            context: Context?,
            joinPoint: JoinPoint?
        ): Single<*>? {
            // Checked first, so a null context leaves the fetcher's stored context unchanged and
            // no Single is built.
            if (context == null) {
                throw NullPointerException("Context cannot be null")
            }
            // Stored before the source is chosen, so the context is already on the instance if the
            // cached path falls through to fetchLocation.
            fetcher!!.context = context
            val mockedLocation = LocationUtil.getMockLocation()
            // A non-null mock location wins outright, and neither the cache nor fetchLocation is
            // consulted.
            return if (mockedLocation != null) {
                // The mock location is captured now but emitted only on subscribe, and each
                // subscription gets its own join point for the lambda descriptor.
                Single.create(SingleOnSubscribe<Location?> { emitter: SingleEmitter<Location?>? ->
                    val lambdaJoinPoint = Factory.makeJP(mockLocationLambdaPart, null, null, mockedLocation, emitter)
                    aspectEmitMockLocation(mockedLocation, emitter, lambdaJoinPoint, AspectLogging.getInstance(), lambdaJoinPoint as ProceedingJoinPoint)
                })
            } else fetcher.getCachedLocation()
        }

        @JvmStatic
        fun requestCachedLocation(
            fetcher: LocationFetcher?,
            joinPoint: JoinPoint?
        ): Single<*>? {
            // A cache miss comes back as null; any stored Location is emitted as is, without
            // checking its age here.
            val cachedLoc = LocalCacheManager.getSharedInstance().getObject("caching_expiry.device_location.time_since_last_retrieval_exceeds", Location::class.java)
            return if (cachedLoc == null) {
                // On a miss the subclass's Single is returned directly, so its timing and errors
                // reach the caller unchanged.
                fetcher!!.fetchLocation()
            } else Single.create(SingleOnSubscribe<Location?> { emitter: SingleEmitter<Location?>? ->
                val lambdaJoinPoint = Factory.makeJP(cachedLocationLambdaPart, null, null, cachedLoc, emitter)
                aspectEmitCachedLocation(cachedLoc, emitter, lambdaJoinPoint, AspectLogging.getInstance(), lambdaJoinPoint as ProceedingJoinPoint)
            })
        }

        /**
         * Placed after the lateinit declarations so that the descriptors are filled when the
         * companion initializes.
         */
        init { initStaticParts() }

        @JvmStatic
        fun aspectGetCurrentLocationAsync(fetcher: LocationFetcher?, context: Context?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The request runs before telemetry, so a thrown NullPointerException for a null
            // context skips the recording.
            val currentLocationAsync = requestCurrentLocation(fetcher, context, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            if (gTManager != null) {
                // The recorded result is the Single itself, not the location it later emits.
                gTManager.recordExecution(proceedingJoinPoint, 0, 0, currentLocationAsync)
            }
            return currentLocationAsync
        }

        @JvmStatic
        fun aspectEmitMockLocation(location: Location?, emitter: SingleEmitter<Location?>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Emission happens before recording, so if emission throws, nothing is recorded for
            // this subscription.
            emitMockLocation(mockedLocation = location, emitter = emitter, joinPoint = proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }

        @JvmStatic
        fun aspectGetCachedLocation(fetcher: LocationFetcher?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // Reports the Single chosen by requestCachedLocation, whether it holds the cached
            // value or came from fetchLocation.
            val cachedLocation = requestCachedLocation(fetcher, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, cachedLocation)
            return cachedLocation
        }

        @JvmStatic
        fun aspectEmitCachedLocation(cachedLoc: Location?, emitter: SingleEmitter<Location?>?, joinPoint: JoinPoint?, aspectLogging: AspectLogging?, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            emitCachedLocation(cachedLoc, emitter, proceedingJoinPoint)
            val gTManager = McDTelemetryManager.getTelemetryManager()
            gTManager?.recordExecution(proceedingJoinPoint, 0, 0, null)
            return null
        }
    }

    /**
     * Null until the first getCurrentLocationAsync with a non-null context, and overwritten on
     * each later call.
     */
    @JvmField
    var context: Context? = null

    /**
     * Reached only when there is no mock location and the cache lookup returns null.
     */
    abstract fun fetchLocation(): io.reactivex.Single<Location>

    abstract fun clearLocation()

    abstract fun stopUpdates()

    /**
     * For example, with no mock and an empty cache, the call goes through
     * aspectGetCurrentLocationAsync, requestCurrentLocation, getCachedLocation and
     * requestCachedLocation to fetchLocation.
     */
    open fun getCurrentLocationAsync(context: Context?): io.reactivex.Single<Location>? {
        val proceedingJoinPoint = Factory.makeJP(currentLocationPart, this, this, context) as ProceedingJoinPoint
        // The wrapper returns Any?, so the result is cast back to the declared Single type.
        return aspectGetCurrentLocationAsync(this, context, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as Single<Location>?
    }

    /**
     * Callable on its own to skip the mock check, but it does not set context.
     */
    fun getCachedLocation(): io.reactivex.Single<Location>? {
        val proceedingJoinPoint = Factory.makeJP(cachedLocationPart, this, this) as ProceedingJoinPoint
        return aspectGetCachedLocation(this, proceedingJoinPoint, AspectLogging.getInstance(), proceedingJoinPoint) as Single<Location>?
    }
}
