/*
 * Starts payment-account requests through AccountDataSourceConnector and turns their results into
 * PaymentOperationCallback calls. Each public method delegates to a companion advice method that
 * wraps the work in a join point and reports it to telemetry when a manager exists. The work
 * creates the matching observer, adds it to the shared disposables, and subscribes it with
 * delivery on the Android main thread. When an observer fires, it calls triggerCallbackAccess,
 * which calls triggerCallback; that reaches delivercallback through deliverCallbackAdvice, which
 * picks onSuccess or onError. disposeObservers disposes the whole set of observers at once.
 */
package com.ralnotra.payments.core

import com.ralnotra.account.datasource.AccountDataSourceConnector
import com.ralnotra.androidsdk.account.network.model.PaymentWallet
import com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo
import com.ralnotra.androidsdk.core.McDException
import com.ralnotra.gtel.McDTelemetryManager
import com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo
import com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback
import com.ralnotra.mcdcoreapp.performanalytics.PerfAnalyticsInteractor
import com.ralnotra.mcdglobaltelemetry.GTManager
import com.ralnotra.payments.aop.AspectLogging

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable

import org.aspectj.lang.JoinPoint
import org.aspectj.lang.ProceedingJoinPoint
import org.aspectj.runtime.reflect.Factory

class PaymentOperationsInternal {

    /**
     * Holds every observer the operations create. RxJava's CompositeDisposable disposes any
     * Disposable added after it has itself been disposed, so once disposeObservers has run, later
     * requests on this instance get an observer that is disposed as it is added.
     */
    @JvmField
    var disposables = CompositeDisposable()

    /**
     * Disposes every observer registered so far; a second call finds the set already disposed and
     * does nothing.
     */
    fun disposeObservers() {
        disposeObserversAdvice(this)
    }

    // region Invalidate Payment Cache
    fun invalidatePaymentCache(callback: PaymentOperationCallback<Boolean>) {
        // Like every public entry point here, this only forwards to its companion advice method,
        // which runs the real work and then the telemetry report.
        invalidatePaymentCacheAdvice(this, callback)
    }
    // endregion

    // region Fetch Payment Wallet
    fun fetchPaymentWallet(callback: PaymentOperationCallback<PaymentWallet>) {
        fetchPaymentWalletAdvice(this, callback)
    }
    // endregion

    // region Mark Favourite
    fun markCardFavourite(defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>) {
        markCardFavouriteAdvice(this, defaultPaymentInfo, callback)
    }

    /**
     * Issues the same updateDefaultPaymentMethod request as markCardFavourite; the two differ only
     * in the observer class and so in the join points they report.
     */
    fun markAccountFavourite(defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>) {
        markAccountFavouriteAdvice(this, defaultPaymentInfo, callback)
    }
    // endregion

    // For Observer classes
    fun <T> triggerCallback(response: T?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?, callback: PaymentOperationCallback<T>?) {
        // The observers reach this through triggerCallbackAccess; response, exception and
        // perfHttpErrorInfo pass unchanged to delivercallback.
        deliverCallbackAdvice(this, response, exception, perfHttpErrorInfo, callback)
    }

    companion object {
        /**
         * Static parts for the join points built by the advice methods; each is set once in the
         * companion init below and read on every call.
         */
        lateinit var fetchPaymentWalletPoint: JoinPoint.StaticPart
        lateinit var markCardFavouritePoint: JoinPoint.StaticPart
        lateinit var markAccountFavouritePoint: JoinPoint.StaticPart
        lateinit var triggerCallbackPoint: JoinPoint.StaticPart
        lateinit var disposeObserversPoint: JoinPoint.StaticPart
        lateinit var invalidatePaymentCachePoint: JoinPoint.StaticPart
        lateinit var triggerCallbackAccessPoint: JoinPoint.StaticPart

        init {
            // All static parts share one Factory. The method names, declaring types and parameter
            // types and names given to makeMethodSig are string literals that describe the join
            // point for telemetry, so renaming a Kotlin method here does not change them.
            val factory = Factory("PaymentOperationsInternal.java", PaymentOperationsInternal::class.java)
            // The fetchCards join point is built but not kept
            factory.makeSJP("method-execution", factory.makeMethodSig("0", "fetchCards", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "callback", "", "void"), 33)
            fetchPaymentWalletPoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "fetchPaymentWallet", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "callback", "", "void"), 57)
            markCardFavouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "markCardFavourite", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "defaultPaymentInfo:callback", "", "void"), 84)
            markAccountFavouritePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "markAccountFavourite", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.androidsdk.account.network.model.request.DefaultPaymentInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "defaultPaymentInfo:callback", "", "void"), 104)
            triggerCallbackPoint = factory.makeSJP("method-execution", factory.makeMethodSig("2", "triggerCallback", "com.ralnotra.payments.core.PaymentOperationsInternal", "java.lang.Object:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "response:exception:telemetryData:callback", "", "void"), 134)
            disposeObserversPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1", "disposeObservers", "com.ralnotra.payments.core.PaymentOperationsInternal", "", "", "", "void"), 149)
            invalidatePaymentCachePoint = factory.makeSJP("method-execution", factory.makeMethodSig("0", "invalidatePaymentCache", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "callback", "", "void"), 155)
            // The triggerCallbackAccess join point uses this static part, which lists five
            // parameters: the operations object followed by the four delivery arguments.
            triggerCallbackAccessPoint = factory.makeSJP("method-execution", factory.makeMethodSig("1008", "access\$000", "com.ralnotra.payments.core.PaymentOperationsInternal", "com.ralnotra.payments.core.PaymentOperationsInternal:java.lang.Object:com.ralnotra.androidsdk.core.McDException:com.ralnotra.mcdcoreapp.listeners.PerfHttpErrorInfo:com.ralnotra.mcdcoreapp.payment.interfaces.PaymentOperationCallback", "x0:x1:x2:x3:x4", "", "void"), 24)
        }

        /**
         * Bridge the observers call for both outcomes. Its join point has no this or target and
         * carries all five arguments in one array. Because it calls triggerCallback, one delivery
         * produces two join points and, with a telemetry manager present, two trackExecution
         * calls: the inner one from deliverCallbackAdvice runs first, and this one runs after the
         * callback returns.
         */
        @JvmStatic
        fun <T> triggerCallbackAccess(instance: PaymentOperationsInternal, response: T?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?, callback: PaymentOperationCallback<T>?) {
            val aspectumPointCut = Factory.makeJP(triggerCallbackAccessPoint, null as Any?, null as Any?, arrayOf(instance, response, exception, perfHttpErrorInfo, callback)) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            instance.triggerCallback(response, exception, perfHttpErrorInfo, callback)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
        }

        /**
         * Unlike triggerCallbackAccess, this records the instance as this and target, and the four
         * delivery values as the argument array.
         */
        @JvmStatic
        fun <T> deliverCallbackAdvice(instance: PaymentOperationsInternal, response: T?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?, callback: PaymentOperationCallback<T>?): Any? {
            val aspectumPointCut = Factory.makeJP(triggerCallbackPoint, instance, instance, arrayOf(response, exception, perfHttpErrorInfo, callback)) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            delivercallback(instance, response, exception, perfHttpErrorInfo, callback, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        /**
         * Chooses the outcome from response alone: exception is read only when response is null,
         * and a call with both set counts as success.
         */
        @JvmStatic
        fun <T> delivercallback(instance: PaymentOperationsInternal, response: T?, exception: McDException?, perfHttpErrorInfo: PerfHttpErrorInfo?, callback: PaymentOperationCallback<T>?, joinPointDummy: JoinPoint) {
            // A null callback drops the result, and nothing is reported to performance analytics
            // either.
            if (callback == null)
                return

            // Example: (true, null) gives onSuccess(true); (null, ex) gives onError(ex, info);
            // (null, null) gives onError(null, info).
            when {
                response != null -> {
                    callback.onSuccess(response)
                    // Runs after onSuccess returns, with the same perfHttpErrorInfo and an empty
                    // second argument; if onSuccess throws, this call is skipped.
                    PerfAnalyticsInteractor.getInstance()
                            .reportHttpError(perfHttpErrorInfo, "")
                }
                else -> callback.onError(exception, perfHttpErrorInfo)
            }
        }

        @JvmStatic
        fun disposeObserversAdvice(instance: PaymentOperationsInternal): Any? {
            val aspectumPointCut = Factory.makeJP(disposeObserversPoint, instance, instance) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            disposeobservers(instance, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun disposeobservers(instance: PaymentOperationsInternal, joinPointDummy: JoinPoint) {

            // Disposing is skipped when the set is already disposed, so repeated calls change
            // nothing.
            if (instance.disposables != null && !instance.disposables.isDisposed) {
                instance.disposables.dispose()
            }
        }

        /**
         * Returns null in every case, and the wrapper ignores the value.
         */
        @JvmStatic
        fun markAccountFavouriteAdvice(instance: PaymentOperationsInternal, defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>): Any? {
            val aspectumPointCut = Factory.makeJP(markAccountFavouritePoint, instance, instance, defaultPaymentInfo, callback) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            markaccountfavourite(instance, defaultPaymentInfo, callback, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markaccountfavourite(instance: PaymentOperationsInternal, defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>, joinPointDummy: JoinPoint) {
            // A new observer is made per call; it is registered before subscribe so that a
            // disposeObservers call from this point on covers it.
            val observer = AccountFavouriteObserver(instance, callback)
            instance.disposables.add(observer)
            // observeOn(AndroidSchedulers.mainThread()) means events reach the observer, and so
            // the callback, on the Android main thread.
            AccountDataSourceConnector.getInstance()
                    .updateDefaultPaymentMethod(defaultPaymentInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        @JvmStatic
        fun markCardFavouriteAdvice(instance: PaymentOperationsInternal, defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>): Any? {
            val aspectumPointCut = Factory.makeJP(markCardFavouritePoint, instance, instance, defaultPaymentInfo, callback) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            markcardfavourite(instance, defaultPaymentInfo, callback, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun markcardfavourite(instance: PaymentOperationsInternal, defaultPaymentInfo: DefaultPaymentInfo, callback: PaymentOperationCallback<Boolean>, joinPointDummy: JoinPoint) {
            // Same order as markaccountfavourite: build the observer, register it, then subscribe
            // it to updateDefaultPaymentMethod.
            val observer = CardFavouriteObserver(instance, callback)
            instance.disposables.add(observer)
            AccountDataSourceConnector.getInstance()
                    .updateDefaultPaymentMethod(defaultPaymentInfo)
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        @JvmStatic
        fun fetchPaymentWalletAdvice(instance: PaymentOperationsInternal, callback: PaymentOperationCallback<PaymentWallet>): Any? {
            val aspectumPointCut = Factory.makeJP(fetchPaymentWalletPoint, instance, instance, callback) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            fetchpaymentwallet(instance, callback, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun fetchpaymentwallet(instance: PaymentOperationsInternal, callback: PaymentOperationCallback<PaymentWallet>, joinPointDummy: JoinPoint) {
            val observer = PaymentWalletObserver(instance, callback)
            instance.disposables.add(observer)

            // Events from getPaymentWallet are delivered on the main thread, so the callback sees
            // them there.
            AccountDataSourceConnector.getInstance().getPaymentWallet()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

        @JvmStatic
        fun invalidatePaymentCacheAdvice(instance: PaymentOperationsInternal, callback: PaymentOperationCallback<Boolean>): Any? {
            val aspectumPointCut = Factory.makeJP(invalidatePaymentCachePoint, instance, instance, callback) as ProceedingJoinPoint
            val aspectLoggingInstance = AspectLogging.getInstance()
            invalidatepaymentcache(instance, callback, aspectumPointCut)
            val telemetryManager: GTManager? = McDTelemetryManager.getTelemetryManager()
            if (telemetryManager != null) {
                telemetryManager.trackExecution(aspectumPointCut, 0L, 0L, null)
            }
            return null
        }

        @JvmStatic
        fun invalidatepaymentcache(instance: PaymentOperationsInternal, callback: PaymentOperationCallback<Boolean>, joinPointDummy: JoinPoint) {
            val observer = InvalidateCacheObserver(instance, callback)
            instance.disposables.add(observer)

            // InvalidateCacheObserver accepts a null Boolean here and turns it into
            // callback.onError(null, null).
            AccountDataSourceConnector.getInstance().invalidatePaymentCache()
                    .observeOn(AndroidSchedulers.mainThread())
                    .subscribe(observer)
        }

    }

}
