/*
 * Implements an RxJava SingleObserver for a deal list whose callbacks do nothing except report
 * themselves to telemetry. Each callback builds a runtime join point from one of three shared
 * static parts and hands it to a matching advice method. That method runs the empty body, then
 * passes the join point to the telemetry manager if one exists. The static parts are filled in
 * during class loading, before any callback can run.
 */
package com.ralnotra.offer.util

import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Same empty callbacks as DealHelperExtendedStoreDealsObserver, so results and errors are dropped after
 * being logged. Only the callback class named in the signatures differs.
 */
class DealHelperExtendedLocationDealsObserver : SingleObserver<List<Deal>> {

    /**
     * Mutable JVM statics shared by every instance, so reassigning one changes what all observers
     * report for that callback.
     */
    companion object {
         @JvmField var `ajc$tjp_0`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_1`: JoinPoint.StaticPart? = null
        @JvmField var `ajc$tjp_2`: JoinPoint.StaticPart? = null

        init {
            // Join point parts are created once at class load and shared by all instances.
            `ajc$preClinit`()
        }

        @JvmStatic
        fun `ajc$preClinit`() {
            // The factory stamps each signature below with this source name and with this class as
            // the declaring type.
            val factory = Factory("DealHelperExtended.java", DealHelperExtendedLocationDealsObserver::class.java!!)
            // Signature strings are fixed text. Keep them matching the callback names and
            // parameter types if those ever change.
            `ajc$tjp_0` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSubscribe", "com.ralnotra.offer.util.DealHelperExtended\$3", "io.reactivex.disposables.Disposable", "d", "", "void"), 1176)
            // The parameter is declared as a raw java.util.List, which matches the erased type of
            // the deals argument.
            `ajc$tjp_1` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.offer.util.DealHelperExtended\$3", "java.util.List", "deals", "", "void"), 1181)
            // Used only by onError, so failures are reported under this signature.
            `ajc$tjp_2` = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.util.DealHelperExtended\$3", "java.lang.Throwable", "e", "", "void"), 1186)
        }

        @JvmStatic
         fun onSubscribe_aroundBody0(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, disposable: Disposable, joinPoint: JoinPoint) {}

        // Runs the method body, then reports the join point to telemetry.
        @JvmStatic
         fun `onSubscribe_aroundBody1$advice`(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, disposable: Disposable, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            onSubscribe_aroundBody0(dealModuleImplementationObserver, disposable, proceedingJoinPoint)
            // No manager means nothing is logged and no error is raised; the callback still
            // completes normally.
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            // The trailing arguments are the fixed values 0L, 0L and null in every callback here,
            // so no per-call figures are supplied.
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            // The return value is ignored by the callback that calls this.
            return null
        }

        @JvmStatic
         fun onSuccess_aroundBody2(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, deals: List<Deal>, joinPoint: JoinPoint) {}

        @JvmStatic
         fun `onSuccess_aroundBody3$advice`(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, deals: List<Deal>, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The deal list goes into an empty body, so a successful result is not used anywhere
            // in this class.
            onSuccess_aroundBody2(dealModuleImplementationObserver, deals, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
         fun onError_aroundBody4(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, e: Throwable, joinPoint: JoinPoint) {}

        @JvmStatic
         fun `onError_aroundBody5$advice`(dealModuleImplementationObserver: DealHelperExtendedLocationDealsObserver, th: Throwable, joinPoint: JoinPoint, aspectLogging: AspectLogging, proceedingJoinPoint: ProceedingJoinPoint): Any? {
            // The throwable is not rethrown, so an upstream failure ends here and is visible only
            // through telemetry.
            onError_aroundBody4(dealModuleImplementationObserver, th, proceedingJoinPoint)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            telemetryManager?.logJoinPoint(proceedingJoinPoint, 0L, 0L, null)
            return null
        }
    }

    override fun onSubscribe(d: Disposable) {
        // Each callback allocates its own join point with the callback argument attached.
        val JP= Factory.makeJP(`ajc$tjp_0`, this, this, d)
        // The same object goes in twice, once as a plain join point and once cast for the
        // telemetry call.
        `onSubscribe_aroundBody1$advice`(this, d, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }

    override fun onSuccess(deals: List<Deal>) {
        // The join point arguments hold the deals list itself, so telemetry receives the live
        // list.
        val JP = Factory.makeJP( `ajc$tjp_1`, this, this, deals)
        `onSuccess_aroundBody3$advice`(this, deals, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }

    override fun onError(e: Throwable) {
        // The join point carries the throwable, so whatever telemetry records can include the
        // error.
        val JP = Factory.makeJP(`ajc$tjp_2`, this, this, e)
        `onError_aroundBody5$advice`(this, e, JP, AspectLogging.aspectOf(), JP as ProceedingJoinPoint)
    }
}
