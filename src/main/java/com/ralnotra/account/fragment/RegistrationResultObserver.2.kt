package com.ralnotra.account.fragment

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.account.util.AccountHelper
import com.ralnotra.androidsdk.account.network.model.request.registration.RegistrationInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.network.model.TokenInfo
import com.ralnotra.common.factory.CoreObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.util.AppDialogUtilsExtended
import com.ralnotra.mcdcoreapp.performanalytics.BreadcrumbUtils
import com.ralnotra.mcdglobaltelemetry.GTManager
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/* compiled from: RegistrationNewFragment */
public class RegistrationResultObserver(
    @JvmField val fragment: RegistrationNewFragment,
    @JvmField val info: RegistrationInfo
) : CoreObserver<TokenInfo>() {

    /**
     * Handles the registration result. On success it notifies the fragment's registration
     * listener; on error it hands off to the fragment's error handling.
     */
    override fun onError(e: McDException) {
        val point = Factory.makeJP(onErrorPoint, this, this, e)
        onErrorAround(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    override fun onResponse(tokenInfo: TokenInfo?) {
        val point = Factory.makeJP(onResponsePoint, this, this, tokenInfo)
        onResponseAround(this, tokenInfo, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        @JvmField
        val onResponsePoint: JoinPoint.StaticPart

        @JvmField
        val onErrorPoint: JoinPoint.StaticPart

        // Join points reported to telemetry around each callback
        init {
            // The static parts are built once, before any callback can run.
            val factory = Factory("RegistrationNewFragment.java", RegistrationResultObserver::class.java)
            onResponsePoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.fragment.RegistrationNewFragment$5", "com.ralnotra.androidsdk.core.network.model.TokenInfo", "tokenInfo", "", "void"), 965)
            onErrorPoint = factory.makeSJP(JoinPoint.METHOD_EXECUTION, factory.makeMethodSig("1", "onError", "com.ralnotra.account.fragment.RegistrationNewFragment$5", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 978)
        }

        @JvmStatic
        fun onErrorAround(
            observer: RegistrationResultObserver, e: McDException,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            // Telemetry is tracked only after the body returns normally and only when a manager
            // exists. The timings are 0.
            onErrorBody(observer, e, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseAround(
            observer: RegistrationResultObserver, tokenInfo: TokenInfo?,
            point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint
        ): Any? {
            onResponseBody(observer, tokenInfo, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            manager?.trackExecution(joinPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: RegistrationResultObserver, tokenInfo: TokenInfo?, point: JoinPoint) {
            // Once the fragment is no longer active, the response is dropped entirely, so no
            // listener is notified.
            if (!observer.fragment.isActive()) {
                return
            }
            // Success needs both a non-null token and a true result from
            // successfulNewRegistrationFlow. If either fails, this method does nothing and reports
            // no error.
            if (tokenInfo != null && observer.fragment.accountAuthenticator.successfulNewRegistrationFlow(observer.info)) {
                // The fallback error flag is cleared before the listener runs, so anything the
                // listener triggers already sees it as false.
                AccountHelper.setRegistrationRedesignFallBackError(false)
                RegistrationNewFragment.getRegistrationListener(observer.fragment).onRegistrationSuccess(observer.fragment.arguments)
            }
        }

        @JvmStatic
        fun onErrorBody(observer: RegistrationResultObserver, exception: McDException, point: JoinPoint) {
            // Activity indicators are stopped before the error is handled. Unlike onResponse, this
            // path does not check isActive.
            AppDialogUtilsExtended.stopAllActivityIndicators()
            RegistrationNewFragment.handleRegistrationError(observer.fragment, exception)
            // The breadcrumb is recorded with 0 after the error has been handled.
            BreadcrumbUtils.trackRegistration(observer.info, 0)
        }
    }
}
