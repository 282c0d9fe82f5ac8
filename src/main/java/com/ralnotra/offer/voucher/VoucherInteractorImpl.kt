/*
 * Runs voucher and offer operations: QR redemption, profile opt-in updates, a two-step policy
 * expiry check, offer wallet loads by location or by store, and current location lookup. Each
 * operation subscribes an RxJava source to a small observer class, and that observer forwards the
 * result to a caller's listener. Every public entry point and every observer callback takes the
 * same path. It builds an AspectJ join point from a static part prepared when its class loads,
 * then calls a static advice method. The advice runs the matching body and afterwards, if a
 * telemetry manager exists, logs the execution. cleanUP disposes the shared CompositeDisposable
 * and drops the deals data source, so it must be the last call on an instance.
 */
package com.ralnotra.offer.voucher

import android.location.Location
import com.ralnotra.androidsdk.account.network.model.CustomerProfile
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.androidsdk.core.logger.McDLog
import com.ralnotra.androidsdk.core.observer.McDObserver
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.common.ApplicationContext
import com.ralnotra.mcdcoreapp.common.model.DataSourceHelper
import com.ralnotra.mcdcoreapp.common.model.Deal
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.offer.aop.AspectLogging
import com.ralnotra.offer.datasource.DealsDataSource
import com.ralnotra.offer.datasource.DealsDataSourceImpl
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.observers.DisposableSingleObserver
import io.reactivex.schedulers.Schedulers
import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.internal.Conversions
import org.aspectj.runtime.reflect.Factory

/**
 * Interactor for deals/offers (vouchers): redemption, profile opt-ins, policy status and location.
 * Every method execution is reported to telemetry through its join point.
 */

open class VoucherInteractorImpl : VoucherInteractor {
    /**
     * Source for redemption and deal queries. init fills it in and cleanUP sets it to null. After
     * cleanUP, sendQrData and both getOffersWallet overloads throw a NullPointerException on their
     * !! dereference, so none of them may run after cleanUP.
     */
    @JvmField
    var dealsDataSource: DealsDataSource? = null
    /**
     * Collects the observers created by sendQrData, updateProfileWithOptIns, isPolicyExpired and
     * locationObserver so that cleanUP can cancel them together. Once this RxJava
     * CompositeDisposable is disposed, any observer added later is disposed at once instead of
     * being kept.
     */
    @JvmField
    var disposables = CompositeDisposable()

    /**
     * Each instance gets its own DealsDataSourceImpl. Because the field is public and mutable,
     * assigning another source afterwards changes the source used by every later call.
     */
    init {
        dealsDataSource = DealsDataSourceImpl()
    }

    /**
     * Forwards the Deal from a redemption request to the listener's onSuccess and a McDException
     * to its onError. Each callback passes through its join point, so it is logged to telemetry
     * once the listener returns.
     */
    class OnRedemptionObserver(private val listener: VoucherInteractor.OnRedemptionFinishedListener) : McDObserver<Deal>() {

        override fun onError(exception: McDException) {
            // The observer is given as both this and target, and the exception as the only
            // argument, matching the one-parameter signature prepared in initJoinPoints.
            val point = Factory.makeJP(onErrorJoinPoint, this, this, exception)
            onErrorAdvice(this, exception, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(response: Deal) {
            val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
            onResponseAdvice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        /**
         * These static fields are set by the companion init during this class's static
         * initialisation, so they are non-null before any callback builds a join point from them.
         */
        companion object {
            @JvmField
            var onResponseJoinPoint: JoinPoint.StaticPart? = null
            @JvmField
            var onErrorJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                // The signatures record the declaring type by the string passed here, not by this
                // nested class's own name, so the join points describe the callbacks under that
                // string.
                val factory = Factory("VoucherInteractorImpl.java", OnRedemptionObserver::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$1", "com.ralnotra.mcdcoreapp.common.model.Deal", "response", "", "void"), 43)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$1", "com.ralnotra.androidsdk.core.McDException", "exception", "", "void"), 48)
            }

            @JvmStatic
            fun onErrorAdvice(observer: OnRedemptionObserver, exception: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onErrorBody(observer, exception, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseAdvice(observer: OnRedemptionObserver, response: Deal, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onResponseBody(observer, response, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: OnRedemptionObserver, response: Deal, point: JoinPoint) {
                observer.listener.onSuccess(response)
            }

            @JvmStatic
            fun onErrorBody(observer: OnRedemptionObserver, exception: McDException, point: JoinPoint) {
                observer.listener.onError(exception)
            }
        }

    }

    /**
     * Reports a profile update to the listener through one two-argument callback: after success or
     * failure, exactly one of the profile and the exception is non-null.
     */
    class ProfileUpdateObserver(private val listener: VoucherInteractor.OnCustomerProfileUpdatedListener) : McDObserver<CustomerProfile>() {

        override fun onError(ex: McDException) {
            val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
            onErrorAdvice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(profile: CustomerProfile) {
            val point = Factory.makeJP(onResponseJoinPoint, this, this, profile)
            onResponseAdvice(this, profile, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var onResponseJoinPoint: JoinPoint.StaticPart? = null
            @JvmField
            var onErrorJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("VoucherInteractorImpl.java", ProfileUpdateObserver::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$2", "com.ralnotra.androidsdk.account.network.model.CustomerProfile", "profile", "", "void"), 65)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$2", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 71)
            }

            @JvmStatic
            fun onErrorAdvice(observer: ProfileUpdateObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onErrorBody(observer, ex, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseAdvice(observer: ProfileUpdateObserver, profile: CustomerProfile, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onResponseBody(observer, profile, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: ProfileUpdateObserver, profile: CustomerProfile, point: JoinPoint) {
                // The subscription status map is built and saved from the returned profile before
                // the listener runs, so a listener that reads it sees the new values. If this call
                // throws, the listener is never called.
                DataSourceHelper.getAccountProfileInteractor().createAndSaveSubscriptionStatusMap(profile)
                observer.listener.onReceivedResponse(profile, null)
            }

            @JvmStatic
            fun onErrorBody(observer: ProfileUpdateObserver, ex: McDException, point: JoinPoint) {
                // Passes null for the profile, so the listener tells success from failure by which
                // argument is null.
                observer.listener.onReceivedResponse(null, ex)
            }
        }

    }

    /**
     * Ends the two-step policy check: an emitted Boolean goes to the listener unchanged, and any
     * error is reported as true.
     */
    class PolicyStatusObserver(private val listener: VoucherInteractor.OnPolicyStatusGetListener) : McDObserver<Boolean>() {

        override fun onError(ex: McDException) {
            val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
            onErrorAdvice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(response: Boolean) {
            val point = Factory.makeJP(onResponseJoinPoint, this, this, response)
            onResponseAdvice(this, response, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var onResponseJoinPoint: JoinPoint.StaticPart? = null
            @JvmField
            var onErrorJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                val factory = Factory("VoucherInteractorImpl.java", PolicyStatusObserver::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$3", "java.lang.Boolean", "response", "", "void"), 87)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$3", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 92)
            }

            /**
             * Because onErrorBody turns every error into a normal listener call, a policy failure
             * is logged to telemetry like a success, as long as the listener does not throw.
             */
            @JvmStatic
            fun onErrorAdvice(observer: PolicyStatusObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onErrorBody(observer, ex, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseAdvice(observer: PolicyStatusObserver, response: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onResponseBody(observer, response, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: PolicyStatusObserver, response: Boolean, point: JoinPoint) {
                observer.listener.onPolicyStatusReceived(response)
            }

            @JvmStatic
            fun onErrorBody(observer: PolicyStatusObserver, ex: McDException, point: JoinPoint) {
                // A failed check is treated as an expired policy
                observer.listener.onPolicyStatusReceived(true)
            }
        }

    }

    /**
     * Terminal observer for both wallet loads. The deals are neither stored nor forwarded and
     * errors are only logged, since getOffersWallet takes no listener. A fresh instance is created
     * for each subscription, because a DisposableSingleObserver accepts only one.
     */
    class DealsObserver : DisposableSingleObserver<List<Deal>>() {

        override fun onSuccess(deals: List<Deal>) {
            val point = Factory.makeJP(onSuccessJoinPoint, this, this, deals)
            onSuccessAdvice(this, deals, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onError(e: Throwable) {
            val point = Factory.makeJP(onErrorJoinPoint, this, this, e)
            onErrorAdvice(this, e, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var onSuccessJoinPoint: JoinPoint.StaticPart? = null
            @JvmField
            var onErrorJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                // The deals parameter is recorded under its erased type, java.util.List, so the
                // signature does not carry the element type.
                val factory = Factory("VoucherInteractorImpl.java", DealsObserver::class.java)
                onSuccessJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onSuccess", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$4", "java.util.List", "deals", "", "void"), 109)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$4", "java.lang.Throwable", "e", "", "void"), 114)
            }

            @JvmStatic
            fun onErrorAdvice(observer: DealsObserver, e: Throwable, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onErrorBody(observer, e, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onSuccessAdvice(observer: DealsObserver, deals: List<Deal>, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onSuccessBody(observer, deals, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onSuccessBody(observer: DealsObserver, deals: List<Deal>, point: JoinPoint) {
                // The list, empty or not, is dropped here, so a caller of getOffersWallet learns
                // nothing about the loaded deals.
                McDLog.info("Un-used")
            }

            @JvmStatic
            fun onErrorBody(observer: DealsObserver, e: Throwable, point: JoinPoint) {
                // The Throwable goes only to the error log. No listener or retry is involved, so a
                // failed wallet load is silent to the caller.
                McDLog.error(e)
            }
        }

    }

    /**
     * Hands the fetched Location to the listener. On failure it calls the same method with null,
     * so a listener must accept a null location as the error signal.
     */
    class LocationObserver(private val listener: VoucherInteractor.OnLocationListener) : McDObserver<Location>() {

        override fun onError(ex: McDException) {
            val point = Factory.makeJP(onErrorJoinPoint, this, this, ex)
            onErrorAdvice(this, ex, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        override fun onResponse(currentLocation: Location) {
            val point = Factory.makeJP(onResponseJoinPoint, this, this, currentLocation)
            onResponseAdvice(this, currentLocation, point, AspectLogging.aspectOf(), point as ProceedingJoinPoint)
        }

        companion object {
            @JvmField
            var onResponseJoinPoint: JoinPoint.StaticPart? = null
            @JvmField
            var onErrorJoinPoint: JoinPoint.StaticPart? = null

            init {
                initJoinPoints()
            }

            @JvmStatic
            fun initJoinPoints() {
                // Both static parts name the parameter currentLocation and ex, matching the
                // arguments passed to makeJP by the two callbacks above.
                val factory = Factory("VoucherInteractorImpl.java", LocationObserver::class.java)
                onResponseJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onResponse", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$5", "android.location.Location", "currentLocation", "", "void"), 145)
                onErrorJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "onError", "com.ralnotra.offer.voucher.VoucherInteractorImpl\$5", "com.ralnotra.androidsdk.core.McDException", "ex", "", "void"), 150)
            }

            @JvmStatic
            fun onErrorAdvice(observer: LocationObserver, ex: McDException, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onErrorBody(observer, ex, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseAdvice(observer: LocationObserver, currentLocation: Location, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
                onResponseBody(observer, currentLocation, joinPoint)
                val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
                if (manager != null) {
                    manager.logExecution(joinPoint, 0L, 0L, null)
                }
                return null
            }

            @JvmStatic
            fun onResponseBody(observer: LocationObserver, currentLocation: Location, point: JoinPoint) {
                observer.listener.currentLocation(currentLocation)
            }

            @JvmStatic
            fun onErrorBody(observer: LocationObserver, ex: McDException, point: JoinPoint) {
                observer.listener.currentLocation(null)
            }
        }

    }

    /**
     * Disposes every tracked observer and nulls the data source. Later calls fail in one of two
     * ways: the methods that dereference dealsDataSource throw, and the others have their
     * observers disposed as soon as they are added.
     */
    override fun cleanUP() {
        // Passes no arguments, matching the empty parameter lists in the cleanUP signature.
        val joinPoint = Factory.makeJP(cleanUpJoinPoint, this, this)
        cleanUpAdvice(this, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    override fun getCurrentLocation(listener: VoucherInteractor.OnLocationListener) {
        val joinPoint = Factory.makeJP(getCurrentLocationJoinPoint, this, this, listener)
        getCurrentLocationAdvice(this, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Builds the observer for getCurrentLocation under its own join point. One location request
     * therefore logs two executions: this one first, with the observer as its result, and
     * getCurrentLocation's once its body returns.
     */
    fun locationObserver(listener: VoucherInteractor.OnLocationListener): McDObserver<Location> {
        val joinPoint = Factory.makeJP(locationObserverJoinPoint, this, this, listener)
        // The advice returns Any?, so the result is cast back. It is always the LocationObserver
        // built by locationObserverBody.
        @Suppress("UNCHECKED_CAST")
        return locationObserverAdvice(this, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as McDObserver<Location>
    }

    override fun getOffersWallet(location: Location) {
        val joinPoint = Factory.makeJP(getOffersWalletLocationJoinPoint, this, this, location)
        getOffersWalletLocationAdvice(this, location, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * storeId is boxed automatically when placed into the join point argument list.
     */
    override fun getOffersWallet(storeId: Long) {
        val joinPoint = Factory.makeJP(getOffersWalletStoreJoinPoint, this, this, storeId)
        getOffersWalletStoreAdvice(this, storeId, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Returns as soon as the chain is subscribed. The answer reaches the listener later through
     * PolicyStatusObserver.
     */
    override fun isPolicyExpired(listener: VoucherInteractor.OnPolicyStatusGetListener) {
        val joinPoint = Factory.makeJP(isPolicyExpiredJoinPoint, this, this, listener)
        isPolicyExpiredAdvice(this, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * Second step of isPolicyExpired, called from its flatMap with the first check's value. It
     * goes through its own join point, so every policy check also logs this execution, with the
     * returned Single as its result.
     */
    fun isUKPolicyExpired(isAgePolicyExpired: Boolean): Single<Boolean> {
        // Conversions.booleanObject boxes the primitive flag so it can sit in the join point's
        // argument array.
        val joinPoint = Factory.makeJP(isUKPolicyExpiredJoinPoint, this, this, Conversions.booleanObject(isAgePolicyExpired))
        @Suppress("UNCHECKED_CAST")
        return isUKPolicyExpiredAdvice(this, isAgePolicyExpired, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint) as Single<Boolean>
    }

    override fun sendQrData(qrCodes: Set<String>, listener: VoucherInteractor.OnRedemptionFinishedListener) {
        val joinPoint = Factory.makeJP(sendQrDataJoinPoint, this, this, qrCodes, listener)
        sendQrDataAdvice(this, qrCodes, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The listener is called on the main thread, either with the saved profile or with the error.
     */
    override fun updateProfileWithOptIns(customerProfile: CustomerProfile, listener: VoucherInteractor.OnCustomerProfileUpdatedListener) {
        val joinPoint = Factory.makeJP(updateProfileWithOptInsJoinPoint, this, this, customerProfile, listener)
        updateProfileAdvice(this, customerProfile, listener, joinPoint, AspectLogging.aspectOf(), joinPoint as ProceedingJoinPoint)
    }

    /**
     * The static parts below are built once in the init block during class initialisation, before
     * any instance method can pass them to Factory.makeJP.
     */
    companion object {
        // Join point descriptors used to report method executions to telemetry
        @JvmField
        var sendQrDataJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var updateProfileWithOptInsJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isPolicyExpiredJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getOffersWalletLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getOffersWalletStoreJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var getCurrentLocationJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var locationObserverJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var isUKPolicyExpiredJoinPoint: JoinPoint.StaticPart? = null
        @JvmField
        var cleanUpJoinPoint: JoinPoint.StaticPart? = null

        init {
            initJoinPoints()
        }

        @JvmStatic
        fun initJoinPoints() {
            // All nine static parts share one Factory bound to this class. Parameter types and
            // names in each signature are joined by colons. Their order matches the argument order
            // given to makeJP, for example qrCodes then listener for sendQrData.
            val factory = Factory("VoucherInteractorImpl.java", VoucherInteractorImpl::class.java)
            sendQrDataJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "sendQrData", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "java.util.Set:com.ralnotra.offer.voucher.VoucherInteractor\$OnRedemptionFinishedListener", "qrCodes:listener", "", "void"), 40)
            updateProfileWithOptInsJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "updateProfileWithOptIns", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "com.ralnotra.androidsdk.account.network.model.CustomerProfile:com.ralnotra.offer.voucher.VoucherInteractor\$OnCustomerProfileUpdatedListener", "customerProfile:listener", "", "void"), 62)
            isPolicyExpiredJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "isPolicyExpired", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "com.ralnotra.offer.voucher.VoucherInteractor\$OnPolicyStatusGetListener", "listener", "", "void"), 84)
            getOffersWalletLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOffersWallet", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "android.location.Location", "location", "", "void"), 105)
            getOffersWalletStoreJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getOffersWallet", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "java.lang.Long", "storeId", "", "void"), 121)
            getCurrentLocationJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "getCurrentLocation", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "com.ralnotra.offer.voucher.VoucherInteractor\$OnLocationListener", "listener", "", "void"), 127)
            locationObserverJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "locationObserver", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "com.ralnotra.offer.voucher.VoucherInteractor\$OnLocationListener", "listener", "", "com.ralnotra.androidsdk.core.observer.McDObserver"), 142)
            isUKPolicyExpiredJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "isUKPolicyExpired", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "boolean", "isAgePolicyExpired", "", "io.reactivex.Single"), 158)
            cleanUpJoinPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "cleanUP", "com.ralnotra.offer.voucher.VoucherInteractorImpl", "", "", "", "void"), 169)
        }

        @JvmStatic
        fun locationObserverAdvice(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnLocationListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val observer = locationObserverBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, observer)
            }
            return observer
        }

        @JvmStatic
        fun locationObserverBody(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnLocationListener, point: JoinPoint): McDObserver<Location> {
            val observer = LocationObserver(listener)
            // Tracked so that cleanUP cancels a location request still in flight. If cleanUP has
            // already run, the observer is disposed as it is added.
            impl.disposables.add(observer)
            return observer
        }

        @JvmStatic
        fun cleanUpAdvice(impl: VoucherInteractorImpl, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            cleanUpBody(impl, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getCurrentLocationAdvice(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnLocationListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getCurrentLocationBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getOffersWalletLocationAdvice(impl: VoucherInteractorImpl, location: Location, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getOffersWalletLocationBody(impl, location, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun getOffersWalletStoreAdvice(impl: VoucherInteractorImpl, storeId: Long, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            getOffersWalletStoreBody(impl, storeId, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isPolicyExpiredAdvice(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnPolicyStatusGetListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            isPolicyExpiredBody(impl, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun isUKPolicyExpiredAdvice(impl: VoucherInteractorImpl, isAgePolicyExpired: Boolean, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            val single = isUKPolicyExpiredBody(impl, isAgePolicyExpired, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, single)
            }
            return single
        }

        @JvmStatic
        fun sendQrDataAdvice(impl: VoucherInteractorImpl, qrCodes: Set<String>, listener: VoucherInteractor.OnRedemptionFinishedListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            sendQrDataBody(impl, qrCodes, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun updateProfileAdvice(impl: VoucherInteractorImpl, customerProfile: CustomerProfile, listener: VoucherInteractor.OnCustomerProfileUpdatedListener, point: JoinPoint, logging: AspectLogging, joinPoint: ProceedingJoinPoint): Any? {
            updateProfileBody(impl, customerProfile, listener, joinPoint)
            val manager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (manager != null) {
                manager.logExecution(joinPoint, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun sendQrDataBody(impl: VoucherInteractorImpl, qrCodes: Set<String>, listener: VoucherInteractor.OnRedemptionFinishedListener, point: JoinPoint) {
            // The observer is added before subscribing, so cleanUP can cancel it even while the
            // response is pending.
            val observer = OnRedemptionObserver(listener)
            impl.disposables.add(observer)
            // The Set is copied to an Array<String> in its iteration order, and an empty set
            // yields an empty array. observeOn moves both listener callbacks to the Android main
            // thread.
            impl.dealsDataSource!!.getMonopolyOffer(qrCodes.toTypedArray()).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        @JvmStatic
        fun updateProfileBody(impl: VoucherInteractorImpl, customerProfile: CustomerProfile, listener: VoucherInteractor.OnCustomerProfileUpdatedListener, point: JoinPoint) {
            val observer = ProfileUpdateObserver(listener)
            impl.disposables.add(observer)
            // No subscribeOn is applied, unlike getCurrentLocationBody. observeOn only decides
            // that ProfileUpdateObserver's callbacks, including the map save, run on the main
            // thread.
            DataSourceHelper.getAccountProfileInteractor().updateProfile(customerProfile).observeOn(AndroidSchedulers.mainThread()).subscribe(observer)
        }

        @JvmStatic
        fun isPolicyExpiredBody(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnPolicyStatusGetListener, point: JoinPoint) {
            val observer = PolicyStatusObserver(listener)
            impl.disposables.add(observer)
            // The first isPolicyExpired call, with argument "3", emits a Boolean, and flatMap
            // hands it to isUKPolicyExpired. If it emits true, Single.just(true) follows and the
            // listener gets true with no second request. If it emits false, a second request with
            // "2" runs and its value reaches the listener. An error in either step becomes true.
            // No observeOn is applied, so the listener runs on whatever thread the sources emit
            // on.
            DataSourceHelper.getAccountProfileInteractor().isPolicyExpired("3")
                    .flatMap {
                        impl.isUKPolicyExpired(it)
                    }.subscribe(observer)
        }

        @JvmStatic
        fun getOffersWalletLocationBody(impl: VoucherInteractorImpl, location: Location, point: JoinPoint) {
            // The location, null and the two true flags are passed to the data source as they are.
            // The result only reaches DealsObserver's log, and because this subscription is not
            // added to disposables, cleanUP does not cancel it.
            impl.dealsDataSource!!.getDealsByLocation(location, null, true, true).subscribe(DealsObserver())
        }

        @JvmStatic
        fun getOffersWalletStoreBody(impl: VoucherInteractorImpl, storeId: Long, point: JoinPoint) {
            // For example, storeId 42 becomes the one-element array [42] that getDealsByStoreId
            // takes.
            val storeIds = arrayOf(storeId)
            // The DealsObserver here is not added to disposables; its result is only logged.
            impl.dealsDataSource!!.getDealsByStoreId(storeIds, null, true, true).subscribe(DealsObserver())
        }

        @JvmStatic
        fun getCurrentLocationBody(impl: VoucherInteractorImpl, listener: VoucherInteractor.OnLocationListener, point: JoinPoint) {
            // The fetch is subscribed on the io scheduler and delivered on the main thread. The !!
            // requires the fetcher to return a non-null source; otherwise a NullPointerException
            // is thrown here and the listener is never called. impl.locationObserver(listener) is
            // evaluated before subscribe, so its observer is already tracked when the fetch
            // starts.
            DataSourceHelper.getRestaurantFactory().getLocationFetcher()
                    .getCurrentLocationAsync(ApplicationContext.getAppContext())!!
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread()).subscribe(impl.locationObserver(listener))
        }

        @JvmStatic
        fun isUKPolicyExpiredBody(impl: VoucherInteractorImpl, isAgePolicyExpired: Boolean, point: JoinPoint): Single<Boolean> {
            McDLog.info("Age policy validation:$isAgePolicyExpired")
            return if (isAgePolicyExpired) Single.just(true) else {
                McDLog.info("Checking for UKPolicy Expiration:")
                DataSourceHelper.getAccountProfileInteractor().isPolicyExpired("2")
            }
        }

        @JvmStatic
        fun cleanUpBody(impl: VoucherInteractorImpl, point: JoinPoint) {
            impl.disposables?.let {
                it.dispose()
                // Nulling the source makes later sendQrData and getOffersWallet calls fail at
                // their !! dereference instead of reaching the data source.
                impl.dealsDataSource = null
            }
        }
    }

}
