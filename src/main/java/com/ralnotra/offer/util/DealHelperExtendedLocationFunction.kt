/*
 * Turns a Location into a Single of deals by asking a newly created DealsDataSourceImpl for the
 * deals at that location. It can be used wherever an RxJava Function<Location, Single<List<Deal>>>
 * is expected. apply follows the same join-point pattern as the other wrapped callbacks: build a
 * join point, run the body through the advice, log, and return the body's result.
 */
package com.ralnotra.offer.util

import android.location.Location
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.functions.Function
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class DealHelperExtendedLocationFunction : Function<Location, Single<List<Deal>>> {
    companion object {
         @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null

        init {
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            val dealModuleImplementationObserver = Factory("DealHelperExtended.java", DealHelperExtendedLocationFunction::class.java!!)
            `ajc$tjp_0` = dealModuleImplementationObserver.makeSJP("method-execution", dealModuleImplementationObserver.makeMethodSig("1", "apply", "com.ralnotra.offer.util.DealHelperExtended\$4", "android.location.Location", "location", "java.lang.Exception", "io.reactivex.Single"), 1169)
        }

        // Loads the deals available at the given location.
        @JvmStatic
         fun apply_aroundBody0(locationFunction: DealHelperExtendedLocationFunction, location: Location, joinPoint: JoinPoint): Single<List<Deal>> {
            // A fresh data source is created per call. It passes no offer types and true for both
            // flags.
            return DealsDataSourceImpl().getDealsByLocation(location, null, true, true)
        }

        // Runs the method body, then reports the join point and its result to telemetry.
        @JvmStatic
         fun `apply_aroundBody1$advice`(locationFunction: DealHelperExtendedLocationFunction, location: Location, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // What gets logged is the Single object itself, not the deal list it later emits. The
            // log entry is therefore written when apply returns, whether or not any deals ever
            // arrive.
            val single: Single<*> = apply_aroundBody0(locationFunction, location, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, single)
            return single
        }
    }

    @Throws(Exception::class)
    override fun apply(location: Location): Single<List<Deal>> {
        val joinPoint = Factory.makeJP(`ajc$tjp_0`, this, this, location)
        // The advice returns Any?, so the value is cast back here; it is whatever
        // getDealsByLocation returned, unchanged.
        return `apply_aroundBody1$advice`(this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<List<Deal>>
    }
}
