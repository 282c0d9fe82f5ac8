/*
 * Handles the result of a customer profile call made for a terms and conditions update. On success
 * it clears the pending-terms flag in the local cache, rebuilds the saved subscription status map,
 * refreshes the Sift user id, may post a notification, checks loyalty enablement after an app
 * upgrade, and reports success to the authenticator's listener. On error it passes the exception
 * to that listener, or to performance analytics when no listener is set. Callbacks wrap their
 * arguments in AspectJ join points and go through advice that runs the body before reporting to
 * telemetry.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.core.NotificationCenter
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdcoreapp.sift.SiftHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * customerProfile is the profile known when this observer was created, and it is used only for the
 * Sift user id. The response profile drives the subscription map and the loyalty check, and
 * isUserPreviousLoyaltyEnabled carries the loyalty state from before the call.
 */
open class AccountAuthenticatorTermsUpdateObserver constructor(val outerClass: AccountAuthenticatorImplementation, val customerProfile: CustomerProfile, val isUserPreviousLoyaltyEnabled: Boolean) : McDObserver<CustomerProfile>() {

    public override fun onError(ex: McDException) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onResponse(profile: CustomerProfile) {
        val point = Factory.makeJP(onResponseJoinPoint, this, this, profile)
        onResponseAdvice(this, profile, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    companion object {
        lateinit var onResponseJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            // Runs on the first companion access from either callback, so both lateinit join
            // points are set before use.
            preClinit()
        }

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("AccountAuthenticatorImplementation.java", AccountAuthenticatorTermsUpdateObserver::class.java)
            onResponseJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onResponse", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$17",
                    "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "", "void"), 2750)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$17",
                    "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 2771)
        }

        @JvmStatic
        fun onErrorBody(observer: AccountAuthenticatorTermsUpdateObserver, ex: McDException, binder: JoinPoint?) {
            // getListener() is read again inside the branch; the analytics branch runs only when
            // the authenticator has no listener.
            if (observer.outerClass.getListener() != null) {
                observer.outerClass.getListener().onError(ex)
            } else {
                // Without a listener the error reaches no caller; it is only reported to
                // performance analytics.
                PerfAnalyticsInteractor.getInstance().reportException(ex, "")
            }
        }

        @JvmStatic
        fun onErrorAdvice(observer: AccountAuthenticatorTermsUpdateObserver, ex: McDException, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, ex, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onResponseBody(observer: AccountAuthenticatorTermsUpdateObserver, profile: CustomerProfile, binder: JoinPoint?) {
            // The flag is cleared first, so it is already false even if a later step throws.
            DataSourceHelper.getLocalCacheManagerDataSource().putBoolean("areNewTermsAndConditionsAvailable", false)
            // The map is built from the response profile, not from the observer's stored
            // customerProfile.
            SubscriptionHelper.createAndSaveSubscriptionStatusMap(profile)

            // Sift is initialised and given the stored profile's hashedDcsId only when it is
            // enabled; otherwise it is left untouched.
            if (SiftHelper.getInstance().isEnable()) {
                SiftHelper.getInstance().init(ApplicationContext.getAppContext())
                SiftHelper.getInstance().setUserId(observer.customerProfile.hashedDcsId)
            }

            // Posts only when GDPR is off and loyalty is on. For example, with GDPR enabled and
            // loyalty enabled, no notification is posted.
            if (!DataSourceHelper.getAccountProfileInteractor().isGDPREnabled() && DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyEnabled()) {
                NotificationCenter.getInstance().postNotification("T_N_C_UPDATE_SUCCESS")
            }

            // Compares the loyalty flag from before the call with the new profile. It runs before
            // the listener is told of success, so its effects are already in place when that
            // happens.
            observer.outerClass.checkIfUserLoyaltyEnabledByAppUpgrade(observer.isUserPreviousLoyaltyEnabled, profile)

            // With no listener the success is silent. The value sent is whatever getResult()
            // returns at this point, not the response profile.
            if (observer.outerClass.getListener() != null) {
                observer.outerClass.getListener().onSuccess(observer.outerClass.getResult())
            }
        }

        @JvmStatic
        fun onResponseAdvice(observer: AccountAuthenticatorTermsUpdateObserver, profile: CustomerProfile, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            // Every side effect above finishes before tracking, and a throw in any of them skips
            // telemetry.
            onResponseBody(observer, profile, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

    }
}
