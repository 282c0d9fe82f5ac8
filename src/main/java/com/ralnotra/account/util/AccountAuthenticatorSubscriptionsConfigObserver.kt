/*
 * Consumes an RxJava Single that yields a subscriptions configuration JSON string. On success it
 * rewrites the opt-in status of two subscription ids according to the loyalty pilot mode, stores
 * the list on the customer profile, and then finalizes the subscription through the authenticator.
 * Both success and error end in finalizeSubscription with the same profile and loyalty flag, so an
 * error only skips the config update. Each of the three SingleObserver callbacks builds an AspectJ
 * join point from a static part made in the companion, then delegates to advice that runs the body
 * and reports to telemetry; onSubscribe only logs.
 */
package com.ralnotra.account.util

import com.ralnotra.account.aop.AspectLogging
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.persistence.util.PersistenceUtil
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdglobaltelemetry.GTManager

import io.reactivex.SingleObserver
import io.reactivex.disposables.Disposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

/**
 * customerProfile is changed in place on success before it is given to finalizeSubscription.
 * existingUserLoyaltyEnrolled is passed through untouched on both paths.
 */
open class AccountAuthenticatorSubscriptionsConfigObserver constructor(val outerClass: AccountAuthenticatorImplementation, val customerProfile: CustomerProfile, val existingUserLoyaltyEnrolled: Boolean) : SingleObserver<String> {

    public override fun onError(ex: Throwable) {
        val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
        // The Single contract delivers either onSuccess or onError after onSubscribe, so at most
        // one finalizeSubscription call comes from each subscription.
        onErrorAdvice(this, ex, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onSubscribe(disposable: Disposable) {
        val point = Factory.makeJP(onSubscribeJoinPoint, this, this, disposable)
        // The disposable is only wrapped in the join point and passed to the body; it is not kept
        // on the observer.
        onSubscribeAdvice(this, disposable, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }

    public override fun onSuccess(json: String) {
        val point = Factory.makeJP(onSuccessJoinPoint, this, this, json)
        onSuccessAdvice(this, json, point, AspectLogging.getInstance(), point as ProceedingJoinPoint)
    }



    companion object {
        /**
         * There is one static part per SingleObserver callback, and preClinit assigns all three
         * together.
         */
        lateinit var onSubscribeJoinPoint: JoinPoint.StaticPart
        lateinit var onSuccessJoinPoint: JoinPoint.StaticPart
        lateinit var onErrorJoinPoint: JoinPoint.StaticPart

        init {
            // Companion init runs on first access from any callback, so all three join points
            // exist before makeJP reads them.
            preClinit()
        }

        // Builds the static join points used by the logging aspect.
        @JvmStatic
        fun preClinit() {
            val factory = Factory("AccountAuthenticatorImplementation.java", AccountAuthenticatorSubscriptionsConfigObserver::class.java)
            onSubscribeJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSubscribe", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$16",
                    "io.reactivex.disposables.Disposable", "d", "", "void"), 2708)
            onSuccessJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onSuccess", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$16",
                    "java.lang.String", "s", "", "void"), 2714)
            onErrorJoinPoint = factory.makeSJP("method-execution",
                    factory.makeMethodSig("1", "onError", "com.ralnotra.account.util.AccountAuthenticatorImplementation\$16",
                    "java.lang.Throwable", "e", "", "void"), 2736)
        }

        @JvmStatic
        fun onErrorBody(observer: AccountAuthenticatorSubscriptionsConfigObserver, e: Throwable, binder: JoinPoint?) {
            // When getActivity() returns null nothing runs and the error is dropped. With an
            // activity, the profile is finalized without any subscription config applied.
            observer.outerClass.getActivity()?.let { observer.outerClass.finalizeSubscription(it, observer.customerProfile, observer.existingUserLoyaltyEnrolled) }
        }

        @JvmStatic
        fun onErrorAdvice(observer: AccountAuthenticatorSubscriptionsConfigObserver, e: Throwable, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            onErrorBody(observer, e, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSubscribeBody(observer: AccountAuthenticatorSubscriptionsConfigObserver, disposable: Disposable, binder: JoinPoint?) {
            McDLog.debug("Un-used Method")
        }

        @JvmStatic
        fun onSubscribeAdvice(observer: AccountAuthenticatorSubscriptionsConfigObserver, disposable: Disposable, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            // Only the debug log and telemetry run here; subscribing has no other effect on state.
            onSubscribeBody(observer, disposable, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

        @JvmStatic
        fun onSuccessBody(observer: AccountAuthenticatorSubscriptionsConfigObserver, json: String, binder: JoinPoint?) {
            // A null result from getSubscriptionsConfig skips the rewrite and leaves the profile's
            // subscriptions as they were, but finalization below still runs.
            val subscriptionList = SubscriptionHelper.getSubscriptionsConfig(json)
            subscriptionList?.let {
                // The loop walks the parsed list by index and changes entries in place before the
                // list is copied into a Realm list.
                for (index in it.indices) {
                    val subscription = it.get(index)
                    // Only ids "24" and "25" are changed; every other entry keeps the opt-in
                    // status it had in the JSON.
                    if (subscription.getSubscriptionId().equals("24") || subscription.getSubscriptionId().equals("25")) {
                        // For example, with pilot mode enabled both matching entries get "N", and
                        // otherwise they get "Y", whatever the JSON said.
                        subscription.setOptInStatus(if (DataSourceHelper.getDealLoyaltyModuleInteractor().isLoyaltyPilotModeEnabled()) "N" else "Y")
                    }
                }
                // This replaces the profile's subscriptions with the whole list, including the
                // entries that were not rewritten above.
                observer.customerProfile.setSubscriptions(PersistenceUtil.getAsRealmList(it))
            }
            // Runs whether or not parsing produced a list, and is skipped entirely when no
            // activity is available.
            observer.outerClass.getActivity()?.let { observer.outerClass.finalizeSubscription(it, observer.customerProfile, observer.existingUserLoyaltyEnrolled) }
        }

        @JvmStatic
        fun onSuccessAdvice(observer: AccountAuthenticatorSubscriptionsConfigObserver, json: String, binder: JoinPoint?, logging: AspectLogging?, pjp: ProceedingJoinPoint): Any? {
            // If parsing or finalization throws, the telemetry call below is skipped.
            onSuccessBody(observer, json, pjp)
            val instance = McDTelemetryManager
            val telemetryService: GTManager? = instance.getTelemetryManager()
            telemetryService?.trackJoinPoint(pjp, 0L, 0L, null)
            return null
        }

    }
}
