/*
 * Handles the verification-required notification for a SplashPresenterImpl. onReceive builds a
 * join point, and the advice runs the body and then reports to telemetry. The body stops the
 * auto-login timeout and removes the presenter's verification receiver from NotificationCenter. It
 * then records the analytics attribute and hands off to handleVerificationRequired.
 */
package com.ralnotra.mcdcoreapp.presenter

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.ralnotra.aop.AspectLogging
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.performanalytics.constants.PerfConstant
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * Holds a strong reference to the presenter, which supplies the timeout, the observer to remove
 * and the verification handling.
 */
class SplashPresenterImplVerificationReceiver(@JvmField val splashPresenter: SplashPresenterImpl) : BroadcastReceiver() {

    override fun onReceive(context: Context?, intent: Intent?) {
        val point = Factory.makeJP(onReceiveJoinPoint, this, this, context, intent)
        onReceiveAdvice(this, context, intent, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
    }

    companion object {
        // Join point descriptor reported to telemetry for onReceive
        @JvmField
        var onReceiveJoinPoint: JoinPoint.StaticPart? = null

        /**
         * Fills the descriptor when the companion loads, before onReceive can build a join point
         * from it.
         */
        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            val factory = Factory("SplashPresenterImpl.java", SplashPresenterImplVerificationReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl\$3",
                    "android.content.Context:android.content.Intent", "context:intent", "", "void"), 358)
        }

        @JvmStatic
        fun onReceiveAdvice(broadcastReceiver: SplashPresenterImplVerificationReceiver, context: Context?, intent: Intent?, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            onReceiveBody(broadcastReceiver, context, intent, endPoint)
            // Telemetry is logged after the body with a null result; an exception in the body
            // skips it.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onReceiveBody(broadcastReceiver: SplashPresenterImplVerificationReceiver, context: Context?, intent: Intent?, endPoint: JoinPoint?) {
            val sSplashActivityReceiverSuffix = "SplashActivity:mVerificationRequiredReceiver"

            PerfConstant.PerformanceLog.log("TRACK: Splash Verification Required ")
            PerfConstant.PerformanceLog.log(sSplashActivityReceiverSuffix)
            SplashPresenterImpl.stopAutoLoginTimeout(broadcastReceiver.splashPresenter)
            // Removes the observer that the auto-login receiver registered, so later
            // VERIFICATION_REQUIRED posts no longer reach this presenter.
            NotificationCenter.getSharedInstance().removeObserver(SplashPresenterImpl.getVerificationRequiredReceiver(broadcastReceiver.splashPresenter))
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "verificationRequiredDuration")
            // Hands off only after the timeout is stopped and the observer is removed.
            SplashPresenterImpl.handleVerificationRequired(broadcastReceiver.splashPresenter)
        }
    }
}
