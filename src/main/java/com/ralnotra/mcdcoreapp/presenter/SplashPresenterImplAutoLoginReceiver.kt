/*
 * Handles the auto-login-complete broadcast for a SplashPresenterImpl. onReceive wraps the call in
 * an AspectJ join point, and onReceiveAdvice runs the body and then reports the execution to
 * telemetry. The body stops the presenter's auto-login timeout and records launch analytics. It
 * then branches on a boolean extra: true starts the account-verification path through
 * NotificationCenter, and false tells the presenter that auto-login completed.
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
 * Holds a strong reference to the presenter it reports to, so the presenter stays reachable for as
 * long as this receiver is.
 */
class SplashPresenterImplAutoLoginReceiver(@JvmField val splashPresenter: SplashPresenterImpl) : BroadcastReceiver() {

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
            val factory = Factory("SplashPresenterImpl.java", SplashPresenterImplAutoLoginReceiver::class.java)
            onReceiveJoinPoint = factory.makeSJP("method-execution",
                factory.makeMethodSig("1", "onReceive", "com.ralnotra.mcdcoreapp.presenter.SplashPresenterImpl\$2",
                    "android.content.Context:android.content.Intent", "context:intent", "", "void"), 326)
        }

        @JvmStatic
        fun onReceiveAdvice(broadcastReceiver: SplashPresenterImplAutoLoginReceiver, context: Context?, intent: Intent?, point: JoinPoint?, logging: AspectLogging?, endPoint: ProceedingJoinPoint): Any? {
            onReceiveBody(broadcastReceiver, context, intent, endPoint)
            // Telemetry is recorded only after the body returns; an exception in the body skips
            // it.
            McDTelemetryManager.getTelemetryManager()?.logMethodExecution(endPoint, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onReceiveBody(broadcastReceiver: SplashPresenterImplAutoLoginReceiver, context: Context?, intent: Intent?, endPoint: JoinPoint?) {
            val sSplashActivityReceiverSuffix = "SplashActivity:mAutoLoginCompleteReceiver"

            PerfConstant.PerformanceLog.log("TRACK: AUTO LOGIN RECEIVED")
            PerfConstant.PerformanceLog.log(sSplashActivityReceiverSuffix)
            // Stops the presenter's auto-login timeout before any result handling, whichever
            // branch follows.
            SplashPresenterImpl.stopAutoLoginTimeout(broadcastReceiver.splashPresenter)
            // The intent must not be null here, since !! throws NullPointerException otherwise; a
            // missing extra reads as false and leads to the normal completion branch.
            val vResetPassword = intent!!.getBooleanExtra("EXTRA_MESSAGE", false)
            PerfAnalyticsInteractor.getInstance().addAttribute("AppLaunch", "autoLogin")
            // Records 0 for the timeout value on both branches, because a login result did arrive.
            PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isAutoLoginTimeOut", 0)
            if (vResetPassword) {
                PerfAnalyticsInteractor.getInstance().recordEventAttribute("AppLaunch", "verificationRequiredDuration")
                PerfAnalyticsInteractor.getInstance().recordCustomValue("AppLaunch", "isVerificationRequired", 1)
                // The observer is added before the post so it is in place when
                // VERIFICATION_REQUIRED is sent; the verification receiver's body removes this
                // same observer again.
                NotificationCenter.getSharedInstance().addObserver("VERIFICATION_REQUIRED", SplashPresenterImpl.getVerificationRequiredReceiver(broadcastReceiver.splashPresenter))
                NotificationCenter.getSharedInstance().postNotification("VERIFICATION_REQUIRED")
                PerfAnalyticsInteractor.getInstance().endTimedEvent("Account Verification required")
                SplashPresenterImpl.handleVerificationRequired(broadcastReceiver.splashPresenter)
            } else {
                // Passes true as the completion result for the non-verification case.
                broadcastReceiver.splashPresenter.onAutoLoginComplete(true)
            }
        }
    }
}
