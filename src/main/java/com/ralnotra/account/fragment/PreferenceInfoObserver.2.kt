package com.ralnotra.account.fragment

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.request.PreferenceInfo
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/* compiled from: RegistrationNewFragment */
public class PreferenceInfoObserver(
    fragment: RegistrationNewFragment,
    @JvmField val info: RegistrationInfo
) : McDObserver<List<PreferenceInfo>>() {

    /**
     * Receives the preference list for a RegistrationInfo and stores it there. Each callback goes
     * through an Around method that runs the Body and then reports to telemetry.
     */
    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(list: List<PreferenceInfo>) {
        val point = Factory.makeJP(onResponsePoint, this, this, list)
        onResponseAround(this, list, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        val onResponsePoint: JoinPoint.StaticPart

        @JvmField
        val onErrorPoint: JoinPoint.StaticPart

        // Join points reported to telemetry around each callback
        init {
            // Both static parts are created once, when the companion initialises, and are reused
            // by every callback.
            val factory = Factory("RegistrationNewFragment.java", PreferenceInfoObserver::class.java)
            onResponsePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.RegistrationNewFragment$4", "java.util.List", "preferenceInfos", "", "void"), 919)
            onErrorPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.RegistrationNewFragment$4", "com.ralnotra.androidsdk.core.McDException", "e", "", "void"), 924)
        }

        @JvmStatic
        fun onErrorAround(
            observer: PreferenceInfoObserver, e: McDException,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // The body runs before tracking, so tracking is skipped if the body throws. A null
            // telemetry manager also skips it, and the timings are sent as 0.
            onErrorBody(observer, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAround(
            observer: PreferenceInfoObserver, list: List<PreferenceInfo>,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onResponseBody(observer, list, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: PreferenceInfoObserver, list: List<PreferenceInfo>, point: JoinPoint) {
            // The list received from onResponse is passed to setPreferenceInfo as is, including
            // when it is empty.
            observer.info.setPreferenceInfo(list)
        }

        @JvmStatic
        fun onErrorBody(observer: PreferenceInfoObserver, e: McDException, point: JoinPoint) {
            // The error is reported and logged, but not rethrown. info's preference data is not
            // set on this path.
            PerfAnalyticsInteractor.getInstance().reportException(e, "")
            McDLog.debug("RegistrationNewFragment", e.localizedMessage)
        }
    }
}
