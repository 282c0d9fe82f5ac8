/*
 * Supplies the device location as an RxJava Single and caches each location it receives.
 * fetchLocation checks whether location services are on at call time. It then returns either a
 * Single that fails with a localized message or one that asks LocationUtil for the last known
 * location on each subscription. The callback caches a trimmed copy with a lifetime read from
 * configuration and emits the location. A null location instead yields an error and an analytics
 * event. Every step reports a join point to global telemetry.
 */
package com.ralnotra.app.restaurant.maps.gmap

import android.location.Location

import androidx.collection.ArrayMap

import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.app.R
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.services.AppConfigurationManager
import com.ralnotra.mcdcoreapp.common.util.LocationUtil
import com.ralnotra.mcdcoreapp.common.util.McDMiddlewareError
import com.ralnotra.mcdcoreapp.listeners.LocationFetcher
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager

import io.reactivex.Single
import io.reactivex.SingleEmitter

import java.util.concurrent.TimeUnit

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class GMapLocationFetcher : LocationFetcher() {

    /**
     * Holds no listener or state and only logs and reports, so repeated calls from stopUpdates and
     * onLocationReceived have no further effect.
     */
    override fun clearLocation() {
        val joinPoint = Factory.makeJP(disconnectPointcut, this, this) as ProceedingJoinPoint
        McDLog.debug(logTag, "unused")
        reportExecution(joinPoint, null)
    }

    /**
     * Read afresh on every access; toLong drops the fraction before conversion, so a configured
     * 90.7 gives 90 seconds, then 90000 ms.
     */
    private val expirytime: Long
        get() {
            val joinPoint = Factory.makeJP(getExpirytimePointcut, this, this) as ProceedingJoinPoint
            val expiryDuration = AppConfigurationManager.getConfiguration()
                    .getDoubleForKey("caching_expiry.device_location.time_since_last_retrieval_exceeds")
            val expiryMillis = TimeUnit.SECONDS.toMillis(expiryDuration.toLong())
            reportExecution(joinPoint, expiryMillis)
            return expiryMillis
        }

    /**
     * Emits the device's last known location.
     */
    private val useGoogleLocationAsync: Single<Location>
        get() {
            val joinPoint = Factory.makeJP(useGoogleLocationAsyncPointcut, this, this) as ProceedingJoinPoint
            // Single.create is lazy, so no lookup starts until subscription and each subscriber
            // starts its own; every read of this property builds a new Single.
            val single = Single.create<Location> { emitter -> subscribeGoogleLocation(emitter) }
            reportExecution(joinPoint, single)
            return single
        }

    /**
     * Handles any and all logic and error handling surrounding obtaining device location
     */
    override fun fetchLocation(): Single<Location> {
        val joinPoint = Factory.makeJP(handleNoCachedLocationPointcut, this, this) as ProceedingJoinPoint
        // The check runs when fetchLocation is called, not at subscription, so changing location
        // settings later does not change the Single a caller already holds.
        val single = if (!LocationUtil.isLocationEnabled()) {
            Single.create<Location> { emitter -> emitLocationUnavailable(emitter) }
        } else {
            useGoogleLocationAsync
        }

        reportExecution(joinPoint, single)
        return single
    }

    override fun stopUpdates() {
        val joinPoint = Factory.makeJP(unRegisterListenerPointcut, this, this) as ProceedingJoinPoint
        clearLocation()
        reportExecution(joinPoint, null)
    }

    /**
     * Looks up the last known location and passes it on to [onLocationReceived].
     */
    private fun subscribeGoogleLocation(emitter: SingleEmitter<Location>) {
        val joinPoint = Factory.makeJP(subscribeGoogleLocationPointcut, this, this, emitter) as ProceedingJoinPoint
        LocationUtil.getLastKnownLocationLatLng(context) { location -> onLocationReceived(emitter, location) }
        reportExecution(joinPoint, null)
    }

    /**
     * Emits an error because location services are turned off.
     */
    private fun emitLocationUnavailable(emitter: SingleEmitter<Location>) {
        val joinPoint = Factory.makeJP(emitLocationUnavailablePointcut, this, this, emitter) as ProceedingJoinPoint
        // This runs inside Single.create, so if context is null the exception from context!!
        // reaches the subscriber's onError in place of the message.
        emitter.onError(McDMiddlewareError.getExceptionWithMessage(context!!.getString(R.string.locations_services_unavailable)))
        reportExecution(joinPoint, null)
    }

    /**
     * Finishes one subscription from the lookup callback. A non-null location is copied and
     * cached, and the original, not the copy, is emitted. A null location gives an error instead.
     * clearLocation runs at the end in both cases.
     */
    private fun onLocationReceived(emitter: SingleEmitter<Location>, location: Location?) {
        val joinPoint = Factory.makeJP(onLocationReceivedPointcut, this, this, emitter, location) as ProceedingJoinPoint
        if (location != null) {
            // The copy constructor followed by reset keeps only the four fields set below, so the
            // cached value drops others such as altitude, speed and bearing.
            val localCacheLocation = Location(location)
            localCacheLocation.reset()
            localCacheLocation.setLatitude(location.getLatitude())
            localCacheLocation.setLongitude(location.getLongitude())
            localCacheLocation.setAccuracy(location.getAccuracy())
            localCacheLocation.setTime(location.getTime())
            // The cache key is the same configuration key that supplies the expiry, and expirytime
            // is read here each time, so a configuration change applies to the next stored
            // location.
            DataSourceHelper.getLocalCacheManagerDataSource()
                    .putObjectWithExpiry("caching_expiry.device_location.time_since_last_retrieval_exceeds", localCacheLocation, expirytime)
            emitter.onSuccess(location)
            clearLocation()

        } else {
            // tryOnError keeps an error raised after disposal away from the global RxJava error
            // handler. It returns true when the error reached the subscriber and false when the
            // subscriber had disposed, and that value is passed on.
            recordNoDisposableError(emitter.tryOnError(McDMiddlewareError.getExceptionWithMessage(context!!.getString(R.string.locations_services_unavailable))))
        }

        clearLocation()
        reportExecution(joinPoint, null)
    }

    /**
     * Sends one analytics event named isObserverDisposed with a single attribute holding the flag
     * exactly as tryOnError returned it.
     */
    private fun recordNoDisposableError(isObserverDisposed: Boolean) {
        val joinPoint = Factory.makeJP(recordNoDisposableErrorPointcut, this, this, isObserverDisposed) as ProceedingJoinPoint

        val trackingAttributes = ArrayMap<String, Any>()

        trackingAttributes.put("isLocationErrorEmmitedSuccessfully", isObserverDisposed)

        PerfAnalyticsInteractor.getInstance().sendAnalyticsEvent("isObserverDisposed", trackingAttributes, true)
        reportExecution(joinPoint, null)
    }

    companion object {

        private val logTag = GMapLocationFetcher::class.java.simpleName

        private lateinit var disconnectPointcut: JoinPoint.StaticPart

        private lateinit var unRegisterListenerPointcut: JoinPoint.StaticPart

        private lateinit var useGoogleLocationAsyncPointcut: JoinPoint.StaticPart

        private lateinit var recordNoDisposableErrorPointcut: JoinPoint.StaticPart

        private lateinit var getExpirytimePointcut: JoinPoint.StaticPart

        private lateinit var handleNoCachedLocationPointcut: JoinPoint.StaticPart

        private lateinit var emitLocationUnavailablePointcut: JoinPoint.StaticPart

        private lateinit var subscribeGoogleLocationPointcut: JoinPoint.StaticPart

        private lateinit var onLocationReceivedPointcut: JoinPoint.StaticPart

        init {
            initJoinPoints()
        }

        /**
         * Runs once when the companion is initialized; each assigned field is read by the matching
         * method or property to build its join point.
         */
        private fun initJoinPoints() {
            val factory = Factory("GMapLocationFetcher.java", GMapLocationFetcher::class.java)
            disconnectPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disconnect", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "", "", "", "void"), 40)
            unRegisterListenerPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1", "unRegisterListener", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "", "", "", "void"), 45)
            useGoogleLocationAsyncPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "useGoogleLocationAsync", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "", "", "", "io.reactivex.Single"), 49)
            recordNoDisposableErrorPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "recordNoDisposableError", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "boolean", "isObserverDisposed", "", "void"), 81)
            getExpirytimePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("2", "getExpirytime", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "", "", "", "long"), 91)
            factory.makeSJP("method-execution", factory.makeMethodSig("1", "setHintText", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "com.ralnotra.mcduikit.widget.McDEditText:java.lang.String", "searchEditText:hintText", "", "void"), 99)
            handleNoCachedLocationPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("4", "handleNoCachedLocation", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "", "", "", "io.reactivex.Single"), 104)
            emitLocationUnavailablePointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$handleNoCachedLocation\$2", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "io.reactivex.SingleEmitter", "emitter", "java.lang.Exception", "void"), 105)
            subscribeGoogleLocationPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$useGoogleLocationAsync\$1", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "io.reactivex.SingleEmitter", "emitter", "java.lang.Exception", "void"), 49)
            onLocationReceivedPointcut = factory.makeSJP("method-execution", factory.makeMethodSig("1002", "lambda\$null\$0", "com.ralnotra.app.restaurant.maps.gmap.GMapLocationFetcher", "io.reactivex.SingleEmitter:android.location.Location", "emitter:location", "", "void"), 51)
        }

        /**
         * Reports a finished call and its result to global telemetry.
         */
        private fun reportExecution(joinPoint: ProceedingJoinPoint, result: Any?) {
            // The result is passed as-is, so the Single getters report the Single object itself,
            // not the location it later emits.
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, result)
        }
    }
}
